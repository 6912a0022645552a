/*
 * Gives a ScheduleReviewViewModel its DataManager via setDataManager, reading it from a Provider
 * captured at construction.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleReviewViewModel_MembersInjector implements MembersInjector<ScheduleReviewViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ScheduleReviewViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ScheduleReviewViewModel> create(
      Provider<DataManager> dataManagerProvider) {
    return new ScheduleReviewViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ScheduleReviewViewModel instance) {
    // The DataManager is resolved on each call, so reusing this injector on several view models
    // asks the Provider once per view model.
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSetDataManager(ScheduleReviewViewModel instance,
      DataManager dataManager) {
    instance.setDataManager(dataManager);
  }
}
