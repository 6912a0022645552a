/*
 * Each time a ContactVerificationsView is injected, calls setMContactVerificationsAdapter with
 * whatever its single provider returns. The static create and
 * injectSetMContactVerificationsAdapter let the same work be done either through an injector
 * instance or directly with an adapter in hand.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the adapter of a ContactVerificationsView through its injected setter.
 */
public final class ContactVerificationsView_MembersInjector implements MembersInjector<ContactVerificationsView> {
  private final Provider<ContactVerificationsAdapter> mContactVerificationsAdapterProvider;

  public ContactVerificationsView_MembersInjector(Provider<ContactVerificationsAdapter> mContactVerificationsAdapterProvider) {
    this.mContactVerificationsAdapterProvider = mContactVerificationsAdapterProvider;
  }

  public static MembersInjector<ContactVerificationsView> create(Provider<ContactVerificationsAdapter> mContactVerificationsAdapterProvider) {
    return new ContactVerificationsView_MembersInjector(mContactVerificationsAdapterProvider);
  }

  @Override
  public void injectMembers(ContactVerificationsView instance) {
    injectSetMContactVerificationsAdapter(instance, mContactVerificationsAdapterProvider.get());
  }

  public static void injectSetMContactVerificationsAdapter(ContactVerificationsView instance, ContactVerificationsAdapter mContactVerificationsAdapter) {
    instance.setMContactVerificationsAdapter(mContactVerificationsAdapter);
  }
}
