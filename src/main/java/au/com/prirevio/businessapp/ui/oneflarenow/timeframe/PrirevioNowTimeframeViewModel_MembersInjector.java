/*
 * Gives a PrirevioNowTimeframeViewModel its DataManager by setter injection: create wraps a
 * DataManager provider, and injectMembers takes one DataManager from it and passes it to the
 * static injectSetDataManager, which calls the view model's setDataManager.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.timeframe;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrirevioNowTimeframeViewModel_MembersInjector implements MembersInjector<PrirevioNowTimeframeViewModel> {

    private final Provider<DataManager> dataManagerProvider;

    public PrirevioNowTimeframeViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<PrirevioNowTimeframeViewModel> create(Provider<DataManager> dataManagerProvider) {
        return new PrirevioNowTimeframeViewModel_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(PrirevioNowTimeframeViewModel instance) {
        // get() is called once per injection, so whether separate view models share a DataManager
        // depends on how the provider is scoped.
        injectSetDataManager(instance, dataManagerProvider.get());
    }

    public static void injectSetDataManager(PrirevioNowTimeframeViewModel instance, DataManager dataManager) {
        instance.setDataManager(dataManager);
    }
}
