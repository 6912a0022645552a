/*
 * A LinearLayout that inflates a photo grid layout into itself and fills its RecyclerView with
 * attachments. initWithData wires a new adapter, a four-column GridLayoutManager and a spacing
 * decoration. It then hands over the list and makes a tapped cell open PhotoNavigatorActivity at
 * that position with the whole list.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.photos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.PhotoNavigatorActivity
import au.com.prirevio.businessapp.ui.jobs.details.components.photos.adapter.PhotoGridListSpacer

class ReviewPhotoGridView : LinearLayout {

    var mContext: Context? = null
    lateinit var adapter: ReviewPhotoGridAdapter
    private lateinit var layoutManager: GridLayoutManager

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, atts: AttributeSet) : super(context, atts) {
        init(context)
    }

    /**
     * Both constructors call this. Passing attachToRoot true adds the inflated views as children
     * of this layout.
     */
    private fun init(context: Context) {
        this.mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_review_photo_grid_list, this, true)
    }

    /**
     * Each call creates a new adapter and layout manager. This can be repeated on the same view,
     * which is why the decoration step below is guarded.
     */
    fun initWithData(attachments: ArrayList<String>) {

        adapter = ReviewPhotoGridAdapter(context!!)
        findViewById<RecyclerView>(R.id.recycler_view_grid_photos).adapter = adapter
        // Nested scrolling is turned off so the grid does not scroll on its own inside a scrolling
        // parent.
        findViewById<RecyclerView>(R.id.recycler_view_grid_photos).isNestedScrollingEnabled = false

        layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.recycler_view_grid_photos).layoutManager = layoutManager

        // Without this check every repeated call would add another spacer, so the gaps between
        // cells would keep growing.
        if (findViewById<RecyclerView>(R.id.recycler_view_grid_photos).itemDecorationCount == 0) {
            findViewById<RecyclerView>(R.id.recycler_view_grid_photos)
                .addItemDecoration(
                    PhotoGridListSpacer(
                        4,
                        32,
                        false
                    )
                )
        }

        // The list is set and then refreshed before any bind happens, so the adapter's non-null
        // requirement for getItemCount is met.
        adapter.setAttachments(attachments)
        adapter.notifyDataSetChanged()
        // A tap at position 2, for example, starts the navigator at index 2 with the same
        // attachments list that was passed in.
        adapter.setOnItemClickHandler { position ->
            mContext!!.startActivity(
                PhotoNavigatorActivity.getIntent(
                    mContext!!,
                    position,
                    attachments
                )
            )
        }
    }
}
