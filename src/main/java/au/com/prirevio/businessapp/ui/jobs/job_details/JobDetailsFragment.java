/*
 * Shows one job's full details and is the screen from which a quote is started. On each start it
 * asks the presenter for the job, from the network when connected and from the cache otherwise,
 * and the presenter answers through displayJobDetails. That callback stores the job, starts the
 * asynchronous map setup and fills every section. The map then follows a chain: getMapAsync,
 * initializeMap, the presenter's geocoding, updateMapWithLatLng, and finally the KML area drawn in
 * buildKml. Snowplow events share pageUrl and pageMapVars, which runPageViewTracking fills once
 * the job is shown.
 */
package au.com.prirevio.businessapp.ui.jobs.job_details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.transition.TransitionManager;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.QuestionModel;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.data.models.leads.SuggestedArea;
import au.com.prirevio.businessapp.data.models.verification.Verification;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.alert.OFAlertView;
import au.com.prirevio.businessapp.ui.create_quote.CreateQuoteActivity;
import au.com.prirevio.businessapp.ui.jobs.job_details.job_status_view.JobStatusView;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.OpenJobsMvpView;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.OpenJobsPresenter;
import au.com.prirevio.businessapp.ui.sms_verification.SmsVerificationActivity;
import au.com.prirevio.businessapp.ui.verifications.VerificationsView;
import au.com.prirevio.businessapp.ui.views.JobQuestionAndAnswerView;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailAdapter;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailGrid;
import au.com.prirevio.businessapp.util.CustomEvent;
import au.com.prirevio.businessapp.util.DateUtil;
import au.com.prirevio.businessapp.util.FirebaseLogger;
import au.com.prirevio.businessapp.util.LetterColourMapper;
import au.com.prirevio.businessapp.util.NetworkUtil;
import au.com.prirevio.businessapp.util.StringUtil;
import au.com.prirevio.businessapp.util.UIUtil;
import au.com.prirevio.businessapp.util.constants.EndpointConstants;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.data.kml.KmlLayer;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParserException;

import timber.log.Timber;

/**
 * Acts as the view for two presenters. Of the OpenJobsMvpView callbacks, only showJobs, showLoader
 * and showGetJobsError do anything here.
 */
public class JobDetailsFragment extends BaseFragment implements JobDetailsMvpView, OpenJobsMvpView {

    /**
     * Argument keys written by newInstance. onCreateView reads the job id again through the
     * literal "jobId", which must stay equal to this key.
     */
    private static final String ARG_JOB_ID = "jobId";
    private static final String ARG_PREVIEW = "preview";

    private static final String ARG_IS_FREE = "isFree";

    /**
     * Matches the CreateQuoteActivity result in onActivityResult.
     */
    private static final int REQUEST_CREATE_QUOTE = 333;
    protected static final String TAG = "JobDetailsFragment";

    /**
     * Shared tracking variables (job_id, plus credit_cost when the job has a value), filled by
     * runPageViewTracking and reused by the verification events.
     */
    Map<String, Object> pageMapVars = new HashMap<>();
    /**
     * Built in runPageViewTracking, so it stays null for any event fired before the first job is
     * displayed.
     */
    private String pageUrl;
    /**
     * Parsed from jobId in onCreateView; it keeps 0 when there is no id or parsing fails.
     */
    private int snowplowJobId;
    /**
     * Ensures the "seen" verification event fires at most once per fragment instance.
     */
    private boolean seenVerifications = false;

    private Unbinder unbinder;
    private String jobId;
    private boolean preview;
    private boolean isFree;
    @BindView(R.id.descriptionText)
    TextView descriptionText;
    @BindView(R.id.txt_posted_at)
    TextView mTxtPostedAt;

    @BindView(R.id.readMoreButton)
    TextView readMoreButton;
    @BindView(R.id.thumbnail_grid)
    ThumbnailGrid mThumbnailGrid;

    @BindView(R.id.dividerPhotos)
    LinearLayout mDividerPhotos;
    @BindView(R.id.txt_photos_title)
    TextView mTxtPhotosTitle;

    @BindView(R.id.customerName)
    TextView customerName;
    /**
     * Not bound by ButterKnife because it lives in the host activity's toolbar; onCreateView looks
     * it up through the activity.
     */
    ProgressBar mPrgToolbarLoading;

    @BindView(R.id.txt_profile_initials)
    TextView mTxtProfileInitials;

    @BindView(R.id.prg_map_loading)
    ProgressBar mPrgMapLoading;

    @BindView(R.id.txt_job_status)
    TextView mTxtJobStatusHint;

    @BindView(R.id.buttonsLayout)
    LinearLayout buttonsLayout;

    @BindView(R.id.job_status_view)
    JobStatusView mJobStatusView;

    @BindView(R.id.job_question_and_answer_view)
    JobQuestionAndAnswerView mJobQuestionAndAnswerView;

    @BindView(R.id.show_info_layout)
    LinearLayout mShowInfoLayout;

    @BindView(R.id.bottomContainer)
    LinearLayout mBottomContainer;

    @BindView(R.id.txtAdditionalCommentsTitle)
    TextView mAdditionalCommentsTitle;

    @BindView(R.id.verificationsView)
    VerificationsView mVerificationsView;

    @BindView(R.id.btnSave)
    Button mBtnSave;

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @Inject
    JobDetailsPresenter mJobDetailsPresenter;

    @Inject
    Bus mEventBus;
    private Job mJob;
    private MapView mMapView;
    /**
     * Only set when the arguments carry a comingFromChatFragment key, which newInstance does not
     * add; when true, the action buttons are hidden.
     */
    private Boolean comingFromChatFragment = false;
    /**
     * Set when an attachment is flagged and never cleared, so from then on every onResume rebuilds
     * the thumbnails.
     */
    private boolean mRefresh = false;
    /**
     * Records whether the last showJobs list held a quotable job.
     */
    private boolean hasQuotableJob = false;

    /**
     * The three values are read back in onCreate, with false as the default for both flags.
     */
    public static JobDetailsFragment newInstance(String jobId, boolean preview, boolean isFree){
        JobDetailsFragment fragment = new JobDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_JOB_ID, jobId);
        bundle.putBoolean(ARG_PREVIEW, preview);
        bundle.putBoolean(ARG_IS_FREE, isFree);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Inject
    OpenJobsPresenter mOpenJobDetailsPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Injection must happen here, before onCreateView attaches the injected presenters and
        // registers with the bus.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).activityComponent().inject(this);
        }

        jobId = getArguments().getString(ARG_JOB_ID);
        preview = getArguments().getBoolean(ARG_PREVIEW, false);
        isFree = getArguments().getBoolean(ARG_IS_FREE, false);

        if (getPrirevioApp().getSnowPlowTracker() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("job_id", Integer.parseInt(jobId));

            // Fires the landing page view with the job id, using the job-details endpoint with the
            // id appended as the page.
            getPrirevioApp().getSnowPlowTracker().fireWithUserAndPages("interaction", "landing", "landing_page_pageview", "", map,EndpointConstants.Companion.getREQUEST_REVIEWS_JOB_DETAILS() + jobId);
        }

        FirebaseLogger.Companion.logCustomEvent(getContext(),CustomEvent.JOB_DETAILS);
    }


    /**
     * MapView needs every host lifecycle call forwarded to it. The forwarding here and in the
     * methods below keeps the map's state and rendering in step.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();

        // Picks up attachment flags that arrived while the fragment was paused.
        if (mRefresh) {
            loadThumbnailView();
        }
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetches on every start, so the job reloads after returning from SMS verification or
        // other screens.
        grabDataFromPresenter();
    }

    @Override
    public void onDestroy() {
        // Dismisses the inherited progress dialog before teardown so a dialog is not left showing
        // over a destroyed window.
        checkProgressShowing();
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        mMapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // Undoes the registrations made in onCreateView, so bus events and presenter callbacks
        // stop reaching views that unbind is about to release.
        mEventBus.unregister(this);
        mJobDetailsPresenter.detachView();
        mOpenJobDetailsPresenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_details, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Attached before onStart, because grabDataFromPresenter calls the presenter there.
        mJobDetailsPresenter.attachView(this);
        mOpenJobDetailsPresenter.attachView(this);

        getActivity().setTitle("");

        Bundle bundle = this.getArguments();
        // A job id that is not an integer is treated as invalid: the host activity is finished and
        // the exception is reported through displayError.
        if (bundle != null && bundle.containsKey("jobId")) {
            jobId = bundle.getString("jobId");

            if (jobId != null) {
                try {
                    snowplowJobId = Integer.parseInt(jobId);
                } catch (NumberFormatException numEx) {
                    // exit, if the jobId cannot be parsed it's invalid
                    getActivity().finish();
                    // upload exception to firebase
                    displayError(numEx);
                }
            }
        }

        if (bundle != null && bundle.containsKey("comingFromChatFragment")) {
            comingFromChatFragment = bundle.getBoolean("comingFromChatFragment");
        }

        if (comingFromChatFragment != null && comingFromChatFragment) {
            buttonsLayout.setVisibility(View.GONE);
        }

        mPrgToolbarLoading = getActivity().findViewById(R.id.prg_toolbar_loading);
        // Tints the indeterminate spinner with the primary colour.
        mPrgToolbarLoading.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        mMapView = view.findViewById(R.id.map_view);
        // Must receive the saved state before any other MapView lifecycle call.
        mMapView.onCreate(savedInstanceState);

        mEventBus.register(this);

        return view;
    }

    /**
     * Passes value, quote counts, customer name and answers, plus the free flag from the
     * arguments, to the status widget.
     */
    private void populateJobStatusView() {
        mJobStatusView.initWithDetails(
                mJob.getValue(),
                mJob.getQuotesCounter(),
                mJob.getMaxQuotes(),
                mJob.getCustomer().getName(),
                mJob.getJobCustomerAnswers(),
                isFree
        );
    }

    /**
     * Chooses the data source by connectivity: online fetches fresh details, offline reads the
     * cached copy and warns with a snackbar when the view exists.
     */
    private void grabDataFromPresenter(){
        if (getActivity() != null) {
            if (NetworkUtil.isNetworkConnected(getActivity())) {
                Timber.d("Says we have internet");
                mJobDetailsPresenter.getJobDetails(jobId);
            } else {
                mJobDetailsPresenter.getJobDetailsFromCache(jobId);
                if (getView() != null){
                    Snackbar.make(getView(), "Trouble updating job, please try again and check your internet connection", Snackbar.LENGTH_LONG).show();
                }
            }
        }
    }

    @OnClick(R.id.btnSave)
    public void startQuoting() {
        // With a job loaded, it is stored through the presenter; before that, a tap only retries
        // the fetch.
        if (mJob != null) {
            mJobDetailsPresenter.insertJobIntoDbUnique(mJob);
        } else {
            grabDataFromPresenter();
        }
    }

    /**
     * Sends users without a verified mobile to SMS verification, carrying the job id, and started
     * without a result. Verified users go to quote creation, whose result comes back with
     * REQUEST_CREATE_QUOTE.
     */
    @Override
    public void proceedToQuoteForm() {
        if (!Prefs.INSTANCE.getMobileVerified(false)) {
            Intent intent = SmsVerificationActivity.getIntent(getActivity(), Prefs.INSTANCE.getUserPhone(), false);
            intent.putExtra(ARG_JOB_ID, jobId);
            startActivity(intent);
        } else {
            startActivityForResult(CreateQuoteActivity.getIntent(getActivity(), jobId, isFree), REQUEST_CREATE_QUOTE);
        }
    }

    @OnClick(R.id.option)
    public void viewMoreDetails(){
        // Animates the change as the description expands to all its lines and the read-more link
        // disappears.
        TransitionManager.beginDelayedTransition(mScrollView);
        descriptionText.setMaxLines(Integer.MAX_VALUE);
        readMoreButton.setVisibility(View.GONE);

        if (getPrirevioApp().getSnowPlowTracker() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("job_id", snowplowJobId);

            if (mJob != null && mJob.getValue() != null) {
                // The job value arrives as a string and is sent as a number.
                map.put("credit_cost", Double.parseDouble(mJob.getValue()));
            }

            if (getPrirevioApp().getSnowPlowTracker() != null) {
                getPrirevioApp().getSnowPlowTracker().fireEventInteraction("click_cta", "job_view_more_details", "lead_page", map, pageUrl);
            }
        }
    }

    /**
     * Track page view in SnowPlow
     */
    private void runPageViewTracking(Job job) {
        // Example page URL: title "Fix  Leaking Tap" with id 123 becomes
        // "/account/business/jobs/fix-leaking-tap-123", since each run of whitespace becomes a
        // single hyphen.
        if (getPrirevioApp().getSnowPlowTracker() != null) {
            // generate page url, replace all spaces with hyphens, and append the job id as we use that in the path
            pageUrl = "/account/business/jobs/" + job.getTitle().replaceAll("\\s+","-").toLowerCase() + "-" + jobId;
            pageMapVars.put("job_id", snowplowJobId);
            if (job != null && job.getValue() != null) {
                pageMapVars.put("credit_cost", Double.parseDouble(job.getValue()));
            }

            // Fixed form descriptors sent with the landing page view event.
            Map<String, Object> map = new HashMap<>();
            map.put("form_type", "submit_quote");
            map.put("form_name", "quoting");
            map.put("form_version", "2");
            map.put("form_step", "01");

            // set user session
            getPrirevioApp().getSnowPlowTracker().setupUser();

            // track page view, event
            getPrirevioApp().getSnowPlowTracker().fireScreenView(pageUrl, pageMapVars);
            getPrirevioApp().getSnowPlowTracker().fireEventWithForm("landing_page_pageview", map, pageMapVars, pageUrl);

            // track verifications
            runVerificationTracking(job.getCustomer().getVerifications(), "landing");
        }
    }

    /**
     * Track verifications in Snowplow
     */
    private void runVerificationTracking(List<Verification> verifications, String action) {
        // Serialises the customer's verifications and fires them with the given action, "landing"
        // at page view or "seen" after scrolling past them.
        String verificationsJson = getPrirevioApp().getSnowPlowTracker().generateSerialisedVerifications(verifications);
        getPrirevioApp().getSnowPlowTracker().fireEventForVerifications(verificationsJson, action, pageMapVars, pageUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful quote finishes the host activity; a cancelled quote form leaves this
        // screen open.
        if (requestCode == REQUEST_CREATE_QUOTE && resultCode == Activity.RESULT_OK) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    private void populateFields() {
        // Presenter callbacks can arrive after detachment, when getContext and getActivity return
        // null, so nothing is filled then.
        if (!isAdded()) {
            return;
        }

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.robotomedium);
        getActivity().setTitle(StringUtil.getTypefaceSpan(mJob.getTitle(), typeface));

        if (mJob.getDescription() != null) {
            descriptionText.setText(mJob.getDescription());
        }

        descriptionText.setLineSpacing(0, 1.2f);

        if (mJob.getDescription() != null && !mJob.getDescription().isEmpty()) {
            // Posted so the check runs after layout, since a TextView cannot report ellipsis
            // before its lines are measured.
            descriptionText.post(new Runnable() {
                @Override
                public void run() {
                    if (UIUtil.isTextViewEllipsized(descriptionText)) {
                        readMoreButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // A null or empty description hides the whole comments section, including its title.
            readMoreButton.setVisibility(View.GONE);
            descriptionText.setVisibility(View.GONE);
            mAdditionalCommentsTitle.setVisibility(View.GONE);
        }

        displayCustomerLocation(
                mJob.getLocation().getSuburb(),
                mJob.getLocation().getPostcode(),
                mJob.getLocation().getState());
        displayCustomerName(mJob.getCustomer().getName());
        Date posted = DateUtil.getDateFromISOString(mJob.getCreatedAt());
        // Shows the time since the ISO creation timestamp.
        mTxtPostedAt.setText(DateUtil.getTimeSinceString(getActivity(), posted));

        populateQuestionsAndAnswers();
        populateJobStatusHint();
        populateJobStatusView();
        populateQuestionsAndAnswers();


        // Thumbnails are built from the job's question attachments and then its own attachments.
        loadThumbnailView();

        if (mJob.getCustomer().getVerifications() != null) {
            mVerificationsView.setVerifications(mJob.getCustomer().getVerifications(), false);

            // Checks on every scroll whether the verifications section has been scrolled past.
            mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (mScrollView != null) {
                        int[] location = new int[2];
                        mVerificationsView.getLocationOnScreen(location);

                        // Example: with the section's screen Y at 900, height 300 and buttons 120,
                        // the event fires once scrollY exceeds 1320.
                        int positionY = location[1] + mVerificationsView.getHeight() + buttonsLayout.getHeight();

                        if (mScrollView.getScrollY() > positionY && !seenVerifications) {
                            // user has scrolled to the verifications section
                            runVerificationTracking(mJob.getCustomer().getVerifications(), "seen");
                            seenVerifications = true;
                        }
                    }
                }
            });
        }

        // Preview mode hides every action and the verifications, so the job can only be read.
        if (preview) {
            buttonsLayout.setVisibility(View.GONE);
            mBtnSave.setVisibility(View.GONE);
            mVerificationsView.setVisibility(View.GONE);
            mBottomContainer.setVisibility(View.GONE);
        } else {
            // Save is enabled only once a job exists.
            mBtnSave.setEnabled(mJob != null);
        }

        mShowInfoLayout.setVisibility(View.VISIBLE);

        // track the page view
        runPageViewTracking(mJob);
    }

    private void displayCustomerLocation(String suburb, String postCode, String state) {
        // Example: suburb Newtown, postcode 2042, state NSW gives "from Newtown, 2042 NSW".
        mTxtLocation.setText("from " + suburb + ", " + postCode + " " + state);
    }

    /**
     * Initials take the first and last words, so "Jane Mary Smith" gives "JS". For a one-word name
     * the second character stays '\0'.
     */
    private void displayCustomerName(String customerNameString) {
        customerName.setText(StringUtil.getShortenedName(customerNameString));

        String[] nameParts = customerNameString.split("\\s+");
        String firstName = nameParts[0];
        char firstNameFirstLetter = firstName.charAt(0);
        char lastNameFirstLetter = '\0';

        if (nameParts.length > 1) {
            String lastName = nameParts[nameParts.length - 1];
            lastNameFirstLetter = lastName.charAt(0);
        }

        String initials = firstNameFirstLetter + "" + lastNameFirstLetter;

        mTxtProfileInitials.setText(initials);

        // The badge colour depends only on the first name's first letter.
        int color = new LetterColourMapper().mapLetterToColour(getActivity(), String.valueOf(firstNameFirstLetter));

        // The cast requires the initials view's background to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) mTxtProfileInitials.getBackground();
        drawable.setColor(color);

        mTxtProfileInitials.setVisibility(View.VISIBLE);
    }

    private void populateQuestionsAndAnswers() {

        // A synthetic start-date question is built from the job's "when" value. If the activity is
        // gone, its labels stay unset and a non-fatal is recorded instead.
        QuestionModel.Question startDateQuestion = new QuestionModel.Question();
        if (getActivity() != null) {
            startDateQuestion.setQuestion(getActivity().getString(R.string.start_date));
            startDateQuestion.setDisplayAs(getActivity().getString(R.string.start_date));
        } else {
            FirebaseCrashlytics.getInstance()
                    .recordException(new NullPointerException("JobDetailsFragment: " +
                            "Attempt to invoke virtual method 'java.lang.String android.app.Activity.getString(int)' on a null object reference" +
                            " when trying to load value for start_date"));
        }
        startDateQuestion.setAnswer(mJob.getWhen());

        // Copies the job's list so that inserting at index 0, which shows the start date first,
        // does not change the job itself.
        ArrayList<QuestionModel.Question> mJobQuestions = new ArrayList<>(mJob.getJobQuestions());
        mJobQuestions.add(0, startDateQuestion);

        mJobQuestionAndAnswerView.setJobQuestions(mJobQuestions);
    }

    @BindView(R.id.txt_location)
    TextView mTxtLocation;


    private void populateJobStatusHint() {
        // Preview hides the status widget and skips the hint; otherwise the hint is shown only
        // when its text is non-empty.
        if (preview) {
            mJobStatusView.setVisibility(View.GONE);
            return;
        }

        mTxtJobStatusHint.setText(mJob.getFriendlyQuoteCountHint());
        mTxtJobStatusHint.setVisibility(TextUtils.isEmpty(mTxtJobStatusHint.getText()) ? View.GONE : View.VISIBLE);
    }

    private void loadThumbnailView() {
        // Does nothing until a job is loaded, such as an onResume before the first fetch
        // completes.
        if (null == mJob) return;

        setThumbnails(getThumbnailItems(mJob, new ArrayList<>(mJob.getJobQuestions())));
    }

    /**
     * Question attachments come first, labelled with the question's display text. The job's own
     * attachments follow with an empty label and question id 2.
     */
    private ArrayList<ThumbnailAdapter.ThumbnailItem> getThumbnailItems(Job job, List<QuestionModel.Question> jobQuestions) {
        ArrayList<ThumbnailAdapter.ThumbnailItem> thumbnailItems = new ArrayList<>();

        for (QuestionModel.Question question : jobQuestions) {

            if (question.getAttachments() != null) {
                for (QuestionModel.Attachment attachment : question.getAttachments()) {
                    StringBuilder questionDisplayAs = new StringBuilder(question.getDisplayAs());
                    // Only a trailing colon is removed: "Photos:" becomes "Photos", "Area: front:"
                    // becomes "Area: front", and "Area: front" stays unchanged.
                    int colonPosition= question.getDisplayAs().lastIndexOf(":");
                    if (colonPosition == question.getDisplayAs().length()-1){
                        questionDisplayAs.deleteCharAt(colonPosition);
                    }
                    thumbnailItems.add(getThumbnailItemFromAttachment(attachment, questionDisplayAs.toString(), job.getId(), question.getId()));
                }
            }

        }

        if (job.getAttachments() != null) {
            for (QuestionModel.Attachment attachment : job.getAttachments()) {
                thumbnailItems.add(getThumbnailItemFromAttachment(attachment, "", job.getId(), 2));
            }
        }
        return thumbnailItems;
    }

    private ThumbnailAdapter.ThumbnailItem getThumbnailItemFromAttachment(QuestionModel.Attachment attachment, String questionDisplayAs,String jobId, int questionId) {
        return new ThumbnailAdapter.ThumbnailItem(attachment.getUrl().getThumb(), attachment.getUrl().getOriginal(), questionDisplayAs, attachment.isFlagged(), jobId, attachment.getId(), questionId);
    }

    @Subscribe
    public void onAttachmentAction(BusEvent.AttachmentTracking event) {
        Map<String, Object> vars = new HashMap<>();
        vars.put("job_id", snowplowJobId);

        if (mJob != null && mJob.getValue() != null) {
            vars.put("credit_cost", Double.parseDouble(mJob.getValue()));
        }
        Timber.d("question id when we're sending it off to snowplow is %s",event.questionId);
        // The tracker is null-checked here, as in the other tracking paths.
        if (getPrirevioApp().getSnowPlowTracker() != null) {
            getPrirevioApp().getSnowPlowTracker().fireEventInteractionWithValue(event.action, "attachments", event.property, event.questionId, vars, pageUrl);
        }
    }

    private void setThumbnails(ArrayList<ThumbnailAdapter.ThumbnailItem> thumbnailItems) {
        mThumbnailGrid.setThumbnailItems(thumbnailItems);

        // No items hides the whole photos section. One item uses the plain photos title, and three
        // items format photo_count with 3.
        if (thumbnailItems.size() == 0) {
            mTxtPhotosTitle.setVisibility(View.GONE);
            mThumbnailGrid.setVisibility(View.GONE);
            mDividerPhotos.setVisibility(View.GONE);
        } else if (thumbnailItems.size() == 1) {
            mTxtPhotosTitle.setText(R.string.photos);
        } else {
            mTxtPhotosTitle.setText(String.format(getActivity().getString(R.string.photo_count), thumbnailItems.size()));
        }
    }

    @Subscribe
    public void onAttachmentFlagged(BusEvent.AttachmentAction event) {
        mRefresh = true;
        flagAttachmentInJob(event.getAttachmentId());
    }

    /**
     * Only attachments under job questions are searched; the job's own attachments are not.
     */
    private void flagAttachmentInJob(int attachmentId) {
        if (null != mJob && null != mJob.getJobQuestions()) {
            for (QuestionModel.Question question : mJob.getJobQuestions()) {
                if (null != question.getAttachments()) {
                    for (QuestionModel.Attachment attachment : question.getAttachments()) {
                        if (attachment.getId() == attachmentId) {
                            attachment.setFlagged(true);
                        }
                    }
                }
            }
        }
    }


    /**
     * These OpenJobsMvpView callbacks have no effect on this screen.
     */
    @Override
    public void addNullObject() {

    }

    @Override
    public void clearJobs() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void updateScroll() {

    }

    @Override
    public void showGetJobsError(Throwable throwable) {
        // Load failures from the open-jobs presenter share the details error toast.
        displayError(throwable);

    }

    @Override
    public void showJobs(List<Job> jobs, boolean preventJobExpire, boolean ignoreUpdateCount) {
        // Shows the first quotable job in the list. With none, the quote-limit dialog closes the
        // screen when dismissed.
        Job job = quotableFirstJob(jobs);
        hasQuotableJob = job != null;
        if (hasQuotableJob) {
            displayJobDetails(job);
        } else {
            showQuoteReachLimitBanner();
        }
    }

    @Override
    public void showSuggestedAreasLeadsCount(List<SuggestedArea> suggestedAreas) {

    }

    @Override
    public void showLoader(boolean loading) {
        mPrgToolbarLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemsLoadComplete() {

    }

    @Override
    public void triggerSnowplowTracker(String jobId, int opens) {

    }

    @Override
    public void updateLeadCount() {

    }

    @Override
    public void updateJobIgnored(int position, boolean shouldUpdateAdapter, String jobId) {

    }

    @Override
    public void cancelNotificationsForJobs() {

    }

    @Override
    public void setFiltersCount(int filtersCount) {

    }

    private void checkProgressShowing() {
        if (null != progressdialog && progressdialog.isShowing()) {
            progressdialog.dismiss();
        }
    }


    /**
     * mJob must be stored first, because the map callback and populateFields both read it. The
     * job's own id then replaces the argument id.
     */
    @Override
    public void displayJobDetails(Job job) {
        mJob = job;
        jobId = job.getId();
        initMapAsync();
        populateFields();
        shouldRedirectJob();
    }

    private void shouldRedirectJob() {
        // Opened jobs that already have their maximum quotes still render, but the limit dialog
        // then closes the screen.
        if(mJob.reachMaxQuotes()) {
            showQuoteReachLimitBanner();
        }
    }


    private void getMapKmlCoords(final GoogleMap googleMap) {
        // A null or empty KML URL skips the area overlay. Otherwise ".kml" is appended and the URL
        // is handed to the presenter with the map.
        String mapKmlUrl = mJob.getLocation().getKmlUrl();
        if (mapKmlUrl != null && !mapKmlUrl.isEmpty()) {
            mapKmlUrl += ".kml";
            mJobDetailsPresenter.useKmlStream(mapKmlUrl, googleMap);
        }
    }

    /**
     * Swaps the API host in a KML URL for the web host.
     */
    private String formatKmlString(String mapKmlUrl) {
        String url = mapKmlUrl.replaceFirst("https://api.service.example", "https://www.service.example");
        return url;
    }
    @Override
    public void displayKmlError() {
        Toast.makeText(getActivity(), "Problem occurred loading exact area", Toast.LENGTH_SHORT).show();
    }

    private void initMapAsync() {
        // The map arrives asynchronously, so initializeMap runs later, possibly after the fields
        // are filled.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                initializeMap(googleMap);
            }
        });
    }

    private void initializeMap(final GoogleMap googleMap) {
        // Builds a "suburb state" address that the presenter resolves for this map.
        String address = mJob.getLocation().getSuburb() + " " + mJob.getLocation().getState();
        mJobDetailsPresenter.getMapDetails(getActivity(), address, googleMap);
    }

    private GoogleMap.OnMapLoadedCallback getOnMapLoadedCallback(final GoogleMap googleMap) {
        return new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The map may finish loading after the fragment detaches, so views are only
                // touched while it is added.
                if (isAdded()) {
                    googleMap.getUiSettings().setMapToolbarEnabled(false);
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                    mPrgMapLoading.setVisibility(View.GONE);
                    mMapView.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @Override
    public void buildKml(InputStream inputStream, final GoogleMap googleMap) {
        KmlLayer layer;
        // On a parse or read failure the trace is only printed, and the map simply shows no area
        // layer.
        try {
            layer = new KmlLayer(googleMap, inputStream, getActivity());
            layer.addLayerToMap();
        } catch (XmlPullParserException | IOException e){
            e.printStackTrace();
        }
    }

    @Override
    public void displayError(Throwable throwable) {
        // Logs the message to Crashlytics and shows a toast, but only while attached to an
        // activity.
        if (getActivity() != null) {
            FirebaseCrashlytics.getInstance()
                    .log(throwable.getLocalizedMessage());
            Toast.makeText(getActivity(), "There was a problem while grabbing the details", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void displayMapError() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "There was a problem while grabbing the map", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTopLoader(boolean show) {
        mPrgToolbarLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateMapWithLatLng(LatLng latLng, GoogleMap googleMap) {
        // Centres on the resolved location at zoom 13, then waits for the load to reveal the map
        // and requests the KML area.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
        googleMap.setOnMapLoadedCallback(getOnMapLoadedCallback(googleMap));
        getMapKmlCoords(googleMap);
    }
    private void showQuoteReachLimitBanner() {
        // A single-button alert whose dismissal finishes the host activity. requireActivity throws
        // if the fragment is detached.
        OFAlertView quoteLimitAlert = new OFAlertView(requireActivity(), getString(R.string.quote_limit_reached), getString(R.string.quote_limit_reached_info));
        quoteLimitAlert.show();
        quoteLimitAlert.shouldShowCancelButton(false);
        quoteLimitAlert.setConfirmButtonText(getString(R.string.ok));
        quoteLimitAlert.hideToggleLayout();
        quoteLimitAlert.setOnDismissListener(dialogInterface -> requireActivity().finish());
    }
    private Job quotableFirstJob(List<Job> jobList) {
        // Returns the first quotable job in list order, or null for an empty list or one with no
        // quotable job.
        for (Job job : jobList) {
            if (job.isQuotable()) {
                return job;
            }
        }
        return null;
    }
}
