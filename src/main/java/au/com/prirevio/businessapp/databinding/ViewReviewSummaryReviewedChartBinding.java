/*
 * Wraps the inflated replies chart layout and exposes its pie chart, legend swatches, count and
 * percentage text views and nested summary section as typed final fields. Both inflate overloads
 * funnel into bind, which resolves ten child IDs in order and builds the object only if none is
 * absent. After construction, every public field is non-null. The summary section gets its own
 * ViewReviewSummaryInfoBinding, created during the same bind pass.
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

public final class ViewReviewSummaryReviewedChartBinding implements ViewBinding {
  /**
   * The layout's top element must be a FrameLayout, because bind casts the root to one when it
   * constructs the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icInfoReplied;

  @NonNull
  public final LinearLayout layoutRepliedChart;

  /**
   * This is a binding, not a view: the child found under layout_summary is passed through
   * ViewReviewSummaryInfoBinding.bind.
   */
  @NonNull
  public final ViewReviewSummaryInfoBinding layoutSummary;

  @NonNull
  public final View legendGreen;

  @NonNull
  public final View legendViolet;

  @NonNull
  public final PieChart pieChartReplies;

  @NonNull
  public final TextView tvPiePct;

  @NonNull
  public final TextView tvPiePctDesc;

  @NonNull
  public final TextView tvRepliedCount;

  @NonNull
  public final TextView tvUnrepliedCount;

  private ViewReviewSummaryReviewedChartBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icInfoReplied, @NonNull LinearLayout layoutRepliedChart,
      @NonNull ViewReviewSummaryInfoBinding layoutSummary, @NonNull View legendGreen,
      @NonNull View legendViolet, @NonNull PieChart pieChartReplies, @NonNull TextView tvPiePct,
      @NonNull TextView tvPiePctDesc, @NonNull TextView tvRepliedCount,
      @NonNull TextView tvUnrepliedCount) {
    this.rootView = rootView;
    this.icInfoReplied = icInfoReplied;
    this.layoutRepliedChart = layoutRepliedChart;
    this.layoutSummary = layoutSummary;
    this.legendGreen = legendGreen;
    this.legendViolet = legendViolet;
    this.pieChartReplies = pieChartReplies;
    this.tvPiePct = tvPiePct;
    this.tvPiePctDesc = tvPiePctDesc;
    this.tvRepliedCount = tvRepliedCount;
    this.tvUnrepliedCount = tvUnrepliedCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewSummaryReviewedChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to turn them into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewSummaryReviewedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs. A
    // true flag is honoured by adding that root to the parent afterwards.
    View root = inflater.inflate(R.layout.view_review_summary_reviewed_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewSummaryReviewedChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // id is set before every lookup, so a break leaves it on the first absent view. If
    // ic_info_replied and layout_replied_chart exist but layout_summary does not, the message
    // names layout_summary and no later lookup runs.
    missingId: {
      id = R.id.ic_info_replied;
      // The generic lookup result is cast on assignment, so a child of an unexpected class raises
      // ClassCastException rather than the missing-view report.
      AppCompatImageView icInfoReplied = ViewBindings.findChildViewById(rootView, id);
      if (icInfoReplied == null) {
        break missingId;
      }

      id = R.id.layout_replied_chart;
      LinearLayout layoutRepliedChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepliedChart == null) {
        break missingId;
      }

      id = R.id.layout_summary;
      View layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates as its own exception, outside the missing-ID
      // report.
      ViewReviewSummaryInfoBinding binding_layoutSummary = ViewReviewSummaryInfoBinding.bind(layoutSummary);

      id = R.id.legend_green;
      View legendGreen = ViewBindings.findChildViewById(rootView, id);
      if (legendGreen == null) {
        break missingId;
      }

      id = R.id.legend_violet;
      View legendViolet = ViewBindings.findChildViewById(rootView, id);
      if (legendViolet == null) {
        break missingId;
      }

      id = R.id.pie_chart_replies;
      PieChart pieChartReplies = ViewBindings.findChildViewById(rootView, id);
      if (pieChartReplies == null) {
        break missingId;
      }

      id = R.id.tv_pie_pct;
      TextView tvPiePct = ViewBindings.findChildViewById(rootView, id);
      if (tvPiePct == null) {
        break missingId;
      }

      id = R.id.tv_pie_pct_desc;
      TextView tvPiePctDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPiePctDesc == null) {
        break missingId;
      }

      id = R.id.tv_replied_count;
      TextView tvRepliedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliedCount == null) {
        break missingId;
      }

      id = R.id.tv_unreplied_count;
      TextView tvUnrepliedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrepliedCount == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new ViewReviewSummaryReviewedChartBinding((FrameLayout) rootView, icInfoReplied,
          layoutRepliedChart, binding_layoutSummary, legendGreen, legendViolet, pieChartReplies,
          tvPiePct, tvPiePctDesc, tvRepliedCount, tvUnrepliedCount);
    }
    // Turns the failing ID into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
