/*
 * Runs a search screen where the user types a query and adds a service type, a cluster or a
 * service area to the profile. The kind comes from the host SearchServiceKindActivity. For areas,
 * a child SuggestedAreasFragment is embedded; it reports back through listener callbacks, and the
 * areas it lists are filtered out of search results. Typing two or more characters cancels pending
 * requests and starts a search whose callback fills the adapter. Picking a result calls the add
 * API, refreshes the profile, shows a snackbar and, after a delay, clears the query and results.
 * The view, kind and adapter are set in onActivityCreated, before onStart attaches the listeners
 * that use them.
 */
package au.com.prirevio.businessapp.ui.profile.searchservicekind

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.leads.SuggestedArea
import au.com.prirevio.businessapp.data.models.profile.ServiceArea
import au.com.prirevio.businessapp.data.models.profile.ServiceAreaError
import au.com.prirevio.businessapp.data.models.profile.ServiceType
import au.com.prirevio.businessapp.data.models.profile.ServiceTypeError
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.profile.CustomLayoutManager
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceKind
import au.com.prirevio.businessapp.ui.profile.servicearea.suggested_areas.SuggestedAreasFragment
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Acts as the suggested-areas listener, so the child fragment can toggle the suggestions block,
 * hand over areas to hide from results, and trigger a reset after an area is added.
 */
class SearchServiceKindFragment : BaseFragment(), SuggestedAreasFragment.SuggestedAreasFragmentListener {

    /**
     * Built in setupRecyclerView; updateServiceType and updateServiceArea both write to it, so
     * neither may run before onActivityCreated.
     */
    private lateinit var recyclerViewAdapter: SearchServiceKindAdapter
    /**
     * Read once from the host activity. It picks the hint text, which search and add API is
     * called, and which adapter list is filled.
     */
    private lateinit var serviceKind: ServiceKind
    /**
     * Only initialised when the kind is SERVICE_AREA, so addServiceArea depends on the area kind.
     */
    private lateinit var suggestedAreasFragment: SuggestedAreasFragment
    /**
     * Suggested areas currently listed by the child fragment. Search results that match any of
     * them are hidden. When the list is empty, nothing is filtered.
     */
    private var excludedInList: MutableList<SuggestedArea> = mutableListOf()
    /**
     * Kept so setupSearchTextChangeListener can remove the previous watcher. onStart runs each
     * time the fragment starts, and without removal the watchers would stack, each one starting
     * its own search per keystroke.
     */
    private var searchTextWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.search_service_kind_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast means this fragment only works inside SearchServiceKindActivity; any other host
        // throws ClassCastException.
        serviceKind = (activity as SearchServiceKindActivity).serviceKind

        // This when is an expression with no else, so it must be exhaustive; adding a new kind
        // forces a branch here as well as in the other when blocks.
        view!!.findViewById<EditText>(R.id.service_kind_edit_text).hint = when (serviceKind) {
            ServiceKind.SERVICE_TYPE -> { activity?.resources?.getString(R.string.service_type_search_hint) }
            ServiceKind.SERVICE_AREA -> activity?.resources?.getString(R.string.service_area_search_hint)
        }
        // Suggestions only apply to areas. The child is placed into the suggestions frame and
        // given this fragment as its listener.
        if (serviceKind == ServiceKind.SERVICE_AREA) {
            suggestedAreasFragment = SuggestedAreasFragment.newInstance()
            val transaction = childFragmentManager.beginTransaction()
            // commit() schedules the transaction rather than running it at once.
            transaction.replace(R.id.suggested_areas_fragment_frame, suggestedAreasFragment, SuggestedAreasFragment.TAG).commit()
            suggestedAreasFragment.setListener(this)
        }

        // Must follow the assignment of serviceKind, because the adapter is built with it.
        setupRecyclerView()
    }

    /**
     * Hides the suggestions block when the child reports no areas, and stores the list for result
     * filtering. The cast does not copy, so the stored list is the child's own object.
     */
    override fun onSuggestedAreasUpdated(list: List<SuggestedArea>) {
        if (list.isEmpty()) {
            view!!.findViewById<LinearLayout>(R.id.lin_suggested_areas).visibility = View.GONE
        } else {
            view!!.findViewById<LinearLayout>(R.id.lin_suggested_areas).visibility = View.VISIBLE
        }
        excludedInList = list as MutableList<SuggestedArea>
    }

    /**
     * After an area is added from the suggestions, the query and results are cleared in the same
     * way as after adding a search result.
     */
    override fun onSuggestedAreaAdded() {
        resetRecyclerView()
    }

    /**
     * Once suggestions are closed nothing is excluded any more. A non-empty query is therefore
     * re-run, which brings back areas that were filtered out before.
     */
    override fun onSuggestionsClosed() {
        view!!.findViewById<LinearLayout>(R.id.lin_suggested_areas).visibility = View.GONE
        excludedInList.clear()
        val editTextSearch = view!!.findViewById<EditText>(R.id.service_kind_edit_text)
        val text = editTextSearch.text
        if (text.isNotEmpty()) {
            cancelRequests()
            startSearchingForService(text.toString())
        }
    }

    /**
     * The view still exists after super.onDestroyView, so showKeyboard can still read the edit
     * text here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        showKeyboard(false)
        cancelRequests()
    }

    /**
     * The listeners are attached on every start. The text watcher guards against duplicates, while
     * the click and scroll listeners simply replace the previous ones.
     */
    override fun onStart() {
        super.onStart()
        setupSearchTextChangeListener()
        setupCrossButtonOnClickListener()
        setupScrollChangeListener()
        showKeyboard(true)
    }

    /**
     * Clusters and plain service types arrive through the same click callback. isCluster tells
     * them apart, and each goes to its own add API.
     */
    private fun setupRecyclerView() {
        recyclerViewAdapter = SearchServiceKindAdapter(requireContext(), serviceKind)
        recyclerViewAdapter.setServiceTypeOnClickListener { serviceType ->
            if (serviceType.isCluster) {
                addCluster(serviceType)
            } else {
                addServiceType(serviceType)
            }
        }
        recyclerViewAdapter.setServiceAreaOnClickListener { serviceArea ->
            addServiceArea(serviceArea)
        }
        view!!.findViewById<RecyclerView>(R.id.searchResultRecyclerView).adapter = recyclerViewAdapter
        // Nested scrolling is off, so the list scrolls with the enclosing NestedScrollView, whose
        // scroll listener hides the keyboard.
        view!!.findViewById<RecyclerView>(R.id.searchResultRecyclerView).isNestedScrollingEnabled = false
        val layoutManager = CustomLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        view!!.findViewById<RecyclerView>(R.id.searchResultRecyclerView).layoutManager = layoutManager
    }

    /**
     * Each edit first clears the shown results. With more than one character, the suggestions
     * block is hidden and a new search replaces any pending one. With zero or one character,
     * pending requests are cancelled and the suggestions block is shown again. Example: typing "b"
     * shows suggestions only, and typing "br" hides them and searches for "br".
     */
    private fun setupSearchTextChangeListener() {
        val editTextSearch = view!!.findViewById<EditText>(R.id.service_kind_edit_text)
        searchTextWatcher?.let { editTextSearch.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing before branching keeps results for the previous text from staying on
                // screen during the new query.
                emptyRecyclerView()
                val text = editTextSearch.text
                if (text.isNotEmpty()) {
                    view!!.findViewById<ImageButton>(R.id.cross_button).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<ImageButton>(R.id.cross_button).visibility = View.INVISIBLE
                }
                // The threshold is length > 1, so searches start at two characters.
                if (text.length > 1) {
                    view!!.findViewById<LinearLayout>(R.id.lin_suggested_areas).visibility = View.GONE
                    cancelRequests()
                    startSearchingForService(text.toString())
                } else {
                    view!!.findViewById<LinearLayout>(R.id.lin_suggested_areas).visibility = View.VISIBLE
                    cancelRequests()
                    showNoResultText(false)
                    emptyRecyclerView()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                Log.v("1234", "beforeTextChanged")
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                Log.v("1234", "onTextChanged")
            }
        }
        searchTextWatcher = watcher
        editTextSearch.addTextChangedListener(watcher)
    }

    /**
     * Clearing the text in resetRecyclerView also fires the text watcher, which sees empty text
     * and shows the suggestions block again.
     */
    private fun setupCrossButtonOnClickListener() {
        view!!.findViewById<ImageButton>(R.id.cross_button).setOnClickListener { view ->
            view.visibility = View.INVISIBLE
            resetRecyclerView()
        }
    }

    /**
     * Any scroll, in either direction, hides the keyboard.
     */
    private fun setupScrollChangeListener() {
        view!!.findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                showKeyboard(false)
            }
        })
    }

    /**
     * setText(null) fires the text watcher, which empties only the current kind's list. Both lists
     * are cleared here too, so the adapter ends empty whichever kind is active.
     */
    private fun resetRecyclerView() {
        view!!.findViewById<EditText>(R.id.service_kind_edit_text).setText(null)
        updateServiceType(mutableListOf())
        updateServiceArea(mutableListOf())
        showNoResultText(false)
        showActionProgressBar(false)
        cancelRequests()
    }

    /**
     * Hides the progress bar as well, so the spinner does not stay up after its request is
     * dropped.
     */
    private fun cancelRequests() {
        showActionProgressBar(false)
        when (serviceKind) {
            ServiceKind.SERVICE_TYPE -> { ServiceType.cancelAllRequests() }
            ServiceKind.SERVICE_AREA -> { ServiceArea.cancelAllRequests() }
        }
    }

    /**
     * Clears only the list for the current kind and leaves the other list untouched.
     */
    private fun emptyRecyclerView() {
        when (serviceKind) {
            ServiceKind.SERVICE_TYPE -> {
                updateServiceType(mutableListOf())
            }
            ServiceKind.SERVICE_AREA -> {
                updateServiceArea(mutableListOf())
            }
        }
    }

    /**
     * The spinner shown here is hidden in the search callback or in cancelRequests.
     */
    private fun startSearchingForService(searchString: String) {
        showActionProgressBar(true)
        when (serviceKind) {
            ServiceKind.SERVICE_TYPE -> { startFetchingServiceType(searchString) }
            ServiceKind.SERVICE_AREA -> { startFetchingServiceArea(searchString) }
        }
    }

    /**
     * A null result is a failed search and shows an error snackbar. An empty list means no matches
     * and shows the no-result text instead.
     */
    private fun startFetchingServiceType(searchString: String) {
        ServiceType.search(searchString, requireContext()) { serviceTypes ->
            showActionProgressBar(false)
            if (serviceTypes != null) {
                showNoResultText(serviceTypes.isEmpty())
                updateServiceType(serviceTypes)
            } else {
                Snackbar.make(
                    view!!.findViewById(R.id.service_kind_edit_text),
                    requireContext().resources.getString(R.string.error_loading_service_types),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Follows the same flow as startFetchingServiceType, except that results pass through
     * getDisplayList before reaching the adapter.
     */
    private fun startFetchingServiceArea(searchString: String) {
        ServiceArea.search(searchString, requireContext()) { serviceAreas ->
            showActionProgressBar(false)
            if (serviceAreas != null) {
                showNoResultText(serviceAreas.isEmpty())
                updateServiceArea(serviceAreas)
            } else {
                Snackbar.make(
                    view!!.findViewById(R.id.service_kind_edit_text),
                    requireContext().resources.getString(R.string.error_retrieving_service_areas),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * On success the profile is refreshed first, and the confirmation and reset run only in
     * updateProfile's callback. On failure the error is recorded in Crashlytics; a duplicate gets
     * its own message, and any other error goes to createErrorFromResponse.
     */
    private fun addServiceType(serviceType: ServiceType) {
        showActionProgressBar(true)
        ServiceType.add(serviceType, requireContext()) { succeed, error ->
            showActionProgressBar(false)
            if (succeed) {
                updateProfile {
                    PrirevioSnackbar.make(
                        view!!.findViewById(R.id.service_kind_edit_text),
                        String.format(
                            requireContext().resources.getString(R.string.service_type_added),
                            serviceType.name
                        )
                    ).show()
                    recyclerDelay()
                }
            } else {
                // A failure with a null error shows no message, but the results are still reset
                // below.
                error?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    when (it.error) {
                        ServiceTypeError.SERVICE_TYPE_ALREADY_EXIST -> {
                            PrirevioSnackbar.make(
                                view!!.findViewById(R.id.service_kind_edit_text),
                                String.format(
                                    requireContext().resources.getString(R.string.service_type_already_added),
                                    serviceType.name
                                )
                            ).show()
                        }
                        else -> { createErrorFromResponse(Throwable(requireContext().resources.getString(R.string.add_service_type_error))) }
                    }
                }
                recyclerDelay()
            }
        }
    }

    /**
     * Mirrors addServiceType but uses the cluster API, with SERVICE_TYPE_CLUSTER_ALREADY_EXIST as
     * the duplicate case. Unlike addServiceType, it does not record the error in Crashlytics.
     */
    private fun addCluster(serviceType: ServiceType) {
        showActionProgressBar(true)
        ServiceType.addCluster(serviceType, requireContext()) { succeed, error ->
            showActionProgressBar(false)
            if (succeed) {
                updateProfile {
                    PrirevioSnackbar.make(
                        view!!.findViewById(R.id.service_kind_edit_text),
                        String.format(
                            requireContext().resources.getString(R.string.service_type_added),
                            serviceType.name
                        )
                    ).show()
                    recyclerDelay()
                }
            } else {
                error?.let {
                    when (it.error) {
                        ServiceTypeError.SERVICE_TYPE_CLUSTER_ALREADY_EXIST -> {
                            PrirevioSnackbar.make(
                                view!!.findViewById(R.id.service_kind_edit_text),
                                String.format(
                                    requireContext().resources.getString(R.string.service_type_already_added),
                                    serviceType.name
                                )
                            ).show()
                        }
                        else -> { createErrorFromResponse(Throwable(requireContext().resources.getString(R.string.add_service_type_error))) }
                    }
                }
                recyclerDelay()
            }
        }
    }

    /**
     * After a successful add, the new area is passed to the child fragment through
     * setSurroundingRegions. This is why the path needs the area kind, where
     * suggestedAreasFragment is initialised.
     */
    private fun addServiceArea(serviceArea: ServiceArea) {
        showActionProgressBar(true)
        ServiceArea.add(serviceArea, requireContext()) { succeed, error ->
            showActionProgressBar(false)
            if (succeed) {
                updateProfile {
                    suggestedAreasFragment.setSurroundingRegions(serviceArea)
                    PrirevioSnackbar.make(
                        view!!.findViewById(R.id.service_kind_edit_text),
                        String.format(
                            requireContext().resources.getString(R.string.service_area_added),
                            serviceArea.text
                        )
                    ).show()
                    recyclerDelay()
                }
            } else {
                error?.let {
                    when (it.error) {
                        // Reuses the service-type "already added" string, filled with the area
                        // text.
                        ServiceAreaError.SERVICE_AREA_ALREADY_EXIST -> {
                            PrirevioSnackbar.make(
                                view!!.findViewById(R.id.service_kind_edit_text),
                                String.format(
                                    requireContext().resources.getString(R.string.service_type_already_added),
                                    serviceArea.text
                                )
                            ).show()
                        }
                        // error.message is passed as the second format argument, after the area
                        // text.
                        ServiceAreaError.SERVICE_AREA_ALREADY_EXIST_IN_REGION -> {
                            PrirevioSnackbar.make(
                                view!!.findViewById(R.id.service_kind_edit_text),
                                String.format(
                                    requireContext().resources.getString(R.string.service_area_included_in_other),
                                    serviceArea.text,
                                    error.message
                                )
                            ).show()
                        }
                        else -> { createErrorFromResponse(Throwable(requireContext().resources.getString(R.string.add_service_area_error))) }
                    }
                }
                recyclerDelay()
            }
        }
    }

    /**
     * Resets the query and list 700 ms after an add completes. The null check skips the reset if
     * the view has been destroyed in the meantime. A Handler built with no argument posts to the
     * calling thread's looper.
     */
    private fun recyclerDelay() {
        Handler().postDelayed({
            if (view != null) resetRecyclerView()
        }, 700)
    }

    /**
     * Clears the adapter's current list, then replaces its reference; the cast requires a mutable
     * list. The header position and highlight are recomputed against the current query text before
     * the adapter is notified.
     */
    private fun updateServiceType(data: List<ServiceType>) {
        recyclerViewAdapter.serviceTypesData.clear()
        recyclerViewAdapter.serviceTypesData = data as MutableList<ServiceType>
        recyclerViewAdapter.updateHeaderPosition()
        recyclerViewAdapter.highlightText(view!!.findViewById<EditText>(R.id.service_kind_edit_text).text.toString())
        recyclerViewAdapter.notifyDataSetChanged()
    }

    private fun updateServiceArea(data: List<ServiceArea>) {
        recyclerViewAdapter.serviceAreaData.clear()
        // getDisplayList returns the input itself when nothing is excluded; otherwise it returns a
        // new, filtered list.
        recyclerViewAdapter.serviceAreaData = getDisplayList(data) as MutableList<ServiceArea>
        recyclerViewAdapter.updateHeaderPosition()
        recyclerViewAdapter.highlightText(view!!.findViewById<EditText>(R.id.service_kind_edit_text).text.toString())
        recyclerViewAdapter.notifyDataSetChanged()
    }

    /**
     * Example: with one excluded area whose areaId is 7, a result with regionId 7 is dropped. A
     * result whose id, stateId, regionId and subregionId are all other values is kept.
     */
    private fun getDisplayList(allServiceAreas: List<ServiceArea>) : List<ServiceArea> {
        val list: MutableList<ServiceArea> = mutableListOf()
        if (excludedInList.isEmpty()) {
            return allServiceAreas
        } else {
            for (i in allServiceAreas.indices) {
                // keep the area only when it lies outside every excluded area
                val notExcluded = excludedInList.all { excluded ->
                    allServiceAreas[i].id != excluded.areaId
                        && allServiceAreas[i].stateId != excluded.areaId
                        && allServiceAreas[i].regionId != excluded.areaId
                        && allServiceAreas[i].subregionId != excluded.areaId
                }
                if (notExcluded) {
                    list.add(allServiceAreas[i])
                }
            }
        }
        return list
    }

    /**
     * true shows the no-result text; false removes it from the layout with GONE.
     */
    private fun showNoResultText(flag: Boolean) {
        if (flag) {
            view!!.findViewById<TextView>(R.id.no_result_text).visibility = View.VISIBLE
        } else {
            view!!.findViewById<TextView>(R.id.no_result_text).visibility = View.GONE
        }
    }

    /**
     * Showing the keyboard focuses the edit text and toggles the soft input. Hiding it clears
     * focus and uses the edit text's window token. Both branches read the view, so it must be
     * non-null when this is called.
     */
    private fun showKeyboard(flag: Boolean) {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (flag) {
            view!!.findViewById<EditText>(R.id.service_kind_edit_text).requestFocus()
            inputMethodManager.toggleSoftInput(
                InputMethodManager.SHOW_IMPLICIT,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        } else {
            view!!.findViewById<EditText>(R.id.service_kind_edit_text).clearFocus()
            inputMethodManager.hideSoftInputFromWindow(view!!.findViewById<EditText>(R.id.service_kind_edit_text).windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

}
