/*
 * Wraps one GraphQL mutation that creates a photo from a photo type and an uploaded attachment's
 * temporary URL, in the shape the Apollo runtime expects. A caller builds the operation with the
 * constructor or Builder, which store the two strings in Variables. The Apollo composer reads the
 * query document and the Variables marshaller to form the request body. Responses go through
 * SimpleOperationResponseParser, which uses Data.Mapper and then CreatePhoto.Mapper to read fields
 * by position in each class's $responseFields array. Data and CreatePhoto are immutable values
 * with memoized toString and hashCode, builders for edited copies, and marshallers that write
 * fields back in the same order.
 */
package au.com.prirevio.business;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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

/**
 * Creates a Photo with the photo type and temp url of an uploaded attachment
 */
public final class CreatePhotoMutation implements Mutation<CreatePhotoMutation.Data, CreatePhotoMutation.Data, CreatePhotoMutation.Variables> {
  public static final String OPERATION_ID = "b3e6acd386744dac253bd5caa1298b06dcf24f9f79a7568bc231d051d4dea9d4";

  /**
   * Minified once at class load. The client variable $tempUrl is passed to the server argument
   * attachmentTempUrl, while $photoType keeps its name. The six selected fields match
   * CreatePhoto.$responseFields in order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreatePhoto($photoType: String!, $tempUrl: String!) {\n"
        + "  createPhoto(params: {photoType: $photoType, attachmentTempUrl: $tempUrl}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    original\n"
        + "    position\n"
        + "    thumb\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance whose name() returns the operation name used in the
   * document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreatePhoto";
    }
  };

  private final Variables variables;

  /**
   * Both strings are checked before Variables is built, so an operation never holds a null
   * variable.
   */
  public CreatePhotoMutation(@NotNull String photoType, @NotNull String tempUrl) {
    Utils.checkNotNull(photoType, "photoType == null");
    Utils.checkNotNull(tempUrl, "tempUrl == null");
    variables = new Variables(photoType, tempUrl);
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
   * Data is both the raw and the wrapped data type here, so no conversion is needed.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here, and the parser maps the response through
   * responseFieldMapper(). The ByteString overloads copy the bytes into a fresh Buffer, and the
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreatePhotoMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreatePhotoMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Callers that choose auto-persisting or omit the query document use this overload. The two
   * shorter overloads pass autoPersistQueries false and withQueryDocument true, so they always
   * send the full document.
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

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setters accept null without complaint, and the check is made only in build(). A field left
   * unset therefore fails when the operation is built, not when the setter is called.
   */
  public static final class Builder {
    private String photoType;

    private String tempUrl;

    Builder() {
    }

    public Builder photoType(@NotNull String photoType) {
      this.photoType = photoType;
      return this;
    }

    public Builder tempUrl(@NotNull String tempUrl) {
      this.tempUrl = tempUrl;
      return this;
    }

    public CreatePhotoMutation build() {
      Utils.checkNotNull(photoType, "photoType == null");
      Utils.checkNotNull(tempUrl, "tempUrl == null");
      return new CreatePhotoMutation(photoType, tempUrl);
    }
  }

  /**
   * Holds the two values twice: once as typed fields for the accessors and marshaller, and once in
   * valueMap for map-based consumers.
   */
  public static final class Variables extends Operation.Variables {
    private final String photoType;

    private final String tempUrl;

    /**
     * Insertion order, photoType then tempUrl, is kept by LinkedHashMap so valueMap() lists
     * variables in declaration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String photoType, @NotNull String tempUrl) {
      this.photoType = photoType;
      this.tempUrl = tempUrl;
      this.valueMap.put("photoType", photoType);
      this.valueMap.put("tempUrl", tempUrl);
    }

    public String photoType() {
      return photoType;
    }

    public String tempUrl() {
      return tempUrl;
    }

    /**
     * The caller gets a read-only view backed by the internal map, so it cannot add or remove
     * variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two keys as valueMap, in the same order, as string inputs.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("photoType", photoType);
          writer.writeString("tempUrl", tempUrl);
        }
      };
    }
  }

  /**
   * Response data of the photo creation
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createPhoto", "createPhoto", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
          .put("photoType", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "photoType")
          .build())
          .put("attachmentTempUrl", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tempUrl")
          .build())
        .build())
      .build(), true, Collections.<Condition>emptyList())
    };

    final CreatePhoto createPhoto;

    /**
     * Each cache is transient and volatile. Threads that race may compute the same value twice,
     * which is harmless because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is kept because 0 is a valid hash, so $hashCode == 0 cannot mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreatePhoto createPhoto) {
      this.createPhoto = createPhoto;
    }

    /**
     * Return type for photo creation
     */
    public @Nullable CreatePhoto createPhoto() {
      return this.createPhoto;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent createPhoto is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], createPhoto != null ? createPhoto.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused, since the immutable fields cannot change the text.
      if ($toString == null) {
        $toString = "Data{"
          + "createPhoto=" + createPhoto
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
        return ((this.createPhoto == null) ? (that.createPhoto == null) : this.createPhoto.equals(that.createPhoto));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With createPhoto null, h = 1 * 1000003 ^ 0 = 1000003. Otherwise the nested hash is XORed
        // into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createPhoto == null) ? 0 : createPhoto.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the current value so a modified Data can be made without touching this one.
     */
    public Builder toBuilder() {
      return new Builder()
        .createPhoto(createPhoto);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private CreatePhoto createPhoto;

      Builder() {
      }

      public Builder createPhoto(@Nullable CreatePhoto createPhoto) {
        this.createPhoto = createPhoto;
        return this;
      }

      /**
       * The edit starts from a copy of the existing createPhoto, or from an empty builder if there
       * is none. When starting empty, the mutator must set __typename, or builder.build() throws.
       */
      public Builder createPhoto(Mutator<CreatePhoto.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CreatePhoto.Builder builder = this.createPhoto != null ? this.createPhoto.toBuilder() : CreatePhoto.builder();
        mutator.accept(builder);
        this.createPhoto = builder.build();
        return this;
      }

      public Data build() {
        return new Data(createPhoto);
      }
    }

    /**
     * One CreatePhoto.Mapper is created per Data.Mapper and reused for every nested read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreatePhoto.Mapper createPhotoFieldMapper = new CreatePhoto.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the createPhoto object by its descriptor and hands its nested reader to
        // createPhotoFieldMapper.
        final CreatePhoto createPhoto = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreatePhoto>() {
          @Override
          public CreatePhoto read(ResponseReader reader) {
            return createPhotoFieldMapper.map(reader);
          }
        });

        return new Data(createPhoto);
      }
    }
  }

  /**
   * Return type for photo creation
   */
  public static class CreatePhoto {
    /**
     * Position matters: the marshaller and Mapper both address fields by index 0 to 5. Only
     * __typename is non-optional (false), and the other five may be missing from a response.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("original", "original", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("thumb", "thumb", null, true, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer id;

    final @Nullable String name;

    final @Nullable String original;

    final @Nullable Integer position;

    final @Nullable String thumb;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreatePhoto(@NotNull String __typename, @Nullable Integer id, @Nullable String name,
        @Nullable String original, @Nullable Integer position, @Nullable String thumb) {
      // __typename is the only field enforced here, so every CreatePhoto has a type name. The
      // other five fields are stored as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.original = original;
      this.position = position;
      this.thumb = thumb;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * The photo's id
     */
    public @Nullable Integer id() {
      return this.id;
    }

    /**
     * The photo's name
     */
    public @Nullable String name() {
      return this.name;
    }

    /**
     * The original photo's url
     */
    public @Nullable String original() {
      return this.original;
    }

    /**
     * The photo's position
     */
    public @Nullable Integer position() {
      return this.position;
    }

    /**
     * The thumbnail url
     */
    public @Nullable String thumb() {
      return this.thumb;
    }

    /**
     * Writes the six fields in $responseFields order, using the string or int writer that matches
     * each descriptor's type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], original);
          writer.writeInt($responseFields[4], position);
          writer.writeString($responseFields[5], thumb);
        }
      };
    }

    @Override
    public String toString() {
      // Computed lazily once. Null fields appear as "null" in the text.
      if ($toString == null) {
        $toString = "CreatePhoto{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "original=" + original + ", "
          + "position=" + position + ", "
          + "thumb=" + thumb
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePhoto) {
        CreatePhoto that = (CreatePhoto) o;
        // __typename is dereferenced directly because the constructor guarantees it is non-null.
        // Every other field uses a null-safe comparison, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.original == null) ? (that.original == null) : this.original.equals(that.original))
         && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
         && ((this.thumb == null) ? (that.thumb == null) : this.thumb.equals(that.thumb));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each of the six fields adds one multiply-then-XOR step, in field order. Starting with h =
      // 1, the first step gives 1000003 ^ __typename.hashCode(). A null field adds 0 after its
      // multiply, so field order affects the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (original == null) ? 0 : original.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (thumb == null) ? 0 : thumb.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A copy with all six fields, so calling build() on it unchanged gives an equal CreatePhoto.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .name(name)
        .original(original)
        .position(position)
        .thumb(thumb);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Integer id;

      private @Nullable String name;

      private @Nullable String original;

      private @Nullable Integer position;

      private @Nullable String thumb;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * The photo's id
       */
      public Builder id(@Nullable Integer id) {
        this.id = id;
        return this;
      }

      /**
       * The photo's name
       */
      public Builder name(@Nullable String name) {
        this.name = name;
        return this;
      }

      /**
       * The original photo's url
       */
      public Builder original(@Nullable String original) {
        this.original = original;
        return this;
      }

      /**
       * The photo's position
       */
      public Builder position(@Nullable Integer position) {
        this.position = position;
        return this;
      }

      /**
       * The thumbnail url
       */
      public Builder thumb(@Nullable String thumb) {
        this.thumb = thumb;
        return this;
      }

      /**
       * The check is made here so a missing __typename is reported with this message before the
       * constructor runs.
       */
      public CreatePhoto build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new CreatePhoto(__typename, id, name, original, position, thumb);
      }
    }

    /**
     * Reads each field by its descriptor index. A response that lacks __typename fails in the
     * constructor's null check, while missing optional fields simply stay null.
     */
    public static final class Mapper implements ResponseFieldMapper<CreatePhoto> {
      @Override
      public CreatePhoto map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String original = reader.readString($responseFields[3]);
        final Integer position = reader.readInt($responseFields[4]);
        final String thumb = reader.readString($responseFields[5]);
        return new CreatePhoto(__typename, id, name, original, position, thumb);
      }
    }
  }
}
