/*
 * Describes a day's opening status, with raw and formatted hours as nested string lists; every
 * field is nullable.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

data class OpeningHour(
    var closed: Boolean?,
    var day: String?,
    var formattedOpenHours: List<List<String>>?,
    var observedPublicHoliday: Boolean?,
    var openHours: List<List<String>>?,
    var openStatus: String?
) : Serializable
