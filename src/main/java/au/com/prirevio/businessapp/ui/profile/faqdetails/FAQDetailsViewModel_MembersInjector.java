/*
 * Fills the three injectable fields of an FAQDetailsViewModel: GraphQL API, data manager and event
 * bus. The constructor, or create, stores one Provider per dependency. injectMembers takes a value
 * from each provider and passes it to the static inject method for that field, which assigns it
 * directly. Each static method can also be called alone to set a single field.
 */
package au.com.prirevio.businessapp.ui.profile.faqdetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQDetailsViewModel_MembersInjector
    implements MembersInjector<FAQDetailsViewModel> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public FAQDetailsViewModel_MembersInjector(Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<FAQDetailsViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider, Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new FAQDetailsViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(FAQDetailsViewModel instance) {
    // Each provider's get is called once per injection, in the order API, data manager, event bus.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Writes the field as given, with no check, so the view model's field must be visible from this
   * package.
   */
  public static void injectGraphqlApi(FAQDetailsViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(FAQDetailsViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(FAQDetailsViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
