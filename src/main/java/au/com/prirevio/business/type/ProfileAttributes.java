/*
 * Holds nine optional values for a GraphQL input object and writes them out through Apollo's
 * InputFieldWriter. Each value is wrapped in an Input, which tells a field left unset apart from
 * one that was set, possibly to null. The Builder starts every field as absent, and its setters
 * replace them. build() passes all nine to the package-private constructor. marshaller() later
 * emits only the defined fields, and equals with a memoized hashCode compares the nine wrappers.
 */
package au.com.prirevio.business.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileAttributes implements InputType {
  /**
   * Each field is an Input wrapper rather than a bare value; the wrapper's defined flag, not the
   * value, decides whether marshal writes the field.
   */
  private final @NotNull Input<String> message;

  private final @NotNull Input<Boolean> informationNeeded;

  private final @NotNull Input<Boolean> inspectionNeeded;

  private final @NotNull Input<Boolean> materials;

  private final @NotNull Input<Boolean> hourlyQuote;

  private final @NotNull Input<Boolean> fixedQuote;

  private final @NotNull Input<String> price;

  private final @NotNull Input<String> hours;

  private final @NotNull Input<String> dailyCreditLimit;

  /**
   * Cached hashCode result, meaningful only once $hashCodeMemoized is true; volatile so other
   * threads see the stored value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Code outside this package creates instances only through builder(). The arguments are stored
   * as given, with no null check; the Builder's absent defaults and its checked *Input setters
   * keep them non-null.
   */
  ProfileAttributes(@NotNull Input<String> message, @NotNull Input<Boolean> informationNeeded,
      @NotNull Input<Boolean> inspectionNeeded, @NotNull Input<Boolean> materials,
      @NotNull Input<Boolean> hourlyQuote, @NotNull Input<Boolean> fixedQuote,
      @NotNull Input<String> price, @NotNull Input<String> hours,
      @NotNull Input<String> dailyCreditLimit) {
    this.message = message;
    this.informationNeeded = informationNeeded;
    this.inspectionNeeded = inspectionNeeded;
    this.materials = materials;
    this.hourlyQuote = hourlyQuote;
    this.fixedQuote = fixedQuote;
    this.price = price;
    this.hours = hours;
    this.dailyCreditLimit = dailyCreditLimit;
  }

  /**
   * Yields null both when the field is absent and when it was set to an explicit null, so callers
   * cannot tell those cases apart here.
   */
  public @Nullable String message() {
    return this.message.value;
  }

  public @Nullable Boolean informationNeeded() {
    return this.informationNeeded.value;
  }

  public @Nullable Boolean inspectionNeeded() {
    return this.inspectionNeeded.value;
  }

  public @Nullable Boolean materials() {
    return this.materials.value;
  }

  public @Nullable Boolean hourlyQuote() {
    return this.hourlyQuote.value;
  }

  public @Nullable Boolean fixedQuote() {
    return this.fixedQuote.value;
  }

  public @Nullable String price() {
    return this.price.value;
  }

  public @Nullable String hours() {
    return this.hours.value;
  }

  public @Nullable String dailyCreditLimit() {
    return this.dailyCreditLimit.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A field left absent in the Builder is skipped. A field set through message(null) is
        // defined, so it is written as an explicit null.
        if (ProfileAttributes.this.message.defined) {
          writer.writeString("message", ProfileAttributes.this.message.value);
        }
        if (ProfileAttributes.this.informationNeeded.defined) {
          writer.writeBoolean("informationNeeded", ProfileAttributes.this.informationNeeded.value);
        }
        if (ProfileAttributes.this.inspectionNeeded.defined) {
          writer.writeBoolean("inspectionNeeded", ProfileAttributes.this.inspectionNeeded.value);
        }
        if (ProfileAttributes.this.materials.defined) {
          writer.writeBoolean("materials", ProfileAttributes.this.materials.value);
        }
        if (ProfileAttributes.this.hourlyQuote.defined) {
          writer.writeBoolean("hourlyQuote", ProfileAttributes.this.hourlyQuote.value);
        }
        if (ProfileAttributes.this.fixedQuote.defined) {
          writer.writeBoolean("fixedQuote", ProfileAttributes.this.fixedQuote.value);
        }
        if (ProfileAttributes.this.price.defined) {
          writer.writeString("price", ProfileAttributes.this.price.value);
        }
        if (ProfileAttributes.this.hours.defined) {
          writer.writeString("hours", ProfileAttributes.this.hours.value);
        }
        if (ProfileAttributes.this.dailyCreditLimit.defined) {
          writer.writeString("dailyCreditLimit", ProfileAttributes.this.dailyCreditLimit.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Two threads racing here both compute the same value because every field is final. $hashCode
    // is stored before the volatile flag, so a thread that sees the flag as true also sees the
    // hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply-then-XOR chain over the fields in declaration order, with int overflow wrapping.
      // After the first field, h is 1000003 ^ message.hashCode(); each later step multiplies by
      // 1000003 before mixing in the next field. Reordering the steps changes every hash.
      h *= 1000003;
      h ^= message.hashCode();
      h *= 1000003;
      h ^= informationNeeded.hashCode();
      h *= 1000003;
      h ^= inspectionNeeded.hashCode();
      h *= 1000003;
      h ^= materials.hashCode();
      h *= 1000003;
      h ^= hourlyQuote.hashCode();
      h *= 1000003;
      h ^= fixedQuote.hashCode();
      h *= 1000003;
      h ^= price.hashCode();
      h *= 1000003;
      h ^= hours.hashCode();
      h *= 1000003;
      h ^= dailyCreditLimit.hashCode();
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
    // null and other types fail instanceof and return false; otherwise all nine Input wrappers
    // must match under their own equals.
    if (o instanceof ProfileAttributes) {
      ProfileAttributes that = (ProfileAttributes) o;
      return this.message.equals(that.message)
       && this.informationNeeded.equals(that.informationNeeded)
       && this.inspectionNeeded.equals(that.inspectionNeeded)
       && this.materials.equals(that.materials)
       && this.hourlyQuote.equals(that.hourlyQuote)
       && this.fixedQuote.equals(that.fixedQuote)
       && this.price.equals(that.price)
       && this.hours.equals(that.hours)
       && this.dailyCreditLimit.equals(that.dailyCreditLimit);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every field starts absent, so a builder with no setters called yields an instance whose
     * marshaller writes nothing.
     */
    private Input<String> message = Input.absent();

    private Input<Boolean> informationNeeded = Input.absent();

    private Input<Boolean> inspectionNeeded = Input.absent();

    private Input<Boolean> materials = Input.absent();

    private Input<Boolean> hourlyQuote = Input.absent();

    private Input<Boolean> fixedQuote = Input.absent();

    private Input<String> price = Input.absent();

    private Input<String> hours = Input.absent();

    private Input<String> dailyCreditLimit = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field defined even for null, so passing null asks for an
     * explicit null instead of leaving the field out.
     */
    public Builder message(@Nullable String message) {
      this.message = Input.fromNullable(message);
      return this;
    }

    public Builder informationNeeded(@Nullable Boolean informationNeeded) {
      this.informationNeeded = Input.fromNullable(informationNeeded);
      return this;
    }

    public Builder inspectionNeeded(@Nullable Boolean inspectionNeeded) {
      this.inspectionNeeded = Input.fromNullable(inspectionNeeded);
      return this;
    }

    public Builder materials(@Nullable Boolean materials) {
      this.materials = Input.fromNullable(materials);
      return this;
    }

    public Builder hourlyQuote(@Nullable Boolean hourlyQuote) {
      this.hourlyQuote = Input.fromNullable(hourlyQuote);
      return this;
    }

    public Builder fixedQuote(@Nullable Boolean fixedQuote) {
      this.fixedQuote = Input.fromNullable(fixedQuote);
      return this;
    }

    public Builder price(@Nullable String price) {
      this.price = Input.fromNullable(price);
      return this;
    }

    public Builder hours(@Nullable String hours) {
      this.hours = Input.fromNullable(hours);
      return this;
    }

    public Builder dailyCreditLimit(@Nullable String dailyCreditLimit) {
      this.dailyCreditLimit = Input.fromNullable(dailyCreditLimit);
      return this;
    }

    /**
     * Takes a ready-made Input, which is the way to put a field back to absent. Utils.checkNotNull
     * throws NullPointerException if the wrapper itself is null.
     */
    public Builder messageInput(@NotNull Input<String> message) {
      this.message = Utils.checkNotNull(message, "message == null");
      return this;
    }

    public Builder informationNeededInput(@NotNull Input<Boolean> informationNeeded) {
      this.informationNeeded = Utils.checkNotNull(informationNeeded, "informationNeeded == null");
      return this;
    }

    public Builder inspectionNeededInput(@NotNull Input<Boolean> inspectionNeeded) {
      this.inspectionNeeded = Utils.checkNotNull(inspectionNeeded, "inspectionNeeded == null");
      return this;
    }

    public Builder materialsInput(@NotNull Input<Boolean> materials) {
      this.materials = Utils.checkNotNull(materials, "materials == null");
      return this;
    }

    public Builder hourlyQuoteInput(@NotNull Input<Boolean> hourlyQuote) {
      this.hourlyQuote = Utils.checkNotNull(hourlyQuote, "hourlyQuote == null");
      return this;
    }

    public Builder fixedQuoteInput(@NotNull Input<Boolean> fixedQuote) {
      this.fixedQuote = Utils.checkNotNull(fixedQuote, "fixedQuote == null");
      return this;
    }

    public Builder priceInput(@NotNull Input<String> price) {
      this.price = Utils.checkNotNull(price, "price == null");
      return this;
    }

    public Builder hoursInput(@NotNull Input<String> hours) {
      this.hours = Utils.checkNotNull(hours, "hours == null");
      return this;
    }

    public Builder dailyCreditLimitInput(@NotNull Input<String> dailyCreditLimit) {
      this.dailyCreditLimit = Utils.checkNotNull(dailyCreditLimit, "dailyCreditLimit == null");
      return this;
    }

    /**
     * No validation, since every field is optional. Setters called on this builder afterwards do
     * not change the returned instance, because they reassign the builder's own references.
     */
    public ProfileAttributes build() {
      return new ProfileAttributes(message, informationNeeded, inspectionNeeded, materials, hourlyQuote, fixedQuote, price, hours, dailyCreditLimit);
    }
  }
}
