/*
 * Defines one GraphQL mutation that deletes a business credential by integer id and turns the
 * reply into immutable value objects, plugging into the Apollo runtime through the Mutation
 * interface. A caller creates the operation with an id, either directly or through Builder.
 * Variables holds that id and offers both a read-only map view and a marshaller that writes it as
 * the $id argument. composeRequestBody passes the operation to OperationRequestBodyComposer, and
 * every parse overload ends in SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data and its nested DeleteBusinessCredential. Each response class keeps a static
 * $responseFields table that its Mapper and marshaller both index by position, so the two must
 * stay aligned.
 */
package au.com.prirevio.business;

import au.com.prirevio.business.type.CustomType;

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

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument unchanged.
 */
public final class DeleteCredentialMutation implements Mutation<DeleteCredentialMutation.Data, DeleteCredentialMutation.Data, DeleteCredentialMutation.Variables> {
  /**
   * Fixed string handed out by operationId; it is a constant and is not computed from
   * QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "f20714a4d1238625bf8ddc9d0323a98bb89fb7ee3b9d416a6677f57fb36d7915";

  /**
   * Minified once when the class loads. The document declares $id as a non-null Int and passes it
   * as verificationDocumentId, so the key written by Variables must stay "id". The selection asks
   * for exactly the three fields that DeleteBusinessCredential reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteCredential($id: Int!) {\n"
        + "  deleteBusinessCredential(verificationDocumentId: $id) {\n"
        + "    __typename\n"
        + "    deletedId\n"
        + "    error\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous constant whose name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteCredential";
    }
  };

  private final DeleteCredentialMutation.Variables variables;

  /**
   * Taking a primitive int means the id can never be null, which matches the non-null Int!
   * declared in the document.
   */
  public DeleteCredentialMutation(int id) {
    variables = new DeleteCredentialMutation.Variables(id);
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
  public DeleteCredentialMutation.Data wrapData(DeleteCredentialMutation.Data data) {
    return data;
  }

  @Override
  public DeleteCredentialMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is created on each call; it holds only a nested mapper and no state from earlier
   * responses.
   */
  @Override
  public ResponseFieldMapper<DeleteCredentialMutation.Data> responseFieldMapper() {
    return new DeleteCredentialMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All four parse overloads end here. The ByteString variants first copy the bytes into an okio
   * Buffer, and the variants without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<DeleteCredentialMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteCredentialMutation.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteCredentialMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wrapping the bytes in a Buffer supplies the BufferedSource that the main overload needs.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteCredentialMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Shortcut with auto-persist turned off and the full query document included; the no-argument
    // overload below does the same with default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * If id() is never called, the field stays at 0 and build() creates an operation for id 0
   * without any check.
   */
  public static final class Builder {
    private int id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public DeleteCredentialMutation build() {
      return new DeleteCredentialMutation(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps this map out of Java serialization, and LinkedHashMap keeps insertion order.
     * It holds the id boxed as an Integer under the key "id".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int id;

    Variables(int id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public int id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the stored id cannot be changed through the returned map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must equal the $id variable in QUERY_DOCUMENT, or the request carries no value
          // for the required argument.
          writer.writeInt("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry for deleteBusinessCredential, whose verificationDocumentId argument is bound to
     * the variable named id. The true flag marks the field optional. Mapper and marshaller both
     * refer to it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteBusinessCredential", "deleteBusinessCredential", new UnmodifiableMapBuilder<String, Object>(1)
        .put("verificationDocumentId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the response holds no object for this field.
     */
    final DeleteBusinessCredential deleteBusinessCredential;

    /**
     * $toString and $hashCode are filled lazily and then cached. volatile makes a cached value
     * visible to other threads. A race only computes the same value twice, because the fields they
     * derive from are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteBusinessCredential deleteBusinessCredential) {
      this.deleteBusinessCredential = deleteBusinessCredential;
    }

    public DeleteBusinessCredential deleteBusinessCredential() {
      return this.deleteBusinessCredential;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null instead of having marshaller called on it.
          writer.writeObject($responseFields[0], deleteBusinessCredential != null ? deleteBusinessCredential.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteBusinessCredential=" + deleteBusinessCredential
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
        return ((this.deleteBusinessCredential == null) ? (that.deleteBusinessCredential == null) : this.deleteBusinessCredential.equals(that.deleteBusinessCredential));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null field, h becomes 1 * 1000003 ^ 0 = 1000003. The separate flag
      // lets a real hash of 0 still count as cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteBusinessCredential == null) ? 0 : deleteBusinessCredential.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().deleteBusinessCredential(this.deleteBusinessCredential);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private DeleteBusinessCredential deleteBusinessCredential;

      Builder() {
      }

      public Builder deleteBusinessCredential(DeleteBusinessCredential deleteBusinessCredential) {
        this.deleteBusinessCredential = deleteBusinessCredential;
        return this;
      }

      /**
       * Edits the current value rather than replacing it. An existing object is copied into its
       * builder, otherwise a blank builder is used; the mutator changes it and the result is
       * rebuilt. Building fails on a null __typename, so a mutator that starts from blank must set
       * it.
       */
      public Builder deleteBusinessCredential(
          Mutator<DeleteBusinessCredential.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        DeleteBusinessCredential.Builder builder;
        if (this.deleteBusinessCredential != null) {
          builder = this.deleteBusinessCredential.toBuilder();
        } else {
          builder = DeleteBusinessCredential.builder();
        }
        mutator.accept(builder);
        this.deleteBusinessCredential = builder.build();
        return this;
      }

      public Data build() {
        return new Data(deleteBusinessCredential);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data mapper and reused for every nested read.
       */
      final DeleteBusinessCredential.Mapper deleteBusinessCredentialFieldMapper = new DeleteBusinessCredential.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is decoded by delegating to the shared DeleteBusinessCredential mapper
        // through an inline ObjectReader.
        final DeleteBusinessCredential deleteBusinessCredential = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteBusinessCredential>() {
          @Override
          public DeleteBusinessCredential read(ResponseReader reader) {
            return deleteBusinessCredentialFieldMapper.map(reader);
          }
        });
        return new Data(deleteBusinessCredential);
      }
    }
  }

  public static class DeleteBusinessCredential {
    /**
     * Order matters here. Index 0 is __typename, which is required; 1 is deletedId, typed as the
     * ID custom scalar; 2 is error. Only the last two are optional. Mapper and marshaller use
     * these positions, and both cast index 1 to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("deletedId", "deletedId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("error", "error", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Nullable, like error below; the response may carry either, both or neither.
     */
    final String deletedId;

    final String error;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeleteBusinessCredential(String __typename, String deletedId, String error) {
      // A missing __typename fails construction here, so every instance holds a non-null type name
      // that equals and hashCode can use without null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.deletedId = deletedId;
      this.error = error;
    }

    public String __typename() {
      return this.__typename;
    }

    public String deletedId() {
      return this.deletedId;
    }

    public String error() {
      return this.error;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is valid because forCustomType built this entry, so the writer can encode
          // deletedId through the ID scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], deletedId);
          writer.writeString($responseFields[2], error);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteBusinessCredential{"
          + "__typename=" + __typename + ", "
          + "deletedId=" + deletedId + ", "
          + "error=" + error
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteBusinessCredential) {
        DeleteBusinessCredential that = (DeleteBusinessCredential) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other two fields use a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.deletedId == null) ? (that.deletedId == null) : this.deletedId.equals(that.deletedId))
         && ((this.error == null) ? (that.error == null) : this.error.equals(that.error));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then xor-ing its hash, with null
      // counting as 0, so swapping two field values changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (deletedId == null) ? 0 : deletedId.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies all three fields so a caller can change one and rebuild without touching this
      // instance.
      return new Builder().__typename(this.__typename).deletedId(this.deletedId).error(this.error);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String deletedId;

      private String error;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder deletedId(String deletedId) {
        this.deletedId = deletedId;
        return this;
      }

      public Builder error(String error) {
        this.error = error;
        return this;
      }

      public DeleteBusinessCredential build() {
        // The check runs before construction, so an unset type name fails here with the same
        // message the constructor would give.
        Utils.checkNotNull(__typename, "__typename == null");
        return new DeleteBusinessCredential(__typename, deletedId, error);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteBusinessCredential> {
      @Override
      public DeleteBusinessCredential map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Decoded through the adapter registered for CustomType.ID and kept as a String.
        final String deletedId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String error = reader.readString($responseFields[2]);
        // If the server omits __typename, this constructor throws instead of returning a partial
        // object.
        return new DeleteBusinessCredential(__typename, deletedId, error);
      }
    }
  }
}
