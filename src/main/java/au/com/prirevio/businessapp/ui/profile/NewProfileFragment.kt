/*
 * Shows the business owner's profile summary: name, avatar, profile score, review count, rating
 * and quoting-credit balance, above a list of sections that open editor screens. The settings
 * button and credits views belong to the host activity, so they are found there rather than in the
 * fragment's own layout. Each time the view is created or the user pulls to refresh,
 * loadProfileData rebuilds the list, fills the fields from Prefs and subscribes to profile-score
 * events from the bus. It also registers for avatar updates from the application and observes team
 * permissions, which decide what the list and the credits area show. The bus subscription and the
 * application listener are released in onDestroyView.
 */
package au.com.prirevio.businessapp.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.BusEvent
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.ProfileScoreModel
import au.com.prirevio.businessapp.data.models.profile.TeamPermissions
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.MainActivity
import au.com.prirevio.businessapp.ui.MainViewModel
import au.com.prirevio.businessapp.ui.profile.businessdetails.BusinessDetailsActivity
import au.com.prirevio.businessapp.ui.profile.contactdetails.ProfileContactDetailsActivity
import au.com.prirevio.businessapp.ui.profile.profilescore.ProfileScoreActivity
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceAreaActivity
import au.com.prirevio.businessapp.ui.profile.servicetype.ServiceTypeActivity
import au.com.prirevio.businessapp.ui.settings.SettingsActivity
import au.com.prirevio.businessapp.ui.settings.newsetting.SettingItem
import au.com.prirevio.businessapp.util.RxEventBus

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat

import javax.inject.Inject

class NewProfileFragment : BaseFragment(), PrirevioApp.ProfileListener {

    /**
     * Set by the activity component in onCreate, which must run before setupObservable subscribes
     * to it.
     */
    @set:Inject lateinit var eventBus: RxEventBus

    /**
     * Holds the current bus subscription. It is lateinit, so removeObservable may only run after
     * setupObservable has assigned it at least once.
     */
    private lateinit var disposable: Disposable

    /**
     * These four views live in the host activity's layout, not in the fragment's inflated view,
     * and are bound in onCreateView.
     */
    private lateinit var mBtnSettings: LinearLayout
    private lateinit var mPrgToolbarLoading: ProgressBar
    private lateinit var mCreditsLayout: LinearLayout
    private lateinit var mTextViewCredits: TextView

    /**
     * Obtained with the activity as scope, so the same instance is shared with anything else that
     * asks the activity for MainViewModel.
     */
    lateinit var mainViewModel: MainViewModel

    private lateinit var profileAdapter: NewProfileAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.new_basic_profile, container, false)
        // The activity's findViewById is used here because these widgets sit outside the
        // fragment's view v.
        mPrgToolbarLoading = mActivity.findViewById(R.id.prg_toolbar_loading)
        mPrgToolbarLoading.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        mTextViewCredits = mActivity.findViewById(R.id.profile_text_view_credits)
        mCreditsLayout = mActivity.findViewById(R.id.profile_lin_credits)
        mBtnSettings = mActivity.findViewById(R.id.profile_btn_settings)
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        (activity as BaseActivity).activityComponent().inject(this)
        initViewModels()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadProfileData()

        // A pull-to-refresh repeats the whole setup, asks the view model to refresh the current
        // user and redraws score values. The spinner is cleared as soon as these calls return.
        requireView().findViewById<SwipeRefreshLayout>(R.id.profile_swipe_refresh).setOnRefreshListener {
            loadProfileData()
            mainViewModel.getCurrentUser()
            onProfileScoreUpdate()
            requireView().findViewById<SwipeRefreshLayout>(R.id.profile_swipe_refresh).setRefreshing(false)
        }


    }

    private fun loadProfileData() {
        // The adapter is built first because the bus handler, onProfileScoreUpdate and
        // updateProfileAdapter all call into profileAdapter. The click listeners are set before
        // shouldShowSettingAutomatically, which relies on performClick reaching them.
        setupRecyclerView()
        setupOnClickListener()
        populateFieldsFromPreferences()
        loadCustomerImage()
        setupObservable()
        updateUI()
        shouldShowSettingAutomatically()
        shouldShowSyncAccount()
        // The fragment registers itself so avatar changes made elsewhere in the app reload the
        // image, until onDestroyView removes it.
        prirevioApp.addProfileUpdateListener(this)
        updateProfileAdapter()
    }

    override fun onResume() {
        super.onResume()
        // The score, counts and credits are reread from Prefs every time the fragment resumes, for
        // example on returning from an editor screen.
        onProfileScoreUpdate()
    }

    /**
     * The host is cast to MainActivity, so this fragment assumes that host. The business profile
     * is requested on both hide and show, but the list is reloaded only when the fragment becomes
     * visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        (activity as MainActivity).getBusinessProfile()

        if (!hidden) {
            profileAdapter.reloadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bus subscription is disposed with the view, because its handler touches view
        // content; the app-level profile listener registered with the view is removed with it.
        removeObservable()
        prirevioApp.removeProfileUpdateListener(this)
    }


    /**
     * If the fragment has no activity here, mainViewModel stays unassigned, and any later use of
     * it throws.
     */
    private fun initViewModels() {
        activity?.also {
            mainViewModel = ViewModelProviders.of(it).get(MainViewModel::class.java)
        }
    }

    private fun loadCustomerImage() {
        // Also reached through onProfileUpdated from the application, which can fire while the
        // fragment is detached.
        if (!isAdded) return

        // No load starts when the avatar URL is empty or equals the server's placeholder image URL
        // built from the host string; the image view then keeps its layout content.
        if (Prefs.INSTANCE.avatar.isNotEmpty() && (Prefs.INSTANCE.avatar != resources.getString(R.string.host) + "v5/images/no-avatar.png")) {
            // The image is decoded at 400 by 400 pixels and center-cropped. A failed load shows
            // the business placeholder drawable.
            val options = RequestOptions().centerCrop().override(400, 400)
            val glide = Glide.with(requireActivity()).asBitmap()
                .load(Prefs.INSTANCE.avatar)
                .apply(options)
                .error(R.drawable.ic_no_logo_business)

            glide.into(object : BitmapImageViewTarget(requireView().findViewById(R.id.customer_image_view)) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    super.onResourceReady(resource, transition)
                    // The load finishes asynchronously, so the fragment may have been detached
                    // meanwhile. The plain bitmap set by super is replaced with a circular
                    // drawable only if it is still attached.
                    if (this@NewProfileFragment.isAdded) {
                        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, resource)
                        circularBitmapDrawable.isCircular = true
                        requireView().findViewById<ImageView>(R.id.customer_image_view).setImageDrawable(circularBitmapDrawable)
                    }
                }
            })
        }

    }



    private fun populateFieldsFromPreferences() {
        requireView().findViewById<TextView>(R.id.customer_name).text = Prefs.INSTANCE.businessName
    }

    private fun setupOnClickListener() {
        // Opens the public profile URL from Prefs in a Custom Tab. The toolbar is tinted with the
        // primary color when a context is available.
        requireView().findViewById<LinearLayout>(R.id.view_public_profile).setOnClickListener{
            val url = Prefs.INSTANCE.publicProfileUrl
            val builder = CustomTabsIntent.Builder()

            if (context != null) {
                builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }

            builder.setShowTitle(true)
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(activity as Context, Uri.parse(url))

        }

        mBtnSettings.setOnClickListener {
            //launch setting activity
            startActivity(SettingsActivity.newInstance(requireContext()))
        }
    }


    private fun setupRecyclerView() {
        val context = requireContext()
            // A new adapter is created on every call, replacing the one from any earlier load.
            profileAdapter = NewProfileAdapter(context)
            profileAdapter.setOnClickListener(object : NewProfileViewHolder.OnItemClickListener {
                override fun onItemClick(sectionName: String) {
                    // Dispatch depends on the exact section title the adapter reports; any title
                    // not listed here is ignored. Only the business and contact editors are
                    // started for a result, so only they produce a confirmation message.
                    when (sectionName) {
                        "Business details" -> {
                            val intent = Intent(
                                this@NewProfileFragment.context,
                                BusinessDetailsActivity::class.java
                            )
                            startActivityForResult(intent, REQ_CODE_BUSINESS_DETAILS)
                        }
                        "Contact details" -> {
                            val intent = Intent(
                                this@NewProfileFragment.context,
                                ProfileContactDetailsActivity::class.java
                            )
                            startActivityForResult(intent, REQ_CODE_CONTACT_DETAILS)
                        }
                        "Profile score" -> {
                            val intent = Intent(
                                this@NewProfileFragment.context,
                                ProfileScoreActivity::class.java
                            )
                            startActivity(intent)
                        }
                        "Service area" -> {
                            val intent = Intent(
                                this@NewProfileFragment.context,
                                ServiceAreaActivity::class.java
                            )
                            startActivity(intent)
                        }
                        "Service types" -> {
                            val intent = Intent(
                                this@NewProfileFragment.context,
                                ServiceTypeActivity::class.java
                            )
                            startActivity(intent)
                        }

                        else -> { }
                    }
                }

            })
            requireView().findViewById<RecyclerView>(R.id.profileRecyclerView).adapter = profileAdapter
            val layoutManager = CustomLayoutManager(activity)
            layoutManager.orientation = RecyclerView.VERTICAL
            requireView().findViewById<RecyclerView>(R.id.profileRecyclerView).layoutManager =
                    layoutManager
            requireView().findViewById<RecyclerView>(R.id.profileRecyclerView).computeVerticalScrollOffset()
        }

    private fun updateProfileAdapter() {
        // Observed with the view's lifecycle, so updates stop with the view. A null emission
        // leaves the previous visibility unchanged.
        mainViewModel.getPermissionsFromDB().observe(viewLifecycleOwner, Observer<TeamPermissions?> {
            if (it != null) {
                //if have already had permission, load data
                profileAdapter.showBusDetails = it.businessProfile == TeamPermissions.PERMISSION_EDIT
                profileAdapter.showLeadSettings = it.leadSettings == TeamPermissions.PERMISSION_EDIT
                profileAdapter.reloadData()
                val hasPermission: Boolean = it.leadSettings == TeamPermissions.PERMISSION_EDIT
                mTextViewCredits.visibility = if (hasPermission) View.VISIBLE else View.GONE
                mCreditsLayout.visibility = if(hasPermission) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // A message anchored to the list appears only for RESULT_OK from one of the two editors. A
        // cancelled editor or any other request code shows nothing.
        if (requestCode == REQ_CODE_CONTACT_DETAILS && resultCode == Activity.RESULT_OK) {
            showToastieBoy(
                getString(R.string.contact_details_updated),
                requireView().findViewById(R.id.profileRecyclerView)
            )
        } else if (requestCode == REQ_CODE_BUSINESS_DETAILS && resultCode == Activity.RESULT_OK) {
            showToastieBoy(
                getString(R.string.business_details_updated),
                requireView().findViewById(R.id.profileRecyclerView)
            )
        }
        }

    companion object {
        /**
         * These codes tell onActivityResult which editor returned.
         */
        const val REQ_CODE_BUSINESS_DETAILS = 1001
        const val REQ_CODE_CONTACT_DETAILS = 1002
    }

    /**
     * Called by the application when the profile changes, so a new avatar is loaded without
     * rebuilding the screen.
     */
    override fun onProfileUpdated() {
        loadCustomerImage()
    }

    private fun setupObservable() {
        // Any earlier subscription is disposed first, so repeated loads leave only one handler
        // active.
        if (::disposable.isInitialized) {
            removeObservable()
        }
        disposable = eventBus.filteredObservable(BusEvent.ProfileScoreItem::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onProfileScoreUpdate()
            }
    }

    private fun removeObservable() {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    private fun onProfileScoreUpdate() {
        updateUI()
        profileAdapter.reloadData()
    }

    private fun updateUI() {
        // This returns early when no view exists, so bus events or other callers cannot reach
        // views that are not there.
        if (view == null) {
            return
        }

        requireView().findViewById<TextView>(R.id.profile_score_textview).text = ProfileScoreModel.combineCurrentScore(requireContext()).toString()
        requireView().findViewById<TextView>(R.id.reviews_textview).text = Prefs.INSTANCE.reviewsCount.toString()
        // The rating is shown with one decimal in the default locale, so 4.26 becomes "4.3".
        requireView().findViewById<TextView>(R.id.rating_textview).text = String.format("%.1f", Prefs.INSTANCE.getReviewsAverage(0f))

        var creditBal = 0f
        // An empty balance string counts as 0; a non-numeric string makes toFloat throw.
        if (Prefs.INSTANCE.quotingCreditBalance.isNotEmpty()) {
            creditBal = Prefs.INSTANCE.quotingCreditBalance.toFloat()
        }

        val credit: CharSequence
        val decimalFormat = DecimalFormat("#,###.##")

        // The pattern groups thousands and keeps up to two decimals. The plural applies only above
        // 1: 1234.5 gives "1,234.5 credits", while 1 and 0 give "1 credit" and "0 credit".
        credit = when {
            (creditBal > 1) -> "${decimalFormat.format(creditBal)} credits"
            else -> "${decimalFormat.format(creditBal)} credit"
        }

        mTextViewCredits.text = credit
    }

    private fun shouldShowSettingAutomatically() {
        // This is a one-shot request from the activity. The click opens settings through the
        // listener set in setupOnClickListener, and clearing the flag stops later reloads from
        // reopening it.
        if (mActivity.shouldShowSettingAutomatically) {
            mBtnSettings.performClick()
            mActivity.shouldShowSettingAutomatically = false
        }
    }

    private fun shouldShowSyncAccount() {
        if (mActivity.shouldShowSyncAccount) {
            // The flag is cleared before launching, so settings opens on the sync-accounts item
            // only once per request.
            mActivity.shouldShowSyncAccount = false
            startActivity(SettingsActivity.newInstance(requireContext(), SettingItem.SYNC_ACCOUNTS))
        }
    }
}
