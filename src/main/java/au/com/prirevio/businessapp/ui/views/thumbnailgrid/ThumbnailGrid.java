/*
 * Compound view that shows job photos as a thumbnail grid, which collapses to six items and offers
 * a toggle to show all or fewer. setThumbnailItems stores the list and calls refresh, which
 * rebuilds the layout manager and adapter from the list size and the expanded flag. The toggle
 * flips that flag, refreshes again and posts a tracking event on the Otto bus. Tapping a thumbnail
 * opens the photo viewer with the full list and the tapped index.
 */
package au.com.prirevio.businessapp.ui.views.thumbnailgrid;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.photoviewer.PhotoViewerActivity;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailAdapter.ThumbnailItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class ThumbnailGrid extends LinearLayout implements ThumbnailAdapter.OnItemClickListener {

    private static final int MAX_COLLAPSED_COUNT = 6;

    private ArrayList<ThumbnailItem> mThumbnailItems;

    @BindView(R.id.txt_no_photos)
    TextView mTxtNoPhotos;

    @BindView(R.id.rcv_thumbnail_grid)
    RecyclerView mRcvThumbnailGrid;

    @BindView(R.id.txt_show_all_photos)
    TextView mTxtShowAllPhotos;

    @Inject
    Bus mBusEvent;

    private boolean mExpanded = false;

    public ThumbnailGrid(Context context) {
        super(context);
        init();
    }

    public ThumbnailGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The hosting context must be a BaseActivity, because init casts it to reach the activity
     * component that injects the bus; any other context makes that cast throw.
     */
    private void init() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_thumbnail_grid, this, true);
        ButterKnife.bind(this, this);

        // With nested scrolling off, an enclosing scroll container handles the scrolling, so the
        // grid moves with the page instead of scrolling on its own.
        mRcvThumbnailGrid.setNestedScrollingEnabled(false);

        ((BaseActivity) getContext()).activityComponent().inject(this);

    }

    /**
     * The list must be non-null, since refresh reads its size at once. Each call replaces the
     * toggle's click listener and keeps the current expanded state.
     */
    public void setThumbnailItems(ArrayList<ThumbnailItem> thumbnailItems) {

        mThumbnailItems = thumbnailItems;

        refresh(false);

        mTxtShowAllPhotos.setOnClickListener(view -> {
            mExpanded = !mExpanded;
            refresh(true);
        });

    }

    private void refresh(boolean userClicked) {

        mTxtNoPhotos.setVisibility((mThumbnailItems.size() > 0) ? GONE : VISIBLE);

        // Columns equal the item count for one or two photos and are three otherwise, including
        // for an empty list: 1 item gives 1 column, 2 give 2, and 0 or 5 give 3.
        int columns = ((mThumbnailItems.size() < 3) && (mThumbnailItems.size() != 0)) ? mThumbnailItems.size() : 3;
        mRcvThumbnailGrid.setLayoutManager(new GridLayoutManager(getContext(), columns));

        // A list of 5 shows all 5. With 10 photos the cap is 6 when collapsed and 10 when
        // expanded. Exactly 6 photos take the second branch, which still shows all six.
        if (mExpanded || (mThumbnailItems.size() < MAX_COLLAPSED_COUNT)) {
            mRcvThumbnailGrid.setAdapter(new ThumbnailAdapter(mThumbnailItems, this, mThumbnailItems.size()));
        } else {
            mRcvThumbnailGrid.setAdapter(new ThumbnailAdapter(mThumbnailItems, this, MAX_COLLAPSED_COUNT));
        }

        mTxtShowAllPhotos.setText(mExpanded ? R.string.show_less : R.string.show_all);

        // The toggle appears only for more than six photos, so a list of exactly six never shows
        // it.
        mTxtShowAllPhotos.setVisibility(mThumbnailItems.size() > MAX_COLLAPSED_COUNT ? VISIBLE : GONE);

        if (userClicked) {
            // Posting to the main looper sends the tracking event after the current click handling
            // returns, and the event carries the new state.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mBusEvent.post(new BusEvent.AttachmentTracking(mExpanded ? "show_all" : "show_less",
                            null,
                            null));
                }
            });
        }
    }

    @Override
    public void onItemClick(ArrayList<ThumbnailItem> thumbnailItems, int position) {
        Intent intent = new Intent(getContext(), PhotoViewerActivity.class);
        // This is the adapter's full list, not the collapsed subset, so the viewer can page
        // through every photo.
        intent.putParcelableArrayListExtra("photoUrls", thumbnailItems);
        intent.putExtra("currentIndex", position);
        getContext().startActivity(intent);
    }
}
