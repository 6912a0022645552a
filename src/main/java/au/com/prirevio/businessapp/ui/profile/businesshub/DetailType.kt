/*
 * Maps each of four business profile detail sections to the text and screen the business hub shows
 * for it. The title, description, button label and destination screen all come from the current
 * constant. Each method uses a `when` expression with no `else`, so adding a constant stops the
 * build until all four methods handle it. Strings are read from the given Context each time, so
 * they follow that Context's resources rather than being cached.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.Context
import android.content.Intent

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.profile.openinghoursdetails.OpeningHoursDetailsActivity
import au.com.prirevio.businessapp.ui.profile.paymentmethoddetails.PaymentMethodDetailsActivity
import au.com.prirevio.businessapp.ui.profile.socialmediadetails.SocialMediaDetailsActivity
import au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails.UspDetailsActivity

enum class DetailType {
    SOCIAL_MEDIA,
    OPENING_HOURS,
    PAYMENT_METHODS,
    SELLING_POINTS;

    /**
     * Reads the section heading from string resources; the Context must be able to resolve app
     * resources.
     */
    fun title(context: Context): String {
        return when (this) {
            SOCIAL_MEDIA -> context.getString(R.string.carousel_social_media)
            OPENING_HOURS -> context.getString(R.string.carousel_opening_hours)
            PAYMENT_METHODS -> context.getString(R.string.carousel_payment_methods)
            SELLING_POINTS -> context.getString(R.string.carousel_usp)
        }
    }

    fun description(context: Context): String {
        return when (this) {
            SOCIAL_MEDIA -> context.getString(R.string.carousel_social_media_description)
            OPENING_HOURS -> context.getString(R.string.carousel_opening_hours_description)
            PAYMENT_METHODS -> context.getString(R.string.carousel_payment_method_description)
            SELLING_POINTS -> context.getString(R.string.carousel_usp_description)
        }
    }

    /**
     * Builds an explicit Intent for the matching details screen without starting it, so the caller
     * decides how to launch it. No extras are attached.
     */
    fun intent(context: Context): Intent {
        return when (this) {
            SOCIAL_MEDIA -> Intent(context, SocialMediaDetailsActivity::class.java)
            OPENING_HOURS -> Intent(context, OpeningHoursDetailsActivity::class.java)
            PAYMENT_METHODS -> Intent(context, PaymentMethodDetailsActivity::class.java)
            SELLING_POINTS -> Intent(context, UspDetailsActivity::class.java)
        }
    }

    /**
     * Label for the call-to-action that adds data to this section, drawn from the same resource
     * set as the title.
     */
    fun buttonLabel(context: Context): String {
        return when(this) {
            SOCIAL_MEDIA -> context.getString(R.string.carousel_add_social_media)
            OPENING_HOURS -> context.getString(R.string.carousel_add_opening_hours)
            PAYMENT_METHODS -> context.getString(R.string.carousel_add_payments)
            SELLING_POINTS -> context.getString(R.string.carousel_add_usp)
        }
    }
}
