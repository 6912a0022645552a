/*
 * Asks the server whether the signed-in user's account may be deleted and whether it is already
 * under deletion review, and maps the answer into three nested immutable objects. The query takes
 * no variables, so all instances send the same request, and the Builder only creates fresh, empty
 * ones. On parse, Data.Mapper reads currentUser through CurrentUser.Mapper, which reads user
 * through User.Mapper; at each level a null value in the reply becomes a null reference. The
 * marshallers write the same tree back in the order each $responseFields table fixes, and every
 * value object caches toString() and hashCode() after first use.
 */
package au.com.prirevio.business;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Whether the current user may delete the account, and whether a deletion is already under review.
 */
public final class GetAccountDeletionEligibilityQuery implements Query<GetAccountDeletionEligibilityQuery.Data, GetAccountDeletionEligibilityQuery.Data, Operation.Variables> {
  /**
   * Fixed literal returned by operationId(); it is not computed from QUERY_DOCUMENT, so changing
   * the document does not change it.
   */
  public static final String OPERATION_ID = "2039b5a0750bcc947d7ff05d8afec4bbf9b5ed15a06fa9a5f9cae58793324ab4";

  /**
   * No arguments at any level. __typename is selected on both nested objects, which is why
   * CurrentUser and User each require a non-null type name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetAccountDeletionEligibility {\n"
        + "  currentUser {\n"
        + "    __typename\n"
        + "    user {\n"
        + "      __typename\n"
        + "      accountUnderDeletionReview\n"
        + "      eligibleForDeletion\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance whose name matches the one after "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAccountDeletionEligibility";
    }
  };

  /**
   * The library's shared empty variables, so composeRequestBody() sends no variable values and
   * every instance carries identical variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetAccountDeletionEligibilityQuery.Data wrapData(GetAccountDeletionEligibilityQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAccountDeletionEligibilityQuery.Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper; that mapper creates its own CurrentUser.Mapper, which
    // creates a User.Mapper, so every call yields a fresh chain of three mappers.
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
  public Response<GetAccountDeletionEligibilityQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads all reach this one; the runtime reads the JSON and calls
    // responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetAccountDeletionEligibilityQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the streaming overload above does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetAccountDeletionEligibilityQuery.Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetAccountDeletionEligibilityQuery.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // false disables automatic persisted queries and true sends the full document text.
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
    // With autoPersistQueries true, the composer can send the operation id, and withQueryDocument
    // decides whether the document text goes with it.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Has no fields because the query has no inputs.
   */
  public static final class Builder {
    Builder() {
    }

    public GetAccountDeletionEligibilityQuery build() {
      return new GetAccountDeletionEligibilityQuery();
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * The only top-level field: the currentUser object, with no arguments (the null map), and
     * allowed to be null (true). Mapper and marshaller() both use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("currentUser", "currentUser", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null whenever the reply holds null for currentUser; callers must check it before reaching
     * user() and the flags below it.
     */
    final @Nullable CurrentUser currentUser;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CurrentUser currentUser) {
      this.currentUser = currentUser;
    }

    public @Nullable CurrentUser currentUser() {
      return this.currentUser;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null currentUser is written as a null object, not skipped, so the field still
          // appears when the data is written back.
          writer.writeObject($responseFields[0], currentUser != null ? currentUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string concurrently; they store the same text because the
      // fields are final.
      if ($toString == null) {
        $toString = "Data{"
          + "currentUser=" + currentUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAccountDeletionEligibilityQuery.Data) {
        GetAccountDeletionEligibilityQuery.Data that = (GetAccountDeletionEligibilityQuery.Data) o;
        // Null-aware: equal when both currentUser values are null, or when CurrentUser.equals
        // reports them equal.
        return ((this.currentUser == null) ? (that.currentUser == null) : this.currentUser.equals(that.currentUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Stored once; the hash is written before the volatile flag, so a thread that sees the flag
      // as true also reads the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null currentUser this XORs in 0, so such a Data always hashes to 1 × 1000003 =
        // 1000003.
        h ^= (currentUser == null) ? 0 : currentUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the reference; CurrentUser's fields are final, so sharing it cannot change this Data.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.currentUser = currentUser;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable CurrentUser currentUser;

      Builder() {
      }

      public Builder currentUser(@Nullable CurrentUser currentUser) {
        this.currentUser = currentUser;
        return this;
      }

      public Builder currentUser(@NotNull Mutator<CurrentUser.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits a copy of the current CurrentUser when one exists, otherwise starts empty. An
        // empty builder has no __typename, so the mutator must supply one.
        CurrentUser.Builder builder = this.currentUser != null ? this.currentUser.toBuilder() : CurrentUser.builder();
        mutator.accept(builder);
        // build() throws when __typename is missing, and because the assignment comes after it,
        // the previous currentUser is kept in that case.
        this.currentUser = builder.build();
        return this;
      }

      public GetAccountDeletionEligibilityQuery.Data build() {
        return new GetAccountDeletionEligibilityQuery.Data(currentUser);
      }
    }

    /**
     * Reuses its single CurrentUser.Mapper for every map() call.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAccountDeletionEligibilityQuery.Data> {
      final CurrentUser.Mapper currentUserFieldMapper = new CurrentUser.Mapper();

      @Override
      public GetAccountDeletionEligibilityQuery.Data map(ResponseReader reader) {
        // The nested reader runs only when currentUser has a non-null value; a null value leaves
        // currentUser null and user is never read.
        final CurrentUser currentUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CurrentUser>() {
          @Override
          public CurrentUser read(ResponseReader reader) {
            return currentUserFieldMapper.map(reader);
          }
        });
        return new GetAccountDeletionEligibilityQuery.Data(currentUser);
      }
    }
  }

  /**
   * Middle level of the answer: the user object together with the server's type name for
   * currentUser.
   */
  public static class CurrentUser {
    /**
     * Index 0 is the non-optional __typename and index 1 the optional user object; map() and
     * marshaller() both depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CurrentUser(@NotNull String __typename, @Nullable User user) {
      // Checked on construction, so a reply without a type name fails while mapping instead of
      // yielding an object with a null name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = user;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable User user() {
      return this.user;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // user is handled like currentUser in Data: when it is null, a null object is written.
          writer.writeObject($responseFields[1], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentUser{"
          + "__typename=" + __typename + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentUser) {
        CurrentUser that = (CurrentUser) o;
        // __typename needs no null check because the constructor guarantees it; user is compared
        // null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with a null user the result is (1000003 ^ __typename.hashCode()) × 1000003,
      // since the final XOR adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields so one can be changed and a new CurrentUser built while this one stays
     * unchanged.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.user = user;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable User user;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder user(@Nullable User user) {
        this.user = user;
        return this;
      }

      public Builder user(@NotNull Mutator<User.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from a copy of the current User or from an empty builder, whose __typename is
        // null and must be set by the mutator.
        User.Builder builder = this.user != null ? this.user.toBuilder() : User.builder();
        mutator.accept(builder);
        // Assigned only after build() succeeds, so a mutator that leaves __typename unset keeps
        // the previous user.
        this.user = builder.build();
        return this;
      }

      /**
       * Fails when __typename was never set, for example on a fresh builder from builder().
       */
      public CurrentUser build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new CurrentUser(__typename, user);
      }
    }

    /**
     * Holds one User.Mapper and reuses it on every map() call.
     */
    public static final class Mapper implements ResponseFieldMapper<CurrentUser> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public CurrentUser map(ResponseReader reader) {
        // Read before user, following the index order in $responseFields; a null value makes the
        // constructor below throw.
        final String __typename = reader.readString($responseFields[0]);
        // The nested reader runs only for a non-null user; a null user in the reply stays null.
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new CurrentUser(__typename, user);
      }
    }
  }

  /**
   * Leaf of the answer: the two deletion flags as returned. Each is a Boolean that may be null, so
   * each has three possible states, and unboxing a null one throws NullPointerException.
   */
  public static class User {
    /**
     * Index 0 is the non-optional __typename, 1 accountUnderDeletionReview and 2
     * eligibleForDeletion; both flags are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("accountUnderDeletionReview", "accountUnderDeletionReview", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("eligibleForDeletion", "eligibleForDeletion", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Boolean accountUnderDeletionReview;

    final @Nullable Boolean eligibleForDeletion;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(@NotNull String __typename, @Nullable Boolean accountUnderDeletionReview, @Nullable Boolean eligibleForDeletion) {
      // Guarantees a non-null type name for every User, whether built or mapped.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accountUnderDeletionReview = accountUnderDeletionReview;
      this.eligibleForDeletion = eligibleForDeletion;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean accountUnderDeletionReview() {
      return this.accountUnderDeletionReview;
    }

    public @Nullable Boolean eligibleForDeletion() {
      return this.eligibleForDeletion;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The flags are written as they are, nulls included, in the same order Mapper reads
          // them.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], accountUnderDeletionReview);
          writer.writeBoolean($responseFields[2], eligibleForDeletion);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "accountUnderDeletionReview=" + accountUnderDeletionReview + ", "
          + "eligibleForDeletion=" + eligibleForDeletion
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // The type name is compared directly; each flag uses null-aware equality, so null matches
        // only null and never false.
        return this.__typename.equals(that.__typename)
         && ((this.accountUnderDeletionReview == null) ? (that.accountUnderDeletionReview == null) : this.accountUnderDeletionReview.equals(that.accountUnderDeletionReview))
         && ((this.eligibleForDeletion == null) ? (that.eligibleForDeletion == null) : this.eligibleForDeletion.equals(that.eligibleForDeletion));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached, with the same flag ordering as the other hashCode methods.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Position matters: this flag's contribution (TRUE 1231, FALSE 1237, null 0) is multiplied
        // by 1000003 once more before the second flag is folded in.
        h ^= (accountUnderDeletionReview == null) ? 0 : accountUnderDeletionReview.hashCode();
        h *= 1000003;
        h ^= (eligibleForDeletion == null) ? 0 : eligibleForDeletion.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all three fields so a caller can flip one flag and build a new User while this one
     * stays as it is.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.accountUnderDeletionReview = accountUnderDeletionReview;
      builder.eligibleForDeletion = eligibleForDeletion;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Boolean accountUnderDeletionReview;

      private @Nullable Boolean eligibleForDeletion;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder accountUnderDeletionReview(@Nullable Boolean accountUnderDeletionReview) {
        this.accountUnderDeletionReview = accountUnderDeletionReview;
        return this;
      }

      public Builder eligibleForDeletion(@Nullable Boolean eligibleForDeletion) {
        this.eligibleForDeletion = eligibleForDeletion;
        return this;
      }

      /**
       * The builder's __typename starts as null, so this throws unless it was set or the builder
       * came from toBuilder().
       */
      public User build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new User(__typename, accountUnderDeletionReview, eligibleForDeletion);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        // Reads in the index order fixed by $responseFields; a null flag from the reply stays null
        // rather than becoming false.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean accountUnderDeletionReview = reader.readBoolean($responseFields[1]);
        final Boolean eligibleForDeletion = reader.readBoolean($responseFields[2]);
        return new User(__typename, accountUnderDeletionReview, eligibleForDeletion);
      }
    }
  }
}
