/*
 * Sets the GraphQL API, data manager and event bus on a DailyBudgetViewModel that already exists,
 * using three providers captured at construction. injectMembers reads each provider once per call,
 * in the order API, data manager, bus, and writes each result straight into the matching field of
 * the view model.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyBudgetViewModel_MembersInjector
    implements MembersInjector<DailyBudgetViewModel> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public DailyBudgetViewModel_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<DailyBudgetViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new DailyBudgetViewModel_MembersInjector(
        graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  /**
   * Calling this twice replaces all three fields with whatever the providers return the second
   * time. If a provider throws, the fields set before it stay in place.
   */
  @Override
  public void injectMembers(DailyBudgetViewModel instance) {
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * These direct field writes need the view model's fields to be non-private, which compiles
   * because both classes share a package.
   */
  public static void injectGraphqlApi(DailyBudgetViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(DailyBudgetViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(DailyBudgetViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
