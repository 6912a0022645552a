/*
 * Describes one GraphQL mutation for the Apollo client. It carries a user-attributes input and a
 * business-attributes input as variables, and reads back an optional result object holding
 * __typename, success and message. The client takes QUERY_DOCUMENT, OPERATION_ID and variables()
 * from this object to compose the request body. It then hands the raw response to parse(), which
 * runs Data.Mapper and, inside it, UpdateBusinessProfileDetail.Mapper to build immutable result
 * objects. Both inputs must be non-null, and the constructor and Builder.build() enforce that
 * before any request exists. Result objects cache toString and hashCode, which holds up because
 * every field those methods read is final.
 */
package au.com.prirevio.business;

import au.com.prirevio.business.type.BusinessProfileDetailBusinessAttributes;
import au.com.prirevio.business.type.BusinessProfileDetailUserAttributes;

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
 * Saves the contact details of the business and of its owner.
 */
public final class UpdateContactDetailMutation implements Mutation<UpdateContactDetailMutation.Data, UpdateContactDetailMutation.Data, UpdateContactDetailMutation.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(). It is a constant, never computed at run
   * time, so editing QUERY_DOCUMENT does not update it.
   */
  public static final String OPERATION_ID = "bad969a3f016d39ee08a064387ba2270316823723ffa267fe81085c6f4ebc342";

  /**
   * Minified once at class load. Both variables are declared non-null (!), which matches the
   * constructor's null checks. The selection set asks for exactly the three fields listed in
   * UpdateBusinessProfileDetail.$responseFields, so the text and that array must change together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateContactDetail($userDetail: BusinessProfileDetailUserAttributes!, $businessDetail: BusinessProfileDetailBusinessAttributes!) {\n"
        + "  updateBusinessProfileDetail(userDetail: $userDetail, businessDetail: $businessDetail) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateContactDetail";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * instance carries the same two inputs.
   */
  private final UpdateContactDetailMutation.Variables variables;

  /**
   * Fails fast with the named message if either input is null, so an instance always holds both.
   * The inputs are stored as the given references, not copies.
   */
  public UpdateContactDetailMutation(@NotNull BusinessProfileDetailUserAttributes userDetail, @NotNull BusinessProfileDetailBusinessAttributes businessDetail) {
    Utils.checkNotNull(userDetail, "userDetail == null");
    Utils.checkNotNull(businessDetail, "businessDetail == null");
    variables = new UpdateContactDetailMutation.Variables(userDetail, businessDetail);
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
   * The data type and the wrapped type are both Data, so the parsed object is returned as is.
   */
  @Override
  public UpdateContactDetailMutation.Data wrapData(UpdateContactDetailMutation.Data data) {
    return data;
  }

  @Override
  public UpdateContactDetailMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; the response parser uses it to turn the response's data
   * object into Data.
   */
  @Override
  public ResponseFieldMapper<UpdateContactDetailMutation.Data> responseFieldMapper() {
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
   * Every other parse overload ends here. The parser reads the response from source and builds
   * Data through responseFieldMapper().
   */
  @Override
  @NotNull
  public Response<UpdateContactDetailMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateContactDetailMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateContactDetailMutation.Data> parse(@NotNull final BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters; pass others through the two-argument overload if
    // a scalar needs custom mapping.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateContactDetailMutation.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // The fixed flags mean autoPersistQueries is false and withQueryDocument is true, so the full
    // query text goes into the body with the caller's scalar adapters.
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
    // Passes both flags straight to the composer, which decides from them what goes into the body
    // alongside the variables.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fields start null and the setters accept anything. Only build() checks them, so setters may be
   * called in any order, but build() throws until both were given non-null values.
   */
  public static final class Builder {
    private @NotNull BusinessProfileDetailUserAttributes userDetail;

    private @NotNull BusinessProfileDetailBusinessAttributes businessDetail;

    Builder() {
    }

    public Builder userDetail(@NotNull BusinessProfileDetailUserAttributes userDetail) {
      this.userDetail = userDetail;
      return this;
    }

    public Builder businessDetail(@NotNull BusinessProfileDetailBusinessAttributes businessDetail) {
      this.businessDetail = businessDetail;
      return this;
    }

    public UpdateContactDetailMutation build() {
      Utils.checkNotNull(userDetail, "userDetail == null");
      Utils.checkNotNull(businessDetail, "businessDetail == null");
      return new UpdateContactDetailMutation(userDetail, businessDetail);
    }
  }

  /**
   * Keeps the two inputs both as fields and in valueMap, under the variable names used in
   * QUERY_DOCUMENT. valueMap is filled only in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull BusinessProfileDetailUserAttributes userDetail;

    private final @NotNull BusinessProfileDetailBusinessAttributes businessDetail;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists userDetail before businessDetail,
     * the order the query declares them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull BusinessProfileDetailUserAttributes userDetail, @NotNull BusinessProfileDetailBusinessAttributes businessDetail) {
      this.userDetail = userDetail;
      this.businessDetail = businessDetail;
      this.valueMap.put("userDetail", userDetail);
      this.valueMap.put("businessDetail", businessDetail);
    }

    public @NotNull BusinessProfileDetailUserAttributes userDetail() {
      return userDetail;
    }

    public @NotNull BusinessProfileDetailBusinessAttributes businessDetail() {
      return businessDetail;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of a map that is never changed after construction, so callers
      // always see exactly the two entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each input is written as a nested object whose contents come from that input type's
          // own marshaller(). The names must match the variable names in QUERY_DOCUMENT.
          writer.writeObject("userDetail", userDetail.marshaller());
          writer.writeObject("businessDetail", businessDetail.marshaller());
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field, whose response name and field name are the same. Its
     * two arguments are bound to the variables of the same names. The true flag marks the field
     * optional, so a null in the response is accepted and yields Data with a null child.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateBusinessProfileDetail", "updateBusinessProfileDetail", new UnmodifiableMapBuilder<String, Object>(2)
          .put("userDetail", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userDetail")
            .build())
          .put("businessDetail", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "businessDetail")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UpdateBusinessProfileDetail updateBusinessProfileDetail;

    /**
     * Caches for toString and hashCode. volatile makes a filled cache visible to other threads,
     * and racing threads compute the same value from final fields, so a race only repeats work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateBusinessProfileDetail updateBusinessProfileDetail) {
      this.updateBusinessProfileDetail = updateBusinessProfileDetail;
    }

    public @Nullable UpdateBusinessProfileDetail updateBusinessProfileDetail() {
      return this.updateBusinessProfileDetail;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as an explicit null rather than skipped, mirroring the
          // optional field in $responseFields.
          writer.writeObject($responseFields[0], updateBusinessProfileDetail != null ? updateBusinessProfileDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateBusinessProfileDetail=" + updateBusinessProfileDetail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateContactDetailMutation.Data) {
        UpdateContactDetailMutation.Data that = (UpdateContactDetailMutation.Data) o;
        // Null-safe comparison: two Data with null children are equal, and a null child never
        // equals a non-null one.
        return ((this.updateBusinessProfileDetail == null) ? (that.updateBusinessProfileDetail == null) : this.updateBusinessProfileDetail.equals(that.updateBusinessProfileDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1 and becomes 1000003 after the multiply; XOR with 0 for a
      // null child leaves 1000003. With a child, the result is 1000003 XOR the child's hash. It is
      // computed on the first call and reused afterwards.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateBusinessProfileDetail == null) ? 0 : updateBusinessProfileDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      // Shares the same child reference; the child is immutable, so later builder edits cannot
      // reach this Data.
      builder.updateBusinessProfileDetail = updateBusinessProfileDetail;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable UpdateBusinessProfileDetail updateBusinessProfileDetail;

      Builder() {
      }

      public Builder updateBusinessProfileDetail(@Nullable UpdateBusinessProfileDetail updateBusinessProfileDetail) {
        this.updateBusinessProfileDetail = updateBusinessProfileDetail;
        return this;
      }

      /**
       * Starts from a builder copy of the current child, or an empty builder if there is none,
       * then applies the mutator and rebuilds. With no prior child, the mutator must set
       * __typename or build() throws.
       */
      public Builder updateBusinessProfileDetail(@NotNull Mutator<UpdateBusinessProfileDetail.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateBusinessProfileDetail.Builder builder = this.updateBusinessProfileDetail != null ? this.updateBusinessProfileDetail.toBuilder() : UpdateBusinessProfileDetail.builder();
        mutator.accept(builder);
        this.updateBusinessProfileDetail = builder.build();
        return this;
      }

      public UpdateContactDetailMutation.Data build() {
        return new UpdateContactDetailMutation.Data(updateBusinessProfileDetail);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateContactDetailMutation.Data> {
      /**
       * The one child mapper is created with this Mapper and reused by every map call; it holds no
       * other state.
       */
      final UpdateBusinessProfileDetail.Mapper updateBusinessProfileDetailFieldMapper = new UpdateBusinessProfileDetail.Mapper();

      @Override
      public UpdateContactDetailMutation.Data map(ResponseReader reader) {
        // readObject hands a nested reader to the anonymous ObjectReader, which delegates to the
        // child mapper. This is how the nested selection set is read against its own
        // $responseFields.
        final UpdateBusinessProfileDetail updateBusinessProfileDetail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateBusinessProfileDetail>() {
          @Override
          public UpdateBusinessProfileDetail read(ResponseReader reader) {
            return updateBusinessProfileDetailFieldMapper.map(reader);
          }
        });
        return new UpdateContactDetailMutation.Data(updateBusinessProfileDetail);
      }
    }
  }

  /**
   * Result of updateBusinessProfileDetail. __typename is required, while success and message may
   * each be null, matching the optional flags in $responseFields.
   */
  public static class UpdateBusinessProfileDetail {
    /**
     * Position matters: the marshaller and Mapper address entries by index (0 __typename, 1
     * success, 2 message). Reordering this array without updating them would swap values.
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

    public UpdateBusinessProfileDetail(@NotNull String __typename, @Nullable Boolean success, @Nullable String message) {
      // Throws on a null __typename, so a response lacking it fails during parsing instead of
      // producing a partly filled object.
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
        $toString = "UpdateBusinessProfileDetail{"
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
      if (o instanceof UpdateBusinessProfileDetail) {
        UpdateBusinessProfileDetail that = (UpdateBusinessProfileDetail) o;
        // __typename is compared directly because it is never null. The other two use null-safe
        // comparison, so a null success does not equal false.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field in by multiply-then-XOR in wrapping int arithmetic. With t =
      // __typename.hashCode() and both optional fields null, the result is ((1000003 ^ t) *
      // 1000003) * 1000003, since XOR with 0 changes nothing.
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
      // Copies all three values, so toBuilder().build() yields an object equal to this one.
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

      public UpdateBusinessProfileDetail build() {
        // Only __typename is required; success and message may be left null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateBusinessProfileDetail(__typename, success, message);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateBusinessProfileDetail> {
      @Override
      public UpdateBusinessProfileDetail map(ResponseReader reader) {
        // Reads the three fields in $responseFields order. A missing __typename reaches the
        // constructor as null and throws there.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new UpdateBusinessProfileDetail(__typename, success, message);
      }
    }
  }
}
