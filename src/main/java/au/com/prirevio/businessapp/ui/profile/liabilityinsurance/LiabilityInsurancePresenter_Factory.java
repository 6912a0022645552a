/*
 * Builds LiabilityInsurancePresenter instances for injection. get takes a DataManager from the
 * stored provider on each call and passes it to newInstance, so every get returns a new presenter.
 */
package au.com.prirevio.businessapp.ui.profile.liabilityinsurance;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiabilityInsurancePresenter_Factory implements Factory<LiabilityInsurancePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LiabilityInsurancePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiabilityInsurancePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LiabilityInsurancePresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new LiabilityInsurancePresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds the presenter directly from a given DataManager, without a provider.
   */
  public static LiabilityInsurancePresenter newInstance(DataManager dataManager) {
    return new LiabilityInsurancePresenter(dataManager);
  }
}
