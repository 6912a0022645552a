/*
 * Describes one fixed GraphQL query that fetches a single business profile, and turns the JSON
 * reply into a tree of immutable value objects. Parsing runs from the parse overloads into
 * SimpleOperationResponseParser, which calls the root Data.Mapper; each Mapper reads the fields of
 * its $responseFields table by index and delegates nested objects and list items to child Mappers.
 * The marshaller() methods walk the same tables the other way to write a tree back out through a
 * ResponseWriter. Every value class memoizes toString and hashCode in volatile fields and can be
 * copied and edited through toBuilder(), where the Mutator overloads rebuild nested objects and
 * lists. Each $responseFields array, its Mapper and its marshaller must stay index-aligned, and
 * each object selection in QUERY_DOCUMENT must match one of these tables.
 */
package au.com.prirevio.business;

import au.com.prirevio.business.type.CustomType;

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

/**
 * The type parameters make the parsed data and the wrapped data the same class, so wrapData can
 * hand back its argument. Operation.Variables is used without a subclass because the query takes
 * no arguments. The suppression also covers the unchecked casts of raw List values inside the
 * marshallers' list writers.
 */
@SuppressWarnings("all")
public final class GetBusinessProfileDetailsQuery implements Query<GetBusinessProfileDetailsQuery.Data, GetBusinessProfileDetailsQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the query text does not change this constant.
   */
  public static final String OPERATION_ID = "22c81ca759b1b4338f41a02740aea3ed6b0b1677703eaa77745dc17d82724b4e";

  /**
   * Minified once, when the class is initialised. Each object selection asks for __typename
   * because every nested value class rejects a null __typename in its constructor. The selection
   * set of each block must agree with the $responseFields table of the class that reads it; for
   * example, the avatar block's __typename, id and url are Avatar's indexes 0, 1 and 2. A field
   * added here without a matching table entry is never read into the objects.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBusinessProfileDetails {\n"
        + "  business {\n"
        + "    __typename\n"
        + "    id\n"
        + "    abn\n"
        + "    address\n"
        + "    avatar {\n"
        + "      __typename\n"
        + "      id\n"
        + "      url\n"
        + "    }\n"
        + "    awards {\n"
        + "      __typename\n"
        + "      name\n"
        + "      category\n"
        + "      year\n"
        + "    }\n"
        + "    badges {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "    categorisedCredentials {\n"
        + "      __typename\n"
        + "      certificateVerificationDocuments {\n"
        + "        __typename\n"
        + "        id\n"
        + "        documentOriginalFileName\n"
        + "        currentState\n"
        + "      }\n"
        + "      licenseVerificationDocuments {\n"
        + "        __typename\n"
        + "        id\n"
        + "        documentOriginalFileName\n"
        + "        currentState\n"
        + "      }\n"
        + "      insuranceVerificationDocuments {\n"
        + "        __typename\n"
        + "        id\n"
        + "        documentOriginalFileName\n"
        + "        currentState\n"
        + "      }\n"
        + "    }\n"
        + "    socialMediaLinks {\n"
        + "      __typename\n"
        + "      platform\n"
        + "      url\n"
        + "    }\n"
        + "    acceptedPaymentMethods {\n"
        + "      __typename\n"
        + "      amex\n"
        + "      cash\n"
        + "      cheque\n"
        + "      directDeposit\n"
        + "      mastercard\n"
        + "      paypal\n"
        + "      visa\n"
        + "    }\n"
        + "    description\n"
        + "    feedbackAvg\n"
        + "    feedbackCount\n"
        + "    name\n"
        + "    landline\n"
        + "    location {\n"
        + "      __typename\n"
        + "      id\n"
        + "      city\n"
        + "      suburb\n"
        + "      state\n"
        + "    }\n"
        + "    openPublicHolidays\n"
        + "    openingHours {\n"
        + "      __typename\n"
        + "      closed\n"
        + "      day\n"
        + "      formattedOpenHours\n"
        + "      observedPublicHoliday\n"
        + "      openHours\n"
        + "      openStatus\n"
        + "    }\n"
        + "    faqs {\n"
        + "      __typename\n"
        + "      id\n"
        + "      profileQuestion {\n"
        + "        __typename\n"
        + "        id\n"
        + "        question\n"
        + "      }\n"
        + "      answer\n"
        + "    }\n"
        + "    phone\n"
        + "    profileUrl\n"
        + "    portfolios {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      original\n"
        + "      thumb\n"
        + "    }\n"
        + "    user {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      email\n"
        + "      phone\n"
        + "    }\n"
        + "    website\n"
        + "    yearFounded\n"
        + "    uniqueSellingPoints\n"
        + "    organizationSize\n"
        + "    organizationType\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name written at the start of QUERY_DOCUMENT.
      return "GetBusinessProfileDetails";
    }
  };

  /**
   * The query declares no variables, so every instance shares the library's empty variables object
   * and variables() never returns anything else.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Hands out the minified text, not the formatted literal above, so whitespace in requests
   * differs from the source.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Always returns the shared empty variables, so requests built from two instances of this query
   * carry the same variables.
   */
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper per call. Each Mapper creates its own chain of child Mappers in field
   * initialisers, so separate parses share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The builder takes no values because the query has no arguments. It exists so callers can
   * create the query the same way they create queries that do take arguments.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same OperationName object on every call, whatever the instance.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All other parse overloads end here. The library parser reads the JSON from the source and maps
   * the "data" object through responseFieldMapper(). The adapters decide how custom scalars are
   * converted, such as the ID-typed id fields of Business and Avatar.
   */
  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Same as the two-argument form with the library's default scalar adapters.
   */
  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource; the caller's
   * ByteString is only read, never consumed or changed.
   */
  @Override
  public Response<GetBusinessProfileDetailsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * ByteString input with the default scalar adapters; delegates through the overload above.
   */
  @Override
  public Response<GetBusinessProfileDetailsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The two flags go straight to OperationRequestBodyComposer; this class adds no logic of its own
   * around them.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the full query text is
   * part of the body.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same defaults as above, plus ScalarTypeAdapters.DEFAULT for custom scalars.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes the constant through; it is the same for every instance.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Identity, because the data and wrapped types are both Data.
   */
  @Override
  public Data wrapData(final Data data) {
    return data;
  }

  /**
   * The package-private constructor means outside code gets a Builder only through
   * GetBusinessProfileDetailsQuery.builder().
   */
  public static final class Builder {
    Builder() {
    }

    /**
     * Each call creates a new query object, but since the class holds no per-instance state apart
     * from the shared empty variables, any two built queries behave the same.
     */
    public GetBusinessProfileDetailsQuery build() {
      return new GetBusinessProfileDetailsQuery();
    }
  }

  /**
   * Root of the parsed reply; it has one field, business, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The fourth argument marks business as optional, so a null business in the reply is accepted
     * and kept as null in the Data object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("business", "business", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Can be null. Data does not check it, unlike the __typename fields of the nested classes.
     */
    final Business business;

    /**
     * Built on the first call to toString and reused after that. It is safe to reuse only because
     * business is final; a change inside a shared Business list would not show in the cached text.
     */
    private volatile String $toString;

    /**
     * Holds the memoized hash; it means nothing while $hashCodeMemoized is false.
     */
    private volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both are volatile, a thread that sees true here
     * also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Accepts null; no checks are made.
     */
    public Data(Business business) {
      this.business = business;
    }

    public Business business() {
      return this.business;
    }

    /**
     * Returns a new marshaller each call. It reads the field when marshal runs, not when the
     * marshaller is created.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null business is written as a null object. Otherwise the Business's own marshaller
          // writes its fields inside this one.
          writer.writeObject($responseFields[0], business != null ? business.marshaller() : null);
        }
      };
    }

    /**
     * Two threads may both find the cache empty and build the string; both get equal text, so the
     * second write does no harm.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "business=" + business
          + "}";
      }
      return $toString;
    }

    /**
     * Equality depends only on business. The memo fields take no part, so a Data whose hash is
     * already cached still equals one whose hash is not.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) falls through to false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.business == null) ? (that.business == null) : this.business.equals(that.business));
      }
      return false;
    }

    /**
     * Same scheme as the other classes: start at 1, then for each field multiply by 1000003 and
     * XOR the field's hash, with 0 for null. With a null business the result is 1 × 1000003 ^ 0 =
     * 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (business == null) ? 0 : business.hashCode();
        // The order matters. If the flag were set first, another thread could see true and read a
        // stale 0 from $hashCode.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new builder holds the same Business reference. Mutating through business(Mutator)
     * replaces that reference, so this Data is left unchanged.
     */
    public Builder toBuilder() {
      return new Builder().business(this.business);
    }

    /**
     * Starts empty; build() on an untouched builder gives a Data with a null business.
     */
    public static Builder builder() {
      return new Builder();
    }

    /**
     * Collects values for a new Data; not thread-safe, and build() can be called more than once.
     */
    public static final class Builder {
      private Business business;

      Builder() {
      }

      /**
       * Plain assignment; null clears the field.
       */
      public Builder business(Business business) {
        this.business = business;
        return this;
      }

      /**
       * Edits the business in place of building one by hand. An existing business is copied into a
       * builder, a missing one starts from an empty builder, and the result replaces the field.
       */
      public Builder business(Mutator<Business.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // On the empty path the mutator must set at least __typename and id, because Business's
        // constructor rejects null for both and build() would fail.
        Business.Builder builder = this.business != null ? this.business.toBuilder() : Business.builder();
        // The mutator runs before build(); anything it leaves unset keeps the copied value or the
        // builder's default.
        mutator.accept(builder);
        this.business = builder.build();
        return this;
      }

      /**
       * No checks here; the Data constructor accepts a null business.
       */
      public Data build() {
        return new Data(business);
      }
    }

    /**
     * Reads the one business field. The child mapper is created once per Mapper and reused on
     * every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Business.Mapper businessFieldMapper = new Business.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback runs only when the reader provides a nested object; whatever the reader
        // returns, null included, is passed to the Data constructor.
        final Business business = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Business>() {
          @Override
          public Business read(ResponseReader reader) {
            return businessFieldMapper.map(reader);
          }
        });
        return new Data(business);
      }
    }
  }

  /**
   * One business from the reply. Only __typename and id are required; everything else can be null,
   * apart from openPublicHolidays, which is a primitive.
   */
  public static class Business {
    /**
     * Index order is part of the contract: Mapper.map reads and marshaller() writes these fields
     * by position (0 __typename, 1 id, 16 openPublicHolidays, 27 organizationType). Inserting or
     * reordering an entry without updating both places makes them read or write the wrong field,
     * or cast the wrong kind of field, as with the CustomTypeField cast at index 1. The fourth
     * argument of each entry is false only for __typename, id and openPublicHolidays.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("abn", "abn", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("awards", "awards", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("categorisedCredentials", "categorisedCredentials", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("socialMediaLinks", "socialMediaLinks", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("acceptedPaymentMethods", "acceptedPaymentMethods", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("feedbackAvg", "feedbackAvg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("feedbackCount", "feedbackCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("landline", "landline", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("openPublicHolidays", "openPublicHolidays", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("openingHours", "openingHours", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("faqs", "faqs", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileUrl", "profileUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("portfolios", "portfolios", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("website", "website", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("yearFounded", "yearFounded", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("uniqueSellingPoints", "uniqueSellingPoints", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("organizationSize", "organizationSize", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("organizationType", "organizationType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null; the constructor checks it, which equals and hashCode rely on when they call it
     * without a null test.
     */
    final String __typename;

    /**
     * Read as the ID custom scalar but stored as a String; how the raw value becomes a String
     * depends on the ScalarTypeAdapters given to parse.
     */
    final String id;

    final String abn;

    final String address;

    final Avatar avatar;

    final List<Award> awards;

    final List<Badge> badges;

    final CategorisedCredentials categorisedCredentials;

    final List<SocialMediaLink> socialMediaLinks;

    final AcceptedPaymentMethods acceptedPaymentMethods;

    final String description;

    final Double feedbackAvg;

    final Integer feedbackCount;

    final String name;

    final String landline;

    final Location location;

    /**
     * A primitive, so a Business always has true or false here and there is no "missing" state,
     * unlike the Boolean fields of AcceptedPaymentMethods.
     */
    final boolean openPublicHolidays;

    final List<OpeningHour> openingHours;

    final List<Faq> faqs;

    final String phone;

    final String profileUrl;

    final List<Portfolio> portfolios;

    final User user;

    final String website;

    final Integer yearFounded;

    /**
     * A flat list of strings, written and read without nested objects.
     */
    final List<String> uniqueSellingPoints;

    final String organizationSize;

    final String organizationType;

    /**
     * Built once from all 28 fields; the memo is stale if a caller later changes one of the lists
     * it passed in, because the lists are stored by reference.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The two non-null checks run first, so a Business with a null __typename or id is never
     * created. Lists are kept as the same objects the caller passed, not copied; the caller must
     * not change them afterwards if it relies on equals, hashCode or toString.
     */
    public Business(String __typename, String id, String abn, String address, Avatar avatar,
        List<Award> awards, List<Badge> badges, CategorisedCredentials categorisedCredentials,
        List<SocialMediaLink> socialMediaLinks, AcceptedPaymentMethods acceptedPaymentMethods,
        String description, Double feedbackAvg, Integer feedbackCount, String name,
        String landline, Location location, boolean openPublicHolidays,
        List<OpeningHour> openingHours, List<Faq> faqs, String phone, String profileUrl,
        List<Portfolio> portfolios, User user, String website, Integer yearFounded,
        List<String> uniqueSellingPoints, String organizationSize, String organizationType) {
      // Utils.checkNotNull returns its argument when it is not null, so the check and the
      // assignment happen in one step.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // From here on no field is checked; null is a valid value for each of them.
      this.abn = abn;
      this.address = address;
      this.avatar = avatar;
      this.awards = awards;
      this.badges = badges;
      this.categorisedCredentials = categorisedCredentials;
      this.socialMediaLinks = socialMediaLinks;
      this.acceptedPaymentMethods = acceptedPaymentMethods;
      this.description = description;
      this.feedbackAvg = feedbackAvg;
      this.feedbackCount = feedbackCount;
      this.name = name;
      this.landline = landline;
      this.location = location;
      this.openPublicHolidays = openPublicHolidays;
      this.openingHours = openingHours;
      this.faqs = faqs;
      this.phone = phone;
      this.profileUrl = profileUrl;
      this.portfolios = portfolios;
      this.user = user;
      this.website = website;
      this.yearFounded = yearFounded;
      this.uniqueSellingPoints = uniqueSellingPoints;
      this.organizationSize = organizationSize;
      this.organizationType = organizationType;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String abn() {
      return this.abn;
    }

    public String address() {
      return this.address;
    }

    public Avatar avatar() {
      return this.avatar;
    }

    public List<Award> awards() {
      return this.awards;
    }

    public List<Badge> badges() {
      return this.badges;
    }

    public CategorisedCredentials categorisedCredentials() {
      return this.categorisedCredentials;
    }

    public List<SocialMediaLink> socialMediaLinks() {
      return this.socialMediaLinks;
    }

    public AcceptedPaymentMethods acceptedPaymentMethods() {
      return this.acceptedPaymentMethods;
    }

    public String description() {
      return this.description;
    }

    public Double feedbackAvg() {
      return this.feedbackAvg;
    }

    public Integer feedbackCount() {
      return this.feedbackCount;
    }

    public String name() {
      return this.name;
    }

    public String landline() {
      return this.landline;
    }

    public Location location() {
      return this.location;
    }

    public boolean openPublicHolidays() {
      return this.openPublicHolidays;
    }

    public List<OpeningHour> openingHours() {
      return this.openingHours;
    }

    public List<Faq> faqs() {
      return this.faqs;
    }

    public String phone() {
      return this.phone;
    }

    public String profileUrl() {
      return this.profileUrl;
    }

    public List<Portfolio> portfolios() {
      return this.portfolios;
    }

    public User user() {
      return this.user;
    }

    public String website() {
      return this.website;
    }

    public Integer yearFounded() {
      return this.yearFounded;
    }

    public List<String> uniqueSellingPoints() {
      return this.uniqueSellingPoints;
    }

    public String organizationSize() {
      return this.organizationSize;
    }

    public String organizationType() {
      return this.organizationType;
    }

    /**
     * Writes all 28 fields in table order through one ResponseWriter. Nested objects and list
     * items are written by their own marshallers, so the whole subtree goes out in a single
     * marshal call.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each write passes the table entry, so the writer knows the response name and type; the
          // index must match the field being written.
          writer.writeString($responseFields[0], __typename);
          // The cast is needed for writeCustom and holds only because index 1 was built with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], abn);
          writer.writeString($responseFields[3], address);
          // Null avatar is written as a null object rather than being skipped.
          writer.writeObject($responseFields[4], avatar != null ? avatar.marshaller() : null);
          // The list itself is passed as it is; the callback below walks it element by element.
          // The list may be null, and what the writer does with a null list is its own behaviour.
          writer.writeList($responseFields[5], awards, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Calls marshaller() on each element directly, so every element of awards must be
              // non-null when marshalling, even though the list mutators allow null entries.
              for (Award $item : (List<Award>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[6], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Badge $item : (List<Badge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[7], categorisedCredentials != null ? categorisedCredentials.marshaller() : null);
          writer.writeList($responseFields[8], socialMediaLinks, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SocialMediaLink $item : (List<SocialMediaLink>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[9], acceptedPaymentMethods != null ? acceptedPaymentMethods.marshaller() : null);
          writer.writeString($responseFields[10], description);
          // Passes the boxed Double, so a null average reaches the writer as null.
          writer.writeDouble($responseFields[11], feedbackAvg);
          writer.writeInt($responseFields[12], feedbackCount);
          writer.writeString($responseFields[13], name);
          writer.writeString($responseFields[14], landline);
          writer.writeObject($responseFields[15], location != null ? location.marshaller() : null);
          // The primitive is boxed here; it can never be null.
          writer.writeBoolean($responseFields[16], openPublicHolidays);
          writer.writeList($responseFields[17], openingHours, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (OpeningHour $item : (List<OpeningHour>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[18], faqs, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Faq $item : (List<Faq>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[19], phone);
          writer.writeString($responseFields[20], profileUrl);
          writer.writeList($responseFields[21], portfolios, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Portfolio $item : (List<Portfolio>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[22], user != null ? user.marshaller() : null);
          writer.writeString($responseFields[23], website);
          writer.writeInt($responseFields[24], yearFounded);
          // The only list of plain strings in this class; elements go through writeString rather
          // than a nested marshaller.
          writer.writeList($responseFields[25], uniqueSellingPoints, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[26], organizationSize);
          writer.writeString($responseFields[27], organizationType);
        }
      };
    }

    /**
     * Concatenates every field, nested objects and lists through their own toString, so one call
     * can walk the whole profile tree; the result is cached after the first call.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Business{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "abn=" + abn + ", "
          + "address=" + address + ", "
          + "avatar=" + avatar + ", "
          + "awards=" + awards + ", "
          + "badges=" + badges + ", "
          + "categorisedCredentials=" + categorisedCredentials + ", "
          + "socialMediaLinks=" + socialMediaLinks + ", "
          + "acceptedPaymentMethods=" + acceptedPaymentMethods + ", "
          + "description=" + description + ", "
          + "feedbackAvg=" + feedbackAvg + ", "
          + "feedbackCount=" + feedbackCount + ", "
          + "name=" + name + ", "
          + "landline=" + landline + ", "
          + "location=" + location + ", "
          + "openPublicHolidays=" + openPublicHolidays + ", "
          + "openingHours=" + openingHours + ", "
          + "faqs=" + faqs + ", "
          + "phone=" + phone + ", "
          + "profileUrl=" + profileUrl + ", "
          + "portfolios=" + portfolios + ", "
          + "user=" + user + ", "
          + "website=" + website + ", "
          + "yearFounded=" + yearFounded + ", "
          + "uniqueSellingPoints=" + uniqueSellingPoints + ", "
          + "organizationSize=" + organizationSize + ", "
          + "organizationType=" + organizationType
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all 28 fields; two instances are equal only if every field is equal, and lists
     * count as equal when they hold equal elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Business) {
        Business that = (Business) o;
        // __typename and id are compared without a null test because the constructor guarantees
        // both are set; the other fields use the null-safe pattern.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.abn == null) ? (that.abn == null) : this.abn.equals(that.abn))
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.awards == null) ? (that.awards == null) : this.awards.equals(that.awards))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges))
         && ((this.categorisedCredentials == null) ? (that.categorisedCredentials == null) : this.categorisedCredentials.equals(that.categorisedCredentials))
         && ((this.socialMediaLinks == null) ? (that.socialMediaLinks == null) : this.socialMediaLinks.equals(that.socialMediaLinks))
         && ((this.acceptedPaymentMethods == null) ? (that.acceptedPaymentMethods == null) : this.acceptedPaymentMethods.equals(that.acceptedPaymentMethods))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.feedbackAvg == null) ? (that.feedbackAvg == null) : this.feedbackAvg.equals(that.feedbackAvg))
         && ((this.feedbackCount == null) ? (that.feedbackCount == null) : this.feedbackCount.equals(that.feedbackCount))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.landline == null) ? (that.landline == null) : this.landline.equals(that.landline))
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
         && this.openPublicHolidays == that.openPublicHolidays
         && ((this.openingHours == null) ? (that.openingHours == null) : this.openingHours.equals(that.openingHours))
         && ((this.faqs == null) ? (that.faqs == null) : this.faqs.equals(that.faqs))
         && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
         && ((this.profileUrl == null) ? (that.profileUrl == null) : this.profileUrl.equals(that.profileUrl))
         && ((this.portfolios == null) ? (that.portfolios == null) : this.portfolios.equals(that.portfolios))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.website == null) ? (that.website == null) : this.website.equals(that.website))
         && ((this.yearFounded == null) ? (that.yearFounded == null) : this.yearFounded.equals(that.yearFounded))
         && ((this.uniqueSellingPoints == null) ? (that.uniqueSellingPoints == null) : this.uniqueSellingPoints.equals(that.uniqueSellingPoints))
         && ((this.organizationSize == null) ? (that.organizationSize == null) : this.organizationSize.equals(that.organizationSize))
         && ((this.organizationType == null) ? (that.organizationType == null) : this.organizationType.equals(that.organizationType));
      }
      return false;
    }

    /**
     * Uses the same multiply and XOR steps as Data, over 28 fields in declaration order. The int
     * arithmetic wraps silently: a running value of 1000003 multiplied by 1000003 gives
     * 1000006000009, which wraps to -721379959.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seed 1; with 28 fields the loop-unrolled chain below has 28 multiply and XOR steps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (abn == null) ? 0 : abn.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (awards == null) ? 0 : awards.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        h *= 1000003;
        h ^= (categorisedCredentials == null) ? 0 : categorisedCredentials.hashCode();
        h *= 1000003;
        h ^= (socialMediaLinks == null) ? 0 : socialMediaLinks.hashCode();
        h *= 1000003;
        h ^= (acceptedPaymentMethods == null) ? 0 : acceptedPaymentMethods.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (feedbackAvg == null) ? 0 : feedbackAvg.hashCode();
        h *= 1000003;
        h ^= (feedbackCount == null) ? 0 : feedbackCount.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (landline == null) ? 0 : landline.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two cases always differ
        // at this step.
        h ^= Boolean.valueOf(openPublicHolidays).hashCode();
        h *= 1000003;
        h ^= (openingHours == null) ? 0 : openingHours.hashCode();
        h *= 1000003;
        h ^= (faqs == null) ? 0 : faqs.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (profileUrl == null) ? 0 : profileUrl.hashCode();
        h *= 1000003;
        h ^= (portfolios == null) ? 0 : portfolios.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (website == null) ? 0 : website.hashCode();
        h *= 1000003;
        h ^= (yearFounded == null) ? 0 : yearFounded.hashCode();
        h *= 1000003;
        h ^= (uniqueSellingPoints == null) ? 0 : uniqueSellingPoints.hashCode();
        h *= 1000003;
        h ^= (organizationSize == null) ? 0 : organizationSize.hashCode();
        h *= 1000003;
        h ^= (organizationType == null) ? 0 : organizationType.hashCode();
        // Stored before the flag; see Data for why that order matters.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field reference into a new builder. Lists are shared, not copied, so changing a
     * list in place through the builder also changes this Business; the Mutator overloads avoid
     * that by replacing the list.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .abn(this.abn)
        .address(this.address)
        .avatar(this.avatar)
        .awards(this.awards)
        .badges(this.badges)
        .categorisedCredentials(this.categorisedCredentials)
        .socialMediaLinks(this.socialMediaLinks)
        .acceptedPaymentMethods(this.acceptedPaymentMethods)
        .description(this.description)
        .feedbackAvg(this.feedbackAvg)
        .feedbackCount(this.feedbackCount)
        .name(this.name)
        .landline(this.landline)
        .location(this.location)
        .openPublicHolidays(this.openPublicHolidays)
        .openingHours(this.openingHours)
        .faqs(this.faqs)
        .phone(this.phone)
        .profileUrl(this.profileUrl)
        .portfolios(this.portfolios)
        .user(this.user)
        .website(this.website)
        .yearFounded(this.yearFounded)
        .uniqueSellingPoints(this.uniqueSellingPoints)
        .organizationSize(this.organizationSize)
        .organizationType(this.organizationType);
    }

    /**
     * An empty builder holds null for every reference field and false for openPublicHolidays.
     */
    public static Builder builder() {
      return new Builder();
    }

    /**
     * Mutable holder for all 28 values. build() fails unless __typename and id are set.
     */
    public static final class Builder {
      private String __typename;

      private String id;

      private String abn;

      private String address;

      private Avatar avatar;

      private List<Award> awards;

      private List<Badge> badges;

      private CategorisedCredentials categorisedCredentials;

      private List<SocialMediaLink> socialMediaLinks;

      private AcceptedPaymentMethods acceptedPaymentMethods;

      private String description;

      private Double feedbackAvg;

      private Integer feedbackCount;

      private String name;

      private String landline;

      private Location location;

      /**
       * Defaults to false when the builder starts empty.
       */
      private boolean openPublicHolidays;

      private List<OpeningHour> openingHours;

      private List<Faq> faqs;

      private String phone;

      private String profileUrl;

      private List<Portfolio> portfolios;

      private User user;

      private String website;

      private Integer yearFounded;

      private List<String> uniqueSellingPoints;

      private String organizationSize;

      private String organizationType;

      /**
       * Package-private; callers start from Business.builder() or toBuilder().
       */
      Builder() {
      }

      /**
       * Plain setters like this one store the value as it is; the check on __typename only happens
       * in build().
       */
      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder abn(String abn) {
        this.abn = abn;
        return this;
      }

      public Builder address(String address) {
        this.address = address;
        return this;
      }

      public Builder avatar(Avatar avatar) {
        this.avatar = avatar;
        return this;
      }

      public Builder awards(List<Award> awards) {
        this.awards = awards;
        return this;
      }

      public Builder badges(List<Badge> badges) {
        this.badges = badges;
        return this;
      }

      public Builder categorisedCredentials(CategorisedCredentials categorisedCredentials) {
        this.categorisedCredentials = categorisedCredentials;
        return this;
      }

      public Builder socialMediaLinks(List<SocialMediaLink> socialMediaLinks) {
        this.socialMediaLinks = socialMediaLinks;
        return this;
      }

      public Builder acceptedPaymentMethods(AcceptedPaymentMethods acceptedPaymentMethods) {
        this.acceptedPaymentMethods = acceptedPaymentMethods;
        return this;
      }

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      public Builder feedbackAvg(Double feedbackAvg) {
        this.feedbackAvg = feedbackAvg;
        return this;
      }

      public Builder feedbackCount(Integer feedbackCount) {
        this.feedbackCount = feedbackCount;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder landline(String landline) {
        this.landline = landline;
        return this;
      }

      public Builder location(Location location) {
        this.location = location;
        return this;
      }

      public Builder openPublicHolidays(boolean openPublicHolidays) {
        this.openPublicHolidays = openPublicHolidays;
        return this;
      }

      public Builder openingHours(List<OpeningHour> openingHours) {
        this.openingHours = openingHours;
        return this;
      }

      public Builder faqs(List<Faq> faqs) {
        this.faqs = faqs;
        return this;
      }

      public Builder phone(String phone) {
        this.phone = phone;
        return this;
      }

      public Builder profileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
        return this;
      }

      public Builder portfolios(List<Portfolio> portfolios) {
        this.portfolios = portfolios;
        return this;
      }

      public Builder user(User user) {
        this.user = user;
        return this;
      }

      public Builder website(String website) {
        this.website = website;
        return this;
      }

      public Builder yearFounded(Integer yearFounded) {
        this.yearFounded = yearFounded;
        return this;
      }

      public Builder uniqueSellingPoints(List<String> uniqueSellingPoints) {
        this.uniqueSellingPoints = uniqueSellingPoints;
        return this;
      }

      public Builder organizationSize(String organizationSize) {
        this.organizationSize = organizationSize;
        return this;
      }

      public Builder organizationType(String organizationType) {
        this.organizationType = organizationType;
        return this;
      }

      /**
       * When avatar is null the mutator starts from an empty Avatar builder and must set
       * __typename before build(), or the Avatar constructor rejects the null.
       */
      public Builder avatar(Mutator<Avatar.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Copies the current avatar into a builder instead of editing it, so the original Avatar
        // object stays unchanged.
        Avatar.Builder builder = this.avatar != null ? this.avatar.toBuilder() : Avatar.builder();
        mutator.accept(builder);
        this.avatar = builder.build();
        return this;
      }

      /**
       * Lets the mutator add, remove, reorder or edit award builders, then replaces awards with
       * the result. Example: awards holds [a, null] and the mutator appends a new builder with
       * __typename set; the field becomes [a', null, n], where a' equals a unless the mutator
       * changed it.
       */
      public Builder awards(Mutator<List<Award.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // A new list every time, so the mutator never gets a view of the current awards list.
        List<Award.Builder> builders = new  ArrayList<>();
        if (this.awards != null) {
          for (Award item : this.awards) {
            // A null entry stays null in the builder list, and stays null in the result too.
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        // The mutator may change the list itself; the loop below reads it after the mutator
        // returns.
        mutator.accept(builders);
        // Always a new ArrayList, even when awards was null: a mutator that adds nothing turns a
        // null field into an empty list, and equals treats null and empty as different.
        List<Award> items = new ArrayList<>();
        for (Award.Builder item : builders) {
          items.add(item != null ? item.build() : null);
        }
        // Replaces the field reference; the list given to the old field, if any, is left as it
        // was.
        this.awards = items;
        return this;
      }

      /**
       * Same steps as awards(Mutator): copy each badge to a builder, let the mutator edit the
       * list, then build every non-null entry. A null badges field ends up as an empty list if the
       * mutator adds nothing.
       */
      public Builder badges(Mutator<List<Badge.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Badge.Builder> builders = new  ArrayList<>();
        if (this.badges != null) {
          for (Badge item : this.badges) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Badge> items = new ArrayList<>();
        for (Badge.Builder item : builders) {
          items.add(item != null ? item.build() : null);
        }
        this.badges = items;
        return this;
      }

      /**
       * Copy or empty builder, then mutate, then build. On the empty path __typename must be set
       * by the mutator, or building CategorisedCredentials fails.
       */
      public Builder categorisedCredentials(Mutator<CategorisedCredentials.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CategorisedCredentials.Builder builder = this.categorisedCredentials != null ? this.categorisedCredentials.toBuilder() : CategorisedCredentials.builder();
        mutator.accept(builder);
        this.categorisedCredentials = builder.build();
        return this;
      }

      /**
       * Same pattern as the other list mutators. Each new SocialMediaLink builder needs
       * __typename, since build() on it checks that field.
       */
      public Builder socialMediaLinks(Mutator<List<SocialMediaLink.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<SocialMediaLink.Builder> builders = new  ArrayList<>();
        if (this.socialMediaLinks != null) {
          for (SocialMediaLink item : this.socialMediaLinks) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<SocialMediaLink> items = new ArrayList<>();
        for (SocialMediaLink.Builder item : builders) {
          items.add(item != null ? item.build() : null);
        }
        this.socialMediaLinks = items;
        return this;
      }

      /**
       * Starting from nothing, the mutator gets a builder whose payment flags are all null; only
       * the ones it sets become true or false.
       */
      public Builder acceptedPaymentMethods(
          Mutator<AcceptedPaymentMethods.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        AcceptedPaymentMethods.Builder builder = this.acceptedPaymentMethods != null ? this.acceptedPaymentMethods.toBuilder() : AcceptedPaymentMethods.builder();
        mutator.accept(builder);
        this.acceptedPaymentMethods = builder.build();
        return this;
      }

      /**
       * Replaces location with a rebuilt copy; the old Location object is not modified.
       */
      public Builder location(Mutator<Location.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Location.Builder builder = this.location != null ? this.location.toBuilder() : Location.builder();
        mutator.accept(builder);
        this.location = builder.build();
        return this;
      }

      /**
       * Rebuilds openingHours entry by entry. The nested List<List<String>> inside each
       * OpeningHour is copied by reference through toBuilder, not deep-copied.
       */
      public Builder openingHours(Mutator<List<OpeningHour.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<OpeningHour.Builder> builders = new  ArrayList<>();
        if (this.openingHours != null) {
          for (OpeningHour item : this.openingHours) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<OpeningHour> items = new ArrayList<>();
        for (OpeningHour.Builder item : builders) {
          items.add(item != null ? item.build() : null);
        }
        this.openingHours = items;
        return this;
      }

      /**
       * List edit of FAQ entries; each Faq builder in turn offers profileQuestion(Mutator) for
       * editing the nested question.
       */
      public Builder faqs(Mutator<List<Faq.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Faq.Builder> builders = new  ArrayList<>();
        if (this.faqs != null) {
          for (Faq item : this.faqs) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Faq> items = new ArrayList<>();
        for (Faq.Builder item : builders) {
          items.add(item != null ? item.build() : null);
        }
        this.faqs = items;
        return this;
      }

      /**
       * Same list-rebuild steps for portfolios; a null field turns into an empty list when the
       * mutator adds nothing.
       */
      public Builder portfolios(Mutator<List<Portfolio.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Portfolio.Builder> builders = new  ArrayList<>();
        if (this.portfolios != null) {
          for (Portfolio item : this.portfolios) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Portfolio> items = new ArrayList<>();
        for (Portfolio.Builder item : builders) {
          items.add(item != null ? item.build() : null);
        }
        this.portfolios = items;
        return this;
      }

      /**
       * User has stricter rules than the other nested types: if the mutator starts from an empty
       * builder it must set __typename, name and email, since the User constructor rejects null
       * for each; id defaults to 0.
       */
      public Builder user(Mutator<User.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        User.Builder builder = this.user != null ? this.user.toBuilder() : User.builder();
        mutator.accept(builder);
        this.user = builder.build();
        return this;
      }

      /**
       * The Business constructor performs the null checks, so a missing __typename or id surfaces
       * here, not in the setters.
       */
      public Business build() {
        return new Business(__typename, id, abn, address, avatar, awards, badges, categorisedCredentials, socialMediaLinks, acceptedPaymentMethods, description, feedbackAvg, feedbackCount, name, landline, location, openPublicHolidays, openingHours, faqs, phone, profileUrl, portfolios, user, website, yearFounded, uniqueSellingPoints, organizationSize, organizationType);
      }
    }

    /**
     * Holds one child mapper per nested type. They carry no state between calls, so one
     * Business.Mapper can be reused for many reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Business> {
      /**
       * Created with the Mapper and reused for every avatar it reads.
       */
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      final Award.Mapper awardFieldMapper = new Award.Mapper();

      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      final CategorisedCredentials.Mapper categorisedCredentialsFieldMapper = new CategorisedCredentials.Mapper();

      final SocialMediaLink.Mapper socialMediaLinkFieldMapper = new SocialMediaLink.Mapper();

      final AcceptedPaymentMethods.Mapper acceptedPaymentMethodsFieldMapper = new AcceptedPaymentMethods.Mapper();

      final Location.Mapper locationFieldMapper = new Location.Mapper();

      final OpeningHour.Mapper openingHourFieldMapper = new OpeningHour.Mapper();

      final Faq.Mapper faqFieldMapper = new Faq.Mapper();

      final Portfolio.Mapper portfolioFieldMapper = new Portfolio.Mapper();

      final User.Mapper userFieldMapper = new User.Mapper();

      /**
       * Reads the 28 fields in table order and passes them to the constructor. A null __typename
       * or id in the reply therefore fails here, through the constructor's checks.
       */
      @Override
      public Business map(ResponseReader reader) {
        // Index 0 must be __typename; each later read uses the index that matches its local
        // variable.
        final String __typename = reader.readString($responseFields[0]);
        // Custom scalar read; the conversion comes from the ScalarTypeAdapters the reader was
        // created with.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String abn = reader.readString($responseFields[2]);
        final String address = reader.readString($responseFields[3]);
        // The anonymous reader adapts the child Mapper to the callback the library expects; it
        // adds no logic of its own.
        final Avatar avatar = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        // The outer ListReader is called once per element; it asks the item reader for an object
        // and maps that object with the shared award mapper.
        final List<Award> awards = reader.readList($responseFields[5], new ResponseReader.ListReader<Award>() {
          @Override
          public Award read(ResponseReader.ListItemReader listItemReader) {
            // Each list element is read as a nested object and mapped by awardFieldMapper.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Award>() {
              @Override
              public Award read(ResponseReader reader) {
                return awardFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Badge> badges = reader.readList($responseFields[6], new ResponseReader.ListReader<Badge>() {
          @Override
          public Badge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge>() {
              @Override
              public Badge read(ResponseReader reader) {
                return badgeFieldMapper.map(reader);
              }
            });
          }
        });
        final CategorisedCredentials categorisedCredentials = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<CategorisedCredentials>() {
          @Override
          public CategorisedCredentials read(ResponseReader reader) {
            return categorisedCredentialsFieldMapper.map(reader);
          }
        });
        final List<SocialMediaLink> socialMediaLinks = reader.readList($responseFields[8], new ResponseReader.ListReader<SocialMediaLink>() {
          @Override
          public SocialMediaLink read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SocialMediaLink>() {
              @Override
              public SocialMediaLink read(ResponseReader reader) {
                return socialMediaLinkFieldMapper.map(reader);
              }
            });
          }
        });
        final AcceptedPaymentMethods acceptedPaymentMethods = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<AcceptedPaymentMethods>() {
          @Override
          public AcceptedPaymentMethods read(ResponseReader reader) {
            return acceptedPaymentMethodsFieldMapper.map(reader);
          }
        });
        final String description = reader.readString($responseFields[10]);
        // Returns a boxed Double, so a missing average stays null.
        final Double feedbackAvg = reader.readDouble($responseFields[11]);
        final Integer feedbackCount = reader.readInt($responseFields[12]);
        final String name = reader.readString($responseFields[13]);
        final String landline = reader.readString($responseFields[14]);
        final Location location = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // readBoolean returns a Boolean that is unboxed into the primitive here, so a null value
        // for this non-optional field throws NullPointerException during unboxing.
        final boolean openPublicHolidays = reader.readBoolean($responseFields[16]);
        final List<OpeningHour> openingHours = reader.readList($responseFields[17], new ResponseReader.ListReader<OpeningHour>() {
          @Override
          public OpeningHour read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OpeningHour>() {
              @Override
              public OpeningHour read(ResponseReader reader) {
                return openingHourFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Faq> faqs = reader.readList($responseFields[18], new ResponseReader.ListReader<Faq>() {
          @Override
          public Faq read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Faq>() {
              @Override
              public Faq read(ResponseReader reader) {
                return faqFieldMapper.map(reader);
              }
            });
          }
        });
        final String phone = reader.readString($responseFields[19]);
        final String profileUrl = reader.readString($responseFields[20]);
        final List<Portfolio> portfolios = reader.readList($responseFields[21], new ResponseReader.ListReader<Portfolio>() {
          @Override
          public Portfolio read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Portfolio>() {
              @Override
              public Portfolio read(ResponseReader reader) {
                return portfolioFieldMapper.map(reader);
              }
            });
          }
        });
        final User user = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final String website = reader.readString($responseFields[23]);
        final Integer yearFounded = reader.readInt($responseFields[24]);
        // Elements are plain strings, so no child mapper is involved.
        final List<String> uniqueSellingPoints = reader.readList($responseFields[25], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String organizationSize = reader.readString($responseFields[26]);
        final String organizationType = reader.readString($responseFields[27]);
        // Argument order must match the constructor's parameter order; several parameters share a
        // type, such as the String fields, so a swap would compile without error.
        return new Business(__typename, id, abn, address, avatar, awards, badges, categorisedCredentials, socialMediaLinks, acceptedPaymentMethods, description, feedbackAvg, feedbackCount, name, landline, location, openPublicHolidays, openingHours, faqs, phone, profileUrl, portfolios, user, website, yearFounded, uniqueSellingPoints, organizationSize, organizationType);
      }
    }
  }

  /**
   * A small image reference. Only __typename is required; both id and url may be null.
   */
  public static class Avatar {
    /**
     * Unlike Business, id here is marked optional, so a null avatar id is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * ID custom scalar held as a String and, unlike Business.id, allowed to be null.
     */
    final String id;

    final String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename; id and url are stored as given.
     */
    public Avatar(String __typename, String id, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // No null check, matching the optional flag at index 1.
      this.id = id;
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String url() {
      return this.url;
    }

    /**
     * Writes three fields in table order; index 1 goes through writeCustom because it is the ID
     * scalar.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds only while index 1 is built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    /**
     * id and url use the null-safe comparison, since either may be null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * Three steps of multiply-then-XOR. A null id or url contributes 0 at its step, but the
     * multiply before it still runs, so position still affects the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all three values into a new builder; strings are immutable, so nothing is shared that
     * could change.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .url(this.url);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Must have __typename set before build(); id and url may be left null.
     */
    public static final class Builder {
      private String __typename;

      private String id;

      private String url;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public Avatar build() {
        return new Avatar(__typename, id, url);
      }
    }

    /**
     * No child mappers; all three fields are scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<Avatar> {
      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same custom scalar conversion as Business.id, through the reader's adapters.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        return new Avatar(__typename, id, url);
      }
    }
  }

  /**
   * One award entry. The year is kept as text rather than a number, matching the forString entry
   * at index 3.
   */
  public static class Award {
    /**
     * Four entries, of which only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("year", "year", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String category;

    /**
     * A String, so values are compared and hashed as text, not as numbers.
     */
    final String year;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; name, category and year may be null.
     */
    public Award(String __typename, String name, String category, String year) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.category = category;
      this.year = year;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String category() {
      return this.category;
    }

    public String year() {
      return this.year;
    }

    /**
     * Writes the four fields in table order, each as a string.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], category);
          writer.writeString($responseFields[3], year);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Award{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "category=" + category + ", "
          + "year=" + year
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all four fields; two awards differing only in year are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Award) {
        Award that = (Award) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year));
      }
      return false;
    }

    /**
     * Four multiply-and-XOR steps; null fields contribute 0 at their step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all four values into a new builder.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .name(this.name)
        .category(this.category)
        .year(this.year);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Filled by Business.Builder.awards(Mutator) when an award is edited; build() needs __typename
     * set.
     */
    public static final class Builder {
      private String __typename;

      private String name;

      private String category;

      private String year;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder category(String category) {
        this.category = category;
        return this;
      }

      public Builder year(String year) {
        this.year = year;
        return this;
      }

      public Award build() {
        return new Award(__typename, name, category, year);
      }
    }

    /**
     * Reads four strings by index and builds the Award.
     */
    public static final class Mapper implements ResponseFieldMapper<Award> {
      @Override
      public Award map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String category = reader.readString($responseFields[2]);
        final String year = reader.readString($responseFields[3]);
        return new Award(__typename, name, category, year);
      }
    }
  }

  /**
   * The smallest nested type: a required __typename and an optional name.
   */
  public static class Badge {
    /**
     * Two entries; index 1 is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * name may be null; __typename may not.
     */
    public Badge(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Badge) {
        Badge that = (Badge) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    /**
     * Example: with __typename hash T and a null name, h goes 1, then 1000003, then 1000003 ^ T,
     * then (1000003 ^ T) × 1000003 with int wrap-around, then XOR 0, which leaves it unchanged.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .name(this.name);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Used directly or through Business.Builder.badges(Mutator); build() requires __typename.
     */
    public static final class Builder {
      private String __typename;

      private String name;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Badge build() {
        return new Badge(__typename, name);
      }
    }

    /**
     * Two reads and a constructor call.
     */
    public static final class Mapper implements ResponseFieldMapper<Badge> {
      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Badge(__typename, name);
      }
    }
  }

  /**
   * Groups three lists of verification documents; the three element types have the same four
   * fields but are separate classes, so the lists cannot be mixed.
   */
  public static class CategorisedCredentials {
    /**
     * Index 0 is __typename; 1, 2 and 3 are the three document lists, all optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("certificateVerificationDocuments", "certificateVerificationDocuments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("licenseVerificationDocuments", "licenseVerificationDocuments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("insuranceVerificationDocuments", "insuranceVerificationDocuments", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<CertificateVerificationDocument> certificateVerificationDocuments;

    final List<LicenseVerificationDocument> licenseVerificationDocuments;

    final List<InsuranceVerificationDocument> insuranceVerificationDocuments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Lists are stored by reference, not copied; any of the three may be null.
     */
    public CategorisedCredentials(String __typename,
        List<CertificateVerificationDocument> certificateVerificationDocuments,
        List<LicenseVerificationDocument> licenseVerificationDocuments,
        List<InsuranceVerificationDocument> insuranceVerificationDocuments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.certificateVerificationDocuments = certificateVerificationDocuments;
      this.licenseVerificationDocuments = licenseVerificationDocuments;
      this.insuranceVerificationDocuments = insuranceVerificationDocuments;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<CertificateVerificationDocument> certificateVerificationDocuments() {
      return this.certificateVerificationDocuments;
    }

    public List<LicenseVerificationDocument> licenseVerificationDocuments() {
      return this.licenseVerificationDocuments;
    }

    public List<InsuranceVerificationDocument> insuranceVerificationDocuments(
        ) {
      return this.insuranceVerificationDocuments;
    }

    /**
     * Writes __typename, then each list in turn, each element through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list may be null; the writer receives it as it is.
          writer.writeList($responseFields[1], certificateVerificationDocuments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Calls marshaller() on each element, so every document in the list must be non-null
              // when marshalling.
              for (CertificateVerificationDocument $item : (List<CertificateVerificationDocument>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], licenseVerificationDocuments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LicenseVerificationDocument $item : (List<LicenseVerificationDocument>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], insuranceVerificationDocuments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (InsuranceVerificationDocument $item : (List<InsuranceVerificationDocument>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CategorisedCredentials{"
          + "__typename=" + __typename + ", "
          + "certificateVerificationDocuments=" + certificateVerificationDocuments + ", "
          + "licenseVerificationDocuments=" + licenseVerificationDocuments + ", "
          + "insuranceVerificationDocuments=" + insuranceVerificationDocuments
          + "}";
      }
      return $toString;
    }

    /**
     * Lists compare element by element in order; two categories with the same documents in a
     * different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CategorisedCredentials) {
        CategorisedCredentials that = (CategorisedCredentials) o;
        return this.__typename.equals(that.__typename)
         && ((this.certificateVerificationDocuments == null) ? (that.certificateVerificationDocuments == null) : this.certificateVerificationDocuments.equals(that.certificateVerificationDocuments))
         && ((this.licenseVerificationDocuments == null) ? (that.licenseVerificationDocuments == null) : this.licenseVerificationDocuments.equals(that.licenseVerificationDocuments))
         && ((this.insuranceVerificationDocuments == null) ? (that.insuranceVerificationDocuments == null) : this.insuranceVerificationDocuments.equals(that.insuranceVerificationDocuments));
      }
      return false;
    }

    /**
     * Four steps; each list's hash is the List hash of its elements.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (certificateVerificationDocuments == null) ? 0 : certificateVerificationDocuments.hashCode();
        h *= 1000003;
        h ^= (licenseVerificationDocuments == null) ? 0 : licenseVerificationDocuments.hashCode();
        h *= 1000003;
        h ^= (insuranceVerificationDocuments == null) ? 0 : insuranceVerificationDocuments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The three lists are passed by reference, so the builder and this object share them until a
     * Mutator overload replaces one.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .certificateVerificationDocuments(this.certificateVerificationDocuments)
        .licenseVerificationDocuments(this.licenseVerificationDocuments)
        .insuranceVerificationDocuments(this.insuranceVerificationDocuments);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Offers plain list setters and Mutator setters for each document list.
     */
    public static final class Builder {
      private String __typename;

      private List<CertificateVerificationDocument> certificateVerificationDocuments;

      private List<LicenseVerificationDocument> licenseVerificationDocuments;

      private List<InsuranceVerificationDocument> insuranceVerificationDocuments;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder certificateVerificationDocuments(
          List<CertificateVerificationDocument> certificateVerificationDocuments) {
        this.certificateVerificationDocuments = certificateVerificationDocuments;
        return this;
      }

      public Builder licenseVerificationDocuments(
          List<LicenseVerificationDocument> licenseVerificationDocuments) {
        this.licenseVerificationDocuments = licenseVerificationDocuments;
        return this;
      }

      public Builder insuranceVerificationDocuments(
          List<InsuranceVerificationDocument> insuranceVerificationDocuments) {
        this.insuranceVerificationDocuments = insuranceVerificationDocuments;
        return this;
      }

      /**
       * Copies each certificate into a builder, lets the mutator edit the list, and stores the
       * rebuilt list; null entries remain null.
       */
      public Builder certificateVerificationDocuments(
          Mutator<List<CertificateVerificationDocument.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // A new list, so the mutator's additions or removals never touch the stored list.
        List<CertificateVerificationDocument.Builder> builders = new  ArrayList<>();
        if (this.certificateVerificationDocuments != null) {
          for (CertificateVerificationDocument item : this.certificateVerificationDocuments) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        // After this call the mutator's changes are final; the list is read once below.
        mutator.accept(builders);
        List<CertificateVerificationDocument> items = new ArrayList<>();
        for (CertificateVerificationDocument.Builder item : builders) {
          items.add(item != null ? item.build() : null);
        }
        // Even when the field was null, it is now a list, empty if the mutator added nothing.
        this.certificateVerificationDocuments = items;
        return this;
      }

      public Builder licenseVerificationDocuments(
          Mutator<List<LicenseVerificationDocument.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<LicenseVerificationDocument.Builder> builders = new  ArrayList<>();
        if (this.licenseVerificationDocuments != null) {
          for (LicenseVerificationDocument item : this.licenseVerificationDocuments) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<LicenseVerificationDocument> items = new ArrayList<>();
        for (LicenseVerificationDocument.Builder item : builders) {
          items.add(item != null ? item.build() : null);
        }
        this.licenseVerificationDocuments = items;
        return this;
      }

      public Builder insuranceVerificationDocuments(
          Mutator<List<InsuranceVerificationDocument.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<InsuranceVerificationDocument.Builder> builders = new  ArrayList<>();
        if (this.insuranceVerificationDocuments != null) {
          for (InsuranceVerificationDocument item : this.insuranceVerificationDocuments) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<InsuranceVerificationDocument> items = new ArrayList<>();
        for (InsuranceVerificationDocument.Builder item : builders) {
          items.add(item != null ? item.build() : null);
        }
        this.insuranceVerificationDocuments = items;
        return this;
      }

      public CategorisedCredentials build() {
        return new CategorisedCredentials(__typename, certificateVerificationDocuments, licenseVerificationDocuments, insuranceVerificationDocuments);
      }
    }

    /**
     * Holds one mapper per document type, each created once and reused for every element.
     */
    public static final class Mapper implements ResponseFieldMapper<CategorisedCredentials> {
      /**
       * No state of its own, so sharing it across list elements is harmless.
       */
      final CertificateVerificationDocument.Mapper certificateVerificationDocumentFieldMapper = new CertificateVerificationDocument.Mapper();

      final LicenseVerificationDocument.Mapper licenseVerificationDocumentFieldMapper = new LicenseVerificationDocument.Mapper();

      final InsuranceVerificationDocument.Mapper insuranceVerificationDocumentFieldMapper = new InsuranceVerificationDocument.Mapper();

      /**
       * Reads __typename and the three lists, each element through its own mapper.
       */
      @Override
      public CategorisedCredentials map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is a nested object, read through the item reader and mapped with the
        // certificate mapper.
        final List<CertificateVerificationDocument> certificateVerificationDocuments = reader.readList($responseFields[1], new ResponseReader.ListReader<CertificateVerificationDocument>() {
          @Override
          public CertificateVerificationDocument read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CertificateVerificationDocument>() {
              @Override
              public CertificateVerificationDocument read(ResponseReader reader) {
                return certificateVerificationDocumentFieldMapper.map(reader);
              }
            });
          }
        });
        final List<LicenseVerificationDocument> licenseVerificationDocuments = reader.readList($responseFields[2], new ResponseReader.ListReader<LicenseVerificationDocument>() {
          @Override
          public LicenseVerificationDocument read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LicenseVerificationDocument>() {
              @Override
              public LicenseVerificationDocument read(ResponseReader reader) {
                return licenseVerificationDocumentFieldMapper.map(reader);
              }
            });
          }
        });
        final List<InsuranceVerificationDocument> insuranceVerificationDocuments = reader.readList($responseFields[3], new ResponseReader.ListReader<InsuranceVerificationDocument>() {
          @Override
          public InsuranceVerificationDocument read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<InsuranceVerificationDocument>() {
              @Override
              public InsuranceVerificationDocument read(ResponseReader reader) {
                return insuranceVerificationDocumentFieldMapper.map(reader);
              }
            });
          }
        });
        return new CategorisedCredentials(__typename, certificateVerificationDocuments, licenseVerificationDocuments, insuranceVerificationDocuments);
      }
    }
  }

  /**
   * A certificate document with an integer id, file name and state; all but __typename may be
   * null.
   */
  public static class CertificateVerificationDocument {
    /**
     * Index 1 uses forInt, unlike the ID scalar in Business and Avatar, so this id is an Integer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("documentOriginalFileName", "documentOriginalFileName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currentState", "currentState", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed so that it can be null.
     */
    final Integer id;

    final String documentOriginalFileName;

    final String currentState;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public CertificateVerificationDocument(String __typename, Integer id,
        String documentOriginalFileName, String currentState) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.documentOriginalFileName = documentOriginalFileName;
      this.currentState = currentState;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String documentOriginalFileName() {
      return this.documentOriginalFileName;
    }

    public String currentState() {
      return this.currentState;
    }

    /**
     * Writes four fields in table order; the id goes through writeInt as a boxed value.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null id is passed to the writer as null.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], documentOriginalFileName);
          writer.writeString($responseFields[3], currentState);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CertificateVerificationDocument{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "documentOriginalFileName=" + documentOriginalFileName + ", "
          + "currentState=" + currentState
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the four fields; two documents equal only when their ids, file names and states all
     * match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CertificateVerificationDocument) {
        CertificateVerificationDocument that = (CertificateVerificationDocument) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.documentOriginalFileName == null) ? (that.documentOriginalFileName == null) : this.documentOriginalFileName.equals(that.documentOriginalFileName))
         && ((this.currentState == null) ? (that.currentState == null) : this.currentState.equals(that.currentState));
      }
      return false;
    }

    /**
     * Integer.hashCode is the value itself, so an id of 7 contributes 7 at its step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (documentOriginalFileName == null) ? 0 : documentOriginalFileName.hashCode();
        h *= 1000003;
        h ^= (currentState == null) ? 0 : currentState.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .documentOriginalFileName(this.documentOriginalFileName)
        .currentState(this.currentState);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builder for certificates; used by CategorisedCredentials.Builder's mutator overload when
     * editing.
     */
    public static final class Builder {
      private String __typename;

      private Integer id;

      private String documentOriginalFileName;

      private String currentState;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Boxed, so null can be set to clear the id.
       */
      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder documentOriginalFileName(String documentOriginalFileName) {
        this.documentOriginalFileName = documentOriginalFileName;
        return this;
      }

      public Builder currentState(String currentState) {
        this.currentState = currentState;
        return this;
      }

      public CertificateVerificationDocument build() {
        return new CertificateVerificationDocument(__typename, id, documentOriginalFileName, currentState);
      }
    }

    /**
     * Reads the four fields in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<CertificateVerificationDocument> {
      @Override
      public CertificateVerificationDocument map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Kept as Integer, so a missing id stays null instead of becoming 0.
        final Integer id = reader.readInt($responseFields[1]);
        final String documentOriginalFileName = reader.readString($responseFields[2]);
        final String currentState = reader.readString($responseFields[3]);
        return new CertificateVerificationDocument(__typename, id, documentOriginalFileName, currentState);
      }
    }
  }

  /**
   * Same four fields as the certificate type, kept as a separate class for the license list.
   */
  public static class LicenseVerificationDocument {
    /**
     * Same layout as the certificate table: __typename, then an optional Int id and two optional
     * strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("documentOriginalFileName", "documentOriginalFileName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currentState", "currentState", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String documentOriginalFileName;

    final String currentState;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public LicenseVerificationDocument(String __typename, Integer id,
        String documentOriginalFileName, String currentState) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.documentOriginalFileName = documentOriginalFileName;
      this.currentState = currentState;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String documentOriginalFileName() {
      return this.documentOriginalFileName;
    }

    public String currentState() {
      return this.currentState;
    }

    /**
     * Same write order as the table.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], documentOriginalFileName);
          writer.writeString($responseFields[3], currentState);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LicenseVerificationDocument{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "documentOriginalFileName=" + documentOriginalFileName + ", "
          + "currentState=" + currentState
          + "}";
      }
      return $toString;
    }

    /**
     * Equal only to another LicenseVerificationDocument; a certificate with identical fields is a
     * different class and fails the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LicenseVerificationDocument) {
        LicenseVerificationDocument that = (LicenseVerificationDocument) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.documentOriginalFileName == null) ? (that.documentOriginalFileName == null) : this.documentOriginalFileName.equals(that.documentOriginalFileName))
         && ((this.currentState == null) ? (that.currentState == null) : this.currentState.equals(that.currentState));
      }
      return false;
    }

    /**
     * Four multiply-and-XOR steps in field order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (documentOriginalFileName == null) ? 0 : documentOriginalFileName.hashCode();
        h *= 1000003;
        h ^= (currentState == null) ? 0 : currentState.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .documentOriginalFileName(this.documentOriginalFileName)
        .currentState(this.currentState);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builder for license documents.
     */
    public static final class Builder {
      private String __typename;

      private Integer id;

      private String documentOriginalFileName;

      private String currentState;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder documentOriginalFileName(String documentOriginalFileName) {
        this.documentOriginalFileName = documentOriginalFileName;
        return this;
      }

      public Builder currentState(String currentState) {
        this.currentState = currentState;
        return this;
      }

      public LicenseVerificationDocument build() {
        return new LicenseVerificationDocument(__typename, id, documentOriginalFileName, currentState);
      }
    }

    /**
     * Reads the four fields in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<LicenseVerificationDocument> {
      @Override
      public LicenseVerificationDocument map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String documentOriginalFileName = reader.readString($responseFields[2]);
        final String currentState = reader.readString($responseFields[3]);
        return new LicenseVerificationDocument(__typename, id, documentOriginalFileName, currentState);
      }
    }
  }

  /**
   * Insurance counterpart of the two document types above, with the same four fields.
   */
  public static class InsuranceVerificationDocument {
    /**
     * Same layout as the other two document tables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("documentOriginalFileName", "documentOriginalFileName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currentState", "currentState", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String documentOriginalFileName;

    final String currentState;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public InsuranceVerificationDocument(String __typename, Integer id,
        String documentOriginalFileName, String currentState) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.documentOriginalFileName = documentOriginalFileName;
      this.currentState = currentState;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String documentOriginalFileName() {
      return this.documentOriginalFileName;
    }

    public String currentState() {
      return this.currentState;
    }

    /**
     * Writes the four fields in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], documentOriginalFileName);
          writer.writeString($responseFields[3], currentState);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InsuranceVerificationDocument{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "documentOriginalFileName=" + documentOriginalFileName + ", "
          + "currentState=" + currentState
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Like the license type, it never equals a certificate or license document with the same
      // values, because of the instanceof test.
      if (o instanceof InsuranceVerificationDocument) {
        InsuranceVerificationDocument that = (InsuranceVerificationDocument) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.documentOriginalFileName == null) ? (that.documentOriginalFileName == null) : this.documentOriginalFileName.equals(that.documentOriginalFileName))
         && ((this.currentState == null) ? (that.currentState == null) : this.currentState.equals(that.currentState));
      }
      return false;
    }

    /**
     * Same four-step hash as the other document types.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (documentOriginalFileName == null) ? 0 : documentOriginalFileName.hashCode();
        h *= 1000003;
        h ^= (currentState == null) ? 0 : currentState.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .documentOriginalFileName(this.documentOriginalFileName)
        .currentState(this.currentState);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builder for insurance documents.
     */
    public static final class Builder {
      private String __typename;

      private Integer id;

      private String documentOriginalFileName;

      private String currentState;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder documentOriginalFileName(String documentOriginalFileName) {
        this.documentOriginalFileName = documentOriginalFileName;
        return this;
      }

      public Builder currentState(String currentState) {
        this.currentState = currentState;
        return this;
      }

      public InsuranceVerificationDocument build() {
        return new InsuranceVerificationDocument(__typename, id, documentOriginalFileName, currentState);
      }
    }

    /**
     * Reads the four fields in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<InsuranceVerificationDocument> {
      @Override
      public InsuranceVerificationDocument map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String documentOriginalFileName = reader.readString($responseFields[2]);
        final String currentState = reader.readString($responseFields[3]);
        return new InsuranceVerificationDocument(__typename, id, documentOriginalFileName, currentState);
      }
    }
  }

  /**
   * A link on some platform; platform and url are free text and may be null.
   */
  public static class SocialMediaLink {
    /**
     * Three entries, of which only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("platform", "platform", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String platform;

    final String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public SocialMediaLink(String __typename, String platform, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.platform = platform;
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String platform() {
      return this.platform;
    }

    public String url() {
      return this.url;
    }

    /**
     * Writes three strings in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], platform);
          writer.writeString($responseFields[2], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialMediaLink{"
          + "__typename=" + __typename + ", "
          + "platform=" + platform + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    /**
     * Compares platform and url null-safely; two links to the same url on different platforms are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialMediaLink) {
        SocialMediaLink that = (SocialMediaLink) o;
        return this.__typename.equals(that.__typename)
         && ((this.platform == null) ? (that.platform == null) : this.platform.equals(that.platform))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * Three multiply-and-XOR steps.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (platform == null) ? 0 : platform.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the three values into a new builder.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .platform(this.platform)
        .url(this.url);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Used by Business.Builder.socialMediaLinks(Mutator) for each link; build() requires
     * __typename.
     */
    public static final class Builder {
      private String __typename;

      private String platform;

      private String url;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder platform(String platform) {
        this.platform = platform;
        return this;
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public SocialMediaLink build() {
        return new SocialMediaLink(__typename, platform, url);
      }
    }

    /**
     * Reads three strings by index.
     */
    public static final class Mapper implements ResponseFieldMapper<SocialMediaLink> {
      @Override
      public SocialMediaLink map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String platform = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        return new SocialMediaLink(__typename, platform, url);
      }
    }
  }

  /**
   * Seven payment flags, each a nullable Boolean, so each flag has three states: true, false, or
   * not given.
   */
  public static class AcceptedPaymentMethods {
    /**
     * Every flag is optional; only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("amex", "amex", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("cash", "cash", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("cheque", "cheque", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("directDeposit", "directDeposit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("mastercard", "mastercard", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("paypal", "paypal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("visa", "visa", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed, so null can mean the reply did not give this flag; code reading it must not unbox
     * without a null check.
     */
    final Boolean amex;

    final Boolean cash;

    final Boolean cheque;

    final Boolean directDeposit;

    final Boolean mastercard;

    final Boolean paypal;

    final Boolean visa;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every flag may be null.
     */
    public AcceptedPaymentMethods(String __typename, Boolean amex, Boolean cash, Boolean cheque,
        Boolean directDeposit, Boolean mastercard, Boolean paypal, Boolean visa) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amex = amex;
      this.cash = cash;
      this.cheque = cheque;
      this.directDeposit = directDeposit;
      this.mastercard = mastercard;
      this.paypal = paypal;
      this.visa = visa;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean amex() {
      return this.amex;
    }

    public Boolean cash() {
      return this.cash;
    }

    public Boolean cheque() {
      return this.cheque;
    }

    public Boolean directDeposit() {
      return this.directDeposit;
    }

    public Boolean mastercard() {
      return this.mastercard;
    }

    public Boolean paypal() {
      return this.paypal;
    }

    public Boolean visa() {
      return this.visa;
    }

    /**
     * Writes the seven flags in table order after __typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null flag is passed to the writer as null, not as false.
          writer.writeBoolean($responseFields[1], amex);
          writer.writeBoolean($responseFields[2], cash);
          writer.writeBoolean($responseFields[3], cheque);
          writer.writeBoolean($responseFields[4], directDeposit);
          writer.writeBoolean($responseFields[5], mastercard);
          writer.writeBoolean($responseFields[6], paypal);
          writer.writeBoolean($responseFields[7], visa);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AcceptedPaymentMethods{"
          + "__typename=" + __typename + ", "
          + "amex=" + amex + ", "
          + "cash=" + cash + ", "
          + "cheque=" + cheque + ", "
          + "directDeposit=" + directDeposit + ", "
          + "mastercard=" + mastercard + ", "
          + "paypal=" + paypal + ", "
          + "visa=" + visa
          + "}";
      }
      return $toString;
    }

    /**
     * A null flag equals only another null flag, so null and false are different here.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AcceptedPaymentMethods) {
        AcceptedPaymentMethods that = (AcceptedPaymentMethods) o;
        return this.__typename.equals(that.__typename)
         && ((this.amex == null) ? (that.amex == null) : this.amex.equals(that.amex))
         && ((this.cash == null) ? (that.cash == null) : this.cash.equals(that.cash))
         && ((this.cheque == null) ? (that.cheque == null) : this.cheque.equals(that.cheque))
         && ((this.directDeposit == null) ? (that.directDeposit == null) : this.directDeposit.equals(that.directDeposit))
         && ((this.mastercard == null) ? (that.mastercard == null) : this.mastercard.equals(that.mastercard))
         && ((this.paypal == null) ? (that.paypal == null) : this.paypal.equals(that.paypal))
         && ((this.visa == null) ? (that.visa == null) : this.visa.equals(that.visa));
      }
      return false;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag gives 0, so the
     * three states feed different values into each step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (amex == null) ? 0 : amex.hashCode();
        h *= 1000003;
        h ^= (cash == null) ? 0 : cash.hashCode();
        h *= 1000003;
        h ^= (cheque == null) ? 0 : cheque.hashCode();
        h *= 1000003;
        h ^= (directDeposit == null) ? 0 : directDeposit.hashCode();
        h *= 1000003;
        h ^= (mastercard == null) ? 0 : mastercard.hashCode();
        h *= 1000003;
        h ^= (paypal == null) ? 0 : paypal.hashCode();
        h *= 1000003;
        h ^= (visa == null) ? 0 : visa.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all eight values, nulls included.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .amex(this.amex)
        .cash(this.cash)
        .cheque(this.cheque)
        .directDeposit(this.directDeposit)
        .mastercard(this.mastercard)
        .paypal(this.paypal)
        .visa(this.visa);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Every flag starts null, which is what an empty builder passes to the constructor for any
     * flag left unset.
     */
    public static final class Builder {
      private String __typename;

      private Boolean amex;

      private Boolean cash;

      private Boolean cheque;

      private Boolean directDeposit;

      private Boolean mastercard;

      private Boolean paypal;

      private Boolean visa;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amex(Boolean amex) {
        this.amex = amex;
        return this;
      }

      public Builder cash(Boolean cash) {
        this.cash = cash;
        return this;
      }

      public Builder cheque(Boolean cheque) {
        this.cheque = cheque;
        return this;
      }

      public Builder directDeposit(Boolean directDeposit) {
        this.directDeposit = directDeposit;
        return this;
      }

      public Builder mastercard(Boolean mastercard) {
        this.mastercard = mastercard;
        return this;
      }

      public Builder paypal(Boolean paypal) {
        this.paypal = paypal;
        return this;
      }

      public Builder visa(Boolean visa) {
        this.visa = visa;
        return this;
      }

      public AcceptedPaymentMethods build() {
        return new AcceptedPaymentMethods(__typename, amex, cash, cheque, directDeposit, mastercard, paypal, visa);
      }
    }

    /**
     * Reads eight fields in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<AcceptedPaymentMethods> {
      @Override
      public AcceptedPaymentMethods map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Kept boxed, so a missing flag stays null rather than turning into false.
        final Boolean amex = reader.readBoolean($responseFields[1]);
        final Boolean cash = reader.readBoolean($responseFields[2]);
        final Boolean cheque = reader.readBoolean($responseFields[3]);
        final Boolean directDeposit = reader.readBoolean($responseFields[4]);
        final Boolean mastercard = reader.readBoolean($responseFields[5]);
        final Boolean paypal = reader.readBoolean($responseFields[6]);
        final Boolean visa = reader.readBoolean($responseFields[7]);
        return new AcceptedPaymentMethods(__typename, amex, cash, cheque, directDeposit, mastercard, paypal, visa);
      }
    }
  }

  /**
   * A place with an integer id and city, suburb and state strings, all optional but __typename.
   */
  public static class Location {
    /**
     * Five entries; index 1 is an Int, the rest are strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("suburb", "suburb", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed Integer, so null is allowed.
     */
    final Integer id;

    final String city;

    final String suburb;

    final String state;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public Location(String __typename, Integer id, String city, String suburb, String state) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.city = city;
      this.suburb = suburb;
      this.state = state;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String city() {
      return this.city;
    }

    public String suburb() {
      return this.suburb;
    }

    public String state() {
      return this.state;
    }

    /**
     * Writes the five fields in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], city);
          writer.writeString($responseFields[3], suburb);
          writer.writeString($responseFields[4], state);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "city=" + city + ", "
          + "suburb=" + suburb + ", "
          + "state=" + state
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all five fields; the id alone does not decide equality.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.suburb == null) ? (that.suburb == null) : this.suburb.equals(that.suburb))
         && ((this.state == null) ? (that.state == null) : this.state.equals(that.state));
      }
      return false;
    }

    /**
     * Five multiply-and-XOR steps in field order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (suburb == null) ? 0 : suburb.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the five values.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .city(this.city)
        .suburb(this.suburb)
        .state(this.state);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builder for locations; Business.Builder.location(Mutator) starts one empty when no location
     * is set.
     */
    public static final class Builder {
      private String __typename;

      private Integer id;

      private String city;

      private String suburb;

      private String state;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder city(String city) {
        this.city = city;
        return this;
      }

      public Builder suburb(String suburb) {
        this.suburb = suburb;
        return this;
      }

      public Builder state(String state) {
        this.state = state;
        return this;
      }

      public Location build() {
        return new Location(__typename, id, city, suburb, state);
      }
    }

    /**
     * Reads five fields in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String city = reader.readString($responseFields[2]);
        final String suburb = reader.readString($responseFields[3]);
        final String state = reader.readString($responseFields[4]);
        return new Location(__typename, id, city, suburb, state);
      }
    }
  }

  /**
   * One day's opening entry. The hour fields are lists of lists of strings, so each inner list is
   * one group of strings for that day.
   */
  public static class OpeningHour {
    /**
     * Indexes 3 and 5 are list fields whose elements are themselves lists; the nested shape is set
     * by the readers and writers below, not by these entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("closed", "closed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("day", "day", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("formattedOpenHours", "formattedOpenHours", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("observedPublicHoliday", "observedPublicHoliday", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("openHours", "openHours", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("openStatus", "openStatus", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean closed;

    final String day;

    /**
     * Outer and inner lists may be any length; the type allows a null outer list.
     */
    final List<List<String>> formattedOpenHours;

    final String observedPublicHoliday;

    /**
     * Same nested shape as formattedOpenHours.
     */
    final List<List<String>> openHours;

    final String openStatus;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stores both nested lists by reference, without copying the outer or inner lists.
     */
    public OpeningHour(String __typename, Boolean closed, String day,
        List<List<String>> formattedOpenHours, String observedPublicHoliday,
        List<List<String>> openHours, String openStatus) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.closed = closed;
      this.day = day;
      this.formattedOpenHours = formattedOpenHours;
      this.observedPublicHoliday = observedPublicHoliday;
      this.openHours = openHours;
      this.openStatus = openStatus;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean closed() {
      return this.closed;
    }

    public String day() {
      return this.day;
    }

    public List<List<String>> formattedOpenHours() {
      return this.formattedOpenHours;
    }

    public String observedPublicHoliday() {
      return this.observedPublicHoliday;
    }

    public List<List<String>> openHours() {
      return this.openHours;
    }

    public String openStatus() {
      return this.openStatus;
    }

    /**
     * Writes seven fields in table order; the two nested lists are written with a list writer
     * inside a list writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], closed);
          writer.writeString($responseFields[2], day);
          // The outer callback writes each inner list as a list item, and the inner callback
          // writes that list's strings.
          writer.writeList($responseFields[3], formattedOpenHours, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Raw List types are used because the library's writer interface is not generic; the
              // casts rely on the field's declared List<List<String>> type.
              for (List $item : (List<List>) items) {
                // Each inner list must be non-null here, since the inner callback iterates it
                // directly.
                listItemWriter.writeList($item, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (String $item : (List<String>) items) {
                      listItemWriter.writeString($item);
                    }
                  }
                });
              }
            }
          });
          writer.writeString($responseFields[4], observedPublicHoliday);
          // Same two-level writing as formattedOpenHours.
          writer.writeList($responseFields[5], openHours, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (List $item : (List<List>) items) {
                listItemWriter.writeList($item, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (String $item : (List<String>) items) {
                      listItemWriter.writeString($item);
                    }
                  }
                });
              }
            }
          });
          writer.writeString($responseFields[6], openStatus);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OpeningHour{"
          + "__typename=" + __typename + ", "
          + "closed=" + closed + ", "
          + "day=" + day + ", "
          + "formattedOpenHours=" + formattedOpenHours + ", "
          + "observedPublicHoliday=" + observedPublicHoliday + ", "
          + "openHours=" + openHours + ", "
          + "openStatus=" + openStatus
          + "}";
      }
      return $toString;
    }

    /**
     * Nested lists compare by List.equals, so two entries match only when every inner list holds
     * the same strings in the same order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OpeningHour) {
        OpeningHour that = (OpeningHour) o;
        return this.__typename.equals(that.__typename)
         && ((this.closed == null) ? (that.closed == null) : this.closed.equals(that.closed))
         && ((this.day == null) ? (that.day == null) : this.day.equals(that.day))
         && ((this.formattedOpenHours == null) ? (that.formattedOpenHours == null) : this.formattedOpenHours.equals(that.formattedOpenHours))
         && ((this.observedPublicHoliday == null) ? (that.observedPublicHoliday == null) : this.observedPublicHoliday.equals(that.observedPublicHoliday))
         && ((this.openHours == null) ? (that.openHours == null) : this.openHours.equals(that.openHours))
         && ((this.openStatus == null) ? (that.openStatus == null) : this.openStatus.equals(that.openStatus));
      }
      return false;
    }

    /**
     * Nested List hashes combine the inner lists' hashes, so each string affects the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (closed == null) ? 0 : closed.hashCode();
        h *= 1000003;
        h ^= (day == null) ? 0 : day.hashCode();
        h *= 1000003;
        h ^= (formattedOpenHours == null) ? 0 : formattedOpenHours.hashCode();
        h *= 1000003;
        h ^= (observedPublicHoliday == null) ? 0 : observedPublicHoliday.hashCode();
        h *= 1000003;
        h ^= (openHours == null) ? 0 : openHours.hashCode();
        h *= 1000003;
        h ^= (openStatus == null) ? 0 : openStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the nested lists by reference.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .closed(this.closed)
        .day(this.day)
        .formattedOpenHours(this.formattedOpenHours)
        .observedPublicHoliday(this.observedPublicHoliday)
        .openHours(this.openHours)
        .openStatus(this.openStatus);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builder for one opening entry; the nested lists can only be set whole, as there is no
     * Mutator overload for them.
     */
    public static final class Builder {
      private String __typename;

      private Boolean closed;

      private String day;

      private List<List<String>> formattedOpenHours;

      private String observedPublicHoliday;

      private List<List<String>> openHours;

      private String openStatus;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder closed(Boolean closed) {
        this.closed = closed;
        return this;
      }

      public Builder day(String day) {
        this.day = day;
        return this;
      }

      public Builder formattedOpenHours(List<List<String>> formattedOpenHours) {
        this.formattedOpenHours = formattedOpenHours;
        return this;
      }

      public Builder observedPublicHoliday(String observedPublicHoliday) {
        this.observedPublicHoliday = observedPublicHoliday;
        return this;
      }

      public Builder openHours(List<List<String>> openHours) {
        this.openHours = openHours;
        return this;
      }

      public Builder openStatus(String openStatus) {
        this.openStatus = openStatus;
        return this;
      }

      public OpeningHour build() {
        return new OpeningHour(__typename, closed, day, formattedOpenHours, observedPublicHoliday, openHours, openStatus);
      }
    }

    /**
     * Reads seven fields in table order; the two nested lists use a ListReader inside a
     * ListReader.
     */
    public static final class Mapper implements ResponseFieldMapper<OpeningHour> {
      @Override
      public OpeningHour map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean closed = reader.readBoolean($responseFields[1]);
        final String day = reader.readString($responseFields[2]);
        // The outer reader is called once per inner list and returns the List<String> built by the
        // inner reader.
        final List<List<String>> formattedOpenHours = reader.readList($responseFields[3], new ResponseReader.ListReader<List<String>>() {
          @Override
          public List<String> read(ResponseReader.ListItemReader listItemReader) {
            // The inner reader turns each element into a String.
            return listItemReader.readList(new ResponseReader.ListReader<String>() {
              @Override
              public String read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readString();
              }
            });
          }
        });
        final String observedPublicHoliday = reader.readString($responseFields[4]);
        // Same two-level reading as formattedOpenHours.
        final List<List<String>> openHours = reader.readList($responseFields[5], new ResponseReader.ListReader<List<String>>() {
          @Override
          public List<String> read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readList(new ResponseReader.ListReader<String>() {
              @Override
              public String read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readString();
              }
            });
          }
        });
        final String openStatus = reader.readString($responseFields[6]);
        return new OpeningHour(__typename, closed, day, formattedOpenHours, observedPublicHoliday, openHours, openStatus);
      }
    }
  }

  /**
   * A question-and-answer entry whose question is a nested object rather than a string.
   */
  public static class Faq {
    /**
     * Index 2 is an object field read through ProfileQuestion's mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profileQuestion", "profileQuestion", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("answer", "answer", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    /**
     * May be null, matching the optional flag at index 2.
     */
    final ProfileQuestion profileQuestion;

    final String answer;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public Faq(String __typename, Integer id, ProfileQuestion profileQuestion, String answer) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.profileQuestion = profileQuestion;
      this.answer = answer;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public ProfileQuestion profileQuestion() {
      return this.profileQuestion;
    }

    public String answer() {
      return this.answer;
    }

    /**
     * The nested question is written through its own marshaller, or as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          // Null check before calling marshaller(), so a missing question is written as a null
          // object.
          writer.writeObject($responseFields[2], profileQuestion != null ? profileQuestion.marshaller() : null);
          writer.writeString($responseFields[3], answer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Faq{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "profileQuestion=" + profileQuestion + ", "
          + "answer=" + answer
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the nested question with its own equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Faq) {
        Faq that = (Faq) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.profileQuestion == null) ? (that.profileQuestion == null) : this.profileQuestion.equals(that.profileQuestion))
         && ((this.answer == null) ? (that.answer == null) : this.answer.equals(that.answer));
      }
      return false;
    }

    /**
     * The question's memoized hash is used at its step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (profileQuestion == null) ? 0 : profileQuestion.hashCode();
        h *= 1000003;
        h ^= (answer == null) ? 0 : answer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The nested question is shared with the builder; it is immutable apart from nothing, so
     * sharing it is harmless.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .profileQuestion(this.profileQuestion)
        .answer(this.answer);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Offers a plain setter and a Mutator setter for the nested question.
     */
    public static final class Builder {
      private String __typename;

      private Integer id;

      private ProfileQuestion profileQuestion;

      private String answer;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder profileQuestion(ProfileQuestion profileQuestion) {
        this.profileQuestion = profileQuestion;
        return this;
      }

      public Builder answer(String answer) {
        this.answer = answer;
        return this;
      }

      /**
       * Copies the current question into a builder or starts an empty one, runs the mutator, and
       * replaces the field.
       */
      public Builder profileQuestion(Mutator<ProfileQuestion.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // On the empty path the mutator must set __typename, or building the ProfileQuestion
        // fails.
        ProfileQuestion.Builder builder = this.profileQuestion != null ? this.profileQuestion.toBuilder() : ProfileQuestion.builder();
        mutator.accept(builder);
        this.profileQuestion = builder.build();
        return this;
      }

      public Faq build() {
        return new Faq(__typename, id, profileQuestion, answer);
      }
    }

    /**
     * Holds one question mapper, created once and reused for every Faq it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Faq> {
      /**
       * No state between calls.
       */
      final ProfileQuestion.Mapper profileQuestionFieldMapper = new ProfileQuestion.Mapper();

      @Override
      public Faq map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        // The callback maps the nested object; the result, null included, goes to the constructor.
        final ProfileQuestion profileQuestion = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ProfileQuestion>() {
          @Override
          public ProfileQuestion read(ResponseReader reader) {
            return profileQuestionFieldMapper.map(reader);
          }
        });
        final String answer = reader.readString($responseFields[3]);
        return new Faq(__typename, id, profileQuestion, answer);
      }
    }
  }

  /**
   * The question of a Faq, with an optional integer id and text.
   */
  public static class ProfileQuestion {
    /**
     * Three entries; only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("question", "question", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String question;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public ProfileQuestion(String __typename, Integer id, String question) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.question = question;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String question() {
      return this.question;
    }

    /**
     * Writes three fields in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], question);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfileQuestion{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "question=" + question
          + "}";
      }
      return $toString;
    }

    /**
     * Compares id and question null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfileQuestion) {
        ProfileQuestion that = (ProfileQuestion) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.question == null) ? (that.question == null) : this.question.equals(that.question));
      }
      return false;
    }

    /**
     * Three multiply-and-XOR steps.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (question == null) ? 0 : question.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the three values.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .question(this.question);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builder used directly or through Faq.Builder.profileQuestion(Mutator).
     */
    public static final class Builder {
      private String __typename;

      private Integer id;

      private String question;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder question(String question) {
        this.question = question;
        return this;
      }

      public ProfileQuestion build() {
        return new ProfileQuestion(__typename, id, question);
      }
    }

    /**
     * Reads three fields by index.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfileQuestion> {
      @Override
      public ProfileQuestion map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String question = reader.readString($responseFields[2]);
        return new ProfileQuestion(__typename, id, question);
      }
    }
  }

  /**
   * One portfolio item with an integer id, a name and two string values, original and thumb.
   */
  public static class Portfolio {
    /**
     * Five entries; only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("original", "original", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumb", "thumb", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String name;

    final String original;

    final String thumb;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public Portfolio(String __typename, Integer id, String name, String original, String thumb) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.original = original;
      this.thumb = thumb;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String original() {
      return this.original;
    }

    public String thumb() {
      return this.thumb;
    }

    /**
     * Writes five fields in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], original);
          writer.writeString($responseFields[4], thumb);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Portfolio{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "original=" + original + ", "
          + "thumb=" + thumb
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all five fields null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Portfolio) {
        Portfolio that = (Portfolio) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.original == null) ? (that.original == null) : this.original.equals(that.original))
         && ((this.thumb == null) ? (that.thumb == null) : this.thumb.equals(that.thumb));
      }
      return false;
    }

    /**
     * Five multiply-and-XOR steps.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (original == null) ? 0 : original.hashCode();
        h *= 1000003;
        h ^= (thumb == null) ? 0 : thumb.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the five values.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name)
        .original(this.original)
        .thumb(this.thumb);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builder used directly or through Business.Builder.portfolios(Mutator).
     */
    public static final class Builder {
      private String __typename;

      private Integer id;

      private String name;

      private String original;

      private String thumb;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder original(String original) {
        this.original = original;
        return this;
      }

      public Builder thumb(String thumb) {
        this.thumb = thumb;
        return this;
      }

      public Portfolio build() {
        return new Portfolio(__typename, id, name, original, thumb);
      }
    }

    /**
     * Reads five fields by index.
     */
    public static final class Mapper implements ResponseFieldMapper<Portfolio> {
      @Override
      public Portfolio map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String original = reader.readString($responseFields[3]);
        final String thumb = reader.readString($responseFields[4]);
        return new Portfolio(__typename, id, name, original, thumb);
      }
    }
  }

  /**
   * The account attached to the business; stricter than the other nested types, since id, name and
   * email are required as well as __typename.
   */
  public static class User {
    /**
     * The fourth argument is false for the first four entries, so only phone is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive int, so there is no null state; an unset builder gives 0.
     */
    final int id;

    final String name;

    final String email;

    final String phone;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, name and email; a reply missing any of them cannot produce a User.
     */
    public User(String __typename, int id, String name, String email, String phone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // No check needed, since a primitive cannot be null.
      this.id = id;
      // Same check style as __typename; a null name throws here.
      this.name = Utils.checkNotNull(name, "name == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.phone = phone;
    }

    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String email() {
      return this.email;
    }

    public String phone() {
      return this.phone;
    }

    /**
     * Writes five fields in table order; the primitive id is boxed for writeInt.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The id is always present, so it is never written as null.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], email);
          writer.writeString($responseFields[4], phone);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "email=" + email + ", "
          + "phone=" + phone
          + "}";
      }
      return $toString;
    }

    /**
     * name and email are compared directly because the constructor guarantees they are set; only
     * phone uses the null-safe pattern.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // The primitive ids are compared with ==.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.email.equals(that.email)
         && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone));
      }
      return false;
    }

    /**
     * Like the others, except the id is XORed in as a raw int, which gives the same value as
     * Integer.hashCode would.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // An id of 42 XORs 42 into the running value at this step.
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all five values; the builder then passes the checks again when built.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name)
        .email(this.email)
        .phone(this.phone);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * build() fails unless __typename, name and email are set.
     */
    public static final class Builder {
      private String __typename;

      /**
       * Starts at 0, so an untouched id builds a User with id 0 rather than failing.
       */
      private int id;

      private String name;

      private String email;

      private String phone;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Takes a primitive, so the id cannot be cleared.
       */
      public Builder id(int id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder email(String email) {
        this.email = email;
        return this;
      }

      public Builder phone(String phone) {
        this.phone = phone;
        return this;
      }

      /**
       * The constructor performs the three null checks.
       */
      public User build() {
        return new User(__typename, id, name, email, phone);
      }
    }

    /**
     * Reads five fields in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer that is unboxed here, so a null id in the reply throws
        // NullPointerException before the User is built.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String email = reader.readString($responseFields[3]);
        final String phone = reader.readString($responseFields[4]);
        return new User(__typename, id, name, email, phone);
      }
    }
  }
}
