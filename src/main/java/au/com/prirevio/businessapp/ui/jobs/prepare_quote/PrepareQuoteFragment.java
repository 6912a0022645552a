/*
 * Drives the screen where a business prepares or edits a quote for a job, with four option
 * switches (cost estimate, site inspection, more info needed, extra comments) plus a materials
 * switch, and hourly or flat pricing. On view creation it asks the injected presenter for either
 * an existing quote or a job. The view callbacks populatePageWithJob and populatePageWithQuote
 * store the result and run populateFields, which prefills the widgets and sends a screen-view
 * tracking event. On save, handleSaveButton validates the inputs in a fixed order and builds the
 * shared mQuoteRequestForm. It then asks the presenter to update the existing quote or create a
 * new one, and the presenter calls back to show a loader, errors, a credits or free-quote screen,
 * or the next step.
 */
package au.com.prirevio.businessapp.ui.jobs.prepare_quote;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.data.models.SendQuoteRequestModel;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendAutoTopUpFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendCreditsFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote.FreeQuoteFragment;
import au.com.prirevio.businessapp.util.StringUtil;
import au.com.prirevio.businessapp.util.Utility;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Hosts the quote form; the host activity must be a BaseActivity for injection and must implement
 * PrepareQuoteListener, or onCreate or onAttach throws ClassCastException.
 */
public class PrepareQuoteFragment extends BaseFragment implements PrepareQuoteMvpView {

    protected static final String TAG = "PrepareQuoteFragment";
    /**
     * Static, so one request form is shared by every instance; createQuoteRequest rebuilds it just
     * before each presenter save call, and the presenter receives it as an argument.
     */
    public static SendQuoteRequestModel mQuoteRequestForm;
    @Inject
    PrepareQuotePresenter mPrepareQuotePresenter;
    @BindView(R.id.costEstimateSwitch)
    SwitchCompat costEstimateSwitch;
    @BindView(R.id.estimateLayout)
    LinearLayout estimateLayout;
    @BindView(R.id.materialsSwitch)
    SwitchCompat materialsSwitch;
    @BindView(R.id.materialsDivider)
    LinearLayout materialsDivider;
    @BindView(R.id.costText)
    EditText costText;
    @BindView(R.id.hourlyButton)
    TextView hourlyButton;
    @BindView(R.id.flatButton)
    TextView flatButton;
    @BindView(R.id.hourLayout)
    RelativeLayout hourLayout;


    @BindView(R.id.GSTText)
    TextView GSTText;
    @BindView(R.id.gstSubText)
    TextView gstSubText;
    @BindView(R.id.hoursText)
    EditText hoursText;
    @BindView(R.id.siteInspectionSwitch)
    SwitchCompat siteInspectionSwitch;
    @BindView(R.id.siteInspectionNote)
    TextView siteInspectionNote;
    @BindView(R.id.moreInfoSwitch)
    SwitchCompat moreInfoSwitch;
    @BindView(R.id.moreInfoNeededNote)
    TextView moreInfoNeededNote;
    @BindView(R.id.additionalCommentsSwitch)
    SwitchCompat additionalCommentsSwitch;
    @BindView(R.id.commentsText)
    EditText commentsText;
    @BindView(R.id.characterCountText)
    TextView characterCountText;
    @BindView(R.id.saveForNextCheckBox)
    CheckBox saveForNextCheckBox;
    @BindView(R.id.noteTextView)
    TextView noteTextView;
    @BindView(R.id.customerName)
    TextView customerNameText;
    @BindView(R.id.quoteCost)
    TextView quoteCost;
    @BindView(R.id.subscriptionComment)
    TextView subscriptionComment;
    @BindView(R.id.creditsComment)
    TextView creditsComment;
    @BindView(R.id.quoteCostLayout)
    LinearLayout quoteCostLayout;
    @BindView(R.id.saveButton)
    Button saveButton;
    /**
     * Guards handleTrackingForEvents so the form-start event fires at most once per fragment
     * instance, on the first switch change.
     */
    private boolean formStarted = false;
    /**
     * These four flags track the four option switches (materials is not among them);
     * resolveSwitches keeps them in step and enables Save when any is true.
     */
    private boolean commentsSwitchOn = false;
    private boolean costSwitchOn;
    private boolean inspectSwitchOn;
    private boolean infoSwitchOn;
    private PrepareQuoteListener mPrepareQuoteListener;
    /**
     * At most one of mJob and mQuote is normally set, depending on which load path the presenter
     * answers; populateFields and the save path check mQuote and mJob in different orders.
     */
    private Job mJob;
    private PrepareQuoteResponseModel.Quote mQuote;
    /**
     * jobId, quoteId and jobTitle are filled at the end of populateFields and used only to build
     * tracking data and paths.
     */
    private Integer jobId;
    private Integer quoteId;
    private String jobTitle;
    private String mQuoteId = "";
    private String mJobId = "";
    private static final String ARG_JOB_ID = "jobId";
    private static final String ARG_QUOTE_ID = "quoteId";
    private static final String ARG_IS_FREE = "isFree";
    /**
     * Read from the arguments; when true, populateFields hides the credit cost and relabels the
     * Save button, and the flag is passed on to the credits screens.
     */
    private boolean isFree = false;
    @BindView(R.id.txt_number_availability)
    TextView mTxtNumberAvailabilityMessage;

    private Unbinder unbinder;

    public PrepareQuoteFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with no arguments, so onCreateView leaves mJobId, mQuoteId and isFree at
     * their field defaults unless a caller sets arguments on it.
     */
    public static PrepareQuoteFragment newInstance() {
        PrepareQuoteFragment fragment = new PrepareQuoteFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView calls attachView and the load methods on
        // the presenter.
        setHasOptionsMenu(true);
        ((BaseActivity) getActivity()).activityComponent().inject(this);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails at attach time if the host does not implement PrepareQuoteListener;
        // showNextScreen relies on this reference.
        mPrepareQuoteListener = (PrepareQuoteListener) context;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing first stops items from a previous fragment or an earlier call from piling up,
        // since the menu is re-inflated on every prepare.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar Up arrow pops this fragment off the back stack instead of leaving it to the
        // activity.
        if (id == android.R.id.home) {
            getFragmentManager().popBackStack();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate view and attach views
        mPrepareQuotePresenter.attachView(this);

        // attachView runs before inflating, so the presenter already has its view when the load
        // calls below start.
        View rootView = inflater.inflate(R.layout.prepare_quote, container, false);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotomedium);
        String latest = getContext().getResources()
                .getString(R.string.prepare_quote_title);
        getActivity().setTitle(StringUtil.getTypefaceSpan(latest, typeface));
        // The ButterKnife binding must happen before any bound field is touched; the returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        // Switches the window to pan mode while this form shows; onDestroyView sets it back to
        // resize.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        // Bundle.getString returns null for a missing key, which is how a missing quote id sends
        // the load down the job path below.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mJobId = arguments.getString(ARG_JOB_ID);
            mQuoteId = arguments.getString(ARG_QUOTE_ID);
            isFree = arguments.getBoolean(ARG_IS_FREE);
        }

        // A known quote id loads that quote for editing; otherwise the presenter is asked for a
        // quote or the job by job id alone.
        if (mQuoteId != null) {
            mPrepareQuotePresenter.getQuoteDetails(mJobId, mQuoteId);
        } else {
            mPrepareQuotePresenter.getQuoteOrJob(mJobId);
        }
        // set color for comment box
        commentsText.getBackground().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        // The span covers characters 0 to 5 of the note string, styling only its opening word.
        SpannableString commentText = new SpannableString(getResources().getString(R.string.comments_note));
        // first 5 is for the index purpose here
        commentText.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 0);
        commentText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noteTextView.setText(commentText, TextView.BufferType.SPANNABLE);
        return rootView;
    }

    /**
     * Updates the counter under the comment box; for a 412-character comment it shows "412/400" in
     * the danger colour, and for 400 or fewer it shows the grey colour.
     */
    public void validateCommentsText(final CharSequence s, final int start, final int before, final int count) {
        Log.d(TAG, "s :" + s);
        // let's style characterCount text view
        if ((s.length()) > 400) {
            characterCountText.setTextColor(getResources().getColor(R.color.danger3));
        } else {
            characterCountText.setTextColor(getResources().getColor(R.color.darkgrey2));
        }
        // The counter is text only; the 400 limit is enforced in handleSaveButton.
        characterCountText.setText((s.length()) + "/400");
    }

    /**
     * Shows or hides the estimate card and the materials switch. Turning cost on also forces
     * materials on, and turning it off forces materials off, so populateFields must restore the
     * saved materials value after setting this switch.
     */
    @OnCheckedChanged(R.id.costEstimateSwitch)
    public void handleCostEstimateSwitch(SwitchCompat costEstimateSwitch) {
        // Called first in every switch handler so the form-start event goes out on the first
        // interaction of any kind.
        handleTrackingForEvents();
        if (costEstimateSwitch.isChecked()) {
            // let's show the card
            estimateLayout.setVisibility(View.VISIBLE);
            materialsSwitch.setVisibility(View.VISIBLE);
            materialsDivider.setVisibility(View.VISIBLE);
            materialsSwitch.setChecked(true);
            resolveSwitches(R.id.costEstimateSwitch, true);
        } else {
            estimateLayout.setVisibility(View.GONE);
            materialsSwitch.setVisibility(View.GONE);
            materialsDivider.setVisibility(View.GONE);
            materialsSwitch.setChecked(false);
            resolveSwitches(R.id.costEstimateSwitch, false);
        }
    }

    @OnCheckedChanged(R.id.siteInspectionSwitch)
    public void handleSiteInspectionSwitch(SwitchCompat siteInspectionSwitch) {
        handleTrackingForEvents();
        if (siteInspectionSwitch.isChecked()) {
            //let's show the note
            siteInspectionNote.setVisibility(View.VISIBLE);
            resolveSwitches(R.id.siteInspectionSwitch, true);
        } else {
            siteInspectionNote.setVisibility(View.GONE);
            resolveSwitches(R.id.siteInspectionSwitch, false);
        }
    }

    @OnCheckedChanged(R.id.moreInfoSwitch)
    public void handleMoreInfoSwitch(SwitchCompat moreInfoSwitch) {
        handleTrackingForEvents();
        if (moreInfoSwitch.isChecked()) {
            moreInfoNeededNote.setVisibility(View.VISIBLE);
            resolveSwitches(R.id.moreInfoSwitch, true);
        } else {
            moreInfoNeededNote.setVisibility(View.GONE);
            resolveSwitches(R.id.moreInfoSwitch, false);
        }
    }

    /**
     * Flat pricing hides hourLayout, and that visibility is the only flag the validation and
     * createQuoteRequest use to tell hourly from flat.
     */
    @OnClick(R.id.flatButton)
    public void handleFlatButton() {
        hourlyButton.setTextColor(getResources().getColor(R.color.darkgrey3));
        hourlyButton.setBackgroundColor(Color.TRANSPARENT);
        flatButton.setTextColor(getResources().getColor(R.color.white));
        flatButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        hourLayout.setVisibility(View.GONE);
        GSTText.setText("GST Incl.");
        gstSubText.setVisibility(View.GONE);
    }

    /**
     * Hourly pricing shows hourLayout, which makes handleSaveButton check the hours field and
     * makes createQuoteRequest send the hours.
     */
    @OnClick(R.id.hourlyButton)
    public void handleHourlyButton() {
        hourlyButton.setTextColor(getResources().getColor(R.color.white));
        hourlyButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        flatButton.setTextColor(getResources().getColor(R.color.darkgrey3));
        flatButton.setBackgroundColor(Color.TRANSPARENT);
        hourLayout.setVisibility(View.VISIBLE);
        GSTText.setText("Per Hour");
        gstSubText.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the comment box, its save-for-next checkbox and counter, and opens the soft keyboard
     * on it. Turning it off hides them all and the keyboard.
     */
    @OnCheckedChanged(R.id.additionalCommentsSwitch)
    public void handleAdditionalCommentsSwitch(SwitchCompat additionalCommentsSwitch) {
        handleTrackingForEvents();
        if (additionalCommentsSwitch.isChecked()) {
            commentsText.setVisibility(View.VISIBLE);
            saveForNextCheckBox.setVisibility(View.VISIBLE);
            characterCountText.setVisibility(View.VISIBLE);
            // The keyboard is requested only if the box actually took focus, since showSoftInput
            // needs a focused view.
            if (commentsText.requestFocus()) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentsText, InputMethodManager.SHOW_IMPLICIT);
            }
            resolveSwitches(R.id.additionalCommentsSwitch, true);
        } else {
            commentsText.setVisibility(View.GONE);
            saveForNextCheckBox.setVisibility(View.GONE);
            characterCountText.setVisibility(View.GONE);
            hideKeyboard();
            resolveSwitches(R.id.additionalCommentsSwitch, false);
        }
    }

    /**
     * Records the new state for one switch id; ids not listed leave all flags unchanged but still
     * re-evaluate Save. For example, inspection on and then off, with others off, leaves all four
     * false and disables Save.
     */
    void resolveSwitches(int id, Boolean status) {
        switch (id) {
            case R.id.costEstimateSwitch:
                costSwitchOn = status;
                break;
            case R.id.siteInspectionSwitch:
                inspectSwitchOn = status;
                break;
            case R.id.moreInfoSwitch:
                infoSwitchOn = status;
                break;
            case R.id.additionalCommentsSwitch:
                commentsSwitchOn = status;
                break;
        }
        if (inspectSwitchOn || infoSwitchOn || costSwitchOn || commentsSwitchOn) {
            enableSaveButton(true);
        } else {
            enableSaveButton(false);
        }
    }

    @Override
    public void enableSaveButton(boolean status) {
        if (status) {
            // enable the button and style color
            saveButton.setEnabled(true);
            saveButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            saveButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            // here disable the button
            saveButton.setEnabled(false);
            saveButton.setBackgroundColor(getResources().getColor(R.color.lightgrey3));
            saveButton.setTextColor(getResources().getColor(R.color.lightgrey5));
        }
    }

    @OnClick(R.id.saveButton)
    public void handleSaveButton() {
        // cost stays 0 when the field is empty or fails to parse, so with the cost switch on it is
        // caught by one of the checks below.
        float cost = 0;
        try {
            if (!TextUtils.isEmpty(costText.getText().toString())) {
                cost = Float.valueOf(costText.getText().toString());

            }
        } catch (NumberFormatException e) {
            // On a parse failure the snackbar is shown, but the method carries on into the checks
            // below rather than returning.
            Snackbar.make(saveButton, R.string.invalid_cost_format, Snackbar.LENGTH_LONG).show();
        }

        // Do the validations for the text and the rest of fields
        if (costEstimateSwitch.isChecked() && costText.getText().toString().isEmpty()) {
            // Checks run top to bottom and only the first failing one shows its message. For
            // example, cost "5" with cost on passes the empty and format checks and stops at the
            // minimum check, since 5 is below 10.
            Toast.makeText(getActivity(), "Please enter a value.", Toast.LENGTH_LONG).show();
        } else if (costEstimateSwitch.isChecked() && !Utility.isNumeric(costText.getText().toString())) {
            Toast.makeText(getActivity(), "Please enter a valid value.", Toast.LENGTH_LONG).show();
        } else if (costEstimateSwitch.isChecked() && hourLayout.getVisibility() == View.VISIBLE && !hoursText.getText().toString().isEmpty() &&
                !Utility.isNumeric(hoursText.getText().toString())) {
            // Hours are checked only in hourly mode, that is when hourLayout is visible; a
            // non-numeric value is reported here before the next branch tries to parse it.
            Toast.makeText(getActivity(), "Please enter a valid value.", Toast.LENGTH_LONG).show();
        } else if (costEstimateSwitch.isChecked() && hourLayout.getVisibility() == View.VISIBLE &&
                (hoursText.getText().toString().isEmpty() || Float.parseFloat(hoursText.getText().toString()) < 1)) {
            // An empty hours field or a value under 1 fails here, so "0.5" is rejected with the
            // one-or-more-hours message.
            Toast.makeText(getActivity(), "Please enter one or more hours.", Toast.LENGTH_LONG).show();
        } else if (additionalCommentsSwitch.isChecked() && commentsText.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), "Please enter a comment.", Toast.LENGTH_LONG).show();
        } else if (additionalCommentsSwitch.isChecked() && commentsText.getText().toString().length() > 400) {
            // Matches the 400 limit shown by the counter in validateCommentsText.
            Toast.makeText(getActivity(), "Comment cannot be longer than 400 characters.", Toast.LENGTH_LONG).show();
        } else if (costEstimateSwitch.isChecked() == false && siteInspectionSwitch.isChecked() == false && moreInfoSwitch.isChecked() == false &&
                additionalCommentsSwitch.isChecked() == false) {
            // Save is normally disabled in this state by resolveSwitches, so this branch covers
            // the button being clicked anyway.
            Toast.makeText(getActivity(), "Please choose at least one option.", Toast.LENGTH_LONG).show();
        } else if (costEstimateSwitch.isChecked()
                && cost < 10.0F) {
            // 10.0 is the lowest accepted cost; the value checked is the float parsed at the top.
            Toast.makeText(getActivity(), R.string.cost_below_minimum, Toast.LENGTH_LONG).show();
            // save quote
        } else {
            // The comment is stored in preferences whenever the comments switch is on and the text
            // is non-empty, whether or not saveForNextCheckBox is ticked; populateFields reads it
            // back as the default comment.
            if (additionalCommentsSwitch.isChecked()) {
                if (commentsText.getText().toString().isEmpty() == false) {
                    Prefs.INSTANCE.saveQuoteMessage(commentsText.getText().toString());
                }
            }
            hideKeyboard();
            // Builds mQuoteRequestForm from the current widgets; it must run before either
            // presenter call, which passes that form.
            createQuoteRequest();
            // An existing quote takes priority, so an edit updates that quote by its job id and
            // quote id; only without a quote does a loaded job get a new quote.
            if (mQuote != null) {
                // edit quote call
                mPrepareQuotePresenter.updateExistingQuote(mQuote.getJob().getId(), mQuote.getId(), mQuoteRequestForm);
            } else if (mJob != null) {
                // create new quote call
                mPrepareQuotePresenter.saveNewQuote(mJob.getId(), mQuoteRequestForm);
            } else {
                // already loaded but no Job object
                Snackbar.make(saveButton, "Job does not exist or hasn't loaded", Snackbar.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Prefills the form from whichever of mJob or mQuote was delivered, then sets the tracking ids
     * and fires the screen-view event. Setting switches here runs their checked-change handlers,
     * which also show or hide panels and update the switch flags.
     */
    private void populateFields() {
        // The load finishes asynchronously, so the callback may arrive after the fragment has left
        // its activity; nothing is touched then.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // let's first check type of platform
        if ((Prefs.INSTANCE.getActivePlatform()).equals("quoting_credit")) {
            quoteCostLayout.setVisibility(View.VISIBLE);
            if (mJob != null) {
                quoteCost.setText(mJob.getValue() + " Credits");
            } else {
                quoteCost.setText(mQuote.getQuotingCreditAmount() + " Credits");
            }
        } else if ((Prefs.INSTANCE.getActivePlatform()).equals("subscription")) {
            quoteCostLayout.setVisibility(View.GONE);
        }
        // If quote is free, enable free quote UI for the customer
        if (isFree) {
            // A free quote overrides the platform choice above: the cost row is hidden even on the
            // credit platform.
            quoteCostLayout.setVisibility(View.GONE);
            saveButton.setText(getActivity().getResources().getString(R.string.send_free_quote));
        }

        // "Note:" is five characters, so the 0 to 5 span styles exactly that word.
        SpannableString noteText = new SpannableString("Note: Customers appreciate information\nspecific to their job.");
        // first 5 is for the index purpose here
        noteText.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 0);
        noteText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noteTextView.setText(noteText);
        // prefill the comment from the message saved in preferences
        if ((Prefs.INSTANCE.getQuoteMessage("")) != null && !(Prefs.INSTANCE.getQuoteMessage("")).isEmpty()) {
            // The saved message is a default only; for an existing quote with its own comment, the
            // code further down replaces it with the quote's comment.
            commentsText.setText(Prefs.INSTANCE.getQuoteMessage(""));
        }
        // When a job is present only the customer name is filled; the quote's saved values are
        // restored only in the branch with no job.
        if (mJob != null) {
            if (mJob != null) {
                customerNameText.setText(mJob.getCustomer().getName());
            }
        } else {
            customerNameText.setText(mQuote.getJob().getCustomer().getName());
            if (mQuote != null && mQuote.getPrice() != null) {
                estimateLayout.setVisibility(View.VISIBLE);
                // Checking the cost switch runs handleCostEstimateSwitch, which also sets the
                // materials switch on and updates the flags and the Save button.
                costEstimateSwitch.setChecked(true);
                costText.setText(mQuote.getPrice());
                materialsSwitch.setVisibility(View.VISIBLE);
                materialsDivider.setVisibility(View.VISIBLE);
            }
            // A stored hours value means the quote was hourly, so the hourly mode is restored;
            // handleHourlyButton also restyles the two mode buttons.
            if (mQuote != null && mQuote.getHours() != null) {
                hourLayout.setVisibility(View.VISIBLE);
                GSTText.setText("Per Hour");
                gstSubText.setVisibility(View.VISIBLE);
                hoursText.setText(mQuote.getHours());
                materialsSwitch.setVisibility(View.VISIBLE);
                materialsDivider.setVisibility(View.VISIBLE);
                handleHourlyButton();
            }
            if (mQuote != null && mQuote.getInspectionNeeded()) {
                siteInspectionSwitch.setChecked(true);
            }
            if (mQuote != null) {
                // This runs after the cost switch was set above, whose handler forced materials
                // on, so the saved materials value wins.
                materialsSwitch.setChecked(mQuote.getMaterialsIncluded());
            }
            if (mQuote != null && mQuote.getInformationNeeded()) {
                moreInfoSwitch.setChecked(true);
            }
            // A stored non-empty comment turns the comments switch on and ticks save-for-next, and
            // the counter is redrawn, using the danger colour if the text exceeds 400 characters.
            if (mQuote != null && mQuote.getComment() != null && !mQuote.getComment().isEmpty()) {
                additionalCommentsSwitch.setChecked(true);
                commentsText.setVisibility(View.VISIBLE);
                saveForNextCheckBox.setVisibility(View.VISIBLE);
                commentsText.setText(mQuote.getComment());
                saveForNextCheckBox.setChecked(true);
                characterCountText.setText((commentsText.getText().toString().length()) + "/400");
                if (commentsText.getText().toString().length() > 400) {
                    characterCountText.setTextColor(ContextCompat.getColor(getActivity(), R.color.danger3));
                }
            }
        }
        // The credit platform also gets the credits note and, when the customer hides their phone,
        // the number-availability message.
        if (Prefs.INSTANCE.getActivePlatform().equals("quoting_credit")) {
            showCreditsComment();
        }

        // Ids are parsed from the model's strings. The title becomes a slug by turning each run of
        // whitespace into one hyphen and lowercasing it, so "Fix Leaky Tap" gives "fix-leaky-tap".
        if (mQuote != null) {
            jobId = mQuote != null ? Integer.parseInt(mQuote.getJob().getId()) : 0;
            jobTitle = mQuote.getJob().getTitle().replaceAll("\\s+", "-").toLowerCase();
            quoteId = Integer.parseInt(mQuote.getId());
        } else if (mJob != null) {
            jobId = Integer.parseInt(mJob.getId());
            jobTitle = mJob.getTitle().replaceAll("\\s+", "-").toLowerCase();
        }
        // Runs last so the screen-view event sees the jobId, quoteId and jobTitle set just above.
        handleTrackingForView();
    }

    /**
     * Swaps the subscription note for the credits note. The phone-availability message follows the
     * customer's hide-phone setting, read from the quote's job if there is a quote, else from the
     * job.
     */
    private void showCreditsComment() {
        subscriptionComment.setVisibility(View.GONE);
        creditsComment.setVisibility(View.VISIBLE);
        boolean displayPrivacy = false;

        if (mQuote != null) {
            displayPrivacy = mQuote.getJob().getCustomer().hidePhoneUntilQuoteSeen();
        } else if (mJob != null) {
            displayPrivacy = mJob.getCustomer().hidePhoneUntilQuoteSeen();
        }

        creditsComment.setVisibility(View.VISIBLE);

        if (displayPrivacy) {
            mTxtNumberAvailabilityMessage.setVisibility(View.VISIBLE);
        } else {
            mTxtNumberAvailabilityMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses one of three request shapes: cost with hours in hourly mode, cost only in flat mode,
     * or no cost. The message and the save-for-next flag are sent only when the comments switch is
     * on, and are otherwise an empty message and false.
     */
    private void createQuoteRequest() {
        String messageToSave = "";
        boolean preferenceSave = false;
        if (additionalCommentsSwitch.isChecked()) {
            messageToSave = commentsText.getText().toString();
            preferenceSave = saveForNextCheckBox.isChecked();
        }
        if (costEstimateSwitch.isChecked()) {
            // hourLayout visibility is the hourly-versus-flat flag, set by handleHourlyButton and
            // handleFlatButton.
            if (hourLayout.getVisibility() == View.VISIBLE) {
                // flag for hourly rate
                mQuoteRequestForm = new SendQuoteRequestModel(preferenceSave, costText.getText().toString(), hoursText.getText().toString(),
                        siteInspectionSwitch.isChecked(), moreInfoSwitch.isChecked(), materialsSwitch.isChecked(), messageToSave);
            } else {
                // flag for flat cost
                mQuoteRequestForm = new SendQuoteRequestModel(preferenceSave, costText.getText().toString(), siteInspectionSwitch.isChecked(), moreInfoSwitch.isChecked(),
                        materialsSwitch.isChecked(), messageToSave);
            }
        } else {
            // no cost estimate
            mQuoteRequestForm = new SendQuoteRequestModel(preferenceSave, siteInspectionSwitch.isChecked(), moreInfoSwitch.isChecked(),
                    materialsSwitch.isChecked(), messageToSave);
        }
    }

    @Override
    public void updateBalance() {
        // Only the credit platform has a balance, so the app is told to refresh it only there.
        if (Prefs.INSTANCE.getActivePlatform().equals("quoting_credit")) {
            getPrirevioApp().notifyCreditsBalanceUpdated();
        }
    }

    @Override
    public void showCreditsFragment(String quoteId, String jobId, String price, boolean topUp) {
        BaseFragment fragmentName;
        if (topUp) {
            fragmentName = PreviewAndSendAutoTopUpFragment.newInstance(quoteId, jobId, price, isFree);
        } else {
            fragmentName = PreviewAndSendCreditsFragment.newInstance(quoteId, jobId, price, isFree);
        }
        // The transaction is added to the back stack under the class name, so Back returns to this
        // form. commitAllowingStateLoss lets the commit go through even after the activity's state
        // has been saved.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(fragmentName.getClass().getName());
        fragmentTransaction.replace(R.id.lin_container, fragmentName).commitAllowingStateLoss();
    }

    @Override
    public void showFreeQuoteFragment(String quoteId, String jobId) {
        // Opens the free-quote screen with the quote id only; jobId is not passed on.
        FreeQuoteFragment fragmentName = FreeQuoteFragment.newInstance(quoteId);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(fragmentName.getClass().getName());
        fragmentTransaction.replace(R.id.lin_container, fragmentName).commitAllowingStateLoss();
    }

    @Override
    public void showLoader(boolean status) {
        // true opens a new non-cancellable dialog in progressdialog; false dismisses it only if
        // one exists and is still showing, so a false with no dialog does nothing.
        if (status) {
            // show loader while the quote is saved
            progressdialog = ProgressDialog.show(getActivity(), "", "Saving quote", true);
            progressdialog.setCancelable(false);
            progressdialog.show();
        } else {
            if (progressdialog != null && progressdialog.isShowing()) {
                progressdialog.dismiss();
            }
        }
    }

    @Override
    public void showJobUnavailableError() {
        Snackbar.make(saveButton, R.string.job_unavailable, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void showSaveQuoteError() {
        Snackbar.make(saveButton, R.string.save_quote_failed, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void showErrorMessageSnackbar(String message) {
        Snackbar.make(saveButton, message, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching stops the presenter from calling into views that are about to be unbound.
        mPrepareQuotePresenter.detachView();
        // Restores resize mode, which onCreateView changed to pan for this screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Unbinding comes last, after the presenter is detached, so no callback reaches a released
        // view.
        unbinder.unbind();
    }

    /**
     * Sends the form-start event once, then sets formStarted so later switch changes skip it. With
     * jobTitle "fix-leaky-tap" and jobId 42, the path is
     * "/account/business/jobs/fix-leaky-tap-42/quotes/new".
     */
    private void handleTrackingForEvents() {
        if (formStarted) {
            return;
        }
        formStarted = true;
        Log.d(TAG, "Handle tracking is being fired! for prepare quote");
        Map<String, String> formControlData = new HashMap<>();
        formControlData.put("form_type", "submit_quote");
        formControlData.put("form_name", "quoting");
        formControlData.put("form_version", "2");
        formControlData.put("form_step", "02");
        // pass dictionary for event data
        Map<String, Object> eventsData = new HashMap<>();
        eventsData.put("job_id", jobId);
        String path = "/account/business/jobs/" + jobTitle + "-" + jobId + "/quotes/new";
        // For a quote, the quote id and the job's credit amount are added; for a job, the job
        // value is the credit cost. If neither is loaded, nothing is sent, though formStarted is
        // already true.
        if (mQuote != null) {
            eventsData.put("quote_id", quoteId);
            if (mQuote.getJob().getQuotingCreditAmount() != null) {
                eventsData.put("credit_cost", Double.parseDouble(mQuote.getJob().getQuotingCreditAmount()));
            }
            // The tracker may be absent, in which case the event is skipped.
            if (getPrirevioApp().getSnowPlowTracker() != null) {
                getPrirevioApp().getSnowPlowTracker().fireEventWithForm("form_start", formControlData, eventsData, path);
            }
        } else if (mJob != null) {
            if (mJob.getValue() != null) {
                eventsData.put("credit_cost", Double.parseDouble(mJob.getValue()));
            }
            if (getPrirevioApp().getSnowPlowTracker() != null) {
                getPrirevioApp().getSnowPlowTracker().fireEventWithForm("form_start", formControlData, eventsData, path);
            }
        }
    }

    /**
     * Screen-view event sent from populateFields. The credit cost is parsed from the quote's own
     * amount, after checking that amount for null.
     */
    private void handleTrackingForView() {
        // Nothing is sent when the tracker is absent or when neither a quote nor a job is set.
        if (getPrirevioApp().getSnowPlowTracker() != null) {
            Map<String, Object> eventsData = new HashMap<>();
            eventsData.put("job_id", jobId);
            // The quote case adds quote_id; both cases send the same path, built from the slug and
            // job id that populateFields set.
            if (mQuote != null) {
                if (mQuote != null) {
                    String path = "/account/business/jobs/" + jobTitle + "-" + jobId + "/quotes/new";
                    eventsData.put("quote_id", quoteId);
                    if (mQuote.getQuotingCreditAmount() != null) {
                        eventsData.put("credit_cost", Double.parseDouble(mQuote.getQuotingCreditAmount()));
                    }
                    getPrirevioApp().getSnowPlowTracker().fireScreenView(path, eventsData);
                }
            } else if (mJob != null) {
                // A null job value leaves credit_cost out and sends only job_id.
                String path = "/account/business/jobs/" + jobTitle + "-" + jobId + "/quotes/new";
                if (mJob.getValue() != null) {
                    eventsData.put("credit_cost", Double.parseDouble(mJob.getValue()));
                }
                getPrirevioApp().getSnowPlowTracker().fireScreenView(path, eventsData);
            }
        }
    }

    @Override
    public void showNextScreen(PrepareQuoteResponseModel response) {
        // Hands the presenter's response to the host activity through the listener set in
        // onAttach.
        mPrepareQuoteListener.onQuotePrepared(response);
    }

    @Override
    public void populatePageWithJob(Job job) {
        // Stores the loaded job and refreshes the form; populateFields then reads mJob first.
        mJob = job;
        populateFields();
    }

    @Override
    public void populatePageWithQuote(PrepareQuoteResponseModel.Quote quote) {
        // Stores the loaded quote and refreshes the form; populateFields restores the quote's
        // saved values only when mJob is null.
        mQuote = quote;
        populateFields();
    }

    /**
     * Listener for events fired by this fragment.
     */
    public interface PrepareQuoteListener {
        /**
         * Called through showNextScreen with the presenter's response.
         */
        void onQuotePrepared(PrepareQuoteResponseModel sendQuoteResponse);
    }
}
