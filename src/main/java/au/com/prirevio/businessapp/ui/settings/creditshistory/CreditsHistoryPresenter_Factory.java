/*
 * Builds CreditsHistoryPresenter instances for Dagger, taking the DataManager from a Provider.
 */
package au.com.prirevio.businessapp.ui.settings.creditshistory;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsHistoryPresenter_Factory implements Factory<CreditsHistoryPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CreditsHistoryPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CreditsHistoryPresenter get() {
    // The DataManager is fetched when get runs, not when the factory is made. newInstance lets
    // callers build the presenter from a DataManager they already hold.
    return newInstance(mDataManagerProvider.get());
  }

  public static CreditsHistoryPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CreditsHistoryPresenter_Factory(mDataManagerProvider);
  }

  public static CreditsHistoryPresenter newInstance(DataManager mDataManager) {
    return new CreditsHistoryPresenter(mDataManager);
  }
}
