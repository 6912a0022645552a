/*
 * Describes a GraphQL query that takes no variables and asks for the business's social media
 * links, and turns the JSON reply into immutable value objects. The Apollo runtime takes the
 * document, name and id from the query object, sends a body built by composeRequestBody, and
 * parses the reply through Data.Mapper. That mapper reads the optional business object with
 * Business.Mapper, which reads each list element with SocialMediaLink.Mapper. Each value class
 * lists its fields in a $responseFields array, and its Mapper and marshaller both pick fields by
 * position in that array. Marshallers write the same tree back out, and Builders with toBuilder
 * make edited copies.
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

public final class GetSocialMediaLinksQuery implements Query<GetSocialMediaLinksQuery.Data, GetSocialMediaLinksQuery.Data, Operation.Variables> {
  /**
   * A fixed literal that is handed to the request composer through operationId(); nothing at run
   * time derives it from QUERY_DOCUMENT, so editing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "d8b14c3597ca82b2eafc49dbc0871d9a9e203908bc3c95b5121357542b616433";

  /**
   * Minified once, when the class loads. __typename is requested at every object level because
   * Business and SocialMediaLink refuse to be built without it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetSocialMediaLinks {\n"
        + "  business {\n"
        + "    __typename\n"
        + "    socialMediaLinks {\n"
        + "      __typename\n"
        + "      platform\n"
        + "      url\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSocialMediaLinks";
    }
  };

  /**
   * The query declares no arguments, so the library's shared empty variables are returned.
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
    // A fresh mapper per call; it holds its nested mappers as fields, so one parse reuses the same
    // SocialMediaLink mapper for every list element.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The raw and wrapped data types are both Data, so no conversion is needed.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to the library parser, which calls back into responseFieldMapper() to build Data
    // from the JSON.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetSocialMediaLinksQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so both input kinds end in
    // the same parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetSocialMediaLinksQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted-query handling and to sending the full query document.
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

    public GetSocialMediaLinksQuery build() {
      // With no variables to collect, building just returns a new query.
      return new GetSocialMediaLinksQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Data has one field, at index 0, and the true flag marks it nullable, so a reply with a null
     * business maps to Data with business null.
     */
    static final ResponseField[] $responseFields = new ResponseField[]{
        ResponseField.forObject("business", "business", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final Business business;

    /**
     * Lazy caches for toString and hashCode, filled on first use and reused afterwards.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Both fields are volatile and the flag is set after $hashCode is stored, so a thread that
     * sees the flag also sees the hash; two threads racing here just compute the same value twice.
     */
    private volatile boolean $hashCodeMemoized;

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
          // A null business is written as a null object value, not skipped.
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
        // A null business equals only another null business.
        return ((this.business == null) ? (that.business == null) : this.business.equals(that.business));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case with business null: h = 1 × 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (business == null) ? 0 : business.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private Business business;

      Builder() {
      }

      public Builder business(Business business) {
        this.business = business;
        return this;
      }

      public Builder business(Mutator<Business.Builder> businessBuilderMutator) {
        Utils.checkNotNull(businessBuilderMutator, "mutator == null");
        // Starts from a copy of the current business, or from a blank builder when none is set; a
        // blank builder has no __typename, so the mutator must set one or build() below fails.
        Business.Builder builder = this.business != null ? this.business.toBuilder() : Business.builder();
        businessBuilderMutator.accept(builder);
        this.business = builder.build();
        return this;
      }

      public Data build() {
        return new Data(business);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .business(this.business);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Business.Mapper businessFieldMapper = new Business.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader for the business object is handed to Business.Mapper, so that object's
        // own fields are read through it.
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
     * Index 0 is the required __typename and index 1 the nullable list; Mapper and marshaller both
     * rely on this order.
     */
    static final ResponseField[] $responseFields = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("socialMediaLinks", "socialMediaLinks", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<SocialMediaLink> socialMediaLinks;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Business(String __typename, List<SocialMediaLink> socialMediaLinks) {
      // A reply without __typename fails here, so mapping stops instead of producing a partial
      // object; the list may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.socialMediaLinks = socialMediaLinks;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<SocialMediaLink> socialMediaLinks() {
      return this.socialMediaLinks;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each link is written through its own marshaller, giving one nested object per list
          // element.
          writer.writeList($responseFields[1], socialMediaLinks, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SocialMediaLink $item : (List<SocialMediaLink>) items) {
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
          + "socialMediaLinks=" + socialMediaLinks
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
        // __typename is never null after construction, so equals is called on it directly; the
        // list comparison is null-safe.
        return this.__typename.equals(that.__typename)
         && ((this.socialMediaLinks == null) ? (that.socialMediaLinks == null) : this.socialMediaLinks.equals(that.socialMediaLinks));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in by multiplying and then XORing, so the order of the fields
        // changes the result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (socialMediaLinks == null) ? 0 : socialMediaLinks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private List<SocialMediaLink> socialMediaLinks;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder socialMediaLinks(List<SocialMediaLink> socialMediaLinks) {
        this.socialMediaLinks = socialMediaLinks;
        return this;
      }

      public Builder socialMediaLinks(Mutator<List<SocialMediaLink.Builder>> socialMediaLinksBuilderMutator) {
        Utils.checkNotNull(socialMediaLinksBuilderMutator, "mutator == null");
        // Turns the current links into builders, keeping null entries as null, lets the mutator
        // edit that list, then builds each entry back. If no list was set, the mutator starts from
        // an empty one, so even a mutator that changes nothing leaves an empty list instead of
        // null. For example, two links plus one builder added by the mutator give three links.
        List<SocialMediaLink.Builder> builder = new ArrayList<>();
        if (this.socialMediaLinks != null) {
          for (SocialMediaLink $item : this.socialMediaLinks) {
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        socialMediaLinksBuilderMutator.accept(builder);
        List<SocialMediaLink> socialMediaLinksList = new ArrayList<>();
        for (SocialMediaLink.Builder $item : builder) {
          socialMediaLinksList.add($item != null ? $item.build() : null);
        }
        this.socialMediaLinks = socialMediaLinksList;
        return this;
      }

      public Business build() {
        // Fails early when no __typename was given; the constructor checks the same thing again.
        Utils.checkNotNull(__typename, "__typename == null");
        return new Business(__typename, socialMediaLinks);
      }
    }

    public Builder toBuilder() {
      // The builder receives the same list reference, not a copy, so the rebuilt Business shares
      // it until the list setter is called again.
      return new Builder()
        .__typename(this.__typename)
        .socialMediaLinks(this.socialMediaLinks);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Business> {
      final SocialMediaLink.Mapper socialMediaLinkFieldMapper = new SocialMediaLink.Mapper();

      @Override
      public Business map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and mapped by the shared SocialMediaLink mapper.
        final List<SocialMediaLink> socialMediaLinks = reader.readList($responseFields[1], new ResponseReader.ListReader<SocialMediaLink>() {
          @Override
          public SocialMediaLink read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SocialMediaLink>() {
              @Override
              public SocialMediaLink read(ResponseReader reader) {
                return socialMediaLinkFieldMapper.map(reader);
              }
            });
          }
        });
        return new Business(__typename, socialMediaLinks);
      }
    }
  }

  public static class SocialMediaLink {
    /**
     * Only __typename is required; platform and url are nullable strings, read and written at
     * indexes 1 and 2.
     */
    static final ResponseField[] $responseFields = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("platform", "platform", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String platform;

    final String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SocialMediaLink(String __typename, String platform, String url) {
      // Same rule as Business: a missing __typename fails construction, while platform and url may
      // be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.platform = platform;
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String platform() {
      return this.platform;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order follows $responseFields, so the output keeps the same field order as
          // the query.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], platform);
          writer.writeString($responseFields[2], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialMediaLink{"
          + "__typename=" + __typename + ", "
          + "platform=" + platform + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialMediaLink) {
        SocialMediaLink that = (SocialMediaLink) o;
        // platform and url are compared null-safely, so two links with both missing values are
        // equal when their __typename matches.
        return this.__typename.equals(that.__typename)
         && ((this.platform == null) ? (that.platform == null) : this.platform.equals(that.platform))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // Because h is multiplied between steps, a link with its platform and url values swapped
        // generally gets a different hash.
        h *= 1000003;
        h ^= (platform == null) ? 0 : platform.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private String platform;

      private String url;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder platform(String platform) {
        this.platform = platform;
        return this;
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public SocialMediaLink build() {
        // Without a __typename set, build() fails before any object is made.
        Utils.checkNotNull(__typename, "__typename == null");
        return new SocialMediaLink(__typename, platform, url);
      }
    }

    public Builder toBuilder() {
      // Copies all three values, so building right away gives a link equal to this one.
      return new Builder()
        .__typename(this.__typename)
        .platform(this.platform)
        .url(this.url);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<SocialMediaLink> {
      @Override
      public SocialMediaLink map(ResponseReader reader) {
        // Reads by position in $responseFields; a null __typename from the reply makes the
        // constructor fail.
        final String __typename = reader.readString($responseFields[0]);
        final String platform = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        return new SocialMediaLink(__typename, platform, url);
      }
    }
  }
}
