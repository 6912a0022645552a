/*
 * Defines a GraphQL query with no variables that fetches the business's lead settings and, nested
 * inside them, a list of recommended service types, plus immutable value classes for each level of
 * the response. Parsing runs from parse through SimpleOperationResponseParser, which uses
 * responseFieldMapper(); Data.Mapper hands the leadSettings object to LeadSettings.Mapper, which
 * maps each list element through RecommendedServiceType.Mapper. Marshalling goes the other way,
 * each level's marshaller() writing its own fields and delegating nested objects to the level
 * below. Each value class keeps a static $responseFields array whose index order ties its mapper
 * and marshaller together, plus builders for edited copies and lazily cached toString and
 * hashCode.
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
 * Query whose wrapData returns the parsed Data unchanged, so both Data type arguments are the same
 * class, and whose variables are always empty because the document declares none.
 */
public final class GetLeadRecommendationsQuery implements Query<GetLeadRecommendationsQuery.Data, GetLeadRecommendationsQuery.Data, Operation.Variables> {
    /**
     * Returned by operationId(); it is a fixed constant and is not computed from QUERY_DOCUMENT
     * here, so editing the query text leaves it unchanged.
     */
    public static final String OPERATION_ID = "30201a7d89c5d9e3fa1a9011c596834de6157e1dd27165848fb6e622291637f6";

    /**
     * Minified once when the class loads; the field names selected here must match the names held
     * in the $responseFields arrays below, because the mappers look up response values by those
     * names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetLeadRecommendations {\n  leadSettings {\n    __typename\n    recommendedServiceTypes {\n      __typename\n      id\n      name\n      clusterName\n      clusterId\n      estimatedLeadsCount\n    }\n  }\n}");

    /**
     * One shared anonymous instance, so name() hands out the same object for every query rather
     * than creating one per call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetLeadRecommendations";
        }
    };

    /**
     * The query takes no arguments, so it holds the library's empty variables object and
     * variables() returns that same instance.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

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
        // A new Data.Mapper per call; the mappers hold only their child mappers as final fields,
        // so one per parse is enough.
        return new Data.Mapper();
    }

    /**
     * The builder has no setters because there are no variables; it exists so this query is
     * created the same way as the Data classes.
     */
    public static Builder builder() {
        return new Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<Data> parse(BufferedSource source,
                                ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here: the parser reads the JSON from source and builds Data
        // through responseFieldMapper(), returning it inside a Response together with any errors
        // the server sent.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, so a caller that registered its own adapter for
        // CustomType.ID must call the two-argument form instead.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<GetLeadRecommendationsQuery.Data> parse(final ByteString byteString,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new okio Buffer so the ByteString overloads reuse the
        // BufferedSource path above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<GetLeadRecommendationsQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries,
            final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags straight through, letting the caller choose automatic persisted
        // queries and whether the query text is included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Shortcut that turns automatic persisted queries off and always includes the query
        // document text in the request body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the overload above, with the default scalar adapters as well.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(Data data) {
        // Identity: the parsed Data is already the type callers receive, so no wrapping step is
        // needed.
        return data;
    }

    /**
     * Carries no state; build() returns a new query each time, and all instances behave the same.
     */
    public static final class Builder {
        Builder() {
        }

        public GetLeadRecommendationsQuery build() {
            return new GetLeadRecommendationsQuery();
        }
    }

    /**
     * Root of the parsed response, holding the single top-level leadSettings field of the query.
     */
    public static class Data implements Operation.Data {
        /**
         * One object field; the true argument marks it optional, so the server may send null for
         * leadSettings and it is stored as null.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("leadSettings", "leadSettings", null, true, Collections.<ResponseField.Condition>emptyList())};

        final LeadSettings leadSettings;

        /**
         * Cached text built on the first toString call; transient keeps it out of Java
         * serialization and volatile makes the written value visible to other threads.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Written after $hashCode; this flag, not a zero check, records that the hash is computed,
         * so a real hash of 0 is cached too.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(LeadSettings leadSettings) {
            this.leadSettings =  leadSettings;
        }

        public LeadSettings leadSettings() {
            return this.leadSettings;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null leadSettings is written as a null object rather than calling a
                    // marshaller on it.
                    writer.writeObject($responseFields[0], leadSettings != null ? leadSettings.marshaller() : null);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                // All fields are final, so the text is built once and reused; the nested
                // LeadSettings contributes its own cached toString.
                $toString = "Data{"
                        + "leadSettings=" + leadSettings
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-safe comparison: two Data objects with null leadSettings are equal.
                return ((this.leadSettings == null) ? (that.leadSettings == null) : this.leadSettings.equals(that.leadSettings));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts at 1, multiplies by 1000003 and XORs the field hash; with a null
                // leadSettings the result is 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (leadSettings == null) ? 0 : leadSettings.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            // The copy shares the same LeadSettings reference, which the builder can replace
            // without affecting this Data.
            return new Builder()
                    .leadSettings(this.leadSettings);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private LeadSettings leadSettings;

            Builder() {
            }

            public Builder leadSettings(LeadSettings leadSettings) {
                this.leadSettings = leadSettings;
                return this;
            }

            public Builder leadSettings(Mutator<LeadSettings.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                // Seeds the builder from the current leadSettings when one is set, so the mutator
                // edits existing fields; otherwise it starts blank and must set __typename itself.
                LeadSettings.Builder builder = this.leadSettings != null ? this.leadSettings.toBuilder() : LeadSettings.builder();
                mutator.accept(builder);
                // build() fails here if the mutator left __typename unset, because LeadSettings
                // requires it.
                this.leadSettings = builder.build();
                return this;
            }

            public Data build() {
                return new Data(leadSettings);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every map call, since it keeps no state
             * between calls.
             */
            final LeadSettings.Mapper leadSettingsFieldMapper = new LeadSettings.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject positions a nested reader on the leadSettings JSON object and passes
                // it to this callback, which delegates to LeadSettings.Mapper.
                final LeadSettings leadSettings = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LeadSettings>() {
                    @Override
                    public LeadSettings read(ResponseReader reader) {
                        return leadSettingsFieldMapper.map(reader);
                    }
                });
                return new Data(leadSettings);
            }
        }
    }

    /**
     * List of service types that are recommended to the business.
     */
    public static class RecommendedServiceType {
        /**
         * Index order matters: the marshaller and Mapper both address these fields by position 0
         * to 5, so adding a field means updating both. Only __typename is required; id uses the ID
         * custom type, clusterId is an Int, and estimatedLeadsCount is carried as a String.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("clusterName", "clusterName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("clusterId", "clusterId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("estimatedLeadsCount", "estimatedLeadsCount", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String id;

        final String name;

        final String clusterName;

        final Integer clusterId;

        final String estimatedLeadsCount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public RecommendedServiceType(String __typename, String id, String name, String clusterName,
                                      Integer clusterId, String estimatedLeadsCount) {
            // __typename is the one field that cannot be null; construction fails without it,
            // which also lets equals and hashCode use it directly.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // The remaining fields are optional in the schema and are stored as given, including
            // null.
            this.id =  id;
            this.name =  name;
            this.clusterName =  clusterName;
            this.clusterId =  clusterId;
            this.estimatedLeadsCount =  estimatedLeadsCount;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        /**
         * Name of the service type.
         */
        public String name() {
            return this.name;
        }

        /**
         * Name of the pricing cluster of the service.
         */
        public String clusterName() {
            return this.clusterName;
        }

        /**
         * id of the pricing cluster.
         */
        public Integer clusterId() {
            return this.clusterId;
        }

        /**
         * Estimated count of potential prirevio Leads generated for the service type recommendation.
         */
        public String estimatedLeadsCount() {
            return this.estimatedLeadsCount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast is needed because writeCustom takes a CustomTypeField, and index 1
                    // was created with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    writer.writeString($responseFields[3], clusterName);
                    writer.writeInt($responseFields[4], clusterId);
                    writer.writeString($responseFields[5], estimatedLeadsCount);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "RecommendedServiceType{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "clusterName=" + clusterName + ", "
                        + "clusterId=" + clusterId + ", "
                        + "estimatedLeadsCount=" + estimatedLeadsCount
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RecommendedServiceType) {
                RecommendedServiceType that = (RecommendedServiceType) o;
                // __typename is compared without a null check because the constructor guarantees
                // it; the other five fields use null-safe equality.
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.clusterName == null) ? (that.clusterName == null) : this.clusterName.equals(that.clusterName))
                        && ((this.clusterId == null) ? (that.clusterId == null) : this.clusterId.equals(that.clusterId))
                        && ((this.estimatedLeadsCount == null) ? (that.estimatedLeadsCount == null) : this.estimatedLeadsCount.equals(that.estimatedLeadsCount));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same multiply-then-XOR step per field in declaration order; with only __typename
                // set, to a string whose hash is t, h becomes 1000003 ^ t and is then multiplied
                // by 1000003 five more times with XOR 0 each time, wrapping on int overflow.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (clusterName == null) ? 0 : clusterName.hashCode();
                h *= 1000003;
                h ^= (clusterId == null) ? 0 : clusterId.hashCode();
                h *= 1000003;
                h ^= (estimatedLeadsCount == null) ? 0 : estimatedLeadsCount.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            // Copies all six values, so build() on an unchanged copy yields an object equal to
            // this one.
            return new Builder()
                    .__typename(this.__typename)
                    .id(this.id)
                    .name(this.name)
                    .clusterName(this.clusterName)
                    .clusterId(this.clusterId)
                    .estimatedLeadsCount(this.estimatedLeadsCount);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * All builder fields start null; build() requires only __typename to be set.
             */
            private String __typename;

            private String id;

            private String name;

            private String clusterName;

            private Integer clusterId;

            private String estimatedLeadsCount;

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

            /**
             * Name of the service type.
             */
            public Builder name(String name) {
                this.name = name;
                return this;
            }

            /**
             * Name of the pricing cluster of the service.
             */
            public Builder clusterName(String clusterName) {
                this.clusterName = clusterName;
                return this;
            }

            /**
             * id of the pricing cluster.
             */
            public Builder clusterId(Integer clusterId) {
                this.clusterId = clusterId;
                return this;
            }

            /**
             * Estimated count of potential prirevio Leads generated for the service type recommendation.
             */
            public Builder estimatedLeadsCount(String estimatedLeadsCount) {
                this.estimatedLeadsCount = estimatedLeadsCount;
                return this;
            }

            public RecommendedServiceType build() {
                // Fails before construction when __typename was never set; the constructor applies
                // the same check.
                Utils.checkNotNull(__typename, "__typename == null");
                return new RecommendedServiceType(__typename, id, name, clusterName, clusterId, estimatedLeadsCount);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<RecommendedServiceType> {
            @Override
            public RecommendedServiceType map(ResponseReader reader) {
                // Fields are read in $responseFields order; a response that lacks __typename makes
                // the constructor below fail.
                final String __typename = reader.readString($responseFields[0]);
                // The value comes through the adapter for CustomType.ID and is cast to String, so
                // that adapter must produce a String or this cast throws.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String clusterName = reader.readString($responseFields[3]);
                final Integer clusterId = reader.readInt($responseFields[4]);
                final String estimatedLeadsCount = reader.readString($responseFields[5]);
                return new RecommendedServiceType(__typename, id, name, clusterName, clusterId, estimatedLeadsCount);
            }
        }
    }

    public static class LeadSettings {
        /**
         * __typename is required and recommendedServiceTypes is an optional list, read and written
         * element by element through RecommendedServiceType.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("recommendedServiceTypes", "recommendedServiceTypes", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        /**
         * May be null when the server omits the list; a list built through the mutator builder may
         * also hold null elements.
         */
        final List<RecommendedServiceType> recommendedServiceTypes;

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        public LeadSettings(String __typename, List<RecommendedServiceType> recommendedServiceTypes) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Keeps the list reference it is given rather than copying it.
            this.recommendedServiceTypes =  recommendedServiceTypes;
        }

        public String __typename() {
            return this.__typename;
        }

        /**
         * List of service types that are recommended to the business.
         */
        public List<RecommendedServiceType> recommendedServiceTypes() {
            return this.recommendedServiceTypes;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // writeList calls this callback with the list, and each element is written as
                    // an object through its own marshaller.
                    writer.writeList($responseFields[1], recommendedServiceTypes, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The ListWriter callback receives a raw List, so the cast restores
                            // the element type.
                            for (RecommendedServiceType item : (List<RecommendedServiceType>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "LeadSettings{"
                        + "__typename=" + __typename + ", "
                        + "recommendedServiceTypes=" + recommendedServiceTypes
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LeadSettings) {
                LeadSettings that = (LeadSettings) o;
                // __typename is never null here; the list uses null-safe equality, which compares
                // elements in order.
                return this.__typename.equals(that.__typename)
                        && ((this.recommendedServiceTypes == null) ? (that.recommendedServiceTypes == null) : this.recommendedServiceTypes.equals(that.recommendedServiceTypes));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // With __typename hash t and a null list, h is (1000003 ^ t) * 1000003, then XOR
                // 0.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (recommendedServiceTypes == null) ? 0 : recommendedServiceTypes.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            // The copy shares the same list reference; the list-mutator setter below replaces it
            // with a new list.
            return new Builder()
                    .__typename(this.__typename)
                    .recommendedServiceTypes(this.recommendedServiceTypes);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private List<RecommendedServiceType> recommendedServiceTypes;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            /**
             * List of service types that are recommended to the business.
             */
            public Builder recommendedServiceTypes(List<RecommendedServiceType> recommendedServiceTypes) {
                this.recommendedServiceTypes = recommendedServiceTypes;
                return this;
            }

            /**
             * Accepts a mutator to configure builder for {@link RecommendedServiceType}<br>List of service types that are recommended to the business.
             */
            public Builder recommendedServiceTypes(Mutator<List<RecommendedServiceType.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                // Turns each current element into a builder so the mutator can edit, add or remove
                // entries; a null element stays null, and a null list gives the mutator an empty
                // one.
                List<RecommendedServiceType.Builder> builders = new ArrayList<>();
                List<RecommendedServiceType> list = this.recommendedServiceTypes;
                if (list != null) {
                    for (RecommendedServiceType _item : list) {
                        builders.add(_item != null ? _item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                // Rebuilds into a new ArrayList, so after any mutator call the field is non-null;
                // for example, a null field and a mutator that adds nothing leave an empty list.
                List<RecommendedServiceType> apiObjectsList = new ArrayList<>();
                for (RecommendedServiceType.Builder _item : builders) {
                    // build() fails on any builder the mutator added without setting __typename.
                    apiObjectsList.add(_item != null ? _item.build() : null);
                }
                this.recommendedServiceTypes = apiObjectsList;
                return this;
            }

            public LeadSettings build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new LeadSettings(__typename, recommendedServiceTypes);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<LeadSettings> {
            /**
             * One RecommendedServiceType.Mapper reused for every list element, since it keeps no
             * state.
             */
            final RecommendedServiceType.Mapper recommendedServiceTypeFieldMapper = new RecommendedServiceType.Mapper();

            @Override
            public LeadSettings map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readList calls this reader once per array element; listItemReader.readObject
                // opens that element as a JSON object and hands it to the element mapper.
                final List<RecommendedServiceType> recommendedServiceTypes = reader.readList($responseFields[1], new ResponseReader.ListReader<RecommendedServiceType>() {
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
                // The constructor rejects a null __typename, so a response missing it fails here
                // instead of producing partial settings.
                return new LeadSettings(__typename, recommendedServiceTypes);
            }
        }
    }
}
