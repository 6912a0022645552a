/*
 * Supplies the PrirevioDatabase to the Dagger graph by calling
 * ApplicationModule.provideJobDataSource. The factory holds only the module, and create() and the
 * static helper let a component either keep a factory or call the module directly.
 */
package au.com.prirevio.businessapp.injection.module;

import au.com.prirevio.businessapp.data.PrirevioDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Opens the Room database through the module on each get().
 */
public final class ApplicationModule_ProvideJobDataSourceFactory implements Factory<PrirevioDatabase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideJobDataSourceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PrirevioDatabase get() {
    return provideJobDataSource(module);
  }

  public static ApplicationModule_ProvideJobDataSourceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideJobDataSourceFactory(module);
  }

  public static PrirevioDatabase provideJobDataSource(ApplicationModule instance) {
    // A null from the module throws at once instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideJobDataSource());
  }
}
