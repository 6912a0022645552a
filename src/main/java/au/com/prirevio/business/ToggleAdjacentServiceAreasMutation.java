/*
 * Sends a GraphQL mutation with no arguments that calls toggleAdjacentServiceAreas, and reads back
 * a required __typename and a nullable success flag. A caller gets an instance from builder(). The
 * Apollo runtime builds the request body from the minified query text, the operation id and the
 * empty variables. To read a reply, parse hands a ResponseReader to Data.Mapper, which passes the
 * nested object to ToggleAdjacentServiceAreas.Mapper. Data and ToggleAdjacentServiceAreas are
 * immutable values with builders, a cached toString and hashCode, and marshallers that write
 * fields back in the order of their $responseFields arrays.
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

public final class ToggleAdjacentServiceAreasMutation implements Mutation<ToggleAdjacentServiceAreasMutation.Data, ToggleAdjacentServiceAreasMutation.Data, Operation.Variables> {
  /**
   * Returned by operationId(); the request composer uses it when automatic persisted queries are
   * asked for, next to or instead of the query text.
   */
  public static final String OPERATION_ID = "a7da9cead3fde0bd169d928673d4bb51ab0f8a5f018042f8e8a445cec39cd2c9";

  /**
   * Minified once at class load. The selection must stay in step with
   * ToggleAdjacentServiceAreas.$responseFields, because the mapper reads exactly those two fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ToggleAdjacentServiceAreas {\n"
        + "  toggleAdjacentServiceAreas {\n"
        + "    __typename\n"
        + "    success\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); the string matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ToggleAdjacentServiceAreas";
    }
  };

  /**
   * The mutation declares no variables, so each instance uses the library's shared empty variables
   * and the request carries no variable values.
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
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is nothing to configure, so build() simply returns a new instance each time.
   */
  public static final class Builder {
    Builder() {
    }

    public ToggleAdjacentServiceAreasMutation build() {
      return new ToggleAdjacentServiceAreasMutation();
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here; the parser reads the JSON reply and builds Data through
    // responseFieldMapper(), using the adapters for any custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ToggleAdjacentServiceAreasMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so that ByteString input takes the same
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ToggleAdjacentServiceAreasMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so the
    // full query text is always sent.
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
    return data;
  }

  /**
   * Root of the reply; holds the one nested object the mutation selects.
   */
  public static class Data implements Operation.Data {
    /**
     * One object field whose response name and field name match; the true argument marks it
     * optional, so a null or missing object is allowed.
     */
    static final ResponseField[] $responseFields = { ResponseField.forObject("toggleAdjacentServiceAreas", "toggleAdjacentServiceAreas", null, true, Collections.<ResponseField.Condition>emptyList()) };

    /**
     * These caches are filled on first use and never reset, which is correct only because every
     * value field is final.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final ToggleAdjacentServiceAreas toggleAdjacentServiceAreas;

    public Data(ToggleAdjacentServiceAreas toggleAdjacentServiceAreas) {
      this.toggleAdjacentServiceAreas = toggleAdjacentServiceAreas;
    }

    public ToggleAdjacentServiceAreas toggleAdjacentServiceAreas() {
      return this.toggleAdjacentServiceAreas;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null rather than calling its marshaller.
          writer.writeObject($responseFields[0], toggleAdjacentServiceAreas != null ? toggleAdjacentServiceAreas.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "toggleAdjacentServiceAreas=" + toggleAdjacentServiceAreas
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
        // Equality depends only on the nested object, and two nulls count as equal.
        return ((this.toggleAdjacentServiceAreas == null) ? (that.toggleAdjacentServiceAreas == null) : this.toggleAdjacentServiceAreas.equals(that.toggleAdjacentServiceAreas));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with a null nested object, h = (1 * 1000003) ^ 0 = 1000003.
        h ^= (toggleAdjacentServiceAreas == null) ? 0 : toggleAdjacentServiceAreas.hashCode();
        // The value is stored before the flag is set, so a thread that reads the volatile flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .toggleAdjacentServiceAreas(toggleAdjacentServiceAreas);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private ToggleAdjacentServiceAreas toggleAdjacentServiceAreas;

      Builder() {
      }

      public Builder toggleAdjacentServiceAreas(ToggleAdjacentServiceAreas toggleAdjacentServiceAreas) {
        this.toggleAdjacentServiceAreas = toggleAdjacentServiceAreas;
        return this;
      }

      /**
       * Starts from a copy of the current object, or from an empty builder, then lets the mutator
       * edit it and rebuilds it. If the mutator leaves __typename unset on an empty builder,
       * build() rejects it.
       */
      public Builder toggleAdjacentServiceAreas(Mutator<ToggleAdjacentServiceAreas.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ToggleAdjacentServiceAreas.Builder builder = this.toggleAdjacentServiceAreas != null ? this.toggleAdjacentServiceAreas.toBuilder() : ToggleAdjacentServiceAreas.builder();
        mutator.accept(builder);
        this.toggleAdjacentServiceAreas = builder.build();
        return this;
      }

      public Data build() {
        return new Data(toggleAdjacentServiceAreas);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created with each Data.Mapper and reused on every map call.
       */
      final ToggleAdjacentServiceAreas.Mapper toggleAdjacentServiceAreasFieldMapper = new ToggleAdjacentServiceAreas.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader placed on the nested JSON object and delegates to the
        // shared field mapper.
        final ToggleAdjacentServiceAreas toggleAdjacentServiceAreas = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ToggleAdjacentServiceAreas>() {
          @Override
          public ToggleAdjacentServiceAreas read(ResponseReader reader) {
            return toggleAdjacentServiceAreasFieldMapper.map(reader);
          }
        });
        return new Data(toggleAdjacentServiceAreas);
      }
    }
  }

  public static class ToggleAdjacentServiceAreas {
    /**
     * Index 0 is the required __typename (optional false) and index 1 the optional success; the
     * marshaller and the mapper both depend on this order.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()) };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final Boolean success;

    public ToggleAdjacentServiceAreas(String __typename, Boolean success) {
      // A null __typename is rejected here, so a reply missing it fails during mapping rather than
      // later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean success() {
      return this.success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ToggleAdjacentServiceAreas{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ToggleAdjacentServiceAreas) {
        ToggleAdjacentServiceAreas that = (ToggleAdjacentServiceAreas) o;
        // __typename is compared directly because the constructor guarantees it is never null.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: for a typename hash T and success true, h = ((1000003 ^ T) * 1000003) ^ 1231,
        // with int overflow wrapping silently; a null success contributes 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (success == null) ? 0 : success.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields, so edits to the returned builder never change this instance.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .success(success);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Boolean success;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder success(Boolean success) {
        this.success = success;
        return this;
      }

      public ToggleAdjacentServiceAreas build() {
        // Checks __typename before calling the constructor, which checks it again, so a builder
        // without a typename cannot produce an object.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ToggleAdjacentServiceAreas(__typename, success);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ToggleAdjacentServiceAreas> {
      @Override
      public ToggleAdjacentServiceAreas map(ResponseReader reader) {
        // Fields are read in $responseFields order, and a null __typename here makes the
        // constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        return new ToggleAdjacentServiceAreas(__typename, success);
      }
    }
  }
}
