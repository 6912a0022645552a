/*
 * Turns a user JSON object into AccountSettingsModel.User. When has_subscription is true, it reads
 * the plan fields by hand, parses the whole object with a plain Gson, then sets user.plan from
 * those values. Otherwise it does only the plain parse.
 */
package au.com.prirevio.businessapp.data.models

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class UserAccountSettingDeserializer: JsonDeserializer<AccountSettingsModel.User> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AccountSettingsModel.User {
        val jsonObject = json?.asJsonObject
        // Only a literal true passes; a missing key, false or a null object falls through to the
        // plain parse at the end.
        if (jsonObject?.get("has_subscription")?.asBoolean == true) {
            // Absent keys become empty strings; failed_payment_attempt defaults to 0 and
            // plan_benefits to an empty list.
            val plan_subscription_id = jsonObject.get("plan_subscription_id")?.asString ?: ""
            val plan_name = jsonObject.get("plan_name")?.asString ?: ""
            val plan_activation_date = jsonObject.get("plan_activation_date")?.asString ?: ""
            val plan_next_renewal_at = jsonObject.get("plan_next_renewal_at")?.asString ?: ""
            val plan_fee = jsonObject.get("plan_fee")?.asString ?: ""
            val failed_payment_attempt = jsonObject.get("failed_payment_attempt")?.asInt ?: 0
            val failed_payment_attempt_at = jsonObject.get("failed_payment_attempt_at")?.asString ?: ""
            val failure_reason = jsonObject.get("failure_reason")?.asString ?: ""
            val plan_benefits = jsonObject.get("plan_benefits")?.asJsonArray?.map { it.asString } ?: emptyList()
            val invoiceUrl = jsonObject.get("invoice_url")?.asString ?: ""

            // A new Gson with no adapters registered does the parse, so this deserializer is not
            // re-entered. Any plan it sets is replaced below.
            val user = Gson().fromJson(jsonObject, AccountSettingsModel.User::class.java)
            // No JSON key is read for the three empty-string positions.
            user.plan = PlanModel(
                plan_subscription_id,
                plan_name,
                "",
                plan_fee,
                "",
                "",
                plan_activation_date,
                plan_benefits,
                failed_payment_attempt,
                plan_next_renewal_at,
                failed_payment_attempt_at,
                failure_reason,
                invoiceUrl
            )
            return user
        }

        return Gson().fromJson(json, AccountSettingsModel.User::class.java)
    }
}
