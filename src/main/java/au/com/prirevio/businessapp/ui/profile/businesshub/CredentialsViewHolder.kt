/*
 * Binds a BusinessProfile into the credentials card: CredentialsDetailsView is set up and shown
 * only when the business has categorisedCredentials, and AwardsAndBadgesView is filled and shown
 * only when the awards list is non-empty. In every other case the view is hidden with GONE.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.Award
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile

class CredentialsViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

	fun bind(item: BusinessProfile, listener: BusinessHubListener) {
		if (item.business?.categorisedCredentials != null) {
			item.business?.categorisedCredentials?.let {
				(root.findViewById(R.id.credentials_detail_view) as CredentialsDetailsView).setup(it, listener)
				root.findViewById<CredentialsDetailsView>(R.id.credentials_detail_view).visibility =
					View.VISIBLE
			}
		} else {
			root.findViewById<CredentialsDetailsView>(R.id.credentials_detail_view).visibility =
				View.GONE
		}
		// A null business or null awards makes this comparison false, so the awards view is hidden
		// in those cases as well as for an empty list.
		if (item.business?.awards?.isNotEmpty() == true) {
			(root.findViewById(R.id.awards_and_badges_view) as AwardsAndBadgesView).setupAwardsAndBadges(
				item.business?.awards as List<Award>
			)
			root.findViewById<AwardsAndBadgesView>(R.id.awards_and_badges_view).visibility =
				View.VISIBLE
		} else {
			root.findViewById<AwardsAndBadgesView>(R.id.awards_and_badges_view).visibility =
				View.GONE
		}
	}
}
