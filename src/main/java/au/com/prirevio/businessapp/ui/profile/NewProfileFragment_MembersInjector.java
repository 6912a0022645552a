/*
 * Sets the injected dependencies of a NewProfileFragment: the base fragment's event bus and
 * DataManager fields through BaseFragment_MembersInjector, then the fragment's own setEventBus. It
 * holds two RxEventBus providers, one per injection point, and each provider is asked once per
 * injectMembers call.
 */
package au.com.prirevio.businessapp.ui.profile;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProfileFragment_MembersInjector implements MembersInjector<NewProfileFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Feeds setEventBus. It is distinct from eventBusProvider, which fills the inherited field, so
   * the two points need not receive the same bus.
   */
  private final Provider<RxEventBus> mEventBusProvider;

  public NewProfileFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<RxEventBus> mEventBusProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<NewProfileFragment> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<RxEventBus> mEventBusProvider) {
    return new NewProfileFragment_MembersInjector(eventBusProvider, mDataManagerProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(NewProfileFragment instance) {
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Static, so any injector can apply it to a NewProfileFragment without an instance of this
   * class.
   */
  public static void injectSetEventBus(NewProfileFragment instance, RxEventBus eventBus) {
    instance.setEventBus(eventBus);
  }
}
