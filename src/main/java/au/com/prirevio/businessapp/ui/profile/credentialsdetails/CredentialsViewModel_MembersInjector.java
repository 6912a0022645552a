/*
 * Fills the three injectable fields of a CredentialsViewModel: the GraphQL API, the data manager
 * and the event bus. The constructor, or create, keeps one Provider per dependency. injectMembers
 * asks each provider for a value and passes it to the matching static inject method, which assigns
 * the field directly. The static methods can also be called on their own to set one field.
 */
package au.com.prirevio.businessapp.ui.profile.credentialsdetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CredentialsViewModel_MembersInjector
    implements MembersInjector<CredentialsViewModel> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public CredentialsViewModel_MembersInjector(Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<CredentialsViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider, Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new CredentialsViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(CredentialsViewModel instance) {
    // Each provider is asked once per call, in the order API, data manager, event bus; whether get
    // returns a shared or a fresh object is up to the provider.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Assigns the field directly, so the view model's field must be visible from this package; the
   * value is stored as given, with no check.
   */
  public static void injectGraphqlApi(CredentialsViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(CredentialsViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(CredentialsViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
