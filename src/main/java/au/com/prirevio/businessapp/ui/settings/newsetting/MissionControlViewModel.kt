/*
 * Publishes the state of the mission control settings screen through LiveData fields that the UI
 * observes. Details come from either the remote fetch, whose result is also saved locally, or the
 * local stream, and both paths feed updateSetting. That method caches the setting in latestSetting
 * and derives every flag from it plus values in Prefs. All Rx subscriptions share one
 * CompositeDisposable that is disposed in onCleared. markFacebookAsDisconnect and the banner
 * checks read latestSetting, so they must run only after a setting has arrived.
 */
package au.com.prirevio.businessapp.ui.settings.newsetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.MissionControlPlatform
import au.com.prirevio.businessapp.data.models.MissionControlSetting
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MissionControlViewModel : ViewModel() {

    @set:Inject lateinit var dataManager: DataManager
    /**
     * Assigned only in updateSetting; any read before the first setting arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var latestSetting: MissionControlSetting
    private val disposables = CompositeDisposable()

    var shouldHideSubscriptionMessage = MutableLiveData<Boolean>()
    var shouldShowSyncAccountSection = MutableLiveData<Boolean>()
    var shouldHideUpSellMessage = MutableLiveData<Boolean>()
    var isSeenCarousel = MutableLiveData<Boolean>()

    var isSynced = MutableLiveData<Boolean>() // for both Facebook and Google
    private var isSubscribed = MutableLiveData<Boolean>()

    var isEligible = MutableLiveData<Boolean>()
    var isLoading = MutableLiveData<Boolean>()

    var facebookDidUpdate = MutableLiveData<MissionControlPlatform>()
    var googleDidUpdate = MutableLiveData<MissionControlPlatform>()
    var facebookCurrentState = MutableLiveData<Boolean>()
    var googleCurrentState = MutableLiveData<Boolean>()

    /**
     * Injection runs at construction, so dataManager is set before any public method can use it.
     */
    init {
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every pending fetch and write; a CompositeDisposable that is already disposed
        // disposes anything added to it afterwards.
        if (!disposables.isDisposed) disposables.dispose()
    }

    private fun initDagger() = PrirevioApp.appComponent.inject(this)

    fun getMissionControlDetails() {
        // Cleared on both success and error, so the indicator cannot stay on after the request
        // ends.
        isLoading.value = true
        disposables.add(dataManager.getMissionControlDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setting ->
                    isLoading.value = false
                    // The local write runs asynchronously on the io scheduler, and updateSetting
                    // publishes at once without waiting for it to finish.
                    insertSettingToDB(setting)
                    updateSetting(setting)
                }, {
                    isLoading.value = false
                })
        )
    }

    fun getMissionControlSetting() {
        // The local source may emit repeatedly, and distinctUntilChanged drops an emission equal
        // to the previous one according to MissionControlSetting's equals.
        disposables.add(dataManager.getLocalMissionControlDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ setting ->
                   updateSetting(setting)
                }, {
                   // Errors are ignored
                })
        )
    }

    private fun insertSettingToDB(setting: MissionControlSetting) {
        disposables.add(dataManager.insertMissionControlSetting(setting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }

    private fun updateSetting(setting: MissionControlSetting) {
        latestSetting = setting
        facebookDidUpdate.value = setting.facebook()
        googleDidUpdate.value = setting.google()

        // A missing platform counts as not synced, and the combined flag is true if either
        // platform is synced.
        val isSynced = (setting.facebook()?.isSynced ?: false)
        val facebookRawState = setting.facebook()?.rawState
        val isGoogleSynced = (setting.google()?.isSynced ?: false)
        val googleRawState = setting.google()?.rawState
        this.isSynced.value = isSynced || isGoogleSynced
        isSubscribed.value = Prefs.INSTANCE.hasSubscription()
        isEligible.value = Prefs.INSTANCE.isMissionControlEligible()
        // A platform counts as active only when its raw state is present and is not "inactive":
        // null gives false, and any other value such as "active" gives true.
        facebookCurrentState.value = facebookRawState != null && facebookRawState != "inactive"
        googleCurrentState.value = googleRawState != null && googleRawState != "inactive"
        // These must follow the current-state assignments and latestSetting, because both banner
        // checks read those values.
        shouldHideUpSellMessage.value = shouldHideUpSellBanner()
        shouldHideSubscriptionMessage.value = shouldHideSubscriptionBanner()
        shouldShowSyncAccountSection.value = setting.canUseMissionControl
        isSeenCarousel.value = Prefs.INSTANCE.hasSeenCarousel
    }

    fun markFacebookAsDisconnect() {
        // Mutates the cached setting in place and stores it; no LiveData is set directly here.
        val setting = latestSetting
        setting.facebook()?.isSynced = false
        updateLocalSetting(setting)
    }

    private fun updateLocalSetting(setting: MissionControlSetting) {
        disposables.add(dataManager.insertMissionControlSetting(setting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("updateLocalSetting success")
                }, {
                })
        )
    }

    /**
     * Empty state applies when the stored plan id is exactly 0.
     */
    fun shouldShowEmptyState(): Boolean = Prefs.INSTANCE.getPlanId() == 0

    /**
     * Reads the last published platform; null gives false, and it is true only for an invalid
     * token that is neither synced nor deactivated.
     */
    fun shouldHitFacebookDisconnectEndpoint(): Boolean {
        val facebook = facebookDidUpdate.value
        return facebook != null &&
                facebook.isInvalidToken &&
                !facebook.isSynced &&
                !facebook.isDeactivated
    }

    fun shouldHitGoogleDisconnectEndpoint(): Boolean {

        val google = googleDidUpdate.value
        return google != null &&
                google.isInvalidToken &&
                !google.isSynced &&
                !google.isDeactivated
    }

    /**
     * `!= false` treats null as true, so the banner shows only when both states are explicitly
     * false and it was not closed; for example, Facebook false and Google null hides it.
     */
    private fun shouldHideUpSellBanner(): Boolean = facebookCurrentState.value != false ||
            googleCurrentState.value != false || Prefs.INSTANCE.getUpSellBannerDidClose()

    /**
     * The banner shows only when the subscription is not eligible, the account was deactivated by
     * subscription, and the banner was not closed.
     */
    private fun shouldHideSubscriptionBanner(): Boolean =
            latestSetting.isEligibleSubscription || (!latestSetting.isDeactivatedBySubscription ||
                    Prefs.INSTANCE.getUpSubscribeBannerDidClose())
}
