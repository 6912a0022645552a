/*
 * Sends a list of ServiceAreaAttributes to the updateAutoQuoterServiceAreas GraphQL mutation and
 * reads back one page of the resulting root service areas. A caller builds the mutation from the
 * list, either directly or through Builder, and the list is wrapped in Variables.
 * composeRequestBody writes those variables with Variables.marshaller, and parse turns the JSON
 * response into a Data tree. Parsing runs through nested mappers: Data.Mapper, then
 * UpdateAutoQuoterServiceAreas.Mapper, then ServiceAreas.Mapper, then RootServiceArea.Mapper. Each
 * response class keeps a static $responseFields array that its mapper and marshaller both index by
 * position, caches its toString and hashCode, and has a Builder plus toBuilder for copying with
 * changes.
 */
package au.com.prirevio.business;

import au.com.prirevio.business.type.CustomType;
import au.com.prirevio.business.type.ServiceAreaAttributes;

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

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("all")
public final class SetAutoQuoterServiceAreasMutation implements Mutation<SetAutoQuoterServiceAreasMutation.Data, SetAutoQuoterServiceAreasMutation.Data, SetAutoQuoterServiceAreasMutation.Variables> {
  /**
   * Returned unchanged by operationId(); being a static constant, every instance reports the same
   * identifier.
   */
  public static final String OPERATION_ID = "c94f7e0f1da8be1549481b466faf374287a09abf259f3a6589cbb5ec96641c96";

  /**
   * The document asks for page 1 with perPage 9999, so a single page carries up to 9999 root areas
   * and pagesCount shows whether more pages exist. The same page and perPage literals appear in
   * UpdateAutoQuoterServiceAreas.$responseFields, so a change here must be made there too. The
   * text goes through QueryDocumentMinifier once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetAutoQuoterServiceAreas($serviceAreas: [ServiceAreaAttributes!]!) {\n"
        + "  updateAutoQuoterServiceAreas(serviceAreas: $serviceAreas) {\n"
        + "    __typename\n"
        + "    serviceAreas(page: 1, perPage: 9999) {\n"
        + "      __typename\n"
        + "      pagesCount\n"
        + "      rootServiceAreas {\n"
        + "        __typename\n"
        + "        name\n"
        + "        id\n"
        + "        autoQuotingEnabled\n"
        + "        state\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance whose name matches the mutation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetAutoQuoterServiceAreas";
    }
  };

  /**
   * Built once in the constructor and never replaced; variables() returns it and the request body
   * is written from its marshaller.
   */
  private final SetAutoQuoterServiceAreasMutation.Variables variables;

  /**
   * A null list is rejected here, but null elements are allowed and are later written as null
   * objects. The list is stored by reference with no copy, so changes a caller makes to it
   * afterwards show up in the request body.
   */
  public SetAutoQuoterServiceAreasMutation(@NotNull List<ServiceAreaAttributes> serviceAreas) {
    Utils.checkNotNull(serviceAreas, "serviceAreas == null");
    variables = new SetAutoQuoterServiceAreasMutation.Variables(serviceAreas);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetAutoQuoterServiceAreasMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetAutoQuoterServiceAreasMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; it creates its own child mappers for the nested levels of the
    // response.
    return new SetAutoQuoterServiceAreasMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends up here. The ByteString forms first write the bytes into a new
   * okio Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<SetAutoQuoterServiceAreasMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetAutoQuoterServiceAreasMutation.Data> parse(final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetAutoQuoterServiceAreasMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetAutoQuoterServiceAreasMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The two flags are passed straight through. The shorter overloads below fix them at false and
   * true, so they always include the full query document and never ask for auto-persisting.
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

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data serves as both the raw and the wrapped data type of this Mutation, so the same object is
   * returned.
   */
  @Override
  public SetAutoQuoterServiceAreasMutation.Data wrapData(
      SetAutoQuoterServiceAreasMutation.Data data) {
    return data;
  }

  /**
   * The setter accepts null; the check is made only in build(), so a missing list fails at build
   * time rather than when it is set.
   */
  public static final class Builder {
    private List<ServiceAreaAttributes> serviceAreas;

    Builder() {
    }

    public Builder serviceAreas(@NotNull List<ServiceAreaAttributes> serviceAreas) {
      this.serviceAreas = serviceAreas;
      return this;
    }

    public SetAutoQuoterServiceAreasMutation build() {
      Utils.checkNotNull(serviceAreas, "serviceAreas == null");
      return new SetAutoQuoterServiceAreasMutation(serviceAreas);
    }
  }

  /**
   * Holds the single $serviceAreas variable declared in QUERY_DOCUMENT, keeping it both as a typed
   * field and in valueMap under the same name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order for valueMap(); it is transient and is filled only by
     * the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final List<ServiceAreaAttributes> serviceAreas;

    /**
     * Package-private and reached through the mutation constructor, which has already rejected a
     * null list.
     */
    Variables(@NotNull List<ServiceAreaAttributes> serviceAreas) {
      this.serviceAreas = serviceAreas;
      this.valueMap.put("serviceAreas", serviceAreas);
    }

    public List<ServiceAreaAttributes> serviceAreas() {
      return serviceAreas;
    }

    /**
     * The wrapper stops callers from changing the map, but the list inside it is still the
     * caller's own object.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the list under the key serviceAreas, one entry per element in list order, each
     * through that element's own marshaller. For example, [a, null] produces two entries, and the
     * second is written as null.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("serviceAreas", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ServiceAreaAttributes $item : Variables.this.serviceAreas) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Root of the parsed response. Its one field is nullable, so a response in which the mutation
   * returned null maps to Data with a null field.
   */
  public static class Data implements Operation.Data {
    /**
     * Unlike the nested fields, this argument map does not hold a literal: kind Variable with
     * variableName serviceAreas points to the operation variable. The true flag marks the field as
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateAutoQuoterServiceAreas", "updateAutoQuoterServiceAreas", new UnmodifiableMapBuilder<String, Object>(1)
      .put("serviceAreas", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "serviceAreas")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null; every method below checks for null before touching it.
     */
    final UpdateAutoQuoterServiceAreas updateAutoQuoterServiceAreas;

    /**
     * Built on the first toString call. The fields are final, so two threads racing here would
     * compute the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and cannot mark "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateAutoQuoterServiceAreas updateAutoQuoterServiceAreas) {
      this.updateAutoQuoterServiceAreas = updateAutoQuoterServiceAreas;
    }

    /**
     * To set a new list of service arease
     */
    public UpdateAutoQuoterServiceAreas updateAutoQuoterServiceAreas() {
      return updateAutoQuoterServiceAreas;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as a null object, not skipped.
          writer.writeObject($responseFields[0], Data.this.updateAutoQuoterServiceAreas != null ? Data.this.updateAutoQuoterServiceAreas.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateAutoQuoterServiceAreas=" + updateAutoQuoterServiceAreas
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
        // Two Data objects are equal when both fields are null or when the fields are equal.
        return ((this.updateAutoQuoterServiceAreas == null) ? (that.updateAutoQuoterServiceAreas == null) : this.updateAutoQuoterServiceAreas.equals(that.updateAutoQuoterServiceAreas));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. With a null field the result is 1 * 1000003 XOR 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateAutoQuoterServiceAreas == null) ? 0 : updateAutoQuoterServiceAreas.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the current field into a new Builder so that a modified Data can be built without
     * touching this one.
     */
    public Builder toBuilder() {
      return new Builder().updateAutoQuoterServiceAreas(updateAutoQuoterServiceAreas);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private UpdateAutoQuoterServiceAreas updateAutoQuoterServiceAreas;

      Builder() {
      }

      /**
       * To set a new list of service arease
       */
      public Builder updateAutoQuoterServiceAreas(UpdateAutoQuoterServiceAreas updateAutoQuoterServiceAreas) {
        this.updateAutoQuoterServiceAreas = updateAutoQuoterServiceAreas;
        return this;
      }

      /**
       * Starts from a copy of the current value, or from an empty builder if none is set, lets the
       * mutator edit it, and then stores the built result. When it starts from empty, the mutator
       * must set __typename, because UpdateAutoQuoterServiceAreas.Builder.build rejects a null
       * one.
       */
      public Builder updateAutoQuoterServiceAreas(@NotNull Mutator<UpdateAutoQuoterServiceAreas.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateAutoQuoterServiceAreas.Builder builder = this.updateAutoQuoterServiceAreas != null ? this.updateAutoQuoterServiceAreas.toBuilder() : UpdateAutoQuoterServiceAreas.builder();
        mutator.accept(builder);
        this.updateAutoQuoterServiceAreas = builder.build();
        return this;
      }

      public Data build() {
        return new Data(updateAutoQuoterServiceAreas);
      }
    }

    /**
     * Each Mapper instance keeps one child mapper and reuses it for every object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateAutoQuoterServiceAreas.Mapper updateAutoQuoterServiceAreasFieldMapper = new UpdateAutoQuoterServiceAreas.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the nested reader only for this field's object and hands it a reader
        // positioned on that object.
        final UpdateAutoQuoterServiceAreas updateAutoQuoterServiceAreas = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateAutoQuoterServiceAreas>() {
          @Override
          public UpdateAutoQuoterServiceAreas read(ResponseReader reader) {
            return updateAutoQuoterServiceAreasFieldMapper.map(reader);
          }
        });
        return new Data(updateAutoQuoterServiceAreas);
      }
    }
  }

  /**
   * Payload returned by the mutation; it carries the updated service-area page.
   */
  public static class UpdateAutoQuoterServiceAreas {
    /**
     * Positions matter: index 0 must stay __typename and index 1 serviceAreas, because the
     * marshaller and Mapper read this array by index. The false flag makes __typename required,
     * and serviceAreas takes the fixed page 1 and perPage 9999 arguments from QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("serviceAreas", "serviceAreas", new UnmodifiableMapBuilder<String, Object>(2)
        .put("page", 1)
        .put("perPage", 9999)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ServiceAreas serviceAreas;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is required and checked here; serviceAreas may be null.
     */
    public UpdateAutoQuoterServiceAreas(@NotNull String __typename, ServiceAreas serviceAreas) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.serviceAreas = serviceAreas;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * The list of service areas of a business
     */
    public ServiceAreas serviceAreas() {
      return serviceAreas;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UpdateAutoQuoterServiceAreas.this.__typename);
          // A null serviceAreas is written as a null object; otherwise its own marshaller writes
          // the nested fields.
          writer.writeObject($responseFields[1], UpdateAutoQuoterServiceAreas.this.serviceAreas != null ? UpdateAutoQuoterServiceAreas.this.serviceAreas.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateAutoQuoterServiceAreas{"
          + "__typename=" + __typename + ", "
          + "serviceAreas=" + serviceAreas
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateAutoQuoterServiceAreas) {
        UpdateAutoQuoterServiceAreas that = (UpdateAutoQuoterServiceAreas) o;
        // __typename is compared without a null check because the constructor guarantees it is
        // non-null.
        return this.__typename.equals(that.__typename)
         && ((this.serviceAreas == null) ? (that.serviceAreas == null) : this.serviceAreas.equals(that.serviceAreas));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so the order
      // of the fields changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (serviceAreas == null) ? 0 : serviceAreas.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies both fields so a modified payload can be built from this one.
      return new Builder().__typename(__typename).serviceAreas(serviceAreas);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private ServiceAreas serviceAreas;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * The list of service areas of a business
       */
      public Builder serviceAreas(ServiceAreas serviceAreas) {
        this.serviceAreas = serviceAreas;
        return this;
      }

      public Builder serviceAreas(@NotNull Mutator<ServiceAreas.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Same pattern as Data.Builder: edit a copy of the current ServiceAreas or a fresh
        // builder, then replace it with the built result. A fresh builder needs __typename set by
        // the mutator, or build fails.
        ServiceAreas.Builder builder = this.serviceAreas != null ? this.serviceAreas.toBuilder() : ServiceAreas.builder();
        mutator.accept(builder);
        this.serviceAreas = builder.build();
        return this;
      }

      /**
       * Rejects a missing __typename here, before the constructor runs its own check.
       */
      public UpdateAutoQuoterServiceAreas build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateAutoQuoterServiceAreas(__typename, serviceAreas);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateAutoQuoterServiceAreas> {
      final ServiceAreas.Mapper serviceAreasFieldMapper = new ServiceAreas.Mapper();

      @Override
      public UpdateAutoQuoterServiceAreas map(ResponseReader reader) {
        // Fields are read in the same index order as $responseFields; a missing __typename then
        // fails in the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final ServiceAreas serviceAreas = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ServiceAreas>() {
          @Override
          public ServiceAreas read(ResponseReader reader) {
            return serviceAreasFieldMapper.map(reader);
          }
        });
        return new UpdateAutoQuoterServiceAreas(__typename, serviceAreas);
      }
    }
  }

  /**
   * The list of service areas of a business
   */
  public static class ServiceAreas {
    /**
     * Index 0 __typename is required; pagesCount at index 1 and rootServiceAreas at index 2 are
     * both optional and carry no arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("pagesCount", "pagesCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rootServiceAreas", "rootServiceAreas", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A boxed Integer so that a missing pagesCount stays null instead of becoming 0.
     */
    final Integer pagesCount;

    final List<RootServiceArea> rootServiceAreas;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null pagesCount or list is stored as given, and the list is
     * kept by reference.
     */
    public ServiceAreas(@NotNull String __typename, Integer pagesCount,
        List<RootServiceArea> rootServiceAreas) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagesCount = pagesCount;
      this.rootServiceAreas = rootServiceAreas;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer pagesCount() {
      return pagesCount;
    }

    /**
     * The list of root service areas
     */
    public List<RootServiceArea> rootServiceAreas() {
      return rootServiceAreas;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ServiceAreas.this.__typename);
          writer.writeInt($responseFields[1], ServiceAreas.this.pagesCount);
          // writeList passes the stored list back to the writer, and each item is cast to
          // RootServiceArea and written with its own marshaller.
          writer.writeList($responseFields[2], ServiceAreas.this.rootServiceAreas, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((RootServiceArea) $item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ServiceAreas{"
          + "__typename=" + __typename + ", "
          + "pagesCount=" + pagesCount + ", "
          + "rootServiceAreas=" + rootServiceAreas
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ServiceAreas) {
        ServiceAreas that = (ServiceAreas) o;
        // Compares all three fields, treating two nulls as equal for the optional ones.
        return this.__typename.equals(that.__typename)
         && ((this.pagesCount == null) ? (that.pagesCount == null) : this.pagesCount.equals(that.pagesCount))
         && ((this.rootServiceAreas == null) ? (that.rootServiceAreas == null) : this.rootServiceAreas.equals(that.rootServiceAreas));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme over three fields. With pagesCount 2 and the other two fields
      // giving hashes a and b, h runs ((1000003 ^ a) * 1000003 ^ 2) * 1000003 ^ b.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (pagesCount == null) ? 0 : pagesCount.hashCode();
        h *= 1000003;
        h ^= (rootServiceAreas == null) ? 0 : rootServiceAreas.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The new builder receives the same list object, not a copy, until a mutator call replaces
      // it.
      return new Builder().__typename(__typename).pagesCount(pagesCount).rootServiceAreas(rootServiceAreas);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Integer pagesCount;

      private List<RootServiceArea> rootServiceAreas;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * The number of pages of root serivce areas
       */
      public Builder pagesCount(Integer pagesCount) {
        this.pagesCount = pagesCount;
        return this;
      }

      /**
       * The list of root service areas
       */
      public Builder rootServiceAreas(List<RootServiceArea> rootServiceAreas) {
        this.rootServiceAreas = rootServiceAreas;
        return this;
      }

      /**
       * Turns each current item into a builder, keeping null items as null, lets the mutator add,
       * remove or edit builders, and then builds a new ArrayList. For example, an existing [a]
       * plus an added builder b produces [a copy, b]. Any builder without __typename makes build()
       * fail, and when no list was set the mutator starts from an empty one.
       */
      public Builder rootServiceAreas(@NotNull Mutator<List<RootServiceArea.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<RootServiceArea.Builder> builderList = new ArrayList<RootServiceArea.Builder>();
        if (this.rootServiceAreas != null) {
          for (RootServiceArea $item : this.rootServiceAreas) {
            builderList.add($item != null ? $item.toBuilder() : null);
          }
        }
        mutator.accept(builderList);
        List<RootServiceArea> buildList = new ArrayList<RootServiceArea>();
        for (RootServiceArea.Builder $item : builderList) {
          buildList.add($item != null ? $item.build() : null);
        }
        this.rootServiceAreas = buildList;
        return this;
      }

      /**
       * Only __typename is enforced; pagesCount and rootServiceAreas may stay null.
       */
      public ServiceAreas build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new ServiceAreas(__typename, pagesCount, rootServiceAreas);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ServiceAreas> {
      final RootServiceArea.Mapper rootServiceAreaFieldMapper = new RootServiceArea.Mapper();

      @Override
      public ServiceAreas map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer pagesCount = reader.readInt($responseFields[1]);
        // For each list entry, readObject hands a reader for that entry's object to the shared
        // RootServiceArea mapper.
        final List<RootServiceArea> rootServiceAreas = reader.readList($responseFields[2], new ResponseReader.ListReader<RootServiceArea>() {
          @Override
          public RootServiceArea read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RootServiceArea>() {
              @Override
              public RootServiceArea read(ResponseReader reader) {
                return rootServiceAreaFieldMapper.map(reader);
              }
            });
          }
        });
        return new ServiceAreas(__typename, pagesCount, rootServiceAreas);
      }
    }
  }

  /**
   * The service areas of a business
   */
  public static class RootServiceArea {
    /**
     * Index 2, id, is declared with forCustomType using CustomType.ID, so it is read and written
     * through the custom-type calls; the other four are plain strings and a boolean. Only
     * __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("autoQuotingEnabled", "autoQuotingEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String id;

    /**
     * A boxed Boolean, so a missing value stays null rather than reading as false.
     */
    final Boolean autoQuotingEnabled;

    final String state;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other four values may be null.
     */
    public RootServiceArea(@NotNull String __typename, String name, String id,
        Boolean autoQuotingEnabled, String state) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.id = id;
      this.autoQuotingEnabled = autoQuotingEnabled;
      this.state = state;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return name;
    }

    public String id() {
      return id;
    }

    /**
     * Indicates if the automated quoting is enabled for the service area
     */
    public Boolean autoQuotingEnabled() {
      return autoQuotingEnabled;
    }

    /**
     * The state of the service area
     */
    public String state() {
      return state;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RootServiceArea.this.__typename);
          writer.writeString($responseFields[1], RootServiceArea.this.name);
          // The cast is needed because the array is declared as ResponseField; index 2 must remain
          // a custom-type field or the cast fails.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], RootServiceArea.this.id);
          writer.writeBoolean($responseFields[3], RootServiceArea.this.autoQuotingEnabled);
          writer.writeString($responseFields[4], RootServiceArea.this.state);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RootServiceArea{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "id=" + id + ", "
          + "autoQuotingEnabled=" + autoQuotingEnabled + ", "
          + "state=" + state
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RootServiceArea) {
        RootServiceArea that = (RootServiceArea) o;
        // Compares all five fields; __typename needs no null check because the constructor rejects
        // null.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.autoQuotingEnabled == null) ? (that.autoQuotingEnabled == null) : this.autoQuotingEnabled.equals(that.autoQuotingEnabled))
         && ((this.state == null) ? (that.state == null) : this.state.equals(that.state));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in five fields in declaration order with the same multiply-by-1000003 and XOR steps,
      // then caches the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (autoQuotingEnabled == null) ? 0 : autoQuotingEnabled.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies all five values, so build() on an unchanged copy gives an object equal to this one.
      return new Builder().__typename(__typename).name(name).id(id).autoQuotingEnabled(autoQuotingEnabled).state(state);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String name;

      private String id;

      private Boolean autoQuotingEnabled;

      private String state;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * The name of the service area
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * The unique id for the service area
       */
      public Builder id(String id) {
        this.id = id;
        return this;
      }

      /**
       * Indicates if the automated quoting is enabled for the service area
       */
      public Builder autoQuotingEnabled(Boolean autoQuotingEnabled) {
        this.autoQuotingEnabled = autoQuotingEnabled;
        return this;
      }

      /**
       * The state of the service area
       */
      public Builder state(String state) {
        this.state = state;
        return this;
      }

      /**
       * Rejects a missing __typename, so builders created through ServiceAreas.Builder's list
       * mutator must set it.
       */
      public RootServiceArea build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new RootServiceArea(__typename, name, id, autoQuotingEnabled, state);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RootServiceArea> {
      @Override
      public RootServiceArea map(ResponseReader reader) {
        // Each value is read by its index in $responseFields, and the same order is used when
        // building the object.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // readCustomType returns the ID as the String type declared for the id field.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Boolean autoQuotingEnabled = reader.readBoolean($responseFields[3]);
        final String state = reader.readString($responseFields[4]);
        return new RootServiceArea(__typename, name, id, autoQuotingEnabled, state);
      }
    }
  }
}
