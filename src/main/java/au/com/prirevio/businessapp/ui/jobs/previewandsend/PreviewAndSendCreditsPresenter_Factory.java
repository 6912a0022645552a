/*
 * Dagger factory for the credits presenter. get draws a DataManager and an RxEventBus from their
 * providers at call time and hands both to newInstance, which calls the presenter's constructor
 * with them in that order. create only stores the two providers, so nothing is looked up until get
 * runs.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewAndSendCreditsPresenter_Factory implements Factory<PreviewAndSendCreditsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<RxEventBus> mEventBusProvider;

  public PreviewAndSendCreditsPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<RxEventBus> mEventBusProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public PreviewAndSendCreditsPresenter get() {
    // The argument order must match the order of the presenter constructor's parameters.
    return newInstance(mDataManagerProvider.get(), mEventBusProvider.get());
  }

  public static PreviewAndSendCreditsPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider, Provider<RxEventBus> mEventBusProvider) {
    return new PreviewAndSendCreditsPresenter_Factory(mDataManagerProvider, mEventBusProvider);
  }

  public static PreviewAndSendCreditsPresenter newInstance(DataManager mDataManager,
      RxEventBus mEventBus) {
    return new PreviewAndSendCreditsPresenter(mDataManager, mEventBus);
  }
}
