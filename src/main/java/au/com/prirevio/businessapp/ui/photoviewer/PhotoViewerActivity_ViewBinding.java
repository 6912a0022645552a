/*
 * Looks up PhotoViewerActivity's pager and page indicator by id under a root view, by default the
 * window's decor view, and stores them in its fields; unbind nulls them again.
 * findRequiredViewAsType throws if either view is missing or of the wrong type.
 */
package au.com.prirevio.businessapp.ui.photoviewer;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotoViewerActivity_ViewBinding implements Unbinder {
  private PhotoViewerActivity target;

  public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target, View source) {
    this.target = target;

    target.mPgrPhotos = Utils.findRequiredViewAsType(source, R.id.pgr_photos, "field 'mPgrPhotos'", ViewPager.class);
    target.mTxtIndicator = Utils.findRequiredViewAsType(source, R.id.txt_indicator, "field 'mTxtIndicator'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoViewerActivity target = this.target;
    // Works once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPgrPhotos = null;
    target.mTxtIndicator = null;
  }
}
