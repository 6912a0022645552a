package au.com.prirevio.businessapp.ui.profile.credentialsdetails

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

import com.google.android.material.tabs.TabLayout

/**
 * Credentials in one tab per CredentialType (insurance, trade licence, certificates), each tab a
 * CredentialsFragment given by CredentialsPagerAdapter.
 */
class CredentialsDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credentials_details)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(getString(R.string.business_hub_tab_credentials), ResourcesCompat.getFont(this, R.font.robotomedium))

        val viewPager = findViewById<ViewPager>(R.id.credentials_viewpager)
        viewPager.adapter = CredentialsPagerAdapter(this, supportFragmentManager)
        findViewById<TabLayout>(R.id.credentials_tablayout).setupWithViewPager(viewPager)
    }

    /**
     * The up arrow closes the screen as back does.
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
