/*
 * Sets the injectable members of an AddDescriptionFragment from four providers. The constructor
 * and the static create method only store the providers. injectMembers asks each provider for a
 * value at injection time and hands it on in two steps. First the RxEventBus and DataManager go
 * through the BaseFragment_MembersInjector helpers for the inherited members. Then the presenter
 * and the Otto Bus go through the fragment's own setters. Each static inject method can also be
 * called alone to set one member.
 */
package au.com.prirevio.businessapp.ui.profile.businessdetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDescriptionFragment_MembersInjector implements MembersInjector<AddDescriptionFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<AddDescriptionPresenter> addDescriptionPresenterProvider;

  private final Provider<Bus> busProvider;

  public AddDescriptionFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<AddDescriptionPresenter> addDescriptionPresenterProvider,
      Provider<Bus> busProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.addDescriptionPresenterProvider = addDescriptionPresenterProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<AddDescriptionFragment> create(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<AddDescriptionPresenter> addDescriptionPresenterProvider,
      Provider<Bus> busProvider) {
    return new AddDescriptionFragment_MembersInjector(eventBusProvider, mDataManagerProvider, addDescriptionPresenterProvider, busProvider);
  }

  @Override
  public void injectMembers(AddDescriptionFragment instance) {
    // Base-class members are set first, so the fragment's own setters run after the inherited
    // event bus and data manager are already assigned.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    // The presenter is fetched from its provider at this point, so whatever scope that provider
    // applies decides whether fragments share one presenter.
    injectSetMAddDescriptionPresenter(instance, addDescriptionPresenterProvider.get());
    injectSetMBusEvent(instance, busProvider.get());
  }

  public static void injectSetMAddDescriptionPresenter(AddDescriptionFragment instance,
      AddDescriptionPresenter addDescriptionPresenter) {
    instance.setMAddDescriptionPresenter(addDescriptionPresenter);
  }

  public static void injectSetMBusEvent(AddDescriptionFragment instance, Bus bus) {
    instance.setMBusEvent(bus);
  }
}
