/*
 * Hosts the image gallery screen: it inflates the layout, installs the toolbar as the action bar
 * with an up arrow, and sets the title in Roboto Medium.
 */
package au.com.prirevio.businessapp.ui.profile.imagegallerydetails

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class ImageGalleryDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_gallery_details)
        val myToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(myToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(
            getString(R.string.image_gallery_title), ResourcesCompat.getFont(
                this, R.font.robotomedium
            )
        )
    }

    override fun onBackPressed() {
        // Back skips the default handling, so the caller always gets RESULT_CANCELED from this
        // path.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
