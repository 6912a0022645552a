/*
 * Loads a business profile through a view model, shows its user and business contact fields for
 * editing, and saves the edits both to the local store and as a mutation. onViewCreated gets the
 * view model scoped to the activity and asks for the stored record. The record arrives on
 * contactDetailsLiveData, is kept in currentData, fills the fields in setupUI, and then the field
 * listeners are attached. Save starts disabled; any edit or list pick turns it on through
 * shouldEnableSave. Tapping Save runs fieldsVerified and then saveDetails, and the activity closes
 * once updateContactDetailsLiveData emits.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.prirevio.business.type.BusinessProfileDetailBusinessAttributes
import au.com.prirevio.business.type.BusinessProfileDetailUserAttributes
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.location.Location
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.registration.step2.location_search.LocationSearchActivity
import au.com.prirevio.businessapp.util.Utility
import au.com.prirevio.businessapp.util.loadingDialog
import kotlinx.android.synthetic.main.fragment_contact_details.*
import retrofit2.Response

class ProfileContactDetailsFragment : BaseFragment() {

    /**
     * Builder for the user half of the mutation. saveDetails fills it from the phone, name and
     * email fields.
     */
    private var businessProfileUserBuilder: BusinessProfileDetailUserAttributes.Builder =
        BusinessProfileDetailUserAttributes.builder()

    /**
     * Builder for the business half of the mutation. saveDetails fills it from the landline,
     * address, website, organization and year fields.
     */
    private var businessProfileBusinessBuilder: BusinessProfileDetailBusinessAttributes.Builder =
        BusinessProfileDetailBusinessAttributes.builder()

    /**
     * Set true when Save is tapped and set false when the update LiveData emits. While it is true,
     * the text watchers keep every clear button hidden.
     */
    private var isSaving: Boolean = false

    /**
     * Holds the whole Menu captured in onPrepareOptionsMenu, not a single item. shouldEnableSave
     * reads it, so any edit before the menu is prepared would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuItem: Menu

    /**
     * Id of the location last picked in the search screen. It is stored next to the address text
     * that onActivityResult sets.
     */
    private var chosenId: String? = null

    private lateinit var profileContactDetailsViewModel: ProfileContactDetailsViewModel
    /**
     * Built from the host activity in onCreate. It is shown when a verified save starts and
     * dismissed when doneUpdate emits.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Latest profile from contactDetailsLiveData. saveDetails changes it in place and writes it
     * back, so a save before the first emission would throw.
     */
    private lateinit var currentData: BusinessProfile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu callbacks are not invoked, and the Save item never
        // appears.
        setHasOptionsMenu(true)
        if (activity != null) {
            (activity as BaseActivity).activityComponent().inject(this)
        }

        loadingDialog = activity?.let { it.loadingDialog() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates with the activity's MenuInflater rather than the inflater passed in.
        activity?.menuInflater?.inflate(R.menu.business_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Runs on every menu preparation and resets Save to a disabled item with a grey title. Any
     * invalidation of the menu therefore turns Save off again until the next edit.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItem = menu
        val menuItem = menu.findItem(R.id.action_done)
        menuItem.setTitle(R.string.save)
        val spanString = SpannableString(menuItem.title)
        spanString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
            0, spanString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        menuItem.setTitle(spanString)
        menuItem.isEnabled = false
    }

    /**
     * Save is always consumed here. When validation fails, the dialog is not shown and only the
     * error markers from fieldsVerified appear.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            isSaving = true
            hideKeyboard()
            if (fieldsVerified())
            {
                loadingDialog?.show()
                saveDetails()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_contact_details, container, false)

    }

    /**
     * Hides the keyboard while the views still exist, before the parent tears them down.
     */
    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }
    
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the activity as the owner, so other fragments of the same activity that ask for
        // this class get the same instance. If activity is null, the lateinit stays unset and the
        // next use throws.
        activity?.let {
            profileContactDetailsViewModel =
                ViewModelProvider(it).get(
                    ProfileContactDetailsViewModel::class.java
                )
        }
        // Sends a screen-view event with a fixed path, if the tracker exists.
        getPrirevioApp().snowPlowTracker?.fireScreenView("/account/business/profile/edit/contact_details", null)
        // Starts the read only. The result comes back through the contactDetailsLiveData observer
        // below.
        profileContactDetailsViewModel.getBusinessDetailsFromDb()
        // All three observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed. Null profiles are ignored, which leaves currentData unchanged.
        profileContactDetailsViewModel.contactDetailsLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                currentData = it
                setupUI(it)
            }
        })
        // Only the dialog reacts to doneUpdate. Closing the screen is driven by the next observer.
        profileContactDetailsViewModel.doneUpdate.observe(viewLifecycleOwner, Observer {
            loadingDialog?.dismiss()
        })
        // Any emission, whatever its value, ends the save state and finishes the host activity.
        profileContactDetailsViewModel.updateContactDetailsLiveData.observe(viewLifecycleOwner, Observer {
            isSaving = false
            activity?.finish()
        })
    }

    /**
     * The safe-call chains turn a missing business or user into null text in the field. The fields
     * are filled before initTextListeners runs, so the first load does not trigger the watchers
     * that enable Save.
     */
    private fun setupUI(businessProfile: BusinessProfile) {
        userMobile.setText(businessProfile.business?.user?.phone)
        userEmail.setText(businessProfile.business?.user?.email)
        userName.setText(businessProfile.business?.user?.name)
        businessLandline.setText(businessProfile.business?.landline)
        businessContactAddress.setText(businessProfile.business?.address)
        businessContactWebsite.setText(businessProfile.business?.website)
        organization_size.setText(businessProfile.business?.organizationSize)
        organization_type.setText(businessProfile.business?.organizationType)
        // A null year shows as an empty field. Otherwise it is shown as text, for example 1998
        // becomes "1998".
        if (businessProfile.business?.yearFounded == null) {
            businessYearFounded.setText("")
        } else {
            businessYearFounded.setText(businessProfile.business?.yearFounded.toString())
        }
        // Touching the scroll area hides the keyboard and clears focus from four of the fields.
        // Returning false lets the scroll view still handle the touch.
        scrollView.setOnTouchListener { _, _ ->
            hideKeyboard()
            userName.clearFocus()
            userMobile.clearFocus()
            userEmail.clearFocus()
            businessLandline.clearFocus()
            false
        }
        initTextListeners()
    }




    override fun createErrorFromResponse(response: Response<*>) {
        super.createErrorFromResponse(response)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 7687 is the request code passed when LocationSearchActivity is started from the address
        // field, so results for other requests are ignored. Only a location with a non-null value
        // changes the address, and that change triggers the address watcher, which enables Save.
        if (requestCode == 7687) {
            if (data != null) {
                if (data.hasExtra("location")) {
                    val location = data.getParcelableExtra<Location>("location");
                    if (location != null && location.value != null) {
                        businessContactAddress.setText(location.value ?: "")
                        chosenId = location.id

                    }
                }
            }
        }
    }

    /**
     * Rebuilds the Save title as a span from its current text and colours the full length,
     * blue-like info2 when enabled or grey when disabled. It also toggles the item's enabled state
     * to match.
     */
    private fun shouldEnableSave(enableSave: Boolean) {
        val menuItem = menuItem.findItem(R.id.action_done)
        val spanString = SpannableString(menuItem.title)
        if (enableSave) {
            menuItem.isEnabled = true
            spanString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.info2)),
                0, spanString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            menuItem.isEnabled = false
            spanString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
                0, spanString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        menuItem.title = spanString
    }

    /**
     * Copies the field text into both builders and into currentData, writes currentData to the
     * local store, and then sends the mutation built from the builders. Empty fields are passed as
     * empty strings.
     */
    private fun saveDetails() {
        businessProfileBusinessBuilder.landline(businessLandline.text.toString())
        businessProfileBusinessBuilder.address(businessContactAddress.text.toString())
        businessProfileBusinessBuilder.website(businessContactWebsite.text.toString())
        businessProfileBusinessBuilder.organizationSize(organization_size.text.toString())
        businessProfileBusinessBuilder.organizationType(organization_type.text.toString())
        // The year reaches the builder only when the field has text, for example "1998" becomes
        // 1998. A blank field leaves the builder's year as it was.
        if (businessYearFounded.text.toString().isNotBlank()) {
            businessProfileBusinessBuilder.yearFounded(Integer.parseInt(businessYearFounded.text.toString()))
        }
        businessProfileBusinessBuilder.build()

        businessProfileUserBuilder.phone(userMobile.text.toString())
        businessProfileUserBuilder.name(userName.text.toString())
        businessProfileUserBuilder.email(userEmail.text.toString())
        businessProfileUserBuilder.build()

        // The local copy takes the text exactly as entered. The year is stored as its text, even
        // when it is blank.
        currentData.business?.user?.name = userName.text.toString()
        currentData.business?.landline = businessLandline.text.toString()
        currentData.business?.address = businessContactAddress.text.toString()
        currentData.business?.website = businessContactWebsite.text.toString()
        currentData.business?.yearFounded = businessYearFounded.text.toString()
        currentData.business?.user?.email = userEmail.text.toString()
        currentData.business?.user?.phone = userMobile.text.toString()

        currentData.business?.organizationType = organization_type.text.toString()
        currentData.business?.organizationSize = organization_size.text.toString()

        // The local record is updated before the mutation is sent, so the store holds the edits
        // whatever the mutation's result.
        profileContactDetailsViewModel.updateContactDetailsDb(currentData)

        val userBuilder = businessProfileUserBuilder.build()
        val businessBuilder = businessProfileBusinessBuilder.build()
        profileContactDetailsViewModel.updateContactDetailsMutation(userBuilder, businessBuilder)

    }

    /**
     * When show is true, opens a non-cancellable indeterminate progress dialog with a fixed
     * message. When show is false, it dismisses the dialog only if it is showing.
     */
    fun showLoader(show: Boolean) {
        if (show) {
            progressdialog = ProgressDialog.show(activity, "", "Saving Contact Details", true)
            progressdialog.setCancelable(false)
            progressdialog.show()
        } else {
            if (progressdialog != null && progressdialog.isShowing) {
                progressdialog.dismiss()
            }
        }
    }


    /**
     * Opens a bottom-sheet list for organization type or size, passing the upload string as its
     * first argument. A pick writes the item into the matching field and enables Save, and cancel
     * does nothing. With no context, no sheet is built.
     */
    private fun showSelector(selectorType: SelectorType) {

        val selectorString = context?.resources?.getString(R.string.upload)

        val fragment = selectorString?.let {
            ListSelectorBottomSheetFragment(it, selectorType, object : ListSelectorListener{
                override fun onSelected(item: String) {
                    shouldEnableSave(true)
                    when(selectorType)
                    {
                        // requireView throws if the pick arrives after the view is gone.
                        SelectorType.Type -> requireView().findViewById<EditText>(R.id.organization_type).setText(item)
                        SelectorType.Size -> requireView().findViewById<EditText>(R.id.organization_size).setText(item)
                    }
                }

                override fun onCancelClicked() {
                    // nothing
                }
            })
        }

        // With no fragmentManager the sheet is never shown.
        fragmentManager?.let {
            if (fragment != null) {
                fragment.show(it, fragment.tag)
            }
        }
    }

    /**
     * Each clear button empties its field with setText(""). That fires the field's watcher, which
     * enables Save and hides the button because the text is now blank.
     */
    private fun initTextListeners(){
        //clear text buttons
        btnClearUserName.setOnClickListener{
            userName.setText("")
        }
        btnClearUserMobile.setOnClickListener{
            userMobile.setText("")
        }
        btnClearUserEmail.setOnClickListener{
            userEmail.setText("")
        }
        btnClearBusinessLandline.setOnClickListener{
            businessLandline.setText("")
        }
        btnClearWebsite.setOnClickListener{
            businessContactWebsite.setText("")
        }
        btnClearYearFounded.setOnClickListener{
            businessYearFounded.setText("")
        }
        //location
        businessContactAddress.onFocusChangeListener = View.OnFocusChangeListener{ _, hasFocus ->
            if (hasFocus) {
                // The address field cannot be typed into. Gaining focus opens the location search,
                // and focus is cleared right away so the next tap focuses it again and reopens the
                // search.
                startActivityForResult(
                    LocationSearchActivity.getIntent(
                        activity
                    ), 7687
                )
                businessContactAddress.clearFocus()
            }
        }
        // Every address change, including one set from a search result, enables Save.
        businessContactAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                shouldEnableSave(true)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //org size
        organization_size.setOnClickListener{
            // Size and type are picked from a list rather than typed. A click opens the selector
            // of the matching kind.
            showSelector(SelectorType.Size)
        }

        //org type
        organization_type.setOnClickListener{
            showSelector(SelectorType.Type)
        }

        //website
        businessContactWebsite.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // For each text field, its clear button shows only while the field has focus
                    // and is not blank, and it hides on blur. The watcher below repeats the blank
                    // check while typing and also hides the button during a save.
                    btnClearWebsite.visibility =
                        if (businessContactWebsite.text.isNotBlank()) View.VISIBLE else
                            View.GONE
                } else {
                    btnClearWebsite.visibility = View.GONE
                }
            }
        // Each keystroke enables Save, even if the text ends up the same as the loaded value.
        businessContactWebsite.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                shouldEnableSave(true)
                btnClearWebsite.visibility =
                    if (s!!.isNotBlank() && !isSaving) View.VISIBLE else
                        View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //year founded
        businessYearFounded.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    btnClearYearFounded.visibility =
                        if (businessYearFounded.text.isNotBlank()) View.VISIBLE else
                            View.GONE
                } else {
                    btnClearYearFounded.visibility = View.GONE
                }
            }
        // Same pattern for the year field: every change enables Save and updates its clear button.
        businessYearFounded.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                shouldEnableSave(true)
                btnClearYearFounded.visibility =
                    if (s!!.isNotBlank() && !isSaving) View.VISIBLE else
                        View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //user name
        userName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Same focus rule for the name field's clear button.
                btnClearUserName.visibility =
                    if (userName.text.isNotBlank()) View.VISIBLE else
                        View.GONE
            } else {
                btnClearUserName.visibility = View.GONE
            }
        }
        // Name changes enable Save and update the name clear button.
        userName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                shouldEnableSave(true)
                btnClearUserName.visibility =
                    if (s!!.isNotBlank() && !isSaving) View.VISIBLE else
                        View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //mobile
        userMobile.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Besides the clear-button rule, focusing the mobile field hides the
                // mobileVerified view.
                btnClearUserMobile.visibility =
                    if (userMobile.text.isNotBlank()) View.VISIBLE else
                        View.GONE
                mobileVerified.visibility = View.GONE
            } else {
                if (Prefs.INSTANCE.getMobileVerified(false) == true) {
                    mobileVerified.visibility = View.GONE
                }
                btnClearUserMobile.visibility = View.GONE
            }
        }
        // Mobile changes enable Save. This includes the space stripping that fieldsVerified writes
        // back into the field.
        userMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                shouldEnableSave(true)
                btnClearUserMobile.visibility =
                    if (s!!.isNotBlank() && !isSaving) View.VISIBLE else
                        View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //email
        userEmail.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Same focus rule for the email field's clear button.
                btnClearUserEmail.visibility =
                    if (userEmail.text.isNotBlank()) View.VISIBLE else
                        View.GONE
            } else {
                btnClearUserEmail.visibility = View.GONE
            }
        }
        // Email changes enable Save and update the email clear button.
        userEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                shouldEnableSave(true)
                btnClearUserEmail.visibility =
                    if (s!!.isNotBlank() && !isSaving) View.VISIBLE else
                        View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //landline
        businessLandline.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Same focus rule for the landline field's clear button.
                    btnClearBusinessLandline.visibility =
                        if (businessLandline.text.isNotBlank()) View.VISIBLE else
                            View.GONE
                } else {
                    btnClearBusinessLandline.visibility = View.GONE
                }
            }
        // Landline changes enable Save and update the landline clear button.
        businessLandline.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                shouldEnableSave(true)
                btnClearBusinessLandline.visibility =
                    if (s!!.isNotBlank() && !isSaving) View.VISIBLE else
                        View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * Checks every rule without stopping early, so all failing fields are marked at once. valid
     * only ever moves from true to false. Name, mobile and email are required, and the website is
     * checked only when filled. The landline, address, organization and year fields are not
     * checked.
     */
    private fun fieldsVerified(): Boolean {
        var valid = true
        if (userName.text.toString().isBlank()) {
            valid =
                stateError(
                    contact_error,
                    contact_line
                )

        } else {
            stateValid(contact_error, contact_line)
        }

        // Spaces are removed and written back before checking, for example "0412 345 678" becomes
        // "0412345678". The write also fires the mobile watcher.
        userMobile.setText(
            userMobile.text.toString().replace(" ", "")
        )
        if (userMobile.text.toString().isBlank() ||
            !Utility.isValidMobile(userMobile.text.toString())
        ) {

            valid =
                stateError(
                    mobile_error,
                    mobile_line
                )

        } else {

            stateValid(mobile_error, mobile_line)

        }



        if (userEmail.text.toString().isBlank() ||
            !Utility.isValidEmail(userEmail.text.toString())
        ) {

            valid =
                stateError(
                    email_error,
                    email_line
                )

        } else {

            stateValid(email_error, email_line)

        }

        // A blank website passes and clears any earlier error. Non-blank text must satisfy
        // Utility.isValidWebsite.
        if (businessContactWebsite.text.toString().isNotBlank() &&
            !Utility.isValidWebsite(businessContactWebsite.text.toString())
        ) {

            valid =
                stateError(
                    website_error,
                    website_line
                )

        } else {

            stateValid(website_error, website_line)

        }

        return valid

    }

    /**
     * Colours the underline with the error colour and shows the error view. It always returns
     * false so the caller can assign the result straight to valid.
     */
    private fun stateError(
        view: View, line: View
    ): Boolean {
        context?.resources?.let {
            line.setBackgroundColor(it.getColor(R.color.fired_up))
        }

        view.visibility = View.VISIBLE
        return false
    }

    /**
     * Restores the neutral underline colour and hides the error view, which clears any mark left
     * by an earlier failed save.
     */
    private fun stateValid(view: View, line: View) {
        context?.resources?.let {
            line.setBackgroundColor(it.getColor(R.color.lightgrey3))
        }
        view.visibility = View.GONE
    }

}
