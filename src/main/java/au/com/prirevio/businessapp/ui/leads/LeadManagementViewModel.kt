/*
 * Loads lead data for the leads screen and publishes it to the UI. Each public loader runs a
 * GraphQL call from graphqlApi on the io scheduler and switches to the main thread. The result is
 * written into one of the LiveData fields, so observers are always updated on the main thread.
 * Fetch failures go to networkErrorLiveData as a localized message, while the toggle and add
 * actions report through their own status LiveData. Every subscription is added to one
 * CompositeDisposable, which is cleared with the ViewModel.
 */
package au.com.prirevio.businessapp.ui.leads

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.prirevio.business.GetLeadRecommendationsQuery
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class LeadManagementViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Filled by initDagger during construction, so it is usable once the constructor has returned.
     */
    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var graphqlApi: GraphqlApi

    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Read fresh from dataManager on every access rather than cached in this ViewModel.
     */
    val liveLeadSettings: LiveData<LeadSettings>
        get() = dataManager.getLiveLeadSettings()
    var businessStats: MutableLiveData<BusinessStats?> = MutableLiveData()
    var leadRecommendations: MutableLiveData<List<GetLeadRecommendationsQuery.RecommendedServiceType>?> = MutableLiveData()
    var networkErrorLiveData: MutableLiveData<String?> = MutableLiveData()
    var toggleSimilarLocationsNetworkRequestStatus: MutableLiveData<SimilarLocationsToggleRequestStatus> =
        MutableLiveData()
    var addRecommendationNetworkRequestStatus: MutableLiveData<SimilarLocationsToggleRequestStatus> =
        MutableLiveData()
    var categoryIdLiveData: MutableLiveData<Int?> = MutableLiveData()
    /**
     * Holds the last lead settings fetched by getLeadSettings. It is a plain property, not
     * LiveData, so nothing is notified when it changes.
     */
    var leadSettings: LeadSettings? = null

    init {
        initDagger()
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, CompositeDisposable disposes anything added later straight away, so calls
        // made after clearing do nothing.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Synchronous read from dataManager on the calling thread, with no network request.
     */
    fun getLocalLeadSettings(): LeadSettings? {
        return dataManager.getLeadSettings()
    }

    /**
     * Looks up the current user's category id and posts it, possibly null, to categoryIdLiveData.
     * Errors are only logged and are not sent to networkErrorLiveData.
     */
    fun getPrimaryCategoryId() {
        disposables.add(
            graphqlApi.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    categoryIdLiveData.value = response?.data()?.currentUser()?.categoryId()
                }, { error ->
                    Timber.e(error)
                })
        )
    }

    /**
     * doOnNext sits upstream of observeOn, so the response is written into dataManager before it
     * is handed to the main thread. The leadSettings property is set only when the response
     * carries data.
     */
    fun getLeadSettings() {
        disposables.add(
            graphqlApi.getLeadSettings()
                .doOnNext { leadSettignsResponse ->
                    dataManager.insertLeadSettings(
                        leadSettignsResponse.data()?.leadSettings(),
                        leadSettignsResponse.data()?.business()
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ leadSettingsResponse ->
                    val data = leadSettingsResponse.data()
                    if(data != null) {
                        leadSettings = LeadSettings(
                            data.leadSettings(),
                            data.business()
                        )
                    }
                }, { exception ->
                    networkErrorLiveData.value = exception.localizedMessage
                })
        )
    }

    /**
     * A response without data leaves businessStats unchanged, so observers keep the previous
     * value.
     */
    fun getBusinessStats() {
        disposables.add(
            graphqlApi.getBusinessStats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ businessStatsResponse ->
                    val data = businessStatsResponse.data()
                    if(data != null) {
                        businessStats.value = BusinessStats(data.leadStats(), data.leadSettings())
                    }
                }, { exception ->
                    networkErrorLiveData.value = exception.localizedMessage
                })
        )
    }



    /**
     * The posted list can still be null when data is present but its leadSettings part is missing.
     */
    fun getLeadRecommendations() {

        disposables.add(
            graphqlApi.getLeadRecommendations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ leadRecommendationsResponse ->
                    val data = leadRecommendationsResponse.data()
                    if(data != null) {
                        leadRecommendations.value =
                            data.leadSettings()?.recommendedServiceTypes()
                    }
                }, { exception ->
                    networkErrorLiveData.value = exception.localizedMessage
                })
        )
    }

    /**
     * The enabled argument is not sent with the request. It only decides which success status is
     * posted. On success, lead settings are refetched so the stored copy reflects the change.
     */
    fun toggleSimilarLocations(enabled: Boolean) {
        disposables.add(
            graphqlApi.toggleAdjacentServiceAreas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ toggleSimilarLocationsResponse ->
                    getLeadSettings()
                   toggleSimilarLocationsNetworkRequestStatus.value = if(enabled) {
                       SimilarLocationsToggleRequestStatus.SUCCESS_ENABLED
                   }  else {
                       SimilarLocationsToggleRequestStatus.SUCCESS_DISABLED
                   }
                }, { exception ->
                    toggleSimilarLocationsNetworkRequestStatus.value = SimilarLocationsToggleRequestStatus.ERROR
                })
        )
    }

    /**
     * On success, it refetches both settings and recommendations so the added service type leaves
     * the recommendation list. It reuses the SUCCESS_ENABLED status value as its success signal.
     */
    fun addServiceType(id: Int) {
        disposables.add(
            graphqlApi.addServiceType(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getLeadSettings()
                    getLeadRecommendations()
                    addRecommendationNetworkRequestStatus.value = SimilarLocationsToggleRequestStatus.SUCCESS_ENABLED
                }, { exception ->
                    addRecommendationNetworkRequestStatus.value = SimilarLocationsToggleRequestStatus.ERROR
                })
        )
    }
}
