/*
 * Backs the social media details screen by sending link updates through GraphQL and reading or
 * writing the business profile in the local database. Results are published to observers through
 * LiveData on the main thread. Dependencies are injected from the app component during
 * construction, and all subscriptions are disposed when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.profile.socialmediadetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.business.UpdateSocialMediaMutation
import au.com.prirevio.business.type.SocialMediaLinkAttributes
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

class SocialMediaDetailsViewModel : ViewModel() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var rxEventBus: RxEventBus

    @Inject
    lateinit var graphqlApi: GraphqlApi

    private val disposables = CompositeDisposable()

    /**
     * Set to true on both success and failure, so it signals that the update finished, not that it
     * succeeded.
     */
    var doneUpdate = MutableLiveData<Boolean>()
    var socialMediaLinksLiveData = MutableLiveData<BusinessProfile?>()
    var updateSocialMediaLinkLiveData = MutableLiveData<UpdateSocialMediaMutation.Data?>()

    /**
     * Injection must run before any method touches the lateinit fields, or they throw
     * UninitializedPropertyAccessException.
     */
    init {
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes rather than clears, because a cleared ViewModel takes no new work.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    fun updateSocialMediaLinks(socialMediaLinks: List<SocialMediaLinkAttributes>) {
        disposables.add(
            graphqlApi.updateSocialMediaLinks(socialMediaLinks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Set before the response data, so doneUpdate observers run before
                        // updateSocialMediaLinkLiveData holds the new value.
                        doneUpdate.value = true
                        updateSocialMediaLinkLiveData.value = it.data()
                    },
                    { throwable ->
                        doneUpdate.value = true
                    }
                )
        )
    }

    fun getBusinessDetailsFromDb() {
        // subscribeOn applies wherever it sits in the chain, so the read still runs on IO and
        // results arrive on the main thread.
        disposables.add(dataManager.getBusinessProfileFromDb()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ newBusinessProfile ->
                newBusinessProfile?.let {
                    // Only the first profile is published; first() throws on an empty list.
                    socialMediaLinksLiveData.value = it.first()
                }
            }, { throwable ->
                FirebaseCrashlytics.getInstance().recordException(throwable)
            })
        )
    }

    /**
     * The result is ignored; only failures are recorded to Crashlytics.
     */
    fun updateSocialMediaLinksDb(businessProfile: BusinessProfile) {
        disposables.add(dataManager.updateBusinessHubProfileDb(businessProfile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { throwable ->
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }))
    }
}
