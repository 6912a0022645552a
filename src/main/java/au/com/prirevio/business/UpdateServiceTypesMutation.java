/*
 * Builds and runs one Apollo GraphQL mutation that sends a list of ServiceTypesAttributes and
 * reads back an object holding success and message. The constructor or Builder wraps the required
 * list in Variables. OperationRequestBodyComposer then pulls the query document, operation id and
 * the variables marshaller from this instance to build the request body. A response goes through
 * SimpleOperationResponseParser, which uses responseFieldMapper(): Data.Mapper reads the top-level
 * field and hands its object to UpdateServiceTypes.Mapper. Data and UpdateServiceTypes are
 * immutable once built, and each lazily caches its toString and hashCode.
 */
package au.com.prirevio.business;

import au.com.prirevio.business.type.ServiceTypesAttributes;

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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UpdateServiceTypesMutation implements Mutation<UpdateServiceTypesMutation.Data, UpdateServiceTypesMutation.Data, UpdateServiceTypesMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(), which the request body composer reads from this
   * operation.
   */
  public static final String OPERATION_ID = "7af5b13f9c78c51aac4dc9a1d0adbf06d5684ba30ecc31719159fbc93329345a";

  /**
   * Minified once at class load. The variable is declared as a non-null list of non-null items,
   * and the selected fields match the three descriptors in UpdateServiceTypes.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateServiceTypes($serviceTypes: [ServiceTypesAttributes!]!) {\n"
        + "  updateServiceTypes(serviceTypes: $serviceTypes) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * One anonymous instance is shared by every mutation object, and its name() returns the same
   * constant each time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateServiceTypes";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object
   * for an instance.
   */
  private final UpdateServiceTypesMutation.Variables variables;

  /**
   * The list reference is passed on without copying, so later changes to the caller's list show up
   * in what the marshaller writes.
   */
  public UpdateServiceTypesMutation(List<ServiceTypesAttributes> serviceTypes) {
    Utils.checkNotNull(serviceTypes, "serviceTypes == null");
    variables = new UpdateServiceTypesMutation.Variables(serviceTypes);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateServiceTypesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateServiceTypesMutation.Data> responseFieldMapper() {
    // A new mapper is built on each call, and it creates its own nested UpdateServiceTypes mapper.
    return new UpdateServiceTypesMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other parse overloads all end here, using ScalarTypeAdapters.DEFAULT when no adapters are
   * given.
   */
  @Override
  public Response<UpdateServiceTypesMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateServiceTypesMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateServiceTypesMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so ByteString input can use the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateServiceTypesMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // The two shorter overloads below fix autoPersistQueries to false and withQueryDocument to
    // true, so they always send the full document.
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
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public UpdateServiceTypesMutation.Data wrapData(UpdateServiceTypesMutation.Data data) {
    // Returns its input unchanged, because Data is both the raw and the wrapped data type
    // parameter of this Mutation.
    return data;
  }

  /**
   * Holds the single operation variable in two forms: a map for valueMap() and a marshaller that
   * writes the list as JSON input.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered, it only ever holds the one entry "serviceTypes" added in
     * the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final List<ServiceTypesAttributes> serviceTypes;

    Variables(List<ServiceTypesAttributes> serviceTypes) {
      this.serviceTypes = serviceTypes;
      this.valueMap.put("serviceTypes", serviceTypes);
    }

    public List<ServiceTypesAttributes> serviceTypes() {
      return serviceTypes;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, but the list inside it is the same mutable list
      // the constructor received.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The list is walked at marshal time, not at construction, so its current contents are
          // what gets sent.
          writer.writeList("serviceTypes", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The qualified this is needed because this loop sits inside two nested anonymous
              // classes.
              for (ServiceTypesAttributes $item : UpdateServiceTypesMutation.Variables.this.serviceTypes) {
                // Each item writes itself through its own marshaller, and a null item is passed to
                // writeObject as null.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Top-level response data, holding the one updateServiceTypes object the mutation returns.
   */
  public static class Data implements Operation.Data {
    /**
     * One object descriptor whose argument map binds the field argument serviceTypes to the
     * operation variable of the same name (kind Variable). The true flag marks the field as
     * optional, so null is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateServiceTypes", "updateServiceTypes", new UnmodifiableMapBuilder<String, Object>(1)
        .put("serviceTypes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "serviceTypes")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the response carries no object for this field.
     */
    final UpdateServiceTypes updateServiceTypes;

    /**
     * These cache fields are transient and volatile. If two threads race, each just computes the
     * same value from the final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateServiceTypes updateServiceTypes) {
      this.updateServiceTypes = updateServiceTypes;
    }

    public UpdateServiceTypes updateServiceTypes() {
      return this.updateServiceTypes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the field is null, and otherwise delegates to the nested
          // object's marshaller.
          writer.writeObject($responseFields[0], updateServiceTypes != null ? updateServiceTypes.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused. This is valid because the field is final and the nested object is
      // immutable too.
      if ($toString == null) {
        $toString = "Data{"
          + "updateServiceTypes=" + updateServiceTypes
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
        // Null-safe comparison: two Data objects with null fields are equal.
        return ((this.updateServiceTypes == null) ? (that.updateServiceTypes == null) : this.updateServiceTypes.equals(that.updateServiceTypes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized like toString. With a null field the result is 1 * 1000003 ^ 0 = 1000003, the
      // same as for any other Data with a null field, which keeps it consistent with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateServiceTypes == null) ? 0 : updateServiceTypes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies the current value into a new Builder so callers can change it without touching this
      // object.
      return new Builder()
      .updateServiceTypes(updateServiceTypes);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private UpdateServiceTypes updateServiceTypes;

      Builder() {
      }

      public Builder updateServiceTypes(UpdateServiceTypes updateServiceTypes) {
        this.updateServiceTypes = updateServiceTypes;
        return this;
      }

      /**
       * Starts from the existing value's toBuilder() if one is set, or from an empty builder if
       * not, then applies the mutator. build() fails if __typename was never set.
       */
      public Builder updateServiceTypes(Mutator<UpdateServiceTypes.Builder> mutator) {
        final boolean isNull = updateServiceTypes == null;
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateServiceTypes.Builder builder = isNull ? UpdateServiceTypes.builder() : updateServiceTypes.toBuilder();
        mutator.accept(builder);
        updateServiceTypes = builder.build();
        return this;
      }

      public Data build() {
        return new Data(updateServiceTypes);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map() call on it.
       */
      final UpdateServiceTypes.Mapper updateServiceTypesFieldMapper = new UpdateServiceTypes.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback passes the nested object's reader to the field mapper, which
        // reads __typename, success and message.
        final UpdateServiceTypes updateServiceTypes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateServiceTypes>() {
          @Override
          public UpdateServiceTypes read(ResponseReader reader) {
            return updateServiceTypesFieldMapper.map(reader);
          }
        });
        return new Data(updateServiceTypes);
      }
    }
  }

  /**
   * Payload of the mutation result: the GraphQL type name plus optional success and message
   * values.
   */
  public static class UpdateServiceTypes {
    /**
     * Only __typename is required (optional false). The array indices 0, 1 and 2 are used by both
     * the marshaller and the Mapper, so reordering entries breaks both.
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

    public UpdateServiceTypes(String __typename, Boolean success,
        String message) {
      // Fails fast on a null type name. The other two fields may stay null.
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
        $toString = "UpdateServiceTypes{"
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
      if (o instanceof UpdateServiceTypes) {
        UpdateServiceTypes that = (UpdateServiceTypes) o;
        // __typename is compared directly because the constructor guarantees it is never null.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in a field hash, with 0 for a null field. So
      // objects that are equal under equals produce the same value.
      if (!$hashCodeMemoized) {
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

    public Builder toBuilder() {
      // Copies all three fields, so build() on the result succeeds without further setters.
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

      public UpdateServiceTypes build() {
        // Checks __typename before calling the constructor, which checks it again, so a builder
        // with no type name never yields an object.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateServiceTypes(__typename, success, message);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateServiceTypes> {
      @Override
      public UpdateServiceTypes map(ResponseReader reader) {
        // Fields are read in descriptor order. A missing __typename in the response makes the
        // constructor below throw.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new UpdateServiceTypes(__typename, success, message);
      }
    }
  }

  /**
   * Fluent alternative to the public constructor. serviceTypes must be set before build().
   */
  public static final class Builder {
    private List<ServiceTypesAttributes> serviceTypes;

    Builder() {
    }

    public Builder serviceTypes(List<ServiceTypesAttributes> serviceTypes) {
      this.serviceTypes = serviceTypes;
      return this;
    }

    public UpdateServiceTypesMutation build() {
      // Gives the same null check as the constructor, but raises it when build() is called rather
      // than at setter time.
      Utils.checkNotNull(serviceTypes, "serviceTypes == null");
      return new UpdateServiceTypesMutation(serviceTypes);
    }
  }
}
