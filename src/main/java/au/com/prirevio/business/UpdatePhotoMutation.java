/*
 * Describes a GraphQL mutation that updates one photo by its integer id, with an optional photo
 * type and temporary attachment URL, and reads back the photo's id, name, original, position and
 * thumb. A caller builds it through the constructor or Builder, and the values go into Variables.
 * Variables both exposes them as a map and writes them to the request body that
 * OperationRequestBodyComposer produces. On response, SimpleOperationResponseParser drives
 * Data.Mapper, which hands the nested object to UpdatePhoto.Mapper; both read fields by their
 * position in the static $responseFields arrays. Data and UpdatePhoto are immutable values whose
 * toString and hashCode are computed once and cached.
 */
package au.com.prirevio.business;

import com.apollographql.apollo.api.Input;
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

public final class UpdatePhotoMutation implements Mutation<UpdatePhotoMutation.Data, UpdatePhotoMutation.Data, UpdatePhotoMutation.Variables> {
  public static final String OPERATION_ID = "085b6d3e34cfb8706e5f5bd82db672666fe76bff346017561a67b06e943db88a";
  
  /**
   * Minified once at class load. The selection set must keep the same names and order as
   * UpdatePhoto.$responseFields, because the mapper and marshaller address fields by index there,
   * not by name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdatePhoto($id: Int!, $type: String, $url: String) {\n"
        + "  updatePhoto(params: {photoId: $id, photoType: $type, attachmentTempUrl: $url}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    original\n"
        + "    position\n"
        + "    thumb\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdatePhoto";
    }
  };

  private final UpdatePhotoMutation.Variables variables;

  /**
   * id is a primitive, so it is always sent. type and url must be Input wrappers rather than null:
   * Input.absent() leaves the variable out of the request, while a defined Input sends its value,
   * which may itself be null.
   */
  public UpdatePhotoMutation(int id, @NotNull Input<String> type, @NotNull Input<String> url) {
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(url, "url == null");
    variables = new UpdatePhotoMutation.Variables(id, type, url);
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
   * Data is both the raw and the wrapped result type here, so no conversion is needed.
   */
  @Override
  public UpdatePhotoMutation.Data wrapData(UpdatePhotoMutation.Data data) {
    return data;
  }

  @Override
  public UpdatePhotoMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdatePhotoMutation.Data> responseFieldMapper() {
    return new UpdatePhotoMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UpdatePhotoMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON body and builds Data through responseFieldMapper(), so errors and
    // data come back together in the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdatePhotoMutation.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdatePhotoMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into an okio Buffer so this overload reuses the BufferedSource path
    // instead of a separate parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdatePhotoMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // With autoPersistQueries false and withQueryDocument true, the body always carries the full
    // query text rather than relying on OPERATION_ID alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Left at 0 if id(int) is never called; build() does not check it.
     */
    private int id;

    /**
     * Starts absent, so a Builder that never sets type sends no "type" variable at all.
     */
    private @NotNull Input<String> type = Input.absent();

    private @NotNull Input<String> url = Input.absent();

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    /**
     * Passing null here gives a defined Input holding null, which sends an explicit null. Use
     * typeInput(Input.absent()) instead to leave the variable out.
     */
    public Builder type(@Nullable String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder url(@Nullable String url) {
      this.url = Input.fromNullable(url);
      return this;
    }

    public Builder typeInput(@NotNull Input<String> type) {
      // Unlike type(String), this rejects a null wrapper immediately, so build() never receives a
      // null Input.
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public Builder urlInput(@NotNull Input<String> url) {
      this.url = Utils.checkNotNull(url, "url == null");
      return this;
    }

    public UpdatePhotoMutation build() {
      return new UpdatePhotoMutation(id, type, url);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and filled once in the constructor, so valueMap() always lists id first,
     * then type and url when they are defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int id;

    private final @NotNull Input<String> type;

    private final @NotNull Input<String> url;

    Variables(int id, @NotNull Input<String> type, @NotNull Input<String> url) {
      this.id = id;
      this.type = type;
      this.url = url;
      this.valueMap.put("id", id);
      // Only defined inputs become map entries. For example, builder().id(5).url("u").build()
      // yields {id=5, url=u} with no "type" key, while type(null) would add type=null.
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
      if (url.defined) {
        this.valueMap.put("url", url.value);
      }
    }

    public int id() {
      return id;
    }

    public @NotNull Input<String> type() {
      return type;
    }

    public @NotNull Input<String> url() {
      return url;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same keys, under the same definedness checks, as the constructor puts into
          // valueMap, so the JSON body and the map stay consistent. The names must match the $id,
          // $type and $url variables of QUERY_DOCUMENT.
          writer.writeInt("id", id);
          if (type.defined) {
            writer.writeString("type", type.value);
          }
          if (url.defined) {
            writer.writeString("url", url.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field takes one "params" argument whose three entries refer to the variables
     * "id", "type" and "url" by name; renaming a variable in Variables without changing these
     * would break the link. The true flag marks updatePhoto as optional, so it may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updatePhoto", "updatePhoto", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(3)
          .put("photoId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
          .put("photoType", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "type")
          .build())
          .put("attachmentTempUrl", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "url")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdatePhoto updatePhoto;

    /**
     * Cached lazily. The fields are final, so if two threads race both compute the same string and
     * either write is correct; volatile makes the cached value visible across threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash of 0 would otherwise be indistinguishable from "not
     * yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdatePhoto updatePhoto) {
      this.updatePhoto = updatePhoto;
    }

    public UpdatePhoto updatePhoto() {
      return this.updatePhoto;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null updatePhoto is written as a JSON null instead of calling a nested marshaller.
          writer.writeObject($responseFields[0], updatePhoto != null ? updatePhoto.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updatePhoto=" + updatePhoto
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatePhotoMutation.Data) {
        UpdatePhotoMutation.Data that = (UpdatePhotoMutation.Data) o;
        return (this.updatePhoto == null) ? (that.updatePhoto == null) : this.updatePhoto.equals(that.updatePhoto);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With only one field the hash is 1000003 XOR the photo's hash, and exactly 1000003 when
        // updatePhoto is null.
        int h = 1000003;
        h ^= (updatePhoto == null) ? 0 : updatePhoto.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().updatePhoto(updatePhoto);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private UpdatePhoto updatePhoto;

      Builder() {
      }

      public Builder updatePhoto(UpdatePhoto updatePhoto) {
        this.updatePhoto = updatePhoto;
        return this;
      }

      public Builder updatePhoto(Mutator<UpdatePhoto.Builder> mutator) {
        Builder $this = this;
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from a copy of the current photo when one is set, so the mutator only changes
        // what it touches. When starting fresh it must set __typename, or
        // UpdatePhoto.Builder.build() rejects the null.
        UpdatePhoto.Builder updatePhotoBuilder = this.updatePhoto != null ? this.updatePhoto.toBuilder() : UpdatePhoto.builder();
        mutator.accept(updatePhotoBuilder);
        $this.updatePhoto = updatePhotoBuilder.build();
        return this;
      }

      public UpdatePhotoMutation.Data build() {
        return new UpdatePhotoMutation.Data(updatePhoto);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdatePhotoMutation.Data> {
      final UpdatePhoto.Mapper updatePhotoFieldMapper = new UpdatePhoto.Mapper();

      @Override
      public UpdatePhotoMutation.Data map(ResponseReader reader) {
        // readObject calls the nested reader only when the JSON object is present; a null
        // updatePhoto in the response gives a Data holding null.
        final UpdatePhoto updatePhoto = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdatePhoto>() {
          @Override
          public UpdatePhoto read(ResponseReader reader) {
            return updatePhotoFieldMapper.map(reader);
          }
        });
        return new UpdatePhotoMutation.Data(updatePhoto);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class UpdatePhoto {
    /**
     * Position in this array is the contract used by both marshaller() and Mapper.map(), so fields
     * must be added or reordered in all three places together. Only __typename is marked
     * non-optional; every other field may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("original", "original", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumb", "thumb", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String name;

    final String original;

    final Integer position;

    final String thumb;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdatePhoto(@NotNull String __typename, @Nullable Integer id, @Nullable String name,
        @Nullable String original, @Nullable Integer position, @Nullable String thumb) {
      // __typename is the one required value; a null is rejected here with the given message,
      // while every other field may stay null.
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
     * Photo ID
     */
    public @Nullable Integer id() {
      return this.id;
    }

    /**
     * Photo name
     */
    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String original() {
      return this.original;
    }

    /**
     * Photo position
     */
    public @Nullable Integer position() {
      return this.position;
    }

    public @Nullable String thumb() {
      return this.thumb;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt accepts the boxed value, so a null id or position is written as a JSON null.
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
      if ($toString == null) {
        $toString = "UpdatePhoto{"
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
      if (o instanceof UpdatePhoto) {
        UpdatePhoto that = (UpdatePhoto) o;
        // __typename is compared directly because the constructor guarantees it is non-null; each
        // other field treats two nulls as equal.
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
      if (!$hashCodeMemoized) {
        // Each step multiplies the running hash by 1000003 and then XORs in the next field's hash,
        // with null counting as 0. Field order therefore affects the result, and any field added
        // to equals must be added here too.
        int h = 1000003;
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

    public Builder toBuilder() {
      // Copies every field, so building the result unchanged gives an object equal to this one.
      return new Builder().__typename(__typename).id(id).name(name).original(original).position(position).thumb(thumb);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer id;

      private String name;

      private String original;

      private Integer position;

      private String thumb;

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

      public Builder name(@Nullable String name) {
        this.name = name;
        return this;
      }

      public Builder original(@Nullable String original) {
        this.original = original;
        return this;
      }

      public Builder position(@Nullable Integer position) {
        this.position = position;
        return this;
      }

      public Builder thumb(@Nullable String thumb) {
        this.thumb = thumb;
        return this;
      }

      public UpdatePhoto build() {
        // Checks __typename here so a missing value fails with its message at build time, before
        // the constructor is reached.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdatePhoto(__typename, id, name, original, position, thumb);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdatePhoto> {
      @Override
      public UpdatePhoto map(ResponseReader reader) {
        // Each field is read in $responseFields order. A response missing __typename reaches the
        // constructor as null and is rejected there, while missing optional fields simply become
        // null.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String original = reader.readString($responseFields[3]);
        final Integer position = reader.readInt($responseFields[4]);
        final String thumb = reader.readString($responseFields[5]);
        return new UpdatePhoto(__typename, id, name, original, position, thumb);
      }
    }
  }
}
