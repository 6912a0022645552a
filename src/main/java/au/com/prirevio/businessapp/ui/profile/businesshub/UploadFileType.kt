/*
 * Lists the upload kinds, each carrying the string value held in type.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

enum class UploadFileType(val type: String) {
    AVATAR("avatars"),
    PORTFOLIO("portfolios"),
    DOCUMENTS("verification_documents")
}
