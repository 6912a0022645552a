/*
 * Defines a GraphQL mutation that sends one non-null date string and reads back an optional object
 * with a type name, a date and a paused interval. A caller builds the mutation from the date,
 * either directly or through Builder, which stores the date in Variables. composeRequestBody
 * serializes the query document and variables into a request body. parse turns a response into
 * Data, walking through responseFieldMapper, Data.Mapper and then PauseAutoQuoting.Mapper. Data
 * and PauseAutoQuoting are immutable values that compute their toString and hashCode lazily, once,
 * and cache them.
 */
package au.com.prirevio.business;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetAutoQuotingPauseDateMutation implements Mutation<SetAutoQuotingPauseDateMutation.Data, SetAutoQuotingPauseDateMutation.Data, SetAutoQuotingPauseDateMutation.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance reports the same identifier.
   */
  public static final String OPERATION_ID = "233b4cf2c06207642dc16553d79ac3c60fd11b6dc6026f61281dc9c473410558";

  /**
   * Minified once at class load and returned by queryDocument(). The document declares $date as
   * String!, which is why the constructor rejects a null date.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetAutoQuotingPauseDate($date: String!) {\n"
        + "  pauseAutoQuoting(reenabledDate: $date) {\n"
        + "    __typename\n"
        + "    date\n"
        + "    pausedInterval\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared name object returned by name() for every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetAutoQuotingPauseDate";
    }
  };

  private final SetAutoQuotingPauseDateMutation.Variables variables;

  /**
   * Rejects null before building Variables, so every instance carries a non-null date variable.
   */
  public SetAutoQuotingPauseDateMutation(@NotNull String date) {
    Utils.checkNotNull(date, "date == null");
    variables = new SetAutoQuotingPauseDateMutation.Variables(date);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetAutoQuotingPauseDateMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SetAutoQuotingPauseDateMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // SimpleOperationResponseParser reads the response and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetAutoQuotingPauseDateMutation.Data> parse(final BufferedSource source)
      throws IOException {
    // Uses the default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetAutoQuotingPauseDateMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so byte input goes through the same BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetAutoQuotingPauseDateMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the full query document is
    // included in the body.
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
    // Data serves as both the raw and the wrapped result type, so it is returned unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map with a single "date" entry. It is transient, so Java serialization
     * leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final @NotNull
    String date;

    Variables(@NotNull String date) {
      this.date = date;
      this.valueMap.put("date", date);
    }

    public @NotNull
    String date() {
      return date;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables the request is built
      // from.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "date" must match the $date variable name in QUERY_DOCUMENT, or the server
          // sees no value for it.
          writer.writeString("date", date);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the pauseAutoQuoting field. Its reenabledDate argument is bound to the variable
     * "date", the true flag marks it optional, and it has no conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("pauseAutoQuoting", "pauseAutoQuoting", new UnmodifiableMapBuilder<String, Object>(1)
        .put("reenabledDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "date")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no pauseAutoQuoting object.
     */
    final @Nullable PauseAutoQuoting pauseAutoQuoting;

    /**
     * These caches are volatile so other threads see a filled-in value. Two threads racing may
     * both compute it, but they get the same result because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PauseAutoQuoting pauseAutoQuoting) {
      this.pauseAutoQuoting = pauseAutoQuoting;
    }

    public @Nullable PauseAutoQuoting pauseAutoQuoting() {
      return this.pauseAutoQuoting;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the field is absent, instead of calling a marshaller.
          writer.writeObject($responseFields[0], pauseAutoQuoting != null ? pauseAutoQuoting.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then reused, which stays correct because the object never changes.
      if ($toString == null) {
        $toString = "Data{"
          + "pauseAutoQuoting=" + pauseAutoQuoting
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
        return ((this.pauseAutoQuoting == null) ? (that.pauseAutoQuoting == null) : this.pauseAutoQuoting.equals(that.pauseAutoQuoting));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the hash as computed, because 0 can be a genuine hash value. With a
      // null pauseAutoQuoting, h goes 1, then 1*1000003 = 1000003, then XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (pauseAutoQuoting == null) ? 0 : pauseAutoQuoting.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The new builder shares the same PauseAutoQuoting instance instead of copying it.
      return new Builder()
        .pauseAutoQuoting(this.pauseAutoQuoting);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable PauseAutoQuoting pauseAutoQuoting;

      Builder() {
      }

      public Builder pauseAutoQuoting(@Nullable PauseAutoQuoting pauseAutoQuoting) {
        this.pauseAutoQuoting = pauseAutoQuoting;
        return this;
      }

      /**
       * Edits the current value, or a fresh one if none is set, through the given mutator.
       */
      public Builder pauseAutoQuoting(@NotNull Mutator<PauseAutoQuoting.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from a builder copy of the current value when one is set. Otherwise it starts
        // empty, and then the mutator must set __typename or build() on the next line fails.
        PauseAutoQuoting.Builder builder = this.pauseAutoQuoting != null ? this.pauseAutoQuoting.toBuilder() : PauseAutoQuoting.builder();
        mutator.accept(builder);
        this.pauseAutoQuoting = builder.build();
        return this;
      }

      public Data build() {
        // Accepts a null pauseAutoQuoting, matching the optional response field.
        return new Data(pauseAutoQuoting);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper, reused for every map call on this Mapper.
       */
      final PauseAutoQuoting.Mapper pauseAutoQuotingFieldMapper = new PauseAutoQuoting.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the field described in $responseFields and hands the nested object's reader to
        // PauseAutoQuoting.Mapper.
        final PauseAutoQuoting pauseAutoQuoting = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PauseAutoQuoting>() {
          @Override
          public PauseAutoQuoting read(ResponseReader reader) {
            return pauseAutoQuotingFieldMapper.map(reader);
          }
        });
        return new Data(pauseAutoQuoting);
      }
    }
  }

  public static final class Builder {
    /**
     * Stays null until date() is called; build() checks it before constructing.
     */
    private @NotNull String date;

    Builder() {
    }

    public Builder date(@NotNull String date) {
      this.date = date;
      return this;
    }

    public SetAutoQuotingPauseDateMutation build() {
      // Fails with "date == null" if date() was never called or was given null.
      Utils.checkNotNull(date, "date == null");
      return new SetAutoQuotingPauseDateMutation(date);
    }
  }

  public static class PauseAutoQuoting {
    /**
     * Lists the fields in read and write order. __typename is required (false), while date and
     * pausedInterval are optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pausedInterval", "pausedInterval", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String date;

    final @Nullable String pausedInterval;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PauseAutoQuoting(@NotNull String __typename, @Nullable String date,
        @Nullable String pausedInterval) {
      // Only __typename is required; the other two fields may be null, matching $responseFields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.pausedInterval = pausedInterval;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String date() {
      return this.date;
    }

    public @Nullable String pausedInterval() {
      return this.pausedInterval;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields by index in the same order as $responseFields, so each value pairs with
          // its descriptor.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
          writer.writeString($responseFields[2], pausedInterval);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PauseAutoQuoting{"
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
      if (o instanceof PauseAutoQuoting) {
        PauseAutoQuoting that = (PauseAutoQuoting) o;
        // Compares all three fields. A null field equals only another null field, and __typename
        // is compared directly because it is never null.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.pausedInterval == null) ? (that.pausedInterval == null) : this.pausedInterval.equals(that.pausedInterval));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes (((1*1000003 ^ typenameHash)*1000003 ^ dateHash)*1000003 ^ intervalHash), with a
      // null field counting as 0 and int overflow wrapping. For example, with all three hashes 0
      // the result is 1000003*1000003*1000003 truncated to 32 bits.
      if (!$hashCodeMemoized) {
        int h = 1;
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
      // Copies all three fields, so calling build() on the result gives an equal value.
      return new Builder()
        .__typename(this.__typename)
        .date(this.date)
        .pausedInterval(this.pausedInterval);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String date;

      private @Nullable String pausedInterval;

      Builder() {
      }

      /**
       * The setters do no checks; a missing __typename is caught only in build().
       */
      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder date(@Nullable String date) {
        this.date = date;
        return this;
      }

      public Builder pausedInterval(@Nullable String pausedInterval) {
        this.pausedInterval = pausedInterval;
        return this;
      }

      public PauseAutoQuoting build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PauseAutoQuoting(__typename, date, pausedInterval);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PauseAutoQuoting> {
      @Override
      public PauseAutoQuoting map(ResponseReader reader) {
        // Reads fields by the same indices used in marshaller(). A null __typename makes the
        // constructor throw instead of yielding a partial object.
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        final String pausedInterval = reader.readString($responseFields[2]);
        return new PauseAutoQuoting(__typename, date, pausedInterval);
      }
    }
  }
}
