/*
 * Lets the user send, schedule or update a review request for a job that has no review yet.
 * getIntent packs the job and a scheduled flag, which onCreate reads back before building a
 * default message; onStart then wires the date picker, the message editor and the options sheet. A
 * picked date is kept as dd/MM/yyyy text, which the send button posts through
 * ScheduleReviewViewModel. When the view model's responseBody emits, the activity returns 1115 if
 * the request was scheduled or 1113 otherwise, then finishes. Analytics events are fired only
 * while the app's tracker is non-null.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.NotReviewedJob
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.profile.reviews.requests.RequestsReviewsBottomSheetFragment
import au.com.prirevio.businessapp.ui.profile.reviews.requests.RequestsReviewsListener
import au.com.prirevio.businessapp.ui.views.DayMonthYearPickerDialog
import au.com.prirevio.businessapp.util.DateUtil
import au.com.prirevio.businessapp.util.constants.EndpointConstants
import au.com.prirevio.businessapp.util.constants.GlobalConstants
import kotlinx.android.synthetic.main.activity_new_request_review.*
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class NewRequestReviewActivity : BaseActivity() {

    private var dateString: String = ""
    private var shouldSendNow: Boolean = false
    /**
     * The date to post, as dd/MM/yyyy. It stays empty until a date is picked, and the send button
     * treats empty as meaning no date has been chosen.
     */
    private var formattedDateToSend: String = ""
    /**
     * Read from the launching intent. It decides the button label, whether a date must be picked
     * before sending, and which result code is returned.
     */
    private var isScheduled : Boolean = false

    companion object {

        const val ARG_JOB_ITEM = "jobItem"

        const val EDIT_MESSAGE = 1001

        const val IS_SCHEDULED = "isScheduled"

        /**
         * The job goes in as Serializable under ARG_JOB_ITEM, and onCreate casts it back with the
         * same key, so both sides must keep the key and the type in step.
         */
        fun getIntent(
            context: Context, jobItem: NotReviewedJob, isScheduled: Boolean
        ): Intent {
            val intent = Intent(context, NewRequestReviewActivity::class.java)
            intent.putExtra(ARG_JOB_ITEM, jobItem as Serializable)
            intent.putExtra(IS_SCHEDULED, isScheduled)
            return intent
        }
    }

    private lateinit var notReviewObject: NotReviewedJob
    private lateinit var viewModel: ScheduleReviewViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_request_review)
        initViewModel()
        // The activity must be started through getIntent: if this extra is absent, the cast fails
        // and onCreate stops here.
        notReviewObject = intent.getSerializableExtra(ARG_JOB_ITEM) as NotReviewedJob
        isScheduled = intent.getBooleanExtra(IS_SCHEDULED,false)
        activityComponent().inject(this)
        var message = String.format(
            resources.getString(R.string.request_review_default_text),
            notReviewObject.customerName,
            Prefs.INSTANCE.userName,
            notReviewObject.jobName?.toLowerCase()
        )
        tv_message.text = message

        // Step "01" records the landing on the form; the later steps go through initTracker as
        // "02".
        if (getPrirevioApp().snowPlowTracker != null) {
            val formsParams = HashMap<String?, Any?>()
            formsParams["form_name"] = GlobalConstants.REQUEST_REVIEW_FORMS
            formsParams["form_step"] = "01"
            formsParams["form_version"] = "1"
            getPrirevioApp().snowPlowTracker!!.fireWithUserAndForms("forms", "landing", "landing_page_pageview", formsParams, EndpointConstants.REQUEST_REVIEWS_EXT + notReviewObject.jobId)
        }

    }

    override fun onStart() {
        super.onStart()
        subscribeToViewModel()
        tv_customer_name.text = notReviewObject.customerName
        tv_suburb.text = "${notReviewObject.location} - ${notReviewObject.jobName}"

        tv_date.isEnabled = true

        tv_date.setOnClickListener {
            onDateSelectChange()
        }
        tv_change.setOnClickListener {
            onDateSelectChange()
        }

        // View.setOnScrollChangeListener needs API 23, so on older devices the divider keeps
        // whatever visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Show the divider once content scrolls down, hide it again at the top
            scroll_view.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY > oldScrollY) {
                    topDivider.visibility = View.VISIBLE
                }
                if (scrollY == 0) {
                    topDivider.visibility = View.GONE
                }
            }
        }

        tv_message.setOnClickListener {
            startActivityForResult(
                EditMessageActivity.getIntent(this, tv_message.text.toString()),
                EDIT_MESSAGE
            )
        }

        btn_back.setOnClickListener {
            initTracker(GlobalConstants.FORM_ANSWER_LABEL,0)
            finish()
        }
        // The sheet gets the job and quote ids as strings plus the scheduled flag. Its archive
        // callback closes this screen with result 1111, so the caller can tell an archive apart
        // from a send (1113) or a schedule (1115).
        btn_see_more.setOnClickListener {
            val sheet = RequestsReviewsBottomSheetFragment(
                notReviewObject.jobId.toString(),
                notReviewObject.quoteId.toString(), isScheduled ,false,
                object : RequestsReviewsListener {
                    override fun archive() {
                        val intent = Intent()
                        setResult(1111, intent)
                        finish()
                    }

                })
            sheet.show(supportFragmentManager, sheet.tag)
        }

        // onStart runs again after returning from EditMessageActivity, and this check keeps the
        // "Schedule request" label that the date picker set instead of resetting it.
        if (formattedDateToSend.isEmpty()) sendRequestButton.text = if(isScheduled) resources.getString(R.string.reviews_schedule_update) else resources.getString(R.string.reviews_schedule_send_now)

        sendRequestButton.setOnClickListener {
            // An update with no new date picked asks for one rather than sending an empty date
            if (isScheduled && formattedDateToSend.isEmpty()) return@setOnClickListener onDateSelectChange()
            initTracker(GlobalConstants.FORM_ANSWER_LABEL,1)
            initTracker(GlobalConstants.FORM_COMPLETE_LABEL,1)
            // "Send now" uses today's date, otherwise the date picked in the dialog
            val sendAt = if (sendRequestButton.text==resources.getString(R.string.reviews_schedule_send_now)) DateUtil.getShortFormattedDateString(Date()) else formattedDateToSend
            val body = mapOf(
                "send_at" to sendAt,
                "custom_message" to tv_message.text.toString()
            )

            viewModel.requestReview(
                notReviewObject.jobId.toString(),
                notReviewObject.quoteId.toString(),
                body
            )
        }
    }

    /**
     * The value 1 marks a send and 0 marks leaving without sending; both tie the event to this
     * job's endpoint path.
     */
    private fun initTracker(label: String, value: Int){
        if (getPrirevioApp().snowPlowTracker != null) {
            val params = HashMap<String?, Any?>()
            params["form_name"] = GlobalConstants.REQUEST_REVIEW_FORMS
            params["form_step"] = "02"
            params["form_version"] = "1"
            getPrirevioApp().snowPlowTracker!!.fireWithUserAndValue("forms","landing",label,value,params,EndpointConstants.REQUEST_REVIEWS_EXT + notReviewObject.jobId)
        }
    }

    private fun onDateSelectChange() {

        val newFragment = DayMonthYearPickerDialog()
        newFragment.show(supportFragmentManager, "datePicker")

        newFragment.setOnDatePickerListener { year, month, day ->

            val finalDate = Calendar.getInstance()
            // Calendar.set does not touch milliseconds, so the instance is cleared first, leaving
            // exactly midnight of the picked day.
            finalDate.timeInMillis = 0
            finalDate.set(year, month, day, 0, 0, 0)

            val dateFormat = SimpleDateFormat("dd MMM yyyy")
            dateString = dateFormat.format(finalDate.time)
            // Calendar months are zero-based, hence month+1. For example, day 5 with month index 2
            // gives "05/03/" followed by the year.
            formattedDateToSend = "${String.format("%02d",day)}/${String.format("%02d",month+1)}/$year"

            tv_date.text = "Scheduled for $dateString"
            tv_date.setTextColor(resources.getColor(R.color.darkgrey2))
            tv_date.isEnabled = false

            tv_change.visibility = View.VISIBLE
            // The send button compares its label with the send-now string, so this label makes a
            // later tap post formattedDateToSend rather than today's date.
            sendRequestButton.text ="Schedule request"
            shouldSendNow = false

        }


        newFragment.setOnCancelListener {
            shouldSendNow = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This tests resultCode, not requestCode, so EditMessageActivity must finish with 1001 as
        // its result code and put the edited text in the "message" extra; data is assumed non-null
        // here.
        if (resultCode == EDIT_MESSAGE) {
            tv_message.text = data!!.getStringExtra("message")

        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ScheduleReviewViewModel::class.java)
    }


    private fun subscribeToViewModel() {


        // Any emission is taken as success, so the activity closes at once with the result code
        // that matches the scheduled flag.
        viewModel.responseBody.observe(this, Observer {
            val intent = Intent()
            setResult(if(isScheduled) 1115 else 1113, intent)
            finish()
        })
    }

    /**
     * The system back press is tracked the same way as btn_back, as leaving with value 0.
     */
    override fun onBackPressed() {
        initTracker(GlobalConstants.FORM_ANSWER_LABEL,0)
        super.onBackPressed()
    }

}
