/*
 * Drives the lead-management list. It keeps an ordered list of LeadManagementItem rows, maps each
 * row to one of four view types and binds it with the current LeadSettings, recommendations and
 * listeners. updateItems rebuilds the row list from allItems, Prefs and the recommendation state,
 * and each caller must then notify the RecyclerView. updateEstimates and updateRecommendations are
 * the entry points for new data. updateRecommendations also decides whether the recommendation
 * rows stay, go or come back.
 */
package au.com.prirevio.businessapp.ui.leads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.business.GetLeadRecommendationsQuery
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.ui.views.show

class LeadManagementAdapter(var context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var listener: LeadSettingsViewHolder.OnItemClickListener? = null

  private var similarLocationsToggleListener: SimilarLocationsViewHolder.OnCheckedChangeListener? =
    null

  private var serviceRecommendationsListener: LeadRecommendationsViewHolder.OnItemClickListener? =
    null
  /**
   * Replaced whole by updateEstimates; until then rows bind with a default LeadSettings.
   */
  private var leadSettings: LeadSettings = LeadSettings()
  private var leadRecommendations: List<GetLeadRecommendationsQuery.RecommendedServiceType> =
    listOf()
  /**
   * Stays true until the first updateRecommendations call, so while the query is pending the
   * recommendation rows are kept but no list is loaded into them.
   */
  private var loadingRecommendations = true
  /**
   * Fixed base order of rows; updateItems works on a copy.
   */
  private val allItems: ArrayList<LeadManagementItem> = arrayListOf(
    LeadManagementItem.SETTINGS_HEADER,
    LeadManagementItem.SERVICES,
    LeadManagementItem.LOCATIONS,
    LeadManagementItem.RECOMMENDATIONS_HEADER,
    LeadManagementItem.RECOMMENDATIONS
  )
  /**
   * Runs updateItems during construction, which reads allItems, leadRecommendations and
   * loadingRecommendations, so those must stay declared above this line to be set first.
   */
  private var modifiedItems: List<LeadManagementItem> = updateItems()

  private fun updateItems(): List<LeadManagementItem> {
    //if similar locations should be displayed, add item to list
    val items = allItems.toMutableList()
    // SIMILAR_LOCATIONS is appended after the base rows, so it sits last, after RECOMMENDATIONS
    // when those are kept.
    if (!Prefs.INSTANCE.isAllOfAustraliaSelected) {
      items.add(LeadManagementItem.SIMILAR_LOCATIONS)
    }

    //if all recommendations aren't dismissed, add item to list
    if ((loadingRecommendations || leadRecommendations.isNotEmpty()) && !Prefs.INSTANCE.allLeadRecommendationsAdded) {
      return items
    }

    //if all recommendations are dismissed, remove item from list
    items.remove(LeadManagementItem.RECOMMENDATIONS)
    items.remove(LeadManagementItem.RECOMMENDATIONS_HEADER)
    // Example: loading finished with an empty list fails the check above, so both recommendation
    // rows go; with all of Australia also selected the list is just SETTINGS_HEADER, SERVICES,
    // LOCATIONS.
    return items
  }

  /**
   * Full rebind, needed whenever rows may have been added or removed rather than only redrawn.
   */
  fun refreshData() {
    modifiedItems = updateItems()
    notifyDataSetChanged()
  }

  /**
   * View-type ids returned by getItemViewType and matched in onCreateViewHolder.
   */
  private val HEADER_CELL = 1
  private val CLICKABLE_CELL = 2
  private val SIMILAR_LOCATIONS_CELL = 3
  private val RECOMMENDATIONS_CELL = 4

  override fun getItemCount() = modifiedItems.size

  override fun getItemViewType(position: Int): Int {
    return when (modifiedItems[position]) {
      LeadManagementItem.SETTINGS_HEADER, LeadManagementItem.RECOMMENDATIONS_HEADER -> HEADER_CELL
      LeadManagementItem.SERVICES, LeadManagementItem.LOCATIONS -> CLICKABLE_CELL
      LeadManagementItem.SIMILAR_LOCATIONS -> SIMILAR_LOCATIONS_CELL
      LeadManagementItem.RECOMMENDATIONS -> RECOMMENDATIONS_CELL
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {

    // Only used by the final fallback, which returns a header holder for any view type not matched
    // below.
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_lead_settings_header, parent, false)
    if (viewType == HEADER_CELL) {
      LayoutInflater.from(parent.context).inflate(R.layout.item_lead_settings_header, parent, false)
        .run {
          return LeadManagementAdapter.LeadSettingsHeaderViewHolder(this)
        }
    }

    if (viewType == CLICKABLE_CELL) {
      LayoutInflater.from(parent.context).inflate(R.layout.item_lead_settings, parent, false)
        .run {
          return LeadSettingsViewHolder(this)
        }
    }

    if (viewType == SIMILAR_LOCATIONS_CELL) {
      LayoutInflater.from(parent.context).inflate(R.layout.item_lead_similar_locations, parent, false)
        .run {
          return SimilarLocationsViewHolder(this)
        }
    }

    if (viewType == RECOMMENDATIONS_CELL) {
      LayoutInflater.from(parent.context).inflate(R.layout.item_lead_recommendations, parent, false)
        .run {
          return LeadRecommendationsViewHolder(this)
        }
    }

    return LeadSettingsHeaderViewHolder(view)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    val item = modifiedItems[position]

    // Each cast relies on getItemViewType having mapped this item to the matching holder type; a
    // mismatch throws ClassCastException.
    when (item) {
      LeadManagementItem.SETTINGS_HEADER -> {
        holder as LeadSettingsHeaderViewHolder
        holder.setContent(item, context)
      }
      LeadManagementItem.RECOMMENDATIONS_HEADER -> {
        holder as LeadSettingsHeaderViewHolder
        holder.setContent(item, context)
      }
      LeadManagementItem.SERVICES -> {
        holder as LeadSettingsViewHolder
        holder.setContent(item.title(context), leadSettings.servicesSummary, item, listener)
      }
      LeadManagementItem.LOCATIONS -> {
        holder as LeadSettingsViewHolder
        holder.setContent(item.title(context), leadSettings.locationsSummary, item, listener)
      }

      LeadManagementItem.SIMILAR_LOCATIONS -> {
        holder as SimilarLocationsViewHolder
        holder.setContent(
          leadSettings.adjacentServiceAreasToggled, leadSettings.estimatedAdjacentLeadsCountSummary,
          similarLocationsToggleListener,
          context
        )
      }

      LeadManagementItem.RECOMMENDATIONS -> {
        holder as LeadRecommendationsViewHolder
        holder.setContent(serviceRecommendationsListener, context)
        // Until updateRecommendations has run, the holder gets only the listener and no list.
        if (!loadingRecommendations) {
          holder.loadRecommendations(leadRecommendations)
        }
      }
    }
  }

  fun setOnClickListener(listener: LeadSettingsViewHolder.OnItemClickListener) {
    this.listener = listener
  }

  fun setOnSimilarLocationToggleChangeListener(listener: SimilarLocationsViewHolder.OnCheckedChangeListener) {
    this.similarLocationsToggleListener = listener
  }

  fun setOnServiceTypeAddedListener(listener: LeadRecommendationsViewHolder.OnItemClickListener) {
    this.serviceRecommendationsListener = listener
  }

  /**
   * Example: with LOCATIONS at index 2 the range is start 0, count 3, covering the settings
   * header, SERVICES and LOCATIONS; the similar-locations row is refreshed separately because it
   * sits at the end of the list.
   */
  fun updateEstimates(leadSettings: LeadSettings) {
    this.leadSettings = leadSettings
    notifyItemRangeChanged(0, modifiedItems.indexOf(LeadManagementItem.LOCATIONS) + 1)
    notifyItemChanged(modifiedItems.indexOf(LeadManagementItem.SIMILAR_LOCATIONS))
  }

  fun updateRecommendations(
    recommendations: List<GetLeadRecommendationsQuery.RecommendedServiceType>,
    recyclerView: RecyclerView
  ) {
    leadRecommendations = recommendations
    loadingRecommendations = false
    // Null when no view holder is attached for that position, which decides between updating the
    // cell in place and rebinding it.
    val holder =
      recyclerView.findViewHolderForAdapterPosition(modifiedItems.indexOf(LeadManagementItem.RECOMMENDATIONS))

    //if all recommendations are added and recommendations item is in the list, modify the cell to
    //reflect that they are all added
    if (leadRecommendations.isEmpty() && modifiedItems.contains(LeadManagementItem.RECOMMENDATIONS) && holder is LeadRecommendationsViewHolder) {
      // Empty list with the cell attached: the cell switches to its all-added state in place and
      // the rows stay.
      holder.displayAllRecommendationsAdded()
    } else if (leadRecommendations.isEmpty() && modifiedItems.contains(LeadManagementItem.RECOMMENDATIONS)) {
      //if all recommendations are added and recommendations item should be removed from list, update list
      refreshData()
    } else if (leadRecommendations.isNotEmpty() && !modifiedItems.contains(LeadManagementItem.RECOMMENDATIONS)) {
      //if the recommendations count is not zero, but the cell has already been removed
      //from the list, then set the pref and add the cell back to the list
      Prefs.INSTANCE.allLeadRecommendationsAdded = false
      // With loadingRecommendations now false, the list non-empty and the pref reset, updateItems
      // keeps both recommendation rows, so they reappear.
      modifiedItems = updateItems()
      notifyDataSetChanged()
    } else {
      //update number of recommendations on the cell after one has been added/removed
      if (holder is LeadRecommendationsViewHolder) {
        // An attached holder is updated in place; otherwise notifyItemChanged rebinds the row from
        // leadRecommendations.
        holder.removeRecommendation(leadRecommendations)
      } else {
        notifyItemChanged(modifiedItems.indexOf(LeadManagementItem.RECOMMENDATIONS))
      }
    }

  }

  /**
   * Binds both header rows. top_space is set each time because a recycled holder can move between
   * the two headers.
   */
  private class LeadSettingsHeaderViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun setContent(item: LeadManagementItem, context: Activity) {
      itemView.findViewById<TextView>(R.id.title).text = item.title(context)
      itemView.findViewById<TextView>(R.id.subtitle).text = item.subtitle(context)

      //if displaying the recommendations header, we need to update the top margin by showing an invisible view
      if (item == LeadManagementItem.RECOMMENDATIONS_HEADER) {
        itemView.findViewById<View>(R.id.top_space).show()
      } else {
        itemView.findViewById<View>(R.id.top_space).remove()
      }
    }

  }

}
