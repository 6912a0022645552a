/*
 * Gives a VerificationsView its adapter. injectMembers takes one adapter from the provider and
 * assigns it directly to the view's field, which works because the field is package-private and
 * this class shares its package.
 */
package au.com.prirevio.businessapp.ui.verifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationsView_MembersInjector implements MembersInjector<VerificationsView> {
  private final Provider<VerificationsAdapter> mVerificationAdapterProvider;

  public VerificationsView_MembersInjector(
      Provider<VerificationsAdapter> mVerificationAdapterProvider) {
    this.mVerificationAdapterProvider = mVerificationAdapterProvider;
  }

  public static MembersInjector<VerificationsView> create(
      Provider<VerificationsAdapter> mVerificationAdapterProvider) {
    return new VerificationsView_MembersInjector(mVerificationAdapterProvider);
  }

  @Override
  public void injectMembers(VerificationsView instance) {
    // The provider is asked at injection time, so each injected view gets whatever the provider
    // returns at that moment.
    injectMVerificationAdapter(instance, mVerificationAdapterProvider.get());
  }

  public static void injectMVerificationAdapter(VerificationsView instance,
      VerificationsAdapter mVerificationAdapter) {
    instance.mVerificationAdapter = mVerificationAdapter;
  }
}
