/*
 * Seven providers fill seven fields. Two go to BaseFragment's eventBus (an RxEventBus) and
 * mDataManager. The other five go to OpenJobsFragment's own eventBus (an Otto Bus), mDataManager,
 * presenter, adapter and rxEventBus. The fragment therefore holds two DataManager references, and
 * RxEventBus values in both the base eventBus and its own rxEventBus.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the inherited BaseFragment fields first, then the fragment's own. The fragment declares its
 * own eventBus (the Otto Bus) and mDataManager, which hide the base class fields of those names.
 */
public final class OpenJobsFragment_MembersInjector implements MembersInjector<OpenJobsFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * The suffix 2 marks providers for the fragment's fields that share a name with a base field.
   * The Bus here is Otto's, unlike the RxEventBus in eventBusProvider.
   */
  private final Provider<Bus> eventBusProvider2;

  /**
   * Same DataManager type as mDataManagerProvider, but it is written into the fragment's own
   * hiding field. Whether the two are one instance depends on the component's scoping.
   */
  private final Provider<DataManager> mDataManagerProvider2;

  private final Provider<OpenJobsPresenter> mOpenJobsPresenterProvider;

  private final Provider<JobsAdapter> mJobsAdapterProvider;

  /**
   * A second RxEventBus provider, for the fragment's rxEventBus field. It is separate from the
   * base class eventBus.
   */
  private final Provider<RxEventBus> rxEventBusProvider;

  public OpenJobsFragment_MembersInjector(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<Bus> eventBusProvider2, Provider<DataManager> mDataManagerProvider2, Provider<OpenJobsPresenter> mOpenJobsPresenterProvider, Provider<JobsAdapter> mJobsAdapterProvider, Provider<RxEventBus> rxEventBusProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.mDataManagerProvider2 = mDataManagerProvider2;
    this.mOpenJobsPresenterProvider = mOpenJobsPresenterProvider;
    this.mJobsAdapterProvider = mJobsAdapterProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<OpenJobsFragment> create(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<Bus> eventBusProvider2, Provider<DataManager> mDataManagerProvider2, Provider<OpenJobsPresenter> mOpenJobsPresenterProvider, Provider<JobsAdapter> mJobsAdapterProvider, Provider<RxEventBus> rxEventBusProvider) {
    return new OpenJobsFragment_MembersInjector(eventBusProvider, mDataManagerProvider, eventBusProvider2, mDataManagerProvider2, mOpenJobsPresenterProvider, mJobsAdapterProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(OpenJobsFragment instance) {
    // The base setters write BaseFragment's fields, and the setters below write the same-named
    // fields on OpenJobsFragment. Code in each class therefore reads its own eventBus and
    // mDataManager.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectEventBus(instance, eventBusProvider2.get());
    injectMDataManager(instance, mDataManagerProvider2.get());
    injectMOpenJobsPresenter(instance, mOpenJobsPresenterProvider.get());
    injectMJobsAdapter(instance, mJobsAdapterProvider.get());
    injectRxEventBus(instance, rxEventBusProvider.get());
  }

  /**
   * Because instance is typed OpenJobsFragment, this writes the fragment's own eventBus, the Otto
   * Bus, and not the hidden base field.
   */
  public static void injectEventBus(OpenJobsFragment instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMDataManager(OpenJobsFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMOpenJobsPresenter(OpenJobsFragment instance, OpenJobsPresenter mOpenJobsPresenter) {
    instance.mOpenJobsPresenter = mOpenJobsPresenter;
  }

  public static void injectMJobsAdapter(OpenJobsFragment instance, JobsAdapter mJobsAdapter) {
    instance.mJobsAdapter = mJobsAdapter;
  }

  public static void injectRxEventBus(OpenJobsFragment instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
