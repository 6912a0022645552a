/*
 * Builds ReviewsListPresenter objects for dependency injection. get() reads a DataManager from the
 * stored provider and hands it to newInstance, which runs the presenter's constructor.
 */
package au.com.prirevio.businessapp.ui.profile.reviews;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsListPresenter_Factory implements Factory<ReviewsListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReviewsListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReviewsListPresenter get() {
    // Each call asks the provider again and returns a new presenter; this factory does no caching.
    return newInstance(dataManagerProvider.get());
  }

  public static ReviewsListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ReviewsListPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds the presenter from a DataManager the caller already holds, without going through a
   * provider.
   */
  public static ReviewsListPresenter newInstance(DataManager dataManager) {
    return new ReviewsListPresenter(dataManager);
  }
}
