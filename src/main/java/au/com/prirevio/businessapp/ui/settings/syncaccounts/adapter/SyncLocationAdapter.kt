/*
 * Renders GoogleLocationDetails items as radio-style rows and forwards taps to a single position
 * callback. setData replaces the list as a whole and rebinds every row. The owner of the callback
 * decides which item is selected and hands the list back.
 */
package au.com.prirevio.businessapp.ui.settings.syncaccounts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.location.GoogleLocationDetails
import au.com.prirevio.businessapp.ui.settings.syncaccounts.viewholder.SyncLocationViewHolder

class SyncLocationAdapter(var context: Context?) :
    RecyclerView.Adapter<SyncLocationViewHolder>() {
    /**
     * Holds the caller's list itself, so changes the caller makes to the items' flags show up on
     * the next bind.
     */
    private var locationList: List<GoogleLocationDetails> = emptyList()
    /**
     * Null until setOnClickListener is called; taps before then do nothing.
     */
    private var clickHandler: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyncLocationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem: View = layoutInflater.inflate(R.layout.item_google_location, parent, false)
        return SyncLocationViewHolder(listItem)
    }

    override fun getItemCount(): Int {
        return locationList.size
    }

    override fun onBindViewHolder(holder: SyncLocationViewHolder, position: Int) {
        holder.bind(context, locationList[position])

        // The position is captured when the row is bound, and setData's full rebind keeps it
        // current. The row and its radio button report the same position.
        holder.root.findViewById<ConstraintLayout>(R.id.location_layout).setOnClickListener {
            clickHandler?.invoke(position)
        }

        holder.root.findViewById<RadioButton>(R.id.location_radio).setOnClickListener {
            clickHandler?.invoke(position)
        }
    }

    fun setData(list: List<GoogleLocationDetails>) {
        locationList = list
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (Int) -> Unit) {
        clickHandler = listener
    }
}
