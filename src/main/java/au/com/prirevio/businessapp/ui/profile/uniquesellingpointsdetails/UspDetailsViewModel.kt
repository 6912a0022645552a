/*
 * Loads the business profile from the local database, sends the unique selling points to the
 * server through GraphQL, and writes profiles back to the database, all as RxJava calls that work
 * on the io scheduler and deliver on the main thread. uspLiveData carries the loaded profile and
 * doneUpdate reports a successful server update. Every subscription is held in one
 * CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UspDetailsViewModel : ViewModel() {

    /**
     * Collects each subscription made here so onCleared can end them all at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var graphqlApi: GraphqlApi

    var uspLiveData: MutableLiveData<BusinessProfile> = MutableLiveData<BusinessProfile>()
    /**
     * Only ever set to true, after a successful updateUsp; a failure leaves it unchanged.
     */
    var doneUpdate: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val gson = Gson()

    init {
        // Injection runs in the constructor, so dataManager and graphqlApi are set before any
        // method is called.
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
        // Only the first profile of the result is published, and an empty result publishes null.
        disposables.add(dataManager.getBusinessProfileFromDb()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ businessProfile ->
                uspLiveData.value = businessProfile.firstOrNull()

            }){error ->
                error?.let {
                    // Errors only go to Crashlytics, and no LiveData is changed.
                    FirebaseCrashlytics.getInstance().log(error.localizedMessage)
                }
            }
        )
    }

    fun updateUsp(uspList: List<String>) {
        disposables.add(graphqlApi.updateUsp(uspList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Setting value directly is allowed here because observeOn delivers on the main
                // thread.
                doneUpdate.value = true
            }){error ->
                error?.let {
                    FirebaseCrashlytics.getInstance().log(error.localizedMessage)
                }
            }
        )
    }

    /**
     * The result is not observed and errors are only logged.
     */
    fun updateUspDb(businessProfile: BusinessProfile) {
        disposables.add(dataManager.updateBusinessHubProfileDb(businessProfile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }){error ->
                error?.let {
                    FirebaseCrashlytics.getInstance().log(error.localizedMessage)
                }
            }
        )
    }
}
