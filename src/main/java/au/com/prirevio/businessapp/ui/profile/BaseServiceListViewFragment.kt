/*
 * Shows the business's service areas or service types, chosen by serviceKind, as a list. Items are
 * added through the floating button, deleted in an edit mode toggled from the toolbar button, and
 * reloaded by swiping. Setup is spread over the lifecycle: onActivityCreated builds the
 * ServiceItemAdapter, onStart finds the toolbar button, creates the loading dialog, sets the
 * description and wires the controls, and onResume reloads the adapter. For service areas, an
 * all-of-Australia checkbox sends an add or remove request through DataManager, and while it is
 * checked the add button, edit button and list items are disabled. The Prefs flag keeps the last
 * confirmed checkbox state and is written only when a request completes.
 */
package au.com.prirevio.businessapp.ui.profile

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.profile.ServiceArea
import au.com.prirevio.businessapp.data.models.profile.ServiceType
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceAreaActivity
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceItemAdapter
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceKind
import au.com.prirevio.businessapp.ui.profile.servicetype.ServiceTypeActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.DialogFactory

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.otto.Bus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import javax.inject.Inject

import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Subclasses supply serviceKind, which must be set before onActivityCreated, because
 * setupRecyclerView reads it to build the adapter.
 */
open class BaseServiceListViewFragment : BaseFragment() {

    /**
     * Filled by setter injection in onCreate, so this and mBusEvent are null before then, and the
     * !! uses assume onCreate has run.
     */
    @set:Inject
    var mDataManager: DataManager? = null

    @set:Inject
    var mBusEvent: Bus? = null

    /**
     * Created only in setupRecyclerView when serviceKind is non-null; every later use relies on
     * that having happened.
     */
    private lateinit var serviceListAdapter: ServiceItemAdapter
    /**
     * Created in onStart, so the adapter's delete handlers assume onStart has run before any
     * deletion starts.
     */
    private lateinit var loadingDialog: Dialog
    /**
     * True while the list is in edit mode; the toolbar button and the key listener read it to
     * choose between entering and leaving.
     */
    private var isEditing = false
    /**
     * Holds the all-of-Australia requests; clear() in onDestroyView disposes them but keeps the
     * container usable if the view is created again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The button belongs to the hosting activity's layout, not to this fragment's view, so it is
     * looked up through the activity.
     */
    private var toolbarEditButton: TextView? = null

    /**
     * SERVICE_AREA or SERVICE_TYPE selects which data, strings and activity cast are used; any
     * other value falls into the empty else branches.
     */
    open var serviceKind: ServiceKind? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens only while attached, and the activity must be a BaseActivity or the
        // cast throws.
        if (activity != null) (activity as BaseActivity).activityComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
            = inflater.inflate(R.layout.fragment_base_service_list_view, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs here because setupRecyclerView looks up views with requireView, which needs the
        // view to exist.
        setupRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        toolbarEditButton = activity!!.findViewById(R.id.toolbar_right_button)
        loadingDialog = DialogFactory.createLoadingAlert(context)
        // The description shows a "will add" prompt when the local list is empty and the normal
        // text otherwise; with no saved service areas it shows service_area_will_add.
        serviceKind?.let {

            when (it) {
                ServiceKind.SERVICE_AREA -> {
                    if (ServiceArea.loadLocalServiceArea().isEmpty()) {
                        requireView().findViewById<TextView>(R.id.serviceBaseDesc).text =
                            context?.resources?.getString(R.string.service_area_will_add)
                    } else {
                        requireView().findViewById<TextView>(R.id.serviceBaseDesc).text =
                            context?.resources?.getString(R.string.service_area_desc)
                    }
                    setupServiceArea()
                }
                else -> {
                    if (ServiceType.loadLocalServiceTypes()!!.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.serviceBaseDesc).text =
                            context?.resources?.getString(R.string.service_type_will_add)
                    } else {
                        requireView().findViewById<TextView>(R.id.serviceBaseDesc).text =
                            context?.resources?.getString(R.string.service_type_desc)
                    }
                    setupServiceTypes()

                }
            }
        }

        setupRefreshControl()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the adapter from local data on each resume, so the list matches what is stored
        // at that moment.
        updateData()
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroyView, so Bus events reach the fragment only
        // while its view exists.
        mBusEvent!!.register(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        mBusEvent!!.unregister(this)
        // Disposing pending requests keeps their callbacks, which call requireView, from running
        // after the view is gone.
        if (!disposables.isDisposed) disposables.clear()
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        serviceKind?.let {
            serviceListAdapter = ServiceItemAdapter(context!!, it)
            requireView().findViewById<RecyclerView>(R.id.serviceAreaRecyclerView)
                    .adapter = serviceListAdapter
            requireView().findViewById<RecyclerView>(R.id.serviceAreaRecyclerView)
                    .apply { isNestedScrollingEnabled = false }

            // The dialog is shown when a deletion starts and dismissed after the result is
            // handled, whatever the kind.
            serviceListAdapter.setOnStartDeletingHandler {
                loadingDialog.show()
            }
            // Only failures show a message; for service areas setEditButton runs again because the
            // item count may have dropped to one.
            serviceListAdapter.setOnDeletedHandler { isSuccessful, _ ->
                when (serviceKind) {
                    ServiceKind.SERVICE_AREA -> {
                        if (!isSuccessful) {
                            showToastieBoyError(
                                    resources.getString(R.string.delete_service_area_error),
                                    requireView().findViewById<View>(R.id.service_list_swipe_refresh))
                        }
                        setEditButton()
                    }
                    ServiceKind.SERVICE_TYPE -> {
                        if (!isSuccessful) {
                            showToastieBoyError(
                                    resources.getString(R.string.delete_service_type_error),
                                    requireView().findViewById<View>(R.id.service_list_swipe_refresh)
                            )
                        }
                    }
                    else -> {
                    }
                }
                loadingDialog.dismiss()
            }
            val linearLayoutManager = CustomLayoutManager(activity)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            requireView().findViewById<RecyclerView>(R.id.serviceAreaRecyclerView)
                    .layoutManager = linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.serviceAreaRecyclerView)
                    .computeVerticalScrollOffset()

            // Only service areas set the edit button's visibility here; for service types,
            // setupFab in onStart makes it visible.
            if (it == ServiceKind.SERVICE_AREA) {
                setEditButton()
            }
        }
    }

    /**
     * Wires the add button, the toolbar edit toggle and the key listener; both setup paths call it
     * from onStart, so the listeners are set again on each start.
     */
    private fun setupFab() {
        requireView().findViewById<FloatingActionButton>(R.id.serviceTypesFAB)
                .setOnClickListener {
                    // Leaves edit mode without animation before opening the search screen; the
                    // host must be a ServiceAreaActivity for areas and a ServiceTypeActivity
                    // otherwise, or the cast throws.
                    cancelEditMode(isAnimateHide = false)
                    serviceKind?.let {
                        if (it == ServiceKind.SERVICE_AREA) {
                            (activity as ServiceAreaActivity).openSearchServiceKindActivity()
                        } else {
                            (activity as ServiceTypeActivity).openSearchServiceKindActivity()
                        }

                    }

                }
        // Shown with the Edit label here; for service areas a later setEditButton call hides it
        // again when the list has at most one item.
        toolbarEditButton?.visibility = View.VISIBLE
        toolbarEditButton?.text = getString(R.string.edit)
        toolbarEditButton?.setOnClickListener {
            if (isEditing) cancelEditMode(true)
            else enableEditMode(true)
        }
        // enableEditMode makes the view focusable and requests focus, which is what lets this
        // listener receive key events while editing.
        view?.setOnKeyListener { _: View, i: Int, _: KeyEvent ->
            if (i == 4 && isEditing) {
                cancelEditMode(isAnimateHide = true)
            }
            true
        }
    }

    private fun setupServiceArea() {
        setupFab()

        // The all-of-Australia row is shown only for service areas.
        requireView().findViewById<RelativeLayout>(R.id.container_all_australia).visibility = View.VISIBLE

        requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_australia)?.apply {
            setOnClickListener {
                updateAllOfAustralia()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.container_all_australia)?.apply {
            setOnClickListener {
                // A click on the row toggles the checkbox by hand, so the row and the box both
                // reach updateAllOfAustralia with the new checked value.
                requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_australia).isChecked = !requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_australia)!!.isChecked
                updateAllOfAustralia()
            }
        }

        // The checkbox and disabled state start from the stored flag, not from the server.
        if (Prefs.INSTANCE.isAllOfAustraliaSelected()) {
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_australia).isChecked = true
            disableAllArea(true)
        } else {
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_australia).isChecked = false
            disableAllArea(false)
        }
    }

    private fun updateAllOfAustralia() {
        // The local UI is disabled before the request finishes. If the request fails, onError
        // restores the checkbox and the disabled state from the saved preference.
        disableAllArea(requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_australia).isChecked)
        // The request matches the new checked value: checked sends the add body, unchecked sends
        // the remove body.
        if (requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_australia).isChecked)
            addAllOfAustralia()
        else
            removeAllOfAustralia()
    }

    private fun setupServiceTypes() {
        setupFab()
        requireView().findViewById<FloatingActionButton>(R.id.serviceTypesFAB).show()
    }

    private fun setupRefreshControl() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.service_list_swipe_refresh).apply {

            // Leaves edit mode, then reloads the list and stops the spinner only inside
            // updateProfile's callback.
            setOnRefreshListener {
                cancelEditMode(true)
                updateProfile {
                    updateData()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.service_list_swipe_refresh).isRefreshing = false
                }
            }
        }
    }

    /**
     * Reloads adapter data for the current kind and redraws the whole list; for areas it also
     * recomputes the edit button's visibility.
     */
    private fun updateData() {
        serviceKind?.let {
            when (it) {
                ServiceKind.SERVICE_AREA -> {
                    serviceListAdapter.updateServiceAreaData()
                    serviceListAdapter.notifyDataSetChanged()
                    setEditButton()
                }
                ServiceKind.SERVICE_TYPE -> {
                    serviceListAdapter.updateServiceTypeData()
                    serviceListAdapter.notifyDataSetChanged()
                }
                else -> {
                }
            }
        }
    }

    private fun setEditButton() {
        // The edit button shows only when there is more than one item; with itemCount 1 it is
        // hidden and the add button is shown. The lookup goes through the activity because this
        // can run from setupRecyclerView, before onStart sets toolbarEditButton.
        if (serviceListAdapter.itemCount > 1) {
            activity!!.findViewById<TextView>(R.id.toolbar_right_button)!!.visibility = View.VISIBLE
        } else {
            activity!!.findViewById<TextView>(R.id.toolbar_right_button)!!.visibility = View.GONE
            requireView().findViewById<FloatingActionButton>(R.id.serviceTypesFAB).show()
        }
    }

    /**
     * Hides the add button, puts the adapter into edit mode, relabels the toolbar button Done, and
     * focuses the view so the key listener gets events.
     */
    private fun enableEditMode(animateHide: Boolean) {
        requireView().findViewById<FloatingActionButton>(R.id.serviceTypesFAB).hide()
        isEditing = true
        (serviceListAdapter).enableEditMode(true, animateHide)
        toolbarEditButton?.text = activity?.resources?.getString(R.string.done)
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    /**
     * Also runs before adding, on refresh and from disableEditButton, even when not editing, so
     * each of those calls shows the add button again.
     */
    fun cancelEditMode(isAnimateHide: Boolean) {
        requireView().findViewById<FloatingActionButton>(R.id.serviceTypesFAB).show()
        isEditing = false
        serviceListAdapter.enableEditMode(false, isAnimateHide)
        toolbarEditButton?.text = activity?.resources?.getString(R.string.edit)
        view?.apply {
            isFocusableInTouchMode = false
            clearFocus()
        }

    }

    /**
     * Always leaves edit mode first, then greys out and disables the toolbar button or restores
     * it; checking all of Australia turns it lightgrey5 and disabled.
     */
    private fun disableEditButton(shouldDisable: Boolean) {
        cancelEditMode(isAnimateHide = false)
        if (shouldDisable) {
            toolbarEditButton?.setTextColor(resources.getColor(R.color.lightgrey5))
            toolbarEditButton?.isEnabled = false
        } else {
            toolbarEditButton?.setTextColor(resources.getColor(R.color.info2))
            toolbarEditButton?.isEnabled = true
        }
    }

    /**
     * Changes only visibility, unlike disableEditButton, which also changes the colour and enabled
     * state.
     */
    fun hideEditButton(hide: Boolean) {
        if (hide)
            toolbarEditButton?.visibility = View.GONE
        else
            toolbarEditButton?.visibility = View.VISIBLE
    }

    /**
     * While all of Australia is selected, the add button, edit button and list items are disabled
     * together; false restores all three. The tint colours are parsed from the colour resources
     * read as strings.
     */
    private fun disableAllArea(shouldDisable: Boolean) {
        if(shouldDisable) {
            requireView().findViewById<FloatingActionButton>(R.id.serviceTypesFAB).backgroundTintList = ColorStateList.valueOf(Color.parseColor(resources.getString(R.color.grey10)))
            requireView().findViewById<FloatingActionButton>(R.id.serviceTypesFAB).isEnabled = false
        } else requireView().findViewById<FloatingActionButton>(R.id.serviceTypesFAB).also {
            it.backgroundTintList = ColorStateList.valueOf(Color.parseColor(resources.getString(R.color.give_a_shit)))
            it.isEnabled = true
        }
        disableEditButton(shouldDisable)
        serviceListAdapter.enableItems(!shouldDisable)
    }

    private fun addAllOfAustralia() {
        // The body has the form {"zones":{"add":["1"]}}; removeAllOfAustralia sends the same shape
        // with "remove".
        val zone = JsonObject()
        val zoneIds = JsonArray()
        zoneIds.add("1")
        zone.add("add", zoneIds)
        val body = JsonObject()
        body.add("zones", zone)
        // The request runs on the io scheduler and its callbacks run on the main thread, because
        // they touch views.
        disposables.add(mDataManager!!.addServiceArea(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                    override fun onComplete() {
                        // The stored flag changes only on success, so showAllOfAustraliaFailed can
                        // put back the state from before the click.
                        Prefs.INSTANCE.setAllOfAustraliaSelected(true)
                        PrirevioSnackbar.make(
                                requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_australia),
                                activity!!.resources!!.getString(R.string.service_area_all_added),
                        ).show()

                        // this will reload the map
                        (activity as ServiceAreaActivity).reloadMap()
                    }

                    // The response body is not read; only completion or error matters.
                    override fun onNext(it: ResponseBody) {

                    }

                    // The error is logged, then the UI returns to the stored state.
                    override fun onError(error: Throwable) {
                        Timber.e(error)
                        showAllOfAustraliaFailed()
                    }
                }))

    }

    /** Puts the checkbox and the disabled state back from the saved preference and tells the user. */
    private fun showAllOfAustraliaFailed() {
        // If the user checked the box and the add request failed, stored is still false, so the
        // box is unchecked and the button, edit button and items are enabled again.
        val stored = Prefs.INSTANCE.isAllOfAustraliaSelected()
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_australia).isChecked = stored
        disableAllArea(stored)
        showToastieBoyError(
                resources.getString(R.string.something_went_wrong),
                requireView().findViewById<View>(R.id.service_list_swipe_refresh))
    }

    /**
     * Mirrors addAllOfAustralia, with the zone id under "remove" and the stored flag set to false
     * on success.
     */
    private fun removeAllOfAustralia() {
        val zone = JsonObject()
        val zoneIds = JsonArray()
        zoneIds.add("1")
        zone.add("remove", zoneIds)
        val body = JsonObject()
        body.add("zones", zone)
        disposables.add(mDataManager!!.removeServiceArea(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                    override fun onComplete() {
                        // Written only after the server accepts the removal, so a failed request
                        // leaves the flag true.
                        Prefs.INSTANCE.setAllOfAustraliaSelected(false)
                        PrirevioSnackbar.make(
                                requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_australia),
                                activity!!.resources!!.getString(R.string.service_area_all_removed),
                        ).show()
                        // this will reload the map
                        (activity as ServiceAreaActivity).reloadMap()
                    }

                    override fun onNext(it: ResponseBody) {

                    }

                    // A failure restores the checkbox to checked from the unchanged flag and
                    // disables the controls again.
                    override fun onError(error: Throwable) {

                        Timber.e(error)
                        showAllOfAustraliaFailed()
                    }
                }))
    }


}
