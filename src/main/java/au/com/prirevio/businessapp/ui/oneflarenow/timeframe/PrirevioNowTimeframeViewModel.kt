/*
 * Sends timeframe changes through the injected DataManager and publishes the accepted times as
 * LiveData. Each request subscribes on the io scheduler and handles its result on the main thread.
 * On success it saves both strings to Prefs and emits them on startTime and endTime. On error it
 * only logs and reports the exception, so Prefs and LiveData keep their previous values.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.timeframe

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

class PrirevioNowTimeframeViewModel : ViewModel() {
    @set:Inject
    lateinit var dataManager: DataManager
    /**
     * Holds the subscription of each request made by updateTimeframe.
     */
    private val disposables = CompositeDisposable()
    /**
     * The fragment shows any non-empty value as a snackbar.
     */
    var responseMessage = MutableLiveData<String>()
    var startTime = MutableLiveData<String>()
    var endTime = MutableLiveData<String>()

    init {
        initDagger()
    }

    private fun initDagger() {
        // Injection runs in init, so dataManager is set before updateTimeframe can be called.
        PrirevioApp.appComponent.inject(this)
    }

    fun updateTimeframe(start: String, end: String) {
        disposables.add(dataManager.updateTimeFrame(start, end)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ objectResponse ->
                Prefs.INSTANCE.directLeadsStartTime = start
                Prefs.INSTANCE.directLeadsEndTime = end
                // Setting value directly is allowed because observeOn puts this callback on the
                // main thread.
                startTime.value = start
                endTime.value = end
                 }, {
                Timber.e(it)
                // The screen keeps showing the old times because nothing is emitted on failure.
                FirebaseCrashlytics.getInstance().recordException(it)
            }, {
            })
        )
    }

}
