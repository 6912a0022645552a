/*
 * Sends a GraphQL query with no arguments that asks for the business object's __typename and
 * autoQuoteEnabled flag, then maps the JSON reply into immutable value objects. A request body is
 * built from QUERY_DOCUMENT, OPERATION_ID and the empty variables through
 * OperationRequestBodyComposer. A reply goes through SimpleOperationResponseParser, which is given
 * this operation and so uses Data.Mapper; Data.Mapper reads the business field and hands the
 * nested object to Business.Mapper. Data and Business cache their toString and hashCode on first
 * use, and their builders copy or modify an instance.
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

/**
 * Get the current state of Auto-Quoting Enabled
 */
public final class GetAutoQuotingEnableQuery implements Query<GetAutoQuotingEnableQuery.Data, GetAutoQuotingEnableQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId; OperationRequestBodyComposer can send it in the body
   * when persisted queries are requested.
   */
  public static final String OPERATION_ID = "1b4b960cb26142fc22153a4e1549228a9ae83986728df06946fa64eab6ea9439";

  /**
   * Minified once at class load. Business requires a non-null __typename, so that selection has to
   * stay in the document for replies to map.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetAutoQuotingEnable {\n"
        + "  business {\n"
        + "    __typename\n"
        + "    autoQuoteEnabled\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAutoQuotingEnable";
    }
  };

  /**
   * The query declares no arguments, so every instance shares the library's empty variables
   * object.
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
  public ResponseFieldMapper<GetAutoQuotingEnableQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetAutoQuotingEnableQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetAutoQuotingEnableQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetAutoQuotingEnableQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an in-memory okio Buffer so the ByteString overloads reuse the
    // stream-based parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetAutoQuotingEnableQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags decide whether the body carries OPERATION_ID, the document text or both. The
    // shorter overloads fix them to false and true, so they send the full document.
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

  @Override
  public Data wrapData(GetAutoQuotingEnableQuery.Data data) {
    // Data is already the type callers receive, so it is returned unchanged.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder for {@link GetAutoQuotingEnableQuery}.
   */
  public static final class Builder {
    Builder() {
    }

    /**
     * There are no variables to set, so every built instance sends the same request.
     */
    public GetAutoQuotingEnableQuery build() {
      return new GetAutoQuotingEnableQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single response field. The fourth argument true marks it optional, so a reply with a null
     * business maps to Data whose business is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("business", "business", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final Business business;

    /**
     * Lazily filled cache: transient keeps it out of serialization, and volatile publishes it
     * across threads, so a race at worst builds the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Business business) {
      this.business = business;
    }

    public Business business() {
      return this.business;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null business is written as an explicit null, which matches the optional field.
          writer.writeObject($responseFields[0], business != null ? business.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
        // Null-safe comparison, so two Data objects that both lack a business are equal.
        return ((this.business == null) ? (that.business == null) : this.business.equals(that.business));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the hash as computed because a real hash can be 0. Example: with
      // business null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (business == null) ? 0 : business.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .business(this.business);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builder for {@link Data}.
     */
    public static final class Builder {
      private Business business;

      Builder() {
      }

      public Builder business(Business business) {
        this.business = business;
        return this;
      }

      public Builder business(Mutator<Business.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from a copy of the current business if one is set, otherwise from an empty
        // builder. In the empty case the mutator must set __typename, or build throws.
        Business.Builder builder = this.business != null ? this.business.toBuilder() : Business.builder();
        mutator.accept(builder);
        this.business = builder.build();
        return this;
      }

      public Data build() {
        return new Data(business);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Business.Mapper keeps no fields, so one instance serves every map call.
       */
      final Business.Mapper businessFieldMapper = new Business.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback maps the nested object's fields with the shared Business.Mapper.
        final Business business = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Business>() {
          @Override
          public Business read(ResponseReader reader) {
            return businessFieldMapper.map(reader);
          }
        });
        return new Data(business);
      }
    }
  }

  public static class Business {
    /**
     * Both fields are non-optional. The marshaller and the Mapper index this array by position, so
     * its order must match theirs.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("autoQuoteEnabled", "autoQuoteEnabled", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean autoQuoteEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Business(String __typename, boolean autoQuoteEnabled) {
      // Rejects a null typename, so a reply without __typename fails here rather than yielding a
      // half-filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.autoQuoteEnabled = autoQuoteEnabled;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean autoQuoteEnabled() {
      return this.autoQuoteEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], autoQuoteEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Business{"
          + "__typename=" + __typename + ", "
          + "autoQuoteEnabled=" + autoQuoteEnabled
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
        // __typename is dereferenced directly because the constructor forbids null.
        return this.__typename.equals(that.__typename)
         && this.autoQuoteEnabled == that.autoQuoteEnabled;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two multiply-then-xor rounds, one per field. Boolean.hashCode contributes 1231 for true
      // and 1237 for false.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(autoQuoteEnabled).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .autoQuoteEnabled(this.autoQuoteEnabled);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builder for {@link Business}.
     */
    public static final class Builder {
      private String __typename;

      /**
       * Defaults to false until set; toBuilder copies the current value.
       */
      private boolean autoQuoteEnabled;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder autoQuoteEnabled(boolean autoQuoteEnabled) {
        this.autoQuoteEnabled = autoQuoteEnabled;
        return this;
      }

      public Business build() {
        // Fails before construction when __typename was never set, with the same message the
        // constructor uses.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Business(__typename, autoQuoteEnabled);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Business> {
      @Override
      public Business map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean yields a Boolean that is unboxed here, so a null value in the reply throws
        // NullPointerException instead of defaulting to false.
        final boolean autoQuoteEnabled = reader.readBoolean($responseFields[1]);
        return new Business(__typename, autoQuoteEnabled);
      }
    }
  }
}
