/*
 * Holds a subscription plan parsed by Gson from snake_case JSON keys and turns its raw fields into
 * display values: formatted dates, a state label and a status colour. Failed-payment data
 * overrides the server state in both the label and the colour. update merges a fresh copy into
 * this instance and then persists it.
 */
package au.com.prirevio.businessapp.data.models

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.util.DateUtil
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PlanModel(
    @SerializedName("subscription_id")
    var planId: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("display_name")
    var displayName: String = "",

    var fee: String = "",

    @SerializedName("current_state")
    var currentState: String = "",

    @SerializedName("renewal_period")
    var renewalPeriod: String = "",

    @SerializedName("activation_date")
    var activationDate: String = "",

    var benefits: List<String> = emptyList(),

    @SerializedName("failed_payment_attempt")
    var failedPaymentCount: Int = 0,

    @SerializedName("next_renewal_at")
    var nextRenewalAt: String = "",

    @SerializedName("failed_payment_attempt_at")
    var lastFailedPaymentDate: String = "",

    @SerializedName("failure_reason")
    var failedPaymentReason: String = "",

    @SerializedName("invoice_url")
    var invoiceURL: String = ""

) : Serializable {
    /**
     * Copies all fields except planId, fee and benefits from [planModel] and saves this plan.
     */
    fun update(planModel: PlanModel) {
        // Fields are assigned before the save below, so the stored plan has the merged values.
        currentState = planModel.currentState
        displayName = planModel.displayName
        name = planModel.name
        renewalPeriod = planModel.renewalPeriod
        invoiceURL = planModel.invoiceURL
        failedPaymentCount = planModel.failedPaymentCount
        failedPaymentReason = planModel.failedPaymentReason
        lastFailedPaymentDate = planModel.lastFailedPaymentDate
        nextRenewalAt = planModel.nextRenewalAt
        activationDate = planModel.activationDate

        Prefs.INSTANCE.setPlan(this)
    }

    fun hasFailedPayment(): Boolean {
        return failedPaymentCount > 0
    }

    fun failedPaymentReason(): String {
        // Keeps only the text after the last comma, so "a,b" gives "b"; split always returns at
        // least one element, so an empty reason gives "" and last() does not throw.
        return failedPaymentReason.split(",").last()
    }

    fun failedPaymentAttemptDate(): String {
        // An empty date returns "" without parsing; otherwise every ".000" substring is removed
        // before formatting.
        return if (lastFailedPaymentDate.isEmpty()) ""
        else DateUtil.getHistoryFormattedDateFromISO8601String(
            lastFailedPaymentDate.replace(
                ".000", ""
            )
        )
    }

    fun nextRenewalDate(): String {
        // Unlike failedPaymentAttemptDate, an empty value is passed straight to DateUtil.
        return DateUtil.getFormattedDateStringFromISO8601String(nextRenewalAt)
    }

    fun activationDate(): String {
        return DateUtil.getPrettyFormattedDateString(
            DateUtil.getDateFromISO8601String(
                activationDate
            )
        )
    }

    @ColorRes
    fun statusColor(): Int {
        // The state match ignores case, so "Active" counts; any failed payment forces the grey
        // colour.
        val isActive = currentState.lowercase() == "active" && !hasFailedPayment()
        return if (isActive) R.color.toastie_boy_green else R.color.grey6
    }

    fun getState(): String {
        // Uses the same failed-payment test as statusColor, so a "Restricted" plan always shows
        // grey.
        return if (hasFailedPayment()) "Restricted" else currentState
    }


    override fun toString(): String {
        // Output uses the SerializedName keys, not the Kotlin property names.
        return GsonBuilder().setPrettyPrinting().create().toJson(this)
    }
}
