/*
 * Supplies JobStatusView's event bus field. injectMembers takes one RxEventBus from the provider
 * and writes it straight into mEventBus, which therefore cannot be private; injectMEventBus does
 * the same for any given instance.
 */
package au.com.prirevio.businessapp.ui.jobs.job_details.job_status_view;

import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobStatusView_MembersInjector implements MembersInjector<JobStatusView> {
  private final Provider<RxEventBus> mEventBusProvider;

  public JobStatusView_MembersInjector(Provider<RxEventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<JobStatusView> create(
      Provider<RxEventBus> mEventBusProvider) {
    return new JobStatusView_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(JobStatusView instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectMEventBus(JobStatusView instance, RxEventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
