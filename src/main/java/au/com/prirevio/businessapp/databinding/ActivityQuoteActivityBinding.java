/*
 * Binds the quote activity layout: a LinearLayout for credits and three TextViews for the credit
 * balance, enquiries and last quote info. Both inflate overloads create the tree and call bind.
 * bind looks up lin_credits, txt_credits_balance, txt_enquiries and txt_last_quote_info in that
 * order. Any miss stops the search and raises a NullPointerException naming that id's resource;
 * otherwise all four views go to the private constructor.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityQuoteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root; it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout linCredits;

  @NonNull
  public final TextView txtCreditsBalance;

  @NonNull
  public final TextView txtEnquiries;

  @NonNull
  public final TextView txtLastQuoteInfo;

  private ActivityQuoteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linCredits, @NonNull TextView txtCreditsBalance,
      @NonNull TextView txtEnquiries, @NonNull TextView txtLastQuoteInfo) {
    this.rootView = rootView;
    this.linCredits = linCredits;
    this.txtCreditsBalance = txtCreditsBalance;
    this.txtEnquiries = txtEnquiries;
    this.txtLastQuoteInfo = txtLastQuoteInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, never for attaching. The addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quote_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lin_credits;
      LinearLayout linCredits = ViewBindings.findChildViewById(rootView, id);
      if (linCredits == null) {
        break missingId;
      }

      id = R.id.txt_credits_balance;
      TextView txtCreditsBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditsBalance == null) {
        break missingId;
      }

      id = R.id.txt_enquiries;
      TextView txtEnquiries = ViewBindings.findChildViewById(rootView, id);
      if (txtEnquiries == null) {
        break missingId;
      }

      id = R.id.txt_last_quote_info;
      TextView txtLastQuoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtLastQuoteInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ActivityQuoteActivityBinding((LinearLayout) rootView, linCredits,
          txtCreditsBalance, txtEnquiries, txtLastQuoteInfo);
    }
    // Only the first missing id is reported. If txt_enquiries and txt_last_quote_info are both
    // absent, the message names txt_enquiries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
