/*
 * Injects a RequestReviewsJobDetailsFragment in two stages. First come the members it shares with
 * its base fragment, an RxEventBus and a DataManager, which BaseFragment_MembersInjector sets.
 * Then its own DataManager is set through setMDataManager. Two separate DataManager Providers are
 * held, one for each injection point, and each is queried once per injectMembers call.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestReviewsJobDetailsFragment_MembersInjector implements MembersInjector<RequestReviewsJobDetailsFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public RequestReviewsJobDetailsFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RequestReviewsJobDetailsFragment> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new RequestReviewsJobDetailsFragment_MembersInjector(eventBusProvider, mDataManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(RequestReviewsJobDetailsFragment instance) {
    // Base-class members are set before the subclass setter, so by the time setMDataManager runs
    // the event bus and base DataManager are already assigned.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    // Uses dataManagerProvider, not mDataManagerProvider. The two may return the same or different
    // DataManager objects, depending on how each is bound.
    injectSetMDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSetMDataManager(RequestReviewsJobDetailsFragment instance,
      DataManager dataManager) {
    instance.setMDataManager(dataManager);
  }
}
