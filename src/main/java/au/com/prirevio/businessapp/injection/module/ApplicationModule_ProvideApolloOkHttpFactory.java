/*
 * Dagger factory for an OkHttpClient. get() fetches an Interceptor and a HostSelectionInterceptor
 * from their providers, in that order, and hands both to the module's provideApolloOkHttp. The
 * static create() and provideApolloOkHttp let a component build the factory or call the module
 * method without an instance.
 */
package au.com.prirevio.businessapp.injection.module;

import au.com.prirevio.businessapp.injection.HostSelectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Takes the "ApolloInterceptor" interceptor and the host selector from their providers on each get()
 * and hands them to the module's provideApolloOkHttp.
 */
public final class ApplicationModule_ProvideApolloOkHttpFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public ApplicationModule_ProvideApolloOkHttpFactory(ApplicationModule module, Provider<Interceptor> interceptorProvider, Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are consulted on every call, so the client receives whatever instances they
    // return at that moment; nothing here caches the result.
    return provideApolloOkHttp(module, interceptorProvider.get(), hostSelectionInterceptorProvider.get());
  }

  public static ApplicationModule_ProvideApolloOkHttpFactory create(ApplicationModule module, Provider<Interceptor> interceptorProvider, Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new ApplicationModule_ProvideApolloOkHttpFactory(module, interceptorProvider, hostSelectionInterceptorProvider);
  }

  public static OkHttpClient provideApolloOkHttp(ApplicationModule instance, Interceptor interceptor, HostSelectionInterceptor hostSelectionInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloOkHttp(interceptor, hostSelectionInterceptor));
  }
}
