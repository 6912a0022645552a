/*
 * Fills the injected fields of a ServiceAreaSearchActivity: the event bus and data manager
 * declared on BaseActivity, then the search presenter. Each injectMembers call asks every provider
 * for a value through get, so whether instances are shared depends on how those providers are
 * scoped. The static injectMServiceAreaSearchPresenter writes the field directly, which only works
 * while that field is not private.
 */
package au.com.prirevio.businessapp.ui.registration.step1.service_area_search;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceAreaSearchActivity_MembersInjector implements MembersInjector<ServiceAreaSearchActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ServiceAreaSearchPresenter> mServiceAreaSearchPresenterProvider;

  public ServiceAreaSearchActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ServiceAreaSearchPresenter> mServiceAreaSearchPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mServiceAreaSearchPresenterProvider = mServiceAreaSearchPresenterProvider;
  }

  public static MembersInjector<ServiceAreaSearchActivity> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<ServiceAreaSearchPresenter> mServiceAreaSearchPresenterProvider) {
    return new ServiceAreaSearchActivity_MembersInjector(eventBusProvider, mDataManagerProvider, mServiceAreaSearchPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceAreaSearchActivity instance) {
    // Base-class fields are filled first through BaseActivity's own injector helpers, then the
    // subclass's presenter field.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMServiceAreaSearchPresenter(instance, mServiceAreaSearchPresenterProvider.get());
  }

  public static void injectMServiceAreaSearchPresenter(ServiceAreaSearchActivity instance,
      ServiceAreaSearchPresenter mServiceAreaSearchPresenter) {
    instance.mServiceAreaSearchPresenter = mServiceAreaSearchPresenter;
  }
}
