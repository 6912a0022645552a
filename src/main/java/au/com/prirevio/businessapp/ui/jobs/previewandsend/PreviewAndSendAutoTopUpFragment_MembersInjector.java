/*
 * Fills the injected fields of a PreviewAndSendAutoTopUpFragment from three providers: the event
 * bus and data manager declared on BaseFragment, and the presenter declared on the fragment
 * itself. create and the constructor only store the providers. Each injectMembers call takes a
 * value from every provider and writes it into the given fragment, base-class fields first.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewAndSendAutoTopUpFragment_MembersInjector implements MembersInjector<PreviewAndSendAutoTopUpFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<PreviewAndSendAutoTopUpPresenter> mPreviewAndSendAutoTopUpPresenterProvider;

  public PreviewAndSendAutoTopUpFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<PreviewAndSendAutoTopUpPresenter> mPreviewAndSendAutoTopUpPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mPreviewAndSendAutoTopUpPresenterProvider = mPreviewAndSendAutoTopUpPresenterProvider;
  }

  public static MembersInjector<PreviewAndSendAutoTopUpFragment> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<PreviewAndSendAutoTopUpPresenter> mPreviewAndSendAutoTopUpPresenterProvider) {
    return new PreviewAndSendAutoTopUpFragment_MembersInjector(eventBusProvider, mDataManagerProvider, mPreviewAndSendAutoTopUpPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewAndSendAutoTopUpFragment instance) {
    // get is called on every injection, so whether fragments share one instance depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMPreviewAndSendAutoTopUpPresenter(instance, mPreviewAndSendAutoTopUpPresenterProvider.get());
  }

  /**
   * Writes straight to the field, which works because the field is package-visible and both
   * classes share a package.
   */
  public static void injectMPreviewAndSendAutoTopUpPresenter(
      PreviewAndSendAutoTopUpFragment instance,
      PreviewAndSendAutoTopUpPresenter mPreviewAndSendAutoTopUpPresenter) {
    instance.mPreviewAndSendAutoTopUpPresenter = mPreviewAndSendAutoTopUpPresenter;
  }
}
