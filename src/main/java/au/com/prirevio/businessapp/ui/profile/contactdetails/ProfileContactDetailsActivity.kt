package au.com.prirevio.businessapp.ui.profile.contactdetails

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

/**
 * Hosts the contact details screen (ProfileContactDetailsFragment) under a toolbar in the medium font.
 */
class ProfileContactDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_section)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(getString(R.string.contact_details_heading), ResourcesCompat.getFont(this, R.font.robotomedium))

        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.profile_section_container, ProfileContactDetailsFragment())
                .commit()
        }
    }

    /**
     * The up arrow, when the fragment leaves it unhandled, closes the screen as back does.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Back always reports RESULT_CANCELED to any caller before closing.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
