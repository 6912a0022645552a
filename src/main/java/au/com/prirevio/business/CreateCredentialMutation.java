/*
 * Describes a GraphQL mutation that sends three required strings (a document type, a temporary URL
 * and an original file name) to create a business credential, and reads back the created record.
 * The outer class holds the immutable Variables, the minified document and the operation name.
 * composeRequestBody hands the whole operation to OperationRequestBodyComposer to build the
 * request bytes, and parse hands the response to SimpleOperationResponseParser, which reaches
 * Data.Mapper and then CreateBusinessCredential.Mapper through responseFieldMapper. Data and
 * CreateBusinessCredential are immutable values with builders and a lazily cached toString and
 * hashCode. Each $responseFields array is shared by a mapper and a marshaller, so both read and
 * write fields by the same indices.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateCredentialMutation implements Mutation<CreateCredentialMutation.Data, CreateCredentialMutation.Data, CreateCredentialMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). Nothing in this class computes or checks it
   * against QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "1baaa7a3fed78267d1e0ab52bc5f776a61f27883d885c04a620c553158f5e6ca";

  /**
   * Minified once at class load and shared by every instance. The variable names $type, $tempUrl
   * and $fileName must match the keys written by Variables.marshaller and the variableName entries
   * in Data.$responseFields, or the server sees unbound variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation CreateCredential($type: String!, $tempUrl: String!, $fileName: String!) {\n"
          + "  createBusinessCredential(params: {documentType: $type, documentTempUrl: $tempUrl, documentOriginalFileName: $fileName}) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    documentOriginalFileName\n"
          + "    currentState\n"
          + "    type\n"
          + "  }\n"
          + "}"
  );

  /**
   * Shared constant returned by name(). Its value matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCredential";
    }
  };

  /**
   * Set once in the constructor. Because Variables has no setters, an instance always sends the
   * same three values.
   */
  private final CreateCredentialMutation.Variables variables;

  public CreateCredentialMutation(@NotNull String type, @NotNull String tempUrl,
      @NotNull String fileName) {
    // Each argument is checked in turn before Variables is built, so a null fails here with a
    // message naming the argument rather than later during marshalling.
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(tempUrl, "tempUrl == null");
    Utils.checkNotNull(fileName, "fileName == null");
    variables = new CreateCredentialMutation.Variables(type, tempUrl, fileName);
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
  public CreateCredentialMutation.Data wrapData(CreateCredentialMutation.Data data) {
    // The parsed type and the wrapped type are both Data, so no conversion is needed.
    return data;
  }

  @Override
  public CreateCredentialMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateCredentialMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. The mapper carries its own nested
    // CreateBusinessCredential mapper.
    return new CreateCredentialMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CreateCredentialMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to the shared parser, which drives responseFieldMapper() over the JSON. The
    // adapters matter only for custom scalars, and this operation uses just String and Int.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateCredentialMutation.Data> parse(
      @NotNull final BufferedSource source) throws IOException {
    // Uses the default adapters, which cover the built-in scalars read by this operation.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateCredentialMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so byte input follows the same BufferedSource path as
    // stream input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateCredentialMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed through unchanged. The composer reads queryDocument(), operationId()
    // and variables().marshaller() from this instance.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: no automatic persisted query, and the full document is always included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Builder {
    private @NotNull String type;

    private @NotNull String tempUrl;

    private @NotNull String fileName;

    Builder() {
    }

    public Builder type(@NotNull String type) {
      this.type = type;
      return this;
    }

    public Builder tempUrl(@NotNull String tempUrl) {
      this.tempUrl = tempUrl;
      return this;
    }

    public Builder fileName(@NotNull String fileName) {
      this.fileName = fileName;
      return this;
    }

    /**
     * These checks repeat the constructor's own checks. Either one rejects a builder that never
     * had a setter called.
     */
    public CreateCredentialMutation build() {
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(tempUrl, "tempUrl == null");
      Utils.checkNotNull(fileName, "fileName == null");
      return new CreateCredentialMutation(type, tempUrl, fileName);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String type;

    private final @NotNull String tempUrl;

    private final @NotNull String fileName;

    /**
     * Keeps insertion order (type, tempUrl, fileName), so valueMap() lists variables in
     * declaration order. It is transient, so Java serialization does not include it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String type, @NotNull String tempUrl, @NotNull String fileName) {
      this.type = type;
      this.tempUrl = tempUrl;
      this.fileName = fileName;
      this.valueMap.put("type", type);
      this.valueMap.put("tempUrl", tempUrl);
      this.valueMap.put("fileName", fileName);
    }

    public @NotNull String type() {
      return type;
    }

    public @NotNull String tempUrl() {
      return tempUrl;
    }

    public @NotNull String fileName() {
      return fileName;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or change variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each key must equal a $-variable name declared in QUERY_DOCUMENT.
          writer.writeString("type", type);
          writer.writeString("tempUrl", tempUrl);
          writer.writeString("fileName", fileName);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field. Its arguments map mirrors the document's params object, with each
     * argument marked as kind Variable naming the variable to substitute. For example,
     * documentType resolves to variable "type" and documentOriginalFileName to "fileName". The
     * true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createBusinessCredential", "createBusinessCredential", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(3)
          .put("documentType", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "type")
          .build())
          .put("documentTempUrl", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tempUrl")
          .build())
          .put("documentOriginalFileName", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "fileName")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable CreateBusinessCredential createBusinessCredential;

    /**
     * These three caches are computed lazily. Because every field they depend on is final, two
     * threads racing here can only compute and store the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateBusinessCredential createBusinessCredential) {
      this.createBusinessCredential = createBusinessCredential;
    }

    public @Nullable CreateBusinessCredential createBusinessCredential() {
      return this.createBusinessCredential;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child passes a null marshaller, so the writer records the field as null instead
          // of dereferencing it.
          writer.writeObject($responseFields[0], createBusinessCredential != null ? createBusinessCredential.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built only on the first call and reused afterwards.
        $toString = "Data{"
          + "createBusinessCredential=" + createBusinessCredential
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCredentialMutation.Data) {
        CreateCredentialMutation.Data that = (CreateCredentialMutation.Data) o;
        // Null-safe comparison: two Data objects that both lack a credential are equal.
        return ((this.createBusinessCredential == null) ? (that.createBusinessCredential == null) : this.createBusinessCredential.equals(that.createBusinessCredential));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is used instead of testing $hashCode against 0, so a real hash of 0 is
      // still cached. $hashCode is written before the flag, and both are volatile, so a thread
      // that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts at 1 × 1000003. With a null credential nothing changes, so the hash is 1000003;
        // otherwise the child's hash is XORed in.
        h *= 1000003;
        h ^= (createBusinessCredential == null) ? 0 : createBusinessCredential.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private @Nullable CreateBusinessCredential createBusinessCredential;

      Builder() {
      }

      public Builder createBusinessCredential(@Nullable CreateBusinessCredential createBusinessCredential) {
        this.createBusinessCredential = createBusinessCredential;
        return this;
      }

      /**
       * Starts from a copy of the current credential, or an empty builder when there is none. It
       * applies the mutator and then replaces the field with the rebuilt value. The mutator must
       * be non-null despite the annotation, and build() inside still requires __typename.
       */
      public Builder createBusinessCredential(@Nullable Mutator<CreateBusinessCredential.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CreateBusinessCredential.Builder builder = this.createBusinessCredential != null ? this.createBusinessCredential.toBuilder() : CreateBusinessCredential.builder();
        mutator.accept(builder);
        this.createBusinessCredential = builder.build();
        return this;
      }

      public CreateCredentialMutation.Data build() {
        return new CreateCredentialMutation.Data(createBusinessCredential);
      }
    }

    public Builder toBuilder() {
      // Copies the child reference. That is safe to share because CreateBusinessCredential is
      // immutable.
      return new Builder()
        .createBusinessCredential(this.createBusinessCredential);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCredentialMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every credential object this mapper reads.
       */
      final CreateBusinessCredential.Mapper createBusinessCredentialFieldMapper = new CreateBusinessCredential.Mapper();

      @Override
      public CreateCredentialMutation.Data map(ResponseReader reader) {
        // Reads the root field through the shared descriptor. The anonymous reader delegates to
        // the nested mapper for the object's fields.
        final CreateBusinessCredential createBusinessCredential = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateBusinessCredential>() {
          @Override
          public CreateBusinessCredential read(ResponseReader reader) {
            return createBusinessCredentialFieldMapper.map(reader);
          }
        });
        return new CreateCredentialMutation.Data(createBusinessCredential);
      }
    }
  }

  public static class CreateBusinessCredential {
    /**
     * Fixed order: index 0 __typename, 1 id, 2 documentOriginalFileName, 3 currentState, 4 type.
     * The marshaller and the mapper both address fields by these indices. Only __typename is
     * non-nullable (false), and id is read as an Int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("documentOriginalFileName", "documentOriginalFileName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currentState", "currentState", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer id;

    final @Nullable String documentOriginalFileName;

    final @Nullable String currentState;

    final @Nullable String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateBusinessCredential(@NotNull String __typename, @Nullable Integer id,
        @Nullable String documentOriginalFileName, @Nullable String currentState,
        @Nullable String type) {
      // __typename is the only required field, so a response object lacking it fails here. The
      // other four fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.documentOriginalFileName = documentOriginalFileName;
      this.currentState = currentState;
      this.type = type;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable String documentOriginalFileName() {
      return this.documentOriginalFileName;
    }

    public @Nullable String currentState() {
      return this.currentState;
    }

    public @Nullable String type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written as an Int to match descriptor 1, and may be null.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], documentOriginalFileName);
          writer.writeString($responseFields[3], currentState);
          writer.writeString($responseFields[4], type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateBusinessCredential{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "documentOriginalFileName=" + documentOriginalFileName + ", "
          + "currentState=" + currentState + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateBusinessCredential) {
        CreateBusinessCredential that = (CreateBusinessCredential) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Every
        // other field uses a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.documentOriginalFileName == null) ? (that.documentOriginalFileName == null) : this.documentOriginalFileName.equals(that.documentOriginalFileName))
         && ((this.currentState == null) ? (that.currentState == null) : this.currentState.equals(that.currentState))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, with 0 for null.
        // Int overflow simply wraps. Field order changes the result, so reordering these steps
        // changes every hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (documentOriginalFileName == null) ? 0 : documentOriginalFileName.hashCode();
        h *= 1000003;
        h ^= (currentState == null) ? 0 : currentState.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Integer id;

      private @Nullable String documentOriginalFileName;

      private @Nullable String currentState;

      private @Nullable String type;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@Nullable Integer id) {
        this.id = id;
        return this;
      }

      public Builder documentOriginalFileName(@Nullable String documentOriginalFileName) {
        this.documentOriginalFileName = documentOriginalFileName;
        return this;
      }

      public Builder currentState(@Nullable String currentState) {
        this.currentState = currentState;
        return this;
      }

      public Builder type(@Nullable String type) {
        this.type = type;
        return this;
      }

      public CreateCredentialMutation.CreateBusinessCredential build() {
        // Only __typename is checked, matching the constructor. Unset nullable fields stay null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new CreateCredentialMutation.CreateBusinessCredential(__typename, id, documentOriginalFileName, currentState, type);
      }
    }

    public Builder toBuilder() {
      // Copies every field, so building from the copy without changes gives an object equal to
      // this one.
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .documentOriginalFileName(this.documentOriginalFileName)
        .currentState(this.currentState)
        .type(this.type);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCredentialMutation.CreateBusinessCredential> {
      @Override
      public CreateCredentialMutation.CreateBusinessCredential map(ResponseReader reader) {
        // Reads in the same order as the descriptors. A missing __typename reaches the constructor
        // as null and is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String documentOriginalFileName = reader.readString($responseFields[2]);
        final String currentState = reader.readString($responseFields[3]);
        final String type = reader.readString($responseFields[4]);
        return new CreateCredentialMutation.CreateBusinessCredential(__typename, id, documentOriginalFileName, currentState, type);
      }
    }
  }
}
