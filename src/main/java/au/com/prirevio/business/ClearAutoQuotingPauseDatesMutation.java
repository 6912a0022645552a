/*
 * Describes a GraphQL mutation with no variables that clears the auto-quoter paused dates and
 * reads back the nested result: a Data root holding an optional ClearAutoQuoterPausedDates, which
 * holds an optional PausedDate of two nullable strings. On the request side, queryDocument,
 * operationId and composeRequestBody give OperationRequestBodyComposer what it needs to build the
 * body. On the response side, parse passes the source to SimpleOperationResponseParser, which
 * calls responseFieldMapper and descends through Data.Mapper, ClearAutoQuoterPausedDates.Mapper
 * and PausedDate.Mapper. Each level reads and writes fields through its own $responseFields array.
 * Each value class is immutable, caches toString and hashCode, and offers a builder plus toBuilder
 * for copies.
 */
package au.com.prirevio.business;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class ClearAutoQuotingPauseDatesMutation implements Mutation<ClearAutoQuotingPauseDatesMutation.Data, ClearAutoQuotingPauseDatesMutation.Data, Operation.Variables> {
  /**
   * Returned by operationId(); the request-body composer can send this identifier instead of the
   * full document when persisted queries are requested.
   */
  public static final String OPERATION_ID = "e185777a390cbbc3507decc56b6aa8a915bc293b4a10699fec4560e4b2018a80";

  /**
   * The selection set here must stay in step with the $responseFields arrays below, because the
   * mappers read only the fields those arrays name; a field added here but not there is silently
   * ignored.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation ClearAutoQuotingPauseDates {\n"
          + "  clearAutoQuoterPausedDates {\n"
          + "    __typename\n"
          + "    pausedDate {\n"
          + "      __typename\n"
          + "      date\n"
          + "      pausedInterval\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Returned by name(); it repeats the operation name that appears in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ClearAutoQuotingPauseDates";
    }
  };

  /**
   * The mutation declares no arguments, so the shared empty variables are sent and no builder
   * setter exists for them.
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

  /**
   * A fresh mapper per call; Data.Mapper builds its child mapper in a field initialiser, so the
   * chain of mappers is created here.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The builder takes no settings, so every instance it builds is equivalent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here; the parser reads the JSON and maps the data section through
   * responseFieldMapper. Scalar adapters only affect custom scalars, and every leaf in this
   * response is a plain string.
   */
  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Wraps the bytes in an okio Buffer so they become a BufferedSource and follow the same parsing
   * path as streamed input.
   */
  @Override
  public Response<ClearAutoQuotingPauseDatesMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ClearAutoQuotingPauseDatesMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Uses the defaults of no persisted-query request and the document included, so the full
   * minified QUERY_DOCUMENT goes in the body.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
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

  /**
   * Data is both the raw and the wrapped data type of this operation, so no conversion is needed.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static final class Builder {
    Builder() {
    }

    public ClearAutoQuotingPauseDatesMutation build() {
      return new ClearAutoQuotingPauseDatesMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry marks clearAutoQuoterPausedDates as optional (the fourth argument is true),
     * so a null result from the server is accepted rather than rejected.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("clearAutoQuoterPausedDates", "clearAutoQuoterPausedDates", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null; marshaller, toString, equals and hashCode all allow for that.
     */
    final ClearAutoQuoterPausedDates clearAutoQuoterPausedDates;

    public Data(ClearAutoQuoterPausedDates clearAutoQuoterPausedDates) {
      this.clearAutoQuoterPausedDates = clearAutoQuoterPausedDates;
    }

    public ClearAutoQuoterPausedDates clearAutoQuoterPausedDates() {
      return this.clearAutoQuoterPausedDates;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling its marshaller, which would throw.
          writer.writeObject($responseFields[0], clearAutoQuoterPausedDates != null ? clearAutoQuoterPausedDates.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Lazily caches the string; this is valid because every field is final. Two threads may both
      // build it, but they produce equal strings, and volatile publishes the result.
      if ($toString == null) {
        $toString = "Data{"
          + "clearAutoQuoterPausedDates=" + clearAutoQuoterPausedDates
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
        // Null-safe comparison: two Data objects with null children are equal.
        return ((this.clearAutoQuoterPausedDates == null) ? (that.clearAutoQuoterPausedDates == null) : this.clearAutoQuoterPausedDates.equals(that.clearAutoQuoterPausedDates));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the hash as computed, because 0 could be a real hash value. With a
      // null child the result is 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (clearAutoQuoterPausedDates == null) ? 0 : clearAutoQuoterPausedDates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies the child reference; sharing it is fine because the child is immutable.
     */
    public Builder toBuilder() {
      return new Builder()
          .clearAutoQuoterPausedDates(this.clearAutoQuoterPausedDates);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private ClearAutoQuoterPausedDates clearAutoQuoterPausedDates;

      Builder() {
      }

      public Builder clearAutoQuoterPausedDates(ClearAutoQuoterPausedDates clearAutoQuoterPausedDates) {
        this.clearAutoQuoterPausedDates = clearAutoQuoterPausedDates;
        return this;
      }

      /**
       * Starts from a builder copy of the current child, or from an empty builder if there is
       * none, then applies the mutator and rebuilds. The rebuild throws if the mutator leaves
       * __typename unset on an empty builder.
       */
      public Builder clearAutoQuoterPausedDates(Mutator<ClearAutoQuoterPausedDates.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ClearAutoQuoterPausedDates.Builder clearAutoQuoterPausedDatesBuilder = this.clearAutoQuoterPausedDates != null ? this.clearAutoQuoterPausedDates.toBuilder() : ClearAutoQuoterPausedDates.builder();
        mutator.accept(clearAutoQuoterPausedDatesBuilder);
        this.clearAutoQuoterPausedDates = clearAutoQuoterPausedDatesBuilder.build();
        return this;
      }

      /**
       * No checks are made here, so a Data with a null child is valid.
       */
      public Data build() {
        return new Data(clearAutoQuoterPausedDates);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each nested read.
       */
      final ClearAutoQuoterPausedDates.Mapper clearAutoQuoterPausedDatesFieldMapper = new ClearAutoQuoterPausedDates.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader runs only when the response holds a non-null object for this field; a
        // null field yields null without calling the child mapper.
        final ClearAutoQuoterPausedDates clearAutoQuoterPausedDates = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ClearAutoQuoterPausedDates>() {
          @Override
          public ClearAutoQuoterPausedDates read(ResponseReader reader) {
            return clearAutoQuoterPausedDatesFieldMapper.map(reader);
          }
        });
        return new Data(clearAutoQuoterPausedDates);
      }
    }
  }

  public static class ClearAutoQuoterPausedDates {
    /**
     * Index order matters: the marshaller and mapper address entries by position. __typename is
     * required (optional flag false), while pausedDate may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pausedDate", "pausedDate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final PausedDate pausedDate;

    public ClearAutoQuoterPausedDates(String __typename, PausedDate pausedDate) {
      // A missing __typename fails construction with a NullPointerException carrying this message.
      // This applies to both the mapper and the builder paths.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pausedDate = pausedDate;
    }

    public String __typename() {
      return this.__typename;
    }

    public PausedDate pausedDate() {
      return this.pausedDate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order and under the same field descriptors that the mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pausedDate != null ? pausedDate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ClearAutoQuoterPausedDates{"
          + "__typename=" + __typename + ", "
          + "pausedDate=" + pausedDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClearAutoQuoterPausedDates) {
        ClearAutoQuoterPausedDates that = (ClearAutoQuoterPausedDates) o;
        // __typename is compared directly because the constructor guarantees it is non-null;
        // pausedDate needs the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.pausedDate == null) ? (that.pausedDate == null) : this.pausedDate.equals(that.pausedDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in by XOR and then multiplied by 1000003 before the next field.
        // Overflow simply wraps within int: with a __typename hash H and a null pausedDate, the
        // result is (1000003 ^ H) * 1000003 ^ 0, truncated to 32 bits.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (pausedDate == null) ? 0 : pausedDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .pausedDate(this.pausedDate);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private PausedDate pausedDate;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder pausedDate(PausedDate pausedDate) {
        this.pausedDate = pausedDate;
        return this;
      }

      /**
       * Edits pausedDate in place through its builder; the result is rebuilt and replaces the
       * stored reference, so earlier PausedDate instances are untouched.
       */
      public Builder pausedDate(Mutator<PausedDate.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        PausedDate.Builder pausedDateBuilder = this.pausedDate != null ? this.pausedDate.toBuilder() : PausedDate.builder();
        mutator.accept(pausedDateBuilder);
        this.pausedDate = pausedDateBuilder.build();
        return this;
      }

      public ClearAutoQuoterPausedDates build() {
        // Fails before construction if __typename was never set; the constructor repeats the same
        // check.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ClearAutoQuoterPausedDates(__typename, pausedDate);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ClearAutoQuoterPausedDates> {
      final PausedDate.Mapper pausedDateFieldMapper = new PausedDate.Mapper();

      @Override
      public ClearAutoQuoterPausedDates map(ResponseReader reader) {
        // The mapper does not check for null itself; a null __typename from the server surfaces as
        // the constructor's NullPointerException.
        final String __typename = reader.readString($responseFields[0]);
        final PausedDate pausedDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PausedDate>() {
          @Override
          public PausedDate read(ResponseReader reader) {
            return pausedDateFieldMapper.map(reader);
          }
        });
        return new ClearAutoQuoterPausedDates(__typename, pausedDate);
      }
    }
  }

  public static class PausedDate {
    /**
     * Three string fields, read and written by index. date and pausedInterval are optional and
     * kept as raw strings, with no parsing into date or duration types.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pausedInterval", "pausedInterval", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String date;

    final String pausedInterval;

    public PausedDate(String __typename, String date,
        String pausedInterval) {
      // Only __typename is enforced; a PausedDate may have neither a date nor an interval.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.pausedInterval = pausedInterval;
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
          // Nulls for the optional strings are written as-is; only the positions in
          // $responseFields tie each value to its field name.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
          writer.writeString($responseFields[2], pausedInterval);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PausedDate{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "pausedInterval=" + pausedInterval
          + "}";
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
        // __typename is compared directly as it is never null; both optional strings use null-safe
        // comparison.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.pausedInterval == null) ? (that.pausedInterval == null) : this.pausedInterval.equals(that.pausedInterval));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines all three fields in order with the same XOR-and-multiply steps, so swapping date
      // and pausedInterval values changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1000003;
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies every field, so build() on the returned builder gives an equal object unless a setter
     * is called first.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .date(this.date)
          .pausedInterval(this.pausedInterval);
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

      /**
       * Rejects a builder whose __typename was never set, for example
       * PausedDate.builder().date(d).build().
       */
      public PausedDate build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PausedDate(__typename, date, pausedInterval);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PausedDate> {
      @Override
      public PausedDate map(ResponseReader reader) {
        // Reads the fields in array order; each optional string comes back as null when the
        // response holds null for it.
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        final String pausedInterval = reader.readString($responseFields[2]);
        return new PausedDate(__typename, date, pausedInterval);
      }
    }
  }
}
