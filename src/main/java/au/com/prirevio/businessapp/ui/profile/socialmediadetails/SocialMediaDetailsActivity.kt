/*
 * Sets up the social media details screen by inflating its layout, using its toolbar as the action
 * bar with an up arrow, and setting a title in the robotomedium font.
 */
package au.com.prirevio.businessapp.ui.profile.socialmediadetails

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class SocialMediaDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_social_media_details)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // The font is loaded from resources and passed to BaseActivity's setTitle along with the
        // title text.
        val typeface = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(getString(R.string.social_media_carousel_title), typeface)

    }

    /**
     * Back returns result code 0 and closes the screen without calling the superclass handler.
     */
    override fun onBackPressed() {
        setResult(0)
        finish()
    }


}
