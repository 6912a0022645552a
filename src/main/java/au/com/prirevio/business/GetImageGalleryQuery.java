/*
 * Describes one GraphQL query that fetches the business's portfolio entries (id, name, original,
 * thumb, position) and converts between its JSON response and immutable Java objects. The outer
 * class hands the Apollo runtime the query text, name, empty variables, request-body composition
 * and parsing entry points. Parsing runs through Data.Mapper, which delegates to Business.Mapper
 * and then to Portfolio.Mapper for each list item; each marshaller walks the same tree back out.
 * Every level keeps a $responseFields array whose index order is shared by its mapper and its
 * marshaller, plus a Builder and toBuilder for copying with changes.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData passes it through
 * unchanged; the query takes no variables, so every instance behaves the same.
 */
public final class GetImageGalleryQuery implements Query<GetImageGalleryQuery.Data, GetImageGalleryQuery.Data, Operation.Variables> {
  /**
   * Opaque identifier returned by operationId() and handed to the request composer; nothing in
   * this class derives it from QUERY_DOCUMENT or checks it against it.
   */
  public static final String OPERATION_ID = "b44277d06f6a53d57b8007937abaebc3973a6e0238cbed8a21be788a5a01ef48";

  /**
   * Minified once at class load. The selected fields must match the $responseFields arrays below,
   * because the mappers read exactly those names and require __typename at both object levels.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetImageGallery {\n"
        + "  business {\n"
        + "    __typename\n"
        + "    portfolios {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      original\n"
        + "      thumb\n"
        + "      position\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetImageGallery";
    }
  };

  /**
   * The shared empty variables object, since the query declares no arguments.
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
  public ResponseFieldMapper<GetImageGalleryQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper owns nested Business and Portfolio mappers
    // and reuses them for every object it reads.
    return new GetImageGalleryQuery.Data.Mapper();
  }

  @Override
  public GetImageGalleryQuery.Data wrapData(GetImageGalleryQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetImageGalleryQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here; the parser reads the JSON and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetImageGalleryQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetImageGalleryQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetImageGalleryQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text with automatic persisted queries off; the no-argument overload
    // below does the same with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public GetImageGalleryQuery build() {
      return new GetImageGalleryQuery();
    }
  }

  /**
   * Root of the response tree. business may be null because its response field is marked nullable.
   */
  public static class Data implements Operation.Data {
    final Business business;

    public Data(Business business) {
      this.business = business;
    }

    public Business business() {
      return this.business;
    }

    /**
     * Index 0 is shared by Mapper.map and marshaller(); the true flag marks business as optional
     * in the response.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("business", "business", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null business is written as an explicit null object rather than being left out.
          writer.writeObject($responseFields[0], business != null ? business.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and cached. The field is final, so the text is built only once per
      // instance.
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
      if (o instanceof GetImageGalleryQuery.Data) {
        GetImageGalleryQuery.Data that = (GetImageGalleryQuery.Data) o;
        return ((this.business == null) ? (that.business == null) : this.business.equals(that.business));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds with 1, multiplies by 1000003, then XORs in the field's hash; with business null the
      // result is 1000003. The value is cached after the first call, and concurrent first calls
      // compute the same number.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (business == null) ? 0 : business.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Volatile so that a cache value written by one thread is visible to others reading it.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The new builder holds the same Business reference, not a copy of it.
     */
    public Builder toBuilder() {
      return new Builder()
        .business(this.business);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Business business;

      Builder() {
      }

      public Builder business(Business business) {
        this.business = business;
        return this;
      }

      /**
       * Edits through a builder made from the current business, or through a fresh one when none
       * is set. A fresh builder has no __typename, so the mutator must set one or build() throws.
       */
      public Builder business(Mutator<Business.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Business.Builder builder = this.business != null ? this.business.toBuilder() : Business.builder();
        mutator.accept(builder);
        this.business = builder.build();
        return this;
      }

      public GetImageGalleryQuery.Data build() {
        return new GetImageGalleryQuery.Data(business);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetImageGalleryQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for each business object it maps.
       */
      final Business.Mapper businessFieldMapper = new Business.Mapper();

      @Override
      public GetImageGalleryQuery.Data map(ResponseReader reader) {
        // Reads the nested object at index 0 through businessFieldMapper; whatever comes back,
        // including null, goes straight into Data.
        final Business business = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Business>() {
          @Override
          public Business read(ResponseReader reader) {
            return businessFieldMapper.map(reader);
          }
        });
        return new GetImageGalleryQuery.Data(business);
      }
    }
  }

  /**
   * Middle level of the tree: __typename is required, while portfolios may be null and may hold
   * null entries as read from the response.
   */
  public static class Business {
    final String __typename;

    final List<Portfolio> portfolios;

    public Business(String __typename, List<Portfolio> portfolios) {
      // Fails with the given message when __typename is null, so a response without it stops
      // mapping at this point.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.portfolios = portfolios;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Portfolio> portfolios() {
      return this.portfolios;
    }

    /**
     * Index 0 is the required __typename and index 1 the optional portfolios list; map and marshal
     * both use these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("portfolios", "portfolios", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each portfolio is written as a nested object by its own marshaller, in list order.
          writer.writeList($responseFields[1], portfolios, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Portfolio $item : (List<Portfolio>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Business{"
          + "__typename=" + __typename + ", "
          + "portfolios=" + portfolios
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
        // __typename is never null after construction, so it can be compared directly; portfolios
        // uses a null-aware comparison and List.equals compares elements in order.
        return this.__typename.equals(that.__typename)
         && ((this.portfolios == null) ? (that.portfolios == null) : this.portfolios.equals(that.portfolios));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same scheme as Data, applied to two fields: with typename hash t and null portfolios,
        // the result is ((1000003 ^ t) * 1000003) ^ 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (portfolios == null) ? 0 : portfolios.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .portfolios(this.portfolios);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<Portfolio> portfolios;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder portfolios(List<Portfolio> portfolios) {
        this.portfolios = portfolios;
        return this;
      }

      /**
       * Turns each current portfolio into a builder, lets the mutator edit, add or remove
       * builders, then rebuilds the list. The result is always a new list, so a mutator that does
       * nothing on a null list still leaves an empty list, not null.
       */
      public Builder portfolios(Mutator<List<Portfolio.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        final List<Portfolio.Builder> builders = new ArrayList<>();
        if (this.portfolios != null) {
          for (Portfolio item : this.portfolios) {
            // Null entries are carried over as null builders so that list positions stay aligned.
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        final List<Portfolio> result = new ArrayList<>();
        for (Portfolio.Builder item : builders) {
          // Any builder the mutator left without __typename throws here, which aborts the whole
          // update.
          result.add(item != null ? item.build() : null);
        }
        this.portfolios = result;
        return this;
      }

      public Business build() {
        // Checked before construction so the message names the missing field; the constructor
        // repeats the same check.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Business(__typename, portfolios);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Business> {
      final Portfolio.Mapper portfolioFieldMapper = new Portfolio.Mapper();

      @Override
      public Business map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as a nested object and mapped by the shared portfolioFieldMapper.
        final List<Portfolio> portfolios = reader.readList($responseFields[1], new ResponseReader.ListReader<Portfolio>() {
          @Override
          public Portfolio read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Portfolio>() {
              @Override
              public Portfolio read(ResponseReader reader) {
                return portfolioFieldMapper.map(reader);
              }
            });
          }
        });
        return new Business(__typename, portfolios);
      }
    }
  }

  /**
   * Leaf level: only __typename is required, and every other field may be null when the response
   * omits it or sends null.
   */
  public static class Portfolio {
    final String __typename;

    final Integer id;

    final String name;

    final String original;

    final String thumb;

    final Integer position;

    public Portfolio(String __typename, Integer id, String name, String original, String thumb,
        Integer position) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.original = original;
      this.thumb = thumb;
      this.position = position;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String original() {
      return this.original;
    }

    public String thumb() {
      return this.thumb;
    }

    public Integer position() {
      return this.position;
    }

    /**
     * Six fields in a fixed order: index 0 is the required __typename, and indices 1 to 5 are the
     * optional id, name, original, thumb and position. The mapper and marshaller rely on these
     * positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("original", "original", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumb", "thumb", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same order as $responseFields; the two Integer fields go
          // through writeInt.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], original);
          writer.writeString($responseFields[4], thumb);
          writer.writeInt($responseFields[5], position);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Portfolio{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "original=" + original + ", "
          + "thumb=" + thumb + ", "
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
      if (o instanceof Portfolio) {
        Portfolio that = (Portfolio) o;
        // Compares __typename directly and each optional field null-aware, so two portfolios whose
        // id is null in both count as equal on that field.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.original == null) ? (that.original == null) : this.original.equals(that.original))
         && ((this.thumb == null) ? (that.thumb == null) : this.thumb.equals(that.thumb))
         && ((this.position == null) ? (that.position == null) : this.position.equals(that.position));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Repeats the multiply-then-XOR step for all six fields in declaration order, with 0
      // standing for each null field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (original == null) ? 0 : original.hashCode();
        h *= 1000003;
        h ^= (thumb == null) ? 0 : thumb.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Copies all six values, so build() on the result yields an object equal to this one.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name)
        .original(this.original)
        .thumb(this.thumb)
        .position(this.position);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer id;

      private String name;

      private String original;

      private String thumb;

      private Integer position;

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

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder original(String original) {
        this.original = original;
        return this;
      }

      public Builder thumb(String thumb) {
        this.thumb = thumb;
        return this;
      }

      public Builder position(Integer position) {
        this.position = position;
        return this;
      }

      public Portfolio build() {
        // Only __typename is validated; the other five fields may stay null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Portfolio(__typename, id, name, original, thumb, position);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Portfolio> {
      @Override
      public Portfolio map(ResponseReader reader) {
        // Reads in $responseFields order; a missing __typename makes the constructor throw, while
        // missing optional fields become null.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String original = reader.readString($responseFields[3]);
        final String thumb = reader.readString($responseFields[4]);
        final Integer position = reader.readInt($responseFields[5]);
        return new Portfolio(__typename, id, name, original, thumb, position);
      }
    }
  }
}
