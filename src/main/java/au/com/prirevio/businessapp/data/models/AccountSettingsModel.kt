/*
 * Models the account settings response as Gson-mapped classes: AccountSettingsModel wraps one
 * User, and each nested class mirrors a nested JSON object. Fields take their JSON key from
 * @SerializedName or, without it, from the field name itself. Many properties have private
 * setters, so other code can read them after parsing but cannot reassign them. User's companion
 * object is separate from the parsed data and needs no User instance. It reads Google and Facebook
 * sign-in state from their SDKs and keeps tokens and Facebook page details in Prefs.INSTANCE.
 */
package au.com.prirevio.businessapp.data.models

import android.content.Context
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.misc.AbstractBaseResponse
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.annotations.SerializedName

class AccountSettingsModel : AbstractBaseResponse() {
    /**
     * Stays null when the response has no "user" object, so callers must null-check before reading
     * any account field.
     */
    var user: User? = null
    /**
     * Delegates to User.toString, or prints "null" when no user was parsed.
     */
    override fun toString(): String {
        return "LoginUserModel{" +
                "user=" + user +
                '}'
    }

    class User {
        var user_id: String? = null
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        protected var newsletter = false

        fun hasNewsletterEmail(): Boolean {
            return newsletter
        }

        fun setHasNewsletter(newsletter: Boolean) {
            this.newsletter = newsletter
        }

        @SerializedName("newsletter_sms")
        protected var newsletterSms = false

        fun hasNewsletterSms(): Boolean {
            return newsletterSms
        }

        /**
         * Writes the value that hasNewsletterSms returns; it has no link to the email newsletter
         * flag.
         */
        fun setHasNewsletter_sms(newsletterSms: Boolean) {
            this.newsletterSms = newsletterSms
        }

        @SerializedName("mobile_verified")
        var mobileVerified = false

        var cached_slug: String? = null

        @SerializedName("show_private_lead")
        var showPrivateLead = false

        var private_lead: PrivateLead? = null
        var notification_settings: NotificationSettings? = null
        var credit_card: CreditCard? = null
        var avatar: Avatar? = null
        var subscription: Subscription? = null
        /**
         * Needs a card object plus both lastFourDigits and expiry. A card with digits but a null
         * expiry gives false, and so does a missing credit_card.
         */
        val isCreditCardOnFile: Boolean
            get() = if (credit_card == null) {
                false
            } else credit_card!!.lastFourDigits != null &&
                    credit_card!!.expiry != null

        @SerializedName("active_platform")
        var activePlatform: String? = null
            set(activePlatform) {
                field = activePlatform
            }

        @SerializedName("has_featured_listing")
        var isHasFeaturedListing = false

        @SerializedName("has_subscription")
        var hasSubscription = false
            /**
             * Gson sets fields directly, so values still arrive from JSON; only Kotlin callers are
             * blocked from assigning.
             */
            private set

        @SerializedName("last_quoted_at")
        var lastQuotedAt: String? = null

        @SerializedName("on_dsp_plan")
        var onDspPlan = false
            private set

        @SerializedName("dsp_plan_fee")
        var dspPlanFee: String? = null
            private set

        @SerializedName("plan_activation_date")
        var planActivationDate: String? = null

        @SerializedName("plan_next_renewal_at")
        var dspNextRenewalAt: String? = null
            private set

        /**
         * Nullable, so a missing key stays null rather than 0; this lets callers tell an absent
         * count from a count of zero.
         */
        @SerializedName("calls_remaining")
        var callsRemaining: Int? = null
            private set

        @SerializedName("max_calls")
        var dspMaxCalls: Int? = null
            private set

        @SerializedName("dsp_mute_period_message")
        var dspMutePeriodMessage: String? = null
            private set

        /**
         * Defaults to 0 when the key is absent.
         */
        @SerializedName("plan_subscription_id")
        var planId = 0

        @SerializedName("direct_leads_end_time")
        var directLeadsEndTime: String? = null
            private set

        @SerializedName("direct_leads_start_time")
        var directLeadsStartTime: String? = null
            private set

        @SerializedName("direct_leads_enabled")
        var directLeadsEnabled = false
            private set

        @SerializedName("direct_leads_muted")
        var directLeadsMuted = false
            private set

        var plan: PlanModel? = null

        @SerializedName("quotes_this_month")
        var quotesThisMonth = 0
        var sms_deliverability: SmsDeliverability? = null

        @SerializedName("mission_control_eligible")
        var missionControlEligible = false
            private set

        @SerializedName("quoting_credit")
        var quotingCredit: QuotingCredit? = null

        @SerializedName("feature_flags")
        var featureFlags: FeatureFlags? = null
            private set

        /**
         * Null when the response omits "experiments", not an empty list.
         */
        var experiments: ArrayList<Experiment>? = null

        /**
         * Window bounds and timezone stay as raw strings; this class does no time parsing.
         */
        class SmsDeliverability {
            var sms_start: String? = null
            var sms_end: String? = null
            var timezone: String? = null
        }

        class PrivateLead {
            var isEnabled = false
        }

        class Avatar {
            var url: URL? = null

            class URL {
                var original: String? = null
                var thumb: String? = null
            }
        }

        class Subscription {
            var next_renewal_at: String? = null
            var quotes_total = 0
            var quotes_available = 0
            var period: String? = null
            var last_transaction: LastTransaction? = null

            class LastTransaction {
                var created_at: String? = null

                var note: String? = null
            }
        }

        /**
         * Gson can build this data class without a no-arg constructor, so isStripeEnabled comes
         * only from "stripe_enabled" in the JSON.
         */
        data class FeatureFlags(
                @SerializedName("stripe_enabled")
                var isStripeEnabled: Boolean
        )

        /**
         * Balance, credits, bonus credits and price are kept as strings as received; callers must
         * convert before doing arithmetic.
         */
        class QuotingCredit {
            @SerializedName("quoting_credit_balance")
            var quotingCreditBalance: String? = null

            @SerializedName("migrated_at")
            var migratedAt: String? = null
                private set

            @SerializedName("default_quoting_credit_pack")
            var defaultQuotingCreditPack: DefaultQuotingCreditPack? = null

            class DefaultQuotingCreditPack {
                @SerializedName("quoting_credits")
                var quotingCredits: String? = null
                var price: String? = null

                var id: Int? = null

                @SerializedName("bonus_credits")
                var bonusCredits: String? = null

                /**
                 * Stays 0 when "expiry_days" is absent from the pack object.
                 */
                @SerializedName("expiry_days")
                var expiryDays = 0

                /**
                 * Quotes every value, including the numeric id and expiryDays.
                 */
                override fun toString(): String {
                    return "DefaultQuotingCreditPack{" +
                            "quotingCredits='" + quotingCredits + '\'' +
                            ", price='" + price + '\'' +
                            ", id='" + id + '\'' +
                            ", bonusCredits='" + bonusCredits + '\'' +
                            ", expiryDays='" + expiryDays + '\'' +
                            '}'
                }
            }
        }

        /**
         * Prints only identity, newsletter, card, avatar, subscription, platform and plan details.
         * The DSP, direct-lead, quoting-credit, feature-flag and experiment fields are left out of
         * the output.
         */
        override fun toString(): String {
            return "User{" +
                    "user_id='" + user_id + '\'' +
                    ", name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", email='" + email + '\'' +
                    ", newsletter=" + newsletter +
                    ", newsletter_sms=" + newsletterSms +
                    ", mobile_verified=" + mobileVerified +
                    ", cached_slug='" + cached_slug + '\'' +
                    ", show_private_lead=" + showPrivateLead +
                    ", notification_settings=" + notification_settings +
                    ", private_lead=" + private_lead +
                    ", credit_card=" + credit_card +
                    ", avatar=" + avatar +
                    ", subscription=" + subscription +
                    ", isCreditCardOnFile=" + isCreditCardOnFile +
                    ", activePlatform=" + activePlatform +
                    ", hasFeaturedListing=" + isHasFeaturedListing +
                    ", last_quoted_at=" + lastQuotedAt +
                    ", plan=" + plan +
                    '}'
        }

        /**
         * These helpers read SDK or Prefs state on each call and cache nothing on User.
         */
        companion object {
            fun isGoogleSignedIn(context: Context): Boolean {
                // True whenever the Google SDK still holds a last signed-in account for this
                // context.
                val account = GoogleSignIn.getLastSignedInAccount(context)
                return account != null
            }

            fun getGoogleAccount(context: Context): GoogleSignInAccount? {
                return GoogleSignIn.getLastSignedInAccount(context)
            }

            // Falls back to the stored token when the signed-in account has no server auth code
            fun getGoogleServerAuthToken(context: Context): String {
                val token = getGoogleAccount(context)?.serverAuthCode
                return token ?: Prefs.INSTANCE.googleServerAuthToken
            }

            fun getGoogleRefreshToken(): String? {
                return Prefs.INSTANCE.googleRefreshToken
            }

            /**
             * Persists to Prefs so getGoogleRefreshToken returns it later. The access-token pair
             * below works the same way.
             */
            fun setGoogleRefreshToken(token: String) {
                Prefs.INSTANCE.googleRefreshToken = token
            }

            fun getGoogleAccessToken(): String? {
                return Prefs.INSTANCE.googleAccessToken
            }

            fun setGoogleAccessToken(token: String) {
                Prefs.INSTANCE.googleAccessToken = token
            }

            fun getGoogleAccountId(context: Context): String {
                val id = getGoogleAccount(context)?.id
                // Returns the literal "000" instead of null when no Google account is signed in.
                return id ?: "000"
            }

            fun getFacebookAccountId(): String {
                // Returns an empty string when there is no current Facebook token, and the userId
                // even when that token has expired.
                return AccessToken.getCurrentAccessToken()?.userId ?: ""
            }

            fun getFacebookAccountToken(): String {
                return AccessToken.getCurrentAccessToken()?.token ?: ""
            }

            fun isFacebookSignedIn(): Boolean {
                val currentAccessToken = AccessToken.getCurrentAccessToken()
                // Unlike the id and token getters, this counts an expired token as signed out.
                return currentAccessToken != null && !currentAccessToken.isExpired
            }

            /**
             * Accepts null and passes it straight to Prefs, as the page-name and page-id setters
             * also do.
             */
            fun setFacebookPageAccessToken(accessToken: String?) {
                Prefs.INSTANCE.facebookPageAccessToken = accessToken
            }

            fun setFacebookPageName(pageName: String?) {
                Prefs.INSTANCE.facebookPageName = pageName
            }

            fun setFacebookPageId(pageId: String?) {
                Prefs.INSTANCE.facebookPageId = pageId
            }

            fun getFacebookPageAccessToken(): String? {
                return Prefs.INSTANCE.facebookPageAccessToken
            }

            fun getFacebookPageName(): String? {
                return Prefs.INSTANCE.facebookPageName
            }

            fun getFacebookPageId(): String? {
                return Prefs.INSTANCE.facebookPageId
            }
        }
    }

    companion object {
        protected const val TAG = "AccountSettingsModel"
    }
}
