/*
 * Injects a RequestReviewActivity. The event bus and DataManager declared on its base activity are
 * set through BaseActivity_MembersInjector. Then a RequestReviewPresenter is assigned directly to
 * the activity's requestReviewPresenter field. Each injectMembers call asks all three Providers
 * for values, so the activity gets whatever presenter the presenter Provider yields at that
 * moment.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestReviewActivity_MembersInjector implements MembersInjector<RequestReviewActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<RequestReviewPresenter> requestReviewPresenterProvider;

  public RequestReviewActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<RequestReviewPresenter> requestReviewPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.requestReviewPresenterProvider = requestReviewPresenterProvider;
  }

  public static MembersInjector<RequestReviewActivity> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<RequestReviewPresenter> requestReviewPresenterProvider) {
    return new RequestReviewActivity_MembersInjector(eventBusProvider, mDataManagerProvider, requestReviewPresenterProvider);
  }

  @Override
  public void injectMembers(RequestReviewActivity instance) {
    // Base activity members are filled in first, then the activity's own presenter, so the
    // superclass state is in place before the subclass field is set.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectRequestReviewPresenter(instance, requestReviewPresenterProvider.get());
  }

  public static void injectRequestReviewPresenter(RequestReviewActivity instance,
      RequestReviewPresenter requestReviewPresenter) {
    // This is a direct field assignment, so requestReviewPresenter must stay visible to this
    // package. Making that field private would break this line.
    instance.requestReviewPresenter = requestReviewPresenter;
  }
}
