/*
 * Lets the user choose which service types stay enabled within one lead cluster, and saves that
 * choice through the activity-scoped LeadServicesViewModel. onViewCreated watches the lead
 * settings and builds a Groupie list of CreateServiceItem rows for the cluster named by the
 * activity's "clusterId" extra. Every row toggle calls countSelectedServices, which recounts the
 * checked rows, keeps the select-all box in step, reports the services to the view model and
 * animates the estimated-leads label. The view model's isDataUpdated value enables or greys out
 * Save. Saving or leaving turns the rows into ServiceTypesAttributes, and serviceTypesUpdated then
 * closes the screen or shows an error.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement.servicecreate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.business.type.ServiceTypesAttributes
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.leads.Clusters
import au.com.prirevio.businessapp.ui.leads.LeadSettings
import au.com.prirevio.businessapp.ui.leads.LeadSettingsHelper
import au.com.prirevio.businessapp.ui.leads.ServiceTypes
import au.com.prirevio.businessapp.ui.leads.leadmanagement.LeadServicesViewModel
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.loadingDialog

import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

class CreateServiceFragment : BaseFragment() {

    private lateinit var menuItem: Menu

    private var loadingDialog: Dialog? = null

    private lateinit var leadServicesViewModel: LeadServicesViewModel

    /**
     * Mirrors whether Save is currently enabled; the Up handler reads it to choose between
     * finishing at once and asking about unsaved changes.
     */
    private var saveEnabled: Boolean = false

    /**
     * Captured in onPrepareOptionsMenu; shouldEnableSave dereferences it, so the menu must have
     * been prepared before that runs.
     */
    private lateinit var actionMenu: MenuItem

    private var groupAdapter = GroupieAdapter()

    private var selectedServicesList: List<ServiceTypes>? = null

    /**
     * Replaced with a fresh Section whenever the list is rebuilt; its groups are the only record
     * of which rows are checked.
     */
    private var serviceSection = Section()

    /**
     * Number of checked rows as of the last countSelectedServices call; 0 means the user is about
     * to turn off every service in this cluster.
     */
    var serviceCount: Int = 0

    /**
     * Rebuilt at the start of every options-item selection, so Save and the dialogs all work from
     * the row states at that moment.
     */
    private var serviceTypesList = mutableListOf<ServiceTypesAttributes>()

    /**
     * Latest non-null lead settings; read to count how many clusters are selected before allowing
     * an empty cluster.
     */
    private lateinit var currentData: LeadSettings


    /**
     * Strips plus signs, spaces, angle brackets and commas, so a label such as "1,200 – 1,500+"
     * reduces to "1200–1500" before splitting.
     */
    private val estimatedLeadsRegex = Regex("[+ <>,]")

    /**
     * An en dash, not a hyphen. Text without it splits into one part, so the first and last parts
     * are equal.
     */
    private val estimatedLeadsDelimiter = "–"

    /**
     * Kept so a newer count can cancel a running animation, and so onDestroyView can stop it.
     */
    private var estimateAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup happens only while attached to an activity.
        activity?.let {
            setHasOptionsMenu(true)

            (activity as BaseActivity).activityComponent().inject(this)
            // Scoped to the activity, so every fragment of the same activity shares this view
            // model instance.
            activity?.let { activity->
                leadServicesViewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(
                    LeadServicesViewModel::class.java)
            }

            leadServicesViewModel.getFlowableLeadSettings()
            activity?.let {
                // Created once here; shown while a save request is pending and dismissed by the
                // serviceTypesUpdated observer.
                loadingDialog = it.loadingDialog()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val inflator = activity?.menuInflater
        inflator?.inflate(R.menu.business_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Runs each time the menu is prepared, so Save is reset to disabled and grey until
     * isDataUpdated enables it again.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItem = menu
        actionMenu = menu.findItem(R.id.action_done)
        actionMenu.setTitle(R.string.save)

        val nothing = actionMenu.title
        // The title is wrapped in a SpannableString so one colour span can cover its whole length.
        val disabledString = SpannableString(nothing)
        saveEnabled = false
        actionMenu.setEnabled(false)
        val disabledSaveColor = resources.getColor(R.color.disabled_grey_text)
        disabledString.setSpan(
            ForegroundColorSpan(disabledSaveColor),
            0,
            disabledString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        actionMenu.setTitle(disabledString)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        serviceTypesList = mutableListOf()
        for (item in serviceSection.groups) {
            // The cast holds because setupUI and the select-all listener only ever add
            // CreateServiceItem rows. A row with no service type is saved with id "0".
            val service = (item as CreateServiceItem)
            val attr = ServiceTypesAttributes.builder()
                .enabled(service.isChecked)
                .id(service.servicetype?.id ?: "0")
                .build()
            serviceTypesList.add(attr)
        }
        return when (item.itemId) {
            android.R.id.home -> {
                if (saveEnabled) {
                    val selectedServiceCount =
                        currentData.clusters?.count { it.selected == true } ?: 0
                    // A single selected cluster with no checked services could not be saved
                    // (saveServiceTypes would refuse), so Up leaves without asking.
                    if (selectedServiceCount == 1 && serviceCount == 0) {
                        activity?.finish()
                    } else {
                        showConfirmSaveDialog()
                    }

                } else {
                    activity?.finish()
                }
                true
            }
            R.id.action_done -> {
                saveServiceTypes()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_create_service_type, container, false)
    }

    override fun onDestroyView() {
        hideKeyboard()
        estimateAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both extras default to "0" when absent; serviceId marks one extra row to pre-check.
        val clusterId = activity?.intent?.getStringExtra("clusterId") ?: "0"
        val serviceId = activity?.intent?.getStringExtra("serviceId") ?: "0"

        leadServicesViewModel.leadSettingsLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                currentData = it
                // Rebuilds the whole screen for the matching cluster on every settings emission.
                it.clusters?.first { leadCluster -> leadCluster.id == clusterId }?.let { cluster ->

                    setupUI(cluster, serviceId)

                }
            }
        }

        // Each emission schedules its own Save update 200 ms later on the current thread's looper.
        leadServicesViewModel.isDataUpdated.observe(viewLifecycleOwner){ isUpDated ->
            Handler().postDelayed({
                shouldEnableSave(isUpDated)
            }, 200)

        }

        leadServicesViewModel.serviceTypesUpdated.observe(viewLifecycleOwner) {serviceTypesUpdated ->
            if(serviceTypesUpdated){
                // On success the change is recorded in Prefs and the screen closes; on failure it
                // stays open with an error so the user can retry.
                Prefs.INSTANCE.setIsServiceUpdated(true)
                loadingDialog?.dismiss()
                activity?.finish()
            }else{
                PrirevioSnackbar.make(view, getString(R.string.failed_save_service), Gravity.TOP, PrirevioSnackBarState.ERROR).show()
                loadingDialog?.dismiss()
            }
        }

    }

    private fun setupUI(cluster: Clusters, serviceId: String){

        // Counts the selected flags from the settings data; countSelectedServices later overwrites
        // the counter with the row state.
        val totalClusterServices = cluster.serviceTypes?.count { it.selected == true } ?: 0

        requireView().findViewById<TextView>(R.id.cluster_name).text = cluster.name

        requireView().findViewById<TextView>(R.id.service_type_name).text = "All ${cluster.name}"
        // Shows the size of the whole service list, for example "of 5 services".
        requireView().findViewById<TextView>(R.id.total_services_counter).text = "of ${cluster.serviceTypes?.size.toString()} services"
        requireView().findViewById<TextView>(R.id.services_counter_tv).text = totalClusterServices.toString()

        selectedServicesList = cluster.serviceTypes?.filter {
            it.selected == true
        }

        val selectedClusterServices = cluster.serviceTypes

        requireView().findViewById<RecyclerView>(R.id.create_services_recycler).apply {
            adapter = groupAdapter
            isNestedScrollingEnabled = false
        }

        // Clearing the adapter and starting a new Section keeps a repeated settings emission from
        // duplicating rows.
        groupAdapter.clear()
        serviceSection = Section()

        // Select all services action
        enableSelectAllListener(selectedClusterServices)

        selectedClusterServices?.forEach { service ->

            val isSelected = if (service.selected == true) true else serviceId == (service.id ?: false)
            serviceSection.add(
                CreateServiceItem(activity as Context?, service, isSelected) {
                    countSelectedServices(selectedClusterServices)
                }
            )
        }
        // Runs once after building, so the counter, the select-all box and the estimate reflect
        // the pre-checked rows.
        countSelectedServices(selectedClusterServices)

        groupAdapter.addAll(serviceSection.groups)
        groupAdapter.notifyDataSetChanged()
    }

    private fun enableSelectAllListener(selectedClusterServices: List<ServiceTypes>?) {
        // Toggling select-all rebuilds every row as checked or unchecked, which drops any
        // individual choices.
        requireView().findViewById<CheckBox>(R.id.cb_selected_service).setOnCheckedChangeListener { _, isChecked ->
            groupAdapter.clear()

            serviceSection = Section()

            selectedClusterServices?.forEach { service ->
                serviceSection.add(
                    CreateServiceItem(activity as Context?, service, isChecked) {
                        countSelectedServices(selectedClusterServices)
                    }
                )
            }
            countSelectedServices(selectedClusterServices)
            groupAdapter.addAll(serviceSection.groups)
            groupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Called after each row toggle and after every rebuild; it reads the check state only from
     * serviceSection.
     */
    internal fun countSelectedServices(selectedClusterServices: List<ServiceTypes>?) {
        var currentEstimates = 0

        serviceCount = 0
        // Sums estimatedLeads over the checked rows. For example, checked rows with 10 and 25 give
        // currentEstimates 35 and serviceCount 2.
        for (service in serviceSection.groups) {
            if ((service as CreateServiceItem).isChecked) {
                currentEstimates += service.servicetype?.estimatedLeads ?: 0
                serviceCount++
            }
        }

        val clusterId = activity?.intent?.getStringExtra("clusterId") ?: "0"
        // A null list skips the view model call but still updates the views.
        if (selectedClusterServices != null) {
            leadServicesViewModel.isServicesUpdated(selectedClusterServices, clusterId)
        }
        // Ensure all Items selected
        requireView().findViewById<CheckBox>(R.id.cb_selected_service).setOnCheckedChangeListener(null)
        val selectAllCheckBox = requireView().findViewById<CheckBox>(R.id.cb_selected_service)
        // The listener was detached above, so setting isChecked does not rebuild the list; it is
        // reattached right after. With 3 of 3 rows checked the box is ticked, and an empty list
        // also ticks it because 0 equals 0.
        selectAllCheckBox.isChecked = (serviceCount == serviceSection.groups.size)
        enableSelectAllListener(selectedClusterServices)

        populateEstimates(currentEstimates)
        requireView().findViewById<TextView>(R.id.services_counter_tv).text = serviceCount.toString()

    }

    private fun saveServiceTypes() {
        // Counts selected clusters across all settings, not the services inside this cluster.
        val selectedServiceCount = currentData.clusters?.count { it.selected == true } ?: 0

        // The last selected cluster cannot lose all its services. Any other empty cluster needs a
        // confirmation, and anything else is sent straight away.
        if (selectedServiceCount == 1 && serviceCount == 0) {
            showUnableDeleteDialog()

        } else if(serviceCount == 0){
            showConfirmDeleteDialog(serviceTypesList)

        }else{
            loadingDialog?.show()
            leadServicesViewModel.updateServiceTypes(serviceTypesList)

        }
    }

    private fun showConfirmSaveDialog() {
        // Reuses the delete-confirmation layout with unsaved-changes texts.
        val dialog = getContext()?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.dialog_confirm_delete_image_gallery)


        val okButton = dialog?.findViewById<TextView>(R.id.confirmation_dialog_confirm_btn) as TextView
        val closeButton = dialog?.findViewById<TextView>(R.id.confirmation_dialog_cancel_btn) as TextView
        val dialogMessage = dialog?.findViewById<TextView>(R.id.confirmation_dialog_description) as TextView
        val dialogTitle = dialog?.findViewById<TextView>(R.id.confirmation_dialog_title) as TextView

        dialogTitle.text = getContext()?.resources?.getString(R.string.unsaved_changes_title)
        dialogMessage.text = getContext()?.resources?.getString(R.string.unsaved_changes_description)

        // The confirm button is relabelled Discard and finishes without saving; the cancel button
        // is relabelled Save.
        okButton.text = getContext()?.resources?.getString(R.string.discard)
        closeButton.text = getContext()?.resources?.getString(R.string.save)

        okButton.setOnClickListener {
            dialog.dismiss()
            activity?.finish()
        }
        closeButton.setOnClickListener {
            // Uses the serviceTypesList built when Up was pressed; saveServiceTypes may open one
            // of the other dialogs.
            saveServiceTypes()
            dialog.dismiss()

        }
        val displayMetrics = resources.displayMetrics
        // 20/21 of the screen width in integer pixels; for example, 1080 px gives 1028.
        val width = displayMetrics.widthPixels * 20 / 21

        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()

    }

    private fun showUnableDeleteDialog() {
        val dialog = getContext()?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.dialog_unable_delete)

        val okButton = dialog?.findViewById<TextView>(R.id.confirm_unable) as TextView
        okButton.setOnClickListener {
            dialog.dismiss()
        }
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels * 20 / 21

        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()

    }

    private fun shouldEnableSave(isEnabled: Boolean) {
        // Re-spans the current title text, so whichever string the title holds keeps its wording
        // and only its colour changes.
        val nothing = actionMenu.title
        val disabledString = SpannableString(nothing)
        saveEnabled = isEnabled

        if (isEnabled) {
            actionMenu.setEnabled(true)
            val enabledSaveColor = resources.getColor(R.color.info2)
            disabledString.setSpan(
                ForegroundColorSpan(enabledSaveColor),
                0,
                disabledString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            actionMenu.setEnabled(false)
            val disabledSaveColor = resources.getColor(R.color.disabled_grey_text)
            disabledString.setSpan(
                ForegroundColorSpan(disabledSaveColor),
                0,
                disabledString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        actionMenu.setTitle(disabledString)
    }

    /**
     * Parses the helper's label into a start and an end. For example, "10–20" gives newStart 10
     * and newEnd 20, while a single "15" gives 15 for both.
     */
    private fun populateEstimates(estimates: Int, withAnimation: Boolean = true) {
        val newText = LeadSettingsHelper.estimatedLeadsString(estimates)
        val newStart = newText.replace(estimatedLeadsRegex, "")
            .split(estimatedLeadsDelimiter).first().toIntOrNull() ?: 0
        val newEnd = newText.replace(estimatedLeadsRegex, "")
            .split(estimatedLeadsDelimiter).last().toIntOrNull() ?: 0

        val current = requireView().findViewById<TextView>(R.id.services_estimate_label)
        if (current.text != newText && withAnimation) {
            // The old start is parsed from whatever the label shows now, which may be an
            // intermediate animation frame.
            val currentStart = current.text.replace(estimatedLeadsRegex, "")
                .split(estimatedLeadsDelimiter).first().toIntOrNull() ?: 0

            estimateAnimator?.cancel()
            estimateAnimator =
                ValueAnimator.ofInt(currentStart, newEnd).apply {
                    // 600 ms when the new start is below 20, otherwise 1200 ms.
                    duration = if (newStart < 20) {
                        600
                    }else{ 1200
                    }
                    addUpdateListener {
                        // A single-number target just counts straight to it.
                        if (newStart == newEnd) {
                            requireView().findViewById<TextView>(R.id.services_estimate_label)?.text =
                                "${it.animatedValue}"

                        }else{
                            // The upper number runs from currentStart to newEnd, and the lower
                            // number trails it. Going from "30–40" to "10–20", a value of 25 shows
                            // "15–25". Going from "10–20" to "30–40", a value of 35 shows "30–35"
                            // and a value of 25 shows "25–25".
                            val newValue = when {
                                (it.animatedValue as Int) > newStart && newStart < currentStart -> (it.animatedValue as Int) - (newEnd - newStart)
                                (it.animatedValue as Int) > newStart -> newStart
                                else -> it.animatedValue
                            }
                            requireView().findViewById<TextView>(R.id.services_estimate_label)?.text = "$newValue–${it.animatedValue}"
                        }
                    }
                    addListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Replaces the last frame with the exact helper text. cancel()
                                // also triggers this, so a cancelled run writes its own target
                                // before the next one starts.
                                requireView().findViewById<TextView>(R.id.services_estimate_label)?.text = newText
                            }
                        }
                    )
                    start()
                }

        } else {
            // With an unchanged label, or with animation turned off, the text is set directly.
            current.text = newText
        }

    }

    /**
     * Shown when this cluster would end with no services while other clusters remain. Confirming
     * sends the list with every service disabled.
     */
    private fun showConfirmDeleteDialog(serviceTypesList: List<ServiceTypesAttributes>) {
        val dialog = getContext()?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.dialog_confirm_delete_image_gallery)


        val deleteButton = dialog?.findViewById<TextView>(R.id.confirmation_dialog_confirm_btn) as TextView
        val cancelButton = dialog?.findViewById<TextView>(R.id.confirmation_dialog_cancel_btn) as TextView
        val deleteMessage = dialog?.findViewById<TextView>(R.id.confirmation_dialog_description) as TextView
        val deleteTitle = dialog?.findViewById<TextView>(R.id.confirmation_dialog_title) as TextView

        deleteTitle.text = getContext()?.resources?.getString(R.string.delete_service_title)
        deleteMessage.text = getContext()?.resources?.getString(R.string.delete_service_description)

        deleteButton.setOnClickListener {

            loadingDialog?.show()
            // The loading dialog stays up until the serviceTypesUpdated observer dismisses it.
            leadServicesViewModel.updateServiceTypes(serviceTypesList)
            dialog.dismiss()
        }
        cancelButton.setOnClickListener { dialog.dismiss() }
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels * 20 / 21

        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()

    }

}
