/*
 * Groupie list row that shows one usp string, with a delete button only when editEnabled is true.
 * Groupie binds the item_usp layout through initializeViewBinding, then calls bind, which wires
 * both click listeners to report the row's adapter position.
 */
package au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails

import android.content.Context
import android.view.View
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemUspBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Both callbacks are nullable, and a null one makes its click do nothing. The fields are var, so a
 * change shows on the next bind.
 */
class UspItem(var context: Context?, var usp : String, var editEnabled: Boolean, var deleteListener: ((position: Int) -> Unit)?, var clickListener: ((position: Int) -> Unit)?) : BindableItem<ItemUspBinding>() {


    override fun initializeViewBinding(view: View): ItemUspBinding {
        return ItemUspBinding.bind(view)
    }

    override fun bind(view: ItemUspBinding, position: Int) {
        // Delete button only shown in edit mode; clicks report the item position
        if (editEnabled) view.btnDeleteUsp.visibility = View.VISIBLE else view.btnDeleteUsp.visibility = View.GONE
        view.btnDeleteUsp.setOnClickListener { deleteListener?.invoke(position) }
        view.uspItemContainer.setOnClickListener { clickListener?.invoke(position) }
        view.uspText.text = usp
    }

    override fun getLayout(): Int {
        return R.layout.item_usp
    }
}
