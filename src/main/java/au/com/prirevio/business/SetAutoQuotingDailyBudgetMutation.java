/*
 * Sends a GraphQL mutation that updates the auto-quoter profile from a ProfileAttributes input and
 * reads back the resulting dailyCreditLimit. The outer class holds the immutable Variables and
 * gives OperationRequestBodyComposer the minified query text and operation id when a request body
 * is built. When a reply is parsed, it gives its Data.Mapper to SimpleOperationResponseParser.
 * Data.Mapper reads the single updateAutoQuoterProfile object through
 * UpdateAutoQuoterProfile.Mapper. Both response types also have a marshaller for writing
 * themselves back out, value equality with a lazily cached hashCode and toString, and a builder
 * for making changed copies.
 */
package au.com.prirevio.business;

import au.com.prirevio.business.type.ProfileAttributes;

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

public final class SetAutoQuotingDailyBudgetMutation implements Mutation<SetAutoQuotingDailyBudgetMutation.Data, SetAutoQuotingDailyBudgetMutation.Data, SetAutoQuotingDailyBudgetMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(); depending on the autoPersistQueries and
   * withQueryDocument flags, the request body composer can send it with or instead of
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "ffc9bc4e739452e2d28ae9a0dc1b393769e26ae961fcd6051e60d639bfbf51fc";

  /**
   * Minified once, when the class loads. The variable is declared non-null (ProfileAttributes!),
   * which is why both the constructor and Builder.build reject a null input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetAutoQuotingDailyBudget($autoQuoterDetails:ProfileAttributes!) {\n"
        + "  updateAutoQuoterProfile(autoQuoterDetails: $autoQuoterDetails) {\n"
        + "    __typename\n"
        + "    dailyCreditLimit\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetAutoQuotingDailyBudget";
    }
  };

  private final SetAutoQuotingDailyBudgetMutation.Variables variables;

  /**
   * Fails at once on null rather than at send time. The value is wrapped in Variables, which every
   * later request body reads.
   */
  public SetAutoQuotingDailyBudgetMutation(ProfileAttributes autoQuoterDetails) {
    Utils.checkNotNull(autoQuoterDetails, "autoQuoterDetails == null");
    variables = new SetAutoQuotingDailyBudgetMutation.Variables(autoQuoterDetails);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetAutoQuotingDailyBudgetMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetAutoQuotingDailyBudgetMutation.Data> responseFieldMapper() {
    // A new mapper is made for each call. Its only state is the nested field mapper, so instances
    // are interchangeable.
    return new SetAutoQuotingDailyBudgetMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. The ByteString forms first wrap the bytes in an okio Buffer,
   * and the forms without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @NotNull
  @Override
  public Response<SetAutoQuotingDailyBudgetMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<SetAutoQuotingDailyBudgetMutation.Data> parse(@NotNull final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetAutoQuotingDailyBudgetMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetAutoQuotingDailyBudgetMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: no automatic query persistence, and the full query text is included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public SetAutoQuotingDailyBudgetMutation.Data wrapData(SetAutoQuotingDailyBudgetMutation.Data data) {
    // The parsed and wrapped data types are the same here, so the data is returned unchanged.
    return data;
  }

  /**
   * Alternative to the constructor. autoQuoterDetails is checked only in build(), so a null passed
   * to the setter is not caught until then.
   */
  public static final class Builder {
    private ProfileAttributes autoQuoterDetails;

    Builder() {
    }

    public Builder autoQuoterDetails(@NotNull ProfileAttributes autoQuoterDetails) {
      this.autoQuoterDetails = autoQuoterDetails;
      return this;
    }

    public SetAutoQuotingDailyBudgetMutation build() {
      Utils.checkNotNull(autoQuoterDetails, "autoQuoterDetails == null");
      return new SetAutoQuotingDailyBudgetMutation(autoQuoterDetails);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, and filled in the constructor with one entry named as in the query. valueMap()
     * hands it out read-only, so callers cannot change the request variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ProfileAttributes autoQuoterDetails;

    Variables(@NotNull ProfileAttributes autoQuoterDetails) {
      this.autoQuoterDetails = autoQuoterDetails;
      this.valueMap.put("autoQuoterDetails", autoQuoterDetails);
    }

    public ProfileAttributes autoQuoterDetails() {
      return autoQuoterDetails;
    }

    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the variable name used in the query and leaves its
          // fields to the marshaller of ProfileAttributes. The value is non-null here because both
          // ways of creating Variables check it.
          writer.writeObject("autoQuoterDetails", autoQuoterDetails.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, describing the updateAutoQuoterProfile field. Its argument map binds
     * autoQuoterDetails to the query variable of the same name. The true flag marks the field as
     * optional, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateAutoQuoterProfile", "updateAutoQuoterProfile", new UnmodifiableMapBuilder<String, Object>(1)
        .put("autoQuoterDetails", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "autoQuoterDetails")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateAutoQuoterProfile updateAutoQuoterProfile;

    /**
     * The caches are volatile so that a value computed on one thread is seen by others. A race
     * only computes the same value twice, because every field they depend on is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateAutoQuoterProfile updateAutoQuoterProfile) {
      this.updateAutoQuoterProfile = updateAutoQuoterProfile;
    }

    public UpdateAutoQuoterProfile updateAutoQuoterProfile() {
      return updateAutoQuoterProfile;
    }

    @NotNull
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], updateAutoQuoterProfile != null ? updateAutoQuoterProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateAutoQuoterProfile=" + updateAutoQuoterProfile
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
        // Equality depends only on updateAutoQuoterProfile, and two nulls count as equal.
        return (this.updateAutoQuoterProfile == null) ? (that.updateAutoQuoterProfile == null) : this.updateAutoQuoterProfile.equals(that.updateAutoQuoterProfile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1000003 and XORs in the field's hash, or 0 when it is null, so a null field
      // gives 1000003. A separate flag marks the cached value, because 0 can be a real hash.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (updateAutoQuoterProfile == null) ? 0 : updateAutoQuoterProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().updateAutoQuoterProfile(updateAutoQuoterProfile);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private UpdateAutoQuoterProfile updateAutoQuoterProfile;

      Builder() {
      }

      public Builder updateAutoQuoterProfile(@Nullable UpdateAutoQuoterProfile updateAutoQuoterProfile) {
        this.updateAutoQuoterProfile = updateAutoQuoterProfile;
        return this;
      }

      /**
       * Works on a copy. It starts from the current value's builder if one is set, otherwise from
       * an empty builder. In the empty case the mutator must set __typename, or build() throws.
       */
      public Builder updateAutoQuoterProfile(@NotNull Mutator<UpdateAutoQuoterProfile.Builder> updateAutoQuoterProfileMutator) {
        Utils.checkNotNull(updateAutoQuoterProfileMutator, "mutator == null");
        UpdateAutoQuoterProfile.Builder builder;
        if (this.updateAutoQuoterProfile != null) {
          builder = this.updateAutoQuoterProfile.toBuilder();
        } else {
          builder = UpdateAutoQuoterProfile.builder();
        }
        updateAutoQuoterProfileMutator.accept(builder);
        this.updateAutoQuoterProfile = builder.build();
        return this;
      }

      public Data build() {
        return new Data(updateAutoQuoterProfile);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One field mapper is reused for every map call.
       */
      final UpdateAutoQuoterProfile.Mapper updateAutoQuoterProfileFieldMapper = new UpdateAutoQuoterProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader covers only the updateAutoQuoterProfile object, and
        // UpdateAutoQuoterProfile.Mapper reads that object's own fields from it.
        final UpdateAutoQuoterProfile updateAutoQuoterProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateAutoQuoterProfile>() {
          @Override
          public UpdateAutoQuoterProfile read(ResponseReader reader) {
            return updateAutoQuoterProfileFieldMapper.map(reader);
          }
        });
        return new Data(updateAutoQuoterProfile);
      }
    }
  }

  public static class UpdateAutoQuoterProfile {
    /**
     * __typename is required (false) and dailyCreditLimit is optional (true). The limit is read
     * and written as a string, so no numeric parsing happens here. Mapper and marshaller both
     * index this array, so the entries must stay in this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dailyCreditLimit", "dailyCreditLimit", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String dailyCreditLimit;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateAutoQuoterProfile(String __typename, String dailyCreditLimit) {
      // __typename must be present, while dailyCreditLimit may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.dailyCreditLimit = dailyCreditLimit;
    }

    public String __typename() {
      return this.__typename;
    }

    public String dailyCreditLimit() {
      return this.dailyCreditLimit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in the same order as the entries of $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], dailyCreditLimit);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateAutoQuoterProfile{"
          + "__typename=" + __typename + ", "
          + "dailyCreditLimit=" + dailyCreditLimit
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateAutoQuoterProfile) {
        UpdateAutoQuoterProfile that = (UpdateAutoQuoterProfile) o;
        // __typename is never null after construction, so it is compared directly. Only the limit
        // needs a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.dailyCreditLimit == null) ? (that.dailyCreditLimit == null) : this.dailyCreditLimit.equals(that.dailyCreditLimit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Computes ((1000003 ^ hash(__typename)) * 1000003) ^ hash(dailyCreditLimit), using 0 for
        // a null limit. Int overflow in the multiply is expected and only wraps the value.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (dailyCreditLimit == null) ? 0 : dailyCreditLimit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies both fields, so an unchanged copy built from it equals this object.
      return new Builder().__typename(__typename).dailyCreditLimit(dailyCreditLimit);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String dailyCreditLimit;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder dailyCreditLimit(@Nullable String dailyCreditLimit) {
        this.dailyCreditLimit = dailyCreditLimit;
        return this;
      }

      public UpdateAutoQuoterProfile build() {
        // Rejects a missing __typename here so the error names the field before the constructor
        // runs.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateAutoQuoterProfile(__typename, dailyCreditLimit);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateAutoQuoterProfile> {
      @Override
      public UpdateAutoQuoterProfile map(ResponseReader reader) {
        // If the reader gives null for __typename, the constructor below throws instead of
        // building a partial object.
        final String __typename = reader.readString($responseFields[0]);
        final String dailyCreditLimit = reader.readString($responseFields[1]);
        return new UpdateAutoQuoterProfile(__typename, dailyCreditLimit);
      }
    }
  }
}
