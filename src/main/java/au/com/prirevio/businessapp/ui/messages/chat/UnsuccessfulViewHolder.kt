/*
 * Fills one row with a criterion's description, and shows the tick icon and the text only when the
 * criterion's status is true.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R

class UnsuccessfulViewHolder(var root: View) : RecyclerView.ViewHolder(root) {

    fun bind(mQuote: RequestAvailability) {
        root.findViewById<TextView>(R.id.criteria).text = mQuote.description

        // Both branches set visibility because a recycled row keeps the previous item's state. A
        // false status hides both views.
        if (mQuote.status) {
            root.findViewById<ImageView>(R.id.ic_success).visibility =
                View.VISIBLE
            root.findViewById<TextView>(R.id.criteria).visibility =
                View.VISIBLE
        } else {
            root.findViewById<ImageView>(R.id.ic_success).visibility =
                View.GONE
            root.findViewById<TextView>(R.id.criteria).visibility =
                View.GONE
        }
    }
}
