/*
 * Holds typed references to the views of the view_job_status layout so callers reach them without
 * repeated lookups. Both inflate overloads create that layout's view tree and pass it to bind.
 * bind resolves each required child by ID in a fixed order and builds the instance only when all
 * of them are present; otherwise it throws, naming the first ID it could not find. Every reference
 * is final and set once in the private constructor, which bind alone calls.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewJobStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftInfoIcon;

  @NonNull
  public final LinearLayout linCostToQuote;

  @NonNull
  public final LinearLayout linNumberOfQuotes;

  @NonNull
  public final ImageView rightInfoIcon;

  @NonNull
  public final LinearLayout rootViewJobStatus;

  @NonNull
  public final TextView txtCostInCredits;

  @NonNull
  public final TextView txtLeftDescription;

  @NonNull
  public final TextView txtQuotesReceived;

  private ViewJobStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftInfoIcon,
      @NonNull LinearLayout linCostToQuote, @NonNull LinearLayout linNumberOfQuotes,
      @NonNull ImageView rightInfoIcon, @NonNull LinearLayout rootViewJobStatus,
      @NonNull TextView txtCostInCredits, @NonNull TextView txtLeftDescription,
      @NonNull TextView txtQuotesReceived) {
    this.rootView = rootView;
    this.leftInfoIcon = leftInfoIcon;
    this.linCostToQuote = linCostToQuote;
    this.linNumberOfQuotes = linNumberOfQuotes;
    this.rightInfoIcon = rightInfoIcon;
    this.rootViewJobStatus = rootViewJobStatus;
    this.txtCostInCredits = txtCostInCredits;
    this.txtLeftDescription = txtLeftDescription;
    this.txtQuotesReceived = txtQuotesReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the layout's root cannot become layout
    // parameters, and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJobStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root without adding it. Attaching separately keeps the returned view the inflated root.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_job_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJobStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // that was not found. Lookups run in this order, so the first missing one is the one reported.
    missingId: {
      id = R.id.left_info_icon;
      ImageView leftInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftInfoIcon == null) {
        break missingId;
      }

      id = R.id.lin_cost_to_quote;
      LinearLayout linCostToQuote = ViewBindings.findChildViewById(rootView, id);
      if (linCostToQuote == null) {
        break missingId;
      }

      id = R.id.lin_number_of_quotes;
      LinearLayout linNumberOfQuotes = ViewBindings.findChildViewById(rootView, id);
      if (linNumberOfQuotes == null) {
        break missingId;
      }

      id = R.id.right_info_icon;
      ImageView rightInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightInfoIcon == null) {
        break missingId;
      }

      // The root itself is the view bound to this field, so it is cast rather than looked up and
      // needs no null check. rootView and rootViewJobStatus end up as the same object. A root that
      // is not a LinearLayout fails here with ClassCastException instead of the missing-view
      // error.
      LinearLayout rootViewJobStatus = (LinearLayout) rootView;

      id = R.id.txt_cost_in_credits;
      TextView txtCostInCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtCostInCredits == null) {
        break missingId;
      }

      id = R.id.txt_left_description;
      TextView txtLeftDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftDescription == null) {
        break missingId;
      }

      id = R.id.txt_quotes_received;
      TextView txtQuotesReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotesReceived == null) {
        break missingId;
      }

      return new ViewJobStatusBinding((LinearLayout) rootView, leftInfoIcon, linCostToQuote,
          linNumberOfQuotes, rightInfoIcon, rootViewJobStatus, txtCostInCredits, txtLeftDescription,
          txtQuotesReceived);
    }
    // Example: if txt_cost_in_credits is absent, id holds R.id.txt_cost_in_credits, and
    // getResourceName yields a name ending in id/txt_cost_in_credits for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
