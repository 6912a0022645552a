/*
 * Lists an array of strings in a RecyclerView, one text row per entry, with every row of a single
 * view type built from the checklist binding. The array passed to setData is the only data source:
 * getItemCount reports its length, and onBindViewHolder puts the entry at the bound position into
 * that row's title label.
 */
package au.com.prirevio.businessapp.ui.settings.delete_account

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.databinding.DeleteAccountChecklistBinding

class DeleteAccountAdapter(var context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var checklist: Array<String> = arrayOf()
    private val CHECKLIST_CELL = 1

    /**
     * Replaces the array reference only. Nothing here tells the RecyclerView to rebind, so the
     * rows change on its next layout or notify.
     */
    fun setData(data: Array<String>) {
        checklist = data
    }

    override fun getItemCount(): Int {
        return checklist.size
    }

    override fun getItemViewType(position: Int): Int {
        return CHECKLIST_CELL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DeleteAccountChecklistBinding.inflate(layoutInflater, parent, false)
        return DeleteAccountChecklistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DeleteAccountChecklistViewHolder
        viewHolder.setContent(checklist[position])
    }

    private class DeleteAccountChecklistViewHolder(binding: DeleteAccountChecklistBinding) : RecyclerView.ViewHolder(binding.root) {
        var titleLabel: TextView = binding.title

        fun setContent(title: String) {
            titleLabel.text = title
        }
    }
}
