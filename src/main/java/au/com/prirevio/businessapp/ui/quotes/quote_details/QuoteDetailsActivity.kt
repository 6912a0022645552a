/*
 * Hosts the quote details screen. It reads a quote id and a job id from the launch Intent, sets
 * the toolbar with an up arrow, and places QuoteDetailsFragment in lin_container on first
 * creation. Use getIntent to build the launch Intent, because onCreate force-unwraps the extras.
 */
package au.com.prirevio.businessapp.ui.quotes.quote_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class QuoteDetailsActivity : BaseActivity() {

    private var mQuoteId : String? = null
    private var mJobId : String? = null

    companion object {
        /**
         * These keys are shared by getIntent and onCreate, so renaming one must be matched in
         * both.
         */
        val ARG_QUOTE_ID = "quoteId"
        val ARG_JOB_ID = "jobId"

        fun getIntent(context: Context, quoteId : String, jobId : String): Intent {
            val intent = Intent(context, QuoteDetailsActivity::class.java)
            intent.putExtra(ARG_QUOTE_ID, quoteId)
            intent.putExtra(ARG_JOB_ID, jobId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_details)
        setSupportActionBar(findViewById(R.id.toolbarBase))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // This throws if the activity is started with no extras, while a missing key just passes a
        // null id to the fragment.
        mQuoteId = intent.extras!!.getString(ARG_QUOTE_ID)
        mJobId = intent.extras!!.getString(ARG_JOB_ID)

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, which a new replace would discard.
        if (savedInstanceState == null) {
            val fragment = QuoteDetailsFragment.newInstance(mQuoteId, mJobId)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.lin_container, fragment, "QuoteDetailsFragment")
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes this activity, returning to whichever screen launched it.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
