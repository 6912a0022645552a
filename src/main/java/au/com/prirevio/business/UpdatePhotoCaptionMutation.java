/*
 * Describes the GraphQL mutation that sets the caption of one photo for the Apollo client. Its
 * variables are a non-null caption string and an int photoId, and the reply is an optional object
 * with __typename, success and message. The client builds the request from QUERY_DOCUMENT,
 * OPERATION_ID and variables(). parse() then feeds the response through Data.Mapper and
 * UpdatePhotoCaption.Mapper into immutable objects. photoId is a primitive int, so it can never be
 * null and only caption is null-checked. Result objects cache toString and hashCode computed from
 * final fields.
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
 * Sets the caption (name) of one gallery photo.
 */
public final class UpdatePhotoCaptionMutation implements Mutation<UpdatePhotoCaptionMutation.Data, UpdatePhotoCaptionMutation.Data, UpdatePhotoCaptionMutation.Variables> {
  /**
   * Constant identifier handed out by operationId(). It is never derived from QUERY_DOCUMENT at
   * run time.
   */
  public static final String OPERATION_ID = "5db1e064be0eef7e1c8c4500ed6a38b4fd53f0e816c6d6cf0f62749e3a032baf";

  /**
   * Minified once at class load. caption is String! and photoId is Int!. The variables are
   * declared caption first, while the field call lists photoId first; GraphQL matches arguments by
   * name, so that order has no effect.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdatePhotoCaption($caption: String!, $photoId: Int!) {\n"
        + "  updatePhotoCaption(photoId: $photoId, caption: $caption) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdatePhotoCaption";
    }
  };

  /**
   * Set once in the constructor, so every body composed from this instance sends the same caption
   * and photoId.
   */
  private final UpdatePhotoCaptionMutation.Variables variables;

  /**
   * Only caption needs a null check. photoId is a primitive and always has a value; 0 and negative
   * numbers pass through unchecked.
   */
  public UpdatePhotoCaptionMutation(@NotNull String caption, int photoId) {
    Utils.checkNotNull(caption, "caption == null");
    variables = new UpdatePhotoCaptionMutation.Variables(caption, photoId);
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
  public UpdatePhotoCaptionMutation.Data wrapData(UpdatePhotoCaptionMutation.Data data) {
    // The data and wrapped types are both Data, so the parsed object is returned unchanged.
    return data;
  }

  @Override
  public UpdatePhotoCaptionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdatePhotoCaptionMutation.Data> responseFieldMapper() {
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
  public Response<UpdatePhotoCaptionMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here; the parser reads the response and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdatePhotoCaptionMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer for the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdatePhotoCaptionMutation.Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdatePhotoCaptionMutation.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: no automatic persisted-query data, and the full query text is included.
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
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * caption starts null and photoId starts at 0. build() checks only caption, so a builder where
   * photoId(...) was never called produces a mutation for photoId 0.
   */
  public static final class Builder {
    private @NotNull String caption;

    private int photoId;

    Builder() {
    }

    public Builder caption(@NotNull String caption) {
      this.caption = caption;
      return this;
    }

    public Builder photoId(int photoId) {
      this.photoId = photoId;
      return this;
    }

    public UpdatePhotoCaptionMutation build() {
      Utils.checkNotNull(caption, "caption == null");
      return new UpdatePhotoCaptionMutation(caption, photoId);
    }
  }

  /**
   * Keeps caption and photoId both as fields and in valueMap under their variable names. Putting
   * photoId into the map boxes it to an Integer.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String caption;

    private final int photoId;

    /**
     * Insertion order is kept, so valueMap() lists caption before photoId, matching the
     * declaration order in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String caption, int photoId) {
      this.caption = caption;
      this.photoId = photoId;
      this.valueMap.put("caption", caption);
      this.valueMap.put("photoId", photoId);
    }

    public @NotNull String caption() {
      return caption;
    }

    public int photoId() {
      return photoId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over a map filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // caption is written as a string and photoId as an int, each under the variable name the
          // query declares.
          writer.writeString("caption", caption);
          writer.writeInt("photoId", photoId);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * The field's two arguments, photoId and caption, are each bound to the variable of the same
     * name. The true flag makes updatePhotoCaption optional, so a null reply maps to Data with a
     * null child.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updatePhotoCaption", "updatePhotoCaption", new UnmodifiableMapBuilder<String, Object>(2)
          .put("photoId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "photoId")
            .build())
          .put("caption", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "caption")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UpdatePhotoCaption updatePhotoCaption;

    /**
     * Lazily filled caches. Because the fields they derive from are final, a racing recomputation
     * yields the same value, and volatile publishes it to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdatePhotoCaption updatePhotoCaption) {
      this.updatePhotoCaption = updatePhotoCaption;
    }

    public @Nullable UpdatePhotoCaption updatePhotoCaption() {
      return this.updatePhotoCaption;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null explicitly when there is no child, as the optional field allows.
          writer.writeObject($responseFields[0], updatePhotoCaption != null ? updatePhotoCaption.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updatePhotoCaption=" + updatePhotoCaption
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatePhotoCaptionMutation.Data) {
        UpdatePhotoCaptionMutation.Data that = (UpdatePhotoCaptionMutation.Data) o;
        // Equal when both children are null, or when both are non-null and equal by
        // UpdatePhotoCaption.equals.
        return ((this.updatePhotoCaption == null) ? (that.updatePhotoCaption == null) : this.updatePhotoCaption.equals(that.updatePhotoCaption));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: 1 * 1000003 = 1000003, and XOR with 0 for a null child keeps 1000003. Otherwise
      // the child's hash is XORed in. The value is stored on the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updatePhotoCaption == null) ? 0 : updatePhotoCaption.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      // Passes the same immutable child reference; builder changes replace it rather than altering
      // it.
      builder.updatePhotoCaption = updatePhotoCaption;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable UpdatePhotoCaption updatePhotoCaption;

      Builder() {
      }

      public Builder updatePhotoCaption(@Nullable UpdatePhotoCaption updatePhotoCaption) {
        this.updatePhotoCaption = updatePhotoCaption;
        return this;
      }

      /**
       * Builds from a copy of the current child, or a blank builder when there is none, then
       * applies the mutator. A blank start needs __typename set by the mutator, or build() throws.
       */
      public Builder updatePhotoCaption(@NotNull Mutator<UpdatePhotoCaption.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdatePhotoCaption.Builder builder = this.updatePhotoCaption != null ? this.updatePhotoCaption.toBuilder() : UpdatePhotoCaption.builder();
        mutator.accept(builder);
        this.updatePhotoCaption = builder.build();
        return this;
      }

      public UpdatePhotoCaptionMutation.Data build() {
        return new UpdatePhotoCaptionMutation.Data(updatePhotoCaption);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdatePhotoCaptionMutation.Data> {
      /**
       * One child mapper per Mapper, reused across map calls.
       */
      final UpdatePhotoCaption.Mapper updatePhotoCaptionFieldMapper = new UpdatePhotoCaption.Mapper();

      @Override
      public UpdatePhotoCaptionMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader routes the nested reader to the child mapper, which reads the
        // nested fields by its own $responseFields.
        final UpdatePhotoCaption updatePhotoCaption = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdatePhotoCaption>() {
          @Override
          public UpdatePhotoCaption read(ResponseReader reader) {
            return updatePhotoCaptionFieldMapper.map(reader);
          }
        });
        return new UpdatePhotoCaptionMutation.Data(updatePhotoCaption);
      }
    }
  }

  /**
   * Reply of updatePhotoCaption: a required __typename plus a success flag and a message, either
   * of which may be null.
   */
  public static class UpdatePhotoCaption {
    /**
     * The marshaller and Mapper use these entries by index (0 __typename, 1 success, 2 message),
     * so the array order must stay in step with them.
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

    public UpdatePhotoCaption(@NotNull String __typename, @Nullable Boolean success, @Nullable String message) {
      // A null __typename throws here, which is how a response missing that field fails while
      // being mapped.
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
        $toString = "UpdatePhotoCaption{"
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
      if (o instanceof UpdatePhotoCaption) {
        UpdatePhotoCaption that = (UpdatePhotoCaption) o;
        // __typename is never null and is compared directly. success and message are compared
        // null-safely, so null and false differ for success.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and XORing its hash, with 0 for a null.
      // With t = __typename.hashCode() and both optional fields null, the result is ((1000003 ^ t)
      // * 1000003) * 1000003, wrapping as int arithmetic does.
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
      // Copies all three values, so toBuilder().build() gives an equal object.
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

      public UpdatePhotoCaption build() {
        // Only __typename must be set; success and message may remain null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdatePhotoCaption(__typename, success, message);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdatePhotoCaption> {
      @Override
      public UpdatePhotoCaption map(ResponseReader reader) {
        // Fields are read in array order. A missing __typename arrives as null and the constructor
        // rejects it.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new UpdatePhotoCaption(__typename, success, message);
      }
    }
  }
}
