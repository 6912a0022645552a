/*
 * Builds the summary rows of a profile screen and shows them in a RecyclerView, each row inflated
 * from one layout and bound through NewProfileViewHolder. The rows come from updateItem, which
 * reads two visibility flags, a feature flag, locally stored service data and string resources.
 * Callers change the flags or the stored data and then call reloadData to rebuild the list and
 * redraw it. setOnClickListener must run before the first bind, because onBindViewHolder passes
 * the lateinit listener to every holder.
 */
package au.com.prirevio.businessapp.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.ProfileScoreModel
import au.com.prirevio.businessapp.data.models.profile.ProfileItem
import au.com.prirevio.businessapp.data.models.profile.ServiceArea
import au.com.prirevio.businessapp.data.models.profile.ServiceType
import au.com.prirevio.businessapp.util.FeatureFlag
import au.com.prirevio.businessapp.util.FeatureFlagManager

class NewProfileAdapter(var context: Context) : RecyclerView.Adapter<NewProfileViewHolder>() {

    private lateinit var listener: NewProfileViewHolder.OnItemClickListener
    /**
     * Changes to either flag take effect only when updateItem runs again, either at construction
     * or through reloadData.
     */
    var showBusDetails = true
    var showLeadSettings = true
    // Built after the flags above are initialised, so a new adapter shows its rows before any reloadData()
    private var profileList : List<ProfileItem> = updateItem()
    private var reviewCount = 0
    private var jobWonCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewProfileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_profile_item, parent, false)
        return NewProfileViewHolder(view)
    }

    override fun getItemCount(): Int {
        return profileList.size
    }

    override fun onBindViewHolder(holder: NewProfileViewHolder, position: Int) {
        // The position stays within range because getItemCount reports the size of this same list.
        val currentItem = profileList[position]
        holder.bind(currentItem, listener, position)
    }

    fun setOnClickListener(listener: NewProfileViewHolder.OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Replaces the whole list and redraws every visible row, since notifyDataSetChanged carries no
     * per-item change information.
     */
    fun reloadData(){
        profileList = updateItem()
        notifyDataSetChanged()
    }

    /**
     * With both flags true and LEAD_MANAGEMENT disabled this yields five rows: score, business,
     * contact, service area and service types. With LEAD_MANAGEMENT enabled it yields only the
     * first three, and with both flags false it yields an empty list, so getItemCount returns 0.
     */
    private fun updateItem(): List<ProfileItem> {
        val profile = mutableListOf<ProfileItem>()
        if(showBusDetails){
            // Shows the combined score as current over maximum, so a current score of 7 and a
            // maximum of 10 display as "7/10".
            profile.add(ProfileItem(
                "Profile score",
                "${ProfileScoreModel.combineCurrentScore(context)}/${ProfileScoreModel.combineMaxScore(context)}",
                0))
            profile.add(ProfileItem(
                "Business details",
                "${allBusinessDetailsItems()}",
                0))
            profile.add(ProfileItem(
                "Contact details",
                "${allContactDetailsItems()}",
                0) )
        }

        if(showLeadSettings) {
            // The service rows appear only when the lead management feature is disabled, even if
            // showLeadSettings is true.
            if(!FeatureFlagManager.isFeatureEnabled(FeatureFlag.LEAD_MANAGEMENT)) {
                profile.add(
                    ProfileItem(
                        "Service area",
                        allServiceArea(),
                        0
                    )
                )

                profile.add(
                    ProfileItem(
                        "Service types",
                        allServiceType(),
                        0
                    )
                )
            }
        }
        return profile
    }

    private fun allServiceType(): String {
        // A null or empty list shows the no_service_type text. Otherwise the names are joined with
        // a comma and space, so types A and B show as "A, B".
        return if(ServiceType.loadLocalServiceTypes().isNullOrEmpty()){
            context.resources.getString(R.string.no_service_type)
        } else {
            ServiceType.loadLocalServiceTypes()!!.joinToString(", "){ it.name }
        }
    }

    private fun allServiceArea(): String {
        val serviceArea = ServiceArea.loadLocalServiceArea().joinToString(", "){ it.name }
        // The empty check comes first, so having no stored areas shows the no-area text even when
        // all of Australia is selected. A non-empty list with that preference set shows the
        // all-areas text instead of the names.
        return when {
            serviceArea.isEmpty() -> {
                context.resources.getString(R.string.no_service_area)
            }
            Prefs.INSTANCE.isAllOfAustraliaSelected() -> {
                context.resources.getString(R.string.service_area_all)
            }
            else -> serviceArea
        }
    }

    /**
     * Fixed labels from resources, so this row's text does not depend on any stored profile data.
     */
    private fun allBusinessDetailsItems(): String{
        val list = listOf<String>(
            context.resources.getString(R.string.business_detail_name),
            context.resources.getString(R.string.business_detail_abn),
            context.resources.getString(R.string.business_detail_address),
            context.resources.getString(R.string.business_detail_location)
        )

        return  list.joinToString(separator = ", ")
    }

    private fun allContactDetailsItems(): String{
        val list = listOf<String>(
            context.resources.getString(R.string.contact_detail_contact),
            context.resources.getString(R.string.contact_detail_mobile),
            context.resources.getString(R.string.contact_detail_landline),
            context.resources.getString(R.string.contact_detail_email)
        )
        return list.joinToString(separator = ", ")
    }

    /**
     * Only stores the two counts and does not notify the adapter, so the rows on screen stay
     * unchanged.
     */
    fun setReviewCount(reviewCount: Int, jobWonCount:Int){
        this.reviewCount = reviewCount
        this.jobWonCount = jobWonCount
    }
}
