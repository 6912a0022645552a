/*
 * Builds and decodes the Apollo GraphQL mutation updateAccountUnderDeletionReview, which sends one
 * required Boolean and reads back a typename, an optional success flag and an optional message. A
 * caller creates the operation directly or through Builder, and either way the flag ends up in
 * Variables. The Apollo runtime composes the request from queryDocument, name and the Variables
 * marshaller. On the way back, parse hands the body to SimpleOperationResponseParser, which drives
 * Data.Mapper and then UpdateAccountUnderDeletionReview.Mapper; each mapper reads fields by
 * position from its own $responseFields table. The result objects are immutable and cache their
 * toString and hashCode.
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
 * Marks (or clears) the account as under review for deletion.
 */
public final class UpdateAccountUnderDeletionReviewMutation implements Mutation<UpdateAccountUnderDeletionReviewMutation.Data, UpdateAccountUnderDeletionReviewMutation.Data, UpdateAccountUnderDeletionReviewMutation.Variables> {
  /**
   * operationId() returns this unchanged, and nothing in this class derives it from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "76f3ef3ef4f5e0f3b1bf409e6c4b2799e63a116fa33a6a0f3d057c736ecfd13f";

  /**
   * Minified once, when the class loads. The $underReview variable must keep the same name as the
   * "underReview" key that Variables writes. The selection set must keep matching the three
   * entries in UpdateAccountUnderDeletionReview.$responseFields, because the mapper reads the
   * results by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateAccountUnderDeletionReview($underReview: Boolean!) {\n"
        + "  updateAccountUnderDeletionReview(underReview: $underReview) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateAccountUnderDeletionReview";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request composed from this instance
   * sends the same flag.
   */
  private final UpdateAccountUnderDeletionReviewMutation.Variables variables;

  public UpdateAccountUnderDeletionReviewMutation(boolean underReview) {
    variables = new UpdateAccountUnderDeletionReviewMutation.Variables(underReview);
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
   * Data is both the parsed type and the wrapped type in the Mutation signature, so no conversion
   * is needed.
   */
  @Override
  public UpdateAccountUnderDeletionReviewMutation.Data wrapData(UpdateAccountUnderDeletionReviewMutation.Data data) {
    return data;
  }

  @Override
  public UpdateAccountUnderDeletionReviewMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateAccountUnderDeletionReviewMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Builder's field defaults to false, so builder().build() with no setter call sends underReview
   * false.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<UpdateAccountUnderDeletionReviewMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. ByteString input is first written into an Okio Buffer,
    // and the overloads without adapters pass ScalarTypeAdapters.DEFAULT. The parser uses
    // responseFieldMapper to turn the data section into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateAccountUnderDeletionReviewMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateAccountUnderDeletionReviewMutation.Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateAccountUnderDeletionReviewMutation.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the full query text goes into
    // the body; the no-argument overload below does the same with DEFAULT adapters.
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
   * Each build call copies the held flag into a new immutable mutation, so one builder can produce
   * several operations.
   */
  public static final class Builder {
    private boolean underReview;

    Builder() {
    }

    public Builder underReview(boolean underReview) {
      this.underReview = underReview;
      return this;
    }

    public UpdateAccountUnderDeletionReviewMutation build() {
      return new UpdateAccountUnderDeletionReviewMutation(underReview);
    }
  }

  /**
   * Holds the single variable in two forms: valueMap for map-style inspection, and marshaller for
   * writing the request JSON. Both use the key "underReview", which must equal the $underReview
   * name in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final boolean underReview;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(boolean underReview) {
      this.underReview = underReview;
      this.valueMap.put("underReview", underReview);
    }

    public boolean underReview() {
      return underReview;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or change variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeBoolean("underReview", underReview);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Mapper and marshaller both address this entry by index 0, so the array's order is part of
     * the contract. The argument map binds the field's underReview argument to the operation
     * variable rather than to a literal. The true flag marks the field optional, which is why the
     * member below may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateAccountUnderDeletionReview", "updateAccountUnderDeletionReview", new UnmodifiableMapBuilder<String, Object>(1)
          .put("underReview", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "underReview")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UpdateAccountUnderDeletionReview updateAccountUnderDeletionReview;

    /**
     * These transient volatile fields memoize toString and hashCode, which is sound because every
     * field they read is final. The memoized flag is written after the hash, so by volatile
     * ordering a thread that sees the flag true also sees the hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateAccountUnderDeletionReview updateAccountUnderDeletionReview) {
      this.updateAccountUnderDeletionReview = updateAccountUnderDeletionReview;
    }

    public @Nullable UpdateAccountUnderDeletionReview updateAccountUnderDeletionReview() {
      return this.updateAccountUnderDeletionReview;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as an explicit null field rather than skipped.
          writer.writeObject($responseFields[0], updateAccountUnderDeletionReview != null ? updateAccountUnderDeletionReview.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateAccountUnderDeletionReview=" + updateAccountUnderDeletionReview
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateAccountUnderDeletionReviewMutation.Data) {
        UpdateAccountUnderDeletionReviewMutation.Data that = (UpdateAccountUnderDeletionReviewMutation.Data) o;
        return ((this.updateAccountUnderDeletionReview == null) ? (that.updateAccountUnderDeletionReview == null) : this.updateAccountUnderDeletionReview.equals(that.updateAccountUnderDeletionReview));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with a null member: h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003. So every Data with a null result has the same hash, which agrees with equals
      // treating two nulls as equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateAccountUnderDeletionReview == null) ? 0 : updateAccountUnderDeletionReview.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      // The nested object is shared, not copied; all its fields are final, so sharing cannot let
      // one Data alter another.
      builder.updateAccountUnderDeletionReview = updateAccountUnderDeletionReview;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable UpdateAccountUnderDeletionReview updateAccountUnderDeletionReview;

      Builder() {
      }

      public Builder updateAccountUnderDeletionReview(@Nullable UpdateAccountUnderDeletionReview updateAccountUnderDeletionReview) {
        this.updateAccountUnderDeletionReview = updateAccountUnderDeletionReview;
        return this;
      }

      /**
       * Starts from a builder preloaded with the current nested value, or from an empty one when
       * there is none. It then lets the mutator change that builder and rebuilds the value. When
       * it starts empty, the mutator must set __typename, or build() rejects the null.
       */
      public Builder updateAccountUnderDeletionReview(@NotNull Mutator<UpdateAccountUnderDeletionReview.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateAccountUnderDeletionReview.Builder builder = this.updateAccountUnderDeletionReview != null ? this.updateAccountUnderDeletionReview.toBuilder() : UpdateAccountUnderDeletionReview.builder();
        mutator.accept(builder);
        this.updateAccountUnderDeletionReview = builder.build();
        return this;
      }

      public UpdateAccountUnderDeletionReviewMutation.Data build() {
        return new UpdateAccountUnderDeletionReviewMutation.Data(updateAccountUnderDeletionReview);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateAccountUnderDeletionReviewMutation.Data> {
      final UpdateAccountUnderDeletionReview.Mapper updateAccountUnderDeletionReviewFieldMapper = new UpdateAccountUnderDeletionReview.Mapper();

      @Override
      public UpdateAccountUnderDeletionReviewMutation.Data map(ResponseReader reader) {
        // The nested field mapper is created once per Mapper and reused for every read; the result
        // may be null because the field is declared optional.
        final UpdateAccountUnderDeletionReview updateAccountUnderDeletionReview = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateAccountUnderDeletionReview>() {
          @Override
          public UpdateAccountUnderDeletionReview read(ResponseReader reader) {
            return updateAccountUnderDeletionReviewFieldMapper.map(reader);
          }
        });
        return new UpdateAccountUnderDeletionReviewMutation.Data(updateAccountUnderDeletionReview);
      }
    }
  }

  public static class UpdateAccountUnderDeletionReview {
    /**
     * Mapper reads and marshaller writes these entries by index, so their order must stay fixed.
     * __typename is declared non-optional (the false flag), while success and message are
     * optional.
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

    public UpdateAccountUnderDeletionReview(@NotNull String __typename, @Nullable Boolean success, @Nullable String message) {
      // Rejects a null typename at construction, so equals and hashCode can dereference it with no
      // null check. A response lacking it fails here during mapping.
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
        $toString = "UpdateAccountUnderDeletionReview{"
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
      if (o instanceof UpdateAccountUnderDeletionReview) {
        UpdateAccountUnderDeletionReview that = (UpdateAccountUnderDeletionReview) o;
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field's hash. Boolean hashes
        // are 1231 for true and 1237 for false, and null contributes 0, so a null success and a
        // false one hash differently.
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

      public UpdateAccountUnderDeletionReview build() {
        // Builder fields start null, so a builder never given a typename fails here before
        // construction.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateAccountUnderDeletionReview(__typename, success, message);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateAccountUnderDeletionReview> {
      @Override
      public UpdateAccountUnderDeletionReview map(ResponseReader reader) {
        // Reads in table order: the typename first, then the optional Boolean and String, either
        // of which may be null.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new UpdateAccountUnderDeletionReview(__typename, success, message);
      }
    }
  }
}
