/*
 * RecyclerView adapter that shows photo thumbnails up to a maximum count, together with the
 * parcelable item type that carries each photo's data. Each bound row either shows a fixed flagged
 * icon or loads the thumbnail URL with Glide and a cross-fade. The row then gets a click handler
 * that reports the whole list and the item's index to the listener. ThumbnailItem writes and reads
 * its fields in one fixed order, so it can travel inside an Intent.
 */
package au.com.prirevio.businessapp.ui.views.thumbnailgrid;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailGridViewHolder> {

    /**
     * Upper bound on the rows shown; items beyond it stay in the list but are never bound.
     */
    private int mMaxSize;
    private ArrayList<ThumbnailItem> mThumbnails;

    private OnItemClickListener mListener;

    public ThumbnailAdapter(ArrayList<ThumbnailItem> thumbnails, OnItemClickListener listener, int maxSize) {
        mThumbnails = thumbnails;
        mListener = listener;
        mMaxSize = maxSize;
    }

    @Override
    public int getItemCount() {
        // Returns the smaller of the list size and mMaxSize: 10 items with a max of 6 give 6, and
        // 4 items give 4.
        return (mThumbnails.size() > mMaxSize) ? mMaxSize : mThumbnails.size();
    }

    @Override
    public ThumbnailGridViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.view_thumbnail, viewGroup, false);
        return new ThumbnailGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThumbnailGridViewHolder vh, int position) {

        ThumbnailItem thumbnailItem = mThumbnails.get(position);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();

        // Clearing first cancels any Glide load still pending for a recycled holder, so a
        // late-arriving image cannot replace the flagged icon.
        if (thumbnailItem.isFlagged()) {
            Glide.with(vh.imgThumbnail.getContext()).clear(vh.imgThumbnail);
            vh.imgThumbnail.setImageResource(R.drawable.ic_holo_flagged);
        } else {
            Glide.with(vh.imgThumbnail.getContext())
                    .load(thumbnailItem.mThumbnailUrl)
                    .transition(transitionOptions)
                    .into(vh.imgThumbnail);
        }

        // The click handler is set again on every bind because holders are reused for different
        // positions.
        vh.bind(mThumbnails.get(position), mListener);
    }

    public interface OnItemClickListener {
        void onItemClick(ArrayList<ThumbnailItem> thumbnails, int position);
    }

    class ThumbnailGridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_thumbnail)
        public ImageView imgThumbnail;

        public ThumbnailGridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ThumbnailItem thumbnail, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is looked up at click time with indexOf. ThumbnailItem does not
                    // override equals, so the lookup matches by identity and finds this exact
                    // object. The listener receives the full list, not only the rows shown.
                    listener.onItemClick(mThumbnails, mThumbnails.indexOf(thumbnail));
                }
            });
        }

    }

    /**
     * Data for one photo: thumbnail and full-size URLs, caption, flagged state, job id, attachment
     * id and question id. Only the flag can change after construction, through setIsFlagged.
     */
    public static class ThumbnailItem implements Parcelable {

        private String mThumbnailUrl;
        private String mFullSizeUrl;
        private String mJobId;
        private String mCaption;
        private boolean mIsFlagged;
        private int mAttachmentId;
        private int mQuestionId;

        public ThumbnailItem(String thumbnailUrl, String fullSizeUrl, String caption, boolean isFlagged, String jobId, int attachmentId, int questionId) {
            mThumbnailUrl = thumbnailUrl;
            mFullSizeUrl = fullSizeUrl;
            mCaption = caption;
            mIsFlagged = isFlagged;
            mJobId = jobId;
            mAttachmentId = attachmentId;
            mQuestionId = questionId;
        }

        public String getFullSizeUrl() {
            return mFullSizeUrl;
        }

        public String getCaption() {
            return mCaption;
        }

        public boolean isFlagged() {
            return mIsFlagged;
        }

        public String getJobId() {
            return mJobId;
        }

        public int getAttachmentId() {
            return mAttachmentId;
        }

        public void setIsFlagged(boolean isFlagged) {
            mIsFlagged = isFlagged;
        }

        public int getQuestionId() {
            return mQuestionId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; changing one order
         * without the other would shift every later field. The flag travels as a byte, 1 for true
         * and 0 for false.
         */
        protected ThumbnailItem(Parcel in) {
            mThumbnailUrl = in.readString();
            mFullSizeUrl = in.readString();
            mCaption = in.readString();
            mIsFlagged = in.readByte() != 0;
            mJobId = in.readString();
            mAttachmentId = in.readInt();
            mQuestionId = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mThumbnailUrl);
            dest.writeString(mFullSizeUrl);
            dest.writeString(mCaption);
            dest.writeByte((byte) (mIsFlagged ? 1 : 0));
            dest.writeString(mJobId);
            dest.writeInt(mAttachmentId);
            dest.writeInt(mQuestionId);
        }

        /**
         * Android uses this to rebuild items from a Parcel, for example when an ArrayList of them
         * is read back from Intent extras.
         */
        public static final Creator<ThumbnailItem> CREATOR = new Creator<ThumbnailItem>() {
            @Override
            public ThumbnailItem createFromParcel(Parcel in) {
                return new ThumbnailItem(in);
            }

            @Override
            public ThumbnailItem[] newArray(int size) {
                return new ThumbnailItem[size];
            }
        };

    }

}
