/*
 * Builds VerificationsAdapter instances through its no-argument constructor. create returns one
 * shared, stateless factory held in a lazily loaded holder class, while get and newInstance each
 * make a new adapter.
 */
package au.com.prirevio.businessapp.ui.verifications;

import dagger.internal.Factory;

public final class VerificationsAdapter_Factory implements Factory<VerificationsAdapter> {
  @Override
  public VerificationsAdapter get() {
    return newInstance();
  }

  public static VerificationsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationsAdapter newInstance() {
    return new VerificationsAdapter();
  }

  private static final class InstanceHolder {
    private static final VerificationsAdapter_Factory INSTANCE = new VerificationsAdapter_Factory();
  }
}
