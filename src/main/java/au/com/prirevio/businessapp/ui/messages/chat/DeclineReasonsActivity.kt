/*
 * Lets the user pick a reason for declining a quote or direct message, then sends the rejection
 * through ChatViewModel. getIntent puts the ids, the customer name and the reason list into the
 * Intent, and stores the quote in the companion quoteItem, which setupUI reads later. getIntent
 * must therefore be called before this activity starts. The adapter gets this activity as its
 * listener, and onItemClicked records each selection and turns the confirm button on or off.
 * Confirm sends the rejection: on success the screen returns RESULT_OK and closes, and on an error
 * it shows a snackbar at the top.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.messages.DeclineReason
import au.com.prirevio.businessapp.ui.messages.chat.adapter.DeclineReasonsAdapter
import au.com.prirevio.businessapp.ui.messages.chat.listener.DeclineReasonsInterface
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar

class DeclineReasonsActivity : BaseActivity(), DeclineReasonsInterface {
  private var chatViewModel: ChatViewModel? = null
  private var convoId: String? = null
  private var quoteId: String? = null
  private var jobId: String? = null
  private var customerName: String = ""

  private var reasonsList: ArrayList<DeclineReason> = ArrayList<DeclineReason>()

  /**
   * These hold the latest selection from onItemClicked and start empty; the confirm button sends
   * them as they are and stays disabled until a selection enables it.
   */
  private var declineReason: String = ""
  private var declineContent: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_decline_reasons)
    // The layout resizes when the soft keyboard opens.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    // initData must run before setupUI, which reads reasonsList and customerName.
    initData()
    initViewModel()
    setupUI()
  }

  private fun initData() {
    convoId = intent.getStringExtra(ARG_CONVERSATION_ID)
    quoteId = intent.getStringExtra(ARG_QUOTE_ID)
    jobId = intent.getStringExtra(ARG_JOB_ID)
    // A missing name becomes the text "null" through the nullable toString, and that text is then
    // formatted into the body.
    customerName = intent.getExtras()?.getString(ARG_CUSTOMER_NAME).toString()
    // The cast has no null check, so the reasons extra must be present.
    reasonsList = intent.extras?.getSerializable(ARG_REASONS_LIST) as ArrayList<DeclineReason>
  }

  private fun initViewModel() {
    chatViewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)
    // Only a true value closes the screen: it logs the decline event for this job and quote, then
    // returns RESULT_OK to the caller.
    chatViewModel?.isMessageRejected?.observe(this) {
      if (it) {
        this.prirevioApp.snowPlowTracker?.fireDBMInteraction("decline_dbm", jobId, quoteId)
        setResult(RESULT_OK)
        finish()
      }
    }
    chatViewModel?.isRejectedError?.observe(this) {
      // A non-null error text shows for 5000 ms at the top of the layout, and the screen stays
      // open.
      if (it != null) {
        val coordinatorLayout = findViewById<ConstraintLayout>(R.id.decline_dm_layout)
        PrirevioSnackbar.make(
            coordinatorLayout,
            it,
            Gravity.TOP,
            PrirevioSnackBarState.ERROR
        ).setDuration(5000)
            .show()
      }
    }
  }

  private fun setupUI() {
    findViewById<ImageView>(R.id.toolbar_close_button).setOnClickListener { finish() }

    // quoteItem is the companion value set by getIntent; when it is null, neither the title nor
    // the body text is set here.
    quoteItem?.let {
      if (it.isDirectMessage) {
        findViewById<TextView>(R.id.decline_title_text_view).text = getString(R.string.decline_direct_message)
        // The body format string is filled in with customerName and the result is parsed as HTML.
        findViewById<TextView>(R.id.decline_body_text_view).text =
            Html.fromHtml(java.lang.String.format(getString(R.string.decline_direct_message_body), customerName))
      } else {
        findViewById<TextView>(R.id.decline_title_text_view).text = getString(R.string.decline_quote_invite)
        findViewById<TextView>(R.id.decline_body_text_view).text =
            Html.fromHtml(java.lang.String.format(getString(R.string.decline_quote_invite_body), customerName))
      }
    }

    val adapter = DeclineReasonsAdapter(this, reasonsList, this, quoteItem)
    findViewById<ListView>(R.id.reasonsListView).adapter = adapter
    adapter.notifyDataSetChanged()

    // The button starts disabled because no reason is chosen yet; showButtonEnabled and
    // showButtonDisabled later switch both its state and its look.
    findViewById<Button>(R.id.confirm_button).isEnabled = false
    findViewById<Button>(R.id.confirm_button).setOnClickListener {
      // Sends the reason and content that the last onItemClicked stored; the outcome arrives
      // through the observers set up in initViewModel.
      chatViewModel?.rejectDirectMessage(quoteId, convoId, declineReason, declineContent)
    }
  }

  private fun showButtonEnabled() {
    findViewById<Button>(R.id.confirm_button).isEnabled = true
    findViewById<Button>(R.id.confirm_button).setBackgroundResource(R.drawable.blue_carousel_rounded)
    findViewById<Button>(R.id.confirm_button).setTextColor(resources.getColor(R.color.white))
  }

  private fun showButtonDisabled() {
    findViewById<Button>(R.id.confirm_button).isEnabled = false
    findViewById<Button>(R.id.confirm_button).setBackgroundResource(R.drawable.bd_rounded_border)
    findViewById<Button>(R.id.confirm_button).setTextColor(resources.getColor(R.color.silver))
  }
  /**
   * Receives the chosen row's position and its text content, records them as the selection and
   * decides whether confirm is allowed.
   */
  override fun onItemClicked(
    position: Int,
    content: String,
  ) {
    if (!reasonsList[position].isSomethingElse()) {
      // Only a reason for which isSomethingElse is true keeps the keyboard open.
      hideKeyboard()
    }
    // Scrolls only when the row lies past the last visible one, for example position 6 when rows 0
    // to 4 are visible.
    if (findViewById<ListView>(R.id.reasonsListView).lastVisiblePosition < position) {
      findViewById<ListView>(R.id.reasonsListView).smoothScrollToPosition(position)
    }
    declineContent = content
    declineReason = reasonsList[position].id.toString()
    // That reason needs at least 10 characters: 9 keeps confirm disabled and 10 enables it, while
    // any other reason enables it at once.
    if (reasonsList[position].isSomethingElse() && declineContent.length < 10) {
      showButtonDisabled()
    } else {
      showButtonEnabled()
    }
  }

  companion object {
    const val ARG_REASONS_LIST = "reasonsList"
    const val ARG_CONVERSATION_ID = "convoId"
    const val ARG_QUOTE_ID = "quoteId"
    const val ARG_JOB_ID = "jobId"
    const val ARG_CUSTOMER_NAME = "customerName"
    /**
     * Shared by all instances: getIntent writes it and setupUI reads it, so it holds the quote
     * from the most recent getIntent call, not anything carried in the Intent.
     */
    var quoteItem: PrepareQuoteResponseModel.Quote? = null

    fun getIntent(
      context: Context,
      item: PrepareQuoteResponseModel.Quote?,
      reasonsList: List<DeclineReason>?,
    ): Intent {
      // Copies the reasons into an ArrayList for the list extra; a null list gives an empty one.
      val ret = ArrayList<DeclineReason>()
      reasonsList?.forEach {
        ret.add(it)
      }

      quoteItem = item
      val intent = Intent(context, DeclineReasonsActivity::class.java)
      // With a null item or id, these extras hold the text "null" instead of being left out.
      intent.putExtra(ARG_CONVERSATION_ID, item?.conversation_id.toString())
      intent.putExtra(ARG_QUOTE_ID, item?.id.toString())
      intent.putExtra(ARG_JOB_ID, item?.job?.id.toString())
      intent.putExtra(ARG_CUSTOMER_NAME, item?.job?.customer?.name)
      intent.putParcelableArrayListExtra(ARG_REASONS_LIST, ret)
      return intent
    }
  }
}
