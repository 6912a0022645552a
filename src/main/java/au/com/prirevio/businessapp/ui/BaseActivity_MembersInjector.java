/*
 * Fills the two injected fields of a BaseActivity, the event bus and the data manager, from
 * providers given at construction. injectMembers takes one value from each provider and passes it
 * to a public static setter. Subclass injectors reuse those setters, so the inherited fields are
 * filled the same way for every subclass.
 */
package au.com.prirevio.businessapp.ui;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<RxEventBus> eventBusProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public BaseActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<RxEventBus> eventBusProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new BaseActivity_MembersInjector(eventBusProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    public static void injectEventBus(BaseActivity instance, RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMDataManager(BaseActivity instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
