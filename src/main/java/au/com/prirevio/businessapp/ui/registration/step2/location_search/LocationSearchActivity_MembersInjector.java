/*
 * Dagger members injector for LocationSearchActivity. Each injectMembers call takes one instance
 * from each of the three providers. It sets the inherited event bus and DataManager through
 * BaseActivity_MembersInjector. The static injectMLocationSearchPresenter assigns the
 * package-private presenter field directly, so that field cannot be made private.
 */
package au.com.prirevio.businessapp.ui.registration.step2.location_search;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the BaseActivity fields first, then the presenter.
 */
public final class LocationSearchActivity_MembersInjector implements MembersInjector<LocationSearchActivity> {
  /**
   * This provider and the DataManager one supply the fields that LocationSearchActivity inherits
   * from BaseActivity.
   */
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<LocationSearchPresenter> mLocationSearchPresenterProvider;

  public LocationSearchActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<LocationSearchPresenter> mLocationSearchPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mLocationSearchPresenterProvider = mLocationSearchPresenterProvider;
  }

  /**
   * Static factory whose providers match the constructor's in kind and order.
   */
  public static MembersInjector<LocationSearchActivity> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<LocationSearchPresenter> mLocationSearchPresenterProvider) {
    return new LocationSearchActivity_MembersInjector(eventBusProvider, mDataManagerProvider, mLocationSearchPresenterProvider);
  }

  @Override
  public void injectMembers(LocationSearchActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    // A second injectMembers call on the same activity would replace all three fields with fresh
    // gets.
    injectMLocationSearchPresenter(instance, mLocationSearchPresenterProvider.get());
  }

  public static void injectMLocationSearchPresenter(LocationSearchActivity instance,
      LocationSearchPresenter mLocationSearchPresenter) {
    instance.mLocationSearchPresenter = mLocationSearchPresenter;
  }
}
