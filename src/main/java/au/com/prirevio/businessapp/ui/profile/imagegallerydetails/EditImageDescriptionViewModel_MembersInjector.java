/*
 * Fills the three injectable fields of an EditImageDescriptionViewModel from stored providers. The
 * constructor, or create, keeps a Provider for the GraphQL API, the data manager and the event
 * bus. injectMembers takes one value from each provider and hands it to the static method for that
 * field, which assigns it directly. The static methods can also be used alone to set a single
 * field.
 */
package au.com.prirevio.businessapp.ui.profile.imagegallerydetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditImageDescriptionViewModel_MembersInjector
    implements MembersInjector<EditImageDescriptionViewModel> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public EditImageDescriptionViewModel_MembersInjector(Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxEventBus> rxEventBusProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<EditImageDescriptionViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider, Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new EditImageDescriptionViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(EditImageDescriptionViewModel instance) {
    // Providers are asked in a fixed order, API first and event bus last, once per call to
    // injectMembers.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Stores the value in the field as given, with no check; the field must be visible from this
   * package.
   */
  public static void injectGraphqlApi(EditImageDescriptionViewModel instance,
      GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(EditImageDescriptionViewModel instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectRxEventBus(EditImageDescriptionViewModel instance,
      RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
