/*
 * Binds one profile score row from a ProfileScoreItem: its title, an optional subtitle, action
 * text, HTML long action and a points figure. Taps are reported through the nested listener. The
 * adapter calls bind for each position. Each call looks every view up by id again. Each optional
 * row is shown or hidden by whether its item field is null. setBottomMargin is used only when the
 * action is absent, so the subtitle can close off the row.
 */
package au.com.prirevio.businessapp.ui.profile.profilescore

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.ProfileScoreItem
import au.com.prirevio.businessapp.util.Utility

class ProfileScoreItemViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    interface OnItemClickListener {
        fun onItemClick(id: Int)
    }

    fun bind(item: ProfileScoreItem?, context: Context, clickListener: OnItemClickListener) {
        root.findViewById<TextView>(R.id.item_title).text = item?.title

        val subtitle = item?.subtitle

        if (subtitle != null) {
            root.findViewById<TextView>(R.id.item_subtitle).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.item_subtitle).text = subtitle

            // A subtitle gets the alert colour only when it exactly equals the not-approved or
            // expired insurance string from the current locale's resources.
            if (subtitle == context.getString(R.string.insurance_state_not_approved) ||
                subtitle == context.getString(R.string.insurance_state_expired)) {
                root.findViewById<TextView>(R.id.item_subtitle).setTextColor(
                    context.resources.getColor(R.color.fired_up)
                )
            }
        } else {
            root.findViewById<TextView>(R.id.item_subtitle).visibility = View.GONE
        }

        val action = item?.action

        if (action != null) {
            if (action.isNotEmpty()) {
                root.findViewById<TextView>(R.id.item_action).visibility = View.VISIBLE
            }
            // The text is set even when it is empty; only a null action hides the row.
            root.findViewById<TextView>(R.id.item_action).text = action
        } else {
            root.findViewById<TextView>(R.id.item_action).visibility = View.GONE
            // With the action row gone, the subtitle is the last line, so it gets a 16 dp bottom
            // margin.
            setBottomMargin(root.findViewById<TextView>(R.id.item_subtitle), 16, context)
        }

        val longAction = item?.longAction

        if (longAction != null) {
            root.findViewById<TextView>(R.id.item_long_action).visibility = View.VISIBLE
            // The long action is parsed as HTML so its markup renders as styled text.
            @Suppress("deprecation")
            root.findViewById<TextView>(R.id.item_long_action).text = Html.fromHtml(longAction)
        } else {
            root.findViewById<TextView>(R.id.item_long_action).visibility = View.GONE
        }

        val value = item?.point?.value
        val maxValue = item?.point?.maxValue

        // This shows the score as value over maximum, for example 3/5.
        root.findViewById<TextView>(R.id.item_point).text =
            "$value/$maxValue"

        // Full marks, such as 5/5, pick the success colour; anything else, such as 3/5, is grey.
        val colorOfText = if (value == item?.point?.maxValue)
            context.resources.getColor(R.color.success2)
        else
            context.resources.getColor(R.color.lightgrey5)

        root.findViewById<TextView>(R.id.item_point).setTextColor(colorOfText)

        // The id reported is the holder's adapter position, read at click time, not a field of the
        // item.
        root.setOnClickListener { clickListener.onItemClick(adapterPosition) }
    }

    /**
     * Converts dp to pixels through Utility, then requests layout so the new margin takes effect.
     * The view's layout params must be MarginLayoutParams or the cast throws.
     */
    private fun setBottomMargin(view: View, dp: Int, context: Context) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = Utility.convertDpToPx(context, dp)
        view.requestLayout()
    }
}
