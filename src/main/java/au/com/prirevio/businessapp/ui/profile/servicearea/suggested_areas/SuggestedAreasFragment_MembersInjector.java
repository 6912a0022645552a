/*
 * Injects a SuggestedAreasFragment. BaseFragment_MembersInjector sets the RxEventBus and
 * DataManager declared on the base fragment, and then a SuggestedAreasPresenter is passed to
 * setMSuggestedAreasPresenter. All three Providers are stored by the constructor and queried once
 * per injectMembers call.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea.suggested_areas;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestedAreasFragment_MembersInjector implements MembersInjector<SuggestedAreasFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SuggestedAreasPresenter> presenterProvider;

  public SuggestedAreasFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<SuggestedAreasPresenter> presenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuggestedAreasFragment> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<SuggestedAreasPresenter> presenterProvider) {
    return new SuggestedAreasFragment_MembersInjector(eventBusProvider, mDataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SuggestedAreasFragment instance) {
    // Base fragment members are assigned before the presenter setter runs, so code in
    // setMSuggestedAreasPresenter sees them already set.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetMSuggestedAreasPresenter(instance, presenterProvider.get());
  }

  public static void injectSetMSuggestedAreasPresenter(SuggestedAreasFragment instance,
      SuggestedAreasPresenter presenter) {
    // Injection goes through a setter rather than field access, so this line does not need the
    // fragment's presenter field to be visible here.
    instance.setMSuggestedAreasPresenter(presenter);
  }
}
