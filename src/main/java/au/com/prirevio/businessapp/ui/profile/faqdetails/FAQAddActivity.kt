/*
 * Hosts the add-FAQ screen: it loads activity_add_faq_details, uses its toolbar as the action bar
 * with an up arrow, and shows an empty title in the medium Roboto font.
 */
package au.com.prirevio.businessapp.ui.profile.faqdetails

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class FAQAddActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_faq_details)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val mediumFont = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle("", mediumFont)


    }

    override fun onBackPressed() {
        // Back reports a cancelled result to the caller and closes the screen.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

}
