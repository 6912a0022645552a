/*
 * Fills three fields of a ProfileContactDetailsViewModel: a GraphqlApi, a DataManager and an
 * RxEventBus. The constructor and create only keep the providers. injectMembers fetches a value
 * from each provider at call time and writes it directly into the matching field, GraphQL API
 * first, then data manager, then event bus. The view model is built elsewhere and passed in, and
 * its three fields are filled only by this call.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileContactDetailsViewModel_MembersInjector
    implements MembersInjector<ProfileContactDetailsViewModel> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public ProfileContactDetailsViewModel_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<ProfileContactDetailsViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new ProfileContactDetailsViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(ProfileContactDetailsViewModel instance) {
    // Provider values are read again on every injection, so their scoping decides whether view
    // models share instances.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  public static void injectGraphqlApi(ProfileContactDetailsViewModel instance,
      GraphqlApi graphqlApi) {
    // This direct field write requires graphqlApi to be reachable from this package; a private
    // field would not compile here.
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(ProfileContactDetailsViewModel instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(ProfileContactDetailsViewModel instance,
      RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
