/*
 * Only inflates activity_service_search after BaseActivity's own setup; this class keeps no state
 * and handles no navigation or results itself.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch

import android.os.Bundle
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

/**
 * Hosts ServiceSearchFragment, which shares this activity's LeadServicesViewModel.
 */
class ServiceSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_search)
    }
}
