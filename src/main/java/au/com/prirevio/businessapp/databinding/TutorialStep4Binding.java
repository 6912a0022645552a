/*
 * Binds the tutorial_step_4 layout to typed references to its views. inflate builds the view tree
 * from the layout resource and hands the root to bind. bind finds the six required children by ID
 * and stores them, with the root, in final fields. The constructor is private and only bind calls
 * it, so once a binding exists every field holds a view that was actually found. Callers attach
 * getRoot() and reach the children through the public fields.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class TutorialStep4Binding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView main;

  @NonNull
  public final View step4AlertView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView9;

  private TutorialStep4Binding(@NonNull ConstraintLayout rootView, @NonNull TextView main,
      @NonNull View step4AlertView, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView2, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.main = main;
    this.step4AlertView = step4AlertView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind always receives the layout's own root rather than
    // the parent. The parent only supplies layout params, and addView below does any attaching.
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tutorial_step_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialStep4Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the child that was
    // not found. The lookups run in the order main, step4_alert_view, textView10, textView11,
    // textView2, textView9. So if both textView2 and textView9 are missing, only textView2 is
    // reported.
    missingId: {
      id = R.id.main;
      TextView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.step4_alert_view;
      View step4AlertView = ViewBindings.findChildViewById(rootView, id);
      if (step4AlertView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast is reached only after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TutorialStep4Binding((ConstraintLayout) rootView, main, step4AlertView,
          textView10, textView11, textView2, textView9);
    }
    // getResourceName turns the numeric ID into a package:type/entry name. For example, a missing
    // textView10 gives a message ending in :id/textView10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
