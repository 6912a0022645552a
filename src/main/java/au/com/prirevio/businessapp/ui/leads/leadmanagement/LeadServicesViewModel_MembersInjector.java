/*
 * Sets the graphqlApi, dataManager and rxEventBus fields of a LeadServicesViewModel from three
 * Dagger providers. create() and the constructor only store the providers; injectMembers() calls
 * get() on each and hands the value to the matching static setter.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadServicesViewModel_MembersInjector implements MembersInjector<LeadServicesViewModel> {
  /**
   * Kept as providers, so a value is fetched on every injectMembers call rather than once at
   * construction.
   */
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public LeadServicesViewModel_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<LeadServicesViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new LeadServicesViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(LeadServicesViewModel instance) {
    // Fields are filled in a fixed order: API, then data manager, then event bus. A provider that
    // throws leaves the later fields unset.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Each setter writes one field directly and can be called on its own, for example to supply a
   * test double.
   */
  public static void injectGraphqlApi(LeadServicesViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(LeadServicesViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * The event bus is the one dependency here that LeadManagementViewModel's injector does not set.
   */
  public static void injectRxEventBus(LeadServicesViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
