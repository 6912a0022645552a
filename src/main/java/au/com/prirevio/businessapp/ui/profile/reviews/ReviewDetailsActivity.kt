/*
 * Shows one review, taken from saved state or else from the starting intent, and lets the business
 * post a reply when the review has none. onCreate fills the views and wires the submit button to
 * the injected presenter. submitReply and showError are this screen's callbacks from the view
 * interface: submitReply stores the reply in the review and in postedReply and sets it as the
 * activity result, and showError lets the user try again. onSaveInstanceState keeps the review and
 * postedReply, so a recreated screen still shows the reply and still returns it. The presenter is
 * attached in onCreate and detached in onDestroy.
 */
package au.com.prirevio.businessapp.ui.profile.reviews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.BusinessReplyToReview
import au.com.prirevio.businessapp.data.models.Review
import au.com.prirevio.businessapp.databinding.ActivityReviewDetailsBinding
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.profile.reviews.send_response.SendResponseActivity
import au.com.prirevio.businessapp.util.DateUtil
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * One review in full with the business's reply, or a box to write the reply when there is none.
 */
class ReviewDetailsActivity : BaseActivity(), ReplyToReviewMvpView {

    companion object {
        const val ARG_REVIEW = "review"
        private const val STATE_POSTED_REPLY = "posted_reply"

        /**
         * The review travels as a Serializable extra under ARG_REVIEW, the same key that onCreate
         * reads and onSaveInstanceState writes.
         */
        fun getIntent(context: Context, review: Review): Intent {
            return Intent(context, ReviewDetailsActivity::class.java).putExtra(ARG_REVIEW, review)
        }
    }

    @Inject
    lateinit var replyToReviewPresenter: ReplyToReviewPresenter
    private lateinit var binding: ActivityReviewDetailsBinding
    private lateinit var review: Review
    private var postedReply: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to come before attachView, because reading the lateinit presenter field
        // before it is set throws.
        activityComponent().inject(this)
        replyToReviewPresenter.attachView(this)
        setSupportActionBar(binding.includeToolbar.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.title_review_fragment)

        // Saved state wins over the intent, so after recreation the review still carries a reply
        // posted earlier (submitReply sets businessReply on it) rather than the reply-less copy
        // the caller passed.
        review = savedInstanceState?.getSerializable(ARG_REVIEW) as? Review
            ?: intent.getSerializableExtra(ARG_REVIEW) as Review
        postedReply = savedInstanceState?.getString(STATE_POSTED_REPLY)
        // A recreated activity starts with no result set, so a reply posted before recreation is
        // set as the result again; otherwise the caller would not learn of it.
        postedReply?.let { setResult(Activity.RESULT_OK, SendResponseActivity.getResultIntent(review.reviewId, it)) }
        binding.reviewerNameTextView.text = review.customerName
        binding.reviewTextView.text = review.customerNotes
        binding.suburbTextView.text = review.getLocationAndJobTitle()
        // A missing score shows as zero stars.
        binding.profileRatingBar.rating = review.score?.toFloat() ?: 0F
        binding.createdAtTextView.text =
            DateUtil.getPrettyFormattedDateString(DateUtil.getDateFromISOString(review.createdAt))
        showReply()

        binding.submitButton.setOnClickListener {
            val reply = binding.replyInput.text.toString()
            // Blank input such as "   " shows an error on the input field and sends nothing.
            if (reply.isBlank()) {
                binding.replyInputView.error = getString(R.string.review_reply_empty)
                return@setOnClickListener
            }
            binding.replyInputView.error = null
            // Disabled so that a second tap cannot send the reply twice; showError turns it back
            // on, and a successful reply hides it through showReply.
            binding.submitButton.isEnabled = false
            replyToReviewPresenter.submitReplyToReview(review.reviewId.toString(), reply)
        }
    }

    override fun onDestroy() {
        replyToReviewPresenter.detachView()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ARG_REVIEW, review)
        outState.putString(STATE_POSTED_REPLY, postedReply)
    }

    /**
     * Shows the reply when there is one and hides the reply form; otherwise only the form shows.
     */
    private fun showReply() {
        val reply = review.businessReply
        // A reply whose comment is null or empty counts as no reply, so the form shows instead.
        val hasReply = !reply?.comment.isNullOrEmpty()
        val replyViews = listOf(binding.replyReviewerNameTextView, binding.replyTextView, binding.replyDateTextView)
        replyViews.forEach { it.visibility = if (hasReply) View.VISIBLE else View.GONE }
        binding.replyInputView.visibility = if (hasReply) View.GONE else View.VISIBLE
        binding.submitButton.visibility = if (hasReply) View.GONE else View.VISIBLE
        if (hasReply) {
            binding.replyReviewerNameTextView.text = getString(R.string.review_your_reply)
            binding.replyTextView.text = reply!!.comment
            binding.replyDateTextView.text =
                DateUtil.getPrettyFormattedDateString(DateUtil.getDateFromISOString(reply.createdAt))
        }
    }

    override fun submitReply(reply: String) {
        // The reply is built here with the current time as its date, so showReply can show it
        // without loading the review again.
        review.businessReply = BusinessReplyToReview(reply, null, DateUtil.getCurrentDateInISOFormat())
        postedReply = reply
        showReply()
        setResult(Activity.RESULT_OK, SendResponseActivity.getResultIntent(review.reviewId, reply))
    }

    override fun showError(message: String) {
        // Turns the submit button back on, since it was disabled when the reply was sent, so the
        // user can retry.
        binding.submitButton.isEnabled = true
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen and keeps whatever result has already been set.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
