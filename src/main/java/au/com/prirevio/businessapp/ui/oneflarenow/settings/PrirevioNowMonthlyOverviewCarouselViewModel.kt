/*
 * Empty view model with no state, obtained by the carousel fragment through ViewModelProviders.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.settings

import androidx.lifecycle.ViewModel

class PrirevioNowMonthlyOverviewCarouselViewModel : ViewModel()
