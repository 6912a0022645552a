/*
 * Holds the jobs still awaiting a review in LiveData for the requests screens to observe.
 * Construction injects DataManager from the app component and starts the first load at once, so
 * observers can receive the list without calling anything. Later calls to getNotReviewedJobs
 * reload it. Failures go to responseMessage instead, and onCleared disposes any pending request.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.NotReviewedJob
import au.com.prirevio.businessapp.data.remote.RetrofitException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the won jobs that have no review yet for the requests dashboard and its see-all lists.
 */
class ReviewsRequestsViewModel : ViewModel() {
    @set:Inject lateinit var dataManager: DataManager
    private val disposables = CompositeDisposable()
    var reviews = MutableLiveData<List<NotReviewedJob>>()
    var responseMessage = MutableLiveData<String>()

    init {
        // Must run before the load, since dataManager is lateinit and is set only by this
        // injection.
        initDagger()
        getNotReviewedJobs()
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * A null jobs list is posted as an empty list, so observers always get a list on success.
     */
    fun getNotReviewedJobs() {
        disposables.add(
            dataManager.getNotReviewedJobs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    reviews.value = response.jobs ?: emptyList()
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    val error = it as RetrofitException
                    responseMessage.value = error.showFriendlyMessage()
                })
        )
    }
}
