/*
 * Holds direct references to the views of the layout
 * R.layout.fragment_bottom_sheet_reviews_filter, so callers can reach each one without repeated
 * lookups. A caller can inflate the layout with one of the two inflate methods, which both end in
 * bind, or can pass an already inflated root straight to bind. bind looks up each required id
 * under that root in a fixed order. It then either builds the object with every reference at once
 * or throws at the first absent id, naming it. The references are final, so one object always
 * describes one inflated view tree, and inflating again gives a separate object.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Exposes the root through getRoot, as the ViewBinding interface requires, and each child view as
 * a public final field; because the constructor is private, bind is the only way to get an
 * instance.
 */
public final class FragmentBottomSheetReviewsFilterBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind casts the root it receives to ConstraintLayout
     * before storing it, so a layout whose top view has another type fails during bind.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Every public field is marked NonNull because bind calls the constructor only after each
     * lookup has returned a view; code that reads these fields needs no null checks for as long as
     * it holds this object.
     */
    @NonNull
    public final Button btnApply;
    /**
     * Declared as TextView, unlike btnApply, so callers get only TextView members on it; a click
     * listener can still be set because that is a View method.
     */
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnReset;
    /**
     * Checkbox fields; this class only stores them, so the code that owns the binding must read,
     * set and reset their checked state.
     */
    @NonNull
    public final AppCompatCheckBox cbFacebook;
    @NonNull
    public final AppCompatCheckBox cbGoogle;
    @NonNull
    public final AppCompatCheckBox cbPrirevio;
    @NonNull
    public final AppCompatCheckBox cbRatingFiveStar;
    @NonNull
    public final AppCompatCheckBox cbRatingFourStar;
    @NonNull
    public final AppCompatCheckBox cbRatingOneStar;
    @NonNull
    public final AppCompatCheckBox cbRatingThreeStar;
    @NonNull
    public final AppCompatCheckBox cbRatingTwoStar;
    @NonNull
    public final AppCompatCheckBox cbResponded;
    @NonNull
    public final AppCompatCheckBox cbUnreplied;
    /**
     * Plain View references with no subclass, so only generic View members such as visibility are
     * available on the three divider fields.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View dividerRatings;
    @NonNull
    public final View dividerStatus;
    /**
     * Row containers, looked up separately from the checkboxes and rating bars inside or beside
     * them; setting visibility on a row affects the whole row, while its inner views stay
     * reachable through their own fields.
     */
    @NonNull
    public final RelativeLayout layoutFivestar;
    @NonNull
    public final RelativeLayout layoutFourStar;
    @NonNull
    public final RelativeLayout layoutOneStar;
    @NonNull
    public final RelativeLayout layoutPlatformFacebook;
    @NonNull
    public final RelativeLayout layoutPlatformGoogle;
    @NonNull
    public final RelativeLayout layoutPlatformPrirevio;
    @NonNull
    public final RelativeLayout layoutResponded;
    @NonNull
    public final RelativeLayout layoutThreeStar;
    @NonNull
    public final RelativeLayout layoutTwoStar;
    @NonNull
    public final RelativeLayout layoutUnreplied;
    /**
     * The group is held alongside its three radio buttons; RadioGroup reports the checked child by
     * id, so comparing that id with each button's getId() maps the selection without a separate
     * table.
     */
    @NonNull
    public final RadioGroup radioGroupSortBy;
    /**
     * Five rating bars; nothing here sets their values, so what they show comes from the layout
     * attributes or from the caller.
     */
    @NonNull
    public final RatingBar ratingbarFiveStar;
    @NonNull
    public final RatingBar ratingbarFourStar;
    @NonNull
    public final RatingBar ratingbarOneStar;
    @NonNull
    public final RatingBar ratingbarThreeStar;
    @NonNull
    public final RatingBar ratingbarTwoStar;
    @NonNull
    public final RadioButton rbHighToLow;
    @NonNull
    public final RadioButton rbLatestReviews;
    @NonNull
    public final RadioButton rbLowToHigh;
    /**
     * Referenced in its own right, although the other views are reachable even if they sit inside
     * it, because bind searches all descendants of the root and not only its direct children.
     */
    @NonNull
    public final NestedScrollView scrollviewReview;
    @NonNull
    public final TextView textViewFilterBy;
    @NonNull
    public final TextView textViewSortBy;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView tvPlatformFacebook;
    @NonNull
    public final TextView tvPlatformGoogle;
    @NonNull
    public final TextView tvPlatformHeader;
    @NonNull
    public final TextView tvPlatformPrirevio;
    @NonNull
    public final TextView tvRatingHeader;
    @NonNull
    public final TextView tvRespondedReviews;
    @NonNull
    public final TextView tvStatusHeader;
    @NonNull
    public final TextView tvUnrepliedReviews;

    /**
     * Takes every view in the order the fields are declared and only stores them; keeping it
     * private means instances exist only after bind has checked every lookup, which keeps the
     * NonNull promises on the fields true.
     */
    private FragmentBottomSheetReviewsFilterBinding(@NonNull final ConstraintLayout rootView,
                                                    @NonNull final Button btnApply,
                                                    @NonNull final TextView btnCancel,
                                                    @NonNull final TextView btnReset,
                                                    @NonNull final AppCompatCheckBox cbFacebook,
                                                    @NonNull final AppCompatCheckBox cbGoogle,
                                                    @NonNull final AppCompatCheckBox cbPrirevio,
                                                    @NonNull final AppCompatCheckBox cbRatingFiveStar,
                                                    @NonNull final AppCompatCheckBox cbRatingFourStar,
                                                    @NonNull final AppCompatCheckBox cbRatingOneStar,
                                                    @NonNull final AppCompatCheckBox cbRatingThreeStar,
                                                    @NonNull final AppCompatCheckBox cbRatingTwoStar,
                                                    @NonNull final AppCompatCheckBox cbResponded,
                                                    @NonNull final AppCompatCheckBox cbUnreplied,
                                                    @NonNull final View divider1,
                                                    @NonNull final View dividerRatings,
                                                    @NonNull final View dividerStatus,
                                                    @NonNull final RelativeLayout layoutFivestar,
                                                    @NonNull final RelativeLayout layoutFourStar,
                                                    @NonNull final RelativeLayout layoutOneStar,
                                                    @NonNull final RelativeLayout layoutPlatformFacebook,
                                                    @NonNull final RelativeLayout layoutPlatformGoogle,
                                                    @NonNull final RelativeLayout layoutPlatformPrirevio,
                                                    @NonNull final RelativeLayout layoutResponded,
                                                    @NonNull final RelativeLayout layoutThreeStar,
                                                    @NonNull final RelativeLayout layoutTwoStar,
                                                    @NonNull final RelativeLayout layoutUnreplied,
                                                    @NonNull final RadioGroup radioGroupSortBy,
                                                    @NonNull final RatingBar ratingbarFiveStar,
                                                    @NonNull final RatingBar ratingbarFourStar,
                                                    @NonNull final RatingBar ratingbarOneStar,
                                                    @NonNull final RatingBar ratingbarThreeStar,
                                                    @NonNull final RatingBar ratingbarTwoStar,
                                                    @NonNull final RadioButton rbHighToLow,
                                                    @NonNull final RadioButton rbLatestReviews,
                                                    @NonNull final RadioButton rbLowToHigh,
                                                    @NonNull final NestedScrollView scrollviewReview,
                                                    @NonNull final TextView textViewFilterBy,
                                                    @NonNull final TextView textViewSortBy,
                                                    @NonNull final TextView textViewTitle,
                                                    @NonNull final TextView tvPlatformFacebook,
                                                    @NonNull final TextView tvPlatformGoogle,
                                                    @NonNull final TextView tvPlatformHeader,
                                                    @NonNull final TextView tvPlatformPrirevio,
                                                    @NonNull final TextView tvRatingHeader,
                                                    @NonNull final TextView tvRespondedReviews,
                                                    @NonNull final TextView tvStatusHeader,
                                                    @NonNull final TextView tvUnrepliedReviews) {
        // Plain assignments with no copying or validation; the fields point at the live views of
        // the inflated tree, so a change made through a field shows in that tree.
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.btnReset = btnReset;
        this.cbFacebook = cbFacebook;
        this.cbGoogle = cbGoogle;
        this.cbPrirevio = cbPrirevio;
        this.cbRatingFiveStar = cbRatingFiveStar;
        this.cbRatingFourStar = cbRatingFourStar;
        this.cbRatingOneStar = cbRatingOneStar;
        this.cbRatingThreeStar = cbRatingThreeStar;
        this.cbRatingTwoStar = cbRatingTwoStar;
        this.cbResponded = cbResponded;
        this.cbUnreplied = cbUnreplied;
        this.divider1 = divider1;
        this.dividerRatings = dividerRatings;
        this.dividerStatus = dividerStatus;
        this.layoutFivestar = layoutFivestar;
        this.layoutFourStar = layoutFourStar;
        this.layoutOneStar = layoutOneStar;
        this.layoutPlatformFacebook = layoutPlatformFacebook;
        this.layoutPlatformGoogle = layoutPlatformGoogle;
        this.layoutPlatformPrirevio = layoutPlatformPrirevio;
        this.layoutResponded = layoutResponded;
        this.layoutThreeStar = layoutThreeStar;
        this.layoutTwoStar = layoutTwoStar;
        this.layoutUnreplied = layoutUnreplied;
        this.radioGroupSortBy = radioGroupSortBy;
        this.ratingbarFiveStar = ratingbarFiveStar;
        this.ratingbarFourStar = ratingbarFourStar;
        this.ratingbarOneStar = ratingbarOneStar;
        this.ratingbarThreeStar = ratingbarThreeStar;
        this.ratingbarTwoStar = ratingbarTwoStar;
        this.rbHighToLow = rbHighToLow;
        this.rbLatestReviews = rbLatestReviews;
        this.rbLowToHigh = rbLowToHigh;
        this.scrollviewReview = scrollviewReview;
        this.textViewFilterBy = textViewFilterBy;
        this.textViewSortBy = textViewSortBy;
        this.textViewTitle = textViewTitle;
        this.tvPlatformFacebook = tvPlatformFacebook;
        this.tvPlatformGoogle = tvPlatformGoogle;
        this.tvPlatformHeader = tvPlatformHeader;
        this.tvPlatformPrirevio = tvPlatformPrirevio;
        this.tvRatingHeader = tvRatingHeader;
        this.tvRespondedReviews = tvRespondedReviews;
        this.tvStatusHeader = tvStatusHeader;
        this.tvUnrepliedReviews = tvUnrepliedReviews;
    }

    /**
     * Returns the same stored ConstraintLayout on each call, the top of the tree that every field
     * points into; if a different view were displayed, the fields would refer to views that are
     * not on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false); with no parent, LayoutInflater does not turn
     * the root's layout attributes into parameters for a container, and the caller attaches
     * getRoot() itself.
     */
    @NonNull
    public static FragmentBottomSheetReviewsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds; each call makes a new view
     * tree and a new binding, so two calls give two independent sets of views.
     */
    @NonNull
    public static FragmentBottomSheetReviewsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, because LayoutInflater returns the parent instead of
        // the inflated view when asked to attach, while bind needs the layout's own root. Passing
        // parent still lets the root's layout attributes become parameters that suit that parent.
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_reviews_filter, parent, false);
        // Attaching by hand after inflation keeps root as the layout's own view; when
        // attachToParent is true, parent must be non-null for addView to be reachable.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same checks as any view passed to bind
        // directly, so a layout missing a required id fails at inflation time.
        return bind(root);
    }

    /**
     * Resolves each required child under a root already inflated from this layout; returns a new
     * binding, or throws NullPointerException naming the first id that is not found.
     */
    @NonNull
    public static FragmentBottomSheetReviewsFilterBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; it is assigned before every lookup, so when a
        // lookup fails it still names that id for the error message after the block.
        int id;
        // Labeled block used as a single exit for every failed lookup: each break jumps past the
        // return to the error path, and control never falls off the end because the block ends in
        // a return.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first absent view. Example: if
            // btn_apply is found but btn_cancel is not, id holds R.id.btn_cancel when the break
            // runs, no later id is tried, and the exception names btn_cancel's resource.
            id = R.id.btn_apply;
            // ViewBindings.findChildViewById searches the root's descendants and returns null when
            // the id is absent; the result is cast to the declared type on assignment, so a view
            // with this id but an incompatible type throws ClassCastException instead of reaching
            // the missing-id path.
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            // A null result is the only case that leads to the error path, and each later lookup
            // repeats this same check.
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.cb_facebook;
            AppCompatCheckBox cbFacebook = ViewBindings.findChildViewById(rootView, id);
            if (cbFacebook == null) {
                break missingId;
            }

            id = R.id.cb_google;
            AppCompatCheckBox cbGoogle = ViewBindings.findChildViewById(rootView, id);
            if (cbGoogle == null) {
                break missingId;
            }

            id = R.id.cb_prirevio;
            AppCompatCheckBox cbPrirevio = ViewBindings.findChildViewById(rootView, id);
            if (cbPrirevio == null) {
                break missingId;
            }

            id = R.id.cb_rating_five_star;
            AppCompatCheckBox cbRatingFiveStar = ViewBindings.findChildViewById(rootView, id);
            if (cbRatingFiveStar == null) {
                break missingId;
            }

            id = R.id.cb_rating_four_star;
            AppCompatCheckBox cbRatingFourStar = ViewBindings.findChildViewById(rootView, id);
            if (cbRatingFourStar == null) {
                break missingId;
            }

            id = R.id.cb_rating_one_star;
            AppCompatCheckBox cbRatingOneStar = ViewBindings.findChildViewById(rootView, id);
            if (cbRatingOneStar == null) {
                break missingId;
            }

            id = R.id.cb_rating_three_star;
            AppCompatCheckBox cbRatingThreeStar = ViewBindings.findChildViewById(rootView, id);
            if (cbRatingThreeStar == null) {
                break missingId;
            }

            id = R.id.cb_rating_two_star;
            AppCompatCheckBox cbRatingTwoStar = ViewBindings.findChildViewById(rootView, id);
            if (cbRatingTwoStar == null) {
                break missingId;
            }

            id = R.id.cb_responded;
            AppCompatCheckBox cbResponded = ViewBindings.findChildViewById(rootView, id);
            if (cbResponded == null) {
                break missingId;
            }

            id = R.id.cb_unreplied;
            AppCompatCheckBox cbUnreplied = ViewBindings.findChildViewById(rootView, id);
            if (cbUnreplied == null) {
                break missingId;
            }

            // Dividers are required just like the interactive views: removing one from the layout
            // makes every bind of it throw.
            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider_ratings;
            View dividerRatings = ViewBindings.findChildViewById(rootView, id);
            if (dividerRatings == null) {
                break missingId;
            }

            id = R.id.divider_status;
            View dividerStatus = ViewBindings.findChildViewById(rootView, id);
            if (dividerStatus == null) {
                break missingId;
            }

            id = R.id.layout_fivestar;
            RelativeLayout layoutFivestar = ViewBindings.findChildViewById(rootView, id);
            if (layoutFivestar == null) {
                break missingId;
            }

            id = R.id.layout_four_star;
            RelativeLayout layoutFourStar = ViewBindings.findChildViewById(rootView, id);
            if (layoutFourStar == null) {
                break missingId;
            }

            id = R.id.layout_one_star;
            RelativeLayout layoutOneStar = ViewBindings.findChildViewById(rootView, id);
            if (layoutOneStar == null) {
                break missingId;
            }

            id = R.id.layout_platform_facebook;
            RelativeLayout layoutPlatformFacebook = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlatformFacebook == null) {
                break missingId;
            }

            id = R.id.layout_platform_google;
            RelativeLayout layoutPlatformGoogle = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlatformGoogle == null) {
                break missingId;
            }

            id = R.id.layout_platform_prirevio;
            RelativeLayout layoutPlatformPrirevio = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlatformPrirevio == null) {
                break missingId;
            }

            id = R.id.layout_responded;
            RelativeLayout layoutResponded = ViewBindings.findChildViewById(rootView, id);
            if (layoutResponded == null) {
                break missingId;
            }

            id = R.id.layout_three_star;
            RelativeLayout layoutThreeStar = ViewBindings.findChildViewById(rootView, id);
            if (layoutThreeStar == null) {
                break missingId;
            }

            id = R.id.layout_two_star;
            RelativeLayout layoutTwoStar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwoStar == null) {
                break missingId;
            }

            id = R.id.layout_unreplied;
            RelativeLayout layoutUnreplied = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnreplied == null) {
                break missingId;
            }

            // The group and its buttons are checked separately, so each needs its own id in the
            // layout; a button nested inside the group is still found because the search goes down
            // through nested containers.
            id = R.id.radio_group_sort_by;
            RadioGroup radioGroupSortBy = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupSortBy == null) {
                break missingId;
            }

            id = R.id.ratingbar_five_star;
            RatingBar ratingbarFiveStar = ViewBindings.findChildViewById(rootView, id);
            if (ratingbarFiveStar == null) {
                break missingId;
            }

            id = R.id.ratingbar_four_star;
            RatingBar ratingbarFourStar = ViewBindings.findChildViewById(rootView, id);
            if (ratingbarFourStar == null) {
                break missingId;
            }

            id = R.id.ratingbar_one_star;
            RatingBar ratingbarOneStar = ViewBindings.findChildViewById(rootView, id);
            if (ratingbarOneStar == null) {
                break missingId;
            }

            id = R.id.ratingbar_three_star;
            RatingBar ratingbarThreeStar = ViewBindings.findChildViewById(rootView, id);
            if (ratingbarThreeStar == null) {
                break missingId;
            }

            id = R.id.ratingbar_two_star;
            RatingBar ratingbarTwoStar = ViewBindings.findChildViewById(rootView, id);
            if (ratingbarTwoStar == null) {
                break missingId;
            }

            id = R.id.rb_high_to_low;
            RadioButton rbHighToLow = ViewBindings.findChildViewById(rootView, id);
            if (rbHighToLow == null) {
                break missingId;
            }

            id = R.id.rb_latest_reviews;
            RadioButton rbLatestReviews = ViewBindings.findChildViewById(rootView, id);
            if (rbLatestReviews == null) {
                break missingId;
            }

            id = R.id.rb_low_to_high;
            RadioButton rbLowToHigh = ViewBindings.findChildViewById(rootView, id);
            if (rbLowToHigh == null) {
                break missingId;
            }

            // Looked up after views that may sit inside it; the order of lookups follows the order
            // written here, not the nesting, and only decides which missing id is reported first.
            id = R.id.scrollview_review;
            NestedScrollView scrollviewReview = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewReview == null) {
                break missingId;
            }

            id = R.id.text_view_filter_by;
            TextView textViewFilterBy = ViewBindings.findChildViewById(rootView, id);
            if (textViewFilterBy == null) {
                break missingId;
            }

            id = R.id.text_view_sort_by;
            TextView textViewSortBy = ViewBindings.findChildViewById(rootView, id);
            if (textViewSortBy == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.tv_platform_facebook;
            TextView tvPlatformFacebook = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformFacebook == null) {
                break missingId;
            }

            id = R.id.tv_platform_google;
            TextView tvPlatformGoogle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformGoogle == null) {
                break missingId;
            }

            id = R.id.tv_platform_header;
            TextView tvPlatformHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformHeader == null) {
                break missingId;
            }

            id = R.id.tv_platform_prirevio;
            TextView tvPlatformPrirevio = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformPrirevio == null) {
                break missingId;
            }

            id = R.id.tv_rating_header;
            TextView tvRatingHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingHeader == null) {
                break missingId;
            }

            id = R.id.tv_responded_reviews;
            TextView tvRespondedReviews = ViewBindings.findChildViewById(rootView, id);
            if (tvRespondedReviews == null) {
                break missingId;
            }

            id = R.id.tv_status_header;
            TextView tvStatusHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusHeader == null) {
                break missingId;
            }

            // Last required lookup; passing it means every declared view was found, and only then
            // is the binding built.
            id = R.id.tv_unreplied_reviews;
            TextView tvUnrepliedReviews = ViewBindings.findChildViewById(rootView, id);
            if (tvUnrepliedReviews == null) {
                break missingId;
            }

            // A root of another type than ConstraintLayout throws ClassCastException here, after
            // every child lookup has succeeded. The arguments follow the constructor's parameter
            // order, which matches the field order, so adding a view needs a field, a parameter,
            // an assignment, a lookup and an argument here.
            return new FragmentBottomSheetReviewsFilterBinding((ConstraintLayout) rootView, btnApply,
                    btnCancel, btnReset, cbFacebook, cbGoogle, cbPrirevio, cbRatingFiveStar,
                    cbRatingFourStar, cbRatingOneStar, cbRatingThreeStar, cbRatingTwoStar,
                    cbResponded, cbUnreplied, divider1, dividerRatings, dividerStatus, layoutFivestar,
                    layoutFourStar, layoutOneStar, layoutPlatformFacebook, layoutPlatformGoogle,
                    layoutPlatformPrirevio, layoutResponded, layoutThreeStar, layoutTwoStar,
                    layoutUnreplied, radioGroupSortBy, ratingbarFiveStar, ratingbarFourStar,
                    ratingbarOneStar, ratingbarThreeStar, ratingbarTwoStar, rbHighToLow,
                    rbLatestReviews, rbLowToHigh, scrollviewReview, textViewFilterBy, textViewSortBy,
                    textViewTitle, tvPlatformFacebook, tvPlatformGoogle, tvPlatformHeader,
                    tvPlatformPrirevio, tvRatingHeader, tvRespondedReviews, tvStatusHeader,
                    tvUnrepliedReviews);
        }
        // Reached only through a break, with id set to the view that was not found;
        // getResourceName gives the full name in package:type/entry form, so the message names the
        // exact entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller either gets a complete binding or none;
        // the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
