/*
 * Completes an AutoQuotingPricingViewModel by assigning a GraphQL API, a data manager and an event
 * bus to its fields. create() and the constructor only store the three providers, and nothing is
 * fetched until injectMembers runs. That call asks each provider once and passes the value to the
 * matching static setter.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.pricing;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQuotingPricingViewModel_MembersInjector
    implements MembersInjector<AutoQuotingPricingViewModel> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public AutoQuotingPricingViewModel_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<AutoQuotingPricingViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new AutoQuotingPricingViewModel_MembersInjector(
        graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  /**
   * Values come from the providers at call time, so whether this view model shares them with the
   * date and daily-budget view models depends on how the providers are bound.
   */
  @Override
  public void injectMembers(AutoQuotingPricingViewModel instance) {
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null returned by a provider is
   * stored as is.
   */
  public static void injectGraphqlApi(
      AutoQuotingPricingViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(
      AutoQuotingPricingViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(
      AutoQuotingPricingViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
