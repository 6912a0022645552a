/*
 * Builds and reads a GraphQL query with no variables that fetches userSwitcher and its list of
 * businessUsers. Each business user has a name, an optional business with a nested user email, and
 * a list of teamMembers with name and email. The query carries Operation.EMPTY_VARIABLES, so
 * composing a request depends only on the fixed document, the flags and the adapters. Responses
 * pass through SimpleOperationResponseParser into Data.Mapper, which descends through
 * UserSwitcher.Mapper and BusinessUser.Mapper, then Business.Mapper with User.Mapper and
 * TeamMember.Mapper. Each mapper builds an immutable object from its own $responseFields table,
 * and the marshallers walk the same tree back out.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lists the business owners and team members that a beta build can switch to.
 */
public final class GetStagingUsersQuery implements Query<GetStagingUsersQuery.Data, GetStagingUsersQuery.Data, Operation.Variables> {
  /**
   * Returned as is by operationId(). Nothing in this class computes it from QUERY_DOCUMENT, so
   * changing the query text does not change this value.
   */
  public static final String OPERATION_ID = "16dd9852974d22ea0eef953006c733fea5c1e1d9b76193e1390981500c749454";

  /**
   * Minified once, at class load. Every selection set asks for __typename, which is why each
   * nested class below has a required __typename field and a constructor check for it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetStagingUsers {\n"
        + "  userSwitcher {\n"
        + "    __typename\n"
        + "    businessUsers {\n"
        + "      __typename\n"
        + "      name\n"
        + "      business {\n"
        + "        __typename\n"
        + "        name\n"
        + "        user {\n"
        + "          __typename\n"
        + "          email\n"
        + "        }\n"
        + "      }\n"
        + "      teamMembers {\n"
        + "        __typename\n"
        + "        name\n"
        + "        email\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, so every query object reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetStagingUsers";
    }
  };

  /**
   * Uses the shared EMPTY_VARIABLES instance, which is why the query has no constructor arguments
   * and its Builder has nothing to set.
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
   * Raw and wrapped data are the same type, so the response data is returned unchanged.
   */
  @Override
  public GetStagingUsersQuery.Data wrapData(GetStagingUsersQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on every call. Constructing it creates the whole chain of child
   * mappers once, and those mappers are then reused for every element of every list in the
   * response.
   */
  @Override
  public ResponseFieldMapper<GetStagingUsersQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The Builder has no fields, so builder().build() gives the same result as new
   * GetStagingUsersQuery().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload arrives here. ByteString input is first copied into a new Buffer, and
   * overloads without adapters use ScalarTypeAdapters.DEFAULT. The parser receives this query and
   * gets the root mapper from responseFieldMapper().
   */
  @Override
  @NotNull
  public Response<GetStagingUsersQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetStagingUsersQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetStagingUsersQuery.Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetStagingUsersQuery.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The two short overloads fix autoPersistQueries to false and withQueryDocument to true, so they
   * ask for QUERY_DOCUMENT to be included in the body.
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
   * The only overload where the caller picks both flags. Since the variables are always empty,
   * these flags and the adapters are the only inputs that change between calls.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    Builder() {
    }

    public GetStagingUsersQuery build() {
      return new GetStagingUsersQuery();
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * A single nullable object field at index 0. Mapper and marshaller() both address it by that
     * index, so the table and the index must change together.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("userSwitcher", "userSwitcher", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response held no userSwitcher object, so code that reads further down the tree
     * must check it first.
     */
    final @Nullable UserSwitcher userSwitcher;

    /**
     * These three fields cache toString and hashCode. Because $hashCode is stored before the
     * volatile flag is set, a reader that sees the flag as true gets the finished value. A race
     * between threads only repeats the same computation.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UserSwitcher userSwitcher) {
      this.userSwitcher = userSwitcher;
    }

    public @Nullable UserSwitcher userSwitcher() {
      return this.userSwitcher;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null userSwitcher is still written, as a null object, rather than being skipped.
          writer.writeObject($responseFields[0], userSwitcher != null ? userSwitcher.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "userSwitcher=" + userSwitcher
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetStagingUsersQuery.Data) {
        GetStagingUsersQuery.Data that = (GetStagingUsersQuery.Data) o;
        // Equality rests only on userSwitcher, whose own equals compares the whole nested tree;
        // two nulls are equal.
        return ((this.userSwitcher == null) ? (that.userSwitcher == null) : this.userSwitcher.equals(that.userSwitcher));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with userSwitcher null, h = 1 * 1000003 = 1000003, and XOR with 0 keeps 1000003.
      // Otherwise the nested object's hash, itself computed and cached in the same way, is XORed
      // in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userSwitcher == null) ? 0 : userSwitcher.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the reference only. UserSwitcher's fields are final, but the lists inside it are
     * shared between this Data and anything built from the returned builder.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.userSwitcher = userSwitcher;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable UserSwitcher userSwitcher;

      Builder() {
      }

      public Builder userSwitcher(@Nullable UserSwitcher userSwitcher) {
        this.userSwitcher = userSwitcher;
        return this;
      }

      /**
       * Starts from a copy of the current userSwitcher or, when none is set, from an empty builder
       * whose __typename is null. In that second case the mutator must set __typename, or build()
       * throws. On success the field is always replaced, so this overload never leaves it null.
       */
      public Builder userSwitcher(@NotNull Mutator<UserSwitcher.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UserSwitcher.Builder builder = this.userSwitcher != null ? this.userSwitcher.toBuilder() : UserSwitcher.builder();
        mutator.accept(builder);
        this.userSwitcher = builder.build();
        return this;
      }

      public GetStagingUsersQuery.Data build() {
        return new GetStagingUsersQuery.Data(userSwitcher);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetStagingUsersQuery.Data> {
      final UserSwitcher.Mapper userSwitcherFieldMapper = new UserSwitcher.Mapper();

      @Override
      public GetStagingUsersQuery.Data map(ResponseReader reader) {
        // readObject passes the nested object's reader to userSwitcherFieldMapper, so
        // UserSwitcher.Mapper reads that object's fields through its own $responseFields table.
        final UserSwitcher userSwitcher = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserSwitcher>() {
          @Override
          public UserSwitcher read(ResponseReader reader) {
            return userSwitcherFieldMapper.map(reader);
          }
        });
        return new GetStagingUsersQuery.Data(userSwitcher);
      }
    }
  }

  /**
   * Root of the switchable user data. __typename is required, while the businessUsers list, and
   * its entries when built through the mutator, may be null.
   */
  public static class UserSwitcher {
    /**
     * Index 0 is __typename and index 1 is businessUsers; Mapper and marshaller() both rely on
     * this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("businessUsers", "businessUsers", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<BusinessUser> businessUsers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserSwitcher(@NotNull String __typename, @Nullable List<BusinessUser> businessUsers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.businessUsers = businessUsers;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<BusinessUser> businessUsers() {
      return this.businessUsers;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each business user is cast and written through its own marshaller, which writes its
          // business and team members in turn, so the whole subtree is written depth first.
          writer.writeList($responseFields[1], businessUsers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((BusinessUser) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserSwitcher{"
          + "__typename=" + __typename + ", "
          + "businessUsers=" + businessUsers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserSwitcher) {
        UserSwitcher that = (UserSwitcher) o;
        // __typename must match and businessUsers must be equal element by element under
        // List.equals, with two null lists equal.
        return this.__typename.equals(that.__typename)
         && ((this.businessUsers == null) ? (that.businessUsers == null) : this.businessUsers.equals(that.businessUsers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are folded in declaration order. Example: start at 1 and multiply by 1000003 to get
      // 1000003, XOR in __typename's hash, multiply by 1000003 again (wrapping on int overflow),
      // then XOR in the list hash, or 0 when it is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (businessUsers == null) ? 0 : businessUsers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new builder shares the same businessUsers list object, so editing that list through a
     * reference affects both.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.businessUsers = businessUsers;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable List<BusinessUser> businessUsers;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder businessUsers(@Nullable List<BusinessUser> businessUsers) {
        this.businessUsers = businessUsers;
        return this;
      }

      /**
       * Converts each current entry to a builder, keeping null entries as null, and hands the list
       * to the mutator before building a fresh ArrayList. Example: current [a, null]; the mutator
       * appends a new builder b; the result is [a', null, b'], where a' equals a if untouched. A
       * null starting list gives the mutator an empty list.
       */
      public Builder businessUsers(@NotNull Mutator<List<BusinessUser.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<BusinessUser.Builder> builders = new ArrayList<>();
        if (this.businessUsers != null) {
          for (BusinessUser item : this.businessUsers) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<BusinessUser> businessUsers = new ArrayList<>();
        for (BusinessUser.Builder item : builders) {
          businessUsers.add(item != null ? item.build() : null);
        }
        this.businessUsers = businessUsers;
        return this;
      }

      /**
       * Fails when __typename was never set. This is the check a builder created through builder()
       * hits if the mutator that filled it skipped __typename.
       */
      public UserSwitcher build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new UserSwitcher(__typename, businessUsers);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UserSwitcher> {
      final BusinessUser.Mapper businessUserFieldMapper = new BusinessUser.Mapper();

      @Override
      public UserSwitcher map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and passed to the single businessUserFieldMapper
        // created with this Mapper.
        final List<BusinessUser> businessUsers = reader.readList($responseFields[1], new ResponseReader.ListReader<BusinessUser>() {
          @Override
          public BusinessUser read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BusinessUser>() {
              @Override
              public BusinessUser read(ResponseReader reader) {
                return businessUserFieldMapper.map(reader);
              }
            });
          }
        });
        return new UserSwitcher(__typename, businessUsers);
      }
    }
  }

  /**
   * One switchable business user, with a name, the business it belongs to and that business's team
   * members. Only __typename is required; the other three fields may be null.
   */
  public static class BusinessUser {
    /**
     * Four entries, read and written by index 0 to 3, so inserting a field in the middle means
     * updating both Mapper and marshaller().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("business", "business", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("teamMembers", "teamMembers", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String name;

    final @Nullable Business business;

    final @Nullable List<TeamMember> teamMembers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BusinessUser(@NotNull String __typename, @Nullable String name, @Nullable Business business, @Nullable List<TeamMember> teamMembers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.business = business;
      this.teamMembers = teamMembers;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable Business business() {
      return this.business;
    }

    public @Nullable List<TeamMember> teamMembers() {
      return this.teamMembers;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // A null business is written as a null object; otherwise its marshaller writes its name
          // and nested user.
          writer.writeObject($responseFields[2], business != null ? business.marshaller() : null);
          // Each team member is cast and written through its own marshaller, in list order.
          writer.writeList($responseFields[3], teamMembers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TeamMember) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BusinessUser{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "business=" + business + ", "
          + "teamMembers=" + teamMembers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BusinessUser) {
        BusinessUser that = (BusinessUser) o;
        // All four fields take part. business compares through Business.equals, which includes its
        // user, and teamMembers compares through List.equals.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.business == null) ? (that.business == null) : this.business.equals(that.business))
         && ((this.teamMembers == null) ? (that.teamMembers == null) : this.teamMembers.equals(that.teamMembers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply by 1000003 and XOR, in declaration order, with 0 standing in for
      // any null field. A change in any nested business, user or team member therefore changes
      // this hash, if it is computed before the cache is set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (business == null) ? 0 : business.hashCode();
        h *= 1000003;
        h ^= (teamMembers == null) ? 0 : teamMembers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The copy shares the business object and the teamMembers list with this instance.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.name = name;
      builder.business = business;
      builder.teamMembers = teamMembers;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String name;

      private @Nullable Business business;

      private @Nullable List<TeamMember> teamMembers;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(@Nullable String name) {
        this.name = name;
        return this;
      }

      public Builder business(@Nullable Business business) {
        this.business = business;
        return this;
      }

      /**
       * Edits a copy of the current business, or a blank builder when there is none. A blank
       * builder needs __typename set by the mutator, or build() throws.
       */
      public Builder business(@NotNull Mutator<Business.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Business.Builder builder = this.business != null ? this.business.toBuilder() : Business.builder();
        mutator.accept(builder);
        this.business = builder.build();
        return this;
      }

      public Builder teamMembers(@Nullable List<TeamMember> teamMembers) {
        this.teamMembers = teamMembers;
        return this;
      }

      /**
       * Follows the same convert, mutate, rebuild order as businessUsers. Null entries pass
       * through unchanged, and a null starting list becomes an empty result list.
       */
      public Builder teamMembers(@NotNull Mutator<List<TeamMember.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<TeamMember.Builder> builders = new ArrayList<>();
        if (this.teamMembers != null) {
          for (TeamMember item : this.teamMembers) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<TeamMember> teamMembers = new ArrayList<>();
        for (TeamMember.Builder item : builders) {
          teamMembers.add(item != null ? item.build() : null);
        }
        this.teamMembers = teamMembers;
        return this;
      }

      public BusinessUser build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new BusinessUser(__typename, name, business, teamMembers);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<BusinessUser> {
      final Business.Mapper businessFieldMapper = new Business.Mapper();

      final TeamMember.Mapper teamMemberFieldMapper = new TeamMember.Mapper();

      /**
       * Fields are read in table order. business and teamMembers are delegated to child mappers
       * that are created once per BusinessUser.Mapper and shared across every business user in the
       * list.
       */
      @Override
      public BusinessUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final Business business = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Business>() {
          @Override
          public Business read(ResponseReader reader) {
            return businessFieldMapper.map(reader);
          }
        });
        final List<TeamMember> teamMembers = reader.readList($responseFields[3], new ResponseReader.ListReader<TeamMember>() {
          @Override
          public TeamMember read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TeamMember>() {
              @Override
              public TeamMember read(ResponseReader reader) {
                return teamMemberFieldMapper.map(reader);
              }
            });
          }
        });
        return new BusinessUser(__typename, name, business, teamMembers);
      }
    }
  }

  /**
   * The business attached to a BusinessUser, with its name and a nested user that carries only an
   * email.
   */
  public static class Business {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String name;

    final @Nullable User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Business(@NotNull String __typename, @Nullable String name, @Nullable User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.user = user;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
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
          writer.writeString($responseFields[1], name);
          // A null user is written as a null object rather than omitted.
          writer.writeObject($responseFields[2], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Business{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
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
      if (o instanceof Business) {
        Business that = (Business) o;
        // __typename, name and user must all match. user compares through User.equals, so two
        // businesses with equal emails and typenames are equal.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.name = name;
      builder.user = user;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String name;

      private @Nullable User user;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(@Nullable String name) {
        this.name = name;
        return this;
      }

      public Builder user(@Nullable User user) {
        this.user = user;
        return this;
      }

      /**
       * Edits a copy of the current user, or a blank builder when user is null; the mutator must
       * then provide __typename for build() to succeed.
       */
      public Builder user(@NotNull Mutator<User.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        User.Builder builder = this.user != null ? this.user.toBuilder() : User.builder();
        mutator.accept(builder);
        this.user = builder.build();
        return this;
      }

      public Business build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Business(__typename, name, user);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Business> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Business map(ResponseReader reader) {
        // Reads name and __typename as strings, then passes the nested user object to the
        // userFieldMapper held by this Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final User user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Business(__typename, name, user);
      }
    }
  }

  /**
   * The innermost object in the tree, holding only __typename and a nullable email.
   */
  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String email;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(@NotNull String __typename, @Nullable String email) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.email = email;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String email() {
      return this.email;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], email);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "email=" + email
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
        return this.__typename.equals(that.__typename)
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with email null: h = 1 * 1000003, then XOR __typename's hash, then multiply by
      // 1000003 with int wrap-around, then XOR 0, which leaves h unchanged. The cached result is
      // then returned on every later call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.email = email;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String email;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder email(@Nullable String email) {
        this.email = email;
        return this;
      }

      /**
       * Rejects a missing __typename; email may stay null.
       */
      public User build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new User(__typename, email);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String email = reader.readString($responseFields[1]);
        return new User(__typename, email);
      }
    }
  }

  /**
   * One team member of a business user, made of three strings, of which only __typename is
   * required.
   */
  public static class TeamMember {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String name;

    final @Nullable String email;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TeamMember(@NotNull String __typename, @Nullable String name, @Nullable String email) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.email = email;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String email() {
      return this.email;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], email);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TeamMember{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "email=" + email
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
        // All three strings take part, and name and email use null-safe comparison, so absent
        // values match each other.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.name = name;
      builder.email = email;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String name;

      private @Nullable String email;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(@Nullable String name) {
        this.name = name;
        return this;
      }

      public Builder email(@Nullable String email) {
        this.email = email;
        return this;
      }

      /**
       * Requires __typename, which toBuilder() copies but a builder from builder() starts without.
       */
      public TeamMember build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new TeamMember(__typename, name, email);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TeamMember> {
      @Override
      public TeamMember map(ResponseReader reader) {
        // Reads in table order, index 0 to 2. The constructor's check is what rejects a response
        // element that lacks __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String email = reader.readString($responseFields[2]);
        return new TeamMember(__typename, name, email);
      }
    }
  }
}
