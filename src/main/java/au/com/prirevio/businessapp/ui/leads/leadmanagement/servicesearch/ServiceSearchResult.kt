/*
 * Single-field holder for the autocomplete services of a service search.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch

data class ServiceSearchResult(
        val autocompleteServices: AutoCompleteServices
)
