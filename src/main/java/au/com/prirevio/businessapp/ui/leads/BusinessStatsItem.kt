/*
 * Groupie list item that binds one BusinessStat into item_business_stats, showing its title and
 * value. Taps on the container are passed to clickListener when one is set. The divider is hidden
 * at odd positions, and a null value is shown as the text "null".
 */
package au.com.prirevio.businessapp.ui.leads

import android.content.Context
import android.view.View
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemBusinessStatsBinding
import com.xwray.groupie.viewbinding.BindableItem

class BusinessStatsItem(
    var context: Context?,
    private val businessStat: BusinessStat,
    var clickListener: ((BusinessStat) -> Unit)?
) : BindableItem<ItemBusinessStatsBinding>() {

    override fun initializeViewBinding(view: View): ItemBusinessStatsBinding = ItemBusinessStatsBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_business_stats

    override fun bind(view: ItemBusinessStatsBinding, position: Int) {
        view.title.text = businessStat.title
        view.value.text = businessStat.value.toString()
        view.divider.visibility = if (position % 2 == 1) View.INVISIBLE else View.VISIBLE
        view.container.setOnClickListener {
            clickListener?.invoke(businessStat)
        }
    }
}
