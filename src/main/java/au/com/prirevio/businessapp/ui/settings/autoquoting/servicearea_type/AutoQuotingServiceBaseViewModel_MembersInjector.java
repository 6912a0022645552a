/*
 * Fills an AutoQuotingServiceBaseViewModel's three dependencies from javax.inject providers. The
 * injector is built through create or the constructor, and each injectMembers call takes one value
 * per provider and passes it to a static helper that does the assignment.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.servicearea_type;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for AutoQuotingServiceBaseViewModel. It assigns graphqlApi, dataManager and
 * rxEventBus directly, so those fields need package or wider visibility.
 */
public final class AutoQuotingServiceBaseViewModel_MembersInjector
    implements MembersInjector<AutoQuotingServiceBaseViewModel> {
  /**
   * Holding providers rather than instances defers creating each dependency to the injectMembers
   * call.
   */
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public AutoQuotingServiceBaseViewModel_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  /**
   * Wraps the constructor; either way the injector can be reused for many view models.
   */
  public static MembersInjector<AutoQuotingServiceBaseViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new AutoQuotingServiceBaseViewModel_MembersInjector(
        graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  /**
   * Providers are read in the order of the fields. Each get() happens per injection, so scoping
   * decides whether instances are shared across view models.
   */
  @Override
  public void injectMembers(AutoQuotingServiceBaseViewModel instance) {
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * The static form allows a single field to be set without a full injectMembers call. A null
   * value is stored unchecked.
   */
  public static void injectGraphqlApi(
      AutoQuotingServiceBaseViewModel instance, GraphqlApi graphqlApi) {
    // Overwrites whatever the view model already holds, so calling it after init replaces the
    // instance used by later requests.
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(
      AutoQuotingServiceBaseViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(
      AutoQuotingServiceBaseViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
