/*
 * Drives the delete-account screen through its DeleteAccountState steps and publishes the state,
 * the loading flag and error messages as LiveData for the view. A continue press in
 * DELETE_CONFIRMATION moves to INSTANT_DELETION_CONFIRMATION when eligibleForDeletion is true, or
 * otherwise sends a review request. A press in the instant step calls deleteUser. Both GraphQL
 * calls subscribe on the io scheduler and report on the main thread. They are held in one
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.settings.delete_account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class DeleteAccountViewModel constructor(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Read on the first continue press. If it is left false, the user goes to the review request
     * instead of instant deletion.
     */
    var eligibleForDeletion: Boolean = false

    @Inject
    lateinit var graphqlApi: GraphqlApi

    private var disposables = CompositeDisposable()

    var networkError: MutableLiveData<String> = MutableLiveData()
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()
    var currentState: MutableLiveData<DeleteAccountState> = MutableLiveData(DeleteAccountState.DELETE_CONFIRMATION)

    val deleteAccountChecklist: Array<String> = application.applicationContext.resources.getStringArray(R.array.delete_account_checklist)

    /**
     * The dependencies arrive through field injection, so dataManager and graphqlApi stay unset
     * until this block runs. The property initializers above it run first, so they must not use
     * them.
     */
    init {
        initDagger()
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * A press in ACCOUNT_DELETED or UNDER_REVIEW, or while the state has no value, does nothing.
     */
    fun onContinuePressed() {
        when (currentState.value) {
            DeleteAccountState.DELETE_CONFIRMATION -> {
                deleteConfirmationAction()
            }
            DeleteAccountState.INSTANT_DELETION_CONFIRMATION -> {
                deleteAccount()
            }
            else -> {
            }
        }
    }

    private fun deleteConfirmationAction() {
        when (eligibleForDeletion) {
            true -> currentState.value = DeleteAccountState.INSTANT_DELETION_CONFIRMATION
            false -> setAccountUnderReviewStatus()
        }
    }

    private fun deleteAccount() {
        isLoading.value = true
        disposables.add(
                graphqlApi.deleteUser()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response ->
                                    isLoading.value = false
                                    // Comparing to true treats missing data, a missing deleteUser
                                    // field or a null success as a failure.
                                    val success = response.data()?.deleteUser()?.success() == true
                                    if (success) {
                                        currentState.value = DeleteAccountState.ACCOUNT_DELETED
                                    } else {
                                        // A failed instant deletion falls back to the review
                                        // request, so the user still ends in UNDER_REVIEW if that
                                        // call succeeds.
                                        setAccountUnderReviewStatus()
                                    }
                                }, { error ->
                            isLoading.value = false
                            networkError.value = this.defaultErrorMessage()
                            Timber.tag("ACCOUNT_DELETION").e(error)
                        }
                        )
        )
    }

    private fun setAccountUnderReviewStatus() {
        isLoading.value = true
        disposables.add(
                graphqlApi.updateAccountUnderDeletionReview()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response ->
                                    val success = response.data()?.updateAccountUnderDeletionReview()?.success() == true
                                    // Loading stays true through this branch; the completion
                                    // callback or the error callback clears it.
                                    when (success) {
                                        true -> currentState.value = DeleteAccountState.UNDER_REVIEW
                                        // Uses the server's message and falls back to the generic
                                        // text only when that message is null.
                                        false -> networkError.value = response.data()?.updateAccountUnderDeletionReview()?.message() ?: this.defaultErrorMessage()
                                    }
                                }, { error ->
                            isLoading.value = false
                            networkError.value = this.defaultErrorMessage()
                            Timber.tag("ACCOUNT_DELETION").e(error)
                        },
                                { isLoading.value = false }
                        )
        )
    }

    private fun defaultErrorMessage(): String = getApplication<Application>().applicationContext.getString(R.string.something_went_wrong)
}
