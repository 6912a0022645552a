/*
 * Defines one GraphQL query, BusinessStats, that takes no variables and reads lead statistics and
 * lead settings, together with immutable response classes that mirror the shape of its selection
 * set. The query object gives the Apollo runtime its document text, operation id, name and root
 * mapper, and it composes request bodies and parses response bytes by handing off to the library's
 * helpers. On parsing, Data.Mapper reads the two root objects and passes each nested object's
 * reader down to LeadStats.Mapper, LeadsSentStat.Mapper or LeadSettings.Mapper. Marshallers walk
 * the same tree the other way to write a response back out. Each response class has a Builder, and
 * toBuilder lets a caller copy an instance and change some of its fields.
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
 * Data is both the parsed result type and the wrapped type, so no conversion step sits between
 * parsing and the caller.
 */
public final class BusinessStatsQuery implements Query<BusinessStatsQuery.Data, BusinessStatsQuery.Data, Operation.Variables> {
  /**
   * Returned as is by operationId() and used by the request composer whenever it needs an id for
   * the operation; it has to stay in step with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "f79cc71dc482dc9dc240d24a5f441625c1d87adeebd2ab585bcac186ca61924e";

  /**
   * The selection asks for leadsSent under the alias value, so the response JSON carries "value",
   * and LeadsSentStat's response field is keyed on that alias. Each object selects __typename,
   * which the nested classes require to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query BusinessStats {\n"
        + "  leadStats {\n"
        + "    __typename\n"
        + "    leadsSentStats {\n"
        + "      __typename\n"
        + "      value: leadsSent\n"
        + "      title\n"
        + "      subtitle\n"
        + "      visible\n"
        + "    }\n"
        + "  }\n"
        + "  leadSettings {\n"
        + "    __typename\n"
        + "    quotesSentLastWeek\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); "BusinessStats" matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BusinessStats";
    }
  };

  /**
   * The query declares no variables, so every instance shares the library's empty variables object
   * and each instance is equal in what it sends.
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
    // A new root mapper for each call; each Data.Mapper holds its own child mappers.
    return new Data.Mapper();
  }

  /**
   * The Builder sets no fields and only calls the constructor, because the query has nothing to
   * configure.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The overloads below all end up here: a ByteString is wrapped in an okio Buffer, and a
    // missing adapter set falls back to ScalarTypeAdapters.DEFAULT before the library parser runs
    // the mapper from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<BusinessStatsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new Buffer so they can be read through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<BusinessStatsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries picks whether the body asks for a persisted-query lookup by id, and
    // withQueryDocument picks whether the full QUERY_DOCUMENT text goes along with it.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed to false and true, so this body always carries the full query text and never relies on
    // a persisted id.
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

  @Override
  public Data wrapData(Data data) {
    // Identity, since the wrapped type and the data type are the same class.
    return data;
  }

  public static final class Builder {
    Builder() {
    }

    public BusinessStatsQuery build() {
      return new BusinessStatsQuery();
    }
  }

  /**
   * Root of the response tree; both fields may be null because both root fields are declared
   * optional in $responseFields.
   */
  public static class Data implements Operation.Data {
    /**
     * The order here fixes the indices that marshaller() and Mapper use, 0 for leadStats and 1 for
     * leadSettings; reordering the array without changing those indices would swap the fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("leadStats", "leadStats", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("leadSettings", "leadSettings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final LeadStats leadStats;

    final LeadSettings leadSettings;

    public Data(LeadStats leadStats,
        LeadSettings leadSettings) {
      this.leadStats = leadStats;
      this.leadSettings = leadSettings;
    }

    public LeadStats leadStats() {
      return this.leadStats;
    }

    public LeadSettings leadSettings() {
      return this.leadSettings;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object instead of calling marshaller() on it, which
          // would throw.
          writer.writeObject($responseFields[0], leadStats != null ? leadStats.marshaller() : null);
          writer.writeObject($responseFields[1], leadSettings != null ? leadSettings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Caching the string is sound because every field is final; volatile lets other threads see
      // the cached value, and the worst case is that two threads build the same string at once.
      if ($toString == null) {
        $toString = "Data{"
          + "leadStats=" + leadStats + ", "
          + "leadSettings=" + leadSettings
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
        // Each field compares as equal when both sides are null, and otherwise through the child's
        // own equals.
        return ((this.leadStats == null) ? (that.leadStats == null) : this.leadStats.equals(that.leadStats))
         && ((this.leadSettings == null) ? (that.leadSettings == null) : this.leadSettings.equals(that.leadSettings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a legal hash and cannot mark the value as not yet
      // computed. With both fields null, h becomes 1000003 times 1000003 with int overflow, which
      // gives -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (leadStats == null) ? 0 : leadStats.hashCode();
        h *= 1000003;
        h ^= (leadSettings == null) ? 0 : leadSettings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Marked transient so the caches are never serialized, and volatile so a value written by one
     * thread is seen by the others.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Starts a Builder seeded with this object's current children so a caller can change one field
     * and build a new Data; the original stays unchanged.
     */
    public Builder toBuilder() {
      return new Builder()
        .leadStats(this.leadStats)
        .leadSettings(this.leadSettings);
    }

    public static final class Builder {
      private LeadStats leadStats;

      private LeadSettings leadSettings;

      Builder() {
      }

      public Builder leadStats(LeadStats leadStats) {
        this.leadStats = leadStats;
        return this;
      }

      public Builder leadSettings(LeadSettings leadSettings) {
        this.leadSettings = leadSettings;
        return this;
      }

      /**
       * Edits the current leadStats through its builder instead of replacing it outright; a null
       * mutator fails fast through checkNotNull.
       */
      public Builder leadStats(Mutator<LeadStats.Builder> leadStatsMutator) {
        Utils.checkNotNull(leadStatsMutator, "mutator == null");
        // When leadStats is null the mutator receives an empty builder, so it must set __typename
        // or build() below throws.
        LeadStats.Builder builder = this.leadStats != null ? this.leadStats.toBuilder() : LeadStats.builder();
        leadStatsMutator.accept(builder);
        this.leadStats = builder.build();
        return this;
      }

      public Builder leadSettings(Mutator<LeadSettings.Builder> leadSettingsMutator) {
        Utils.checkNotNull(leadSettingsMutator, "mutator == null");
        LeadSettings.Builder builder = this.leadSettings != null ? this.leadSettings.toBuilder() : LeadSettings.builder();
        leadSettingsMutator.accept(builder);
        this.leadSettings = builder.build();
        return this;
      }

      /**
       * Neither field is checked here, since both are nullable in the response.
       */
      public Data build() {
        return new Data(leadStats, leadSettings);
      }
    }

    /**
     * The child mappers are created once per Data.Mapper and reused for every object that this
     * mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final LeadStats.Mapper leadStatsFieldMapper = new LeadStats.Mapper();

      final LeadSettings.Mapper leadSettingsFieldMapper = new LeadSettings.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback passes the nested object's reader on to LeadStats.Mapper, so
        // that mapper reads fields relative to the leadStats object and not the root.
        final LeadStats leadStats = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LeadStats>() {
          @Override
          public LeadStats read(ResponseReader reader) {
            return leadStatsFieldMapper.map(reader);
          }
        });
        final LeadSettings leadSettings = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LeadSettings>() {
          @Override
          public LeadSettings read(ResponseReader reader) {
            return leadSettingsFieldMapper.map(reader);
          }
        });
        // Fields are read in the same order as $responseFields, 0 then 1.
        return new Data(leadStats, leadSettings);
      }
    }
  }

  /**
   * __typename is required and the stats list may be null, as set by the optional flags in
   * $responseFields.
   */
  public static class LeadStats {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("leadsSentStats", "leadsSentStats", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<LeadsSentStat> leadsSentStats;

    public LeadStats(String __typename,
        List<LeadsSentStat> leadsSentStats) {
      // Throws on a null __typename, so a response without it cannot build a LeadStats, whether it
      // comes from the mapper or from a builder.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.leadsSentStats = leadsSentStats;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<LeadsSentStat> leadsSentStats() {
      return this.leadsSentStats;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is written through its own marshaller; a null list is passed to the writer
          // as is, and a null item inside the list would throw on item.marshaller().
          writer.writeList($responseFields[1], leadsSentStats, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LeadsSentStat item : (List<LeadsSentStat>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LeadStats{"
          + "__typename=" + __typename + ", "
          + "leadsSentStats=" + leadsSentStats
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeadStats) {
        LeadStats that = (LeadStats) o;
        // __typename is never null after construction, so it is compared directly; the list relies
        // on List.equals, which compares element by element in order.
        return this.__typename.equals(that.__typename)
         && ((this.leadsSentStats == null) ? (that.leadsSentStats == null) : this.leadsSentStats.equals(that.leadsSentStats));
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
        h ^= (leadsSentStats == null) ? 0 : leadsSentStats.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .leadsSentStats(this.leadsSentStats);
    }

    public static final class Builder {
      private String __typename;

      private List<LeadsSentStat> leadsSentStats;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder leadsSentStats(List<LeadsSentStat> leadsSentStats) {
        this.leadsSentStats = leadsSentStats;
        return this;
      }

      /**
       * Rebuilds the whole list through builders: each existing item becomes a builder, the
       * mutator may edit, add or remove builders, and the result is built back into a new list.
       */
      public Builder leadsSentStats(Mutator<List<LeadsSentStat.Builder>> leadsSentStatsMutator) {
        Utils.checkNotNull(leadsSentStatsMutator, "mutator == null");
        // A null existing list starts the mutator with an empty list, so afterward leadsSentStats
        // is a list, empty if the mutator added nothing, never null.
        List<LeadsSentStat.Builder> builder = new ArrayList<>();
        if (this.leadsSentStats != null) {
          for (LeadsSentStat _item : this.leadsSentStats) {
            // Null items stay null as placeholders, so positions line up; for example, [a, null]
            // reaches the mutator as [builderOf(a), null].
            builder.add(_item != null ? _item.toBuilder() : null);
          }
        }
        leadsSentStatsMutator.accept(builder);
        List<LeadsSentStat> _result = new ArrayList<>();
        for(LeadsSentStat.Builder _item : builder) {
          _result.add(_item != null ? _item.build() : null);
        }
        // Always a new ArrayList, so the list that was set before is never changed in place.
        this.leadsSentStats = _result;
        return this;
      }

      public LeadStats build() {
        // Checks __typename here so the error comes from the builder before the constructor
        // repeats the check.
        Utils.checkNotNull(__typename, "__typename == null");
        return new LeadStats(__typename, leadsSentStats);
      }
    }

    /**
     * One LeadsSentStat.Mapper serves every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<LeadStats> {
      final LeadsSentStat.Mapper leadsSentStatFieldMapper = new LeadsSentStat.Mapper();

      @Override
      public LeadStats map(ResponseReader reader) {
        // A null __typename here leads to the constructor's null check throwing, which rejects the
        // response.
        final String __typename = reader.readString($responseFields[0]);
        final List<LeadsSentStat> leadsSentStats = reader.readList($responseFields[1], new ResponseReader.ListReader<LeadsSentStat>() {
          @Override
          public LeadsSentStat read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LeadsSentStat>() {
              @Override
              public LeadsSentStat read(ResponseReader reader) {
                return leadsSentStatFieldMapper.map(reader);
              }
            });
          }
        });
        return new LeadStats(__typename, leadsSentStats);
      }
    }
  }

  /**
   * One entry of the leadsSentStats list; __typename, value and visible are required, while title
   * and subtitle may be null.
   */
  public static class LeadsSentStat {
    /**
     * The value entry has response name "value" and field name "leadsSent", which matches the
     * alias in the query, so reading and writing use the key "value".
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "leadsSent", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("visible", "visible", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive int, so value cannot be null and defaults to 0 in a Builder where value() was
     * never called.
     */
    final int value;

    final String title;

    final String subtitle;

    final boolean visible;

    /**
     * Only __typename is null-checked; title and subtitle may be null.
     */
    public LeadsSentStat(String __typename, int value, String title,
        String subtitle, boolean visible) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
      this.title = title;
      this.subtitle = subtitle;
      this.visible = visible;
    }

    public String __typename() {
      return this.__typename;
    }

    public int value() {
      return this.value;
    }

    public String title() {
      return this.title;
    }

    public String subtitle() {
      return this.subtitle;
    }

    public boolean visible() {
      return this.visible;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], value);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], subtitle);
          writer.writeBoolean($responseFields[4], visible);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LeadsSentStat{"
          + "__typename=" + __typename + ", "
          + "value=" + value + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "visible=" + visible
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeadsSentStat) {
        LeadsSentStat that = (LeadsSentStat) o;
        return this.__typename.equals(that.__typename)
         && this.value == that.value
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
         && this.visible == that.visible;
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
        // The int is XORed in directly; for example, value 5 flips the low bits of the running
        // hash by 5.
        h ^= value;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states hash
        // differently.
        h ^= Boolean.valueOf(visible).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .value(this.value)
        .title(this.title)
        .subtitle(this.subtitle)
        .visible(this.visible);
    }

    public static final class Builder {
      private String __typename;

      private int value;

      private String title;

      private String subtitle;

      /**
       * Defaults to false when visible() is never called, so a built stat is hidden unless the
       * caller sets it.
       */
      private boolean visible;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder value(int value) {
        this.value = value;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
      }

      public Builder visible(boolean visible) {
        this.visible = visible;
        return this;
      }

      /**
       * Only __typename is checked; value and visible keep their primitive defaults if they were
       * not set.
       */
      public LeadsSentStat build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new LeadsSentStat(__typename, value, title, subtitle, visible);
      }
    }

    /**
     * Reads the five fields in $responseFields order and builds a LeadsSentStat in one step.
     */
    public static final class Mapper implements ResponseFieldMapper<LeadsSentStat> {
      @Override
      public LeadsSentStat map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer that is unboxed into the primitive field here.
        final int value = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String subtitle = reader.readString($responseFields[3]);
        final boolean visible = reader.readBoolean($responseFields[4]);
        return new LeadsSentStat(__typename, value, title, subtitle, visible);
      }
    }
  }

  /**
   * Holds the single quotesSentLastWeek count, which may be null.
   */
  public static class LeadSettings {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("quotesSentLastWeek", "quotesSentLastWeek", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A boxed Integer, unlike LeadsSentStat.value, so it can hold a null from the response.
     */
    final Integer quotesSentLastWeek;

    public LeadSettings(String __typename, Integer quotesSentLastWeek) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.quotesSentLastWeek = quotesSentLastWeek;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer quotesSentLastWeek() {
      return this.quotesSentLastWeek;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Passes the Integer through unchanged, so a null count is written out as null.
          writer.writeInt($responseFields[1], quotesSentLastWeek);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LeadSettings{"
          + "__typename=" + __typename + ", "
          + "quotesSentLastWeek=" + quotesSentLastWeek
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeadSettings) {
        LeadSettings that = (LeadSettings) o;
        return this.__typename.equals(that.__typename)
         && ((this.quotesSentLastWeek == null) ? (that.quotesSentLastWeek == null) : this.quotesSentLastWeek.equals(that.quotesSentLastWeek));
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
        // A null count adds 0 to the hash, so null and a count whose hash is 0 only differ through
        // equals.
        h ^= (quotesSentLastWeek == null) ? 0 : quotesSentLastWeek.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .quotesSentLastWeek(this.quotesSentLastWeek);
    }

    public static final class Builder {
      private String __typename;

      private Integer quotesSentLastWeek;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder quotesSentLastWeek(Integer quotesSentLastWeek) {
        this.quotesSentLastWeek = quotesSentLastWeek;
        return this;
      }

      public LeadSettings build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new LeadSettings(__typename, quotesSentLastWeek);
      }
    }

    /**
     * Reads the two fields in $responseFields order; there is no nested object, so no child mapper
     * is needed.
     */
    public static final class Mapper implements ResponseFieldMapper<LeadSettings> {
      @Override
      public LeadSettings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Kept as Integer with no unboxing, so a null count reaches the constructor as null.
        final Integer quotesSentLastWeek = reader.readInt($responseFields[1]);
        return new LeadSettings(__typename, quotesSentLastWeek);
      }
    }
  }
}
