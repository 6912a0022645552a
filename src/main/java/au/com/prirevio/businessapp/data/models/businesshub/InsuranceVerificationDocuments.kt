/*
 * Holds an insurance document's id, original file name and state, each nullable.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

data class InsuranceVerificationDocuments(
    var id: Int?,
    var documentOriginalFileName: String?,
    var currentState: String?
) : Serializable
