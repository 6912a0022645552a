/*
 * Shows a business's unique selling points as a horizontal list, or an empty message with an add
 * button when there are none. setupUniqueSellingPoints first switches visibility between these two
 * states. It then measures the items to find the largest line count. Finally it builds a new
 * adapter that carries that count, the items and a click listener forwarding to
 * BusinessHubListener.onEditUspClick. The measured count lets every row reserve the same number of
 * lines.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.leads.SpacesItemDecoration

class UniqueSellingPointsView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    init {
        View.inflate(context, R.layout.view_unique_selling_points, this)
    }

    fun setupUniqueSellingPoints(items: List<String>, listener:BusinessHubListener) {
        // With no items, the see-all button and the list are hidden and the empty description and
        // add button are shown; otherwise the reverse.
        if(items.isEmpty()){
            findViewById<TextView>(R.id.see_all_usp_button).visibility = View.GONE
            findViewById<RecyclerView>(R.id.unique_selling_points_recycler_view).visibility = View.GONE
            findViewById<TextView>(R.id.empty_usp_description).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_add_usp).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.see_all_usp_button).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.unique_selling_points_recycler_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.empty_usp_description).visibility = View.GONE
            findViewById<Button>(R.id.btn_add_usp).visibility = View.GONE
        }

        val uniqueSellingPointsLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val uniqueSellingPointsAdapter = UniqueSellingPointsAdapter()

        var minRecycleViewLine = 0

        // Each item is set in turn on the text_unique_selling_point view in this layout and its
        // lineCount is read, keeping the largest. For example, items that take 1, 3 and 2 lines
        // give a minimum of 3.
        items.forEach {
            findViewById<TextView>(R.id.text_unique_selling_point).text = it
            if(findViewById<TextView>(R.id.text_unique_selling_point).lineCount > minRecycleViewLine){
                minRecycleViewLine = findViewById<TextView>(R.id.text_unique_selling_point).lineCount
            }
        }
        uniqueSellingPointsAdapter.minLine = minRecycleViewLine
        uniqueSellingPointsAdapter.items = items
        findViewById<RecyclerView>(R.id.unique_selling_points_recycler_view).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.unique_selling_points_recycler_view).layoutManager =
            uniqueSellingPointsLayoutManager
        findViewById<RecyclerView>(R.id.unique_selling_points_recycler_view).adapter =
            uniqueSellingPointsAdapter
        findViewById<RecyclerView>(R.id.unique_selling_points_recycler_view)
            .addItemDecoration(SpacesItemDecoration(16))
        // The clicked position is ignored, so any click that reaches this listener calls
        // onEditUspClick.
        uniqueSellingPointsAdapter.setOnClickListener(object : UniqueSellingPointsViewHolder.OnItemClickListener {
            override fun onItemClick(position: Int) {
                listener.onEditUspClick()
            }
        })

    }
}
