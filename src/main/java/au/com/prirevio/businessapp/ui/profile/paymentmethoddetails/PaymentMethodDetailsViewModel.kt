/*
 * Loads the stored business profile, sends a new set of accepted payment methods through a GraphQL
 * mutation, and saves a profile back to the local database, with results published through
 * LiveData. Each call adds its subscription to one CompositeDisposable, which is disposed when the
 * ViewModel is cleared. The load and the mutation both set doneUpdate to true whether they succeed
 * or fail, so a screen can end its progress state on that one signal.
 */
package au.com.prirevio.businessapp.ui.profile.paymentmethoddetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.business.SetAcceptedPaymentMethodsMutation
import au.com.prirevio.business.type.AcceptedPaymentMethods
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

class PaymentMethodDetailsViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    init {
        // Injection runs here, before any method reads the lateinit fields dataManager, graphqlApi
        // or rxEventBus, which would otherwise throw.
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending database and network callbacks from writing into LiveData after
        // the ViewModel is gone.
        if (!disposables.isDisposed) disposables.dispose()
    }

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var graphqlApi: GraphqlApi

    @Inject
    lateinit var rxEventBus: RxEventBus

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    var paymentMethodsLiveData: MutableLiveData<BusinessProfile> = MutableLiveData()

    var updatePaymentMethodLiveData: MutableLiveData<SetAcceptedPaymentMethodsMutation.Data> =
        MutableLiveData()

    var doneUpdate: MutableLiveData<Boolean> = MutableLiveData()

    fun getBusinessDetailsFromDb() {
        // Work runs on the IO scheduler and results come back on the main thread, where
        // LiveData.value may be set.
        disposables.add(
            dataManager.getBusinessProfileFromDb()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    doneUpdate.value = true
                    if (response != null) {
                        // Only the first element of the result is published, and a null result
                        // leaves paymentMethodsLiveData unchanged.
                        paymentMethodsLiveData.value = response.first()
                    }
                }, {
                    doneUpdate.value = true
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
        )
    }

    fun setPaymentMethods(paymentMethods: AcceptedPaymentMethods): MutableLiveData<SetAcceptedPaymentMethodsMutation.Data> {
        disposables.add(
            graphqlApi.setAcceptedPaymentMethods(paymentMethods)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    doneUpdate.value = true
                    updatePaymentMethodLiveData.value = it.data
                }, {
                    // A failed mutation leaves updatePaymentMethodLiveData untouched, so observers
                    // learn that it finished only through doneUpdate.
                    doneUpdate.value = true
                })
        )
        // Every call returns the same field, and its value arrives later, once the mutation
        // completes.
        return updatePaymentMethodLiveData
    }

    fun updatePaymentMethodsDb(businessProfile: BusinessProfile) {
        // The write is fire-and-forget: a failure is only recorded.
        disposables.add(
            dataManager.updateBusinessHubProfileDb(businessProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { throwable ->
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                })
        )
    }
}
