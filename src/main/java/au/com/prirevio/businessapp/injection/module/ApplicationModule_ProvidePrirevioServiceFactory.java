/*
 * Supplies the PrirevioService to the Dagger graph by calling
 * ApplicationModule.providePrirevioService. It holds only the module, and create() and the static
 * helper give a component the same two ways in.
 */
package au.com.prirevio.businessapp.injection.module;

import au.com.prirevio.businessapp.data.remote.PrirevioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the Retrofit PrirevioService through the module on each get().
 */
public final class ApplicationModule_ProvidePrirevioServiceFactory implements Factory<PrirevioService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePrirevioServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PrirevioService get() {
    return providePrirevioService(module);
  }

  public static ApplicationModule_ProvidePrirevioServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePrirevioServiceFactory(module);
  }

  public static PrirevioService providePrirevioService(ApplicationModule instance) {
    // A null service from the module throws here, at the point where it is provided.
    return Preconditions.checkNotNullFromProvides(instance.providePrirevioService());
  }
}
