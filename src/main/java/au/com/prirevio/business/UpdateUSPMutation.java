/*
 * Wraps the GraphQL mutation that replaces a business's unique selling points. The string list
 * given at construction is sent as the value variable, and the reply is read into a success flag
 * and a message. The constructor or Builder fills Variables. composeRequestBody combines the
 * minified query text with Variables.marshaller, and parse feeds the reply through Data.Mapper,
 * which delegates the nested object to UpdateBusinessUniqueSellingPoints.Mapper. The reply objects
 * are immutable, cache toString and hashCode, and offer toBuilder for making altered copies.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Replaces the business's unique selling points with the given list.
 */
public final class UpdateUSPMutation implements Mutation<UpdateUSPMutation.Data, UpdateUSPMutation.Data, UpdateUSPMutation.Variables> {
  /**
   * Opaque identifier that operationId() returns unchanged for every instance, whatever list was
   * passed in.
   */
  public static final String OPERATION_ID = "df90cd8403579bc0a50a9a4f1c883051062b0ad79cec7b86c77cfa9d93b0189c";

  /**
   * The variable is named value and is bound to the uniqueSellingPoints argument. That name must
   * match both the key in Variables.valueMap and the variableName in Data.$responseFields. The
   * list type requires a non-null array of non-null strings.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateUSP($value: [String!]!) {\n"
        + "  updateBusinessUniqueSellingPoints(uniqueSellingPoints: $value) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared constant, so name() returns the same object for every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUSP";
    }
  };

  /**
   * Set once in the constructor; it refers to the caller's list directly rather than a copy.
   */
  private final UpdateUSPMutation.Variables variables;

  /**
   * A null list is rejected at once, while an empty list is accepted and sent as an empty array,
   * clearing the points on the server side. Later changes to the caller's list affect the next
   * request body.
   */
  public UpdateUSPMutation(@NotNull List<String> value) {
    Utils.checkNotNull(value, "value == null");
    variables = new UpdateUSPMutation.Variables(value);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Parsed and wrapped data share the Data type, so nothing is converted.
   */
  @Override
  public UpdateUSPMutation.Data wrapData(UpdateUSPMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUSPMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new mapper, and no parse state is shared between calls.
   */
  @Override
  public ResponseFieldMapper<UpdateUSPMutation.Data> responseFieldMapper() {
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
   * Target of the other three parse overloads: byte strings are copied into an okio Buffer first,
   * and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  @Override
  @NotNull
  public Response<UpdateUSPMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateUSPMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateUSPMutation.Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateUSPMutation.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * autoPersistQueries is false and withQueryDocument is true, matching the no-argument overload
   * below.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Exposes both flags to the caller; the other overloads pin them to false and true.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * value is null until set, so build() fails if value(...) was never called or was given null.
   */
  public static final class Builder {
    private @NotNull List<String> value;

    Builder() {
    }

    public Builder value(@NotNull List<String> value) {
      this.value = value;
      return this;
    }

    public UpdateUSPMutation build() {
      Utils.checkNotNull(value, "value == null");
      return new UpdateUSPMutation(value);
    }
  }

  /**
   * Holds the string list and presents it both as a map keyed value and as a marshaller for the
   * request variables.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull List<String> value;

    /**
     * LinkedHashMap preserves insertion order. The map is transient because it is rebuilt from the
     * list in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull List<String> value) {
      this.value = value;
      this.valueMap.put("value", value);
    }

    public @NotNull List<String> value() {
      return value;
    }

    /**
     * Wrapped as read-only, so the single entry cannot be removed or replaced through this view.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes each string as an array element in list order; for example, the list "a", "b"
          // becomes a two-element array holding "a" then "b".
          writer.writeList("value", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : value) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * One top-level field, marked optional by true, whose uniqueSellingPoints argument refers to
     * the variable value. Both Mapper and marshaller read it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateBusinessUniqueSellingPoints", "updateBusinessUniqueSellingPoints", new UnmodifiableMapBuilder<String, Object>(1)
          .put("uniqueSellingPoints", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "value")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server answers this field with null.
     */
    final @Nullable UpdateBusinessUniqueSellingPoints updateBusinessUniqueSellingPoints;

    /**
     * Lazy caches for toString and hashCode. Recomputing them in a race gives the same result,
     * since the data field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateBusinessUniqueSellingPoints updateBusinessUniqueSellingPoints) {
      this.updateBusinessUniqueSellingPoints = updateBusinessUniqueSellingPoints;
    }

    public @Nullable UpdateBusinessUniqueSellingPoints updateBusinessUniqueSellingPoints() {
      return this.updateBusinessUniqueSellingPoints;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to the nested object's marshaller, or writes null when no object is held.
          writer.writeObject($responseFields[0], updateBusinessUniqueSellingPoints != null ? updateBusinessUniqueSellingPoints.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateBusinessUniqueSellingPoints=" + updateBusinessUniqueSellingPoints
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUSPMutation.Data) {
        UpdateUSPMutation.Data that = (UpdateUSPMutation.Data) o;
        return ((this.updateBusinessUniqueSellingPoints == null) ? (that.updateBusinessUniqueSellingPoints == null) : this.updateBusinessUniqueSellingPoints.equals(that.updateBusinessUniqueSellingPoints));
      }
      return false;
    }

    /**
     * A null field yields 1 * 1000003 ^ 0 = 1000003; a present one XORs its hash into 1000003. The
     * flag is written last, so a cached value is never returned before it is stored.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateBusinessUniqueSellingPoints == null) ? 0 : updateBusinessUniqueSellingPoints.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Returns a builder preloaded with the current nested object, leaving this Data untouched.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.updateBusinessUniqueSellingPoints = updateBusinessUniqueSellingPoints;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable UpdateBusinessUniqueSellingPoints updateBusinessUniqueSellingPoints;

      Builder() {
      }

      public Builder updateBusinessUniqueSellingPoints(@Nullable UpdateBusinessUniqueSellingPoints updateBusinessUniqueSellingPoints) {
        this.updateBusinessUniqueSellingPoints = updateBusinessUniqueSellingPoints;
        return this;
      }

      /**
       * Copies the held nested object into a builder, or starts an empty one, and applies the
       * mutator before rebuilding. An empty start needs __typename set by the mutator, or the
       * nested build() fails.
       */
      public Builder updateBusinessUniqueSellingPoints(@NotNull Mutator<UpdateBusinessUniqueSellingPoints.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateBusinessUniqueSellingPoints.Builder builder = this.updateBusinessUniqueSellingPoints != null ? this.updateBusinessUniqueSellingPoints.toBuilder() : UpdateBusinessUniqueSellingPoints.builder();
        mutator.accept(builder);
        this.updateBusinessUniqueSellingPoints = builder.build();
        return this;
      }

      public UpdateUSPMutation.Data build() {
        return new UpdateUSPMutation.Data(updateBusinessUniqueSellingPoints);
      }
    }

    /**
     * Creates its nested mapper once and reuses it for the single object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateUSPMutation.Data> {
      final UpdateBusinessUniqueSellingPoints.Mapper updateBusinessUniqueSellingPointsFieldMapper = new UpdateBusinessUniqueSellingPoints.Mapper();

      @Override
      public UpdateUSPMutation.Data map(ResponseReader reader) {
        // The callback runs the nested mapper on a reader scoped to the nested object, which
        // yields __typename, success and message.
        final UpdateBusinessUniqueSellingPoints updateBusinessUniqueSellingPoints = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateBusinessUniqueSellingPoints>() {
          @Override
          public UpdateBusinessUniqueSellingPoints read(ResponseReader reader) {
            return updateBusinessUniqueSellingPointsFieldMapper.map(reader);
          }
        });
        return new UpdateUSPMutation.Data(updateBusinessUniqueSellingPoints);
      }
    }
  }

  /**
   * Outcome of the update: a required type name, an optional success flag and an optional message.
   */
  public static class UpdateBusinessUniqueSellingPoints {
    /**
     * Index order is relied on by both marshaller and Mapper; __typename is the only entry marked
     * non-optional (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Boolean success;

    final @Nullable String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, so a reply without a type name fails here while null success or
     * message values are kept.
     */
    public UpdateBusinessUniqueSellingPoints(@NotNull String __typename, @Nullable Boolean success, @Nullable String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.message = message;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean success() {
      return this.success;
    }

    public @Nullable String message() {
      return this.message;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateBusinessUniqueSellingPoints{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBusinessUniqueSellingPoints) {
        UpdateBusinessUniqueSellingPoints that = (UpdateBusinessUniqueSellingPoints) o;
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    /**
     * Each field is mixed in by multiplying by 1000003 and XORing in its hash, with null counting
     * as 0; int overflow wraps silently. For a type name hashing to t and both other fields null,
     * the result is ((1000003 ^ t) * 1000003) * 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (success == null) ? 0 : success.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.success = success;
      builder.message = message;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * All fields start null. build() checks only __typename, so success and message stay null
     * unless set.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Boolean success;

      private @Nullable String message;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder success(@Nullable Boolean success) {
        this.success = success;
        return this;
      }

      public Builder message(@Nullable String message) {
        this.message = message;
        return this;
      }

      public UpdateBusinessUniqueSellingPoints build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateBusinessUniqueSellingPoints(__typename, success, message);
      }
    }

    /**
     * Reads the fields in $responseFields order and builds the object; the constructor turns a
     * missing __typename into a failure.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateBusinessUniqueSellingPoints> {
      @Override
      public UpdateBusinessUniqueSellingPoints map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new UpdateBusinessUniqueSellingPoints(__typename, success, message);
      }
    }
  }
}
