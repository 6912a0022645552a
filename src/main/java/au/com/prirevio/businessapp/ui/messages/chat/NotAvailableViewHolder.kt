/*
 * Fills one criteria row with its description. When status is true, it shows both the text and the
 * success icon; when false, it hides both with GONE, so false criteria take no space in the list.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.not_available_items.view.*

class NotAvailableViewHolder(var root: View) : RecyclerView.ViewHolder(root) {
    fun bind(mQuote: RequestAvailability) {

        root.criteria.text = mQuote.description

        if (mQuote.status) {
            root.ic_success.visibility = View.VISIBLE
            root.criteria.visibility = View.VISIBLE
        } else {
            root.ic_success.visibility = View.GONE
            root.criteria.visibility = View.GONE

        }

    }
}
