/*
 * Loads and saves the auto-quoting pricing settings over the GraphQL API and reports the results
 * to the screen through LiveData. getAutoQuotingInfo fills autoQuotingLiveData, which
 * shouldEnableSaveButton later compares against edited attributes. setDailyBudget sends attributes
 * and signals success through setAutoQuotingLiveData. Both calls run on an io thread, deliver on
 * the main thread and put any error's localized message in networkErrorLiveData. Their
 * subscriptions share one CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.pricing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.business.type.ProfileAttributes
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.util.RxEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AutoQuotingPricingViewModel : ViewModel() {

    @Inject
    lateinit var rxEventBus: RxEventBus

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var graphqlApi: GraphqlApi

    private val disposables = CompositeDisposable()

    var autoQuotingLiveData = MutableLiveData<GetAutoQuotingInfoQuery.Data>()
    var setAutoQuotingLiveData = MutableLiveData<Boolean>()
    var networkErrorLiveData = MutableLiveData<String>()

    /**
     * Injection runs in the constructor, so the lateinit fields are set before any public method
     * can use them.
     */
    init {
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        // Once disposed, the composite disposes anything added later at once, so requests made
        // after clearing are cancelled.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun initDagger() = PrirevioApp.appComponent.inject(this)

    fun setDailyBudget(attributes: ProfileAttributes) {
        // Send the state back to backend
        disposables.add(
            graphqlApi.setProfileAttributes(attributes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Success is signalled first; a null or empty message leaves the comments
                        // stored in Prefs unchanged.
                        setAutoQuotingLiveData.value = true
                        if (!attributes.message().isNullOrEmpty()) Prefs.INSTANCE.setAutoQuotingAdditionalComments(attributes.message())
                    },
                    { e ->
                        networkErrorLiveData.value = e.localizedMessage
                    }
                )
        )
    }

    fun getAutoQuotingInfo() {
        disposables.add(
            graphqlApi.getLocalAutoQuotingInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        autoQuotingLiveData.value = response.data()
                    },
                    { e ->
                        networkErrorLiveData.value = e.localizedMessage
                    }
                )
        )
    }

    fun shouldEnableSaveButton(profile: ProfileAttributes): Boolean {
        // This needs getAutoQuotingInfo to have delivered data with an autoQuoter first, otherwise
        // the !! throws a NullPointerException.
        val quoter = autoQuotingLiveData.value?.autoQuoter()!!
        // Any one of the eight fields differing enables save, so if only hours differs the result
        // is true even when the other seven match.
        return quoter.fixedQuote() != profile.fixedQuote() ||
                quoter.hourlyQuote() != profile.hourlyQuote() ||
                quoter.price() != profile.price() ||
                quoter.materials() != profile.materials() ||
                quoter.hours() != profile.hours() ||
                quoter.informationNeeded() != profile.informationNeeded() ||
                quoter.inspectionNeeded() != profile.inspectionNeeded() ||
                quoter.message() != profile.message()
    }
}
