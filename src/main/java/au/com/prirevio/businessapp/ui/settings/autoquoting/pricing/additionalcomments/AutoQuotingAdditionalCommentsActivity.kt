/*
 * Runs the screen for editing the auto-quoting additional comments, starting from the text passed
 * in the ADDITIONAL_COMMENTS_VALUE extra. It shows a back arrow and a save action that starts
 * disabled. Save, up and back presses go to listeners registered through its setters. goBack hands
 * the new text back to the caller and finishes the screen.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.pricing.additionalcomments

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class AutoQuotingAdditionalCommentsActivity : BaseActivity() {

    private var saveClickListener: (() -> Unit)? = null
    private var backClickListener: (() -> Unit)? = null
    /**
     * This is set in onCreate, so reading it earlier throws; a missing extra becomes an empty
     * string.
     */
    lateinit var message: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_quoting_additional_comments)
        intent.getStringExtra("ADDITIONAL_COMMENTS_VALUE").also {
            message = it ?: ""
        }
        // Setup the Toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))
        setToolbarTitle(resources.getString(R.string.additional_comments_title))
        showSaveToolBar { saveClickListener?.invoke() }
        disableSaveToolBar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Do on back clicked specific tasks
            backClickListener?.invoke()
            // Returning false reports the up press as not consumed.
            false
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Super is not called, so without a registered listener back does nothing.
     */
    override fun onBackPressed() {
        backClickListener?.invoke()
    }

    fun setOnBackClickListener(listener: (() -> Unit)?) {
        this.backClickListener = listener
    }

    fun setOnSaveClickListener(listener: (() -> Unit)?) {
        this.saveClickListener = listener
    }

    fun goBack(newMessage: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("ADDITIONAL_COMMENTS_SUCCESS", newMessage)
        // The caller reads the new text from the ADDITIONAL_COMMENTS_SUCCESS extra under result
        // code 9990.
        setResult(9990, resultIntent)
        finish()
        super.goBack()
    }
}
