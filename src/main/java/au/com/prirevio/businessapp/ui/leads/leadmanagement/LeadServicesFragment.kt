/*
 * Lists the lead's selected service clusters and lets the user switch to an edit state, check
 * clusters and disable all their service types through the activity-scoped LeadServicesViewModel.
 * Each leadSettingsLiveData emission is stored in currentData and rebuilds the list. setupUI,
 * toEditState and toNotEditState each build a fresh serviceSection with filterClusters and copy
 * its groups into groupAdapter. The action_done menu title records the current mode, and
 * shouldEnableDelete recounts checked items to set the activity title and the delete button
 * colour. The menu must be prepared and the first settings received before any edit toggle or
 * rebuild.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.business.type.ServiceTypesAttributes
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.leads.LeadSettings
import au.com.prirevio.businessapp.ui.leads.leadmanagement.servicecreate.CreateServiceActivity
import au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch.ServiceSearchActivity
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.ui.views.show
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.loadingDialog
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

class LeadServicesFragment : BaseFragment() {
  /**
   * Set only by the leadSettingsLiveData observer; filterClusters reads it, so any rebuild before
   * the first emission throws UninitializedPropertyAccessException.
   */
  private lateinit var currentData : LeadSettings
  private val groupAdapter = GroupieAdapter()
  /**
   * Replaced on every rebuild and never attached to the adapter; its groups are copied into
   * groupAdapter, and it stays the list scanned for checked items.
   */
  private var serviceSection = Section()
  private var editEnabled = false
  private val serviceTypesList = mutableListOf<ServiceTypesAttributes>()
  private var loadingDialog: Dialog? = null
  private lateinit var leadServicesViewModel: LeadServicesViewModel
  private var serviceCounter = 0
  /**
   * Holds the whole Menu, captured in onPrepareOptionsMenu; the edit toggles read action_done from
   * it, so they need the menu prepared first.
   */
  private lateinit var menuItem: Menu

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (activity != null) {
      setHasOptionsMenu(true)
      (activity as BaseActivity).activityComponent().inject(this)
      // Created once per fragment and reused both for reloads and for the wait after a delete.
      loadingDialog = activity?.loadingDialog()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    activity?.menuInflater?.inflate(R.menu.business_settings, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    menuItem = menu
    // shouldEnableEdit compares against this title, so resetting it to edit makes the next tap
    // enter the edit state.
    menuItem.findItem(R.id.action_done).setTitle(R.string.edit)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        activity?.finish()
        return true
      }
      R.id.action_done -> {
        shouldEnableEdit()
        return true
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_lead_services, container, false)
  }

  override fun onDestroyView() {
    hideKeyboard()
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // The flag is one-shot: the snackbar appears once and the flag is cleared, so later resumes
    // stay silent.
    if (Prefs.INSTANCE.isServiceUpdated) {
      view?.let {
          PrirevioSnackbar.make(it, getString(R.string.service_updated_copy))
              .show()
      }
      Prefs.INSTANCE.isServiceUpdated = false
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activity?.let {
      // Scoped to the activity, so the host activity and its other fragments share this instance;
      // with no activity the property stays unset and the next line throws.
      leadServicesViewModel = ViewModelProvider(it).get(LeadServicesViewModel::class.java)
    }
    leadServicesViewModel.getFlowableLeadSettings()
    leadServicesViewModel.leadSettingsLiveData.observe(viewLifecycleOwner) { data ->
      data?.let {
        // Every emission dismisses the loading dialog and rebuilds the list in the non-edit state.
        currentData = it
        loadingDialog?.dismiss()
        setupUI()
      }
    }
    // A failed update posts false; the dialog shown after a delete is closed and the error shown.
    leadServicesViewModel.serviceTypesUpdated.observe(viewLifecycleOwner) { updated ->
      if (!updated) {
        loadingDialog?.dismiss()
        PrirevioSnackbar.make(view, getString(R.string.failed_save_service), Gravity.TOP, PrirevioSnackBarState.ERROR).show()
      }
    }
  }

  private fun goToSearch(){
    startActivity(Intent(activity, ServiceSearchActivity::class.java))
  }

  private fun goToEditServices(id: String){
    val createIntent = Intent(activity, CreateServiceActivity::class.java)
    val bundle = Bundle()
    // CreateServiceActivity gets the cluster id under the "clusterId" key.
    bundle.putString("clusterId", id)
    createIntent.putExtras(bundle)
    startActivity(createIntent)
  }

  private fun setupUI(){
    // setupUI runs on every emission, so the adapter and the delete click listener are set again
    // each time.
    val serviceRecycler = requireView().findViewById<RecyclerView>(R.id.lead_services_recycler)
    serviceRecycler.adapter = groupAdapter
    serviceRecycler.isNestedScrollingEnabled = false

    // The adapter is cleared before the new section's groups are added, so items from the previous
    // build are not left in the list.
    groupAdapter.clear()
    serviceSection = Section()
    filterClusters(false)
    groupAdapter.addAll(serviceSection.groups)
    groupAdapter.notifyDataSetChanged()

    shouldEnableDelete()

    requireView().findViewById<TextView>(R.id.delete_service_btn).setOnClickListener {
      var count = 0
      // The cast relies on every group being a LeadServiceItem, which holds in the edit state
      // because filterClusters then adds no search box.
      serviceSection.groups.forEach { item ->
        item as LeadServiceItem
        if(item.isChecked){
          ++count
        }
      }
      if(count > 0){
        // Checking every cluster opens the refusal dialog rather than a confirmation; e.g. with 3
        // clusters, 3 checked refuses and 2 checked asks to confirm, and 0 checked does nothing.
        if (count == serviceSection.groupCount){
          showUnableDeleteDialog()
        } else {
          showConfirmDeleteDialog()
        }
      }
    }
  }

  private fun shouldEnableEdit(){
    val menuItemText = menuItem.findItem(R.id.action_done).title
    val edit = context?.resources?.getString(R.string.edit)
    // A title equal to the edit string means the list is not in the edit state, so this tap enters
    // it; any other title, such as cancel, leaves it.
    if (menuItemText == edit){
      toEditState()
    } else {
      toNotEditState()
    }
  }

  private fun filterClusters(isEditState: Boolean){
    if(!isEditState){
      // The search box goes first only outside the edit state.
      serviceSection.add(0, LeadServiceSearchBoxItem{
        goToSearch()
      })
    }
    // Only clusters whose selected is exactly true are listed; a null clusters list leaves at most
    // the search box.
    currentData.clusters?.let { clusters ->
      clusters.filter { it.selected == true }.forEach { cluster ->
        serviceSection.add(
          LeadServiceItem(activity, cluster, isEditState, false, { shouldEnableDelete() }, {
            goToEditServices(it.toString())
          })
        )
      }
    }
  }

  private fun toEditState(){
    val doneMenu = menuItem.findItem(R.id.action_done)
    editEnabled = true
    doneMenu.isVisible = true
    doneMenu.title = context?.resources?.getString(R.string.cancel)
    groupAdapter.clear()
    serviceSection = Section()
    filterClusters(true)
    groupAdapter.addAll(serviceSection.groups)
    groupAdapter.notifyDataSetChanged()
    val font = activity?.let { ResourcesCompat.getFont(it, R.font.robotomedium) }
    (activity as LeadServicesActivity?)?.setTitle(context?.resources?.getString(R.string.select_services), font)
    // The delete bar is visible only in the edit state; toNotEditState removes it.
    requireView().findViewById<ConstraintLayout>(R.id.delete_service_layout).show()
  }

  private fun toNotEditState(){
    val doneMenu = menuItem.findItem(R.id.action_done)
    editEnabled = false
    doneMenu.isVisible = true
    doneMenu.title = context?.resources?.getString(R.string.edit)
    groupAdapter.clear()
    serviceSection = Section()
    filterClusters(false)
    groupAdapter.addAll(serviceSection.groups)
    groupAdapter.notifyDataSetChanged()
    val font = activity?.let { ResourcesCompat.getFont(it, R.font.robotomedium) }
    (activity as LeadServicesActivity?)?.setTitle(context?.resources?.getString(R.string.services), font)
    requireView().findViewById<ConstraintLayout>(R.id.delete_service_layout).remove()
  }

  private fun showConfirmDeleteDialog(){
    val dialog = context?.let { Dialog(it) }
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog?.setCancelable(false)
    dialog?.setContentView(R.layout.dialog_confirm_delete_image_gallery)

    val confirmBtn = dialog?.findViewById(R.id.confirmation_dialog_confirm_btn) as TextView
    val cancelBtn = dialog.findViewById(R.id.confirmation_dialog_cancel_btn) as TextView
    val subTitlePrompt = dialog.findViewById(R.id.confirmation_dialog_description) as TextView
    val titlePrompt = dialog.findViewById(R.id.confirmation_dialog_title) as TextView
    shouldEnableDelete()
    titlePrompt.text = context?.resources?.getString(R.string.delete_service_title)
    subTitlePrompt.text = context?.resources?.getString(R.string.delete_service_description)

    confirmBtn.setOnClickListener {
      // Clearing first keeps ids from an earlier confirmation out of this request.
      serviceTypesList.clear()
      serviceSection.groups.forEach{ service ->
        service as LeadServiceItem
        if(service.isChecked){
          // Every service type of each checked cluster is sent with enabled false, and types with
          // a null id are skipped; e.g. checked clusters with 2 and 3 typed ids give 5 entries.
          service.clusters.serviceTypes?.forEach { services ->
            services.id?.let { id ->
              serviceTypesList.add(
                ServiceTypesAttributes.builder().id(id).enabled(false).build()
              )
            }
          }
        }
        ++serviceCounter
      }
      // The list is rebuilt from the current data, so the deleted clusters stay visible until new
      // lead settings arrive.
      toNotEditState()
      // The loading dialog is closed by the next settings emission or by a false value from
      // serviceTypesUpdated.
      loadingDialog?.show()
      // serviceTypesList is cleared at the start of each confirmation, so only the ids selected
      // in this confirmation are sent.
      leadServicesViewModel.updateServices(serviceTypesList)
      dialog.dismiss()
    }

    cancelBtn.setOnClickListener {
      dialog.dismiss()
    }

    val displayMetrics = resources.displayMetrics
    // The dialog is 20/21 of the screen width with integer division, e.g. 1080 px gives 21600 / 21
    // = 1028 px.
    dialog.window?.setLayout(20*displayMetrics.widthPixels/21, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.show()
  }

  private fun showUnableDeleteDialog(){
    val dialog = context?.let { Dialog(it) }
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog?.setCancelable(false)
    dialog?.setContentView(R.layout.dialog_unable_delete)

    val confirmBtn = dialog?.findViewById(R.id.confirm_unable) as TextView
    shouldEnableDelete()
    confirmBtn.setOnClickListener {
      dialog.dismiss()
    }

    val displayMetrics = resources.displayMetrics
    dialog.window?.setLayout(20*displayMetrics.widthPixels/21, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.show()

  }

  private fun shouldEnableDelete(){
    // The count is rebuilt from zero over the current section, so it always matches the checked
    // items shown.
    serviceCounter = 0
    serviceSection.groups.forEach { item ->
      if(item is LeadServiceItem){
        if(item.isChecked){
          ++serviceCounter
        }
      }
    }
    val font = activity?.let { ResourcesCompat.getFont(it, R.font.robotomedium) }
    if(serviceCounter > 0){
      (activity as LeadServicesActivity?)?.setTitle(if(serviceCounter > 1) "$serviceCounter services selected" else "$serviceCounter service selected" , font)
      context?.resources?.getColor(R.color.info2)?.let {
        requireView().findViewById<TextView>(R.id.delete_service_btn).setTextColor(
            it
        )
      }
    } else {
      // With nothing checked, the title falls back to the current mode's title.
      if(editEnabled){
        (activity as LeadServicesActivity?)?.setTitle(context?.resources?.getString(R.string.select_services), font)
      } else {
        (activity as LeadServicesActivity?)?.setTitle(context?.resources?.getString(R.string.services), font)
      }
      context?.resources?.getColor(R.color.lightgrey5)?.let {
        requireView().findViewById<TextView>(R.id.delete_service_btn).setTextColor(
            it
        )
      }
    }
  }

}
