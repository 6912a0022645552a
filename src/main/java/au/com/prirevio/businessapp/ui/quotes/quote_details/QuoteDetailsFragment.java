/*
 * Shows one sent quote and lets the business act on it. onCreateView binds the views, hides the
 * optional sections, attaches the presenter and asks it for the quote by job and quote id. The
 * answer arrives in populateFieldsWithQuote, which keeps it in mQuote and passes it to the
 * presenter and to the customer, note and verification views; the section setters further down are
 * the View methods the presenter can call to show or hide each part. mQuote, null until the first
 * load, is what the options menu, archive, message and refund handling read. A refund, a win or a
 * changed note is reflected by editing mQuote and rebuilding the toolbar, or by loading the quote
 * again.
 */
package au.com.prirevio.businessapp.ui.quotes.quote_details;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.data.models.QuestionModel;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.jobs.job_details.JobDetailsActivity;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;
import au.com.prirevio.businessapp.ui.quotes.QuoteStatusHelper;
import au.com.prirevio.businessapp.ui.quotes.WonInfoActivity;
import au.com.prirevio.businessapp.ui.quotes.add_note.AddNoteActivity;
import au.com.prirevio.businessapp.ui.quotes.add_note.NoteDetailsView;
import au.com.prirevio.businessapp.ui.quotes.quotes_dashboard.QuotesListFragment;
import au.com.prirevio.businessapp.ui.verifications.VerificationsView;
import au.com.prirevio.businessapp.ui.views.JobQuestionAndAnswerView;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailAdapter;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailGrid;
import au.com.prirevio.businessapp.util.PhoneUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.maps.android.data.kml.KmlLayer;
import com.squareup.otto.Bus;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The details of a sent quote: price, options, the message to the customer, the job, the customer
 * with the contact details that can be revealed, the private note, and the actions mark as won,
 * archive, view similar leads and request a refund.
 */
public class QuoteDetailsFragment extends BaseFragment implements QuoteDetailsMvpView.View,
        QuoteDetailsMvpView.UserInteractionListener, CustomerDetailsView.CustomerDetailsViewListener,
        NoteDetailsView.NoteDetailsViewListener, VerificationsView.VerificationsViewListener {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_QUOTE_ID = "quoteId";
    private static final String ARG_JOB_ID = "jobId";
    /**
     * Request codes for the note screen; onActivityResult matches either one to reload the quote.
     */
    private static final int REQUEST_ADD_NOTE = 8057;
    private static final int REQUEST_EDIT_NOTE = 8058;
    /**
     * Item id of the refund entry, tested in onOptionsItemSelected.
     */
    private static final int MENU_REQUEST_REFUND = Menu.FIRST;

    /**
     * Set by injection in onCreate, so it is ready before onCreateView attaches the view and
     * starts the load.
     */
    @Inject
    QuoteDetailsPresenter mQuoteDetailsPresenter;
    @Inject
    Bus mBusEvent;
    @Inject
    DataManager mDataManager;

    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.hoursPriceText)
    TextView hoursPriceText;
    @BindView(R.id.lin_hours_price)
    LinearLayout mLinHoursPrice;
    @BindView(R.id.GSTtext)
    TextView GSTtext;
    @BindView(R.id.materialsIncludedLayout)
    LinearLayout materialsIncludedLayout;
    @BindView(R.id.lin_no_estimate)
    LinearLayout mLinNoEstimate;
    @BindView(R.id.txt_site_inspection)
    TextView mTxtSiteInspection;
    @BindView(R.id.txt_more_info)
    TextView mTxtMoreInfo;
    @BindView(R.id.commentsLayout)
    LinearLayout commentsLayout;
    @BindView(R.id.commentsText)
    TextView commentsText;
    @BindView(R.id.msgToCustomerText)
    TextView msgToCustomerText;
    @BindView(R.id.txt_read_more)
    TextView mTxtReadMore;
    @BindView(R.id.txt_job_requested_on)
    TextView mTxtJobRequestedOn;
    @BindView(R.id.txt_job_name)
    TextView mTxtJobName;
    @BindView(R.id.txt_view_full_job)
    TextView mTxtViewFullJob;
    @BindView(R.id.txt_more_details)
    TextView mTxtMoreDetails;
    @BindView(R.id.job_question_and_answer_view)
    JobQuestionAndAnswerView mJobQuestionAndAnswerView;
    @BindView(R.id.lin_additional_comments)
    LinearLayout mLinAdditionalComments;
    @BindView(R.id.txt_urgent)
    TextView mTxtUrgent;
    @BindView(R.id.markAsWonButton)
    Button markAsWonButton;
    @BindView(R.id.btn_view_similar_lead)
    Button mBtnViewSimilarLead;
    @BindView(R.id.lin_archive)
    LinearLayout mLinArchive;
    @BindView(R.id.view_quote_details_customer)
    CustomerDetailsView mCustomerDetailsView;
    @BindView(R.id.view_add_note)
    NoteDetailsView mNoteDetailsView;
    @BindView(R.id.txtAdditionalCommentsTitle)
    TextView mAdditionalCommentsTitle;
    @BindView(R.id.txt_additional_comments)
    TextView mTxtAdditionalComments;
    @BindView(R.id.txt_read_more_addtional_comments)
    TextView mTxtReadMoreAdditionalComments;
    @BindView(R.id.thumbnail_grid)
    ThumbnailGrid mThumbnailGrid;
    @BindView(R.id.txt_photos_title)
    TextView mTxtPhotosTitle;
    @BindView(R.id.dividerPhotos)
    View mDividerPhotos;
    @BindView(R.id.view_verifications)
    VerificationsView mVerificationsView;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.show_info_layout)
    LinearLayout mShowInfoLayout;
    @BindView(R.id.prg_map_loading)
    ProgressBar mPrgMapLoading;

    private String mQuoteId;
    private String mJobId;
    /**
     * Null until the first quote arrives; replaced on each reload and edited in place when a
     * refund is requested.
     */
    private PrepareQuoteResponseModel.Quote mQuote;
    private Unbinder unbinder;

    /**
     * The ids go into the arguments bundle, so onCreate can read them back after the fragment is
     * recreated.
     */
    public static QuoteDetailsFragment newInstance(String quoteId, String jobId) {
        QuoteDetailsFragment fragment = new QuoteDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_QUOTE_ID, quoteId);
        args.putString(ARG_JOB_ID, jobId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the fragment take part in the activity's menu, so onCreateOptionsMenu runs and can
        // add the refund item.
        setHasOptionsMenu(true);
        // Without arguments, both ids stay null.
        if (getArguments() != null) {
            mQuoteId = getArguments().getString(ARG_QUOTE_ID);
            mJobId = getArguments().getString(ARG_JOB_ID);
        }
        ((BaseActivity) getActivity()).activityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quote_details, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The optional parts stay hidden until the quote says they apply.
        materialsIncludedLayout.setVisibility(View.GONE);
        mTxtSiteInspection.setVisibility(View.GONE);
        mTxtMoreInfo.setVisibility(View.GONE);
        mShowInfoLayout.setVisibility(View.GONE);
        commentsLayout.setVisibility(View.GONE);
        mLinAdditionalComments.setVisibility(View.GONE);
        mLinHoursPrice.setVisibility(View.GONE);
        mLinNoEstimate.setVisibility(View.GONE);
        mTxtUrgent.setVisibility(View.GONE);
        mBtnViewSimilarLead.setVisibility(View.GONE);
        // Read more lifts the line limit on the message to the customer, then hides itself because
        // the text is now shown in full.
        mTxtReadMore.setOnClickListener(v -> {
            msgToCustomerText.setMaxLines(Integer.MAX_VALUE);
            mTxtReadMore.setVisibility(View.GONE);
        });

        // The view must be attached before the load starts, because the presenter answers through
        // it.
        mQuoteDetailsPresenter.attachView(this);
        mQuoteDetailsPresenter.getQuoteDetails(mJobId, mQuoteId);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, so it lets go of this view before unbind releases the
        // bound fields.
        mQuoteDetailsPresenter.detachView();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // A refund is offered while the quote allows one.
        if (mQuote != null && mQuote.getCanRequestRefund()) {
            // Before the first load mQuote is null and no item is added; refreshToolBar rebuilds
            // the menu once the quote's flags change.
            menu.add(Menu.NONE, MENU_REQUEST_REFUND, Menu.NONE, "Request refund");
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_REQUEST_REFUND) {
            // Returning true marks the item as handled, so it goes no further.
            mQuoteDetailsPresenter.requestRefund(mQuoteId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A note added or edited on its own screen is read back with the quote.
        if (requestCode == REQUEST_ADD_NOTE || requestCode == REQUEST_EDIT_NOTE) {
            // The result code is not checked, so a cancelled note screen also triggers a reload.
            mQuoteDetailsPresenter.getQuoteDetails(mJobId, mQuoteId);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.txt_view_full_job)
    public void viewFullJob() {
        // Opens the job by the id from the arguments, whether or not the quote has loaded.
        startActivity(JobDetailsActivity.getPreviewIntent(getActivity(), mJobId));
    }

    @OnClick(R.id.markAsWonButton)
    public void markAsWon() {
        // quoteMarkedWonComplete is the callback that hides the button and reloads afterwards.
        mQuoteDetailsPresenter.markQuoteAsWon(mJobId, mQuoteId);
    }

    /**
     * Closes the details and asks the quotes list to show the leads tab.
     */
    @OnClick(R.id.btn_view_similar_lead)
    public void viewSimilarLead() {
        // The extra carries the request back to whatever started this screen for a result.
        Intent data = new Intent();
        data.putExtra(QuotesListFragment.SIMILAR_LEADS, true);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @OnClick(R.id.txt_read_more_addtional_comments)
    public void readMoreAdditionalComments() {
        // Same expansion as read more on the message: no line limit, then the link hides.
        mTxtAdditionalComments.setMaxLines(Integer.MAX_VALUE);
        mTxtReadMoreAdditionalComments.setVisibility(View.GONE);
    }

    @OnClick(R.id.markAsArchivedButton)
    public void markAsArchivedButton() {
        // The button and the interface callback share one path.
        markAsArchivedClick();
    }

    @Override
    public void markAsArchivedClick() {
        // Before the first load there is no quote to archive, and the tap does nothing.
        if (mQuote != null) {
            mQuoteDetailsPresenter.markQuoteAsArchived(mQuote);
        }
    }

    @Override
    public void populateFieldsWithQuote(PrepareQuoteResponseModel.Quote quote) {
        // The answer can arrive after the fragment has left its activity; it is dropped then, and
        // mQuote keeps its old value.
        if (!isAdded()) {
            return;
        }
        mQuote = quote;
        // Handed to the presenter together with the activity; the section setters below are the
        // View methods through which the screen is filled.
        mQuoteDetailsPresenter.populateScreenWithQuote(getActivity(), quote);
        // This fragment listens to both views, so their call, message and note actions land in the
        // methods at the end.
        mCustomerDetailsView.setQuote(quote, this);
        mNoteDetailsView.initWithData(quote, this, mDataManager);
        // Verifications are optional; when they are absent, the verifications view is left as it
        // was.
        if (quote.getJob().getCustomer().getVerifications() != null) {
            mVerificationsView.setHiddenVerifications(quote.getJob().getCustomer().getVerifications(), this, true);
        }
    }

    @Override
    public void showViewSimilarLeadButton(boolean show) {
        mBtnViewSimilarLead.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInspectionLayout() {
        // The info row is shared with more info, so either call shows the row along with its own
        // line.
        mShowInfoLayout.setVisibility(View.VISIBLE);
        mTxtSiteInspection.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMoreInfoLayout() {
        mShowInfoLayout.setVisibility(View.VISIBLE);
        mTxtMoreInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMaterialsLayout() {
        materialsIncludedLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoader(boolean show) {
        // The dialog is kept in progressdialog so that a later call with false can dismiss it; it
        // is dismissed only while still showing.
        if (show) {
            progressdialog = ProgressDialog.show(getActivity(), "", "Please wait", true);
        } else if (progressdialog != null && progressdialog.isShowing()) {
            progressdialog.dismiss();
        }
    }

    @Override
    public void showRefundSuccessDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.conversation_menu_refund_requested)
                .setMessage("We will let you know the outcome of your refund request.")
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void setViewQuoteToRefunded() {
        if (mQuote != null) {
            // The local copy is changed instead of reloading: the rebuilt menu then leaves out the
            // refund item, and the status label switches to refund requested.
            mQuote.setCanRequestRefund(false);
            mQuote.setCanCancelRefund(true);
        }
        mCustomerDetailsView.setStatus(QuoteStatusHelper.REFUND_REQUESTED);
    }

    @Override
    public void refreshToolBar() {
        if (getActivity() != null) {
            // Rebuilds the menu, which runs onCreateOptionsMenu again with the current mQuote.
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void displayMapError() {
        // The message is skipped when the fragment no longer has an activity.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "There was a problem while grabbing the map", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void displayKmlError() {
        Toast.makeText(getActivity(), "Problem occurred loading exact area", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideMarkAsWonButton() {
        markAsWonButton.setVisibility(View.GONE);
    }

    @Override
    public void hideArchiveButton() {
        mLinArchive.setVisibility(View.GONE);
    }

    @Override
    public void showSnackbar(String message) {
        if (isAdded() && getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void buildKml(InputStream inputStream, GoogleMap googleMap) {
        try {
            // Parsing happens here; a stream that is not valid KML lands in the catch and shows
            // the area error instead of a layer.
            KmlLayer layer = new KmlLayer(googleMap, inputStream, getActivity());
            layer.addLayerToMap();
        } catch (XmlPullParserException | IOException e) {
            displayKmlError();
        }
    }

    @Override
    public void updateMapWithLatLng(LatLng destination, GoogleMap googleMap) {
        // Zoom level 13, centred on the destination; the area layer is asked for only once the
        // camera is placed.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destination, 13));
        mPrgMapLoading.setVisibility(View.GONE);
        mQuoteDetailsPresenter.useKmlStream(googleMap);
    }

    @Override
    public void setJobQuestionAndAnswer(List<QuestionModel.Question> mQuestions) {
        mJobQuestionAndAnswerView.setJobQuestions(mQuestions);
    }

    @Override
    public void displayErrorRetrievingQuote() {
        showSnackbar("There was a problem while grabbing the quote");
    }

    @Override
    public void setPrice(String price) {
        // Shown with the GST label; setNoPrice is the path that hides both.
        priceText.setVisibility(View.VISIBLE);
        priceText.setText(price);
        GSTtext.setText("GST Incl.");
    }

    @Override
    public void setHoursPrice(String price) {
        // The hourly row stays hidden from onCreateView on until this is called.
        mLinHoursPrice.setVisibility(View.VISIBLE);
        hoursPriceText.setText(price);
    }

    @Override
    public void setNoPrice() {
        // Hides every price row and shows the no-estimate row in their place.
        priceText.setVisibility(View.GONE);
        GSTtext.setVisibility(View.GONE);
        mLinHoursPrice.setVisibility(View.GONE);
        mLinNoEstimate.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUrgent(boolean isUrgent) {
        mTxtUrgent.setVisibility(isUrgent ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setJobTitle(String title) {
        mTxtJobName.setText(title);
    }

    @Override
    public void setWhen(String when) {
        mTxtJobRequestedOn.setText(when);
    }

    @Override
    public void setComment(String comment) {
        // The comments and additional comments sections start hidden and appear only when they are
        // given text.
        commentsLayout.setVisibility(View.VISIBLE);
        commentsText.setText(comment);
    }

    @Override
    public void setAdditionalComments(String additionalComments) {
        mLinAdditionalComments.setVisibility(View.VISIBLE);
        mTxtAdditionalComments.setText(additionalComments);
    }

    @Override
    public void setThumbnails(ArrayList<ThumbnailAdapter.ThumbnailItem> thumbnails) {
        // The grid gets the list even when it is empty.
        mThumbnailGrid.setThumbnailItems(thumbnails);
        // The photos section is hidden when there are none.
        if (thumbnails.size() == 0) {
            mTxtPhotosTitle.setVisibility(View.GONE);
            mThumbnailGrid.setVisibility(View.GONE);
            mDividerPhotos.setVisibility(View.GONE);
        } else if (thumbnails.size() == 1) {
            // One photo gets the plain photos title; more photos get the count, so 3 photos format
            // photo_count with 3.
            mTxtPhotosTitle.setText(R.string.photos);
        } else {
            mTxtPhotosTitle.setText(String.format(getString(R.string.photo_count), thumbnails.size()));
        }
    }

    @Override
    public void showQuoteMessage(String message) {
        // The message is rendered as HTML, so its markup shows as styled text.
        msgToCustomerText.setText(Html.fromHtml(message));
    }

    /**
     * This screen's layout carries no map, so there is nothing to load and the map loader goes.
     */
    @Override
    public void initMapAsync(String url) {
        mPrgMapLoading.setVisibility(View.GONE);
    }

    /**
     * Some accounts are shown a screen about won jobs, until they ask not to see it again.
     */
    @Override
    public void quoteMarkedWonComplete() {
        hideMarkAsWonButton();
        showSnackbar("Quote marked as won");
        if (Prefs.INSTANCE.showWonConfScreen(true)) {
            startActivity(new Intent(getActivity(), WonInfoActivity.class));
        }
        // Loads the quote again, so the screen shows its won state.
        mQuoteDetailsPresenter.getQuoteDetails(mJobId, mQuoteId);
    }

    @Override
    public void quoteArchiveComplete() {
        hideArchiveButton();
    }

    @Override
    public void onCallCustomer(String phoneNumber) {
        // Dialing is handed to PhoneUtils, and the presenter is told the phone number was revealed
        // for this job and quote.
        PhoneUtils.dialAction(getActivity(), phoneNumber);
        mQuoteDetailsPresenter.revealPhoneNumber(mJobId, mQuoteId);
    }

    @Override
    public void onMessageCustomer() {
        // The chat screen needs the customer name, suburb and job title, which only a loaded quote
        // has.
        if (mQuote == null) {
            return;
        }
        startActivity(ChatActivity.Companion.getIntent(getActivity(), mQuote.getJob().getCustomer().getName(), mQuoteId,
                mJobId, 0, mQuote.getJob().getLocation().getSuburb(), mQuote.getJob().getTitle()));
    }

    @Override
    public void onContactDetailsRevealed(boolean mobile) {
        // true means the phone number was revealed; false means the email address was.
        if (mobile) {
            mQuoteDetailsPresenter.revealPhoneNumber(mJobId, mQuoteId);
        } else {
            mQuoteDetailsPresenter.revealEmailAddress(mJobId, mQuoteId);
        }
    }

    @Override
    public void addNote() {
        // Empty content starts a new note, while editNote passes the current text; both results
        // reload the quote in onActivityResult.
        startActivityForResult(AddNoteActivity.Companion.getIntent(getActivity(), mQuoteId, ""), REQUEST_ADD_NOTE);
    }

    @Override
    public void editNote(String content) {
        startActivityForResult(AddNoteActivity.Companion.getIntent(getActivity(), mQuoteId, content), REQUEST_EDIT_NOTE);
    }

    @Override
    public void deleteNote() {
        // Asks for confirmation first; the note view does the deletion, and a failure comes back
        // through onDeleteFailed.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_delete_note_title)
                .setMessage(R.string.dialog_delete_note_body)
                .setPositiveButton(R.string.dialog_action_yes, (dialog, which) -> {
                    mNoteDetailsView.deleteNote(mQuoteId);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.dialog_action_no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onDeleteFailed(String message) {
        showSnackbar(message);
    }
}
