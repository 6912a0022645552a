/*
 * Builds RegStep2Presenter instances for Dagger from a DataManager provider and an RxEventBus
 * provider. get() pulls a value from both providers and passes them to newInstance, which only
 * calls the constructor, so every get() yields a new presenter and this factory shares nothing
 * between calls. create() is the static entry point that builds the factory itself.
 */
package au.com.prirevio.businessapp.ui.registration.step2;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegStep2Presenter_Factory implements Factory<RegStep2Presenter> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<RxEventBus> eventBusProvider;

    public RegStep2Presenter_Factory(Provider<DataManager> dataManagerProvider, Provider<RxEventBus> eventBusProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public RegStep2Presenter get() {
        return newInstance(dataManagerProvider.get(), eventBusProvider.get());
    }

    public static RegStep2Presenter_Factory create(Provider<DataManager> dataManagerProvider, Provider<RxEventBus> eventBusProvider) {
        return new RegStep2Presenter_Factory(dataManagerProvider, eventBusProvider);
    }

    public static RegStep2Presenter newInstance(DataManager dataManager, RxEventBus eventBus) {
        return new RegStep2Presenter(dataManager, eventBus);
    }
}
