package au.com.prirevio.businessapp.ui.oneflarenow.settings

import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ActivityPrirevioNowSettingsBinding
import au.com.prirevio.businessapp.ui.BaseActivity

/**
 * Prirevio Now call settings: hosts PrirevioNowSettingsFragment under the settings toolbar.
 */
class PrirevioNowSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityPrirevioNowSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrirevioNowSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        setTitle(getString(R.string.call_settings_title), ResourcesCompat.getFont(this, R.font.robotomedium))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PrirevioNowSettingsFragment.newInstance(), PrirevioNowSettingsFragment.TAG)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.slide_enter_right, R.anim.slide_leave_right)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
