/*
 * Builds and reads a GraphQL query that fetches the featureFlags entries for a list of names, each
 * with __typename, name and enabled. A caller creates the query from a non-null list of strings,
 * directly or through Builder. Variables keeps that list and writes it out under "names" when
 * composeRequestBody hands the query to OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which gets Data.Mapper from this query and turns each response
 * object into an immutable FeatureFlag. The marshallers walk the same field tables the other way,
 * so mappers and marshallers must use the same $responseFields indexes.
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
import java.util.ArrayList;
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
 * Reads the named feature flags.
 */
public final class GetFeatureFlagsQuery implements Query<GetFeatureFlagsQuery.Data, GetFeatureFlagsQuery.Data, GetFeatureFlagsQuery.Variables> {
  /**
   * Returned as is by operationId(). It is a literal and is not computed from QUERY_DOCUMENT, so
   * editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "8dfeacda8bf33f88d747fd3d01a8fd9d1aa99324660459c49fc5bf61a881e285";

  /**
   * Minified once, when the class is loaded. The variable is typed [String!]!, a non-null list of
   * non-null strings, which matches the non-null list the constructor demands.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetFeatureFlags($names: [String!]!) {\n"
        + "  featureFlags(names: $names) {\n"
        + "    __typename\n"
        + "    name\n"
        + "    enabled\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, so every query object reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFeatureFlags";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object on
   * every call for a given query.
   */
  private final GetFeatureFlagsQuery.Variables variables;

  /**
   * Only null is rejected here, so an empty list passes and is sent as an empty names array. The
   * list is kept by reference, so changes the caller makes before the request is composed appear
   * in the marshalled variables.
   */
  public GetFeatureFlagsQuery(@NotNull List<String> names) {
    Utils.checkNotNull(names, "names == null");
    variables = new GetFeatureFlagsQuery.Variables(names);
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
   * Data is both the raw and the wrapped result type in the Query signature, so the response data
   * is passed through unchanged.
   */
  @Override
  public GetFeatureFlagsQuery.Data wrapData(GetFeatureFlagsQuery.Data data) {
    return data;
  }

  @Override
  public GetFeatureFlagsQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on every call, and each one creates its own FeatureFlag.Mapper for
   * the list items.
   */
  @Override
  public ResponseFieldMapper<GetFeatureFlagsQuery.Data> responseFieldMapper() {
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
   * All parse overloads end here. The ByteString forms copy the bytes into a fresh Buffer, and the
   * forms without adapters pass ScalarTypeAdapters.DEFAULT. The parser is given this query, whose
   * responseFieldMapper() supplies the mapper that builds Data.
   */
  @Override
  @NotNull
  public Response<GetFeatureFlagsQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetFeatureFlagsQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetFeatureFlagsQuery.Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetFeatureFlagsQuery.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both short overloads pass autoPersistQueries as false and withQueryDocument as true, so they
   * ask for the query document to be included. Only the three-argument overload below lets a
   * caller choose both flags.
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

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects the single constructor argument. names starts out null and the setter accepts null,
   * so a missing list is caught only when build() runs.
   */
  public static final class Builder {
    private @NotNull List<String> names;

    Builder() {
    }

    public Builder names(@NotNull List<String> names) {
      this.names = names;
      return this;
    }

    /**
     * build() fails through Utils.checkNotNull unless names(...) was given a non-null list. The
     * constructor then repeats the same check.
     */
    public GetFeatureFlagsQuery build() {
      Utils.checkNotNull(names, "names == null");
      return new GetFeatureFlagsQuery(names);
    }
  }

  /**
   * Holds the names list in two forms that point at the same list object. The field is used by
   * marshaller(), which writes the request variables, and valueMap serves callers that look
   * variables up by name.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull List<String> names;

    /**
     * Insertion-ordered and transient, with exactly one entry, which the constructor fills.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull List<String> names) {
      this.names = names;
      this.valueMap.put("names", names);
    }

    public @NotNull List<String> names() {
      return names;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returned as a read-only view: callers cannot add or remove keys, but the list stored under
      // names is still the caller's own object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("names", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Writes each element as a string, in list order.
              for (String $item : names) {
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
     * Has one entry, index 0, and both Data.Mapper and marshaller() use that index. The argument
     * map binds the featureFlags names argument to the operation variable called names rather than
     * to a literal. The true marks the field as optional, so a null list is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("featureFlags", "featureFlags", new UnmodifiableMapBuilder<String, Object>(1)
          .put("names", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "names")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response had no list. The list is stored by reference and is not copied.
     */
    final @Nullable List<FeatureFlag> featureFlags;

    /**
     * These three fields cache toString and hashCode. $hashCode is written before
     * $hashCodeMemoized is set, and both are volatile, so a thread that sees the flag as true also
     * sees the finished hash. Two threads racing here compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<FeatureFlag> featureFlags) {
      this.featureFlags = featureFlags;
    }

    public @Nullable List<FeatureFlag> featureFlags() {
      return this.featureFlags;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeList is given featureFlags even when it is null. Each item is cast and written
          // through its own FeatureFlag marshaller, in list order.
          writer.writeList($responseFields[0], featureFlags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((FeatureFlag) item).marshaller());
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
          + "featureFlags=" + featureFlags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFeatureFlagsQuery.Data) {
        GetFeatureFlagsQuery.Data that = (GetFeatureFlagsQuery.Data) o;
        // Equality depends only on featureFlags, compared element by element through List.equals;
        // two null lists count as equal.
        return ((this.featureFlags == null) ? (that.featureFlags == null) : this.featureFlags.equals(that.featureFlags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with featureFlags null, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003. The result is cached, so a list changed after the first call is not reflected.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (featureFlags == null) ? 0 : featureFlags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new builder shares this Data's list object and does not copy it.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.featureFlags = featureFlags;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable List<FeatureFlag> featureFlags;

      Builder() {
      }

      public Builder featureFlags(@Nullable List<FeatureFlag> featureFlags) {
        this.featureFlags = featureFlags;
        return this;
      }

      /**
       * Turns the current list into builders, keeping null items as null, and lets the mutator
       * edit that list. It then builds each entry into a new ArrayList. If featureFlags was null,
       * the mutator starts from an empty list and the result is an empty list, not null. Any
       * builder still missing __typename makes its build() throw.
       */
      public Builder featureFlags(@NotNull Mutator<List<FeatureFlag.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<FeatureFlag.Builder> builders = new ArrayList<>();
        if (this.featureFlags != null) {
          for (FeatureFlag item : this.featureFlags) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<FeatureFlag> featureFlags = new ArrayList<>();
        for (FeatureFlag.Builder item : builders) {
          featureFlags.add(item != null ? item.build() : null);
        }
        this.featureFlags = featureFlags;
        return this;
      }

      public GetFeatureFlagsQuery.Data build() {
        return new GetFeatureFlagsQuery.Data(featureFlags);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetFeatureFlagsQuery.Data> {
      final FeatureFlag.Mapper featureFlagFieldMapper = new FeatureFlag.Mapper();

      @Override
      public GetFeatureFlagsQuery.Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object and
        // passed to featureFlagFieldMapper, which this Mapper creates once and reuses.
        final List<FeatureFlag> featureFlags = reader.readList($responseFields[0], new ResponseReader.ListReader<FeatureFlag>() {
          @Override
          public FeatureFlag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FeatureFlag>() {
              @Override
              public FeatureFlag read(ResponseReader reader) {
                return featureFlagFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetFeatureFlagsQuery.Data(featureFlags);
      }
    }
  }

  /**
   * One entry of the featureFlags list. __typename is required and checked in the constructor,
   * while name and enabled may each be null, so enabled has three states: true, false or absent.
   */
  public static class FeatureFlag {
    /**
     * Order matters, because Mapper reads and marshaller() writes by index 0, 1 and 2. Only
     * __typename is declared non-optional (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enabled", "enabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String name;

    final @Nullable Boolean enabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FeatureFlag(@NotNull String __typename, @Nullable String name, @Nullable Boolean enabled) {
      // Throws when __typename is null. That is also what happens when Mapper reads a null
      // __typename from the response.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.enabled = enabled;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable Boolean enabled() {
      return this.enabled;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeBoolean($responseFields[2], enabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FeatureFlag{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "enabled=" + enabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeatureFlag) {
        FeatureFlag that = (FeatureFlag) o;
        // All three fields take part. name and enabled use null-safe comparison, so two absent
        // values are equal.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.enabled == null) ? (that.enabled == null) : this.enabled.equals(that.enabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are folded in declaration order. Start at 1, then for each field multiply by
      // 1000003 and XOR in its hash, using 0 for null. int multiplication wraps on overflow, and
      // the result stays deterministic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (enabled == null) ? 0 : enabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.name = name;
      builder.enabled = enabled;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String name;

      private @Nullable Boolean enabled;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder name(@Nullable String name) {
        this.name = name;
        return this;
      }

      public Builder enabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        return this;
      }

      /**
       * __typename has no default, so a Builder from builder() needs __typename(...) before
       * build(). A Builder from toBuilder() already has it copied across.
       */
      public FeatureFlag build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new FeatureFlag(__typename, name, enabled);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<FeatureFlag> {
      @Override
      public FeatureFlag map(ResponseReader reader) {
        // Reads in the same order as $responseFields. name and enabled may come back null, and
        // only a null __typename makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final Boolean enabled = reader.readBoolean($responseFields[2]);
        return new FeatureFlag(__typename, name, enabled);
      }
    }
  }
}
