/*
 * Holds one business's profile as a mutable record in which every field may be null. It is
 * Serializable, so Java serialization succeeds only if each non-null nested value, such as Avatar
 * or the list contents, is serializable too.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

/**
 * Only awards, landline, yearFounded, organizationSize and organizationType have defaults. awards
 * starts as an empty list and the four strings start as "", so every other argument must be
 * passed, even if it is null.
 */
data class Business(

    var abn: String?,

    var acceptedPaymentMethods: AcceptedPaymentMethods?,

    var address: String?,

    var avatar: Avatar?,

    var awards: List<Award>?=emptyList(),

    var badges: List<Badge>?,

    var faqs: List<Faq>?,

    var categorisedCredentials: CategorisedCredentials?,

    var description: String?,

    var feedbackAvg: Double?,

    var feedbackCount: Int?,

    var id: String?,

    var landline: String?="",

    var location: Location?,

    var name: String?,

    var openPublicHolidays: Boolean?,

    var openingHours: List<OpeningHour>?,

    var phone: String?,

    var portfolios: List<Portfolio>?,

    var profileUrl: String?,

    var socialMediaLinks: List<SocialMediaLink>?,

    var uniqueSellingPoints: List<String>?,

    var user: User?,

    var website: String?,

    var yearFounded: String?="",

    var organizationSize: String?="",

    var organizationType: String?=""

): Serializable {}
