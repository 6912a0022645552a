/*
 * Supplies shared string keys: lead management action names, then the analytics vocabulary of
 * action types, labels and property values, and prefixes for recognising form action names. All
 * are companion vals, so callers read them without an instance.
 */
package au.com.prirevio.businessapp.util.constants

class GlobalConstants {

    companion object {

        /** GLOBAL CONSTANTS */
        val LEAD_MANAGEMENT_ADD = "lm_add_st"
        val LEAD_MANAGEMENT_LOCATION_OFF = "lm_toggle_locations_off"
        val LEAD_MANAGEMENT_LOCATION_ON = "lm_toggle_locations_on"

        /**
        ANALYTICS CONSTANTS
         */
        /**
         * new action types
         */
        val CLICK_ACTION = "click"

        /**
         * new analytics label types
         */
        val LM_LABEL = "lm"
        val FORM_COMPLETE_LABEL = "form_complete"
        val REGISTER_INTEREST_LABEL = "register_interest"
        val REGISTER_INTEREST_CALL_LABEL = "register_interest_call"
        val REGISTER_INTEREST_FAQ_LABEL = "register_interest_faq"
        val SEE_ALL_LABEL = "see_all"
        val SEE_MORE_LABEL = "see_more"
        val REQUEST_REVIEW_LABEL = "request_review"
        val SYNC_ACCOUNTS_LABEL = "sync_accounts"
        val SYNC_ACCOUNTS_NOW_LABEL = "sync_accounts_now"
        val DC_SYNC_ACCOUNT_LABEL = "disconnect_sync_account"
        val FORM_ANSWER_LABEL = "form_answer"
        val SEND_REPLY_LABEL = "send_reply"
        val VIEW_JOB_DETAILS_LABEL = "view_job_details"
        val CANCEL_LABEL = "cancel"

        /**
         * new property types
         */
        val LM_SERVICE_TYPE_ID = "service_type_ids"
        val MISSION_CONTROL_PROPERTY = "mission_control"
        val FACEBOOK_PROPERTY = "facebook"
        val GOOGLE_PROPERTY = "google"
        val SCHEDULED_PROPERTY = "scheduled"
        val REQUEST_PROPERTY = "request"
        val REQUESTED_PROPERTY = "requested"
        val ARCHIVED_PROPERTY = "archived"

        /**
         * prefixes of form action types.
         */
        val REGISTER_INTEREST_FORMS = "register_interest"
        val DISCONNECT_FORMS = "disconnect_"

        /**
         * prefix of request review form actions.
         */
        val REQUEST_REVIEW_FORMS = "request_review"
    }
}
