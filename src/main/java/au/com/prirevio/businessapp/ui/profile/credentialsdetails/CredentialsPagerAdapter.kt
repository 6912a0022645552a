/*
 * Builds one CredentialsFragment tab for each CredentialType in enum order and titles each tab
 * with that type's title text; only the visible fragment is resumed.
 */
package au.com.prirevio.businessapp.ui.profile.credentialsdetails

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CredentialsPagerAdapter(val context: Context?, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        // Position indexes values() directly, so it must lie in 0 until getCount().
        return CredentialsFragment.newInstance(CredentialType.values()[position])
    }

    override fun getCount(): Int {
        return CredentialType.values().size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return CredentialType.values()[position].title(context)
    }
}
