/*
 * Keeps the paged list of the business's reviews for the all-reviews screen. Pages come from
 * DataManager.getReviews, and each review not already in the shown list is saved to the local
 * database. The list in reviews is then reloaded from that database rather than taken from the
 * network result. currentPage, isLoading and isReachLastPage control paging: shouldLoadNextPage,
 * usually driven from observeScrollEvent's listener, asks for the next page only when the last
 * loaded row is visible and no fetch is running. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.all_reviews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.BusinessReplyToReview
import au.com.prirevio.businessapp.data.models.Review
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.util.DateUtil

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AllReviewsViewModel : ViewModel() {

    /**
     * Set by initDagger while the object is built, so it is ready before any fetch method can run.
     */
    @set:Inject
    lateinit var dataManager: DataManager

    private var disposables = CompositeDisposable()

    private val perPage = 10
    /**
     * One-based page index. It goes up before each next-page request and back down when that page
     * comes back empty, so it ends on the last page that had reviews.
     */
    private var currentPage = 1
    private var isReachLastPage = false //define if user has reached last page

    private var isLoading = false
    var reviews = MutableLiveData<List<Review>>()
    var responseMessage = MutableLiveData<String>()
    var allReviewsCount = MutableLiveData<Int>()
    var allReviewsSaved = MutableLiveData<Boolean>()
    /**
     * Counts saveReviewToDatabase calls against the size of a page; getAllReviews resets it to 1
     * before each page is saved.
     */
    var reviewsSizeCounter = 1

    init {
        initDagger()
        allReviewsSaved.value = false
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    /**
     * The default is read from currentPage at call time.
     */
    fun getAllReviews(atPage : Int = currentPage) {
        isLoading = true
        disposables.add(
            dataManager.getReviews(atPage, perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (result) ->

                        reviewsSizeCounter = 1
                        isLoading = false
                        // An empty page ends paging: currentPage returns to the last non-empty
                        // page, and isReachLastPage blocks shouldLoadNextPage until
                        // refreshAllReviews clears it.
                        if(result.isEmpty()){ // reach last page
                            currentPage--
                            isReachLastPage = true
                            allReviewsSaved.value = false
                            return@subscribe
                        }
                        result.forEach {
                            saveReviewToDatabase(it, result.size)
                        }
                        // Reloads the shown list from the database right after the saves are
                        // started; it does not wait for them to finish.
                        getAllDBReviews()
                    },
                    {
                        FirebaseCrashlytics.getInstance().recordException(it)
                        val error = it as RetrofitException
                        // The error goes to Crashlytics, and its friendly message is posted for
                        // the view to show.
                        responseMessage.value = error.showFriendlyMessage()
                        isLoading = false
                    },
                    {
                        // Completion also clears isLoading, which covers a source that finishes
                        // without emitting.
                        isLoading = false
                    }
                )
        )
    }

    /**
     * Replaces reviews with everything stored locally, so the shown list holds all saved pages and
     * not just the latest one. Load errors are ignored.
     */
    fun getAllDBReviews() {
        disposables.add(
            dataManager.getReviewsFromDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        reviews.value = result
                    },
                    {
                    }
                )
        )
    }

    /**
     * Clears the stored Facebook and Google reviews and starts again at page 1. The removals run
     * alongside the fetch, with no ordering between them; the shown list drops those reviews at
     * once too, so the fetch does not skip them as already stored.
     */
    fun refreshAllReviews() {
        isReachLastPage = false
        currentPage = 1
        reviews.value?.let { shown -> reviews.value = shown.filter { !it.isFacebook() && !it.isGoogle() } }
        removeAllFacebook()
        removeAllGoogle()
        getAllReviews(currentPage)
    }

    /**
     * Calls listener on every scroll event from the given stream. An error ends the subscription
     * silently; otherwise it lasts until onCleared.
     */
    fun observeScrollEvent(observable: Flowable<RecyclerViewScrollEvent>, listener: () -> Unit) {
        disposables.add(
            observable.subscribe(
                {
                    listener.invoke()
                },
                {
                }
            )
        )
    }

    fun shouldLoadNextPage(currentVisiblePosition : Int) {

        Timber.d("currentVisiblePosition $currentVisiblePosition")

        // Triggers only on the exact last row of the loaded pages. For example, with perPage 10
        // and currentPage 2 that row is position 19.
        if (currentVisiblePosition == perPage * currentPage - 1 && !isLoading && !isReachLastPage) {
            currentPage++
            getAllReviews(currentPage)
        }
    }

    /**
     * Changes the matching Review objects in place and posts no new value, so observers are not
     * notified. reviews must already hold a list, because !! throws on null; a negative id returns
     * at once.
     */
    fun updateReview(reviewId: Int, response: String) {
        if (reviewId < 0) return
        reviews.value!!.forEach {
            if (it.reviewId == reviewId) {
                if (it.businessReply == null) {
                    it.businessReply =
                        BusinessReplyToReview(response, "", DateUtil.getCurrentDateInISO8601Format())
                } else {
                    it.businessReply!!.comment = response
                    it.businessReply!!.createdAt = DateUtil.getCurrentDateInISO8601Format()
                }
            }
        }

    }

    /**
     * A review counts as already present when a shown review has the same origin, customer name,
     * notes and score; reviewId is not compared. Only absent reviews are saved, and each save only
     * logs errors.
     */
    fun saveReviewToDatabase(review: Review, resultSize: Int) {

        reviewsSizeCounter++

        var localReview = reviews.value?.firstOrNull {
            (it.origin == review.origin) &&
                    (it.customerName == review.customerName) &&
                    (it.customerNotes == review.customerNotes) && (it.score == review.score)
        }

        if (localReview == null) {
            disposables.add(
                dataManager.saveReview(review)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { FirebaseCrashlytics.getInstance().recordException(it) })
            )
            // The counter starts at 1 and goes up before this check, so with a page of 10 results
            // allReviewsSaved is set on the ninth call, and only if that review was absent.
            if(reviewsSizeCounter == resultSize){
                allReviewsSaved.value = true
            }
        }
    }

    fun getAllReviewsCount() {
        disposables.add(
            dataManager.getBusinessAccountProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        allReviewsCount.value = it.business.review_count
                        // A null count is stored in Prefs as 0, while the LiveData gets the raw
                        // value.
                        Prefs.INSTANCE.saveReviewsCount(it.business.review_count?.toLong() ?: 0L)
                    },
                    {
                    }
                )
        )
    }

    /**
     * Clears the stored Facebook reviews in the background; both completion and errors are
     * ignored.
     */
    fun removeAllFacebook() {
        disposables.add(
            dataManager.removeAllFacebookReviews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    {
                    }
                )
        )
    }

    /**
     * Same as removeAllFacebook, for the stored Google reviews.
     */
    fun removeAllGoogle() {
        disposables.add(
            dataManager.removeAllGoogleReviews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    {
                    }
                )
        )
    }

}
