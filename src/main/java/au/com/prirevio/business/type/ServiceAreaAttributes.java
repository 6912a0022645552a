/*
 * Immutable GraphQL input object that pairs a required id with an enabled flag. The Builder
 * collects both values, build() rejects a missing id, and marshaller() writes both fields. equals
 * and a cached hashCode let instances serve as values.
 */
package au.com.prirevio.business.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ServiceAreaAttributes implements InputType {
  private final @NotNull String id;

  private final boolean enabled;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ServiceAreaAttributes(@NotNull String id, boolean enabled) {
    this.id = id;
    this.enabled = enabled;
  }

  public @NotNull String id() {
    return this.id;
  }

  public boolean enabled() {
    return this.enabled;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Neither field is optional, so both are written with no defined check. The id goes
        // through writeCustom with CustomType.ID, so the writer encodes it as that custom scalar
        // rather than as a plain string.
        writer.writeCustom("id", CustomType.ID, ServiceAreaAttributes.this.id);
        writer.writeBoolean("enabled", ServiceAreaAttributes.this.enabled);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Example: id "a" hashes to 97, so h = (1000003 ^ 97) * 1000003 with int wrapping, then XOR
      // 1231 for true or 1237 for false.
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(enabled).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceAreaAttributes) {
      ServiceAreaAttributes that = (ServiceAreaAttributes) o;
      return this.id.equals(that.id)
       && this.enabled == that.enabled;
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String id;

    /**
     * Stays false if enabled(...) is never called; build() checks only id.
     */
    private boolean enabled;

    Builder() {
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public ServiceAreaAttributes build() {
      // Throws NullPointerException when id(...) was never called or was given null.
      Utils.checkNotNull(id, "id == null");
      return new ServiceAreaAttributes(id, enabled);
    }
  }
}
