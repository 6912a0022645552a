/*
 * Binds one business row showing the owner's name and a role line, plus a nested list with one
 * TeamMemberItem per team member. Tapping the owner row passes the business user's email to
 * clickListener, and team-member rows forward their email to that same listener. Each item keeps
 * its own GroupieAdapter, which is cleared and refilled on every bind.
 */
package au.com.prirevio.businessapp.ui.login

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemUserSwitcherBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem

class UserSwitcherItem(
    var context: Context?,
    var business: BusinessUsers,
    var clickListener: ((String) -> Unit)?,
) : BindableItem<ItemUserSwitcherBinding>() {

    /**
     * One nested adapter per item, reattached to whichever recycled view this item is bound to.
     */
    private var groupAdapter = GroupieAdapter()

    override fun initializeViewBinding(view: View): ItemUserSwitcherBinding {
        return ItemUserSwitcherBinding.bind(view)
    }

    override fun bind(viewBinding: ItemUserSwitcherBinding, position: Int) {
        with(viewBinding) {
            userSwitcherName.text = business.name
            // Role line is the business name, " - ", then the business_owner string.
            userSwitcherRole.text = business
                .business
                ?.name
                .plus(" - ")
                .plus(
                    context?.resources?.getString(R.string.business_owner),
                )

            businessOwnerItem.setOnClickListener {
                // Does nothing when business.business is null; a missing user or email sends an
                // empty string.
                business.business?.run {
                    clickListener?.invoke(
                        user?.email ?: "",
                    )
                }
            }

            with(viewBinding.teamMemberRecycler) {
                adapter = groupAdapter
                isNestedScrollingEnabled = false
            }

            // Cleared first so rebinding the same item does not duplicate team members.
            groupAdapter.clear()
            business.teamMembers.forEach {
                groupAdapter.add(
                    TeamMemberItem(context, it) { email ->
                        clickListener?.invoke(email)
                    },
                )
                groupAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun getLayout() = R.layout.item_user_switcher
}
