/*
 * Creates BusinessDetailsPresenter instances. get reads a DataManager from the stored provider and
 * passes it to newInstance, which calls the constructor. As a result, every get call returns a
 * fresh presenter built around that data manager.
 */
package au.com.prirevio.businessapp.ui.profile.businessdetails;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessDetailsPresenter_Factory implements Factory<BusinessDetailsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BusinessDetailsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BusinessDetailsPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static BusinessDetailsPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new BusinessDetailsPresenter_Factory(mDataManagerProvider);
  }

  public static BusinessDetailsPresenter newInstance(DataManager mDataManager) {
    return new BusinessDetailsPresenter(mDataManager);
  }
}
