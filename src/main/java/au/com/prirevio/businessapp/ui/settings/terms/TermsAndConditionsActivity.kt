/*
 * Shows the terms and conditions screen: it inflates the layout through view binding, sets up the
 * toolbar with a back arrow and a titled heading, and loads the terms address from string
 * resources into the embedded web view.
 */
package au.com.prirevio.businessapp.ui.settings.terms

import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ActivityTermsBinding
import au.com.prirevio.businessapp.ui.BaseActivity

class TermsAndConditionsActivity : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTermsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        this.setSupportActionBar(binding.toolbar.toolbar)
        // The !! holds because setSupportActionBar on the line above has just made the toolbar the
        // action bar.
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setHomeAsUpIndicator(AppCompatResources.getDrawable(this, R.drawable.ic_back))
        val font: Typeface? = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(this.resources.getString(R.string.terms_and_conditions), font)
        binding.terms.webView.loadUrl(getString(R.string.terms_url))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's back arrow arrives as android.R.id.home, and finishing the activity
            // returns to the previous screen; other items go to the superclass.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
