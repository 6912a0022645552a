/*
 * Defines a fixed GraphQL query for a business's public-holiday flag and its list of opening-hour
 * entries, together with the typed model that its JSON response is read into. The outer class
 * gives the Apollo runtime the query text, its id, its name and its (empty) variables, and it
 * parses response bytes through SimpleOperationResponseParser. That parser uses the mapper chain
 * Data.Mapper, then Business.Mapper, then OpeningHour.Mapper, with each level reading its fields
 * by index from its own static $responseFields array. Each marshaller writes the same fields back
 * in the same order. Each model class is immutable, caches its toString and hashCode, and can be
 * copied and edited through a toBuilder/Builder pair.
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

/**
 * Data serves as both the raw and the wrapped result type, and Operation.Variables is used because
 * the query declares no arguments.
 */
public final class GetOpeningHoursQuery
        implements Query<GetOpeningHoursQuery.Data, GetOpeningHoursQuery.Data, Operation.Variables> {
    /**
     * Returned by operationId(); OperationRequestBodyComposer receives this operation and may use
     * the id when automatic persisted queries are requested.
     */
    public static final String OPERATION_ID = "108b3eaf6a45f56932622fe2aa010cb17d36f81373c8b07fe9ac02fd83593003";

    /**
     * Minified once when the class loads, so every request sends the same compact text; the
     * selected fields and their nesting must stay in step with the $responseFields arrays below,
     * or the mappers will look up keys the server never returns.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetOpeningHours {\n"
                    + "  business {\n"
                    + "    __typename\n"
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
                    + "  }\n"
                    + "}"
    );

    /**
     * Held as a single shared constant because the name never varies and name() hands out the same
     * instance on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetOpeningHours";
        }
    };

    /**
     * The query takes no arguments, so the shared empty-variables constant is used and nothing is
     * ever set on it.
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
     * Raw and wrapped data are the same type here, so the data is returned unchanged.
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
     * Returns a new Data.Mapper on each call, so each parse gets its own chain of nested Business
     * and OpeningHour mappers.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * All the other parse overloads end up here; the library parser reads the JSON envelope and
     * builds Data through responseFieldMapper().
     */
    @Override
    public Response<Data> parse(
            final BufferedSource source,
            final ScalarTypeAdapters scalarTypeAdapters
    ) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Uses the default scalar adapters, which is enough because this query uses only built-in
     * string and boolean scalars.
     */
    @Override
    public Response<Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the ByteString into an okio Buffer, which is a BufferedSource, so that the
     * source-based parse can read it.
     */
    @Override
    public Response<GetOpeningHoursQuery.Data> parse(final ByteString byteString,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<GetOpeningHoursQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The two flags are passed straight to the library composer, which decides whether the request
     * body carries the full query text, the persisted-query id, or both.
     */
    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries,
            final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Uses fixed defaults: no automatic persisted queries, and the full query document included.
     */
    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * There are no variables to collect, so the builder exists only for API symmetry, and build()
     * always returns a new query object.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        public GetOpeningHoursQuery build() {
            return new GetOpeningHoursQuery();
        }
    }

    /**
     * Root of the response: holds the optional business object found under the top-level
     * "business" key.
     */
    public static class Data implements Operation.Data {
        /**
         * The single entry is marked optional (true), so a JSON null for "business" yields a Data
         * whose business is null; both the marshaller and the mapper use index 0.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject(
                        "business",
                        "business",
                        null,
                        true,
                        Collections.<ResponseField.Condition>emptyList()
                )
        };

        final Business business;

        /**
         * The toString result is computed on the first call and reused; this works because every
         * field is final.
         */
        private transient volatile String $toString;

        /**
         * The value is memoized together with the flag below; the flag is set only after the value
         * is stored, so a reader that sees the flag true also sees the stored hash.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(Business business) {
            this.business = business;
        }

        public Business business() {
            return business;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // A new marshaller is built on each call and captures this instance; when business is
            // null it writes a null object instead of calling into Business.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0],
                            business != null ? business.marshaller() : null
                    );
                }
            };
        }

        @Override
        public String toString() {
            // If two threads both see null here, each builds an equal string, so the race only
            // repeats the work.
            if ($toString == null) {
                $toString = "Data{"
                        + "business=" + business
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
                // Two Data objects are equal when both have a null business or when their
                // businesses are equal, so equality goes down through Business.equals into each
                // OpeningHour.
                return ((this.business == null) ? (that.business == null)
                        : this.business.equals(that.business));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For a null business: h = 1 * 1000003 = 1000003, then XOR with 0 leaves 1000003; with
            // a business present, its hashCode is XORed into 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (business == null) ? 0 : business.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Starts a builder from the current business so that a caller can change it and build a
         * new Data while this one stays as it is.
         */
        public Builder toBuilder() {
            return new Builder()
                    .business(business);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private Business business;

            Builder() {
            }

            public Builder business(Business business) {
                this.business = business;
                return this;
            }

            /**
             * Edits the business in place of replacing it: it starts from the current business's
             * builder, or from an empty one when none is set, applies the mutator, then rebuilds.
             * With an empty start the mutator must set __typename, because Business.Builder.build
             * rejects null.
             */
            public Builder business(Mutator<Business.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Business.Builder builder = this.business != null
                        ? this.business.toBuilder()
                        : Business.builder();
                mutator.accept(builder);
                return this.business(builder.build());
            }

            /**
             * No validation is done here, so a Data built without a business is allowed, matching
             * the optional field.
             */
            public Data build() {
                return new Data(business);
            }
        }

        /**
         * Keeps one Business.Mapper for the life of this mapper and reuses it each time a business
         * object is read.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Business.Mapper businessFieldMapper = new Business.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The object reader is given a reader positioned on the nested business JSON,
                // which it passes to the Business mapper.
                final Business business = reader.<Business>readObject($responseFields[0],
                        new ResponseReader.ObjectReader<Business>() {
                            @Override
                            public Business read(ResponseReader reader) {
                                return businessFieldMapper.map(reader);
                            }
                        }
                );
                return new Data(business);
            }
        }
    }

    /**
     * Holds the business-level answer: the GraphQL type name, whether the business opens on public
     * holidays, and an optional list of per-day opening entries.
     */
    public static class Business {
        /**
         * Order matters: index 0 is __typename, 1 is openPublicHolidays and 2 is openingHours; the
         * first two are marked non-optional (false), and only the list may be null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("openPublicHolidays", "openPublicHolidays", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("openingHours", "openingHours", null, true,
                        Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * A primitive boolean because the schema entry is non-optional; the mapper unboxes the
         * value it reads directly into this field.
         */
        final boolean openPublicHolidays;

        final List<OpeningHour> openingHours;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename is checked at once so that equals and hashCode can call its methods without
         * null checks; the list is stored as passed, not copied.
         */
        public Business(String __typename, boolean openPublicHolidays,
                        List<OpeningHour> openingHours) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.openPublicHolidays = openPublicHolidays;
            this.openingHours = openingHours;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean openPublicHolidays() {
            return this.openPublicHolidays;
        }

        public List<OpeningHour> openingHours() {
            return this.openingHours;
        }

        /**
         * Writes the three fields in index order; the list writer calls each OpeningHour's own
         * marshaller so that nested objects are written with their full field set.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], openPublicHolidays);
                    writer.writeList($responseFields[2], openingHours, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((OpeningHour) (item)).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Business{"
                        + "__typename=" + __typename + ", "
                        + "openPublicHolidays=" + openPublicHolidays + ", "
                        + "openingHours=" + openingHours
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
                // __typename is compared directly because the constructor guarantees it is
                // non-null; openingHours uses List.equals, which compares element by element in
                // order.
                return this.__typename.equals(that.__typename)
                        && this.openPublicHolidays == that.openPublicHolidays
                        && ((this.openingHours == null) ? (that.openingHours == null)
                        : this.openingHours.equals(that.openingHours));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same multiply-then-XOR scheme as Data, applied across three fields; the boolean
            // goes through Boolean.hashCode, giving 1231 for true and 1237 for false.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(openPublicHolidays).hashCode();
                h *= 1000003;
                h ^= (openingHours == null) ? 0 : openingHours.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The builder receives the same list reference, not a copy, so changing that list through
         * the builder's setter would also change what this instance holds.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .openPublicHolidays(openPublicHolidays)
                    .openingHours(openingHours);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private boolean openPublicHolidays;

            private List<OpeningHour> openingHours;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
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

            /**
             * Turns each current entry into a builder (null entries stay null), lets the mutator
             * edit or resize that list, then builds each entry back into a new ArrayList. Example:
             * two entries, and the mutator removes one, gives a copy of size 1. When no list was
             * set, the mutator starts from an empty list and the result is an empty list, not
             * null.
             */
            public Builder openingHours(Mutator<List<OpeningHour.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<OpeningHour.Builder> list = new ArrayList<>();
                if (this.openingHours != null) {
                    for (OpeningHour element : this.openingHours) {
                        list.add(element != null ? element.toBuilder() : null);
                    }
                }
                mutator.accept(list);
                List<OpeningHour> copy = new ArrayList<>();
                for (OpeningHour.Builder element : list) {
                    copy.add(element != null ? element.build() : null);
                }
                return this.openingHours(copy);
            }

            /**
             * Fails fast with the same message as the constructor when __typename was never set.
             */
            public Business build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Business(__typename, openPublicHolidays, openingHours);
            }
        }

        /**
         * Keeps one OpeningHour.Mapper and reuses it for every element of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<Business> {
            final OpeningHour.Mapper openingHourFieldMapper = new OpeningHour.Mapper();

            @Override
            public Business map(ResponseReader reader) {
                // Fields are read through the same indexes that the marshaller writes, so changing
                // $responseFields changes both ends together.
                final String __typename = reader.readString($responseFields[0]);
                final boolean openPublicHolidays = reader.readBoolean($responseFields[1]);
                // Each list element is read as a nested object and handed to the shared
                // OpeningHour mapper, giving one OpeningHour per JSON element in response order.
                final List<OpeningHour> openingHours = reader.readList($responseFields[2],
                        new ResponseReader.ListReader<OpeningHour>() {
                            @Override
                            public OpeningHour read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<OpeningHour>() {
                                    @Override
                                    public OpeningHour read(ResponseReader reader) {
                                        return openingHourFieldMapper.map(reader);
                                    }
                                });
                            }
                        }
                );
                return new Business(__typename, openPublicHolidays, openingHours);
            }
        }
    }

    /**
     * One opening-hours entry for a day: a closed flag, the day, observed-holiday text, status
     * text, and two nested string lists holding the hours, one formatted and one raw.
     */
    public static class OpeningHour {
        /**
         * Only __typename is non-optional; formattedOpenHours (index 3) and openHours (index 5)
         * are lists whose elements are themselves lists of strings.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("closed", "closed", null, true,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("day", "day", null, true,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("formattedOpenHours", "formattedOpenHours", null, true,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("observedPublicHoliday", "observedPublicHoliday", null, true,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("openHours", "openHours", null, true,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("openStatus", "openStatus", null, true,
                        Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * Boxed so that an absent or null "closed" value stays distinct from false, unlike
         * Business.openPublicHolidays.
         */
        final Boolean closed;

        final String day;

        /**
         * The outer list holds the day's entries, and each inner list holds the strings of one
         * entry; the shown code does not fix how many strings an inner list has.
         */
        final List<List<String>> formattedOpenHours;

        final String observedPublicHoliday;

        final List<List<String>> openHours;

        final String openStatus;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * As in Business, only __typename is checked; every other argument, including both nested
         * lists, is stored as given.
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
         * Writes all seven fields in index order; each nested list field uses two list writers,
         * with the outer one starting an inner list per item and the inner one writing each
         * element as a string.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], closed);
                    writer.writeString($responseFields[2], day);
                    // The outer item is cast to List and each inner item to String, which matches
                    // the List<List<String>> type that the mapper builds.
                    writer.writeList($responseFields[3], formattedOpenHours, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeList((List) item, new ResponseWriter.ListWriter() {
                                    @Override
                                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                        for (Object item : items) {
                                            listItemWriter.writeString((String) item);
                                        }
                                    }
                                });
                            }
                        }
                    });
                    writer.writeString($responseFields[4], observedPublicHoliday);
                    // Same two-level writing as formattedOpenHours, using index 5.
                    writer.writeList($responseFields[5], openHours, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeList((List) item, new ResponseWriter.ListWriter() {
                                    @Override
                                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                        for (Object item : items) {
                                            listItemWriter.writeString((String) item);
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
            // Nested lists appear in the cached string through their own toString, for example
            // [[a, b]] for one inner list of two strings.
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OpeningHour) {
                OpeningHour that = (OpeningHour) o;
                // Every optional field is compared null-aware, so two entries with the same nulls
                // in the same places are equal; the nested lists use List.equals at both levels.
                return this.__typename.equals(that.__typename)
                        && ((this.closed == null) ? (that.closed == null)
                        : this.closed.equals(that.closed))
                        && ((this.day == null) ? (that.day == null)
                        : this.day.equals(that.day))
                        && ((this.formattedOpenHours == null) ? (that.formattedOpenHours == null)
                        : this.formattedOpenHours.equals(that.formattedOpenHours))
                        && ((this.observedPublicHoliday == null) ? (that.observedPublicHoliday == null)
                        : this.observedPublicHoliday.equals(that.observedPublicHoliday))
                        && ((this.openHours == null) ? (that.openHours == null)
                        : this.openHours.equals(that.openHours))
                        && ((this.openStatus == null) ? (that.openStatus == null)
                        : this.openStatus.equals(that.openStatus));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Seven rounds of multiply by 1000003, then XOR, one per field in declaration order,
            // with 0 standing in for each null optional field, so null fields still change the
            // result through the multiplications.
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
         * Copies every field reference into a new builder; the lists are shared, not copied.
         */
        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .closed(closed)
                    .day(day)
                    .formattedOpenHours(formattedOpenHours)
                    .observedPublicHoliday(observedPublicHoliday)
                    .openHours(openHours)
                    .openStatus(openStatus);
        }

        public static Builder builder() {
            return new Builder();
        }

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

            /**
             * Only __typename is required, so a builder with just that set produces an entry whose
             * other fields are all null.
             */
            public OpeningHour build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new OpeningHour(__typename, closed, day, formattedOpenHours, observedPublicHoliday, openHours, openStatus);
            }
        }

        /**
         * Needs no nested object mapper, because every field here is a scalar or a list of string
         * lists.
         */
        public static final class Mapper implements ResponseFieldMapper<OpeningHour> {
            @Override
            public OpeningHour map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Boolean closed = reader.readBoolean($responseFields[1]);
                final String day = reader.readString($responseFields[2]);
                // The outer ListReader reads each element as an inner list, and the inner
                // ListReader reads each string, giving List<List<String>> in response order.
                final List<List<String>> formattedOpenHours = reader.<List<String>>readList($responseFields[3],
                        new ResponseReader.ListReader<List<String>>() {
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
                final String observedPublicHoliday = reader.readString($responseFields[4]);
                final List<List<String>> openHours = reader.<List<String>>readList($responseFields[5],
                        new ResponseReader.ListReader<List<String>>() {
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
                // Every field read is passed straight to the constructor, which rejects a null
                // __typename with the same message that the builder uses.
                return new OpeningHour(__typename, closed, day, formattedOpenHours, observedPublicHoliday, openHours, openStatus);
            }
        }
    }
}
