/*
 * Pairs each weekday constant with the lowercase code it is matched by. values() returns the days
 * in declaration order, with ordinal 0 for MONDAY through 6 for SUNDAY, so reordering the
 * constants reorders the rows.
 */
package au.com.prirevio.businessapp.ui.profile.openinghoursdetails

/**
 * The week in display order, Monday first. day is the short name the server gives an opening hour
 * ("mon", "tue", ...), which the rows are matched and saved by.
 */
enum class OpeningDayOfWeek(val day: String) {
    MONDAY("mon"),
    TUESDAY("tue"),
    WEDNESDAY("wed"),
    THURSDAY("thu"),
    FRIDAY("fri"),
    SATURDAY("sat"),
    SUNDAY("sun")
}
