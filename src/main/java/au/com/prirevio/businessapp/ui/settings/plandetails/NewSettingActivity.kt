/*
 * Hosts the plan details screen: it inflates its binding, installs the toolbar as the action bar
 * with an up arrow and a medium-weight title, and closes itself when that arrow is tapped.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.res.ResourcesCompat
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ActivityNewSettingBinding
import au.com.prirevio.businessapp.ui.BaseActivity

class NewSettingActivity : BaseActivity()
{

    override fun onCreate(savedInstanceState: Bundle?)
    {

        super.onCreate(savedInstanceState)

        val binding = ActivityNewSettingBinding.inflate(
                layoutInflater)
        setContentView(binding.root )

        setSupportActionBar(binding.toolbar.toolbar)

        // The !! throws if no action bar is set, so this must run after setSupportActionBar above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val font = ResourcesCompat.getFont(
                this,
                R.font.robotomedium)

        setTitle(getString(R.string.plan_details),
                        font)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // android.R.id.home is the up arrow enabled in onCreate; returning true marks the tap as
        // handled.
        if(item.itemId == android.R.id.home)
        {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
