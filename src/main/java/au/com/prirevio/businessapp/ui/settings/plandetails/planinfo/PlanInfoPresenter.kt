/*
 * Fetches one plan's details by id through DataManager on the io scheduler and hands the model or
 * an error message to the attached view on the main thread. The mvpView null checks drop results
 * once no view is attached.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails.planinfo

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.ui.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PlanInfoPresenter @Inject constructor(var dataManager: DataManager) : BasePresenter<PlanInfoMvpView>() {
    private val disposable = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        // clear rather than dispose keeps the container usable if a view attaches again later.
        disposable.clear()
    }

    fun updatePlanDetail(planId: String) {
        disposable.add(
                dataManager.getPlanDetail(planId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ model ->
                            mvpView?.updatedPlanDetail(model)
                        }, { error ->
                            mvpView?.errorUpdatePlanDetail(error.localizedMessage ?: error.message ?: "")
                        })
        )
    }
}
