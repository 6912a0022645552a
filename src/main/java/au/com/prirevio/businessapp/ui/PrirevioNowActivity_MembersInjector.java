/*
 * Injects a PrirevioNowActivity with three values: the inherited eventBus and mDataManager, set
 * through BaseActivity_MembersInjector, and its own dataManager field. Two separate DataManager
 * providers feed mDataManager and dataManager. The activity therefore holds two DataManager
 * references, each from its own get() call.
 */
package au.com.prirevio.businessapp.ui;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrirevioNowActivity_MembersInjector implements MembersInjector<PrirevioNowActivity> {
    private final Provider<RxEventBus> eventBusProvider;

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    /**
     * Argument order matters to callers: the first DataManager provider fills the inherited
     * mDataManager, and the second fills dataManager.
     */
    public PrirevioNowActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
            Provider<DataManager> mDataManagerProvider, Provider<DataManager> dataManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<PrirevioNowActivity> create(Provider<RxEventBus> eventBusProvider,
            Provider<DataManager> mDataManagerProvider, Provider<DataManager> dataManagerProvider) {
        return new PrirevioNowActivity_MembersInjector(eventBusProvider, mDataManagerProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(PrirevioNowActivity instance) {
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    /**
     * Public and static, so the field can also be set directly without any provider.
     */
    public static void injectDataManager(PrirevioNowActivity instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
