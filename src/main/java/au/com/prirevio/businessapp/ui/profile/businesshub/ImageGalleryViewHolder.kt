/*
 * Fills the image gallery card of the business hub from a list of portfolio images. With images,
 * it shows a four-column photo grid, hides the add prompt, and opens a photo viewer positioned on
 * the tapped image. With none, it shows the add button and description instead. Both the add
 * button and the edit link call the listener's onEditImageGalleryClick.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.androidapp.ui.messages.adapter.PhotoGridAdapter
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.Portfolio
import au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.PhotoNavigatorActivity
import au.com.prirevio.businessapp.ui.jobs.details.components.photos.adapter.PhotoGridListSpacer

class ImageGalleryViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    fun bind(portfolios: List<Portfolio>, listener: BusinessHubListener) {
        if (portfolios.isNotEmpty()) {
            root.findViewById<TextView>(R.id.edit_image_gallery).visibility = View.VISIBLE
            root.findViewById<Button>(R.id.image_gallery_add).visibility = View.GONE
            root.findViewById<TextView>(R.id.image_gallery_desc).visibility = View.GONE
            root.findViewById<RecyclerView>(R.id.recycler_view_portfolio).visibility = View.VISIBLE
            if (portfolios.isNotEmpty()) {
                root.findViewById<ConstraintLayout>(R.id.container_business_profile_portfolio).visibility = View.VISIBLE

                // A new adapter wraps the current list on each bind.
                val adapter = PhotoGridAdapter(root.context, portfolios, 8)

                root.findViewById<RecyclerView>(R.id.recycler_view_portfolio).adapter = adapter

                root.findViewById<RecyclerView>(R.id.recycler_view_portfolio).isNestedScrollingEnabled = false

                // The grid uses four columns, matching the spanCount given to the spacer below.
                root.findViewById<RecyclerView>(R.id.recycler_view_portfolio).layoutManager = GridLayoutManager(root.context, 4)

                // Checking the decoration count keeps repeated binds from stacking extra spacers,
                // which would widen the gaps each time.
                if (root.findViewById<RecyclerView>(R.id.recycler_view_portfolio).itemDecorationCount < 1) {
                    root.findViewById<RecyclerView>(R.id.recycler_view_portfolio).addItemDecoration(PhotoGridListSpacer(
                        spanCount = 4,
                        spacing = 32,
                        includeEdge = false,
                    ))
                }

                adapter.notifyDataSetChanged()

                // The viewer gets both the tapped item and the whole list so it can page through
                // every portfolio image.
                adapter.setOnItemClickHandler {
                    root.context.startActivity(
                        PhotoNavigatorActivity.getIntentForPortfolios(
                            root.context, it, portfolios
                        )
                    )
                }
            }
        } else {
            // Empty state: the grid is hidden and the add prompt shown, so only the add button and
            // description remain for the user.
            root.findViewById<TextView>(R.id.edit_image_gallery).visibility = View.GONE
            root.findViewById<Button>(R.id.image_gallery_add).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.image_gallery_desc).visibility = View.VISIBLE
            root.findViewById<RecyclerView>(R.id.recycler_view_portfolio).visibility = View.GONE
        }

        root.findViewById<Button>(R.id.image_gallery_add).setOnClickListener {
            listener.onEditImageGalleryClick()
        }

        root.findViewById<TextView>(R.id.edit_image_gallery).setOnClickListener {
            listener.onEditImageGalleryClick()
        }
    }
}
