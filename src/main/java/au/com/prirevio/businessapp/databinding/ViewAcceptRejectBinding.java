/*
 * Binds the view_accept_reject layout. Its ConstraintLayout root holds two Buttons, three
 * TextViews for title, body and quote cost value, and two plain Views named as top and bottom
 * dividers. inflate creates the tree from the layout resource and passes its root to bind. bind
 * looks up the seven children by ID and either returns a binding holding all of them or throws,
 * naming the first absent ID. The private constructor means every instance comes from a successful
 * bind.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewAcceptRejectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final TextView textAcceptRejectBody;

  @NonNull
  public final TextView textAcceptRejectTitle;

  @NonNull
  public final TextView textQuoteCostValue;

  /**
   * Like bottomDivider, held as a plain View with no narrower type.
   */
  @NonNull
  public final View topDivider;

  private ViewAcceptRejectBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull Button btnAccept, @NonNull Button btnDecline, @NonNull TextView textAcceptRejectBody,
      @NonNull TextView textAcceptRejectTitle, @NonNull TextView textQuoteCostValue,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.textAcceptRejectBody = textAcceptRejectBody;
    this.textAcceptRejectTitle = textAcceptRejectTitle;
    this.textQuoteCostValue = textQuoteCostValue;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcceptRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcceptRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; addView does the
    // attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_accept_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcceptRejectBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // bottom_divider is checked first and top_divider last. If only top_divider is missing, six
    // lookups succeed before id = R.id.top_divider is reported.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.text_accept_reject_body;
      TextView textAcceptRejectBody = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptRejectBody == null) {
        break missingId;
      }

      id = R.id.text_accept_reject_title;
      TextView textAcceptRejectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptRejectTitle == null) {
        break missingId;
      }

      id = R.id.text_quote_cost_value;
      TextView textQuoteCostValue = ViewBindings.findChildViewById(rootView, id);
      if (textQuoteCostValue == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all seven children are found.
      return new ViewAcceptRejectBinding((ConstraintLayout) rootView, bottomDivider, btnAccept,
          btnDecline, textAcceptRejectBody, textAcceptRejectTitle, textQuoteCostValue,
          topDivider);
    }
    // The message ends in the entry name of the missing ID, e.g. :id/btn_decline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
