/*
 * Turns a policy-checks object's availability entries into RequestAvailability items. The JVM
 * class name is fixed so Java callers see RequestAvailabilityKt.
 */
@file:JvmName("RequestAvailabilityKt")

package au.com.prirevio.businessapp.ui.messages.chat

import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks
import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks.Availability

/**
 * Maps the availability checks accepted by [filter] to [RequestAvailability] items.
 */
fun RefundRequestPolicyChecks.toRequestAvailabilityList(filter: (Availability) -> Boolean = { true }): List<RequestAvailability> {
    // Keeps the source order: reason becomes description and completed becomes status. With the
    // default filter, three entries give three items.
    return availability
        .filter(filter)
        .map { availability -> RequestAvailability(availability.reason, availability.completed) }
}
