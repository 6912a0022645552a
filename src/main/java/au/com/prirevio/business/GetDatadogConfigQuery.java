/*
 * Defines a GraphQL query with no variables that fetches the app's Datadog settings (a session
 * sample rate and an enabled flag) nested under appConfiguration, together with immutable classes
 * that model the response. Requests are produced by composeRequestBody, which hands this operation
 * to Apollo's OperationRequestBodyComposer. Responses come back through parse, which routes via
 * SimpleOperationResponseParser into Data.Mapper; that mapper calls AppConfiguration.Mapper, which
 * calls Datadog.Mapper, each reading fields in the order of its class's $responseFields array.
 * Each model class also has a marshaller that writes the same fields back out, builders for
 * creating and copying instances, and lazily cached toString and hashCode values. Only the
 * top-level appConfiguration may be null; every field beneath it is required.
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
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetDatadogConfigQuery implements Query<GetDatadogConfigQuery.Data, GetDatadogConfigQuery.Data, Operation.Variables> {
  /**
   * Opaque identifier returned by operationId(); it is tied to this exact query text, so it
   * belongs with QUERY_DOCUMENT and is what OperationRequestBodyComposer can work from when asked
   * to compose a persisted-query request.
   */
  public static final String OPERATION_ID = "7a35a1e2801b4bcd5cc76b96bc790e0913e095c5910eb16f8d2dfafb56a9ef2f";

  /**
   * Whitespace is stripped once, at class initialisation. Each selection asks for __typename
   * because the mappers read it first and the constructors reject a null value.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetDatadogConfig {\n"
        + "  appConfiguration {\n"
        + "    __typename\n"
        + "    datadog {\n"
        + "      __typename\n"
        + "      sessionsSampleRate\n"
        + "      enabled\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared instance returned by name(), so every query object reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetDatadogConfig";
    }
  };

  /**
   * The query declares no arguments, so it always returns the library's shared empty variables.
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

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is used as both the raw and the wrapped data type, so parsed data is handed back
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Main parse path that the other three overloads reach: the library parser reads the JSON
    // envelope and calls responseFieldMapper() to turn the data part into a Data tree.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetDatadogConfigQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a fresh okio Buffer so that byte-based parsing reuses the
    // BufferedSource overload rather than duplicating it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetDatadogConfigQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // These defaults mean the request is not auto-persisted and does include the full query
    // document; the no-argument overload below does the same with the default scalar adapters.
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
   * The query has no settings, so its builder only supplies the public way to create one; the
   * constructor is package-private.
   */
  public static final class Builder {
    Builder() {
    }

    public GetDatadogConfigQuery build() {
      return new GetDatadogConfigQuery();
    }
  }

  public static class AppConfiguration {
    /**
     * Array order matters: the marshaller and the mapper both address fields by index (0 is
     * __typename, 1 is datadog), and the false flag marks each field as non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("datadog", "datadog", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Datadog datadog;

    /**
     * Caches the result of toString. The volatile fields let a value computed by one thread be
     * seen by others, while two threads racing may both compute the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash of 0 could not otherwise be told apart from the unset
     * default.
     */
    private transient volatile boolean $hashCodeMemoized;

    public AppConfiguration(String __typename, Datadog datadog) {
      // A null argument throws NullPointerException with the given message, so no instance ever
      // exists without both fields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.datadog = Utils.checkNotNull(datadog, "datadog == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Datadog configurations.
     */
    public Datadog datadog() {
      return this.datadog;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AppConfiguration.this.__typename);
          // The nested object is written through its own marshaller, so Datadog controls how its
          // fields are written.
          writer.writeObject($responseFields[1], AppConfiguration.this.datadog.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AppConfiguration{"
          + "__typename=" + __typename + ", "
          + "datadog=" + datadog
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppConfiguration) {
        AppConfiguration that = (AppConfiguration) o;
        // Both fields are guaranteed non-null by the constructor, so equals can be called on them
        // directly.
        return this.__typename.equals(that.__typename)
         && this.datadog.equals(that.datadog);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. For example, starting from h = 1 and multiplying gives
      // 1000003; if __typename hashed to 5, the XOR would give 1000006. Later multiplications
      // overflow and wrap within the int range, which is expected.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.datadog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private Datadog datadog;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder datadog(Datadog datadog) {
        this.datadog = datadog;
        return this;
      }

      /**
       * Datadog configurations.
       */
      public Builder datadog(Mutator<Datadog.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // The mutator edits a copy of the current datadog value when one is set, otherwise a blank
        // builder, and the result replaces the field. Datadog.Builder.build() throws if the
        // mutator left __typename unset.
        Datadog.Builder builder = this.datadog != null ? this.datadog.toBuilder() : Datadog.builder();
        mutator.accept(builder);
        this.datadog = builder.build();
        return this;
      }

      public AppConfiguration build() {
        // Setters accept null, so missing values are caught here with NullPointerException, before
        // construction.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(datadog, "datadog == null");
        return new AppConfiguration(__typename, datadog);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      // Copies the current values so a changed instance can be built without altering this
      // immutable one.
      return new Builder()
        .__typename(__typename)
        .datadog(datadog);
    }

    public static final class Mapper implements ResponseFieldMapper<AppConfiguration> {
      /**
       * A single nested mapper is created with each AppConfiguration mapper and reused for every
       * datadog object it reads.
       */
      final Datadog.Mapper datadogFieldMapper = new Datadog.Mapper();

      @Override
      public AppConfiguration map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject gives the callback a reader positioned on the nested datadog object; the
        // callback delegates to Datadog.Mapper.
        final Datadog datadog = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Datadog>() {
          @Override
          public Datadog read(ResponseReader reader) {
            return datadogFieldMapper.map(reader);
          }
        });
        // The constructor throws if the response lacked __typename or datadog, since both are
        // declared non-null.
        return new AppConfiguration(__typename, datadog);
      }
    }
  }

  /**
   * Datadog configurations.
   */
  public static class Datadog {
    /**
     * Indexes 0 to 2 are shared by marshaller() and Mapper.map(); all three fields are marked
     * non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("sessionsSampleRate", "sessionsSampleRate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final double sessionsSampleRate;

    final boolean enabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Datadog(String __typename, double sessionsSampleRate, boolean enabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The sample rate is stored as given, with no range check.
      this.sessionsSampleRate = sessionsSampleRate;
      this.enabled = enabled;
    }

    public String __typename() {
      return this.__typename;
    }

    public double sessionsSampleRate() {
      return this.sessionsSampleRate;
    }

    /**
     * A flag indicating if Datadog has been enabled for the app.
     */
    public boolean enabled() {
      return this.enabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Datadog.this.__typename);
          // Written with the same field definitions as the mapper reads, so marshalling and then
          // mapping gives back an equal object.
          writer.writeDouble($responseFields[1], Datadog.this.sessionsSampleRate);
          writer.writeBoolean($responseFields[2], Datadog.this.enabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Datadog{"
          + "__typename=" + __typename + ", "
          + "sessionsSampleRate=" + sessionsSampleRate + ", "
          + "enabled=" + enabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Datadog) {
        Datadog that = (Datadog) o;
        // doubleToLongBits compares exact bit patterns, so two NaN rates count as equal, while 0.0
        // and -0.0 do not; this matches the Double.hashCode used below.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.sessionsSampleRate) == Double.doubleToLongBits(that.sessionsSampleRate)
         && this.enabled == that.enabled;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Boxing only to reuse the standard hash, which is derived from the same bits that equals
        // compares.
        h ^= Double.valueOf(this.sessionsSampleRate).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.enabled).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      /**
       * Primitive builder fields default to 0.0 and false, so a Datadog built without calling
       * these setters carries those values; build() checks only __typename.
       */
      private double sessionsSampleRate;

      private boolean enabled;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder sessionsSampleRate(double sessionsSampleRate) {
        this.sessionsSampleRate = sessionsSampleRate;
        return this;
      }

      /**
       * A flag indicating if Datadog has been enabled for the app.
       */
      public Builder enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
      }

      public Datadog build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Datadog(__typename, sessionsSampleRate, enabled);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies all three values into a new builder; the current instance is left unchanged.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .sessionsSampleRate(sessionsSampleRate)
        .enabled(enabled);
    }

    public static final class Mapper implements ResponseFieldMapper<Datadog> {
      @Override
      public Datadog map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fields are read in declared order into primitives; each is declared non-null in
        // $responseFields.
        final double sessionsSampleRate = reader.readDouble($responseFields[1]);
        final boolean enabled = reader.readBoolean($responseFields[2]);
        return new Datadog(__typename, sessionsSampleRate, enabled);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag makes appConfiguration the only nullable field in the response tree, so Data
     * alone must handle its absence.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("appConfiguration", "appConfiguration", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final AppConfiguration appConfiguration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AppConfiguration appConfiguration) {
      // No null check here, unlike the nested classes, because appConfiguration is optional.
      this.appConfiguration = appConfiguration;
    }

    public AppConfiguration appConfiguration() {
      return this.appConfiguration;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When appConfiguration is absent, null is written instead of calling a marshaller on
          // it.
          writer.writeObject($responseFields[0], Data.this.appConfiguration != null ? Data.this.appConfiguration.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "appConfiguration=" + appConfiguration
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
        // Two Data objects that both lack appConfiguration are equal; if only one has it, they are
        // not.
        return (this.appConfiguration == null) ? (that.appConfiguration == null) : this.appConfiguration.equals(that.appConfiguration);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A missing appConfiguration contributes 0, so equal Data objects with no configuration
        // hash the same.
        h ^= (appConfiguration == null) ? 0 : appConfiguration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private AppConfiguration appConfiguration;

      Builder() {
      }

      public Builder appConfiguration(AppConfiguration appConfiguration) {
        this.appConfiguration = appConfiguration;
        return this;
      }

      public Builder appConfiguration(Mutator<AppConfiguration.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from a copy of any existing appConfiguration; AppConfiguration.Builder.build()
        // throws unless the mutator leaves both __typename and datadog set.
        AppConfiguration.Builder builder = this.appConfiguration != null ? this.appConfiguration.toBuilder() : AppConfiguration.builder();
        mutator.accept(builder);
        this.appConfiguration = builder.build();
        return this;
      }

      public Data build() {
        // No validation, since a null appConfiguration is a valid state.
        return new Data(appConfiguration);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .appConfiguration(appConfiguration);
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AppConfiguration.Mapper appConfigurationFieldMapper = new AppConfiguration.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Because the field is nullable, the value read here may be null; it is passed to Data
        // unchanged.
        final AppConfiguration appConfiguration = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AppConfiguration>() {
          @Override
          public AppConfiguration read(ResponseReader reader) {
            return appConfigurationFieldMapper.map(reader);
          }
        });
        return new Data(appConfiguration);
      }
    }
  }
}
