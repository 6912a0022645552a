/*
 * Wraps the activity_quote_invite_modal layout. It gives typed access to the modal's title, body
 * and learn-more labels, its left and right buttons with the spacer between them, its close icon
 * and image, and an inner container. All nine children are required: bind looks each one up and
 * builds the binding only if every lookup succeeds. The inflate overloads only produce a root view
 * and then delegate to bind, so the same checks apply whether the layout is freshly inflated or
 * already on screen.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityQuoteInviteModalBinding implements ViewBinding {
  /**
   * The layout root, distinct from linContainer below, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Space btnSpacing;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imgview;

  @NonNull
  public final TextView learnMoreLabel;

  /**
   * In this layout lin_container is a ConstraintLayout, not the LinearLayout that the same id
   * names in other layouts, so the field type follows this layout's own declaration.
   */
  @NonNull
  public final ConstraintLayout linContainer;

  @NonNull
  public final TextView titleLabel;

  private ActivityQuoteInviteModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyLabel, @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull Space btnSpacing, @NonNull ImageView icClose, @NonNull ImageView imgview,
      @NonNull TextView learnMoreLabel, @NonNull ConstraintLayout linContainer,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.bodyLabel = bodyLabel;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSpacing = btnSpacing;
    this.icClose = icClose;
    this.imgview = imgview;
    this.learnMoreLabel = learnMoreLabel;
    this.linContainer = linContainer;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteInviteModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteInviteModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params from parent and returns
    // the root itself rather than parent. Callers asking for attachment must supply a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_quote_invite_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteInviteModalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups stop at the first miss in this order. For example, if both btn_left and title_label
    // were absent, id would still hold btn_left when the block is left, and the error would name
    // only btn_left.
    missingId: {
      id = R.id.body_label;
      TextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_spacing;
      Space btnSpacing = ViewBindings.findChildViewById(rootView, id);
      if (btnSpacing == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.imgview;
      ImageView imgview = ViewBindings.findChildViewById(rootView, id);
      if (imgview == null) {
        break missingId;
      }

      id = R.id.learn_more_label;
      TextView learnMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLabel == null) {
        break missingId;
      }

      id = R.id.lin_container;
      ConstraintLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views. The root is cast rather than
      // searched, so the layout root must be a ConstraintLayout.
      return new ActivityQuoteInviteModalBinding((ConstraintLayout) rootView, bodyLabel, btnLeft,
          btnRight, btnSpacing, icClose, imgview, learnMoreLabel, linContainer, titleLabel);
    }
    // getResourceName turns the numeric id into its full resource name, which the error message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
