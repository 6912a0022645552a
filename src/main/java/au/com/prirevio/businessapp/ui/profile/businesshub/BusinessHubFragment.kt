/*
 * Shows the business hub screen: a collapsing header with avatar, name, profile score, review
 * rating and credit count sits above a RecyclerView of profile sections, with four tabs matched by
 * position to the first four list items. The view model's businessProfileLiveData drives the
 * screen. Its first emission builds the list, wires the listeners and reveals the header, and
 * later emissions only refresh texts and adapter data. Tapping a tab smooth-scrolls the matching
 * item to the top, while a user drag selects the tab of the first visible item. Pull-to-refresh is
 * enabled only when the app bar is fully expanded and the list is at its top. Camera or gallery
 * results are forwarded to the view model, whose upload outcome is shown in a snackbar.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.ProfileScoreModel
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.profile.businessdetails.BusinessDetailsActivity
import au.com.prirevio.businessapp.ui.profile.contactdetails.ProfileContactDetailsActivity
import au.com.prirevio.businessapp.ui.profile.credentialsdetails.CredentialsDetailsActivity
import au.com.prirevio.businessapp.ui.profile.faqdetails.FAQDetailsActivity
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImageGalleryDetailsActivity
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImagePickerBottomSheetFragment
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImagePickerListener
import au.com.prirevio.businessapp.ui.profile.openinghoursdetails.OpeningHoursDetailsActivity
import au.com.prirevio.businessapp.ui.profile.paymentmethoddetails.PaymentMethodDetailsActivity
import au.com.prirevio.businessapp.ui.profile.profilescore.ProfileScoreActivity
import au.com.prirevio.businessapp.ui.profile.socialmediadetails.SocialMediaDetailsActivity
import au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails.UspDetailsActivity
import au.com.prirevio.businessapp.ui.settings.SettingsActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.createBitmapWithBorder
import au.com.prirevio.businessapp.util.getPickedFileFromCamera
import au.com.prirevio.businessapp.util.pickFromCamera
import au.com.prirevio.businessapp.util.pickSingleImageFromGallery

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Bus

import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_business_hub.*

class BusinessHubFragment : BaseFragment(), AppBarLayout.OnOffsetChangedListener,
    PrirevioApp.ProfileListener {


    // Created in onCreate, so it outlives view recreation and keeps its LiveData values across it.
    private lateinit var businessHubViewModel: BusinessHubViewModel
    // Assigned from the first non-null profile emission; onActivityResult reads it, which is
    // reachable only after setupUI has set the avatar edit listener.
    private lateinit var businessProfile : BusinessProfile
    // Initialised in setupUI; the tab and scroll listeners that use it are also registered there,
    // so they never see it unset.
    private lateinit var layoutManager: LinearLayoutManager

    // Set when the accumulated scroll offset is below 1; together with isToolbarExpanded it gates
    // pull-to-refresh in shouldRefresh.
    private var isRecyclerScrolledUp = false
    // Set from the app bar offset in onOffsetChanged; true only when the offset is zero.
    private var isToolbarExpanded = false
    // True only while a finger drags the list; only then does scrolling change the selected tab,
    // so programmatic smooth scrolls do not fight tab clicks.
    private var isUserScrolling: Boolean = false
    // Decides whether a profile emission runs the full setupUI or the lighter updateUi; reset in
    // onViewCreated because a new view has no list wiring yet.
    private var hasDataLoaded: Boolean = false


    // One adapter per fragment instance; setupUI attaches it and both setupUI and updateUi feed it
    // the profile.
    private val busHubAdapter = BusinessHubAdapter()

    // Running sum of every dy the list reports, used as its distance from the top. Example: down
    // 120 then up 120 returns it to 0.
    var currentScrollPosition = 0

    // Injected in onCreate through the host activity's component; registered in onViewCreated and
    // unregistered in onDestroy.
    @set:Inject
    var mBusEvent: Bus? = null
    // Request codes passed to the picker helpers and matched in onActivityResult; the two values
    // must stay distinct.
    private val SELECT_FROM_GALLERY: Int = 9
    private val TAKE_PHOTO: Int = 10

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_business_hub, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance survives view destruction while the
        // fragment lives.
        businessHubViewModel = ViewModelProviders.of(this).get(BusinessHubViewModel::class.java)

        // Injection casts the host to BaseActivity, so this fragment must be hosted by a
        // BaseActivity subclass.
        activity?.let {
            (activity as BaseActivity).activityComponent().inject(this)
        }
    }


    // Builds a tab whose label is a plain text view, so setTabSelected and onTabUnselected can
    // restyle it by casting customView.
    private fun newTab(name: String): TabLayout.Tab {
        val tab = tab_layout.newTab()
        val view = AppCompatTextView(requireContext()).apply {
            // The custom view consumes the click, so this handler must select the tab itself; it
            // also collapses the app bar first.
            setOnClickListener {
                app_bar.setExpanded(false)
                tab_layout.selectTab(tab)
            }
            // Starts in the unselected style; setTabSelected switches it to bold charcoal.
            setTextColor(resources.getColor(R.color.darkgrey2))
            text = name
        }
        tab.customView = view
        return tab
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasDataLoaded = false
        // Listener and bus registrations made here are undone in onDestroy.
        prirevioApp.addProfileUpdateListener(this)

        mBusEvent?.register(this)

        // Business Details tab additions
        context?.resources?.getString(R.string.business_hub_tab_business_details)?.let {
            // Tabs are added in this order, and a tab's index is used as the list position to
            // scroll to, so the adapter's first four items must follow the same order.
            newTab(it)?.let { it1 -> tab_layout.addTab(it1) }
        }

        // Credential tab additions
        context?.resources?.getString(R.string.business_hub_tab_credentials)?.let {
            newTab(it)?.let { it1 -> tab_layout.addTab(it1) }
        }

        // Image Gallery tab additions
        context?.resources?.getString(R.string.business_hub_tab_image_gallery)?.let {
            newTab(it)?.let { it1 -> tab_layout.addTab(it1) }
        }

        // Frequently Asked Questions tab additions
        context?.resources?.getString(R.string.business_hub_tab_faq)?.let {
            newTab(it)?.let { it1 -> tab_layout.addTab(it1) }
        }

        // Styles the first tab as selected before any listener exists; setupUI later attaches the
        // selection listener.
        tab_layout.getTabAt(0).let { setTabSelected(it) } // As default first tab is selected

        // The balance is stored as a string; an empty value becomes 0.0, otherwise it is parsed as
        // a double.
        val creditBalance: String = Prefs.INSTANCE.getQuotingCreditBalance()
        val quotingCredits: Double =
            if (creditBalance.isNotEmpty()) Prefs.INSTANCE.getQuotingCreditBalance()
                .toDouble() else 0.0

        // Placeholder shown until the first profile emission calls showOriginal.
        profile_header_skeleton.showSkeleton()

        // Groups thousands and keeps up to two decimals: 1234.5 gives "1,234.5 credits", 2 gives
        // "2 credits", while 1 and 0 give "1 credit" and "0 credit", since only values above 1
        // take the plural.
        val decimalFormat = DecimalFormat("#,###.##")
        (mActivity.findViewById<View>(R.id.profile_text_view_credits) as TextView).text = when (quotingCredits > 1) {
            true -> {
                "${decimalFormat.format(quotingCredits)} credits"
            }
            false -> {
                "${decimalFormat.format(quotingCredits)} credit"
            }

        }


        (mActivity.findViewById<View>(R.id.profile_btn_settings) as LinearLayout).setOnClickListener {
            startActivity(
                Intent(
                    context,
                   SettingsActivity::class.java
                )
            )
        }
        // Tints the shared activity toolbar for this screen; onDestroy sets it back to white.
        val mToolBar: Toolbar = mActivity.findViewById(R.id.toolbar)
        mToolBar.setBackgroundDrawable( context?.let { ContextCompat.getColor(it, R.color.tin) }
            ?.let { ColorDrawable(it) }
        )

        val stringDescription =
            context?.resources?.getString(R.string.business_profile_description)
        // The clickable range uses fixed character offsets, so any wording change in this string
        // resource must keep the linked words at those positions.
        val spannableStringDescription = SpannableString(stringDescription)

        spannableStringDescription.setSpan(object : ClickableSpan() {

            // The linked text opens the profile score screen.
            override fun onClick(v: View) {
                val intent = Intent(context, ProfileScoreActivity::class.java)
                startActivity(intent)
            }

            // Keeps the link colour when a context is available, otherwise the paint's default
            // link colour, and removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context?.resources?.getColor(R.color.info2) ?: ds.linkColor
                ds.isUnderlineText = false
            }

        }, 51, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.findViewById<TextView>(R.id.collapse_toolbar_description).text =
            spannableStringDescription
        // Without LinkMovementMethod the ClickableSpan would be drawn but would not respond to
        // taps.
        collapse_toolbar_description.movementMethod = LinkMovementMethod.getInstance()

        // Starts a fresh profile fetch and hides the spinner at once; the new data arrives later
        // through businessProfileLiveData.
        bus_hub_swipe_refresh_layout.setOnRefreshListener{
            businessHubViewModel.getBusinessProfileDetails()
            bus_hub_swipe_refresh_layout.isRefreshing = false
        }


        // The fetch is started before the observer is attached; the result reaches the UI through
        // LiveData either way.
        businessHubViewModel.getBusinessProfileDetails()
        businessHubViewModel.businessProfileLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // Null emissions are ignored, and every non-null one reloads the avatar, including
                // after a pull-to-refresh.
                it?.let { businessProfileData ->
                    businessProfile = businessProfileData
                    activity?.let {
                        loadProfileAvatar(it,
                            resources,
                            profile_image,
                            businessProfile.business?.avatar?.url ?: ""
                        )
                    }

                    // The first emission after view creation wires the list and listeners; later
                    // ones only rebind data, so listeners are not added twice.
                    if (hasDataLoaded) {
                        updateUi(businessProfile)
                    } else {
                        hasDataLoaded = true
                        profile_header_skeleton.showOriginal()
                        setupUI(businessProfile)
                    }
                }
            })

        // Tri-state: true shows the success snackbar, false the error snackbar, and null shows
        // nothing.
        businessHubViewModel.isImageUploaded.observe(viewLifecycleOwner, Observer { isUploaded ->
            if (isUploaded == true) {
                activity?.let {
                    it.resources.getString(R.string.profile_image_upload_success)
                        ?.let { message ->
                            PrirevioSnackbar.make(
                                view,
                                message,
                                Snackbar.LENGTH_LONG,
                                PrirevioSnackBarState.DEFAULT
                            ).setDuration(3000).show()
                        }
                }

            } else if (isUploaded == false){
                activity?.let {
                    it.resources.getString(R.string.profile_image_upload_failed)?.let {
                            message ->
                        PrirevioSnackbar.make(
                            view, message, Snackbar.LENGTH_LONG, PrirevioSnackBarState.ERROR)
                            .setDuration(3000).show()
                    }
                }
            }
        })

        // Shows the new avatar as soon as the view model publishes it, without waiting for a full
        // profile refresh.
        businessHubViewModel.updatedAvatar.observe(viewLifecycleOwner, Observer {avatarUri ->
            activity?.let {
                loadProfileAvatar(it, resources, profile_image, avatarUri)
            }
        })

    }

    override fun onDestroy() {
        // Reverses the registrations made in onViewCreated and restores the shared toolbar colour
        // it tinted.
        mBusEvent?.unregister(this)
        prirevioApp.removeProfileUpdateListener(this)
        val mToolBar: Toolbar = mActivity.findViewById(R.id.toolbar)
        mToolBar.setBackgroundDrawable( context?.let { ContextCompat.getColor(it, R.color.white) }
            ?.let { ColorDrawable(it) }
        )
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from one of the edit screens asks the view model for
        // the business details again.
        businessHubViewModel.getBusinessDetailsFromDb()
        // Added here and removed in onPause, so offset callbacks only arrive while the fragment is
        // resumed.
        app_bar.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        app_bar.removeOnOffsetChangedListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers are ignored entirely, so no snackbar is shown for them.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FROM_GALLERY) {
                // The gallery result carries the chosen image in the returned Intent.
                businessHubViewModel.updateAvatarFromGallery(context, businessProfile, data)
            } else if(requestCode == TAKE_PHOTO) {
                // The camera result is read back through the helper instead of the Intent; if it
                // yields nothing, the upload is reported as failed so the error snackbar appears.
                val photo = context?.let { getPickedFileFromCamera(this, it) }
                if (photo != null) {
                    businessHubViewModel.updateAvatarFromCamera(context, businessProfile, photo)
                } else {
                    businessHubViewModel.isImageUploaded.value = false
                }
            }
        }
    }

    private fun showImagePickerDialog() {
        val title = context?.resources?.getString(R.string.upload_photo)
        // The sheet is only built when the title resource resolves; otherwise nothing is shown.
        val imagePickerBottomSheetFragment = title?.let {
            ImagePickerBottomSheetFragment(
                it,
                object : ImagePickerListener {
                    override fun onCameraClicked() {
                        // Passes this fragment so the result comes back to this fragment's
                        // onActivityResult with TAKE_PHOTO.
                        activity?.let { pickFromCamera(this@BusinessHubFragment, it, TAKE_PHOTO) }
                    }

                    override fun onGalleryClicked() {
                        activity?.let {
                            pickSingleImageFromGallery(
                                this@BusinessHubFragment,
                                it,
                                SELECT_FROM_GALLERY
                            )
                        }
                    }

                    override fun onCancelClicked() {
                    }

                })
        }
        fragmentManager?.let {
            imagePickerBottomSheetFragment?.show(
                it,
                imagePickerBottomSheetFragment.tag
            )
        }
    }

    // Used for every emission after the first; it also sets the score and rating texts, which
    // setupUI does not.
    private fun updateUi(businessProfile : BusinessProfile) {
        collapse_toolbar_name.text = businessProfile.business?.name
        // The score text is the combined score followed by the profile_score_display suffix
        // string.
        profile_rating_score.text = ProfileScoreModel.combineCurrentScore(requireContext()).toString() + activity?.resources?.getString(R.string.profile_score_display)
        // Both the label and the bar read the stored reviews average, defaulting to 0 when none is
        // stored.
        profile_review_rating_text.text = Prefs.INSTANCE.getReviewsAverage(0f).toString()
        profile_review_rating_bar.rating = Prefs.INSTANCE.getReviewsAverage(0f)

        busHubAdapter.run {
            setItems(businessProfile)
            // Full rebind, because the adapter already holds an earlier profile.
            notifyDataSetChanged()
        }
    }

    // Runs once per view: it sets the layout manager and adapter, and registers the click, tab and
    // scroll listeners that rely on them.
    fun setupUI(businessProfile : BusinessProfile) {
        collapse_toolbar_name.text = businessProfile.business?.name
        edit_profile_avatar_btn.setOnClickListener {
            activity?.let { context?.let { showImagePickerDialog() } }
        }

        busHubAdapter.run {
            // No notify call is needed because the adapter is attached to the RecyclerView just
            // below.
            setItems(businessProfile)
        }

        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        layoutManager = mLayoutManager
        business_hub_recyclerview.layoutManager = layoutManager
        // Fixed size tells the RecyclerView that adapter content changes do not alter its own
        // dimensions.
        business_hub_recyclerview.setHasFixedSize(true)
        business_hub_recyclerview.adapter = busHubAdapter

        public_profile_button.setOnClickListener {
            // The public profile address is a fixed host followed by the business's profileUrl
            // path.
            val busHubPublicProfileBrowser =
                "https://www.business-listing.example" + businessProfile.business?.profileUrl
            val intentBrowsePublicProfile = Intent(Intent.ACTION_VIEW, Uri.parse(busHubPublicProfileBrowser))

            // Needed when starting an activity from a context that may not be an Activity.
            intentBrowsePublicProfile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A specific browser package is tried first; the catch block below drops the package
            // restriction if it is not installed.
            intentBrowsePublicProfile.setPackage("com.android.chrome")
            try {
                context?.startActivity(intentBrowsePublicProfile)
            } catch (ex: ActivityNotFoundException) {
                // Chrome browser presumably not installed so allow system to choose what browser to use.
                intentBrowsePublicProfile.setPackage(null)
                context?.startActivity(intentBrowsePublicProfile)
            }
        }

        // Each edit callback from the adapter opens the matching details screen; the returned
        // profile is picked up again in onResume.
        busHubAdapter.onBusinessEditListener = object : BusinessHubListener {
            override fun onBusinessEditClick() {
                startActivity(Intent(context, BusinessDetailsActivity::class.java))
            }

            override fun onContactEditClick() {
                startActivity(Intent(context, ProfileContactDetailsActivity::class.java))
            }

            override fun onPaymentMethodEditClick() {
                startActivity(Intent(context, PaymentMethodDetailsActivity::class.java))
            }

            override fun onSocialMediaEditClick() {
                startActivity(Intent(context, SocialMediaDetailsActivity::class.java))
            }

            override fun onOpeningHoursEditClick() {
                startActivity(Intent(context, OpeningHoursDetailsActivity::class.java))
            }

            override fun onEditImageGalleryClick() {
                startActivity(Intent(context, ImageGalleryDetailsActivity::class.java))
            }
            override fun onEditUspClick() {
                startActivity(Intent(context, UspDetailsActivity::class.java))
            }

            override fun onEditCredentialsClick() {
                startActivity(Intent(context, CredentialsDetailsActivity::class.java))
            }

            override fun onSeeAllFaqClick() {
                startActivity(Intent(context, FAQDetailsActivity::class.java))
            }
        }

        // Snaps the target item to the top of the list rather than just bringing it into view.
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Cleared so the following smooth scroll does not re-select tabs from the scroll
                // listener.
                isUserScrolling = false
                if (tab != null) {
                    // The tab index doubles as the adapter position, which relies on the order the
                    // tabs were added in onViewCreated.
                    smoothScroller.targetPosition = tab.position
                    layoutManager.startSmoothScroll(smoothScroller)
                }
                setTabSelected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Restores the regular font and grey colour that newTab set; customView is always
                // the text view created in newTab.
                val textView: TextView = tab?.customView as TextView
                textView.typeface = context?.let { ResourcesCompat.getFont(it, R.font.roboto) }
                context?.resources?.let { textView.setTextColor(it.getColor(R.color.darkgrey2)) }
            }
        })

        business_hub_recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Tab syncing happens only after a drag begins, and stops again once the list settles.
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isUserScrolling = false
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isUserScrolling = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Positive dy scrolls down, negative up. Example: offsets 200 then -200 sum to 0,
                // which counts as at the top.
                currentScrollPosition += dy

                // Reaching the top may enable refresh, but leaving it does not disable refresh
                // here; onOffsetChanged disables refresh once the toolbar collapses.
                if (currentScrollPosition < 1) {
                    isRecyclerScrolledUp = true
                    shouldRefresh()
                }else{
                    isRecyclerScrolledUp = false
                }


                if (isUserScrolling) {
                    // The first visible adapter position picks the tab. Example: dragging until
                    // item 2 is topmost selects the third tab.
                    val positionIndex = layoutManager.findFirstVisibleItemPosition()

                    if (view?.findViewById<TabLayout>(R.id.tab_layout) != null && positionIndex != view?.findViewById<TabLayout>(
                            R.id.tab_layout
                        )?.selectedTabPosition
                    ) {

                        // Only positions 0 to 3 have tabs; items further down leave the current
                        // selection unchanged.
                        when (positionIndex) {
                            0 -> {
                                // Calling select triggers onTabSelected, which clears
                                // isUserScrolling and smooth-scrolls that item to the top.
                                view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(
                                    positionIndex
                                )?.select()
                            }
                            1 -> {
                                view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(
                                    positionIndex
                                )?.select()
                            }
                            2 -> {
                                view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(
                                    positionIndex
                                )?.select()
                            }
                            3 -> {
                                view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(
                                    positionIndex
                                )?.select()
                            }
                        }
                    }
                }
            }
        })
    }

    // Loads the avatar as a bitmap, then draws it as a circle with a border.
    private fun loadProfileAvatar(activity: Activity, resources: Resources, imageView: ImageView, avatarUrl: String) {
        var imageUrl = avatarUrl
        // Scales the image to 600 by 600 with a centre crop before the border is applied.
        val options = RequestOptions()
            .centerCrop()
            .override(600, 600)

        Glide.with(activity)
            .asBitmap()
            .load(imageUrl)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(R.drawable.no_profile_avatar)
            .into(object : BitmapImageViewTarget(imageView) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    super.onResourceReady(resource, transition)
                    // The request can finish after the fragment is detached; touching fragment
                    // views then is skipped.
                    if (isAdded) {
                        // The add-photo hint is hidden only once a real bitmap has loaded, not
                        // when the error drawable is shown.
                        add_profile_image_label.visibility = View.GONE
                        val circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(resources,
                                createBitmapWithBorder(resource, 10f, activity.resources.getColor(R.color.cloud)))
                        circularBitmapDrawable.isCircular = true
                        imageView.setImageDrawable(circularBitmapDrawable)
                    }
                }
            })
    }

    // Bold font and charcoal colour mark the active tab; onTabUnselected undoes both.
    private fun setTabSelected(tab: TabLayout.Tab?) {
        val textView: TextView = tab?.customView as TextView
        textView.typeface = context?.let { ResourcesCompat.getFont(it, R.font.robotobold) }
        context?.resources?.let { textView.setTextColor(it.getColor(R.color.charcoal)) }
    }

    /**
     * Tracks whether the toolbar is fully expanded and enables or disables
     * the SwipeRefreshLayout accordingly.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Toolbar fully expanded: refreshing may be allowed, otherwise disable it
        if (toolbar_layout.height + verticalOffset >= toolbar_layout.height) {
            isToolbarExpanded = true
            // Expansion alone does not enable refresh; shouldRefresh also needs the list to be at
            // its top.
            shouldRefresh()
        } else {
            isToolbarExpanded = false
            bus_hub_swipe_refresh_layout.run { isEnabled = false }
        }
    }

    // Only ever enables refreshing; disabling is done in onOffsetChanged when the toolbar
    // collapses.
    private fun shouldRefresh(){

        /*
         * We need to put a condition that the SwipeRefreshLayout is only enabled when the
         * Toolbar is expanded and when the view is scrolled all the way up.
         *
         * By default, the SwipeRefreshLayout is already enabled when the Toolbar is expanded,
         * but we need to put in this measure so that the SwipeRefreshLayout is not enabled
         * when we are scrolling down on the Recycler View.
         */
        if (isRecyclerScrolledUp && isToolbarExpanded){
            bus_hub_swipe_refresh_layout.run { isEnabled = true }
        }

    }

    // Part of the PrirevioApp.ProfileListener registration made in onViewCreated; it performs no
    // work here.
    override fun onProfileUpdated() {

    }
}
