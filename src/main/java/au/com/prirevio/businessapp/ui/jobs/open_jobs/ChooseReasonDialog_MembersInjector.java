/*
 * The activity component's inject(this) in ChooseReasonDialog.onCreate ends up in injectMembers,
 * which takes one instance from each provider per call. The static setters assign the
 * package-private fields directly.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets ChooseReasonDialog's presenter and reasons adapter from their
 * providers.
 */
public final class ChooseReasonDialog_MembersInjector implements MembersInjector<ChooseReasonDialog> {
  private final Provider<ChooseReasonPresenter> mChooseReasonPresenterProvider;

  private final Provider<ReasonsAdapter> mJobsAdapterProvider;

  public ChooseReasonDialog_MembersInjector(
      Provider<ChooseReasonPresenter> mChooseReasonPresenterProvider,
      Provider<ReasonsAdapter> mJobsAdapterProvider) {
    this.mChooseReasonPresenterProvider = mChooseReasonPresenterProvider;
    this.mJobsAdapterProvider = mJobsAdapterProvider;
  }

  public static MembersInjector<ChooseReasonDialog> create(
      Provider<ChooseReasonPresenter> mChooseReasonPresenterProvider,
      Provider<ReasonsAdapter> mJobsAdapterProvider) {
    return new ChooseReasonDialog_MembersInjector(mChooseReasonPresenterProvider, mJobsAdapterProvider);
  }

  @Override
  public void injectMembers(ChooseReasonDialog instance) {
    // The two fields do not depend on each other. Both must be set before onCreateView uses them.
    injectMChooseReasonPresenter(instance, mChooseReasonPresenterProvider.get());
    injectMJobsAdapter(instance, mJobsAdapterProvider.get());
  }

  public static void injectMChooseReasonPresenter(ChooseReasonDialog instance,
      ChooseReasonPresenter mChooseReasonPresenter) {
    instance.mChooseReasonPresenter = mChooseReasonPresenter;
  }

  public static void injectMJobsAdapter(ChooseReasonDialog instance, ReasonsAdapter mJobsAdapter) {
    instance.mJobsAdapter = mJobsAdapter;
  }
}
