/*
 * Dagger factory that wraps one ApplicationModule and supplies its provideContext() result as a
 * Factory<Context>, with a static path for callers that hold the module themselves.
 */
package au.com.prirevio.businessapp.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the application context from the module on every call.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ApplicationModule instance) {
    // A null from the module fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
