/*
 * Supplies ServiceAreaAdapter instances for dependency injection. create returns one shared
 * factory, built lazily in a holder class, and each get or newInstance call builds a fresh adapter
 * with no arguments.
 */
package au.com.prirevio.businessapp.ui.registration.step1.service_area_search;

import dagger.internal.Factory;

public final class ServiceAreaAdapter_Factory implements Factory<ServiceAreaAdapter> {
  @Override
  public ServiceAreaAdapter get() {
    return newInstance();
  }

  public static ServiceAreaAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceAreaAdapter newInstance() {
    return new ServiceAreaAdapter();
  }

  private static final class InstanceHolder {
    private static final ServiceAreaAdapter_Factory INSTANCE = new ServiceAreaAdapter_Factory();
  }
}
