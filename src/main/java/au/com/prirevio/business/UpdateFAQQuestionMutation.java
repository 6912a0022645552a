/*
 * Describes a GraphQL mutation that sends a question id and answer text to the
 * createBusinessFaqAnswer field, and reads back that object's __typename and id. The outer class
 * holds the minified query text, the operation name and a Variables object that is built once in
 * the constructor. composeRequestBody passes the whole operation to OperationRequestBodyComposer,
 * and every parse overload ends in SimpleOperationResponseParser. Parsing runs through
 * Data.Mapper, which hands the nested object to CreateBusinessFaqAnswer.Mapper, guided by the
 * static $responseFields arrays. Data and CreateBusinessFaqAnswer are value objects with builders,
 * and each caches its toString and hashCode after the first call.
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

public final class UpdateFAQQuestionMutation implements Mutation<UpdateFAQQuestionMutation.Data, UpdateFAQQuestionMutation.Data, UpdateFAQQuestionMutation.Variables> {
  public static final String OPERATION_ID = "fa95f422842ac7e64e6b1e31ca00e89fbc63750b1130dc7ee700961d6e294156";

  /**
   * Minified once at class load. The $questionId and $answer names must match the keys that
   * Variables writes, and the selected fields must match the $responseFields arrays below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateFAQQuestion($questionId: Int!, $answer: String!) {\n"
        + "  createBusinessFaqAnswer(questionId: $questionId, answer: $answer) {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateFAQQuestion";
    }
  };

  private final UpdateFAQQuestionMutation.Variables variables;

  /**
   * Both values are captured into Variables here, so an instance cannot change after construction.
   * A null answer is rejected before Variables is built, which matches the non-null String! type
   * in the query.
   */
  public UpdateFAQQuestionMutation(int questionId, String answer) {
    Utils.checkNotNull(answer, "answer == null");
    variables = new UpdateFAQQuestionMutation.Variables(questionId, answer);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateFAQQuestionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateFAQQuestionMutation.Data> responseFieldMapper() {
    return new UpdateFAQQuestionMutation.Data.Mapper();
  }

  @Override
  public UpdateFAQQuestionMutation.Data wrapData(UpdateFAQQuestionMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here. The ByteString forms first copy their bytes into an okio Buffer,
   * and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override public Response<UpdateFAQQuestionMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public Response<UpdateFAQQuestionMutation.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateFAQQuestionMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateFAQQuestionMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Uses no automatic query persisting and includes the full query document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults as the overload above, with ScalarTypeAdapters.DEFAULT as well.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Variables extends Operation.Variables {
    private final int questionId;

    private final String answer;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists questionId before answer, the same
     * order the marshaller writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int questionId, String answer) {
      this.questionId = questionId;
      this.answer = answer;
      // The int is autoboxed to an Integer when it is stored in the map.
      this.valueMap.put("questionId", questionId);
      this.valueMap.put("answer", answer);
    }

    public int questionId() {
      return questionId;
    }

    public String answer() {
      return answer;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and any write through it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two values as valueMap into the request's variables object, typed as an
      // int and a string.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("questionId", questionId);
          writer.writeString("answer", answer);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry describes createBusinessFaqAnswer, with its two arguments bound by name to
     * the operation variables. The true flag marks the field optional, so a null object is
     * accepted in the response.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createBusinessFaqAnswer", "createBusinessFaqAnswer", new UnmodifiableMapBuilder<String, Object>(2)
        .put("questionId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "questionId")
        .build())
        .put("answer", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "answer")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateBusinessFaqAnswer createBusinessFaqAnswer;

    /**
     * $toString, $hashCode and $hashCodeMemoized are filled on first use. Because they are
     * volatile and derive only from the final field, a race between threads at most recomputes the
     * same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateBusinessFaqAnswer createBusinessFaqAnswer) {
      this.createBusinessFaqAnswer = createBusinessFaqAnswer;
    }

    public CreateBusinessFaqAnswer createBusinessFaqAnswer() {
      return this.createBusinessFaqAnswer;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], createBusinessFaqAnswer != null ? createBusinessFaqAnswer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createBusinessFaqAnswer=" + createBusinessFaqAnswer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateFAQQuestionMutation.Data) {
        UpdateFAQQuestionMutation.Data that = (UpdateFAQQuestionMutation.Data) o;
        // Two Data objects are equal when both nested objects are null or when the nested objects
        // are equal.
        return ((this.createBusinessFaqAnswer == null) ? (that.createBusinessFaqAnswer == null) : this.createBusinessFaqAnswer.equals(that.createBusinessFaqAnswer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1000003 and XORs in the nested hash, or 0 when the field is null. For
        // example, a null field yields 1000003.
        int h = 1000003;
        h ^= (createBusinessFaqAnswer == null) ? 0 : createBusinessFaqAnswer.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode is stored, so a thread that sees the flag as true also
        // sees the stored value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().createBusinessFaqAnswer(createBusinessFaqAnswer);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private CreateBusinessFaqAnswer createBusinessFaqAnswer;

      Builder() {
      }

      public Builder createBusinessFaqAnswer(CreateBusinessFaqAnswer createBusinessFaqAnswer) {
        this.createBusinessFaqAnswer = createBusinessFaqAnswer;
        return this;
      }

      /**
       * Edits the current nested object rather than replacing it outright. An existing value is
       * copied into a builder through toBuilder, otherwise a fresh builder is used. The mutator
       * then changes that builder, and the rebuilt object replaces the field. The rebuild fails if
       * __typename was never set.
       */
      public Builder createBusinessFaqAnswer(
          Mutator<CreateBusinessFaqAnswer.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CreateBusinessFaqAnswer.Builder builder = this.createBusinessFaqAnswer != null ? this.createBusinessFaqAnswer.toBuilder() : CreateBusinessFaqAnswer.builder();
        mutator.accept(builder);
        this.createBusinessFaqAnswer = builder.build();
        return this;
      }

      public UpdateFAQQuestionMutation.Data build() {
        return new UpdateFAQQuestionMutation.Data(createBusinessFaqAnswer);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateFAQQuestionMutation.Data> {
      final CreateBusinessFaqAnswer.Mapper createBusinessFaqAnswerFieldMapper = new CreateBusinessFaqAnswer.Mapper();

      @Override
      public UpdateFAQQuestionMutation.Data map(ResponseReader reader) {
        // Reads the one field described by $responseFields[0] and delegates the nested object to
        // the mapper held in createBusinessFaqAnswerFieldMapper.
        final CreateBusinessFaqAnswer createBusinessFaqAnswer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateBusinessFaqAnswer>() {
          @Override
          public CreateBusinessFaqAnswer read(ResponseReader reader) {
            return createBusinessFaqAnswerFieldMapper.map(reader);
          }
        });
        return new UpdateFAQQuestionMutation.Data(createBusinessFaqAnswer);
      }
    }
  }

  public static class CreateBusinessFaqAnswer {
    /**
     * __typename is marked required (false) and id optional (true). This is why only __typename is
     * null-checked, and why id is a nullable Integer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateBusinessFaqAnswer(String __typename, Integer id) {
      // Rejects a null __typename, so equals and hashCode can call its methods without a null
      // check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateBusinessFaqAnswer{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateBusinessFaqAnswer) {
        CreateBusinessFaqAnswer that = (CreateBusinessFaqAnswer) o;
        // __typename is compared directly because the constructor guarantees it is non-null, while
        // id uses a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the two fields by XOR, then multiply by 1000003. With a typename hash t and a null
        // id, the result is (1000003 ^ t) * 1000003.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).id(id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer id;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(Integer id) {
        this.id = id;
        return this;
      }

      public CreateBusinessFaqAnswer build() {
        // Fails at build time when __typename was never set on this builder.
        Utils.checkNotNull(__typename, "__typename == null");
        return new CreateBusinessFaqAnswer(__typename, id);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CreateBusinessFaqAnswer> {
      @Override
      public CreateBusinessFaqAnswer map(ResponseReader reader) {
        // Reads the fields in the order of $responseFields. If the reader returns a null
        // __typename, the constructor rejects it.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        return new CreateBusinessFaqAnswer(__typename, id);
      }
    }
  }

  /**
   * An alternative to the constructor. questionId keeps the int default of 0 if it is never set,
   * while answer must be set before build.
   */
  public static final class Builder {
    private int questionId;

    private String answer;

    Builder() {
    }

    public Builder questionId(int questionId) {
      this.questionId = questionId;
      return this;
    }

    public Builder answer(String answer) {
      this.answer = answer;
      return this;
    }

    public UpdateFAQQuestionMutation build() {
      Utils.checkNotNull(answer, "answer == null");
      return new UpdateFAQQuestionMutation(questionId, answer);
    }
  }
}
