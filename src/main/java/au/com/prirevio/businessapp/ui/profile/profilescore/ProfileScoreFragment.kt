/*
 * Shows the profile score screen: a collapsing toolbar titled with the current and maximum score,
 * a heading that cycles through subtitle texts, and a list whose rows open editing screens or an
 * image picker. BusinessHubViewModel loads the stored business profile into businessProfile, which
 * onActivityResult passes along when uploading an avatar. After an upload,
 * profileScoreUpdatedAvatar triggers a profile refresh, and notifyProfileScore closes the loading
 * dialog and shows a snackbar. A RxEventBus subscription, opened in onCreateView and disposed in
 * onDestroyView, refreshes the list, heading and title whenever a ProfileScoreItem event arrives.
 */
package au.com.prirevio.businessapp.ui.profile.profilescore

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.BusEvent
import au.com.prirevio.businessapp.data.models.ProfileScoreModel
import au.com.prirevio.businessapp.data.models.ProfileScoreModelEnum
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.profile.businessdetails.BusinessDetailsActivity
import au.com.prirevio.businessapp.ui.profile.businesshub.BusinessHubViewModel
import au.com.prirevio.businessapp.ui.profile.contactdetails.ProfileContactDetailsActivity
import au.com.prirevio.businessapp.ui.profile.credentialsdetails.CredentialsDetailsActivity
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImageGalleryDetailsActivity
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImagePickerBottomSheetFragment
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImagePickerListener
import au.com.prirevio.businessapp.ui.profile.reviews.all_reviews.NewReviewsActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.RxEventBus
import au.com.prirevio.businessapp.util.getPickedFileFromCamera
import au.com.prirevio.businessapp.util.loadingDialog
import au.com.prirevio.businessapp.util.pickFromCamera
import au.com.prirevio.businessapp.util.pickSingleImageFromGallery

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProfileScoreFragment : BaseFragment() {
    /**
     * Filled by activityComponent().inject in onCreate, which runs before onCreateView uses it in
     * setupObservable.
     */
    @Inject
    lateinit var rxEventBus: RxEventBus
    /**
     * Built in onCreate and shown when a picked image comes back; it is dismissed by the
     * notifyProfileScore observer or when no camera file is found.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Assigned only by the businessProfileLiveData observer, and only for non-null values; as a
     * lateinit it must be set before an image result reaches onActivityResult, or reading it
     * throws.
     */
    private lateinit var businessProfile: BusinessProfile
    /**
     * Replaced with a new instance on every setupRecyclerView call, so both onViewCreated and
     * onResume rebuild it.
     */
    private lateinit var adapter: ProfileScoreAdapter
    private lateinit var businessHubViewModel: BusinessHubViewModel
    /**
     * Holds the bus subscription from setupObservable so removeObservable can end it.
     */
    private lateinit var disposable: Disposable
    /**
     * Loaded in onViewCreated and replayed by headingRunnable on each heading change.
     */
    private lateinit var slideAnimation: Animation

    /**
     * Runs headingRunnable and the delayed text updates it posts; callbacks are cleared in onPause
     * and onDestroyView.
     */
    private val handler = Handler()
    /**
     * The heading advances every 5000 ms, and its text changes animationDuration (400 ms) after
     * the slide animation starts.
     */
    private val headingAnimationDuration: Long = 5000
    private var animationDuration: Long = 400
    /**
     * Position in the subtitle array; headingRunnable wraps it back to 0 past the last entry.
     */
    private var index = 0

    /* permission and activity request codes */
    private val REQUEST_WRITE_PERMISSION_LOGO = 786
    /**
     * Insurance and portfolio grants call pickUploadDocument with 5 and 6, which are then used as
     * the gallery request codes.
     */
    private val REQUEST_WRITE_PERMISSION_INSURANCE = 787
    private val REQUEST_WRITE_PERMISSION_PORTFOLIO = 788
    private val SELECT_FROM_GALLERY = 9
    private val TAKE_PHOTO = 10


    /**
     * The ViewModel is scoped to this fragment, so it lasts across view recreation but not past
     * the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        businessHubViewModel =
            ViewModelProviders.of(this).get(BusinessHubViewModel::class.java)
        loadingDialog = activity?.loadingDialog()
        (activity as BaseActivity).activityComponent().inject(this)
    }

    /**
     * Subscribes to the bus before inflating; this is paired with removeObservable in
     * onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupObservable()
        return inflater.inflate(R.layout.fragment_profile_score, container, false)
    }

    /**
     * The toolbar's up arrow closes the whole host activity rather than popping a fragment.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            activity?.finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.profile_score_toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Loaded before updateHeading can schedule headingRunnable, which plays this animation.
        slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_in_bottom);

        updateTitle()
        updateHeading()
        setupRecyclerView()
        setupObservers(view)
    }

    /**
     * Stops the heading cycle; onResume does not post it again, and only a later updateHeading
     * call does.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(headingRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(headingRunnable)
        // Passing null also drops the pending text-update lambdas posted by headingRunnable, so
        // none touch the view after it is destroyed.
        handler.removeCallbacksAndMessages(null)
        removeObservable()
    }

    /**
     * Only RESULT_OK results are handled. A gallery pick passes the returned Intent to the
     * ViewModel, while a camera pick reads the saved file; if that file is missing, the dialog is
     * closed and isImageUploaded is set to false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            loadingDialog?.show()
            if (requestCode == SELECT_FROM_GALLERY) {
                businessHubViewModel.updateAvatarFromGallery(context, businessProfile, data)

            } else if (requestCode == TAKE_PHOTO) {
                val pickedFileFromCamera = context?.let { getPickedFileFromCamera(it) }
                if (pickedFileFromCamera != null)
                    businessHubViewModel.updateAvatarFromCamera(
                        context, businessProfile, pickedFileFromCamera
                    )
                else {
                    loadingDialog?.dismiss()
                    businessHubViewModel.isImageUploaded.value = false
                }

            }
        }
    }

    private fun setupObservers(view: View) {
        // Requests the stored profile before observing the LiveData that carries it.
        businessHubViewModel.getBusinessDetailsFromDb()
        businessHubViewModel.businessProfileLiveData.observe(
            viewLifecycleOwner,
            Observer { businessProfileData ->
                if (businessProfileData != null) {
                    businessProfile = businessProfileData
                }
            })
        businessHubViewModel.notifyProfileScore.observe(viewLifecycleOwner, Observer {
            loadingDialog?.dismiss()
            activity?.resources?.getString(R.string.profile_image_upload_success)?.let {
                PrirevioSnackbar.make(
                    view,
                    it,
                    Snackbar.LENGTH_LONG,
                    PrirevioSnackBarState.DEFAULT
                )
                    .setDuration(3000)
                    .show()
            }

        })
        businessHubViewModel.profileScoreUpdatedAvatar.observe(viewLifecycleOwner, Observer {
            // An avatar change reloads the profile details so the view gets the new image state.
            businessHubViewModel.getBusinessProfileDetails()

        })
    }

    /**
     * Shows the first subtitle and starts cycling only when there are several. For example,
     * ["A","B","C"] shows A and posts headingRunnable after 5000 ms, while a single entry stays
     * static. An empty list clears the text, and a null context leaves subtitles null, so the text
     * is set to null and nothing is posted.
     */
    private fun updateHeading() {
        val subtitles = context?.let {
            ProfileScoreModel.subtitleTextArray(
                it
            )
        }

        if (subtitles != null) {
            if (subtitles.isEmpty()) {
                requireView().findViewById<TextView>(R.id.profile_score_heading).text = ""
                return
            }
        }
        requireView().findViewById<TextView>(R.id.profile_score_heading).text =
            subtitles?.first()
        if ((subtitles?.size ?: 0) > 1) {
            handler.postDelayed(headingRunnable, headingAnimationDuration)
        }
    }

    /**
     * Advances index and re-reads the subtitles on every tick, so changes to the list take effect
     * on the next cycle. With 3 subtitles, index 3 exceeds size-1 = 2 and resets to 0. The text is
     * swapped 400 ms after the animation starts, and the runnable posts itself again every 5000
     * ms.
     */
    private val headingRunnable: Runnable = object : Runnable { override fun run() {
        val heading = requireView().findViewById<TextView>(R.id.profile_score_heading)
        heading.startAnimation(slideAnimation)

        index++
        val subTitles =
            context?.let { ProfileScoreModel.subtitleTextArray(it) }
        // When subTitles is null, the bound falls back to 0, so index always resets to 0.
        if (index > subTitles?.size?.minus(1) ?: 0)
            index = 0

        handler.postDelayed({
            requireView().findViewById<TextView>(R.id.profile_score_heading).text =
                subTitles?.get(index)
        }, animationDuration)
        handler.postDelayed(this, headingAnimationDuration)
    } }

    /**
     * Attaches a fresh adapter and click handling to the list; it is called from both
     * onViewCreated and onResume.
     */
    private fun setupRecyclerView() {
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.profileScoreRecyclerView).layoutManager =
            layoutManager
        adapter = ProfileScoreAdapter(context)

        adapter.setOnClickListener(object : ProfileScoreItemViewHolder.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Row 0 opens the photo picker, rows 1 and 5 both open BusinessDetailsActivity,
                // and rows 2, 3, 4 and 6 open credentials, gallery, contact details and reviews.
                // Any other position does nothing.
                when (position) {
                    0 -> showImagePickerDialog()

                    1 -> {
                        val intent = Intent(activity, BusinessDetailsActivity::class.java)
                        startActivity(intent)

                    }
                    2 -> {
                        val intent = Intent(activity, CredentialsDetailsActivity::class.java)
                        startActivity(intent)

                    }
                    3 -> {
                        val intent = Intent(activity, ImageGalleryDetailsActivity::class.java)
                        startActivity(intent)

                    }

                    4 -> {
                        val intent = Intent(activity, ProfileContactDetailsActivity::class.java)
                        startActivity(intent)
                    }

                    5 -> {
                        val intent = Intent(activity, BusinessDetailsActivity::class.java)
                        startActivity(intent)

                    }

                    6 -> {
                        val intent = Intent(activity, NewReviewsActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.profileScoreRecyclerView).adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.profileScoreRecyclerView)
            .computeVerticalScrollOffset()
    }


    override fun onResume() {
        super.onResume()
        updateTitle()
        setupRecyclerView()
    }

    /**
     * Acts only when the first permission was granted, then resumes the action tied to the request
     * code; a denial or an empty result does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUEST_WRITE_PERMISSION_LOGO) {
                showImagePickerDialog()
            } else if (requestCode == REQUEST_WRITE_PERMISSION_INSURANCE) {
                pickUploadDocument(5)
            } else if (requestCode == REQUEST_WRITE_PERMISSION_PORTFOLIO) {
                pickUploadDocument(6)
            }
        }
    }

    /**
     * Shows a bottom sheet titled with upload_photo. Camera and gallery choices start pickers with
     * TAKE_PHOTO or SELECT_FROM_GALLERY, and their results come back through onActivityResult.
     * Nothing is shown if the context, title or fragmentManager is null.
     */
    private fun showImagePickerDialog() {
        val fragment =
            context?.resources?.getString(R.string.upload_photo)?.let {
                ImagePickerBottomSheetFragment(
                    it,
                    object : ImagePickerListener {
                        override fun onCameraClicked() {
                            activity?.let {
                                this@ProfileScoreFragment.pickFromCamera(it, TAKE_PHOTO)
                            }

                        }

                        override fun onGalleryClicked() {
                            activity?.let {
                                this@ProfileScoreFragment.pickSingleImageFromGallery(
                                    it, SELECT_FROM_GALLERY
                                )
                            }
                        }

                        override fun onCancelClicked() {
                            //do nothing
                        }

                    })
            }
        fragment?.let{
            fragmentManager?.let{
                fragment.show(it, fragment.tag)
            }
        }
    }

    private fun setupObservable() {
        // Only ProfileScoreItem events pass the filter, and they are delivered on the main thread
        // because the handler updates views.
        disposable = rxEventBus.filteredObservable(BusEvent.ProfileScoreItem::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { event ->
                onProfileScoreItemUpdated(event.notificationType)
            }
    }

    private fun removeObservable() {
        // Skips disposing when the subscription has already been disposed.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    private fun pickUploadDocument(type: Int) {
        // The type value doubles as the request code for the gallery picker.
        activity?.let { pickSingleImageFromGallery(it, type) }
    }

    /**
     * Reloads the adapter for the changed item, then refreshes the heading and the score title so
     * they match the new score.
     */
    private fun onProfileScoreItemUpdated(notificationType: ProfileScoreModelEnum) {
        adapter.reloadData(notificationType)
        updateHeading()
        updateTitle()
    }

    /**
     * Styles both toolbar title states with the same font and colour, and sets the title to
     * current over max score; for example, a current score of 7 and a maximum of 10 give "7/10".
     * Nothing happens without a context.
     */
    private fun updateTitle() {
        context?.let {
            val typeface = ResourcesCompat.getFont(it, R.font.montserratbold)
            val themeColor = ContextCompat.getColor(
                it,
                R.color.charcoal
            )

            val currentScore = ProfileScoreModel.combineCurrentScore(it)
            val maxScore = ProfileScoreModel.combineMaxScore(it)

            val toolbarLayout =
                requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
            toolbarLayout.setExpandedTitleTypeface(typeface)
            toolbarLayout.setCollapsedTitleTypeface(typeface)
            toolbarLayout.setExpandedTitleColor(themeColor)
            toolbarLayout.setCollapsedTitleTextColor(themeColor)
            toolbarLayout.title = "$currentScore/$maxScore"
        }
    }

}
