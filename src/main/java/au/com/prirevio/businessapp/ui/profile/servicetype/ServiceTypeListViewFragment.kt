/*
 * Adds no behaviour of its own to the shared service list fragment: it only sets the service kind
 * to SERVICE_TYPE.
 */
package au.com.prirevio.businessapp.ui.profile.servicetype

import au.com.prirevio.businessapp.ui.profile.BaseServiceListViewFragment
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceKind

class ServiceTypeListViewFragment : BaseServiceListViewFragment() {

    override var serviceKind: ServiceKind? = ServiceKind.SERVICE_TYPE

}
