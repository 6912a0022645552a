/*
 * A custom LinearLayout that shows a quote's job photos as a four-column grid and opens the photo
 * navigator when one is tapped. On construction it inflates view_photo_grid_list into itself,
 * creates and attaches its own presenter, and injects through the hosting BaseActivity. Callers
 * then pass a quote to initWithData. If the job has attachments, the presenter calls
 * showPhotoGridList to reveal the container and set the title, then populatePhotoGridList to build
 * the adapter and grid.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.photos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.data.models.QuestionModel
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.PhotoNavigatorActivity
import au.com.prirevio.businessapp.ui.jobs.details.components.photos.adapter.PhotoGridListAdapter
import au.com.prirevio.businessapp.ui.jobs.details.components.photos.adapter.PhotoGridListSpacer

class PhotoGridListView: LinearLayout, PhotoGridListMvpView {

    lateinit var photoGridListAdapter: PhotoGridListAdapter

    var mContext: Context? = null
    var mPhotoGridListPresenter : PhotoGridListPresenter? = null
    private var layoutManager: GridLayoutManager? = null

    constructor(context: Context): super(context) {
        init(context)
    }

    constructor(context: Context, atts: AttributeSet): super(context, atts) {
        init(context)
    }

    private fun init(context: Context) {
        this.mContext = context
        mPhotoGridListPresenter = PhotoGridListPresenter()
        mPhotoGridListPresenter?.attachView(this)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_photo_grid_list, this, true)

        // Throws ClassCastException if the view is created with a context that is not a
        // BaseActivity.
        val baseActivity = context as BaseActivity
        baseActivity.activityComponent().inject(this)
    }

    fun initWithData(quote: PrepareQuoteResponseModel.Quote?) {
        mPhotoGridListPresenter?.getPhotos(quote)
    }

    override fun showPhotoGridList(count: Int) {
        findViewById<LinearLayout>(R.id.lin_container_photo_grid_list).visibility = View.VISIBLE
        // The title resource is a format string taking the count; with 3 attachments, 3 is
        // substituted into it.
        findViewById<TextView>(R.id.text_view_title).text = String.format(resources.getString(R.string.grid_photo_list_title), count)
    }

    override fun populatePhotoGridList(attachments: List<QuestionModel.Attachment>) {
        // Every call creates a new adapter and layout manager, and addItemDecoration below adds to
        // any spacer already present instead of replacing it.
        photoGridListAdapter = PhotoGridListAdapter(context)
        findViewById<RecyclerView>(R.id.recycler_view_grid_photos).adapter = photoGridListAdapter
        // Turned off so the grid does not take part in nested scrolling with a scrolling parent.
        findViewById<RecyclerView>(R.id.recycler_view_grid_photos).isNestedScrollingEnabled = false

        layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.recycler_view_grid_photos).layoutManager = layoutManager
        // The first argument repeats the span count of 4 set above; 32 and false are passed to
        // PhotoGridListSpacer as they are.
        findViewById<RecyclerView>(R.id.recycler_view_grid_photos).addItemDecoration(PhotoGridListSpacer(4, 32, false))

        photoGridListAdapter.setAttachments(attachments)
        // Needed because the attachments are set after the adapter is attached to the
        // RecyclerView.
        photoGridListAdapter.notifyDataSetChanged()
        // The handler gets the tapped position and passes it, together with the full attachments
        // list, to build the navigator intent.
        photoGridListAdapter.setOnItemClickHandler {
            mContext!!.startActivity(PhotoNavigatorActivity.getIntent(mContext!!, it, attachments))
        }
    }
}
