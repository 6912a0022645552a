/*
 * Sets the DataManager and GraphqlApi on a ChatViewModel through its two setters. injectMembers
 * reads each provider once per call and passes the value to a static helper, which other callers
 * can also use to inject a single member directly.
 */
package au.com.prirevio.businessapp.ui.messages.chat;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatViewModel_MembersInjector implements MembersInjector<ChatViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<GraphqlApi> graphqlApiProvider;

  public ChatViewModel_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<GraphqlApi> graphqlApiProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.graphqlApiProvider = graphqlApiProvider;
  }

  public static MembersInjector<ChatViewModel> create(Provider<DataManager> dataManagerProvider,
      Provider<GraphqlApi> graphqlApiProvider) {
    return new ChatViewModel_MembersInjector(dataManagerProvider, graphqlApiProvider);
  }

  @Override
  public void injectMembers(ChatViewModel instance) {
    // The order is fixed: the data manager first, then the GraphQL API, each taken from its
    // provider on every call.
    injectSetDataManager(instance, dataManagerProvider.get());
    injectSetGraphqlApi(instance, graphqlApiProvider.get());
  }

  public static void injectSetDataManager(ChatViewModel instance, DataManager dataManager) {
    instance.setDataManager(dataManager);
  }

  public static void injectSetGraphqlApi(ChatViewModel instance, GraphqlApi graphqlApi) {
    instance.setGraphqlApi(graphqlApi);
  }
}
