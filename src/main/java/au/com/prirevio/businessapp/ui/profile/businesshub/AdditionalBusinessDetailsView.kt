/*
 * Shows a prompt inviting the user to fill in missing business details, choosing its layout from
 * the size of the given DetailType list. No entries hides the whole block. One entry shows that
 * type's own title, description and a button that opens its intent. Two or more show generic text
 * above a horizontal list whose taps open the matching details activity. The adapter's four click
 * handlers are wired here to start PaymentMethodDetailsActivity, OpeningHoursDetailsActivity,
 * SocialMediaDetailsActivity or UspDetailsActivity.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.leads.SpacesItemDecoration
import au.com.prirevio.businessapp.ui.profile.openinghoursdetails.OpeningHoursDetailsActivity
import au.com.prirevio.businessapp.ui.profile.paymentmethoddetails.PaymentMethodDetailsActivity
import au.com.prirevio.businessapp.ui.profile.socialmediadetails.SocialMediaDetailsActivity
import au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails.UspDetailsActivity
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.ui.views.show

class AdditionalBusinessDetailsView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    init {
        // Inflates into this view so that all later findViewById lookups resolve against the
        // inflated children.
        inflate(context, R.layout.view_additional_business_details, this)
    }

    /**
     * The passed context, not the view's own, is the one used to start activities and read
     * strings.
     */
    fun setupTypesList(context: Context, typeList: List<DetailType>) {
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // Handlers and items are set even when the list ends up hidden. They only take effect once
        // the adapter is attached in the branch for two or more entries.
        val adapter = AdditionalBusinessDetailsAdapter()
        adapter.setOnAddPaymentMethodClickHandler {
            context.startActivity(
                Intent(
                    context,
                    PaymentMethodDetailsActivity::class.java
                )
            )
        }
        adapter.setOnAddOpeningHourClickHandler {
            context.startActivity(
                Intent(
                    context,
                    OpeningHoursDetailsActivity::class.java
                )
            )
        }
        adapter.setOnAddSocialMediaClickHandler {
            context.startActivity(
                Intent(
                    context,
                    SocialMediaDetailsActivity::class.java
                )
            )
        }
        adapter.setOnAddUspClickHandler {
            context.startActivity(
                Intent(
                    context,
                    UspDetailsActivity::class.java
                )
            )
        }
        adapter.items = typeList

        // Every branch sets the visibility of all four children, so none of them keeps a state
        // left over from an earlier call.
        if (typeList.isEmpty()) {
            findViewById<TextView>(R.id.additional_details_title).remove()
            findViewById<TextView>(R.id.additional_details_description).remove()
            findViewById<Button>(R.id.additional_details_button).remove()
            findViewById<RecyclerView>(R.id.additional_details_recycler_view).remove()
        } else {
            findViewById<TextView>(R.id.additional_details_title).show()
            findViewById<TextView>(R.id.additional_details_description).show()

            // With one entry, for example [PAYMENT_METHODS], the texts and the button come from
            // that entry's own title, description, buttonLabel and intent. firstOrNull cannot be
            // null here because the list is not empty.
            if (typeList.size == 1) {
                findViewById<Button>(R.id.additional_details_button).show()
                findViewById<RecyclerView>(R.id.additional_details_recycler_view).remove()

                findViewById<TextView>(R.id.additional_details_title).text =
                    typeList.firstOrNull()?.title(context)
                findViewById<TextView>(R.id.additional_details_description).text =
                    typeList.firstOrNull()?.description(context)
                findViewById<Button>(R.id.additional_details_button).text =
                    typeList.firstOrNull()?.buttonLabel(context)
                // The listener reads the first entry again on each tap and starts whatever intent
                // that entry returns.
                findViewById<Button>(R.id.additional_details_button).setOnClickListener {
                    context.startActivity(
                        typeList.firstOrNull()?.intent(context)
                    )
                }
            } else {
                // Two or more entries replace the single button with the list, and the heading
                // switches to the generic additional-details strings.
                findViewById<Button>(R.id.additional_details_button).remove()
                findViewById<RecyclerView>(R.id.additional_details_recycler_view).show()

                findViewById<TextView>(R.id.additional_details_title).text =
                    context.resources.getString(R.string.additional_business_details_title)
                findViewById<TextView>(R.id.additional_details_description).text =
                    context.resources.getString(R.string.additional_business_details_description)

                findViewById<RecyclerView>(R.id.additional_details_recycler_view).layoutManager =
                    layoutManager
                findViewById<RecyclerView>(R.id.additional_details_recycler_view).adapter = adapter
                findViewById<RecyclerView>(R.id.additional_details_recycler_view).addItemDecoration(
                    SpacesItemDecoration(16)
                )
            }
        }
    }
}
