/*
 * Wires the two text views of one service-area row into its view holder and releases them again.
 * The constructor finds each view by id in the row's root view and stores it on the holder. Unbind
 * clears those fields and the stored holder, so a second unbind call throws IllegalStateException.
 */
package au.com.prirevio.businessapp.ui.registration.step1.service_area_search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceAreaAdapter$LocationViewHolder_ViewBinding implements Unbinder {
  private ServiceAreaAdapter.LocationViewHolder target;

  @UiThread
  public ServiceAreaAdapter$LocationViewHolder_ViewBinding(ServiceAreaAdapter.LocationViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_category_name, "field 'txtName'", TextView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAreaAdapter.LocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtHeader = null;
  }
}
