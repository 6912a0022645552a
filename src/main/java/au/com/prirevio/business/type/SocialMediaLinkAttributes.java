/*
 * Immutable GraphQL input object that holds two required strings, platform and url. The Builder
 * gathers them, build() rejects either one if it is unset, and marshaller() writes both as plain
 * strings. equals compares both strings, and hashCode caches a mix of their hashes.
 */
package au.com.prirevio.business.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class SocialMediaLinkAttributes implements InputType {
  private final @NotNull String platform;

  private final @NotNull String url;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SocialMediaLinkAttributes(@NotNull String platform, @NotNull String url) {
    this.platform = platform;
    this.url = url;
  }

  public @NotNull String platform() {
    return this.platform;
  }

  public @NotNull String url() {
    return this.url;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written with no defined check, because build() has already ensured that both strings are
        // non-null.
        writer.writeString("platform", SocialMediaLinkAttributes.this.platform);
        writer.writeString("url", SocialMediaLinkAttributes.this.url);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // h becomes (1000003 ^ platform.hashCode()) * 1000003 ^ url.hashCode(), with int overflow
      // wrapping, so the two fields contribute in a fixed order.
      h *= 1000003;
      h ^= platform.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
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
    if (o instanceof SocialMediaLinkAttributes) {
      SocialMediaLinkAttributes that = (SocialMediaLinkAttributes) o;
      return this.platform.equals(that.platform)
       && this.url.equals(that.url);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String platform;

    private @NotNull String url;

    Builder() {
    }

    /**
     * Stores whatever it is given, null included; the null check waits until build().
     */
    public Builder platform(@NotNull String platform) {
      this.platform = platform;
      return this;
    }

    public Builder url(@NotNull String url) {
      this.url = url;
      return this;
    }

    /**
     * Checks platform before url, so a builder with neither value set fails naming platform.
     * Either check throws NullPointerException.
     */
    public SocialMediaLinkAttributes build() {
      Utils.checkNotNull(platform, "platform == null");
      Utils.checkNotNull(url, "url == null");
      return new SocialMediaLinkAttributes(platform, url);
    }
  }
}
