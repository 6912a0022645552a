/*
 * Holds direct references to the views of the reviews-analytics layout, so callers reach them
 * without searching by id again. Both inflate overloads create R.layout.fragment_reviews_analytics
 * and pass its root to bind. bind resolves thirty-six descendant views by id in a fixed order and
 * hands them, with the root, to the private constructor. The result is either a fully populated
 * object whose fields never change, or an exception. The root must be a SwipeRefreshLayout, and
 * that one object is exposed both through getRoot and through the swipeRefreshLayout field.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot. Every view field is
 * public final and assigned once in the constructor, so each keeps pointing at the same view for
 * as long as the binding is held.
 */
public final class FragmentReviewsAnalyticsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RatingBar businessRatingBar;

  /**
   * Typed as the MPAndroidChart CombinedChart, so the view under chart1 must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CombinedChart chart1;

  @NonNull
  public final ImageView imgFivestar;

  @NonNull
  public final ImageView imgFourstar;

  @NonNull
  public final ImageView imgOnestar;

  @NonNull
  public final ImageView imgThreestar;

  @NonNull
  public final ImageView imgTwostar;

  @NonNull
  public final LinearLayout layoutUpsell;

  /**
   * Progress bars, images, labels and percentage views come in sets named one star to five star.
   * Each is a separate required lookup in bind, so the layout must provide all twenty.
   */
  @NonNull
  public final ProgressBar progressbarFivestar;

  @NonNull
  public final ProgressBar progressbarFourstar;

  @NonNull
  public final ProgressBar progressbarOnestar;

  @NonNull
  public final ProgressBar progressbarThreestar;

  @NonNull
  public final ProgressBar progressbarTwostar;

  @NonNull
  public final ScrollView scrollviewReviewAnalytics;

  /**
   * Not found by id: bind fills it by casting the root, so it is the same object as rootView and
   * as what getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAveRatingSubheading;

  @NonNull
  public final TextView tvFacebookRating;

  @NonNull
  public final TextView tvFivestarLabel;

  @NonNull
  public final TextView tvFivestarPercentage;

  @NonNull
  public final TextView tvFourstarLabel;

  @NonNull
  public final TextView tvFourstarPercentage;

  @NonNull
  public final TextView tvGoogleRating;

  @NonNull
  public final TextView tvPrirevioRating;

  @NonNull
  public final TextView tvPrirevioReviewDesc;

  @NonNull
  public final TextView tvOnestarLabel;

  @NonNull
  public final TextView tvOnestarPercentage;

  @NonNull
  public final TextView tvOverallRatingHeader;

  @NonNull
  public final TextView tvRatingDesc;

  @NonNull
  public final TextView tvReviewSummary;

  @NonNull
  public final TextView tvSyncFb;

  @NonNull
  public final TextView tvSyncGoogle;

  @NonNull
  public final TextView tvThreestarLabel;

  @NonNull
  public final TextView tvThreestarPercentage;

  @NonNull
  public final TextView tvTotalAveRating;

  @NonNull
  public final TextView tvTwostarLabel;

  @NonNull
  public final TextView tvTwostarPercentage;

  @NonNull
  public final ViewPager viewPagerReviewSummary;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them without further checks.
   */
  private FragmentReviewsAnalyticsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RatingBar businessRatingBar, @NonNull CombinedChart chart1,
      @NonNull ImageView imgFivestar, @NonNull ImageView imgFourstar, @NonNull ImageView imgOnestar,
      @NonNull ImageView imgThreestar, @NonNull ImageView imgTwostar,
      @NonNull LinearLayout layoutUpsell, @NonNull ProgressBar progressbarFivestar,
      @NonNull ProgressBar progressbarFourstar, @NonNull ProgressBar progressbarOnestar,
      @NonNull ProgressBar progressbarThreestar, @NonNull ProgressBar progressbarTwostar,
      @NonNull ScrollView scrollviewReviewAnalytics,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAveRatingSubheading,
      @NonNull TextView tvFacebookRating, @NonNull TextView tvFivestarLabel,
      @NonNull TextView tvFivestarPercentage, @NonNull TextView tvFourstarLabel,
      @NonNull TextView tvFourstarPercentage, @NonNull TextView tvGoogleRating,
      @NonNull TextView tvPrirevioRating, @NonNull TextView tvPrirevioReviewDesc,
      @NonNull TextView tvOnestarLabel, @NonNull TextView tvOnestarPercentage,
      @NonNull TextView tvOverallRatingHeader, @NonNull TextView tvRatingDesc,
      @NonNull TextView tvReviewSummary, @NonNull TextView tvSyncFb, @NonNull TextView tvSyncGoogle,
      @NonNull TextView tvThreestarLabel, @NonNull TextView tvThreestarPercentage,
      @NonNull TextView tvTotalAveRating, @NonNull TextView tvTwostarLabel,
      @NonNull TextView tvTwostarPercentage, @NonNull ViewPager viewPagerReviewSummary) {
    this.rootView = rootView;
    this.businessRatingBar = businessRatingBar;
    this.chart1 = chart1;
    this.imgFivestar = imgFivestar;
    this.imgFourstar = imgFourstar;
    this.imgOnestar = imgOnestar;
    this.imgThreestar = imgThreestar;
    this.imgTwostar = imgTwostar;
    this.layoutUpsell = layoutUpsell;
    this.progressbarFivestar = progressbarFivestar;
    this.progressbarFourstar = progressbarFourstar;
    this.progressbarOnestar = progressbarOnestar;
    this.progressbarThreestar = progressbarThreestar;
    this.progressbarTwostar = progressbarTwostar;
    this.scrollviewReviewAnalytics = scrollviewReviewAnalytics;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAveRatingSubheading = tvAveRatingSubheading;
    this.tvFacebookRating = tvFacebookRating;
    this.tvFivestarLabel = tvFivestarLabel;
    this.tvFivestarPercentage = tvFivestarPercentage;
    this.tvFourstarLabel = tvFourstarLabel;
    this.tvFourstarPercentage = tvFourstarPercentage;
    this.tvGoogleRating = tvGoogleRating;
    this.tvPrirevioRating = tvPrirevioRating;
    this.tvPrirevioReviewDesc = tvPrirevioReviewDesc;
    this.tvOnestarLabel = tvOnestarLabel;
    this.tvOnestarPercentage = tvOnestarPercentage;
    this.tvOverallRatingHeader = tvOverallRatingHeader;
    this.tvRatingDesc = tvRatingDesc;
    this.tvReviewSummary = tvReviewSummary;
    this.tvSyncFb = tvSyncFb;
    this.tvSyncGoogle = tvSyncGoogle;
    this.tvThreestarLabel = tvThreestarLabel;
    this.tvThreestarPercentage = tvThreestarPercentage;
    this.tvTotalAveRating = tvTotalAveRating;
    this.tvTwostarLabel = tvTwostarLabel;
    this.tvTwostarPercentage = tvTwostarPercentage;
    this.viewPagerReviewSummary = viewPagerReviewSummary;
  }

  /**
   * Returns the exact view that was passed to bind, already known to be a SwipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentReviewsAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. Passing
   * parent even when not attaching lets the inflater build layout params suited to that parent.
   */
  @NonNull
  public static FragmentReviewsAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_reviews_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root requested with attachToParent has already been added to parent by
    // this point.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids, including a root inflated
   * elsewhere. It throws NullPointerException naming the first missing id. It throws
   * ClassCastException if the fourteen lookups before the cast succeed but the root is not a
   * SwipeRefreshLayout.
   */
  @NonNull
  public static FragmentReviewsAnalyticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Labeled block: any break skips the return and falls through to the throw below, with id
    // still holding the constant of the view that was not found.
    missingId: {
      // id is set before each lookup rather than after it, so that it names the failing view when
      // the null check that follows breaks out.
      id = R.id.businessRatingBar;
      // findChildViewById searches below rootView and returns a value typed by the receiving
      // variable. A view of another type under this id therefore fails here with
      // ClassCastException instead of giving null.
      RatingBar businessRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (businessRatingBar == null) {
        break missingId;
      }

      id = R.id.chart1;
      CombinedChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.img_fivestar;
      ImageView imgFivestar = ViewBindings.findChildViewById(rootView, id);
      if (imgFivestar == null) {
        break missingId;
      }

      id = R.id.img_fourstar;
      ImageView imgFourstar = ViewBindings.findChildViewById(rootView, id);
      if (imgFourstar == null) {
        break missingId;
      }

      id = R.id.img_onestar;
      ImageView imgOnestar = ViewBindings.findChildViewById(rootView, id);
      if (imgOnestar == null) {
        break missingId;
      }

      id = R.id.img_threestar;
      ImageView imgThreestar = ViewBindings.findChildViewById(rootView, id);
      if (imgThreestar == null) {
        break missingId;
      }

      id = R.id.img_twostar;
      ImageView imgTwostar = ViewBindings.findChildViewById(rootView, id);
      if (imgTwostar == null) {
        break missingId;
      }

      id = R.id.layout_upsell;
      LinearLayout layoutUpsell = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpsell == null) {
        break missingId;
      }

      id = R.id.progressbar_fivestar;
      ProgressBar progressbarFivestar = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFivestar == null) {
        break missingId;
      }

      id = R.id.progressbar_fourstar;
      ProgressBar progressbarFourstar = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFourstar == null) {
        break missingId;
      }

      id = R.id.progressbar_onestar;
      ProgressBar progressbarOnestar = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOnestar == null) {
        break missingId;
      }

      id = R.id.progressbar_threestar;
      ProgressBar progressbarThreestar = ViewBindings.findChildViewById(rootView, id);
      if (progressbarThreestar == null) {
        break missingId;
      }

      id = R.id.progressbar_twostar;
      ProgressBar progressbarTwostar = ViewBindings.findChildViewById(rootView, id);
      if (progressbarTwostar == null) {
        break missingId;
      }

      id = R.id.scrollview_review_analytics;
      ScrollView scrollviewReviewAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewReviewAnalytics == null) {
        break missingId;
      }

      // The root is the SwipeRefreshLayout itself, so it is obtained by casting, not by lookup.
      // Because the cast sits mid-sequence, a root of the wrong type fails only after the lookups
      // above have all succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_ave_rating_subheading;
      TextView tvAveRatingSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvAveRatingSubheading == null) {
        break missingId;
      }

      id = R.id.tv_facebook_rating;
      TextView tvFacebookRating = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookRating == null) {
        break missingId;
      }

      id = R.id.tv_fivestar_label;
      TextView tvFivestarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFivestarLabel == null) {
        break missingId;
      }

      id = R.id.tv_fivestar_percentage;
      TextView tvFivestarPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvFivestarPercentage == null) {
        break missingId;
      }

      id = R.id.tv_fourstar_label;
      TextView tvFourstarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFourstarLabel == null) {
        break missingId;
      }

      id = R.id.tv_fourstar_percentage;
      TextView tvFourstarPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvFourstarPercentage == null) {
        break missingId;
      }

      id = R.id.tv_google_rating;
      TextView tvGoogleRating = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleRating == null) {
        break missingId;
      }

      id = R.id.tv_prirevio_rating;
      TextView tvPrirevioRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPrirevioRating == null) {
        break missingId;
      }

      id = R.id.tv_prirevio_review_desc;
      TextView tvPrirevioReviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrirevioReviewDesc == null) {
        break missingId;
      }

      id = R.id.tv_onestar_label;
      TextView tvOnestarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOnestarLabel == null) {
        break missingId;
      }

      id = R.id.tv_onestar_percentage;
      TextView tvOnestarPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOnestarPercentage == null) {
        break missingId;
      }

      id = R.id.tv_overall_rating_header;
      TextView tvOverallRatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallRatingHeader == null) {
        break missingId;
      }

      id = R.id.tv_rating_desc;
      TextView tvRatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDesc == null) {
        break missingId;
      }

      id = R.id.tv_review_summary;
      TextView tvReviewSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSummary == null) {
        break missingId;
      }

      id = R.id.tv_sync_fb;
      TextView tvSyncFb = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncFb == null) {
        break missingId;
      }

      id = R.id.tv_sync_google;
      TextView tvSyncGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncGoogle == null) {
        break missingId;
      }

      id = R.id.tv_threestar_label;
      TextView tvThreestarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvThreestarLabel == null) {
        break missingId;
      }

      id = R.id.tv_threestar_percentage;
      TextView tvThreestarPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvThreestarPercentage == null) {
        break missingId;
      }

      id = R.id.tv_total_ave_rating;
      TextView tvTotalAveRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAveRating == null) {
        break missingId;
      }

      id = R.id.tv_twostar_label;
      TextView tvTwostarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTwostarLabel == null) {
        break missingId;
      }

      id = R.id.tv_twostar_percentage;
      TextView tvTwostarPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvTwostarPercentage == null) {
        break missingId;
      }

      id = R.id.view_pager_review_summary;
      ViewPager viewPagerReviewSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReviewSummary == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field,
      // giving the same object as swipeRefreshLayout.
      return new FragmentReviewsAnalyticsBinding((SwipeRefreshLayout) rootView, businessRatingBar,
          chart1, imgFivestar, imgFourstar, imgOnestar, imgThreestar, imgTwostar, layoutUpsell,
          progressbarFivestar, progressbarFourstar, progressbarOnestar, progressbarThreestar,
          progressbarTwostar, scrollviewReviewAnalytics, swipeRefreshLayout, tvAveRatingSubheading,
          tvFacebookRating, tvFivestarLabel, tvFivestarPercentage, tvFourstarLabel,
          tvFourstarPercentage, tvGoogleRating, tvPrirevioRating, tvPrirevioReviewDesc,
          tvOnestarLabel, tvOnestarPercentage, tvOverallRatingHeader, tvRatingDesc, tvReviewSummary,
          tvSyncFb, tvSyncGoogle, tvThreestarLabel, tvThreestarPercentage, tvTotalAveRating,
          tvTwostarLabel, tvTwostarPercentage, viewPagerReviewSummary);
    }
    // getResourceName turns the int id into its full resource name, in the form package:id/entry,
    // for example ending in id/chart1, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so a caller that
    // must tolerate a layout without some of these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
