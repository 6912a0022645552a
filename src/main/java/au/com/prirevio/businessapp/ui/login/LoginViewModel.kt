/*
 * Loads the users available for switching from the GraphQL API and publishes them through the
 * userSwitcher LiveData. The dependencies are injected from the app component during construction,
 * so they are set before any method runs. Every subscription is kept in a CompositeDisposable,
 * which is disposed when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.util.RxEventBus
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject

class LoginViewModel : ViewModel() {
    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var graphqlApi: GraphqlApi

    @Inject
    lateinit var rxEventBus: RxEventBus

    private val disposables = CompositeDisposable()


    private var gson: Gson = Gson()
    var userSwitcher: MutableLiveData<StagingUsers> = MutableLiveData()

    init {
        // This must run in init, because reading a lateinit field before injection throws
        // UninitializedPropertyAccessException.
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
     * The request runs on the io scheduler and the result arrives on the main thread, which is why
     * setting value directly on the LiveData is allowed.
     */
    fun getSwitchUsers() {
        disposables.add(
            graphqlApi.getSwitchUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Round-trip the response data through JSON to map it onto StagingUsers
                    val obj = JSONObject(gson.toJson(it.data()))
                    val users: StagingUsers =
                        gson.fromJson(obj.toString(), StagingUsers::class.java)
                    this.userSwitcher.value = users

                }, {

                })
        )
    }
}
