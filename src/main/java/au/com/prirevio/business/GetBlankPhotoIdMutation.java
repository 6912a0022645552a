/*
 * Sends a GraphQL mutation that asks for a batch of blank photo ids, passing the wanted count as
 * an Int! variable, and maps the reply's list of integers into Data. The count goes from the
 * constructor or Builder into Variables. Variables exposes it as a value map and writes it through
 * its marshaller when OperationRequestBodyComposer builds the body. Replies go through
 * SimpleOperationResponseParser and Data.Mapper, which reads each list element as an int. Data
 * caches its toString and hashCode and can be copied through its builder.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Request a bulk of blank photo ids by specifying the count of how many you need
 */
public final class GetBlankPhotoIdMutation implements Mutation<GetBlankPhotoIdMutation.Data, GetBlankPhotoIdMutation.Data, GetBlankPhotoIdMutation.Variables> {
  /**
   * Fixed identifier returned by operationId; OperationRequestBodyComposer can send it in the body
   * when persisted queries are requested.
   */
  public static final String OPERATION_ID = "b263ad56a5ab098e2d3585b1dadf7db5ec61ac33afdf83e9450a11c5d31a2ce8";

  /**
   * $count is declared Int! and is forwarded as the numberNeeded argument of bulkBlankPhotoIds.
   * That field's reply is the list Data.Mapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation GetBlankPhotoId($count: Int!) {\n"
        + "  bulkBlankPhotoIds(numberNeeded: $count)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBlankPhotoId";
    }
  };

  private final GetBlankPhotoIdMutation.Variables variables;

  /**
   * Any int is accepted, including zero or negative values; the client does no range check.
   */
  public GetBlankPhotoIdMutation(int count) {
    variables = new GetBlankPhotoIdMutation.Variables(count);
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
  public GetBlankPhotoIdMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetBlankPhotoIdMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public GetBlankPhotoIdMutation.Data wrapData(GetBlankPhotoIdMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetBlankPhotoIdMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetBlankPhotoIdMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetBlankPhotoIdMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetBlankPhotoIdMutation.Data> parse(final ByteString byteString) throws IOException {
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

  /**
   * Builder for {@link GetBlankPhotoIdMutation}.
   */
  public static final class Builder {
    /**
     * Stays 0 if count is never called, so build without it sends a count of 0.
     */
    private  int count;

    Builder() {
    }

    public Builder count(int count) {
      this.count = count;
      return this;
    }

    public GetBlankPhotoIdMutation build() {
      return new GetBlankPhotoIdMutation(count);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int count;

    /**
     * LinkedHashMap keeps insertion order. transient leaves the map out of Java serialization
     * while count itself is kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int count) {
      this.count = count;
      valueMap.put("count", count);
    }

    public int count() {
      return count;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables through this map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $count variable name declared in QUERY_DOCUMENT.
          writer.writeInt("count", count);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds numberNeeded to the variable count rather than to a literal. The true
     * argument marks the list optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("bulkBlankPhotoIds", "bulkBlankPhotoIds", new UnmodifiableMapBuilder<String, Object>(1)
        .put("numberNeeded", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "count")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Integer> bulkBlankPhotoIds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Integer> bulkBlankPhotoIds) {
      this.bulkBlankPhotoIds = bulkBlankPhotoIds;
    }

    public List<Integer> bulkBlankPhotoIds() {
      return this.bulkBlankPhotoIds;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], bulkBlankPhotoIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is written as an int; the unchecked cast relies on the list holding
              // only Integer values.
              for (Integer $i : (List<Integer>) items) {
                listItemWriter.writeInt($i);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "bulkBlankPhotoIds=" + bulkBlankPhotoIds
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
        // Null-safe comparison, so two Data objects that both lack a list are equal.
        return ((this.bulkBlankPhotoIds == null) ? (that.bulkBlankPhotoIds == null) : this.bulkBlankPhotoIds.equals(that.bulkBlankPhotoIds));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for ids [5], List.hashCode is 31 * 1 + 5 = 36, so h = 1000003 ^ 36 = 1000039. The
      // flag marks the value as computed, since a real hash can be 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (bulkBlankPhotoIds == null) ? 0 : bulkBlankPhotoIds.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .bulkBlankPhotoIds(this.bulkBlankPhotoIds);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builder for {@link Data}.
     */
    public static final class Builder {
      /**
       * Holds whatever list is passed in; build hands that same reference to Data.
       */
      private List<Integer> bulkBlankPhotoIds;

      Builder() {
      }

      public Builder bulkBlankPhotoIds(List<Integer> bulkBlankPhotoIds) {
        this.bulkBlankPhotoIds = bulkBlankPhotoIds;
        return this;
      }

      public Data build() {
        return new Data(bulkBlankPhotoIds);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Each element is read as an Int through listItemReader.readInt, giving a List<Integer> in
        // the order of the reply.
        final List<Integer> bulkBlankPhotoIds = reader.readList($responseFields[0], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        return new Data(bulkBlankPhotoIds);
      }
    }
  }
}
