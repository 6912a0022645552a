/*
 * Creates AddDescriptionPresenter instances. get pulls a DataManager from the stored provider and
 * passes it to newInstance, which calls the presenter's constructor, so every call to get builds a
 * new presenter.
 */
package au.com.prirevio.businessapp.ui.profile.businessdetails;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDescriptionPresenter_Factory implements Factory<AddDescriptionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddDescriptionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddDescriptionPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static AddDescriptionPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new AddDescriptionPresenter_Factory(mDataManagerProvider);
  }

  public static AddDescriptionPresenter newInstance(DataManager mDataManager) {
    return new AddDescriptionPresenter(mDataManager);
  }
}
