/*
 * Sends a GraphQL mutation that takes no variables and clears the auto-quoter's blocked dates,
 * then turns the JSON reply into immutable value objects. The operation is made with
 * builder().build(). The request body comes from composeRequestBody, and every parse overload ends
 * in SimpleOperationResponseParser, which uses responseFieldMapper(). That mapper hands reading
 * down from Data.Mapper to ClearAutoQuoterBlockedDates.Mapper to BlockedDate.Mapper, each reading
 * fields in the order of its $responseFields. Each marshaller() writes the same fields back out in
 * the same order. Every value class keeps its fields final and caches toString and hashCode, and
 * its Builder rebuilds a changed copy.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ClearAutoQuotingBlockedDatesMutation implements Mutation<ClearAutoQuotingBlockedDatesMutation.Data, ClearAutoQuotingBlockedDatesMutation.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can send it when persisted
   * queries are requested, so it has to stay paired with QUERY_DOCUMENT as written.
   */
  public static final String OPERATION_ID = "3c42c30aed77485a7c81ce78cb1c0156f2e5b6c1033a6ef6d0121f4915f60d72";

  /**
   * Minified once, when the class loads. The mappers below read only the fields selected here
   * (__typename, blockedDates and date), so a field added to this text is never read unless a
   * matching ResponseField and mapper step are added too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ClearAutoQuotingBlockedDates {\n"
      + "  clearAutoQuoterBlockedDates {\n"
      + "    __typename\n"
      + "    blockedDates {\n"
      + "      __typename\n"
      + "      date\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Matches the operation name inside QUERY_DOCUMENT, not the name of the mutation field, which is
   * clearAutoQuoterBlockedDates.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ClearAutoQuotingBlockedDates";
    }
  };

  /**
   * The mutation takes no arguments, so every instance shares the library's empty variables and
   * nothing extra goes into the request.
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
   * Data is used as both the raw and the wrapped result type, so no conversion is needed.
   */
  @Override
  public ClearAutoQuotingBlockedDatesMutation.Data wrapData(ClearAutoQuotingBlockedDatesMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ClearAutoQuotingBlockedDatesMutation.Data> responseFieldMapper() {
    // Each call gets a new mapper tree; the mappers keep no state between reads beyond their child
    // mappers.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    // All four parse overloads arrive here. The parser reads the JSON and builds Data through
    // responseFieldMapper(), so changing the mappers changes what parse returns.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ClearAutoQuotingBlockedDatesMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A ByteString is copied into a fresh okio Buffer so that it can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ClearAutoQuotingBlockedDatesMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with persisted queries off and the query text included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has nothing to set, because the operation has no variables; each build() returns a new,
   * equivalent operation.
   */
  public static final class Builder {
    Builder() {
    }

    public ClearAutoQuotingBlockedDatesMutation build() {
      return new ClearAutoQuotingBlockedDatesMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field, marked optional (true), so a null value from the server is accepted and
     * not treated as an error.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("clearAutoQuoterBlockedDates", "clearAutoQuoterBlockedDates", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final ClearAutoQuotingBlockedDatesMutation.ClearAutoQuoterBlockedDates clearAutoQuoterBlockedDates;

    /**
     * Lazy caches for toString and hashCode. They cannot go stale because every field is final.
     * Two threads may both compute a value, but they get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(ClearAutoQuotingBlockedDatesMutation.ClearAutoQuoterBlockedDates clearAutoQuoterBlockedDates) {
      this.clearAutoQuoterBlockedDates = clearAutoQuoterBlockedDates;
    }

    public ClearAutoQuotingBlockedDatesMutation.ClearAutoQuoterBlockedDates clearAutoQuoterBlockedDates() {
      return clearAutoQuoterBlockedDates;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the field is absent; otherwise the child writes its own
          // fields.
          writer.writeObject($responseFields[0], clearAutoQuoterBlockedDates != null ? clearAutoQuoterBlockedDates.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "clearAutoQuoterBlockedDates=" + clearAutoQuoterBlockedDates
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClearAutoQuotingBlockedDatesMutation.Data) {
        ClearAutoQuotingBlockedDatesMutation.Data that = (ClearAutoQuotingBlockedDatesMutation.Data) o;
        // Null-aware: two Data objects are equal when both children are null or the children are
        // equal.
        return ((this.clearAutoQuoterBlockedDates == null) ? (that.clearAutoQuoterBlockedDates == null) : this.clearAutoQuoterBlockedDates.equals(that.clearAutoQuoterBlockedDates));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null child, h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003.
        // With a child, its hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (clearAutoQuoterBlockedDates == null) ? 0 : clearAutoQuoterBlockedDates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the child reference only; the child is immutable, so the two objects can share it.
     */
    public Builder toBuilder() {
      return new Builder()
          .clearAutoQuoterBlockedDates(clearAutoQuoterBlockedDates);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private ClearAutoQuotingBlockedDatesMutation.ClearAutoQuoterBlockedDates clearAutoQuoterBlockedDates;

      Builder() {
      }

      public Builder clearAutoQuoterBlockedDates(ClearAutoQuotingBlockedDatesMutation.ClearAutoQuoterBlockedDates clearAutoQuoterBlockedDates) {
        this.clearAutoQuoterBlockedDates = clearAutoQuoterBlockedDates;
        return this;
      }

      /**
       * Starts from the current child's builder, or from an empty one when there is no child, lets
       * the mutator edit it, and then rebuilds. Starting from an empty builder, the mutator must
       * set __typename, or the child's build() rejects it.
       */
      public Builder clearAutoQuoterBlockedDates(Mutator<ClearAutoQuoterBlockedDates.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ClearAutoQuoterBlockedDates.Builder builder =
          clearAutoQuoterBlockedDates != null
          ? clearAutoQuoterBlockedDates.toBuilder()
          : ClearAutoQuoterBlockedDates.builder();
        mutator.accept(builder);
        this.clearAutoQuoterBlockedDates = builder.build();
        return this;
      }

      public ClearAutoQuotingBlockedDatesMutation.Data build() {
        return new ClearAutoQuotingBlockedDatesMutation.Data(clearAutoQuoterBlockedDates);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ClearAutoQuotingBlockedDatesMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every read of the nested object.
       */
      final ClearAutoQuoterBlockedDates.Mapper clearAutoQuoterBlockedDatesFieldMapper = new ClearAutoQuoterBlockedDates.Mapper();

      @Override
      public ClearAutoQuotingBlockedDatesMutation.Data map(ResponseReader reader) {
        // The nested reader hands the object's own fields to the child mapper; the result may be
        // null because the field is optional.
        final ClearAutoQuotingBlockedDatesMutation.ClearAutoQuoterBlockedDates clearAutoQuoterBlockedDates = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ClearAutoQuotingBlockedDatesMutation.ClearAutoQuoterBlockedDates>() {
          @Override
          public ClearAutoQuotingBlockedDatesMutation.ClearAutoQuoterBlockedDates read(ResponseReader reader) {
            return clearAutoQuoterBlockedDatesFieldMapper.map(reader);
          }
        });
        return new ClearAutoQuotingBlockedDatesMutation.Data(clearAutoQuoterBlockedDates);
      }
    }
  }

  public static class ClearAutoQuoterBlockedDates {
    /**
     * __typename is required (optional false) and blockedDates is optional (true), which is why
     * the constructor checks only the first.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("blockedDates", "blockedDates", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<BlockedDate> blockedDates;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ClearAutoQuoterBlockedDates(String __typename, List<BlockedDate> blockedDates) {
      // Rejects a null __typename at construction, so equals and hashCode can call methods on it
      // without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.blockedDates = blockedDates;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<BlockedDate> blockedDates() {
      return this.blockedDates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the list one element at a time, with each BlockedDate writing its own fields
          // through its marshaller.
          writer.writeList($responseFields[1], blockedDates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$item : items) {
                listItemWriter.writeObject(((BlockedDate) items$item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ClearAutoQuoterBlockedDates{"
          + "__typename=" + __typename + ", "
          + "blockedDates=" + blockedDates
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClearAutoQuoterBlockedDates) {
        ClearAutoQuoterBlockedDates that = (ClearAutoQuoterBlockedDates) o;
        // __typename is compared directly because the constructor guarantees it is non-null;
        // blockedDates gets the null-aware comparison.
        return ((this.__typename.equals(that.__typename)) && ((this.blockedDates == null) ? (that.blockedDates == null) : this.blockedDates.equals(that.blockedDates)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Fields are mixed in order: h = (1000003 ^ typenameHash) * 1000003, then XOR the list
        // hash, or 0 for a null list. The int arithmetic wraps on overflow, which is harmless for
        // a hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (blockedDates == null) ? 0 : blockedDates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Carries over the same list reference; the Mutator form of blockedDates below builds a new
     * list rather than editing this one.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(__typename)
          .blockedDates(blockedDates);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<BlockedDate> blockedDates;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder blockedDates(List<BlockedDate> blockedDates) {
        this.blockedDates = blockedDates;
        return this;
      }

      /**
       * Converts each existing element to a builder, keeping null elements as null, and starts
       * from an empty list when blockedDates is null. The mutator may add, remove or edit
       * builders, and the result is built into a new ArrayList. Example: with two dates, a mutator
       * that removes one leaves a list of size 1, and the earlier list is not changed.
       */
      public Builder blockedDates(Mutator<List<BlockedDate.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<BlockedDate.Builder> builder = new ArrayList<BlockedDate.Builder>();
        if (this.blockedDates != null) {
          for (BlockedDate $item : this.blockedDates) {
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<BlockedDate> newValue = new ArrayList<BlockedDate>();
        for (BlockedDate.Builder $item : builder) {
          newValue.add($item != null ? $item.build() : null);
        }
        this.blockedDates = newValue;
        return this;
      }

      public ClearAutoQuoterBlockedDates build() {
        // Checked here as well as in the constructor, so a missing __typename fails at build()
        // with the message "__typename == null".
        Utils.checkNotNull(__typename, "__typename == null");
        return new ClearAutoQuoterBlockedDates(__typename, blockedDates);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ClearAutoQuoterBlockedDates> {
      /**
       * Created once and reused for every element of the list.
       */
      final BlockedDate.Mapper blockedDateFieldMapper = new BlockedDate.Mapper();

      @Override
      public ClearAutoQuoterBlockedDates map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and passed to the BlockedDate mapper; a null list in
        // the JSON yields a null blockedDates.
        final List<BlockedDate> blockedDates = reader.readList($responseFields[1], new ResponseReader.ListReader<BlockedDate>() {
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
        return new ClearAutoQuoterBlockedDates(__typename, blockedDates);
      }
    }
  }

  public static class BlockedDate {
    /**
     * date is read and written as a plain String with no scalar adapter, and it may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String date;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BlockedDate(String __typename, String date) {
      // Only __typename is required; a null date is kept as it is.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BlockedDate{"
          + "__typename=" + __typename + ", "
          + "date=" + date
          + "}";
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
        // Equality needs both __typename and date to match, with two null dates counted as equal.
        return ((this.__typename.equals(that.__typename)) && ((this.date == null) ? (that.date == null) : this.date.equals(that.date)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same two-step mixing as ClearAutoQuoterBlockedDates: ((1000003 ^ typenameHash) *
        // 1000003) ^ dateHash, with 0 used for a null date.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Both fields are immutable Strings, so the new builder shares them directly.
     */
    public Builder toBuilder() {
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

      /**
       * Fails on a missing __typename before construction; date may be left unset.
       */
      public BlockedDate build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new BlockedDate(__typename, date);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<BlockedDate> {
      @Override
      public BlockedDate map(ResponseReader reader) {
        // Reads the fields in $responseFields order, and the constructor rejects a null __typename
        // from the reply.
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        return new BlockedDate(__typename, date);
      }
    }
  }
}
