/*
 * Adapter for the horizontal list of unique selling points. It creates holders from
 * item_unique_selling_points and passes each string, the shared click listener and a minimum line
 * count into UniqueSellingPointsViewHolder.bind.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R

class UniqueSellingPointsAdapter: RecyclerView.Adapter<UniqueSellingPointsViewHolder>(){

    private var listener: UniqueSellingPointsViewHolder.OnItemClickListener? = null
    fun setOnClickListener(listener: UniqueSellingPointsViewHolder.OnItemClickListener) {
        this.listener = listener
    }
    /**
     * Must be assigned before the adapter is used, because getItemCount or a bind before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<String>
    /**
     * Applied as minLines to every row's text, and the default of 0 sets no minimum.
     */
    var minLine = 0

    override fun onBindViewHolder(holder: UniqueSellingPointsViewHolder, position: Int) {
        holder.bind(items[position], listener, minLine)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniqueSellingPointsViewHolder {
        return UniqueSellingPointsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_unique_selling_points,
                parent,
                false)
        )
    }

    override fun getItemCount(): Int = items.size

}
