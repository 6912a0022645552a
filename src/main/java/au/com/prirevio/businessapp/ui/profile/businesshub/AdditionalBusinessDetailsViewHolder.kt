/*
 * Fills one list row from a DetailType, setting the title, description and button label through
 * the view's context, and reports button taps to the caller as the row's adapter position.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R

class AdditionalBusinessDetailsViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    fun bind(type: DetailType, clickListener: (Int) -> Unit) {
        root.findViewById<TextView>(R.id.detail_type_title).text = type.title(root.context)
        root.findViewById<TextView>(R.id.detail_type_description).text = type.description(root.context)
        root.findViewById<Button>(R.id.detail_type_button).apply {
            text = type.buttonLabel(root.context)
        }
        // The position is read when the tap happens, not at bind time, so it follows the row's
        // current place.
        root.findViewById<Button>(R.id.detail_type_button).setOnClickListener {
            clickListener(adapterPosition)
        }
    }
}
