/*
 * Describes one GraphQL mutation for the Apollo Java runtime: it holds two required input objects
 * as request variables, supplies the query text, operation name and id, composes the request body,
 * and parses the reply. Parsing runs from parse through SimpleOperationResponseParser into
 * Data.Mapper, which descends into CreateBusinessOpeningHour.Mapper and then OpeningHour.Mapper to
 * build an immutable tree of Data, one optional CreateBusinessOpeningHour, and an optional list of
 * OpeningHour. Each response class keeps a static $responseFields array that both its Mapper
 * (reading) and its marshaller (writing) index by position, so the arrays, mappers, marshallers
 * and QUERY_DOCUMENT selections must change together. Builders on every level let callers make or
 * copy these values; their build methods reject a missing __typename.
 */
package au.com.prirevio.business;

import au.com.prirevio.business.type.OpeningHourAttributes;
import au.com.prirevio.business.type.OpeningHourSettingAttributes;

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
import org.jetbrains.annotations.Nullable;

public final class UpdateOpeningHoursMutation implements Mutation<UpdateOpeningHoursMutation.Data, UpdateOpeningHoursMutation.Data, UpdateOpeningHoursMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant and is not computed from
   * QUERY_DOCUMENT at runtime, so editing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "d8ab72798f33e3309d684a4b2760d48c1154301636c15d48c5599eb52e455ff1";

  /**
   * Minified once at class load. It declares both variables as non-null input types, and its
   * selection set must match the $responseFields arrays below field for field, because the mappers
   * read only the fields listed there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateOpeningHours($openingHourSettings: OpeningHourSettingAttributes!, $openingHours: OpeningHourAttributes!) {\n"
        + "  createBusinessOpeningHour(openingHourSettings: $openingHourSettings, openingHours: $openingHours) {\n"
        + "    __typename\n"
        + "    openPublicHolidays\n"
        + "    openingHours {\n"
        + "      __typename\n"
        + "      closed\n"
        + "      day\n"
        + "      formattedOpenHours\n"
        + "      observedPublicHoliday\n"
        + "      openHours\n"
        + "      openStatus\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance whose name matches the operation name written in QUERY_DOCUMENT; name()
   * returns it rather than creating a new one per call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateOpeningHours";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(), so every request composed
   * from this instance carries the same two input objects.
   */
  private final UpdateOpeningHoursMutation.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so a null fails here with a message
   * naming the argument rather than later while the request body is being written.
   */
  public UpdateOpeningHoursMutation(@NotNull OpeningHourSettingAttributes openingHourSettings,
      @NotNull OpeningHourAttributes openingHours) {
    Utils.checkNotNull(openingHourSettings, "openingHourSettings == null");
    Utils.checkNotNull(openingHours, "openingHours == null");
    variables = new UpdateOpeningHoursMutation.Variables(openingHourSettings, openingHours);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateOpeningHoursMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call; that mapper creates its nested
    // CreateBusinessOpeningHour.Mapper once and reuses it for the object it reads.
    return new UpdateOpeningHoursMutation.Data.Mapper();
  }

  /**
   * Alternative to the constructor; the returned builder starts with both inputs null and only its
   * build() enforces that they were set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: the byte and default-adapter variants below wrap or default
    // their arguments and then delegate to this method, passing this operation to the Apollo
    // response parser.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateOpeningHoursMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into a new okio Buffer so it can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateOpeningHoursMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Uses false for autoPersistQueries and true for withQueryDocument, the same values as the
    // no-argument overload, so both send the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above but with ScalarTypeAdapters.DEFAULT, so no custom scalar adapters
    // take part in writing the variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // Data serves as both the raw and the wrapped data type of this mutation, so the object is
    // returned unchanged.
    return data;
  }

  /**
   * Holds the two input objects in two forms: as typed fields for the accessors and marshaller,
   * and as a name-keyed map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists openingHourSettings before
     * openingHours; it is transient and so is left out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final OpeningHourSettingAttributes openingHourSettings;

    private final OpeningHourAttributes openingHours;

    Variables(@NotNull OpeningHourSettingAttributes openingHourSettings,
        @NotNull OpeningHourAttributes openingHours) {
      this.openingHourSettings = openingHourSettings;
      this.openingHours = openingHours;
      // Keys here must equal the variable names declared in QUERY_DOCUMENT ($openingHourSettings,
      // $openingHours) and written by marshaller().
      this.valueMap.put("openingHourSettings", openingHourSettings);
      this.valueMap.put("openingHours", openingHours);
    }

    public OpeningHourSettingAttributes openingHourSettings() {
      return openingHourSettings;
    }

    public OpeningHourAttributes openingHours() {
      return openingHours;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; any attempt to put into it throws
      // UnsupportedOperationException, while the backing map stays owned by this object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes each variable by delegating to the input type's own marshaller, in the same
          // order as valueMap; both fields were checked non-null by the outer constructor or
          // builder before this object was made.
          writer.writeObject("openingHourSettings", openingHourSettings.marshaller());
          writer.writeObject("openingHours", openingHours.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One descriptor for createBusinessOpeningHour, with arguments that refer to the two request
     * variables by name and the optional flag set to true, so a null result is accepted and stored
     * as null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createBusinessOpeningHour", "createBusinessOpeningHour", new UnmodifiableMapBuilder<String, Object>(2)
        .put("openingHourSettings", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "openingHourSettings")
        .build())
        .put("openingHours", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "openingHours")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Cache for hashCode(); paired with the flag below, because 0 is itself a possible hash value
     * and cannot mark the cache as empty.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final @Nullable CreateBusinessOpeningHour createBusinessOpeningHour;

    public Data(@Nullable CreateBusinessOpeningHour createBusinessOpeningHour) {
      this.createBusinessOpeningHour = createBusinessOpeningHour;
    }

    /**
     * Allow businesses to update their opening hours
     */
    public @Nullable CreateBusinessOpeningHour createBusinessOpeningHour() {
      return this.createBusinessOpeningHour;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], createBusinessOpeningHour != null ? createBusinessOpeningHour.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterward, so it shows field values as
      // they stood then.
      if ($toString == null) {
        $toString = "Data{"
          + "createBusinessOpeningHour=" + createBusinessOpeningHour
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
        // Two Data objects are equal when both results are null or when the results are equal by
        // CreateBusinessOpeningHour.equals.
        return ((this.createBusinessOpeningHour == null) ? (that.createBusinessOpeningHour == null) : this.createBusinessOpeningHour.equals(that.createBusinessOpeningHour));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused; e.g. with a null result h goes 1, then 1 * 1000003 =
      // 1000003, then 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createBusinessOpeningHour == null) ? 0 : createBusinessOpeningHour.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new builder holds the same result object, so build() on it with no changes gives a Data
     * equal to this one.
     */
    public Builder toBuilder() {
      return new Builder()
        .createBusinessOpeningHour(this.createBusinessOpeningHour);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable CreateBusinessOpeningHour createBusinessOpeningHour;

      Builder() {
      }

      /**
       * Allow businesses to update their opening hours
       */
      public Builder createBusinessOpeningHour(@Nullable CreateBusinessOpeningHour createBusinessOpeningHour) {
        this.createBusinessOpeningHour = createBusinessOpeningHour;
        return this;
      }

      /**
       * Allow businesses to update their opening hours
       */
      public Builder createBusinessOpeningHour(@NotNull Mutator<CreateBusinessOpeningHour.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits start from a builder copy of the current result when there is one; from a fresh
        // builder the mutator must set __typename, or builder.build() fails its null check.
        CreateBusinessOpeningHour.Builder builder = this.createBusinessOpeningHour != null ? this.createBusinessOpeningHour.toBuilder() : CreateBusinessOpeningHour.builder();
        mutator.accept(builder);
        this.createBusinessOpeningHour = builder.build();
        return this;
      }

      public Data build() {
        return new Data(createBusinessOpeningHour);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object rather than made anew inside
       * each read callback.
       */
      final CreateBusinessOpeningHour.Mapper createBusinessOpeningHourFieldMapper = new CreateBusinessOpeningHour.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback runs only when the response holds an object for this field; the nested
        // mapper then reads its fields by its own descriptors.
        final CreateBusinessOpeningHour createBusinessOpeningHour = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateBusinessOpeningHour>() {
          @Override
          public CreateBusinessOpeningHour read(ResponseReader reader) {
            return createBusinessOpeningHourFieldMapper.map(reader);
          }
        });
        return new Data(createBusinessOpeningHour);
      }
    }
  }

  public static final class Builder {
    /**
     * Both start null; the setters accept anything, and only build() rejects a missing value.
     */
    private @NotNull OpeningHourSettingAttributes openingHourSettings;

    private @NotNull OpeningHourAttributes openingHours;

    Builder() {
    }

    public Builder openingHourSettings(@NotNull OpeningHourSettingAttributes openingHourSettings) {
      this.openingHourSettings = openingHourSettings;
      return this;
    }

    public Builder openingHours(@NotNull OpeningHourAttributes openingHours) {
      this.openingHours = openingHours;
      return this;
    }

    public UpdateOpeningHoursMutation build() {
      // Checked before construction so the error names the builder field that was never set.
      Utils.checkNotNull(openingHourSettings, "openingHourSettings == null");
      Utils.checkNotNull(openingHours, "openingHours == null");
      return new UpdateOpeningHoursMutation(openingHourSettings, openingHours);
    }
  }

  /**
   * Allow businesses to update their opening hours
   */
  public static class CreateBusinessOpeningHour {
    /**
     * The first two descriptors are marked non-optional and openingHours optional; the query also
     * selects these three fields, and both map() and marshaller() use the array in index order 0
     * to 2.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("openPublicHolidays", "openPublicHolidays", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("openingHours", "openingHours", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final @NotNull String __typename;

    /**
     * A primitive, so it can never be null here, unlike the nullable fields of OpeningHour.
     */
    final boolean openPublicHolidays;

    final @Nullable List<OpeningHour> openingHours;

    public CreateBusinessOpeningHour(@NotNull String __typename, boolean openPublicHolidays,
        @Nullable List<OpeningHour> openingHours) {
      // __typename is the only field checked, so a reply without it makes the mapper fail while
      // the other two fields may be anything they allow.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.openPublicHolidays = openPublicHolidays;
      this.openingHours = openingHours;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean openPublicHolidays() {
      return this.openPublicHolidays;
    }

    public @Nullable List<OpeningHour> openingHours() {
      return this.openingHours;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], openPublicHolidays);
          // Each list item is cast to OpeningHour and written through its own marshaller, so the
          // list holds OpeningHour objects only.
          writer.writeList($responseFields[2], openingHours, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((OpeningHour) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateBusinessOpeningHour{"
          + "__typename=" + __typename + ", "
          + "openPublicHolidays=" + openPublicHolidays + ", "
          + "openingHours=" + openingHours
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateBusinessOpeningHour) {
        CreateBusinessOpeningHour that = (CreateBusinessOpeningHour) o;
        // __typename is compared directly because the constructor guarantees it is non-null;
        // openingHours is compared null-aware and then by List.equals, item by item in order.
        return this.__typename.equals(that.__typename)
         && this.openPublicHolidays == that.openPublicHolidays
         && ((this.openingHours == null) ? (that.openingHours == null) : this.openingHours.equals(that.openingHours));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237, so the flag always
        // changes the result, unlike a null list, which adds 0.
        h ^= Boolean.valueOf(this.openPublicHolidays).hashCode();
        h *= 1000003;
        h ^= (openingHours == null) ? 0 : openingHours.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the three field values into a new builder; the list is passed by reference rather
     * than copied.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .openPublicHolidays(this.openPublicHolidays)
        .openingHours(this.openingHours);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private boolean openPublicHolidays;

      private @Nullable List<OpeningHour> openingHours;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder openPublicHolidays(boolean openPublicHolidays) {
        this.openPublicHolidays = openPublicHolidays;
        return this;
      }

      public Builder openingHours(@Nullable List<OpeningHour> openingHours) {
        this.openingHours = openingHours;
        return this;
      }

      /**
       * Lets a caller edit the list as builders: the current items become builders (a null item
       * stays null), the mutator may change, add or remove entries, and each builder is then built
       * back in order. E.g. [A, null] with one appended builder B becomes [A', null, B.build()].
       * If the list was null it starts empty, so the result is a non-null list even when the
       * mutator adds nothing.
       */
      public Builder openingHours(@NotNull Mutator<List<OpeningHour.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<OpeningHour.Builder> builders = new ArrayList<>();
        if (this.openingHours != null) {
          for (OpeningHour item : this.openingHours) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<OpeningHour> newValue = new ArrayList<>();
        for (OpeningHour.Builder builder : builders) {
          newValue.add(builder != null ? builder.build() : null);
        }
        this.openingHours = newValue;
        return this;
      }

      public CreateBusinessOpeningHour build() {
        // Fails when __typename was never set, including after a builder() call where only the
        // other fields were filled.
        Utils.checkNotNull(__typename, "__typename == null");
        return new CreateBusinessOpeningHour(__typename, openPublicHolidays, openingHours);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CreateBusinessOpeningHour> {
      /**
       * Reused for each item of the openingHours list in every map() call on this mapper.
       */
      final OpeningHour.Mapper openingHourFieldMapper = new OpeningHour.Mapper();

      @Override
      public CreateBusinessOpeningHour map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value is stored in a primitive boolean, so it relies on the descriptor being
        // non-optional.
        final boolean openPublicHolidays = reader.readBoolean($responseFields[1]);
        // Each list item is read as a nested object and mapped by OpeningHour.Mapper, so the
        // result is a list of OpeningHour in reply order.
        final List<OpeningHour> openingHours = reader.readList($responseFields[2], new ResponseReader.ListReader<OpeningHour>() {
          @Override
          public OpeningHour read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OpeningHour>() {
              @Override
              public OpeningHour read(ResponseReader reader) {
                return openingHourFieldMapper.map(reader);
              }
            });
          }
        });
        return new CreateBusinessOpeningHour(__typename, openPublicHolidays, openingHours);
      }
    }
  }

  public static class OpeningHour {
    /**
     * Seven descriptors in the same order as the query's selection on openingHours; every field
     * except __typename is marked optional, so any of them may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("closed", "closed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("day", "day", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("formattedOpenHours", "formattedOpenHours", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("observedPublicHoliday", "observedPublicHoliday", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("openHours", "openHours", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("openStatus", "openStatus", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final @NotNull String __typename;

    final @Nullable Boolean closed;

    final @Nullable String day;

    /**
     * A list of lists of strings; both levels are read and written by the nested ListReader and
     * ListWriter code below.
     */
    final @Nullable List<List<String>> formattedOpenHours;

    final @Nullable String observedPublicHoliday;

    final @Nullable List<List<String>> openHours;

    final @Nullable String openStatus;

    public OpeningHour(@NotNull String __typename, @Nullable Boolean closed, @Nullable String day,
        @Nullable List<List<String>> formattedOpenHours, @Nullable String observedPublicHoliday,
        @Nullable List<List<String>> openHours, @Nullable String openStatus) {
      // Only __typename is required; the six other fields are stored as given, null included, and
      // the lists are kept by reference.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.closed = closed;
      this.day = day;
      this.formattedOpenHours = formattedOpenHours;
      this.observedPublicHoliday = observedPublicHoliday;
      this.openHours = openHours;
      this.openStatus = openStatus;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean closed() {
      return this.closed;
    }

    public @Nullable String day() {
      return this.day;
    }

    public @Nullable List<List<String>> formattedOpenHours() {
      return this.formattedOpenHours;
    }

    public @Nullable String observedPublicHoliday() {
      return this.observedPublicHoliday;
    }

    public @Nullable List<List<String>> openHours() {
      return this.openHours;
    }

    public @Nullable String openStatus() {
      return this.openStatus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], closed);
          writer.writeString($responseFields[2], day);
          // Writes formattedOpenHours as a list of lists: each outer item is cast to List and each
          // inner item to String, so other element types fail with ClassCastException here.
          writer.writeList($responseFields[3], formattedOpenHours, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeList((List) item, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (Object item : items) {
                      listItemWriter.writeString((String) item);
                    }
                  }
                });
              }
            }
          });
          writer.writeString($responseFields[4], observedPublicHoliday);
          // Same two-level write as formattedOpenHours, using descriptor 5 for openHours.
          writer.writeList($responseFields[5], openHours, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeList((List) item, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (Object item : items) {
                      listItemWriter.writeString((String) item);
                    }
                  }
                });
              }
            }
          });
          writer.writeString($responseFields[6], openStatus);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OpeningHour{"
          + "__typename=" + __typename + ", "
          + "closed=" + closed + ", "
          + "day=" + day + ", "
          + "formattedOpenHours=" + formattedOpenHours + ", "
          + "observedPublicHoliday=" + observedPublicHoliday + ", "
          + "openHours=" + openHours + ", "
          + "openStatus=" + openStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OpeningHour) {
        OpeningHour that = (OpeningHour) o;
        // Compares __typename directly and each nullable field null-aware, so two objects with
        // nulls in the same places and equal other values count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.closed == null) ? (that.closed == null) : this.closed.equals(that.closed))
         && ((this.day == null) ? (that.day == null) : this.day.equals(that.day))
         && ((this.formattedOpenHours == null) ? (that.formattedOpenHours == null) : this.formattedOpenHours.equals(that.formattedOpenHours))
         && ((this.observedPublicHoliday == null) ? (that.observedPublicHoliday == null) : this.observedPublicHoliday.equals(that.observedPublicHoliday))
         && ((this.openHours == null) ? (that.openHours == null) : this.openHours.equals(that.openHours))
         && ((this.openStatus == null) ? (that.openStatus == null) : this.openStatus.equals(that.openStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds seven fields in declaration order, multiplying by 1000003 before each XOR, with 0
        // for a null field; reordering these steps changes every cached hash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (closed == null) ? 0 : closed.hashCode();
        h *= 1000003;
        h ^= (day == null) ? 0 : day.hashCode();
        h *= 1000003;
        h ^= (formattedOpenHours == null) ? 0 : formattedOpenHours.hashCode();
        h *= 1000003;
        h ^= (observedPublicHoliday == null) ? 0 : observedPublicHoliday.hashCode();
        h *= 1000003;
        h ^= (openHours == null) ? 0 : openHours.hashCode();
        h *= 1000003;
        h ^= (openStatus == null) ? 0 : openStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all seven values into a new builder; the two list fields are passed by reference, not
     * copied.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .closed(this.closed)
        .day(this.day)
        .formattedOpenHours(this.formattedOpenHours)
        .observedPublicHoliday(this.observedPublicHoliday)
        .openHours(this.openHours)
        .openStatus(this.openStatus);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Boolean closed;

      private @Nullable String day;

      private @Nullable List<List<String>> formattedOpenHours;

      private @Nullable String observedPublicHoliday;

      private @Nullable List<List<String>> openHours;

      private @Nullable String openStatus;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder closed(@Nullable Boolean closed) {
        this.closed = closed;
        return this;
      }

      public Builder day(@Nullable String day) {
        this.day = day;
        return this;
      }

      public Builder formattedOpenHours(@Nullable List<List<String>> formattedOpenHours) {
        this.formattedOpenHours = formattedOpenHours;
        return this;
      }

      public Builder observedPublicHoliday(@Nullable String observedPublicHoliday) {
        this.observedPublicHoliday = observedPublicHoliday;
        return this;
      }

      public Builder openHours(@Nullable List<List<String>> openHours) {
        this.openHours = openHours;
        return this;
      }

      public Builder openStatus(@Nullable String openStatus) {
        this.openStatus = openStatus;
        return this;
      }

      public OpeningHour build() {
        // Only __typename is checked, so an OpeningHour with every other field null can still be
        // built.
        Utils.checkNotNull(__typename, "__typename == null");
        return new OpeningHour(__typename, closed, day, formattedOpenHours, observedPublicHoliday, openHours, openStatus);
      }
    }

    /**
     * Holds no state, so each map() call depends only on the reader passed in.
     */
    public static final class Mapper implements ResponseFieldMapper<OpeningHour> {
      @Override
      public OpeningHour map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean closed = reader.readBoolean($responseFields[1]);
        final String day = reader.readString($responseFields[2]);
        // Reads the outer list item by item, and each item in turn as a list of strings, giving
        // formattedOpenHours its List<List<String>> shape.
        final List<List<String>> formattedOpenHours = reader.readList($responseFields[3], new ResponseReader.ListReader<List<String>>() {
          @Override
          public List<String> read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readList(new ResponseReader.ListReader<String>() {
              @Override
              public String read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readString();
              }
            });
          }
        });
        final String observedPublicHoliday = reader.readString($responseFields[4]);
        final List<List<String>> openHours = reader.readList($responseFields[5], new ResponseReader.ListReader<List<String>>() {
          @Override
          public List<String> read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readList(new ResponseReader.ListReader<String>() {
              @Override
              public String read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readString();
              }
            });
          }
        });
        final String openStatus = reader.readString($responseFields[6]);
        // Arguments are passed in constructor order, which matches the descriptor order 0 to 6,
        // and __typename is checked here by the constructor.
        return new OpeningHour(__typename, closed, day, formattedOpenHours, observedPublicHoliday, openHours, openStatus);
      }
    }
  }
}
