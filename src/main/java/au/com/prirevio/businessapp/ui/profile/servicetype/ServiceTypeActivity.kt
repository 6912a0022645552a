/*
 * Puts ServiceTypeListViewFragment into the shared profile section container on first launch and
 * gives it a titled toolbar with an up arrow. Unlike the other profile section screens, it leaves
 * back to the default handling and sets no result. openSearchServiceKindActivity opens the search
 * screen as a plain start, not for a result.
 */
package au.com.prirevio.businessapp.ui.profile.servicetype

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.profile.searchservicekind.SearchServiceKindActivity
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceKind

/**
 * The business's service types, listed by ServiceTypeListViewFragment. The toolbar carries the
 * right-hand button that the list uses for its edit mode.
 */
class ServiceTypeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_section)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(getString(R.string.service_types), ResourcesCompat.getFont(this, R.font.robotomedium))

        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.profile_section_container, ServiceTypeListViewFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up closes the screen without going through back, so no result code is set.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Opens the search screen in its service type mode; a type added there shows here on resume.
     */
    fun openSearchServiceKindActivity() {
        val searchServiceKindActivity = Intent(this, SearchServiceKindActivity::class.java)
        // The mode travels as the string form of ServiceKind.SERVICE_TYPE under the key
        // "ServiceKind", so it is read back as a String extra, not as the enum.
        searchServiceKindActivity.putExtra("ServiceKind", ServiceKind.SERVICE_TYPE.toString())
        startActivity(searchServiceKindActivity)
    }
}
