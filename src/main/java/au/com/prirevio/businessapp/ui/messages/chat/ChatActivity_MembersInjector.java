/*
 * Fills the injectable members of a ChatActivity. injectMembers pulls one value from each of three
 * providers and hands the event bus and DataManager to the base-activity injector's static
 * helpers. It then sets the presenter through the activity's setter. The providers are fixed at
 * construction and read once per injectMembers call.
 */
package au.com.prirevio.businessapp.ui.messages.chat;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ChatActivityPresenter> presenterProvider;

  public ChatActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<ChatActivityPresenter> presenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<ChatActivityPresenter> presenterProvider) {
    return new ChatActivity_MembersInjector(eventBusProvider, mDataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Inherited base-activity members are set first, so the base fields are already filled by the
    // time setMChatActivityPresenter is called.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetMChatActivityPresenter(instance, presenterProvider.get());
  }

  public static void injectSetMChatActivityPresenter(ChatActivity instance,
      ChatActivityPresenter presenter) {
    instance.setMChatActivityPresenter(presenter);
  }
}
