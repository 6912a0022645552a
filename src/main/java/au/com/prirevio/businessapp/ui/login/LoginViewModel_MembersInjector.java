/*
 * Sets a LoginViewModel's graphqlApi, dataManager and rxEventBus fields from three Dagger
 * providers. injectMembers() pulls one value from each provider and passes it to the matching
 * static setter. The fields are set directly, so they must not be private in LoginViewModel.
 */
package au.com.prirevio.businessapp.ui.login;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  /**
   * Providers are held rather than values, so each injection asks for fresh instances unless the
   * provider is scoped.
   */
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public LoginViewModel_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new LoginViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Order is API, data manager, event bus. If a provider's get() throws, the fields after it
    // stay unset.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Static so a caller can set a single dependency without building the injector or any providers.
   */
  public static void injectGraphqlApi(LoginViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(LoginViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Gives the view model the shared RxEventBus it receives events through.
   */
  public static void injectRxEventBus(LoginViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
