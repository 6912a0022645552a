/*
 * Fills the injectable members of an existing MsgsFragment from three providers. The event bus and
 * data manager are set through BaseFragment_MembersInjector's static helpers, and the messages
 * presenter through the fragment's own setter. The constructor and create only store the
 * providers, and nothing is read from them until injectMembers runs. Each injection asks every
 * provider for a value again, so whether fragments share instances depends on how those providers
 * are scoped.
 */
package au.com.prirevio.businessapp.ui.messages;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgsFragment_MembersInjector implements MembersInjector<MsgsFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<MsgsPresenter> msgsPresenterProvider;

  public MsgsFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<MsgsPresenter> msgsPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.msgsPresenterProvider = msgsPresenterProvider;
  }

  public static MembersInjector<MsgsFragment> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<MsgsPresenter> msgsPresenterProvider) {
    return new MsgsFragment_MembersInjector(eventBusProvider, mDataManagerProvider, msgsPresenterProvider);
  }

  @Override
  public void injectMembers(MsgsFragment instance) {
    // Base-class members are set before the presenter, so setMMsgsPresenter runs with the event
    // bus and data manager already assigned.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetMMsgsPresenter(instance, msgsPresenterProvider.get());
  }

  /**
   * Goes through the setter rather than a field, so any logic in setMMsgsPresenter runs on
   * injection.
   */
  public static void injectSetMMsgsPresenter(MsgsFragment instance, MsgsPresenter mMsgsPresenter) {
    instance.setMMsgsPresenter(mMsgsPresenter);
  }
}
