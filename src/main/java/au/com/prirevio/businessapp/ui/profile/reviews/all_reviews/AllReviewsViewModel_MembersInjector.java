/*
 * Supplies an AllReviewsViewModel with its DataManager after the view model already exists. A
 * Provider is stored at construction and asked for a value once per injectMembers call, so each
 * injection receives whatever instance that Provider returns at that moment.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.all_reviews;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllReviewsViewModel_MembersInjector implements MembersInjector<AllReviewsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public AllReviewsViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AllReviewsViewModel> create(
      Provider<DataManager> dataManagerProvider) {
    return new AllReviewsViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(AllReviewsViewModel instance) {
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSetDataManager(AllReviewsViewModel instance, DataManager dataManager) {
    // Goes through setDataManager rather than a field, so any logic in that setter runs during
    // injection.
    instance.setDataManager(dataManager);
  }
}
