/*
 * Holds a DataManager injected through its setter and a CompositeDisposable for Rx subscriptions,
 * which is disposed in onCleared when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.analytics

import androidx.lifecycle.ViewModel
import au.com.prirevio.businessapp.data.DataManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ReviewsAnalyticsViewModel: ViewModel() {

    @set:Inject
    lateinit var dataManager: DataManager
    private val disposables = CompositeDisposable()



    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) disposables.dispose()
    }
}
