/*
 * Wraps one GraphQL mutation for the Apollo runtime: it holds a list of social media link inputs,
 * sends them as the newSocialMedia variable with the query text, and turns the reply into typed
 * objects. A caller builds the operation through the constructor or Builder. The runtime then asks
 * it for a request body via composeRequestBody, which draws on the query document and
 * Variables.marshaller. Later it hands the reply to parse, which reads the result through
 * Data.Mapper and UpdateBusinessSocialMediaLinks.Mapper. The response objects are immutable, cache
 * their toString and hashCode lazily, and can be copied and altered through their toBuilder
 * builders.
 */
package au.com.prirevio.business;

import au.com.prirevio.business.type.SocialMediaLinkAttributes;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Replaces the business's social media links.
 */
public final class UpdateSocialMediaMutation implements Mutation<UpdateSocialMediaMutation.Data, UpdateSocialMediaMutation.Data, UpdateSocialMediaMutation.Variables> {
  /**
   * Opaque identifier returned by operationId() for every instance of this mutation, since it does
   * not depend on any variable value.
   */
  public static final String OPERATION_ID = "a586136c64009a907b66cc8a8d882801f79dc1a753cda4431e263072c3dd2228";

  /**
   * Minified once at class load, so every request shares the same compact text. The variable name
   * newSocialMedia here must match the key in Variables.valueMap and the variableName in
   * Data.$responseFields, or the value sent would not bind to the socialMediaLinks argument.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateSocialMedia($newSocialMedia: [SocialMediaLinkAttributes!]!) {\n"
        + "  updateBusinessSocialMediaLinks(socialMediaLinks: $newSocialMedia) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single anonymous constant, so name() hands out the same instance for every mutation object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateSocialMedia";
    }
  };

  /**
   * Built once in the constructor and never replaced; it refers to the caller's list directly
   * rather than a copy.
   */
  private final UpdateSocialMediaMutation.Variables variables;

  /**
   * Rejects a null list before Variables is built; an empty list passes and is sent as an empty
   * array. The list is stored as given, so later changes the caller makes to it show up in the
   * next request body.
   */
  public UpdateSocialMediaMutation(@NotNull List<SocialMediaLinkAttributes> newSocialMedia) {
    Utils.checkNotNull(newSocialMedia, "newSocialMedia == null");
    variables = new UpdateSocialMediaMutation.Variables(newSocialMedia);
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
   * Data is both the parsed and the wrapped type here, so the parsed data passes through
   * unchanged.
   */
  @Override
  public UpdateSocialMediaMutation.Data wrapData(UpdateSocialMediaMutation.Data data) {
    return data;
  }

  @Override
  public UpdateSocialMediaMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call, and that mapper carries no state from earlier parses.
   */
  @Override
  public ResponseFieldMapper<UpdateSocialMediaMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here. The byte-string forms wrap their bytes in an okio Buffer, and
   * the forms without adapters substitute ScalarTypeAdapters.DEFAULT. Then
   * SimpleOperationResponseParser reads the source using this operation's responseFieldMapper().
   */
  @Override
  @NotNull
  public Response<UpdateSocialMediaMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateSocialMediaMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateSocialMediaMutation.Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateSocialMediaMutation.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, the same defaults as the
   * no-argument overload.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags; the two shorter overloads fix them to false and true.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The field starts null, so build() fails unless newSocialMedia(...) was given a non-null list;
   * the mutation constructor repeats the same check.
   */
  public static final class Builder {
    private @NotNull List<SocialMediaLinkAttributes> newSocialMedia;

    Builder() {
    }

    public Builder newSocialMedia(@NotNull List<SocialMediaLinkAttributes> newSocialMedia) {
      this.newSocialMedia = newSocialMedia;
      return this;
    }

    public UpdateSocialMediaMutation build() {
      Utils.checkNotNull(newSocialMedia, "newSocialMedia == null");
      return new UpdateSocialMediaMutation(newSocialMedia);
    }
  }

  /**
   * Exposes the single input in two ways: as a name-to-value map and as a marshaller that writes
   * the variables object of the request.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull List<SocialMediaLinkAttributes> newSocialMedia;

    /**
     * LinkedHashMap keeps entries in insertion order. Marking it transient keeps this derived map
     * out of Java serialization, while the list field itself is kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull List<SocialMediaLinkAttributes> newSocialMedia) {
      this.newSocialMedia = newSocialMedia;
      this.valueMap.put("newSocialMedia", newSocialMedia);
    }

    public @NotNull List<SocialMediaLinkAttributes> newSocialMedia() {
      return newSocialMedia;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove entries. The list stored under
     * newSocialMedia is still the same object the field holds.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the items in list order; two links become an array of two objects, each written
          // by that item's own marshaller. A null item becomes a null element.
          writer.writeList("newSocialMedia", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (SocialMediaLinkAttributes $item : newSocialMedia) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field: response key, field name, an argument map binding
     * socialMediaLinks to the variable newSocialMedia, true meaning the field may be null, and no
     * conditions. Both Mapper and marshaller use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateBusinessSocialMediaLinks", "updateBusinessSocialMediaLinks", new UnmodifiableMapBuilder<String, Object>(1)
          .put("socialMediaLinks", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "newSocialMedia")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for this field.
     */
    final @Nullable UpdateBusinessSocialMediaLinks updateBusinessSocialMediaLinks;

    /**
     * Lazily filled caches for toString and hashCode. Because every data field is final, a thread
     * that computes them again gets the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateBusinessSocialMediaLinks updateBusinessSocialMediaLinks) {
      this.updateBusinessSocialMediaLinks = updateBusinessSocialMediaLinks;
    }

    public @Nullable UpdateBusinessSocialMediaLinks updateBusinessSocialMediaLinks() {
      return this.updateBusinessSocialMediaLinks;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through its own marshaller, or null when it is absent, so a
          // Data can be turned back into its response shape.
          writer.writeObject($responseFields[0], updateBusinessSocialMediaLinks != null ? updateBusinessSocialMediaLinks.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateBusinessSocialMediaLinks=" + updateBusinessSocialMediaLinks
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateSocialMediaMutation.Data) {
        UpdateSocialMediaMutation.Data that = (UpdateSocialMediaMutation.Data) o;
        return ((this.updateBusinessSocialMediaLinks == null) ? (that.updateBusinessSocialMediaLinks == null) : this.updateBusinessSocialMediaLinks.equals(that.updateBusinessSocialMediaLinks));
      }
      return false;
    }

    /**
     * With the field null, h is 1 * 1000003 ^ 0 = 1000003; otherwise the nested hash is XORed into
     * 1000003. The memoized flag is set after $hashCode, so a reader that sees the flag true also
     * sees the stored value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateBusinessSocialMediaLinks == null) ? 0 : updateBusinessSocialMediaLinks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the current field into a new builder, so a caller can derive a changed Data without
     * altering this one.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.updateBusinessSocialMediaLinks = updateBusinessSocialMediaLinks;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable UpdateBusinessSocialMediaLinks updateBusinessSocialMediaLinks;

      Builder() {
      }

      public Builder updateBusinessSocialMediaLinks(@Nullable UpdateBusinessSocialMediaLinks updateBusinessSocialMediaLinks) {
        this.updateBusinessSocialMediaLinks = updateBusinessSocialMediaLinks;
        return this;
      }

      /**
       * Starts from a copy of the current nested object, or an empty builder when none is set. It
       * lets the mutator change that builder, then rebuilds. When starting empty, the mutator must
       * set __typename, or the nested build() rejects it.
       */
      public Builder updateBusinessSocialMediaLinks(@NotNull Mutator<UpdateBusinessSocialMediaLinks.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateBusinessSocialMediaLinks.Builder builder = this.updateBusinessSocialMediaLinks != null ? this.updateBusinessSocialMediaLinks.toBuilder() : UpdateBusinessSocialMediaLinks.builder();
        mutator.accept(builder);
        this.updateBusinessSocialMediaLinks = builder.build();
        return this;
      }

      public UpdateSocialMediaMutation.Data build() {
        return new UpdateSocialMediaMutation.Data(updateBusinessSocialMediaLinks);
      }
    }

    /**
     * The nested mapper is created once per Mapper and reused for the object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateSocialMediaMutation.Data> {
      final UpdateBusinessSocialMediaLinks.Mapper updateBusinessSocialMediaLinksFieldMapper = new UpdateBusinessSocialMediaLinks.Mapper();

      @Override
      public UpdateSocialMediaMutation.Data map(ResponseReader reader) {
        // The callback receives a reader for the nested object and hands it to the nested mapper,
        // which reads __typename, success and message from it.
        final UpdateBusinessSocialMediaLinks updateBusinessSocialMediaLinks = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateBusinessSocialMediaLinks>() {
          @Override
          public UpdateBusinessSocialMediaLinks read(ResponseReader reader) {
            return updateBusinessSocialMediaLinksFieldMapper.map(reader);
          }
        });
        return new UpdateSocialMediaMutation.Data(updateBusinessSocialMediaLinks);
      }
    }
  }

  /**
   * Payload returned by the update: a required type name, plus a success flag and a message that
   * may each be null.
   */
  public static class UpdateBusinessSocialMediaLinks {
    /**
     * Order matters: marshaller and Mapper address these entries by index 0, 1 and 2, so
     * reordering the array without updating both breaks reading and writing. Only __typename is
     * marked non-optional (false).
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

    /**
     * Only __typename is checked, so a reply that lacks it fails here during mapping instead of
     * yielding an object with a null type name.
     */
    public UpdateBusinessSocialMediaLinks(@NotNull String __typename, @Nullable Boolean success, @Nullable String message) {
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
        $toString = "UpdateBusinessSocialMediaLinks{"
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
      if (o instanceof UpdateBusinessSocialMediaLinks) {
        UpdateBusinessSocialMediaLinks that = (UpdateBusinessSocialMediaLinks) o;
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    /**
     * Folds each field in turn: multiply by 1000003, then XOR in the field's hash, with null
     * counting as 0; products wrap on int overflow. For example, with success and message null and
     * a type name hashing to t, the result is ((1000003 ^ t) * 1000003) * 1000003 in int
     * arithmetic.
     */
    @Override
    public int hashCode() {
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
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.success = success;
      builder.message = message;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Fields start null. build() requires __typename but leaves success and message null if they
     * were never set.
     */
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

      public UpdateBusinessSocialMediaLinks build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateBusinessSocialMediaLinks(__typename, success, message);
      }
    }

    /**
     * Reads the three fields through their $responseFields entries and passes them to the
     * constructor, which rejects a missing __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateBusinessSocialMediaLinks> {
      @Override
      public UpdateBusinessSocialMediaLinks map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new UpdateBusinessSocialMediaLinks(__typename, success, message);
      }
    }
  }
}
