/*
 * Represents a GraphQL input of business profile details: eight strings, three integers and a
 * nested CanonicalAddressAttributes. Each field is wrapped in an Apollo Input so that "not
 * provided" can differ from "provided". The Builder starts every field absent. The plain setters
 * wrap values with Input.fromNullable, while the *Input setters accept a caller-made Input and
 * reject a null wrapper. marshaller() writes only the fields whose Input is defined, so an
 * untouched field is omitted from the request, and hashCode() memoizes over the same twelve
 * wrappers that equals() compares.
 */
package au.com.prirevio.business.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class BusinessProfileDetailBusinessAttributes implements InputType {
  /**
   * When an instance is built through the Builder, no field is ever a null reference. Every
   * builder field starts as Input.absent(), fromNullable always returns a wrapper, and the *Input
   * setters reject null.
   */
  private final Input<String> name;

  private final Input<String> abn;

  private final Input<String> description;

  private final Input<String> address;

  private final Input<String> landline;

  private final Input<String> website;

  private final Input<String> organizationType;

  private final Input<String> organizationSize;

  private final Input<Integer> yearFounded;

  private final Input<Integer> primaryCategoryId;

  private final Input<Integer> locationId;

  private final Input<CanonicalAddressAttributes> canonicalAddress;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, and it stores the wrappers exactly as given with no null checks of its own.
   * The Builder's guarantees are what keep the getters and the marshaller from dereferencing a
   * null wrapper.
   */
  BusinessProfileDetailBusinessAttributes(Input<String> name, Input<String> abn,
      Input<String> description, Input<String> address, Input<String> landline,
      Input<String> website, Input<String> organizationType, Input<String> organizationSize,
      Input<Integer> yearFounded, Input<Integer> primaryCategoryId, Input<Integer> locationId,
      Input<CanonicalAddressAttributes> canonicalAddress) {
    this.name = name;
    this.abn = abn;
    this.description = description;
    this.address = address;
    this.landline = landline;
    this.website = website;
    this.organizationType = organizationType;
    this.organizationSize = organizationSize;
    this.yearFounded = yearFounded;
    this.primaryCategoryId = primaryCategoryId;
    this.locationId = locationId;
    this.canonicalAddress = canonicalAddress;
  }

  /**
   * Returns the wrapped value, which is null both when the field was never set and when it was set
   * to null. Only the marshaller tells these two cases apart, through Input.defined.
   */
  public String name() {
    return this.name.value;
  }

  public String abn() {
    return this.abn.value;
  }

  public String description() {
    return this.description.value;
  }

  public String address() {
    return this.address.value;
  }

  public String landline() {
    return this.landline.value;
  }

  public String website() {
    return this.website.value;
  }

  public String organizationType() {
    return this.organizationType.value;
  }

  public String organizationSize() {
    return this.organizationSize.value;
  }

  public Integer yearFounded() {
    return this.yearFounded.value;
  }

  public Integer primaryCategoryId() {
    return this.primaryCategoryId.value;
  }

  public Integer locationId() {
    return this.locationId.value;
  }

  public CanonicalAddressAttributes canonicalAddress() {
    return this.canonicalAddress.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Fields are checked in declaration order. A defined Input whose value is null is still
    // written, which produces an explicit null for that field instead of leaving it out.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (abn.defined) {
          writer.writeString("abn", abn.value);
        }
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        if (address.defined) {
          writer.writeString("address", address.value);
        }
        if (landline.defined) {
          writer.writeString("landline", landline.value);
        }
        if (website.defined) {
          writer.writeString("website", website.value);
        }
        if (organizationType.defined) {
          writer.writeString("organizationType", organizationType.value);
        }
        if (organizationSize.defined) {
          writer.writeString("organizationSize", organizationSize.value);
        }
        // writeInt receives the boxed Integer, so a defined null year is passed through as null
        // rather than being unboxed.
        if (yearFounded.defined) {
          writer.writeInt("yearFounded", yearFounded.value);
        }
        if (primaryCategoryId.defined) {
          writer.writeInt("primaryCategoryId", primaryCategoryId.value);
        }
        if (locationId.defined) {
          writer.writeInt("locationId", locationId.value);
        }
        // The nested object is serialized through its own marshaller. When the defined value is
        // null, a null marshaller is passed, so the field is written as null.
        if (canonicalAddress.defined) {
          writer.writeObject("canonicalAddress", canonicalAddress.value != null ? canonicalAddress.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each wrapper multiplies by 1000003 and XORs in that Input's hash, with
    // int overflow wrapping. The hash is stored before the volatile flag is set, so a reader that
    // sees the flag also sees the value, and a duplicate computation by racing threads yields the
    // same result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= abn.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= address.hashCode();
      h *= 1000003;
      h ^= landline.hashCode();
      h *= 1000003;
      h ^= website.hashCode();
      h *= 1000003;
      h ^= organizationType.hashCode();
      h *= 1000003;
      h ^= organizationSize.hashCode();
      h *= 1000003;
      h ^= yearFounded.hashCode();
      h *= 1000003;
      h ^= primaryCategoryId.hashCode();
      h *= 1000003;
      h ^= locationId.hashCode();
      h *= 1000003;
      h ^= canonicalAddress.hashCode();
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
    if (o instanceof BusinessProfileDetailBusinessAttributes) {
      BusinessProfileDetailBusinessAttributes that = (BusinessProfileDetailBusinessAttributes) o;
      // Compares the wrappers rather than only their values, so equality also depends on how
      // Input.equals treats defined versus absent fields. The fields compared are the same twelve
      // that are mixed into hashCode.
      return this.name.equals(that.name)
       && this.abn.equals(that.abn)
       && this.description.equals(that.description)
       && this.address.equals(that.address)
       && this.landline.equals(that.landline)
       && this.website.equals(that.website)
       && this.organizationType.equals(that.organizationType)
       && this.organizationSize.equals(that.organizationSize)
       && this.yearFounded.equals(that.yearFounded)
       && this.primaryCategoryId.equals(that.primaryCategoryId)
       && this.locationId.equals(that.locationId)
       && this.canonicalAddress.equals(that.canonicalAddress);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Absent by default, so any field the caller never touches is left out of the marshalled
     * input.
     */
    private Input<String> name = Input.absent();

    private Input<String> abn = Input.absent();

    private Input<String> description = Input.absent();

    private Input<String> address = Input.absent();

    private Input<String> landline = Input.absent();

    private Input<String> website = Input.absent();

    private Input<String> organizationType = Input.absent();

    private Input<String> organizationSize = Input.absent();

    private Input<Integer> yearFounded = Input.absent();

    private Input<Integer> primaryCategoryId = Input.absent();

    private Input<Integer> locationId = Input.absent();

    private Input<CanonicalAddressAttributes> canonicalAddress = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field as provided even when the argument is null, so name(null)
     * sends an explicit null instead of omitting the field. To return the field to omitted, call
     * nameInput(Input.absent()).
     */
    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder abn(String abn) {
      this.abn = Input.fromNullable(abn);
      return this;
    }

    public Builder description(String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder address(String address) {
      this.address = Input.fromNullable(address);
      return this;
    }

    public Builder landline(String landline) {
      this.landline = Input.fromNullable(landline);
      return this;
    }

    public Builder website(String website) {
      this.website = Input.fromNullable(website);
      return this;
    }

    public Builder organizationType(String organizationType) {
      this.organizationType = Input.fromNullable(organizationType);
      return this;
    }

    public Builder organizationSize(String organizationSize) {
      this.organizationSize = Input.fromNullable(organizationSize);
      return this;
    }

    /**
     * Takes a boxed Integer, so null can be passed to send an explicit null year.
     */
    public Builder yearFounded(Integer yearFounded) {
      this.yearFounded = Input.fromNullable(yearFounded);
      return this;
    }

    public Builder primaryCategoryId(Integer primaryCategoryId) {
      this.primaryCategoryId = Input.fromNullable(primaryCategoryId);
      return this;
    }

    public Builder locationId(Integer locationId) {
      this.locationId = Input.fromNullable(locationId);
      return this;
    }

    public Builder canonicalAddress(CanonicalAddressAttributes canonicalAddress) {
      this.canonicalAddress = Input.fromNullable(canonicalAddress);
      return this;
    }

    /**
     * Lets the caller supply a ready-made Input directly, such as an absent one. A null wrapper
     * makes Utils.checkNotNull throw with the given message, and the field is left as it was.
     */
    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder abnInput(Input<String> abn) {
      this.abn = Utils.checkNotNull(abn, "abn == null");
      return this;
    }

    public Builder descriptionInput(Input<String> description) {
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    public Builder addressInput(Input<String> address) {
      this.address = Utils.checkNotNull(address, "address == null");
      return this;
    }

    public Builder landlineInput(Input<String> landline) {
      this.landline = Utils.checkNotNull(landline, "landline == null");
      return this;
    }

    public Builder websiteInput(Input<String> website) {
      this.website = Utils.checkNotNull(website, "website == null");
      return this;
    }

    public Builder organizationTypeInput(Input<String> organizationType) {
      this.organizationType = Utils.checkNotNull(organizationType, "organizationType == null");
      return this;
    }

    public Builder organizationSizeInput(Input<String> organizationSize) {
      this.organizationSize = Utils.checkNotNull(organizationSize, "organizationSize == null");
      return this;
    }

    public Builder yearFoundedInput(Input<Integer> yearFounded) {
      this.yearFounded = Utils.checkNotNull(yearFounded, "yearFounded == null");
      return this;
    }

    public Builder primaryCategoryIdInput(Input<Integer> primaryCategoryId) {
      this.primaryCategoryId = Utils.checkNotNull(primaryCategoryId, "primaryCategoryId == null");
      return this;
    }

    public Builder locationIdInput(Input<Integer> locationId) {
      this.locationId = Utils.checkNotNull(locationId, "locationId == null");
      return this;
    }

    public Builder canonicalAddressInput(Input<CanonicalAddressAttributes> canonicalAddress) {
      this.canonicalAddress = Utils.checkNotNull(canonicalAddress, "canonicalAddress == null");
      return this;
    }

    /**
     * Hands the current wrappers to the constructor, so fields still absent here stay absent in
     * the built object and are skipped when it is marshalled.
     */
    public BusinessProfileDetailBusinessAttributes build() {
      return new BusinessProfileDetailBusinessAttributes(name, abn, description, address, landline, website, organizationType, organizationSize, yearFounded, primaryCategoryId, locationId, canonicalAddress);
    }
  }
}
