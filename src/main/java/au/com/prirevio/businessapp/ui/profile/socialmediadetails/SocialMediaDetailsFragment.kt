/*
 * Lets a business edit its social media links in six text fields and save them, both into the
 * stored profile and through the view model. Once the view exists, the fragment asks the view
 * model for the stored profile, and each emission resets currentData, businessProfile and every
 * field. Edits recheck isDataUpdated, which enables or greys the Save menu item, and the up button
 * asks for confirmation only when a field differs from the stored links. Save reads all six fields
 * into two parallel lists and hands them to the view model, and the activity finishes once an
 * update result arrives.
 */
package au.com.prirevio.businessapp.ui.profile.socialmediadetails

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import au.com.prirevio.business.type.SocialMediaLinkAttributes
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.SocialMediaLink
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.util.loadingDialog

class SocialMediaDetailsFragment : BaseFragment() {

    private lateinit var socialMediaLinksViewModel: SocialMediaDetailsViewModel
    /**
     * Shown when Save is tapped and dismissed on any doneUpdate emission. It stays null if the
     * fragment had no activity in onCreate.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Holds the whole options Menu, not a single item, so that shouldEnableSave can look up the
     * Save item later. It is only set in onPrepareOptionsMenu, so shouldEnableSave must not run
     * before the menu has been prepared.
     */
    private lateinit var menuItem:Menu
    /**
     * Rebuilt from scratch by saveSocialMediaLinks on each save, so repeated saves never add up
     * entries.
     */
    private var socialMediaLinks: MutableList<SocialMediaLinkAttributes> = mutableListOf()
    /**
     * Rebuilt by saveSocialMediaLinksDb on each save and then written into businessProfile.
     */
    private var socialMediaLinksDb: MutableList<SocialMediaLink> = mutableListOf()
    /**
     * Set only by a database emission in onViewCreated. It must be set before
     * saveSocialMediaLinksDb runs, or reading it throws.
     */
    private lateinit var businessProfile: BusinessProfile
    /**
     * Snapshot of the links from the last database emission. isDataUpdated compares against it, and
     * a platform missing from it counts as an empty url.
     */
    private var currentData= emptyList<SocialMediaLink>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            setHasOptionsMenu(true)
            (it as BaseActivity).activityComponent().inject(this)
        }
        // Built once per fragment instance. The same dialog is reused for every save.
        loadingDialog = this.activity?.let { it.loadingDialog() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates with the activity's menu inflater rather than the inflater passed in.
        activity?.menuInflater?.inflate(R.menu.business_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    /**
     * Runs each time the menu is prepared. Any menu invalidation therefore returns Save to a
     * disabled grey title until shouldEnableSave runs again.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItem = menu
        val item = menu.findItem(R.id.action_done)
        item.setTitle(R.string.save)
        // The span covers the whole title, from 0 to its length, so the entire word takes the grey
        // colour.
        val s = SpannableString(item.title)
        s.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
            0,
            s.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        item.title = s
        item.isEnabled = false// disable to save changes menu option initially
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Leaving with unsaved edits goes through the confirmation dialog. Leaving without
                // edits finishes the activity at once.
                if (isDataUpdated()) {
                    showConfirmationDialog()
                } else {
                    activity?.finish()
                }
                return true
            }
            R.id.action_done -> {
                // The dialog stays up until doneUpdate emits.
                loadingDialog?.show()
                hideKeyboard()
                // The database update is requested before the remote one. Both lists are read from
                // the same field texts at this moment, so they carry identical urls.
                socialMediaLinksViewModel.updateSocialMediaLinksDb(businessProfile = saveSocialMediaLinksDb())
                socialMediaLinksViewModel.updateSocialMediaLinks(socialMediaLinks = saveSocialMediaLinks())
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = inflater.inflate(R.layout.fragment_social_media_link_details, container, false)
        return view
    }


    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Scoping to the activity means the fragment shares the ViewModel instance with its
            // host activity, and the instance outlives the fragment's view.
            socialMediaLinksViewModel = ViewModelProvider(it).get(
                SocialMediaDetailsViewModel::class.java
            )
        }
        // Triggers the load whose result arrives through socialMediaLinksLiveData below.
        socialMediaLinksViewModel.getBusinessDetailsFromDb()
        // Every emission overwrites all fields with the stored urls, so any text typed before a
        // later emission is replaced. The viewLifecycleOwner removes this observer when the view
        // is destroyed.
        socialMediaLinksViewModel.socialMediaLinksLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // A profile with no business, or no links, yields an empty list. Every field then
                // starts empty.
                currentData = data.business?.socialMediaLinks?.toMutableList() ?: mutableListOf()
                businessProfile = data
                setupUI(socialMediaLinks = currentData)
            }
        }

        socialMediaLinksViewModel.updateSocialMediaLinkLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // Any non-null update result closes the screen. Dismissing the loading dialog is
                // left to the doneUpdate observer.
                activity?.finish()
            }
        }
        // Any emission dismisses the dialog, whatever its value, so it closes on failure as well
        // as success.
        socialMediaLinksViewModel.doneUpdate.observe(viewLifecycleOwner){
            loadingDialog?.dismiss()
        }
    }

    /**
     * Platforms present in the loaded list are filled in. Any other field is set up with an empty
     * url. Unknown platform strings are ignored. If a platform appears twice, the later entry
     * overwrites the field.
     */
    private fun setupUI(socialMediaLinks: List<SocialMediaLink>) {
        // withAllPlatforms guarantees one entry per known platform. Every field is therefore
        // reset, even one that has no stored link.
        for (link in withAllPlatforms(socialMediaLinks)) {
            when (link.platform) {
                SocialMediaType.INSTAGRAM.type -> {
                    setupField(
                        field = requireView().findViewById(R.id.et_instagram),
                        link = requireView().findViewById(R.id.tv_instagram),
                        textHint =
                        activity?.resources?.getString(R.string.add_your) + " " + activity?.resources?.getString(R.string.title_instagram),
                        mediaLink = link
                    )
                }
                SocialMediaType.FACEBOOK.type -> {
                    setupField(
                        field = requireView().findViewById(R.id.et_facebook),
                        link = requireView().findViewById(R.id.tv_facebook),
                        textHint =
                        activity?.resources?.getString(R.string.add_your) + " " + activity?.resources?.getString(R.string.title_facebook),
                        mediaLink = link
                    )
                }
                SocialMediaType.LINKEDIN.type -> {
                    setupField(
                        field = requireView().findViewById(R.id.et_linkedin),
                        link = requireView().findViewById(R.id.tv_linkedin),
                        textHint = activity?.resources?.getString(R.string.add_your) + " " + activity?.resources?.getString(R.string.title_linkedin),
                        mediaLink = link
                    )
                }
                SocialMediaType.TWITTER.type -> {
                    setupField(
                        field = requireView().findViewById(R.id.et_twitter),
                        link = requireView().findViewById(R.id.tv_twitter),
                        textHint =
                        activity?.resources?.getString(R.string.add_your) + " " + activity?.resources?.getString(R.string.title_twitter),
                        mediaLink = link
                    )
                }
                SocialMediaType.PINTEREST.type -> {
                    setupField(
                        field = requireView().findViewById(R.id.et_pinterest),
                        link = requireView().findViewById(R.id.tv_pinterest),
                        textHint =
                        activity?.resources?.getString(R.string.add_your) + " " + activity?.resources?.getString(R.string.title_pinterest),
                        mediaLink = link
                    )
                }
                SocialMediaType.YOUTUBE.type -> {
                    setupField(
                        field = requireView().findViewById(R.id.et_youtube),
                        link = requireView().findViewById(R.id.tv_youtube),
                        textHint =
                        activity?.resources?.getString(R.string.add_your) + " " + activity?.resources?.getString(R.string.title_youtube),
                        mediaLink = link
                    )
                }
            }
        }
    }

    private fun setupField(
        field: EditText, link: TextView, textHint: String,
        mediaLink: SocialMediaLink
    ) {
        // For a platform that was added by withAllPlatforms, the url is empty, so the field is
        // cleared.
        field.setText(mediaLink.url)
        field.hint = textHint
        // While a field has focus, its link label is shown and a temporary hint replaces the "add
        // your" hint. Losing focus restores both.
        field.onFocusChangeListener = View.OnFocusChangeListener() { _, hasFocus ->
            // re-check whether saving should be enabled whenever the text changes
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    shouldEnableSave()
                }
            })
            if (hasFocus) {
                link.visibility = View.VISIBLE
                field.hint = activity?.resources?.getString(R.string.social_media_temp_hint)
            } else {
                link.visibility = View.GONE
                field.hint = textHint
            }
        }
    }

    /**
     * OK finishes the activity and discards the edits. Cancel only closes the dialog, so the user
     * stays on the form with the edits intact.
     */
    private fun showConfirmationDialog() {
        AlertDialog.Builder(activity)
            .setTitle(activity?.resources?.getString(R.string.social_media_confirmation_title))
            .setMessage(activity?.resources?.getString(R.string.social_media_confirmation_message))
            .setPositiveButton(R.string.ok) { _, _ ->
                activity?.finish()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    fun shouldEnableSave() {
        // The local name shadows the menuItem field. Here it is the Save item looked up from the
        // stored Menu.
        val menuItem = menuItem.findItem(R.id.action_done)
        val s = SpannableString(menuItem.title)
        // With changes, Save is enabled and tinted info2. Without changes, it goes back to
        // disabled grey, so undoing an edit disables Save again.
        if (isDataUpdated()) {
            menuItem.isEnabled = true
            s.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.info2)),
                0,
                s.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            menuItem.isEnabled = false
            s.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
                0,
                s.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // The title has to be reassigned for the new span colour to show.
        menuItem.title = s
    }

    /**
     * Returns true at the first loaded platform whose field text differs from its stored url. For
     * example, a stored Instagram url "a" with field text "a" gives false, while field text "ab"
     * gives true. Platforms missing from currentData are compared against an empty url, so typing
     * into their fields counts as a change.
     */
    private fun isDataUpdated(): Boolean {
        var result: Boolean
        for (link in withAllPlatforms(currentData)) {
            // A platform string that matches no known type counts as unchanged.
            result = when (link.platform) {
                SocialMediaType.INSTAGRAM.type -> {
                    link.url != requireView().findViewById<EditText>(R.id.et_instagram).text.toString()
                }
                SocialMediaType.FACEBOOK.type -> {
                    link.url != requireView().findViewById<EditText>(R.id.et_facebook).text.toString()
                }
                SocialMediaType.LINKEDIN.type -> {
                    link.url != requireView().findViewById<EditText>(R.id.et_linkedin).text.toString()
                }
                SocialMediaType.TWITTER.type -> {
                    link.url != requireView().findViewById<EditText>(R.id.et_twitter).text.toString()
                }
                SocialMediaType.PINTEREST.type -> {
                    link.url != requireView().findViewById<EditText>(R.id.et_pinterest).text.toString()
                }
                SocialMediaType.YOUTUBE.type -> {
                    link.url != requireView().findViewById<EditText>(R.id.et_youtube).text.toString()
                }
                else -> {
                    false
                }
            }
            // Returns at the first changed platform, so the fields after it are not read.
            if (result) {
                return result
            }
        }
        return false
    }

    /**
     * Keeps every loaded entry as it is, including unknown platforms and duplicates. It then
     * appends an empty-url entry for each SocialMediaType whose type is missing. For example, a
     * list holding only an Instagram link "a" yields Instagram "a" followed by empty entries for
     * the other types, in enum order.
     */
    private fun withAllPlatforms(links: List<SocialMediaLink>): List<SocialMediaLink> {
        return links + SocialMediaType.values().filter { t -> links.none { it.platform == t.type } }
            .map { SocialMediaLink(it.type, "") }
    }

    /**
     * Sends all six platforms in a fixed order, whatever was loaded. An empty field becomes an
     * empty url rather than being left out. The text is taken as typed, without trimming.
     */
    private fun saveSocialMediaLinks(): List<SocialMediaLinkAttributes> {
        socialMediaLinks = mutableListOf()
        socialMediaLinks.add(
            SocialMediaLinkAttributes.builder()
                .platform(SocialMediaType.INSTAGRAM.type)
                .url(
                    requireView().findViewById<EditText>(
                        R.id.et_instagram
                    ).text.toString()
                ).build()
        )
        socialMediaLinks.add(
            SocialMediaLinkAttributes.builder()
                .platform(SocialMediaType.FACEBOOK.type)
                .url(
                    requireView().findViewById<EditText>(
                        R.id.et_facebook
                    ).text.toString()
                ).build()
        )
        socialMediaLinks.add(
            SocialMediaLinkAttributes.builder()
                .platform(SocialMediaType.LINKEDIN.type)
                .url(
                    requireView().findViewById<EditText>(
                        R.id.et_linkedin
                    ).text.toString()
                ).build()
        )
       socialMediaLinks.add(
            SocialMediaLinkAttributes.builder()
                .platform(SocialMediaType.TWITTER.type)
                .url(
                    requireView().findViewById<EditText>(
                        R.id.et_twitter
                    ).text.toString()
                ).build()
        )
        socialMediaLinks.add(
            SocialMediaLinkAttributes.builder()
                .platform(SocialMediaType.PINTEREST.type)
                .url(
                    requireView().findViewById<EditText>(
                        R.id.et_pinterest
                    ).text.toString()
                ).build()
        )
        socialMediaLinks.add(
            SocialMediaLinkAttributes.builder()
                .platform(SocialMediaType.YOUTUBE.type)
                .url(
                    requireView().findViewById<EditText>(
                        R.id.et_youtube
                    ).text.toString()
                ).build()
        )
        return socialMediaLinks
    }

    /**
     * Builds the same six platform entries as saveSocialMediaLinks, but as SocialMediaLink values
     * for the stored profile.
     */
    private fun saveSocialMediaLinksDb(): BusinessProfile {
        socialMediaLinksDb= mutableListOf()
        socialMediaLinksDb.add(
            SocialMediaLink(
                SocialMediaType.INSTAGRAM.type,
                requireView().findViewById<EditText>(
                    R.id.et_instagram
                ).text.toString()
            )
        )
        socialMediaLinksDb.add(
            SocialMediaLink(
                SocialMediaType.FACEBOOK.type,
                requireView().findViewById<EditText>(
                    R.id.et_facebook
                ).text.toString()
            )
        )
        socialMediaLinksDb.add(
            SocialMediaLink(
                SocialMediaType.LINKEDIN.type,
                requireView().findViewById<EditText>(
                 R.id.et_linkedin
                ).text.toString()
            )
        )
        socialMediaLinksDb.add(
            SocialMediaLink(
                SocialMediaType.TWITTER.type,
                requireView().findViewById<EditText>(
                    R.id.et_twitter
                ).text.toString()
            )
        )
        socialMediaLinksDb.add(
            SocialMediaLink(
                SocialMediaType.PINTEREST.type,
                requireView().findViewById<EditText>(
                    R.id.et_pinterest
                ).text.toString()
            )
        )
        socialMediaLinksDb.add(
            SocialMediaLink(
                SocialMediaType.YOUTUBE.type,
                requireView().findViewById<EditText>(
                    R.id.et_youtube
                ).text.toString()
            )
        )
        // Only a profile with a business receives the new links. If business is null, the loaded
        // profile is returned unchanged, so the edits are not stored in it.
        businessProfile.business?.let {
            businessProfile.business!!.socialMediaLinks = socialMediaLinksDb
        }
        // This is the same profile object the last emission delivered, now modified in place, not
        // a copy.
        return businessProfile
    }
}
