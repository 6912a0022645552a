/*
 * A Groupie row that shows one portfolio thumbnail. When isSelectEnabled is true it shows a
 * selection overlay; otherwise a tap reports the portfolio id to clickListener. The selection flag
 * is stored on the item itself, so it survives rebinding. Toggling it reports the id to
 * imageSelectListener.
 */
package au.com.prirevio.businessapp.ui.profile.imagegallerydetails

import android.content.Context
import android.view.View

import androidx.core.view.isVisible

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.Portfolio
import au.com.prirevio.businessapp.databinding.ItemImageGalleryBinding
import au.com.prirevio.businessapp.util.GlideHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.xwray.groupie.viewbinding.BindableItem

class ImageGalleryItem(
    var context: Context?,
    var portfolio: Portfolio,
    var isImageSelected: Boolean,
    var isSelectEnabled: Boolean,
    var imageSelectListener: ((Int) -> Unit)?,
    var clickListener: ((Int) -> Unit)?
) : BindableItem<ItemImageGalleryBinding>() {

    override fun initializeViewBinding(view: View): ItemImageGalleryBinding = ItemImageGalleryBinding.bind(view)

    override fun getLayout() = R.layout.item_image_gallery
    override fun bind(view: ItemImageGalleryBinding, position: Int) {
        val transitionOptions = DrawableTransitionOptions().crossFade()

        // With a null context, no thumbnail request is made.
        context?.let {
            Glide.with(it)
                .load(portfolio.thumb)
                .apply(GlideHelper.thumbnailRequestOptions)
                .transition(transitionOptions)
                .into(view.imageGalleryItem)
        }

        // In select mode the overlay shows the item's current selection every time it is bound.
        if (isSelectEnabled) {
            view.selectImageLayout.isVisible = true
            view.imageAlphaLayout.isVisible = isImageSelected
            view.imageSelectedIcon.isVisible = isImageSelected
        } else {
            view.selectImageLayout.isVisible = false
            view.imageGalleryItem.setOnClickListener {
                clickListener?.invoke(portfolio.id)
            }
        }

        // An id of 0 is the only case that shows the loading view.
        view.imageGalleryLoading.isVisible = portfolio.id == 0

        // This listener is attached in both modes, but its layout is visible only in select mode.
        // A tap flips the overlay and isImageSelected together. For example, a selected item
        // becomes unselected with both views hidden. The listener then receives only the id, not
        // the new state, so the caller must track the toggles itself.
        view.selectImageLayout.setOnClickListener {
            if (!isImageSelected) {
                view.imageSelectedIcon.isVisible = true
                view.imageAlphaLayout.isVisible = true
                isImageSelected = true
            } else {
                view.imageSelectedIcon.isVisible = false
                view.imageAlphaLayout.isVisible = false
                isImageSelected = false
            }
            imageSelectListener?.invoke(portfolio.id)
        }
    }
}
