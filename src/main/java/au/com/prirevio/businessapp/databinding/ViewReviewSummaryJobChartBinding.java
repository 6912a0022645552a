/*
 * Wraps the inflated job chart layout and exposes its child views as typed final fields, so
 * callers need no per-view lookups. An instance comes from either inflate overload, which inflates
 * the layout resource and passes the root to bind, or from calling bind directly on a root that is
 * already inflated. bind looks up each child by ID in a fixed order and constructs the object only
 * when every lookup succeeds, so all public fields are non-null for the life of the binding. The
 * nested summary section is itself wrapped in a ViewReviewSummaryInfoBinding.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.github.mikephil.charting.charts.PieChart;

public final class ViewReviewSummaryJobChartBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's top element must be one;
   * getRoot hands back this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconInfo;

  @NonNull
  public final LinearLayout layoutChart;

  /**
   * Holds a binding for the included summary section, built by passing the found child view to
   * ViewReviewSummaryInfoBinding.bind, not the raw view.
   */
  @NonNull
  public final ViewReviewSummaryInfoBinding layoutSummary;

  @NonNull
  public final View legendGreen;

  @NonNull
  public final View legendRed;

  @NonNull
  public final View legendYellow;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvHiredCount;

  @NonNull
  public final TextView tvJobPiePct;

  @NonNull
  public final TextView tvPiePctDesc;

  @NonNull
  public final TextView tvReviewedCount;

  @NonNull
  public final TextView tvUnreviewedCount;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ViewReviewSummaryJobChartBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iconInfo, @NonNull LinearLayout layoutChart,
      @NonNull ViewReviewSummaryInfoBinding layoutSummary, @NonNull View legendGreen,
      @NonNull View legendRed, @NonNull View legendYellow, @NonNull PieChart pieChart,
      @NonNull TextView tvHiredCount, @NonNull TextView tvJobPiePct, @NonNull TextView tvPiePctDesc,
      @NonNull TextView tvReviewedCount, @NonNull TextView tvUnreviewedCount) {
    this.rootView = rootView;
    this.iconInfo = iconInfo;
    this.layoutChart = layoutChart;
    this.layoutSummary = layoutSummary;
    this.legendGreen = legendGreen;
    this.legendRed = legendRed;
    this.legendYellow = legendYellow;
    this.pieChart = pieChart;
    this.tvHiredCount = tvHiredCount;
    this.tvJobPiePct = tvJobPiePct;
    this.tvPiePctDesc = tvPiePctDesc;
    this.tvReviewedCount = tvReviewedCount;
    this.tvUnreviewedCount = tvUnreviewedCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewSummaryJobChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout params
    // from, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewSummaryJobChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent.
    // Attaching afterwards with addView keeps bind working on the layout's own root, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_review_summary_job_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewSummaryJobChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // Each step assigns id before its lookup, so after a break id names the view that failed. For
    // example, if icon_info, layout_chart and layout_summary are found but legend_green is not,
    // the exception names legend_green.
    missingId: {
      id = R.id.icon_info;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this ID raises ClassCastException here instead of the missing-view report.
      AppCompatImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      LinearLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_summary;
      View layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly and does not pass through the
      // missing-ID report below.
      ViewReviewSummaryInfoBinding binding_layoutSummary = ViewReviewSummaryInfoBinding.bind(layoutSummary);

      id = R.id.legend_green;
      View legendGreen = ViewBindings.findChildViewById(rootView, id);
      if (legendGreen == null) {
        break missingId;
      }

      id = R.id.legend_red;
      View legendRed = ViewBindings.findChildViewById(rootView, id);
      if (legendRed == null) {
        break missingId;
      }

      id = R.id.legend_yellow;
      View legendYellow = ViewBindings.findChildViewById(rootView, id);
      if (legendYellow == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_hired_count;
      TextView tvHiredCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHiredCount == null) {
        break missingId;
      }

      id = R.id.tv_job_pie_pct;
      TextView tvJobPiePct = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPiePct == null) {
        break missingId;
      }

      id = R.id.tv_pie_pct_desc;
      TextView tvPiePctDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPiePctDesc == null) {
        break missingId;
      }

      id = R.id.tv_reviewed_count;
      TextView tvReviewedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewedCount == null) {
        break missingId;
      }

      id = R.id.tv_unreviewed_count;
      TextView tvUnreviewedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreviewedCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the FrameLayout cast throws
      // ClassCastException if the root is another kind of view.
      return new ViewReviewSummaryJobChartBinding((FrameLayout) rootView, iconInfo, layoutChart,
          binding_layoutSummary, legendGreen, legendRed, legendYellow, pieChart, tvHiredCount,
          tvJobPiePct, tvPiePctDesc, tvReviewedCount, tvUnreviewedCount);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
