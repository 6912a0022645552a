/*
 * Renders one credential document as a Groupie row with its name, a status badge coloured by its
 * status, an optional delete button and a loader. Each bind starts a 1.5-second animation that
 * moves the loader's progress from 0 to 100. A row whose id is 0 shows the loader instead of the
 * divider line. The delete button passes the row's id to the listener.
 */
package au.com.prirevio.businessapp.ui.profile.credentialsdetails

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemCredentialsDetailsBinding

import com.xwray.groupie.viewbinding.BindableItem

class CredentialsItem(
    var context: Context?,
    var credentialType: CredentialType,
    var id:Int,
    var fileName:String,
    var status:String,
    var editEnabled:Boolean,
    var deleteListener: ((Int) -> Unit)?,
) :
    BindableItem<ItemCredentialsDetailsBinding>() {

    override fun bind(view: ItemCredentialsDetailsBinding, position: Int) {
        view.documentName.text = fileName
        // An unknown status string falls back to the Pending label, which matches the else branch
        // below that applies the pending badge.
        view.documentStatus.text =
            CredentialStatus.values().find { it.status == status }?.displayMessage
                ?: CredentialStatus.PENDING.displayMessage
        view.documentDeleteBtn.visibility = if (editEnabled) View.VISIBLE else View.GONE
        // A new animation is built on every bind, so a recycled row starts again from 0.
        val progressBarAnimation =
            ProgressBarAnimation(view.credentialLoader, 0f, 100f)
        progressBarAnimation.duration = 1500
        view.credentialLoader.startAnimation(progressBarAnimation)
        view.documentDeleteBtn.setOnClickListener {
            // Sends this item's id rather than the adapter position, so the caller finds the
            // document by id.
            deleteListener?.let { it.invoke(id) }
        }
        view.credentialLoader.visibility = if(id == 0) View.VISIBLE else View.GONE
        if(id == 0){
            view.credentialLoader.visibility = View.VISIBLE
            view.credentialsBreakline.visibility = View.GONE
        }else{
            view.credentialLoader.visibility = View.GONE
            view.credentialsBreakline.visibility = View.VISIBLE
        }
        // Compares the raw status string, so only "approved" and "rejected" get their own colours;
        // any other value, including "none", gets the grey pending style.
        when(status){
            CredentialStatus.APPROVED.status -> {
                view.documentStatus.background = context?.resources?.getDrawable(R.drawable.rounded_status_approved)
                context?.resources?.getColor(R.color.verification_verified)?.let {
                    view.documentStatus.setTextColor(it)
                }
            }
            CredentialStatus.REJECTED.status -> {
                view.documentStatus.background = context?.resources?.getDrawable(R.drawable.rounded_status_rejected)
                context?.resources?.getColor(R.color.fired_up)?.let {
                    view.documentStatus.setTextColor(it)
                }
            }
            else->{
                view.documentStatus.background = context?.resources?.getDrawable(R.drawable.rounded_status_pending)
                context?.resources?.getColor(R.color.grey6)?.let {
                    view.documentStatus.setTextColor(it)
                }
            }
        }
    }

    class ProgressBarAnimation(
        private val progressBar: ProgressBar,
        private val from: Float,
        private val to: Float
    ) : Animation() {
        /**
         * Interpolates linearly: with from 0, to 100 and interpolatedTime 0.25, progress becomes
         * 25, and toInt drops any fraction.
         */
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            val value = from + (to - from) * interpolatedTime
            progressBar.progress = value.toInt()
        }
    }

    override fun initializeViewBinding(view: View) = ItemCredentialsDetailsBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_credentials_details
}
