/*
 * Wraps the row_plan_benefit layout, exposing its one benefit text view alongside the LinearLayout
 * root. Both inflate overloads end in bind, and only bind calls the private constructor, so an
 * instance always carries a text view that was found.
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

public final class RowPlanBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewBenefit;

  private RowPlanBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewBenefit) {
    this.rootView = rootView;
    this.textviewBenefit = textviewBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlanBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlanBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_plan_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlanBenefitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textview_benefit;
      TextView textviewBenefit = ViewBindings.findChildViewById(rootView, id);
      if (textviewBenefit == null) {
        break missingId;
      }

      return new RowPlanBenefitBinding((LinearLayout) rootView, textviewBenefit);
    }
    // Reached only by breaking out of the labelled block, with id holding the lookup that came
    // back null; getResourceName turns that number into the readable resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
