/*
 * Holds one day's opening-hours input for a GraphQL request, built through Builder and written out
 * by the marshaller. Each field is an Apollo Input, which separates an unset value from an
 * explicit null. The Builder starts both fields absent, each setter marks its field defined, and
 * marshal writes only defined fields. hashCode and equals compare the Input wrappers, and the hash
 * is computed once and then cached.
 */
package au.com.prirevio.business.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class DailyOpeningHourAttributes implements InputType {
  private final Input<List<List<String>>> openHours;

  private final Input<Boolean> closed;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DailyOpeningHourAttributes(Input<List<List<String>>> openHours, Input<Boolean> closed) {
    this.openHours = openHours;
    this.closed = closed;
  }

  /**
   * Returns null both when openHours was never set and when it was set to null, so this getter
   * cannot tell those two cases apart.
   */
  public List<List<String>> openHours() {
    return this.openHours.value;
  }

  public Boolean closed() {
    return this.closed.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (openHours.defined) {
          // A defined but null outer list is written as an explicit null. Otherwise each inner
          // list becomes a nested list item, and a null inner list is written as a null item.
          writer.writeList("openHours", openHours.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List $item : openHours.value) {
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    for (String s : (List<String>) $item) {
                      listItemWriter.writeString(s);
                    }
                  }
                } : null);
              }
            }
          } : null);
        }
        if (closed.defined) {
          writer.writeBoolean("closed", closed.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= openHours.hashCode();
      h *= 1000003;
      h ^= closed.hashCode();
      // The hash is stored before the flag is raised, so a thread that sees the volatile flag set
      // also sees the finished value. Two threads may compute it at once, but both get the same
      // number.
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
    if (o instanceof DailyOpeningHourAttributes) {
      DailyOpeningHourAttributes that = (DailyOpeningHourAttributes) o;
      return this.openHours.equals(that.openHours)
       && this.closed.equals(that.closed);
    }
    return false;
  }

  public static final class Builder {
    private Input<List<List<String>>> openHours = Input.absent();

    private Input<Boolean> closed = Input.absent();

    Builder() {
    }

    public Builder openHours(List<List<String>> openHours) {
      this.openHours = Input.fromNullable(openHours);
      return this;
    }

    public Builder closed(Boolean closed) {
      this.closed = Input.fromNullable(closed);
      return this;
    }

    /**
     * Unlike openHours(...), this takes the wrapper itself, so passing Input.absent() resets the
     * field to omitted. A null wrapper is rejected.
     */
    public Builder openHoursInput(Input<List<List<String>>> openHours) {
      this.openHours = Utils.checkNotNull(openHours, "openHours == null");
      return this;
    }

    public Builder closedInput(Input<Boolean> closed) {
      this.closed = Utils.checkNotNull(closed, "closed == null");
      return this;
    }

    public DailyOpeningHourAttributes build() {
      return new DailyOpeningHourAttributes(openHours, closed);
    }
  }
}
