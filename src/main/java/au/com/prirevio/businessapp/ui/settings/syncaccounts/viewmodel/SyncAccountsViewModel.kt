/*
 * Runs the account-sync network calls for a settings screen and reports their outcomes to the UI
 * through LiveData fields. Each public method sets isLoading to true and starts DataManager
 * requests on the io scheduler. The main request's result is handled on the main thread, which
 * clears isLoading and then sets a success or error flag, publishes an error message, or calls a
 * caller-supplied completion. All subscriptions share one CompositeDisposable, which is disposed
 * in onCleared.
 */
package au.com.prirevio.businessapp.ui.settings.syncaccounts.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.AccountSettingsModel
import au.com.prirevio.businessapp.data.models.location.GoogleLocations
import au.com.prirevio.businessapp.util.RxEventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SyncAccountsViewModel : ViewModel() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * Shared by every request. Once it is disposed in onCleared, any later add disposes the new
     * subscription at once instead of keeping it.
     */
    private val disposables = CompositeDisposable()


    var googleAccountDidUpdate = MutableLiveData<Boolean>()

    var didRegisteredInterest = MutableLiveData<Boolean>()

    var googleConnectAccountError = MutableLiveData<Boolean>()

    var networkErrorLiveData = MutableLiveData<String>()

    /**
     * Shared by all requests: whichever finishes first sets it back to false, even if another
     * request started here is still running.
     */
    var isLoading = MutableLiveData<Boolean>()

    var googleLocations = MutableLiveData<GoogleLocations>()

    var googleLocationsSuccess = MutableLiveData<Boolean>()
    var googleLocationsError = MutableLiveData<Boolean>()


    /**
     * Injection runs during construction, so dataManager and rxEventBus are set before any method
     * reads them; reading a lateinit field earlier would throw.
     */
    init {
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing cancels any request still in flight, so its callbacks no longer write to
        // LiveData after the ViewModel is cleared.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun initDagger(){
        PrirevioApp.appComponent.inject(this)
    }

    /**
     * On success only googleAccountDidUpdate is set. Any error sets googleConnectAccountError
     * instead, and the throwable itself is discarded.
     */
    fun updateGoogleAccountDetail(
        refreshToken: String,
        accountId: String,
        locationId: String
    ) {

        isLoading.value = true

        disposables.add(
            dataManager.connectGoogleUserAccount(refreshToken, accountId, locationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    isLoading.value = false
                    googleAccountDidUpdate.value = true
                }, {
                    isLoading.value = false
                    googleConnectAccountError.value = true
                })
        )
    }

    fun updateGoogleAccountLocations(refreshToken: String) {

        isLoading.value = true

        disposables.add(
            dataManager.connectGoogleUserLocations(refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    isLoading.value = false
                    // setValue notifies active observers synchronously, so an observer of
                    // googleLocationsSuccess runs before googleLocations holds the new response.
                    googleLocationsSuccess.value = true
                    // Filter out any null elements
                    it.locations = it.locations?.filterNotNull()
                    // The list is replaced on the response object itself before it is published,
                    // so observers of googleLocations never see null entries; a null list stays
                    // null.
                    googleLocations.value = it
                }, {
                    isLoading.value = false
                    googleLocationsError.value = true
                })
        )
    }


    /**
     * Sends the Facebook page and account values currently stored on AccountSettingsModel.User.
     * completion gets null on success or the failure's throwable, and it runs after isLoading is
     * cleared.
     */
    fun updateFacebookAccountDetail(completion: (error: Throwable?) -> Unit) {
        isLoading.value = true

        disposables.add(
            dataManager.connectFacebookUserAccount(
                AccountSettingsModel.User.getFacebookPageAccessToken(),
                AccountSettingsModel.User.getFacebookPageName(),
                AccountSettingsModel.User.getFacebookPageId(),
                AccountSettingsModel.User.getFacebookAccountToken(),
                AccountSettingsModel.User.getFacebookAccountId()
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value = false
                    completion(null)

                }, {
                    isLoading.value = false
                    completion(it)

                })
        )
    }


    /**
     * Same flow as updateFacebookAccountDetail, but through updateFacebookUserToken, with the same
     * five stored values in the same order.
     */
    fun updateFacebookAccountToken(completion: (error: Throwable?) -> Unit) {
        isLoading.value = true

        disposables.add(
            dataManager.updateFacebookUserToken(
                AccountSettingsModel.User.getFacebookPageAccessToken(),
                AccountSettingsModel.User.getFacebookPageName(),
                AccountSettingsModel.User.getFacebookPageId(),
                AccountSettingsModel.User.getFacebookAccountToken(),
                AccountSettingsModel.User.getFacebookAccountId()
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value = false
                    completion(null)

                }, {
                    isLoading.value = false
                    completion(it)

                })
        )
    }


    /**
     * Failures reach the UI through networkErrorLiveData as the throwable's localized message
     * rather than through a boolean flag.
     */
    fun registerInterest(){
        isLoading.value = true

        disposables.add(
            dataManager.registerMissionControlInterest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value = false
                    didRegisteredInterest.value = true
                }, {
                    isLoading.value = false
                    networkErrorLiveData.value = it.localizedMessage
                })
        )
    }



    /**
     * completion runs only when the revoke request succeeds; on failure the message goes to
     * networkErrorLiveData and completion is not called.
     */
    fun revokeFacebookAccountDetail(completion: (() -> Unit)? = null) {

        isLoading.value = true

        disposables.apply {
            add(
                dataManager.revokeFacebookUserAccount().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        this@SyncAccountsViewModel.isLoading.value = false
                        if (completion != null) {
                            completion()
                        }
                    }, {
                        this@SyncAccountsViewModel.isLoading.value = false
                        this@SyncAccountsViewModel.networkErrorLiveData.value = it.localizedMessage
                    })
            )


            // This review removal starts at the same time as the revoke request without waiting
            // for it, and neither its success nor its failure touches isLoading, completion or any
            // LiveData.
            add(
                dataManager.removeAllFacebookReviews()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                    }, {

                    })
            )
        }


    }


    /**
     * Success and failure are handled alike here: each only clears isLoading, and no other
     * LiveData is set.
     */
    fun disconnectFacebook(completion: (() -> Unit)? = null) {

        isLoading.value = true


        disposables.apply {

            add(
                dataManager.disconnectFacebook().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        this@SyncAccountsViewModel.isLoading.value = false
                    }, {
                        this@SyncAccountsViewModel.isLoading.value = false
                    })
            )
        }


    }


    /**
     * Mirrors revokeFacebookAccountDetail for Google: completion runs only on success, and a
     * failure posts its message to networkErrorLiveData.
     */
    fun revokeGoogleAccountDetail(completion: (() -> Unit)? = null) {

        isLoading.value = true

        disposables.apply {
            add(
                dataManager.revokeGoogleUserAccount().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        this@SyncAccountsViewModel.isLoading.value = false
                        if (completion != null) {
                            completion()
                        }
                    }, {
                        this@SyncAccountsViewModel.isLoading.value = false
                        this@SyncAccountsViewModel.networkErrorLiveData.value = it.localizedMessage

                    })
            )

            // Runs alongside the revoke request, like the Facebook review removal, and its results
            // change no state.
            add(
                dataManager.removeAllGoogleReviews()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                    }, {

                    })
            )
        }
    }


    /**
     * As with disconnectFacebook, both outcomes only clear isLoading.
     */
    fun disconnectGoogle(completion: (() -> Unit)? = null) {

        isLoading.value = true


        disposables.apply {

            add(
                dataManager.disconnectGoogle().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        this@SyncAccountsViewModel.isLoading.value = false
                    }, {
                        this@SyncAccountsViewModel.isLoading.value = false
                    })
            )
        }


    }

}
