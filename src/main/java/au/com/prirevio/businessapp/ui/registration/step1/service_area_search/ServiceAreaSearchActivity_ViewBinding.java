/*
 * Connects ServiceAreaSearchActivity's layout to its fields and its text-change handler, and
 * undoes both. The one-argument constructor binds against the window's decor view, so it must run
 * after setContentView. The search field is found once, cast to ClearableEditText for the field,
 * and given a TextWatcher that forwards only afterTextChanged to afterSearchTextChanged. The view
 * and watcher are kept so that unbind removes that same watcher. A second unbind call throws
 * IllegalStateException.
 */
package au.com.prirevio.businessapp.ui.registration.step1.service_area_search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.ClearableEditText;
import au.com.prirevio.businessapp.ui.views.autocomplete.AutoCompleteView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceAreaSearchActivity_ViewBinding implements Unbinder {
  private ServiceAreaSearchActivity target;

  private View txtSearchView;

  private TextWatcher txtSearchTextWatcher;

  @UiThread
  public ServiceAreaSearchActivity_ViewBinding(ServiceAreaSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAreaSearchActivity_ViewBinding(final ServiceAreaSearchActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_search, "field 'mTxtSearch' and method 'afterSearchTextChanged'");
    target.mTxtSearch = Utils.castView(view, R.id.txt_search, "field 'mTxtSearch'", ClearableEditText.class);
    txtSearchView = view;
    txtSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterSearchTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(txtSearchTextWatcher);
    target.mACVLocations = Utils.findRequiredViewAsType(source, R.id.vw_autocomplete, "field 'mACVLocations'", AutoCompleteView.class);
    target.mPrgLoading = Utils.findRequiredViewAsType(source, R.id.prg_loading, "field 'mPrgLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAreaSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtSearch = null;
    target.mACVLocations = null;
    target.mPrgLoading = null;

    ((TextView) txtSearchView).removeTextChangedListener(txtSearchTextWatcher);
    txtSearchTextWatcher = null;
    txtSearchView = null;
  }
}
