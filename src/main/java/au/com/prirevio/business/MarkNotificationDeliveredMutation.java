/*
 * Defines a GraphQL mutation for the Apollo Java client. It sends one non-null notificationId
 * string and reads back a markNotificationDelivered object with __typename, success and message.
 * The outer class supplies the query text, operation name and variables, and composeRequestBody
 * hands this object to OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which builds a Data through Data.Mapper, and Data.Mapper hands
 * the nested object to MarkNotificationDelivered.Mapper. Each response class also has a marshaller
 * that writes the same fields back in its $responseFields order. Both response classes cache
 * toString and hashCode in transient volatile fields, which works because every field they read is
 * final.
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

@SuppressWarnings("all")
public final class MarkNotificationDeliveredMutation implements Mutation<MarkNotificationDeliveredMutation.Data, MarkNotificationDeliveredMutation.Data, MarkNotificationDeliveredMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). The request composer reads it from this object,
   * alongside QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "5981f5e7142c7655626cc4fcf0134740e18d7312c0665999a0c8e84232d85e8e";

  /**
   * Minified once, when the class loads. The declared $notificationId variable is the key that
   * Variables writes. The three selected fields match MarkNotificationDelivered.$responseFields
   * index for index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MarkNotificationDelivered($notificationId:String!) {\n"
        + "  markNotificationDelivered(notificationId: $notificationId) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance returned by name(); its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkNotificationDelivered";
    }
  };

  private final MarkNotificationDeliveredMutation.Variables variables;

  /**
   * The query declares the variable as String!, so a null id is rejected here instead of producing
   * an invalid request.
   */
  public MarkNotificationDeliveredMutation(String notificationId) {
    Utils.checkNotNull(notificationId, "notificationId == null");
    variables = new MarkNotificationDeliveredMutation.Variables(notificationId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type in the Mutation signature, so no conversion is
   * needed.
   */
  @Override
  public MarkNotificationDeliveredMutation.Data wrapData(MarkNotificationDeliveredMutation.Data data) {
    return data;
  }

  @Override
  public MarkNotificationDeliveredMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MarkNotificationDeliveredMutation.Data> responseFieldMapper() {
    return new MarkNotificationDeliveredMutation.Data.Mapper();
  }

  /**
   * The parser maps the JSON data object through responseFieldMapper(), using the given adapters
   * for scalar conversion.
   */
  @Override
  public Response<MarkNotificationDeliveredMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this,
        scalarTypeAdapters);
  }

  @Override
  public Response<MarkNotificationDeliveredMutation.Data> parse(final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into a new okio Buffer so the ByteString overloads reuse the BufferedSource
   * path.
   */
  @Override
  public Response<MarkNotificationDeliveredMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<MarkNotificationDeliveredMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both flags are forwarded unchanged. The two shorter overloads below fix them to false and
   * true.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor. Fields may be set in any order, and build() throws on a null
   * id just as the constructor does.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String notificationId;

    Builder() {
    }

    public Builder notificationId(String notificationId) {
      this.notificationId = notificationId;
      return this;
    }

    public MarkNotificationDeliveredMutation build() {
      Utils.checkNotNull(notificationId, "notificationId == null");
      return new MarkNotificationDeliveredMutation(notificationId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String notificationId;

    /**
     * Holds the variables keyed by their GraphQL names, in insertion order. valueMap() exposes it
     * read-only, so callers cannot add or remove entries.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String notificationId) {
      this.notificationId = notificationId;
      this.valueMap.put("notificationId", notificationId);
    }

    public String notificationId() {
      return notificationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the id as a string under the same name the query declares for the variable.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("notificationId", notificationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, the markNotificationDelivered object. Its argument map tells the reader
     * that notificationId comes from the variable of that name. The true flag marks the field
     * optional, which is why Data accepts a null object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("markNotificationDelivered", "markNotificationDelivered", new UnmodifiableMapBuilder<String, Object>(1)
        .put("notificationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "notificationId")
        .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final MarkNotificationDelivered markNotificationDelivered;

    /**
     * Caches the string built by toString; computing it twice in a race gives the same result,
     * because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored. A thread that sees this flag as true therefore also sees the
     * stored hash, and a race at worst computes the same value twice.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(MarkNotificationDelivered markNotificationDelivered) {
      this.markNotificationDelivered = markNotificationDelivered;
    }

    public MarkNotificationDelivered markNotificationDelivered() {
      return this.markNotificationDelivered;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is absent it passes null, so marshaller() is never called on a
          // null reference.
          writer.writeObject($responseFields[0], markNotificationDelivered != null ? markNotificationDelivered.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "markNotificationDelivered=" + markNotificationDelivered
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
        // Equality rests only on the nested object, and two Data instances that both hold null are
        // equal.
        return ((this.markNotificationDelivered == null) ? (that.markNotificationDelivered == null) : this.markNotificationDelivered.equals(that.markNotificationDelivered));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null field, h = (1 * 1000003) ^ 0 = 1000003; otherwise the nested
        // object's hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (markNotificationDelivered == null) ? 0 : markNotificationDelivered.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
               .markNotificationDelivered(this.markNotificationDelivered);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private MarkNotificationDelivered markNotificationDelivered;

      Builder() {
      }

      public Builder markNotificationDelivered(MarkNotificationDelivered markNotificationDelivered) {
        this.markNotificationDelivered = markNotificationDelivered;
        return this;
      }

      /**
       * Changes the nested object without rebuilding it by hand. It starts from a copy of the
       * current value via toBuilder(), or from an empty builder when none is set, lets the mutator
       * edit it, then rebuilds. If the mutator leaves __typename unset, build() throws.
       */
      public Builder markNotificationDelivered(Mutator<MarkNotificationDelivered.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        MarkNotificationDelivered.Builder builder = this.markNotificationDelivered != null ? this.markNotificationDelivered.toBuilder() : MarkNotificationDelivered.builder();
        mutator.accept(builder);
        this.markNotificationDelivered = builder.build();
        return this;
      }

      public Data build() {
        return new Data(markNotificationDelivered);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every read, since it keeps no
       * state.
       */
      final MarkNotificationDelivered.Mapper markNotificationDeliveredFieldMapper = new MarkNotificationDelivered.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader passes the nested object's reader to the shared field mapper. The
        // field is optional, so the resulting Data may hold null.
        final MarkNotificationDelivered markNotificationDelivered = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MarkNotificationDelivered>() {
          @Override
          public MarkNotificationDelivered read(ResponseReader reader) {
            return markNotificationDeliveredFieldMapper.map(reader);
          }
        });
        return new Data(markNotificationDelivered);
      }
    }
  }

  public static class MarkNotificationDelivered {
    /**
     * This order is the read and write order used by Mapper and marshaller(). Only __typename has
     * the optional flag false, matching the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean success;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MarkNotificationDelivered(String __typename, Boolean success,
        String message) {
      // __typename is required, so a response or caller that omits it fails here. success and
      // message stay nullable.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.message = message;
    }

    /**
     * The __typename field specifies the GraphQL object the document tied to.
     */
    public String __typename() {
      return this.__typename;
    }

    /**
     * If this mutation was successful or not
     */
    public Boolean success() {
      return this.success;
    }

    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields by index into $responseFields, so the array order and these calls must
          // stay aligned. success and message may be written as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MarkNotificationDelivered{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      if (o instanceof MarkNotificationDelivered) {
        MarkNotificationDelivered that = (MarkNotificationDelivered) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // two optional fields use null-safe comparison.
        return (this.__typename.equals(that.__typename))
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-then-XOR steps as Data, applied to the three fields in
        // declaration order, with 0 standing in for a null success or message.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (success == null) ? 0 : success.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all three fields, so Data.Builder's mutator overload can change one field and keep
     * the others.
     */
    public Builder toBuilder() {
      return new Builder()
               .__typename(this.__typename)
               .success(this.success)
               .message(this.message);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Boolean success;

      private String message;

      Builder() {
      }

      /**
       * The __typename field specifies the GraphQL object the document tied to.
       */
      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * If this mutation was successful or not
       */
      public Builder success(Boolean success) {
        this.success = success;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      /**
       * Throws when __typename was never set; success and message may stay null.
       */
      public MarkNotificationDelivered build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new MarkNotificationDelivered(__typename, success, message);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<MarkNotificationDelivered> {
      @Override
      public MarkNotificationDelivered map(ResponseReader reader) {
        // Reads in the same order as $responseFields. A response missing __typename reaches the
        // constructor as null and makes mapping fail.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new MarkNotificationDelivered(__typename, success, message);
      }
    }
  }
}
