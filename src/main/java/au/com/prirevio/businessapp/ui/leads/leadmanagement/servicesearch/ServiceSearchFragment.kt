/*
 * Shows the user a search field and, beneath it, one list of matching professions and service
 * types, or recommended service types when the field is blank. Each text change at once fills the
 * list with placeholder rows under a skeleton. After 500 ms with no further typing, the shared
 * view model is asked either to reload lead settings (empty text) or to search the term. The view
 * model's two LiveData streams then redraw the list: search results go to setupUI and lead
 * settings go to showRecommendedServiceTypes. Tapping a real row opens CreateServiceActivity with
 * the cluster and service ids and finishes the host activity.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.leads.RecommendedServiceTypes
import au.com.prirevio.businessapp.ui.leads.leadmanagement.LeadServicesViewModel
import au.com.prirevio.businessapp.ui.leads.leadmanagement.servicecreate.CreateServiceActivity
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.ui.views.show
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.util.Timer
import java.util.TimerTask

class ServiceSearchFragment : BaseFragment() {

    /**
     * A single adapter lives as long as the fragment; each redraw clears it and re-adds freshly
     * built sections.
     */
    private val groupAdapter = GroupieAdapter()
    /**
     * This is a var so each rebuild can swap in a new Section, which keeps items from an earlier
     * result out of the new list.
     */
    private var professionsSection = Section()
    private var serviceTypeSection = Section()

    /**
     * Assigned in onViewCreated through the activity's ViewModelProvider. Reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var leadServicesViewModel: LeadServicesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection and the options menu are set up only while attached to an activity, and the
        // cast requires that activity to be a BaseActivity.
        if (activity != null) {
            setHasOptionsMenu(true)
            (activity as BaseActivity).activityComponent().inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_service_search, container, false)
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoping to the activity rather than the fragment gives this fragment the same view
            // model instance as its host activity.
            leadServicesViewModel = ViewModelProvider(it).get(LeadServicesViewModel::class.java)
        }
        view.findViewById<TextView>(R.id.cancel_search).setOnClickListener {
            activity?.finish()
        }
        // First load while the field is still empty: the leadSettingsLiveData observer below turns
        // the reply into the recommended list.
        leadServicesViewModel.getFlowableLeadSettings()
        view.findViewById<EditText>(R.id.service_search_et).requestFocus()

        view.findViewById<EditText>(R.id.service_search_et).addTextChangedListener(
            object : TextWatcher {
                // Kept inside the watcher so every keystroke can cancel the pending search. A
                // cancelled Timer cannot schedule again, so a new one is made each time.
                var timer = Timer()
                override fun afterTextChanged(s: Editable?) {
                    // Placeholders appear on the main thread at once, before the delayed request
                    // is sent.
                    showSkeletonLoading()
                    // Debounce: only the last change within 500 ms triggers a search
                    timer.cancel()
                    timer = Timer()
                    timer.schedule(
                        object : TimerTask() {
                            // Runs on the Timer's own background thread. For example, if "pl" and
                            // then "plu" are typed within 500 ms, the first task is cancelled and
                            // only "plu" is searched. Since s is the live Editable, its content is
                            // read when the task runs.
                            override fun run() {
                                // An empty field, for example after the clear button, reloads the
                                // recommendations instead of searching for an empty term.
                                if (s.isNullOrEmpty()) {
                                    leadServicesViewModel.getFlowableLeadSettings()
                                } else {
                                    leadServicesViewModel.searchService(term = s.toString())
                                }
                            }
                        },
                        500
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        )

        view.findViewById<ImageView>(R.id.clear_search_btn).setOnClickListener {
            // Setting the text fires afterTextChanged, so clearing goes through the same debounce
            // and ends in getFlowableLeadSettings.
            view.findViewById<EditText>(R.id.service_search_et).setText("")
        }

        view.findViewById<RecyclerView>(R.id.service_search_recycler).apply {
            adapter = groupAdapter
            isNestedScrollingEnabled = false
            // The list is rebuilt whole on every update, so item change animations are turned off.
            itemAnimator = null
        }

        leadServicesViewModel.searchResultLiveData
            .observe(viewLifecycleOwner) { search ->
                if (search != null) {
                    setupUI(search)
                }
            }
        leadServicesViewModel.leadSettingsLiveData
            .observe(viewLifecycleOwner) {
                if (it != null)
                    // A null recommendedServiceTypes is passed through as null. The list is then
                    // cleared and no empty-state decision is made.
                    showRecommendedServiceTypes(it.recommendedServiceTypes?.toMutableList())
            }
    }

    /**
     * The ids travel as strings under the keys "clusterId" and "serviceId". The host activity is
     * finished so the search screen does not stay behind the new one.
     */
    private fun goToEditServices(clusterId: String, serviceId: String) {
        val intent = Intent(activity, CreateServiceActivity::class.java)
        val bundle = Bundle()
        bundle.putString("clusterId", clusterId)
        bundle.putString("serviceId", serviceId)
        intent.putExtras(bundle)
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Recommendation mode: drops the skeleton, removes the clear button and rebuilds only the
     * service-type section, with no header. A null list leaves an empty list under the title. An
     * empty list calls showEmptyState(true), which swaps the list for the empty-state layout.
     */
    private fun showRecommendedServiceTypes(
        serviceTypes: MutableList<RecommendedServiceTypes>?,
    ) {
        requireView().findViewById<SkeletonLayout>(R.id.empty_search_skeleton).showOriginal()
        requireView().findViewById<ImageView>(R.id.clear_search_btn).remove()
        requireView().findViewById<TextView>(R.id.suggested_service_title_tv).show()
        groupAdapter.clear()
        professionsSection = Section()
        serviceTypeSection = Section()

        if (serviceTypes != null) {
            showEmptyState(serviceTypes.isEmpty())
        }

        // Each recommendation is copied into a ServiceTypeResult so it uses the same
        // ServiceSearchItem row as search results. The current field text is passed along as the
        // searchString.
        serviceTypes?.forEach { serviceType ->
            serviceTypeSection.add(
                ServiceSearchItem(
                    context = activity,
                    serviceType =
                    ServiceTypeResult(
                        id = serviceType.id,
                        name = serviceType.name,
                        clusterId = serviceType.clusterId,
                        clusterName = serviceType.clusterName
                    ),
                    searchString = requireView().findViewById<EditText>(R.id.service_search_et).text.toString()
                ) { clusterId: Int, id: Int ->
                    goToEditServices(clusterId.toString(), id.toString())
                }
            )
        }

        groupAdapter.add(serviceTypeSection)
    }

    /**
     * Search mode: a section is added, with its header, only when its list is non-empty, with
     * professions placed above service types. If both lists are empty, the adapter has no groups
     * and showNoResults runs.
     */
    private fun setupUI(searchResult: ServiceSearchResult) {
        requireView().findViewById<SkeletonLayout>(R.id.empty_search_skeleton).showOriginal()
        // Search mode shows the clear button, while recommendation mode removes it.
        requireView().findViewById<ImageView>(R.id.clear_search_btn).show()
        groupAdapter.clear()
        professionsSection = Section()
        serviceTypeSection = Section()
        if (!searchResult.autocompleteServices.clusters.isNullOrEmpty()) {
            professionsSection.setHeader(
                ServiceSearchHeaderItem(
                    headerLabel =
                    activity?.resources?.getString(R.string.search_professions_title)
                        ?: ""
                )
            )
            searchResult.autocompleteServices.clusters.forEach { cluster ->
                professionsSection.add(
                    ServiceSearchProfessionItem(
                        context = activity,
                        cluster = cluster,
                        searchString =
                        requireView().findViewById<EditText>(R.id.service_search_et).text.toString(),
                    ) { clusterId: Int ->
                        goToEditServices(clusterId.toString(), "0")
                    })
            }
            groupAdapter.add(professionsSection)
        }
        if (!searchResult.autocompleteServices.serviceTypes.isNullOrEmpty()) {
            serviceTypeSection.setHeader(
                ServiceSearchHeaderItem(
                    headerLabel =
                    activity?.resources?.getString(R.string.search_service_type_title)
                        ?: ""
                )
            )
            searchResult.autocompleteServices.serviceTypes.forEach { serviceType ->
                serviceTypeSection.add(
                    ServiceSearchItem(
                        activity,
                        serviceType,
                        requireView().findViewById<EditText>(R.id.service_search_et).text.toString()
                    ) { clusterId: Int, id: Int ->
                        goToEditServices(clusterId.toString(), id.toString())
                    })
            }
            groupAdapter.add(serviceTypeSection)
        }
        if (groupAdapter.groupCount == 0) {
            showNoResults()
        }
        // Full refresh after the sections have been swapped out.
        groupAdapter.notifyDataSetChanged()
    }

    /**
     * Removes the suggestions title first and shows it again only in the non-empty branch. When
     * shouldShow is true, the list is removed and the empty-state layout is shown in its place.
     */
    private fun showEmptyState(shouldShow: Boolean) {
        requireView().findViewById<TextView>(R.id.suggested_service_title_tv).remove()
        if (shouldShow) {
            requireView().findViewById<TextView>(R.id.suggested_service_title_tv).remove()
            requireView().findViewById<RecyclerView>(R.id.service_search_recycler).remove()
            requireView().findViewById<ConstraintLayout>(R.id.empty_state_search).show()
        } else {
            requireView().findViewById<TextView>(R.id.suggested_service_title_tv).show()
            requireView().findViewById<RecyclerView>(R.id.service_search_recycler).show()
            requireView().findViewById<ConstraintLayout>(R.id.empty_state_search).remove()
        }
    }

    /**
     * Reuses the professionsSection that setupUI has just recreated. It adds one row with a null
     * cluster and the typed text under the results header, so the adapter ends with exactly one
     * group.
     */
    private fun showNoResults() {
        requireView().findViewById<TextView>(R.id.suggested_service_title_tv).remove()
        professionsSection.setHeader(
            ServiceSearchHeaderItem(
                headerLabel =
                activity?.resources?.getString(R.string.search_results_title) ?: ""
            )
        )
        val searchedText = requireView().findViewById<EditText>(R.id.service_search_et).text.toString()
        professionsSection.add(
            ServiceSearchProfessionItem(
                context = activity,
                cluster = null,
                searchString = searchedText
            )
        )
        groupAdapter.add(professionsSection)
    }

    // Fills both sections with placeholder items shown under the skeleton while searching
    private fun showSkeletonLoading() {
        // Brings the list back if an empty recommendation had replaced it with the empty-state
        // layout; otherwise the skeleton would cover a hidden list.
        showEmptyState(false)
        requireView().findViewById<SkeletonLayout>(R.id.empty_search_skeleton).showSkeleton()
        requireView().findViewById<TextView>(R.id.suggested_service_title_tv).remove()
        groupAdapter.clear()
        professionsSection = Section()
        serviceTypeSection = Section()
        professionsSection.setHeader(
            ServiceSearchHeaderItem(
                headerLabel =
                activity?.resources?.getString(R.string.search_professions_title) ?: ""
            )
        )
        // Two profession rows and two service rows hold dummy text and null ids. They get no click
        // callback because they only give the skeleton its shape.
        professionsSection.add(
            ServiceSearchProfessionItem(
                context = activity,
                cluster = ClusterResult(
                    null,
                    activity?.resources?.getString(R.string.dummy_text),
                    null,
                    null
                )
            )
        )
        professionsSection.add(
            ServiceSearchProfessionItem(
                context = activity,
                cluster = ClusterResult(
                    null,
                    activity?.resources?.getString(R.string.dummy_text),
                    null,
                    null
                )
            )
        )
        serviceTypeSection.setHeader(
            ServiceSearchHeaderItem(
                headerLabel =
                activity?.resources?.getString(R.string.search_service_type_title) ?: ""
            )
        )
        serviceTypeSection.add(
            ServiceSearchItem(
                activity, ServiceTypeResult(
                    id = null,
                    name = activity?.resources?.getString(R.string.dummy_text),
                    clusterId = null,
                    clusterName = activity?.resources?.getString(R.string.dummy_text)
                )
            )
        )
        serviceTypeSection.add(
            ServiceSearchItem(
                activity, ServiceTypeResult(
                    id = null,
                    name = activity?.resources?.getString(R.string.dummy_text),
                    clusterId = null,
                    clusterName = activity?.resources?.getString(R.string.dummy_text)
                )
            )
        )

        // Same section order as setupUI, so the placeholders sit where the real results will
        // appear.
        groupAdapter.add(professionsSection)
        groupAdapter.add(serviceTypeSection)
    }
}
