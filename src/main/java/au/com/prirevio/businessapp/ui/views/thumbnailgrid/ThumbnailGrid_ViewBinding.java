/*
 * Binds ThumbnailGrid's no-photos text, grid RecyclerView and show-all toggle to the views with
 * matching ids under a source view, and nulls them on unbind.
 */
package au.com.prirevio.businessapp.ui.views.thumbnailgrid;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThumbnailGrid_ViewBinding implements Unbinder {
  private ThumbnailGrid target;

  public ThumbnailGrid_ViewBinding(ThumbnailGrid target) {
    this(target, target);
  }

  public ThumbnailGrid_ViewBinding(ThumbnailGrid target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain all three views.
    target.mTxtNoPhotos = Utils.findRequiredViewAsType(source, R.id.txt_no_photos, "field 'mTxtNoPhotos'", TextView.class);
    target.mRcvThumbnailGrid = Utils.findRequiredViewAsType(source, R.id.rcv_thumbnail_grid, "field 'mRcvThumbnailGrid'", RecyclerView.class);
    target.mTxtShowAllPhotos = Utils.findRequiredViewAsType(source, R.id.txt_show_all_photos, "field 'mTxtShowAllPhotos'", TextView.class);
  }

  @Override
  public void unbind() {
    ThumbnailGrid target = this.target;
    // Unbind may run only once; calling it again throws because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtNoPhotos = null;
    target.mRcvThumbnailGrid = null;
    target.mTxtShowAllPhotos = null;
  }
}
