/*
 * Dagger members injector for NewSettingActivityFragment, built from an RxEventBus, a DataManager
 * and a NewSettingPresenter provider. Each injectMembers call asks every provider once, routes the
 * two base-class fields through BaseFragment_MembersInjector's static helpers and assigns
 * newProfilePresenter itself.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the inherited BaseFragment fields, then the fragment's presenter.
 */
public final class NewSettingActivityFragment_MembersInjector implements MembersInjector<NewSettingActivityFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Supplies the NewSettingPresenter stored in the fragment's newProfilePresenter field.
   */
  private final Provider<NewSettingPresenter> newProfilePresenterProvider;

  public NewSettingActivityFragment_MembersInjector(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<NewSettingPresenter> newProfilePresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.newProfilePresenterProvider = newProfilePresenterProvider;
  }

  public static MembersInjector<NewSettingActivityFragment> create(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<NewSettingPresenter> newProfilePresenterProvider) {
    return new NewSettingActivityFragment_MembersInjector(eventBusProvider, mDataManagerProvider, newProfilePresenterProvider);
  }

  @Override
  public void injectMembers(NewSettingActivityFragment instance) {
    // Base fields are set before the presenter, so if a provider throws, the fields after it stay
    // unset.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectNewProfilePresenter(instance, newProfilePresenterProvider.get());
  }

  public static void injectNewProfilePresenter(NewSettingActivityFragment instance, NewSettingPresenter newProfilePresenter) {
    // Direct assignment needs newProfilePresenter to be at least package-visible; any earlier
    // presenter is replaced.
    instance.newProfilePresenter = newProfilePresenter;
  }
}
