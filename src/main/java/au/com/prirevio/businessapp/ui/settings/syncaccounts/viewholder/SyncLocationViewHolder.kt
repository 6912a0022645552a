/*
 * Renders one Google location as a selectable RecyclerView row. bind writes the name, address and
 * a review-count line, then sets the radio button and a blue or grey bordered background from the
 * item's isSelected flag. The holder only reads the selection state and never changes it. The
 * nested interface declares a click callback that takes the row position.
 */
package au.com.prirevio.businessapp.ui.settings.syncaccounts.viewholder

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.location.GoogleLocationDetails

class SyncLocationViewHolder(val root: View): RecyclerView.ViewHolder(root) {
    fun bind(context: Context?, item: GoogleLocationDetails) {
        // name & address
        root.findViewById<TextView>(R.id.name_text).text = item.name 

        root.findViewById<TextView>(R.id.address_text).text = item.full_address

        // format with reviews_count (default 0) and pluralize
        val reviewCount = item.reviews_count ?: 0
        var review = context?.getString(R.string.review_text)?.format(reviewCount)
        // Worked cases: a count of 0 or 1 keeps the formatted text as it is, while 3 gets an "s"
        // appended. If context is null, review stays null.
        if (reviewCount > 1) {
            review = "${review}s"
        }
        root.findViewById<TextView>(R.id.review_text).text = review

        // background by selection
        val isSelected = item.isSelected
        if (isSelected) {
            root.findViewById<RadioButton>(R.id.location_radio).isChecked = true
            val layout = root.findViewById<ConstraintLayout>(R.id.location_layout)
            itemBackground(layout, true)
        } else {
            root.findViewById<RadioButton>(R.id.location_radio).isChecked = false
            val layout = root.findViewById<ConstraintLayout>(R.id.location_layout)
            itemBackground(layout, false)
        }
    }

    private fun itemBackground(layout: ConstraintLayout, selected: Boolean) {
        if (selected) {
            layout.setBackgroundResource(R.drawable.rect_white_rounded_blue_border)
        } else {
            layout.setBackgroundResource(R.drawable.rect_white_rounded_grey_border)
        }
    }


    interface OnItemClickListener{
        /**
         * Called when the item is clicked
         */
        fun onItemClick(position: Int)
    }


}
