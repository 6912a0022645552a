/*
 * Defines a GraphQL mutation for the Apollo runtime that moves one photo, given by id, to a new
 * position and reads back a list of objects, each with a type name and an optional position. The
 * outer class holds the two int variables, the minified document and a fixed operation id.
 * composeRequestBody passes the whole operation to OperationRequestBodyComposer, and parse passes
 * the response to SimpleOperationResponseParser, which reads it through the Data.Mapper that
 * responseFieldMapper returns. Data.Mapper reads the reorderPhoto list and passes each item to
 * ReorderPhoto.Mapper, while the marshallers write the same fields back out using the same
 * $responseFields entries. Builders and toBuilder let callers build instances or change copies of
 * them.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ReorderPhotosMutation implements Mutation<ReorderPhotosMutation.Data, ReorderPhotosMutation.Data, ReorderPhotosMutation.Variables> {
  /**
   * Fixed id returned by operationId() and read by the request composer; it is kept as an opaque
   * constant here.
   */
  public static final String OPERATION_ID = "100299a55c9ada15795e8ccf7d48723f3c6ad6fec511e2a3dd54ed60287e4348";

  /**
   * Minified once at class load; the names $photoId and $newPosition must match the keys Variables
   * writes and the variableName entries in Data.$responseFields, or the server would see unbound
   * variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ReorderPhotos($photoId: Int!, $newPosition: Int!) {\n"
        + "  reorderPhoto(params: {photoId: $photoId, newPosition: $newPosition}) {\n"
        + "    __typename\n"
        + "    position\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name the document declares after the mutation keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReorderPhotos";
    }
  };

  private final ReorderPhotosMutation.Variables variables;

  /**
   * Both arguments are primitive ints, so neither can be null and they map onto the non-null Int!
   * variables.
   */
  public ReorderPhotosMutation(int photoId, int newPosition) {
    variables = new ReorderPhotosMutation.Variables(photoId, newPosition);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReorderPhotosMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReorderPhotosMutation.Data> responseFieldMapper() {
    return new ReorderPhotosMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here; the parser uses responseFieldMapper() to turn the JSON
   * data object into Data.
   */
  @Override
  public Response<ReorderPhotosMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, which is enough here since the operation uses only built-in
   * String and Int scalars.
   */
  @Override
  public Response<ReorderPhotosMutation.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReorderPhotosMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString overloads share the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ReorderPhotosMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no persisted-query mode and includes the full document text in the body.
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

  /**
   * Data is also the wrapper type, so the parsed data is returned unchanged.
   */
  @Override
  public ReorderPhotosMutation.Data wrapData(ReorderPhotosMutation.Data data) {
    return data;
  }

  /**
   * Keeps each value twice, as a typed field for the accessors and in valueMap for generic
   * consumers; both are set only in the constructor, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap lists photoId before newPosition; transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int photoId;

    private final int newPosition;

    Variables(int photoId, int newPosition) {
      this.photoId = photoId;
      this.newPosition = newPosition;
      this.valueMap.put("photoId", photoId);
      this.valueMap.put("newPosition", newPosition);
    }

    public int photoId() {
      return photoId;
    }

    public int newPosition() {
      return newPosition;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two names as valueMap, in the same order, when the request body is
      // composed.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("photoId", photoId);
          writer.writeInt("newPosition", newPosition);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single list field whose arguments map nests the two variables under params; the "Variable"
     * entries tell the runtime to take each value from Variables rather than from a literal. The
     * true flag marks the list as optional, so a null reorderPhoto is allowed, and index 0 is what
     * both the mapper and the marshaller use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("reorderPhoto", "reorderPhoto", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
        .put("photoId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "photoId")
      .build())
        .put("newPosition", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "newPosition")
      .build())
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, and its elements may be null too, as both the mapper and the mutator builder
     * allow.
     */
    final List<ReorderPhoto> reorderPhoto;

    /**
     * Lazily filled caches for toString and hashCode; volatile publishes them across threads, and
     * a race only recomputes the same value.
     */
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public Data(List<ReorderPhoto> reorderPhoto) {
      this.reorderPhoto = reorderPhoto;
    }

    public List<ReorderPhoto> reorderPhoto() {
      return this.reorderPhoto;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each non-null item writes itself through its own marshaller, so the per-item field
          // order comes from ReorderPhoto.$responseFields.
          writer.writeList($responseFields[0], reorderPhoto, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ReorderPhoto item : (List<ReorderPhoto>) items) {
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
        $toString = "Data{"
          + "reorderPhoto=" + reorderPhoto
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
        // Two Data with null lists are equal; otherwise list equality compares ReorderPhoto
        // elements pairwise with their equals.
        return (this.reorderPhoto == null) ? (that.reorderPhoto == null) : this.reorderPhoto.equals(that.reorderPhoto);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null list, h = 1 * 1000003 ^ 0 = 1000003; the flag is set only after $hashCode is
      // stored, so a reader never sees a stale zero.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (reorderPhoto == null) ? 0 : reorderPhoto.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .reorderPhoto(reorderPhoto);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private List<ReorderPhoto> reorderPhoto;

      Builder() {
      }

      public Builder reorderPhoto(List<ReorderPhoto> reorderPhoto) {
        this.reorderPhoto = reorderPhoto;
        return this;
      }

      /**
       * Accepts a {@link Mutator} which allows to read and modify the field value.
       */
      public Builder reorderPhoto(Mutator<List<ReorderPhoto.Builder>> mutator) {
        // Turns each current item into a builder, keeping nulls as nulls, lets the mutator edit
        // that list, then rebuilds every entry. A null field becomes an empty list before the
        // mutator runs, so the result is never null, and any builder left without __typename makes
        // build throw.
        Utils.checkNotNull(mutator, "mutator == null");
        List<ReorderPhoto.Builder> list = new ArrayList<>();
        if (this.reorderPhoto != null) {
          for (ReorderPhoto item : this.reorderPhoto) {
            list.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(list);
        List<ReorderPhoto> result = new ArrayList<>();
        for (ReorderPhoto.Builder item : list) {
          result.add(item != null ? item.build() : null);
        }
        this.reorderPhoto = result;
        return this;
      }

      /**
       * No checks here; a null list is passed through as is.
       */
      public ReorderPhotosMutation.Data build() {
        return new ReorderPhotosMutation.Data(reorderPhoto);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ReorderPhotosMutation.Data> {
      /**
       * One item mapper is created per Data.Mapper and reused for every list element.
       */
      final ReorderPhoto.Mapper reorderPhotoFieldMapper = new ReorderPhoto.Mapper();

      @Override
      public ReorderPhotosMutation.Data map(ResponseReader reader) {
        // Reads the list field, opening each element as an object and mapping it with
        // ReorderPhoto.Mapper; the runtime decides how null elements or a null list come through.
        final List<ReorderPhoto> reorderPhoto = reader.readList($responseFields[0], new ResponseReader.ListReader<ReorderPhoto>() {
          @Override
          public ReorderPhoto read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ReorderPhoto>() {
              @Override
              public ReorderPhoto read(ResponseReader reader) {
                return reorderPhotoFieldMapper.map(reader);
              }
            });
          }
        });
        return new ReorderPhotosMutation.Data(reorderPhoto);
      }
    }
  }

  /**
   * Fields not set keep the int default of 0, so build() without photoId sends photoId 0.
   */
  public static final class Builder {
    private int photoId;

    private int newPosition;

    Builder() {
    }

    public Builder photoId(int photoId) {
      this.photoId = photoId;
      return this;
    }

    public Builder newPosition(int newPosition) {
      this.newPosition = newPosition;
      return this;
    }

    public ReorderPhotosMutation build() {
      return new ReorderPhotosMutation(photoId, newPosition);
    }
  }

  public static class ReorderPhoto {
    /**
     * __typename is required and position is optional; the array order matters because the
     * marshaller and mapper use indices 0 and 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer position;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public ReorderPhoto(String __typename, Integer position) {
      // A missing __typename fails here, at construction, rather than later in equals or hashCode,
      // which call it without null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.position = position;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer position() {
      return this.position;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], position);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReorderPhoto{"
          + "__typename=" + __typename + ", "
          + "position=" + position
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReorderPhoto) {
        ReorderPhoto that = (ReorderPhoto) o;
        // __typename is never null after the constructor, so it is compared directly; position
        // needs a null-aware comparison.
        return (this.__typename.equals(that.__typename))
         && ((this.position == null) ? (that.position == null) : this.position.equals(that.position));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data: multiply by 1000003 and then XOR in each field, with position
      // contributing 0 when null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .position(position);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer position;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder position(Integer position) {
        this.position = position;
        return this;
      }

      public ReorderPhoto build() {
        // Checks before calling the constructor, with the same message, so a missing type name
        // fails at build time.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ReorderPhoto(__typename, position);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ReorderPhoto> {
      @Override
      public ReorderPhoto map(ResponseReader reader) {
        // If the response omits __typename, the constructor's null check throws instead of
        // producing a partial object.
        final String __typename = reader.readString($responseFields[0]);
        final Integer position = reader.readInt($responseFields[1]);
        return new ReorderPhoto(__typename, position);
      }
    }
  }
}
