/*
 * Supplies a RegStep2Fragment with its dependencies through Dagger's MembersInjector contract.
 * Four Providers are captured once at construction. Each injectMembers call pulls a value from
 * every provider and writes it into the fragment: first the two inherited fields, through
 * BaseFragment_MembersInjector, then the presenter and event bus, through this class's own static
 * setters.
 */
package au.com.prirevio.businessapp.ui.registration.step2;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegStep2Fragment_MembersInjector implements MembersInjector<RegStep2Fragment> {
    /**
     * Two separate RxEventBus providers are kept. eventBusProvider feeds the base-class helper and
     * mEventBusProvider feeds this class's mEventBus field.
     */
    private final Provider<RxEventBus> eventBusProvider;
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<RegStep2Presenter> mRegStep2PresenterProvider;
    private final Provider<RxEventBus> mEventBusProvider;

    public RegStep2Fragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
                                            Provider<DataManager> mDataManagerProvider,
                                            Provider<RegStep2Presenter> mRegStep2PresenterProvider,
                                            Provider<RxEventBus> mEventBusProvider) {


        this.eventBusProvider = eventBusProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mRegStep2PresenterProvider = mRegStep2PresenterProvider;
        this.mEventBusProvider = mEventBusProvider;
    }

    public static MembersInjector<RegStep2Fragment> create(Provider<RxEventBus> eventBusProvider,
                                                           Provider<DataManager> mDataManagerProvider,
                                                           Provider<RegStep2Presenter> mRegStep2PresenterProvider,
                                                           Provider<RxEventBus> mEventBusProvider) {

        return new RegStep2Fragment_MembersInjector(eventBusProvider, mDataManagerProvider,
                mRegStep2PresenterProvider, mEventBusProvider);
    }

    @Override
    public void injectMembers(RegStep2Fragment instance) {
        // Base-class members are injected before the subclass's own. get() runs on every
        // injection, so the fragment receives whatever each Provider returns at that moment.
        BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        injectMRegStep2Presenter(instance, mRegStep2PresenterProvider.get());
        injectMEventBus(instance, mEventBusProvider.get());

    }

    /**
     * Writes the field directly, so mRegStep2Presenter must be reachable from this package in
     * RegStep2Fragment.
     */
    public static void injectMRegStep2Presenter(RegStep2Fragment instance, RegStep2Presenter mRegStep2Presenter) {
        instance.mRegStep2Presenter = mRegStep2Presenter;
    }

    public static void injectMEventBus(RegStep2Fragment instance, RxEventBus mEventBus) {
        instance.mEventBus = mEventBus;
    }
}
