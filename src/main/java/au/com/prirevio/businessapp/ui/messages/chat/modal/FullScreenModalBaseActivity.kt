/*
 * Shows a full-screen message whose title and body come from the ScreenModalType passed to
 * getIntent. getIntent stores that type in a companion field, and setupUI reads it back, so
 * getIntent must run before the activity starts and the most recent call decides what is shown.
 * The close and confirm buttons both go through modalClicked, which opens MainActivity only for
 * the SOMETHING_WENT_WRONG title and otherwise just finishes.
 */
package au.com.prirevio.businessapp.ui.messages.chat.modal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.MainActivity
import au.com.prirevio.businessapp.ui.views.show
import au.com.prirevio.businessapp.util.PhoneUtils

class FullScreenModalBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_full_screen_modal_base)

        val decor = window.decorView
        // Assigning the flag replaces any other system UI flags; the light status bar style asks
        // for dark icons so they stay visible on the white bar set next.
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        setupUI()
    }

    private fun setupUI() {
        findViewById<TextView>(R.id.text_title).text = screenModalType?.title
        findViewById<TextView>(R.id.text_body).text = screenModalType?.body
        findViewById<Button>(R.id.btn_confirm).show()

        // The body is matched by text, so INSUFFICIENT_CREDIT_BALANCE and OUTSTANDING_BILL also
        // match here, because their body strings equal SOMETHING_WENT_WRONG's.
        if (isContactSupportMessage(screenModalType?.body)) {
            findViewById<TextView>(R.id.text_body).text = Html.fromHtml(getString(R.string.something_went_wrong_body))
        }

        findViewById<ImageView>(R.id.toolbar_close_button).setOnClickListener {
            modalClicked()
        }
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            modalClicked()
        }
        findViewById<TextView>(R.id.text_body).setOnClickListener {
            if (isContactSupportMessage(screenModalType?.body)) {
                // The tap only dials when the body matched a support message; otherwise the click
                // does nothing.
                PhoneUtils.dialAction(this, getString(R.string.support_number_for_billing))
            }
        }
    }

    private fun modalClicked() {
        if (isSomethingWentWrong(screenModalType?.title)) {
            goToMain()
        } else {
            finish()
        }
    }

    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // NO_HISTORY keeps the opened MainActivity out of the back stack once the user leaves it.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(intent)
        finish()
    }

    private fun isSomethingWentWrong(title: String?): Boolean {
        // This check compares titles, and every title is different, so only SOMETHING_WENT_WRONG
        // leads to MainActivity.
        return ScreenModalType.SOMETHING_WENT_WRONG.title == title
    }

    private fun isContactSupportMessage(body: String?): Boolean {
        return body == ScreenModalType.SOMETHING_WENT_WRONG.body
    }

    enum class ScreenModalType(val title: String, val body: String) {
        INSUFFICIENT_CREDIT_BALANCE("Insufficient credit balance", "Please contact our customer support team on 1300 000 000 to help get this sorted."),
        OUTSTANDING_BILL("Outstanding bill", "Please contact our customer support team on 1300 000 000 to help get this sorted."),
        RESTRICTED_ACCESS("Restricted access", "You have restricted access. Please ask your business admin to enable permissions for quoting."),
        SOMETHING_WENT_WRONG("Oops, something went wrong!", "Please contact our customer support team on 1300 000 000 to help get this sorted.")
    }

    companion object {
        /**
         * The value lives on the class rather than on an activity instance, so it is shared by
         * every instance and is null until getIntent is called.
         */
        var screenModalType: ScreenModalType? = null
        fun getIntent(context: Context, modalType: ScreenModalType): Intent {
            screenModalType = modalType
            return Intent(context, FullScreenModalBaseActivity::class.java)
        }
    }

}
