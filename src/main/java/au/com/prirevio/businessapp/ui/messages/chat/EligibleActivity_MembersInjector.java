/*
 * Fills the injectable members of an EligibleActivity. The event bus and DataManager go through
 * the base-activity injector's static helpers, and a ChatActivityPresenter is set through
 * setEligibleActivityPresenter. Each injectMembers call reads every provider once, so the values
 * it gets depend on how those providers are scoped.
 */
package au.com.prirevio.businessapp.ui.messages.chat;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EligibleActivity_MembersInjector implements MembersInjector<EligibleActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Supplies the same presenter type that ChatActivity receives, not a presenter type specific to
   * this activity.
   */
  private final Provider<ChatActivityPresenter> presenterProvider;

  public EligibleActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<ChatActivityPresenter> presenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EligibleActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<ChatActivityPresenter> presenterProvider) {
    return new EligibleActivity_MembersInjector(eventBusProvider, mDataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EligibleActivity instance) {
    // Base-activity fields are injected before the activity-specific presenter setter runs.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetEligibleActivityPresenter(instance, presenterProvider.get());
  }

  public static void injectSetEligibleActivityPresenter(EligibleActivity instance,
      ChatActivityPresenter presenter) {
    instance.setEligibleActivityPresenter(presenter);
  }
}
