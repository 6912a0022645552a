/*
 * Status filter names; MsgsPresenter sends each constant's toString name as a filter value.
 */
package au.com.prirevio.businessapp.ui.messages

enum class MsgsFiltersState {
    unarchived,
    unread,
    enquiry,
    scheduled,
    marked_as_won,
    unsuccessful,
    cancelled,
    refunded,
    archived,
    declined,
    requested
}
