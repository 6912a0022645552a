/*
 * Feeds a list of JobDetailModel rows into a RecyclerView, inflating job_details_item for each row
 * and handing the binding to JobDetailsItemViewHolder. setJobDetails must be called before the
 * RecyclerView asks for the item count, because details starts as null. Row taps are reported by
 * position to the handler registered through setOnItemClickHandler.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.job_details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import javax.inject.Inject

class JobDetailsAdapter @Inject
constructor(context: Context) :
    RecyclerView.Adapter<JobDetailsItemViewHolder>() {

    private var details: List<JobDetailModel>? = null
    var context: Context = context
    private var onItemClickHandler: ((Int) -> Unit)? = null

    fun setJobDetails(mJobDetails: List<JobDetailModel>) {
        // Only stores the list; nothing here notifies the RecyclerView of the change.
        details = mJobDetails
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): JobDetailsItemViewHolder {

        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.job_details_item, viewGroup, false)

        return JobDetailsItemViewHolder(v)
    }

    override fun getItemCount(): Int {

        return details!!.size
    }

    override fun onBindViewHolder(holder: JobDetailsItemViewHolder, position: Int) {

        holder.bind(this.context, details!![position].title, details!![position].value, details!![position].isClickable) {
            // The handler is read when the tap happens, so a handler set after binding still
            // receives clicks.
            position -> onItemClickHandler?.invoke(position)
        }
    }

    fun setOnItemClickHandler(handler: (Int) -> Unit) {
        onItemClickHandler = handler
    }
}
