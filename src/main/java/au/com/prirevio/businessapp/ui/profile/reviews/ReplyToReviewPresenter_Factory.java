/*
 * Builds ReplyToReviewPresenter objects for dependency injection. get() reads a DataManager from
 * the held provider and passes it to newInstance, which calls the presenter's constructor.
 */
package au.com.prirevio.businessapp.ui.profile.reviews;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyToReviewPresenter_Factory implements Factory<ReplyToReviewPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReplyToReviewPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReplyToReviewPresenter get() {
    // Reads the provider on every call and constructs a new presenter each time; nothing is cached
    // here.
    return newInstance(dataManagerProvider.get());
  }

  public static ReplyToReviewPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ReplyToReviewPresenter_Factory(dataManagerProvider);
  }

  /**
   * Lets callers that already hold a DataManager build the presenter without a provider.
   */
  public static ReplyToReviewPresenter newInstance(DataManager dataManager) {
    return new ReplyToReviewPresenter(dataManager);
  }
}
