/*
 * Builds TutorialPresenter instances for Dagger. get() pulls a DataManager from the held provider
 * and passes it to newInstance, which calls the presenter's constructor directly.
 */
package au.com.prirevio.businessapp.ui.views.tutorial;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialPresenter_Factory implements Factory<TutorialPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TutorialPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TutorialPresenter get() {
    // The provider is queried again on every call. Whether two presenters share one DataManager
    // therefore depends on how that provider is bound.
    return newInstance(mDataManagerProvider.get());
  }

  public static TutorialPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TutorialPresenter_Factory(mDataManagerProvider);
  }

  public static TutorialPresenter newInstance(DataManager mDataManager) {
    return new TutorialPresenter(mDataManager);
  }
}
