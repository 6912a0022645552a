/*
 * Injects a ProfileScoreFragment in two stages. It first sets the base-fragment fields through
 * BaseFragment_MembersInjector's static setters, then sets the fragment's own rxEventBus field.
 * All three values come from providers passed to the constructor, and each provider is read once
 * per injectMembers call.
 */
package au.com.prirevio.businessapp.ui.profile.profilescore;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileScoreFragment_MembersInjector
    implements MembersInjector<ProfileScoreFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Has the same type as eventBusProvider but is a separate provider. The base field and this
   * field may therefore get the same instance or different ones, depending on what the caller
   * supplies.
   */
  private final Provider<RxEventBus> rxEventBusProvider;

  public ProfileScoreFragment_MembersInjector(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<ProfileScoreFragment> create(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new ProfileScoreFragment_MembersInjector(eventBusProvider, mDataManagerProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(ProfileScoreFragment instance) {
    // The base-class fields are filled first, then the subclass field. If a provider throws, the
    // fields after it are left unset.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Sets only the subclass field. The base fields need BaseFragment_MembersInjector's setters.
   */
  public static void injectRxEventBus(
      ProfileScoreFragment instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
