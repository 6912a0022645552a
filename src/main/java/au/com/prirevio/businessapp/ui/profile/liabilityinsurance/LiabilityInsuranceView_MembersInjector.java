/*
 * Sets the presenter field of a LiabilityInsuranceView from a provider. injectMembers asks the
 * provider for a presenter on each call and hands it to the static setter, which writes it
 * straight into the view's field. The setter can also be called directly with a presenter that is
 * already built.
 */
package au.com.prirevio.businessapp.ui.profile.liabilityinsurance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiabilityInsuranceView_MembersInjector
    implements MembersInjector<LiabilityInsuranceView> {
  /**
   * Kept as a provider rather than a value, so each injectMembers call fetches its presenter
   * through get(). Whether that is a new or a shared object depends on how the provider is scoped.
   */
  private final Provider<LiabilityInsurancePresenter> mLiabilityInsurancePresenterProvider;

  public LiabilityInsuranceView_MembersInjector(
      Provider<LiabilityInsurancePresenter> mLiabilityInsurancePresenterProvider) {
    this.mLiabilityInsurancePresenterProvider = mLiabilityInsurancePresenterProvider;
  }

  public static MembersInjector<LiabilityInsuranceView> create(
      Provider<LiabilityInsurancePresenter> mLiabilityInsurancePresenterProvider) {
    return new LiabilityInsuranceView_MembersInjector(mLiabilityInsurancePresenterProvider);
  }

  @Override
  public void injectMembers(LiabilityInsuranceView instance) {
    injectMLiabilityInsurancePresenter(
        instance, mLiabilityInsurancePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private and must be reachable from this
   * package. No null check is made.
   */
  public static void injectMLiabilityInsurancePresenter(
      LiabilityInsuranceView instance,
      LiabilityInsurancePresenter mLiabilityInsurancePresenter) {
    instance.mLiabilityInsurancePresenter = mLiabilityInsurancePresenter;
  }
}
