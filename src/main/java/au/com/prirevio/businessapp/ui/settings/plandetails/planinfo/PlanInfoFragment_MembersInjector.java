/*
 * Fills a PlanInfoFragment's event bus, data manager and PlanInfoPresenter from three providers.
 * The two base-class fields go through BaseFragment_MembersInjector's static helpers, so the same
 * assignment serves every BaseFragment injector. injectMembers queries each provider once per
 * call.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails.planinfo;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the inherited BaseFragment fields, then the fragment's presenter.
 */
public final class PlanInfoFragment_MembersInjector implements MembersInjector<PlanInfoFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Supplies planInfoPresenter; whether each fragment gets a new presenter depends on this
   * provider's scope.
   */
  private final Provider<PlanInfoPresenter> planInfoPresenterProvider;

  public PlanInfoFragment_MembersInjector(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<PlanInfoPresenter> planInfoPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.planInfoPresenterProvider = planInfoPresenterProvider;
  }

  public static MembersInjector<PlanInfoFragment> create(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<PlanInfoPresenter> planInfoPresenterProvider) {
    return new PlanInfoFragment_MembersInjector(eventBusProvider, mDataManagerProvider, planInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PlanInfoFragment instance) {
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectPlanInfoPresenter(instance, planInfoPresenterProvider.get());
  }

  public static void injectPlanInfoPresenter(PlanInfoFragment instance, PlanInfoPresenter planInfoPresenter) {
    // A direct field write, so planInfoPresenter must not be private; calling it again replaces
    // the presenter.
    instance.planInfoPresenter = planInfoPresenter;
  }
}
