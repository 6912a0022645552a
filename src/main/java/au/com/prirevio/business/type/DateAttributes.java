/*
 * Carries a required date string and an enabled flag as a GraphQL input object. Unlike the
 * Input-wrapped types, both fields are plain values, so the marshaller always writes both keys and
 * build() refuses a missing date.
 */
package au.com.prirevio.business.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DateAttributes implements InputType {
  private final String date;

  private final boolean enabled;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DateAttributes(String date, boolean enabled) {
    this.date = date;
    this.enabled = enabled;
  }

  public String date() {
    return this.date;
  }

  public boolean enabled() {
    return this.enabled;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("date", date);
        writer.writeBoolean("enabled", enabled);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // date cannot be null here because build() checks it. For date "a" (hash 97), the first step
      // gives 1000003 ^ 97 = 999970.
      h ^= date.hashCode();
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
    if (o instanceof DateAttributes) {
      DateAttributes that = (DateAttributes) o;
      return this.date.equals(that.date)
       && this.enabled == that.enabled;
    }
    return false;
  }

  public static final class Builder {
    private String date;

    /**
     * Defaults to false when enabled(...) is never called.
     */
    private boolean enabled;

    Builder() {
    }

    public Builder date(String date) {
      this.date = date;
      return this;
    }

    public Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public DateAttributes build() {
      // The date check happens here, not in date(...), so a null date only fails once build() is
      // called.
      Utils.checkNotNull(date, "date == null");
      return new DateAttributes(date, enabled);
    }
  }
}
