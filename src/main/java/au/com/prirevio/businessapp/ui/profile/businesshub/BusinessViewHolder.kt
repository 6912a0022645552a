/*
 * Fills one recycler item with a business profile's sections: business details, contact details,
 * selling points, opening hours, additional details, social media and payment methods. bind runs
 * the section setups in a fixed chain of also blocks. Each section is shown or hidden depending on
 * whether its data is present, and its edit buttons forward taps to BusinessHubListener callbacks.
 * Whether a section has data or is complete is decided by helpers called on BusinessHubViewModel.
 * Views are looked up through root with findViewById each time they are used, and no references
 * are kept between binds.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.OpeningHour
import au.com.prirevio.businessapp.ui.profile.openinghoursdetails.OpeningDayOfWeek
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.ui.views.show

/**
 * Holds only the item view; every section lookup goes through root, so the layout must contain all
 * the ids used below.
 */
class BusinessViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    /**
     * Both branches of each visibility check set a value, so a reused holder does not keep the
     * previous profile's visibility. The also blocks ignore their receiver and only order the
     * steps.
     */
    fun bind(businessProfile: BusinessProfile, listener: BusinessHubListener) {
        setupBusinessDetails(businessProfile, listener).also {
            setupContactDetails(businessProfile, listener)
        }.also {
            // Only empty strings are dropped, not blank ones. For example, ["", "Fast"] filters to
            // ["Fast"], so the section is shown. The !! below is reached only after this same
            // filter gave a non-null, non-empty list.
            if (!businessProfile.business?.uniqueSellingPoints?.filterNot { it.isEmpty() }.isNullOrEmpty()) {
                root.findViewById<UniqueSellingPointsView>(R.id.view_unique_selling_points).visibility = View.VISIBLE
                setupUniqueSellingPoints(businessProfile.business?.uniqueSellingPoints?.filterNot { it.isEmpty() }!!, listener)
            } else {
                root.findViewById<UniqueSellingPointsView>(R.id.view_unique_selling_points).visibility = View.GONE
            }
        }.also {
            if (!businessProfile.business?.openingHours.isNullOrEmpty()) {
                root.findViewById<View>(R.id.view_opening_hours).visibility = View.VISIBLE
                setupOpeningHours(businessProfile, listener)
            } else {
                root.findViewById<View>(R.id.view_opening_hours).visibility = View.GONE
            }
        }.also {
            // The helper builds the list of additional detail types. An empty list takes the
            // remove() path and leaves the view unconfigured.
            BusinessHubViewModel.populateAdditionalDetailsList(businessProfile).let { businessTypes ->
                if (businessTypes.isNotEmpty()) {
                    root.findViewById<AdditionalBusinessDetailsView>(R.id.view_additional_business_details).show()
                    root.findViewById<AdditionalBusinessDetailsView>(R.id.view_additional_business_details)
                        .setupTypesList(root.context, businessTypes)
                } else {
                    root.findViewById<AdditionalBusinessDetailsView>(R.id.view_additional_business_details).remove()
                }
            }
        }.also {
             // Visibility depends on links that have a non-empty url. However, the full
             // socialMediaLinks list is passed to setupSocialMedia, so entries with empty urls go
             // along whenever at least one link has a url.
             businessProfile.business?.socialMediaLinks?.filter { !it.url.isNullOrEmpty() }.let {
                if (!it.isNullOrEmpty()) {
                    businessProfile.business?.socialMediaLinks?.let { links ->
                        root.findViewById<SocialMediaView>(R.id.view_social_media).setupSocialMedia(links)
                    }
                    root.findViewById<SocialMediaView>(R.id.view_social_media).visibility = View.VISIBLE
                } else {
                    root.findViewById<SocialMediaView>(R.id.view_social_media).visibility = View.GONE
                }
            }

        }.also {
            // The possibly null payment list is passed straight through; the helper decides
            // whether it counts as having types.
            if (BusinessHubViewModel.hasAcceptedPaymentTypes(businessProfile.business?.acceptedPaymentMethods)) {
                root.findViewById<AcceptedPaymentMethodsView>(R.id.view_accepted_payment_methods).setupPaymentMethods(businessProfile.business?.acceptedPaymentMethods)
                root.findViewById<AcceptedPaymentMethodsView>(R.id.view_accepted_payment_methods).visibility = View.VISIBLE
            } else {
                root.findViewById<AcceptedPaymentMethodsView>(R.id.view_accepted_payment_methods).visibility = View.GONE
            }
        }

        // These edit handlers are attached even when their sections are hidden.
        root.findViewById<TextView>(R.id.edit_payment_method_button).setOnClickListener {
                listener.onPaymentMethodEditClick()
        }
        root.findViewById<TextView>(R.id.edit_social_media_button).setOnClickListener {
            listener.onSocialMediaEditClick()
        }

    }

    /**
     * Filters empty entries again, because it builds its own mutable copy. The copy is padded so
     * the view gets at least two entries when exactly one point exists.
     */
    private fun setupUniqueSellingPoints(businessPoints: List<String>, listener: BusinessHubListener) {
        businessPoints.filterNot { it.isEmpty() }.toMutableList().let { uspList ->
            // A single selling point gets an extra "add" entry after it
            if (uspList.size == 1) {
                // For example, ["Fast"] becomes ["Fast", add_usp text]. A list with two or more
                // points is passed unchanged.
                uspList.add(root.context.resources.getString(R.string.add_usp))
            }
            root.findViewById<UniqueSellingPointsView>(R.id.view_unique_selling_points)
                .setupUniqueSellingPoints(uspList, listener)
        }
        // Both the see-all button and the add button open the same USP edit callback.
        root.findViewById<TextView>(R.id.see_all_usp_button).setOnClickListener {
            listener.onEditUspClick()
        }
        root.findViewById<Button>(R.id.btn_add_usp).setOnClickListener {
            listener.onEditUspClick()
        }
    }

    /**
     * Shows the name, the ABN or a placeholder text, and the description when it is not empty. It
     * also wires the ABN lookup and the edit buttons.
     */
    private fun setupBusinessDetails(businessProfile: BusinessProfile, listener: BusinessHubListener) {
        root.findViewById<TextView>(R.id.business_name).text = businessProfile.business?.name
        if (businessProfile.business?.abn.isNullOrEmpty()) {
            root.findViewById<TextView>(R.id.business_abn).text =
                root.context.resources.getString(R.string.abn_empty)
        } else {
            root.findViewById<TextView>(R.id.business_abn).text =
                businessProfile.business?.abn.toString()
        }
        // The description uses isNullOrEmpty, so a whitespace-only description is still shown. The
        // contact fields use isNullOrBlank instead.
        if (!businessProfile.business?.description.isNullOrEmpty()) {
            root.findViewById<TextView>(R.id.business_description).show()
            root.findViewById<TextView>(R.id.business_description).text =
                businessProfile.business?.description
        } else {
            root.findViewById<TextView>(R.id.business_description).remove()
        }
        // The ABN is read at click time. It is saved to Prefs even when null or empty, and then
        // the lookup page is opened.
        root.findViewById<TextView>(R.id.business_abn).setOnClickListener {
            Prefs.INSTANCE.saveABN(businessProfile.business?.abn)
            // An empty ABN opens the base lookup page. Otherwise the ABN is appended to
            // abn_lookup_url, e.g. the lookup prefix followed by the stored ABN digits.
            val abnLookupURL = if (businessProfile.business?.abn.isNullOrEmpty()) {
                root.context.resources.getString(R.string.abn_lookup_base_url)
            } else {
                root.context.resources.getString(R.string.abn_lookup_url) + businessProfile.business?.abn
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(abnLookupURL))
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Chrome is tried first. If it is not installed, the catch clears the package and
            // retries with any app that handles ACTION_VIEW.
            intent.setPackage("com.android.chrome")
            try {
                root.context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                intent.setPackage(null)
                root.context.startActivity(intent)
            }
        }
        // The button is shown only while the helper reports the business details as incomplete. It
        // opens the same editor as the edit button.
        root.findViewById<Button>(R.id.business_incomplete_button).visibility =
            if (BusinessHubViewModel.isBusinessDetailsComplete(businessProfile)) View.GONE else View.VISIBLE
        root.findViewById<Button>(R.id.business_incomplete_button).setOnClickListener {
            listener.onBusinessEditClick()
        }

        root.findViewById<TextView>(R.id.edit_business_button).setOnClickListener {
            listener.onBusinessEditClick()
        }
    }

    /**
     * Each contact field gets its text and is then hidden when the value is null, empty or
     * whitespace only. The incomplete button follows the helper's contact completeness check.
     */
    private fun setupContactDetails(businessProfile: BusinessProfile, listener: BusinessHubListener) {
        root.findViewById<TextView>(R.id.contact_name).text = businessProfile.business?.user?.name
        root.findViewById<TextView>(R.id.contact_name).visibility = if (businessProfile.business?.user?.name.isNullOrBlank()) View.GONE else View.VISIBLE

        root.findViewById<TextView>(R.id.contact_email).text =
            businessProfile.business?.user?.email
        root.findViewById<TextView>(R.id.contact_email).visibility = if (businessProfile.business?.user?.email.isNullOrBlank()) View.GONE else View.VISIBLE

        root.findViewById<TextView>(R.id.contact_mobile).text =
            businessProfile.business?.user?.phone
        root.findViewById<TextView>(R.id.contact_mobile).visibility = if (businessProfile.business?.user?.phone.isNullOrBlank()) View.GONE else View.VISIBLE

        root.findViewById<TextView>(R.id.contact_landline).text =
            businessProfile.business?.landline
        root.findViewById<TextView>(R.id.contact_landline).visibility = if (businessProfile.business?.landline.isNullOrBlank()) View.GONE else View.VISIBLE
        root.findViewById<TextView>(R.id.contact_address).text =
            businessProfile.business?.address
        root.findViewById<TextView>(R.id.contact_address).visibility = if (businessProfile.business?.address.isNullOrBlank()) View.GONE else View.VISIBLE
        root.findViewById<TextView>(R.id.contact_website).text =
            businessProfile.business?.website
        root.findViewById<TextView>(R.id.contact_website).visibility = if (businessProfile.business?.website.isNullOrBlank()) View.GONE else View.VISIBLE

        root.findViewById<Button>(R.id.contact_incomplete_button).visibility =
            if (BusinessHubViewModel.isContactDetailsComplete(businessProfile)) View.GONE else View.VISIBLE
        root.findViewById<Button>(R.id.contact_incomplete_button).setOnClickListener {
            listener.onContactEditClick()
        }
        root.findViewById<TextView>(R.id.contact_edit_button).setOnClickListener {
            listener.onContactEditClick()
        }
    }

    /**
     * Called only when openingHours is non-empty. It rebuilds the rows and sets the public
     * holiday, 24-hour and additional info indicators.
     */
    private fun setupOpeningHours(businessProfile: BusinessProfile, listener: BusinessHubListener) {

        // The holder is reused, so old rows are cleared first; without this, each rebind would
        // append another set of days.
        root.findViewById<LinearLayout>(R.id.opening_hours_container).removeAllViews()
        businessProfile.business?.openingHours?.let {
            sortedOpenHours(it.toMutableList()).forEach { openHour ->
                root.findViewById<LinearLayout>(R.id.opening_hours_container).addView(
                    OpeningHourView(root.context, openHour)
                )
            }
        }

        root.findViewById<TextView>(R.id.edit_opening_hours).setOnClickListener {
            listener.onOpeningHoursEditClick()
        }
        if (businessProfile.business?.openPublicHolidays == true) {
            root.findViewById<Group>(R.id.additional_info_holidays_group).show()
        } else {
            root.findViewById<Group>(R.id.additional_info_holidays_group).remove()
        }

        // The 24-hour group is shown if any entry's openStatus is exactly "24 hours". Any other
        // spelling or casing does not match.
        businessProfile.business?.openingHours?.firstOrNull { it.openStatus == "24 hours" }?.let {
            root.findViewById<Group>(R.id.additional_info_24_hours_group).show()
        } ?: run {
            root.findViewById<Group>(R.id.additional_info_24_hours_group).remove()
        }

        // Whether the additional info title shows is decided separately by the helper, not derived
        // from the two groups above.
        root.findViewById<TextView>(R.id.additional_info_title).visibility =
            if (BusinessHubViewModel.showAdditionalInfo(businessProfile)) View.VISIBLE else View.GONE

    }

    /**
     * Orders the entries by the declaration order of OpeningDayOfWeek and keeps only the first
     * entry found for each day. Entries whose day matches no enum value are dropped. For example,
     * with the enum order A, B and input [B, A1, A2], the result is [A1, B]. The input list is
     * only read.
     */
    private fun sortedOpenHours(openingHours: MutableList<OpeningHour>): MutableList<OpeningHour> {
        val result = mutableListOf<OpeningHour>()
        OpeningDayOfWeek.values().forEach { day ->
            openingHours.firstOrNull {
                it.day == day.day
            }?.let {
                result.add(it)
            }
        }
        return result
    }

}
