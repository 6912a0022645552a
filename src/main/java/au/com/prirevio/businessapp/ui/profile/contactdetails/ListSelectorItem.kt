/*
 * A Groupie row that shows one label and, when its text is tapped, passes that same label to
 * clickListener.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails

import android.content.Context
import android.view.View

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemListSelectorBinding

import com.xwray.groupie.viewbinding.BindableItem

class ListSelectorItem(var context: Context?, var name: String, var clickListener: ((name: String) -> Unit)?): BindableItem<ItemListSelectorBinding>() {

    override fun getLayout(): Int = R.layout.item_list_selector

    override fun initializeViewBinding(view: View): ItemListSelectorBinding = ItemListSelectorBinding.bind(view)

    override fun bind(view: ItemListSelectorBinding, position: Int) {
        view.selectorItemName.text = name

        // Each bind replaces the earlier handler, so a recycled row reports its current name.
        view.selectorItemName.setOnClickListener {
            clickListener?.invoke(name)
        }

    }
}
