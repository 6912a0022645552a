/*
 * Binds a list of RequestAvailability rows to UnsuccessfulViewHolder items inflated from
 * unsuccessful_items. The list starts empty, and setData replaces all of it at once.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R

class UnsuccessfulAdapter(
    var context: Context,
) : RecyclerView.Adapter<UnsuccessfulViewHolder>() {
    /**
     * This list is empty until setData is called, so getItemCount returns zero before any data
     * arrives.
     */
    private var mQuote: List<RequestAvailability> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnsuccessfulViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.unsuccessful_items,
            parent, false
        )
        return UnsuccessfulViewHolder(view)
    }

    override fun onBindViewHolder(holder: UnsuccessfulViewHolder, position: Int) {
        holder.bind(mQuote[position])
    }

    override fun getItemCount(): Int {
        return mQuote.size
    }

    /**
     * Keeps the given list reference and does not notify; the caller must call
     * notifyDataSetChanged afterwards.
     */
    fun setData(quote: List<RequestAvailability>) {
        this.mQuote = quote
    }
}
