/*
 * Callbacks the presenter uses to return a loaded plan, or an error message, to the settings
 * screen.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails

import au.com.prirevio.businessapp.data.models.PlanModel
import au.com.prirevio.businessapp.ui.MvpView

interface NewSettingMvpView : MvpView {

    fun updatedPlanDetail(planModel: PlanModel)
    fun errorUpdatePlanDetail(errorString: String)

}
