/*
 * Wraps one GraphQL mutation that sends a list of DateAttributes inputs as the $dates variable to
 * blockDates and reads back a blockedDates list whose entries carry a date string. A caller
 * creates it through the constructor or Builder, which puts the list into Variables. When the
 * request body is composed, Variables supplies the list both as a name-to-value map and through a
 * marshaller that writes each item. Responses go the other way: parse passes the source to
 * Apollo's parser, which calls Data.Mapper, which hands off to BlockDates.Mapper and then to
 * BlockedDate.Mapper for each list entry. The response classes hold final fields, cache toString
 * and hashCode on first use, and pair toBuilder with Builder for making altered copies.
 */
package au.com.prirevio.business;

import au.com.prirevio.business.type.DateAttributes;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class SetAutoQuotingBlockDatesMutation implements Mutation<SetAutoQuotingBlockDatesMutation.Data, SetAutoQuotingBlockDatesMutation.Data, SetAutoQuotingBlockDatesMutation.Variables> {
  /**
   * Fixed identifier that operationId() reports for this operation; it is handed to the request
   * composer together with the operation.
   */
  public static final String OPERATION_ID = "d534c54cf1ab711d798cca122c6e09a8921a6c702d30eb9ae1afd978c3e75aea";

  /**
   * Minified once when the class loads; the selection asks for __typename at both nested levels
   * because the mappers read it and BlockDates and BlockedDate reject a null one.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetAutoQuotingBlockDates($dates: [DateAttributes!]!) {\n"
        + "  blockDates(dates: $dates) {\n"
        + "    __typename\n"
        + "    blockedDates {\n"
        + "      __typename\n"
        + "      date\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance is returned by name(); its string matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetAutoQuotingBlockDates";
    }
  };

  private final SetAutoQuotingBlockDatesMutation.Variables variables;

  /**
   * Rejects a null list up front, but null items inside it are allowed; the marshaller writes them
   * as null entries. Variables keeps this same list object rather than a copy.
   */
  public SetAutoQuotingBlockDatesMutation(List<DateAttributes> dates) {
    Utils.checkNotNull(dates, "dates == null");
    variables = new SetAutoQuotingBlockDatesMutation.Variables(dates);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetAutoQuotingBlockDatesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new SetAutoQuotingBlockDatesMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each parse overload ends here. The ByteString forms wrap the bytes in an okio Buffer first,
   * and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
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

  @Override
  public Response<SetAutoQuotingBlockDatesMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetAutoQuotingBlockDatesMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both flags go straight to the composer; the shorter overloads below fix autoPersistQueries to
   * false and withQueryDocument to true.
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
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is already the result type this operation declares, so it is returned unchanged.
   */
  @Override
  public Data wrapData(SetAutoQuotingBlockDatesMutation.Data data) {
    return data;
  }

  /**
   * The dates field stays null until dates() is called, and build() rejects it then, so a missing
   * list fails before any mutation object exists.
   */
  public static final class Builder {
    private List<DateAttributes> dates;

    Builder() {
    }

    public Builder dates(List<DateAttributes> dates) {
      this.dates = dates;
      return this;
    }

    public SetAutoQuotingBlockDatesMutation build() {
      Utils.checkNotNull(dates, "dates == null");
      return new SetAutoQuotingBlockDatesMutation(dates);
    }
  }

  /**
   * The query variables
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Holds the same list under the key "dates". Being transient keeps it out of Java
     * serialization, and valueMap() exposes it only through a read-only wrapper.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final List<DateAttributes> dates;

    Variables(List<DateAttributes> dates) {
      this.dates = dates;
      this.valueMap.put("dates", dates);
    }

    public List<DateAttributes> dates() {
      return dates;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The wrapper stops callers from adding or removing entries, but the list value inside is
      // still the caller's own object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Items are written in list order. A non-null DateAttributes writes itself through its
          // own marshaller, and a null item is written as a null list entry.
          writer.writeList("dates", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (DateAttributes $item : dates) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single descriptor, read by index 0, marks blockDates as a nullable object field whose
     * "dates" argument is a reference to the $dates variable rather than a literal. This matches
     * the argument in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("blockDates", "blockDates", new UnmodifiableMapBuilder<String, Object>(1)
          .put("dates", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "dates")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final BlockDates blockDates;

    /**
     * These caches are volatile and filled lazily. Two threads may both compute a value, but they
     * get equal results because the fields they read are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * The flag is written after $hashCode. Because both are volatile, a thread that sees true also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(BlockDates blockDates) {
      this.blockDates = blockDates;
    }

    public BlockDates blockDates() {
      return this.blockDates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null blockDates is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], blockDates != null ? blockDates.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "blockDates=" + blockDates
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetAutoQuotingBlockDatesMutation.Data) {
        SetAutoQuotingBlockDatesMutation.Data that = (SetAutoQuotingBlockDatesMutation.Data) o;
        return ((this.blockDates == null) ? (that.blockDates == null) : this.blockDates.equals(that.blockDates));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs in the field's hash. For example, a null
        // blockDates gives 1 × 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (blockDates == null) ? 0 : blockDates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new builder refers to the same BlockDates instance; nothing is copied.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.blockDates = this.blockDates;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private BlockDates blockDates;

      Builder() {
      }

      public SetAutoQuotingBlockDatesMutation.Data.Builder blockDates(BlockDates blockDates) {
        this.blockDates = blockDates;
        return this;
      }

      /**
       * Seeds a builder from the current value, or an empty one if there is none, lets the mutator
       * edit it, then rebuilds. When starting empty, the mutator must set __typename, or
       * BlockDates' build() throws.
       */
      public SetAutoQuotingBlockDatesMutation.Data.Builder blockDates(Mutator<BlockDates.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        BlockDates.Builder T;

        if (this.blockDates != null) {
          T = this.blockDates.toBuilder();
        } else {
          T = BlockDates.builder();
        }

        mutator.accept(T);
        this.blockDates = T.build();
        return this;
      }

      public SetAutoQuotingBlockDatesMutation.Data build() {
        return new SetAutoQuotingBlockDatesMutation.Data(blockDates);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SetAutoQuotingBlockDatesMutation.Data> {
      /**
       * Created once per Data mapper and reused on every map call.
       */
      final BlockDates.Mapper blockDatesFieldMapper = new BlockDates.Mapper();

      @Override
      public SetAutoQuotingBlockDatesMutation.Data map(ResponseReader reader) {
        // The field descriptor tells the reader which key to look up; the nested object is turned
        // into a BlockDates by the shared mapper.
        final BlockDates blockDates = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<BlockDates>() {
          @Override
          public BlockDates read(ResponseReader reader) {
            return blockDatesFieldMapper.map(reader);
          }
        });
        return new SetAutoQuotingBlockDatesMutation.Data(blockDates);
      }
    }
  }

  public static class BlockDates {
    /**
     * Index 0 is a non-null __typename string and index 1 is a nullable list. The marshaller and
     * the Mapper both rely on this order.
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

    public BlockDates(String __typename, List<BlockedDate> blockedDates) {
      // Rejects a null __typename but accepts a null blockedDates. equals and hashCode rely on
      // this by calling __typename's methods without a null check.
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
          // Entries are written in list order, each cast to BlockedDate and written through its
          // own marshaller.
          writer.writeList($responseFields[1], blockedDates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((BlockedDate) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BlockDates{"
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
      if (o instanceof BlockDates) {
        BlockDates that = (BlockDates) o;
        return this.__typename.equals(that.__typename)
         && ((this.blockedDates == null) ? (that.blockedDates == null) : this.blockedDates.equals(that.blockedDates));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data, applied to two fields. With a null list the result is (1000003 ^
        // h(__typename)) × 1000003 ^ 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (blockedDates == null) ? 0 : blockedDates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.blockedDates = this.blockedDates;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<BlockedDate> blockedDates;

      Builder() {
      }

      public SetAutoQuotingBlockDatesMutation.BlockDates.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public SetAutoQuotingBlockDatesMutation.BlockDates.Builder blockedDates(List<BlockedDate> blockedDates) {
        this.blockedDates = blockedDates;
        return this;
      }

      /**
       * Turns each current BlockedDate into a builder, keeping nulls as nulls, and lets the
       * mutator add, remove or edit them. It then builds each one back in the same order. The
       * result is always a new ArrayList, so a null list becomes an empty or filled list and the
       * old list object is left untouched.
       */
      public SetAutoQuotingBlockDatesMutation.BlockDates.Builder blockedDates(Mutator<List<BlockedDate.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");

        List<BlockedDate.Builder> T = new ArrayList<>();
        if (blockedDates != null) {
          for (BlockedDate $item : blockedDates) {
            T.add($item != null?$item.toBuilder():null);
          }
        }

        mutator.accept(T);

        List<BlockedDate> U = new ArrayList<>();
        for (BlockedDate.Builder $item : T) {
          U.add($item != null?$item.build():null);
        }
        blockedDates = U;
        return this;
      }

      /**
       * Checks __typename here so that a missing value is reported by the builder rather than only
       * by the constructor.
       */
      public SetAutoQuotingBlockDatesMutation.BlockDates build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new SetAutoQuotingBlockDatesMutation.BlockDates(__typename, blockedDates);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SetAutoQuotingBlockDatesMutation.BlockDates> {
      /**
       * Built once and reused for every entry in every response this mapper reads.
       */
      final SetAutoQuotingBlockDatesMutation.BlockedDate.Mapper blockedDateFieldMapper = new SetAutoQuotingBlockDatesMutation.BlockedDate.Mapper();

      @Override
      public SetAutoQuotingBlockDatesMutation.BlockDates map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list entry is read as a nested object and passed to the shared BlockedDate mapper,
        // so the result keeps the order of the response.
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
        return new SetAutoQuotingBlockDatesMutation.BlockDates(__typename, blockedDates);
      }
    }
  }

  public static class BlockedDate {
    /**
     * Index 0 is a non-null __typename and index 1 is a nullable date string. The marshaller and
     * the Mapper read them by these positions.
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
      // Only __typename is required; date may be null, and equals and hashCode handle that case.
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
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, with a null date the result is (1000003 ^ h(__typename)) × 1000003 ^ 0.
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

    /**
     * Both fields are Strings, so sharing them between this object and the builder needs no
     * copying.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.date = this.date;
      return builder;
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
       * Without this check, an unset __typename would only fail inside the constructor's own
       * check.
       */
      public BlockedDate build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new BlockedDate(__typename, date);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<BlockedDate> {
      @Override
      public BlockedDate map(ResponseReader reader) {
        // Fields are read by position in $responseFields. A null __typename from the reader makes
        // the constructor throw instead of producing a half-filled entry.
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        return new BlockedDate(__typename, date);
      }
    }
  }
}
