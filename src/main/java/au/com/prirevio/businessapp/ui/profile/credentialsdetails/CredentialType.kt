/*
 * Enumerates the three credential kinds, each with a type string and a file-name label, and looks
 * up each kind's text in string resources through a nullable context. The declaration order of the
 * constants fixes the order and count of tabs in CredentialsPagerAdapter.
 */
package au.com.prirevio.businessapp.ui.profile.credentialsdetails

import android.content.Context

import au.com.prirevio.businessapp.R

enum class CredentialType(val type: String, val fileName: String) {

    INSURANCE("insurance", "Insurance"),
    TRADE_LICENSE("license", "Trade-licence"),
    CERTIFICATE("certificate", "Certificate");

    /**
     * Names all three constants in the when, while title and header give certificates their text
     * through else.
     */
    fun description(context: Context?): String {
        return when (this) {
            CredentialType.INSURANCE -> context?.resources?.getString(R.string.credentials_description_insurance).toString()
            CredentialType.TRADE_LICENSE -> context?.resources?.getString(R.string.credentials_description_trade_license).toString()
            CredentialType.CERTIFICATE -> context?.resources?.getString(R.string.credentials_description_certificates).toString()
        }
    }

    /**
     * Supplies the tab label that CredentialsPagerAdapter.getPageTitle shows.
     */
    fun title(context: Context?): String {
        return when (this) {
            CredentialType.INSURANCE -> context?.resources?.getString(R.string.credentials_title_insurance).toString()
            CredentialType.TRADE_LICENSE -> context?.resources?.getString(R.string.credentials_title_trade_licence).toString()
            else -> context?.resources?.getString(R.string.credentials_title_certificates).toString()
        }
    }

    fun header(context: Context?): String {
        return when (this) {
            CredentialType.INSURANCE -> context?.resources?.getString(R.string.credentials_header_insurance).toString()
            CredentialType.TRADE_LICENSE -> context?.resources?.getString(R.string.credentials_header_licence).toString()
            else -> context?.resources?.getString(R.string.credentials_header_certificate).toString()
        }
    }
}
