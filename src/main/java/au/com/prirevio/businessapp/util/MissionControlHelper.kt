/*
 * Wraps Google Sign-In, the Google OAuth token exchange, the Facebook LoginManager and one Graph
 * API call, and stores the resulting tokens and page details in AccountSettingsModel.User. For
 * Google, the caller launches the intent from getGoogleSignInForm and passes the result data to
 * handleGoogleAccountFrom. For Facebook, the caller shows a sign-in form, forwards its activity
 * results to the CallbackManager, and on success calls getFacebookPageDetail with the new access
 * token. The Google completion can run on either the calling thread or a worker thread, so it must
 * cope with both.
 */
package au.com.prirevio.businessapp.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.AccountSettingsModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.auth.oauth2.GoogleAuthorizationCodeTokenRequest
import com.google.api.client.googleapis.auth.oauth2.GoogleTokenResponse
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory

/**
 * Sign-in to the Google and Facebook business accounts that mission control syncs reviews with.
 * Google hands back a server auth code that is exchanged for a refresh token here; Facebook hands
 * back a user token that is traded for the token of the user's first page.
 */
object MissionControlHelper {

    private const val GOOGLE_BUSINESS_SCOPE = "https://www.googleapis.com/auth/business.manage"
    private const val GOOGLE_TOKEN_URL = "https://oauth2.googleapis.com/token"

    /**
     * Read-only page permissions, asked for by the read sign-in form.
     */
    private val FACEBOOK_READ_PERMISSIONS = listOf("pages_show_list", "pages_read_user_content")
    /**
     * The read set plus one more page permission, asked for by the reply sign-in form.
     */
    private val FACEBOOK_REPLY_PERMISSIONS = FACEBOOK_READ_PERMISSIONS + "pages_manage_engagement"

    /**
     * Built again on each call with the same options, so sign-out acts on the same configuration
     * that showed the form.
     */
    private fun googleSignInClient(context: Context): GoogleSignInClient {
        // Requesting a server auth code for the web client id, with forceCodeForRefreshToken set
        // to true, is what lets the exchange in handleGoogleAccountFrom return a refresh token as
        // well as an access token.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(GOOGLE_BUSINESS_SCOPE))
            .requestServerAuthCode(context.getString(R.string.default_web_client_id), true)
            .build()
        return GoogleSignIn.getClient(context, options)
    }

    /**
     * Launch this for a result and pass the returned data to handleGoogleAccountFrom.
     */
    fun getGoogleSignInForm(context: Context): Intent = googleSignInClient(context).signInIntent

    /**
     * Reads the account from the sign-in result and exchanges its auth code for tokens, which are
     * stored. The completion runs on a background thread with either an error or the response.
     */
    fun handleGoogleAccountFrom(
        data: Intent?,
        completion: (e: Exception?, response: GoogleTokenResponse?) -> Unit
    ) {
        // A failed or cancelled sign-in comes out as an ApiException here. The completion then
        // runs at once on the calling thread, not on the worker thread.
        val account = try {
            GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
        } catch (e: ApiException) {
            completion(e, null)
            return
        }
        // The token exchange is a blocking HTTP call, so it runs on a new thread.
        Thread {
            try {
                val context = PrirevioApp.mContext
                // Sends the one-time server auth code to the token endpoint with the same web
                // client id it was requested for; execute blocks until the reply comes and throws
                // on an error response.
                val response = GoogleAuthorizationCodeTokenRequest(
                    NetHttpTransport(),
                    GsonFactory.getDefaultInstance(),
                    GOOGLE_TOKEN_URL,
                    context.getString(R.string.default_web_client_id),
                    context.getString(R.string.google_client_secret),
                    account.serverAuthCode,
                    ""
                ).execute()
                // Each token is stored only when present, so a reply without a refresh token
                // leaves any refresh token stored earlier in place.
                response.refreshToken?.let { AccountSettingsModel.User.setGoogleRefreshToken(it) }
                response.accessToken?.let { AccountSettingsModel.User.setGoogleAccessToken(it) }
                completion(null, response)
            } catch (e: Exception) {
                // Any failure, whether from the network or an error response, reaches the
                // completion with a null response, on the worker thread.
                completion(e, null)
            }
        }.start()
    }

    fun signOutGoogleAccount(context: Context) {
        // signOut returns a Task that is not waited for, so sign-out may still be running when
        // this returns.
        googleSignInClient(context).signOut()
    }

    fun showFacebookReadSignInForm(
        activity: Activity,
        callbackManager: CallbackManager,
        callback: FacebookCallback<LoginResult>
    ) {
        // Results reach the callback only when the activity passes its onActivityResult on to this
        // same CallbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, callback)
        LoginManager.getInstance().logInWithReadPermissions(activity, FACEBOOK_READ_PERMISSIONS)
    }

    fun showFacebookReplySignInForm(
        activity: Activity,
        callbackManager: CallbackManager,
        callback: FacebookCallback<LoginResult>
    ) {
        LoginManager.getInstance().registerCallback(callbackManager, callback)
        // The callback is registered before login starts, as in the read form, so the result finds
        // it.
        LoginManager.getInstance().logIn(activity, FACEBOOK_REPLY_PERMISSIONS)
    }

    /**
     * Looks up the pages the user manages and stores the first one's id, name and token. The
     * completion gets null on success, or the message to show.
     */
    fun getFacebookPageDetail(
        context: Context,
        accessToken: AccessToken,
        completion: (errorMessage: String?) -> Unit
    ) {
        // Formatted at the start on the calling thread. It is the message used when an error has
        // no text of its own and when the account manages no page.
        val noPageFound = String.format(
            context.getString(R.string.no_page_found), context.getString(R.string.facebook)
        )
        // The /me/accounts edge lists the pages managed by the token's user, under "data".
        val request = GraphRequest.newGraphPathRequest(accessToken, "/me/accounts") { response ->
            val error = response.error
            // A missing body, a missing data array or an empty array all give null here, which
            // counts as no page.
            val page = response.jsonObject?.optJSONArray("data")?.optJSONObject(0)
            when {
                // An error takes priority even when a page could be read.
                error != null -> completion(error.errorMessage ?: noPageFound)
                page == null -> completion(noPageFound)
                else -> {
                    // Only the first listed page is ever stored. optString gives an empty string,
                    // not null, for a missing field.
                    AccountSettingsModel.User.setFacebookPageId(page.optString("id"))
                    AccountSettingsModel.User.setFacebookPageName(page.optString("name"))
                    AccountSettingsModel.User.setFacebookPageAccessToken(page.optString("access_token"))
                    completion(null)
                }
            }
        }
        // Limits the reply to the three fields the callback reads.
        request.parameters = Bundle().apply { putString("fields", "id,name,access_token") }
        // Returns at once; the callback above runs when the reply arrives.
        request.executeAsync()
    }

    fun signOutFacebookAccount() {
        // Clears the SDK's current login only; the page details in AccountSettingsModel.User stay
        // as they are.
        LoginManager.getInstance().logOut()
    }
}
