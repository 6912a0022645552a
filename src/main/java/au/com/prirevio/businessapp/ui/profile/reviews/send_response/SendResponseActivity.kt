/*
 * Hosts the screen for writing a reply to one review, which arrives as a serializable extra and is
 * handed to a SendResponseFragment. The fragment is kept in a field so the activity can ask
 * whether text was typed and pass activity results to its callBackManager. Both the back key and
 * the toolbar up arrow go through a check that closes the screen at once when nothing was typed,
 * and otherwise asks the user to confirm. The companion object builds the intent that opens the
 * screen and an extras-only result intent holding a review id and reply text.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.send_response

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.Review
import au.com.prirevio.businessapp.ui.BaseActivity

class SendResponseActivity : BaseActivity() {

    /**
     * Set in onCreate, either to a new instance or to the one restored under its tag.
     */
    private lateinit var fragment: SendResponseFragment
    private lateinit var currentReview: Review

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_response)

        val typeFace = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(getString(R.string.review_send_reply), typeFace)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))
        // The send button starts hidden, and getToolbarSendButton gives other code a handle to it.
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_send_button).visibility = View.GONE
        // The review extra is required, and getIntent stores it under REVIEW.
        val extras = intent.extras!!
        currentReview = extras.getSerializable(REVIEW) as Review

        // Only on a fresh start, because after recreation a second replace would swap out the
        // restored fragment and lose its typed text.
        if (savedInstanceState == null) {
            fragment = SendResponseFragment.newInstance(currentReview)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.lin_container, fragment, "SendResponseFragment")
                .commit()
        } else {
            // The fragment manager restores the fragment after recreation
            (supportFragmentManager.findFragmentByTag("SendResponseFragment") as? SendResponseFragment)?.let {
                fragment = it
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow follows the same confirmation path as the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun getToolbarSendButton(): TextView {
        return findViewById<Toolbar>(R.id.toolbar).findViewById(R.id.toolbar_send_button)
    }

    /**
     * The super call is skipped, so the screen closes only through finish in showCloseModal.
     */
    override fun onBackPressed() {
        showCloseModal()
    }

    private fun showCloseModal() {

        // With no text typed there is nothing to lose, so the screen closes without a dialog.
        if (!fragment.hasInputText) {
            finish()
            return
        }

        // OK throws away the draft and finishes; Cancel only closes the dialog and keeps editing.
        AlertDialog.Builder(this)
                .setTitle(
                        Html.fromHtml("<b>${resources.getString(R.string.dialog_cancel_review_title)}</b>")
                )
                .setMessage(resources.getString(R.string.dialog_cancel_review))
                .setPositiveButton(
                        resources.getString(R.string.dialog_action_ok).capitalize()
                ) { dialog, _ ->
                    finish()
                    dialog.dismiss()
                }
                .setNegativeButton(
                        resources.getString(R.string.dialog_action_cancel).capitalize()
                ) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passes every result on, unfiltered, to the fragment's callback manager.
        fragment.callBackManager
                .onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        const val REVIEW = "REVIEW"
        /**
         * ARG_ID and ARG_CONTENT are the extra keys of the intent built by getResultIntent.
         */
        const val ARG_ID = "reviewId"
        const val ARG_CONTENT = "reviewContent"

        //Intents for SendResponseActivity
        fun getIntent(context: Context, review: Review): Intent {
            return Intent(context, SendResponseActivity::class.java)
                    .putExtra(REVIEW, review)
        }

        //Result intents
        fun getResultIntent(reviewId: Int, response: String): Intent {
            // Has no target component and serves only as a carrier for result extras.
            return Intent()
                    .putExtra(ARG_ID, reviewId)
                    .putExtra(ARG_CONTENT, response)
        }
    }
}
