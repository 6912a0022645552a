/*
 * Injects a MainActivity: first the two fields it inherits from BaseActivity, through that class's
 * static setters, then its own rxEventBus field. The two RxEventBus providers are kept separate.
 * The inherited eventBus and rxEventBus are therefore filled by distinct get() calls and need not
 * hold the same object.
 */
package au.com.prirevio.businessapp.ui;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<RxEventBus> eventBusProvider;

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<RxEventBus> rxEventBusProvider;

    public MainActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
            Provider<DataManager> mDataManagerProvider, Provider<RxEventBus> rxEventBusProvider) {
        this.eventBusProvider = eventBusProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.rxEventBusProvider = rxEventBusProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<RxEventBus> eventBusProvider,
            Provider<DataManager> mDataManagerProvider, Provider<RxEventBus> rxEventBusProvider) {
        return new MainActivity_MembersInjector(eventBusProvider, mDataManagerProvider, rxEventBusProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        injectRxEventBus(instance, rxEventBusProvider.get());
    }

    public static void injectRxEventBus(MainActivity instance, RxEventBus rxEventBus) {
        instance.rxEventBus = rxEventBus;
    }
}
