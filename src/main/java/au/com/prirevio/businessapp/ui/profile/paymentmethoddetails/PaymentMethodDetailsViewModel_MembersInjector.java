/*
 * Fills a PaymentMethodDetailsViewModel's GraphQL API, data manager and event bus fields. The
 * values come from three providers passed to the constructor or to create. Each injectMembers call
 * reads one value from each provider and hands it to a static setter that assigns the matching
 * field. Code that already holds the values can call those setters directly.
 */
package au.com.prirevio.businessapp.ui.profile.paymentmethoddetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodDetailsViewModel_MembersInjector
    implements MembersInjector<PaymentMethodDetailsViewModel> {
  /**
   * These providers are stored rather than resolved, so nothing is fetched until injectMembers is
   * called.
   */
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public PaymentMethodDetailsViewModel_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<PaymentMethodDetailsViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new PaymentMethodDetailsViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(PaymentMethodDetailsViewModel instance) {
    // Runs in sequence: graphqlApi, then dataManager, then rxEventBus. If one provider's get()
    // throws, the fields that follow are not written.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Writes the field with no checks, so null passes straight through. The field must be
   * package-visible.
   */
  public static void injectGraphqlApi(
      PaymentMethodDetailsViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(
      PaymentMethodDetailsViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(
      PaymentMethodDetailsViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
