/*
 * Requests a toggle of direct-lead muting from DataManager, publishes the outcome through
 * callMuted and caches it in Prefs. dataManager is setter-injected by the app component during
 * init, so it is set before any toggle call.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class PrirevioNowSettingsViewModel : ViewModel() {

    @set:Inject
    lateinit var dataManager: DataManager

    private val disposables = CompositeDisposable()

    var callMuted = MutableLiveData<Boolean>()

    var responseMessage = MutableLiveData<String>()


    init {
        initDagger()
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    /**
     * The network call runs on the io scheduler, and results arrive on the main thread, where
     * LiveData.value may be set. The subscription is held in disposables. Errors only go to Timber
     * and Crashlytics, leaving callMuted unchanged, and completion does nothing.
     */
    fun toggleDirectLeads() {
        disposables.add(
            dataManager.toggleDirectLeads()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ leads ->
                    Prefs.INSTANCE.directLeadsMuted = !leads.isMuted
                    // Prefs and the LiveData both store the negation of the response's isMuted
                    // flag, so after each success they hold the same value.
                    callMuted.value = !leads.isMuted
                }, { e ->
                    Timber.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }, {

                })
        )
    }
}
