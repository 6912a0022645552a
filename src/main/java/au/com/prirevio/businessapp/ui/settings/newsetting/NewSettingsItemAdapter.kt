/*
 * Drives the settings list: it builds one flat list of section headers and rows from three fixed
 * groups, drops rows according to Prefs, feature flags and the user role, and renders them with
 * two view holder types. getItemViewType and onBindViewHolder must agree on which items are
 * headers, because the bind step casts the holder based on the item. The show methods edit a copy
 * of the current list, swap it in and call notifyDataSetChanged, so positions always index the
 * latest list. Taps and select both reach the single handler set through setOnItemClickHandler.
 */
package au.com.prirevio.businessapp.ui.settings.newsetting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.util.FeatureFlag
import au.com.prirevio.businessapp.util.FeatureFlagManager

class NewSettingsItemAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var personalSettings = arrayListOf(SettingItem.PERSONAL, SettingItem.NOTIFICATION, SettingItem.CHANGE_PASSWORD)
    private var businessSettings =
        arrayListOf(
            SettingItem.BUSINESS,
            SettingItem.PLAN_DETAIL,
            SettingItem.CALL_SETTING,
            SettingItem.AUTO_QUOTING,
            SettingItem.LEAD_MANAGEMENT
        )
    private var generalSettings = arrayListOf(
        SettingItem.GENERAL,
        SettingItem.HELP,
        SettingItem.TNC,
        SettingItem.PRIVACY,
        SettingItem.ABOUT,
        SettingItem.IAP_TESTING,
        SettingItem.LOG_OUT,
        SettingItem.DELETE_ACCOUNT
    )
    /**
     * Holds the display order of every row except SYNC_ACCOUNTS, which only showSyncAccount adds.
     * With nothing removed, BUSINESS is at index 3 and GENERAL at index 8. It must be declared
     * above modifiedSettingItems, whose initializer reads it during construction.
     */
    private val allSettings: List<SettingItem> = personalSettings + businessSettings + generalSettings

    // Modified list, generated at runtime from prefs, feature flags and user role.
    private var modifiedSettingItems: List<SettingItem> = modifiedSettingItems()

    /**
     * Null until setOnItemClickHandler is called, so row taps and select do nothing before then.
     */
    private var onItemClickHandler: ((SettingItem) -> Unit)? = null

    /**
     * Counts the filtered list, so hidden rows take no position.
     */
    override fun getItemCount() = modifiedSettingItems.size

    /**
     * Type 1 marks the three section headers and type 2 every other row. onCreateViewHolder picks
     * the layout from this value and onBindViewHolder casts on the same three items, so a new
     * header must be added in all three places.
     */
    override fun getItemViewType(position: Int): Int {
        return when (modifiedSettingItems.get(position)) {
            SettingItem.GENERAL -> 1
            SettingItem.PERSONAL -> 1
            SettingItem.BUSINESS -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        if (viewType == 1) {
            val root =
                LayoutInflater.from(parent.context).inflate(R.layout.new_settings_section_header, parent, false)
            viewHolder =
                NewSettingsSectionHeaderViewHolder(
                    root
                )
        } else {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.new_settings_item, parent, false)
            viewHolder =
                NewSettingsItemViewHolder(
                    root
                )
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = modifiedSettingItems.get(position)
        // Title and image are looked up for every item; the image is null for headers and unused
        // there.
        val settingItemTitle = SettingItem.title(item, context)
        val settingItemImage = SettingItem.image(item, context)
        // Each header branch sets its own gap state because header holders are recycled across
        // positions; only PERSONAL, the first header, drops the top gap.
        when (item) {
            SettingItem.GENERAL -> {
                val viewHolder = holder as NewSettingsSectionHeaderViewHolder
                viewHolder.root.findViewById<TextView>(R.id.settings_section_title).text = settingItemTitle
                // Add margin on the top of the General heading.
                viewHolder.removeTopMargin(false)
            }
            SettingItem.PERSONAL -> {
                val viewHolder = holder as NewSettingsSectionHeaderViewHolder
                viewHolder.root.findViewById<TextView>(R.id.settings_section_title).text = settingItemTitle
                // Don't add margin on the top of the Personal heading.
                viewHolder.removeTopMargin(true)
            }
            SettingItem.BUSINESS -> {
                val viewHolder = holder as NewSettingsSectionHeaderViewHolder
                viewHolder.root.findViewById<TextView>(R.id.settings_section_title).text = settingItemTitle
                // Add margin on the top of the Business heading.
                viewHolder.removeTopMargin(false)
            }
            else -> {
                val viewHolder = holder as NewSettingsItemViewHolder
                // The lambda ignores the position the holder passes and reports the item captured
                // at this bind.
                viewHolder.bind(settingItemImage, settingItemTitle) {
                    onItemClickHandler?.invoke(item)
                }

                // Add margin below the last item only.
                if (position == itemCount - 1)
                    // Both branches are needed because holders are reused; with 14 rows only
                    // position 13 shows the gap.
                    viewHolder.addBottomMargin(true)
                else viewHolder.addBottomMargin(false)
				
                // Both branches set a colour so that a recycled holder does not keep the
                // DELETE_ACCOUNT colour from an earlier bind.
                if(item == SettingItem.DELETE_ACCOUNT) {
                    holder.root.findViewById<TextView>(R.id.setting_title).setTextColor(
                        ContextCompat.getColor(context, R.color.fired_up))
                } else {
                    holder.root.findViewById<TextView>(R.id.setting_title).setTextColor(
                        ContextCompat.getColor(context, R.color.darkgrey2))
                }
            }
        }
    }

    /**
     * Starts from a copy of allSettings and removes the rows the current state disallows. Only the
     * property initializer calls it, so Prefs and flags are read once per adapter, and later
     * changes appear only through the show methods. For example, directLeadsEnabled true with
     * permissionsLeadsEnabled false removes both CALL_SETTING and LEAD_MANAGEMENT. DELETE_ACCOUNT
     * stays only when userRole equals exactly "owner".
     */
    private fun modifiedSettingItems(): List<SettingItem> {
        val modSettingItems = allSettings.toMutableList()
        if (!(Prefs.INSTANCE.directLeadsEnabled && Prefs.INSTANCE.permissionsLeadsEnabled))
            modSettingItems.remove(SettingItem.CALL_SETTING)
        if (!FeatureFlagManager.isFeatureEnabled(FeatureFlag.LEAD_MANAGEMENT) || !Prefs.INSTANCE.permissionsLeadsEnabled)
            modSettingItems.remove(SettingItem.LEAD_MANAGEMENT)
        if (!FeatureFlagManager.isFeatureEnabled(FeatureFlag.IAP_TESTING))
            modSettingItems.remove(SettingItem.IAP_TESTING)
        if (Prefs.INSTANCE.userRole != "owner") modSettingItems.remove(SettingItem.DELETE_ACCOUNT)
        return modSettingItems
    }

    /**
     * Adds SYNC_ACCOUNTS after LEAD_MANAGEMENT, or after AUTO_QUOTING when lead management is
     * hidden; false removes it. With the full list LEAD_MANAGEMENT is at 7, so the row goes to 8,
     * just ahead of the GENERAL header. If neither anchor is present, indexOf gives -1 and the row
     * lands at index 0.
     */
    fun showSyncAccount(syncAccount: Boolean = true) {
        val modSettingItems = modifiedSettingItems.toMutableList()

        if (syncAccount) {
            // Returning early stops the row from being added twice and skips the refresh.
            if (modSettingItems.contains(SettingItem.SYNC_ACCOUNTS)) return
            val insertIndex =
                if (modSettingItems.contains(SettingItem.LEAD_MANAGEMENT)) modSettingItems.indexOf(SettingItem.LEAD_MANAGEMENT) else modSettingItems.indexOf(
                    SettingItem.AUTO_QUOTING
                )
            modSettingItems.add(insertIndex + 1, SettingItem.SYNC_ACCOUNTS)
        } else if (!syncAccount) {
            modSettingItems.remove(SettingItem.SYNC_ACCOUNTS)
        }

        // The whole list is replaced and fully refreshed, which also rebinds the previous last row
        // so its bottom gap is updated.
        modifiedSettingItems = modSettingItems
        notifyDataSetChanged()
    }

    /**
     * Puts PLAN_DETAIL straight after the Business header, matching its place in allSettings, or
     * removes it when false.
     */
    fun showPlanDetails(planDetails: Boolean = true) {
        val modSettingItems = modifiedSettingItems.toMutableList()

        if (planDetails) {
            if (modSettingItems.contains(SettingItem.PLAN_DETAIL)) return
            // If the Business header is absent, indexOf returns -1 and the row lands at index 0.
            val insertIndex = modSettingItems.indexOf(SettingItem.BUSINESS)
            modSettingItems.add(insertIndex + 1, SettingItem.PLAN_DETAIL)
        } else if (!planDetails) {
            modSettingItems.remove(SettingItem.PLAN_DETAIL)
        }

        modifiedSettingItems = modSettingItems
        notifyDataSetChanged()
    }

    /**
     * Inserts CALL_SETTING after PLAN_DETAIL if present, otherwise after the Business header, or
     * removes it on false. With PERSONAL, NOTIFICATION, CHANGE_PASSWORD, BUSINESS and PLAN_DETAIL
     * at 0 to 4, it goes to index 5.
     */
    fun showCallSettings(callSettings: Boolean = true) {
        val modSettingItems = modifiedSettingItems.toMutableList()

        if (callSettings) {
            if (modSettingItems.contains(SettingItem.CALL_SETTING)) return
            val insertIndex =
                if (modSettingItems.contains(SettingItem.PLAN_DETAIL)) modSettingItems.indexOf(SettingItem.PLAN_DETAIL) else modSettingItems.indexOf(SettingItem.BUSINESS)
            modSettingItems.add(insertIndex + 1, SettingItem.CALL_SETTING)
        } else if (!callSettings) {
            modSettingItems.remove(SettingItem.CALL_SETTING)
        }

        modifiedSettingItems = modSettingItems
        notifyDataSetChanged()
    }

    /**
     * Adds or removes AUTO_QUOTING. If CALL_SETTING already follows PLAN_DETAIL, the new row is
     * placed between them, ahead of CALL_SETTING.
     */
    fun showAutoQuoting(autoQuoting: Boolean = true) {
        val modSettingItems = modifiedSettingItems.toMutableList()

        if (autoQuoting) {
            if (modSettingItems.contains(SettingItem.AUTO_QUOTING)) return
            // Goes after Plan Details when it is present, otherwise after the Business header.
            val insertIndex =
                if (modSettingItems.contains(SettingItem.PLAN_DETAIL)) modSettingItems.indexOf(SettingItem.PLAN_DETAIL) else modSettingItems.indexOf(
                    SettingItem.BUSINESS
                )
            modSettingItems.add(insertIndex + 1, SettingItem.AUTO_QUOTING)
        } else if (!autoQuoting) {
            modSettingItems.remove(SettingItem.AUTO_QUOTING)
        }

        modifiedSettingItems = modSettingItems
        notifyDataSetChanged()
    }

    fun setOnItemClickHandler(handler: (SettingItem) -> Unit) {
        onItemClickHandler = handler
    }

    /**
     * Runs the same handler a tap would, so callers can open a setting without a tap; it does
     * nothing when no handler is set.
     */
    fun select(item: SettingItem) {
        onItemClickHandler?.invoke(item)
    }
}
