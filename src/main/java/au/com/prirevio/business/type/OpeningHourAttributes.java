/*
 * Bundles one optional DailyOpeningHourAttributes per weekday, sun to sat, into a single GraphQL
 * input object. Each day is an Apollo Input, so a day can be left out, sent as an explicit null,
 * or sent as a nested object, and the Builder starts all seven absent. The marshaller hands each
 * defined, non-null day to that day's own marshaller, so the nested object writes its own
 * openHours and closed fields. equals and hashCode walk the seven days in the same fixed order,
 * and the hash is cached after its first computation.
 */
package au.com.prirevio.business.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class OpeningHourAttributes implements InputType {
  /**
   * The Builder never passes a null wrapper here: it defaults each day to absent, and its Input
   * setters reject null.
   */
  private final Input<DailyOpeningHourAttributes> sun;

  private final Input<DailyOpeningHourAttributes> mon;

  private final Input<DailyOpeningHourAttributes> tue;

  private final Input<DailyOpeningHourAttributes> wed;

  private final Input<DailyOpeningHourAttributes> thu;

  private final Input<DailyOpeningHourAttributes> fri;

  private final Input<DailyOpeningHourAttributes> sat;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  OpeningHourAttributes(Input<DailyOpeningHourAttributes> sun, Input<DailyOpeningHourAttributes> mon,
      Input<DailyOpeningHourAttributes> tue, Input<DailyOpeningHourAttributes> wed,
      Input<DailyOpeningHourAttributes> thu, Input<DailyOpeningHourAttributes> fri,
      Input<DailyOpeningHourAttributes> sat) {
    this.sun = sun;
    this.mon = mon;
    this.tue = tue;
    this.wed = wed;
    this.thu = thu;
    this.fri = fri;
    this.sat = sat;
  }

  /**
   * Returns null both for an omitted day and for a day explicitly set to null. The other six
   * getters behave the same way.
   */
  public DailyOpeningHourAttributes sun() {
    return this.sun.value;
  }

  public DailyOpeningHourAttributes mon() {
    return this.mon.value;
  }

  public DailyOpeningHourAttributes tue() {
    return this.tue.value;
  }

  public DailyOpeningHourAttributes wed() {
    return this.wed.value;
  }

  public DailyOpeningHourAttributes thu() {
    return this.thu.value;
  }

  public DailyOpeningHourAttributes fri() {
    return this.fri.value;
  }

  public DailyOpeningHourAttributes sat() {
    return this.sat.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A day that was never set writes no key at all. A day set to null writes the key with a
        // null object instead of a nested marshaller.
        if (sun.defined) {
          writer.writeObject("sun", sun.value != null ? sun.value.marshaller() : null);
        }
        if (mon.defined) {
          writer.writeObject("mon", mon.value != null ? mon.value.marshaller() : null);
        }
        if (tue.defined) {
          writer.writeObject("tue", tue.value != null ? tue.value.marshaller() : null);
        }
        if (wed.defined) {
          writer.writeObject("wed", wed.value != null ? wed.value.marshaller() : null);
        }
        if (thu.defined) {
          writer.writeObject("thu", thu.value != null ? thu.value.marshaller() : null);
        }
        if (fri.defined) {
          writer.writeObject("fri", fri.value != null ? fri.value.marshaller() : null);
        }
        if (sat.defined) {
          writer.writeObject("sat", sat.value != null ? sat.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each day multiplies by 1000003 and XORs in that day's Input hash,
    // letting the int overflow wrap. A day added to equals must also be added here, so that equal
    // objects keep equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= sun.hashCode();
      h *= 1000003;
      h ^= mon.hashCode();
      h *= 1000003;
      h ^= tue.hashCode();
      h *= 1000003;
      h ^= wed.hashCode();
      h *= 1000003;
      h ^= thu.hashCode();
      h *= 1000003;
      h ^= fri.hashCode();
      h *= 1000003;
      h ^= sat.hashCode();
      // Writing the hash before the volatile flag means any thread that reads the flag as true
      // also reads the finished hash.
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
    if (o instanceof OpeningHourAttributes) {
      OpeningHourAttributes that = (OpeningHourAttributes) o;
      // Two values match only if all seven day wrappers match, so each day's comparison goes
      // through Input's own equality.
      return this.sun.equals(that.sun)
       && this.mon.equals(that.mon)
       && this.tue.equals(that.tue)
       && this.wed.equals(that.wed)
       && this.thu.equals(that.thu)
       && this.fri.equals(that.fri)
       && this.sat.equals(that.sat);
    }
    return false;
  }

  public static final class Builder {
    /**
     * All days start absent, so calling build() with no setters gives an object that marshals to
     * an empty input.
     */
    private Input<DailyOpeningHourAttributes> sun = Input.absent();

    private Input<DailyOpeningHourAttributes> mon = Input.absent();

    private Input<DailyOpeningHourAttributes> tue = Input.absent();

    private Input<DailyOpeningHourAttributes> wed = Input.absent();

    private Input<DailyOpeningHourAttributes> thu = Input.absent();

    private Input<DailyOpeningHourAttributes> fri = Input.absent();

    private Input<DailyOpeningHourAttributes> sat = Input.absent();

    Builder() {
    }

    /**
     * Passing null here still marks sun as defined, so it is sent as null rather than omitted. The
     * other day setters behave the same way.
     */
    public Builder sun(DailyOpeningHourAttributes sun) {
      this.sun = Input.fromNullable(sun);
      return this;
    }

    public Builder mon(DailyOpeningHourAttributes mon) {
      this.mon = Input.fromNullable(mon);
      return this;
    }

    public Builder tue(DailyOpeningHourAttributes tue) {
      this.tue = Input.fromNullable(tue);
      return this;
    }

    public Builder wed(DailyOpeningHourAttributes wed) {
      this.wed = Input.fromNullable(wed);
      return this;
    }

    public Builder thu(DailyOpeningHourAttributes thu) {
      this.thu = Input.fromNullable(thu);
      return this;
    }

    public Builder fri(DailyOpeningHourAttributes fri) {
      this.fri = Input.fromNullable(fri);
      return this;
    }

    public Builder sat(DailyOpeningHourAttributes sat) {
      this.sat = Input.fromNullable(sat);
      return this;
    }

    /**
     * Takes the wrapper directly, which is the only way to put a day back to absent after setting
     * it. A null wrapper is rejected, as in the other six Input setters.
     */
    public Builder sunInput(Input<DailyOpeningHourAttributes> sun) {
      this.sun = Utils.checkNotNull(sun, "sun == null");
      return this;
    }

    public Builder monInput(Input<DailyOpeningHourAttributes> mon) {
      this.mon = Utils.checkNotNull(mon, "mon == null");
      return this;
    }

    public Builder tueInput(Input<DailyOpeningHourAttributes> tue) {
      this.tue = Utils.checkNotNull(tue, "tue == null");
      return this;
    }

    public Builder wedInput(Input<DailyOpeningHourAttributes> wed) {
      this.wed = Utils.checkNotNull(wed, "wed == null");
      return this;
    }

    public Builder thuInput(Input<DailyOpeningHourAttributes> thu) {
      this.thu = Utils.checkNotNull(thu, "thu == null");
      return this;
    }

    public Builder friInput(Input<DailyOpeningHourAttributes> fri) {
      this.fri = Utils.checkNotNull(fri, "fri == null");
      return this;
    }

    public Builder satInput(Input<DailyOpeningHourAttributes> sat) {
      this.sat = Utils.checkNotNull(sat, "sat == null");
      return this;
    }

    /**
     * No validation is done, so any mix of absent, null and set days is accepted.
     */
    public OpeningHourAttributes build() {
      return new OpeningHourAttributes(sun, mon, tue, wed, thu, fri, sat);
    }
  }
}
