package au.com.prirevio.businessapp.injection.module;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new Otto Bus on each get(); the component wraps it in DoubleCheck to share one.
 */
public final class ApplicationModule_ProvideEventBusFactory implements Factory<Bus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEventBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return provideEventBus(module);
  }

  public static ApplicationModule_ProvideEventBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideEventBusFactory(module);
  }

  public static Bus provideEventBus(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
