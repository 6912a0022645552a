/*
 * Pairs a numeric business id, which defaults to 0, with optional Business details.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

data class BusinessProfile(

    var businessId: Int=0,

    var business: Business?

): Serializable {}
