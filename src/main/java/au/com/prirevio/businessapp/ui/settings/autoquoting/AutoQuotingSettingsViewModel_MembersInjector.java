/*
 * Fills an AutoQuotingSettingsViewModel's graphqlApi, dataManager and rxEventBus from three
 * javax.inject providers. The injector is built with the providers through create or its
 * constructor and can be reused for any number of view models. injectMembers takes a value from
 * each provider and hands it to the matching static helper, which assigns the field.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three injectable fields of an AutoQuotingSettingsViewModel by direct assignment. Those
 * fields must therefore be non-private and visible from this package.
 */
public final class AutoQuotingSettingsViewModel_MembersInjector
    implements MembersInjector<AutoQuotingSettingsViewModel> {
  /**
   * Providers are held instead of values, so each injectMembers call may yield different instances
   * depending on scoping.
   */
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public AutoQuotingSettingsViewModel_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  /**
   * Same result as the constructor; the static form suits callers that expect a factory method.
   */
  public static MembersInjector<AutoQuotingSettingsViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new AutoQuotingSettingsViewModel_MembersInjector(
        graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  /**
   * Each provider is queried once per call. Whether the values are shared or new depends on the
   * providers' scopes.
   */
  @Override
  public void injectMembers(AutoQuotingSettingsViewModel instance) {
    // The order is graphqlApi, dataManager, rxEventBus; if a provider throws, the fields after it
    // stay unset and lateinit reads of them throw.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * These static helpers let other injectors set one field without building this class. Calling
   * one overwrites any earlier value.
   */
  public static void injectGraphqlApi(
      AutoQuotingSettingsViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(
      AutoQuotingSettingsViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(
      AutoQuotingSettingsViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
