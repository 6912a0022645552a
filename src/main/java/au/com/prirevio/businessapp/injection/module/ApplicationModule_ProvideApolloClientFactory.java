/*
 * Dagger factory that produces an ApolloClient by pulling an OkHttpClient from its provider and
 * passing it to the module's provideApolloClient. Each get() repeats both steps and nothing is
 * stored between calls.
 */
package au.com.prirevio.businessapp.injection.module;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the ApolloClient from the "ApolloOKHttp" client that its provider returns on each get().
 */
public final class ApplicationModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideApolloClientFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // The OkHttpClient provider is asked anew on every call, so whether the same client is reused
    // depends on that provider.
    return provideApolloClient(module, okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideApolloClientFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideApolloClientFactory(module, okHttpClientProvider);
  }

  public static ApolloClient provideApolloClient(ApplicationModule instance, OkHttpClient okHttpClient) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(okHttpClient));
  }
}
