/*
 * ViewModel that receives its DataManager by field injection from the application component at
 * construction and disposes its own subscriptions when cleared.
 */
package au.com.prirevio.businessapp.ui.messages

import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MsgsViewModel : ViewModel() {

    /**
     * The setter is the injection target, filled by initDagger; reading before then throws
     * UninitializedPropertyAccessException.
     */
    @set:Inject
    lateinit var dataManager: DataManager

    private val disposables = CompositeDisposable()

    init {
        initDagger()
    }

    override fun onCleared() {
        super.onCleared()
        // Once disposed, the composite immediately disposes anything added later.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    private fun directMessageNotification() {
    }
}
