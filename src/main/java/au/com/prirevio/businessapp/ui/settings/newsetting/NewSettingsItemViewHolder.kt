/*
 * Binds one settings row: it sets the icon and title, forwards taps with the holder's adapter
 * position, and replays a quick slide-in animation on the title at every bind.
 */
package au.com.prirevio.businessapp.ui.settings.newsetting

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R

class NewSettingsItemViewHolder(var root: View) : RecyclerView.ViewHolder(root) {
    fun bind(image: Drawable?, title: String, clickListener: (Int) -> Unit) {
        root.findViewById<ImageView>(R.id.setting_image_view).setImageDrawable(image)
        root.findViewById<TextView>(R.id.setting_title).text = title

        root.setOnClickListener {
            clickListener(adapterPosition)
        }
        val animationScale = AnimationUtils.loadAnimation(root.context, R.anim.slide_in_left_quick)
        root.findViewById<TextView>(R.id.setting_title).startAnimation(animationScale)
    }

    /**
     * Shows or hides the gap view below the row; the adapter calls this on each bind so a recycled
     * row does not keep a stale gap.
     */
    fun addBottomMargin(add: Boolean) {
        val settingDivider = root.findViewById<View>(R.id.gap)
        settingDivider.visibility = if (add) View.VISIBLE else View.GONE
    }
}
