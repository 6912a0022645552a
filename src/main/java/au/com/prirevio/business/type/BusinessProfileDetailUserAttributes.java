/*
 * Carries a user's profile contact fields as a GraphQL input object with five optional strings.
 * Each string is held in an Apollo Input so that an unset field can be left out of the request.
 * The Builder starts all five absent; the plain setters mark a field as provided via
 * Input.fromNullable, and the *Input setters take a caller-built Input after a null check.
 * marshaller() emits only the defined fields, and hashCode() caches a hash over the same five
 * wrappers that equals() compares.
 */
package au.com.prirevio.business.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class BusinessProfileDetailUserAttributes implements InputType {
  private final Input<String> name;

  private final Input<String> firstName;

  private final Input<String> lastName;

  private final Input<String> email;

  private final Input<String> phone;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private and performs no checks, so instances are expected to come from the Builder,
   * whose setters never store a null wrapper.
   */
  BusinessProfileDetailUserAttributes(Input<String> name, Input<String> firstName,
      Input<String> lastName, Input<String> email, Input<String> phone) {
    this.name = name;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.phone = phone;
  }

  /**
   * Yields null both for a field that was never set and for one explicitly set to null.
   */
  public String name() {
    return this.name.value;
  }

  public String firstName() {
    return this.firstName.value;
  }

  public String lastName() {
    return this.lastName.value;
  }

  public String email() {
    return this.email.value;
  }

  public String phone() {
    return this.phone.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Each of the five fields is written only when it is defined, in declaration order. A defined
    // null becomes an explicit null in the request.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (firstName.defined) {
          writer.writeString("firstName", firstName.value);
        }
        if (lastName.defined) {
          writer.writeString("lastName", lastName.value);
        }
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (phone.defined) {
          writer.writeString("phone", phone.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Mixes in each wrapper's hash by multiplying by 1000003 and XORing, with int overflow
    // wrapping. Storing $hashCode before setting the volatile flag means a concurrent reader that
    // sees the flag also sees the value, and a duplicate computation by racing threads gives the
    // same result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= phone.hashCode();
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
    if (o instanceof BusinessProfileDetailUserAttributes) {
      BusinessProfileDetailUserAttributes that = (BusinessProfileDetailUserAttributes) o;
      // Stops at the first wrapper that differs. The same five fields feed hashCode, so equal
      // objects hash alike.
      return this.name.equals(that.name)
       && this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.email.equals(that.email)
       && this.phone.equals(that.phone);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Because every field starts absent, calling build() on a fresh builder gives an input that
     * marshals to no fields at all.
     */
    private Input<String> name = Input.absent();

    private Input<String> firstName = Input.absent();

    private Input<String> lastName = Input.absent();

    private Input<String> email = Input.absent();

    private Input<String> phone = Input.absent();

    Builder() {
    }

    /**
     * A null argument still marks the field as provided, so the field is sent as null rather than
     * skipped.
     */
    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder firstName(String firstName) {
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder phone(String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    /**
     * Accepts Input.absent() to clear a previously set field. A null wrapper throws with the given
     * message.
     */
    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder firstNameInput(Input<String> firstName) {
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      return this;
    }

    public Builder lastNameInput(Input<String> lastName) {
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder phoneInput(Input<String> phone) {
      this.phone = Utils.checkNotNull(phone, "phone == null");
      return this;
    }

    public BusinessProfileDetailUserAttributes build() {
      return new BusinessProfileDetailUserAttributes(name, firstName, lastName, email, phone);
    }
  }
}
