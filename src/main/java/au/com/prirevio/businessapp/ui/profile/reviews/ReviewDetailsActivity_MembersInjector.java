/*
 * Injects a ReviewDetailsActivity in two stages. It first sets the base-activity event bus and
 * data manager through BaseActivity_MembersInjector, then sets the activity's own
 * replyToReviewPresenter. The three values come from providers given at construction, and each is
 * read once per injectMembers call. The presenter provider can be backed by
 * ReplyToReviewPresenter_Factory, which builds a new presenter on each get().
 */
package au.com.prirevio.businessapp.ui.profile.reviews;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewDetailsActivity_MembersInjector
    implements MembersInjector<ReviewDetailsActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Resolved only inside injectMembers, so the presenter is obtained when the activity is
   * injected, not when this injector is created.
   */
  private final Provider<ReplyToReviewPresenter> replyToReviewPresenterProvider;

  public ReviewDetailsActivity_MembersInjector(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ReplyToReviewPresenter> replyToReviewPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.replyToReviewPresenterProvider = replyToReviewPresenterProvider;
  }

  public static MembersInjector<ReviewDetailsActivity> create(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ReplyToReviewPresenter> replyToReviewPresenterProvider) {
    return new ReviewDetailsActivity_MembersInjector(eventBusProvider, mDataManagerProvider, replyToReviewPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewDetailsActivity instance) {
    // The base-class fields are set before the subclass field. A failing provider stops the
    // sequence and leaves the later fields unset.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectReplyToReviewPresenter(instance, replyToReviewPresenterProvider.get());
  }

  /**
   * Assigns the field directly with no null check. The field must be reachable from this package.
   */
  public static void injectReplyToReviewPresenter(
      ReviewDetailsActivity instance, ReplyToReviewPresenter replyToReviewPresenter) {
    instance.replyToReviewPresenter = replyToReviewPresenter;
  }
}
