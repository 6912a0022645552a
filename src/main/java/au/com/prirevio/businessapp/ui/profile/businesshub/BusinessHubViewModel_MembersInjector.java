/*
 * Fills three fields of a BusinessHubViewModel: a GraphqlApi, a DataManager and an RxEventBus. The
 * constructor and create only store the providers. injectMembers reads one value from each
 * provider and writes it straight into the view model's field, in the order GraphQL API, data
 * manager, event bus. Nothing is set through a constructor or setter, so the view model must be
 * created first and then passed here.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessHubViewModel_MembersInjector
    implements MembersInjector<BusinessHubViewModel> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public BusinessHubViewModel_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<BusinessHubViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new BusinessHubViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(BusinessHubViewModel instance) {
    // Values are fetched per call, so injecting a second view model asks each provider again.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  public static void injectGraphqlApi(BusinessHubViewModel instance, GraphqlApi graphqlApi) {
    // This is a direct field write, so graphqlApi must stay visible from this package. Making the
    // field private would break this line.
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(BusinessHubViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(BusinessHubViewModel instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
