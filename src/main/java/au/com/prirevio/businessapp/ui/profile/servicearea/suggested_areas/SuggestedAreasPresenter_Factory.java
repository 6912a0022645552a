/*
 * Creates SuggestedAreasPresenter objects by handing the DataManager from a stored Provider to the
 * presenter's constructor. get builds a fresh presenter on every call, while newInstance serves
 * callers that already hold a DataManager.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea.suggested_areas;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedAreasPresenter_Factory implements Factory<SuggestedAreasPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SuggestedAreasPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SuggestedAreasPresenter get() {
    // The DataManager is fetched on each call, so two presenters built here may or may not share
    // one, depending on the Provider's binding.
    return newInstance(mDataManagerProvider.get());
  }

  public static SuggestedAreasPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new SuggestedAreasPresenter_Factory(mDataManagerProvider);
  }

  public static SuggestedAreasPresenter newInstance(DataManager mDataManager) {
    return new SuggestedAreasPresenter(mDataManager);
  }
}
