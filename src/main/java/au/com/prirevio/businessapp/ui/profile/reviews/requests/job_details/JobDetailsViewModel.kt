/*
 * Loads one quote for a job detail screen. Creating the view model injects the data manager, then
 * fetches the job, and each job emission starts a quote fetch whose quote is published through
 * quoteResponseModel. Both requests run on the IO scheduler and deliver on the main thread. Their
 * subscriptions are held in disposables until the view model is cleared.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.data.models.job.Job

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import javax.inject.Inject

import timber.log.Timber

class JobDetailsViewModel(jobId: String, quoteId: String) : ViewModel() {

  /**
   * Set by initDagger; reading it before injection throws UninitializedPropertyAccessException.
   */
  @set:Inject lateinit var dataManager: DataManager
  /**
   * Updated only with a non-null quote, on the main thread, so observers never receive null from
   * this class.
   */
  var quoteResponseModel: MutableLiveData<PrepareQuoteResponseModel.Quote> = MutableLiveData()
  var responseMessage: MutableLiveData<String> = MutableLiveData()
  private var disposables: CompositeDisposable? = CompositeDisposable()
  val jobId: String
  val quoteId: String

  init {
    this.jobId = jobId
    this.quoteId = quoteId
    // Injection must run before the fetch below, which reads dataManager straight away.
    initDagger()
    getJobDetails(jobId, quoteId)
  }

  override fun onCleared() {
    super.onCleared()
    // Disposing cancels pending requests so no callback posts to LiveData after the screen is
    // gone.
    if (disposables?.isDisposed != true) disposables!!.dispose()
  }

  private fun initDagger() {
    PrirevioApp.appComponent.inject(this)
  }

  fun getJobDetails(jobId: String?, quoteId: String?) {
    disposables?.add(
      dataManager
        .getJobDetailsFromPrirevio(jobId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(
          object : ResourceSubscriber<Job>() {
            // The Job value is not read; its arrival is only the signal to fetch the quote for the
            // same ids.
            override fun onNext(job: Job) {
              getQuoteDetails(jobId, quoteId)
            }

            // After a failed job fetch no quote request follows, so quoteResponseModel keeps no
            // value.
            override fun onError(throwable: Throwable) {
              FirebaseCrashlytics.getInstance().recordException(throwable)
              Timber.e(throwable)
            }

            override fun onComplete() {}
          }
        )
    )
  }

  /**
   * Public so the fragment can reload the quote after a note is added or edited.
   */
  fun getQuoteDetails(jobId: String?, quoteId: String?) {
    disposables?.add(
      dataManager.getQuoteDetails(jobId, quoteId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribeWith(object : ResourceSubscriber<PrepareQuoteResponseModel?>() {
          override fun onNext(prepareQuoteResponseModel: PrepareQuoteResponseModel?) {
            // A null response or a response without a quote leaves the previous value in place.
            if (prepareQuoteResponseModel != null && prepareQuoteResponseModel.quote != null) {
              quoteResponseModel.value = prepareQuoteResponseModel.quote
            }
          }

          // A failed quote fetch leaves quoteResponseModel as it was.
          override fun onError(e: Throwable) {}
          override fun onComplete() {}
        })
    )
  }
}
