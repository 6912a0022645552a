/*
 * Dagger runs injectMembers when the fragment is injected, taking one value from each provider per
 * call and writing it straight into a field. Two event buses arrive by different routes. The
 * RxEventBus goes into BaseFragment's eventBus field through BaseFragment_MembersInjector. The
 * Otto Bus goes into the fragment's own mEventBus field.
 */
package au.com.prirevio.businessapp.ui.jobs.job_details;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.OpenJobsPresenter;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the inherited BaseFragment fields, then the two presenters and the Otto Bus of the fragment.
 */
public final class JobDetailsFragment_MembersInjector implements MembersInjector<JobDetailsFragment> {
  /**
   * Feeds BaseFragment's eventBus field. It is an RxEventBus, not the Otto Bus supplied by
   * mEventBusProvider.
   */
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<JobDetailsPresenter> mJobDetailsPresenterProvider;

  private final Provider<Bus> mEventBusProvider;

  /**
   * Supplies an OpenJobsPresenter, which injectMOpenJobDetailsPresenter stores in
   * mOpenJobDetailsPresenter.
   */
  private final Provider<OpenJobsPresenter> mOpenJobDetailsPresenterProvider;

  public JobDetailsFragment_MembersInjector(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<JobDetailsPresenter> mJobDetailsPresenterProvider, Provider<Bus> mEventBusProvider, Provider<OpenJobsPresenter> mOpenJobDetailsPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mJobDetailsPresenterProvider = mJobDetailsPresenterProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mOpenJobDetailsPresenterProvider = mOpenJobDetailsPresenterProvider;
  }

  /**
   * Parameters are in the same order as the constructor's and must stay aligned with it.
   */
  public static MembersInjector<JobDetailsFragment> create(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<JobDetailsPresenter> mJobDetailsPresenterProvider, Provider<Bus> mEventBusProvider, Provider<OpenJobsPresenter> mOpenJobDetailsPresenterProvider) {
    return new JobDetailsFragment_MembersInjector(eventBusProvider, mDataManagerProvider, mJobDetailsPresenterProvider, mEventBusProvider, mOpenJobDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(JobDetailsFragment instance) {
    // Inherited fields are set first, so every BaseFragment dependency is in place before the
    // fragment's own fields are written.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMJobDetailsPresenter(instance, mJobDetailsPresenterProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMOpenJobDetailsPresenter(instance, mOpenJobDetailsPresenterProvider.get());
  }

  /**
   * The static setters assign package-private fields directly, so they only compile within this
   * package. Each can be called alone to set a single member.
   */
  public static void injectMJobDetailsPresenter(JobDetailsFragment instance, JobDetailsPresenter mJobDetailsPresenter) {
    instance.mJobDetailsPresenter = mJobDetailsPresenter;
  }

  public static void injectMEventBus(JobDetailsFragment instance, Bus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMOpenJobDetailsPresenter(JobDetailsFragment instance, OpenJobsPresenter mOpenJobDetailsPresenter) {
    instance.mOpenJobDetailsPresenter = mOpenJobDetailsPresenter;
  }
}
