package au.com.prirevio.businessapp.ui.settings.autoquoting.servicearea_type;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for AutoQuotingServiceBaseViewModal. It assigns graphqlApi, dataManager and
 * rxEventBus directly, so those fields need package or wider visibility.
 */
public final class AutoQuotingServiceBaseViewModal_MembersInjector
    implements MembersInjector<AutoQuotingServiceBaseViewModal> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public AutoQuotingServiceBaseViewModal_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<AutoQuotingServiceBaseViewModal> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new AutoQuotingServiceBaseViewModal_MembersInjector(
        graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  /**
   * Providers are read in the order of the fields. Each get() happens per injection, so scoping
   * decides whether instances are shared across view models.
   */
  @Override
  public void injectMembers(AutoQuotingServiceBaseViewModal instance) {
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * The static form allows a single field to be set without a full injectMembers call. A null
   * value is stored unchecked.
   */
  public static void injectGraphqlApi(
      AutoQuotingServiceBaseViewModal instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(
      AutoQuotingServiceBaseViewModal instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(
      AutoQuotingServiceBaseViewModal instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
