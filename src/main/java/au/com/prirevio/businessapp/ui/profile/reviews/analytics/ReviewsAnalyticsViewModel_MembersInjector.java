/*
 * Injects a DataManager into a ReviewsAnalyticsViewModel after the view model has been
 * constructed. create and the constructor only store the Provider, and nothing is fetched from it
 * until injectMembers runs.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.analytics;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsAnalyticsViewModel_MembersInjector implements MembersInjector<ReviewsAnalyticsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ReviewsAnalyticsViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ReviewsAnalyticsViewModel> create(
      Provider<DataManager> dataManagerProvider) {
    return new ReviewsAnalyticsViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ReviewsAnalyticsViewModel instance) {
    // Fetches from the Provider on every call, so two view models injected this way may get the
    // same or separate DataManager instances, depending on how that Provider is bound.
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSetDataManager(ReviewsAnalyticsViewModel instance,
      DataManager dataManager) {
    instance.setDataManager(dataManager);
  }
}
