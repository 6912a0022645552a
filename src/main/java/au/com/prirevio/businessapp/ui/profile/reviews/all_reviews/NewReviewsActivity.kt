/*
 * Hosts the reviews screen: a layout whose toolbar is set up as the action bar, with a
 * NavHostFragment in content_frame. The up button and a back press both close the activity with
 * the same slide-to-the-right transition. showProfile sends the host's navigation to the profile
 * fragment.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.all_reviews

import android.os.Bundle
import android.os.PersistableBundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class NewReviewsActivity : BaseActivity() {

    private var navHostFragment: NavHostFragment?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_reviews)
        setSupportActionBar(findViewById<android.view.View>(R.id.includeToolbar) as Toolbar)
        // Turns on the up arrow, whose clicks arrive in onOptionsItemSelected as
        // android.R.id.home.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = resources.getString(R.string.title_reviews_activity)
        // The safe cast leaves navHostFragment null if content_frame holds no NavHostFragment, and
        // showProfile then does nothing.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.content_frame) as? NavHostFragment
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                // Comes after finish() so the slide to the right replaces the default closing
                // animation.
                overridePendingTransition(R.anim.slide_enter_right, R.anim.slide_leave_right)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back also finishes and applies the same slide as the up button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_enter_right, R.anim.slide_leave_right)
    }

    /**
     * This overload runs only for activities set to persist across restarts (and then only when
     * the system hands back a saved persistent state), so onCreate(Bundle) looks the host up too.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.content_frame) as? NavHostFragment
    }

    /**
     * Navigates by destination id through the host's controller.
     */
    fun showProfile(){
        navHostFragment?.navController?.navigate(R.id.newProfileFragment)
    }
}
