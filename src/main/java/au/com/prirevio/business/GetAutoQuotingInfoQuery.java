/*
 * Describes a GraphQL read that takes no variables and fetches a single autoQuoter object, and
 * turns the JSON response into a tree of immutable value objects. The outer class gives the Apollo
 * runtime the query text, an identifier and a name. Parsing goes through
 * SimpleOperationResponseParser to Data.Mapper. Each Mapper reads its fields by index from its own
 * class's $responseFields array and hands nested objects and list elements to child mappers it
 * holds: AutoQuoter, then BlockedDate, PausedDate, ServiceType, ServiceAreas and RootServiceArea.
 * marshaller() writes values back out by walking the same arrays in the same order, and
 * toBuilder() with its Builder copies and edits them. Every value class requires a non-null
 * __typename and caches its toString and hashCode results in volatile fields after first use.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The type arguments make the parsed data and the data handed to callers the same Data type, and
 * give the query no variables.
 */
public final class GetAutoQuotingInfoQuery implements Query<GetAutoQuotingInfoQuery.Data, GetAutoQuotingInfoQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a plain constant and is not recomputed when
   * QUERY_DOCUMENT is edited, so any change to the selection leaves this value as it is.
   */
  public static final String OPERATION_ID = "ddbf1f6bcd384074a9bc281fb841172924daaa40777720e38f0b2f251255fbec";

  /**
   * Minified once, at class initialisation, from the readable text below. The selection must name
   * exactly the fields that the nested $responseFields arrays describe, because the mappers look
   * up response keys only through those descriptors. The serviceAreas arguments are literals in
   * the text, which is why the operation needs no variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetAutoQuotingInfo {\n"
      + "  autoQuoter {\n"
      + "    __typename\n"
      + "    availableInterval\n"
      + "    dailyCreditLimit\n"
      + "    fixedQuote\n"
      + "    hourlyQuote\n"
      + "    hours\n"
      + "    id\n"
      + "    informationNeeded\n"
      + "    inspectionNeeded\n"
      + "    materials\n"
      + "    message\n"
      + "    price\n"
      + "    blockedDates {\n"
      + "      __typename\n"
      + "      date\n"
      + "    }\n"
      + "    pausedDate {\n"
      + "      __typename\n"
      + "      date\n"
      + "      pausedInterval\n"
      + "    }\n"
      + "    serviceTypes {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      autoQuotingEnabled\n"
      + "      clusterName\n"
      + "    }\n"
      + "    serviceAreas(page: 1, perPage: 999) {\n"
      + "      __typename\n"
      + "      pagesCount\n"
      + "      rootServiceAreas {\n"
      + "        __typename\n"
      + "        name\n"
      + "        id\n"
      + "        autoQuotingEnabled\n"
      + "        state\n"
      + "        withoutState\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single anonymous instance whose name() matches the operation name written at the top of
   * QUERY_DOCUMENT; name() hands out this one object every time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must stay equal to the name after the query keyword in QUERY_DOCUMENT if both are to
      // identify the same operation.
      return "GetAutoQuotingInfo";
    }
  };

  /**
   * Always the shared empty variables object, because the document declares no variables.
   * variables() returns it when the request body is composed.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Returns the stored constant and does not derive it from QUERY_DOCUMENT.
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Data.Mapper is made on every call. Each mapper creates its own AutoQuoter.Mapper and,
    // through it, every deeper mapper, so no mapper is shared between separate parses.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because the query's data type and the type handed to callers are both Data.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. SimpleOperationResponseParser reads the source, builds Data
    // through this query's responseFieldMapper(), and uses the given adapters to convert custom
    // scalars such as the id fields of ServiceType and RootServiceArea.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so custom scalar adapters supplied elsewhere are not used
    // on this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetAutoQuotingInfoQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer, which serves as the BufferedSource for the
    // overload above. The chain is ByteString, then Buffer, then the source-based parse.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetAutoQuotingInfoQuery.Data> parse(final ByteString byteString) throws IOException {
    // Same as the previous overload but with the default adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags unchanged to OperationRequestBodyComposer. The two shorter overloads below
    // fix them to autoPersistQueries false and withQueryDocument true, so those overloads always
    // send the full document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, with ScalarTypeAdapters.DEFAULT in place of a
    // caller-supplied set.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Entry point for making a query. The operation has no variables, so the builder has nothing to
   * collect.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Package-private, so code outside this package can get a builder only through the static
     * builder() method.
     */
    Builder() {
    }

    public GetAutoQuotingInfoQuery build( ) {
      // Each call returns a new, independent query. A query holds nothing but the constant empty
      // variables, so any two built queries behave the same.
      return new GetAutoQuotingInfoQuery();
    }
  }

  /**
   * Root of the parsed response. It holds the single autoQuoter object, which may be null because
   * its descriptor is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor per response field. Index 0 is autoQuoter, read as an object; the true
     * argument marks it optional. map() and marshaller() both address it by index, so the array
     * order must not change unless both methods change with it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("autoQuoter", "autoQuoter", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null. The constructor accepts null, and equals, hashCode, toString and the marshaller
     * all check for it.
     */
    final AutoQuoter autoQuoter;

    /**
     * Built on first use by toString() and reused after that. Transient keeps it out of Java
     * serialisation, and volatile publishes the finished string to other threads.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached hash once $hashCodeMemoized is true. A hash of 0 is a valid result, which
     * is why a separate flag, rather than a test for 0, marks the cache as filled.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true through this volatile also sees the
     * stored hash. Two threads racing on first use both compute and store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(AutoQuoter autoQuoter  ) {
      this.autoQuoter=autoQuoter;
    }

    public AutoQuoter autoQuoter() {
      return this.autoQuoter;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a nested marshaller when autoQuoter is absent, so no method is
          // ever called on a null object.
          writer.writeObject($responseFields[0], autoQuoter != null ? autoQuoter.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The check and the set run without a lock. Concurrent first calls may each build the
      // string, but they all build the same text, for example Data{autoQuoter=null} when the field
      // is null.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("autoQuoter=").append(autoQuoter);
        builder.append("}");
        $toString = builder.toString();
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
        // Null-aware comparison. Two Data objects with null autoQuoter are equal, and a null on
        // one side only gives false.
        return (this.autoQuoter == null) ? (that.autoQuoter == null) : this.autoQuoter.equals(that.autoQuoter);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and then xors in the field hash. With a null
        // autoQuoter the result is 1 * 1000003 ^ 0 = 1000003. It depends on autoQuoter alone, as
        // equals does, so equal objects hash alike.
        int h = 1;
        h *= 1000003;
        h ^= (autoQuoter == null) ? 0 : autoQuoter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies the current reference into a new builder and leaves this instance untouched. The
      // AutoQuoter object is shared, not cloned.
      return new Builder()
          .autoQuoter(autoQuoter);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private AutoQuoter autoQuoter;

      /**
       * Package-private, so builders come only from builder() or toBuilder().
       */
      Builder() {
      }

      public Builder autoQuoter(AutoQuoter autoQuoter) {
        // Replaces the field outright, null included.
        this.autoQuoter = autoQuoter;
        return this;
      }

      /**
       * A mutator factory for editing the AutoQuoter instance using GraphQL builders
       */
      public Builder autoQuoter(Mutator<AutoQuoter.Builder> mutator) {
        // Rejects a null mutator before any builder is created, so the field is unchanged when
        // this check fails.
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from a builder of the current value when one is set. Otherwise it starts from an
        // empty builder whose __typename is null, and the mutator must then set __typename, or the
        // build on the following lines rejects it.
        AutoQuoter.Builder builder = this.autoQuoter != null ? this.autoQuoter.toBuilder() : AutoQuoter.builder();
        mutator.accept(builder);
        // The rebuilt object replaces the old reference. The previous AutoQuoter itself is never
        // modified, so other holders of it see no change.
        this.autoQuoter = builder.build();
        return this;
      }

      public Data build() {
        // No validation here; a Data with a null autoQuoter is allowed.
        return new Data(autoQuoter);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call made on this mapper.
       */
      final AutoQuoter.Mapper autoQuoterFieldMapper = new AutoQuoter.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader receives a reader positioned on the nested autoQuoter object
        // and delegates to autoQuoterFieldMapper. The result becomes the only constructor
        // argument.
        final AutoQuoter autoQuoter = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AutoQuoter>() {
          @Override
          public AutoQuoter read(ResponseReader reader) {
            return autoQuoterFieldMapper.map(reader);
          }
        });
        return new Data(autoQuoter);
      }
    }
  }

  /**
   * Flat value object for the autoQuoter selection: twelve scalar fields, two lists of nested
   * objects and two single nested objects. Every field except __typename may be null.
   */
  public static class AutoQuoter {
    /**
     * Sixteen descriptors. Indices 0 to 15 are used by both map() and marshaller(), and the
     * descriptor kind decides the reader call: id at index 6 is an Int read with readInt, unlike
     * the custom-typed ids further down. The last entry carries page 1 and perPage 999 as an
     * unmodifiable map mirroring the literals in QUERY_DOCUMENT, so change both places together.
     * Inserting an entry anywhere but the end shifts every later index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("availableInterval", "availableInterval", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dailyCreditLimit", "dailyCreditLimit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("fixedQuote", "fixedQuote", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hourlyQuote", "hourlyQuote", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hours", "hours", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("informationNeeded", "informationNeeded", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("inspectionNeeded", "inspectionNeeded", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("materials", "materials", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("blockedDates", "blockedDates", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pausedDate", "pausedDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("serviceTypes", "serviceTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("serviceAreas", "serviceAreas", new UnmodifiableMapBuilder<String, Object>(2)
        .put("page", 1)
        .put("perPage", 999)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only field that may not be null. It is checked in the constructor and again in
     * Builder.build().
     */
    final String __typename;

    final String availableInterval;

    final String dailyCreditLimit;

    final Boolean fixedQuote;

    final Boolean hourlyQuote;

    final String hours;

    /**
     * An Integer here because its descriptor is forInt. ServiceType and RootServiceArea keep their
     * ids as custom-scalar strings instead.
     */
    final Integer id;

    final Boolean informationNeeded;

    final Boolean inspectionNeeded;

    final Boolean materials;

    final String message;

    final String price;

    /**
     * Stored as given, without a copy. equals compares it with List.equals, element by element and
     * in order.
     */
    final List<BlockedDate> blockedDates;

    /**
     * Null when the response carries no pausedDate. Every method that touches it checks for null
     * first.
     */
    final PausedDate pausedDate;

    final List<ServiceType> serviceTypes;

    /**
     * Holds only what page 1 of the serviceAreas field returned, since QUERY_DOCUMENT requests no
     * other page.
     */
    final ServiceAreas serviceAreas;

    /**
     * Same caching scheme as Data. Each nested value's own toString and hashCode are cached in its
     * own object.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AutoQuoter(String __typename, String availableInterval, String dailyCreditLimit, Boolean fixedQuote, Boolean hourlyQuote, String hours, Integer id, Boolean informationNeeded, Boolean inspectionNeeded, Boolean materials, String message, String price, List<BlockedDate> blockedDates, PausedDate pausedDate, List<ServiceType> serviceTypes, ServiceAreas serviceAreas) {
      // Rejects a null __typename before any other field is assigned, so construction aborts with
      // nothing stored.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.availableInterval=availableInterval;
      this.dailyCreditLimit=dailyCreditLimit;
      this.fixedQuote=fixedQuote;
      this.hourlyQuote=hourlyQuote;
      this.hours=hours;
      this.id=id;
      this.informationNeeded=informationNeeded;
      this.inspectionNeeded=inspectionNeeded;
      this.materials=materials;
      this.message=message;
      this.price=price;
      this.blockedDates=blockedDates;
      this.pausedDate=pausedDate;
      this.serviceTypes=serviceTypes;
      this.serviceAreas=serviceAreas;
    }

    public String __typename() {
      return this.__typename;
    }

    public String availableInterval() {
      return this.availableInterval;
    }

    public String dailyCreditLimit() {
      return this.dailyCreditLimit;
    }

    public Boolean fixedQuote() {
      return this.fixedQuote;
    }

    public Boolean hourlyQuote() {
      return this.hourlyQuote;
    }

    public String hours() {
      return this.hours;
    }

    public Integer id() {
      return this.id;
    }

    public Boolean informationNeeded() {
      return this.informationNeeded;
    }

    public Boolean inspectionNeeded() {
      return this.inspectionNeeded;
    }

    public Boolean materials() {
      return this.materials;
    }

    public String message() {
      return this.message;
    }

    public String price() {
      return this.price;
    }

    public List<BlockedDate> blockedDates() {
      return this.blockedDates;
    }

    public PausedDate pausedDate() {
      return this.pausedDate;
    }

    public List<ServiceType> serviceTypes() {
      return this.serviceTypes;
    }

    public ServiceAreas serviceAreas() {
      return this.serviceAreas;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes every field in the same index order the mapper reads them. Scalars go through
          // typed write calls, nested objects through their own marshaller(), and lists through a
          // ListWriter.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], availableInterval);
          writer.writeString($responseFields[2], dailyCreditLimit);
          writer.writeBoolean($responseFields[3], fixedQuote);
          writer.writeBoolean($responseFields[4], hourlyQuote);
          writer.writeString($responseFields[5], hours);
          writer.writeInt($responseFields[6], id);
          writer.writeBoolean($responseFields[7], informationNeeded);
          writer.writeBoolean($responseFields[8], inspectionNeeded);
          writer.writeBoolean($responseFields[9], materials);
          writer.writeString($responseFields[10], message);
          writer.writeString($responseFields[11], price);
          // The ListWriter receives the list untyped and casts it back to List<BlockedDate>, then
          // writes each element as an object through that element's marshaller().
          writer.writeList($responseFields[12], blockedDates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (BlockedDate $item : (List<BlockedDate>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // A null pausedDate is written as a null object rather than asking it for a marshaller.
          // serviceAreas at index 15 is handled the same way.
          writer.writeObject($responseFields[13], pausedDate != null ? pausedDate.marshaller() : null);
          // serviceTypes is written with the same per-element pattern as blockedDates, each
          // element through its own marshaller().
          writer.writeList($responseFields[14], serviceTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ServiceType $item : (List<ServiceType>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[15], serviceAreas != null ? serviceAreas.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Null fields print as the text null, because StringBuilder.append turns a null Object
        // into that word. Nested objects and lists print through their own toString methods.
        StringBuilder builder = new StringBuilder("AutoQuoter{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("availableInterval=").append(availableInterval).append(", ");
        builder.append("dailyCreditLimit=").append(dailyCreditLimit).append(", ");
        builder.append("fixedQuote=").append(fixedQuote).append(", ");
        builder.append("hourlyQuote=").append(hourlyQuote).append(", ");
        builder.append("hours=").append(hours).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("informationNeeded=").append(informationNeeded).append(", ");
        builder.append("inspectionNeeded=").append(inspectionNeeded).append(", ");
        builder.append("materials=").append(materials).append(", ");
        builder.append("message=").append(message).append(", ");
        builder.append("price=").append(price).append(", ");
        builder.append("blockedDates=").append(blockedDates).append(", ");
        builder.append("pausedDate=").append(pausedDate).append(", ");
        builder.append("serviceTypes=").append(serviceTypes).append(", ");
        builder.append("serviceAreas=").append(serviceAreas);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AutoQuoter) {
        AutoQuoter that = (AutoQuoter) o;
        // this.__typename.equals cannot throw NullPointerException, because the constructor
        // refused a null value. Every other field uses the null-aware form, so two nulls compare
        // equal. Lists compare in order, so the same blocked dates in a different order make two
        // objects unequal.
        return this.__typename.equals(that.__typename)
         && ((this.availableInterval == null) ? (that.availableInterval == null) : this.availableInterval.equals(that.availableInterval))
         && ((this.dailyCreditLimit == null) ? (that.dailyCreditLimit == null) : this.dailyCreditLimit.equals(that.dailyCreditLimit))
         && ((this.fixedQuote == null) ? (that.fixedQuote == null) : this.fixedQuote.equals(that.fixedQuote))
         && ((this.hourlyQuote == null) ? (that.hourlyQuote == null) : this.hourlyQuote.equals(that.hourlyQuote))
         && ((this.hours == null) ? (that.hours == null) : this.hours.equals(that.hours))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.informationNeeded == null) ? (that.informationNeeded == null) : this.informationNeeded.equals(that.informationNeeded))
         && ((this.inspectionNeeded == null) ? (that.inspectionNeeded == null) : this.inspectionNeeded.equals(that.inspectionNeeded))
         && ((this.materials == null) ? (that.materials == null) : this.materials.equals(that.materials))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
         && ((this.blockedDates == null) ? (that.blockedDates == null) : this.blockedDates.equals(that.blockedDates))
         && ((this.pausedDate == null) ? (that.pausedDate == null) : this.pausedDate.equals(that.pausedDate))
         && ((this.serviceTypes == null) ? (that.serviceTypes == null) : this.serviceTypes.equals(that.serviceTypes))
         && ((this.serviceAreas == null) ? (that.serviceAreas == null) : this.serviceAreas.equals(that.serviceAreas));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies the running value by 1000003 and xors in the next field hash, with
        // a null field adding 0 and int overflow simply wrapping. Field order matters, since
        // swapping two steps changes the result. With only __typename set, h is (1000003 ^
        // __typename.hashCode()) multiplied by 1000003 fifteen more times.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (availableInterval == null) ? 0 : availableInterval.hashCode();
        h *= 1000003;
        h ^= (dailyCreditLimit == null) ? 0 : dailyCreditLimit.hashCode();
        h *= 1000003;
        h ^= (fixedQuote == null) ? 0 : fixedQuote.hashCode();
        h *= 1000003;
        h ^= (hourlyQuote == null) ? 0 : hourlyQuote.hashCode();
        h *= 1000003;
        h ^= (hours == null) ? 0 : hours.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (informationNeeded == null) ? 0 : informationNeeded.hashCode();
        h *= 1000003;
        h ^= (inspectionNeeded == null) ? 0 : inspectionNeeded.hashCode();
        h *= 1000003;
        h ^= (materials == null) ? 0 : materials.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (blockedDates == null) ? 0 : blockedDates.hashCode();
        h *= 1000003;
        h ^= (pausedDate == null) ? 0 : pausedDate.hashCode();
        h *= 1000003;
        h ^= (serviceTypes == null) ? 0 : serviceTypes.hashCode();
        h *= 1000003;
        h ^= (serviceAreas == null) ? 0 : serviceAreas.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies every field, including the list references, into a new builder. The mutator methods
      // make fresh lists, while the plain list setters keep sharing whatever list they are given.
      return new Builder()
          .__typename(__typename)
          .availableInterval(availableInterval)
          .dailyCreditLimit(dailyCreditLimit)
          .fixedQuote(fixedQuote)
          .hourlyQuote(hourlyQuote)
          .hours(hours)
          .id(id)
          .informationNeeded(informationNeeded)
          .inspectionNeeded(inspectionNeeded)
          .materials(materials)
          .message(message)
          .price(price)
          .blockedDates(blockedDates)
          .pausedDate(pausedDate)
          .serviceTypes(serviceTypes)
          .serviceAreas(serviceAreas);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Mutable staging area for AutoQuoter. Setters accept any value including null, and only
     * build() checks __typename.
     */
    public static final class Builder {
      private String __typename;

      private String availableInterval;

      private String dailyCreditLimit;

      private Boolean fixedQuote;

      private Boolean hourlyQuote;

      private String hours;

      private Integer id;

      private Boolean informationNeeded;

      private Boolean inspectionNeeded;

      private Boolean materials;

      private String message;

      private String price;

      private List<BlockedDate> blockedDates;

      private PausedDate pausedDate;

      private List<ServiceType> serviceTypes;

      private ServiceAreas serviceAreas;

      /**
       * Package-private; instances come from AutoQuoter.builder() or toBuilder().
       */
      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder availableInterval(String availableInterval) {
        this.availableInterval = availableInterval;
        return this;
      }

      public Builder dailyCreditLimit(String dailyCreditLimit) {
        this.dailyCreditLimit = dailyCreditLimit;
        return this;
      }

      public Builder fixedQuote(Boolean fixedQuote) {
        this.fixedQuote = fixedQuote;
        return this;
      }

      public Builder hourlyQuote(Boolean hourlyQuote) {
        this.hourlyQuote = hourlyQuote;
        return this;
      }

      public Builder hours(String hours) {
        this.hours = hours;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public Builder informationNeeded(Boolean informationNeeded) {
        this.informationNeeded = informationNeeded;
        return this;
      }

      public Builder inspectionNeeded(Boolean inspectionNeeded) {
        this.inspectionNeeded = inspectionNeeded;
        return this;
      }

      public Builder materials(Boolean materials) {
        this.materials = materials;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      public Builder price(String price) {
        this.price = price;
        return this;
      }

      public Builder blockedDates(List<BlockedDate> blockedDates) {
        // Replaces the list reference directly, without copying it or converting its elements.
        this.blockedDates = blockedDates;
        return this;
      }

      public Builder pausedDate(PausedDate pausedDate) {
        this.pausedDate = pausedDate;
        return this;
      }

      public Builder serviceTypes(List<ServiceType> serviceTypes) {
        this.serviceTypes = serviceTypes;
        return this;
      }

      public Builder serviceAreas(ServiceAreas serviceAreas) {
        this.serviceAreas = serviceAreas;
        return this;
      }

      /**
       * A mutator factory for editing the List<BlockedDate> instance using GraphQL builders
       */
      public Builder blockedDates(Mutator<List<BlockedDate.Builder>> mutator) {
        // Rejects a null mutator before touching the current list.
        Utils.checkNotNull(mutator, "mutator == null");
        // Converts the current list into builders, keeping order and null elements. A null current
        // list gives the mutator an empty list, so the field ends up as an empty list rather than
        // null.
        List<BlockedDate.Builder> builder = new ArrayList<>();
        if(blockedDates != null){
          for(BlockedDate $item : blockedDates){
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        // The mutator may add, remove, reorder or edit builders in place. Whatever list it leaves
        // behind is what gets built; two stored dates and a mutator that removes the first leave a
        // one-element list.
        mutator.accept(builder);
        // Builds each entry into a brand-new ArrayList, with null builders becoming null elements.
        // If any entry has a null __typename the build throws, and blockedDates keeps its earlier
        // value.
        List<BlockedDate> $list = new ArrayList<>();
        for(BlockedDate.Builder $item : builder){
          $list.add($item != null ? $item.build() : null);
        }
        this.blockedDates = $list;
        return this;
      }

      /**
       * A mutator factory for editing the PausedDate instance using GraphQL builders
       */
      public Builder pausedDate(Mutator<PausedDate.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits a builder of the current pausedDate, or an empty one when none is set. In the
        // empty case the mutator must supply __typename, or build() fails and the field stays as
        // it was.
        PausedDate.Builder builder = this.pausedDate != null ? this.pausedDate.toBuilder() : PausedDate.builder();
        mutator.accept(builder);
        this.pausedDate = builder.build();
        return this;
      }

      /**
       * A mutator factory for editing the List<ServiceType> instance using GraphQL builders
       */
      public Builder serviceTypes(Mutator<List<ServiceType.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same round trip as blockedDates: existing elements become builders in order, null
        // elements stay null, and a null list starts the mutator off empty.
        List<ServiceType.Builder> builder = new ArrayList<>();
        if(serviceTypes != null){
          for(ServiceType $item : serviceTypes){
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        // Builds into a new list, so the list held before is left unmodified, even when it is
        // shared with an existing AutoQuoter through toBuilder().
        mutator.accept(builder);
        List<ServiceType> $list = new ArrayList<>();
        for(ServiceType.Builder $item : builder){
          $list.add($item != null ? $item.build() : null);
        }
        this.serviceTypes = $list;
        return this;
      }

      /**
       * A mutator factory for editing the ServiceAreas instance using GraphQL builders
       */
      public Builder serviceAreas(Mutator<ServiceAreas.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Editing starts from the current ServiceAreas through toBuilder(), so its
        // rootServiceAreas list can in turn be edited with that builder's own mutator method.
        ServiceAreas.Builder builder = this.serviceAreas != null ? this.serviceAreas.toBuilder() : ServiceAreas.builder();
        mutator.accept(builder);
        this.serviceAreas = builder.build();
        return this;
      }

      public AutoQuoter build() {
        // Rejects a null __typename here as well as in the constructor. All other fields may be
        // null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new AutoQuoter(__typename, availableInterval, dailyCreditLimit, fixedQuote, hourlyQuote, hours, id, informationNeeded, inspectionNeeded, materials, message, price, blockedDates, pausedDate, serviceTypes, serviceAreas);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AutoQuoter> {
      /**
       * One child mapper per nested type, created along with this mapper and reused for every list
       * element and every call.
       */
      final BlockedDate.Mapper blockedDateFieldMapper = new BlockedDate.Mapper();

      final PausedDate.Mapper pausedDateFieldMapper = new PausedDate.Mapper();

      final ServiceType.Mapper serviceTypeFieldMapper = new ServiceType.Mapper();

      final ServiceAreas.Mapper serviceAreasFieldMapper = new ServiceAreas.Mapper();

      @Override
      public AutoQuoter map(ResponseReader reader) {
        // Fields are read in descriptor order, 0 to 15. __typename is the non-optional one, and
        // the constructor at the end rejects the result if the response held null for it.
        final String __typename = reader.readString($responseFields[0]);
        final String availableInterval = reader.readString($responseFields[1]);
        final String dailyCreditLimit = reader.readString($responseFields[2]);
        final Boolean fixedQuote = reader.readBoolean($responseFields[3]);
        final Boolean hourlyQuote = reader.readBoolean($responseFields[4]);
        final String hours = reader.readString($responseFields[5]);
        // Uses readInt to match the forInt descriptor at index 6. A different reader call here
        // would not match the descriptor kind.
        final Integer id = reader.readInt($responseFields[6]);
        final Boolean informationNeeded = reader.readBoolean($responseFields[7]);
        final Boolean inspectionNeeded = reader.readBoolean($responseFields[8]);
        final Boolean materials = reader.readBoolean($responseFields[9]);
        final String message = reader.readString($responseFields[10]);
        final String price = reader.readString($responseFields[11]);
        // Each list element is read as an object and handed to the shared blockedDateFieldMapper,
        // giving a list in response order.
        final List<BlockedDate> blockedDates = reader.readList($responseFields[12], new ResponseReader.ListReader<BlockedDate>() {
          @Override
          public BlockedDate read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BlockedDate>() {
              @Override
              public BlockedDate read(ResponseReader reader) {
                return blockedDateFieldMapper.map(reader);
              }
            });
          }
        });
        // Read with readObject, matching the forObject descriptor at index 13. The nested reader
        // is passed to pausedDateFieldMapper.
        final PausedDate pausedDate = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<PausedDate>() {
          @Override
          public PausedDate read(ResponseReader reader) {
            return pausedDateFieldMapper.map(reader);
          }
        });
        // Same element-by-element pattern as blockedDates, using serviceTypeFieldMapper for each
        // element.
        final List<ServiceType> serviceTypes = reader.readList($responseFields[14], new ResponseReader.ListReader<ServiceType>() {
          @Override
          public ServiceType read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ServiceType>() {
              @Override
              public ServiceType read(ResponseReader reader) {
                return serviceTypeFieldMapper.map(reader);
              }
            });
          }
        });
        // Delegates to serviceAreasFieldMapper, which in turn holds the RootServiceArea mapper for
        // the nested list.
        final ServiceAreas serviceAreas = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<ServiceAreas>() {
          @Override
          public ServiceAreas read(ResponseReader reader) {
            return serviceAreasFieldMapper.map(reader);
          }
        });
        // Assembles the object from the locally read values. The mapper stores nothing from a
        // call, so one Mapper can serve repeated parses.
        return new AutoQuoter(__typename, availableInterval, dailyCreditLimit, fixedQuote, hourlyQuote, hours, id, informationNeeded, inspectionNeeded, materials, message, price, blockedDates, pausedDate, serviceTypes, serviceAreas);
      }
    }
  }

  /**
   * Value object for one entry of autoQuoter.blockedDates: __typename plus an optional date. The
   * date is kept as the raw response string, with no parsing.
   */
  public static class BlockedDate {
    /**
     * Index 0 is __typename and index 1 is date. The marshaller and the Mapper both rely on these
     * positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Kept as text because the descriptor is forString, so whatever format the response uses
     * passes through unchanged.
     */
    final String date;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BlockedDate(String __typename, String date) {
      // Only __typename is checked, and a null date is accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date=date;
    }

    public String __typename() {
      return this.__typename;
    }

    public String date() {
      return this.date;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename then date, the same order the Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // For a null date this prints, for example, BlockedDate{__typename=…, date=null}, with the
        // date shown as the word null.
        StringBuilder builder = new StringBuilder("BlockedDate{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("date=").append(date);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BlockedDate) {
        BlockedDate that = (BlockedDate) o;
        // Compares __typename directly and date null-aware, so two entries with the same typename
        // and null dates are equal.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null date, h = (1000003 ^ __typename.hashCode()) * 1000003, because the null date
        // xors in 0 after the second multiplication.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies both fields into a new builder, so later changes to the builder do not affect this
      // instance. AutoQuoter.Builder.blockedDates(Mutator) uses this to turn stored entries into
      // editable ones.
      return new Builder()
          .__typename(__typename)
          .date(date);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String date;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder date(String date) {
        this.date = date;
        return this;
      }

      public BlockedDate build() {
        // Rejects a missing __typename before construction, so an entry built from an empty
        // builder() must have it set first.
        Utils.checkNotNull(__typename, "__typename == null");
        return new BlockedDate(__typename, date);
      }
    }

    /**
     * Has no child mappers, because both fields are scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<BlockedDate> {
      @Override
      public BlockedDate map(ResponseReader reader) {
        // Reads index 0 then index 1 and constructs directly; a null __typename in the response
        // makes the constructor reject it.
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        return new BlockedDate(__typename, date);
      }
    }
  }

  /**
   * Value object for autoQuoter.pausedDate: __typename plus date and pausedInterval, both optional
   * strings taken verbatim from the response.
   */
  public static class PausedDate {
    /**
     * Three descriptors: __typename at 0, date at 1, pausedInterval at 2. The marshaller and the
     * Mapper use the same indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pausedInterval", "pausedInterval", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String date;

    final String pausedInterval;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PausedDate(String __typename, String date, String pausedInterval) {
      // Only __typename is required; either or both of date and pausedInterval may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date=date;
      this.pausedInterval=pausedInterval;
    }

    public String __typename() {
      return this.__typename;
    }

    public String date() {
      return this.date;
    }

    public String pausedInterval() {
      return this.pausedInterval;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in descriptor order 0 to 2, matching the reads in the Mapper.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
          writer.writeString($responseFields[2], pausedInterval);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("PausedDate{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("date=").append(date).append(", ");
        builder.append("pausedInterval=").append(pausedInterval);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PausedDate) {
        PausedDate that = (PausedDate) o;
        // Compares all three fields, the optional two null-aware. Equal values therefore produce
        // equal cached hashes below.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.pausedInterval == null) ? (that.pausedInterval == null) : this.pausedInterval.equals(that.pausedInterval));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Three multiply-and-xor steps, one per field in declaration order. Null date and
        // pausedInterval each contribute 0 to their step.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (pausedInterval == null) ? 0 : pausedInterval.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies all three fields. AutoQuoter.Builder.pausedDate(Mutator) uses it as the starting
      // point for edits.
      return new Builder()
          .__typename(__typename)
          .date(date)
          .pausedInterval(pausedInterval);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String date;

      private String pausedInterval;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder date(String date) {
        this.date = date;
        return this;
      }

      public Builder pausedInterval(String pausedInterval) {
        this.pausedInterval = pausedInterval;
        return this;
      }

      public PausedDate build() {
        // Rejects a missing __typename, so a builder from builder() alone cannot be built until
        // __typename is set.
        Utils.checkNotNull(__typename, "__typename == null");
        return new PausedDate(__typename, date, pausedInterval);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PausedDate> {
      @Override
      public PausedDate map(ResponseReader reader) {
        // Reads the three strings in index order and passes them straight to the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        final String pausedInterval = reader.readString($responseFields[2]);
        return new PausedDate(__typename, date, pausedInterval);
      }
    }
  }

  /**
   * Value object for one element of autoQuoter.serviceTypes. Its id is a custom scalar, unlike
   * AutoQuoter's integer id.
   */
  public static class ServiceType {
    /**
     * Index 1 is a custom-type descriptor for CustomType.ID. That is why the marshaller and the
     * Mapper both cast it to ResponseField.CustomTypeField before use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("autoQuotingEnabled", "autoQuotingEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clusterName", "clusterName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Held as a String even though it arrives as a custom scalar. The Mapper casts whatever the
     * scalar conversion returns to String.
     */
    final String id;

    final String name;

    final Boolean autoQuotingEnabled;

    final String clusterName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ServiceType(String __typename, String id, String name, Boolean autoQuotingEnabled, String clusterName) {
      // Only __typename is checked, and id, name, autoQuotingEnabled and clusterName may all be
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id=id;
      this.name=name;
      this.autoQuotingEnabled=autoQuotingEnabled;
      this.clusterName=clusterName;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public Boolean autoQuotingEnabled() {
      return this.autoQuotingEnabled;
    }

    public String clusterName() {
      return this.clusterName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeCustom needs the CustomTypeField form of the descriptor, hence the cast. The
          // value goes out through the scalar adapters for CustomType.ID rather than as a plain
          // string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeBoolean($responseFields[3], autoQuotingEnabled);
          writer.writeString($responseFields[4], clusterName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("ServiceType{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("autoQuotingEnabled=").append(autoQuotingEnabled).append(", ");
        builder.append("clusterName=").append(clusterName);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ServiceType) {
        ServiceType that = (ServiceType) o;
        // Every optional field is compared null-aware. id is compared as a String, so ids that
        // differ only in text form count as different.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.autoQuotingEnabled == null) ? (that.autoQuotingEnabled == null) : this.autoQuotingEnabled.equals(that.autoQuotingEnabled))
         && ((this.clusterName == null) ? (that.clusterName == null) : this.clusterName.equals(that.clusterName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Five steps in field order, starting from 1 * 1000003 ^ __typename.hashCode(); null
        // fields contribute 0 to their step.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (autoQuotingEnabled == null) ? 0 : autoQuotingEnabled.hashCode();
        h *= 1000003;
        h ^= (clusterName == null) ? 0 : clusterName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies all five fields. AutoQuoter.Builder.serviceTypes(Mutator) uses it to turn each
      // stored element into an editable builder.
      return new Builder()
          .__typename(__typename)
          .id(id)
          .name(name)
          .autoQuotingEnabled(autoQuotingEnabled)
          .clusterName(clusterName);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String name;

      private Boolean autoQuotingEnabled;

      private String clusterName;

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

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder autoQuotingEnabled(Boolean autoQuotingEnabled) {
        this.autoQuotingEnabled = autoQuotingEnabled;
        return this;
      }

      public Builder clusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
      }

      public ServiceType build() {
        // Rejects a missing __typename; the other four fields may stay unset.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ServiceType(__typename, id, name, autoQuotingEnabled, clusterName);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ServiceType> {
      @Override
      public ServiceType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, and the cast throws ClassCastException if the conversion
        // for CustomType.ID produced anything other than a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Boolean autoQuotingEnabled = reader.readBoolean($responseFields[3]);
        final String clusterName = reader.readString($responseFields[4]);
        return new ServiceType(__typename, id, name, autoQuotingEnabled, clusterName);
      }
    }
  }

  /**
   * Wrapper around the paged serviceAreas result: pagesCount plus the list of root areas. The
   * query asks only for page 1 with perPage 999.
   */
  public static class ServiceAreas {
    /**
     * __typename at 0, pagesCount at 1 as an Int, rootServiceAreas at 2 as a list. The marshaller
     * and the Mapper share these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("pagesCount", "pagesCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rootServiceAreas", "rootServiceAreas", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * An Integer that may be null. Nothing in this class or the query requests any page beyond the
     * first.
     */
    final Integer pagesCount;

    /**
     * Stored as given without a copy; equals compares it in element order.
     */
    final List<RootServiceArea> rootServiceAreas;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ServiceAreas(String __typename, Integer pagesCount, List<RootServiceArea> rootServiceAreas) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagesCount=pagesCount;
      this.rootServiceAreas=rootServiceAreas;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer pagesCount() {
      return this.pagesCount;
    }

    public List<RootServiceArea> rootServiceAreas() {
      return this.rootServiceAreas;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], pagesCount);
          // Casts the untyped list back to RootServiceArea and writes each element through its own
          // marshaller().
          writer.writeList($responseFields[2], rootServiceAreas, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RootServiceArea $item : (List<RootServiceArea>) items) {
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
        StringBuilder builder = new StringBuilder("ServiceAreas{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("pagesCount=").append(pagesCount).append(", ");
        builder.append("rootServiceAreas=").append(rootServiceAreas);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ServiceAreas) {
        ServiceAreas that = (ServiceAreas) o;
        // Null-aware on pagesCount and the list, so two results with null lists and equal counts
        // are equal.
        return this.__typename.equals(that.__typename)
         && ((this.pagesCount == null) ? (that.pagesCount == null) : this.pagesCount.equals(that.pagesCount))
         && ((this.rootServiceAreas == null) ? (that.rootServiceAreas == null) : this.rootServiceAreas.equals(that.rootServiceAreas));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three multiply-and-xor steps in field order. The list hash comes from List.hashCode, so
        // it depends on every element and on their order.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (pagesCount == null) ? 0 : pagesCount.hashCode();
        h *= 1000003;
        h ^= (rootServiceAreas == null) ? 0 : rootServiceAreas.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies the list reference along with the scalars. Only the mutator overload below creates
      // a new list.
      return new Builder()
          .__typename(__typename)
          .pagesCount(pagesCount)
          .rootServiceAreas(rootServiceAreas);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer pagesCount;

      private List<RootServiceArea> rootServiceAreas;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder pagesCount(Integer pagesCount) {
        this.pagesCount = pagesCount;
        return this;
      }

      public Builder rootServiceAreas(List<RootServiceArea> rootServiceAreas) {
        this.rootServiceAreas = rootServiceAreas;
        return this;
      }

      /**
       * A mutator factory for editing the List<RootServiceArea> instance using GraphQL builders
       */
      public Builder rootServiceAreas(Mutator<List<RootServiceArea.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Turns the current areas into builders in order, keeping nulls. A null list starts the
        // mutator with an empty one and leaves an empty list afterwards.
        List<RootServiceArea.Builder> builder = new ArrayList<>();
        if(rootServiceAreas != null){
          for(RootServiceArea $item : rootServiceAreas){
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        // Whatever list of builders the mutator leaves is built into a fresh ArrayList. Any entry
        // with a null __typename aborts the call before the field is replaced.
        mutator.accept(builder);
        List<RootServiceArea> $list = new ArrayList<>();
        for(RootServiceArea.Builder $item : builder){
          $list.add($item != null ? $item.build() : null);
        }
        this.rootServiceAreas = $list;
        return this;
      }

      public ServiceAreas build() {
        // Rejects a missing __typename; pagesCount and rootServiceAreas may be null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ServiceAreas(__typename, pagesCount, rootServiceAreas);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ServiceAreas> {
      /**
       * Created with this mapper and reused for every element of every rootServiceAreas list it
       * reads.
       */
      final RootServiceArea.Mapper rootServiceAreaFieldMapper = new RootServiceArea.Mapper();

      @Override
      public ServiceAreas map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer pagesCount = reader.readInt($responseFields[1]);
        // Each element is read as an object and mapped by rootServiceAreaFieldMapper, keeping
        // response order.
        final List<RootServiceArea> rootServiceAreas = reader.readList($responseFields[2], new ResponseReader.ListReader<RootServiceArea>() {
          @Override
          public RootServiceArea read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RootServiceArea>() {
              @Override
              public RootServiceArea read(ResponseReader reader) {
                return rootServiceAreaFieldMapper.map(reader);
              }
            });
          }
        });
        return new ServiceAreas(__typename, pagesCount, rootServiceAreas);
      }
    }
  }

  /**
   * Value object for one element of serviceAreas.rootServiceAreas. Its id is again a CustomType.ID
   * string, and state and withoutState are kept as plain strings.
   */
  public static class RootServiceArea {
    /**
     * Unlike ServiceType, name comes before id here, so id sits at index 2. The marshaller and the
     * Mapper both address it at 2 with the CustomTypeField cast, and reordering the array would
     * break that.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("autoQuotingEnabled", "autoQuotingEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("withoutState", "withoutState", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String id;

    final Boolean autoQuotingEnabled;

    final String state;

    final String withoutState;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RootServiceArea(String __typename, String name, String id, Boolean autoQuotingEnabled, String state, String withoutState) {
      // Only __typename is checked; the other five fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name=name;
      this.id=id;
      this.autoQuotingEnabled=autoQuotingEnabled;
      this.state=state;
      this.withoutState=withoutState;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String id() {
      return this.id;
    }

    public Boolean autoQuotingEnabled() {
      return this.autoQuotingEnabled;
    }

    public String state() {
      return this.state;
    }

    public String withoutState() {
      return this.withoutState;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // Writes id through the custom-scalar path using the descriptor at index 2. The other
          // fields are written as plain strings and a boolean.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
          writer.writeBoolean($responseFields[3], autoQuotingEnabled);
          writer.writeString($responseFields[4], state);
          writer.writeString($responseFields[5], withoutState);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("RootServiceArea{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("autoQuotingEnabled=").append(autoQuotingEnabled).append(", ");
        builder.append("state=").append(state).append(", ");
        builder.append("withoutState=").append(withoutState);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RootServiceArea) {
        RootServiceArea that = (RootServiceArea) o;
        // Six comparisons in field order, all null-aware except __typename, which the constructor
        // guarantees is present.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.autoQuotingEnabled == null) ? (that.autoQuotingEnabled == null) : this.autoQuotingEnabled.equals(that.autoQuotingEnabled))
         && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
         && ((this.withoutState == null) ? (that.withoutState == null) : this.withoutState.equals(that.withoutState));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Six multiply-and-xor steps. For an area with only __typename set, h is (1000003 ^
        // __typename.hashCode()) multiplied by 1000003 five more times.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (autoQuotingEnabled == null) ? 0 : autoQuotingEnabled.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        h *= 1000003;
        h ^= (withoutState == null) ? 0 : withoutState.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies all six fields. ServiceAreas.Builder.rootServiceAreas(Mutator) uses it to make each
      // stored area editable.
      return new Builder()
          .__typename(__typename)
          .name(name)
          .id(id)
          .autoQuotingEnabled(autoQuotingEnabled)
          .state(state)
          .withoutState(withoutState);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String name;

      private String id;

      private Boolean autoQuotingEnabled;

      private String state;

      private String withoutState;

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

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder autoQuotingEnabled(Boolean autoQuotingEnabled) {
        this.autoQuotingEnabled = autoQuotingEnabled;
        return this;
      }

      public Builder state(String state) {
        this.state = state;
        return this;
      }

      public Builder withoutState(String withoutState) {
        this.withoutState = withoutState;
        return this;
      }

      public RootServiceArea build() {
        // Rejects a missing __typename; a builder made with builder() must set it before build().
        Utils.checkNotNull(__typename, "__typename == null");
        return new RootServiceArea(__typename, name, id, autoQuotingEnabled, state, withoutState);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RootServiceArea> {
      @Override
      public RootServiceArea map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // Casts the result of readCustomType to String, so the conversion for CustomType.ID must
        // yield a String here, as it must for ServiceType.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Boolean autoQuotingEnabled = reader.readBoolean($responseFields[3]);
        final String state = reader.readString($responseFields[4]);
        final String withoutState = reader.readString($responseFields[5]);
        // Constructs from the six values read in index order; nothing is kept on the mapper
        // between calls.
        return new RootServiceArea(__typename, name, id, autoQuotingEnabled, state, withoutState);
      }
    }
  }
}
