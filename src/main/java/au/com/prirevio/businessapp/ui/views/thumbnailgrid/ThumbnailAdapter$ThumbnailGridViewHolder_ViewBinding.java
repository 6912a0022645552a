/*
 * Binds the thumbnail ImageView of ThumbnailAdapter's view holder from its item view and nulls it
 * on unbind. A missing or wrongly typed img_thumbnail view makes the constructor throw. unbind may
 * run only once; a second call throws IllegalStateException because the target has already been
 * cleared.
 */
package au.com.prirevio.businessapp.ui.views.thumbnailgrid;

import android.view.View;
import android.widget.ImageView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThumbnailAdapter$ThumbnailGridViewHolder_ViewBinding implements Unbinder {
  private ThumbnailAdapter.ThumbnailGridViewHolder target;

  public ThumbnailAdapter$ThumbnailGridViewHolder_ViewBinding(
      ThumbnailAdapter.ThumbnailGridViewHolder target, View source) {
    this.target = target;

    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'imgThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThumbnailAdapter.ThumbnailGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumbnail = null;
  }
}
