/*
 * Loads suggested service areas, or regions around one area, from the data manager on an IO thread
 * and handles the result on the main thread. The view is hidden for an empty list; otherwise the
 * view gets a title and the list, sorted and cut to at most three entries. Surrounding-region
 * requests first reload the local service types and send their ids with the zone ids. Adding an
 * area posts a zones JSON body and reports completion or a friendly error to the view. Every
 * subscription goes into one CompositeDisposable that is cleared when the view detaches.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea.suggested_areas

import android.content.Context

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.leads.SuggestedArea
import au.com.prirevio.businessapp.data.models.leads.SuggestedRegionsResponse
import au.com.prirevio.businessapp.data.models.profile.ServiceArea
import au.com.prirevio.businessapp.data.models.profile.ServiceType
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.ui.BasePresenter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import javax.inject.Inject

import okhttp3.ResponseBody

import timber.log.Timber

class SuggestedAreasPresenter @Inject constructor(val mDataManager: DataManager) : BasePresenter<SuggestedAreasMvpView>() {
    private var serviceTypeData: Map<String, List<ServiceType>> = emptyMap()
    /**
     * Built from the empty map, so this stays empty until updateServiceTypeData runs.
     */
    private var allServiceType: List<ServiceType> = serviceTypeData.values.flatten()
    /**
     * Sent with every surrounding-region request; filled only by updateServiceTypeData.
     */
    private val serviceTypeIds: ArrayList<String> = arrayListOf()

    private val disposables = CompositeDisposable()

    /**
     * Clearing drops pending requests so no result reaches a detached view, and the container can
     * still take new requests after a reattach.
     */
    override fun detachView() {
        super.detachView()
        disposables.clear()
    }

    fun updateServiceTypeData() {
        // The `!!` throws if no local service types load; grouping by cluster_name into a sorted
        // map makes the flattened ids follow cluster-name order.
        serviceTypeData = ServiceType.loadLocalServiceTypes()!!.groupBy { s -> s.cluster_name }.toSortedMap(compareBy { it })
        allServiceType = serviceTypeData.values.flatten()
        // Emptied before refilling so repeated calls do not duplicate ids.
        serviceTypeIds.clear()
        for (i in allServiceType.indices) {
            serviceTypeIds.add(allServiceType[i].id)
        }
    }

    fun getSuggestions(context: Context) {

        disposables.add(
            mDataManager.getSuggestedServiceAreas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        populateSuggestedServiceArea(context, data.adjacentServiceAreas as MutableList<SuggestedArea>)
                    },
                    { throwable ->
                        Timber.e(throwable)
                    }
                ))
    }

    private fun populateSuggestedServiceArea(
        context: Context,
        data: MutableList<SuggestedArea>,
    ) {
        if (data.isEmpty()) {
            // Hide the components if there are no suggestions
            mvpView.showView(false)
        } else {
            mvpView.showView(true)
            mvpView.setTitle(context.resources.getString(R.string.add_suggested_service_area))
            // Sorts by SuggestedArea's own natural ordering.
            data.sort()
            // Drops every index from the end down to 3; for five items it removes indices 4 then 3
            // and leaves three. Three or fewer items pass through unchanged.
            if (data.size > 2) {
                for (i in data.size - 1 downTo 3) {
                    data.removeAt(i)
                }
            }
            mvpView.populateSuggestions(data)
        }
    }

    fun addSuggestedArea(suggestedArea: SuggestedArea) {
        // Builds the body {"zones": {"add": areaId}}.
        val zones = JsonObject()
        val zone = JsonObject()
        zone.addProperty("add", suggestedArea.areaId)
        zones.add("zones", zone)
        disposables.add(
            mDataManager.addServiceArea(zones)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    ResourceSubscriber<ResponseBody>() {
                    // The body is ignored; only completion updates the view.
                    override fun onNext(responseBody: ResponseBody) {
                        // no implement
                    }

                    override fun onError(t: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(t)
                        val error = t as RetrofitException
                        Timber.e(error.showFriendlyMessage())
                        mvpView.onAddSuggestionFailed(error.showFriendlyMessage())
                    }

                    override fun onComplete() {
                        // The view gets back the area that was passed in, not data from the
                        // response.
                        mvpView.onAddSuggestionCompleted(suggestedArea)
                    }


                }))
    }

    /**
     * Looks up regions around a saved service area, using its id as the only zone.
     */
    fun getSuggestedSurroundingAreas(context: Context, serviceArea: ServiceArea) {
        // Reloads service types first so the request carries current ids.
        updateServiceTypeData()
        val zones = ArrayList<String>()
        zones.add(serviceArea.id.toString())
        getSurroundingRegions(context, zones)

    }

    /**
     * Same lookup as the ServiceArea overload, keyed by the suggested area's areaId.
     */
    fun getSuggestedSurroundingAreas(context: Context, suggestedArea: SuggestedArea) {
        updateServiceTypeData()
        var visibleAreaIds = ArrayList<String>()
        visibleAreaIds.add(suggestedArea.areaId.toString())
        getSurroundingRegions(context, visibleAreaIds)

    }

    /**
     * Sends the zone ids with the current serviceTypeIds; the list is read when the request is
     * built.
     */
    private fun getSurroundingRegions(context: Context, area: ArrayList<String>) {

        // A failure here is logged.
        disposables.add(mDataManager.getSuggestedRegions(area, serviceTypeIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: SuggestedRegionsResponse ->
                    populateSuggestedSurroundingRegions(context, response.surroundingRegions as MutableList<SuggestedArea>)
                },
                { throwable ->
                    Timber.e(throwable)
                }
            ))
    }

    /**
     * Same show, sort and trim-to-three steps as populateSuggestedServiceArea, but with the
     * surrounding-area title.
     */
    private fun populateSuggestedSurroundingRegions(
        context: Context,
        data: MutableList<SuggestedArea>
    ) {
        if (data.isEmpty()) {
            // Hide the components if there are no suggestions
            mvpView.showView(false)
        } else {
            mvpView.showView(true)
            mvpView.setTitle(context.resources.getString(R.string.add_suggested_surrounding_area))
            data.sort()
            if (data.size > 2) {
                for (i in data.size - 1 downTo 3) {
                    data.removeAt(i)
                }
            }
            mvpView.populateSuggestions(data)
        }
    }

}
