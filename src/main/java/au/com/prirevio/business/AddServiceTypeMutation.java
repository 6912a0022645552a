/*
 * Builds an Apollo GraphQL mutation that sends one integer, serviceTypeId, and reads back a single
 * object carrying __typename, success and message. The constructor or Builder wraps the integer in
 * Variables, and composeRequestBody hands this operation to OperationRequestBodyComposer, which
 * writes the variables through Variables.marshaller. On the way back, parse feeds the bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper; Data.Mapper then delegates the
 * nested object to AddServiceType.Mapper. Data and AddServiceType are immutable values with lazily
 * cached hashCode and toString, plus builders for making altered copies.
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

@SuppressWarnings("unused") public final class AddServiceTypeMutation implements Mutation<AddServiceTypeMutation.Data, AddServiceTypeMutation.Data, AddServiceTypeMutation.Variables> {
  /**
   * Fixed identifier handed out by operationId(); every instance reports the same value whatever
   * serviceTypeId it carries.
   */
  public static final String OPERATION_ID = "a30a36541d35dd1c5c55a2639f6538355389b7174b4f8c98307a74488b05a56a";

  /**
   * Minified once when the class loads. The Int! type makes the variable non-null, which matches
   * the primitive int held in Variables, and the selected field names must match the names in the
   * $responseFields arrays below for mapping to find them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddServiceType($serviceTypeId:Int!) {\n"
        + "  addServiceType(serviceTypeId: $serviceTypeId) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance, returned by name() for every mutation object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddServiceType";
    }
  };

  /**
   * Set only in the constructor and never replaced, so each mutation object keeps the value it was
   * built with.
   */
  private final AddServiceTypeMutation.Variables variables;

  public AddServiceTypeMutation(int serviceTypeId) {
    variables = new AddServiceTypeMutation.Variables(serviceTypeId);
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
  public AddServiceTypeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddServiceTypeMutation.Data> responseFieldMapper() {
    return new AddServiceTypeMutation.Data.Mapper();
  }

  /**
   * Identity, because the data type and the wrapped type are both Data.
   */
  @Override
  public AddServiceTypeMutation.Data wrapData(AddServiceTypeMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The ByteString overloads copy the bytes into a Buffer and come back here; the overloads
   * without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<AddServiceTypeMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddServiceTypeMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddServiceTypeMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddServiceTypeMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Both short overloads fix autoPersistQueries to false and withQueryDocument to true.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map of variable names to values; valueMap() exposes it only as an
     * unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int serviceTypeId;

    Variables(int serviceTypeId) {
      this.serviceTypeId = serviceTypeId;
      // The int is autoboxed to Integer here. The map and marshaller() each state the value
      // separately, so a new variable must be added in both places and in QUERY_DOCUMENT.
      this.valueMap.put("serviceTypeId", serviceTypeId);

    }

    public int serviceTypeId() {
      return serviceTypeId;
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
          // The name written must equal the $serviceTypeId variable declared in QUERY_DOCUMENT.
          writer.writeInt("serviceTypeId", serviceTypeId);
        }
      };
    }
  }

  /**
   * serviceTypeId starts at 0, and build() does not check whether it was set, so an unset builder
   * produces a mutation for 0.
   */
  public static final class Builder {
    private int serviceTypeId;

    Builder() {
    }

    public Builder serviceTypeId(int serviceTypeId) {
      this.serviceTypeId = serviceTypeId;
      return this;
    }

    public AddServiceTypeMutation build() {
      return new AddServiceTypeMutation(serviceTypeId);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field whose argument map marks serviceTypeId as a reference to the operation
     * variable of that name rather than a literal; the true flag lets the field be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addServiceType", "addServiceType", new UnmodifiableMapBuilder<String, Object>(1)
        .put("serviceTypeId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "serviceTypeId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * These caches are volatile so other threads see stored results; two threads may both compute
     * a value, but both write the same result.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final AddServiceType addServiceType;

    public Data(AddServiceType addServiceType) {
      this.addServiceType = addServiceType;
    }

    public AddServiceType addServiceType() {
      return this.addServiceType;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null addServiceType is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], addServiceType != null ? addServiceType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addServiceType=" + addServiceType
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
        // Null-safe comparison: two Data objects holding null are equal.
        return ((this.addServiceType == null) ? (that.addServiceType == null) : this.addServiceType.equals(that.addServiceType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null addServiceType the result is 1 * 1000003 ^ 0 = 1000003; otherwise the nested
        // hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (addServiceType == null) ? 0 : addServiceType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .addServiceType(addServiceType);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private AddServiceType addServiceType;

      Builder() {
      }

      public Builder addServiceType(AddServiceType addServiceType) {
        this.addServiceType = addServiceType;
        return this;
      }

      /**
       * Starts from a copy of the current value or from an empty builder, lets the mutator edit
       * it, then rebuilds. Starting empty, the mutator must set __typename or build() rejects the
       * null.
       */
      public Builder addServiceType(Mutator<AddServiceType.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        AddServiceType.Builder builder = this.addServiceType != null ? this.addServiceType.toBuilder() : AddServiceType.builder();
        builderMutator.accept(builder);
        this.addServiceType = builder.build();
        return this;
      }

      public Data build() {
        return new Data(addServiceType);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final AddServiceType.Mapper addServiceTypeFieldMapper = new AddServiceType.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback passes the nested reader to the child mapper, which builds the
        // AddServiceType from it.
        final AddServiceType addServiceType = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddServiceType>() {
          @Override
          public AddServiceType read(ResponseReader reader) {
            return addServiceTypeFieldMapper.map(reader);
          }
        });
        return new Data(addServiceType);
      }
    }
  }

  public static class AddServiceType {
    /**
     * Position matters: marshaller() and Mapper read these by index 0, 1 and 2, so reordering the
     * array changes which value goes with which field. Only __typename is flagged non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final Boolean success;

    final String message;

    public AddServiceType(String __typename, Boolean success, String message) {
      // __typename must be present; success and message may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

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
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddServiceType{"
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
      if (o instanceof AddServiceType) {
        AddServiceType that = (AddServiceType) o;
        // __typename is compared without a null check because the constructor refuses null.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes three fields in order: h = ((1 * 1000003 ^ typenameHash) * 1000003 ^ successHash)
        // * 1000003 ^ messageHash, with null fields contributing 0. The order of the steps changes
        // the result.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
     * A builder preloaded with all three current values, so changing one field keeps the rest.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .success(success)
        .message(message);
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

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder success(Boolean success) {
        this.success = success;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      public AddServiceType build() {
        // Checks before construction so a missing __typename fails here with its own message.
        Utils.checkNotNull(__typename, "__typename == null");
        return new AddServiceType(__typename, success, message);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AddServiceType> {
      @Override
      public AddServiceType map(ResponseReader reader) {
        // Reads fields in the same order as $responseFields. A missing __typename makes the
        // constructor fail instead of producing a partial object.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new AddServiceType(__typename, success, message);
      }
    }
  }
}
