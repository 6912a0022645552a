/*
 * Loads the auto-quoting blocked dates and pause date through GraphqlApi, publishes them as
 * LiveData, checks the user's picks against them and sends updates or clears back. getBlockDates
 * fills blockDatesLiveData and pauseDateLiveData, and the save-button checks and
 * calculateBlockedDates read those values, so results are only meaningful after that load has
 * finished. Every request runs on the io scheduler, delivers on the main thread and sends any
 * failure message to networkErrorLiveData. Each subscription is kept in one CompositeDisposable
 * that is released when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.dates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.business.SetAutoQuotingBlockDatesMutation
import au.com.prirevio.business.SetAutoQuotingPauseDateMutation
import au.com.prirevio.business.type.DateAttributes
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.ui.settings.autoquoting.endDate
import au.com.prirevio.businessapp.ui.settings.autoquoting.startDate
import au.com.prirevio.businessapp.util.RxEventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class AutoQuotingDateViewModel : ViewModel() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var graphqlApi: GraphqlApi

    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * Every request's subscription is added here, so disposing it in onCleared stops callbacks
     * from writing to LiveData after the screen is gone.
     */
    private val disposables = CompositeDisposable()

    var blockDatesLiveData: MutableLiveData<MutableList<LocalDate>> = MutableLiveData()
    var updatedDatesLiveData: MutableLiveData<SetAutoQuotingBlockDatesMutation.Data> =
        MutableLiveData()
    var networkErrorLiveData: MutableLiveData<String> = MutableLiveData()

    var pauseDateLiveData: MutableLiveData<GetAutoQuotingInfoQuery.PausedDate> = MutableLiveData()
    var updatedPauseDateLiveData: MutableLiveData<SetAutoQuotingPauseDateMutation.Data> =
        MutableLiveData()

    /**
     * Both clear operations post true here, so an observer cannot tell which clear finished.
     */
    var clearDatesLiveDate: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Injection runs during construction, so the lateinit fields are set before any other
        // method can be called.
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    /**
     * With nothing loaded yet this returns true. Otherwise list equality is order-sensitive, so
     * the same dates in a different order, such as [2 Mar, 1 Mar] against [1 Mar, 2 Mar], still
     * enable saving.
     */
    fun shouldEnableSaveButton(newDates: List<LocalDate>): Boolean {
        return blockDatesLiveData.value?.let {
            it != newDates
        } ?: true
    }

    /**
     * A missing start or end enables saving. The range is rejected when the end is not after the
     * start (1 Mar to 1 Mar gives 0 days) or when it exactly matches the loaded pause range.
     */
    fun shouldEnableSaveButton(startDate: LocalDate?, endDate: LocalDate?): Boolean {
        startDate ?: return true
        endDate ?: return true

        val daysBetween = ChronoUnit.DAYS.between(startDate, endDate)
        val existingDates = pauseDateLiveData.value?.let {
            it.startDate() == startDate && it.endDate() == endDate
        } ?: false

        return !(daysBetween < 1L || existingDates)

    }

    fun shouldAllowDateRange(dates: List<LocalDate>): Boolean {

        val groups = mutableListOf<List<LocalDate>>()
        val group = mutableListOf<LocalDate>()

        // Sorting by the ISO text form orders dates chronologically for four-digit years.
        val sortedDates = dates.sortedBy { it.toString() }
        sortedDates.withIndex().forEach { (index, date) ->
            // The last date has no successor and closes the current group
            val next = sortedDates.getOrNull(index + 1) ?: date

            // Only a gap of exactly one day extends a run. A repeated date gives 0 and closes the
            // run, so duplicates split it. The last date compares with itself (0 days) and always
            // closes the final run.
            val days = ChronoUnit.DAYS.between(date, next).toInt()
            if (days == 1) {
                group.add(date)
            } else {
                group.add(date)
                groups.add(group.toList())
                group.clear()
            }
        }

        // A run of 31 consecutive days, such as 1–31 Jan, makes this false. An empty list produces
        // no groups and returns true.
        return groups.none { it.size > 30 }
    }

    /**
     * The returned LiveData is the shared field, and it is updated later when the mutation
     * completes.
     */
    fun updateBlockedDate(dates: List<LocalDate>): LiveData<SetAutoQuotingBlockDatesMutation.Data> {

        val newDates = calculateBlockedDates(dates)
        val disposable = graphqlApi.setBlockDates(newDates)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updatedDatesLiveData.value = it.data()
            }, {
                networkErrorLiveData.value = it.localizedMessage
            })

        disposables.add(disposable)

        return updatedDatesLiveData
    }

    fun updatePauseDate(date: LocalDate): LiveData<SetAutoQuotingPauseDateMutation.Data> {

        // Uses the same yyyy-MM-dd pattern that getBlockDates parses with.
        val pauseDate = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        val disposable = graphqlApi.setPauseDate(pauseDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updatedPauseDateLiveData.value = it.data()
            }, {
                networkErrorLiveData.value = it.localizedMessage
            })

        disposables.add(disposable)

        return updatedPauseDateLiveData
    }

    /**
     * The new selection is sent as enabled. Loaded dates missing from it are sent as disabled,
     * matched by formatted text. For example, loaded [1, 2] and selected [2, 3] gives [2 on, 3 on,
     * 1 off].
     */
    private fun calculateBlockedDates(dates: List<LocalDate>): List<DateAttributes> {
        val newBlockDates = dates
            .map { localDateToDateAttribute(it, true) }

        val otherDates = blockDatesLiveData.value?.let { currentBlockDates ->
            currentBlockDates
                .toMutableList()
                .map { localDateToDateAttribute(it, false) }
                .filter { date ->
                    newBlockDates.none { it.date() == date.date() }
                }
        } ?: mutableListOf<DateAttributes>()

        return newBlockDates + otherDates
    }

    private fun localDateToDateAttribute(localDate: LocalDate, isEnabled: Boolean): DateAttributes {
        val formattedDate = localDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        return DateAttributes.builder()
            .date(formattedDate)
            .enabled(isEnabled)
            .build()
    }

    fun getBlockDates(): LiveData<MutableList<LocalDate>> {
        val disposable = graphqlApi.getLocalAutoQuotingInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val dates = mutableListOf<LocalDate>()
                // A null anywhere in this chain leaves the list empty, and that empty list still
                // replaces the loaded dates.
                it.data()?.autoQuoter()?.blockedDates()?.forEach { eachDate ->
                    val date = LocalDate.parse(
                        eachDate.date(),
                        DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    )
                    dates.add(date)
                }

                blockDatesLiveData.value = dates

                // A null paused date is stored as null, which makes the existing-range check in
                // shouldEnableSaveButton false.
                pauseDateLiveData.value = it.data()?.autoQuoter()?.pausedDate()
            }, {
                networkErrorLiveData.value = it.localizedMessage
            })

        disposables.add(disposable)

        return blockDatesLiveData
    }

    fun clearAllBlockDates() {
        val disposable = graphqlApi.clearBlockedDates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                clearDatesLiveDate.value = true
            }, {
                networkErrorLiveData.value = it.localizedMessage
            })

        disposables.add(disposable)
    }

    fun clearAllPauseDates() {
        val disposable = graphqlApi.clearPauseDates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                clearDatesLiveDate.value = true
            }, {
                networkErrorLiveData.value = it.localizedMessage
            })

        disposables.add(disposable)
    }


}
