/*
 * Binds the verifications view's RecyclerView field by id and nulls it on unbind. The
 * single-argument constructor searches the view's own hierarchy.
 */
package au.com.prirevio.businessapp.ui.verifications;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VerificationsView_ViewBinding implements Unbinder {
  private VerificationsView target;

  @UiThread
  public VerificationsView_ViewBinding(VerificationsView target) {
    this(target, target);
  }

  @UiThread
  public VerificationsView_ViewBinding(VerificationsView target, View source) {
    this.target = target;

    // A missing rcv_verifications id, or a view that is not a RecyclerView, stops binding with an
    // error naming the field.
    target.mRcvVerifications = Utils.findRequiredViewAsType(source, R.id.rcv_verifications, "field 'mRcvVerifications'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationsView target = this.target;
    // unbind works only once; the nulled target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvVerifications = null;
  }
}
