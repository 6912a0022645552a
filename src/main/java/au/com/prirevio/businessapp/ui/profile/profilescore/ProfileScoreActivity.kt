/*
 * Inflates the profile score layout and puts ProfileScoreFragment into coordinatorLayout2 on first
 * creation only. It sets no action bar, title or back handling of its own; back uses the default
 * behaviour.
 */
package au.com.prirevio.businessapp.ui.profile.profilescore

import android.os.Bundle

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

/**
 * Hosts the profile score checklist. The fragment brings its own collapsing toolbar and handles
 * the up arrow itself.
 */
class ProfileScoreActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_score)

        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.coordinatorLayout2, ProfileScoreFragment())
                .commit()
        }
    }
}
