/*
 * Supplies a MainViewModel with a GraphqlApi and a DataManager by assigning its fields after the
 * object exists, rather than through its constructor. Both providers are stored at construction,
 * and each injectMembers call takes one value from each. The static setters let callers assign a
 * value they already hold.
 */
package au.com.prirevio.businessapp.ui;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
    private final Provider<GraphqlApi> graphqlApiProvider;

    private final Provider<DataManager> dataManagerProvider;

    public MainViewModel_MembersInjector(Provider<GraphqlApi> graphqlApiProvider,
            Provider<DataManager> dataManagerProvider) {
        this.graphqlApiProvider = graphqlApiProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<MainViewModel> create(Provider<GraphqlApi> graphqlApiProvider,
            Provider<DataManager> dataManagerProvider) {
        return new MainViewModel_MembersInjector(graphqlApiProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(MainViewModel instance) {
        injectGraphqlApi(instance, graphqlApiProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectGraphqlApi(MainViewModel instance, GraphqlApi graphqlApi) {
        instance.graphqlApi = graphqlApi;
    }

    public static void injectDataManager(MainViewModel instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
