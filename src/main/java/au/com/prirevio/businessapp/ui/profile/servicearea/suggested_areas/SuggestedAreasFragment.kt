/*
 * Shows a dismissible list of suggested service areas, loaded by a presenter that is attached in
 * onViewCreated and detached in onDestroyView. It starts in service-area mode unless the saved
 * ignore flag is set, and tapping a row in that mode asks the presenter to add that area. After a
 * successful add, the block passed to updateProfile switches to surrounding-regions mode and
 * fetches the regions around the added area. The presenter returns results through
 * populateSuggestions, which refills the list behind the adapter and forwards the results to the
 * listener. The host must call setListener before results arrive or close is tapped, because
 * mListener is force-unwrapped.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea.suggested_areas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.leads.SuggestedArea
import au.com.prirevio.businessapp.data.models.profile.ServiceArea
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import kotlinx.android.synthetic.main.view_suggested_areas.*
import javax.inject.Inject

class SuggestedAreasFragment : BaseFragment(), SuggestedAreasMvpView {

    /**
     * Set by the activity component in onCreate; that injection is skipped when no activity is
     * attached, and later calls would then fail on the force-unwrap.
     */
    @set:Inject
    var mSuggestedAreasPresenter: SuggestedAreasPresenter? = null

    /**
     * The mode decides whether row taps add areas and whether closing is remembered.
     */
    private var suggestionType = SuggestionType.SERVICE_AREA
    /**
     * The adapter holds this same instance, so populateSuggestions must change it in place rather
     * than replace it.
     */
    var suggestedAreaList: MutableList<SuggestedArea> = ArrayList()
    private lateinit var mAdapter: SuggestedAreasAdapter
    /**
     * Read once when the fragment is constructed, so a later change to the saved flag only takes
     * effect in a new instance.
     */
    var ignoreSuggestedServiceAreas: Boolean = Prefs.INSTANCE.getIgnoreSuggestedAreasBanner(false)
    var mListener: SuggestedAreasFragmentListener? = null

    enum class SuggestionType {
        SERVICE_AREA,
        SURROUNDING_REGIONS
    }

    /**
     * Callbacks to the screen hosting the suggestions
     */
    interface SuggestedAreasFragmentListener {
        fun onSuggestedAreasUpdated(suggestedAreas: List<SuggestedArea>)
        fun onSuggestionsClosed()
        fun onSuggestedAreaAdded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            (activity as BaseActivity).activityComponent().inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_suggested_areas, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before setupUI, because setupUI may request suggestions
        // straight away.
        mSuggestedAreasPresenter!!.attachView(this)
        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mSuggestedAreasPresenter!!.detachView()
    }

    fun setListener(listener: SuggestedAreasFragmentListener) {
        mListener = listener
    }

    private fun setupUI() {

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recycler_view.layoutManager = layoutManager

        recycler_view.setHasFixedSize(false)
        // Taps in surrounding-regions mode do nothing here.
        mAdapter = SuggestedAreasAdapter(suggestedAreaList) {
            if (suggestionType == SuggestionType.SERVICE_AREA) {
                mSuggestedAreasPresenter!!.addSuggestedArea(it)
            }
        }
        recycler_view.adapter = mAdapter

        if (!ignoreSuggestedServiceAreas) {
            setSuggestions()
        }

        close_button.setOnClickListener {
            if (suggestionType == SuggestionType.SERVICE_AREA) {
                // The companion flag is shared by every instance for the life of the process, and
                // the saved preference keeps the banner dismissed after a restart.
                IGNORE_BANNER = true
                // Ignore forever
                Prefs.INSTANCE.saveIgnoreSuggestedAreasBanner(true)
                showView(false)
            } else if (suggestionType == SuggestionType.SURROUNDING_REGIONS) {
                showView(false)
            }
            mListener!!.onSuggestionsClosed()
        }
    }

    private fun setSuggestions() {
        suggestionType = SuggestionType.SERVICE_AREA
        mSuggestedAreasPresenter!!.getSuggestions(activity!!.applicationContext)
    }

    /**
     * Switching the mode before the request means rows loaded afterwards cannot be added by
     * tapping.
     */
    fun setSurroundingRegions(serviceArea: ServiceArea) {
        suggestionType = SuggestionType.SURROUNDING_REGIONS
        mSuggestedAreasPresenter!!.getSuggestedSurroundingAreas(
            activity!!.applicationContext,
            serviceArea
        )
    }

    private fun setSurroundingRegions(suggestedArea: SuggestedArea) {
        suggestionType = SuggestionType.SURROUNDING_REGIONS
        mSuggestedAreasPresenter!!.getSuggestedSurroundingAreas(
            activity!!.applicationContext,
            suggestedArea
        )
    }

    override fun showView(show: Boolean?) {
        if (show!!) {
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }
        // The background is reapplied on every call, whether the view is shown or hidden.
        container.setBackgroundResource(R.drawable.rect_rounded_plain2)
    }

    override fun setTitle(title: String){
        suggested_areas_title_text.text = title
    }

    override fun populateSuggestions(list: List<SuggestedArea>) {
        suggestedAreaList.clear()
        suggestedAreaList.addAll(list)
        mAdapter.notifyDataSetChanged()
        // The listener receives the incoming list, not the fragment's own copy.
        mListener!!.onSuggestedAreasUpdated(list)
    }

    override fun onAddSuggestionCompleted(suggestedArea: SuggestedArea) {
        // The surrounding-region fetch, snackbar and listener call all run inside the block passed
        // to updateProfile.
        updateProfile {
            // After adding a suggestion we add its surrounding regions
            setSurroundingRegions(suggestedArea)

            PrirevioSnackbar.make(
                recycler_view as View,
                String.format(activity!!.resources.getString(R.string.service_area_added), suggestedArea.areaName)
            ).show()
            mListener!!.onSuggestedAreaAdded()
        }
    }

    override fun onAddSuggestionFailed(message: String) {
        hideKeyboard()
        showToastieBoy(message, container)
    }

    companion object {
        var IGNORE_BANNER = false
        val TAG = "SuggestedAreasFragment"
        fun newInstance(): SuggestedAreasFragment {
            return SuggestedAreasFragment()
        }
    }
}
