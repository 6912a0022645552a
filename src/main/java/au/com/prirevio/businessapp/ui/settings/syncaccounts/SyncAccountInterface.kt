/*
 * A two-call contract between the sync screens and their host. saveToken is expected before
 * onConfirmClicked, because the shown host drops a confirmation when it holds no token.
 */
package au.com.prirevio.businessapp.ui.settings.syncaccounts

import au.com.prirevio.businessapp.data.models.location.GoogleLocationDetails
import com.google.api.client.googleapis.auth.oauth2.GoogleTokenResponse

/**
 * Implemented by the host of the sync screens: keeps the Google token between the sign-in and the
 * location picker, and takes the location the picker confirms.
 */
interface SyncAccountInterface {
    fun saveToken(tokenResponse: GoogleTokenResponse)
    fun onConfirmClicked(location: GoogleLocationDetails)
}
