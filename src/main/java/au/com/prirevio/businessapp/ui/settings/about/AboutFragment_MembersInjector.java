/*
 * Fills an AboutFragment's dependencies after the fragment has been constructed, pulling an event
 * bus, a data manager and a presenter from three providers stored at construction. injectMembers
 * first sets the two base-class members through the base injector's static methods, then hands the
 * presenter to the fragment through its setter.
 */
package au.com.prirevio.businessapp.ui.settings.about;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<AboutPresenter> aboutPresenterProvider;

  public AboutFragment_MembersInjector(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<AboutPresenter> aboutPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.aboutPresenterProvider = aboutPresenterProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<AboutPresenter> aboutPresenterProvider) {
    return new AboutFragment_MembersInjector(
        eventBusProvider, mDataManagerProvider, aboutPresenterProvider);
  }

  /**
   * Each call asks every provider again, so whether the fragment gets a shared object or a fresh
   * one depends on how each provider is bound.
   */
  @Override
  public void injectMembers(AboutFragment instance) {
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetMAboutPresenter(instance, aboutPresenterProvider.get());
  }

  /**
   * Goes through the setter rather than writing a field, so any logic inside setMAboutPresenter
   * runs on every injection.
   */
  public static void injectSetMAboutPresenter(
      AboutFragment instance, AboutPresenter aboutPresenter) {
    instance.setMAboutPresenter(aboutPresenter);
  }
}
