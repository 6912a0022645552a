/*
 * Renders a list of call records as date-grouped cards in a RecyclerView. Rows come from items in
 * display order, and callHeaders holds the items that start a date group and so show a date
 * header. For each row, bind compares its formatted date with its neighbours' dates to pick the
 * top, center, bottom or standalone card background and margins. Taps are forwarded to the
 * Listener, except a tap on the caller, which dials directly for completed calls. Formatting of
 * the icon, location, number, time, credits and tag is delegated to DirectLeadsCallHelper.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.notifications

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.oneflarenow.DirectLeadsCall
import au.com.prirevio.businessapp.ui.oneflarenow.DirectLeadsCallHelper
import au.com.prirevio.businessapp.ui.views.setMargins
import au.com.prirevio.businessapp.util.DateUtil
import au.com.prirevio.businessapp.util.PhoneUtils

/**
 * items decides the row count and order; callHeaders is checked with contains, so DirectLeadsCall
 * equality decides whether a row shows a header.
 */
class PrirevioNowNotificationsAdapter(val context: Activity,
                                      val items: List<DirectLeadsCall>,
                                      val callHeaders: List<DirectLeadsCall>,
                                      val listener: Listener
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter only passes the tapped call to these callbacks; the implementer decides what
     * happens.
     */
    interface Listener {
        fun onYesClicked(directLeadsCall: DirectLeadsCall)
        fun onNoClicked(directLeadsCall: DirectLeadsCall)
        fun onRequestRefundClicked(directLeadsCall: DirectLeadsCall)
        fun onItemClicked(directLeadsCall: DirectLeadsCall)
    }

    /**
     * Every row uses item_call_log whatever the viewType is; bind switches the header and card
     * styling instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PrirevioNowNotificationsHolder(
            context,
            LayoutInflater.from(parent.context).inflate(R.layout.item_call_log, parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PrirevioNowNotificationsHolder)?.bind(items, callHeaders, position)
    }

    override fun getItemCount() = items.size

    class PrirevioNowNotificationsHolder(val context: Activity,
                                         val root: View,
                                         val listener: Listener) :
            RecyclerView.ViewHolder(root) {
        fun bind(
            items: List<DirectLeadsCall>,
            callHeaders: List<DirectLeadsCall>,
            position: Int
        ) {
            // This is read on every bind, so a change in Prefs shows on the next rebind.
            val isPrirevioNowHasDspPlan = Prefs.INSTANCE.isPrirevioNowHasDspPlan
            val item = items[position]

            // Dates are compared as formatted strings, so two calls belong together when they
            // format to the same text.
            val startDate = DateUtil.getFormattedDateStringFromUTCString(item.createdAt)

            // Falls back to Unit for the last item so it never matches a date
            var endDate: Any?
            try {
                endDate = DateUtil.getFormattedDateStringFromUTCString(items[position + 1].createdAt)
            } catch (e: Exception) {
                endDate = Unit
            }

            // A null unsuccessfulReason is passed on as an empty string.
            val status = DirectLeadsCallHelper.getStatus(item.callStatus, item.unsuccessfulReason ?: "")

            // Only the last row gets the extra bottom margin; with 5 items, position 4 gets 32.
            if (items.size - 1 == position) {
                root.setMargins(0, 0, 0, 32)
            }

            // Action buttons show only for completed calls; formatTag also receives layout_actions
            // and may change it after this line.
            root.findViewById<ConstraintLayout>(R.id.layout_actions).visibility =
                if (item.callStatus == "completed") View.VISIBLE else View.GONE
            DirectLeadsCallHelper.formatCallIcon(context, status, root.findViewById<ImageView>(R.id.img_call_icon_status))
            DirectLeadsCallHelper.formatLocationLabel(status, root.findViewById<TextView>(R.id.tv_suburb), item)
            DirectLeadsCallHelper.formatPhoneNumber(status, root.findViewById<TextView>(R.id.tv_caller), item)
            DirectLeadsCallHelper.formatDate(root.findViewById<TextView>(R.id.tv_time), item.createdAt)
            DirectLeadsCallHelper.formatCredits(status, root.findViewById<TextView>(R.id.tv_credits), item.creditCost, isPrirevioNowHasDspPlan)
            DirectLeadsCallHelper.formatTag(context, status, item, root.findViewById<TextView>(R.id.tv_call_tag), root.findViewById<ConstraintLayout>(R.id.layout_actions))
            // A disabled holder ignores taps, so onItemClicked fires only for statuses that
            // isRootViewClickable accepts.
            root.findViewById<ConstraintLayout>(R.id.layout_call_log_holder).isEnabled = DirectLeadsCallHelper.isRootViewClickable(status)
            root.findViewById<ConstraintLayout>(R.id.layout_call_log_holder).setOnClickListener { listener.onItemClicked(item) }

            if (callHeaders.contains(item)) {
                root.findViewById<TextView>(R.id.header).visibility = View.VISIBLE
                root.findViewById<TextView>(R.id.header).text = DateUtil.getDateFormatForDirectLeadsCallHeader(DateUtil.getDateFromISOString((item.createdAt)))

                // A header row whose next item shares its date opens a group with the top border.
                // Otherwise it is a one-card group with a 16 bottom gap. For example, with dates
                // A, A, B, position 0 gets the top border and position 2 is standalone.
                if (startDate == endDate) {
                    root.findViewById<ConstraintLayout>(R.id.layout_call_log_holder).background = context.getDrawable(R.drawable.call_container_top_border)
                    root.findViewById<ConstraintLayout>(R.id.layout_call_log_holder).setMargins(0, 8, 0, 0)
                } else {
                    root.findViewById<ConstraintLayout>(R.id.layout_call_log_holder).background = context.getDrawable(R.drawable.call_container_bg)
                    root.findViewById<ConstraintLayout>(R.id.layout_call_log_holder).setMargins(0, 8, 0, 16)
                }
            } else {
                root.findViewById<TextView>(R.id.header).visibility = View.GONE
                // A non-header row is centered only when both neighbours share its date; otherwise
                // it closes the group with the bottom border. For A, A, A, position 1 is center
                // and position 2 is bottom because endDate is Unit. This assumes position 0 is
                // always a header, since position - 1 is read here.
                if (startDate == DateUtil.getFormattedDateStringFromUTCString(items[position - 1].createdAt) && startDate == endDate) {
                    root.findViewById<ConstraintLayout>(R.id.layout_call_log_holder).background = context.getDrawable(R.drawable.call_container_center)
                    root.findViewById<ConstraintLayout>(R.id.layout_call_log_holder).setMargins(0, 0, 0, 0)
                } else {
                    root.findViewById<ConstraintLayout>(R.id.layout_call_log_holder).background = context.getDrawable(R.drawable.call_container_bottom_border)
                    root.findViewById<ConstraintLayout>(R.id.layout_call_log_holder).setMargins(0, 0, 0, 8)
                }
            }

            root.findViewById<TextView>(R.id.tv_caller).setOnClickListener {
                // Taps on the caller of calls that are not completed do nothing.
                if (item.callStatus == "completed")
                    PhoneUtils.dialAction(context, item.customerPhone)
            }

            // Refund and mark-as-won are forwarded to the listener; whether they can be seen
            // depends on layout_actions, set above.
            root.findViewById<TextView>(R.id.tv_request_refund).setOnClickListener { listener.onRequestRefundClicked(item) }
            root.findViewById<TextView>(R.id.tv_mark_as_won).setOnClickListener { listener.onYesClicked(item) }
        }
    }
}
