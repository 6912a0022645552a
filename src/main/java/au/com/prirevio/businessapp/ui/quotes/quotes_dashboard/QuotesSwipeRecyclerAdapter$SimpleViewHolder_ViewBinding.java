/*
 * Connects each quote row's holder fields to the widgets in an inflated row, and later disconnects
 * them. The constructor looks up every widget by its resource id in the given source view and
 * stores it in the matching holder field, and unbind clears those same fields again. The target
 * reference is the state shared by the two: it is set once at construction and nulled on unbind,
 * so unbind can succeed only once per binding.
 */
package au.com.prirevio.businessapp.ui.quotes.quotes_dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.verifications.VerificationsHorizontalList;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;

public class QuotesSwipeRecyclerAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it stays set from construction until unbind, and a null value
   * here marks the binding as already cleared.
   */
  private QuotesSwipeRecyclerAdapter.SimpleViewHolder target;

  public QuotesSwipeRecyclerAdapter$SimpleViewHolder_ViewBinding(
      QuotesSwipeRecyclerAdapter.SimpleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the widget is not of the
    // requested type; the quoted field name goes into that error message. Ids and field names do
    // not always match, as with customerName, jobTitle and txt_status_label.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
    target.swipeInfoLayout = Utils.findRequiredViewAsType(source, R.id.swipeInfoLayout, "field 'swipeInfoLayout'", RelativeLayout.class);
    target.wonLayout = Utils.findRequiredViewAsType(source, R.id.wonLayout, "field 'wonLayout'", RelativeLayout.class);
    target.archiveLayout = Utils.findRequiredViewAsType(source, R.id.archiveLayout, "field 'archiveLayout'", RelativeLayout.class);
    target.clickArchiveLayout = Utils.findRequiredViewAsType(source, R.id.clickArchiveLayout, "field 'clickArchiveLayout'", RelativeLayout.class);
    target.clickWonLayout = Utils.findRequiredViewAsType(source, R.id.clickWonLayout, "field 'clickWonLayout'", RelativeLayout.class);
    target.customerNameText = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerNameText'", TextView.class);
    target.createdDateText = Utils.findRequiredViewAsType(source, R.id.createdDateText, "field 'createdDateText'", TextView.class);
    target.priceDescText = Utils.findRequiredViewAsType(source, R.id.priceDescText, "field 'priceDescText'", TextView.class);
    target.priceAmountText = Utils.findRequiredViewAsType(source, R.id.priceAmountText, "field 'priceAmountText'", TextView.class);
    target.timeDescText = Utils.findRequiredViewAsType(source, R.id.timeDescText, "field 'timeDescText'", TextView.class);
    target.timeAmountText = Utils.findRequiredViewAsType(source, R.id.timeAmountText, "field 'timeAmountText'", TextView.class);
    target.siteInspectionNeedText = Utils.findRequiredViewAsType(source, R.id.siteInspectionNeedText, "field 'siteInspectionNeedText'", TextView.class);
    target.moreInfoNeededText = Utils.findRequiredViewAsType(source, R.id.moreInfoNeededText, "field 'moreInfoNeededText'", TextView.class);
    target.additionalComments = Utils.findRequiredViewAsType(source, R.id.additionalComments, "field 'additionalComments'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'job'", TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.txt_status_label, "field 'statusLabel'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    // The verification list is a custom view, so the row layout must declare it with this class or
    // a subclass for the typed lookup to succeed.
    target.mVerificationsList = Utils.findRequiredViewAsType(source, R.id.verifications_list, "field 'mVerificationsList'", VerificationsHorizontalList.class);
    target.amountsLayout = Utils.findRequiredViewAsType(source, R.id.amountsLayout, "field 'amountsLayout'", LinearLayout.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuotesSwipeRecyclerAdapter.SimpleViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the check above rejects every later call.
    this.target = null;

    // Every field set in the constructor is cleared here so the holder stops keeping the row's
    // widgets reachable; this list must stay in step with the constructor.
    target.swipeLayout = null;
    target.itemLayout = null;
    target.swipeInfoLayout = null;
    target.wonLayout = null;
    target.archiveLayout = null;
    target.clickArchiveLayout = null;
    target.clickWonLayout = null;
    target.customerNameText = null;
    target.createdDateText = null;
    target.priceDescText = null;
    target.priceAmountText = null;
    target.timeDescText = null;
    target.timeAmountText = null;
    target.siteInspectionNeedText = null;
    target.moreInfoNeededText = null;
    target.additionalComments = null;
    target.job = null;
    target.statusLabel = null;
    target.location = null;
    target.mVerificationsList = null;
    target.amountsLayout = null;
    target.closeButton = null;
  }
}
