/*
 * A Groupie list row that shows one team member's name under a fixed role label and passes that
 * member's email to clickListener when the row is tapped.
 */
package au.com.prirevio.businessapp.ui.login

import android.content.Context
import android.view.View
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemTeamMemberBinding
import com.xwray.groupie.viewbinding.BindableItem

class TeamMemberItem (
    var context: Context?,
    var teamMember: TeamMembers,
    var clickListener: ((email: String) -> Unit)?
): BindableItem<ItemTeamMemberBinding>() {

    override fun initializeViewBinding(view: View): ItemTeamMemberBinding {
        return ItemTeamMemberBinding.bind(view)
    }

    override fun bind(view: ItemTeamMemberBinding, position: Int) {
        view.teamMemberName.text = teamMember.name
        // With a null context, the role text is set to null and the label shows empty.
        view.teamMemberRole.text = context?.resources?.getString(R.string.team_member)
        view.teamMemberItem.setOnClickListener {
            // Taps on a member with no email are ignored, and so are taps when the listener is
            // null.
            teamMember.email?.let { email -> clickListener?.invoke(email) }
        }
    }

    override fun getLayout() = R.layout.item_team_member

}
