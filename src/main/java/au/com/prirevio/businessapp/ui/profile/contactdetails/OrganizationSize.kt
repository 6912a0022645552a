/*
 * Size bands; stringValue is both the row text and the onSelected value.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails

enum class OrganizationSize(val stringValue: String) {
    SIZE1("1"),
    SIZE2("2-3"),
    SIZE3("4-9"),
    SIZE4("10-19"),
    SIZE5("20-49"),
    SIZE6("50-99"),
    SIZE7("100-199"),
    SIZE8("200+")
}
