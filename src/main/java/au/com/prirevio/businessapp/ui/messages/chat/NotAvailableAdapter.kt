/*
 * Binds a list of RequestAvailability items to rows inflated from not_available_items, and hands
 * each row to NotAvailableViewHolder.bind. setData replaces the list without notifying, so callers
 * must call a notify method afterwards, as NotAvailableActivity does.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R

class NotAvailableAdapter(var context: Context) :
    RecyclerView.Adapter<NotAvailableViewHolder>() {
    private var items: List<RequestAvailability> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotAvailableViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.not_available_items, parent, false)

        return NotAvailableViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotAvailableViewHolder, position: Int) {

        // position stays below items.size because getItemCount reports that same size.
        holder.bind(this.items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(quote: List<RequestAvailability>) {
        this.items = quote
    }
}
