/*
 * Defines a single GraphQL read operation named GetLeadSettings that takes no variables, and turns
 * its JSON response into immutable value objects. A caller gets the query from builder() and asks
 * it for the document text, the operation id or a composed request body. The caller then passes
 * the response bytes to parse, which maps them into a Data tree through Data.Mapper. Data.Mapper
 * hands off to the Business and LeadSettings mappers. LeadSettings.Mapper reads a list of Cluster
 * objects, each holding ServiceType items, and a list of RecommendedServiceType objects. Each
 * value class can write itself back through marshaller(), be copied and edited through
 * toBuilder(), and caches its toString and hashCode after the first call.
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
 * Holds no per-instance state except the shared empty variables, so every instance yields the same
 * document, id, name and request body.
 */
public final class GetLeadSettingsQuery implements Query<GetLeadSettingsQuery.Data, GetLeadSettingsQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId() and read by the request body composer when a body is built. It is
   * kept as an opaque constant and must stay paired with QUERY_DOCUMENT below.
   */
  public static final String OPERATION_ID = "480b8efddbe3e35c7c2074e5a05860b6ec2364881410d79688deafc16482df78";

  /**
   * The readable text passes through QueryDocumentMinifier once, at class load, so queryDocument()
   * and every request body carry the minified form. Each selection set requests __typename because
   * each nested Mapper reads it and each constructor rejects a null one. Field names here must
   * match the names in the matching $responseFields arrays, which the readers use to pull values
   * out of the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetLeadSettings {\n"
          + "  business {\n"
          + "    __typename\n"
          + "    adjacentServiceAreasToggled\n"
          + "  }\n"
          + "  leadSettings {\n"
          + "    __typename\n"
          + "    estimatedAdjacentLeadsCountSummary\n"
          + "    servicesSummary\n"
          + "    locationsSummary\n"
          + "    clusters {\n"
          + "      __typename\n"
          + "      id\n"
          + "      name\n"
          + "      selected\n"
          + "      serviceTypes {\n"
          + "        __typename\n"
          + "        estimatedLeads\n"
          + "        clusterName\n"
          + "        clusterId\n"
          + "        selected\n"
          + "        name\n"
          + "        id\n"
          + "      }\n"
          + "    }\n"
          + "    recommendedServiceTypes {\n"
          + "      __typename\n"
          + "      estimatedLeadsCount\n"
          + "      clusterName\n"
          + "      clusterId\n"
          + "      name\n"
          + "      id\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single anonymous OperationName that always reports GetLeadSettings. Every query object
   * returns this same instance from name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLeadSettings";
    }
  };

  /**
   * The document declares no variables, so the library's shared empty set is used and variables()
   * hands back this same object.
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
   * Data is both the raw and the wrapped result type, so wrapping is the identity and parse
   * results carry the mapped Data unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Builds a new Data.Mapper on each call. The mapper holds only its child mappers, none of which
   * keep data between responses.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The Builder has nothing to configure, so this is equivalent to building a new query directly;
   * it exists to match the builder style used by the nested types.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The core parse overload that the other three reach. SimpleOperationResponseParser reads the
   * JSON from source and uses this query to map the data, with scalarTypeAdapters converting
   * custom scalars such as the ID fields of Cluster, ServiceType and RecommendedServiceType.
   */
  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so ID fields are converted with the default adapters only.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Writes the bytes into a new okio Buffer, which is itself a BufferedSource, and forwards to the
   * source overload with the given adapters.
   */
  @Override
  public Response<GetLeadSettingsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetLeadSettingsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The fully parameterised form. The two overloads below fix autoPersistQueries to false and
   * withQueryDocument to true, so the bodies they build always include the full document text.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same choices as the overload above, with ScalarTypeAdapters.DEFAULT supplied for the
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Carries no settings because the query has no variables. Its constructor is package-private, so
   * callers outside the package go through GetLeadSettingsQuery.builder().
   */
  public static final class Builder {
    Builder() {
    }

    public GetLeadSettingsQuery build() {
      return new GetLeadSettingsQuery();
    }
  }

  /**
   * Root of the response, holding the business and leadSettings objects. Either may be null
   * because both are declared optional in $responseFields. Instances come either from Mapper
   * reading a ResponseReader or from Builder.
   */
  public static class Data implements Operation.Data {
    /**
     * marshaller and Mapper address these entries by index: 0 for business and 1 for leadSettings.
     * Reordering the array without changing those indices would swap the two fields. The fourth
     * argument, true, marks each object as optional, meaning nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("business", "business", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("leadSettings", "leadSettings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final Business business;

    final LeadSettings leadSettings;

    public Data(Business business, LeadSettings leadSettings) {
      this.business = business;
      this.leadSettings = leadSettings;
    }

    public Business business() {
      return this.business;
    }

    public LeadSettings leadSettings() {
      return this.leadSettings;
    }

    /**
     * Writes both fields in array order. A null child is written as a null object instead of
     * calling its marshaller, which would fail on the null reference.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], business != null ? business.marshaller() : null);
          writer.writeObject($responseFields[1], leadSettings != null ? leadSettings.marshaller() : null);
        }
      };
    }

    /**
     * Lazily built toString text. Because the field is volatile, a string built by one thread is
     * seen whole by others, and a race at worst builds the same text twice.
     */
    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "business=" + business + ", "
          + "leadSettings=" + leadSettings
          + "}";
      }
      return this.$toString;
    }

    /**
     * Compares field by field and treats two nulls as equal. The nested values are compared with
     * their own equals, so the check runs down the whole tree.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.business == null) ? (that.business == null) : this.business.equals(that.business))
         && ((this.leadSettings == null) ? (that.leadSettings == null) : this.leadSettings.equals(that.leadSettings));
      }
      return false;
    }

    /**
     * Holds the cached hash and is meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so a thread that reads true through this volatile flag also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash, with
     * null contributing 0. Example with both fields null: 1 * 1000003 = 1000003, and XOR 0 keeps
     * it. Then 1000003 * 1000003 = 1000006000009 overflows int to -721379959, and the last XOR 0
     * leaves -721379959. The value is computed once and reused afterwards.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (business == null) ? 0 : business.hashCode();
        h *= 1000003;
        h ^= (leadSettings == null) ? 0 : leadSettings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Passes the current child references, not copies, to a new Builder, so the builder starts
     * from this object's existing business and leadSettings.
     */
    public Builder toBuilder() {
      return new Builder()
        .business(this.business)
        .leadSettings(this.leadSettings);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Mutable staging object for Data. build() performs no null checks because both fields are
     * nullable.
     */
    public static final class Builder {
      private Business business;

      private LeadSettings leadSettings;

      Builder() {
      }

      public Builder business(Business business) {
        this.business = business;
        return this;
      }

      public Builder leadSettings(LeadSettings leadSettings) {
        this.leadSettings = leadSettings;
        return this;
      }

      /**
       * This setter accepts a Mutator to create composite objects. It takes care of updating the
       * reference in case the object is `null`.  If there is an existing object, we apply the same
       * update to the existing value.
       */
      public Builder business(final Mutator<Business.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // When no business is set, the mutator starts from an empty builder and must give it a
        // non-null __typename, because Business.Builder.build() rejects a null one.
        Business.Builder composite = business != null ? business.toBuilder() : Business.builder();
        mutator.accept(composite);
        // The freshly built object replaces the field, so any Business instance obtained earlier
        // is left unchanged.
        this.business = composite.build();
        return this;
      }

      /**
       * This setter accepts a Mutator to create composite objects. It takes care of updating the
       * reference in case the object is `null`.  If there is an existing object, we apply the same
       * update to the existing value.
       */
      public Builder leadSettings(final Mutator<LeadSettings.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // As with business: an empty starting builder needs __typename set by the mutator, or
        // LeadSettings.Builder.build() fails before the field is replaced.
        LeadSettings.Builder composite = leadSettings != null ? leadSettings.toBuilder() : LeadSettings.builder();
        mutator.accept(composite);
        this.leadSettings = composite.build();
        return this;
      }

      public Data build() {
        return new Data(business, leadSettings);
      }
    }

    /**
     * Reads the two root objects in $responseFields order and passes each nested reader to the
     * matching child mapper. The child mappers are created once per Data.Mapper and reused on
     * every call to map.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Business.Mapper businessFieldMapper = new Business.Mapper();

      final LeadSettings.Mapper leadSettingsFieldMapper = new LeadSettings.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives this callback a reader scoped to the business object. A null business
        // is permitted by the optional flag on $responseFields[0].
        final Business business = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Business>() {
          @Override
          public Business read(ResponseReader reader) {
            return businessFieldMapper.map(reader);
          }
        });
        final LeadSettings leadSettings = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LeadSettings>() {
          @Override
          public LeadSettings read(ResponseReader reader) {
            return leadSettingsFieldMapper.map(reader);
          }
        });
        return new Data(business, leadSettings);
      }
    }
  }

  /**
   * Holds the business selection: a required __typename and a nullable Boolean toggle. A null
   * toggle means no value came back, which is distinct from false.
   */
  public static class Business {
    /**
     * Index 0 is required (optional flag false) and index 1 is optional. marshaller and Mapper
     * read the entries by these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("adjacentServiceAreasToggled", "adjacentServiceAreasToggled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean adjacentServiceAreasToggled;

    /**
     * The constructor enforces a non-null __typename, so both the Mapper path and direct
     * construction fail here if it is missing. Builder.build() checks it first as well.
     */
    public Business(String __typename, Boolean adjacentServiceAreasToggled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.adjacentServiceAreasToggled = adjacentServiceAreasToggled;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean adjacentServiceAreasToggled() {
      return this.adjacentServiceAreasToggled;
    }

    /**
     * Writes the two fields in array order. writeBoolean receives the boxed Boolean, so a null
     * toggle is passed on as null rather than as false.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], adjacentServiceAreasToggled);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Business{"
          + "__typename=" + __typename + ", "
          + "adjacentServiceAreasToggled=" + adjacentServiceAreasToggled
          + "}";
      }
      return this.$toString;
    }

    /**
     * __typename is compared without a null guard because the constructor guarantees it is
     * non-null. The toggle uses the null-safe pattern.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Business) {
        Business that = (Business) o;
        return (this.__typename.equals(that.__typename))
         && ((this.adjacentServiceAreasToggled == null) ? (that.adjacentServiceAreasToggled == null) : this.adjacentServiceAreasToggled.equals(that.adjacentServiceAreasToggled));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Uses the same fold as Data.hashCode. Boolean.TRUE contributes 1231, Boolean.FALSE
     * contributes 1237 and null contributes 0, so a null toggle and false hash differently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (adjacentServiceAreasToggled == null) ? 0 : adjacentServiceAreasToggled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .adjacentServiceAreasToggled(this.adjacentServiceAreasToggled);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Fields start as null. toBuilder() pre-fills them, while builder() returns an empty builder
     * whose __typename must be set before build().
     */
    public static final class Builder {
      private String __typename;

      private Boolean adjacentServiceAreasToggled;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder adjacentServiceAreasToggled(Boolean adjacentServiceAreasToggled) {
        this.adjacentServiceAreasToggled = adjacentServiceAreasToggled;
        return this;
      }

      public Business build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Business(__typename, adjacentServiceAreasToggled);
      }
    }

    /**
     * Reads the two scalars by index and calls the constructor directly. A null __typename
     * therefore fails in the constructor rather than in Builder.build().
     */
    public static final class Mapper implements ResponseFieldMapper<Business> {
      @Override
      public Business map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean adjacentServiceAreasToggled = reader.readBoolean($responseFields[1]);
        return new Business(__typename, adjacentServiceAreasToggled);
      }
    }
  }

  /**
   * Holds the leadSettings selection: three nullable summary strings and two nullable lists,
   * clusters and recommendedServiceTypes. The lists are stored by the references passed in.
   */
  public static class LeadSettings {
    /**
     * marshaller and Mapper use indices 0 to 5. Entries 4 and 5 are list fields whose items are
     * objects read and written by the nested types.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("estimatedAdjacentLeadsCountSummary", "estimatedAdjacentLeadsCountSummary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("servicesSummary", "servicesSummary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("locationsSummary", "locationsSummary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("clusters", "clusters", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("recommendedServiceTypes", "recommendedServiceTypes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String estimatedAdjacentLeadsCountSummary;

    final String servicesSummary;

    final String locationsSummary;

    final List<Cluster> clusters;

    final List<RecommendedServiceType> recommendedServiceTypes;

    public LeadSettings(String __typename, String estimatedAdjacentLeadsCountSummary,
        String servicesSummary, String locationsSummary, List<Cluster> clusters,
        List<RecommendedServiceType> recommendedServiceTypes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.estimatedAdjacentLeadsCountSummary = estimatedAdjacentLeadsCountSummary;
      this.servicesSummary = servicesSummary;
      this.locationsSummary = locationsSummary;
      this.clusters = clusters;
      this.recommendedServiceTypes = recommendedServiceTypes;
    }

    public String __typename() {
      return this.__typename;
    }

    public String estimatedAdjacentLeadsCountSummary() {
      return this.estimatedAdjacentLeadsCountSummary;
    }

    public String servicesSummary() {
      return this.servicesSummary;
    }

    public String locationsSummary() {
      return this.locationsSummary;
    }

    public List<Cluster> clusters() {
      return this.clusters;
    }

    public List<RecommendedServiceType> recommendedServiceTypes() {
      return this.recommendedServiceTypes;
    }

    /**
     * Writes the four strings first and then each list. For a list, the ListWriter receives the
     * items and writes each element through that element's own marshaller, in list order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], estimatedAdjacentLeadsCountSummary);
          writer.writeString($responseFields[2], servicesSummary);
          writer.writeString($responseFields[3], locationsSummary);
          // The ListWriter casts the raw list to Cluster items and calls item.marshaller() on each
          // one, so marshalling requires every element to be non-null.
          writer.writeList($responseFields[4], clusters, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Cluster item : (List<Cluster>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], recommendedServiceTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RecommendedServiceType item : (List<RecommendedServiceType>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LeadSettings{"
          + "__typename=" + __typename + ", "
          + "estimatedAdjacentLeadsCountSummary=" + estimatedAdjacentLeadsCountSummary + ", "
          + "servicesSummary=" + servicesSummary + ", "
          + "locationsSummary=" + locationsSummary + ", "
          + "clusters=" + clusters + ", "
          + "recommendedServiceTypes=" + recommendedServiceTypes
          + "}";
      }
      return this.$toString;
    }

    /**
     * The two lists are compared with List.equals, so element order and each element's own equals
     * decide the result. For example, the same two clusters in swapped order are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeadSettings) {
        LeadSettings that = (LeadSettings) o;
        return (this.__typename.equals(that.__typename))
         && ((this.estimatedAdjacentLeadsCountSummary == null) ? (that.estimatedAdjacentLeadsCountSummary == null) : this.estimatedAdjacentLeadsCountSummary.equals(that.estimatedAdjacentLeadsCountSummary))
         && ((this.servicesSummary == null) ? (that.servicesSummary == null) : this.servicesSummary.equals(that.servicesSummary))
         && ((this.locationsSummary == null) ? (that.locationsSummary == null) : this.locationsSummary.equals(that.locationsSummary))
         && ((this.clusters == null) ? (that.clusters == null) : this.clusters.equals(that.clusters))
         && ((this.recommendedServiceTypes == null) ? (that.recommendedServiceTypes == null) : this.recommendedServiceTypes.equals(that.recommendedServiceTypes));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Six-step fold in declaration order. Each list contributes List.hashCode, which combines the
     * cached hashCode of every element.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (estimatedAdjacentLeadsCountSummary == null) ? 0 : estimatedAdjacentLeadsCountSummary.hashCode();
        h *= 1000003;
        h ^= (servicesSummary == null) ? 0 : servicesSummary.hashCode();
        h *= 1000003;
        h ^= (locationsSummary == null) ? 0 : locationsSummary.hashCode();
        h *= 1000003;
        h ^= (clusters == null) ? 0 : clusters.hashCode();
        h *= 1000003;
        h ^= (recommendedServiceTypes == null) ? 0 : recommendedServiceTypes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new builder receives the same list references. The Mutator overloads below replace those
     * lists with new ArrayLists instead of editing them in place, so this object's lists are not
     * touched by them.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .estimatedAdjacentLeadsCountSummary(this.estimatedAdjacentLeadsCountSummary)
        .servicesSummary(this.servicesSummary)
        .locationsSummary(this.locationsSummary)
        .clusters(this.clusters)
        .recommendedServiceTypes(this.recommendedServiceTypes);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Mutable staging object for LeadSettings. Apart from __typename, which build() checks, every
     * field may stay null.
     */
    public static final class Builder {
      private String __typename;

      private String estimatedAdjacentLeadsCountSummary;

      private String servicesSummary;

      private String locationsSummary;

      private List<Cluster> clusters;

      private List<RecommendedServiceType> recommendedServiceTypes;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder estimatedAdjacentLeadsCountSummary(String estimatedAdjacentLeadsCountSummary) {
        this.estimatedAdjacentLeadsCountSummary = estimatedAdjacentLeadsCountSummary;
        return this;
      }

      public Builder servicesSummary(String servicesSummary) {
        this.servicesSummary = servicesSummary;
        return this;
      }

      public Builder locationsSummary(String locationsSummary) {
        this.locationsSummary = locationsSummary;
        return this;
      }

      public Builder clusters(List<Cluster> clusters) {
        this.clusters = clusters;
        return this;
      }

      public Builder recommendedServiceTypes(List<RecommendedServiceType> recommendedServiceTypes) {
        this.recommendedServiceTypes = recommendedServiceTypes;
        return this;
      }

      /**
       * This setter accepts a Mutator to create composite objects. It takes care of updating the
       * reference in case the object is `null`.  If there is an existing object, we apply the same
       * update to the existing value.
       */
      public Builder clusters(final Mutator<List<Cluster.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Converts the current clusters into builders one for one. Null elements stay null so
        // positions are preserved, and a null list yields an empty composite.
        List<Cluster.Builder> composite = new ArrayList<Cluster.Builder>();
        if (clusters != null) {
          for (Cluster item : clusters) {
            composite.add(item != null ? item.toBuilder() : null);
          }
        }
        // The mutator may edit, add, remove or reorder builders in the composite list before it is
        // rebuilt.
        mutator.accept(composite);
        // Builds each builder into a fresh list, keeping null builders as null. A builder without
        // __typename makes Cluster.build() fail here, and clusters is left unchanged because it
        // has not yet been reassigned.
        List<Cluster> result = new ArrayList<Cluster>();
        for (Cluster.Builder item : composite) {
          result.add(item != null ? item.build() : null);
        }
        // Even when the field was null and the mutator added nothing, the field becomes an empty
        // list rather than null. Example: with two clusters and a mutator that removes index 0,
        // the result is a one-element list holding the second cluster rebuilt from its builder.
        clusters = result;
        return this;
      }

      /**
       * This setter accepts a Mutator to create composite objects. It takes care of updating the
       * reference in case the object is `null`.  If there is an existing object, we apply the same
       * update to the existing value.
       */
      public Builder recommendedServiceTypes(final Mutator<List<RecommendedServiceType.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same convert, mutate and rebuild steps as the clusters overload above. A null list
        // starts as an empty composite, and null elements stay null in the same positions.
        List<RecommendedServiceType.Builder> composite = new ArrayList<RecommendedServiceType.Builder>();
        if (recommendedServiceTypes != null) {
          for (RecommendedServiceType item : recommendedServiceTypes) {
            composite.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(composite);
        List<RecommendedServiceType> result = new ArrayList<RecommendedServiceType>();
        for (RecommendedServiceType.Builder item : composite) {
          // A RecommendedServiceType builder lacking __typename fails in build() here, before
          // recommendedServiceTypes is replaced.
          result.add(item != null ? item.build() : null);
        }
        recommendedServiceTypes = result;
        return this;
      }

      /**
       * Only __typename is checked. The summaries and both lists may be null.
       */
      public LeadSettings build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new LeadSettings(__typename, estimatedAdjacentLeadsCountSummary, servicesSummary, locationsSummary, clusters, recommendedServiceTypes);
      }
    }

    /**
     * Reads the four strings, then each list. The two child mappers are created once per
     * LeadSettings.Mapper and shared across every list item it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<LeadSettings> {
      final Cluster.Mapper clusterFieldMapper = new Cluster.Mapper();

      final RecommendedServiceType.Mapper recommendedServiceTypeFieldMapper = new RecommendedServiceType.Mapper();

      @Override
      public LeadSettings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String estimatedAdjacentLeadsCountSummary = reader.readString($responseFields[1]);
        final String servicesSummary = reader.readString($responseFields[2]);
        final String locationsSummary = reader.readString($responseFields[3]);
        // readList calls this ListReader once per element. The item reader's readObject supplies a
        // reader scoped to that element, which clusterFieldMapper maps into a Cluster.
        final List<Cluster> clusters = reader.readList($responseFields[4], new ResponseReader.ListReader<Cluster>() {
          @Override
          public Cluster read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Cluster>() {
              @Override
              public Cluster read(ResponseReader reader) {
                return clusterFieldMapper.map(reader);
              }
            });
          }
        });
        // Same per-element path as clusters, using recommendedServiceTypeFieldMapper for each
        // item.
        final List<RecommendedServiceType> recommendedServiceTypes = reader.readList($responseFields[5], new ResponseReader.ListReader<RecommendedServiceType>() {
          @Override
          public RecommendedServiceType read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RecommendedServiceType>() {
              @Override
              public RecommendedServiceType read(ResponseReader reader) {
                return recommendedServiceTypeFieldMapper.map(reader);
              }
            });
          }
        });
        return new LeadSettings(__typename, estimatedAdjacentLeadsCountSummary, servicesSummary, locationsSummary, clusters, recommendedServiceTypes);
      }
    }
  }

  /**
   * One cluster entry: a required __typename, nullable id, name and selected values, and a
   * nullable list of ServiceType items.
   */
  public static class Cluster {
    /**
     * id is declared with the ID custom scalar, so it is read and written through the scalar
     * adapters rather than as a plain string field, yet it is held here as a String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("selected", "selected", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("serviceTypes", "serviceTypes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final Boolean selected;

    final List<ServiceType> serviceTypes;

    public Cluster(String __typename, String id, String name, Boolean selected,
        List<ServiceType> serviceTypes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.selected = selected;
      this.serviceTypes = serviceTypes;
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

    public Boolean selected() {
      return this.selected;
    }

    public List<ServiceType> serviceTypes() {
      return this.serviceTypes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the array is typed ResponseField[]. writeCustom accepts
          // only the CustomTypeField that forCustomType created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeBoolean($responseFields[3], selected);
          // Each ServiceType element is written through its own marshaller, so the list must
          // contain no null elements when marshalled.
          writer.writeList($responseFields[4], serviceTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ServiceType item : (List<ServiceType>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cluster{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "selected=" + selected + ", "
          + "serviceTypes=" + serviceTypes
          + "}";
      }
      return this.$toString;
    }

    /**
     * Compares __typename directly, since the constructor guarantees it is non-null, and all other
     * fields null-safely. serviceTypes is compared with List.equals, so element order matters.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cluster) {
        Cluster that = (Cluster) o;
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.selected == null) ? (that.selected == null) : this.selected.equals(that.selected))
         && ((this.serviceTypes == null) ? (that.serviceTypes == null) : this.serviceTypes.equals(that.serviceTypes));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * serviceTypes contributes List.hashCode, which uses each ServiceType's cached hashCode, so
     * each nested hash is computed once per object.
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
        h ^= (selected == null) ? 0 : selected.hashCode();
        h *= 1000003;
        h ^= (serviceTypes == null) ? 0 : serviceTypes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the field references into a new builder. The serviceTypes list is shared until the
     * Mutator overload replaces it.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name)
        .selected(this.selected)
        .serviceTypes(this.serviceTypes);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String name;

      private Boolean selected;

      private List<ServiceType> serviceTypes;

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

      public Builder selected(Boolean selected) {
        this.selected = selected;
        return this;
      }

      public Builder serviceTypes(List<ServiceType> serviceTypes) {
        this.serviceTypes = serviceTypes;
        return this;
      }

      /**
       * This setter accepts a Mutator to create composite objects. It takes care of updating the
       * reference in case the object is `null`.  If there is an existing object, we apply the same
       * update to the existing value.
       */
      public Builder serviceTypes(final Mutator<List<ServiceType.Builder>> mutator) {
        // Same convert, mutate and rebuild steps as LeadSettings.Builder.clusters. Null elements
        // survive as null, a null starting list ends as an empty one, and a ServiceType builder
        // lacking __typename fails before serviceTypes is replaced.
        Utils.checkNotNull(mutator, "mutator == null");
        List<ServiceType.Builder> composite = new ArrayList<ServiceType.Builder>();
        if (serviceTypes != null) {
          for (ServiceType item : serviceTypes) {
            composite.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(composite);
        List<ServiceType> result = new ArrayList<ServiceType>();
        for (ServiceType.Builder item : composite) {
          result.add(item != null ? item.build() : null);
        }
        serviceTypes = result;
        return this;
      }

      /**
       * Only __typename is checked. id, name, selected and serviceTypes may be null.
       */
      public Cluster build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Cluster(__typename, id, name, selected, serviceTypes);
      }
    }

    /**
     * Reads the scalars in index order, the id through readCustomType, and then the serviceTypes
     * list item by item. The one ServiceType.Mapper held in this mapper is reused for every item.
     */
    public static final class Mapper implements ResponseFieldMapper<Cluster> {
      final ServiceType.Mapper serviceTypeFieldMapper = new ServiceType.Mapper();

      @Override
      public Cluster map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast matches the forCustomType entry at index 1, and the generic return type is
        // inferred as String from the assignment.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Boolean selected = reader.readBoolean($responseFields[3]);
        final List<ServiceType> serviceTypes = reader.readList($responseFields[4], new ResponseReader.ListReader<ServiceType>() {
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
        return new Cluster(__typename, id, name, selected, serviceTypes);
      }
    }
  }

  /**
   * One service type inside a cluster. estimatedLeads and clusterId are nullable Integers read
   * with readInt, and id uses the ID custom scalar as in Cluster.
   */
  public static class ServiceType {
    /**
     * Seven entries, indices 0 to 6. marshaller and Mapper address them by these indices, so the
     * array order must stay aligned with both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("estimatedLeads", "estimatedLeads", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clusterName", "clusterName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("clusterId", "clusterId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("selected", "selected", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer estimatedLeads;

    final String clusterName;

    final Integer clusterId;

    final Boolean selected;

    final String name;

    final String id;

    public ServiceType(String __typename, Integer estimatedLeads, String clusterName,
        Integer clusterId, Boolean selected, String name, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.estimatedLeads = estimatedLeads;
      this.clusterName = clusterName;
      this.clusterId = clusterId;
      this.selected = selected;
      this.name = name;
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer estimatedLeads() {
      return this.estimatedLeads;
    }

    public String clusterName() {
      return this.clusterName;
    }

    public Integer clusterId() {
      return this.clusterId;
    }

    public Boolean selected() {
      return this.selected;
    }

    public String name() {
      return this.name;
    }

    public String id() {
      return this.id;
    }

    /**
     * Writes all seven fields in array order: the Integers through writeInt and id through
     * writeCustom with the cast CustomTypeField.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], estimatedLeads);
          writer.writeString($responseFields[2], clusterName);
          writer.writeInt($responseFields[3], clusterId);
          writer.writeBoolean($responseFields[4], selected);
          writer.writeString($responseFields[5], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], id);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ServiceType{"
          + "__typename=" + __typename + ", "
          + "estimatedLeads=" + estimatedLeads + ", "
          + "clusterName=" + clusterName + ", "
          + "clusterId=" + clusterId + ", "
          + "selected=" + selected + ", "
          + "name=" + name + ", "
          + "id=" + id
          + "}";
      }
      return this.$toString;
    }

    /**
     * Compares __typename directly and the six nullable fields null-safely. Integer values compare
     * by value, so two separately boxed 5s are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ServiceType) {
        ServiceType that = (ServiceType) o;
        return (this.__typename.equals(that.__typename))
         && ((this.estimatedLeads == null) ? (that.estimatedLeads == null) : this.estimatedLeads.equals(that.estimatedLeads))
         && ((this.clusterName == null) ? (that.clusterName == null) : this.clusterName.equals(that.clusterName))
         && ((this.clusterId == null) ? (that.clusterId == null) : this.clusterId.equals(that.clusterId))
         && ((this.selected == null) ? (that.selected == null) : this.selected.equals(that.selected))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Integer.hashCode is the int value itself, so an estimatedLeads of 5 contributes exactly 5 to
     * the XOR at its step. A null contributes 0, so at that step null cannot be told apart from a
     * value of 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (estimatedLeads == null) ? 0 : estimatedLeads.hashCode();
        h *= 1000003;
        h ^= (clusterName == null) ? 0 : clusterName.hashCode();
        h *= 1000003;
        h ^= (clusterId == null) ? 0 : clusterId.hashCode();
        h *= 1000003;
        h ^= (selected == null) ? 0 : selected.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all seven fields into a new builder. Changes made through the builder produce a new
     * ServiceType and leave this one as it is.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .estimatedLeads(this.estimatedLeads)
        .clusterName(this.clusterName)
        .clusterId(this.clusterId)
        .selected(this.selected)
        .name(this.name)
        .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Setters accept null freely. Only build() checks __typename.
     */
    public static final class Builder {
      private String __typename;

      private Integer estimatedLeads;

      private String clusterName;

      private Integer clusterId;

      private Boolean selected;

      private String name;

      private String id;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder estimatedLeads(Integer estimatedLeads) {
        this.estimatedLeads = estimatedLeads;
        return this;
      }

      public Builder clusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
      }

      public Builder clusterId(Integer clusterId) {
        this.clusterId = clusterId;
        return this;
      }

      public Builder selected(Boolean selected) {
        this.selected = selected;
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

      public ServiceType build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new ServiceType(__typename, estimatedLeads, clusterName, clusterId, selected, name, id);
      }
    }

    /**
     * Reads the seven fields in index order and constructs the object directly, so a null
     * __typename fails in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<ServiceType> {
      @Override
      public ServiceType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer estimatedLeads = reader.readInt($responseFields[1]);
        final String clusterName = reader.readString($responseFields[2]);
        final Integer clusterId = reader.readInt($responseFields[3]);
        final Boolean selected = reader.readBoolean($responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new ServiceType(__typename, estimatedLeads, clusterName, clusterId, selected, name, id);
      }
    }
  }

  /**
   * A recommended service type. estimatedLeadsCount is a nullable String read with readString,
   * unlike ServiceType.estimatedLeads, which is an Integer. clusterId is a nullable Integer and id
   * uses the ID custom scalar.
   */
  public static class RecommendedServiceType {
    /**
     * Six entries, indices 0 to 5, which marshaller and Mapper use by position. The entry at index
     * 5 is the only custom-scalar field and must stay a CustomTypeField for the casts below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("estimatedLeadsCount", "estimatedLeadsCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clusterName", "clusterName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("clusterId", "clusterId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String estimatedLeadsCount;

    final String clusterName;

    final Integer clusterId;

    final String name;

    final String id;

    public RecommendedServiceType(String __typename, String estimatedLeadsCount,
        String clusterName, Integer clusterId, String name, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.estimatedLeadsCount = estimatedLeadsCount;
      this.clusterName = clusterName;
      this.clusterId = clusterId;
      this.name = name;
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String estimatedLeadsCount() {
      return this.estimatedLeadsCount;
    }

    public String clusterName() {
      return this.clusterName;
    }

    public Integer clusterId() {
      return this.clusterId;
    }

    public String name() {
      return this.name;
    }

    public String id() {
      return this.id;
    }

    /**
     * Writes the fields in array order: estimatedLeadsCount through writeString, clusterId through
     * writeInt and id through writeCustom.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], estimatedLeadsCount);
          writer.writeString($responseFields[2], clusterName);
          writer.writeInt($responseFields[3], clusterId);
          writer.writeString($responseFields[4], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], id);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecommendedServiceType{"
          + "__typename=" + __typename + ", "
          + "estimatedLeadsCount=" + estimatedLeadsCount + ", "
          + "clusterName=" + clusterName + ", "
          + "clusterId=" + clusterId + ", "
          + "name=" + name + ", "
          + "id=" + id
          + "}";
      }
      return this.$toString;
    }

    /**
     * Compares __typename directly and the five nullable fields null-safely. estimatedLeadsCount
     * is compared as text, so "5" and "05" differ.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecommendedServiceType) {
        RecommendedServiceType that = (RecommendedServiceType) o;
        return (this.__typename.equals(that.__typename))
         && ((this.estimatedLeadsCount == null) ? (that.estimatedLeadsCount == null) : this.estimatedLeadsCount.equals(that.estimatedLeadsCount))
         && ((this.clusterName == null) ? (that.clusterName == null) : this.clusterName.equals(that.clusterName))
         && ((this.clusterId == null) ? (that.clusterId == null) : this.clusterId.equals(that.clusterId))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Six-step fold in declaration order. A String field contributes its String.hashCode and a
     * null contributes 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (estimatedLeadsCount == null) ? 0 : estimatedLeadsCount.hashCode();
        h *= 1000003;
        h ^= (clusterName == null) ? 0 : clusterName.hashCode();
        h *= 1000003;
        h ^= (clusterId == null) ? 0 : clusterId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all six fields into a new builder. Its build() yields a separate object and leaves
     * this one as it is.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .estimatedLeadsCount(this.estimatedLeadsCount)
        .clusterName(this.clusterName)
        .clusterId(this.clusterId)
        .name(this.name)
        .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Mutable staging object. Setters store values without checks, and build() enforces a non-null
     * __typename.
     */
    public static final class Builder {
      private String __typename;

      private String estimatedLeadsCount;

      private String clusterName;

      private Integer clusterId;

      private String name;

      private String id;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder estimatedLeadsCount(String estimatedLeadsCount) {
        this.estimatedLeadsCount = estimatedLeadsCount;
        return this;
      }

      public Builder clusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
      }

      public Builder clusterId(Integer clusterId) {
        this.clusterId = clusterId;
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

      public RecommendedServiceType build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new RecommendedServiceType(__typename, estimatedLeadsCount, clusterName, clusterId, name, id);
      }
    }

    /**
     * Reads the six fields in index order and passes them straight to the constructor, which
     * rejects a null __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<RecommendedServiceType> {
      @Override
      public RecommendedServiceType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String estimatedLeadsCount = reader.readString($responseFields[1]);
        final String clusterName = reader.readString($responseFields[2]);
        final Integer clusterId = reader.readInt($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new RecommendedServiceType(__typename, estimatedLeadsCount, clusterName, clusterId, name, id);
      }
    }
  }
}
