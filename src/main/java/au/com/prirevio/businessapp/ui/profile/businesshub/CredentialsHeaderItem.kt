/*
 * Groupie item that writes the given credential type title into the header text view of
 * item_credentials_header, serving as the header of each credentials Section.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.Context
import android.view.View

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemCredentialsHeaderBinding

import com.xwray.groupie.viewbinding.BindableItem

class CredentialsHeaderItem(var context: Context?, var credentialType: String) :
	BindableItem<ItemCredentialsHeaderBinding>() {

	override fun initializeViewBinding(view: View): ItemCredentialsHeaderBinding {
		return ItemCredentialsHeaderBinding.bind(view)
	}

	override fun bind(viewBinding: ItemCredentialsHeaderBinding, position: Int) {
		viewBinding.credentialHeader.text = credentialType
	}

	override fun getLayout(): Int {
		return R.layout.item_credentials_header
	}
}
