/*
 * Shows the signed-in business's profile, built entirely from values stored in Prefs: name,
 * location, ABN, description, avatar, rating, review count, quoting credits and category chips.
 * onCreateView binds the views, fills them, applies the new-business layout and builds the
 * category rows once. When the fragment is shown or hidden, onHiddenChanged tells the host
 * activity through ProfileFragmentListener and refreshes the text fields. The host activity must
 * implement that listener, because it is cast in onAttach and called without a null check.
 */
package au.com.prirevio.businessapp.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.widget.NestedScrollView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.BusinessProfileModel;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.profile.liabilityinsurance.LiabilityInsuranceView;
import au.com.prirevio.businessapp.ui.settings.SettingsActivity;
import au.com.prirevio.businessapp.util.Utility;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ProfileFragment extends BaseFragment {
    protected static final String TAG = "ProfileFragment";

    /**
     * Callbacks the host activity receives when the profile becomes visible (profileResumed) or is
     * hidden (profilePaused).
     */
    public interface ProfileFragmentListener {
        void profileResumed();
        void profilePaused();
    }
    /**
     * Set in onAttach and used unchecked in onCreateView and onHiddenChanged, so it must be
     * attached before either runs.
     */
    private ProfileFragmentListener mProfileFragmentListener;

    @BindView(R.id.liability_insurance_view)
    LiabilityInsuranceView mLiabilityInsuranceView;

    @BindView(com.facebook.R.id.scrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.txt_credits_balance)
    TextView mTxtCreditsBalance;

    /**
     * These views are looked up by hand in bindViews rather than through ButterKnife, and stay
     * null until onCreateView has run.
     */
    private ImageView userImage;
    private TextView businessName;
    private TextView newToPrirevio;
    private TextView businessAddress;
    private TextView businessAbn;
    private TextView businessDescription;
    private TextView reviewsCount;
    private RatingBar ratingBar;
    private LinearLayout categoriesLayout, reviewsLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement ProfileFragmentListener.
        mProfileFragmentListener = (ProfileFragmentListener) context;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing first removes any items already in the menu, so only the profile_settings items
        // are shown.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.profile_settings,menu);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d(TAG, "onOptionsItemSelected :" + item);

        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button pops the fragment back stack rather than finishing the activity.
                getFragmentManager().popBackStack();
                return true;
            case R.id.action_settings:
                Log.d(TAG, "R.id.action_settings");
                // After starting SettingsActivity, the break falls through to return false.
                startActivity(new Intent(getContext(), SettingsActivity.class));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return false;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.basics_profile,container,false);
        ButterKnife.bind(this, view);

        // Screen-view tracking is sent only when the app has a tracker instance.
        if(getPrirevioApp().getSnowPlowTracker() != null) {
            getPrirevioApp().getSnowPlowTracker().fireScreenView("/account/business/profile", null);
        }

        bindViews(view);
        // Order matters: bindViews must fill the hand-bound fields before
        // populateFieldsFromPreferences and transformFields use them.
        populateFieldsFromPreferences();
        transformFields();

        Bundle arguments = getArguments();

        if (arguments != null) {
            // A caller can pass a "message" argument, which is shown once as a long Snackbar over
            // the new view.
            if (arguments.containsKey("message")) {
                String msg = arguments.getString("message");
                Snackbar.make(view, msg,Snackbar.LENGTH_LONG).show();
            }
        }
        // The listener is told the profile resumed only on first creation, not when the view is
        // recreated from saved state.
        if (savedInstanceState == null) {
            mProfileFragmentListener.profileResumed();
        }


        setCreditsBalance();

        return view;
    }

    /**
     * transformFields is not rerun here; populateLinks appends rows without clearing the layout,
     * so a second call would duplicate the category chips.
     */
    private void refreshFields() {
        setCreditsBalance();
        populateFieldsFromPreferences();
    }

    private void setCreditsBalance() {
        String balance = Prefs.INSTANCE.getQuotingCreditBalance();
        // An empty stored balance is treated as "0".
        if (TextUtils.isEmpty(balance)) {
            balance = "0";
        }

        float balanceFloat = 0f;
        try {
            // If parsing fails, balanceFloat stays 0, so the plural form is picked as for zero,
            // but the raw string is still shown.
            balanceFloat = Float.parseFloat(balance);
        } catch (NumberFormatException nfe){}

        // The plural quantity is 1 only when the value equals exactly 1. For example, "1" gives
        // the singular form, while "0", "2" and "1.5" all give quantity 2.
        String creditsBalance = String.format(
                getResources().getQuantityString(R.plurals.profile_credits_balance, balanceFloat == 1 ? 1 : 2),
                balance);
        mTxtCreditsBalance.setText(creditsBalance);
    }

    private void populateFieldsFromPreferences() {
        // All three values are called with isEmpty directly, so Prefs must return non-null strings
        // here.
        String address = Prefs.INSTANCE.getLocationAddress();
        String state = Prefs.INSTANCE.getLocationState();
        String suburb = Prefs.INSTANCE.getLocationSuburb();

        // Joins the non-empty parts with ", " and always appends the country. For example, address
        // "1 Main St", suburb "Carlton" and state "VIC" give "1 Main St, Carlton, VIC, Australia".
        StringBuilder location = new StringBuilder();
        if (!address.isEmpty()) {
            location.append(address);
            location.append(", ");
        }
        if (!suburb.isEmpty()) {
            location.append(suburb);
            location.append(", ");
        }
        if (!state.isEmpty()) {
            location.append(state);
        }
        location.append(", Australia");

        // Html.fromHtml parses the font tag around the count. For example, a count of 12 becomes
        // "12 Reviews".
        String reviewText = String.format("<font color='darkgrey2'>%s Reviews</font>", Prefs.INSTANCE.getReviewsCount());
        reviewsCount.setText(Html.fromHtml(reviewText), TextView.BufferType.SPANNABLE);

        ratingBar.setRating(Prefs.INSTANCE.getReviewsAverage(0F));
        businessName.setText(Prefs.INSTANCE.getBusinessName());

        String locationText = location.toString();
        if (locationText != null && !locationText.isEmpty()) {
            // The joined location is stored back into Prefs as the full suburb string, as well as
            // being displayed.
            Prefs.INSTANCE.saveLocationFullSuburb(locationText);
            businessAddress.setText(locationText);
        } else {
            businessAddress.setVisibility(View.GONE);
        }

        // The ABN line is shown, with an "ABN " prefix, only when a non-empty ABN is stored;
        // otherwise it is removed from the layout.
        if (Prefs.INSTANCE.getABN() != null && !Prefs.INSTANCE.getABN().isEmpty()) {
            businessAbn.setText("ABN " + Prefs.INSTANCE.getABN());
            businessAbn.setVisibility(View.VISIBLE);
        } else {
            businessAbn.setVisibility(View.GONE);
        }

        String description = Prefs.INSTANCE.getBusinessDescription();
        businessDescription.setText(TextUtils.isEmpty(description) ? getString(R.string.no_description) : description);

        // The avatar is loaded only when a URL exists and it differs from the host's default
        // no-avatar image, so userImage otherwise keeps its layout default.
        if (!Prefs.INSTANCE.getAvatar().isEmpty() && !Prefs.INSTANCE.getAvatar().equals(getResources().getString(R.string.host) + "v5/images/no-avatar.png")) {
            RequestOptions options = new RequestOptions().centerCrop().override(400, 400);
            Glide.with(getContext()).asBitmap().load(Prefs.INSTANCE.getAvatar()).apply(options).into(new BitmapImageViewTarget(userImage) {
                @Override
                protected void setResource(Bitmap resource) {
                    // The load finishes asynchronously. isAdded guards against the fragment having
                    // detached meanwhile, because Fragment.getResources throws when the fragment
                    // is not attached.
                    if (isAdded()) {

                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        userImage.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }

    }

    private void transformFields() {
        // A business flagged as new with zero reviews gets the new-business text instead of the
        // reviews block.
        if (Prefs.INSTANCE.getNewBusiness(false) && Prefs.INSTANCE.getReviewsCount() == 0) {
            newToPrirevio.setVisibility(View.VISIBLE);
            reviewsLayout.setVisibility(View.GONE);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<BusinessProfileModel.Business.Category>>(){}.getType();
        // Categories are stored as a JSON string. Gson returns null for null or empty input, and
        // populateLinks then adds nothing.
        ArrayList<BusinessProfileModel.Business.Category> categories = gson.fromJson(Prefs.INSTANCE.getCategories(), type);

        populateLinks(categoriesLayout, categories);
    }

    /**
     * Lays the category names out as bordered chips in centred horizontal rows, starting a new row
     * whenever the running width reaches the category_container dimension.
     */
    private void populateLinks(LinearLayout layout, ArrayList<BusinessProfileModel.Business.Category> categories) {
        LinearLayout.LayoutParams rowLayout;
        TextView categorySpan;
        int containerWidth = 0;

        int layoutWidth = (int) getResources().getDimension(R.dimen.category_container);
        Log.d(TAG, "max width: " + layoutWidth);

        if(categories != null && categories.size() > 0) {
            LinearLayout horizontalLayout = new LinearLayout(getContext());
            horizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
            horizontalLayout.setGravity(Gravity.CENTER);

            for (BusinessProfileModel.Business.Category st : categories) {

                categorySpan = new TextView(getContext(), null, android.R.attr.textColorLink);
                categorySpan.setText(st.getName());
                categorySpan.setTextColor(ContextCompat.getColor(getContext(), R.color.darkgrey2));
                categorySpan.setTextSize(14);
                categorySpan.setLines(1);

                int marginBottom = Utility.convertDpToPx(getContext(), 6);
                int horizontalPadding = Utility.convertDpToPx(getContext(), 12);
                int horizontalMargin = Utility.convertDpToPx(getContext(), 5);

                if(Build.VERSION.SDK_INT >= 21){
                    rowLayout = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    rowLayout = new LinearLayout.LayoutParams(
                            new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                rowLayout.setMargins(horizontalMargin,horizontalMargin,horizontalMargin,horizontalMargin);

                categorySpan.setLayoutParams(rowLayout);
                categorySpan.setPadding(horizontalPadding,marginBottom,horizontalPadding,marginBottom);
                categorySpan.setBackground(getResources().getDrawable(R.drawable.white_box_grey3_border));
                categorySpan.setTag(st);
                // Measuring with 0,0 (UNSPECIFIED) gives the chip's natural width before it is
                // laid out, which the row-wrapping arithmetic needs.
                categorySpan.measure(0, 0);

                // Wrap to a new row once the accumulated width reaches the container width
                containerWidth = horizontalMargin + categorySpan.getMeasuredWidth() + containerWidth;
                // Worked example: with a limit of 300 px, a 5 px margin and 100 px chips, the
                // running widths are 105, 210 and then 315. At 315 the current row is added, and
                // the third chip starts a new row at 100, which does not include a margin.
                if (containerWidth < layoutWidth){
                    horizontalLayout.addView(categorySpan);
                } else {
                    layout.addView(horizontalLayout);
                    horizontalLayout = new LinearLayout(getContext());
                    horizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                    horizontalLayout.setGravity(Gravity.CENTER);
                    horizontalLayout.addView(categorySpan);
                    containerWidth = categorySpan.getMeasuredWidth();
                }
            }
            // The last row is still open after the loop, so it is added here.
            layout.addView(horizontalLayout);
            layout.setGravity(Gravity.CENTER);
        }
    }

    private void bindViews(View view) {
        businessName = view.findViewById(R.id.txtBusinessName);
        newToPrirevio = view.findViewById(R.id.newToPrirevioText);
        businessAddress = view.findViewById(R.id.txtBusinessAddress);
        businessAbn = view.findViewById(R.id.txtBusinessAbn);
        businessDescription = view.findViewById(R.id.txtBusinessDescription);
        reviewsCount = view.findViewById(R.id.reviewsCount);
        userImage = view.findViewById(R.id.userImage);
        ratingBar = view.findViewById(R.id.ratingBar);
        categoriesLayout = view.findViewById(R.id.categoriesLayout);
        reviewsLayout = view.findViewById(R.id.reviewsLayout);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("On Hidden changed for profile");

        // When shown again, the host is notified, then the insurance view and the text fields are
        // reloaded from Prefs; when hidden, only the pause is reported.
        if (!hidden) {
            mProfileFragmentListener.profileResumed();
            if (mLiabilityInsuranceView != null) {
                mLiabilityInsuranceView.refreshView();
            }
            refreshFields();
        } else {
            mProfileFragmentListener.profilePaused();
        }
    }

    /**
     * Needs an attached activity, because getActivity is used without a check.
     */
    public void setActivityTitle() {
        getActivity().setTitle(Prefs.INSTANCE.getUserName());
    }
}
