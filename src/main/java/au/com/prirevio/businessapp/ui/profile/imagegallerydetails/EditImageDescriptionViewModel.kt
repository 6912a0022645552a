/*
 * Loads the stored business profile, changes one portfolio photo's caption on the server, then
 * writes the same change into the local copy. getBusinessDetailsFromDb has to deliver a profile
 * before a caption update succeeds, because the success handler reads currentData and only that
 * load sets it. Every subscription goes into one CompositeDisposable, which is disposed in
 * onCleared. The screen observes the loaded profile through editImageDescriptionLiveData and the
 * server result through isUpdateSuccess.
 */
package au.com.prirevio.businessapp.ui.profile.imagegallerydetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.data.models.businesshub.Portfolio
import au.com.prirevio.businessapp.util.RxEventBus

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Dependencies are field-injected from the app component rather than passed in, so this class
 * relies on PrirevioApp.appComponent being set up before it is constructed.
 */
class EditImageDescriptionViewModel : ViewModel() {

    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var graphqlApi: GraphqlApi
    @Inject
    lateinit var rxEventBus: RxEventBus

    private val disposables = CompositeDisposable()

    init {
        // Injection runs during construction, so the lateinit dependencies are set before any
        // method can use them.
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun initDagger() = PrirevioApp.appComponent.inject(this)

    var editImageDescriptionLiveData: MutableLiveData<BusinessProfile> = MutableLiveData()
    lateinit var currentData: BusinessProfile
    var isUpdateSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun getBusinessDetailsFromDb() {
        disposables.add(
            dataManager.getBusinessProfileFromDb()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // An empty result posts null here instead of a profile.
                        editImageDescriptionLiveData.value = it.firstOrNull()
                        currentData = it.first()
                    }, {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                )
        )
    }

    /**
     * photoId must parse as an Int for the request. The same string is also compared with each
     * portfolio id's text, so "42" sends 42 and renames the portfolio whose id is 42.
     */
    fun updatePhotoCaption(caption: String, photoId: String) {
        disposables.add(
            graphqlApi.updatePhotoCaption(caption, photoId.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val portfolio = ArrayList<Portfolio>()
                        // map serves only as a loop: matching entries are renamed in place and
                        // every entry is copied, in order, into the new list. If portfolios is
                        // null, the list stays empty and an empty list is stored.
                        currentData.business?.portfolios?.map { value ->
                            if (value.id.toString() == photoId) {
                                value.name = caption
                            }
                            portfolio.add(value)
                        }
                        currentData.business?.portfolios = portfolio
                        updateImageGallerysDb(currentData)
                        // Only true is ever posted here; a failed server call is just recorded.
                        isUpdateSuccess.value = true
                    },
                    { e -> e?.let { FirebaseCrashlytics.getInstance().recordException(it) } }
                )
        )
    }

    /**
     * A failed write is recorded.
     */
    fun updateImageGallerysDb(businessProfile: BusinessProfile) {
          // The write is held by the same disposables, so clearing the ViewModel cancels it; a
          // successful write needs no handling.
          disposables.add(
              dataManager.updateBusinessHubProfileDb(businessProfile)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe({ }, { e -> FirebaseCrashlytics.getInstance().recordException(e) })
          )
    }
}
