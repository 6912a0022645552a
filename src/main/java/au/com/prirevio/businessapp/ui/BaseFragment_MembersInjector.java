/*
 * Fills a BaseFragment's event bus and data manager fields from two providers held since
 * construction. injectMembers asks each provider for a value once per call and writes it through
 * the public static setters. Those setters can also be called directly with a ready value, without
 * going through the providers.
 */
package au.com.prirevio.businessapp.ui;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<RxEventBus> eventBusProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public BaseFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<BaseFragment> create(Provider<RxEventBus> eventBusProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new BaseFragment_MembersInjector(eventBusProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    public static void injectEventBus(BaseFragment instance, RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMDataManager(BaseFragment instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
