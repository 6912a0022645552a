/*
 * Looks up the two text views of a BonusCreditsView by id, writes them into its fields, and clears
 * those fields again on unbind. Each binding instance holds a single target and can be unbound
 * just once.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BonusCreditsView_ViewBinding implements Unbinder {
  private BonusCreditsView target;

  @UiThread
  public BonusCreditsView_ViewBinding(BonusCreditsView target) {
    // The view itself is used as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public BonusCreditsView_ViewBinding(BonusCreditsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and names
    // the field in its message.
    target.mTxtBonusCreditsAmount = Utils.findRequiredViewAsType(source, R.id.txt_bonus_credits_amount, "field 'mTxtBonusCreditsAmount'", TextView.class);
    target.mTxtBonusCredits = Utils.findRequiredViewAsType(source, R.id.txt_bonus_credits, "field 'mTxtBonusCredits'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusCreditsView target = this.target;
    // A second unbind finds the target already cleared and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBonusCreditsAmount = null;
    target.mTxtBonusCredits = null;
  }
}
