/*
 * Fills a DescriptionFragment's injectable fields from three providers. The fields declared by the
 * base fragment are set first, through the base fragment's injector, before the field reached
 * through DescriptionFragment itself. Two providers supply RxEventBus values: one for the base
 * field and one for the fragment's own eventBus.
 */
package au.com.prirevio.businessapp.ui.profile.description;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DescriptionFragment_MembersInjector
    implements MembersInjector<DescriptionFragment> {
  /**
   * Supplies the base fragment's event bus; rxEventBusProvider supplies the eventBus field reached
   * through DescriptionFragment.
   */
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public DescriptionFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxEventBus> rxEventBusProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<DescriptionFragment> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> dataManagerProvider, Provider<RxEventBus> rxEventBusProvider) {
    return new DescriptionFragment_MembersInjector(eventBusProvider, dataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(DescriptionFragment instance) {
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    // Runs after the base fields are set, so anything read from the base during this step is
    // already in place.
    injectEventBus(instance, rxEventBusProvider.get());
  }

  public static void injectEventBus(DescriptionFragment instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
