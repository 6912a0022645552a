/*
 * Loads the local auto-quoting info, exposes its service types and root service areas, and sends
 * back only the entries the user changed. getServiceTypes and getServiceAreas each fetch through
 * getLocalAutoQuotingInfo and fill their LiveData. The set methods diff against that loaded value,
 * so the matching get must have delivered first. Saves report success through the Updated LiveData
 * and failures through networkErrorLiveData, and all subscriptions share one CompositeDisposable
 * disposed in onCleared.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.servicearea_type

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.business.type.ServiceAreaAttributes
import au.com.prirevio.business.type.ServiceTypeAttributes
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.ui.settings.autoquoting.toServiceAreaAttribute
import au.com.prirevio.businessapp.ui.settings.autoquoting.toServiceTypeAttribute
import au.com.prirevio.businessapp.util.RxEventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Dependencies are injected when the object is constructed, so the lateinit fields are set before
 * any method runs.
 */
class AutoQuotingServiceBaseViewModel : ViewModel() {
    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var graphqlApi: GraphqlApi

    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * Shared by fetches and saves, so clearing the view model also cancels a save in flight, and
     * its success flag is then never set.
     */
    private val disposables = CompositeDisposable()

    /**
     * Baseline for setServiceTypes and shouldEnableSaveButtonServiceType. Entries that are null or
     * have a null clusterName are dropped before it is set, e.g. five loaded types of which two
     * lack a clusterName leave three. It stays null until a fetch succeeds, and also when the
     * response lacks autoQuoter or serviceTypes.
     */
    var serviceTypesLiveData: MutableLiveData<List<GetAutoQuotingInfoQuery.ServiceType>> = MutableLiveData()
    /**
     * Baseline for the area save and the area button check, stored exactly as returned without the
     * filtering applied to types.
     */
    var serviceAreasLiveData: MutableLiveData<List<GetAutoQuotingInfoQuery.RootServiceArea>> = MutableLiveData()
    /**
     * Only ever set to true, once per successful save, so an observer sees each success but never
     * a reset.
     */
    var serviceTypeUpdatedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var serviceAreaUpdatedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var networkErrorLiveData: MutableLiveData<String> = MutableLiveData()

    init {
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any request still in flight, so no LiveData is written after the view
        // model is cleared.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    fun getServiceTypes(): LiveData<List<GetAutoQuotingInfoQuery.ServiceType>> {
        // Each call starts a new subscription and returns the same LiveData, so repeated calls
        // refetch and overwrite the previous value.
        disposables.add(graphqlApi.getLocalAutoQuotingInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    serviceTypesLiveData.value = response.data()?.autoQuoter()?.serviceTypes()?.filter { it?.clusterName() != null }
                }, { error ->
                    networkErrorLiveData.value = error.localizedMessage
                }))
        return serviceTypesLiveData
    }

    /**
     * Runs the same getLocalAutoQuotingInfo query as getServiceTypes, so a screen calling both
     * makes two requests and fills each LiveData from its own response.
     */
    fun getServiceAreas(): LiveData<List<GetAutoQuotingInfoQuery.RootServiceArea>> {
        disposables.add(graphqlApi.getLocalAutoQuotingInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    serviceAreasLiveData.value = response.data()?.autoQuoter()?.serviceAreas()?.rootServiceAreas()
                }, { error ->
                    networkErrorLiveData.value = error.localizedMessage
                }))
        return serviceAreasLiveData
    }

    /**
     * Only updates the data set with new only value
     */
    fun setServiceTypes(newServiceTypes: List<GetAutoQuotingInfoQuery.ServiceType>) {
        // The diff drops any entry equal to one already loaded, so only changed or added entries
        // are sent. If nothing has been loaded yet, the call returns without sending anything.
        val diff = newServiceTypes - (serviceTypesLiveData.value ?: return)
        // mapNotNull drops entries whose conversion yields null, e.g. three changed types of which
        // one converts to null send two. An empty diff still sends an empty list and still reports
        // success.
        val list: List<ServiceTypeAttributes> = diff.mapNotNull { it.toServiceTypeAttribute() }
        disposables.add(graphqlApi.setServiceTypes(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The loaded baseline is not replaced after a save, so later diffs and button
                    // checks still compare against the last fetch until getServiceTypes runs
                    // again.
                    serviceTypeUpdatedLiveData.value = true
                }, { error ->
                    networkErrorLiveData.value = error.localizedMessage
                }))
    }

    /**
     * Only updates the data set with new only value
     */
    fun setServiceAreas(newServiceArea: List<GetAutoQuotingInfoQuery.RootServiceArea>) {
        // Same rule as service types: only areas not equal to the loaded ones are sent, and
        // nothing is sent before areas have loaded.
        val diff = newServiceArea - (serviceAreasLiveData.value ?: return)
        // As for types, changed areas that convert to null are left out of the request.
        val list: List<ServiceAreaAttributes> = diff.mapNotNull { it.toServiceAreaAttribute() }
        disposables.add(graphqlApi.setServiceAreas(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    serviceAreaUpdatedLiveData.value = true
                }, { error ->
                    networkErrorLiveData.value = error.localizedMessage
                }))
    }

    /**
     * Enabled only when the list differs from the loaded one and at least one entry is not
     * explicitly disabled. For example, three entries all with autoQuotingEnabled false gives 3 ==
     * 3, so the button stays off. A null flag counts as not disabled.
     */
    fun shouldEnableSaveButtonServiceType(newData: List<GetAutoQuotingInfoQuery.ServiceType>) = serviceTypesLiveData.value != newData
            && newData.filter { it.autoQuotingEnabled() == false }.size != newData.size

    /**
     * Same rule for root areas: two areas where one has autoQuotingEnabled true give 1 != 2, so
     * the button enables as long as the list also differs from the loaded one. A list equal to the
     * loaded one always keeps it off.
     */
    fun shouldEnableSaveButtonServiceArea(newData: List<GetAutoQuotingInfoQuery.RootServiceArea>) = serviceAreasLiveData.value != newData
            && newData.filter { it.autoQuotingEnabled() == false }.size != newData.size
}
