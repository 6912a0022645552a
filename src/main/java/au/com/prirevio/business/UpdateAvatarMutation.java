/*
 * Builds and decodes the Apollo GraphQL mutation UpdateAvatar, which passes one required string,
 * objectUrl, to the updateBusinessAvatar field and reads back a typename, an optional success flag
 * and an optional message. The string is null-checked both in the constructor and in
 * Builder.build, then held in Variables, whose marshaller writes it into the request. parse sends
 * the response through SimpleOperationResponseParser into Data.Mapper, which delegates the nested
 * object to UpdateBusinessAvatar.Mapper. The operation is called UpdateAvatar, but the response
 * key is updateBusinessAvatar, and that key is what Data's field table and mapper use.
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
 * Sets the business avatar to an image already uploaded to the signed S3 object URL.
 */
public final class UpdateAvatarMutation implements Mutation<UpdateAvatarMutation.Data, UpdateAvatarMutation.Data, UpdateAvatarMutation.Variables> {
  /**
   * operationId() returns this as-is; it is not computed from the query text in this class.
   */
  public static final String OPERATION_ID = "2450ec94148f566136633c94e56893573a855b99131945c8852c3753524bdb40";

  /**
   * Minified once, when the class loads. $objectUrl must stay aligned with the "objectUrl" key in
   * Variables, and the selected field name must stay aligned with Data.$responseFields, which
   * reads updateBusinessAvatar.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateAvatar($objectUrl: String!) {\n"
        + "  updateBusinessAvatar(objectUrl: $objectUrl) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * Reported as the operation name, and it matches the name declared in QUERY_DOCUMENT, not the
   * updateBusinessAvatar field name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateAvatar";
    }
  };

  private final UpdateAvatarMutation.Variables variables;

  public UpdateAvatarMutation(@NotNull String objectUrl) {
    // Fails fast on null so Variables never holds a null for a variable the query declares as
    // String!.
    Utils.checkNotNull(objectUrl, "objectUrl == null");
    variables = new UpdateAvatarMutation.Variables(objectUrl);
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
  public UpdateAvatarMutation.Data wrapData(UpdateAvatarMutation.Data data) {
    return data;
  }

  @Override
  public UpdateAvatarMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateAvatarMutation.Data> responseFieldMapper() {
    // A new mapper per call; it keeps no per-response state beyond its nested mapper.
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
  public Response<UpdateAvatarMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString overloads copy into an Okio Buffer and reach this method; the overloads
    // without adapters supply ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateAvatarMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateAvatarMutation.Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateAvatarMutation.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed to autoPersistQueries false and withQueryDocument true, so the body includes the full
    // query text; only the three-argument overload lets the caller pick both flags.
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
   * Its field starts null, so objectUrl must be set before build. Each build yields a separate
   * immutable mutation.
   */
  public static final class Builder {
    private @NotNull String objectUrl;

    Builder() {
    }

    public Builder objectUrl(@NotNull String objectUrl) {
      this.objectUrl = objectUrl;
      return this;
    }

    public UpdateAvatarMutation build() {
      // Checked here and again in the constructor, so a builder never given a URL fails at build
      // time.
      Utils.checkNotNull(objectUrl, "objectUrl == null");
      return new UpdateAvatarMutation(objectUrl);
    }
  }

  /**
   * Exposes the one variable as a map through valueMap and as JSON through marshaller. Both use
   * the key "objectUrl", which must match $objectUrl in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String objectUrl;

    /**
     * Transient, so Java serialization skips it; LinkedHashMap keeps insertion order for the
     * single entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String objectUrl) {
      this.objectUrl = objectUrl;
      this.valueMap.put("objectUrl", objectUrl);
    }

    public @NotNull String objectUrl() {
      return objectUrl;
    }

    @Override
    public Map<String, Object> valueMap() {
      // An unmodifiable view, so callers of valueMap cannot alter the variables sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("objectUrl", objectUrl);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Entry 0 is read by Mapper and written by marshaller through that index. The argument map
     * ties the objectUrl argument to the operation variable of the same name, and the true flag
     * makes the result field optional, so updateBusinessAvatar below may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateBusinessAvatar", "updateBusinessAvatar", new UnmodifiableMapBuilder<String, Object>(1)
          .put("objectUrl", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "objectUrl")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UpdateBusinessAvatar updateBusinessAvatar;

    /**
     * These lazily fill the cached toString and hashCode; because the only data field is final, a
     * cached value never goes stale. The flag is set after $hashCode is stored, so volatile
     * ordering shows the stored hash to any thread that sees the flag.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateBusinessAvatar updateBusinessAvatar) {
      this.updateBusinessAvatar = updateBusinessAvatar;
    }

    public @Nullable UpdateBusinessAvatar updateBusinessAvatar() {
      return this.updateBusinessAvatar;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object becomes an explicit null in the output rather than an omitted
          // field.
          writer.writeObject($responseFields[0], updateBusinessAvatar != null ? updateBusinessAvatar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateBusinessAvatar=" + updateBusinessAvatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateAvatarMutation.Data) {
        UpdateAvatarMutation.Data that = (UpdateAvatarMutation.Data) o;
        return ((this.updateBusinessAvatar == null) ? (that.updateBusinessAvatar == null) : this.updateBusinessAvatar.equals(that.updateBusinessAvatar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null member the result is 1 * 1000003 = 1000003 XOR 0 = 1000003, the same for
        // every such Data, as equals requires.
        h ^= (updateBusinessAvatar == null) ? 0 : updateBusinessAvatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      // Shares the nested reference; it has only final fields, so the copy cannot be changed
      // through the original.
      builder.updateBusinessAvatar = updateBusinessAvatar;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable UpdateBusinessAvatar updateBusinessAvatar;

      Builder() {
      }

      public Builder updateBusinessAvatar(@Nullable UpdateBusinessAvatar updateBusinessAvatar) {
        this.updateBusinessAvatar = updateBusinessAvatar;
        return this;
      }

      /**
       * Copies the current nested value into a builder, or starts a blank one if it is null,
       * applies the mutator and stores the rebuilt result. A blank start needs the mutator to
       * supply __typename, since build() rejects a null one.
       */
      public Builder updateBusinessAvatar(@NotNull Mutator<UpdateBusinessAvatar.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateBusinessAvatar.Builder builder = this.updateBusinessAvatar != null ? this.updateBusinessAvatar.toBuilder() : UpdateBusinessAvatar.builder();
        mutator.accept(builder);
        this.updateBusinessAvatar = builder.build();
        return this;
      }

      public UpdateAvatarMutation.Data build() {
        return new UpdateAvatarMutation.Data(updateBusinessAvatar);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateAvatarMutation.Data> {
      final UpdateBusinessAvatar.Mapper updateBusinessAvatarFieldMapper = new UpdateBusinessAvatar.Mapper();

      @Override
      public UpdateAvatarMutation.Data map(ResponseReader reader) {
        // The field mapper held by this Mapper decodes the nested object; a null result is allowed
        // because the field is optional.
        final UpdateBusinessAvatar updateBusinessAvatar = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateBusinessAvatar>() {
          @Override
          public UpdateBusinessAvatar read(ResponseReader reader) {
            return updateBusinessAvatarFieldMapper.map(reader);
          }
        });
        return new UpdateAvatarMutation.Data(updateBusinessAvatar);
      }
    }
  }

  public static class UpdateBusinessAvatar {
    /**
     * Marshaller and Mapper index these entries by position, so reordering them breaks both.
     * __typename is required (false flag), while success and message may be null.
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

    public UpdateBusinessAvatar(@NotNull String __typename, @Nullable Boolean success, @Nullable String message) {
      // Guarantees __typename is non-null for the object's lifetime, which equals and hashCode
      // rely on. Mapping a response without it fails here.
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
        $toString = "UpdateBusinessAvatar{"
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
      if (o instanceof UpdateBusinessAvatar) {
        UpdateBusinessAvatar that = (UpdateBusinessAvatar) o;
        // The nullable fields count as equal only when both are null or equal by value.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Fields are mixed as multiply by 1000003, then XOR with the field hash. A null success
        // adds 0, while true and false add 1231 and 1237, so the three states give different
        // hashes.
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

      public UpdateBusinessAvatar build() {
        // A builder created by builder() holds a null typename until __typename is called, and
        // this check stops it here.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateBusinessAvatar(__typename, success, message);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateBusinessAvatar> {
      @Override
      public UpdateBusinessAvatar map(ResponseReader reader) {
        // Reads the entries in table order; success and message may come back null, while a null
        // typename is rejected by the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new UpdateBusinessAvatar(__typename, success, message);
      }
    }
  }
}
