/*
 * Builds the business hub screen as a RecyclerView with one row per BusinessSection value, each
 * row with its own view type and holder. setItems stores the profile and onBusinessEditListener
 * supplies the callbacks. Both are read during binding, so the profile must be set before any row
 * binds.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile

class BusinessHubAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onBusinessEditListener: BusinessHubListener? = null

    lateinit var businessProfileModel: BusinessProfile

    fun setItems(businessProfile: BusinessProfile) {
        this.businessProfileModel = businessProfile
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // A row is bound only while onBusinessEditListener is non-null.
            0 -> onBusinessEditListener?.let { (holder as BusinessViewHolder).bind(businessProfileModel, it) }
            1 -> onBusinessEditListener?.let { (holder as CredentialsViewHolder).bind(businessProfileModel, it) }
            // The gallery and FAQ rows also need the business and its portfolios or faqs to be
            // non-null, or bind is not called.
            2 -> onBusinessEditListener?.let { listener->
                businessProfileModel.business?.portfolios?.let { item->
                    (holder as ImageGalleryViewHolder).bind(item, listener) }
            }
            3 -> businessProfileModel.business?.faqs?.let { item->
                onBusinessEditListener?.let {
                    (holder as FAQViewHolder).bind(item, it)
                }
            }
        }
    }

    // Each position is its own view type, matching the order of BusinessSection
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Because the view type equals the position, 0 to 3 pick the four holders, and any other value
     * falls back to a business-details holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> BusinessViewHolder(layoutInflater.inflate(R.layout.view_business_details, parent, false))
            1 -> CredentialsViewHolder(layoutInflater.inflate(R.layout.view_credentials, parent, false))
            2 -> ImageGalleryViewHolder(layoutInflater.inflate(R.layout.view_image_gallery, parent, false))
            3 -> FAQViewHolder(layoutInflater.inflate(R.layout.view_faq, parent, false))
            else -> BusinessViewHolder(layoutInflater.inflate(R.layout.view_business_details, parent, false))
        }
    }

    /**
     * The row count follows the number of BusinessSection values, which is four, so positions 0 to
     * 3 exist.
     */
    override fun getItemCount(): Int = BusinessSection.values().size
}
