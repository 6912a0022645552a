/*
 * Builds the GraphQL request that removes one gallery photo by integer id, and turns the server's
 * reply back into immutable Java objects. The mutation holds a Variables instance made from the
 * id. The Apollo runtime reads queryDocument(), variables() and name() when composeRequestBody()
 * assembles the request. parse() hands the reply to SimpleOperationResponseParser, which drives
 * Data.Mapper and then DeletePhoto.Mapper through the $responseFields tables. Data and DeletePhoto
 * marshal themselves back through the same tables in the same order, so reading and writing stay
 * symmetric; every value object caches toString() and hashCode() after first use, which works
 * because all their fields are final.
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

/**
 * Deletes one photo from the business's image gallery.
 */
public final class DeleteImageGalleryMutation implements Mutation<DeleteImageGalleryMutation.Data, DeleteImageGalleryMutation.Data, DeleteImageGalleryMutation.Variables> {
  /**
   * Fixed literal returned by operationId(); it is not computed from QUERY_DOCUMENT at runtime, so
   * editing the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "d33fc3598971d503d36c3d6f4652fca581ba4526d166f854c1bae624e9e20c0b";

  /**
   * Minified once at class load. The single variable $id is declared Int!, so a request must
   * always carry it, which is why Variables puts an id into its map even when it is 0.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteImageGallery($id: Int!) {\n"
        + "  deletePhoto(photoId: $id) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, so every mutation of this type reports the same name, matching the
   * name written after "mutation" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteImageGallery";
    }
  };

  /**
   * Created once in the constructor and never replaced, so variables() returns the same object for
   * the life of the mutation.
   */
  private final DeleteImageGalleryMutation.Variables variables;

  /**
   * Any int is accepted, including 0 and negative values; no range check happens here or in
   * Variables.
   */
  public DeleteImageGalleryMutation(int id) {
    variables = new DeleteImageGalleryMutation.Variables(id);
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
  public DeleteImageGalleryMutation.Data wrapData(DeleteImageGalleryMutation.Data data) {
    return data;
  }

  @Override
  public DeleteImageGalleryMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteImageGalleryMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<DeleteImageGalleryMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads all end here: the parser reads the JSON reply, calls
    // responseFieldMapper() to build Data, and wraps the data and any errors in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<DeleteImageGalleryMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the ByteString form reuses the streaming parser
    // above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<DeleteImageGalleryMutation.Data> parse(@NotNull final BufferedSource source) throws IOException {
    // The default adapters are enough because the operation uses only the built-in Int, Boolean
    // and String scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<DeleteImageGalleryMutation.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true includes the full document, so the body
    // carries QUERY_DOCUMENT together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Caller-controlled form: with autoPersistQueries true, the composer can send the operation
    // id, and withQueryDocument decides whether the document text is sent as well.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Stays 0 when id(int) is never called, so build() then creates a mutation for id 0 without
     * complaint.
     */
    private int id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    /**
     * Each call returns a new mutation, so one Builder can produce several requests, changing id
     * in between.
     */
    public DeleteImageGalleryMutation build() {
      return new DeleteImageGalleryMutation(id);
    }
  }

  /**
   * Holds the single input in two forms: the int field used by marshaller() and a name-to-value
   * map returned by valueMap(). Both use the key "id" to match $id in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final int id;

    /**
     * Insertion-ordered map that only the constructor fills; callers see it only through the
     * read-only view from valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id) {
      this.id = id;
      // Autoboxes id to Integer, so new Variables(42) yields the map {id=42}.
      this.valueMap.put("id", id);
    }

    public int id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the same map, so callers cannot add, change or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the primitive directly, so the value is never null, as the non-null $id
          // requires.
          writer.writeInt("id", id);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the only top-level field: an object named deletePhoto whose argument photoId is
     * bound to the operation variable id, and which may be null (the true flag). Both Mapper and
     * marshaller() index this array at 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deletePhoto", "deletePhoto", new UnmodifiableMapBuilder<String, Object>(1)
          .put("photoId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null whenever the reply holds null for deletePhoto; callers must check before reading
     * success or message.
     */
    final @Nullable DeletePhoto deletePhoto;

    /**
     * Lazy caches for toString() and hashCode(). volatile makes a value stored by one thread
     * visible to the others, and transient keeps the caches out of Java serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeletePhoto deletePhoto) {
      this.deletePhoto = deletePhoto;
    }

    public @Nullable DeletePhoto deletePhoto() {
      return this.deletePhoto;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null deletePhoto is passed on as a null marshaller rather than skipped, so the field
          // is still written, with a null value.
          writer.writeObject($responseFields[0], deletePhoto != null ? deletePhoto.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at the same time; they store identical text because
      // every field it reads is final.
      if ($toString == null) {
        $toString = "Data{"
          + "deletePhoto=" + deletePhoto
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteImageGalleryMutation.Data) {
        DeleteImageGalleryMutation.Data that = (DeleteImageGalleryMutation.Data) o;
        // Null-aware: two Data objects are equal when both deletePhoto values are null, or when
        // DeletePhoto.equals reports them equal.
        return ((this.deletePhoto == null) ? (that.deletePhoto == null) : this.deletePhoto.equals(that.deletePhoto));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first call and then reused. $hashCode is stored before the volatile flag is
      // set, so a thread that sees the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked case: 1 × 1000003 = 1000003, and a null deletePhoto XORs in 0, so a Data with no
        // payload always hashes to 1000003.
        h *= 1000003;
        h ^= (deletePhoto == null) ? 0 : deletePhoto.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies only the reference; DeletePhoto has only final fields, so the old Data and the new
     * builder share it without either being able to change it.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.deletePhoto = deletePhoto;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable DeletePhoto deletePhoto;

      Builder() {
      }

      public Builder deletePhoto(@Nullable DeletePhoto deletePhoto) {
        this.deletePhoto = deletePhoto;
        return this;
      }

      public Builder deletePhoto(@NotNull Mutator<DeletePhoto.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from a copy of the current DeletePhoto when one is set, otherwise from an empty
        // builder. An empty builder has no __typename, so the mutator must set it or build()
        // throws.
        DeletePhoto.Builder builder = this.deletePhoto != null ? this.deletePhoto.toBuilder() : DeletePhoto.builder();
        mutator.accept(builder);
        // The assignment happens only after build() succeeds, so if the mutator leaves __typename
        // unset, the previous deletePhoto stays in place.
        this.deletePhoto = builder.build();
        return this;
      }

      public DeleteImageGalleryMutation.Data build() {
        return new DeleteImageGalleryMutation.Data(deletePhoto);
      }
    }

    /**
     * Keeps one DeletePhoto.Mapper and reuses it on every map() call.
     */
    public static final class Mapper implements ResponseFieldMapper<DeleteImageGalleryMutation.Data> {
      final DeletePhoto.Mapper deletePhotoFieldMapper = new DeletePhoto.Mapper();

      @Override
      public DeleteImageGalleryMutation.Data map(ResponseReader reader) {
        // The ObjectReader runs only when deletePhoto has a non-null value; a null value in the
        // reply leaves deletePhoto null.
        final DeletePhoto deletePhoto = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeletePhoto>() {
          @Override
          public DeletePhoto read(ResponseReader reader) {
            return deletePhotoFieldMapper.map(reader);
          }
        });
        return new DeleteImageGalleryMutation.Data(deletePhoto);
      }
    }
  }

  /**
   * The deletePhoto payload: the server's type name plus an optional success flag and an optional
   * message, matching the three fields selected in QUERY_DOCUMENT.
   */
  public static class DeletePhoto {
    /**
     * Order matters: marshaller() and Mapper both treat index 0 as __typename, 1 as success and 2
     * as message. __typename is marked non-optional (false); the other two are optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Boolean success;

    final @Nullable String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeletePhoto(@NotNull String __typename, @Nullable Boolean success, @Nullable String message) {
      // Rejects a null type name at once, so every DeletePhoto, whether built or mapped, has a
      // non-null __typename; a reply missing it makes Mapper throw here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.message = message;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean success() {
      return this.success;
    }

    public @Nullable String message() {
      return this.message;
    }

    @SuppressWarnings("unchecked")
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
        $toString = "DeletePhoto{"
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
      if (o instanceof DeletePhoto) {
        DeletePhoto that = (DeletePhoto) o;
        // __typename is compared without a null check because the constructor guarantees it.
        // success and message use null-aware comparison, so null matches only null.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode over three fields. success TRUE adds Boolean.TRUE.hashCode()
      // = 1231, FALSE adds 1237 and null adds 0, so a false flag and a missing flag hash
      // differently.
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

    /**
     * Copies all three fields, so a caller can change one of them and build a new DeletePhoto
     * while this one stays as it is.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.success = success;
      builder.message = message;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Boolean success;

      private @Nullable String message;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder success(@Nullable Boolean success) {
        this.success = success;
        return this;
      }

      public Builder message(@Nullable String message) {
        this.message = message;
        return this;
      }

      public DeletePhoto build() {
        // The builder's __typename starts as null, so build() throws unless __typename(...) was
        // called or the builder came from toBuilder().
        Utils.checkNotNull(__typename, "__typename == null");
        return new DeletePhoto(__typename, success, message);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<DeletePhoto> {
      @Override
      public DeletePhoto map(ResponseReader reader) {
        // Reads in the same index order that marshaller() writes; a null __typename read here
        // makes the constructor below throw during mapping.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new DeletePhoto(__typename, success, message);
      }
    }
  }
}
