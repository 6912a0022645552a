/*
 * Fills the injected fields of RegStep1Fragment for Dagger. injectMembers gets an event bus and a
 * DataManager for the BaseFragment fields, then a presenter for the fragment's own field, each
 * from its Provider at the time of the call.
 */
package au.com.prirevio.businessapp.ui.registration.step1;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegStep1Fragment_MembersInjector implements MembersInjector<RegStep1Fragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<RegStep1Presenter> mRegStep1PresenterProvider;

  public RegStep1Fragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<RegStep1Presenter> mRegStep1PresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mRegStep1PresenterProvider = mRegStep1PresenterProvider;
  }

  public static MembersInjector<RegStep1Fragment> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<RegStep1Presenter> mRegStep1PresenterProvider) {
    return new RegStep1Fragment_MembersInjector(eventBusProvider, mDataManagerProvider, mRegStep1PresenterProvider);
  }

  @Override
  public void injectMembers(RegStep1Fragment instance) {
    // The base class fields are set first, through the static helpers of its own injector, and
    // then the subclass field.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMRegStep1Presenter(instance, mRegStep1PresenterProvider.get());
  }

  public static void injectMRegStep1Presenter(RegStep1Fragment instance,
      RegStep1Presenter mRegStep1Presenter) {
    instance.mRegStep1Presenter = mRegStep1Presenter;
  }
}
