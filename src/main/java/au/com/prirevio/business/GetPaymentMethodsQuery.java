/*
 * Defines a GraphQL query with no arguments that asks for a business's accepted payment methods,
 * and turns the reply into immutable nested value objects. The query hands its document, id and
 * name to Apollo's request composer. Parsing goes through SimpleOperationResponseParser into
 * Data.Mapper, which reads the business object with Business.Mapper, which in turn reads the
 * payment flags with AcceptedPaymentMethods.Mapper. Each value class keeps a static
 * $responseFields array that its mapper and marshaller index by position, so the array order, the
 * read order and the write order must stay aligned. Builders and toBuilder let callers copy and
 * change nested values, and every value class caches its toString and hashCode on first use.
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
 * Data serves as both the raw and the wrapped result type, and the variables type is the plain
 * Operation.Variables, because the query declares no arguments.
 */
public final class GetPaymentMethodsQuery implements Query<GetPaymentMethodsQuery.Data, GetPaymentMethodsQuery.Data, Operation.Variables> {

  /**
   * Minified once when the class loads. Each field named here must match a ResponseField in one of
   * the $responseFields arrays below, since the mappers look up response keys by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPaymentMethods {\n" +
    "  business {\n" +
    "    __typename\n" +
    "    acceptedPaymentMethods {\n" +
    "      __typename\n" +
    "      amex\n" +
    "      cash\n" +
    "      cheque\n" +
    "      directDeposit\n" +
    "      mastercard\n" +
    "      paypal\n" +
    "      visa\n" +
    "    }\n" +
    "  }\n" +
    "}"
  );

  /**
   * Returned by operationId(); OperationRequestBodyComposer uses it to identify the operation when
   * persisted queries are enabled.
   */
  public static final String OPERATION_ID =
    "b46d8d2adf1effffab05b6c44e8628b43115ee3900a13cdd12e9d2007a921558";

  /**
   * One shared anonymous instance, so every call to name() returns the same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPaymentMethods";
    }
  };

  /**
   * Always the shared empty variables, so the request body composer writes an empty variables
   * object for this query.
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
   * Identity, because the wrapped and raw data types are the same Data class.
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
   * Returns a fresh mapper on each call; each Data.Mapper builds its own child mapper once and
   * reuses it for every response it maps.
   */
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

  /**
   * Reads the full response body, including any errors, and builds the data through
   * responseFieldMapper().
   */
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Default adapters are enough here because every selected field is a String, a Boolean or an
    // object, with no custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPaymentMethodsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetPaymentMethodsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * autoPersistQueries and withQueryDocument choose whether the body carries the persisted-query
   * extension, the full document, or both.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Both shorter overloads send the full document and no persisted-query extension.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Has no settings to take; the package-private constructor means callers outside the package
   * reach it through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public GetPaymentMethodsQuery build() {
      return new GetPaymentMethodsQuery();
    }
  }

  /**
   * Root of the response. The business field is marked optional, so business() may return null
   * when the server sends none.
   */
  public static class Data implements Operation.Data {
    /**
     * Arguments are response key, field name, no arguments, optional = true, and no conditions;
     * index 0 is used by both the marshaller and the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("business", "business", null, true, Collections.emptyList())
    };

    final Business business;

    /**
     * The three transient volatile fields cache derived values. A race between threads only
     * recomputes the same result, because every field they depend on is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and so cannot mark "not yet
     * computed".
     */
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
          // Writes an explicit null when business is absent, matching the optional field.
          writer.writeObject($responseFields[0], business != null ? business.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused, which is valid because business is final and its own fields are
      // final.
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
        // Treats two null business values as equal; otherwise it defers to Business.equals.
        return ((this.business == null) ? (that.business == null) : this.business.equals(that.business));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With business null: h = 1 * 1000003 = 1000003, then XOR with 0 leaves 1000003.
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
        
    public static final class Builder {
      private  Business business;

      Builder() {
      }

      public Builder business(Business business) {
        this.business = business;
        return this;
      }

      /**
       * Starts from a copy of the current business, or from an empty builder when there is none.
       * It applies the mutator and then stores a newly built instance, so the old Business is
       * never modified. Building fails if the mutator leaves __typename unset.
       */
      public Builder business(Mutator<Business.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        Business.Builder builder = this.business != null ? this.business.toBuilder() : Business.builder();
        builderMutator.accept(builder);
        this.business = builder.build();
        return this;
      }

      public Data build() {
        return new Data(business);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final Business.Mapper businessFieldMapper = new Business.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // When business is present, readObject hands a reader for the nested object to
        // businessFieldMapper.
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

  /**
   * Business needs a non-null __typename; acceptedPaymentMethods is optional and may be null.
   */
  public static class Business {
    /**
     * The order matters: index 0 is __typename and index 1 is acceptedPaymentMethods, in both
     * marshal and map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("acceptedPaymentMethods", "acceptedPaymentMethods", null, true, Collections.emptyList())
    };

    final String __typename;

    final AcceptedPaymentMethods acceptedPaymentMethods;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Business(String __typename, AcceptedPaymentMethods acceptedPaymentMethods) {
      // Rejects a null __typename, so a response missing that field fails at this point instead of
      // producing a half-filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.acceptedPaymentMethods = acceptedPaymentMethods;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Payment methods accepted
     */
    public AcceptedPaymentMethods acceptedPaymentMethods() {
      return this.acceptedPaymentMethods;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The nested marshaller is passed only when the payment methods exist; otherwise null is
          // written for the optional field.
          writer.writeObject($responseFields[1], acceptedPaymentMethods != null ? acceptedPaymentMethods.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Business{"
          + "__typename=" + __typename + ", "
          + "acceptedPaymentMethods=" + acceptedPaymentMethods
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
        // __typename can be compared directly because the constructor guarantees it is non-null.
        return this.__typename.equals(that.__typename)
         && ((this.acceptedPaymentMethods == null) ? (that.acceptedPaymentMethods == null) : this.acceptedPaymentMethods.equals(that.acceptedPaymentMethods));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR; int overflow wraps silently and is expected. With
      // acceptedPaymentMethods null, the last XOR adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (acceptedPaymentMethods == null) ? 0 : acceptedPaymentMethods.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
         .__typename(this.__typename)
         .acceptedPaymentMethods(this.acceptedPaymentMethods);
    }

    public static Builder builder() {
      return new Builder();
    }
        
    public static final class Builder {
      private  String __typename;

      private  AcceptedPaymentMethods acceptedPaymentMethods;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder acceptedPaymentMethods(AcceptedPaymentMethods acceptedPaymentMethods) {
        this.acceptedPaymentMethods = acceptedPaymentMethods;
        return this;
      }

      /**
       * Same copy, mutate and rebuild pattern as Data.Builder, applied to the payment-methods
       * object.
       */
      public Builder acceptedPaymentMethods(Mutator<AcceptedPaymentMethods.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        AcceptedPaymentMethods.Builder builder = this.acceptedPaymentMethods != null ? this.acceptedPaymentMethods.toBuilder() : AcceptedPaymentMethods.builder();
        builderMutator.accept(builder);
        this.acceptedPaymentMethods = builder.build();
        return this;
      }

      public Business build() {
        // Checked here as well as in the constructor, so a builder missing __typename fails with
        // the same message.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Business(__typename, acceptedPaymentMethods);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Business> {
      final AcceptedPaymentMethods.Mapper acceptedPaymentMethodsFieldMapper = new AcceptedPaymentMethods.Mapper();

      @Override
      public Business map(ResponseReader reader) {
        // __typename is read first from index 0; the constructor below rejects it if it is null.
        final String __typename = reader.readString($responseFields[0]);
        final AcceptedPaymentMethods acceptedPaymentMethods = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AcceptedPaymentMethods>() {
          @Override
          public AcceptedPaymentMethods read(ResponseReader reader) {
            return acceptedPaymentMethodsFieldMapper.map(reader);
          }
        });
        return new Business(__typename, acceptedPaymentMethods);
      }
    }
  }

  /**
   * Holds seven optional Boolean flags. A null flag means the server gave no value, which is kept
   * distinct from false in equals, hashCode and toString.
   */
  public static class AcceptedPaymentMethods {
    /**
     * Index 0 is __typename and indexes 1 to 7 are the flags in a fixed order (amex, cash, cheque,
     * directDeposit, mastercard, paypal, visa), which marshal and map both follow.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("amex", "amex", null, true, Collections.emptyList()),
      ResponseField.forBoolean("cash", "cash", null, true, Collections.emptyList()),
      ResponseField.forBoolean("cheque", "cheque", null, true, Collections.emptyList()),
      ResponseField.forBoolean("directDeposit", "directDeposit", null, true, Collections.emptyList()),
      ResponseField.forBoolean("mastercard", "mastercard", null, true, Collections.emptyList()),
      ResponseField.forBoolean("paypal", "paypal", null, true, Collections.emptyList()),
      ResponseField.forBoolean("visa", "visa", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * The flags are boxed Boolean rather than boolean so that an absent value stays null instead
     * of becoming false.
     */
    final Boolean amex;

    final Boolean cash;

    final Boolean cheque;

    final Boolean directDeposit;

    final Boolean mastercard;

    final Boolean paypal;

    final Boolean visa;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AcceptedPaymentMethods(String __typename, Boolean amex, Boolean cash, Boolean cheque,
        Boolean directDeposit, Boolean mastercard, Boolean paypal, Boolean visa) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amex = amex;
      this.cash = cash;
      this.cheque = cheque;
      this.directDeposit = directDeposit;
      this.mastercard = mastercard;
      this.paypal = paypal;
      this.visa = visa;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Whether the user accepts American Express.
     */
    public Boolean amex() {
      return this.amex;
    }

    /**
     * Whether the user accepts Cash.
     */
    public Boolean cash() {
      return this.cash;
    }

    /**
     * Whether the user accepts Cheques.
     */
    public Boolean cheque() {
      return this.cheque;
    }

    /**
     * Whether the user accepts Direct Deposit.
     */
    public Boolean directDeposit() {
      return this.directDeposit;
    }

    /**
     * Whether the user accepts Mastercard.
     */
    public Boolean mastercard() {
      return this.mastercard;
    }

    /**
     * Whether the user accepts Paypal.
     */
    public Boolean paypal() {
      return this.paypal;
    }

    /**
     * Whether the user accepts Visa.
     */
    public Boolean visa() {
      return this.visa;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in array order; a null flag is written as null rather than being
          // left out.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], amex);
          writer.writeBoolean($responseFields[2], cash);
          writer.writeBoolean($responseFields[3], cheque);
          writer.writeBoolean($responseFields[4], directDeposit);
          writer.writeBoolean($responseFields[5], mastercard);
          writer.writeBoolean($responseFields[6], paypal);
          writer.writeBoolean($responseFields[7], visa);
        }
      };
    }

    @Override
    public String toString() {
      // Built once; for example, a null cash flag appears as "cash=null", not as false.
      if ($toString == null) {
        $toString = "AcceptedPaymentMethods{"
          + "__typename=" + __typename + ", "
          + "amex=" + amex + ", "
          + "cash=" + cash + ", "
          + "cheque=" + cheque + ", "
          + "directDeposit=" + directDeposit + ", "
          + "mastercard=" + mastercard + ", "
          + "paypal=" + paypal + ", "
          + "visa=" + visa
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AcceptedPaymentMethods) {
        AcceptedPaymentMethods that = (AcceptedPaymentMethods) o;
        // Each flag matches only if both are null or both hold equal Boolean values, so null and
        // false compare as different.
        return this.__typename.equals(that.__typename)
         && ((this.amex == null) ? (that.amex == null) : this.amex.equals(that.amex))
         && ((this.cash == null) ? (that.cash == null) : this.cash.equals(that.cash))
         && ((this.cheque == null) ? (that.cheque == null) : this.cheque.equals(that.cheque))
         && ((this.directDeposit == null) ? (that.directDeposit == null) : this.directDeposit.equals(that.directDeposit))
         && ((this.mastercard == null) ? (that.mastercard == null) : this.mastercard.equals(that.mastercard))
         && ((this.paypal == null) ? (that.paypal == null) : this.paypal.equals(that.paypal))
         && ((this.visa == null) ? (that.visa == null) : this.visa.equals(that.visa));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each round multiplies by 1000003 and then XORs a field hash. Boolean.hashCode gives 1231
      // for true and 1237 for false, and null contributes 0, so the three states of each flag hash
      // differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (amex == null) ? 0 : amex.hashCode();
        h *= 1000003;
        h ^= (cash == null) ? 0 : cash.hashCode();
        h *= 1000003;
        h ^= (cheque == null) ? 0 : cheque.hashCode();
        h *= 1000003;
        h ^= (directDeposit == null) ? 0 : directDeposit.hashCode();
        h *= 1000003;
        h ^= (mastercard == null) ? 0 : mastercard.hashCode();
        h *= 1000003;
        h ^= (paypal == null) ? 0 : paypal.hashCode();
        h *= 1000003;
        h ^= (visa == null) ? 0 : visa.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all eight values, so a builder made from an instance rebuilds an equal object until
     * it is changed.
     */
    public Builder toBuilder() {
      return new Builder()
         .__typename(this.__typename)
         .amex(this.amex)
         .cash(this.cash)
         .cheque(this.cheque)
         .directDeposit(this.directDeposit)
         .mastercard(this.mastercard)
         .paypal(this.paypal)
         .visa(this.visa);
    }

    public static Builder builder() {
      return new Builder();
    }
        
    /**
     * Holds the same eight fields as AcceptedPaymentMethods, all nullable, until build checks
     * __typename.
     */
    public static final class Builder {
      private  String __typename;

      private  Boolean amex;

      private  Boolean cash;

      private  Boolean cheque;

      private  Boolean directDeposit;

      private  Boolean mastercard;

      private  Boolean paypal;

      private  Boolean visa;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amex(Boolean amex) {
        this.amex = amex;
        return this;
      }

      public Builder cash(Boolean cash) {
        this.cash = cash;
        return this;
      }

      public Builder cheque(Boolean cheque) {
        this.cheque = cheque;
        return this;
      }

      public Builder directDeposit(Boolean directDeposit) {
        this.directDeposit = directDeposit;
        return this;
      }

      public Builder mastercard(Boolean mastercard) {
        this.mastercard = mastercard;
        return this;
      }

      public Builder paypal(Boolean paypal) {
        this.paypal = paypal;
        return this;
      }

      public Builder visa(Boolean visa) {
        this.visa = visa;
        return this;
      }

      /**
       * Only __typename is required; any flag left unset is passed on as null.
       */
      public AcceptedPaymentMethods build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new AcceptedPaymentMethods(__typename, amex, cash, cheque, directDeposit, mastercard, paypal, visa);
      }
    }

    /**
     * Has no child mapper because every field here is a scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<AcceptedPaymentMethods> {
      @Override
      public AcceptedPaymentMethods map(ResponseReader reader) {
        // Reads the fields in the same index order as $responseFields; each readBoolean yields
        // null when the flag is missing or null in the response.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean amex = reader.readBoolean($responseFields[1]);
        final Boolean cash = reader.readBoolean($responseFields[2]);
        final Boolean cheque = reader.readBoolean($responseFields[3]);
        final Boolean directDeposit = reader.readBoolean($responseFields[4]);
        final Boolean mastercard = reader.readBoolean($responseFields[5]);
        final Boolean paypal = reader.readBoolean($responseFields[6]);
        final Boolean visa = reader.readBoolean($responseFields[7]);
        return new AcceptedPaymentMethods(__typename, amex, cash, cheque, directDeposit, mastercard, paypal, visa);
      }
    }
  }
}
