/*
 * Injects a GraphQL API, a data manager and an event bus into an existing
 * AutoQuotingDateViewModel. The three providers are fixed when the injector is created. Each
 * injectMembers call pulls one value from each, in the order API, data manager, bus, and assigns
 * it to the matching field.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.dates;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQuotingDateViewModel_MembersInjector
    implements MembersInjector<AutoQuotingDateViewModel> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public AutoQuotingDateViewModel_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<AutoQuotingDateViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new AutoQuotingDateViewModel_MembersInjector(
        graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  /**
   * If a provider fails, the fields assigned earlier in this call stay set and the later ones keep
   * their previous values.
   */
  @Override
  public void injectMembers(AutoQuotingDateViewModel instance) {
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * The static setters can also be used on their own. They write package-visible fields directly,
   * so no setter logic on the view model runs.
   */
  public static void injectGraphqlApi(AutoQuotingDateViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(AutoQuotingDateViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(AutoQuotingDateViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
