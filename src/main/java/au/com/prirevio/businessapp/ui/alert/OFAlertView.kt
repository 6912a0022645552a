/*
 * Shows a centred confirmation dialog with a title, a subtitle, a description with a tappable
 * phrase, a tick toggle and cancel and confirm buttons. Callers register handlers through the
 * setOn methods and then show the dialog. The click listeners read those handlers only when
 * tapped, so handlers may be set before or after showing. The text, visibility and enable helpers
 * look up views from the layout set in onCreate, so they need the dialog to be created first.
 */
package au.com.prirevio.businessapp.ui.alert

import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.views.shouldShow
import au.com.prirevio.businessapp.util.setClickablePhrase

class OFAlertView(
        val activity: Activity,
        var title: String,
        var subTitle: String
) : Dialog(activity) {
    private var confirmHandler: ((Boolean) -> Unit)? = null
    private var cancelHandler: ((Boolean) -> Unit)? = null
    private var descHandler: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call has to come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.prirevio_alert_view)

        window?.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        // The transparent background removes the default dialog frame, so only the layout's own
        // drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<TextView>(R.id.title_textview).text = title
        findViewById<TextView>(R.id.subtitle_textview).text = subTitle

        val clickablePhraseTextView = findViewById<TextView>(R.id.desc_textview)
        clickablePhraseTextView.setClickablePhrase(
            fullText = activity.resources.getString(R.string.confirm_request_refund),
            clickablePhrase = "refund request policy",
            shouldBoldPhrase = false,
            phraseColor = activity.resources.getColor(R.color.add_note_toolbar)
        ) {
            // Every handler in this dialog is passed true.
            descHandler?.invoke(true)
        }

        // Button Handlers
        findViewById<Button>(R.id.tick_button).setOnClickListener {
            toggleTickButton()
        }

        findViewById<Button>(R.id.cancal_button).setOnClickListener {
            // The dialog is dismissed before the handler runs, so the handler can open another
            // dialog or screen.
            dismiss()
            cancelHandler?.invoke(true)
        }

        findViewById<Button>(R.id.confirm_button).setOnClickListener {
            dismiss()
            confirmHandler?.invoke(true)
        }
    }

    fun setCancelButtonText(text: String){
        findViewById<Button>(R.id.cancal_button).text = text
    }

    fun setConfirmButtonText(text: String){
        findViewById<Button>(R.id.confirm_button).text = text
    }

    fun hideToggleLayout() {
        findViewById<ConstraintLayout>(R.id.toggle_layout).visibility = View.GONE
    }

    private fun toggleTickButton() {
        findViewById<Button>(R.id.tick_button).isSelected = !findViewById<Button>(R.id.tick_button).isSelected
        // Confirm is enabled only while the tick is selected. For example, the first tap selects
        // the tick and enables confirm, and a second tap clears the tick and disables it.
        findViewById<Button>(R.id.confirm_button).isEnabled = findViewById<Button>(R.id.tick_button).isSelected
    }

    fun setOnConfirmClickListener(listener: ((Boolean) -> Unit)?) {
        this.confirmHandler = listener
    }

    fun setOnCancelClickListener(listener: ((Boolean) -> Unit)?) {
        this.cancelHandler = listener
    }

    fun setOnDescClickListener(listener: ((Boolean) -> Unit)?) {
        this.descHandler = listener
    }

    /**
     * Called with no argument, this disables confirm. Passing true enables it.
     */
    fun disableConfirmButton(enabled: Boolean = false){
        findViewById<Button>(R.id.confirm_button).isEnabled = enabled
    }

    /**
     * @param show: Boolean if true, show cancel button else hide it. Pass no argument
     * if you want to show it.
     */
    fun shouldShowCancelButton(show: Boolean = true) {
        findViewById<Button>(R.id.cancal_button).shouldShow(show)
    }
}
