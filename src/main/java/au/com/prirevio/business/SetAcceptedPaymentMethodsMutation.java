/*
 * Defines one GraphQL mutation that sends an AcceptedPaymentMethods input as the variable
 * newMethod and reads back seven nullable payment-method flags plus __typename. A caller builds
 * the operation through the constructor or Builder, and the runtime then calls composeRequestBody,
 * which pairs the query document with the output of Variables.marshaller. Later it calls parse,
 * which runs Data.Mapper, and that mapper hands the nested object to
 * UpdateBusinessAcceptedPaymentMethods.Mapper. The response classes are immutable value objects
 * with lazily cached toString and hashCode, plus builders that copy an instance and change
 * selected fields.
 */
package au.com.prirevio.business;

import au.com.prirevio.business.type.AcceptedPaymentMethods;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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

/**
 * Data is both the raw and the wrapped result type, so wrapData can return its argument unchanged
 * and parse yields Response<Data> directly.
 */
public final class SetAcceptedPaymentMethodsMutation implements Mutation<SetAcceptedPaymentMethodsMutation.Data, SetAcceptedPaymentMethodsMutation.Data, SetAcceptedPaymentMethodsMutation.Variables> {
  /**
   * Returned by operationId(); the request composer is given this identifier alongside the
   * document and the autoPersistQueries flag.
   */
  public static final String OPERATION_ID = "cb0e7a76aed1b2da5f095d561464dae6cc9066c266990026213b74fd9da41243";

  /**
   * Minified once at class load, so every request reuses the same compact text. The selection set
   * names the fields that UpdateBusinessAcceptedPaymentMethods.$responseFields and its Mapper
   * read. A field added here must also be added to that array, the mapper, the constructor and the
   * builder, or it is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetAcceptedPaymentMethods($newMethod: AcceptedPaymentMethods!) {\n"
        + "  updateBusinessAcceptedPaymentMethods(acceptedPaymentMethods: $newMethod) {\n"
        + "    __typename\n"
        + "    amex\n"
        + "    cash\n"
        + "    cheque\n"
        + "    directDeposit\n"
        + "    mastercard\n"
        + "    paypal\n"
        + "    visa\n"
        + "  }\n"
        + "}"
  );

  /**
   * The returned name equals the mutation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetAcceptedPaymentMethods";
    }
  };

  /**
   * Set once in the constructor and never replaced, so the variables stay fixed for the life of
   * this operation.
   */
  private final SetAcceptedPaymentMethodsMutation.Variables variables;

  public SetAcceptedPaymentMethodsMutation(@NotNull AcceptedPaymentMethods newMethod) {
    // Rejects null before Variables is built, so marshalling never meets a null newMethod.
    Utils.checkNotNull(newMethod, "newMethod == null");
    variables = new SetAcceptedPaymentMethodsMutation.Variables(newMethod);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetAcceptedPaymentMethodsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetAcceptedPaymentMethodsMutation.Data> responseFieldMapper() {
    // A fresh mapper is made on each call, and each one holds its own nested mapper for the inner
    // object.
    return new SetAcceptedPaymentMethodsMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here: the parser reads the JSON response, maps the data through
    // responseFieldMapper() and wraps the result.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetAcceptedPaymentMethodsMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so byte-string input reuses
    // the stream overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetAcceptedPaymentMethodsMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are passed straight through, so the caller chooses whether the identifier and
    // the document go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: no automatic query persistence, and the full document is included.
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
  public SetAcceptedPaymentMethodsMutation.Data wrapData(SetAcceptedPaymentMethodsMutation.Data data) {
    return data;
  }

  /**
   * Holds the single input value both as a typed field and in a name-keyed map for code that reads
   * variables generically.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, and exposed only as an unmodifiable view; insertion order is kept, though only
     * one entry is ever stored.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull AcceptedPaymentMethods newMethod;

    Variables(@NotNull AcceptedPaymentMethods newMethod) {
      this.newMethod = newMethod;
          // The key must match $newMethod in QUERY_DOCUMENT and the variableName in
          // Data.$responseFields, or the argument would not bind to this value.
          this.valueMap.put("newMethod", newMethod);
    }

    public @NotNull AcceptedPaymentMethods newMethod() {
      return newMethod;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input is written as a nested object, and its contents come from
          // AcceptedPaymentMethods' own marshaller.
          writer.writeObject("newMethod", newMethod.marshaller());
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * One field with one argument. The argument is recorded as a reference to the variable
     * newMethod rather than a literal, and the true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateBusinessAcceptedPaymentMethods", "updateBusinessAcceptedPaymentMethods", new UnmodifiableMapBuilder<String, Object>(1)
         .put("acceptedPaymentMethods", new UnmodifiableMapBuilder<String, Object>(2)
           .put("kind", "Variable")
           .put("variableName", "newMethod")
         .build())
       .build(), true, Collections.<Condition>emptyList())
    };

    /**
     * Null when the server returns null for the mutation field; the marshaller and equals both
     * handle that case.
     */
    final @Nullable UpdateBusinessAcceptedPaymentMethods updateBusinessAcceptedPaymentMethods;

    /**
     * Caches for toString and hashCode. They are volatile, so a race only recomputes the same
     * value. The flag is written after the hash, so a reader that sees it set also sees the stored
     * hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateBusinessAcceptedPaymentMethods updateBusinessAcceptedPaymentMethods) {
      this.updateBusinessAcceptedPaymentMethods = updateBusinessAcceptedPaymentMethods;
    }

    public @Nullable UpdateBusinessAcceptedPaymentMethods updateBusinessAcceptedPaymentMethods() {
      return this.updateBusinessAcceptedPaymentMethods;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], updateBusinessAcceptedPaymentMethods != null ? updateBusinessAcceptedPaymentMethods.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateBusinessAcceptedPaymentMethods=" + updateBusinessAcceptedPaymentMethods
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
        // Two Data values with null children are equal; otherwise the comparison defers to the
        // child's equals.
        return (this.updateBusinessAcceptedPaymentMethods == null) ? (that.updateBusinessAcceptedPaymentMethods == null) : this.updateBusinessAcceptedPaymentMethods.equals(that.updateBusinessAcceptedPaymentMethods);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With one field, h becomes 1000003 and is then XORed with the child hash, so a null child
        // gives exactly 1000003.
        h *= 1000003;
        h ^= (updateBusinessAcceptedPaymentMethods == null) ? 0 : updateBusinessAcceptedPaymentMethods.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .updateBusinessAcceptedPaymentMethods(this.updateBusinessAcceptedPaymentMethods);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable UpdateBusinessAcceptedPaymentMethods updateBusinessAcceptedPaymentMethods;

      Builder() {
      }

      public Builder updateBusinessAcceptedPaymentMethods(@Nullable UpdateBusinessAcceptedPaymentMethods updateBusinessAcceptedPaymentMethods) {
        this.updateBusinessAcceptedPaymentMethods = updateBusinessAcceptedPaymentMethods;
        return this;
      }

      /**
       * Edits a copy: an existing child is turned back into a builder, otherwise a blank one is
       * used. A blank builder still needs __typename set by the mutator, because build() rejects
       * null there.
       */
      public Builder updateBusinessAcceptedPaymentMethods(@NotNull Mutator<UpdateBusinessAcceptedPaymentMethods.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateBusinessAcceptedPaymentMethods.Builder builder;
        if (this.updateBusinessAcceptedPaymentMethods != null) {
          builder  = this.updateBusinessAcceptedPaymentMethods.toBuilder();
        } else {
          builder = UpdateBusinessAcceptedPaymentMethods.builder();
        }
        mutator.accept(builder);
        this.updateBusinessAcceptedPaymentMethods = builder.build();
        return this;
      }

      public Data build() {
        return new Data(updateBusinessAcceptedPaymentMethods);
      }
    }

    /**
     * Builds Data from a response reader and delegates the nested object to a single reusable
     * child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateBusinessAcceptedPaymentMethods.Mapper updateBusinessAcceptedPaymentMethodsFieldMapper = new UpdateBusinessAcceptedPaymentMethods.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The child mapper receives the sub-object's reader, so it resolves the nested fields by
        // their own $responseFields.
        final UpdateBusinessAcceptedPaymentMethods updateBusinessAcceptedPaymentMethods = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateBusinessAcceptedPaymentMethods>() {
          @Override
          public UpdateBusinessAcceptedPaymentMethods read(ResponseReader reader) {
            return updateBusinessAcceptedPaymentMethodsFieldMapper.map(reader);
          }
        });
        return new Data(updateBusinessAcceptedPaymentMethods);
      }
    }
  }

  /**
   * Lets the mutation be built step by step; newMethod stays null until it is set.
   */
  public static final class Builder {
    private @Nullable AcceptedPaymentMethods newMethod;

    Builder() {
    }

    public Builder newMethod(@NotNull AcceptedPaymentMethods newMethod) {
      this.newMethod = newMethod;
      return this;
    }

    public SetAcceptedPaymentMethodsMutation build() {
      // The setter stores null without complaint, so the check is made here, before the
      // constructor repeats it.
      Utils.checkNotNull(newMethod, "newMethod == null");
      return new SetAcceptedPaymentMethodsMutation(newMethod);
    }
  }

  /**
   * Immutable result of the mutation: the server's type name and one nullable flag per payment
   * method.
   */
  public static class UpdateBusinessAcceptedPaymentMethods {
    /**
     * The array position is the contract between the marshaller and the mapper, both of which
     * index it by number. __typename is declared non-null (false); the seven flags are nullable
     * (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("amex", "amex", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("cash", "cash", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("cheque", "cheque", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("directDeposit", "directDeposit", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("mastercard", "mastercard", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("paypal", "paypal", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("visa", "visa", null, true, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Boolean amex;

    final @Nullable Boolean cash;

    final @Nullable Boolean cheque;

    final @Nullable Boolean directDeposit;

    final @Nullable Boolean mastercard;

    final @Nullable Boolean paypal;

    final @Nullable Boolean visa;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateBusinessAcceptedPaymentMethods(@NotNull String __typename, @Nullable Boolean amex,
        @Nullable Boolean cash, @Nullable Boolean cheque, @Nullable Boolean directDeposit,
        @Nullable Boolean mastercard, @Nullable Boolean paypal, @Nullable Boolean visa) {
      // Only __typename is checked; any flag may be null, meaning the server sent no value for it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amex = amex;
      this.cash = cash;
      this.cheque = cheque;
      this.directDeposit = directDeposit;
      this.mastercard = mastercard;
      this.paypal = paypal;
      this.visa = visa;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean amex() {
      return this.amex;
    }

    public @Nullable Boolean cash() {
      return this.cash;
    }

    public @Nullable Boolean cheque() {
      return this.cheque;
    }

    public @Nullable Boolean directDeposit() {
      return this.directDeposit;
    }

    public @Nullable Boolean mastercard() {
      return this.mastercard;
    }

    public @Nullable Boolean paypal() {
      return this.paypal;
    }

    public @Nullable Boolean visa() {
      return this.visa;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in array order, 0 to 7, each paired with the ResponseField at the
          // same index.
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
      if ($toString == null) {
        $toString = "UpdateBusinessAcceptedPaymentMethods{"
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
      if (o instanceof UpdateBusinessAcceptedPaymentMethods) {
        UpdateBusinessAcceptedPaymentMethods that = (UpdateBusinessAcceptedPaymentMethods) o;
        // __typename is compared without a null guard because the constructor guarantees it is
        // non-null.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies the running value by 1000003, then XORs in the next field's hash,
        // with 0 for a null flag. The field order therefore affects the result, so the same flags
        // stored in different fields hash differently.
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
     * Copies all eight values, so build() on the result gives an equal object until a setter
     * changes something.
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

    public static final class Builder {
      /**
       * Starts null despite its annotation; build() enforces that it has been set.
       */
      private @NotNull String __typename;

      private @Nullable Boolean amex;

      private @Nullable Boolean cash;

      private @Nullable Boolean cheque;

      private @Nullable Boolean directDeposit;

      private @Nullable Boolean mastercard;

      private @Nullable Boolean paypal;

      private @Nullable Boolean visa;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder amex(@Nullable Boolean amex) {
        this.amex = amex;
        return this;
      }

      public Builder cash(@Nullable Boolean cash) {
        this.cash = cash;
        return this;
      }

      public Builder cheque(@Nullable Boolean cheque) {
        this.cheque = cheque;
        return this;
      }

      public Builder directDeposit(@Nullable Boolean directDeposit) {
        this.directDeposit = directDeposit;
        return this;
      }

      public Builder mastercard(@Nullable Boolean mastercard) {
        this.mastercard = mastercard;
        return this;
      }

      public Builder paypal(@Nullable Boolean paypal) {
        this.paypal = paypal;
        return this;
      }

      public Builder visa(@Nullable Boolean visa) {
        this.visa = visa;
        return this;
      }

      public UpdateBusinessAcceptedPaymentMethods build() {
        // Fails before construction when __typename was never set, for example on a blank builder
        // from builder().
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateBusinessAcceptedPaymentMethods(__typename, amex, cash, cheque, directDeposit, mastercard, paypal, visa);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateBusinessAcceptedPaymentMethods> {
      @Override
      public UpdateBusinessAcceptedPaymentMethods map(ResponseReader reader) {
        // The values are read by the same indices the marshaller writes. A null __typename from
        // the reader makes the constructor's check fail, so such a response cannot produce an
        // instance.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean amex = reader.readBoolean($responseFields[1]);
        final Boolean cash = reader.readBoolean($responseFields[2]);
        final Boolean cheque = reader.readBoolean($responseFields[3]);
        final Boolean directDeposit = reader.readBoolean($responseFields[4]);
        final Boolean mastercard = reader.readBoolean($responseFields[5]);
        final Boolean paypal = reader.readBoolean($responseFields[6]);
        final Boolean visa = reader.readBoolean($responseFields[7]);
        return new UpdateBusinessAcceptedPaymentMethods(__typename, amex, cash, cheque, directDeposit, mastercard, paypal, visa);
      }
    }
  }
}
