/*
 * Holds typed references to the three views of the row_decline_item layout, whose root is a
 * ConstraintLayout and which contains an EditText and a RadioButton. inflate builds the tree and
 * hands its root to bind, and bind also works alone on an inflated view. bind looks up each child
 * in order and throws at the first one missing.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class RowDeclineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RadioButton rbReason;

  @NonNull
  public final TextView textReasonCount;

  /**
   * Private, so instances are created only by bind once all three views are found.
   */
  private RowDeclineItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etReason,
      @NonNull RadioButton rbReason, @NonNull TextView textReasonCount) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.rbReason = rbReason;
    this.textReasonCount = textReasonCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeclineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeclineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent only controls the addView call below.
    View root = inflater.inflate(R.layout.row_decline_item, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true while parent is null, since parent is used unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeclineItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // If et_reason is found but rb_reason is not, id equals R.id.rb_reason when the break runs,
    // and that id is reported.
    missingId: {
      id = R.id.et_reason;
      // The result is cast to EditText on assignment, so a view with this id of another class
      // throws instead of breaking out.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rb_reason;
      RadioButton rbReason = ViewBindings.findChildViewById(rootView, id);
      if (rbReason == null) {
        break missingId;
      }

      id = R.id.text_reason_count;
      TextView textReasonCount = ViewBindings.findChildViewById(rootView, id);
      if (textReasonCount == null) {
        break missingId;
      }

      return new RowDeclineItemBinding((ConstraintLayout) rootView, etReason, rbReason,
          textReasonCount);
    }
    // Resolves the failing id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
