/*
 * Sets the graphqlApi and dataManager fields of UspDetailsViewModel from the two providers passed
 * to the constructor or create. injectMembers calls get() on each provider in turn, graphqlApi
 * first, and passes the value to the static setter for that field. Each setter can be used alone
 * and writes a non-private field directly.
 */
package au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UspDetailsViewModel_MembersInjector implements MembersInjector<UspDetailsViewModel> {
  /**
   * A provider, not a value, so every injection gets its object from the provider again.
   */
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  public UspDetailsViewModel_MembersInjector(Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<UspDetailsViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider, Provider<DataManager> dataManagerProvider) {
    return new UspDetailsViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(UspDetailsViewModel instance) {
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectGraphqlApi(UspDetailsViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(UspDetailsViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
