/*
 * Pairs a nullable id with nullable question text, both mutable and Java-serializable.
 */
package au.com.prirevio.businessapp.data.models.businesshub

data class ProfileQuestion(
    var id: Int?,
    var question: String?
) : java.io.Serializable
