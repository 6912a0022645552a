/*
 * Builds ViewPager pages, one per photo URL, using the full-image layout or the pager-item layout
 * depending on isZoomable. Each page loads its photo with Glide and hides its progress bar when
 * the load ends, whether it succeeds or fails. In full-image mode a tap on the photo acts like
 * Back. Otherwise a tap on the page asks the hosting PhotoNavigatorActivity to show the full image
 * for that position. Pages are added to the container when created and removed when destroyed, and
 * the page view itself is the key object the pager tracks.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.viewpager.widget.PagerAdapter

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.PhotoNavigatorActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * When isZoomable is false, activity must be a PhotoNavigatorActivity, or the cast in the click
 * listener throws on tap. mContext is used for inflating and for Glide.
 */
class PhotoNavigatorPagerAdapter(var activity: Activity, var mContext: Context, val photosList: ArrayList<String>,
                                 val isZoomable: Boolean) : PagerAdapter() {

    override fun getCount(): Int {
        return photosList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Inflated with attachToRoot false, because the view is added to the container explicitly
        // further down.
        val view = if (isZoomable) {
            LayoutInflater.from(mContext).inflate(R.layout.photo_navigator_full_image_view, container, false)
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.photo_navigator_pager_item, container, false)
        }

        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)

        val drawableTransitionOptions = DrawableTransitionOptions().crossFade()

        Glide.with(mContext)
                .load(photosList[position])
                .transition(drawableTransitionOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean): Boolean {
                        progressBar.visibility = View.GONE
                        // Returning false lets Glide apply its default failure handling to the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean): Boolean {
                        progressBar.visibility = View.GONE
                        // Returning false lets Glide put the drawable into the photo view.
                        return false
                    }
                })
                .into(view.findViewById<ImageView>(R.id.photo))

        // In full-image mode a tap closes the screen, otherwise it opens the full image
        if (isZoomable) {
            view.findViewById<ImageView>(R.id.photo).setOnClickListener { activity.onBackPressed() }
        } else {
            // The position is captured when the page is created, and the whole list is passed
            // along with it rather than the single URL.
            view.setOnClickListener { (activity as PhotoNavigatorActivity).viewFullImage(position, photosList) }
        }

        // The pager expects instantiateItem to add the page itself; without this the page stays
        // empty.
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the view returned by instantiateItem; the cast throws if the inflated layout's
        // root is not a ViewGroup.
        container.removeView(obj as ViewGroup)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view === obj
    }
}
