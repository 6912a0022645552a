/*
 * Defines the GraphQL query GetSignS3, which sends a file format and a file type and reads back a
 * signS3 object carrying an object URL and a signed URL. A caller creates the query through the
 * constructor or Builder, which store the two strings in an immutable Variables instance. Request
 * bodies come from OperationRequestBodyComposer, which takes this query's document, name, id and
 * variables. Responses are parsed by SimpleOperationResponseParser, which gets Data.Mapper from
 * responseFieldMapper(); Data.Mapper then delegates the nested object to SignS3.Mapper. Data and
 * SignS3 are immutable values with cached toString and hashCode, and builders that produce
 * modified copies.
 */
package au.com.prirevio.business;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class GetSignS3Query implements Query<GetSignS3Query.Data, GetSignS3Query.Data, GetSignS3Query.Variables> {
  /**
   * Held as a fixed literal and returned unchanged by operationId(); it is not computed from
   * QUERY_DOCUMENT here, so editing the document leaves this value as it is.
   */
  public static final String OPERATION_ID =
      "c21d250e160d4dc5b0a1ec1b60139b5ea59e61c4911fb70b61999c5c2919e6b3";

  /**
   * Minified once at class load. The query variable $fileType is passed to the server argument
   * fileCategory, and the argument map in Data.$responseFields has to record that same pairing.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetSignS3($fileFormat: String!, $fileType: String!) {\n" +
        "  signS3(fileFormat: $fileFormat, fileCategory: $fileType) {\n" +
        "    __typename\n" +
        "    objectUrl\n" +
        "    signedUrl\n" +
        "  }\n" +
        "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSignS3";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so each query instance keeps the variables
   * it was created with.
   */
  private final GetSignS3Query.Variables variables;

  /**
   * Both strings are checked before Variables is built, so a null argument is rejected here rather
   * than later, when the request body is written.
   */
  public GetSignS3Query(String fileFormat, String fileType) {
    Utils.checkNotNull(fileFormat, "fileFormat == null");
    Utils.checkNotNull(fileType, "fileType == null");
    variables = new GetSignS3Query.Variables(fileFormat, fileType);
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
  public GetSignS3Query.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; its only field is a SignS3.Mapper, and neither mapper
   * keeps state between calls.
   */
  @Override
  public ResponseFieldMapper<GetSignS3Query.Data> responseFieldMapper() {
    return new GetSignS3Query.Data.Mapper();
  }

  /**
   * Data serves as both the raw and the wrapped data type of this operation, so no conversion is
   * needed.
   */
  @Override
  public GetSignS3Query.Data wrapData(GetSignS3Query.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here: the ByteString overloads copy the bytes into a new okio
   * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GetSignS3Query.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetSignS3Query.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetSignS3Query.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetSignS3Query.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The shorter overloads below fix autoPersistQueries to false and withQueryDocument to true, so
   * they always include the full query text.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String fileFormat;

    private String fileType;

    Builder() {
    }

    public GetSignS3Query.Builder fileFormat(String fileFormat) {
      this.fileFormat = fileFormat;
      return this;
    }

    public GetSignS3Query.Builder fileType(String fileType) {
      this.fileType = fileType;
      return this;
    }

    /**
     * A setter that was never called leaves its field null, and the check fails at this point; the
     * constructor then repeats the same checks.
     */
    public GetSignS3Query build() {
      Utils.checkNotNull(fileFormat, "fileFormat == null");
      Utils.checkNotNull(fileType, "fileType == null");
      return new GetSignS3Query(fileFormat, fileType);
    }
  }

  /**
   * The variables are exposed twice: as valueMap, in insertion order fileFormat then fileType, and
   * through marshaller, which writes the same two names. A new variable has to be added to both.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Declared transient, so the map is left out of Java serialization, while the two String
     * fields are kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String fileFormat;

    private final String fileType;

    Variables(String fileFormat, String fileType) {
      this.fileFormat = fileFormat;
      this.fileType = fileType;
      this.valueMap.put("fileFormat", fileFormat);
      this.valueMap.put("fileType", fileType);
    }

    public String fileFormat() {
      return fileFormat;
    }

    public String fileType() {
      return fileType;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get an unmodifiable view of the live map rather than a copy, so they cannot change
      // the stored variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("fileFormat", fileFormat);
          writer.writeString("fileType", fileType);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Contains a single entry for signS3. The argument map binds the server's fileFormat argument
     * to the variable fileFormat and fileCategory to fileType, and the true flag marks the field
     * as optional, so signS3 may be null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("signS3", "signS3", new UnmodifiableMapBuilder<String, Object>(2)
          .put("fileFormat", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "fileFormat")
          .build())
          .put("fileCategory", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "fileType")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SignS3 signS3;

    /**
     * Cached on the first toString call. Since every field is final the cache never goes stale,
     * and if two threads race they both compute equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is itself a valid hash and cannot mark the value as
     * missing.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(SignS3 signS3) {
      this.signS3 = signS3;
    }

    public SignS3 signS3() {
      return this.signS3;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null signS3 is written as a null object instead of calling a nested marshaller.
          writer.writeObject($responseFields[0], signS3 != null ? signS3.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "signS3=" + signS3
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
        return ((this.signS3 == null) ? (that.signS3 == null) : this.signS3.equals(that.signS3));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h starts at 1 and becomes 1000003 after the multiply, then is XORed with
        // the nested hash; when signS3 is null the result stays 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (signS3 == null) ? 0 : signS3.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .signS3(this.signS3);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private SignS3 signS3;

      Builder() {
      }

      public Builder signS3(SignS3 signS3) {
        this.signS3 = signS3;
        return this;
      }

      /**
       * Applies the mutator to a copy of the current signS3, or to an empty builder if there is
       * none. When it starts empty, the mutator must set __typename, or builder.build() throws.
       */
      public Builder signS3(Mutator<SignS3.Builder> signS3Mutator) {
        Utils.checkNotNull(signS3Mutator, "mutator == null");
        SignS3.Builder builder = this.signS3 != null ? this.signS3.toBuilder() : SignS3.builder();
        signS3Mutator.accept(builder);
        this.signS3 = builder.build();
        return this;
      }

      public Data build() {
        return new Data(signS3);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SignS3.Mapper signS3FieldMapper = new SignS3.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject receives an ObjectReader, which decodes the nested object through the shared
        // SignS3.Mapper.
        final SignS3 signS3 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SignS3>() {
          @Override
          public SignS3 read(ResponseReader reader) {
            return signS3FieldMapper.map(reader);
          }
        });
        return new Data(signS3);
      }
    }
  }

  public static class SignS3 {
    /**
     * Both marshaller and Mapper address these entries by position (0 __typename, 1 objectUrl, 2
     * signedUrl), so the order must stay fixed. Only __typename is non-optional; both URLs may be
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("objectUrl", "objectUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("signedUrl", "signedUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String objectUrl;

    final String signedUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SignS3(String __typename, String objectUrl, String signedUrl) {
      // Because __typename is required, a response that lacks it makes Mapper fail at this point,
      // while null URLs are accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.objectUrl = objectUrl;
      this.signedUrl = signedUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String objectUrl() {
      return this.objectUrl;
    }

    public String signedUrl() {
      return this.signedUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], objectUrl);
          writer.writeString($responseFields[2], signedUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SignS3{"
          + "__typename=" + __typename + ", "
          + "objectUrl=" + objectUrl + ", "
          + "signedUrl=" + signedUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SignS3) {
        SignS3 that = (SignS3) o;
        // __typename is never null after construction, so it is compared directly, whereas the two
        // URLs need null-aware comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.objectUrl == null) ? (that.objectUrl == null) : this.objectUrl.equals(that.objectUrl))
         && ((this.signedUrl == null) ? (that.signedUrl == null) : this.signedUrl.equals(that.signedUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field repeats the same step, multiply by 1000003 then XOR, with int overflow simply
        // wrapping; a null URL contributes 0, so two objects with null URLs and equal type names
        // hash the same.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (objectUrl == null) ? 0 : objectUrl.hashCode();
        h *= 1000003;
        h ^= (signedUrl == null) ? 0 : signedUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all three fields, so building a copy without changes yields an object that equals
     * this one.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .objectUrl(this.objectUrl)
          .signedUrl(this.signedUrl);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String objectUrl;

      private String signedUrl;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder objectUrl(String objectUrl) {
        this.objectUrl = objectUrl;
        return this;
      }

      public Builder signedUrl(String signedUrl) {
        this.signedUrl = signedUrl;
        return this;
      }

      public SignS3 build() {
        // Checked here, before the constructor, so a builder that is missing __typename fails on
        // build.
        Utils.checkNotNull(__typename, "__typename == null");
        return new SignS3(__typename, objectUrl, signedUrl);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SignS3> {
      @Override
      public SignS3 map(ResponseReader reader) {
        // Reads the fields in the order of $responseFields and passes them straight to the
        // constructor, which enforces that __typename is not null.
        final String __typename = reader.readString($responseFields[0]);
        final String objectUrl = reader.readString($responseFields[1]);
        final String signedUrl = reader.readString($responseFields[2]);
        return new SignS3(__typename, objectUrl, signedUrl);
      }
    }
  }
}
