/*
 * Defines a GraphQL mutation that sends a list of service-type attribute inputs and reads back the
 * resulting service types, each with its id, name and auto-quoting flag. The caller builds the
 * operation from a non-null list, either directly or through Builder. Variables holds that list,
 * exposes it as a map and writes it item by item into the request through its input marshaller.
 * Responses are parsed by the Apollo parser using Data.Mapper, which passes the nested object to
 * UpdateAutoQuoterServiceTypes.Mapper and each list element to ServiceType.Mapper, each reading
 * fields by position in its static responseFields array. The three response classes are immutable
 * value objects with cached string and hash forms, and each has a builder and a marshaller that
 * writes the same fields back out.
 */
package au.com.prirevio.business;

import au.com.prirevio.business.type.CustomType;
import au.com.prirevio.business.type.ServiceTypeAttributes;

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

/**
 * 为商家自动报价服务对象（专业领域）设置接口
 */
public final class SetAutoQuoterServiceTypesMutation implements Mutation<SetAutoQuoterServiceTypesMutation.Data, SetAutoQuoterServiceTypesMutation.Data, SetAutoQuoterServiceTypesMutation.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId() and handed to the request composer along
   * with this operation.
   */
  public static final String OPERATION_ID = "643515f3b223b8a82231d2605c2771a92ff673cef2c33318fd5ca6735c23d216";

  /**
   * Minified once at class load. The selection set here must match the responseFields arrays
   * below, because the mappers read exactly those fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetAutoQuoterServiceTypes($serviceTypes: [ServiceTypeAttributes!]!) {\n"
        + "  updateAutoQuoterServiceTypes(serviceTypes: $serviceTypes) {\n"
        + "    __typename\n"
        + "    serviceTypes {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      autoQuotingEnabled\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance returned by name(); the string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetAutoQuoterServiceTypes";
    }
  };

  private final SetAutoQuoterServiceTypesMutation.Variables variables;

  public SetAutoQuoterServiceTypesMutation(List<ServiceTypeAttributes> serviceTypes) {
    // Rejects a null list up front because the input marshaller iterates the list with no null
    // check. An empty list passes and is sent as an empty array.
    Utils.checkNotNull(serviceTypes, "serviceTypes == null");
    variables = new SetAutoQuoterServiceTypesMutation.Variables(serviceTypes);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetAutoQuoterServiceTypesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetAutoQuoterServiceTypesMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call, and each Data.Mapper creates its own nested mappers, so
    // separate parses share no mapper instances.
    return new SetAutoQuoterServiceTypesMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SetAutoQuoterServiceTypesMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads all end here; the shared parser reads the response and uses
    // responseFieldMapper() for the data part.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetAutoQuoterServiceTypesMutation.Data> parse(final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetAutoQuoterServiceTypesMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an in-memory okio Buffer so the byte-string form can reuse the
    // stream-based parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetAutoQuoterServiceTypesMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic query persistence and includes the full query document in the body.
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
  public SetAutoQuoterServiceTypesMutation.Data wrapData(SetAutoQuoterServiceTypesMutation.Data data) {
    // Data serves as both the raw and the wrapped result type, so it is returned unchanged.
    return data;
  }

  /**
   * Fluent Builder for SetAutoQuoterServiceTypesMutation
   */
  public static final class Builder {
    /**
     * Stays null until serviceTypes(...) is called; build() then fails in checkNotNull.
     */
    private List<ServiceTypeAttributes> serviceTypes;

    Builder() {
    }

    /**
     * 需要配置自动报价的服务对象列表
     */
    public Builder serviceTypes(List<ServiceTypeAttributes> serviceTypes) {
      this.serviceTypes = serviceTypes;
      return this;
    }

    public SetAutoQuoterServiceTypesMutation build() {
      // Repeats the constructor's check so a missing list fails at build time with the same
      // message.
      Utils.checkNotNull(serviceTypes, "serviceTypes == null");
      return new SetAutoQuoterServiceTypesMutation(serviceTypes);
    }
  }

  /**
   * 该操作的变量
   */
  @SuppressWarnings("unused")
  public static final class Variables extends Operation.Variables {
    private final List<ServiceTypeAttributes> serviceTypes;

    /**
     * Insertion-ordered map that backs valueMap() and holds the single variable. It is marked
     * transient, so Java serialization would skip it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<ServiceTypeAttributes> serviceTypes) {
      this.serviceTypes = serviceTypes;
      // The map holds the same list reference, not a copy, so later changes to the caller's list
      // show through both serviceTypes() and valueMap().
      this.valueMap.put("serviceTypes", serviceTypes);
    }

    /**
     * 需要配置自动报价的服务对象列表
     */
    public List<ServiceTypeAttributes> serviceTypes() {
      return serviceTypes;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map; callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("serviceTypes", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in list order. A null element is written as a null object rather
              // than skipped, so positions in the sent array match the list; for example, [a,
              // null] becomes two entries, the second null.
              for (ServiceTypeAttributes _item : serviceTypes) {
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  /**
   * 该变更返回的数据
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one root field. Its serviceTypes argument is bound to the operation variable
     * of the same name, and the true flag marks the field as optional, so a null result is
     * allowed.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("updateAutoQuoterServiceTypes", "updateAutoQuoterServiceTypes", new UnmodifiableMapBuilder<String, Object>(1)
        .put("serviceTypes", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "serviceTypes").build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateAutoQuoterServiceTypes updateAutoQuoterServiceTypes;

    /**
     * hashCode() writes this value before setting hashCodeMemoized, and both fields are volatile,
     * so another thread that sees the flag also sees the value. A race only recomputes the same
     * number, since the field it depends on is final.
     */
    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String toStringValue;

    public Data(UpdateAutoQuoterServiceTypes updateAutoQuoterServiceTypes) {
      this.updateAutoQuoterServiceTypes = updateAutoQuoterServiceTypes;
    }

    public UpdateAutoQuoterServiceTypes updateAutoQuoterServiceTypes() {
      return this.updateAutoQuoterServiceTypes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the nested object's own marshaller, or writes null when the field is absent. It
          // uses the same descriptor the mapper reads from.
          writer.writeObject(responseFields[0], updateAutoQuoterServiceTypes != null ? updateAutoQuoterServiceTypes.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that; the field is final, so the cached text
      // keeps matching it.
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "updateAutoQuoterServiceTypes=" + updateAutoQuoterServiceTypes
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.updateAutoQuoterServiceTypes == null) ? (that.updateAutoQuoterServiceTypes == null) : this.updateAutoQuoterServiceTypes.equals(that.updateAutoQuoterServiceTypes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Worked case: with a null field h stays 1000003 ^ 0 = 1000003, so every empty Data hashes
        // to 1000003, which agrees with equals treating two null fields as equal.
        int h = 1000003;
        h ^= (updateAutoQuoterServiceTypes == null) ? 0 : updateAutoQuoterServiceTypes.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * Turn the immutable model into a Builder.
     *
     * <p>Note that the Builder is a shallow builder, meaning that modifying a mutable value like
     * arrays in the builder will also modify them in the original immutable model.
     */
    public Builder toBuilder() {
      return new Builder().updateAutoQuoterServiceTypes(updateAutoQuoterServiceTypes);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private UpdateAutoQuoterServiceTypes updateAutoQuoterServiceTypes;

      Builder() {
      }

      public Builder updateAutoQuoterServiceTypes(UpdateAutoQuoterServiceTypes updateAutoQuoterServiceTypes) {
        this.updateAutoQuoterServiceTypes = updateAutoQuoterServiceTypes;
        return this;
      }

      /**
       * Edits the nested value instead of replacing it. It starts from a copy-builder of the
       * current value, or from an empty builder if none is set, lets the mutator change it, then
       * rebuilds. The rebuild throws if __typename was never supplied.
       */
      public Builder updateAutoQuoterServiceTypes(Mutator<UpdateAutoQuoterServiceTypes.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateAutoQuoterServiceTypes.Builder builder = updateAutoQuoterServiceTypes != null ? updateAutoQuoterServiceTypes.toBuilder() : UpdateAutoQuoterServiceTypes.builder();
        mutator.accept(builder);
        this.updateAutoQuoterServiceTypes = builder.build();
        return this;
      }

      public Data build() {
        return new Data(updateAutoQuoterServiceTypes);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused each time the nested object is read.
       */
      final UpdateAutoQuoterServiceTypes.Mapper updateAutoQuoterServiceTypesFieldMapper = new UpdateAutoQuoterServiceTypes.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the root field through its descriptor and passes the nested object to the
        // UpdateAutoQuoterServiceTypes mapper.
        final UpdateAutoQuoterServiceTypes updateAutoQuoterServiceTypes = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<UpdateAutoQuoterServiceTypes>() {
          @Override
          public UpdateAutoQuoterServiceTypes read(ResponseReader reader) {
            return updateAutoQuoterServiceTypesFieldMapper.map(reader);
          }
        });
        return new Data(updateAutoQuoterServiceTypes);
      }
    }
  }

  public static class UpdateAutoQuoterServiceTypes {
    /**
     * Order matters: marshaller() and Mapper index this array, 0 for __typename and 1 for
     * serviceTypes. __typename is required and the list is optional.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("serviceTypes", "serviceTypes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<ServiceType> serviceTypes;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String toStringValue;

    public UpdateAutoQuoterServiceTypes(String __typename, List<ServiceType> serviceTypes) {
      // __typename is the only required field. A response or builder without it fails here, while
      // a null list is accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.serviceTypes = serviceTypes;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * 商家的自动报价设置中的服务对象列表。
     */
    public List<ServiceType> serviceTypes() {
      return this.serviceTypes;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeList(responseFields[1], serviceTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast is needed because the list writer receives a raw List; items
              // are written in their existing order.
              for (ServiceType _item : (List<ServiceType>) items) {
                listItemWriter.writeObject(_item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "UpdateAutoQuoterServiceTypes{"
          + "__typename=" + __typename + ", "
          + "serviceTypes=" + serviceTypes
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateAutoQuoterServiceTypes) {
        UpdateAutoQuoterServiceTypes that = (UpdateAutoQuoterServiceTypes) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // lists are compared element by element, and two null lists count as equal.
        return (this.__typename.equals(that.__typename))
         && ((this.serviceTypes == null) ? (that.serviceTypes == null) : this.serviceTypes.equals(that.serviceTypes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Fields are folded in declaration order: each field's hash is XORed in, then the total is
        // multiplied before the next field, so each field's position affects the result.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (serviceTypes == null) ? 0 : serviceTypes.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * Turn the immutable model into a Builder.
     *
     * <p>Note that the Builder is a shallow builder, meaning that modifying a mutable value like
     * arrays in the builder will also modify them in the original immutable model.
     */
    public Builder toBuilder() {
      return new Builder().__typename(__typename).serviceTypes(serviceTypes);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<ServiceType> serviceTypes;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * 商家的自动报价设置中的服务对象列表。
       */
      public Builder serviceTypes(List<ServiceType> serviceTypes) {
        this.serviceTypes = serviceTypes;
        return this;
      }

      /**
       * 商家的自动报价设置中的服务对象列表。
       */
      public Builder serviceTypes(Mutator<List<ServiceType.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Each existing item is turned into a builder, and null entries stay null so that
        // positions are kept.
        List<ServiceType.Builder> builders = new ArrayList<ServiceType.Builder>();
        if (serviceTypes != null) {
          for (ServiceType item : serviceTypes) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        // The mutator may edit, add or remove builders. The rebuilt list replaces the old one as a
        // new ArrayList, and the previous list object is left as it was. Example: [A, null]
        // becomes builders [a, null], and after the mutator edits a the field holds [A', null].
        mutator.accept(builders);
        List<ServiceType> serviceTypesValue = new ArrayList<ServiceType>();
        for (ServiceType.Builder item : builders) {
          serviceTypesValue.add(item != null ? item.build() : null);
        }
        this.serviceTypes = serviceTypesValue;
        return this;
      }

      public UpdateAutoQuoterServiceTypes build() {
        // Fails here, before the constructor runs, with the same message as the constructor's
        // check.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateAutoQuoterServiceTypes(__typename, serviceTypes);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateAutoQuoterServiceTypes> {
      final ServiceType.Mapper serviceTypeFieldMapper = new ServiceType.Mapper();

      @Override
      public UpdateAutoQuoterServiceTypes map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Each list element is read as a nested object and mapped by the shared ServiceType
        // mapper.
        final List<ServiceType> serviceTypes = reader.readList(responseFields[1], new ResponseReader.ListReader<ServiceType>() {
          @Override
          public ServiceType read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ServiceType>() {
              @Override
              public ServiceType read(ResponseReader reader) {
                return serviceTypeFieldMapper.map(reader);
              }
            });
          }
        });
        return new UpdateAutoQuoterServiceTypes(__typename, serviceTypes);
      }
    }
  }

  public static class ServiceType {
    /**
     * Indexed by position in marshaller() and Mapper: 0 is __typename (required), 1 is id as the
     * custom ID scalar, 2 is name and 3 is autoQuotingEnabled. All fields except __typename may be
     * null.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("autoQuotingEnabled", "autoQuotingEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    /**
     * Boxed so that a null flag in the response stays distinct from false.
     */
    final Boolean autoQuotingEnabled;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String toStringValue;

    public ServiceType(String __typename, String id, String name, Boolean autoQuotingEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.autoQuotingEnabled = autoQuotingEnabled;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    /**
     * 为该商家启用或禁用自动报价系统中的这一工作
     */
    public Boolean autoQuotingEnabled() {
      return this.autoQuotingEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // The cast is valid because forCustomType built this descriptor; the scalar adapters
          // decide how the ID string is written.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], name);
          writer.writeBoolean(responseFields[3], autoQuotingEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "ServiceType{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "autoQuotingEnabled=" + autoQuotingEnabled
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ServiceType) {
        ServiceType that = (ServiceType) o;
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.autoQuotingEnabled == null) ? (that.autoQuotingEnabled == null) : this.autoQuotingEnabled.equals(that.autoQuotingEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1000003;
        // Example: with id, name and autoQuotingEnabled all null, each later step XORs 0, so the
        // result is (1000003 ^ __typename hash) multiplied by 1000003 three times.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (autoQuotingEnabled == null) ? 0 : autoQuotingEnabled.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    /**
     * Turn the immutable model into a Builder.
     *
     * <p>Note that the Builder is a shallow builder, meaning that modifying a mutable value like
     * arrays in the builder will also modify them in the original immutable model.
     */
    public Builder toBuilder() {
      return new Builder().__typename(__typename).id(id).name(name).autoQuotingEnabled(autoQuotingEnabled);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private String name;

      private Boolean autoQuotingEnabled;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * 为该商家启用或禁用自动报价系统中的这一工作
       */
      public Builder autoQuotingEnabled(Boolean autoQuotingEnabled) {
        this.autoQuotingEnabled = autoQuotingEnabled;
        return this;
      }

      public ServiceType build() {
        // Only __typename is checked; id, name and autoQuotingEnabled may stay null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ServiceType(__typename, id, name, autoQuotingEnabled);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ServiceType> {
      @Override
      public ServiceType map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The ID is read through the custom-type path so registered scalar adapters can convert
        // it, and the result is kept as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String name = reader.readString(responseFields[2]);
        final Boolean autoQuotingEnabled = reader.readBoolean(responseFields[3]);
        return new ServiceType(__typename, id, name, autoQuotingEnabled);
      }
    }
  }
}
