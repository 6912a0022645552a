/*
 * Binds one unique selling point string into a row's text view and gives the row the minimum line
 * count chosen by its adapter.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R

class UniqueSellingPointsViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }

    fun bind(item: String, listener: OnItemClickListener?, minLine: Int) {
        // Only the row whose text equals the add_usp string resource gets a click handler and the
        // lightgrey5 text colour. The comparison uses the untrimmed item, while the displayed text
        // is trimmed.
        if(item == root.context.resources.getString(R.string.add_usp)){
            root.findViewById<TextView>(R.id.text_unique_selling_point).minLines = minLine
            root.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound.
                listener?.onItemClick(adapterPosition)
            }
            root.findViewById<TextView>(R.id.text_unique_selling_point).setTextColor(
                ContextCompat.getColor(root.context,
                    R.color.lightgrey5
                ))
        }else{
            root.findViewById<TextView>(R.id.text_unique_selling_point).minLines = minLine
        }
        root.findViewById<TextView>(R.id.text_unique_selling_point).text = item.trim()
    }
}
