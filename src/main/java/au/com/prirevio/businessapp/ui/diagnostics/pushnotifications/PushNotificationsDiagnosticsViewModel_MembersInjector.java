/*
 * Holds one GraphqlApi provider. On every injectMembers call it asks the provider for an instance
 * and writes it straight into the view model's graphqlApi field. Because the write is direct, that
 * field must be visible from this package.
 */
package au.com.prirevio.businessapp.ui.diagnostics.pushnotifications;

import au.com.prirevio.businessapp.data.GraphqlApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the GraphqlApi field of a PushNotificationsDiagnosticsViewModel.
 */
public final class PushNotificationsDiagnosticsViewModel_MembersInjector implements MembersInjector<PushNotificationsDiagnosticsViewModel> {
  private final Provider<GraphqlApi> graphqlApiProvider;

  public PushNotificationsDiagnosticsViewModel_MembersInjector(Provider<GraphqlApi> graphqlApiProvider) {
    this.graphqlApiProvider = graphqlApiProvider;
  }

  public static MembersInjector<PushNotificationsDiagnosticsViewModel> create(Provider<GraphqlApi> graphqlApiProvider) {
    return new PushNotificationsDiagnosticsViewModel_MembersInjector(graphqlApiProvider);
  }

  @Override
  public void injectMembers(PushNotificationsDiagnosticsViewModel instance) {
    injectGraphqlApi(instance, graphqlApiProvider.get());
  }

  /**
   * Static, so the write can also be done without an injector instance, given an api already in
   * hand.
   */
  public static void injectGraphqlApi(PushNotificationsDiagnosticsViewModel instance, GraphqlApi graphqlApi) {
    instance.graphqlApi = graphqlApi;
  }
}
