/*
 * Binds each annotated view of PreviewQuoteDialog by id. The constructor looks up every view in
 * the inflated source and assigns it to the dialog's field; findRequiredViewAsType throws if a
 * view is missing or has the wrong type, and the error names the field. unbind clears all of those
 * fields and the stored target, so a second unbind throws.
 */
package au.com.prirevio.businessapp.ui.quotes;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PreviewQuoteDialog_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the dialog's fields later; it is null after unbind.
   */
  private PreviewQuoteDialog target;

  public PreviewQuoteDialog_ViewBinding(PreviewQuoteDialog target, View source) {
    this.target = target;

    target.quotesRemaining = Utils.findRequiredViewAsType(source, R.id.quotesRemaining, "field 'quotesRemaining'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.businessName, "field 'businessName'", TextView.class);
    target.newToPrirevioText = Utils.findRequiredViewAsType(source, R.id.newToPrirevioText, "field 'newToPrirevioText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.rightLayout, "field 'rightLayout'", RelativeLayout.class);
    // The layout id ABNText maps to the field aBNText.
    target.aBNText = Utils.findRequiredViewAsType(source, R.id.ABNText, "field 'aBNText'", TextView.class);
    target.divider1 = Utils.findRequiredViewAsType(source, R.id.divider1, "field 'divider1'", LinearLayout.class);
    target.rateLayout = Utils.findRequiredViewAsType(source, R.id.rateLayout, "field 'rateLayout'", RelativeLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.reviewsCount = Utils.findRequiredViewAsType(source, R.id.reviewsCount, "field 'reviewsCount'", TextView.class);
    target.clientReceive = Utils.findRequiredViewAsType(source, R.id.clientReceive, "field 'clientReceive'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreviewQuoteDialog target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later unbind call hits the check above.
    this.target = null;

    // Dropping these references lets the views be freed while the dialog object stays alive.
    target.quotesRemaining = null;
    target.imageView = null;
    target.businessName = null;
    target.newToPrirevioText = null;
    target.phoneText = null;
    target.rightLayout = null;
    target.aBNText = null;
    target.divider1 = null;
    target.rateLayout = null;
    target.ratingBar = null;
    target.reviewsCount = null;
    target.clientReceive = null;
    target.webView = null;
    target.closeButton = null;
  }
}
