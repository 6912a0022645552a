/*
 * Shows a horizontally scrolling row of social media links inside a custom layout inflated from
 * view_social_media. Callers pass the whole link list to setupSocialMedia, which drops entries
 * without a URL and gives the rest to a new SocialMediaAdapter on the inner RecyclerView.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.SocialMediaLink

class SocialMediaView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    init {
        View.inflate(context, R.layout.view_social_media, this)
    }

    fun setupSocialMedia(items: List<SocialMediaLink>) {

        val socialMediaLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val socialMediaAdapter = SocialMediaAdapter()

        // Links whose url is null or empty are removed, so three links with one blank url show as
        // two.
        socialMediaAdapter.items =
            items.filterNot {
                it.url.isNullOrEmpty()
            }
        findViewById<RecyclerView>(R.id.social_media_recycler_view).layoutManager =
            socialMediaLayoutManager
        findViewById<RecyclerView>(R.id.social_media_recycler_view).adapter =
            socialMediaAdapter
    }
}
