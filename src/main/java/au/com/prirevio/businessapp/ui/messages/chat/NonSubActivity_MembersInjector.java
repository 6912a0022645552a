/*
 * Injects a NonSubActivity in three steps. The base-activity injector sets its event bus and
 * DataManager, then setNonSubActivityPresenter receives a ChatActivityPresenter. Providers are
 * stored at construction, through the constructor or the static create, and each is queried once
 * per injectMembers call.
 */
package au.com.prirevio.businessapp.ui.messages.chat;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NonSubActivity_MembersInjector implements MembersInjector<NonSubActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Typed as ChatActivityPresenter, the same presenter class given to the chat and eligible
   * activities.
   */
  private final Provider<ChatActivityPresenter> presenterProvider;

  public NonSubActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<ChatActivityPresenter> presenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NonSubActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<ChatActivityPresenter> presenterProvider) {
    return new NonSubActivity_MembersInjector(eventBusProvider, mDataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NonSubActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    // Runs last, after the inherited fields are set, and goes through the activity's own setter
    // rather than writing a field.
    injectSetNonSubActivityPresenter(instance, presenterProvider.get());
  }

  public static void injectSetNonSubActivityPresenter(NonSubActivity instance,
      ChatActivityPresenter presenter) {
    instance.setNonSubActivityPresenter(presenter);
  }
}
