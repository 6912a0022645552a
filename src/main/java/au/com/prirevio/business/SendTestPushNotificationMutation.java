/*
 * Sends a GraphQL mutation through the Apollo runtime that asks the server for a test push
 * notification on a given platform string, and parses the reply. The constructor or Builder checks
 * the platform and wraps it in Variables. The composeRequestBody overloads pass this operation to
 * OperationRequestBodyComposer, which reads the operation id, query document and variables. The
 * parse overloads all end in SimpleOperationResponseParser, which uses responseFieldMapper() and
 * so Data.Mapper and then SendTestPushNotification.Mapper. Data and SendTestPushNotification are
 * immutable values whose toString and hashCode are computed lazily, and whose builders make edited
 * copies.
 */
package au.com.prirevio.business;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SendTestPushNotificationMutation implements Mutation<SendTestPushNotificationMutation.Data, SendTestPushNotificationMutation.Data, SendTestPushNotificationMutation.Variables> {
  /**
   * Constant identifier that operationId() returns; the request-body composer reads it through
   * this operation.
   */
  public static final String OPERATION_ID = "ccc65e18b987930cc373736009eb0fd44d8830fba6257fda5ab4f56a1e7a6853";
  
  /**
   * Minified once when the class loads. The three selected fields match the three entries in
   * SendTestPushNotification.$responseFields, so adding a field here also needs a descriptor, a
   * reader call and a constructor argument there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation SendTestPushNotification($platform:String!) {\n"
          + "  sendTestPushNotification(params: {platform: $platform}) {\n"
          + "    __typename\n"
          + "    success\n"
          + "    notificationId\n"
          + "  }\n"
          + "}"
  );
  
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SendTestPushNotification";
    }
  };
  
  /**
   * Set once at construction and holds the single platform variable sent with each request body.
   */
  private final SendTestPushNotificationMutation.Variables variables;
  
  /**
   * A null platform throws here, so Variables, its valueMap and its marshaller never hold null.
   */
  public SendTestPushNotificationMutation(String platform) {
    Utils.checkNotNull(platform, "platform == null");
    variables = new SendTestPushNotificationMutation.Variables(platform);
  }
  
  @Override
  public String operationId() {
    return OPERATION_ID;
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public SendTestPushNotificationMutation.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<SendTestPushNotificationMutation.Data> responseFieldMapper() {
    // A new Data.Mapper on each call; each one builds its own nested
    // SendTestPushNotification.Mapper.
    return new SendTestPushNotificationMutation.Data.Mapper();
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  public SendTestPushNotificationMutation.Data wrapData(SendTestPushNotificationMutation.Data data) {
    // Data is both the raw and the wrapped data type, so wrapping returns its argument unchanged.
    return data;
  }
  
  @Override
  public Response<SendTestPushNotificationMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the response and builds Data with the mapper from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  @Override
  public Response<SendTestPushNotificationMutation.Data> parse(final BufferedSource source) throws
      IOException {
    // The other overloads funnel into the one above, supplying ScalarTypeAdapters.DEFAULT when no
    // adapters are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SendTestPushNotificationMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SendTestPushNotificationMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the defaults of no automatic persisted queries and the query document included, as the
    // no-argument overload below also does.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  public static class SendTestPushNotification {
    /**
     * Descriptors at indexes 0 to 2, used by both marshaller() and Mapper, so reordering them
     * breaks both. The fourth argument, false, marks each field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("notificationId", "notificationId", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final boolean success;
    
    final String notificationId;
    
    /**
     * Built on first call and cached. Because the fields are final, two threads that race here
     * compute the same string.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    /**
     * Kept apart from $hashCode because a computed hash can legitimately be 0.
     */
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * A null __typename or notificationId throws here. success is primitive and cannot be null.
     */
    public SendTestPushNotification(String __typename, boolean success,
        String notificationId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.notificationId = Utils.checkNotNull(notificationId, "notificationId == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public boolean success() {
      return this.success;
    }
    
    public String notificationId() {
      return this.notificationId;
    }
    
    /**
     * Writes the fields back through the same descriptors, in index order 0, 1, 2.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          writer.writeString($responseFields[2], notificationId);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SendTestPushNotification{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "notificationId=" + notificationId
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendTestPushNotification) {
        SendTestPushNotification that = (SendTestPushNotification) o;
        // Both strings are non-null by the constructor's checks, so equals is called on them
        // directly.
        return this.__typename.equals(that.__typename)
         && this.success == that.success
         && this.notificationId.equals(that.notificationId);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field's hash is XORed in, with a multiply by 1000003 between fields. For success,
        // Boolean hashes are 1231 for true and 1237 for false.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= notificationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Copies all three current values, so a caller can change some of them and build a new
     * instance.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .success(success)
        .notificationId(notificationId);
    }
    
    public static Builder builder() {
      return new Builder();
    }
    
    public static final class Builder {
      private String __typename;
      
      private boolean success;
      
      private String notificationId;
      
      Builder() {
      }
      
      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }
      
      public Builder success(boolean success) {
        this.success = success;
        return this;
      }
      
      public Builder notificationId(String notificationId) {
        this.notificationId = notificationId;
        return this;
      }
      
      /**
       * success defaults to false if it is never set. A missing string throws here, before the
       * constructor is reached.
       */
      public SendTestPushNotification build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(notificationId, "notificationId == null");
        return new SendTestPushNotification(__typename, success, notificationId);
      }
    }
    
    public static final class Mapper implements ResponseFieldMapper<SendTestPushNotification> {
      @Override
      public SendTestPushNotification map(ResponseReader reader) {
        // If either string is read as null, the constructor's checks throw rather than return a
        // partial object.
        final String __typename = reader.readString($responseFields[0]);
        final boolean success = reader.readBoolean($responseFields[1]);
        final String notificationId = reader.readString($responseFields[2]);
        return new SendTestPushNotification(__typename, success, notificationId);
      }
    }
  }
  
  public static final class Builder {
    private String platform;
    
    Builder() {
    }
    
    public Builder platform(String platform) {
      this.platform = platform;
      return this;
    }
    
    /**
     * The same null check as the constructor, raised at build time.
     */
    public SendTestPushNotificationMutation build() {
      Utils.checkNotNull(platform, "platform == null");
      return new SendTestPushNotificationMutation(platform);
    }
  }
  
  public static final class Variables extends Operation.Variables {
    private final String platform;
    
    /**
     * Filled from platform in the constructor. LinkedHashMap keeps insertion order, and valueMap()
     * hands out only a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(String platform) {
      this.platform = platform;
      this.valueMap.put("platform", platform);
    }
    
    public String platform() {
      return platform;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the name the query document declares as the $platform variable.
          writer.writeString("platform", platform);
        }
      };
    }
  }
  
  public static class Data implements Operation.Data {
    /**
     * The argument map encodes params: {platform: $platform} as a reference of kind Variable named
     * platform, which is resolved from Variables. The true flag marks the field as optional, so
     * Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("sendTestPushNotification", "sendTestPushNotification", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(1)
          .put("platform", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "platform")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final SendTestPushNotification sendTestPushNotification;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Accepts null, matching the optional descriptor above.
     */
    public Data(SendTestPushNotification sendTestPushNotification) {
      this.sendTestPushNotification = sendTestPushNotification;
    }
    
    public SendTestPushNotification sendTestPushNotification() {
      return this.sendTestPushNotification;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object rather than calling a marshaller.
          writer.writeObject($responseFields[0], sendTestPushNotification != null ? sendTestPushNotification.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "sendTestPushNotification=" + sendTestPushNotification
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware: two Data values that both hold null are equal.
        return (this.sendTestPushNotification == null) ? (that.sendTestPushNotification == null) : this.sendTestPushNotification.equals(that.sendTestPushNotification);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        // With a single field there is no multiply step. A null child gives exactly 1000003, and
        // otherwise the result is 1000003 XOR the child's hash.
        h ^= (sendTestPushNotification == null) ? 0 : sendTestPushNotification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public Builder toBuilder() {
      return new Builder()
        .sendTestPushNotification(sendTestPushNotification);
    }
    
    public static Builder builder() {
      return new Builder();
    }
    
    public static final class Builder {
      private SendTestPushNotification sendTestPushNotification;
      
      Builder() {
      }
      
      public Builder sendTestPushNotification(SendTestPushNotification sendTestPushNotification) {
        this.sendTestPushNotification = sendTestPushNotification;
        return this;
      }
      
      /**
       * Runs the mutator on a copy of the current value, or on a fresh builder if there is none.
       * The nested build() then throws if __typename or notificationId is still null.
       */
      public Builder sendTestPushNotification(Mutator<SendTestPushNotification.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        SendTestPushNotification.Builder builder = this.sendTestPushNotification != null ? this.sendTestPushNotification.toBuilder() : SendTestPushNotification.builder();
        mutator.accept(builder);
        this.sendTestPushNotification = builder.build();
        return this;
      }
      
      public Data build() {
        return new Data(sendTestPushNotification);
      }
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused by every map call on it.
       */
      final SendTestPushNotification.Mapper sendTestPushNotificationFieldMapper = new SendTestPushNotification.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader hands the nested object to the shared mapper. The result may be
        // null because the field is optional.
        final SendTestPushNotification sendTestPushNotification = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SendTestPushNotification>() {
          @Override
          public SendTestPushNotification read(ResponseReader reader) {
            return sendTestPushNotificationFieldMapper.map(reader);
          }
        });
        return new Data(sendTestPushNotification);
      }
    }
  }
}
