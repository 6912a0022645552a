/*
 * Fills a PreviewAndSendCreditsFragment's injected fields with Dagger. injectMembers takes one
 * value from each of four providers. It fills the base fragment's event bus and DataManager
 * through BaseFragment_MembersInjector, then the fragment's own event bus and credits presenter
 * through the static inject methods here. Those static methods also let other code set the two
 * fields directly.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewAndSendCreditsFragment_MembersInjector implements MembersInjector<PreviewAndSendCreditsFragment> {
  /**
   * Feeds the base class's event bus field. mRxEventBusProvider below feeds the fragment's own
   * mRxEventBus, so the two fields are filled by separate get calls.
   */
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<PreviewAndSendCreditsPresenter> mPreviewAndSendCreditsPresenterProvider;

  public PreviewAndSendCreditsFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<RxEventBus> mRxEventBusProvider,
      Provider<PreviewAndSendCreditsPresenter> mPreviewAndSendCreditsPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mRxEventBusProvider = mRxEventBusProvider;
    this.mPreviewAndSendCreditsPresenterProvider = mPreviewAndSendCreditsPresenterProvider;
  }

  public static MembersInjector<PreviewAndSendCreditsFragment> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<PreviewAndSendCreditsPresenter> mPreviewAndSendCreditsPresenterProvider) {
    return new PreviewAndSendCreditsFragment_MembersInjector(eventBusProvider, mDataManagerProvider, mRxEventBusProvider, mPreviewAndSendCreditsPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewAndSendCreditsFragment instance) {
    // Base class fields are set before the subclass's own fields.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMRxEventBus(instance, mRxEventBusProvider.get());
    // Each provider's get may return a new instance or a shared one, depending on how the
    // component binds that type.
    injectMPreviewAndSendCreditsPresenter(instance, mPreviewAndSendCreditsPresenterProvider.get());
  }

  public static void injectMRxEventBus(PreviewAndSendCreditsFragment instance,
      RxEventBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectMPreviewAndSendCreditsPresenter(
      PreviewAndSendCreditsFragment instance,
      PreviewAndSendCreditsPresenter mPreviewAndSendCreditsPresenter) {
    instance.mPreviewAndSendCreditsPresenter = mPreviewAndSendCreditsPresenter;
  }
}
