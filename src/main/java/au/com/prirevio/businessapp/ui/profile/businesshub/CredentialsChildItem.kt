/*
 * Renders one credential document row in a Groupie list: bind turns the raw state string into a
 * CredentialStatus and writes the file name, then setStatus styles the status badge with a
 * drawable and text colour chosen per status.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.Context
import android.view.View
import android.widget.TextView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemCredentialsChildBinding
import au.com.prirevio.businessapp.ui.profile.credentialsdetails.CredentialStatus

import com.xwray.groupie.viewbinding.BindableItem

class CredentialsChildItem(
	var context: Context?,
	var label: String,
	var status: String
) : BindableItem<ItemCredentialsChildBinding>() {

	override fun initializeViewBinding(view: View): ItemCredentialsChildBinding {
		return ItemCredentialsChildBinding.bind(view)
	}

	override fun bind(viewBinding: ItemCredentialsChildBinding, position: Int) {
		// The lowercased state is compared with the status strings of APPROVED and REJECTED; any
		// other value, including an empty or unknown state, is shown as PENDING.
		val status = when (status.toLowerCase()) {
			CredentialStatus.APPROVED.status -> CredentialStatus.APPROVED
			CredentialStatus.REJECTED.status -> CredentialStatus.REJECTED
			else -> CredentialStatus.PENDING
		}
		viewBinding.credentialFilename.text = label
		val credentialStatus = viewBinding.credentialStatus
		setStatus(credentialStatus, status)
	}

	/**
	 * Each resource lookup sits behind a safe call, so with a null context the background is set
	 * to null and the text colour is left as it was, while visibility and text are still applied.
	 */
	fun setStatus(credentialStatus: TextView, status: CredentialStatus) {
		credentialStatus.visibility = View.VISIBLE
		credentialStatus.text = status.displayMessage
		when (status) {
			CredentialStatus.APPROVED -> {
				credentialStatus.background =
					context?.resources?.getDrawable(R.drawable.rounded_status_approved)
				context?.resources?.let {
					credentialStatus.setTextColor(it.getColor(R.color.verification_verified))
				}
			}

			CredentialStatus.PENDING -> {
				credentialStatus.background =
					context?.resources?.getDrawable(R.drawable.rounded_status_pending)
				context?.resources?.let {
					credentialStatus.setTextColor(it.getColor(R.color.grey6))
				}
			}

			CredentialStatus.REJECTED -> {
				credentialStatus.visibility = View.VISIBLE
				credentialStatus.background =
					context?.resources?.getDrawable(R.drawable.rounded_status_rejected)
				context?.resources?.let {
					credentialStatus.setTextColor(it.getColor(R.color.fired_up))
				}
			}
		}
	}

	override fun getLayout(): Int {
		return R.layout.item_credentials_child
	}
}
