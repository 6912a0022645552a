/*
 * Loads and updates the auto-quoting daily budget over GraphQL for the daily budget screen.
 * Dependencies are injected in init. Each request runs on the io scheduler and posts its outcome
 * on the main thread into one of three LiveData fields: the loaded AutoQuoter, an error message
 * shared by both calls, or a true flag after saving. All subscriptions go into one
 * CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.business.type.ProfileAttributes
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.ui.settings.autoquoting.dailyBudgetPlan
import au.com.prirevio.businessapp.util.RxEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DailyBudgetViewModel : ViewModel() {

  @Inject
  lateinit var dataManager: DataManager

  @Inject
  lateinit var graphqlApi: GraphqlApi

  @Inject
  lateinit var rxEventBus: RxEventBus

  private val disposables = CompositeDisposable()

  var dailyBudgetLiveData = MutableLiveData<GetAutoQuotingInfoQuery.AutoQuoter>()
  var networkErrorLiveData = MutableLiveData<String>()
  var updatedDailyBudgetLiveData = MutableLiveData<Boolean>()

  init {
    // Injection must run before any request, because getDailyBudget and setDailyBudget use the
    // lateinit API field.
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

  fun getDailyBudget(): LiveData<GetAutoQuotingInfoQuery.AutoQuoter> {
    // Every call starts a new request but returns the same LiveData, so observers get the value
    // when it arrives. If the response has no data or no autoQuoter, null is posted.
    disposables.add(graphqlApi.getLocalAutoQuotingInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          dailyBudgetLiveData.value = it.data()?.autoQuoter()
        }, {
          networkErrorLiveData.value = it.localizedMessage
        })
    )

    return dailyBudgetLiveData
  }

  fun setDailyBudget(newDailyBudget: String) {
    // The value is sent unchanged as the dailyCreditLimit attribute string.
    val attributes = ProfileAttributes.builder().dailyCreditLimit(newDailyBudget).build()

    disposables.add(graphqlApi.setProfileAttributes(attributes)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Only success is signalled here; failures go to networkErrorLiveData instead.
          updatedDailyBudgetLiveData.value = true
        }, {
          networkErrorLiveData.value = it.localizedMessage
        })
    )
  }

  fun shouldEnableSaveButton(selectedPlan: DailyBudgePlan?): Boolean {
    // Compares against the last loaded plan. Before loading finishes this is null, so any non-null
    // selection enables saving and a null selection does not.
    val currentPlan = dailyBudgetLiveData.value?.dailyBudgetPlan()
    return currentPlan != selectedPlan
  }
}
