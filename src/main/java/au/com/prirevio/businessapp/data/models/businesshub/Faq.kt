/*
 * Pairs a nullable answer and id with a nullable ProfileQuestion.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

data class Faq(
    var answer: String?,
    var id: Int?,
    var profileQuestion: ProfileQuestion?
) : Serializable
