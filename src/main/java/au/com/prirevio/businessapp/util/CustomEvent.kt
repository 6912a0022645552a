/*
 * Names analytics events. FirebaseLogger passes each key as the event or action name to Firebase
 * Analytics and Datadog RUM, so changing a key changes the reported name.
 */
package au.com.prirevio.businessapp.util

enum class CustomEvent(val key: String) {
    OPEN_FROM_PUSH_NOTIFICATION("open_from_push_notification"),
    JOB_DETAILS("job_details"),
    QUOTING("quoting"),
    QUOTE_PAYMENT("quote_payment"),
    QUOTE_CONFIRM("quote_confirm"),
    IAP_FETCH("iap_fetch"),
    IAP_PURCHASE("iap_purchase"),
    IAP_PURCHASE_ERROR("iap_purchase_error"),
    IAP_CONSUME("iap_consume"),
    IAP_STORE_ERROR("iap_store_error"),
    IAP_PURCHASE_PENDING("iap_purchase_pending"),
    IAP_CLEAR_PURCHASE_PENDING("iap_clear_purchase_pending"),
}
