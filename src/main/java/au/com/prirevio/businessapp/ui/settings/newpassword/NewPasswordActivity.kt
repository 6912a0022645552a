/*
 * Shows the new-password screen by inflating its layout, injecting dependencies, installing the
 * toolbar as the action bar with a back arrow and a title in the medium font, and closing the
 * screen when that arrow is tapped.
 */
package au.com.prirevio.businessapp.ui.settings.newpassword

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ActivityNewPasswordBinding
import au.com.prirevio.businessapp.ui.BaseActivity

class NewPasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNewPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activityComponent().inject(this)
        setSupportActionBar(binding.toolbar.toolbar)
        // The action bar was set on the previous line, so the non-null assertions here rely on
        // that call having run first.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(AppCompatResources.getDrawable(this, R.drawable.ic_back))
        val typeface = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(getString(R.string.title_new_password), typeface)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home; finishing returns to whatever
        // screen sits below, while every other item goes to the base handler.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
