/*
 * Reads and saves the business profile for the contact details screen and sends the
 * contact-details update to the server, exposing results through LiveData. Dagger injects the
 * dependencies from init, so they are set before any public call. Each call subscribes on the io
 * scheduler and delivers on the main thread. Each subscription joins one CompositeDisposable,
 * which onCleared disposes so pending work stops when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.business.UpdateContactDetailMutation
import au.com.prirevio.business.type.BusinessProfileDetailBusinessAttributes
import au.com.prirevio.business.type.BusinessProfileDetailUserAttributes
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.util.RxEventBus

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProfileContactDetailsViewModel : ViewModel() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var graphqlApi: GraphqlApi

    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * Holds the first profile read from the database.
     */
    var contactDetailsLiveData: MutableLiveData<BusinessProfile> = MutableLiveData()

    /**
     * Set to true when the mutation ends, on success or on error, so it signals completion but not
     * the outcome.
     */
    var doneUpdate: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set only on success, right after doneUpdate.
     */
    var updateContactDetailsLiveData: MutableLiveData<UpdateContactDetailMutation.Data> = MutableLiveData()

    private val disposables = CompositeDisposable()

    init {
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()

        // Once disposed, the composite disposes anything added later at once, so calls made after
        // onCleared do no work.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    fun getBusinessDetailsFromDb() {
        // Get business profile from db
        disposables.add(
            dataManager.getBusinessProfileFromDb()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Only the first profile is kept; first() throws if the result is empty.
                        contactDetailsLiveData.value = it.first()
                    }, {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                )
        )
    }

    fun updateContactDetailsDb(businessProfile: BusinessProfile) {

        // A failed database write is recorded to Crashlytics.
        disposables.add(
            dataManager.updateBusinessHubProfileDb(businessProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    }, {
                        // Success needs no action here; a failed write is only recorded to
                        // Crashlytics, and no LiveData changes.
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                )
        )

    }

    fun updateContactDetailsMutation(userProfile: BusinessProfileDetailUserAttributes, businessProfile: BusinessProfileDetailBusinessAttributes) {
        // Both attribute sets go in one request; the response reaches the two LiveData fields in
        // turn.
        disposables.add(
            graphqlApi.updateBusinessContactDetails(userProfile, businessProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    doneUpdate.value = true
                    updateContactDetailsLiveData.value = it.data()

                }, {
                    // On error only doneUpdate changes; updateContactDetailsLiveData keeps its
                    // earlier value.
                    doneUpdate.value = true
                })
        )
    }
}
