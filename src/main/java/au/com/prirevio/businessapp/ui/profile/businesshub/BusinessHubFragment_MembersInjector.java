/*
 * Sets the members of a BusinessHubFragment from three providers. It assigns the inherited
 * RxEventBus and DataManager through the BaseFragment_MembersInjector helpers, then the Otto Bus
 * through the fragment's setMBusEvent setter. Unlike the business details injectors, it supplies
 * no presenter.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessHubFragment_MembersInjector implements MembersInjector<BusinessHubFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Bus> busProvider;

  public BusinessHubFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Bus> busProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<BusinessHubFragment> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Bus> busProvider) {
    return new BusinessHubFragment_MembersInjector(eventBusProvider, mDataManagerProvider, busProvider);
  }

  @Override
  public void injectMembers(BusinessHubFragment instance) {
    // Each provider is queried only when injectMembers runs, not when the injector is built.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetMBusEvent(instance, busProvider.get());
  }

  public static void injectSetMBusEvent(BusinessHubFragment instance, Bus bus) {
    instance.setMBusEvent(bus);
  }
}
