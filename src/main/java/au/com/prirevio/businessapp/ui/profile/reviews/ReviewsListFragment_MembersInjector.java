/*
 * Injects a ReviewsListFragment. It first fills the base-fragment event bus and data manager
 * through BaseFragment_MembersInjector, then fills the fragment's own reviewsListPresenter. Each
 * value is read from a provider supplied at construction, once per injectMembers call. The
 * presenter provider can be backed by ReviewsListPresenter_Factory, which builds a new presenter
 * on every get().
 */
package au.com.prirevio.businessapp.ui.profile.reviews;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsListFragment_MembersInjector
    implements MembersInjector<ReviewsListFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Kept unresolved so the presenter is created or looked up at injection time, following the
   * provider's scope.
   */
  private final Provider<ReviewsListPresenter> reviewsListPresenterProvider;

  public ReviewsListFragment_MembersInjector(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ReviewsListPresenter> reviewsListPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.reviewsListPresenterProvider = reviewsListPresenterProvider;
  }

  public static MembersInjector<ReviewsListFragment> create(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ReviewsListPresenter> reviewsListPresenterProvider) {
    return new ReviewsListFragment_MembersInjector(eventBusProvider, mDataManagerProvider, reviewsListPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewsListFragment instance) {
    // Order matters only for partial failure: if a provider throws, the fields after it are not
    // set.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectReviewsListPresenter(instance, reviewsListPresenterProvider.get());
  }

  /**
   * Plain field write with no check. A null presenter would be stored as null.
   */
  public static void injectReviewsListPresenter(
      ReviewsListFragment instance, ReviewsListPresenter reviewsListPresenter) {
    instance.reviewsListPresenter = reviewsListPresenter;
  }
}
