/*
 * Inflates its binding, sets the toolbar as action bar with a back arrow and a Notifications title
 * in Roboto Medium, and finishes when that arrow is tapped.
 */
package au.com.prirevio.businessapp.ui.settings.notificationsettings

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ActivityNotificationSettingsBinding
import au.com.prirevio.businessapp.ui.BaseActivity

/**
 * Settings → Notifications: hosts NotificationSettingsFragment in the layout's container.
 */
class NotificationSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        // The !! relies on setSupportActionBar having just installed the toolbar; without it these
        // calls would throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(AppCompatResources.getDrawable(this, R.drawable.ic_back))
        setTitle(getString(R.string.notifications), ResourcesCompat.getFont(this, R.font.robotomedium))
        // On recreation the fragment manager restores the fragment itself, so replacing it again
        // would discard that restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, NotificationSettingsFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
