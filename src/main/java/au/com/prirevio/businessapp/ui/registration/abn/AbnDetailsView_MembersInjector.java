/*
 * Dagger members injector for AbnDetailsView. injectMembers takes one presenter from the provider
 * on each call and writes it straight into the package-private field, which is why that field
 * cannot be private.
 */
package au.com.prirevio.businessapp.ui.registration.abn;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A plain view has no base-class fields, so only the presenter is set.
 */
public final class AbnDetailsView_MembersInjector implements MembersInjector<AbnDetailsView> {
  private final Provider<AbnDetailsPresenter> mAbnDetailsPresenterProvider;

  public AbnDetailsView_MembersInjector(Provider<AbnDetailsPresenter> mAbnDetailsPresenterProvider) {
    this.mAbnDetailsPresenterProvider = mAbnDetailsPresenterProvider;
  }

  public static MembersInjector<AbnDetailsView> create(
      Provider<AbnDetailsPresenter> mAbnDetailsPresenterProvider) {
    return new AbnDetailsView_MembersInjector(mAbnDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(AbnDetailsView instance) {
    // There is one get per injection. Whether it yields a new presenter or a shared one depends on
    // how the provider is bound.
    injectMAbnDetailsPresenter(instance, mAbnDetailsPresenterProvider.get());
  }

  public static void injectMAbnDetailsPresenter(AbnDetailsView instance,
      AbnDetailsPresenter mAbnDetailsPresenter) {
    instance.mAbnDetailsPresenter = mAbnDetailsPresenter;
  }
}
