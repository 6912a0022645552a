/*
 * Binds one social media link to a row by loading the matching bundled icon drawable into the
 * social_media_image view with Glide. The link's platform string picks the icon through a when
 * over six constant names.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.SocialMediaLink
import com.bumptech.glide.Glide

class SocialMediaViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    /**
     * These are the platform values that bind compares against. Matching is exact and
     * case-sensitive, so "Facebook" matches none of them.
     */
    companion object {
        const val FACEBOOK = "facebook"
        const val LINKEDIN = "linkedin"
        const val INSTAGRAM = "instagram"
        const val TWITTER = "twitter"
        const val YOUTUBE = "youtube"
        const val PINTEREST = "pinterest"

    }

    /**
     * Called for each row. Every branch looks up the image view again with findViewById and loads
     * the icon with root's context.
     */
    fun bind(item: SocialMediaLink) {
        // There is no else branch, so a platform equal to none of the six constants loads nothing
        // and leaves the image view as it is.
        when (item.platform) {
            YOUTUBE -> {
                Glide.with(root.context)
                    .load(R.drawable.ic_youtube)
                    .into(root.findViewById(R.id.social_media_image))
            }
            TWITTER -> {
                Glide.with(root.context)
                    .load(R.drawable.ic_twitter)
                    .into(root.findViewById(R.id.social_media_image))
            }
            PINTEREST -> {
                Glide.with(root.context)
                    .load(R.drawable.ic_pinterest)
                    .into(root.findViewById(R.id.social_media_image))
            }
            INSTAGRAM -> {
                Glide.with(root.context)
                    .load(R.drawable.ic_instagram)
                    .into(root.findViewById(R.id.social_media_image))
            }
            FACEBOOK -> {
                Glide.with(root.context)
                    .load(R.drawable.ic_facebook)
                    .into(root.findViewById(R.id.social_media_image))
            }
            LINKEDIN -> {
                Glide.with(root.context)
                    .load(R.drawable.ic_linkedin)
                    .into(root.findViewById(R.id.social_media_image))
            }
        }
    }
}
