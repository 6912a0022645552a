/*
 * Shows a quote's customer, job details, photos and notes. onCreate injects dependencies, reads
 * the ids from arguments and gets the view model through the factory. onViewCreated starts
 * observing quoteResponseModel, and each quote delivered fills the views. Note actions arrive
 * through NoteDetailsViewListener: add and edit open AddNoteActivity, and their result triggers a
 * quote reload. Delete asks for confirmation first.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications.ContactVerificationsView
import au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications.ContactVerificationsView.ContactVerificationsViewListener
import au.com.prirevio.businessapp.ui.jobs.details.components.job_details.JobDetailsView
import au.com.prirevio.businessapp.ui.jobs.details.components.note_details.NoteDetailsView
import au.com.prirevio.businessapp.ui.jobs.details.components.note_details.NoteDetailsView.NoteDetailsViewListener
import au.com.prirevio.businessapp.ui.jobs.details.components.photos.PhotoGridListView
import au.com.prirevio.businessapp.ui.quotes.add_note.AddNoteActivity
import au.com.prirevio.businessapp.util.PhoneUtils

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

class RequestReviewsJobDetailsFragment : BaseFragment(),
  ContactVerificationsViewListener, NoteDetailsViewListener {

  private var quoteId: String? = null
  private var jobId: String? = null
  /**
   * Injected through the activity component and passed to NoteDetailsView for note operations.
   */
  @set:Inject var mDataManager: DataManager? = null
  private lateinit var viewModel: JobDetailsViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // Injection needs the fragment to be attached to a BaseActivity; any other activity type fails
    // the cast.
    activity?.let {
      (it as BaseActivity).activityComponent().inject(this)
    }
    // Arguments are required; the activity supplies them under these keys.
    arguments!!.let {
      quoteId = it.getString("quoteId")
      jobId = it.getString("jobId")
    }
    // ViewModelProviders scopes the view model to this fragment, so the fetch started in its init
    // runs once and survives configuration changes.
    initViewModel()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_request_review_job_details, container, false)
  }

  private fun initViewModel() {
    // Both ids must be non-null here, or !! throws.
    val viewModelFactory =
      JobDetailsViewModelFactory(jobId = jobId!!, quoteId = quoteId!!)
    viewModel = ViewModelProviders.of(this, viewModelFactory)
      .get(JobDetailsViewModel::class.java)
  }

  private fun subscribeToViewModel() {
    // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, and a
    // recreated view gets the latest quote replayed.
    viewModel.quoteResponseModel.observe(viewLifecycleOwner) { quote: Quote? ->
      populateFieldsWithQuote(
        quote!!
      )
      populateNoteDetailsWithQuote(quote)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    subscribeToViewModel()
    requireView().findViewById<View>(R.id.top_divider).visibility = View.GONE
  }

  fun populateFieldsWithQuote(quote: Quote) {
    // Customer, location and phone handling need the job. The detail and photo views below run
    // even without it.
    if (quote.job != null) {
      requireView().findViewById<TextView>(R.id.tv_customer_name).text = quote.job.customer.name
      // Builds text such as "Parramatta, NSW - Fence repair" from suburb, state and job title.
      requireView().findViewById<TextView>(R.id.tv_suburb).text =
        quote.job.location.suburb + ", " + quote.job.location.state + " - " + quote.job.title

      requireView().findViewById<ContactVerificationsView>(R.id.verifications_view)
        .setHiddenVerifications(quote, quote.job.customer.verifications, this, true)
      // The guard and the phone both come from the incoming quote.
      if (!quote.isRefunded && quote.job.customer != null && quote.job.customer.phone != null && quote.job.customer.phone!!.isNotEmpty()) PhoneUtils.dialAction(
        activity!!,
        quote.job.customer.phone!!
      )
    }
    // Both views take the whole quote and read what they need from it.
    requireView().findViewById<JobDetailsView>(R.id.job_details).initWithData(quote)
    requireView().findViewById<PhotoGridListView>(R.id.photo_grid_list).initWithData(quote)
  }

  fun populateNoteDetailsWithQuote(quote: Quote) {
    requireView().findViewById<NoteDetailsView>(R.id.note_details_view)
      .initWithData(quote, this, mDataManager!!)
  }

  override fun addNote() {
    // Request code 8057 marks an add and opens the note screen with empty content.
    startActivityForResult(
      AddNoteActivity.getIntent(context!!, quoteId!!, ""),
      8057
    )
  }

  override fun editNote(content: String) {
    // Request code 8058 marks an edit and opens the note screen with the current note text.
    startActivityForResult(
      AddNoteActivity.getIntent(context!!, quoteId!!, content),
      8058
    )
  }

  override fun deleteNote() {
    val builder = AlertDialog.Builder(
      activity!!
    )
    // The title text is wrapped in bold HTML tags and rendered through Html.fromHtml.
    builder.setTitle(Html.fromHtml("<b>" + activity!!.resources.getString(R.string.dialog_delete_note_title) + "</b>"))
      .setMessage(activity!!.resources.getString(R.string.dialog_delete_note_body))
      .setPositiveButton(
        activity!!.resources.getString(R.string.dialog_action_yes)
      ) { dialog: DialogInterface, which: Int ->
        requireView().findViewById<NoteDetailsView>(R.id.note_details_view).deleteNote(quoteId!!)
        dialog.dismiss()
      }
      .setNegativeButton(
        activity!!.resources.getString(R.string.dialog_action_no)
      ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
      .create()
    builder.show()
  }

  /**
   * Requires the view to exist, since the Snackbar attaches to it.
   */
  override fun onDeleteFailed(message: String) {
    Snackbar.make(
      view!!,
      message,
      Snackbar.LENGTH_SHORT
    ).show()
  }

  override fun onDeleteSuccess() {}

  // Reload the quote after a note was added (8057) or edited (8058)
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The result code is not checked, so the quote is fetched again even if the note screen was
    // cancelled. The new quote then refills every view through the observer.
    if (requestCode == 8057 || requestCode == 8058) viewModel.getQuoteDetails(
      jobId, quoteId
    )
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onContactDetailsRevealed(isMobile: Boolean) {}
}
