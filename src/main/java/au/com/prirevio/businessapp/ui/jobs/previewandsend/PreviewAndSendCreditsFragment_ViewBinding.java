/*
 * Binds a PreviewAndSendCreditsFragment to its layout. The loading bar and scroll view are looked
 * up as optional fields. The change-pack and pay-now buttons are required, and their taps are
 * routed to the fragment's changePack and finaliseQuote methods. unbind clears both fields,
 * removes both listeners and refuses a second call.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PreviewAndSendCreditsFragment_ViewBinding implements Unbinder {
  private PreviewAndSendCreditsFragment target;

  /**
   * Kept only so unbind can remove the click listener, since no fragment field holds this button.
   */
  private View changePackView;

  private View finaliseQuoteView;

  public PreviewAndSendCreditsFragment_ViewBinding(final PreviewAndSendCreditsFragment target,
      View source) {
    this.target = target;

    View view;
    // An optional lookup leaves the field null when the layout has no such view, so the fragment
    // must check these fields before using them.
    target.mPrgLoading = Utils.findOptionalViewAsType(source, R.id.prg_loading, "field 'mPrgLoading'", ProgressBar.class);
    target.mScrContent = Utils.findOptionalViewAsType(source, R.id.scr_content, "field 'mScrContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_pack, "method 'changePack'");
    changePackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "method 'finaliseQuote'");
    finaliseQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finaliseQuote();
      }
    });
  }

  @Override
  public void unbind() {
    PreviewAndSendCreditsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrgLoading = null;
    target.mScrContent = null;

    changePackView.setOnClickListener(null);
    changePackView = null;
    finaliseQuoteView.setOnClickListener(null);
    finaliseQuoteView = null;
  }
}
