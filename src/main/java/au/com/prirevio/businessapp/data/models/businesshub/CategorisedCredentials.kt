/*
 * Groups verification documents into three mutable lists by kind; since it is Serializable, each
 * element type must be Serializable too.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

data class CategorisedCredentials(
    var certificateVerificationDocuments: MutableList<CertificateVerificationDocuments>,
    var insuranceVerificationDocuments: MutableList<InsuranceVerificationDocuments>,
    var licenseVerificationDocuments: MutableList<LicenseVerificationDocument>
) : Serializable
