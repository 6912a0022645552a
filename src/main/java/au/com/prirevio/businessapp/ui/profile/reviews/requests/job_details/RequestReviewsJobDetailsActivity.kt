/*
 * Hosts the job details fragment. It reads the quote and job ids from the intent built by
 * getIntent and passes them to the fragment as arguments. It adds the fragment only on first
 * creation. The close button and the home item both finish the activity.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class RequestReviewsJobDetailsActivity : BaseActivity() {
  private var mQuoteId: String? = null
  private var mJobId: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_review_request_jobdetails)
    // The intent must carry extras, or the !! throws. A missing key gives a null id, which the
    // fragment later rejects with !!.
    mQuoteId = intent.extras!!.getString(ARG_QUOTE_ID)
    mJobId = intent.extras!!.getString(ARG_JOB_ID)
    val bundle = Bundle()
    // These keys must match the ones the fragment reads in its onCreate.
    bundle.putString("quoteId", mQuoteId)
    bundle.putString("jobId", mJobId)

    // After recreation savedInstanceState is non-null and the fragment manager restores the
    // existing fragment, so no second copy is added.
    savedInstanceState ?: supportFragmentManager.beginTransaction()
      .replace(R.id.lin_container, RequestReviewsJobDetailsFragment().apply {
        arguments = bundle
      }, "").commit()
    findViewById<ImageView>(R.id.btn_close).setOnClickListener {
      finish()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The action bar's up arrow closes the screen, the same as the close button.
      android.R.id.home -> {
        finish()
        return true
      }
    }
    return super.onOptionsItemSelected(item)
  }

  companion object {
    val ARG_QUOTE_ID = "quoteId"
    val ARG_JOB_ID = "jobId"
    fun getIntent(context: Context, quoteId: String, jobId: String): Intent {
      // The intent targets this class and uses this class's argument
      // keys.
      val intent = Intent(context, RequestReviewsJobDetailsActivity::class.java)
      intent.putExtra(ARG_QUOTE_ID, quoteId)
      intent.putExtra(ARG_JOB_ID, jobId)
      return intent
    }
  }
}
