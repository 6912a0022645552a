/*
 * Supplies PrirevioFCMService with a GraphqlApi and a DataManager from two providers. The API is
 * written straight into the service's graphqlApi field, while the DataManager goes through the
 * setter setMDataManager$app_businessappRelease, whose name the helper repeats as it stands.
 * injectMembers sets the API first, then the data manager, and draws a new value from each
 * provider per call.
 */
package au.com.prirevio.businessapp.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrirevioFCMService_MembersInjector implements MembersInjector<PrirevioFCMService> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PrirevioFCMService_MembersInjector(Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PrirevioFCMService> create(Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PrirevioFCMService_MembersInjector(graphqlApiProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PrirevioFCMService instance) {
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectSetMDataManager$app_businessappRelease(instance, dataManagerProvider.get());
  }

  public static void injectGraphqlApi(PrirevioFCMService instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectSetMDataManager$app_businessappRelease(PrirevioFCMService instance,
      DataManager dataManager) {
    instance.setMDataManager$app_businessappRelease(dataManager);
  }
}
