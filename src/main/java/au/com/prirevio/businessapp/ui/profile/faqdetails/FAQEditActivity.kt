/*
 * Hosts the FAQ answer editor in a layout with its own toolbar, which shows an up arrow and the
 * FAQ header title in Roboto Medium.
 */
package au.com.prirevio.businessapp.ui.profile.faqdetails

import android.os.Bundle

import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class FAQEditActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_faq)
        setSupportActionBar(findViewById(R.id.edit_faq_profile_toolbar_action_bar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        val typeface = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(getString(R.string.faq_header), typeface)
    }

    /**
     * Back closes the screen with RESULT_CANCELED without calling super.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
