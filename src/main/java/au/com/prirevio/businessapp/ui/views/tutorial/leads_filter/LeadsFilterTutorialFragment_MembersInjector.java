/*
 * Performs member injection on an already constructed LeadsFilterTutorialFragment. create and the
 * constructor just keep the providers, and nothing is fetched from them until injectMembers is
 * called. Each call then gets the event bus and DataManager and passes them to the base-fragment
 * helpers. After that it gets a TutorialPresenter and gives it to the fragment through
 * injectSetTutorialPresenter.
 */
package au.com.prirevio.businessapp.ui.views.tutorial.leads_filter;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialPresenter;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadsFilterTutorialFragment_MembersInjector implements MembersInjector<LeadsFilterTutorialFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TutorialPresenter> tutorialPresenterProvider;

  public LeadsFilterTutorialFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<TutorialPresenter> tutorialPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.tutorialPresenterProvider = tutorialPresenterProvider;
  }

  public static MembersInjector<LeadsFilterTutorialFragment> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<TutorialPresenter> tutorialPresenterProvider) {
    return new LeadsFilterTutorialFragment_MembersInjector(eventBusProvider, mDataManagerProvider, tutorialPresenterProvider);
  }

  @Override
  public void injectMembers(LeadsFilterTutorialFragment instance) {
    // The base-fragment values are assigned ahead of the presenter. The setter called at the end
    // therefore sees both the event bus and DataManager in place.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetTutorialPresenter(instance, tutorialPresenterProvider.get());
  }

  /**
   * Static so it can be used without an injector object. It forwards the given presenter to the
   * fragment's setter and performs no validation.
   */
  public static void injectSetTutorialPresenter(LeadsFilterTutorialFragment instance,
      TutorialPresenter tutorialPresenter) {
    instance.setTutorialPresenter(tutorialPresenter);
  }
}
