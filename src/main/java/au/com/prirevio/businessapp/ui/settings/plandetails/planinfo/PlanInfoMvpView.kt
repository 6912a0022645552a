/*
 * A plan view implements these two callbacks, one for a fetched PlanModel and one for an error
 * message.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails.planinfo

import au.com.prirevio.businessapp.data.models.PlanModel
import au.com.prirevio.businessapp.ui.MvpView

/**
 * Callbacks the presenter delivers on the main thread after a plan fetch.
 */
interface PlanInfoMvpView : MvpView {

    fun updatedPlanDetail(planModel: PlanModel)
    fun errorUpdatePlanDetail(errorString: String)

}
