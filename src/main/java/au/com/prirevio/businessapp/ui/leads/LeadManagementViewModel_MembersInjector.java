/*
 * Sets the graphqlApi and dataManager fields of a LeadManagementViewModel from two Dagger
 * providers.
 */
package au.com.prirevio.businessapp.ui.leads;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadManagementViewModel_MembersInjector implements MembersInjector<LeadManagementViewModel> {
  /**
   * The providers are stored, not their values, so each injectMembers call asks them afresh.
   * Whether it gets the same instance depends on the provider's scope.
   */
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LeadManagementViewModel_MembersInjector(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<LeadManagementViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LeadManagementViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(LeadManagementViewModel instance) {
    // The GraphqlApi field is set before the DataManager field.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * The static setters let a caller assign one field directly, without going through the
   * providers.
   */
  public static void injectGraphqlApi(LeadManagementViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(LeadManagementViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
