/*
 * Lets the user ask a customer to review a job, either now or on a chosen date, with an optional
 * custom message. The job arrives as a Serializable extra built by getIntent, and onStart reads it
 * and wires up the radio group, the calendar box, the edit-message link and the send button.
 * Sending builds a send_at/custom_message map and passes it to RequestReviewPresenter, which is
 * attached in onCreate and detached in onDestroy. The presenter answers through
 * requestReviewSuccess or requestReviewError, and each closes the screen with a JOB_REQUESTED
 * flag, while dateString is shared by the date dialog, enableDatePicker and the send button.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.NotReviewedJob
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.views.DayMonthYearPickerDialog
import au.com.prirevio.businessapp.util.DateUtil
import kotlinx.android.synthetic.main.activity_request_review.*
import java.io.Serializable
import java.util.Date
import javax.inject.Inject

class RequestReviewActivity : BaseActivity(), RequestReviewMvpView {

    companion object {
        const val ARG_JOB_ITEM: String = "jobItem"

        /**
         * Builds the launch intent, passing the job as Serializable so onStart can read it back
         * under the same key.
         */
        fun getIntent(context: Context, jobItem: NotReviewedJob): Intent {
            val intent = Intent(context, RequestReviewActivity::class.java)
            intent.putExtra(ARG_JOB_ITEM, jobItem as Serializable)
            return intent
        }
    }

    @Inject
    lateinit var requestReviewPresenter: RequestReviewPresenter
    /**
     * Set in onStart, and every listener registered there reads the customer name, job name, jobId
     * and quoteId from it.
     */
    private lateinit var notReviewObject: NotReviewedJob
    /**
     * Date from the dialog as dd/MM/year, empty while Now is selected or before a date has been
     * confirmed.
     */
    private var dateString: String = ""

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow, enabled in onCreate, just closes the screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_review)
        // Injection must come before attachView, because requestReviewPresenter is lateinit and
        // throws if read earlier.
        activityComponent().inject(this)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.title_request_review_activity)
        // Must happen before any send, because requestReview calls checkViewAttached first.
        requestReviewPresenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        // A missing extra makes this cast throw, so the activity must be started with the intent
        // from getIntent.
        notReviewObject = intent.getSerializableExtra(ARG_JOB_ITEM) as NotReviewedJob
        // Matches the calendar box's look to whichever radio button is already checked, before any
        // listener fires.
        enableDatePicker(radioGroup.checkedRadioButtonId == R.id.dateRadioButton)
        // A radio change and a tap on the calendar box both go through onDateSelectChange, so
        // tapping the box while Date is checked opens the dialog again.
        radioGroup.setOnCheckedChangeListener { _, _ ->
            onDateSelectChange()
        }
        calendarLayout.setOnClickListener {
            onDateSelectChange()
        }
        requestReviewInfo.text = String.format(resources.getString(R.string.request_review_info), notReviewObject.customerName)
        // The edit-message link is offered only while the message field is hidden.
        if (messeage_edit_text.visibility != View.VISIBLE) requestReviewBottomText.text = Html.fromHtml(String.format(resources.getString(R.string.request_review_edit_message), notReviewObject.customerName))
        // The first tap shows the editor, prefilled with the customer name, the user name and the
        // lowercased job name, then removes this listener so a second tap cannot reset the text.
        if (messeage_edit_text.visibility != View.VISIBLE) requestReviewBottomText.setOnClickListener {
            requestReviewBottomText.text = String.format("We will send %s a message to leave a review.", notReviewObject.customerName)
            messeage_edit_text.visibility = View.VISIBLE
            messeage_edit_text.setText(String.format(
                resources.getString(R.string.request_review_default_text),
                notReviewObject.customerName,
                Prefs.INSTANCE.getUserName(),
                notReviewObject.jobName?.toLowerCase()
            ))

            // The field claims touches so its parent does not take over its scroll gestures, while
            // ACTION_SCROLL events release the claim and are consumed.
            messeage_edit_text.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_SCROLL) {
                    v.parent.requestDisallowInterceptTouchEvent(false);
                    true
                } else {
                    false
                }
            }
            it.setOnClickListener(null)
        }
        sendRequestButton.setOnClickListener {
            val now = true == (radioGroup.checkedRadioButtonId == R.id.nowRadioButton)
            // Now sends today's date as formatted by DateUtil, while Date sends dateString, which
            // is empty if the dialog was never confirmed.
            val sendAt = if (now) {
                DateUtil.getShortFormattedDateString(Date())
            } else {
                dateString
            }
            // custom_message is read from the field whether or not the editor was revealed.
            val bodyData = mapOf(
                "send_at" to sendAt,
                "custom_message" to messeage_edit_text.text.toString()
            )
            // The IDs are sent as strings, and the outcome comes back through requestReviewSuccess
            // or requestReviewError.
            requestReviewPresenter.requestReview(notReviewObject.jobId.toString(), notReviewObject.quoteId.toString(), bodyData)
        }
    }

    /**
     * Brings the calendar box in line with the radio selection, opening the picker for Date and
     * clearing dateString for Now.
     */
    private fun onDateSelectChange() {
        val dateRadioButton = radioGroup.checkedRadioButtonId == R.id.dateRadioButton
        enableDatePicker(dateRadioButton)
        if (dateRadioButton) {
            val newFragment = DayMonthYearPickerDialog()
            newFragment.show(supportFragmentManager, "datePicker")
            newFragment.setOnDatePickerListener { year, month, day ->
                    dateString = String.format("%02d", day) + "/" + String.format("%02d", month + 1) + "/" + year
                    date_text_view.text = dateString
            }
            // Cancelling switches back to Now, which fires the radio listener again and so clears
            // dateString.
            newFragment.setOnCancelListener {
                nowRadioButton.isChecked = true
            }
        } else {
            dateString = ""
        }
    }

    override fun onDestroy() {
        // Clears the presenter's pending request before teardown so no callback reaches a
        // destroyed view.
        requestReviewPresenter.detachView()
        super.onDestroy()
    }

    /**
     * The enabled state shows dateString in the active colours, and the disabled state shows the
     * dd/mm/yyyy placeholder in grey.
     */
    private fun enableDatePicker(enable: Boolean) {
        if (enable) {
            date_text_view.text = dateString
            date_text_view.setTextColor(resources.getColor(R.color.framework))
            calendarLayout.background = resources.getDrawable(R.drawable.calendar_enable)
            calendar_image_view.setImageDrawable(resources.getDrawable(R.drawable.ic_green_calendar))
        } else {
            date_text_view.text = "dd/mm/yyyy"
            date_text_view.setTextColor(resources.getColor(R.color.lightgrey5))
            calendarLayout.background = resources.getDrawable(R.drawable.calendar_disable)
            calendar_image_view.setImageDrawable(resources.getDrawable(R.drawable.ic_grey_calendar))
        }
    }

    /**
     * Both outcomes use the same result code, so the caller tells them apart only by the
     * JOB_REQUESTED boolean.
     */
    override fun requestReviewSuccess() {
        val result = Intent()
        result.putExtra("JOB_REQUESTED",true)
        setResult(9999, result)
        finish()
    }

    /**
     * An error also closes the screen, signalled only by JOB_REQUESTED being false.
     */
    override fun requestReviewError() {
        val result = Intent()
        result.putExtra("JOB_REQUESTED", false)
        setResult(9999, result)
        finish()
    }
}
