/*
 * Loads the current user's data through GraphqlApi and publishes the results to the UI through
 * LiveData fields. Its dependencies are injected when it is constructed, so
 * PrirevioApp.appComponent must be ready first. Each request runs on the io scheduler, delivers
 * its results on the main thread and adds its subscription to one CompositeDisposable. onCleared
 * disposes that CompositeDisposable, so results that arrive after the screen is gone are dropped.
 * User details go to Prefs and the DataManager rather than to LiveData, and the UI reads
 * permissions back through getPermissionsFromDB.
 */
package au.com.prirevio.businessapp.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.profile.TeamPermissions
import au.com.prirevio.businessapp.data.models.profile.UserAccountDeletion
import au.com.prirevio.businessapp.ui.settings.notificationsettings.NotificationSettingsModel

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

class MainViewModel : ViewModel() {

  @Inject
  lateinit var dataManager: DataManager
  @Inject
  lateinit var graphqlApi: GraphqlApi
  /**
   * Holds every subscription this model starts, so that all of them can be cancelled together in
   * onCleared.
   */
  private val disposables: CompositeDisposable = CompositeDisposable()

  var notificationSettingsLiveData = MutableLiveData<NotificationSettingsModel>()
  var userAccountDeletionEligibility = MutableLiveData<UserAccountDeletion>()
  var networkError = MutableLiveData<String>()
  var isLoading = MutableLiveData<Boolean>()

  init {
    // The framework creates this ViewModel with no arguments, so its fields are injected here; any
    // lateinit field used before injection throws.
    initDagger();
  }

  private fun initDagger(){
    PrirevioApp.appComponent.inject(this);
  }

  override fun onCleared() {
    super.onCleared()
    if (!disposables.isDisposed) {
      disposables.dispose()
    }
  }

  fun getCurrentUser(){
    // doOnNext sits before observeOn, so the Prefs and DataManager writes run on the io thread,
    // and the subscriber does nothing with the result.
    disposables.add(graphqlApi.getCurrentUser()
        .doOnNext { response ->
          Prefs.INSTANCE.saveUserPhone(response.data()?.currentUser()?.user()?.phone())
          // Null permissions from the response are passed to the DataManager unchanged.
          dataManager.addPermissions(response.data()?.currentUser()?.user()?.teamMemberPermissions())
          Prefs.INSTANCE.saveUserRole(response.data()?.currentUser()?.user()?.teamMember()?.role())
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
        }, { t: Throwable? ->
          Timber.e(t)
        }, {

        }))
  }

  fun getNotificationSettings(){
    // This reuses the current-user query and keeps only its notification settings.
    disposables.add(
        graphqlApi.getCurrentUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notificationSettingsResponse ->
              val gson = Gson()
              // The settings object is serialised to JSON and read back as
              // NotificationSettingsModel, so the two types are mapped by matching field names.
              val stringNotificationSettings = gson.toJson(notificationSettingsResponse.data()?.currentUser()?.user()?.notificationSettings())
              val notificationSettingsModel = gson.fromJson(JSONObject(stringNotificationSettings).toString(),
                  NotificationSettingsModel::class.java)
              notificationSettingsLiveData.value = notificationSettingsModel
            }, { throwable ->
              Timber.e(throwable)
            }, { }))
  }

  /**
   * The DataManager returns this LiveData directly, and it updates whenever getCurrentUser stores
   * new permissions.
   */
  fun getPermissionsFromDB(): LiveData<TeamPermissions> {
    return dataManager.getPermissions()
  }

  fun checkUserAccountDeletionEligibility() {
    // isLoading is set false on completion or on error.
    isLoading.value = true
    disposables.add(graphqlApi.getUserAccountDeletionEligibility()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
          val isUnderDeletion = response.data()?.currentUser()?.user()?.accountUnderDeletionReview() ?: false
          val isEligibleForDeletion = response.data()?.currentUser()?.user()?.eligibleForDeletion() ?: false
          val userAccountDeletion = UserAccountDeletion(isUnderDeletion, isEligibleForDeletion)
          userAccountDeletionEligibility.value = userAccountDeletion
        }, {
          isLoading.value = false
          // On failure, the message goes to networkError for the UI, and the eligibility value is
          // left as it was.
          networkError.value = it.localizedMessage
          Timber.e(it)
        }, {
          isLoading.value = false
        }))
  }
}
