/*
 * Builds alerts from a fragment or an activity. Each call creates an alert view, shows it, sets
 * its button labels, hides its toggle area and wires optional callbacks to the buttons. Fragment
 * variants use the host activity, and the fixed-text variant takes every label from string
 * resources.
 */
package au.com.prirevio.businessapp.ui.extension

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.alert.OFAlertView

fun BaseFragment.showAlert(
    title: String,
    subTitle: String,
    cancelText: String? = null,
    confirmText: String,
    onConfirmListener: (() -> Unit)? = null
){
    // The non-null assertion throws if the fragment has no activity, so call this only while
    // attached.
    val view = OFAlertView(this.activity!!, title, subTitle)
    view.show()

    // The cancel button is only shown when a cancel text is given
    val cancelBtn = cancelText ?: this.activity!!.resources.getString(R.string.cancel)
    view.setCancelButtonText(cancelBtn)
    // Passing null, for example, still sets the fallback cancel label but hides that button; only
    // confirm gets a callback here.
    view.shouldShowCancelButton(cancelText != null)
    view.setConfirmButtonText(confirmText)

    view.hideToggleLayout()

    view.setOnConfirmClickListener {
        onConfirmListener?.invoke()
    }
}

/**
 * Unlike the overload above, cancel text is required and the cancel button gets its own optional
 * callback.
 */
fun BaseFragment.showAlert(
    title: String,
    subTitle: String,
    cancelText: String,
    confirmText: String,
    onCancelListener: (() -> Unit)? = null,
    onConfirmListener: (() -> Unit)? = null
){
    val view = OFAlertView(this.activity!!, title, subTitle)
    view.show()

    view.setCancelButtonText(cancelText)
    view.setConfirmButtonText(confirmText)
    view.hideToggleLayout()

    view.setOnCancelClickListener {
        onCancelListener?.invoke()
    }

    view.setOnConfirmClickListener {
        onConfirmListener?.invoke()
    }
}

/**
 * The title, message and button labels come from string resources; only confirm runs the callback.
 */
fun BaseFragment.showChangeWillLostAlert(
    onConfirmListener: (() -> Unit)? = null
){
    val view = OFAlertView(this.activity!!,
    this.activity!!.resources.getString(R.string.are_you_sure),
    this.activity!!.resources.getString(R.string.changes_will_lost))

    view.show()
    view.setCancelButtonText(this.activity!!.resources.getString(R.string.cancel))
    view.setConfirmButtonText(this.activity!!.resources.getString(R.string.ok))
    view.hideToggleLayout()

    view.setOnConfirmClickListener {
        onConfirmListener?.invoke()
    }
}

fun BaseActivity.showAlert(
    title: String,
    subTitle: String,
    cancelText: String,
    confirmText: String,
    onCancelListener: (() -> Unit)? = null,
    onConfirmListener: (() -> Unit)? = null
){
    val view = OFAlertView(this, title, subTitle)
    view.show()

    view.setCancelButtonText(cancelText)
    view.setConfirmButtonText(confirmText)
    view.hideToggleLayout()

    view.setOnCancelClickListener {
        onCancelListener?.invoke()
    }

    view.setOnConfirmClickListener {
        onConfirmListener?.invoke()
    }
}
