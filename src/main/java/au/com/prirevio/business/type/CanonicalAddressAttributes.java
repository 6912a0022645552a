/*
 * Holds one immutable set of address values and turns it into a GraphQL input object for the
 * Apollo client. A caller gets a Builder from builder(), sets fields through its fluent setters,
 * and calls build(). build() rejects a null in any of the eight plain String fields and passes the
 * rest through as Input wrappers. The marshaller writes those eight fields every time, and writes
 * each wrapped field only when its wrapper is marked defined. equals and hashCode cover all
 * thirty-one fields, and the hash is computed once per instance and then cached.
 */
package au.com.prirevio.business.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Declared final, so no subclass can add state, and the instanceof test in equals stays symmetric.
 * InputType is the Apollo contract that lets this object be passed as a variable value, which the
 * client serializes through marshaller().
 */
public final class CanonicalAddressAttributes implements InputType {

  /**
   * The eight plain String fields from here through longitude must be non-null. build() enforces
   * that, and equals and hashCode depend on it because they call methods on each of these fields
   * directly.
   */
  private final String postcode;
  private final String stateTerritory;
  private final String localityName;
  private final String canonicalAddress;
  private final String canonicalAddressId;
  private final String fullAddress;
  private final String latitude;
  private final String longitude;
  /**
   * Each Input field records two things: whether the value was set at all (defined), and the value
   * itself, which may be null. The marshaller uses defined to choose between omitting a key and
   * writing it. These references are themselves never null when built through Builder, because
   * each starts as Input.absent() and the Input setters check for null.
   */
  private final Input<String> addressLine1;
  private final Input<String> addressLine2;
  private final Input<String> boxIdentifier;
  private final Input<String> boxType;
  private final Input<String> dpid;
  private final Input<String> gnafId;
  private final Input<String> legalParcelId;
  private final Input<String> levelNumber;
  private final Input<String> levelType;
  private final Input<String> lgaName;
  private final Input<String> lgaTypeCode;
  private final Input<String> lotIdentifier;
  private final Input<String> meshblock;
  private final Input<String> sa1Id;
  private final Input<String> sa2Id;
  private final Input<String> street;
  private final Input<String> streetName;
  private final Input<String> streetNumber1;
  private final Input<String> streetNumber2;
  private final Input<String> streetSuffix;
  private final Input<String> streetType;
  private final Input<String> unitIdentifier;
  private final Input<String> unitType;

  /**
   * Caches the result of hashCode(). It is transient so it is never serialized, and volatile so a
   * thread that sees $hashCodeMemoized as true also sees this value.
   */
  private volatile transient int $hashCode;
  /**
   * Kept as a separate flag so a hash that really is zero is still cached, rather than being
   * mistaken for "not yet computed".
   */
  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private and does no checks of its own, so it relies on Builder.build() having checked
   * the required fields. Any other caller in this package that passes null would get a
   * NullPointerException later, in equals or hashCode.
   */
  CanonicalAddressAttributes(String postcode, String stateTerritory, String localityName,
      String canonicalAddress, String canonicalAddressId, String fullAddress, String latitude,
      String longitude, Input<String> addressLine1, Input<String> addressLine2,
      Input<String> boxIdentifier, Input<String> boxType, Input<String> dpid, Input<String> gnafId,
      Input<String> legalParcelId, Input<String> levelNumber, Input<String> levelType,
      Input<String> lgaName, Input<String> lgaTypeCode, Input<String> lotIdentifier,
      Input<String> meshblock, Input<String> sa1Id, Input<String> sa2Id, Input<String> street,
      Input<String> streetName, Input<String> streetNumber1, Input<String> streetNumber2,
      Input<String> streetSuffix, Input<String> streetType, Input<String> unitIdentifier,
      Input<String> unitType) {
    this.postcode = postcode;
    this.stateTerritory = stateTerritory;
    this.localityName = localityName;
    this.canonicalAddress = canonicalAddress;
    this.canonicalAddressId = canonicalAddressId;
    this.fullAddress = fullAddress;
    this.latitude = latitude;
    this.longitude = longitude;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.boxIdentifier = boxIdentifier;
    this.boxType = boxType;
    this.dpid = dpid;
    this.gnafId = gnafId;
    this.legalParcelId = legalParcelId;
    this.levelNumber = levelNumber;
    this.levelType = levelType;
    this.lgaName = lgaName;
    this.lgaTypeCode = lgaTypeCode;
    this.lotIdentifier = lotIdentifier;
    this.meshblock = meshblock;
    this.sa1Id = sa1Id;
    this.sa2Id = sa2Id;
    this.street = street;
    this.streetName = streetName;
    this.streetNumber1 = streetNumber1;
    this.streetNumber2 = streetNumber2;
    this.streetSuffix = streetSuffix;
    this.streetType = streetType;
    this.unitIdentifier = unitIdentifier;
    this.unitType = unitType;
  }

  /**
   * The getters for the required fields return the stored String unchanged, which is non-null for
   * any instance made by build().
   */
  public String postcode() {
    return this.postcode;
  }

  public String stateTerritory() {
    return this.stateTerritory;
  }

  public String localityName() {
    return this.localityName;
  }

  public String canonicalAddress() {
    return this.canonicalAddress;
  }

  public String canonicalAddressId() {
    return this.canonicalAddressId;
  }

  public String fullAddress() {
    return this.fullAddress;
  }

  public String latitude() {
    return this.latitude;
  }

  public String longitude() {
    return this.longitude;
  }

  /**
   * The getters for wrapped fields return the inner value. That is null both when the field was
   * never set and when it was set to null explicitly, so these getters cannot tell the two apart;
   * only the defined flag, used in marshal, can.
   */
  public String addressLine1() {
    return this.addressLine1.value;
  }

  public String addressLine2() {
    return this.addressLine2.value;
  }

  public String boxIdentifier() {
    return this.boxIdentifier.value;
  }

  public String boxType() {
    return this.boxType.value;
  }

  public String dpid() {
    return this.dpid.value;
  }

  public String gnafId() {
    return this.gnafId.value;
  }

  public String legalParcelId() {
    return this.legalParcelId.value;
  }

  public String levelNumber() {
    return this.levelNumber.value;
  }

  public String levelType() {
    return this.levelType.value;
  }

  public String lgaName() {
    return this.lgaName.value;
  }

  public String lgaTypeCode() {
    return this.lgaTypeCode.value;
  }

  public String lotIdentifier() {
    return this.lotIdentifier.value;
  }

  public String meshblock() {
    return this.meshblock.value;
  }

  public String sa1Id() {
    return this.sa1Id.value;
  }

  public String sa2Id() {
    return this.sa2Id.value;
  }

  public String street() {
    return this.street.value;
  }

  public String streetName() {
    return this.streetName.value;
  }

  public String streetNumber1() {
    return this.streetNumber1.value;
  }

  public String streetNumber2() {
    return this.streetNumber2.value;
  }

  public String streetSuffix() {
    return this.streetSuffix.value;
  }

  public String streetType() {
    return this.streetType.value;
  }

  public String unitIdentifier() {
    return this.unitIdentifier.value;
  }

  public String unitType() {
    return this.unitType.value;
  }

  /**
   * Entry point for construction. Each call gives a new Builder, with every wrapped field absent
   * and every required field null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new anonymous marshaller on each call. Its marshal method reads this instance's
   * final fields, so every marshaller from the same object writes the same keys and values.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The eight required fields are written with no check, in the order they are declared.
        // build() has already made sure each of them is non-null.
        writer.writeString("postcode", postcode);
        writer.writeString("stateTerritory", stateTerritory);
        writer.writeString("localityName", localityName);
        writer.writeString("canonicalAddress", canonicalAddress);
        writer.writeString("canonicalAddressId", canonicalAddressId);
        writer.writeString("fullAddress", fullAddress);
        writer.writeString("latitude", latitude);
        writer.writeString("longitude", longitude);
        // A wrapped field is written only if its wrapper is defined. For example,
        // Builder.addressLine1(null) sets defined with a null value, so the "addressLine1" key is
        // written with null. If addressLine1 is never set, it stays Input.absent() and the key is
        // left out of the object entirely.
        if (addressLine1.defined) {
          writer.writeString("addressLine1", addressLine1.value);
        }
        if (addressLine2.defined) {
          writer.writeString("addressLine2", addressLine2.value);
        }
        if (boxIdentifier.defined) {
          writer.writeString("boxIdentifier", boxIdentifier.value);
        }
        if (boxType.defined) {
          writer.writeString("boxType", boxType.value);
        }
        if (dpid.defined) {
          writer.writeString("dpid", dpid.value);
        }
        if (gnafId.defined) {
          writer.writeString("gnafId", gnafId.value);
        }
        if (legalParcelId.defined) {
          writer.writeString("legalParcelId", legalParcelId.value);
        }
        if (levelNumber.defined) {
          writer.writeString("levelNumber", levelNumber.value);
        }
        if (levelType.defined) {
          writer.writeString("levelType", levelType.value);
        }
        if (lgaName.defined) {
          writer.writeString("lgaName", lgaName.value);
        }
        if (lgaTypeCode.defined) {
          writer.writeString("lgaTypeCode", lgaTypeCode.value);
        }
        if (lotIdentifier.defined) {
          writer.writeString("lotIdentifier", lotIdentifier.value);
        }
        if (meshblock.defined) {
          writer.writeString("meshblock", meshblock.value);
        }
        if (sa1Id.defined) {
          writer.writeString("sa1Id", sa1Id.value);
        }
        if (sa2Id.defined) {
          writer.writeString("sa2Id", sa2Id.value);
        }
        if (street.defined) {
          writer.writeString("street", street.value);
        }
        if (streetName.defined) {
          writer.writeString("streetName", streetName.value);
        }
        if (streetNumber1.defined) {
          writer.writeString("streetNumber1", streetNumber1.value);
        }
        if (streetNumber2.defined) {
          writer.writeString("streetNumber2", streetNumber2.value);
        }
        if (streetSuffix.defined) {
          writer.writeString("streetSuffix", streetSuffix.value);
        }
        if (streetType.defined) {
          writer.writeString("streetType", streetType.value);
        }
        // The same defined check guards the last two wrapped fields. A new optional field needs
        // its own guarded write here, or it will never be sent.
        if (unitIdentifier.defined) {
          writer.writeString("unitIdentifier", unitIdentifier.value);
        }
        if (unitType.defined) {
          writer.writeString("unitType", unitType.value);
        }
      }
    };
  }

  /**
   * Combines the hash of every field, both plain and wrapped, in declaration order. It computes
   * the value on the first call and returns the cached one after that. Two threads that race on
   * the first call each compute the same value, so whichever write lands last, the cache holds the
   * right hash.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, before each field, multiplies by the odd constant 1000003 and then XORs
      // in that field's hash. int overflow simply wraps around. Because of this, the same field
      // values give a different result if the field order changes.
      int h = 1;
      h *= 1000003;
      // Worked example: after the first multiply, h is 1000003. If postcode.hashCode() were 5, h
      // would become 1000003 ^ 5 = 1000006, and that value is then multiplied again before
      // stateTerritory is mixed in.
      h ^= postcode.hashCode();
      h *= 1000003;
      h ^= stateTerritory.hashCode();
      h *= 1000003;
      h ^= localityName.hashCode();
      h *= 1000003;
      h ^= canonicalAddress.hashCode();
      h *= 1000003;
      h ^= canonicalAddressId.hashCode();
      h *= 1000003;
      h ^= fullAddress.hashCode();
      h *= 1000003;
      h ^= latitude.hashCode();
      h *= 1000003;
      h ^= longitude.hashCode();
      h *= 1000003;
      // For wrapped fields this calls the Input wrapper's own hashCode, not the hash of the inner
      // String, so it stays consistent with equals, which compares the wrappers.
      h ^= addressLine1.hashCode();
      h *= 1000003;
      h ^= addressLine2.hashCode();
      h *= 1000003;
      h ^= boxIdentifier.hashCode();
      h *= 1000003;
      h ^= boxType.hashCode();
      h *= 1000003;
      h ^= dpid.hashCode();
      h *= 1000003;
      h ^= gnafId.hashCode();
      h *= 1000003;
      h ^= legalParcelId.hashCode();
      h *= 1000003;
      h ^= levelNumber.hashCode();
      h *= 1000003;
      h ^= levelType.hashCode();
      h *= 1000003;
      h ^= lgaName.hashCode();
      h *= 1000003;
      h ^= lgaTypeCode.hashCode();
      h *= 1000003;
      h ^= lotIdentifier.hashCode();
      h *= 1000003;
      h ^= meshblock.hashCode();
      h *= 1000003;
      h ^= sa1Id.hashCode();
      h *= 1000003;
      h ^= sa2Id.hashCode();
      h *= 1000003;
      h ^= street.hashCode();
      h *= 1000003;
      h ^= streetName.hashCode();
      h *= 1000003;
      h ^= streetNumber1.hashCode();
      h *= 1000003;
      h ^= streetNumber2.hashCode();
      h *= 1000003;
      h ^= streetSuffix.hashCode();
      h *= 1000003;
      h ^= streetType.hashCode();
      h *= 1000003;
      h ^= unitIdentifier.hashCode();
      h *= 1000003;
      h ^= unitType.hashCode();
      // Stores the hash before setting the flag. With both fields volatile, any reader that sees
      // the flag as true is sure to see the stored hash and not a stale zero. Reversing these two
      // writes would break that guarantee.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Two instances are equal only when all thirty-one fields are equal. Required fields are
   * compared with String.equals and wrapped fields with the Input wrapper's equals.
   */
  @Override
  public boolean equals(Object o) {
    // Shortcut for the same reference, which skips the field-by-field comparison.
    if (o == this) {
      return true;
    }
    // A null argument fails this instanceof test and reaches return false without any exception.
    if (o instanceof CanonicalAddressAttributes) {
      CanonicalAddressAttributes that = (CanonicalAddressAttributes) o;
      // Calling equals on this.postcode and the other required fields directly depends on them
      // being non-null. The && chain stops at the first field that differs.
      return this.postcode.equals(that.postcode)
       && this.stateTerritory.equals(that.stateTerritory)
       && this.localityName.equals(that.localityName)
       && this.canonicalAddress.equals(that.canonicalAddress)
       && this.canonicalAddressId.equals(that.canonicalAddressId)
       && this.fullAddress.equals(that.fullAddress)
       && this.latitude.equals(that.latitude)
       && this.longitude.equals(that.longitude)
       && this.addressLine1.equals(that.addressLine1)
       && this.addressLine2.equals(that.addressLine2)
       && this.boxIdentifier.equals(that.boxIdentifier)
       && this.boxType.equals(that.boxType)
       && this.dpid.equals(that.dpid)
       && this.gnafId.equals(that.gnafId)
       && this.legalParcelId.equals(that.legalParcelId)
       && this.levelNumber.equals(that.levelNumber)
       && this.levelType.equals(that.levelType)
       && this.lgaName.equals(that.lgaName)
       && this.lgaTypeCode.equals(that.lgaTypeCode)
       && this.lotIdentifier.equals(that.lotIdentifier)
       && this.meshblock.equals(that.meshblock)
       && this.sa1Id.equals(that.sa1Id)
       && this.sa2Id.equals(that.sa2Id)
       && this.street.equals(that.street)
       && this.streetName.equals(that.streetName)
       && this.streetNumber1.equals(that.streetNumber1)
       && this.streetNumber2.equals(that.streetNumber2)
       && this.streetSuffix.equals(that.streetSuffix)
       && this.streetType.equals(that.streetType)
       && this.unitIdentifier.equals(that.unitIdentifier)
       && this.unitType.equals(that.unitType);
    }
    // Any object that is not a CanonicalAddressAttributes, including null, is unequal.
    return false;
  }

  /**
   * A mutable, single-use collector of field values. It is not synchronized, so one instance
   * should be filled and built by one thread. Calling build() more than once gives separate
   * instances that share the same wrapper references.
   */
  public static final class Builder {
    /**
     * The required fields start as null and must each be set before build(), or it throws.
     */
    private String postcode;
    private String stateTerritory;
    private String localityName;
    private String canonicalAddress;
    private String canonicalAddressId;
    private String fullAddress;
    private String latitude;
    private String longitude;
    /**
     * The wrapped fields start absent. If a caller never touches one, it leaves the marshalled
     * object entirely, instead of being written as null.
     */
    private Input<String> addressLine1 = Input.absent();
    private Input<String> addressLine2 = Input.absent();
    private Input<String> boxIdentifier = Input.absent();
    private Input<String> boxType = Input.absent();
    private Input<String> dpid = Input.absent();
    private Input<String> gnafId = Input.absent();
    private Input<String> legalParcelId = Input.absent();
    private Input<String> levelNumber = Input.absent();
    private Input<String> levelType = Input.absent();
    private Input<String> lgaName = Input.absent();
    private Input<String> lgaTypeCode = Input.absent();
    private Input<String> lotIdentifier = Input.absent();
    private Input<String> meshblock = Input.absent();
    private Input<String> sa1Id = Input.absent();
    private Input<String> sa2Id = Input.absent();
    private Input<String> street = Input.absent();
    private Input<String> streetName = Input.absent();
    private Input<String> streetNumber1 = Input.absent();
    private Input<String> streetNumber2 = Input.absent();
    private Input<String> streetSuffix = Input.absent();
    private Input<String> streetType = Input.absent();
    private Input<String> unitIdentifier = Input.absent();
    private Input<String> unitType = Input.absent();

    /**
     * Package-private, so code outside this package gets a Builder through
     * CanonicalAddressAttributes.builder().
     */
    Builder() {
    }

    /**
     * The required-field setters store the value as given, even null. A null is only caught later,
     * when build() runs.
     */
    public Builder postcode(String postcode) {
      this.postcode = postcode;
      return this;
    }

    public Builder stateTerritory(String stateTerritory) {
      this.stateTerritory = stateTerritory;
      return this;
    }

    public Builder localityName(String localityName) {
      this.localityName = localityName;
      return this;
    }

    public Builder canonicalAddress(String canonicalAddress) {
      this.canonicalAddress = canonicalAddress;
      return this;
    }

    public Builder canonicalAddressId(String canonicalAddressId) {
      this.canonicalAddressId = canonicalAddressId;
      return this;
    }

    public Builder fullAddress(String fullAddress) {
      this.fullAddress = fullAddress;
      return this;
    }

    public Builder latitude(String latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(String longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * The plain String setter for a wrapped field goes through Input.fromNullable, which marks the
     * field defined whatever the argument is. Passing null therefore means "send an explicit
     * null", not "leave out". Use addressLine1Input(Input.absent()) to go back to leaving it out.
     */
    public Builder addressLine1(String addressLine1) {
      this.addressLine1 = Input.fromNullable(addressLine1);
      return this;
    }

    public Builder addressLine2(String addressLine2) {
      this.addressLine2 = Input.fromNullable(addressLine2);
      return this;
    }

    public Builder boxIdentifier(String boxIdentifier) {
      this.boxIdentifier = Input.fromNullable(boxIdentifier);
      return this;
    }

    public Builder boxType(String boxType) {
      this.boxType = Input.fromNullable(boxType);
      return this;
    }

    public Builder dpid(String dpid) {
      this.dpid = Input.fromNullable(dpid);
      return this;
    }

    public Builder gnafId(String gnafId) {
      this.gnafId = Input.fromNullable(gnafId);
      return this;
    }

    public Builder legalParcelId(String legalParcelId) {
      this.legalParcelId = Input.fromNullable(legalParcelId);
      return this;
    }

    public Builder levelNumber(String levelNumber) {
      this.levelNumber = Input.fromNullable(levelNumber);
      return this;
    }

    public Builder levelType(String levelType) {
      this.levelType = Input.fromNullable(levelType);
      return this;
    }

    public Builder lgaName(String lgaName) {
      this.lgaName = Input.fromNullable(lgaName);
      return this;
    }

    public Builder lgaTypeCode(String lgaTypeCode) {
      this.lgaTypeCode = Input.fromNullable(lgaTypeCode);
      return this;
    }

    public Builder lotIdentifier(String lotIdentifier) {
      this.lotIdentifier = Input.fromNullable(lotIdentifier);
      return this;
    }

    public Builder meshblock(String meshblock) {
      this.meshblock = Input.fromNullable(meshblock);
      return this;
    }

    public Builder sa1Id(String sa1Id) {
      this.sa1Id = Input.fromNullable(sa1Id);
      return this;
    }

    public Builder sa2Id(String sa2Id) {
      this.sa2Id = Input.fromNullable(sa2Id);
      return this;
    }

    public Builder street(String street) {
      this.street = Input.fromNullable(street);
      return this;
    }

    public Builder streetName(String streetName) {
      this.streetName = Input.fromNullable(streetName);
      return this;
    }

    public Builder streetNumber1(String streetNumber1) {
      this.streetNumber1 = Input.fromNullable(streetNumber1);
      return this;
    }

    public Builder streetNumber2(String streetNumber2) {
      this.streetNumber2 = Input.fromNullable(streetNumber2);
      return this;
    }

    public Builder streetSuffix(String streetSuffix) {
      this.streetSuffix = Input.fromNullable(streetSuffix);
      return this;
    }

    public Builder streetType(String streetType) {
      this.streetType = Input.fromNullable(streetType);
      return this;
    }

    public Builder unitIdentifier(String unitIdentifier) {
      this.unitIdentifier = Input.fromNullable(unitIdentifier);
      return this;
    }

    /**
     * The last of the String setters for wrapped fields. It follows the same fromNullable rule as
     * the others, so any call marks unitType as defined.
     */
    public Builder unitType(String unitType) {
      this.unitType = Input.fromNullable(unitType);
      return this;
    }

    /**
     * The Input form of each setter lets a caller pick absent, defined-null or defined-value
     * directly. It replaces any earlier value that the String form stored.
     */
    public Builder addressLine1Input(Input<String> addressLine1) {
      // Rejects a null wrapper reference, because marshal reads .defined and hashCode calls
      // hashCode() on every wrapper, and a null wrapper would make both throw.
      this.addressLine1 = Utils.checkNotNull(addressLine1, "addressLine1 == null");
      return this;
    }

    public Builder addressLine2Input(Input<String> addressLine2) {
      this.addressLine2 = Utils.checkNotNull(addressLine2, "addressLine2 == null");
      return this;
    }

    public Builder boxIdentifierInput(Input<String> boxIdentifier) {
      this.boxIdentifier = Utils.checkNotNull(boxIdentifier, "boxIdentifier == null");
      return this;
    }

    public Builder boxTypeInput(Input<String> boxType) {
      this.boxType = Utils.checkNotNull(boxType, "boxType == null");
      return this;
    }

    public Builder dpidInput(Input<String> dpid) {
      this.dpid = Utils.checkNotNull(dpid, "dpid == null");
      return this;
    }

    public Builder gnafIdInput(Input<String> gnafId) {
      this.gnafId = Utils.checkNotNull(gnafId, "gnafId == null");
      return this;
    }

    public Builder legalParcelIdInput(Input<String> legalParcelId) {
      this.legalParcelId = Utils.checkNotNull(legalParcelId, "legalParcelId == null");
      return this;
    }

    public Builder levelNumberInput(Input<String> levelNumber) {
      this.levelNumber = Utils.checkNotNull(levelNumber, "levelNumber == null");
      return this;
    }

    public Builder levelTypeInput(Input<String> levelType) {
      this.levelType = Utils.checkNotNull(levelType, "levelType == null");
      return this;
    }

    public Builder lgaNameInput(Input<String> lgaName) {
      this.lgaName = Utils.checkNotNull(lgaName, "lgaName == null");
      return this;
    }

    public Builder lgaTypeCodeInput(Input<String> lgaTypeCode) {
      this.lgaTypeCode = Utils.checkNotNull(lgaTypeCode, "lgaTypeCode == null");
      return this;
    }

    public Builder lotIdentifierInput(Input<String> lotIdentifier) {
      this.lotIdentifier = Utils.checkNotNull(lotIdentifier, "lotIdentifier == null");
      return this;
    }

    public Builder meshblockInput(Input<String> meshblock) {
      this.meshblock = Utils.checkNotNull(meshblock, "meshblock == null");
      return this;
    }

    public Builder sa1IdInput(Input<String> sa1Id) {
      this.sa1Id = Utils.checkNotNull(sa1Id, "sa1Id == null");
      return this;
    }

    public Builder sa2IdInput(Input<String> sa2Id) {
      this.sa2Id = Utils.checkNotNull(sa2Id, "sa2Id == null");
      return this;
    }

    public Builder streetInput(Input<String> street) {
      this.street = Utils.checkNotNull(street, "street == null");
      return this;
    }

    public Builder streetNameInput(Input<String> streetName) {
      this.streetName = Utils.checkNotNull(streetName, "streetName == null");
      return this;
    }

    public Builder streetNumber1Input(Input<String> streetNumber1) {
      this.streetNumber1 = Utils.checkNotNull(streetNumber1, "streetNumber1 == null");
      return this;
    }

    public Builder streetNumber2Input(Input<String> streetNumber2) {
      this.streetNumber2 = Utils.checkNotNull(streetNumber2, "streetNumber2 == null");
      return this;
    }

    public Builder streetSuffixInput(Input<String> streetSuffix) {
      this.streetSuffix = Utils.checkNotNull(streetSuffix, "streetSuffix == null");
      return this;
    }

    public Builder streetTypeInput(Input<String> streetType) {
      this.streetType = Utils.checkNotNull(streetType, "streetType == null");
      return this;
    }

    public Builder unitIdentifierInput(Input<String> unitIdentifier) {
      this.unitIdentifier = Utils.checkNotNull(unitIdentifier, "unitIdentifier == null");
      return this;
    }

    /**
     * The last Input setter. Like the others it accepts any non-null wrapper, including
     * Input.absent(), which resets unitType to being left out.
     */
    public Builder unitTypeInput(Input<String> unitType) {
      this.unitType = Utils.checkNotNull(unitType, "unitType == null");
      return this;
    }

    /**
     * Checks the required fields in declaration order and throws at the first null. The message
     * names that field, for example "latitude == null". It then hands every current value to the
     * constructor.
     */
    public CanonicalAddressAttributes build() {
      // Checks only the eight plain String fields. The wrapped fields need no check here, because
      // their field initializers and Input setters never let them be null.
      Utils.checkNotNull(postcode, "postcode == null");
      Utils.checkNotNull(stateTerritory, "stateTerritory == null");
      Utils.checkNotNull(localityName, "localityName == null");
      Utils.checkNotNull(canonicalAddress, "canonicalAddress == null");
      Utils.checkNotNull(canonicalAddressId, "canonicalAddressId == null");
      Utils.checkNotNull(fullAddress, "fullAddress == null");
      Utils.checkNotNull(latitude, "latitude == null");
      Utils.checkNotNull(longitude, "longitude == null");
      // The argument order must match the constructor's parameter list exactly. All of these are
      // Strings or Input<String>, so swapping two of them would still compile but would store each
      // value under the wrong field.
      return new CanonicalAddressAttributes(postcode, stateTerritory, localityName,
          canonicalAddress, canonicalAddressId, fullAddress, latitude, longitude, addressLine1,
          addressLine2, boxIdentifier, boxType, dpid, gnafId, legalParcelId, levelNumber, levelType,
          lgaName, lgaTypeCode, lotIdentifier, meshblock, sa1Id, sa2Id, street, streetName,
          streetNumber1, streetNumber2, streetSuffix, streetType, unitIdentifier, unitType);
    }
  }
}
