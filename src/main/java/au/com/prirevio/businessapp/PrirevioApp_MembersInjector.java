/*
 * Supplies a PrirevioApp instance with its event bus, Rx event bus, data manager and GraphQL API
 * through the app's own setters rather than by writing its fields. The create factory and the
 * constructor only store the four providers; nothing is fetched until injectMembers runs.
 * injectMembers then pulls one value from each provider and hands it to the matching static inject
 * helper. Those helpers can also be called on their own to set a single member.
 */
package au.com.prirevio.businessapp;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four setter-injected members of PrirevioApp, each from its own provider.
 */
public final class PrirevioApp_MembersInjector implements MembersInjector<PrirevioApp> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them afresh; whether
   * that yields a new object or a shared one depends on how each provider was bound.
   */
  private final Provider<Bus> eventBusProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<GraphqlApi> graphqlApiProvider;

  public PrirevioApp_MembersInjector(
      Provider<Bus> eventBusProvider,
      Provider<RxEventBus> rxEventBusProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<GraphqlApi> graphqlApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.graphqlApiProvider = graphqlApiProvider;
  }

  public static MembersInjector<PrirevioApp> create(
      Provider<Bus> eventBusProvider,
      Provider<RxEventBus> rxEventBusProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<GraphqlApi> graphqlApiProvider) {
    return new PrirevioApp_MembersInjector(
        eventBusProvider, rxEventBusProvider, dataManagerProvider, graphqlApiProvider);
  }

  /**
   * Members are set in a fixed order: event bus, Rx bus, data manager, then GraphQL API, so a
   * setter that reads another member sees only those already set.
   */
  @Override
  public void injectMembers(PrirevioApp instance) {
    injectSetMEventBus(instance, eventBusProvider.get());
    injectSetMRxEventBus(instance, rxEventBusProvider.get());
    injectSetMDataManager(instance, dataManagerProvider.get());
    injectSetGraphqlApi(instance, graphqlApiProvider.get());
  }

  public static void injectSetMEventBus(PrirevioApp instance, Bus eventBus) {
    instance.setMEventBus(eventBus);
  }

  public static void injectSetMRxEventBus(PrirevioApp instance, RxEventBus rxEventBus) {
    instance.setMRxEventBus(rxEventBus);
  }

  public static void injectSetMDataManager(PrirevioApp instance, DataManager dataManager) {
    instance.setMDataManager(dataManager);
  }

  public static void injectSetGraphqlApi(PrirevioApp instance, GraphqlApi graphqlApi) {
    instance.setGraphqlApi(graphqlApi);
  }
}
