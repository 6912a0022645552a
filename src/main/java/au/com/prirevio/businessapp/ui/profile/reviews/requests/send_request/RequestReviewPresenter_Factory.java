/*
 * Builds RequestReviewPresenter objects by passing a DataManager from a stored Provider to the
 * presenter's constructor. get constructs a new presenter on every call, and newInstance does the
 * same for a caller that already has a DataManager.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestReviewPresenter_Factory implements Factory<RequestReviewPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RequestReviewPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RequestReviewPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RequestReviewPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new RequestReviewPresenter_Factory(dataManagerProvider);
  }

  public static RequestReviewPresenter newInstance(DataManager dataManager) {
    // Nothing is cached here, so each call yields a distinct presenter.
    return new RequestReviewPresenter(dataManager);
  }
}
