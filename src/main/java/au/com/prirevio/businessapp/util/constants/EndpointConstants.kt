/*
 * Holds path fragments for the business API: base paths, single endpoint segments, and chained
 * paths concatenated from those segments when the companion initialises.
 */
package au.com.prirevio.businessapp.util.constants

class EndpointConstants {

    companion object {
        /** API ENDPOINT CONSTANTS */
        val BUSINESS_BASE_URL = "/account/business/"
        val BUSINESS_ACCOUNT_BASE_URL = "business/account"

        /** Endpoints */
        val SETTINGS_URL = "/settings"
        val SYNC_ACCOUNTS = "/sync_accounts"
        val ALL_REVIEWS = "/all_reviews"
        val REQUEST_REVIEWS = "/request_reviews"
        val LEAD_MANAGEMENT = "/lead-management"

        /** Chained Endpoints */
        val REQUEST_REVIEWS_EXT = REQUEST_REVIEWS + "/"
        val REQUEST_REVIEWS_SCHEDULED = REQUEST_REVIEWS + "/scheduled/"
        val REQUEST_REVIEWS_JOB_DETAILS = REQUEST_REVIEWS + "/job_details/"
        val LEAD_MANAGEMENT_LANDED = SETTINGS_URL+LEAD_MANAGEMENT
        val LEAD_MANAGEMENT_ADD_ST = SETTINGS_URL+LEAD_MANAGEMENT
        val LEAD_MANAGEMENT_ADD_TOGGLE = SETTINGS_URL+LEAD_MANAGEMENT
    }
}
