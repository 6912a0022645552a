/*
 * Builds MsgsPresenter objects by passing a DataManager to the constructor. get reads the provider
 * and then calls newInstance, which also accepts a DataManager supplied directly.
 */
package au.com.prirevio.businessapp.ui.messages;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgsPresenter_Factory implements Factory<MsgsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MsgsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MsgsPresenter get() {
    // No caching happens here, so every call returns a new presenter.
    return newInstance(mDataManagerProvider.get());
  }

  public static MsgsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MsgsPresenter_Factory(mDataManagerProvider);
  }

  public static MsgsPresenter newInstance(DataManager mDataManager) {
    return new MsgsPresenter(mDataManager);
  }
}
