/*
 * Dagger factory whose only dependency is the module. get() calls provideApollolInterceptor on it
 * and returns the result, making a new call each time.
 */
package au.com.prirevio.businessapp.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Builds the interceptor bound as "ApolloInterceptor" through the module on each get().
 */
public final class ApplicationModule_ProvideApollolInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApollolInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideApollolInterceptor(module);
  }

  public static ApplicationModule_ProvideApollolInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApollolInterceptorFactory(module);
  }

  public static Interceptor provideApollolInterceptor(ApplicationModule instance) {
    // A null result from the module is rejected here with NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideApollolInterceptor());
  }
}
