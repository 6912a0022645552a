/*
 * Models a GraphQL query that fetches the current user's category, phone, team role, permission
 * values and notification flags, and turns the JSON reply into immutable nested Java objects. The
 * outer class supplies the query text, its identifier and name, an empty variable set, and the
 * parse and request-body entry points, all of which hand off to Apollo helper classes. Parsing
 * descends Data → CurrentUser → User → TeamMember, TeamMemberPermissions and NotificationSettings.
 * At each level a Mapper reads fields in the order of that class's $responseFields array, and
 * marshaller() writes them back in the same order. Every nested class caches its toString and
 * hashCode and offers a Builder for copies with changes.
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
 * The signed-in user: phone, team role, team permissions and notification settings.
 */
public final class GetUserQuery implements Query<GetUserQuery.Data, GetUserQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); the Apollo request composer can use it to name this
   * operation when persisted queries are in play. Treat it as opaque: it is never parsed or
   * checked here, and it has to stay in step with QUERY_DOCUMENT on the server side.
   */
  public static final String OPERATION_ID = "d56e89d1e900edbb76d67cafb00e1a740759b389639d79e1f89115e378738052";

  /**
   * The selection set here and the nested $responseFields arrays describe the same tree, field for
   * field and in the same order. Adding, renaming or removing a field in this text without making
   * the same change in the matching class's array, constructor, Mapper and marshaller leaves the
   * reader and writer out of step with the reply. The minifier collapses the layout whitespace, so
   * the line breaks here affect only readability.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUser {\n"
        + "  currentUser {\n"
        + "    __typename\n"
        + "    categoryId\n"
        + "    user {\n"
        + "      __typename\n"
        + "      phone\n"
        + "      teamMember {\n"
        + "        __typename\n"
        + "        role\n"
        + "      }\n"
        + "      teamMemberPermissions {\n"
        + "        __typename\n"
        + "        autoQuoteSettings\n"
        + "        billingSettings\n"
        + "        businessProfile\n"
        + "        leadSettings\n"
        + "        leads\n"
        + "        missionControlSettings\n"
        + "        planDetails\n"
        + "        quoteActivity\n"
        + "        teamMemberManagement\n"
        + "      }\n"
        + "      notificationSettings {\n"
        + "        __typename\n"
        + "        jobLeadsEmail\n"
        + "        jobLeadsAndroid\n"
        + "        jobLeadsSms\n"
        + "        businessMessageEmail\n"
        + "        businessMessageAndroid\n"
        + "        quotesSeenInstantAndroid\n"
        + "        quotesSeenInstantEmail\n"
        + "        quotesSeenDailyEmail\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The operation name sent with requests and used by Apollo to label this operation. It is a
   * single shared instance, so every GetUserQuery reports the same name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUser";
    }
  };

  /**
   * The query declares no arguments, so the shared empty variable set is used and composed request
   * bodies carry no variable values.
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

  /**
   * The raw and wrapped data types are both Data, so the parsed object is passed straight through
   * with no conversion.
   */
  @Override
  public GetUserQuery.Data wrapData(GetUserQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper is made on each call. The mapper keeps only its child mappers and holds no
   * per-response state, so the parser can use it for one reply without anything carrying over.
   */
  @Override
  public ResponseFieldMapper<GetUserQuery.Data> responseFieldMapper() {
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
   * This overload does the real work. The other three parse overloads reach it either by wrapping
   * bytes in a buffer or by supplying the default scalar adapters. Apollo's simple parser reads
   * the JSON envelope and passes the data object to responseFieldMapper().
   */
  @Override
  @NotNull
  public Response<GetUserQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetUserQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a new okio Buffer, which is a BufferedSource, and parsing then
    // continues on the stream path above. The ByteString itself is left untouched.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetUserQuery.Data> parse(@NotNull final BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT is enough because every field here is a built-in String, Int or
    // Boolean scalar, so no custom scalar adapter is needed.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetUserQuery.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // The arguments false and true mean no automatic persisted-query hashing and the full query
    // text is included, so the server gets the complete document in the body. The no-argument
    // overload below does the same but with default adapters.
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
    // This overload passes both flags through to the composer unchanged. A caller who sets
    // withQueryDocument to false is depending on the server already knowing the operation by its
    // identifier.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Has nothing to set, because the query takes no variables. It exists so that this query is
   * built the same way as other operations; each build() returns a new, equal-behaving instance.
   */
  public static final class Builder {
    Builder() {
    }

    public GetUserQuery build() {
      return new GetUserQuery();
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * A single optional object field. Entry 0 is the field that both Mapper.map and marshaller()
     * index into, so its position must not change unless both are updated.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("currentUser", "currentUser", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no currentUser or it is null, since the field is declared optional
     * above. Callers must check it before going deeper.
     */
    final @Nullable CurrentUser currentUser;

    /**
     * Holds the result of toString. It is transient so it is never serialized, and volatile so
     * that a string computed on one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both fields are volatile, a thread that reads
     * true here is guaranteed to also see the stored hash rather than a stale zero.
     */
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
          // A null currentUser is written as a null object; otherwise writing is handed to the
          // child's own marshaller, so the output keeps the same nesting the reader expects.
          writer.writeObject($responseFields[0], currentUser != null ? currentUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both find the cache empty and each build the string. That is harmless: all
      // fields are final, so both produce the same text and either write can win.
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
      if (o instanceof GetUserQuery.Data) {
        GetUserQuery.Data that = (GetUserQuery.Data) o;
        // Two Data values are equal when their currentUser values are both null or are equal
        // themselves. This means equality runs through the whole nested tree.
        return ((this.currentUser == null) ? (that.currentUser == null) : this.currentUser.equals(that.currentUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003, then XORs in the field hash. With currentUser null
      // the result is 1 × 1000003 ^ 0 = 1000003. The value is computed once and reused afterwards.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (currentUser == null) ? 0 : currentUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the reference only. That is enough because the nested objects have only final fields
     * and cannot change after they are built.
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

      /**
       * Lets a caller edit the nested CurrentUser in place inside a chain. The current value, or
       * an empty builder, is changed by the mutator and rebuilt straight away, so any failure in
       * build() shows up here and not later.
       */
      public Builder currentUser(@NotNull Mutator<CurrentUser.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // When no currentUser is set yet, the builder starts empty with a null __typename. The
        // mutator must then set __typename, or the build() on the following line rejects it.
        CurrentUser.Builder builder = this.currentUser != null ? this.currentUser.toBuilder() : CurrentUser.builder();
        mutator.accept(builder);
        this.currentUser = builder.build();
        return this;
      }

      public GetUserQuery.Data build() {
        return new GetUserQuery.Data(currentUser);
      }
    }

    /**
     * Called by the parser for the top-level data object. The child mapper is created once per
     * Data.Mapper and reused for each object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserQuery.Data> {
      final CurrentUser.Mapper currentUserFieldMapper = new CurrentUser.Mapper();

      @Override
      public GetUserQuery.Data map(ResponseReader reader) {
        // readObject calls the inner reader only when the field holds an object. When the field is
        // absent or null, currentUser stays null and Data still builds.
        final CurrentUser currentUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CurrentUser>() {
          @Override
          public CurrentUser read(ResponseReader reader) {
            return currentUserFieldMapper.map(reader);
          }
        });
        return new GetUserQuery.Data(currentUser);
      }
    }
  }

  public static class CurrentUser {
    /**
     * __typename is the only field with optional set to false; categoryId and user may be null.
     * Index order here sets the read and write order in Mapper and marshaller(), and the same
     * holds for every nested class below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("categoryId", "categoryId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer categoryId;

    final @Nullable User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CurrentUser(@NotNull String __typename, @Nullable Integer categoryId, @Nullable User user) {
      // This is the one required value. Both the Mapper and Builder.build() go through this
      // constructor, so a missing __typename is always rejected when the object is created.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.categoryId = categoryId;
      this.user = user;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * The business's primary category.
     */
    public @Nullable Integer categoryId() {
      return this.categoryId;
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
          // writeInt takes a boxed Integer, so a null categoryId is written as null and not as 0.
          writer.writeInt($responseFields[1], categoryId);
          writer.writeObject($responseFields[2], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentUser{"
          + "__typename=" + __typename + ", "
          + "categoryId=" + categoryId + ", "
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
        // __typename is compared directly with no null check, which works because the constructor
        // never lets it be null. The nullable fields use the both-null-or-equal pattern.
        return this.__typename.equals(that.__typename)
         && ((this.categoryId == null) ? (that.categoryId == null) : this.categoryId.equals(that.categoryId))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h × 1000003) ^ fieldHash, and int overflow simply wraps.
      // Because of this, the order of fields changes the result, so swapping two lines would
      // change every stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (categoryId == null) ? 0 : categoryId.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Gives a builder preloaded with this object's values, so a caller can change one field and
     * build a new CurrentUser while leaving this one as it is.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.categoryId = categoryId;
      builder.user = user;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Integer categoryId;

      private @Nullable User user;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder categoryId(@Nullable Integer categoryId) {
        this.categoryId = categoryId;
        return this;
      }

      public Builder user(@Nullable User user) {
        this.user = user;
        return this;
      }

      public Builder user(@NotNull Mutator<User.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same pattern as Data's mutator: edit the existing User through its builder, or start a
        // new one, and rebuild straight away.
        User.Builder builder = this.user != null ? this.user.toBuilder() : User.builder();
        mutator.accept(builder);
        this.user = builder.build();
        return this;
      }

      public CurrentUser build() {
        // Checks __typename before calling the constructor, which checks it again. Either way, a
        // builder with no type name cannot produce an object.
        Utils.checkNotNull(__typename, "__typename == null");
        return new CurrentUser(__typename, categoryId, user);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CurrentUser> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public CurrentUser map(ResponseReader reader) {
        // Reads follow $responseFields index order, 0 to 2. The reader looks each field up by the
        // ResponseField it is given, so the array entry passed must match the value's type:
        // readString for a String field, readInt for an Int.
        final String __typename = reader.readString($responseFields[0]);
        final Integer categoryId = reader.readInt($responseFields[1]);
        final User user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new CurrentUser(__typename, categoryId, user);
      }
    }
  }

  public static class User {
    /**
     * Three of these five fields are nested objects. Each has its own Mapper, which is held in
     * User.Mapper, and its own marshaller, which is called from User's marshaller. A change to a
     * nested class's fields therefore needs no edit here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("teamMember", "teamMember", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("teamMemberPermissions", "teamMemberPermissions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("notificationSettings", "notificationSettings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String phone;

    final @Nullable TeamMember teamMember;

    final @Nullable TeamMemberPermissions teamMemberPermissions;

    final @Nullable NotificationSettings notificationSettings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(@NotNull String __typename, @Nullable String phone, @Nullable TeamMember teamMember, @Nullable TeamMemberPermissions teamMemberPermissions, @Nullable NotificationSettings notificationSettings) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.phone = phone;
      this.teamMember = teamMember;
      this.teamMemberPermissions = teamMemberPermissions;
      this.notificationSettings = notificationSettings;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String phone() {
      return this.phone;
    }

    public @Nullable TeamMember teamMember() {
      return this.teamMember;
    }

    public @Nullable TeamMemberPermissions teamMemberPermissions() {
      return this.teamMemberPermissions;
    }

    public @Nullable NotificationSettings notificationSettings() {
      return this.notificationSettings;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Write order mirrors the array: type name, phone, then the three child objects. A null
          // child is written as null, never as an empty object.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], phone);
          writer.writeObject($responseFields[2], teamMember != null ? teamMember.marshaller() : null);
          writer.writeObject($responseFields[3], teamMemberPermissions != null ? teamMemberPermissions.marshaller() : null);
          writer.writeObject($responseFields[4], notificationSettings != null ? notificationSettings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "phone=" + phone + ", "
          + "teamMember=" + teamMember + ", "
          + "teamMemberPermissions=" + teamMemberPermissions + ", "
          + "notificationSettings=" + notificationSettings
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
        // Comparison stops at the first field that differs. Child objects are compared through
        // their own equals, which in turn checks every permission value and notification flag.
        return this.__typename.equals(that.__typename)
         && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
         && ((this.teamMember == null) ? (that.teamMember == null) : this.teamMember.equals(that.teamMember))
         && ((this.teamMemberPermissions == null) ? (that.teamMemberPermissions == null) : this.teamMemberPermissions.equals(that.teamMemberPermissions))
         && ((this.notificationSettings == null) ? (that.notificationSettings == null) : this.notificationSettings.equals(that.notificationSettings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same fold as the other classes. For example, with every nullable field null, each
      // of the later steps XORs in 0 and so only multiplies the running value by 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (teamMember == null) ? 0 : teamMember.hashCode();
        h *= 1000003;
        h ^= (teamMemberPermissions == null) ? 0 : teamMemberPermissions.hashCode();
        h *= 1000003;
        h ^= (notificationSettings == null) ? 0 : notificationSettings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.phone = phone;
      builder.teamMember = teamMember;
      builder.teamMemberPermissions = teamMemberPermissions;
      builder.notificationSettings = notificationSettings;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String phone;

      private @Nullable TeamMember teamMember;

      private @Nullable TeamMemberPermissions teamMemberPermissions;

      private @Nullable NotificationSettings notificationSettings;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder phone(@Nullable String phone) {
        this.phone = phone;
        return this;
      }

      public Builder teamMember(@Nullable TeamMember teamMember) {
        this.teamMember = teamMember;
        return this;
      }

      public Builder teamMember(@NotNull Mutator<TeamMember.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same edit-or-start-fresh pattern as above. A new TeamMember builder needs __typename set
        // inside the mutator.
        TeamMember.Builder builder = this.teamMember != null ? this.teamMember.toBuilder() : TeamMember.builder();
        mutator.accept(builder);
        this.teamMember = builder.build();
        return this;
      }

      public Builder teamMemberPermissions(@Nullable TeamMemberPermissions teamMemberPermissions) {
        this.teamMemberPermissions = teamMemberPermissions;
        return this;
      }

      public Builder teamMemberPermissions(@NotNull Mutator<TeamMemberPermissions.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same pattern for permissions. Any permission not set by the mutator keeps its current
        // value, or null if the builder started empty.
        TeamMemberPermissions.Builder builder = this.teamMemberPermissions != null ? this.teamMemberPermissions.toBuilder() : TeamMemberPermissions.builder();
        mutator.accept(builder);
        this.teamMemberPermissions = builder.build();
        return this;
      }

      public Builder notificationSettings(@Nullable NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
        return this;
      }

      public Builder notificationSettings(@NotNull Mutator<NotificationSettings.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same pattern for notification settings. Flags the mutator leaves alone are carried over
        // from the existing object through toBuilder().
        NotificationSettings.Builder builder = this.notificationSettings != null ? this.notificationSettings.toBuilder() : NotificationSettings.builder();
        mutator.accept(builder);
        this.notificationSettings = builder.build();
        return this;
      }

      /**
       * Children are passed as they are, so nulls are allowed here. Only __typename is checked.
       */
      public User build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new User(__typename, phone, teamMember, teamMemberPermissions, notificationSettings);
      }
    }

    /**
     * The three child mappers are made once per User.Mapper, so mapping many User objects with one
     * mapper does not create new child mappers each time.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final TeamMember.Mapper teamMemberFieldMapper = new TeamMember.Mapper();

      final TeamMemberPermissions.Mapper teamMemberPermissionsFieldMapper = new TeamMemberPermissions.Mapper();

      final NotificationSettings.Mapper notificationSettingsFieldMapper = new NotificationSettings.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // The two scalar fields are read first, then each child object through readObject with an
        // inner reader that hands off to the matching child mapper. Each child that is null in the
        // reply stays null.
        final String __typename = reader.readString($responseFields[0]);
        final String phone = reader.readString($responseFields[1]);
        final TeamMember teamMember = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<TeamMember>() {
          @Override
          public TeamMember read(ResponseReader reader) {
            return teamMemberFieldMapper.map(reader);
          }
        });
        final TeamMemberPermissions teamMemberPermissions = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<TeamMemberPermissions>() {
          @Override
          public TeamMemberPermissions read(ResponseReader reader) {
            return teamMemberPermissionsFieldMapper.map(reader);
          }
        });
        final NotificationSettings notificationSettings = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<NotificationSettings>() {
          @Override
          public NotificationSettings read(ResponseReader reader) {
            return notificationSettingsFieldMapper.map(reader);
          }
        });
        return new User(__typename, phone, teamMember, teamMemberPermissions, notificationSettings);
      }
    }
  }

  public static class TeamMember {
    /**
     * The smallest nested shape: a required type name and an optional role, both read as strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("role", "role", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String role;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * role may be null. The type name may not, whether the object comes from the Mapper or from
     * Builder.build().
     */
    public TeamMember(@NotNull String __typename, @Nullable String role) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.role = role;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String role() {
      return this.role;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], role);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TeamMember{"
          + "__typename=" + __typename + ", "
          + "role=" + role
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TeamMember) {
        TeamMember that = (TeamMember) o;
        // Equal only when both the type name and role match, with two null roles counting as
        // equal.
        return this.__typename.equals(that.__typename)
         && ((this.role == null) ? (that.role == null) : this.role.equals(that.role));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is ((1000003 ^ typeHash) × 1000003) ^ roleHash, with int overflow wrapping. A
      // null role adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (role == null) ? 0 : role.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.role = role;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String role;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder role(@Nullable String role) {
        this.role = role;
        return this;
      }

      /**
       * A builder made with TeamMember.builder() and given only a role fails here, because
       * __typename was never set.
       */
      public TeamMember build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new TeamMember(__typename, role);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TeamMember> {
      @Override
      public TeamMember map(ResponseReader reader) {
        // Reads the type name and then role, by array index 0 and 1. Then it builds through the
        // checking constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String role = reader.readString($responseFields[1]);
        return new TeamMember(__typename, role);
      }
    }
  }

  public static class TeamMemberPermissions {
    /**
     * All nine values after __typename are read as optional strings, not booleans. Whatever text
     * the server sends is kept as it is, and nothing here interprets it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("autoQuoteSettings", "autoQuoteSettings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("billingSettings", "billingSettings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("businessProfile", "businessProfile", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("leadSettings", "leadSettings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("leads", "leads", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("missionControlSettings", "missionControlSettings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("planDetails", "planDetails", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("quoteActivity", "quoteActivity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("teamMemberManagement", "teamMemberManagement", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String autoQuoteSettings;

    final @Nullable String billingSettings;

    final @Nullable String businessProfile;

    final @Nullable String leadSettings;

    final @Nullable String leads;

    final @Nullable String missionControlSettings;

    final @Nullable String planDetails;

    final @Nullable String quoteActivity;

    final @Nullable String teamMemberManagement;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The order of the positional parameters must match every call site: the Mapper,
     * Builder.build() and toBuilder(). Because all ten are Strings, swapping two arguments would
     * still compile and quietly put values in the wrong fields.
     */
    public TeamMemberPermissions(@NotNull String __typename, @Nullable String autoQuoteSettings, @Nullable String billingSettings, @Nullable String businessProfile, @Nullable String leadSettings, @Nullable String leads, @Nullable String missionControlSettings, @Nullable String planDetails, @Nullable String quoteActivity, @Nullable String teamMemberManagement) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.autoQuoteSettings = autoQuoteSettings;
      this.billingSettings = billingSettings;
      this.businessProfile = businessProfile;
      this.leadSettings = leadSettings;
      this.leads = leads;
      this.missionControlSettings = missionControlSettings;
      this.planDetails = planDetails;
      this.quoteActivity = quoteActivity;
      this.teamMemberManagement = teamMemberManagement;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String autoQuoteSettings() {
      return this.autoQuoteSettings;
    }

    public @Nullable String billingSettings() {
      return this.billingSettings;
    }

    public @Nullable String businessProfile() {
      return this.businessProfile;
    }

    public @Nullable String leadSettings() {
      return this.leadSettings;
    }

    public @Nullable String leads() {
      return this.leads;
    }

    public @Nullable String missionControlSettings() {
      return this.missionControlSettings;
    }

    public @Nullable String planDetails() {
      return this.planDetails;
    }

    public @Nullable String quoteActivity() {
      return this.quoteActivity;
    }

    public @Nullable String teamMemberManagement() {
      return this.teamMemberManagement;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the ten values at array indexes 0 to 9, in the same order the Mapper reads
          // them. A null value is written as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], autoQuoteSettings);
          writer.writeString($responseFields[2], billingSettings);
          writer.writeString($responseFields[3], businessProfile);
          writer.writeString($responseFields[4], leadSettings);
          writer.writeString($responseFields[5], leads);
          writer.writeString($responseFields[6], missionControlSettings);
          writer.writeString($responseFields[7], planDetails);
          writer.writeString($responseFields[8], quoteActivity);
          writer.writeString($responseFields[9], teamMemberManagement);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TeamMemberPermissions{"
          + "__typename=" + __typename + ", "
          + "autoQuoteSettings=" + autoQuoteSettings + ", "
          + "billingSettings=" + billingSettings + ", "
          + "businessProfile=" + businessProfile + ", "
          + "leadSettings=" + leadSettings + ", "
          + "leads=" + leads + ", "
          + "missionControlSettings=" + missionControlSettings + ", "
          + "planDetails=" + planDetails + ", "
          + "quoteActivity=" + quoteActivity + ", "
          + "teamMemberManagement=" + teamMemberManagement
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TeamMemberPermissions) {
        TeamMemberPermissions that = (TeamMemberPermissions) o;
        return this.__typename.equals(that.__typename)
         && ((this.autoQuoteSettings == null) ? (that.autoQuoteSettings == null) : this.autoQuoteSettings.equals(that.autoQuoteSettings))
         && ((this.billingSettings == null) ? (that.billingSettings == null) : this.billingSettings.equals(that.billingSettings))
         && ((this.businessProfile == null) ? (that.businessProfile == null) : this.businessProfile.equals(that.businessProfile))
         && ((this.leadSettings == null) ? (that.leadSettings == null) : this.leadSettings.equals(that.leadSettings))
         && ((this.leads == null) ? (that.leads == null) : this.leads.equals(that.leads))
         && ((this.missionControlSettings == null) ? (that.missionControlSettings == null) : this.missionControlSettings.equals(that.missionControlSettings))
         && ((this.planDetails == null) ? (that.planDetails == null) : this.planDetails.equals(that.planDetails))
         && ((this.quoteActivity == null) ? (that.quoteActivity == null) : this.quoteActivity.equals(that.quoteActivity))
         && ((this.teamMemberManagement == null) ? (that.teamMemberManagement == null) : this.teamMemberManagement.equals(that.teamMemberManagement));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same order-sensitive fold runs over ten fields. As with the other classes, any change
      // in field order or count changes every hash, but this is safe for equality because equals
      // and hashCode use the same fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (autoQuoteSettings == null) ? 0 : autoQuoteSettings.hashCode();
        h *= 1000003;
        h ^= (billingSettings == null) ? 0 : billingSettings.hashCode();
        h *= 1000003;
        h ^= (businessProfile == null) ? 0 : businessProfile.hashCode();
        h *= 1000003;
        h ^= (leadSettings == null) ? 0 : leadSettings.hashCode();
        h *= 1000003;
        h ^= (leads == null) ? 0 : leads.hashCode();
        h *= 1000003;
        h ^= (missionControlSettings == null) ? 0 : missionControlSettings.hashCode();
        h *= 1000003;
        h ^= (planDetails == null) ? 0 : planDetails.hashCode();
        h *= 1000003;
        h ^= (quoteActivity == null) ? 0 : quoteActivity.hashCode();
        h *= 1000003;
        h ^= (teamMemberManagement == null) ? 0 : teamMemberManagement.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.autoQuoteSettings = autoQuoteSettings;
      builder.billingSettings = billingSettings;
      builder.businessProfile = businessProfile;
      builder.leadSettings = leadSettings;
      builder.leads = leads;
      builder.missionControlSettings = missionControlSettings;
      builder.planDetails = planDetails;
      builder.quoteActivity = quoteActivity;
      builder.teamMemberManagement = teamMemberManagement;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String autoQuoteSettings;

      private @Nullable String billingSettings;

      private @Nullable String businessProfile;

      private @Nullable String leadSettings;

      private @Nullable String leads;

      private @Nullable String missionControlSettings;

      private @Nullable String planDetails;

      private @Nullable String quoteActivity;

      private @Nullable String teamMemberManagement;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder autoQuoteSettings(@Nullable String autoQuoteSettings) {
        this.autoQuoteSettings = autoQuoteSettings;
        return this;
      }

      public Builder billingSettings(@Nullable String billingSettings) {
        this.billingSettings = billingSettings;
        return this;
      }

      public Builder businessProfile(@Nullable String businessProfile) {
        this.businessProfile = businessProfile;
        return this;
      }

      public Builder leadSettings(@Nullable String leadSettings) {
        this.leadSettings = leadSettings;
        return this;
      }

      public Builder leads(@Nullable String leads) {
        this.leads = leads;
        return this;
      }

      public Builder missionControlSettings(@Nullable String missionControlSettings) {
        this.missionControlSettings = missionControlSettings;
        return this;
      }

      public Builder planDetails(@Nullable String planDetails) {
        this.planDetails = planDetails;
        return this;
      }

      public Builder quoteActivity(@Nullable String quoteActivity) {
        this.quoteActivity = quoteActivity;
        return this;
      }

      public Builder teamMemberManagement(@Nullable String teamMemberManagement) {
        this.teamMemberManagement = teamMemberManagement;
        return this;
      }

      /**
       * The values go to the constructor in declaration order. As with the constructor, a swap
       * between two of these same-typed arguments would not be caught by the compiler.
       */
      public TeamMemberPermissions build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new TeamMemberPermissions(__typename, autoQuoteSettings, billingSettings, businessProfile, leadSettings, leads, missionControlSettings, planDetails, quoteActivity, teamMemberManagement);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TeamMemberPermissions> {
      @Override
      public TeamMemberPermissions map(ResponseReader reader) {
        // Each read is tied to its array index. Moving an entry in $responseFields without
        // changing these indexes would hand one permission's value to another.
        final String __typename = reader.readString($responseFields[0]);
        final String autoQuoteSettings = reader.readString($responseFields[1]);
        final String billingSettings = reader.readString($responseFields[2]);
        final String businessProfile = reader.readString($responseFields[3]);
        final String leadSettings = reader.readString($responseFields[4]);
        final String leads = reader.readString($responseFields[5]);
        final String missionControlSettings = reader.readString($responseFields[6]);
        final String planDetails = reader.readString($responseFields[7]);
        final String quoteActivity = reader.readString($responseFields[8]);
        final String teamMemberManagement = reader.readString($responseFields[9]);
        return new TeamMemberPermissions(__typename, autoQuoteSettings, billingSettings, businessProfile, leadSettings, leads, missionControlSettings, planDetails, quoteActivity, teamMemberManagement);
      }
    }
  }

  public static class NotificationSettings {
    /**
     * The eight flags after __typename are optional GraphQL Booleans. Each is held as a boxed
     * Boolean, so a flag missing from the reply is null, which is a different state from false.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("jobLeadsEmail", "jobLeadsEmail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("jobLeadsAndroid", "jobLeadsAndroid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("jobLeadsSms", "jobLeadsSms", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("businessMessageEmail", "businessMessageEmail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("businessMessageAndroid", "businessMessageAndroid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("quotesSeenInstantAndroid", "quotesSeenInstantAndroid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("quotesSeenInstantEmail", "quotesSeenInstantEmail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("quotesSeenDailyEmail", "quotesSeenDailyEmail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Boolean jobLeadsEmail;

    final @Nullable Boolean jobLeadsAndroid;

    final @Nullable Boolean jobLeadsSms;

    final @Nullable Boolean businessMessageEmail;

    final @Nullable Boolean businessMessageAndroid;

    final @Nullable Boolean quotesSeenInstantAndroid;

    final @Nullable Boolean quotesSeenInstantEmail;

    final @Nullable Boolean quotesSeenDailyEmail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Takes the flags as boxed Booleans and stores them exactly as given, so null stays null and
     * is not turned into false.
     */
    public NotificationSettings(@NotNull String __typename, @Nullable Boolean jobLeadsEmail, @Nullable Boolean jobLeadsAndroid, @Nullable Boolean jobLeadsSms, @Nullable Boolean businessMessageEmail, @Nullable Boolean businessMessageAndroid, @Nullable Boolean quotesSeenInstantAndroid, @Nullable Boolean quotesSeenInstantEmail, @Nullable Boolean quotesSeenDailyEmail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.jobLeadsEmail = jobLeadsEmail;
      this.jobLeadsAndroid = jobLeadsAndroid;
      this.jobLeadsSms = jobLeadsSms;
      this.businessMessageEmail = businessMessageEmail;
      this.businessMessageAndroid = businessMessageAndroid;
      this.quotesSeenInstantAndroid = quotesSeenInstantAndroid;
      this.quotesSeenInstantEmail = quotesSeenInstantEmail;
      this.quotesSeenDailyEmail = quotesSeenDailyEmail;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean jobLeadsEmail() {
      return this.jobLeadsEmail;
    }

    public @Nullable Boolean jobLeadsAndroid() {
      return this.jobLeadsAndroid;
    }

    public @Nullable Boolean jobLeadsSms() {
      return this.jobLeadsSms;
    }

    public @Nullable Boolean businessMessageEmail() {
      return this.businessMessageEmail;
    }

    public @Nullable Boolean businessMessageAndroid() {
      return this.businessMessageAndroid;
    }

    public @Nullable Boolean quotesSeenInstantAndroid() {
      return this.quotesSeenInstantAndroid;
    }

    public @Nullable Boolean quotesSeenInstantEmail() {
      return this.quotesSeenInstantEmail;
    }

    public @Nullable Boolean quotesSeenDailyEmail() {
      return this.quotesSeenDailyEmail;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeBoolean receives the boxed value, so a null flag is written back as null rather
          // than false. This keeps the missing-versus-false difference through a write.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], jobLeadsEmail);
          writer.writeBoolean($responseFields[2], jobLeadsAndroid);
          writer.writeBoolean($responseFields[3], jobLeadsSms);
          writer.writeBoolean($responseFields[4], businessMessageEmail);
          writer.writeBoolean($responseFields[5], businessMessageAndroid);
          writer.writeBoolean($responseFields[6], quotesSeenInstantAndroid);
          writer.writeBoolean($responseFields[7], quotesSeenInstantEmail);
          writer.writeBoolean($responseFields[8], quotesSeenDailyEmail);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NotificationSettings{"
          + "__typename=" + __typename + ", "
          + "jobLeadsEmail=" + jobLeadsEmail + ", "
          + "jobLeadsAndroid=" + jobLeadsAndroid + ", "
          + "jobLeadsSms=" + jobLeadsSms + ", "
          + "businessMessageEmail=" + businessMessageEmail + ", "
          + "businessMessageAndroid=" + businessMessageAndroid + ", "
          + "quotesSeenInstantAndroid=" + quotesSeenInstantAndroid + ", "
          + "quotesSeenInstantEmail=" + quotesSeenInstantEmail + ", "
          + "quotesSeenDailyEmail=" + quotesSeenDailyEmail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NotificationSettings) {
        NotificationSettings that = (NotificationSettings) o;
        // Boolean.equals treats TRUE and FALSE as different from each other. A null flag equals
        // only another null flag.
        return this.__typename.equals(that.__typename)
         && ((this.jobLeadsEmail == null) ? (that.jobLeadsEmail == null) : this.jobLeadsEmail.equals(that.jobLeadsEmail))
         && ((this.jobLeadsAndroid == null) ? (that.jobLeadsAndroid == null) : this.jobLeadsAndroid.equals(that.jobLeadsAndroid))
         && ((this.jobLeadsSms == null) ? (that.jobLeadsSms == null) : this.jobLeadsSms.equals(that.jobLeadsSms))
         && ((this.businessMessageEmail == null) ? (that.businessMessageEmail == null) : this.businessMessageEmail.equals(that.businessMessageEmail))
         && ((this.businessMessageAndroid == null) ? (that.businessMessageAndroid == null) : this.businessMessageAndroid.equals(that.businessMessageAndroid))
         && ((this.quotesSeenInstantAndroid == null) ? (that.quotesSeenInstantAndroid == null) : this.quotesSeenInstantAndroid.equals(that.quotesSeenInstantAndroid))
         && ((this.quotesSeenInstantEmail == null) ? (that.quotesSeenInstantEmail == null) : this.quotesSeenInstantEmail.equals(that.quotesSeenInstantEmail))
         && ((this.quotesSeenDailyEmail == null) ? (that.quotesSeenDailyEmail == null) : this.quotesSeenDailyEmail.equals(that.quotesSeenDailyEmail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Boolean.TRUE hashes to 1231, FALSE to 1237 and null here to 0. So for example
      // jobLeadsEmail set to true, false or null gives three different values at that step of the
      // fold.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (jobLeadsEmail == null) ? 0 : jobLeadsEmail.hashCode();
        h *= 1000003;
        h ^= (jobLeadsAndroid == null) ? 0 : jobLeadsAndroid.hashCode();
        h *= 1000003;
        h ^= (jobLeadsSms == null) ? 0 : jobLeadsSms.hashCode();
        h *= 1000003;
        h ^= (businessMessageEmail == null) ? 0 : businessMessageEmail.hashCode();
        h *= 1000003;
        h ^= (businessMessageAndroid == null) ? 0 : businessMessageAndroid.hashCode();
        h *= 1000003;
        h ^= (quotesSeenInstantAndroid == null) ? 0 : quotesSeenInstantAndroid.hashCode();
        h *= 1000003;
        h ^= (quotesSeenInstantEmail == null) ? 0 : quotesSeenInstantEmail.hashCode();
        h *= 1000003;
        h ^= (quotesSeenDailyEmail == null) ? 0 : quotesSeenDailyEmail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all nine values, keeping nulls, so a builder made this way can flip a single flag and
     * build a new NotificationSettings with the rest unchanged.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.jobLeadsEmail = jobLeadsEmail;
      builder.jobLeadsAndroid = jobLeadsAndroid;
      builder.jobLeadsSms = jobLeadsSms;
      builder.businessMessageEmail = businessMessageEmail;
      builder.businessMessageAndroid = businessMessageAndroid;
      builder.quotesSeenInstantAndroid = quotesSeenInstantAndroid;
      builder.quotesSeenInstantEmail = quotesSeenInstantEmail;
      builder.quotesSeenDailyEmail = quotesSeenDailyEmail;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Boolean jobLeadsEmail;

      private @Nullable Boolean jobLeadsAndroid;

      private @Nullable Boolean jobLeadsSms;

      private @Nullable Boolean businessMessageEmail;

      private @Nullable Boolean businessMessageAndroid;

      private @Nullable Boolean quotesSeenInstantAndroid;

      private @Nullable Boolean quotesSeenInstantEmail;

      private @Nullable Boolean quotesSeenDailyEmail;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder jobLeadsEmail(@Nullable Boolean jobLeadsEmail) {
        this.jobLeadsEmail = jobLeadsEmail;
        return this;
      }

      public Builder jobLeadsAndroid(@Nullable Boolean jobLeadsAndroid) {
        this.jobLeadsAndroid = jobLeadsAndroid;
        return this;
      }

      public Builder jobLeadsSms(@Nullable Boolean jobLeadsSms) {
        this.jobLeadsSms = jobLeadsSms;
        return this;
      }

      public Builder businessMessageEmail(@Nullable Boolean businessMessageEmail) {
        this.businessMessageEmail = businessMessageEmail;
        return this;
      }

      public Builder businessMessageAndroid(@Nullable Boolean businessMessageAndroid) {
        this.businessMessageAndroid = businessMessageAndroid;
        return this;
      }

      public Builder quotesSeenInstantAndroid(@Nullable Boolean quotesSeenInstantAndroid) {
        this.quotesSeenInstantAndroid = quotesSeenInstantAndroid;
        return this;
      }

      public Builder quotesSeenInstantEmail(@Nullable Boolean quotesSeenInstantEmail) {
        this.quotesSeenInstantEmail = quotesSeenInstantEmail;
        return this;
      }

      public Builder quotesSeenDailyEmail(@Nullable Boolean quotesSeenDailyEmail) {
        this.quotesSeenDailyEmail = quotesSeenDailyEmail;
        return this;
      }

      /**
       * Unset flags stay null. Only the type name has to be present for build() to succeed.
       */
      public NotificationSettings build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new NotificationSettings(__typename, jobLeadsEmail, jobLeadsAndroid, jobLeadsSms, businessMessageEmail, businessMessageAndroid, quotesSeenInstantAndroid, quotesSeenInstantEmail, quotesSeenDailyEmail);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<NotificationSettings> {
      @Override
      public NotificationSettings map(ResponseReader reader) {
        // Reads the type name, then the eight flags in index order 1 to 8. A reply that has only
        // some flags gives null for the rest instead of failing.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean jobLeadsEmail = reader.readBoolean($responseFields[1]);
        final Boolean jobLeadsAndroid = reader.readBoolean($responseFields[2]);
        final Boolean jobLeadsSms = reader.readBoolean($responseFields[3]);
        final Boolean businessMessageEmail = reader.readBoolean($responseFields[4]);
        final Boolean businessMessageAndroid = reader.readBoolean($responseFields[5]);
        final Boolean quotesSeenInstantAndroid = reader.readBoolean($responseFields[6]);
        final Boolean quotesSeenInstantEmail = reader.readBoolean($responseFields[7]);
        final Boolean quotesSeenDailyEmail = reader.readBoolean($responseFields[8]);
        return new NotificationSettings(__typename, jobLeadsEmail, jobLeadsAndroid, jobLeadsSms, businessMessageEmail, businessMessageAndroid, quotesSeenInstantAndroid, quotesSeenInstantEmail, quotesSeenDailyEmail);
      }
    }
  }
}
