/*
 * Shows an editable list of either service types or service areas, depending on the host
 * activity's type, where the user toggles auto quoting per item and then saves. The view model is
 * created in onCreate. onViewCreated wires the toolbar back and save handlers and the LiveData
 * observers, onActivityCreated builds the adaptor, and onResume asks the view model to load.
 * Loaded items are copied into serviceTypes or serviceAreas, which act as the working copy.
 * Toggles replace entries there and re-check the save button. Save sends the list to the view
 * model, and its update LiveData then closes the screen.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.servicearea_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.extension.showChangeWillLostAlert
import au.com.prirevio.businessapp.ui.profile.CustomLayoutManager
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingSettingsSection.SERVICE_AREA
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingSettingsSection.SERVICE_TYPE

class AutoQuotingServiceBaseFragment : BaseFragment() {

    /**
     * Assigned in setupRecyclerView during onActivityCreated. The observers that use it only
     * receive data once the view lifecycle is started, which comes later.
     */
    private lateinit var adaptor: AutoQuotingServiceBaseAdaptor
    lateinit var viewModel: AutoQuotingServiceBaseViewModel
    /**
     * Working copies that start empty. Only the list matching the activity type is ever filled,
     * and onResume uses its emptiness to decide whether to load.
     */
    val serviceTypes = mutableListOf<GetAutoQuotingInfoQuery.ServiceType>()
    val serviceAreas = mutableListOf<GetAutoQuotingInfoQuery.RootServiceArea>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_auto_quoting_service_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton()
        setupObserver()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateDesc()
        setupRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onViewCreated registers observers on it and before onResume
        // triggers loading. It is scoped to this fragment.
        initViewModel()
    }

    /**
     * Loads the list on resume only while nothing is held locally, so unsaved toggles held in
     * serviceTypes or serviceAreas are kept.
     */
    override fun onResume() {
        super.onResume()
        // The host must be AutoQuotingServiceBaseActivity or this cast throws. If the type is
        // neither of the two sections, nothing is loaded.
        val parentActivity = activity as AutoQuotingServiceBaseActivity

        when {
            parentActivity.type == SERVICE_TYPE -> {
                if (serviceTypes.isEmpty()) viewModel.getServiceTypes()
            }
            parentActivity.type == SERVICE_AREA -> {
                if (serviceAreas.isEmpty()) viewModel.getServiceAreas()
            }
        }
    }

    private fun updateDesc() {
        val parentActivity = activity as AutoQuotingServiceBaseActivity
        requireView().findViewById<TextView>(R.id.service_desc).text = parentActivity.type.description(parentActivity)
    }

    private fun setupRecyclerView() {
        val parentActivity = activity as AutoQuotingServiceBaseActivity
        adaptor = AutoQuotingServiceBaseAdaptor(parentActivity, parentActivity.type)
        // Replace the toggled item with a copy carrying the new auto quoting flag, and hand the list
        // to the adaptor so rebound rows show it
        adaptor.setOnItemClickListener { position, enabled, id ->
            var serviceTypeIndex = -1
            var serviceAreaIndex = -1
            when {
                parentActivity.type == SERVICE_TYPE -> {
                    for (i in serviceTypes.indices) {
                        val serviceType = serviceTypes[i]
                        if (serviceType.id() == id) {
                            serviceTypeIndex = i
                            break
                        }
                    }
                    // The item objects are rebuilt rather than changed. For example, turning off
                    // the item at index 2 puts a copy with autoQuotingEnabled false at index 2 and
                    // leaves the other entries as they are.
                    serviceTypes[serviceTypeIndex] = serviceTypes[serviceTypeIndex].toBuilder().autoQuotingEnabled(enabled).build()
                    adaptor.setServiceType(serviceTypes)
                }
                parentActivity.type == SERVICE_AREA -> {
                    for (i in serviceAreas.indices) {
                        val serviceArea = serviceAreas[i]
                        if (serviceArea.id() == id) {
                            serviceAreaIndex = i
                            break
                        }
                    }
                    serviceAreas[serviceAreaIndex] = serviceAreas[serviceAreaIndex].toBuilder().autoQuotingEnabled(enabled).build()
                    adaptor.setServiceArea(serviceAreas)
                    // Every row is rebound, so toggling all of Australia disables or enables the others.
                    adaptor.notifyDataSetChanged()
                }
            }
            // Runs after every toggle, so toggling an item back can disable save again if the view
            // model judges the list unchanged.
            observeSaveButton()
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).also { view ->
            view.adapter = adaptor
            val customLayoutManager = CustomLayoutManager(parentActivity)
            customLayoutManager.apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            view.layoutManager = customLayoutManager
            view.computeVerticalScrollOffset()
        }
    }

    /**
     * Picks the view model check for the current section and enables or disables the toolbar save
     * to match. It is also called after a network error.
     */
    fun observeSaveButton() {
        val activity = activity as AutoQuotingServiceBaseActivity
        if (activity.type == SERVICE_TYPE) {
            val shouldEnableButton = viewModel.shouldEnableSaveButtonServiceType(serviceTypes)
            if (shouldEnableButton) {
                enableSaveButton()
            } else if (!shouldEnableButton) {
                disableSaveButton()
            }
        } else if (activity.type == SERVICE_AREA) {
            val shouldEnableButton = viewModel.shouldEnableSaveButtonServiceArea(serviceAreas)
            if (shouldEnableButton) {
                enableSaveButton()
            } else if (!shouldEnableButton) {
                disableSaveButton()
            }
        }
    }

    private fun enableSaveButton() {
        (activity as AutoQuotingServiceBaseActivity).enableSaveToolBar()
    }

    private fun disableSaveButton() {
        (activity as AutoQuotingServiceBaseActivity).disableSaveToolBar()
    }

    private fun setupBackButton() {
        val parentActivity = activity as AutoQuotingServiceBaseActivity
        parentActivity.setOnBackClickListener {
            // An enabled save toolbar stands for unsaved changes, so back asks for confirmation
            // before leaving.
            val shouldWarnUser = parentActivity.isSaveToolBarEnabled
            if (shouldWarnUser == true) {
                showChangeWillLostAlert {
                    parentActivity.goBack()
                }
            } else if (shouldWarnUser == false) {
                parentActivity.goBack()
            }
        }
        parentActivity.setOnSaveClickListener {
            // Disabled first so further taps cannot resend while the request runs. The progress
            // bar stays up until an update or error observer hides it.
            parentActivity.disableSaveToolBar()
            showActionProgressBar(true)
            when {
                parentActivity.type == SERVICE_TYPE -> {
                    viewModel.setServiceTypes(serviceTypes)
                }
                parentActivity.type == SERVICE_AREA -> {
                    viewModel.setServiceAreas(serviceAreas)
                }
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(AutoQuotingServiceBaseViewModel::class.java)
    }

    private fun setupObserver() {
        val parentActivity = activity as AutoQuotingServiceBaseActivity
        // These observers are tied to the view lifecycle and are removed when the view is
        // destroyed. Each delivery replaces the whole working copy, discarding any local toggles.
        viewModel.serviceTypesLiveData.observe(viewLifecycleOwner, Observer {
            showActionProgressBar(false)
            serviceTypes.clear()
            serviceTypes.addAll(it)
            adaptor.setServiceType(serviceTypes)
            adaptor.notifyDataSetChanged()
        })
        viewModel.serviceAreasLiveData.observe(viewLifecycleOwner, Observer {
            showActionProgressBar(false)
            serviceAreas.clear()
            serviceAreas.addAll(it)
            adaptor.setServiceArea(serviceAreas)
            adaptor.notifyDataSetChanged()
        })
        // The save click disabled the toolbar, so re-checking here lets the user retry after a
        // failed request.
        viewModel.networkErrorLiveData.observe(viewLifecycleOwner, Observer { errorMsg ->
            showToastieBoyError(errorMsg, view)
            showActionProgressBar(false)
            observeSaveButton()
        })
        // A successful update hides progress and leaves the screen through the activity's
        // goBack(true).
        viewModel.serviceTypeUpdatedLiveData.observe(viewLifecycleOwner, Observer {
            showActionProgressBar(false)
            parentActivity.goBack(true)
        })
        viewModel.serviceAreaUpdatedLiveData.observe(viewLifecycleOwner, Observer {
            showActionProgressBar(false)
            parentActivity.goBack(true)
        })
    }


}
