/*
 * Loads two auto-quoting queries through GraphqlApi and registers interest through DataManager,
 * writing each successful result into its own LiveData for the settings screen to observe. Every
 * request subscribes on the io scheduler and delivers on the main thread, which is why results are
 * written with value rather than posted. All subscriptions go into one CompositeDisposable, and
 * the registered-interest flag is kept in Prefs so it can be read back without a request.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.prirevio.business.GetAutoQuotingEnableQuery
import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.util.RxEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Holds the auto-quoting settings and enable state and the register-interest result; every request
 * failure goes to networkErrorLiveData as its localized message.
 */
class AutoQuotingSettingsViewModel : ViewModel() {

  /**
   * Assigned by the app component during init; reading either before injection would throw because
   * they are lateinit.
   */
  @Inject lateinit var dataManager: DataManager
  @Inject lateinit var graphqlApi: GraphqlApi

  @Inject
  lateinit var rxEventBus: RxEventBus

  /**
   * Injection runs in init, before the property initialisers below it, so all injected fields are
   * set before any request is made.
   */
  init {
    initDagger()
  }

  /**
   * Declared after init, so it is created once injection has run; once disposed it disposes
   * anything added to it at once, so a request started after onCleared never delivers.
   */
  private val disposables = CompositeDisposable()

  /**
   * Disposing here stops pending requests from writing to LiveData after the ViewModel is gone.
   */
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
   * Observers attach to these instances, so they must not be reassigned while observed even though
   * they are var.
   */
  var autoQuotingLiveData: MutableLiveData<GetAutoQuotingInfoQuery.Data> = MutableLiveData()
  var autoQuotingEnableLiveData: MutableLiveData<GetAutoQuotingEnableQuery.Data> =
    MutableLiveData()
  var autoQuotingRegisterInterestLiveData: MutableLiveData<Boolean> = MutableLiveData()

  var networkErrorLiveData: MutableLiveData<String> = MutableLiveData()

  /**
   * Each call starts a new request and returns the same LiveData, so observers added more than
   * once stay attached to one source.
   */
  fun getAutoQuotingSetting(): LiveData<GetAutoQuotingInfoQuery.Data> {

    disposables.add(
      graphqlApi.getAutoQuotingInfo().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ autoQuotingInfo ->
          autoQuotingLiveData.value = autoQuotingInfo.data()
        }, { throwable ->
          networkErrorLiveData.value = throwable.localizedMessage
        })
    )

    return autoQuotingLiveData
  }

  /**
   * Returns nothing, unlike getAutoQuotingSetting; callers observe autoQuotingEnableLiveData for
   * the result, and each call starts another request.
   */
  fun getAutoQuotingEnable() {

    disposables.add(
      graphqlApi.getAutoQuotingEnable().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ autoQuotingEnableResponse ->
          autoQuotingEnableLiveData.value = autoQuotingEnableResponse.data()
        }, { throwable ->
          networkErrorLiveData.value = throwable.localizedMessage
        })
    )
  }

  /**
   * The flag is written to Prefs before the LiveData is set, so an observer reacting to true will
   * see the flag already stored.
   */
  fun registerAQInterest() {
    disposables.add(
      dataManager.registerAQInterest().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ ignored ->
          Prefs.INSTANCE.setDidRegisterAQInterest()
          // Reached only on success; a failed request leaves both this LiveData and the Prefs flag
          // untouched, and a later success sets true again rather than toggling.
          autoQuotingRegisterInterestLiveData.value = true
        }, { throwable ->
          networkErrorLiveData.value = throwable.localizedMessage
        })
    )
  }

  /**
   * Returns true once interest has been registered, even though the name suggests the reverse.
   */
  fun shouldEnableRegisterInterest(): Boolean {
    return Prefs.INSTANCE.getDidRegisterAQInterest()
  }
}
