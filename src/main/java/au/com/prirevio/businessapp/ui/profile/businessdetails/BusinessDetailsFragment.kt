/*
 * Edits a business's name, ABN, street address, suburb, website and description on one screen and
 * saves them through an injected presenter. The presenter attaches in onViewCreated, where the
 * fields are first filled from stored details, and detaches in onDestroyView. Suburb and
 * description are not typed in: focusing them opens separate activities, whose results return
 * through onActivityResult. The Save item starts disabled and grey and is turned on only by
 * non-blank text in the name field. Saving hands the field views to the presenter. Later,
 * onSaveDetailsCompleted either requests an update or finishes, and a successful update copies the
 * fields to Prefs, posts a bus event and finishes the host activity with RESULT_OK.
 */
package au.com.prirevio.businessapp.ui.profile.businessdetails

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.BusEvent
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.ProfileScoreModelEnum
import au.com.prirevio.businessapp.data.models.location.Location
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.registration.step2.location_search.LocationSearchActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.loadingDialog
import com.google.android.material.snackbar.Snackbar
import com.squareup.otto.Bus
import javax.inject.Inject
import retrofit2.Response

/**
 * Implements the view side of the presenter contract: the presenter receives the six EditText
 * views themselves rather than their text, and answers through the callbacks at the end of the
 * class.
 */
class BusinessDetailsFragment : BaseFragment(), BusinessDetailsMvpView {


    /**
     * Set by the activity component in onCreate and stays null if there is no activity then; every
     * use below is null-guarded, so nothing loads or saves in that case.
     */
    @set:Inject
    var mBusinessDetailsPresenter: BusinessDetailsPresenter? = null

    /**
     * Otto bus, also injected; registered only while the view exists and used to post the profile
     * score event after a successful update.
     */
    @set:Inject
    var mBusEvent: Bus? = null

    /**
     * Built once in onCreate; shown and hidden by showLoader and also dismissed directly in
     * onUpdateDetailsCompleted.
     */
    private var loadingDialog: Dialog? = null
    private var animShow: Animation? = null
    private var animHide: Animation? = null
    /**
     * Holds the whole Menu captured in onPrepareOptionsMenu, not a single item; shouldEnableSave
     * finds the Save item in it and does nothing while it is still null.
     */
    private var menuItem: Menu? = null
    /**
     * Id of the location picked in the location search, passed to updateBusinessDetails; reset to
     * null whenever the details are reloaded after the description editor returns OK.
     */
    private var chosenId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the options menu callbacks below are called for this fragment.
        setHasOptionsMenu(true)

        if (activity != null) {
            (activity as BaseActivity).activityComponent().inject(this)
        }
        // Created before any view exists, so showLoader can use it as soon as the presenter is
        // attached.
        loadingDialog = activity?.loadingDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.business_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Runs each time the menu is prepared and resets Save to disabled with a grey title; the
     * colour span covers the title's full length, so every character is recoloured.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItem = menu
        val menuItem = menu.findItem(R.id.action_done)
        menuItem.setTitle(R.string.save)
        val s = SpannableString(menuItem.title)
        s.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
            0,
            s.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        menuItem.title = s
        // Only shouldEnableSave(true), called from the business name watcher, turns this back on.
        menuItem.isEnabled = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                hideKeyboard()
                // If the context or the presenter is missing nothing is sent, yet the click is
                // still reported as handled.
                if (context != null && mBusinessDetailsPresenter != null) {
                    mBusinessDetailsPresenter!!.saveDetails(
                        context!!,
                        requireView().findViewById(R.id.businessName),
                        requireView().findViewById(R.id.businessAbn),
                        requireView().findViewById(R.id.businessAddress),
                        requireView().findViewById(R.id.businessSuburb),
                        requireView().findViewById(R.id.businessWebsite),
                        requireView().findViewById(R.id.description)
                    )
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_business_details, container, false)
    }

    override fun onDestroyView() {
        mBusinessDetailsPresenter?.detachView()
        mBusEvent?.unregister(this)
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prirevioApp.snowPlowTracker?.fireScreenView("/account/business/profile/edit/business_details", null)
        // Attached before setupUI because setupUI ends by asking the presenter to load the fields,
        // so the presenter must already have this view.
        mBusinessDetailsPresenter?.attachView(this)
        mBusEvent?.register(this)
        setupUI()
    }

    /**
     * The location result is accepted whatever the resultCode, as long as the intent carries a
     * non-null "location" with a non-null value; the description result needs RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOCATION) {
            if (data != null
                && data.hasExtra("location")
            ) {
                val location = data.getParcelableExtra<Location?>("location")
                // Example: a returned Location whose value is "Bondi,NSW,2026" puts that text in
                // the suburb field and keeps its id in chosenId; a null value leaves both
                // untouched.
                if (location != null && location.value != null) {
                    requireView().findViewById<EditText>(R.id.businessSuburb)
                        .setText(location.value ?: "")
                    chosenId = location.id
                }
            }
        } else if (requestCode == REQUEST_DESCRIPTION && resultCode == Activity.RESULT_OK) {
            // Nothing is read from the intent; the presenter is asked to fill all six fields again
            // from stored details, and chosenId is cleared so no earlier location pick goes with
            // the next update.
            getBusinessProfileFromDb()
            chosenId = null
        }
    }

    private fun setupUI() {
        animShow = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom)
        animHide = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom)
        val extra = arguments
        // Only the presence of the "abn" key matters, not its value; the ABN field then takes
        // focus first.
        if (extra != null && extra.containsKey("abn")) requireView().findViewById<EditText>(R.id.businessAbn).requestFocus()
        // Gaining focus opens the location search and focus is dropped at once, so a later tap
        // gains focus again and reopens the search.
        requireView().findViewById<EditText>(R.id.businessSuburb)
            .onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                startActivityForResult(LocationSearchActivity.getIntent(activity),
                    REQUEST_LOCATION
                )
                requireView().findViewById<EditText>(R.id.businessSuburb).clearFocus()
            }
        }
        // Same pattern for the description, which is edited in AddDescriptionActivity and comes
        // back under REQUEST_DESCRIPTION.
        requireView().findViewById<EditText>(R.id.description)
            .onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                startActivityForResult(
                    AddDescriptionActivity.getIntent(activity),
                    REQUEST_DESCRIPTION
                )
                requireView().findViewById<EditText>(R.id.description).clearFocus()
            }
        }
        // Any touch on the scroll area drops focus from all fields and hides the keyboard;
        // returning false leaves the event to the ScrollView, so scrolling still works.
        requireView().findViewById<ScrollView>(R.id.scrollView)
            .setOnTouchListener { v: View?, event: MotionEvent? ->
                clearFieldsFocus()
                false
            }
        // The clear button shows only while the field is focused and its text is not blank;
        // whitespace-only text counts as blank.
        requireView().findViewById<EditText>(R.id.businessName)
            .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus: Boolean ->
            if (hasFocus) {
                requireView().findViewById<ImageView>(R.id.btnClearBusinessName).visibility =
                    if (requireView().findViewById<EditText>(R.id.businessName).text.isNotBlank()) View.VISIBLE else View.GONE
            } else if (!hasFocus) {
                requireView().findViewById<ImageView>(R.id.btnClearBusinessName).visibility =
                    View.GONE
            }
        }
        requireView().findViewById<EditText>(R.id.businessName)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView().findViewById<ImageView>(R.id.btnClearBusinessName).visibility =
                        if (s == null || s.isBlank()) View.GONE else View.VISIBLE
                    // A non-blank edit enables Save; clearing the text hides the clear button but
                    // never disables Save again.
                    if (!(s == null || s.isBlank())) shouldEnableSave(true)
                }

                override fun afterTextChanged(s: Editable) {}
            })
        // Clicking the ABN field shows the edit_abn_disabled text as an error snackbar; the field
        // has no watcher, so ABN changes never enable Save.
        requireView().findViewById<EditText>(R.id.businessAbn)
            .setOnClickListener {
                PrirevioSnackbar.make(
                    requireView(),
                    resources.getString(R.string.edit_abn_disabled),
                    Snackbar.LENGTH_LONG,
                    PrirevioSnackBarState.ERROR
                ).show()
            }
        // Address and website repeat the name's clear button logic, but their watchers never
        // enable Save.
        requireView().findViewById<EditText>(R.id.businessAddress)
            .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus: Boolean ->
            if (hasFocus) {
                requireView().findViewById<ImageView>(R.id.btnClearBusinessAddress).visibility =
                    if (requireView().findViewById<EditText>(R.id.businessAddress).text.isNotBlank()) View.VISIBLE else View.GONE
            } else if (!hasFocus) {
                requireView().findViewById<ImageView>(R.id.btnClearBusinessAddress).visibility =
                    View.GONE
            }
        }
        requireView().findViewById<EditText>(R.id.businessAddress)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView().findViewById<ImageView>(R.id.btnClearBusinessAddress).visibility =
                        if (s == null || s.isBlank()) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(s: Editable) {}
            })
        requireView().findViewById<EditText>(R.id.businessWebsite)
            .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus: Boolean ->
            if (hasFocus) {
                requireView().findViewById<ImageView>(R.id.btnClearBusinessWebsite).visibility =
                    if (requireView().findViewById<EditText>(R.id.businessWebsite).text.isNotBlank()) View.VISIBLE else View.GONE
            } else if (!hasFocus) {
                requireView().findViewById<ImageView>(R.id.btnClearBusinessWebsite).visibility =
                    View.GONE
            }
        }
        requireView().findViewById<EditText>(R.id.businessWebsite)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView().findViewById<ImageView>(R.id.btnClearBusinessWebsite).visibility =
                        if (s == null || s.isBlank()) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(s: Editable) {}
            })
        // Fields are loaded here once; a reload on resume wrote the stored suburb over the one just
        // picked in the location search.
        getBusinessProfileFromDb()
        // Each clear button empties its field; for name, address and website this fires the
        // watcher, which hides the button because the text is now blank.
        requireView().findViewById<ImageView>(R.id.btnClearBusinessName)
            .setOnClickListener { requireView().findViewById<EditText>(R.id.businessName).setText("") }
        requireView().findViewById<ImageView>(R.id.btnClearBusinessAbn)
            .setOnClickListener { requireView().findViewById<EditText>(R.id.businessAbn).setText("") }
        requireView().findViewById<ImageView>(R.id.btnClearBusinessAddress)
            .setOnClickListener { requireView().findViewById<EditText>(R.id.businessAddress).setText("") }
        requireView().findViewById<ImageView>(R.id.btnClearBusinessWebsite)
            .setOnClickListener { requireView().findViewById<EditText>(R.id.businessWebsite).setText("") }
    }

    /**
     * Recolours and enables or disables Save; before the menu is prepared the lookup yields null
     * and every step is a no-op, and the empty title fallback keeps the span range valid.
     */
    private fun shouldEnableSave(enableSave: Boolean) {
        val menuItem: MenuItem? = menuItem?.findItem(R.id.action_done)
        val s = SpannableString(menuItem?.title ?: "")
        if (enableSave) {
            menuItem?.isEnabled = true
            s.setSpan(ForegroundColorSpan(resources.getColor(R.color.info2)),
                0,
                s.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } else {
            menuItem?.isEnabled = false
            s.setSpan(ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
                0,
                s.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        menuItem?.title = s
    }

    /**
     * Hides the keyboard, then clears focus from all six fields; the suburb and description clears
     * open nothing because their listeners act only on gaining focus.
     */
    private fun clearFieldsFocus() {
        hideKeyboard()
        requireView().findViewById<EditText>(R.id.businessName).clearFocus()
        requireView().findViewById<EditText>(R.id.businessAbn).clearFocus()
        requireView().findViewById<EditText>(R.id.businessAddress).clearFocus()
        requireView().findViewById<EditText>(R.id.businessSuburb).clearFocus()
        requireView().findViewById<EditText>(R.id.businessWebsite).clearFocus()
        requireView().findViewById<EditText>(R.id.description).clearFocus()
    }

    /**
     * Does nothing when the context or presenter is null; otherwise the presenter gets the six
     * field views to fill.
     */
    private fun getBusinessProfileFromDb() {
        if (context != null && mBusinessDetailsPresenter != null) {
            mBusinessDetailsPresenter!!.getBusinessDetailsFromDb(
                context!!,
                requireView().findViewById(R.id.businessName),
                requireView().findViewById(R.id.businessAbn),
                requireView().findViewById(R.id.businessAddress),
                requireView().findViewById(R.id.businessSuburb),
                requireView().findViewById(R.id.businessWebsite),
                requireView().findViewById(R.id.description)
            )
        }
    }


    /**
     * Called only after a successful update; copies the current field text, not presenter data,
     * into Prefs, and the description is not stored here.
     */
    private fun populateSharedPrefsDetails() {
        Prefs.INSTANCE.saveBusinessName(requireView().findViewById<EditText>(R.id.businessName).text.toString())
        Prefs.INSTANCE.saveABN(requireView().findViewById<EditText>(R.id.businessAbn).text.toString())
        Prefs.INSTANCE.saveLocationAddress(requireView().findViewById<EditText>(R.id.businessAddress).text.toString())
        Prefs.INSTANCE.saveBusinessWebsite(requireView().findViewById<EditText>(R.id.businessWebsite).text.toString())
        Prefs.INSTANCE.saveLocationFullSuburb(requireView().findViewById<EditText>(R.id.businessSuburb).text.toString())

        // The full suburb text holds suburb, state and postcode separated by commas
        val suburb: String = requireView().findViewById<EditText>(R.id.businessSuburb).text.toString()
        // The suburb text is expected as "suburb,state,postcode", e.g. "Bondi,NSW,2026" gives
        // parts ["Bondi", "NSW", "2026"]. Trailing empty pieces are dropped, and any missing
        // piece is stored as an empty string.
        val parts = suburb.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        Prefs.INSTANCE.saveLocationSubrub(parts.getOrElse(0) { "" })
        Prefs.INSTANCE.saveLocationState(parts.getOrElse(1) { "" })
        Prefs.INSTANCE.saveLocationPostCode(parts.getOrElse(2) { "" })
    }

    // MVP View related methods
    override fun createErrorFromResponse(response: Response<*>?) {
        super.createErrorFromResponse(response)
    }

    override fun showLoader(showLoader: Boolean) {
        if (showLoader) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun onSaveDetailsCompleted() {
        // A non-empty ABN field leads to updateBusinessDetails with chosenId; an empty one
        // finishes with RESULT_OK straight away, without writing Prefs or posting the bus event.
        if (requireView().findViewById<EditText>(R.id.businessAbn).text.toString().isNotEmpty()) {
            mBusinessDetailsPresenter?.updateBusinessDetails(chosenId)
        } else {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    /**
     * On failure the loader is dismissed and the screen stays open, so the user can save again.
     */
    override fun onUpdateDetailsCompleted(isSuccess: Boolean) {
        loadingDialog?.dismiss()
        if (isSuccess) {
            populateSharedPrefsDetails()
            // Tells bus subscribers about the ABN entry of the profile score.
            mBusEvent?.post(BusEvent.ProfileScoreItem(ProfileScoreModelEnum.ABN))
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onGetDetailsCompleted() {
        // Filling the fields can show clear buttons through the watchers; the name and ABN buttons
        // are hidden again and focus is dropped, so the screen opens with no field active.
        requireView().findViewById<ImageView>(R.id.btnClearBusinessAbn).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.btnClearBusinessName).visibility = View.GONE
        clearFieldsFocus()
    }

    override fun showToastieBoyError(message: String, view: View?) {
        super.showToastieBoyError(message, view)
    }

    companion object {
        /**
         * Request codes for startActivityForResult; they must differ so onActivityResult can tell
         * the location and description results apart.
         */
        const val REQUEST_LOCATION = 7687
        const val REQUEST_DESCRIPTION = 7688
    }
}
