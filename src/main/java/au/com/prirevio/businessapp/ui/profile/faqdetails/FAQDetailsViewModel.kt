/*
 * Loads the cached business profile and sends FAQ answer edits and deletions to the GraphQL API,
 * then writes the changed profile back to the local database. getBusinessDetailsFromDb has to
 * deliver first, because it stores the profile in currentData, and both network callbacks patch
 * that object in place before passing it to updateFAQDb. Results reach the UI through two LiveData
 * fields: faqLiveData carries the loaded profile, and doneUpdate carries the outcome of a save.
 * Every subscription works on the IO scheduler, delivers on the main thread and is held in one
 * CompositeDisposable.
 */
package au.com.prirevio.businessapp.ui.profile.faqdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import au.com.prirevio.businessapp.util.RxEventBus

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

class FAQDetailsViewModel : ViewModel() {

    /**
     * Filled by initDagger from init, so the injected fields are usable as soon as the constructor
     * returns.
     */
    @Inject
    lateinit var graphqlApi: GraphqlApi

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var rxEventBus: RxEventBus

    private val disposables = CompositeDisposable()
    var faqLiveData: MutableLiveData<BusinessProfile> = MutableLiveData()
    var doneUpdate: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the same object posted to faqLiveData, so answers changed here also change what
     * observers of faqLiveData already hold.
     */
    private lateinit var currentData: BusinessProfile

    init {
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing drops any pending network or database call, so no callback writes to LiveData
        // after the ViewModel is cleared.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    fun getBusinessDetailsFromDb() {
        disposables.add(dataManager.businessProfileFromDb
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ profile ->
                faqLiveData.value = profile.first()
                currentData = profile.first()
            }, { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
            }))
    }

    fun updateFaqQuestion(faqId: Int, questionId: Int, answer: String) {
        disposables.add(
            graphqlApi.updateFaqQuestion(questionId, answer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ faqResponse ->
                    val faqUpdateResponse = JSONObject(Gson().toJson(faqResponse.data()))
                    Timber.e("FAQ response --> ${faqResponse.data()}\n\n${faqUpdateResponse}  \n\n${faqUpdateResponse.isNull("createBusinessFaqAnswer")}")

                    if (faqUpdateResponse.isNull("createBusinessFaqAnswer"))
                        doneUpdate.value = false
                    else {
                        // The local entry is matched on faqId, the FAQ entry id, while the API
                        // call above used questionId.
                        val faqData = currentData.business?.faqs?.firstOrNull { it.id == faqId }
                        faqData?.answer = answer
                        updateFAQDb(currentData)
                    }

                }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // A failed request reports false, so the observing screen can close its
                    // loading dialog and show an error.
                    doneUpdate.value = false
                })
        )
    }

    fun deleteFAQQuestion(itemId: Int) {
        disposables.add(
            graphqlApi.deleteFaqQuestion(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                        val faqData = currentData.business?.faqs?.firstOrNull { it.id == itemId }
                        // A deletion is mirrored locally by clearing the answer to an empty
                        // string; the entry itself stays in the list.
                        faqData?.answer = ""
                        updateFAQDb(currentData)

                }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                })
        )
    }

    /**
     * Delete network errors and database errors are only recorded, and doneUpdate is not set, so an
     * observer waiting on it gets no signal in those cases.
     */
    fun updateFAQDb(businessProfile: BusinessProfile) {
        disposables.add(
            dataManager.updateBusinessHubProfileDb(businessProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This is the only place that reports true, so success means both the API call
                    // and the local write finished.
                    doneUpdate.value = true
                }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                })
        )
    }
}
