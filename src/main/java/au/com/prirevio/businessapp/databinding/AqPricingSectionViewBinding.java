/*
 * Inflates or wraps the aq_pricing_section_view layout and exposes its title, description,
 * additional-comment text, tick button, divider and the root constraint layout as typed fields.
 * Both inflate overloads end in bind, which checks each required child in a fixed order and stops
 * at the first missing one. Callers either get a holder whose fields are all non-null or a
 * NullPointerException naming the absent ID.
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

public final class AqPricingSectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalCommentTextView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button tickButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private AqPricingSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalCommentTextView, @NonNull View bottomDivider,
      @NonNull TextView descTextView, @NonNull ConstraintLayout layout,
      @NonNull Button tickButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.additionalCommentTextView = additionalCommentTextView;
    this.bottomDivider = bottomDivider;
    this.descTextView = descTextView;
    this.layout = layout;
    this.tickButton = tickButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqPricingSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqPricingSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately so that bind always receives
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.aq_pricing_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqPricingSectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical field order, and that order decides which ID is reported: if
      // both descTextView and titleTextView are absent, the block exits at descTextView and the
      // message names it.
      id = R.id.additionalCommentTextView;
      TextView additionalCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentTextView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // layout is not searched for; it is the root cast to ConstraintLayout, so layout and
      // getRoot() return the same object, and a root of another type throws ClassCastException
      // here before tickButton is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tickButton;
      Button tickButton = ViewBindings.findChildViewById(rootView, id);
      if (tickButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layout.
      return new AqPricingSectionViewBinding((ConstraintLayout) rootView, additionalCommentTextView,
          bottomDivider, descTextView, layout, tickButton, titleTextView);
    }
    // id still holds the ID whose lookup returned null, because the break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
