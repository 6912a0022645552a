/*
 * Sets the injectable members of a BusinessDetailsFragment from four providers. The constructor
 * and the static create method only store them. injectMembers fetches a value from each provider
 * at injection time. The inherited RxEventBus and DataManager are set through the
 * BaseFragment_MembersInjector helpers. After that, the BusinessDetailsPresenter and the Otto Bus
 * are set through the fragment's public setters. The static inject methods let a caller set one
 * member without the others.
 */
package au.com.prirevio.businessapp.ui.profile.businessdetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessDetailsFragment_MembersInjector
    implements MembersInjector<BusinessDetailsFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<BusinessDetailsPresenter> businessDetailsPresenterProvider;

  private final Provider<Bus> busProvider;

  public BusinessDetailsFragment_MembersInjector(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<BusinessDetailsPresenter> businessDetailsPresenterProvider,
      Provider<Bus> busProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.businessDetailsPresenterProvider = businessDetailsPresenterProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<BusinessDetailsFragment> create(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<BusinessDetailsPresenter> businessDetailsPresenterProvider,
      Provider<Bus> busProvider) {
    return new BusinessDetailsFragment_MembersInjector(
        eventBusProvider, mDataManagerProvider, businessDetailsPresenterProvider, busProvider);
  }

  @Override
  public void injectMembers(BusinessDetailsFragment instance) {
    // Inherited members come first, matching the other fragment injectors, so the subclass setters
    // see the base fields filled.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetMBusinessDetailsPresenter(instance, businessDetailsPresenterProvider.get());
    injectSetMBusEvent(instance, busProvider.get());
  }

  public static void injectSetMBusinessDetailsPresenter(
      BusinessDetailsFragment instance, BusinessDetailsPresenter businessDetailsPresenter) {
    // Assignment goes through a setter rather than a field write, so any logic inside
    // setMBusinessDetailsPresenter runs at injection time.
    instance.setMBusinessDetailsPresenter(businessDetailsPresenter);
  }

  public static void injectSetMBusEvent(BusinessDetailsFragment instance, Bus bus) {
    instance.setMBusEvent(bus);
  }
}
