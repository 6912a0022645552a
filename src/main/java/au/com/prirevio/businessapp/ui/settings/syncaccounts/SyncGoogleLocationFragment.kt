/*
 * Shows the Google locations handed to the constructor as a single-choice list and reports the
 * chosen one to the hosting activity. setupUI connects the RecyclerView to a SyncLocationAdapter
 * that holds the same GoogleLocationDetails objects. Selection is kept by flipping their
 * isSelected flags and passing the list to the adapter again. Confirm clears two view model
 * values, passes the selected location to the SyncAccountInterface set in onAttach, and closes the
 * screen. The support action bar is hidden while the fragment is resumed and shown again once it
 * stops.
 */
package au.com.prirevio.businessapp.ui.settings.syncaccounts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.location.GoogleLocationDetails
import au.com.prirevio.businessapp.data.models.location.GoogleLocations
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.settings.syncaccounts.adapter.SyncLocationAdapter
import au.com.prirevio.businessapp.ui.settings.syncaccounts.viewmodel.SyncAccountsViewModel

/**
 * The default holds null locations, so a fragment built without arguments shows an empty list and
 * confirm passes nothing on.
 */
class SyncGoogleLocationFragment(private val googleLocations: GoogleLocations = GoogleLocations(null)) : BaseFragment() {

    private lateinit var syncLocationAdapter: SyncLocationAdapter
    private lateinit var syncAccountViewModel: SyncAccountsViewModel
    private lateinit var listener: SyncAccountInterface


    private var locationList: List<GoogleLocationDetails>? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var saveLocationListView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        // The locations it was handed are not kept, so a picker rebuilt after recreation closes.
        if (savedInstanceState != null) parentFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sync_google_location, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        // Hidden here and shown again in onStop, so the bar comes back whenever the fragment
        // leaves the screen, including when another screen covers it.
        val mAct: BaseActivity? = activity as BaseActivity?
        mAct?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        val mAct: BaseActivity? = activity as BaseActivity?
        mAct?.supportActionBar?.show()
    }

    private fun initViewModel() {
        // Scoped to this fragment through ViewModelProviders.of(this), not to the activity.
        syncAccountViewModel = ViewModelProviders.of(this)[SyncAccountsViewModel::class.java]
    }

    private fun setupUI() {
        layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.locationListView).layoutManager =
            layoutManager

        syncLocationAdapter = SyncLocationAdapter(activity)
        saveLocationListView = requireView().findViewById(R.id.locationListView)
        saveLocationListView.adapter = syncLocationAdapter

        // The first location starts selected, so confirm has a choice as soon as the list shows;
        // with [A, B, C] the flags become [true, false, false] before the adapter sees them. A
        // null or empty list leaves the adapter empty.
        googleLocations.locations?.let {
            if (it.isNotEmpty()){
                it.first().isSelected = true
                locationList = it
                syncLocationAdapter.setData(it)
            }
        }

        requireView().findViewById<Button>(R.id.ic_close).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<Button>(R.id.confirm_button).setOnClickListener {
            // Both view model values are cleared before the listener runs; if nothing is selected
            // the listener is skipped, but the screen still closes.
            syncAccountViewModel.googleLocationsSuccess.value = false
            syncAccountViewModel.googleLocations.value = null

            selectedLocation()?.let { googleLocationDetails ->
                listener.onConfirmClicked(googleLocationDetails)
            }
            activity?.onBackPressed()
        }

        // Tapping row 2 of [A, B, C] sets the flags to [false, false, true]; the same list is
        // passed again only to force a full rebind, so every radio button redraws.
        syncLocationAdapter.setOnClickListener {
            selectLocation(it)
            googleLocations.locations?.let {
                syncLocationAdapter.setData(it)
            }
        }
    }

    /**
     * Sets the flag only on the matching index and clears all others, so at most one location is
     * selected after each call; an index outside the list clears them all.
     */
    private fun selectLocation(selectedIndex: Int) {
        googleLocations.locations?.forEachIndexed { index, googleLocationDetails ->
            googleLocationDetails.isSelected = index == selectedIndex
        }
    }

    private fun selectedLocation(): GoogleLocationDetails? {
        // Returns the first flagged location, or null when the list is null or nothing is flagged.
        return googleLocations.locations?.firstOrNull { googleLocationDetails ->
            googleLocationDetails.isSelected == true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from the host context only when it implements
        // SyncAccountInterface; the confirm button is its only caller here.
        if (context is SyncAccountInterface) {
            listener = context
        }
    }
}
