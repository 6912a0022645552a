/*
 * Binds FreeQuoteFragment's views from a source view and connects the send button to
 * finalizeQuote. The constructor looks each view up by id and assigns it to the fragment. unbind
 * nulls those fields and removes the click listener, and it can run only once.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FreeQuoteFragment_ViewBinding implements Unbinder {
  private FreeQuoteFragment target;

  /**
   * Kept so that unbind can remove the click listener from the send button.
   */
  private View view7f0a0106;

  public FreeQuoteFragment_ViewBinding(final FreeQuoteFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout.
    target.mFreeQuoteView = Utils.findRequiredViewAsType(source, R.id.view_free_quote, "field 'mFreeQuoteView'", FreeQuoteView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'finalizeQuote'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", Button.class);
    view7f0a0106 = view;
    // A debouncing listener, so a quick double tap does not call finalizeQuote twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finalizeQuote();
      }
    });
    target.mPrgLoading = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mPrgLoading'", ProgressBar.class);
    target.mScrContent = Utils.findRequiredViewAsType(source, R.id.scrContent, "field 'mScrContent'", ScrollView.class);
  }

  @Override
  public void unbind() {
    FreeQuoteFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFreeQuoteView = null;
    target.mBtnSend = null;
    target.mPrgLoading = null;
    target.mScrContent = null;

    // Clearing the listener stops the button from holding a reference to the fragment after
    // unbind.
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
  }
}
