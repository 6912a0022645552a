/*
 * Callbacks the suggested-areas presenter uses to deliver suggestions, report add results, set the
 * title and toggle visibility.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea.suggested_areas

import au.com.prirevio.businessapp.data.models.leads.SuggestedArea
import au.com.prirevio.businessapp.ui.MvpView

interface SuggestedAreasMvpView : MvpView {
    fun populateSuggestions(suggestedAreaList: List<SuggestedArea>)
    fun onAddSuggestionCompleted(suggestedArea: SuggestedArea)
    fun onAddSuggestionFailed(message: String)
    fun showView(show: Boolean?)
    fun setTitle(title: String)
}
