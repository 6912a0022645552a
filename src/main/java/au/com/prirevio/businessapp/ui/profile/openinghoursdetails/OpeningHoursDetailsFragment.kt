/*
 * Shows and edits a business's weekly opening hours, plus checkboxes for public holidays and 24/7
 * opening, and saves them through a view model shared with the host activity. `onViewCreated` asks
 * the view model to load the profile and observes `openingHoursLiveData`. Each profile it emits
 * goes to `setupUI`, which fills `listOfOpenHours` with day rows inside `groupAdapter`. Row edits
 * and checkbox changes call `shouldEnableSave`, which needs the menu stored by
 * `onPrepareOptionsMenu`. `save` turns the rows into builder attributes for `saveOpeningHours`,
 * and `doneUpdate` closes the loading dialog and finishes the activity on success.
 */
package au.com.prirevio.businessapp.ui.profile.openinghoursdetails

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.business.type.DailyOpeningHourAttributes
import au.com.prirevio.business.type.OpeningHourAttributes
import au.com.prirevio.business.type.OpeningHourSettingAttributes
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.OpeningHour
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.util.loadingDialog
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

/**
 * The Dagger injection in onCreate needs the host to be a BaseActivity, or the cast throws.
 */
class OpeningHoursDetailsFragment : BaseFragment() {

    private lateinit var openingHoursViewModel: OpeningHoursDetailsViewModel
    private lateinit var menuItem: Menu
    /**
     * This is a var because the 24/7 listener replaces it with a new adapter holding the same
     * rows.
     */
    private var groupAdapter = GroupieAdapter()
    /**
     * isDataModified and save cast every group here to OpeningHoursDayItem, so only such rows may
     * be added.
     */
    private var listOfOpenHours = Section()
    private lateinit var currentData: BusinessProfile
    /**
     * This is a single 09:00–17:00 shift for new days and 24/7 resets, and every row given it
     * shares this same list instance.
     */
    private val defaultShift = mutableListOf("09:00", "17:00")

    private var originalValues = Section()
    /**
     * Either checkbox listener sets this, and together with isDataModified it decides whether
     * leaving asks for confirmation.
     */
    private var isEdited = false
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
        (activity as BaseActivity).activityComponent().inject(this);
        // The dialog is built once, shown when Save is tapped and dismissed when doneUpdate emits.
        loadingDialog = activity?.loadingDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.business_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each prepare pass resets Save to disabled grey and keeps the menu for shouldEnableSave,
     * which throws if a row callback fires before this has run.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItem = menu

        val doneMenuItem = menu.findItem(R.id.action_done)
        doneMenuItem.setTitle(R.string.save)

        // A colour span over the whole title greys it out, since MenuItem titles take styled
        // CharSequences.
        val doneMenuItemTitle = SpannableString(doneMenuItem.title)
        doneMenuItemTitle.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
            0,
            doneMenuItemTitle.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        doneMenuItem.title = doneMenuItemTitle
        doneMenuItem.isEnabled = false
    }

    /**
     * Passing true forces Save on, and false enables it only when some row reports isModified;
     * every call in this class passes true.
     */
    private fun shouldEnableSave(enableDone: Boolean) {
        val doneMenuItem = menuItem.findItem(R.id.action_done)
        // The span is rebuilt from the current title, so the new colour replaces the old one.
        val doneMenuItemTitle = SpannableString(doneMenuItem.title)

        if (!isDataModified() && !enableDone) {
            doneMenuItem.isEnabled = false
            doneMenuItemTitle.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.disabled_grey_text)),
                0,
                doneMenuItemTitle.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            doneMenuItem.isEnabled = true
            doneMenuItemTitle.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.info2)),
                0,
                doneMenuItemTitle.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        doneMenuItem.title = doneMenuItemTitle
    }

    /**
     * This returns at the first modified row and gives false for an empty section.
     */
    private fun isDataModified(): Boolean {
        listOfOpenHours.groups.forEach {
            // if item is modified
            if ((it as OpeningHoursDayItem).isModified) {
                return true
            }
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                // The dialog stays up until doneUpdate emits, because save only starts the view
                // model request.
                loadingDialog?.show()
                save()
                hideKeyboard()
                true
            }
            // The Up button goes through a confirmation when there are row edits or checkbox
            // changes, and otherwise finishes straight away.
            android.R.id.home -> {
                if (isDataModified() || isEdited) {
                    showConfirmationDialog()
                } else {
                    activity?.finish()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * OK drops the unsaved changes by finishing the activity, and Cancel only closes the dialog.
     */
    private fun showConfirmationDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(activity?.resources?.getString(R.string.opening_hours_confirmation_title))
            .setMessage(activity?.resources?.getString(R.string.opening_hours_confirmation_message))
            .setPositiveButton(R.string.ok) { _, _ -> activity?.finish() }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_opening_hours_details, container, false)
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // The view model is scoped to the activity, so the instance is shared; if activity is
            // null the lateinit stays unset and the next line throws.
            openingHoursViewModel = ViewModelProvider(it)
                .get(OpeningHoursDetailsViewModel::class.java)
        }

        openingHoursViewModel.getBusinessDetailsFromDb()
        openingHoursViewModel.openingHoursLiveData.observe(viewLifecycleOwner) {
            // Null emissions are ignored, and currentData, which save reads, is only set once a
            // real profile arrives.
            it?.let { businessProfile ->
                setupUI(businessProfile)
                currentData = businessProfile
            }
        }

        // Every emission closes the dialog, but only true leaves the screen, so on false the user
        // stays and can try again.
        openingHoursViewModel.doneUpdate.observe(viewLifecycleOwner) {
            loadingDialog?.dismiss()
            if (it) {
                activity?.finish()
            }
        }
    }

    /**
     * The 24-hour state comes only from the first entry's openStatus string, and a null or empty
     * list gives false.
     */
    private fun isOpen24hours(businessProfile: BusinessProfile): Boolean {
        return if (businessProfile.business?.openingHours?.isNotEmpty() == true) {
            businessProfile.business?.openingHours?.first()?.openStatus == "24 hours"
        } else false
    }

    private fun isOpenPublicHolidays(businessProfile: BusinessProfile): Boolean {
        // A missing flag counts as open on public holidays.
        return businessProfile.business?.openPublicHolidays ?: true
    }

    /**
     * This runs on every profile emission and rebuilds the rows. On the first call the checkbox
     * states are set before any listener exists, so they neither mark an edit nor enable Save.
     */
    fun setupUI(businessProfile: BusinessProfile) {
        val openingHours = businessProfile.business?.openingHours
        view!!.findViewById<RecyclerView>(R.id.opening_hours_details_recycler).apply {
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = groupAdapter
        }

        view!!.findViewById<CheckBox>(R.id.cb_public_holidays).isChecked =
            isOpenPublicHolidays(businessProfile)
        view!!.findViewById<CheckBox>(R.id.cb_open_24_7).isChecked =
            isOpen24hours(businessProfile)
        view!!.findViewById<CheckBox>(R.id.cb_public_holidays)
            .setOnCheckedChangeListener { _, _ ->
                isEdited = true
                shouldEnableSave(true)
            }
        view!!.findViewById<CheckBox>(R.id.cb_open_24_7)
            .setOnCheckedChangeListener { _, isChecked ->
                shouldEnableSave(true)
                isEdited = true
                // Toggling 24/7 rewrites every row: it sets the new 24-hour state, reopens closed
                // days and resets each to the single default shift, so per-day times are lost.
                val groupedOpenHour = Section()
                listOfOpenHours.groups.forEach {
                    (it as OpeningHoursDayItem).apply {
                        this.isOpen24Hours = isChecked
                        this.isClosed = false
                        this.openHours = mutableListOf(defaultShift)
                        groupedOpenHour.add(it)
                    }
                }

                // A fresh adapter with the same rows is attached to the list so the rows bind
                // again with their new values.
                groupAdapter = GroupieAdapter().apply {
                    this.addAll(groupedOpenHour.groups)
                }
                listOfOpenHours = groupedOpenHour
                view!!.findViewById<RecyclerView>(R.id.opening_hours_details_recycler)
                    .apply {
                        layoutManager =
                            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                        adapter = groupAdapter
                    }
            }

        // After a 24/7 toggle, this clears the replacement adapter, not the first one.
        groupAdapter.clear()
        listOfOpenHours = Section()
        openingHours?.let {
            generateItems(it.toMutableList())
        }
        groupAdapter.add(listOfOpenHours)
        originalValues = listOfOpenHours
    }

    /**
     * If the profile has entries for known days, rows follow enum day order, and entries with a
     * null closed or day are skipped. Otherwise there is one open default-shift row per
     * OpeningDayOfWeek value, with true as the second argument.
     */
    private fun generateItems(openHours: MutableList<OpeningHour>) {

        // if there is open hours
        if (sortedOpenHours(openHours).isNotEmpty()) {
            sortedOpenHours(openHours).forEach {
                // days without a closed flag are skipped
                val closed = it.closed ?: return@forEach
                val openDay = it.day?.let { day ->
                    OpeningHoursDayItem(
                        activity,
                        false,
                        view!!.findViewById<CheckBox>(R.id.cb_open_24_7).isChecked,
                        day,
                        closed,
                        it.openHours as MutableList<List<String>>
                    ) {
                        shouldEnableSave(true)
                    }
                }
                openDay?.let { openHrs -> listOfOpenHours.add(openHrs) }
            }
        } else if (sortedOpenHours(openHours).isEmpty()) {
            enumValues<OpeningDayOfWeek>().forEach {
                listOfOpenHours.add(
                    OpeningHoursDayItem(
                        activity,
                        true,
                        view!!.findViewById<CheckBox>(R.id.cb_open_24_7).isChecked,
                        it.day,
                        false,
                        mutableListOf(defaultShift)
                    ) {
                        shouldEnableSave(true)
                    }
                )
            }
        }
    }

    /**
     * Entries are ordered by OpeningDayOfWeek, and days not in the enum are dropped; for repeated
     * days only the first is kept, so Wed, Mon, Wed' becomes Mon, Wed.
     */
    private fun sortedOpenHours(openingHours: MutableList<OpeningHour>): MutableList<OpeningHour> {
        val sortedOpenHours = mutableListOf<OpeningHour>()
        enumValues<OpeningDayOfWeek>().forEach { day ->
            val open = openingHours.any { it.day == day.day }
            if (open) {
                sortedOpenHours.add(openingHours.find { it.day == day.day }!!)
            }
        }
        return sortedOpenHours
    }

    /**
     * This reads both checkboxes and each row's closed state and shifts, then gives each row to
     * the builder setter for its weekday label.
     */
    private fun save() {
        val openHoursSettingsAttribute = OpeningHourSettingAttributes.builder()
        val openHoursAttributeBuilder = OpeningHourAttributes.builder()
        openHoursSettingsAttribute.available247(view!!.findViewById<CheckBox>(R.id.cb_open_24_7).isChecked)
        openHoursSettingsAttribute.openPublicHolidays(view!!.findViewById<CheckBox>(R.id.cb_public_holidays).isChecked)

        listOfOpenHours.groups.forEach {
            val item = (it as OpeningHoursDayItem)
            // A new builder per row keeps one day's values from leaking into the next.
            val dailyOpeningHourAttributes = DailyOpeningHourAttributes.builder()

            dailyOpeningHourAttributes
                .closed(item.isClosed)
                .openHours(item.openHours)

            val label = item.label
            // A label that matches no weekday is dropped silently, and a day with no row is never
            // set on the builder.
            when {
                label == OpeningDayOfWeek.MONDAY.day ->
                    openHoursAttributeBuilder.mon(dailyOpeningHourAttributes.build())

                label == OpeningDayOfWeek.TUESDAY.day ->
                    openHoursAttributeBuilder.tue(dailyOpeningHourAttributes.build())

                label == OpeningDayOfWeek.WEDNESDAY.day ->
                    openHoursAttributeBuilder.wed(dailyOpeningHourAttributes.build())

                label == OpeningDayOfWeek.THURSDAY.day ->
                    openHoursAttributeBuilder.thu(dailyOpeningHourAttributes.build())

                label == OpeningDayOfWeek.FRIDAY.day ->
                    openHoursAttributeBuilder.fri(dailyOpeningHourAttributes.build())

                label == OpeningDayOfWeek.SATURDAY.day ->
                    openHoursAttributeBuilder.sat(dailyOpeningHourAttributes.build())

                label == OpeningDayOfWeek.SUNDAY.day -> {
                    openHoursAttributeBuilder.sun(dailyOpeningHourAttributes.build())
                }
            }
        }
        // This needs currentData set by an earlier profile emission, or the lateinit access
        // throws.
        openingHoursViewModel.saveOpeningHours(
            openHoursSettingsAttribute.build(),
            openHoursAttributeBuilder.build(),
            currentData
        )
    }


}
