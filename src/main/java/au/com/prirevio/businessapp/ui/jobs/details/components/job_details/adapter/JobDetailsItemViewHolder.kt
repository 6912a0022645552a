/*
 * Fills one job details row: the title text with any trailing colon removed, the value text
 * coloured by whether the row is clickable, and a click listener on the whole row that reports the
 * holder's adapter position at tap time.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.job_details.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R

class JobDetailsItemViewHolder(var root: View) : RecyclerView.ViewHolder(root) {

    fun bind(context: Context?, title: String?, value: String?, isClickable: Boolean?, clickListener: (Int) -> Unit) {
        // A title such as "Status:" is shown as "Status"; a null title, or an empty one (last()
        // needs at least one character), throws here.
        if(title!!.last().toString() == ":") {
            root.findViewById<TextView>(R.id.text_view_title).text = title.substring(0, title.length - 1)
        } else {
            root.findViewById<TextView>(R.id.text_view_title).text = title
        }

        root.findViewById<TextView>(R.id.text_view_value).text = value

        if (isClickable!!) {
            root.findViewById<TextView>(R.id.text_view_value).setTextColor(context!!.getResources().getColor(R.color.info2));
        }
        else {
            root.findViewById<TextView>(R.id.text_view_value).setTextColor(context!!.getResources().getColor(R.color.darkgrey2));
        }

        root.setOnClickListener {
            clickListener(adapterPosition)
        }
    }

}
