/*
 * Binds the dialog's lin_container view to mLinContainer and clears that field on unbind. The
 * lookup is required, so a layout without that id fails when the binding is constructed.
 */
package au.com.prirevio.businessapp.ui.settings.notificationsettings;

import android.view.View;
import android.widget.LinearLayout;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseTimezoneDialog_ViewBinding implements Unbinder {
  private ChooseTimezoneDialog target;

  public ChooseTimezoneDialog_ViewBinding(ChooseTimezoneDialog target, View source) {
    this.target = target;

    target.mLinContainer = Utils.findRequiredViewAsType(source, R.id.lin_container, "field 'mLinContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseTimezoneDialog target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinContainer = null;
  }
}
