/*
 * Shows a toolbar with a back arrow, and puts IAPTestingFragment in the container when the
 * activity is first created.
 */
package au.com.prirevio.businessapp.util.billing_client

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

/**
 * Settings → In-app purchase (behind the IAP_TESTING flag): hosts IAPTestingFragment.
 */
class IAPTestingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iap_testing)
        // The toolbar must be set as the action bar before supportActionBar is read below, or that
        // would be null and the !! would throw.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(AppCompatResources.getDrawable(this, R.drawable.ic_back))
        setToolbarTitle(getString(R.string.in_app_purchase))
        // After a configuration change the fragment manager restores the existing fragment, so
        // adding one again here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, IAPTestingFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow just finishes, going back to whatever screen started this one.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
