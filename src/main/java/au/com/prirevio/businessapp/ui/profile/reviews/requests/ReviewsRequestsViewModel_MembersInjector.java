/*
 * Hands a ReviewsRequestsViewModel its DataManager by calling the view model's setter. The static
 * injectSetDataManager lets a caller that already holds a DataManager inject it directly, without
 * going through the stored Provider.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsRequestsViewModel_MembersInjector implements MembersInjector<ReviewsRequestsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ReviewsRequestsViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ReviewsRequestsViewModel> create(
      Provider<DataManager> dataManagerProvider) {
    return new ReviewsRequestsViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ReviewsRequestsViewModel instance) {
    // Provider.get is called here rather than in the constructor, so the DataManager is resolved
    // only when injection actually happens.
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSetDataManager(ReviewsRequestsViewModel instance,
      DataManager dataManager) {
    instance.setDataManager(dataManager);
  }
}
