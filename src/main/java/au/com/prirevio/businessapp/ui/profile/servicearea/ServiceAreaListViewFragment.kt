/*
 * The list page of the service-area screen, reusing the shared list fragment with its kind fixed
 * to SERVICE_AREA.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea

import au.com.prirevio.businessapp.ui.profile.BaseServiceListViewFragment

class ServiceAreaListViewFragment : BaseServiceListViewFragment()  {
    override var serviceKind: ServiceKind? = ServiceKind.SERVICE_AREA
}
