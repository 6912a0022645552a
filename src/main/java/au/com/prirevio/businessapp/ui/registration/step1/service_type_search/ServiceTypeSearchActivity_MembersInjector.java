/*
 * Dagger members injector for ServiceTypeSearchActivity. injectMembers takes one instance from
 * each provider per call. The two inherited fields are set through BaseActivity_MembersInjector.
 * The static injectMServiceTypeSearchPresenter writes the package-private presenter field
 * directly, so that field must stay non-private.
 */
package au.com.prirevio.businessapp.ui.registration.step1.service_type_search;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the BaseActivity fields first, then the presenter.
 */
public final class ServiceTypeSearchActivity_MembersInjector implements MembersInjector<ServiceTypeSearchActivity> {
  /**
   * The RxEventBus and DataManager providers serve the fields that ServiceTypeSearchActivity
   * inherits from BaseActivity.
   */
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ServiceTypeSearchPresenter> mServiceTypeSearchPresenterProvider;

  public ServiceTypeSearchActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ServiceTypeSearchPresenter> mServiceTypeSearchPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mServiceTypeSearchPresenterProvider = mServiceTypeSearchPresenterProvider;
  }

  /**
   * Static factory that takes the same three providers, in the same order, as the constructor.
   */
  public static MembersInjector<ServiceTypeSearchActivity> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<ServiceTypeSearchPresenter> mServiceTypeSearchPresenterProvider) {
    return new ServiceTypeSearchActivity_MembersInjector(eventBusProvider, mDataManagerProvider, mServiceTypeSearchPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceTypeSearchActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    // Each get happens once per injectMembers call, so injecting the same activity a second time
    // replaces all three fields.
    injectMServiceTypeSearchPresenter(instance, mServiceTypeSearchPresenterProvider.get());
  }

  public static void injectMServiceTypeSearchPresenter(ServiceTypeSearchActivity instance,
      ServiceTypeSearchPresenter mServiceTypeSearchPresenter) {
    instance.mServiceTypeSearchPresenter = mServiceTypeSearchPresenter;
  }
}
