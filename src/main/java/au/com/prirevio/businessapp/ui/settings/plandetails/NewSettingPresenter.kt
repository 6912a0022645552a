/*
 * Loads plan details for the settings screen. Each request fetches from DataManager on the IO
 * scheduler and delivers the result on the main thread to the attached view. Requests are kept in
 * a CompositeDisposable so that detaching cancels any that are still running.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.ui.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NewSettingPresenter @Inject constructor(var dataManager: DataManager) : BasePresenter<NewSettingMvpView>() {
    private val disposable = CompositeDisposable()

    /**
     * clear() cancels pending requests but keeps the container usable, so a later attachView
     * followed by updatePlanDetail can still add new subscriptions.
     */
    override fun detachView() {
        super.detachView()
        if (!disposable.isDisposed) {
            disposable.clear()
        }
    }

    /**
     * The error text falls back from localizedMessage to message to an empty string, so the view
     * never gets null.
     */
    fun updatePlanDetail(planId: String) {
        disposable.add(
                dataManager.getPlanDetail(planId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( { model ->
                            mvpView.updatedPlanDetail(model)
                        }, { error ->
                            mvpView.errorUpdatePlanDetail(error.localizedMessage ?: error.message ?: "")
                        })
        )
    }
}
