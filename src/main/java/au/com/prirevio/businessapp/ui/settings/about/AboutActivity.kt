/*
 * Shows the About screen from activity_about, with an up button that finishes the activity. The
 * title is set through a two-argument setTitle that also takes the robotomedium font.
 */
package au.com.prirevio.businessapp.ui.settings.about

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

/**
 * Settings → About: hosts AboutFragment, which shows the app version and copyright.
 */
class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // supportActionBar is non-null here only because setSupportActionBar has just been given
        // the layout's toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(AppCompatResources.getDrawable(this, R.drawable.ic_back))
        setTitle(getString(R.string.about), ResourcesCompat.getFont(this, R.font.robotomedium))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up only finishes, returning to whichever screen started this one, and sets no
            // result.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
