/*
 * Builds RegStep1Presenter for Dagger. Each get() call asks the provider for a DataManager and
 * constructs a new presenter.
 */
package au.com.prirevio.businessapp.ui.registration.step1;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegStep1Presenter_Factory implements Factory<RegStep1Presenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RegStep1Presenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegStep1Presenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RegStep1Presenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RegStep1Presenter_Factory(dataManagerProvider);
  }

  /**
   * A static way to build a presenter without a factory instance; get() delegates to it.
   */
  public static RegStep1Presenter newInstance(DataManager dataManager) {
    return new RegStep1Presenter(dataManager);
  }
}
