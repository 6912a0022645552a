/*
 * Hosts the create-service-type screen: it inflates the layout, installs its toolbar as the action
 * bar with an up arrow, and sets an empty title in the medium Roboto font. Pressing back closes
 * the screen with a cancelled result.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement.servicecreate

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class CreateServiceActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_service_type)
        // set toolbar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarCreateService))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val mTypeface = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle("", mTypeface)
    }

    override fun onBackPressed() {
        // The caller receives RESULT_CANCELED whenever the user backs out, so it can tell this
        // exit apart from other results.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
