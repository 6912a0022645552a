/*
 * Fills a ChatFragment's injectable members. The event bus and DataManager are set by the
 * base-fragment injector's static helpers, and a ChatPresenter goes in through setMChatPresenter.
 * injectMembers reads each of the three providers once per call, in that order.
 */
package au.com.prirevio.businessapp.ui.messages.chat.conversation;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ChatPresenter> presenterProvider;

  public ChatFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<ChatPresenter> presenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<ChatPresenter> presenterProvider) {
    return new ChatFragment_MembersInjector(eventBusProvider, mDataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Inherited members go through the base-fragment injector rather than the base-activity one
    // used by the chat activities.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetMChatPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set it without building an injector.
   */
  public static void injectSetMChatPresenter(ChatFragment instance, ChatPresenter presenter) {
    instance.setMChatPresenter(presenter);
  }
}
