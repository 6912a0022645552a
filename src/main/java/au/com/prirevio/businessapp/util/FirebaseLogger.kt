/*
 * Sends analytics events and errors from static helpers. The event helpers send to Firebase
 * Analytics and also record a custom user action in Datadog RUM through GlobalRum. log,
 * customError and recordError reach RUM only.
 */
package au.com.prirevio.businessapp.util

import android.content.Context
import android.os.Bundle

import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseLogger {

    companion object {
        fun logOpenFromPushNotificationEvent(context: Context, type: String) {
            val bundle = Bundle()
            bundle.putString("type", type)
            FirebaseAnalytics.getInstance(context)
                .logEvent(
                    CustomEvent.OPEN_FROM_PUSH_NOTIFICATION.key,
                    bundle
                )

            GlobalRum.get().addUserAction(
                RumActionType.CUSTOM,
                CustomEvent.OPEN_FROM_PUSH_NOTIFICATION.key,
                mapOf("type" to type)
            )
        }

        /**
         * A null context skips only the Firebase event; the RUM action is still recorded, with no
         * attributes.
         */
        fun logCustomEvent(context: Context?, event: CustomEvent) {
            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .logEvent(
                        event.key,
                        null
                    )
            }

            GlobalRum.get().addUserAction(RumActionType.CUSTOM, event.key, emptyMap<String, String?>())
        }

        fun log(message: String) {
            GlobalRum.get().addUserAction(RumActionType.CUSTOM, message, emptyMap<String, String?>())
        }

        /**
         * productId and reason go into both the Firebase bundle and the RUM attributes only when
         * non-null. The RUM action name gets an "IAP: " prefix, for example "IAP: iap_purchase",
         * while Firebase receives the bare key.
         */
        fun logIAPEvent(context: Context, event: CustomEvent, productId: String? = null, reason: String? = null) {
            val attributes = mutableMapOf<String, String>()
            val bundle = Bundle()
            productId?.let { productId ->
                bundle.putString("product_id", productId)
                attributes["product_id"] = productId
            }
            reason?.let { reason ->
                bundle.putString("reason", reason)
                attributes["reason"] = reason
            }
            GlobalRum.get().addUserAction(RumActionType.CUSTOM, "IAP: ${event.key}", attributes)
            FirebaseAnalytics.getInstance(context).logEvent(event.key, bundle)
        }

        fun customError(message: String, attributes: Map<String, Any?> = emptyMap()) {
            GlobalRum.get().addError(message, RumErrorSource.SOURCE, null,attributes)
        }

        /**
         * Null attributes become an empty map before reaching RUM; the stack trace string is
         * passed on as given.
         */
        fun recordError(message: String, stacktrace: String?, attributes: Map<String, Any?>?) {
            GlobalRum.get().addErrorWithStacktrace(message, RumErrorSource.SOURCE, stacktrace, attributes ?: emptyMap())
        }
    }
}
