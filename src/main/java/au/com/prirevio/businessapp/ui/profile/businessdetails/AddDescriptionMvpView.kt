/*
 * Callbacks the description presenter makes into its view after a save or a failed response.
 */
package au.com.prirevio.businessapp.ui.profile.businessdetails

import au.com.prirevio.businessapp.ui.MvpView

import retrofit2.Response

interface AddDescriptionMvpView : MvpView {
    fun onUpdateDetailsCompleted()
    fun createErrorFromResponse(response: Response<*>?)
}
