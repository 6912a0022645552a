/*
 * Binds the monthly overview carousel page: a ConstraintLayout root with text views for answered
 * calls, days and calls remaining, the monthly fee and dspContactSupport, an MPAndroidChart
 * PieChart, and several nested ConstraintLayouts. Both inflate overloads build the tree and pass
 * it to bind. Bind looks up twelve children by id and takes the thirteenth field,
 * monthlyConstraintLayout, directly from the root. The binding is returned only when every lookup
 * succeeds; otherwise bind throws, naming the first absent id.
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

import com.github.mikephil.charting.charts.PieChart;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class PrirevioNowMonthlyOverviewCarouselFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answeredCalls;

  @NonNull
  public final ConstraintLayout answeredCallsLayout;

  @NonNull
  public final TextView answeredPlaceholder;

  @NonNull
  public final TextView dspContactSupport;

  // Bind requires a PieChart under this id, so a view of another class there fails the assignment
  // with ClassCastException.
  @NonNull
  public final PieChart dspPieChart;

  @NonNull
  public final TextView monthDaysRemaining;

  @NonNull
  public final TextView monthlyCallsRemaining;

  // After bind this holds the same object as rootView, so padding, background or visibility set
  // through it changes the page's root.
  @NonNull
  public final ConstraintLayout monthlyConstraintLayout;

  @NonNull
  public final TextView monthlyFee;

  @NonNull
  public final ConstraintLayout monthlyGetMoreCallsLayout;

  @NonNull
  public final ConstraintLayout monthlyOverviewBackground;

  // textView14 and textView6 are bound and checked just like the named fields; bind treats their
  // absence the same way.
  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView6;

  // Private, so only bind creates instances, and the root is passed twice, once as rootView and
  // once as monthlyConstraintLayout.
  private PrirevioNowMonthlyOverviewCarouselFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView answeredCalls,
      @NonNull ConstraintLayout answeredCallsLayout, @NonNull TextView answeredPlaceholder,
      @NonNull TextView dspContactSupport, @NonNull PieChart dspPieChart,
      @NonNull TextView monthDaysRemaining, @NonNull TextView monthlyCallsRemaining,
      @NonNull ConstraintLayout monthlyConstraintLayout, @NonNull TextView monthlyFee,
      @NonNull ConstraintLayout monthlyGetMoreCallsLayout,
      @NonNull ConstraintLayout monthlyOverviewBackground, @NonNull TextView textView14,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.answeredCalls = answeredCalls;
    this.answeredCallsLayout = answeredCallsLayout;
    this.answeredPlaceholder = answeredPlaceholder;
    this.dspContactSupport = dspContactSupport;
    this.dspPieChart = dspPieChart;
    this.monthDaysRemaining = monthDaysRemaining;
    this.monthlyCallsRemaining = monthlyCallsRemaining;
    this.monthlyConstraintLayout = monthlyConstraintLayout;
    this.monthlyFee = monthlyFee;
    this.monthlyGetMoreCallsLayout = monthlyGetMoreCallsLayout;
    this.monthlyOverviewBackground = monthlyOverviewBackground;
    this.textView14 = textView14;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioNowMonthlyOverviewCarouselFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioNowMonthlyOverviewCarouselFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the page root itself comes back; when attachToParent is
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.prirevio_now_monthly_overview_carousel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioNowMonthlyOverviewCarouselFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and id is set before each one; if answeredCalls is found
      // but answered_calls_layout is not, the message names answered_calls_layout.
      id = R.id.answeredCalls;
      TextView answeredCalls = ViewBindings.findChildViewById(rootView, id);
      if (answeredCalls == null) {
        break missingId;
      }

      id = R.id.answered_calls_layout;
      ConstraintLayout answeredCallsLayout = ViewBindings.findChildViewById(rootView, id);
      if (answeredCallsLayout == null) {
        break missingId;
      }

      id = R.id.answered_placeholder;
      TextView answeredPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (answeredPlaceholder == null) {
        break missingId;
      }

      id = R.id.dspContactSupport;
      TextView dspContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (dspContactSupport == null) {
        break missingId;
      }

      id = R.id.dspPieChart;
      PieChart dspPieChart = ViewBindings.findChildViewById(rootView, id);
      if (dspPieChart == null) {
        break missingId;
      }

      id = R.id.monthDaysRemaining;
      TextView monthDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (monthDaysRemaining == null) {
        break missingId;
      }

      id = R.id.monthlyCallsRemaining;
      TextView monthlyCallsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCallsRemaining == null) {
        break missingId;
      }

      // The layout's own root is the monthly constraint layout.
      ConstraintLayout monthlyConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.monthlyFee;
      TextView monthlyFee = ViewBindings.findChildViewById(rootView, id);
      if (monthlyFee == null) {
        break missingId;
      }

      // monthlyGetMoreCallsLayout and monthlyOverviewBackground are nested ConstraintLayouts found
      // below the root, unlike monthlyConstraintLayout, which is the root.
      id = R.id.monthlyGetMoreCallsLayout;
      ConstraintLayout monthlyGetMoreCallsLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGetMoreCallsLayout == null) {
        break missingId;
      }

      id = R.id.monthlyOverviewBackground;
      ConstraintLayout monthlyOverviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (monthlyOverviewBackground == null) {
        break missingId;
      }

      // id is still updated here, so a missing textView14 or textView6 is reported under its own
      // id.
      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the
      // root's id could not be found that way; that is why monthlyConstraintLayout is taken from
      // rootView without a null check, and both constructor arguments get the same view.
      return new PrirevioNowMonthlyOverviewCarouselFragmentBinding((ConstraintLayout) rootView,
          answeredCalls, answeredCallsLayout, answeredPlaceholder, dspContactSupport, dspPieChart,
          monthDaysRemaining, monthlyCallsRemaining, monthlyConstraintLayout, monthlyFee,
          monthlyGetMoreCallsLayout, monthlyOverviewBackground, textView14, textView6);
    }
    // getResourceName turns the leftover id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as a NullPointerException, and no partially filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
