/*
 * Carries two optional Boolean settings, openPublicHolidays and available247, as a GraphQL input
 * object. Both are Apollo Inputs that start absent in the Builder, so the marshaller writes only
 * the flags a caller set, including flags set to null. equals and hashCode compare the wrappers,
 * and the hash is cached once computed.
 */
package au.com.prirevio.business.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class OpeningHourSettingAttributes implements InputType {
  private final Input<Boolean> openPublicHolidays;

  private final Input<Boolean> available247;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  OpeningHourSettingAttributes(Input<Boolean> openPublicHolidays, Input<Boolean> available247) {
    this.openPublicHolidays = openPublicHolidays;
    this.available247 = available247;
  }

  /**
   * Returns null, not false, both for an unset flag and for a flag set to null.
   */
  public Boolean openPublicHolidays() {
    return this.openPublicHolidays.value;
  }

  public Boolean available247() {
    return this.available247.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (openPublicHolidays.defined) {
          // When the flag is defined, its value goes to the writer even if it is null, so an
          // explicit null is sent instead of the key being left out.
          writer.writeBoolean("openPublicHolidays", openPublicHolidays.value);
        }
        if (available247.defined) {
          writer.writeBoolean("available247", available247.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= openPublicHolidays.hashCode();
      h *= 1000003;
      h ^= available247.hashCode();
      // As in the other input types, the hash is written before the volatile flag, so readers that
      // see the flag also see the value.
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
    if (o instanceof OpeningHourSettingAttributes) {
      OpeningHourSettingAttributes that = (OpeningHourSettingAttributes) o;
      return this.openPublicHolidays.equals(that.openPublicHolidays)
       && this.available247.equals(that.available247);
    }
    return false;
  }

  public static final class Builder {
    private Input<Boolean> openPublicHolidays = Input.absent();

    private Input<Boolean> available247 = Input.absent();

    Builder() {
    }

    public Builder openPublicHolidays(Boolean openPublicHolidays) {
      this.openPublicHolidays = Input.fromNullable(openPublicHolidays);
      return this;
    }

    public Builder available247(Boolean available247) {
      this.available247 = Input.fromNullable(available247);
      return this;
    }

    /**
     * Lets a caller pass Input.absent() to drop a flag set earlier. A null wrapper is rejected.
     */
    public Builder openPublicHolidaysInput(Input<Boolean> openPublicHolidays) {
      this.openPublicHolidays = Utils.checkNotNull(openPublicHolidays, "openPublicHolidays == null");
      return this;
    }

    public Builder available247Input(Input<Boolean> available247) {
      this.available247 = Utils.checkNotNull(available247, "available247 == null");
      return this;
    }

    /**
     * No check is made here, so any combination of absent, null, true and false is accepted.
     */
    public OpeningHourSettingAttributes build() {
      return new OpeningHourSettingAttributes(openPublicHolidays, available247);
    }
  }
}
