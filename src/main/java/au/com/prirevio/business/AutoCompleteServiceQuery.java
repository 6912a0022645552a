/*
 * Builds and parses the AutoCompleteService GraphQL query for the Apollo client. The caller passes
 * a search term through the constructor or the Builder; it is wrapped in Variables and written
 * into the request body next to the minified query text. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which walks the JSON with Data.Mapper. That mapper delegates to
 * AutocompleteServices.Mapper, which reads each list element with Cluster.Mapper or
 * ServiceType.Mapper. Every result class is an immutable value with a cached toString and
 * hashCode, a marshaller that writes fields in the same order the mapper reads them, and a Builder
 * reachable through toBuilder.
 */
package au.com.prirevio.business;

import au.com.prirevio.business.type.CustomType;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.ArrayList;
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
 * Searches clusters (professions) and service types whose names match the typed term.
 */
public final class AutoCompleteServiceQuery implements Query<AutoCompleteServiceQuery.Data, AutoCompleteServiceQuery.Data, AutoCompleteServiceQuery.Variables> {
  /**
   * Returned by operationId(). The request body composer only uses it as a persisted-query hash
   * when autoPersistQueries is true, and the two default composeRequestBody overloads always pass
   * false.
   */
  public static final String OPERATION_ID = "ebc8cafd375a3140f22e73023f88dfd456fed652a827c1800404169f620f624d";

  /**
   * Minified once at class load. The selection set must stay in step with the $responseFields
   * arrays of Data, AutocompleteServices, Cluster and ServiceType, because the mappers read
   * exactly those fields by index and nothing else.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AutoCompleteService($term: String!) {\n"
        + "  autocompleteServices(term: $term) {\n"
        + "    __typename\n"
        + "    clusters {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      selectedServiceTypeCount\n"
        + "      serviceTypeCount\n"
        + "    }\n"
        + "    serviceTypes {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      clusterId\n"
        + "      clusterName\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared singleton whose value matches the operation name declared inside QUERY_DOCUMENT; the
   * composed request body sends it as the operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AutoCompleteService";
    }
  };

  /**
   * Fixed at construction, so one query instance can be composed and parsed any number of times
   * with the same term.
   */
  private final AutoCompleteServiceQuery.Variables variables;

  /**
   * Rejects a null term before Variables is built, so the required String! argument is never
   * marshalled as null.
   */
  public AutoCompleteServiceQuery(@NotNull String term) {
    Utils.checkNotNull(term, "term == null");
    variables = new AutoCompleteServiceQuery.Variables(term);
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
   * Identity wrap: the raw data type and the type handed to callers are the same Data class.
   */
  @Override
  public AutoCompleteServiceQuery.Data wrapData(AutoCompleteServiceQuery.Data data) {
    return data;
  }

  @Override
  public AutoCompleteServiceQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper per call is cheap because it holds only stateless child mappers and no
   * per-parse state.
   */
  @Override
  public ResponseFieldMapper<AutoCompleteServiceQuery.Data> responseFieldMapper() {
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
   * Main parse path: the other three overloads funnel here, adding ScalarTypeAdapters.DEFAULT
   * and/or wrapping a ByteString. The adapters decide how the custom ID scalar in Cluster and
   * ServiceType is decoded into a String.
   */
  @Override
  @NotNull
  public Response<AutoCompleteServiceQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<AutoCompleteServiceQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the ByteString can be consumed as a
    // BufferedSource by the main overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<AutoCompleteServiceQuery.Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<AutoCompleteServiceQuery.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Same defaults as the no-argument overload (no persisted-query hash, full query document
    // included), but with caller-chosen scalar adapters.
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
    // Lets the caller shape the body; for example autoPersistQueries=true with
    // withQueryDocument=false sends the operation id and variables without the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable staging area for the single variable. build() repeats the constructor's null check, so
   * a builder whose term() was never called fails with "term == null".
   */
  public static final class Builder {
    private @NotNull String term;

    Builder() {
    }

    public Builder term(@NotNull String term) {
      this.term = term;
      return this;
    }

    public AutoCompleteServiceQuery build() {
      Utils.checkNotNull(term, "term == null");
      return new AutoCompleteServiceQuery(term);
    }
  }

  /**
   * Keeps the term twice: as a field the marshaller writes into the JSON variables object, and in
   * an ordered map that valueMap exposes read-only, from which field arguments like the one in
   * Data.$responseFields are resolved.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String term;

    /**
     * transient keeps this duplicate of the term out of Java serialization; LinkedHashMap keeps
     * variable names in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String term) {
      this.term = term;
      this.valueMap.put("term", term);
    }

    public @NotNull String term() {
      return term;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map, so callers cannot add or replace variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name written here must match the $term variable declared in QUERY_DOCUMENT;
          // renaming only one side breaks the request.
          writer.writeString("term", term);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Single root field. The argument map states that the server argument term takes its value
     * from the variable named term, not from a literal. The optional flag is true, so a null
     * autocompleteServices is an accepted result.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("autocompleteServices", "autocompleteServices", new UnmodifiableMapBuilder<String, Object>(1)
          .put("term", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "term")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server sends null for the root field.
     */
    final @Nullable AutocompleteServices autocompleteServices;

    /**
     * $toString, $hashCode and $hashCodeMemoized are caches: transient so they are rebuilt instead
     * of serialized, volatile so a value computed by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AutocompleteServices autocompleteServices) {
      this.autocompleteServices = autocompleteServices;
    }

    public @Nullable AutocompleteServices autocompleteServices() {
      return this.autocompleteServices;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Null-checks first because marshaller() exists only on a present child; the writer
          // receives a null marshaller when there is no result object.
          writer.writeObject($responseFields[0], autocompleteServices != null ? autocompleteServices.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; two threads racing on the first call each
      // build an identical string, which is harmless because the fields are final.
      if ($toString == null) {
        $toString = "Data{"
          + "autocompleteServices=" + autocompleteServices
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AutoCompleteServiceQuery.Data) {
        AutoCompleteServiceQuery.Data that = (AutoCompleteServiceQuery.Data) o;
        // Two null children count as equal; otherwise the comparison delegates to
        // AutocompleteServices.equals, which compares every field.
        return ((this.autocompleteServices == null) ? (that.autocompleteServices == null) : this.autocompleteServices.equals(that.autocompleteServices));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With a null child, h = 1 * 1000003 ^ 0 = 1000003. $hashCode is written
      // before the flag, so under volatile ordering any thread that sees the flag set also sees
      // the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (autocompleteServices == null) ? 0 : autocompleteServices.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the child reference rather than the child object; the returned builder can replace it
     * without affecting this Data.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.autocompleteServices = autocompleteServices;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable AutocompleteServices autocompleteServices;

      Builder() {
      }

      public Builder autocompleteServices(@Nullable AutocompleteServices autocompleteServices) {
        this.autocompleteServices = autocompleteServices;
        return this;
      }

      /**
       * Edits the current child instead of replacing it: the mutator receives a builder seeded
       * from the existing child, or an empty builder when there is none. In the empty case the
       * mutator must set __typename, or build() throws.
       */
      public Builder autocompleteServices(@NotNull Mutator<AutocompleteServices.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        AutocompleteServices.Builder builder = this.autocompleteServices != null ? this.autocompleteServices.toBuilder() : AutocompleteServices.builder();
        mutator.accept(builder);
        this.autocompleteServices = builder.build();
        return this;
      }

      public AutoCompleteServiceQuery.Data build() {
        return new AutoCompleteServiceQuery.Data(autocompleteServices);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AutoCompleteServiceQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object.
       */
      final AutocompleteServices.Mapper autocompleteServicesFieldMapper = new AutocompleteServices.Mapper();

      @Override
      public AutoCompleteServiceQuery.Data map(ResponseReader reader) {
        // The nested ObjectReader runs only when the field holds an object; a JSON null leaves
        // autocompleteServices null and still yields a Data.
        final AutocompleteServices autocompleteServices = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AutocompleteServices>() {
          @Override
          public AutocompleteServices read(ResponseReader reader) {
            return autocompleteServicesFieldMapper.map(reader);
          }
        });
        return new AutoCompleteServiceQuery.Data(autocompleteServices);
      }
    }
  }

  /**
   * Result container with the matched clusters and service types as two independent lists; either
   * list, and any element inside it, may be null.
   */
  public static class AutocompleteServices {
    /**
     * Array order fixes the indexes used below: [0] __typename, [1] clusters, [2] serviceTypes.
     * Only __typename is declared non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("clusters", "clusters", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("serviceTypes", "serviceTypes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null: both the constructor and Builder.build reject a null value.
     */
    final @NotNull String __typename;

    final @Nullable List<Cluster> clusters;

    final @Nullable List<ServiceType> serviceTypes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AutocompleteServices(@NotNull String __typename, @Nullable List<Cluster> clusters, @Nullable List<ServiceType> serviceTypes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.clusters = clusters;
      this.serviceTypes = serviceTypes;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Cluster> clusters() {
      return this.clusters;
    }

    public @Nullable List<ServiceType> serviceTypes() {
      return this.serviceTypes;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // ListWriter receives a raw List, so each item is cast back to Cluster to reach its
          // marshaller; elements are written in list order.
          writer.writeList($responseFields[1], clusters, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Cluster) item).marshaller());
              }
            }
          });
          // Same element-by-element write as for clusters, casting each item to ServiceType.
          writer.writeList($responseFields[2], serviceTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((ServiceType) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AutocompleteServices{"
          + "__typename=" + __typename + ", "
          + "clusters=" + clusters + ", "
          + "serviceTypes=" + serviceTypes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AutocompleteServices) {
        AutocompleteServices that = (AutocompleteServices) o;
        // __typename is compared without a null check because the constructor guarantees it. List
        // equality is ordered and element-wise, so the same clusters in a different order compare
        // unequal.
        return this.__typename.equals(that.__typename)
         && ((this.clusters == null) ? (that.clusters == null) : this.clusters.equals(that.clusters))
         && ((this.serviceTypes == null) ? (that.serviceTypes == null) : this.serviceTypes.equals(that.serviceTypes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Chains the fields in declaration order, multiplying by 1000003 before each XOR; int
      // overflow wraps silently. A null list contributes 0, so with both lists null the hash is
      // (1000003 ^ typenameHash) * 1000003 * 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (clusters == null) ? 0 : clusters.hashCode();
        h *= 1000003;
        h ^= (serviceTypes == null) ? 0 : serviceTypes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the list references, so the builder starts with the very same list objects; the
     * Mutator overloads replace them with new ArrayLists instead of editing them.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.clusters = clusters;
      builder.serviceTypes = serviceTypes;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable List<Cluster> clusters;

      private @Nullable List<ServiceType> serviceTypes;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder clusters(@Nullable List<Cluster> clusters) {
        this.clusters = clusters;
        return this;
      }

      /**
       * Round trip through builders. Existing clusters [a, null] become builders [aB, null]; if
       * the mutator appends bB, the result is [a', null, b]. Null elements stay null in both
       * directions. When clusters was null the mutator starts from an empty list and the result is
       * an empty list, not null.
       */
      public Builder clusters(@NotNull Mutator<List<Cluster.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Cluster.Builder> builders = new ArrayList<>();
        if (this.clusters != null) {
          for (Cluster item : this.clusters) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Cluster> clusters = new ArrayList<>();
        for (Cluster.Builder item : builders) {
          clusters.add(item != null ? item.build() : null);
        }
        this.clusters = clusters;
        return this;
      }

      public Builder serviceTypes(@Nullable List<ServiceType> serviceTypes) {
        this.serviceTypes = serviceTypes;
        return this;
      }

      /**
       * Same builder round trip as clusters(Mutator), including null elements and a null list
       * becoming an empty one.
       */
      public Builder serviceTypes(@NotNull Mutator<List<ServiceType.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<ServiceType.Builder> builders = new ArrayList<>();
        if (this.serviceTypes != null) {
          for (ServiceType item : this.serviceTypes) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<ServiceType> serviceTypes = new ArrayList<>();
        for (ServiceType.Builder item : builders) {
          serviceTypes.add(item != null ? item.build() : null);
        }
        this.serviceTypes = serviceTypes;
        return this;
      }

      public AutocompleteServices build() {
        // Fails with "__typename == null" when __typename() was never called, including after a
        // fresh builder().
        Utils.checkNotNull(__typename, "__typename == null");
        return new AutocompleteServices(__typename, clusters, serviceTypes);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AutocompleteServices> {
      /**
       * Both child mappers live on this mapper and are reused for every list element it reads.
       */
      final Cluster.Mapper clusterFieldMapper = new Cluster.Mapper();

      final ServiceType.Mapper serviceTypeFieldMapper = new ServiceType.Mapper();

      @Override
      public AutocompleteServices map(ResponseReader reader) {
        // Fields are read in $responseFields order. A missing __typename arrives here as null and
        // makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and mapped with Cluster.Mapper; the resulting
        // list keeps the server's order.
        final List<Cluster> clusters = reader.readList($responseFields[1], new ResponseReader.ListReader<Cluster>() {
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
        // Mirrors the clusters read, mapping each element with ServiceType.Mapper.
        final List<ServiceType> serviceTypes = reader.readList($responseFields[2], new ResponseReader.ListReader<ServiceType>() {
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
        return new AutocompleteServices(__typename, clusters, serviceTypes);
      }
    }
  }

  /**
   * One matching cluster with its id, name and two counts; everything except __typename is
   * optional.
   */
  public static class Cluster {
    /**
     * id is declared through CustomType.ID, so it is read and written through the
     * ScalarTypeAdapters rather than as a plain string; both counts are GraphQL Int fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("selectedServiceTypeCount", "selectedServiceTypeCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("serviceTypeCount", "serviceTypeCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * The ID scalar after adapter decoding, held as a String.
     */
    final @Nullable String id;

    final @Nullable String name;

    /**
     * Boxed so a missing count (null) stays distinct from a count of 0.
     */
    final @Nullable Integer selectedServiceTypeCount;

    final @Nullable Integer serviceTypeCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Cluster(@NotNull String __typename, @Nullable String id, @Nullable String name, @Nullable Integer selectedServiceTypeCount, @Nullable Integer serviceTypeCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.selectedServiceTypeCount = selectedServiceTypeCount;
      this.serviceTypeCount = serviceTypeCount;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable Integer selectedServiceTypeCount() {
      return this.selectedServiceTypeCount;
    }

    public @Nullable Integer serviceTypeCount() {
      return this.serviceTypeCount;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
          // built at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], selectedServiceTypeCount);
          writer.writeInt($responseFields[4], serviceTypeCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cluster{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "selectedServiceTypeCount=" + selectedServiceTypeCount + ", "
          + "serviceTypeCount=" + serviceTypeCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cluster) {
        Cluster that = (Cluster) o;
        // Compares all five fields; each optional field counts as equal only when both are null or
        // equals() holds.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.selectedServiceTypeCount == null) ? (that.selectedServiceTypeCount == null) : this.selectedServiceTypeCount.equals(that.selectedServiceTypeCount))
         && ((this.serviceTypeCount == null) ? (that.serviceTypeCount == null) : this.serviceTypeCount.equals(that.serviceTypeCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five fields are chained in declaration order. A Cluster with only __typename set hashes to
      // (1000003 ^ typenameHash) followed by four more multiplications by 1000003, with int
      // overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (selectedServiceTypeCount == null) ? 0 : selectedServiceTypeCount.hashCode();
        h *= 1000003;
        h ^= (serviceTypeCount == null) ? 0 : serviceTypeCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field into a new builder, so a changed copy can be built while this instance
     * stays unchanged.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.name = name;
      builder.selectedServiceTypeCount = selectedServiceTypeCount;
      builder.serviceTypeCount = serviceTypeCount;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String id;

      private @Nullable String name;

      private @Nullable Integer selectedServiceTypeCount;

      private @Nullable Integer serviceTypeCount;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@Nullable String id) {
        this.id = id;
        return this;
      }

      public Builder name(@Nullable String name) {
        this.name = name;
        return this;
      }

      public Builder selectedServiceTypeCount(@Nullable Integer selectedServiceTypeCount) {
        this.selectedServiceTypeCount = selectedServiceTypeCount;
        return this;
      }

      public Builder serviceTypeCount(@Nullable Integer serviceTypeCount) {
        this.serviceTypeCount = serviceTypeCount;
        return this;
      }

      public Cluster build() {
        // Fails with "__typename == null" unless __typename() was called.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Cluster(__typename, id, name, selectedServiceTypeCount, serviceTypeCount);
      }
    }

    /**
     * Reads each field by its fixed index. Absent or null optional fields come back as null, and
     * the counts stay boxed Integers.
     */
    public static final class Mapper implements ResponseFieldMapper<Cluster> {
      @Override
      public Cluster map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same CustomTypeField cast as in the marshaller; the adapter for CustomType.ID
        // produces the String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Integer selectedServiceTypeCount = reader.readInt($responseFields[3]);
        final Integer serviceTypeCount = reader.readInt($responseFields[4]);
        return new Cluster(__typename, id, name, selectedServiceTypeCount, serviceTypeCount);
      }
    }
  }

  /**
   * One matching service type, carrying the id and name of its cluster as well as its own id and
   * name.
   */
  public static class ServiceType {
    /**
     * Unlike Cluster.id, clusterId is declared as Int, so it arrives as an Integer while a
     * cluster's own id is an ID string; relating the two needs a conversion.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("clusterId", "clusterId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clusterName", "clusterName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String id;

    final @Nullable String name;

    final @Nullable Integer clusterId;

    /**
     * Only the cluster name as sent by the server.
     */
    final @Nullable String clusterName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ServiceType(@NotNull String __typename, @Nullable String id, @Nullable String name, @Nullable Integer clusterId, @Nullable String clusterName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.clusterId = clusterId;
      this.clusterName = clusterName;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable Integer clusterId() {
      return this.clusterId;
    }

    public @Nullable String clusterName() {
      return this.clusterName;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Cast to CustomTypeField as in Cluster, so the id goes through the ID scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], clusterId);
          writer.writeString($responseFields[4], clusterName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ServiceType{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "clusterId=" + clusterId + ", "
          + "clusterName=" + clusterName
          + "}";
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
        // Field-by-field comparison with null-equals-null for every optional field.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.clusterId == null) ? (that.clusterId == null) : this.clusterId.equals(that.clusterId))
         && ((this.clusterName == null) ? (that.clusterName == null) : this.clusterName.equals(that.clusterName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same chained scheme as Cluster: five fields, a null contributes 0, and $hashCode is stored
      // before the flag is set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (clusterId == null) ? 0 : clusterId.hashCode();
        h *= 1000003;
        h ^= (clusterName == null) ? 0 : clusterName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies every field, so a changed copy can be built while this instance stays unchanged.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.id = id;
      builder.name = name;
      builder.clusterId = clusterId;
      builder.clusterName = clusterName;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String id;

      private @Nullable String name;

      private @Nullable Integer clusterId;

      private @Nullable String clusterName;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@Nullable String id) {
        this.id = id;
        return this;
      }

      public Builder name(@Nullable String name) {
        this.name = name;
        return this;
      }

      public Builder clusterId(@Nullable Integer clusterId) {
        this.clusterId = clusterId;
        return this;
      }

      public Builder clusterName(@Nullable String clusterName) {
        this.clusterName = clusterName;
        return this;
      }

      public ServiceType build() {
        // Fails with "__typename == null" unless __typename() was called.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ServiceType(__typename, id, name, clusterId, clusterName);
      }
    }

    /**
     * Mirrors the marshaller's field order. clusterId is read with readInt, so a null arrives as a
     * null Integer rather than 0.
     */
    public static final class Mapper implements ResponseFieldMapper<ServiceType> {
      @Override
      public ServiceType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Integer clusterId = reader.readInt($responseFields[3]);
        final String clusterName = reader.readString($responseFields[4]);
        return new ServiceType(__typename, id, name, clusterId, clusterName);
      }
    }
  }
}
