/*
 * Lets the user edit a message text passed in the launching Intent and return the edited version
 * to the caller. getIntent stores the text under MESSAGE. onCreate loads it into the EditText and
 * shows the toolbar save button. Save sends the current text back under the same key before
 * finishing. Leaving through the back arrow sets no result.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class EditMessageActivity : BaseActivity() {

    companion object {
        // Intent extras
        const val MESSAGE = "message"

        // Request codes
        const val EDIT_MESSAGE_CODE = 1001

        fun getIntent(context: Context, msg: String): Intent {
            val intent = Intent(context, EditMessageActivity::class.java)
            intent.putExtra(MESSAGE, msg)

            return intent
        }
    }

    lateinit var msgContent: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_message)
        // With no extra, the editor opens empty.
        msgContent = intent.extras?.getString(MESSAGE) ?: ""

        // Set title
        val typeface = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(getString(R.string.reviews_message),typeface)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))

        // Set click
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_save_button).visibility = View.VISIBLE
        findViewById<EditText>(R.id.edit_text_message).setText(msgContent)
        // The text is read when save is tapped, so the returned message includes every edit made
        // up to that point.
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_save_button).setOnClickListener {
            val intent = Intent()
            intent.putExtra(MESSAGE, findViewById<EditText>(R.id.edit_text_message).text.toString())

            // EDIT_MESSAGE_CODE goes back as the result code, so the caller must compare
            // resultCode against it rather than RESULT_OK.
            setResult(EDIT_MESSAGE_CODE, intent)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Finishing here without setResult leaves the caller with RESULT_CANCELED, and the
            // edited text is discarded.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
