/*
 * Binds the business_tips_pager layout: a relative-layout root holding a ViewPager, a
 * CirclePageIndicator from the app's own views package, and a layout of buttons. The inflate
 * overloads produce the view tree and delegate to bind. bind finds the three children in order and
 * either returns the binding or throws, naming the first absent id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.CirclePageIndicator;

public final class BusinessTipsPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * If the view at R.id.indicator is of another class, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager pager;

  private BusinessTipsPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull CirclePageIndicator indicator,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTipsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTipsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root by hand makes the return value
    // the pager layout's root in both cases.
    View root = inflater.inflate(R.layout.business_tips_pager, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTipsPagerBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps out of the block with id set to that view's id.
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a RelativeLayout for the
      // cast to succeed.
      return new BusinessTipsPagerBinding((RelativeLayout) rootView, buttonsLayout, indicator,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the pager reports a name ending in id/pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
