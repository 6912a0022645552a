/*
 * Injects itself through the activity component, then sets the toolbar as action bar with a back
 * arrow and a plan details title in Roboto Medium, and finishes when the back arrow is tapped.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails.planinfo

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ActivityPlanInfoBinding
import au.com.prirevio.businessapp.ui.BaseActivity

/**
 * Plan details → current plan: hosts PlanInfoFragment (plan, renewal and benefits).
 */
class PlanInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlanInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection follows setContentView, so nothing injected may be used earlier in onCreate.
        activityComponent().inject(this)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(AppCompatResources.getDrawable(this, R.drawable.ic_back))
        setTitle(getString(R.string.plan_details), ResourcesCompat.getFont(this, R.font.robotomedium))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is handled here; every other item goes to the base activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
