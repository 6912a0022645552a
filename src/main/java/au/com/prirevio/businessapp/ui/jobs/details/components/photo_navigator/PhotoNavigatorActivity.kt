/*
 * Full-screen activity that pages through a list of photo URLs, starting at a chosen index, by
 * hosting a PhotoNavigatorFragment. The companion builders turn attachments, portfolios or plain
 * URL lists into an intent carrying the index and the URL list, and onCreate reads these back to
 * create the fragment. Opening a photo in full view starts PhotoNavigatorFullViewActivity for a
 * result, and the returned result code becomes the fragment's current page. When the fragment
 * reference is missing after recreation, the activity restarts itself with its original intent
 * instead of rebuilding state.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.QuestionModel
import au.com.prirevio.businessapp.data.models.businesshub.Portfolio
import au.com.prirevio.businessapp.data.models.chat.AttachmentsMessage
import au.com.prirevio.businessapp.ui.BaseActivity

import com.google.firebase.crashlytics.FirebaseCrashlytics

class PhotoNavigatorActivity : BaseActivity() {

    /**
     * Set only in the first-creation branch of onCreate, so it stays uninitialized on an instance
     * recreated from saved state.
     */
    lateinit var photoNavigatorFragment: PhotoNavigatorFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_navigator)
        setSupportActionBar(findViewById<Toolbar>(R.id.include_toolbar))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close_photo_navigator)
        title = ""

        // Both extras are required; a null selectedPosition passed to a builder is read back here
        // as 0.
        val selectedPosition = intent.extras!!.getInt(ARG_SELECTED_POSTION)
        val photoURLS = intent.extras?.getStringArrayList(ARG_PHOTOS_URL) as ArrayList<String>

        // Add the fragment only on first creation; a restored instance without it is reloaded
        if(savedInstanceState == null) {
            // Add photo navigator fragment.
            photoNavigatorFragment = PhotoNavigatorFragment.newInstance(selectedPosition, photoURLS)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_photos, photoNavigatorFragment, PhotoNavigatorFragment.TAG)
                .commit()
        }else{
            // On a recreated instance this field always starts unset, so this branch restarts the
            // activity with the same intent.
            if (!this::photoNavigatorFragment.isInitialized) {
                FirebaseCrashlytics.getInstance().log("Photo Navigator activity: Reloading activity")
                refreshActivity()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    fun setTextProgress(progress: String) {
        findViewById<TextView>(R.id.text_view_photo_progress).text = progress
    }

    /**
     * The slide-in and fade-out animations replace the default transition for opening the full
     * view.
     */
    fun viewFullImage(selectedPosition: Int?, attachments: ArrayList<String>?){
        startActivityForResult(PhotoNavigatorFullViewActivity.getIntent(this, selectedPosition, attachments),
            REQ_CODE_FULL_VIEW_IMAGE)
        overridePendingTransition(R.anim.full_image_view_slide_in, R.anim.full_image_view_fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result code of 0, which equals RESULT_CANCELED, leaves the current page unchanged; any
        // other code is used as the page to show.
        if(resultCode != 0) {
            if (this::photoNavigatorFragment.isInitialized) {
                photoNavigatorFragment.setCurrentItem(resultCode)
                super.onActivityResult(requestCode, resultCode, data)
            } else {
                FirebaseCrashlytics.getInstance().log("Photo Navigator activity: Reloading activity")
                refreshActivity()
            }
        }
    }

    /**
     * Finishes and relaunches with the same intent, so the extras are read again;
     * overridePendingTransition(0, 0) after each call suppresses both transitions.
     */
    private fun refreshActivity(){
        //prevent activity from animating when finish/startactivity
        finish()
        overridePendingTransition( 0, 0)
        startActivity(intent)
        overridePendingTransition( 0, 0)
    }

    companion object {

        const val ARG_SELECTED_POSTION = "selectedPosition"
        const val ARG_PHOTOS_URL = "photosUrl"

        /**
         * Request code for the full-view screen started from viewFullImage.
         */
        const val REQ_CODE_FULL_VIEW_IMAGE = 8765

        /**
         * Collects each attachment's original URL; a null list gives an empty photo list.
         */
        fun getIntent(context: Context, selectedPosition: Int?, attachments: List<QuestionModel.Attachment>?): Intent {
            val photos = ArrayList<String>()
            if (attachments != null) {
                for (attachment in attachments) {
                    photos.add(attachment.url.original)
                }
            }


            return Intent(context, PhotoNavigatorActivity::class.java).apply {
                putExtra(ARG_SELECTED_POSTION, selectedPosition)
                putExtra(ARG_PHOTOS_URL, photos)
            }
        }

        /**
         * Unlike the other builders, this one requires portfolios to be non-null.
         */
        fun getIntentForPortfolios(
            context: Context,
            selectedPosition: Int?,
            portfolios: List<Portfolio>?
        ): Intent {
            val photos = ArrayList<String>()

            for (portfolio in portfolios!!) {
                photos.add(portfolio.original)
            }

            return Intent(context, PhotoNavigatorActivity::class.java).apply {
                putExtra(ARG_SELECTED_POSTION, selectedPosition)
                putExtra(ARG_PHOTOS_URL, photos)
            }
        }

        /**
         * Passes the URL list through as given, including null.
         */
        fun getIntent(context: Context, selectedPosition: Int?, attachments: ArrayList<String>?): Intent {
            return Intent(context, PhotoNavigatorActivity::class.java).apply {
                putExtra(ARG_SELECTED_POSTION, selectedPosition)
                putExtra(ARG_PHOTOS_URL, attachments)
            }
        }

        /**
         * Attachments whose original URL is null are skipped, so attachments [a, null, c] give a
         * list of two URLs.
         */
        fun getImageIntent(
            context: Context,
            selectedPosition: Int?,
            attachments: List<AttachmentsMessage>?
        ): Intent {
            val photos = ArrayList<String>()
            if (attachments != null) {
                for (attachment in attachments) {
                    val attachmentsMessage: AttachmentsMessage = attachment
                    if (attachment.original != null) {
                        attachmentsMessage.original?.let { photos.add(it) }
                    }
                }
            }


            return Intent(context, PhotoNavigatorActivity::class.java).apply {
                putExtra(ARG_SELECTED_POSTION, selectedPosition)
                putExtra(ARG_PHOTOS_URL, photos)
            }
        }
    }
}
