/*
 * Supplies AboutPresenter instances: create() returns one shared, stateless factory, while get()
 * and newInstance() build a new presenter on every call.
 */
package au.com.prirevio.businessapp.ui.settings.about;

import dagger.internal.Factory;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  @Override
  public AboutPresenter get() {
    return newInstance();
  }

  public static AboutPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutPresenter newInstance() {
    return new AboutPresenter();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final AboutPresenter_Factory INSTANCE = new AboutPresenter_Factory();
  }
}
