package au.com.prirevio.businessapp.data.models.businesshub

/**
 * Unlike the certificate and insurance document classes, this one does not implement Serializable.
 */
data class LicenseVerificationDocument(
    var id: Int?,
    var documentOriginalFileName: String?,
    var currentState: String?
)
