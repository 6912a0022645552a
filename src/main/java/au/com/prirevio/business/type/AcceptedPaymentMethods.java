/*
 * Holds seven yes/no flags for accepted payment methods as an immutable GraphQL input object. The
 * object is assembled through the nested Builder and serialized by marshaller(). Every flag is a
 * plain boolean rather than an optional wrapper, so all seven are always written, with false for
 * any flag the builder never set. hashCode() caches its result in two volatile fields, and
 * equals() compares the same seven flags that the hash mixes, which keeps the two consistent.
 */
package au.com.prirevio.business.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class AcceptedPaymentMethods implements InputType {
  private final boolean directDeposit;

  private final boolean cash;

  private final boolean cheque;

  private final boolean visa;

  private final boolean mastercard;

  private final boolean amex;

  private final boolean paypal;

  /**
   * Cached hash value, meaningful only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside this package has to go through builder() to get an instance.
   */
  AcceptedPaymentMethods(boolean directDeposit, boolean cash, boolean cheque, boolean visa,
      boolean mastercard, boolean amex, boolean paypal) {
    this.directDeposit = directDeposit;
    this.cash = cash;
    this.cheque = cheque;
    this.visa = visa;
    this.mastercard = mastercard;
    this.amex = amex;
    this.paypal = paypal;
  }

  public boolean directDeposit() {
    return this.directDeposit;
  }

  public boolean cash() {
    return this.cash;
  }

  public boolean cheque() {
    return this.cheque;
  }

  public boolean visa() {
    return this.visa;
  }

  public boolean mastercard() {
    return this.mastercard;
  }

  public boolean amex() {
    return this.amex;
  }

  public boolean paypal() {
    return this.paypal;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads the outer instance's final fields at the moment marshal runs
    // and writes each flag under its GraphQL field name, in a fixed order.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeBoolean("directDeposit", directDeposit);
        writer.writeBoolean("cash", cash);
        writer.writeBoolean("cheque", cheque);
        writer.writeBoolean("visa", visa);
        writer.writeBoolean("mastercard", mastercard);
        writer.writeBoolean("amex", amex);
        writer.writeBoolean("paypal", paypal);
      }
    };
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash before either one sets the flag. This is harmless
    // because the fields are final, so every run produces the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next flag's Boolean hash (1231 for true,
      // 1237 for false), and int overflow simply wraps. For example, the first step gives 1000003,
      // then 1000003 ^ 1231 if directDeposit is true.
      h *= 1000003;
      h ^= Boolean.valueOf(directDeposit).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(cash).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(cheque).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(visa).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(mastercard).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(amex).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(paypal).hashCode();
      // The hash is stored before the flag is set, so any thread that reads the volatile flag as
      // true also sees the stored hash.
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
    if (o instanceof AcceptedPaymentMethods) {
      AcceptedPaymentMethods that = (AcceptedPaymentMethods) o;
      return this.directDeposit == that.directDeposit
       && this.cash == that.cash
       && this.cheque == that.cheque
       && this.visa == that.visa
       && this.mastercard == that.mastercard
       && this.amex == that.amex
       && this.paypal == that.paypal;
    }
    return false;
  }

  /**
   * Each setter returns the same builder so calls can be chained. The fields start false, so any
   * method left unset is built as not accepted.
   */
  public static final class Builder {
    private boolean directDeposit;

    private boolean cash;

    private boolean cheque;

    private boolean visa;

    private boolean mastercard;

    private boolean amex;

    private boolean paypal;

    Builder() {
    }

    public Builder directDeposit(boolean directDeposit) {
      this.directDeposit = directDeposit;
      return this;
    }

    public Builder cash(boolean cash) {
      this.cash = cash;
      return this;
    }

    public Builder cheque(boolean cheque) {
      this.cheque = cheque;
      return this;
    }

    public Builder visa(boolean visa) {
      this.visa = visa;
      return this;
    }

    public Builder mastercard(boolean mastercard) {
      this.mastercard = mastercard;
      return this;
    }

    public Builder amex(boolean amex) {
      this.amex = amex;
      return this;
    }

    public Builder paypal(boolean paypal) {
      this.paypal = paypal;
      return this;
    }

    /**
     * The builder stays usable after build(), and later setter calls do not change objects that
     * were already built.
     */
    public AcceptedPaymentMethods build() {
      return new AcceptedPaymentMethods(directDeposit, cash, cheque, visa, mastercard, amex, paypal);
    }
  }
}
