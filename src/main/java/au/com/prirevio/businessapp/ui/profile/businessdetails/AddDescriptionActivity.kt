package au.com.prirevio.businessapp.ui.profile.businessdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

/**
 * Hosts the business description screen (AddDescriptionFragment) under a toolbar in the medium font.
 */
class AddDescriptionActivity : BaseActivity() {

    companion object {
        fun getIntent(context: Context?): Intent = Intent(context, AddDescriptionActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        setContentView(R.layout.activity_profile_section)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(getString(R.string.description_heading), ResourcesCompat.getFont(this, R.font.robotomedium))

        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.profile_section_container, AddDescriptionFragment())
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
        // Back reports RESULT_CANCELED, so the business details screen reloads only after a save.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
