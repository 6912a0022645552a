/*
 * Custom LinearLayout that shows a job's credit cost and how many quotes it has received, and
 * opens tooltip dialogs when those sections are tapped. It creates its own JobStatusPresenter and
 * attaches itself to it; callers hand data in through initWithDetails and the presenter answers
 * through the JobStatusMvpView methods. Each tooltip is a CustomAlertDialog placed from on-screen
 * positions of this view and the activity toolbar, and the tapped info icon stays green until a
 * DialogClose event on the shared event bus turns both icons grey again. The view must sit in a
 * BaseActivity, and tooltip placement needs a view with id toolbar in that activity.
 */
package au.com.prirevio.businessapp.ui.jobs.job_details.job_status_view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.models.job.JobCustomerAnswer;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.views.CustomAlertDialog;
import au.com.prirevio.businessapp.util.RxEventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class JobStatusView extends LinearLayout implements JobStatusMvpView {

    @BindView(R.id.txt_cost_in_credits) TextView mTxtCostInCredits;
    @BindView(R.id.txt_left_description) TextView mTxtLeftDescription;
    @BindView(R.id.txt_quotes_received) TextView mTxtQuotesReceived;
    @BindView(R.id.lin_cost_to_quote) LinearLayout mLinCostToQuote;
    @BindView(R.id.root_view_job_status) LinearLayout mLinRootView;
    @BindView(R.id.left_info_icon) ImageView mLeftInfoIcon;
    @BindView(R.id.right_info_icon) ImageView mRightInfoIcon;

    /**
     * Set during init by the activity component, before the subscription below uses it.
     */
    @Inject RxEventBus mEventBus;
    /**
     * Subscription to DialogClose events; disposed on window detach and recreated on attach.
     */
    Disposable mDisposable;

    JobStatusPresenter mPresenter;
    /**
     * The activity's toolbar, used as the upper limit below which tooltips are placed.
     */
    Toolbar mToolbar;

    public JobStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JobStatusView(Context context) {
        super(context);
        init();
    }

    /**
     * Order matters: the layout is inflated and bound before the bus subscription can call
     * resetInfoIcons on the bound icons, and injection must come before mEventBus is read.
     */
    private void init() {
        mPresenter = new JobStatusPresenter();
        mPresenter.attachView(this);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.view_job_status, this, true);

        // inflate with attachToRoot true returns this view, so the bindings resolve against the
        // freshly inflated children.
        ButterKnife.bind(this, rootView);

        ((BaseActivity) getContext()).activityComponent().inject(this);

        // Subscribed here as well as in onAttachedToWindow; the attach hook only subscribes when
        // this one is missing or disposed, so two live subscriptions never exist at once.
        mDisposable = mEventBus.filteredObservable(BusEvent.DialogClose.class)
                .subscribe(dialogClose -> resetInfoIcons());

        //Retrieve toolbar
        mToolbar = ((BaseActivity) getContext()).findViewById(R.id.toolbar);

        Timber.d("is toolbar here? %s", mToolbar);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mDisposable == null || mDisposable.isDisposed()) {
            mDisposable = mEventBus.filteredObservable(BusEvent.DialogClose.class)
                    .subscribe(dialogClose -> resetInfoIcons());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    public void initWithDetails(String costInCredits, int numQuotesReceived,
                                int quoteLimit, String customerName, List<JobCustomerAnswer> jobAnswers,
                                boolean isFree) {
        // Data goes to the presenter first, because the two show calls that follow take no data of
        // their own.
        mPresenter.setData(numQuotesReceived, quoteLimit, costInCredits, customerName, jobAnswers);
        mPresenter.showCostToQuote(isFree);
        mPresenter.showQuotesReceived();
    }

    public void resetInfoIcons() {
        mRightInfoIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_grey_info));
        mLeftInfoIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_grey_info));
    }

    @OnClick(R.id.lin_number_of_quotes)
    void showTooltip() {
        mPresenter.showQuoteStatusInformation();
    }

    @OnClick(R.id.lin_cost_to_quote)
    void showPriceAttributes() {
        // The tooltip is chosen from the text on screen: if showQuoteAsFree put the free label
        // there, the free offer tooltip opens; any other text, such as a credit cost, opens the
        // customer answers dialog.
        String costToQuote = mTxtCostInCredits.getText().toString();
        if (costToQuote.equals(getContext().getString(R.string.label_free_to_connect))) {
            mPresenter.showFreeQuoteTooltip();
            return;
        }
        mPresenter.showAttributeDialog();
    }

    @Override
    public void showJobCost(String jobCost) {
        // The cost_in_credits format string is filled with jobCost.
        mTxtCostInCredits.setText(String.format(getContext().getString(R.string.cost_in_credits), jobCost));
    }

    @Override
    public void showQuoteAsFree() {
        mLeftInfoIcon.setVisibility(VISIBLE);
        mTxtCostInCredits.setText(getContext().getString(R.string.label_free_to_connect));
        mTxtLeftDescription.setText(getContext().getString(R.string.label_special_offer));
    }

    @Override
    public void showFreeQuoteTooltip() {
        // The left icon turns green and stays so until a DialogClose event resets it.
        mLeftInfoIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_green_info));
        int yVal = getLocationOfCost();
        int rootHeightToShow = getVisibleHeight();
        String tooltip = getContext().getString(R.string.free_to_connect_tooltip);
        FragmentManager fragmentManager = ((BaseActivity) getContext()).getSupportFragmentManager();
        DialogFragment dialog = CustomAlertDialog.Companion.newInstance(yVal, rootHeightToShow,
                CustomAlertDialog.Companion.getDIALOG_FREE_TO_CONNECT(), null, tooltip);
        // All three dialogs use this same tag.
        dialog.show(fragmentManager, "JobStatusViewDialog");
    }

    @Override
    public void showNumberOfQuotes(int receivedQuotes, int numberOfQuotes) {
        mTxtQuotesReceived.setText(String.format(getContext().getString(R.string.number_of_quotes), receivedQuotes, numberOfQuotes));
    }

    @Override
    public void showQuoteStatusInformation(String customerName, int maxQuotes) {
        // Quote status tooltip, filled with the customer name and quote limit; it highlights the
        // right icon instead of the left.
        mRightInfoIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_green_info));

        int yVal = getLocationOfCost();
        int rootHeightToShow = getVisibleHeight();
        String info = String.format(
                getContext().getString(R.string.quotes_tooltip), customerName, maxQuotes);

        FragmentManager fragmentManager = ((BaseActivity) getContext()).getSupportFragmentManager();
        DialogFragment dialog = CustomAlertDialog.Companion.newInstance(yVal, rootHeightToShow,
                CustomAlertDialog.Companion.getDIALOG_RIGHT(), null, info);
        dialog.show(fragmentManager, "JobStatusViewDialog");
    }

    @Override
    public void showAttributeDialog(HashMap<String, String> answersMap) {
        mLeftInfoIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_green_info));
        int yVal = getLocationOfCost();
        int rootHeightToShow = getVisibleHeight();
        FragmentManager fragmentManager = ((BaseActivity) getContext()).getSupportFragmentManager();
        // The answers map is passed to the dialog and its text is left empty.
        DialogFragment dialog = CustomAlertDialog.Companion.newInstance(yVal, rootHeightToShow,
                CustomAlertDialog.Companion.getDIALOG_LEFT(), answersMap, "");
        dialog.show(fragmentManager, "JobStatusViewDialog");
    }

    @Override
    public void hideAnswersIcon() {
        mLeftInfoIcon.setVisibility(GONE);
    }

    /**
     * Returns the screen y where a dialog is placed: the root's top plus the title bar height, but
     * never above the toolbar bottom plus that same height. Example: a toolbar at y 24 with height
     * 56 ends at 80; with a title height of 0, a root at y 300 returns 300, while a root scrolled
     * up to y 50 returns 80.
     */
    private int getLocationOfCost() {
        int titleHeight = getTitleBarHeight();
        int toolbarYVal = getToolbarViewYVal();
        int toolbarBottom = toolbarYVal + mToolbar.getHeight();
        int[] location = new int[2];
        mLinRootView.getLocationOnScreen(location);
        // The compound assignment updates location[1] as well as yVal, so the returned element
        // holds the adjusted value in both branches.
        int yVal = location[1] += titleHeight;
        int minimumYVal = toolbarBottom + titleHeight;
        if (yVal < minimumYVal) {
            yVal = minimumYVal;
            location[1] = yVal; //reset y val if necessary
        }
        return location[1];
    }

    /**
     * Returns how much of the root's height lies below the toolbar: the full height when the
     * root's top is at or below the toolbar bottom, otherwise only the part below it. Example:
     * root top 40 and height 200 give a bottom of 240; with the toolbar bottom at 80 the result is
     * 240 - 80 = 160.
     */
    private int getVisibleHeight() {
        int toolbarYVal = getToolbarViewYVal();
        int toolbarBottom = toolbarYVal + mToolbar.getHeight();
        int rootViewYVal = getLinRootViewYVal();
        // rootViewYVal now holds the root's bottom edge, not its top.
        rootViewYVal += mLinRootView.getHeight();

        int rootHeight = mLinRootView.getHeight();
        int rootHeightToShow = rootHeight;
        if (getLinRootViewYVal() < toolbarBottom) {
            rootHeightToShow = rootViewYVal - toolbarBottom;
        }
        return rootHeightToShow;
    }

    private int getLinRootViewYVal() {
        int[] location = new int[2];
        mLinRootView.getLocationOnScreen(location);
        return location[1];
    }

    private int getToolbarViewYVal() {
        int[] location = new int[2];
        mToolbar.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Computed as the content view's top minus the top of the window's visible frame, which is
     * taken as the status bar height.
     */
    private int getTitleBarHeight() {
        Rect rectangle = new Rect();
        Window window = ((BaseActivity) getContext()).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;
        int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        return contentViewTop - statusBarHeight;
    }

}
