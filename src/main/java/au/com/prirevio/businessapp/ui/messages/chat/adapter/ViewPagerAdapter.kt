package au.com.prirevio.businessapp.ui.messages.chat.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import au.com.prirevio.businessapp.R

/**
 * The chat's two tabs: the conversation, then the job details.
 */
class ViewPagerAdapter(
    manager: FragmentManager,
    private val context: Context,
    private val chatFragment: Fragment,
    private val jobDetailsFragment: Fragment
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = if (position == 0) chatFragment else jobDetailsFragment

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.chat_tab_messages else R.string.chat_tab_job_details)
}
