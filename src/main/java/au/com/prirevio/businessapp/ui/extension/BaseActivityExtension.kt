/*
 * Shows a confirm-or-cancel alert over an activity with its toggle area hidden, running the
 * optional callback on confirm.
 */
package au.com.prirevio.businessapp.ui.extension

import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.alert.OFAlertView

fun BaseActivity.showConfirmationAlert(
    title: String,
    message: String,
    confirm: String,
    cancel: String,
    onConfirmListener: (() -> Unit)? = null
){
    val view = OFAlertView(this, title, message)
    view.show()

    view.setCancelButtonText(cancel)
    view.setConfirmButtonText(confirm)
    view.hideToggleLayout()

    // With no listener given, the confirm handler runs nothing extra.
    view.setOnConfirmClickListener {
        onConfirmListener?.invoke()
    }
}
