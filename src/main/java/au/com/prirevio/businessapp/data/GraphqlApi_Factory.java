/*
 * Creates a GraphqlApi around an ApolloClient: get pulls the client from its provider and calls
 * newInstance, which builds a new GraphqlApi on each call, while create only wraps the provider
 * and builds nothing.
 */
package au.com.prirevio.businessapp.data;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphqlApi_Factory implements Factory<GraphqlApi> {
  private final Provider<ApolloClient> apolloClientProvider;

  public GraphqlApi_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public GraphqlApi get() {
    return newInstance(apolloClientProvider.get());
  }

  public static GraphqlApi_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new GraphqlApi_Factory(apolloClientProvider);
  }

  public static GraphqlApi newInstance(ApolloClient apolloClient) {
    return new GraphqlApi(apolloClient);
  }
}
