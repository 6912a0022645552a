/*
 * Fills three fields of an OpeningHoursDetailsViewModel: the GraphQL API, the data manager and the
 * event bus. Each value comes from a provider held since construction. injectMembers asks each
 * provider for a value in turn and passes it to a matching static setter, which writes the field
 * directly. The setters can also be called on their own.
 */
package au.com.prirevio.businessapp.ui.profile.openinghoursdetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpeningHoursDetailsViewModel_MembersInjector
    implements MembersInjector<OpeningHoursDetailsViewModel> {
  /**
   * All three providers are kept unresolved, so values are obtained only when injectMembers runs,
   * and their identity follows each provider's scope.
   */
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public OpeningHoursDetailsViewModel_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<OpeningHoursDetailsViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new OpeningHoursDetailsViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(OpeningHoursDetailsViewModel instance) {
    // The fields are set in a fixed order: API, then data manager, then bus. If a provider throws,
    // the fields after it stay unset.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * The setters assign without any check, so a null argument leaves the field null. Each field
   * must be visible from this package.
   */
  public static void injectGraphqlApi(
      OpeningHoursDetailsViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(
      OpeningHoursDetailsViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(
      OpeningHoursDetailsViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
