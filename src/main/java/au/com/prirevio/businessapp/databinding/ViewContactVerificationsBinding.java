/*
 * Binds the view_contact_verifications layout, whose root is a ConstraintLayout, to typed fields
 * for a text view, a RecyclerView and a plain View. Both inflate methods end in bind, which finds
 * the three children in order and throws on the first one absent, so every field of a returned
 * binding is non-null.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewContactVerificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactDetailsText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a plain View, so any view class under top_divider is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View topDivider;

  private ViewContactVerificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactDetailsText, @NonNull RecyclerView recyclerView,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.contactDetailsText = contactDetailsText;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactVerificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from the root's layout_ attributes and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactVerificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, because inflate with attachToRoot true would return
    // the parent rather than this root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_contact_verifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactVerificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return with id naming that view; with recycler_view absent, the
    // message ends in <package>:id/recycler_view.
    missingId: {
      id = R.id.contact_details_text;
      TextView contactDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ViewContactVerificationsBinding((ConstraintLayout) rootView, contactDetailsText,
          recyclerView, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
