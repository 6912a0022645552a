/*
 * Does the data work behind the USP editor: it reads the stored business profile, sends the edited
 * list to the GraphQL API, and writes the profile back locally. Results reach the UI through two
 * LiveData fields: uspLiveData for the loaded profile and doneUpdate for the outcome of the
 * network save. Every subscription goes into one CompositeDisposable, which is disposed when the
 * ViewModel is cleared.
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

class EditUspViewModel : ViewModel() {
    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var graphqlApi: GraphqlApi
    private val disposables = CompositeDisposable()
    val gson = Gson()

    var uspLiveData: MutableLiveData<BusinessProfile> = MutableLiveData()
    var doneUpdate: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Fields are injected at construction, because ViewModelProvider builds this class with no
        // arguments.
        initDagger()
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels outstanding requests; with RxJava, anything added afterwards is
        // disposed at once.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Errors are only recorded, so uspLiveData keeps its previous value and the screen stays as it
     * was.
     */
    fun getBusinessDetailsFromDb() {
        disposables.add(
            dataManager.getBusinessProfileFromDb()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Only the first stored profile is used; an empty result posts null.
                        uspLiveData.value = it.firstOrNull()
                    },
                    {
                        it?.let {
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                    },
                ),
        )
    }

    /**
     * The outcome goes to doneUpdate on the main thread: true on success, false after the error is
     * recorded.
     */
    fun updateUsp(
        uspList: List<String>,
    ) {
        disposables.add(
            graphqlApi.updateUsp(
                uspList = uspList,
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        doneUpdate.value = true
                    },
                    {
                        it?.let {
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                        doneUpdate.value = false
                    },
                ),
        )
    }

    /**
     * Local write whose success is ignored; failures are only recorded.
     */
    fun updateUspDb(businessProfile: BusinessProfile) {
        disposables.add(
            dataManager.updateBusinessHubProfileDb(businessProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { throwable ->
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }),
        )
    }
}
