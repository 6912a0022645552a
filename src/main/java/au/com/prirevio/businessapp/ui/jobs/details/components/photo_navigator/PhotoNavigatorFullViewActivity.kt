/*
 * Full-screen host for browsing photos. getIntent packs the start index and URL list as extras,
 * and onCreate unpacks them and adds PhotoNavigatorFullViewFragment once. The fragment reports
 * page changes back through setSelectedImage. On back, the last stored value is handed to the
 * caller as the activity result code before the activity closes with a custom animation.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class PhotoNavigatorFullViewActivity : BaseActivity() {

    companion object {
        const val ARG_SELECTED_POSTION = "selectedPosition"
        const val ARG_PHOTOS_URL = "photosUrl"

        /**
         * Create intent for this activity from given know source point.
         *
         */
        fun getIntent(context: Context, selectedPosition: Int?,
                      attachments: ArrayList<String>?): Intent {
            val intent = Intent(context, PhotoNavigatorFullViewActivity::class.java)
            intent.putExtra(ARG_SELECTED_POSTION, selectedPosition)
            intent.putExtra(ARG_PHOTOS_URL, attachments)
            return intent
        }
    }

    /**
     * Starts as the zero-based index from the intent, then holds whatever setSelectedImage last
     * received.
     */
    var selectedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_navigator_full_view)
        setBlackStatusBarColor()

        selectedPosition = intent.extras!!.getInt(ARG_SELECTED_POSTION)
        val photosUrlList = intent.extras!!.getStringArrayList(ARG_PHOTOS_URL) as ArrayList<String>

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            /* Create fragment and give it an argument for the selected article */
            val fragment = PhotoNavigatorFullViewFragment.newInstance(selectedPosition, photosUrlList)

            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, PhotoNavigatorFullViewFragment.TAG)
                    .commit()
        }
    }

    fun setSelectedImage(selectedImage: Int) {
        selectedPosition = selectedImage
    }

    /**
     * The value travels as the result code itself, not in a result Intent.
     */
    override fun onBackPressed() {
        //set selected position into activity result
        setResult(selectedPosition)

        finish()
        overridePendingTransition(R.anim.full_image_view_fade_in, R.anim.full_image_view_slide_out)
    }
}
