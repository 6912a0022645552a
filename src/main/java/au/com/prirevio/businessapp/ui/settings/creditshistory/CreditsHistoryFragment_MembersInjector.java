/*
 * Sets the presenter on a CreditsHistoryFragment through Dagger's MembersInjector contract,
 * drawing it from a Provider at injection time.
 */
package au.com.prirevio.businessapp.ui.settings.creditshistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditsHistoryFragment_MembersInjector implements MembersInjector<CreditsHistoryFragment> {
  private final Provider<CreditsHistoryPresenter> presenterProvider;

  public CreditsHistoryFragment_MembersInjector(
      Provider<CreditsHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditsHistoryFragment> create(
      Provider<CreditsHistoryPresenter> presenterProvider) {
    return new CreditsHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreditsHistoryFragment instance) {
    // Each injection asks the provider afresh, and the presenter goes in through the fragment's
    // setter rather than through a field.
    injectSetMQuoteHistoryPresenter(instance, presenterProvider.get());
  }

  public static void injectSetMQuoteHistoryPresenter(CreditsHistoryFragment instance,
      CreditsHistoryPresenter presenter) {
    instance.setMQuoteHistoryPresenter(presenter);
  }
}
