/*
 * Screen that shows the lead services layout under a toolbar with an up arrow and a services title
 * in Roboto Medium.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class LeadServicesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_lead_services)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // getFont can return null, so the typeface is passed to BaseActivity's setTitle as
        // nullable.
        val applyButtonTypeface: Typeface? = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(resources.getString(R.string.services), applyButtonTypeface)
    }

    /**
     * Back sets RESULT_CANCELED and finishes, so a caller waiting for a result gets a cancel from
     * this path and no data Intent.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
