/*
 * Hosts the settings screen behind a toolbar with a back arrow, and carries an optional setting
 * item supplied in the launch intent. newInstance builds that intent under the ITEM key, and
 * onCreate reads the same key back into autoSelectSettingItem.
 */
package au.com.prirevio.businessapp.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ActivitySettingsBinding
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.settings.newsetting.SettingItem

class SettingsActivity: BaseActivity() {

     var autoSelectSettingItem: SettingItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The safe cast leaves the field null when the extra is missing or holds another type, so
        // anything reading it must handle null.
        autoSelectSettingItem = intent.getSerializableExtra(ITEM) as? SettingItem
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(AppCompatResources.getDrawable(this, R.drawable.ic_back))
        val fontFace = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(getString(R.string.settings_title), fontFace)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes this activity instead of navigating to a parent; every
            // other item falls through to the superclass.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val ITEM = "AUTO_SELECT_SETTING_ITEM"
        fun newInstance(context: Context, select: SettingItem? = null): Intent =
            Intent(context, SettingsActivity::class.java).apply {
                putExtra(ITEM, select)
            }
    }
}
