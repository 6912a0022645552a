/*
 * Callbacks a business details presenter makes into its view: load and save completion, an update
 * result with a success flag, errors as a message or a response, and loader visibility.
 */
package au.com.prirevio.businessapp.ui.profile.businessdetails

import android.view.View

import au.com.prirevio.businessapp.ui.MvpView

import retrofit2.Response

interface BusinessDetailsMvpView : MvpView {
    fun onGetDetailsCompleted()
    fun onSaveDetailsCompleted()
    fun showToastieBoyError(message: String, view: View?)
    fun onUpdateDetailsCompleted(isSuccess: Boolean)
    fun createErrorFromResponse(response: Response<*>?)
    fun showLoader(showLoader: Boolean)
}
