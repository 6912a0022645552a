/*
 * Supplies a GraphqlApi to the Dagger graph. create() pairs the module with an ApolloClient
 * provider, and every get() asks that provider again, so whether the client is shared depends on
 * the provider's scope and not on this class.
 */
package au.com.prirevio.businessapp.injection.module;

import au.com.prirevio.businessapp.data.GraphqlApi;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the ApolloClient its provider returns in a GraphqlApi through the module on each get().
 */
public final class ApplicationModule_ProvideGraphqlApiFactory implements Factory<GraphqlApi> {
  private final ApplicationModule module;

  private final Provider<ApolloClient> apolloClientProvider;

  public ApplicationModule_ProvideGraphqlApiFactory(ApplicationModule module, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public GraphqlApi get() {
    return provideGraphqlApi(module, apolloClientProvider.get());
  }

  public static ApplicationModule_ProvideGraphqlApiFactory create(ApplicationModule module, Provider<ApolloClient> apolloClientProvider) {
    return new ApplicationModule_ProvideGraphqlApiFactory(module, apolloClientProvider);
  }

  public static GraphqlApi provideGraphqlApi(ApplicationModule instance, ApolloClient apolloClient) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null GraphqlApi never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGraphqlApi(apolloClient));
  }
}
