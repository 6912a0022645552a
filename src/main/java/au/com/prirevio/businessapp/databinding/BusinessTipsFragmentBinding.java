/*
 * Binds the business_tips_fragment layout: a relative-layout root with a circle area (a layout, a
 * view and text), a second layout, and title and tip text views. inflate turns the layout into
 * views and passes the root to bind, which looks up six child ids in order. A successful run
 * returns a binding with every field set. The first missing id ends the run with a
 * NullPointerException that names it.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class BusinessTipsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout circleLayout;

  @NonNull
  public final TextView circleText;

  /**
   * circleView is a plain View, unlike the typed layouts and text views around it.
   */
  @NonNull
  public final View circleView;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private BusinessTipsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circleLayout, @NonNull TextView circleText,
      @NonNull View circleView, @NonNull RelativeLayout secondLayout, @NonNull TextView tipText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.circleLayout = circleLayout;
    this.circleText = circleText;
    this.circleView = circleView;
    this.secondLayout = secondLayout;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTipsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a root not yet attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value whatever the parent is, so bind
    // receives the layout it expects.
    View root = inflater.inflate(R.layout.business_tips_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTipsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a lookup returns null, the break leaves id at
    // that view's id for the error below.
    missingId: {
      id = R.id.circleLayout;
      RelativeLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.circleText;
      TextView circleText = ViewBindings.findChildViewById(rootView, id);
      if (circleText == null) {
        break missingId;
      }

      id = R.id.circleView;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BusinessTipsFragmentBinding((RelativeLayout) rootView, circleLayout, circleText,
          circleView, secondLayout, tipText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first view in lookup order that could not be found, for example one
    // ending in id/tipText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
