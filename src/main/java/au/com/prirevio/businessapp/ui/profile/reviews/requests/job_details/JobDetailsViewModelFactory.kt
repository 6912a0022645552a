/*
 * Builds JobDetailsViewModel with the ids given at construction, so ViewModelProvider can create a
 * view model that takes arguments.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JobDetailsViewModelFactory(jobId: String, quoteId: String) : ViewModelProvider.Factory {
  val jobId: String
  val quoteId: String

  init {
    this.jobId = jobId
    this.quoteId = quoteId
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The cast is unchecked and only holds when modelClass is JobDetailsViewModel.
    return JobDetailsViewModel(jobId, quoteId) as T
  }
}
