/*
 * Supplies a TransactionsHistoryFragment's dependencies after the fragment has been created. Three
 * Providers are held, and injectMembers takes one object from each. The event bus and data manager
 * are passed to the base fragment's injector helpers, then the presenter is handed to the
 * fragment's own setter. The Providers are asked again on every injectMembers call, so their scope
 * decides whether fragments share objects or get fresh ones.
 */
package au.com.prirevio.businessapp.ui.billing.transactions;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionsHistoryFragment_MembersInjector implements MembersInjector<TransactionsHistoryFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TransactionsPresenter> transactionsPresenterProvider;

  public TransactionsHistoryFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<TransactionsPresenter> transactionsPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.transactionsPresenterProvider = transactionsPresenterProvider;
  }

  public static MembersInjector<TransactionsHistoryFragment> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<TransactionsPresenter> transactionsPresenterProvider) {
    return new TransactionsHistoryFragment_MembersInjector(eventBusProvider, mDataManagerProvider, transactionsPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionsHistoryFragment instance) {
    // Base-class members are filled first, then the subclass presenter, matching the order of the
    // class hierarchy.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetMTransactionPresenter(instance, transactionsPresenterProvider.get());
  }

  /**
   * Static so a Dagger component can set just the presenter without building an injector.
   */
  public static void injectSetMTransactionPresenter(TransactionsHistoryFragment instance,
      TransactionsPresenter TransactionsPresenter) {
    // The presenter is set through the fragment's setter rather than by assigning a field
    // directly.
    instance.setMTransactionPresenter(TransactionsPresenter);
  }
}
