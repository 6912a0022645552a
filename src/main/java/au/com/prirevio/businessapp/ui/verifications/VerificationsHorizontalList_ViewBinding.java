/*
 * Binds the horizontal list's container LinearLayout by id and clears it on unbind. The
 * one-argument constructor treats the view itself as the source to search.
 */
package au.com.prirevio.businessapp.ui.verifications;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VerificationsHorizontalList_ViewBinding implements Unbinder {
  private VerificationsHorizontalList target;

  @UiThread
  public VerificationsHorizontalList_ViewBinding(VerificationsHorizontalList target) {
    this(target, target);
  }

  @UiThread
  public VerificationsHorizontalList_ViewBinding(VerificationsHorizontalList target, View source) {
    this.target = target;

    // Fails with an error naming the field if verifications_container is missing or is not a
    // LinearLayout.
    target.mVerificationsContainer = Utils.findRequiredViewAsType(source, R.id.verifications_container, "field 'mVerificationsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationsHorizontalList target = this.target;
    // A second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerificationsContainer = null;
  }
}
