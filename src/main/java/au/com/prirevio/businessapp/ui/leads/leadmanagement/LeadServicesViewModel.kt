/*
 * Loads lead settings and service types for the lead management screens and publishes the results
 * through LiveData for the UI to observe. Dependencies are injected in the initializer, so every
 * method can use them at once. Cached settings come from the local database, while fresh settings,
 * service type updates and service searches go through the GraphQL API; a successful update
 * re-fetches the settings, which stores them locally and then signals serviceTypesUpdated. Each
 * subscription is held in one CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.business.type.ServiceTypesAttributes
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.ui.leads.LeadSettings
import au.com.prirevio.businessapp.ui.leads.ServiceTypes
import au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch.ServiceSearchResult
import au.com.prirevio.businessapp.util.RxEventBus

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

class LeadServicesViewModel: ViewModel() {

    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var graphqlApi: GraphqlApi
    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * Collects every subscription started here so onCleared can cancel them together.
     */
    private val disposables = CompositeDisposable()
    var leadSettingsLiveData: MutableLiveData<LeadSettings> = MutableLiveData()
    var searchResultLiveData: MutableLiveData<ServiceSearchResult> = MutableLiveData()
    /**
     * Set to true once settings are fetched and stored, and false when a fetch or update fails.
     */
    var serviceTypesUpdated: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the result of isServicesUpdated: true when any given selection differs from the stored
     * one.
     */
    var isDataUpdated: MutableLiveData<Boolean> = MutableLiveData()
    val gson = Gson()

    init {
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending requests, so no callback posts to LiveData after the ViewModel
        // is gone.
        if (!disposables.isDisposed)
            disposables.dispose()
    }

    private fun initDagger() {
        (PrirevioApp.appComponent)
            .inject(this)
    }

    /**
     * Re-posts the stored settings each time the database source emits; failures are only recorded
     * in Crashlytics.
     */
    fun getFlowableLeadSettings() {
        disposables.add(
            dataManager.getLeadSettingsFromDb()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    leadSettingsLiveData.value = it
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
        )
    }

    /**
     * Posts true if any service in serviceList has a selected flag different from the stored
     * service with the same id in the cluster clusterId.
     */
    fun isServicesUpdated(serviceList: List<ServiceTypes>, clusterId: String) {
        disposables.add(
            dataManager.getLeadSettingsFromDb()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Compare the given selections against the stored ones of the same cluster
                    val hashMapData = it.clusters?.first { cluster -> cluster.id == clusterId }?.serviceTypes

                    var isUpdated = false
                    serviceList.forEach { service ->
                        val rhsService =
                            hashMapData?.first { serviceType -> service.id == serviceType.id }?.selected
                        // Example: stored selected true, given false, so isUpdated becomes true
                        // and stays true for the remaining services.
                        if (service.selected != rhsService) {
                            isUpdated = true
                        }
                    }

                    isDataUpdated.value = isUpdated

                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
        )
    }

    /**
     * Fetches the settings from the API and saves them, then posts the outcome to
     * serviceTypesUpdated.
     */
    fun getLeadServices() {
        disposables.add(graphqlApi.getLeadSettings()
            .doOnNext {
                // Runs on the io thread before the value reaches the main thread, so the database
                // already holds the new settings when true is posted.
                dataManager.insertLeadSettings(it.data()?.leadSettings(), it.data()?.business())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                serviceTypesUpdated.value = true
            }, {
                serviceTypesUpdated.value = false
                Timber.e(it.localizedMessage)
            }))
    }

    /**
     * Sends the new selections, and on success refreshes the settings instead of posting directly;
     * success is signalled by getLeadServices.
     */
    fun updateServices(serviceTypes: List<ServiceTypesAttributes>) {
        disposables.add(
            graphqlApi.updateServiceTypes(serviceTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getLeadServices()
                }, {
                    serviceTypesUpdated.value = false
                    Timber.e(it.localizedMessage)
                })
        )
    }

    fun updateServiceTypes(paymentMethods: List<ServiceTypesAttributes>) {
        disposables.add(graphqlApi.updateServiceTypes(paymentMethods)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getLeadServices()
                }, {
                    // As in updateServices, a failed update posts false here, so observers of
                    // serviceTypesUpdated hear about it.
                    serviceTypesUpdated.value = false
                    Timber.e(it.localizedMessage)
                }))
    }

    /**
     * Results are posted to searchResultLiveData; on error the message is only logged and the
     * previous result stays.
     */
    fun searchService(term: String) {
        disposables.add(graphqlApi.searchServiceTypes(term)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ searchTypes ->
                    val jsonObject = JSONObject(gson.toJson(searchTypes.data()))
                    // Round-trips the response through JSON so its fields map by name onto
                    // ServiceSearchResult.
                    val result: ServiceSearchResult = gson.fromJson(jsonObject.toString(), ServiceSearchResult::class.java)
                    searchResultLiveData.value = result
                }, {
                    Timber.e("error $it")
                }))
    }


}
