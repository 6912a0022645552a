/*
 * Loads the stored business profile for the opening-hours screen and saves edited opening hours.
 * getBusinessDetailsFromDb reads profiles off the main thread and publishes the first one to
 * openingHoursLiveData. saveOpeningHours sends the settings and hours through the GraphQL API,
 * parses the returned hours, writes them into the given profile, and then calls
 * updateOpeningHoursDb to persist it locally. That step reports completion through doneUpdate. All
 * subscriptions share one CompositeDisposable, which is released when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.profile.openinghoursdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.business.type.OpeningHourAttributes
import au.com.prirevio.business.type.OpeningHourSettingAttributes
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.OpeningHour
import au.com.prirevio.businessapp.util.RxEventBus

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

class OpeningHoursDetailsViewModel : ViewModel() {
    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var graphqlApi: GraphqlApi

    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * Holds every subscription started here so that onCleared can dispose of any request still in
     * flight.
     */
    private val disposables = CompositeDisposable()
    var openingHoursLiveData = MutableLiveData<BusinessProfile>()
    var doneUpdate = MutableLiveData<Boolean>()
    val gson: Gson = Gson()

    /**
     * Injection runs at construction, so the lateinit dependencies are set before any public
     * method can touch them.
     */
    init {
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) disposables.dispose()
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    fun getBusinessDetailsFromDb() {
        // The profile is read on the io scheduler and delivered on the main thread. When there is
        // an error, it is only recorded in Crashlytics and openingHoursLiveData keeps its previous
        // value.
        disposables.add(dataManager.getBusinessProfileFromDb()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ businessProfile ->
                openingHoursLiveData.value = businessProfile.first()
            }, { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
            })
        )
    }

    fun saveOpeningHours(openingHourSettings: OpeningHourSettingAttributes, openingHours: OpeningHourAttributes, businessProfile: BusinessProfile) {
        disposables.add(graphqlApi.setOpeningHours(openingHourSettings, openingHours)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val jsonObj = JSONObject(gson.toJson(response.data()))
                // getString returns the nested object's JSON text, which is then parsed again into
                // its own JSONObject.
                val jsonBusinessObj = JSONObject(jsonObj.getString("createBusinessOpeningHour"))
                val jsonObjArray: JSONArray = jsonBusinessObj.getJSONArray("openingHours")
                val openingHourList = arrayListOf<OpeningHour>()

                for (i in 0 until jsonObjArray.length()) {
                    // Each array element is turned back into text and mapped to an OpeningHour by
                    // Gson, so an array of three entries gives a list of three.
                    val openingHour: OpeningHour = gson.fromJson(jsonObjArray.get(i).toString(), OpeningHour::class.java)
                    openingHourList.add(openingHour)
                }

                // The caller's profile is changed in place. If business is null, both assignments
                // are skipped, but the profile is still written to the database.
                businessProfile.business?.openPublicHolidays = jsonBusinessObj.getBoolean("openPublicHolidays")
                businessProfile.business?.openingHours = openingHourList
                updateOpeningHoursDb(businessProfile)
            }, { error ->
                doneUpdate.value = false
                error?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            })
        )
    }

    private fun updateOpeningHoursDb(businessProfile: BusinessProfile) {
        // Persists the changed profile on the io scheduler and sets doneUpdate on the main thread
        // once the write finishes.
        disposables.add(dataManager.updateBusinessHubProfileDb(businessProfile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                doneUpdate.value = true
            }, { error ->
                doneUpdate.value = true
                error?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            })
        )
    }
}
