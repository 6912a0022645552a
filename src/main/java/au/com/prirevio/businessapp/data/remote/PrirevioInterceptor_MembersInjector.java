/*
 * Dagger member injector for PrirevioInterceptor: injectMembers takes a Bus from the provider and
 * stores it straight into the interceptor's eventBus field, so the interceptor has its bus only
 * after injection has run.
 */
package au.com.prirevio.businessapp.data.remote;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrirevioInterceptor_MembersInjector implements MembersInjector<PrirevioInterceptor> {

  private final Provider<Bus> eventBusProvider;

  public PrirevioInterceptor_MembersInjector(Provider<Bus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PrirevioInterceptor> create(Provider<Bus> eventBusProvider) {
    return new PrirevioInterceptor_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(PrirevioInterceptor instance) {
    // Calls get() on each injection, so whether interceptors share one Bus depends on the
    // provider's scope.
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes straight into the package-visible field, which is why eventBus in PrirevioInterceptor
   * cannot be private.
   */
  public static void injectEventBus(PrirevioInterceptor instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }
}
