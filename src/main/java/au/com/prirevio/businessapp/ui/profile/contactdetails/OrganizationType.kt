/*
 * Organisation types, listed in declaration order; stringValue is both the visible row label and
 * the string onSelected receives.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails

enum class OrganizationType(val stringValue: String) {
    TYPE1("Sole trader"),
    TYPE2("Partnership"),
    TYPE3("Private company"),
    TYPE4("Public company"),
    TYPE5("Franchisee"),
    TYPE6("Franchisor"),
    TYPE7("Trust"),
    TYPE8("Co-operative"),
    TYPE9("Indigenous corporation"),
    TYPE10("Joint venture")
}
