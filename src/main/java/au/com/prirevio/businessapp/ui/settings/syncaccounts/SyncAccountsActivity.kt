/*
 * Sets up the sync screen's toolbar and routes results into the fragment declared in its layout. A
 * Google token is stored by saveToken and used only once onConfirmClicked brings a location; both
 * then go together to the fragment's updateGoogleAccountDetail. Facebook results pass through
 * onActivityResult to the fragment's callback manager. The token is held in a plain field and is
 * not written to the saved state.
 */
package au.com.prirevio.businessapp.ui.settings.syncaccounts

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.location.GoogleLocationDetails
import au.com.prirevio.businessapp.ui.BaseActivity
import com.google.api.client.googleapis.auth.oauth2.GoogleTokenResponse

/**
 * Hosts SyncAccountsFragment (and the Google location picker it opens) and keeps the Google token
 * between the sign-in and the chosen location.
 */
class SyncAccountsActivity : BaseActivity(), SyncAccountInterface {

    /**
     * Stays null until saveToken runs, and onConfirmClicked does nothing while it is null.
     */
    private var googleTokenResponse: GoogleTokenResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sync_accounts)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The !! relies on setSupportActionBar just above having installed the toolbar, since
        // without it supportActionBar would be null.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(AppCompatResources.getDrawable(this, R.drawable.ic_back))
        setTitle(getString(R.string.sync_account), ResourcesCompat.getFont(this, R.font.robotomedium))
    }

    /**
     * Looks the fragment up by its layout id on each call instead of holding a reference. The as?
     * cast yields null if that id holds no SyncAccountsFragment, and every caller then does
     * nothing.
     */
    private fun syncAccountsFragment(): SyncAccountsFragment? =
        supportFragmentManager.findFragmentById(R.id.sync_accounts_fragment) as? SyncAccountsFragment

    override fun saveToken(tokenResponse: GoogleTokenResponse) {
        googleTokenResponse = tokenResponse
    }

    override fun onConfirmClicked(location: GoogleLocationDetails) {
        // Forwards only when a token was saved, because the location is never passed on alone.
        googleTokenResponse?.let { token ->
            syncAccountsFragment()?.updateGoogleAccountDetail(token, location)
        }
    }

    // The Facebook sign-in result reaches the fragment's CallbackManager only through here.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        syncAccountsFragment()?.callBackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen instead of navigating to a parent activity,
        // and returning true marks the item as handled.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
