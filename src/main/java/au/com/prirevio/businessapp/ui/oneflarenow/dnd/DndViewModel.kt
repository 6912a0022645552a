package au.com.prirevio.businessapp.ui.oneflarenow.dnd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.util.DateUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

/**
 * Do-not-disturb periods for Prirevio Now calls: lists the mute periods, mutes calls for one and
 * turns muting off.
 */
class DndViewModel : ViewModel() {

    @set:Inject
    lateinit var dataManager: DataManager

    /** Period key (an integer, used as the radio row's view id) to its label. */
    var periods = MutableLiveData<Map<String, String>>()
    var mutePeriod = MutableLiveData<String>()
    var muteSuccess = MutableLiveData<Boolean>()
    var errorMsg = MutableLiveData<String>()
    private val disposables = CompositeDisposable()

    init {
        PrirevioApp.appComponent.inject(this)
        getMutePeriods()
    }

    fun getMutePeriods() {
        disposables.add(dataManager.mutePeriods
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body ->
                val list = JSONObject(body.string()).getJSONArray("mute_periods")
                val map = LinkedHashMap<String, String>()
                for (i in 0 until list.length()) {
                    val period = list.getJSONObject(i)
                    map[period.getString("id")] = period.getString("label")
                }
                periods.value = map
            }, { onError(it) }))
    }

    fun postMutePeriod(period: String) {
        disposables.add(dataManager.postMutePeriod(period)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body ->
                val until = JSONObject(body.string()).optString("muted_until")
                val date = DateUtil.getDateFromISOString(until)
                mutePeriod.value = if (date == null) "Prirevio Now calls are paused"
                else "Prirevio Now calls are paused until ${DateUtil.getTimeString(date)}, ${DateUtil.getShortFormattedDateString(date)}"
            }, { onError(it) }))
    }

    fun unMuteCalls() {
        disposables.add(dataManager.unMuteCalls()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Prefs.INSTANCE.isDndEnabled = false
                Prefs.INSTANCE.dspMutePeriodMsg = ""
                muteSuccess.value = true
            }, { onError(it) }))
    }

    private fun onError(t: Throwable) {
        Timber.e(t)
        errorMsg.value = (t as? RetrofitException)?.showFriendlyMessage() ?: t.message ?: "Something went wrong"
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
