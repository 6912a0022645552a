/*
 * Sets the graphqlApi and dataManager fields of EditUspViewModel from the two providers given to
 * the constructor or create. injectMembers calls get() on each provider in order, graphqlApi then
 * dataManager, and passes the result to the matching static setter. The setters write the view
 * model's fields directly, so those fields must not be private.
 */
package au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUspViewModel_MembersInjector implements MembersInjector<EditUspViewModel> {
  /**
   * Holds a provider rather than a value, so each injection asks for a value again.
   */
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  public EditUspViewModel_MembersInjector(Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EditUspViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider, Provider<DataManager> dataManagerProvider) {
    return new EditUspViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(EditUspViewModel instance) {
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectGraphqlApi(EditUspViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(EditUspViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
