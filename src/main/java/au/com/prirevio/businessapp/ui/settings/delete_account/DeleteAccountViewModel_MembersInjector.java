/*
 * Fills the graphqlApi and dataManager fields of a DeleteAccountViewModel from two Providers,
 * following Dagger's MembersInjector contract.
 */
package au.com.prirevio.businessapp.ui.settings.delete_account;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountViewModel_MembersInjector implements MembersInjector<DeleteAccountViewModel> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DeleteAccountViewModel_MembersInjector(Provider<GraphqlApi> graphqlApiProvider,
      Provider<DataManager> dataManagerProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DeleteAccountViewModel> create(
      Provider<GraphqlApi> graphqlApiProvider, Provider<DataManager> dataManagerProvider) {
    return new DeleteAccountViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(DeleteAccountViewModel instance) {
    // Each call pulls both dependencies fresh and writes them straight into the fields, so the
    // view model cannot rely on them before injectMembers has run.
    injectGraphqlApi(instance, graphqlApiProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static and public, so each of the two fields can also be set on its own without an injector
   * instance.
   */
  public static void injectGraphqlApi(DeleteAccountViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }

  public static void injectDataManager(DeleteAccountViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
