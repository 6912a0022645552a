package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

/**
 * Like the certificate and insurance document classes, this one implements Serializable.
 */
data class LicenseVerificationDocument(
    var id: Int?,
    var documentOriginalFileName: String?,
    var currentState: String?
) : Serializable
