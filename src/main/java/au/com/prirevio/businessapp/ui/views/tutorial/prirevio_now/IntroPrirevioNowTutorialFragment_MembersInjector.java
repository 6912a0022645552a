/*
 * The dependency injector for IntroPrirevioNowTutorialFragment. It holds one provider per
 * dependency, and on each injectMembers call it asks every provider again and hands the values to
 * the fragment. The two inherited fields go through BaseFragment's injector helpers; the presenter
 * goes through the fragment's own setter. The static helper lets other code inject the presenter
 * alone.
 */
package au.com.prirevio.businessapp.ui.views.tutorial.prirevio_now;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialPresenter;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the inherited BaseFragment fields, then sets the tutorial presenter through its setter.
 */
public final class IntroPrirevioNowTutorialFragment_MembersInjector implements MembersInjector<IntroPrirevioNowTutorialFragment> {
  /**
   * Providers are kept rather than values, so each injection gets whatever the binding supplies at
   * that moment.
   */
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TutorialPresenter> tutorialPresenterProvider;

  public IntroPrirevioNowTutorialFragment_MembersInjector(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<TutorialPresenter> tutorialPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.tutorialPresenterProvider = tutorialPresenterProvider;
  }

  public static MembersInjector<IntroPrirevioNowTutorialFragment> create(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<TutorialPresenter> tutorialPresenterProvider) {
    return new IntroPrirevioNowTutorialFragment_MembersInjector(eventBusProvider, mDataManagerProvider, tutorialPresenterProvider);
  }

  @Override
  public void injectMembers(IntroPrirevioNowTutorialFragment instance) {
    // Inherited fields are filled first, then the subclass's presenter.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetTutorialPresenter(instance, tutorialPresenterProvider.get());
  }

  public static void injectSetTutorialPresenter(IntroPrirevioNowTutorialFragment instance, TutorialPresenter tutorialPresenter) {
    instance.setTutorialPresenter(tutorialPresenter);
  }
}
