/*
 * Fills the three injectable fields of SocialMediaDetailsViewModel from providers. The constructor
 * or create stores one provider for each dependency, and injectMembers later asks each provider
 * for a value with get() and passes it to the matching static inject method. Fields are set in a
 * fixed order: graphqlApi, dataManager, rxEventBus. Each static inject method can also be called
 * on its own to set a single field.
 */
package au.com.prirevio.businessapp.ui.profile.socialmediadetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialMediaDetailsViewModel_MembersInjector implements MembersInjector<SocialMediaDetailsViewModel> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks for each dependency
   * again; whether that gives a shared or a new object depends on the provider.
   */
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public SocialMediaDetailsViewModel_MembersInjector(Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<SocialMediaDetailsViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider, Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new SocialMediaDetailsViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(SocialMediaDetailsViewModel instance) {
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  public static void injectGraphqlApi(SocialMediaDetailsViewModel instance,
      GraphqlApi graphqlApi) {
    // Assigns the field directly, so the view model's field must stay non-private and reachable
    // from this package.
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(SocialMediaDetailsViewModel instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(SocialMediaDetailsViewModel instance,
      RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
