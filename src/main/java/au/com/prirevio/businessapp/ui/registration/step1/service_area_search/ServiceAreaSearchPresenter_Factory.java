/*
 * Builds ServiceAreaSearchPresenter instances for dependency injection. The factory holds a
 * DataManager provider and, on each get, asks it for a DataManager and passes that to the
 * presenter constructor. As a result, every get returns a new presenter, and newInstance does the
 * same from an already resolved DataManager.
 */
package au.com.prirevio.businessapp.ui.registration.step1.service_area_search;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceAreaSearchPresenter_Factory implements Factory<ServiceAreaSearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ServiceAreaSearchPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ServiceAreaSearchPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ServiceAreaSearchPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ServiceAreaSearchPresenter_Factory(dataManagerProvider);
  }

  public static ServiceAreaSearchPresenter newInstance(DataManager dataManager) {
    return new ServiceAreaSearchPresenter(dataManager);
  }
}
