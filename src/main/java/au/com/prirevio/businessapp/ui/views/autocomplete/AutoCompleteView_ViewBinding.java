/*
 * Binds AutoCompleteView's list, progress bar and no-results text to the views with matching ids
 * under a source view, and clears those fields again on unbind. The single-argument constructor
 * uses the target itself as the source.
 */
package au.com.prirevio.businessapp.ui.views.autocomplete;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AutoCompleteView_ViewBinding implements Unbinder {
  private AutoCompleteView target;

  public AutoCompleteView_ViewBinding(AutoCompleteView target) {
    this(target, target);
  }

  public AutoCompleteView_ViewBinding(AutoCompleteView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, and
    // names the field in its message.
    target.mRcvAutocomplete = Utils.findRequiredViewAsType(source, R.id.rcv_autocomplete, "field 'mRcvAutocomplete'", RecyclerView.class);
    target.mPrgLoading = Utils.findRequiredViewAsType(source, R.id.prg_loading, "field 'mPrgLoading'", ProgressBar.class);
    target.mTxtNoResults = Utils.findRequiredViewAsType(source, R.id.txt_no_results, "field 'mTxtNoResults'", TextView.class);
  }

  @Override
  public void unbind() {
    AutoCompleteView target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvAutocomplete = null;
    target.mPrgLoading = null;
    target.mTxtNoResults = null;
  }
}
