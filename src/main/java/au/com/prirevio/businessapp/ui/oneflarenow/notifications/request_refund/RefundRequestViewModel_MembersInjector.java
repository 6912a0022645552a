/*
 * Gives a RefundRequestViewModel its DataManager by setter injection: create wraps a DataManager
 * provider, and injectMembers takes one DataManager from it and hands it to the static
 * injectSetDataManager, which calls the view model's setDataManager.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.notifications.request_refund;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundRequestViewModel_MembersInjector implements MembersInjector<RefundRequestViewModel> {

    private final Provider<DataManager> dataManagerProvider;

    public RefundRequestViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<RefundRequestViewModel> create(Provider<DataManager> dataManagerProvider) {
        return new RefundRequestViewModel_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(RefundRequestViewModel instance) {
        // get() runs again on every injection, so whether view models share one DataManager
        // depends on how the provider is scoped.
        injectSetDataManager(instance, dataManagerProvider.get());
    }

    public static void injectSetDataManager(RefundRequestViewModel instance, DataManager dataManager) {
        instance.setDataManager(dataManager);
    }
}
