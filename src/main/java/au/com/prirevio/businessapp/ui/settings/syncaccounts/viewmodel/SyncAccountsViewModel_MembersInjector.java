/*
 * Writes a DataManager and an RxEventBus into a SyncAccountsViewModel's fields. The constructor
 * and create only store the two providers. Each injectMembers call asks both providers for a value
 * and writes it through the static helpers, data manager first and then event bus.
 */
package au.com.prirevio.businessapp.ui.settings.syncaccounts.viewmodel;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncAccountsViewModel_MembersInjector implements MembersInjector<SyncAccountsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public SyncAccountsViewModel_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<SyncAccountsViewModel> create(
      Provider<DataManager> dataManagerProvider, Provider<RxEventBus> rxEventBusProvider) {
    return new SyncAccountsViewModel_MembersInjector(dataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(SyncAccountsViewModel instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  public static void injectDataManager(SyncAccountsViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(SyncAccountsViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
