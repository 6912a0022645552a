/*
 * Describes a GraphQL mutation with no variables that asks the server to delete a user, and reads
 * back a required type name, an optional success flag and an optional message. To send it,
 * OperationRequestBodyComposer builds the request body from this object's id, minified document,
 * name and empty variables. On the way back, SimpleOperationResponseParser drives
 * responseFieldMapper: Data.Mapper reads the optional deleteUser object and hands it to
 * DeleteUser.Mapper. Data and DeleteUser are immutable value types with builders for creating or
 * copying them, and each caches its string form and hash code after first use.
 */
package au.com.prirevio.business;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class DeleteUserMutation implements Mutation<DeleteUserMutation.Data, DeleteUserMutation.Data, Operation.Variables> {
  /**
   * Identifies this exact document text; whether it is sent with or instead of the document
   * depends on the flags given to composeRequestBody.
   */
  public static final String OPERATION_ID = "e43154d82df649418fbada1af8e6cff02262621fe2b9dfad842385d92d4be1c9";

  /**
   * The selection must name the same three fields as DeleteUser.$responseFields, because the
   * mapper reads exactly those fields from the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteUser {\n"
        + "  deleteUser {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteUser";
    }
  };

  /**
   * The mutation takes no arguments, so it uses the shared empty variables object and Builder has
   * nothing to set.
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

  /**
   * Data and the wrapped data are the same type here, so no conversion happens.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is returned on each call; it keeps no state between reads apart from its nested
    // DeleteUser mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The no-adapter overload and both ByteString overloads end up here, and the parser uses
    // responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteUserMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh Okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteUserMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the defaults of no automatic persisted queries and the full document included, like the
    // no-argument overload but with caller-supplied adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No fields are set here because the operation has no variables, so build just returns a new
   * instance.
   */
  public static final class Builder {
    Builder() {
    }

    public DeleteUserMutation build() {
      return new DeleteUserMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry is the optional deleteUser object; marshal and map both refer to it as
     * element 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteUser", "deleteUser", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteUser deleteUser;

    /**
     * These caches are filled lazily and marked volatile, so other threads see written values. All
     * inputs are final, so a racing recompute yields the same value. Being transient keeps them
     * out of Java serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
     * from one not yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteUser deleteUser) {
      this.deleteUser = deleteUser;
    }

    public DeleteUser deleteUser() {
      return this.deleteUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null deleteUser is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], deleteUser != null ? deleteUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteUser=" + deleteUser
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
        return ((this.deleteUser == null) ? (that.deleteUser == null) : this.deleteUser.equals(that.deleteUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from a fixed constant and XORs in the field's hash, using 0 for null, so a Data
        // with no deleteUser hashes to 1000003.
        int h = 1000003;
        h ^= (deleteUser == null) ? 0 : deleteUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // DeleteUser has only final fields, so the copy shares the same object.
      return new Builder().deleteUser(this.deleteUser);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private DeleteUser deleteUser;

      Builder() {
      }

      public Builder deleteUser(DeleteUser deleteUser) {
        this.deleteUser = deleteUser;
        return this;
      }

      /**
       * Starts from a copy of the current deleteUser when one is set, or from an empty builder
       * otherwise, then lets the mutator change it and rebuilds. For example, with nothing set and
       * a mutator that only sets success, build() throws because __typename is still null.
       */
      public Builder deleteUser(Mutator<DeleteUser.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        DeleteUser.Builder builder;
        if (this.deleteUser != null) {
          builder = this.deleteUser.toBuilder();
        } else {
          builder = DeleteUser.builder();
        }
        mutator.accept(builder);
        this.deleteUser = builder.build();
        return this;
      }

      public Data build() {
        return new Data(deleteUser);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on each read.
       */
      final DeleteUser.Mapper deleteUserFieldMapper = new DeleteUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback maps the nested object with the shared DeleteUser mapper; the field is
        // declared optional, so deleteUser can come back null.
        final DeleteUser deleteUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteUser>() {
          @Override
          public DeleteUser read(ResponseReader reader) {
            return deleteUserFieldMapper.map(reader);
          }
        });
        return new Data(deleteUser);
      }
    }
  }

  public static class DeleteUser {
    /**
     * __typename is required and the other two may be null; marshal and map index these entries by
     * position, so their order must not change.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean success;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeleteUser(String __typename, Boolean success, String message) {
      // Rejects a null __typename, so a response that lacks it fails to map at all; success and
      // message stay nullable.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean success() {
      return this.success;
    }

    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same order and by the same indices as $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteUser{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteUser) {
        DeleteUser that = (DeleteUser) o;
        // __typename is compared directly because the constructor rules out null, while the two
        // optional fields treat two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in turn: XOR its hash, then multiply by the constant before the
        // next field, so swapping the success and message values changes the result. Overflow
        // wraps silently in int arithmetic.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (success == null) ? 0 : success.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(this.__typename).success(this.success).message(this.message);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Boolean success;

      private String message;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder success(Boolean success) {
        this.success = success;
        return this;
      }

      public Builder message(String message) {
        this.message = message;
        return this;
      }

      public DeleteUser build() {
        // Fails on a missing __typename, while success and message may be left unset and become
        // null.
        Utils.checkNotNull(__typename, "__typename == null");
        return new DeleteUser(__typename, success, message);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteUser> {
      @Override
      public DeleteUser map(ResponseReader reader) {
        // These read by the same field definitions as marshal writes, so mapping and writing stay
        // in step.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new DeleteUser(__typename, success, message);
      }
    }
  }
}
