/*
 * Defines a GraphQL query with no variables that fetches a business's categorised credentials:
 * three lists of documents (insurance, license, certificate), each with an id, an original file
 * name and a current state. The outer class supplies the Apollo operation parts (query text,
 * identifier, name, empty variables) and hands request-body composition and response parsing to
 * Apollo helpers, which call back into responseFieldMapper(). Parsing runs top-down: Data.Mapper
 * reads business, Business.Mapper reads categorisedCredentials, and CategorisedCredentials.Mapper
 * reads each list item through one of three document mappers. The value classes hold final fields,
 * memoize toString and hashCode, and marshal back out in the field order of their responseFields
 * arrays. Builders and toBuilder() produce modified copies.
 */
package au.com.prirevio.business;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is both the raw and the wrapped result type, so wrapData passes it through unchanged. The
 * operation declares no variables.
 */
public final class GetCredentialsQuery implements Query<GetCredentialsQuery.Data, GetCredentialsQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(). OperationRequestBodyComposer reads it from this
   * operation when it builds a body. It is a literal constant, so edits to QUERY_DOCUMENT do not
   * change it.
   */
  public static final String OPERATION_ID = "1999aa229fbd3675abfed9e32324c51be28e6a1b80a269b305f651c0a24556dc";

  /**
   * Built once when the class loads. Every field selected here, including __typename at each
   * object level, has a matching responseFields entry below by name. The mappers read by those
   * entries, so a field added here without one is ignored, and an entry without a selection reads
   * a field the response lacks.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCredentials {\n"
        + "  business {\n"
        + "    __typename\n"
        + "    categorisedCredentials {\n"
        + "      __typename\n"
        + "      insuranceVerificationDocuments {\n"
        + "        __typename\n"
        + "        id\n"
        + "        documentOriginalFileName\n"
        + "        currentState\n"
        + "      }\n"
        + "      licenseVerificationDocuments {\n"
        + "        __typename\n"
        + "        id\n"
        + "        documentOriginalFileName\n"
        + "        currentState\n"
        + "      }\n"
        + "      certificateVerificationDocuments {\n"
        + "        __typename\n"
        + "        id\n"
        + "        documentOriginalFileName\n"
        + "        currentState\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single anonymous instance returned by name(). Its string matches the operation name written
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCredentials";
    }
  };

  /**
   * The query declares no variables, so every instance shares the library's empty variables
   * object.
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

  /**
   * Creates a new root mapper on each call. Its nested mappers are created with it and then reused
   * for every object and list item that one root mapper reads.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * No conversion is needed because the data and wrapped types are the same class.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * The builder carries no state because there are no variables to set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Hands the whole response to Apollo's simple parser. The parser uses this operation's
   * responseFieldMapper() to turn the data section into a Data tree and applies the given adapters
   * to scalar values.
   */
  @Override
  public Response<GetCredentialsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Same as the two-argument form with the default adapters. This query uses only built-in String
   * and Int scalars, so no custom adapter is needed.
   */
  @Override
  public Response<GetCredentialsQuery.Data> parse(
      final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the actual
   * parsing.
   */
  @Override
  public Response<GetCredentialsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Default-adapter shortcut for byte input. It goes through the ByteString overload above and
   * then the BufferedSource parse.
   */
  @Override
  public Response<GetCredentialsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags through unchanged. The two shorter overloads below fix them to false and
   * true.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Uses the same fixed flags as the no-argument version and differs only in accepting
   * caller-supplied adapters.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Equivalent to composeRequestBody(ScalarTypeAdapters.DEFAULT).
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry for the business object, marked optional by the fourth argument. The mapper
     * and the marshaller both index this array, so position 0 must stay business.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("business", "business", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Can be null: the field is optional and the constructor does not check it.
     */
    final Business business;

    /**
     * Cached toString() text, filled on the first call. It is transient, so Java serialization
     * would skip it.
     */
    private transient volatile String toStringValue;

    /**
     * Memoized hash. A separate flag records whether it is set, because 0 is itself a possible
     * hash value.
     */
    private transient volatile int hashCode;

    /**
     * Volatile and written after hashCode. A thread that reads it as true therefore also sees the
     * stored hash.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(Business business) {
      this.business = business;
    }

    public Business business() {
      return this.business;
    }

    /**
     * The returned marshaller writes business under its response name and lets Business's own
     * marshaller write the nested fields. An absent business is written as a null object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(responseFields[0], business != null ? business.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. Two threads racing here both build the same
      // text from the final field, and the nested Business text is itself memoized.
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "business=" + business
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      // Identity shortcut first. After that, only another Data can be equal, and the business
      // values are compared with a null check.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.business == null) ? (that.business == null) : this.business.equals(that.business));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With business null: h = 1 × 1000003 = 1000003, then XOR with 0 leaves
      // 1000003. A non-null business XORs in its own memoized hash instead.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (business == null) ? 0 : business.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * Shares the business reference rather than copying it. The mutator overload of the builder
     * then rebuilds a new Business, so this Data is left untouched.
     */
    public Builder toBuilder() {
      return new Builder().business(this.business);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The constructor is package-private, so instances come from Data.builder() or toBuilder().
     */
    public static final class Builder {
      private Business business;

      Builder() {
      }

      public Builder business(Business business) {
        this.business = business;
        return this;
      }

      /**
       * Starts from a copy of the current business, or from an empty builder when none is set. The
       * mutator edits that builder, and business is then replaced with the built result. When
       * starting empty, the mutator must set __typename, because Business.Builder.build() rejects
       * a null one.
       */
      public Builder business(Mutator<Business.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        Business.Builder builder = null;
        if (business != null) {
          builder = business.toBuilder();
        } else {
          builder = Business.builder();
        }
        mutator.accept(builder);
        this.business = builder.build();
        return this;
      }

      /**
       * No checks run here; a null business is accepted.
       */
      public Data build() {
        return new Data(business);
      }
    }

    /**
     * Creates one Business mapper per Data mapper and reuses it for each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Business.Mapper businessFieldMapper = new Business.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader passes the nested reader for the business object to the shared Business
        // mapper. Whatever readObject returns, null included, goes into the new Data unchanged.
        final Business business = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<Business>() {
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
   * A GraphQL Business
   */
  public static class Business {
    /**
     * __typename is required (optional flag false) and categorisedCredentials is optional. The
     * marshaller and the mapper both use index 0 for __typename and 1 for categorisedCredentials.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("categorisedCredentials", "categorisedCredentials", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed, because the constructor rejects null.
     */
    final String __typename;

    final CategorisedCredentials categorisedCredentials;

    private transient volatile String toStringValue;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * checkNotNull fails with the quoted message when __typename is null. A response without it
     * therefore fails here, rather than later in equals or hashCode, which dereference it without
     * a check.
     */
    public Business(String __typename, CategorisedCredentials categorisedCredentials) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.categorisedCredentials = categorisedCredentials;
    }

    /**
     * String representing the object’s type. Every Object type in a GraphQL
     * request has a corresponding __typename
     */
    public String __typename() {
      return this.__typename;
    }

    public CategorisedCredentials categorisedCredentials() {
      return this.categorisedCredentials;
    }

    /**
     * Writes __typename first, then the nested credentials through their own marshaller, or null
     * when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeObject(responseFields[1], categorisedCredentials != null ? categorisedCredentials.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Memoized as in Data. The nested CategorisedCredentials text is included through its own
      // cached toString().
      if (toStringValue == null) {
        toStringValue = "Business{"
          + "__typename=" + __typename + ", "
          + "categorisedCredentials=" + categorisedCredentials
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // __typename is compared directly because the constructor guarantees it is non-null.
      // categorisedCredentials is compared with a null check.
      if (o instanceof Business) {
        Business that = (Business) o;
        return this.__typename.equals(that.__typename)
         && ((this.categorisedCredentials == null) ? (that.categorisedCredentials == null) : this.categorisedCredentials.equals(that.categorisedCredentials));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in turn by multiplying by 1000003 and then XOR-ing in the field's
      // hash. Example with typename hash t and no credentials: ((1 × 1000003) ^ t) × 1000003 ^ 0.
      // Int multiplication wraps on overflow, and the result stays deterministic.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (categorisedCredentials == null) ? 0 : categorisedCredentials.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * A shallow copy: the builder receives the same CategorisedCredentials reference.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).categorisedCredentials(this.categorisedCredentials);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reached through Business.builder() or toBuilder(), since the constructor is package-private.
     */
    public static final class Builder {
      private String __typename;

      private CategorisedCredentials categorisedCredentials;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder categorisedCredentials(CategorisedCredentials categorisedCredentials) {
        this.categorisedCredentials = categorisedCredentials;
        return this;
      }

      /**
       * Edits a builder copied from the current credentials, or a fresh one when none is set, then
       * stores the built result. The mutator must set __typename on a fresh builder, or build()
       * fails.
       */
      public Builder categorisedCredentials(Mutator<CategorisedCredentials.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        CategorisedCredentials.Builder builder = null;
        if (categorisedCredentials != null) {
          builder = categorisedCredentials.toBuilder();
        } else {
          builder = CategorisedCredentials.builder();
        }
        mutator.accept(builder);
        this.categorisedCredentials = builder.build();
        return this;
      }

      /**
       * Checks __typename before construction, with the same message the constructor would give.
       */
      public Business build() {
        checkNotNull(__typename, "__typename == null");
        return new Business(__typename, categorisedCredentials);
      }
    }

    /**
     * Holds one CategorisedCredentials mapper that is reused across map calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Business> {
      final CategorisedCredentials.Mapper categorisedCredentialsFieldMapper = new CategorisedCredentials.Mapper();

      @Override
      public Business map(ResponseReader reader) {
        // If the response gives no __typename, the read value is null and the constructor call
        // below fails.
        final String __typename = reader.readString(responseFields[0]);
        final CategorisedCredentials categorisedCredentials = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<CategorisedCredentials>() {
          @Override
          public CategorisedCredentials read(ResponseReader reader) {
            return categorisedCredentialsFieldMapper.map(reader);
          }
        });
        return new Business(__typename, categorisedCredentials);
      }
    }
  }

  /**
   * A GraphQL CategorisedCredentials
   */
  public static class CategorisedCredentials {
    /**
     * A required __typename and three optional lists. Indexes 1 to 3 are shared by the marshaller
     * and the mapper, so their order must stay in step.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("insuranceVerificationDocuments", "insuranceVerificationDocuments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("licenseVerificationDocuments", "licenseVerificationDocuments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("certificateVerificationDocuments", "certificateVerificationDocuments", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Stored by reference as passed in. A null value means the list was absent or null in the
     * response, or never set on the builder.
     */
    final List<InsuranceVerificationDocument> insuranceVerificationDocuments;

    final List<LicenseVerificationDocument> licenseVerificationDocuments;

    final List<CertificateVerificationDocument> certificateVerificationDocuments;

    private transient volatile String toStringValue;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Only __typename is checked. Any of the three lists may be null.
     */
    public CategorisedCredentials(String __typename,
        List<InsuranceVerificationDocument> insuranceVerificationDocuments,
        List<LicenseVerificationDocument> licenseVerificationDocuments,
        List<CertificateVerificationDocument> certificateVerificationDocuments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.insuranceVerificationDocuments = insuranceVerificationDocuments;
      this.licenseVerificationDocuments = licenseVerificationDocuments;
      this.certificateVerificationDocuments = certificateVerificationDocuments;
    }

    /**
     * String representing the object’s type. Every Object type in a GraphQL
     * request has a corresponding __typename
     */
    public String __typename() {
      return this.__typename;
    }

    public List<InsuranceVerificationDocument> insuranceVerificationDocuments() {
      return this.insuranceVerificationDocuments;
    }

    public List<LicenseVerificationDocument> licenseVerificationDocuments() {
      return this.licenseVerificationDocuments;
    }

    public List<CertificateVerificationDocument> certificateVerificationDocuments() {
      return this.certificateVerificationDocuments;
    }

    /**
     * Writes __typename, then each list in insurance, license, certificate order. Each ListWriter
     * visits the items in list order and writes every document through that document's own
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // The ListWriter receives the items as a raw List, so each element is cast back to its
          // document type before its marshaller is taken.
          writer.writeList(responseFields[1], insuranceVerificationDocuments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((InsuranceVerificationDocument) item).marshaller());
              }
            }
          });
          writer.writeList(responseFields[2], licenseVerificationDocuments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((LicenseVerificationDocument) item).marshaller());
              }
            }
          });
          writer.writeList(responseFields[3], certificateVerificationDocuments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((CertificateVerificationDocument) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Each list prints through List.toString, which in turn uses each document's memoized text.
      if (toStringValue == null) {
        toStringValue = "CategorisedCredentials{"
          + "__typename=" + __typename + ", "
          + "insuranceVerificationDocuments=" + insuranceVerificationDocuments + ", "
          + "licenseVerificationDocuments=" + licenseVerificationDocuments + ", "
          + "certificateVerificationDocuments=" + certificateVerificationDocuments
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CategorisedCredentials) {
        CategorisedCredentials that = (CategorisedCredentials) o;
        // The lists compare with List.equals: same size and equal elements at the same positions.
        // Two values holding the same documents in a different order are therefore unequal.
        return this.__typename.equals(that.__typename)
         && ((this.insuranceVerificationDocuments == null) ? (that.insuranceVerificationDocuments == null) : this.insuranceVerificationDocuments.equals(that.insuranceVerificationDocuments))
         && ((this.licenseVerificationDocuments == null) ? (that.licenseVerificationDocuments == null) : this.licenseVerificationDocuments.equals(that.licenseVerificationDocuments))
         && ((this.certificateVerificationDocuments == null) ? (that.certificateVerificationDocuments == null) : this.certificateVerificationDocuments.equals(that.certificateVerificationDocuments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply-by-1000003 and XOR, one per field after __typename's. Since
      // List.hashCode depends on element order, reordering documents changes the result.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (insuranceVerificationDocuments == null) ? 0 : insuranceVerificationDocuments.hashCode();
        h *= 1000003;
        h ^= (licenseVerificationDocuments == null) ? 0 : licenseVerificationDocuments.hashCode();
        h *= 1000003;
        h ^= (certificateVerificationDocuments == null) ? 0 : certificateVerificationDocuments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * The builder receives the same three list references, not copies.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename)
        .insuranceVerificationDocuments(this.insuranceVerificationDocuments)
        .licenseVerificationDocuments(this.licenseVerificationDocuments)
        .certificateVerificationDocuments(this.certificateVerificationDocuments);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Collects __typename and the three lists. Only __typename is checked at build time.
     */
    public static final class Builder {
      private String __typename;

      private List<InsuranceVerificationDocument> insuranceVerificationDocuments;

      private List<LicenseVerificationDocument> licenseVerificationDocuments;

      private List<CertificateVerificationDocument> certificateVerificationDocuments;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Replaces the list reference outright. By contrast, the mutator overloads below always
       * store a newly built list.
       */
      public Builder insuranceVerificationDocuments(List<InsuranceVerificationDocument> insuranceVerificationDocuments) {
        this.insuranceVerificationDocuments = insuranceVerificationDocuments;
        return this;
      }

      public Builder licenseVerificationDocuments(List<LicenseVerificationDocument> licenseVerificationDocuments) {
        this.licenseVerificationDocuments = licenseVerificationDocuments;
        return this;
      }

      public Builder certificateVerificationDocuments(List<CertificateVerificationDocument> certificateVerificationDocuments) {
        this.certificateVerificationDocuments = certificateVerificationDocuments;
        return this;
      }

      /**
       * Turns the current documents into builders (null entries stay null) and lets the mutator
       * add, remove, reorder or edit them. Each builder is then built into a new ArrayList.
       * Example: with the field null and a mutator that adds nothing, the field becomes an empty
       * list rather than null, so it no longer equals a value whose list is null.
       */
      public Builder insuranceVerificationDocuments(Mutator<List<InsuranceVerificationDocument.Builder>> mutator) {
        checkNotNull(mutator, "mutator == null");
        List<InsuranceVerificationDocument.Builder> b = new ArrayList<>();
        if (this.insuranceVerificationDocuments != null) {
          for (InsuranceVerificationDocument item : this.insuranceVerificationDocuments) {
            b.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(b);
        // Building happens only after the mutator returns. If any item's build() throws, for
        // example over a missing __typename, the field keeps its previous list.
        List<InsuranceVerificationDocument> c = new ArrayList<>();
        for (InsuranceVerificationDocument.Builder item : b) {
          c.add(item != null ? item.build() : null);
        }
        this.insuranceVerificationDocuments = c;
        return this;
      }

      /**
       * Same steps as the insurance overload, applied to license documents and their builders.
       */
      public Builder licenseVerificationDocuments(Mutator<List<LicenseVerificationDocument.Builder>> mutator) {
        checkNotNull(mutator, "mutator == null");
        List<LicenseVerificationDocument.Builder> b = new ArrayList<>();
        if (this.licenseVerificationDocuments != null) {
          for (LicenseVerificationDocument item : this.licenseVerificationDocuments) {
            b.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(b);
        List<LicenseVerificationDocument> c = new ArrayList<>();
        for (LicenseVerificationDocument.Builder item : b) {
          c.add(item != null ? item.build() : null);
        }
        this.licenseVerificationDocuments = c;
        return this;
      }

      /**
       * Same steps again for certificate documents. A null entry left in the list by the mutator
       * stays null in the result.
       */
      public Builder certificateVerificationDocuments(Mutator<List<CertificateVerificationDocument.Builder>> mutator) {
        checkNotNull(mutator, "mutator == null");
        List<CertificateVerificationDocument.Builder> b = new ArrayList<>();
        if (this.certificateVerificationDocuments != null) {
          for (CertificateVerificationDocument item : this.certificateVerificationDocuments) {
            b.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(b);
        List<CertificateVerificationDocument> c = new ArrayList<>();
        for (CertificateVerificationDocument.Builder item : b) {
          c.add(item != null ? item.build() : null);
        }
        this.certificateVerificationDocuments = c;
        return this;
      }

      /**
       * Fails with the quoted message if __typename was never set. The lists pass through as they
       * are.
       */
      public CategorisedCredentials build() {
        checkNotNull(__typename, "__typename == null");
        return new CategorisedCredentials(__typename, insuranceVerificationDocuments, licenseVerificationDocuments, certificateVerificationDocuments);
      }
    }

    /**
     * Holds one mapper per document type. Each is reused for every item of its list and across map
     * calls.
     */
    public static final class Mapper implements ResponseFieldMapper<CategorisedCredentials> {
      final InsuranceVerificationDocument.Mapper insuranceVerificationDocumentFieldMapper = new InsuranceVerificationDocument.Mapper();

      final LicenseVerificationDocument.Mapper licenseVerificationDocumentFieldMapper = new LicenseVerificationDocument.Mapper();

      final CertificateVerificationDocument.Mapper certificateVerificationDocumentFieldMapper = new CertificateVerificationDocument.Mapper();

      @Override
      public CategorisedCredentials map(ResponseReader reader) {
        // Reads the fields in responseFields order.
        final String __typename = reader.readString(responseFields[0]);
        // readList calls this ListReader once per element. Each element is read as an object and
        // mapped by the shared insurance mapper, and the collected list becomes the field.
        final List<InsuranceVerificationDocument> insuranceVerificationDocuments = reader.readList(responseFields[1], new ResponseReader.ListReader<InsuranceVerificationDocument>() {
          @Override
          public InsuranceVerificationDocument read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<InsuranceVerificationDocument>() {
              @Override
              public InsuranceVerificationDocument read(ResponseReader reader) {
                return insuranceVerificationDocumentFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern as the insurance list, using the license mapper.
        final List<LicenseVerificationDocument> licenseVerificationDocuments = reader.readList(responseFields[2], new ResponseReader.ListReader<LicenseVerificationDocument>() {
          @Override
          public LicenseVerificationDocument read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LicenseVerificationDocument>() {
              @Override
              public LicenseVerificationDocument read(ResponseReader reader) {
                return licenseVerificationDocumentFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern again, using the certificate mapper.
        final List<CertificateVerificationDocument> certificateVerificationDocuments = reader.readList(responseFields[3], new ResponseReader.ListReader<CertificateVerificationDocument>() {
          @Override
          public CertificateVerificationDocument read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CertificateVerificationDocument>() {
              @Override
              public CertificateVerificationDocument read(ResponseReader reader) {
                return certificateVerificationDocumentFieldMapper.map(reader);
              }
            });
          }
        });
        return new CategorisedCredentials(__typename, insuranceVerificationDocuments, licenseVerificationDocuments, certificateVerificationDocuments);
      }
    }
  }

  /**
   * A GraphQL CertificateVerificationDocument
   */
  public static class CertificateVerificationDocument {
    /**
     * __typename is required. id (Int), documentOriginalFileName and currentState are optional.
     * The marshaller and the mapper use these indexes in this order.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("documentOriginalFileName", "documentOriginalFileName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currentState", "currentState", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A boxed Integer, so an absent or null id can be held as null.
     */
    final Integer id;

    final String documentOriginalFileName;

    /**
     * Kept as the raw string from the response. No fixed set of values is enforced here.
     */
    final String currentState;

    private transient volatile String toStringValue;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Only __typename is checked. The other three values may be null.
     */
    public CertificateVerificationDocument(String __typename, Integer id,
        String documentOriginalFileName, String currentState) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.documentOriginalFileName = documentOriginalFileName;
      this.currentState = currentState;
    }

    /**
     * String representing the object’s type. Every Object type in a GraphQL
     * request has a corresponding __typename
     */
    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String documentOriginalFileName() {
      return this.documentOriginalFileName;
    }

    public String currentState() {
      return this.currentState;
    }

    /**
     * Writes the four fields in responseFields order. A null id or string is written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeInt(responseFields[1], id);
          writer.writeString(responseFields[2], documentOriginalFileName);
          writer.writeString(responseFields[3], currentState);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        // Built on the first call and cached. Null fields print as "null".
        toStringValue = "CertificateVerificationDocument{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "documentOriginalFileName=" + documentOriginalFileName + ", "
          + "currentState=" + currentState
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CertificateVerificationDocument) {
        CertificateVerificationDocument that = (CertificateVerificationDocument) o;
        // __typename is compared directly, and the three optional fields are each compared with a
        // null check.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.documentOriginalFileName == null) ? (that.documentOriginalFileName == null) : this.documentOriginalFileName.equals(that.documentOriginalFileName))
         && ((this.currentState == null) ? (that.currentState == null) : this.currentState.equals(that.currentState));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with typename hash t and the other fields null: start at 1000003, XOR t, then
      // three rounds of multiply by 1000003 and XOR 0.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (documentOriginalFileName == null) ? 0 : documentOriginalFileName.hashCode();
        h *= 1000003;
        h ^= (currentState == null) ? 0 : currentState.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * Copies all four values into a new builder. Strings and the Integer are shared by reference.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).id(this.id).documentOriginalFileName(this.documentOriginalFileName).currentState(this.currentState);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reached through builder() or toBuilder(). Every field starts null.
     */
    public static final class Builder {
      private String __typename;

      private Integer id;

      private String documentOriginalFileName;

      private String currentState;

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

      public Builder documentOriginalFileName(String documentOriginalFileName) {
        this.documentOriginalFileName = documentOriginalFileName;
        return this;
      }

      public Builder currentState(String currentState) {
        this.currentState = currentState;
        return this;
      }

      /**
       * Only __typename must be set. The other fields may stay null.
       */
      public CertificateVerificationDocument build() {
        checkNotNull(__typename, "__typename == null");
        return new CertificateVerificationDocument(__typename, id, documentOriginalFileName, currentState);
      }
    }

    /**
     * This type has no nested objects, so it needs no child mappers and reads its four scalars
     * directly.
     */
    public static final class Mapper implements ResponseFieldMapper<CertificateVerificationDocument> {
      @Override
      public CertificateVerificationDocument map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // readInt gives a boxed Integer, which may be null for this optional field.
        final Integer id = reader.readInt(responseFields[1]);
        final String documentOriginalFileName = reader.readString(responseFields[2]);
        final String currentState = reader.readString(responseFields[3]);
        return new CertificateVerificationDocument(__typename, id, documentOriginalFileName, currentState);
      }
    }
  }

  /**
   * A GraphQL LicenseVerificationDocument
   */
  public static class LicenseVerificationDocument {
    /**
     * Same layout as the certificate document: a required __typename, an optional Int id, and two
     * optional strings, indexed identically by the marshaller and the mapper.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("documentOriginalFileName", "documentOriginalFileName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currentState", "currentState", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed, so a missing id is held as null.
     */
    final Integer id;

    final String documentOriginalFileName;

    final String currentState;

    private transient volatile String toStringValue;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Rejects a null __typename. id, file name and state may be null.
     */
    public LicenseVerificationDocument(String __typename, Integer id,
        String documentOriginalFileName, String currentState) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.documentOriginalFileName = documentOriginalFileName;
      this.currentState = currentState;
    }

    /**
     * String representing the object’s type. Every Object type in a GraphQL
     * request has a corresponding __typename
     */
    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String documentOriginalFileName() {
      return this.documentOriginalFileName;
    }

    public String currentState() {
      return this.currentState;
    }

    /**
     * Writes __typename, id, file name, then state, matching indexes 0 to 3.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeInt(responseFields[1], id);
          writer.writeString(responseFields[2], documentOriginalFileName);
          writer.writeString(responseFields[3], currentState);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        // Computed once. Later calls return the cached string.
        toStringValue = "LicenseVerificationDocument{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "documentOriginalFileName=" + documentOriginalFileName + ", "
          + "currentState=" + currentState
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LicenseVerificationDocument) {
        LicenseVerificationDocument that = (LicenseVerificationDocument) o;
        // Equal only to another license document with the same typename and null-safely equal id,
        // file name and state.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.documentOriginalFileName == null) ? (that.documentOriginalFileName == null) : this.documentOriginalFileName.equals(that.documentOriginalFileName))
         && ((this.currentState == null) ? (that.currentState == null) : this.currentState.equals(that.currentState));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same four-field mixing as the certificate document. A null field contributes 0 to its XOR
      // step.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (documentOriginalFileName == null) ? 0 : documentOriginalFileName.hashCode();
        h *= 1000003;
        h ^= (currentState == null) ? 0 : currentState.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * Every field carries over, so build() on the untouched copy gives an equal document.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).id(this.id).documentOriginalFileName(this.documentOriginalFileName).currentState(this.currentState);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * All fields start null. Only __typename is required at build time.
     */
    public static final class Builder {
      private String __typename;

      private Integer id;

      private String documentOriginalFileName;

      private String currentState;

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

      public Builder documentOriginalFileName(String documentOriginalFileName) {
        this.documentOriginalFileName = documentOriginalFileName;
        return this;
      }

      public Builder currentState(String currentState) {
        this.currentState = currentState;
        return this;
      }

      /**
       * Fails with the quoted message when __typename is missing.
       */
      public LicenseVerificationDocument build() {
        checkNotNull(__typename, "__typename == null");
        return new LicenseVerificationDocument(__typename, id, documentOriginalFileName, currentState);
      }
    }

    /**
     * Reads the four scalar fields in index order, with no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<LicenseVerificationDocument> {
      @Override
      public LicenseVerificationDocument map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Integer id = reader.readInt(responseFields[1]);
        final String documentOriginalFileName = reader.readString(responseFields[2]);
        final String currentState = reader.readString(responseFields[3]);
        return new LicenseVerificationDocument(__typename, id, documentOriginalFileName, currentState);
      }
    }
  }

  /**
   * A GraphQL InsuranceVerificationDocument
   */
  public static class InsuranceVerificationDocument {
    /**
     * Same four fields and optional flags as the other two document types. Index order ties the
     * marshaller and the mapper together.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("documentOriginalFileName", "documentOriginalFileName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currentState", "currentState", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed so null can represent an absent id.
     */
    final Integer id;

    final String documentOriginalFileName;

    final String currentState;

    private transient volatile String toStringValue;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Only __typename is checked. A null id, file name or state is stored as given.
     */
    public InsuranceVerificationDocument(String __typename, Integer id,
        String documentOriginalFileName, String currentState) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.documentOriginalFileName = documentOriginalFileName;
      this.currentState = currentState;
    }

    /**
     * String representing the object’s type. Every Object type in a GraphQL
     * request has a corresponding __typename
     */
    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String documentOriginalFileName() {
      return this.documentOriginalFileName;
    }

    public String currentState() {
      return this.currentState;
    }

    /**
     * Field order follows responseFields: typename, id, file name, state.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeInt(responseFields[1], id);
          writer.writeString(responseFields[2], documentOriginalFileName);
          writer.writeString(responseFields[3], currentState);
        }
      };
    }

    @Override
    public String toString() {
      // The cached string is built once from the final fields.
      if (toStringValue == null) {
        toStringValue = "InsuranceVerificationDocument{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "documentOriginalFileName=" + documentOriginalFileName + ", "
          + "currentState=" + currentState
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InsuranceVerificationDocument) {
        InsuranceVerificationDocument that = (InsuranceVerificationDocument) o;
        // __typename is compared without a null check, since the constructor rules null out. The
        // rest are compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.documentOriginalFileName == null) ? (that.documentOriginalFileName == null) : this.documentOriginalFileName.equals(that.documentOriginalFileName))
         && ((this.currentState == null) ? (that.currentState == null) : this.currentState.equals(that.currentState));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized like the others. An all-null document still mixes in its typename's hash in the
      // first round.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (documentOriginalFileName == null) ? 0 : documentOriginalFileName.hashCode();
        h *= 1000003;
        h ^= (currentState == null) ? 0 : currentState.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * Carries every field over to a new builder for an edited copy.
     */
    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).id(this.id).documentOriginalFileName(this.documentOriginalFileName).currentState(this.currentState);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Package-private constructor. Obtained through builder() or toBuilder().
     */
    public static final class Builder {
      private String __typename;

      private Integer id;

      private String documentOriginalFileName;

      private String currentState;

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

      public Builder documentOriginalFileName(String documentOriginalFileName) {
        this.documentOriginalFileName = documentOriginalFileName;
        return this;
      }

      public Builder currentState(String currentState) {
        this.currentState = currentState;
        return this;
      }

      /**
       * Checks __typename before calling the constructor, which checks it again.
       */
      public InsuranceVerificationDocument build() {
        checkNotNull(__typename, "__typename == null");
        return new InsuranceVerificationDocument(__typename, id, documentOriginalFileName, currentState);
      }
    }

    /**
     * Maps one insurance document per call and is reused for every element of that list.
     */
    public static final class Mapper implements ResponseFieldMapper<InsuranceVerificationDocument> {
      @Override
      public InsuranceVerificationDocument map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Integer id = reader.readInt(responseFields[1]);
        final String documentOriginalFileName = reader.readString(responseFields[2]);
        final String currentState = reader.readString(responseFields[3]);
        return new InsuranceVerificationDocument(__typename, id, documentOriginalFileName, currentState);
      }
    }
  }

  /**
   * Has no setters because the query takes no variables. Each build() returns a new query
   * instance.
   */
  public static final class Builder {
    Builder() {
    }

    public GetCredentialsQuery build() {
      return new GetCredentialsQuery();
    }
  }
}
