/*
 * Shows a two-column grid of business stats above a list of lead settings, both fed from
 * LeadManagementViewModel. onCreate builds the two adapters, connects the settings adapter's
 * callbacks to navigation or view-model calls, and then registers observers that push each
 * LiveData into the matching adapter. onResume starts the fetches, and their results come back
 * only through those observers. The two network-status LiveData report failures, and only the
 * similar-locations failure also resets the settings list.
 */
package au.com.prirevio.businessapp.ui.leads

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.leads.leadmanagement.LeadServicesActivity
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceAreaActivity
import com.xwray.groupie.GroupieAdapter

/**
 * Lead management: the business stats (a tap explains one in LeadManagementBottomSheetFragment),
 * the lead settings rows that lead to services and locations, the similar-locations toggle and the
 * recommended service types. Everything is refetched on every resume.
 */
class LeadManagementActivity : BaseActivity() {

    /**
     * Scoped to this activity through ViewModelProvider(this), so the same instance and its
     * LiveData survive a configuration change.
     */
    private lateinit var leadManagementViewModel: LeadManagementViewModel
    private lateinit var leadManagementAdapter: LeadManagementAdapter
    /**
     * Built with the activity so onCreate can attach it directly; the businessStats observer
     * replaces its whole contents on every emission.
     */
    private val businessStatsAdapter = GroupieAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lead_management)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(resources.getString(R.string.title_lead_management), ResourcesCompat.getFont(this, R.font.robotomedium))

        leadManagementViewModel = ViewModelProvider(this).get(LeadManagementViewModel::class.java)

        findViewById<RecyclerView>(R.id.business_stats_recycler).apply {
            // Two columns, so the stats sit side by side in pairs.
            layoutManager = GridLayoutManager(this@LeadManagementActivity, 2)
            adapter = businessStatsAdapter
        }

        // The adapter must exist before the listeners and observers below, because each of them
        // calls into it.
        leadManagementAdapter = LeadManagementAdapter(this)
        val settingsRecycler = findViewById<RecyclerView>(R.id.lead_management_recycler)
        settingsRecycler.layoutManager = LinearLayoutManager(this)
        settingsRecycler.adapter = leadManagementAdapter

        // Only SERVICES and LOCATIONS open a screen; a click on any other section does nothing.
        leadManagementAdapter.setOnClickListener(object : LeadSettingsViewHolder.OnItemClickListener {
            override fun onItemClick(section: LeadManagementItem) {
                when (section) {
                    LeadManagementItem.SERVICES ->
                        startActivity(Intent(this@LeadManagementActivity, LeadServicesActivity::class.java))
                    LeadManagementItem.LOCATIONS ->
                        startActivity(Intent(this@LeadManagementActivity, ServiceAreaActivity::class.java))
                    else -> {
                    }
                }
            }
        })
        // The switch's new value goes straight to the view model, and the outcome comes back
        // through toggleSimilarLocationsNetworkRequestStatus.
        leadManagementAdapter.setOnSimilarLocationToggleChangeListener(object : SimilarLocationsViewHolder.OnCheckedChangeListener {
            override fun onToggle(enabled: Boolean) {
                leadManagementViewModel.toggleSimilarLocations(enabled)
            }
        })
        // Adding a recommended service type passes only its id; a failure is reported by
        // addRecommendationNetworkRequestStatus.
        leadManagementAdapter.setOnServiceTypeAddedListener(object : LeadRecommendationsViewHolder.OnItemClickListener {
            override fun onItemClick(serviceTypeId: Int) {
                leadManagementViewModel.addServiceType(serviceTypeId)
            }
        })

        // A null value is skipped, so the adapter keeps the estimates it already shows.
        leadManagementViewModel.liveLeadSettings.observe(this) { leadSettings ->
            leadSettings?.let { leadManagementAdapter.updateEstimates(it) }
        }
        // A null response or a null stats list clears the grid with an empty list. Each item's
        // click lambda opens the bottom sheet with the value the item hands back.
        leadManagementViewModel.businessStats.observe(this) { businessStats ->
            businessStatsAdapter.update(businessStats?.stats?.map { stat ->
                BusinessStatsItem(this, stat) {
                    LeadManagementBottomSheetFragment(it).show(supportFragmentManager, "LeadManagementBottomSheet")
                }
            } ?: listOf())
        }
        // A null list is passed on as an empty one, so the adapter never receives null.
        leadManagementViewModel.leadRecommendations.observe(this) { recommendations ->
            leadManagementAdapter.updateRecommendations(recommendations ?: listOf(), settingsRecycler)
        }
        // Null messages are ignored, so only real network errors show a toast.
        leadManagementViewModel.networkErrorLiveData.observe(this) { message ->
            message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        }
        leadManagementViewModel.toggleSimilarLocationsNetworkRequestStatus.observe(this) { status ->
            if (status == SimilarLocationsToggleRequestStatus.ERROR) {
                // The switch goes back to the stored state.
                leadManagementAdapter.refreshData()
                Toast.makeText(this, "Problem updating similar locations, please try again", Toast.LENGTH_SHORT).show()
            }
        }
        // This status reuses SimilarLocationsToggleRequestStatus. Only ERROR shows a toast, and
        // the settings list is not refreshed here.
        leadManagementViewModel.addRecommendationNetworkRequestStatus.observe(this) { status ->
            if (status == SimilarLocationsToggleRequestStatus.ERROR) {
                Toast.makeText(this, "Problem adding the service, please try again", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The three fetches below report back through the observers registered in onCreate, which
        // is why they can be started here on every resume.
        leadManagementAdapter.refreshData()
        leadManagementViewModel.getLeadSettings()
        leadManagementViewModel.getBusinessStats()
        leadManagementViewModel.getLeadRecommendations()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate only closes this activity, which returns to whatever
        // screen lies beneath it. Returning true consumes the event.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
