/*
 * Binds one auto-quoting settings row: the section supplies the title and subtitle text, and its
 * enabled state picks the subtitle colour.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.businessapp.R

class AutoQuotingSettingsViewHolder(val context: Activity, val root: View) : RecyclerView.ViewHolder(root) {

  fun bind(
    item: AutoQuotingSettingsSection,
    autoQuotingData: GetAutoQuotingInfoQuery.Data?,
    clickListener: (position: Int) -> Unit
  ) {
    root.findViewById<TextView>(R.id.title_textview).text = item.title(context)
    root.findViewById<TextView>(R.id.subtitle_textview).text = item.subTitle(context, autoQuotingData)

    // Sections holding data get darkgrey1; unset sections, and every section when data is null,
    // get grey10.
    val color =
      when (item.isEnabled(autoQuotingData, context)) {
        true -> {
          context.resources.getColor(R.color.darkgrey1)
        }
        false -> {
          context.resources.getColor(R.color.grey10)
        }
      }
    root.findViewById<TextView>(R.id.subtitle_textview).setTextColor(color)
    // adapterPosition is read when the row is tapped, not when it is bound, so the callback gets
    // the row's current position.
    root.setOnClickListener { clickListener(adapterPosition) }
  }

}
