/*
 * Hosts the tabbed main screen. onCreate builds the bottom bar from the stored direct-leads
 * setting, restores and selects the last tab, and subscribes to the event bus so that later
 * direct-leads changes rebuild the bar. Every tab switch goes through selectTab, which keeps one
 * fragment per tab under its TAB_TAGS tag, hides the others, and updates the highlight and the
 * toolbar. Badges sit in mBadges at their tab's index and survive a rebuild. Notification extras
 * from onCreate or onNewIntent are tracked and routed, and the intro tour chains tutorial screens
 * through onActivityResult.
 */
package au.com.prirevio.businessapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.databinding.ToolbarBinding;
import au.com.prirevio.businessapp.ui.jobs.job_details.JobDetailsActivity;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.OpenJobsFragment;
import au.com.prirevio.businessapp.ui.messages.MsgsFragment;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.PrirevioNowNotificationsFragment;
import au.com.prirevio.businessapp.ui.profile.businesshub.BusinessHubFragment;
import au.com.prirevio.businessapp.ui.profile.reviews.ReviewsFragment;
import au.com.prirevio.businessapp.ui.quotes.quotes_dashboard.QuotesFragment;
import au.com.prirevio.businessapp.ui.settings.newsetting.SettingItem;
import au.com.prirevio.businessapp.ui.settings.SettingsActivity;
import au.com.prirevio.businessapp.ui.views.bottomnav.BottomNavItem;
import au.com.prirevio.businessapp.ui.views.bottomnav.BottomNavItemView;
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialActivity;
import au.com.prirevio.businessapp.util.RxEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The main screen: the toolbar, the tab content and the bottom navigation. The tabs are Leads,
 * Inbox, Profile, Reviews and Quotes (the indexes the tabs' fragments badge and the tutorials
 * point at), with Prirevio Now added last while direct leads are enabled, so a tab keeps its index
 * whether or not Prirevio Now shows. Opened from a notification, it also
 * routes to the lead, chat or web page that the notification names.
 */
public class MainActivity extends BaseActivity implements BottomNavFragmentListener, BottomNavItemView.BottomNavItemListener,
        PrirevioApp.ProfileListener {

    /**
     * These are indexes into TAB_TAGS, TAB_LABELS, mItemViews and mBadges. Prirevio Now must stay
     * last, because the bar without it simply drops the final entry.
     */
    public static final int TAB_LEADS = 0;
    public static final int TAB_INBOX = 1;
    public static final int TAB_PROFILE = 2;
    public static final int TAB_REVIEWS = 3;
    public static final int TAB_QUOTES = 4;
    public static final int TAB_PRIREVIO_NOW = 5;

    private static final String TAG_QUOTES = "quotesDashboard";
    /**
     * This runs parallel to TAB_LABELS and the TAB_ constants: entry i is the fragment tag of tab
     * i. isTabTag uses this list to tell tab fragments from any other fragment in the manager.
     */
    private static final String[] TAB_TAGS = {TAG_LEADS, TAG_INBOX, TAG_PROFILE, TAG_REVIEWS, TAG_QUOTES, TAG_NOTIFICATIONS};
    private static final String[] TAB_LABELS = {"Leads", "Inbox", "Profile", "Reviews", "Quotes", "Prirevio Now"};
    /**
     * This is the Bundle key under which onSaveInstanceState stores currentIndex for onCreate to
     * restore.
     */
    private static final String KEY_CURRENT_INDEX = "currentIndex";

    @Inject
    RxEventBus rxEventBus;

    /**
     * Index of the tab on screen.
     */
    public int currentIndex = TAB_LEADS;

    /**
     * Id of the screen that fragments check before showing an error; no tab sets one.
     */
    public int currentFrag;

    public boolean showQuoteTip = true;
    public boolean shouldShowSettingAutomatically = false;
    public boolean shouldShowSyncAccount = false;

    private ToolbarBinding mToolbar;
    private LinearLayout mBottomNav;
    private final List<BottomNavItemView> mItemViews = new ArrayList<>();
    private final List<TextView> mBadges = new ArrayList<>();
    /**
     * True while the bar holds the Prirevio Now tab. onDirectLeadsChanged compares against it, so
     * a repeated event with the same value does not rebuild the bar.
     */
    private boolean mPrirevioNowShown;
    /**
     * This is set from outside through setRefreshInbox, and the next selection of the Inbox tab
     * consumes it.
     */
    private boolean mRefreshInbox = false;
    private Disposable mDirectLeadsSubscription;
    /**
     * Holds a direct-leads value that arrived after the fragment state was saved. Null means
     * nothing is waiting; otherwise onResume applies it.
     */
    private Boolean mPendingDirectLeads;
    private MainViewModel mMainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_main);

        mToolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        setSupportActionBar(mToolbar.toolbar);
        mBottomNav = findViewById(R.id.lin_container);
        mBottomNav.setOrientation(LinearLayout.HORIZONTAL);

        // After a configuration change or a restore, the last tab comes back. The FragmentManager
        // restores the fragments themselves, so selectTab finds them by tag instead of adding new
        // ones.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(KEY_CURRENT_INDEX, TAB_LEADS);
        }
        // The bar must exist before selectTab runs, since selectTab marks the items selected and
        // loops over mItemViews.
        setupBottomNav(Prefs.INSTANCE.getDirectLeadsEnabled());
        selectTab(currentIndex);

        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mMainViewModel.getCurrentUser();

        // Prirevio Now comes and goes with direct leads, which every account settings fetch reports.
        mDirectLeadsSubscription = rxEventBus.filteredObservable(BusEvent.DirectLeadsCallEnabled.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onDirectLeadsChanged(event.isDirectLeadsCallEnabled()), Timber::e);

        verifyPushNotificationPermissions(this);

        // Only a fresh start handles the launching intent, so a rotation does not reopen the lead
        // or chat that the notification pointed at.
        if (savedInstanceState == null) {
            // The Leads tab sets up Prirevio Now on this answer; the log-in's or the splash's can come before it listens.
            getAccountSettings();
            handleNotificationIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this notification instead of the one that
        // first launched the screen.
        setIntent(intent);
        handleNotificationIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A direct-leads change that came in while the state was saved is applied now, when
        // fragment transactions are allowed again.
        if (mPendingDirectLeads != null) {
            onDirectLeadsChanged(mPendingDirectLeads);
        }
        // The stored unread count is re-read every time the screen comes back, so the Inbox badge
        // matches what was saved while the screen was away.
        showBadgeCount(Prefs.INSTANCE.getUnreadMessageCount(), TAB_INBOX);
        // The log-in's profile can arrive after the screen opens.
        ofApp.addProfileUpdateListener(this);
        // It is also called once directly, so a profile that arrived before the listener was added
        // still gets its tour check.
        onProfileUpdated();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Listening stops while the screen is paused, so the tour never starts from a screen that
        // is not in front. onResume catches up.
        ofApp.removeProfileUpdateListener(this);
    }

    /**
     * A business new to Prirevio, as its profile tells, is shown the intro tour once.
     */
    @Override
    public void onProfileUpdated() {
        // The flag is set before the tour starts, so a second profile update while the tour shows
        // cannot start it twice.
        if (Prefs.INSTANCE.getNewBusiness(false) && !Prefs.INSTANCE.newLeadsTourShown(false)) {
            Prefs.INSTANCE.setNewLeadsTourShown(true);
            startActivityForResult(TutorialActivity.Companion.getIntent(this, TutorialActivity.INTRO_TOUR), TutorialActivity.INTRO_TOUR);
        }
    }

    /**
     * The intro's Explore leads on to the leads filter tooltip, then to the draft's where a draft
     * shows in the leads, then to the Inbox tab's once; closing the intro ends the tour.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as the user closing the tutorial, ends the chain here.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The draft is looked up only after the leads filter tooltip, because that is the one step
        // that can lead on to the draft tooltip.
        View draft = requestCode == TutorialActivity.TOOLTIP_LEADS_FILTER ? findShownDraft() : null;
        if (requestCode == TutorialActivity.INTRO_TOUR) {
            startActivityForResult(TutorialActivity.Companion.getIntent(this, TutorialActivity.TOOLTIP_LEADS_FILTER), TutorialActivity.TOOLTIP_LEADS_FILTER);
        } else if (draft != null) {
            // The tooltip lights its label 125dp below the position it is given.
            int[] at = new int[2];
            draft.getLocationInWindow(at);
            // For example, a draft at y = 900 px on a density of 2 gives 900 - 250 = 650 px as the
            // position passed on.
            startActivityForResult(TutorialActivity.Companion.getIntent(this, TutorialActivity.TOOLTIP_DRAFT,
                    at[1] - 125 * getResources().getDisplayMetrics().density), TutorialActivity.TOOLTIP_DRAFT);
        } else if ((requestCode == TutorialActivity.TOOLTIP_LEADS_FILTER || requestCode == TutorialActivity.TOOLTIP_DRAFT)
                && !Prefs.INSTANCE.newInboxTourShown(false)) {
            // This is reached after the leads filter tooltip when no draft shows, or after the
            // draft tooltip. It happens only while newInboxTourShown is false, and the flag is set
            // before the tooltip opens.
            Prefs.INSTANCE.setNewInboxTourShown(true);
            startActivityForResult(TutorialActivity.Companion.getIntent(this, TutorialActivity.TOOLTIP_INBOX_TAB), TutorialActivity.TOOLTIP_INBOX_TAB);
        }
    }

    private View findShownDraft() {
        // Only the list's current child views are searched. isShown() also requires the draft and
        // all its parents to be visible, so the first visible draft row wins.
        ViewGroup list = getSupportFragmentManager().findFragmentByTag(TAG_LEADS).getView().findViewById(R.id.my_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View draft = list.getChildAt(i).findViewById(R.id.lin_draft);
            if (draft != null && draft.isShown()) {
                return draft;
            }
        }
        return null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the tab index is saved; onCreate rebuilds the bar from Prefs.
        outState.putInt(KEY_CURRENT_INDEX, currentIndex);
    }

    @Override
    protected void onDestroy() {
        // The bus subscription is disposed so that later direct-leads events no longer call into a
        // destroyed activity.
        if (mDirectLeadsSubscription != null && !mDirectLeadsSubscription.isDisposed()) {
            mDirectLeadsSubscription.dispose();
        }
        super.onDestroy();
    }

    private void onDirectLeadsChanged(boolean enabled) {
        // Rebuilding the bar can commit a fragment transaction with commitNow, which throws after
        // the state is saved. The value is therefore parked until onResume.
        if (getSupportFragmentManager().isStateSaved()) {
            mPendingDirectLeads = enabled;
            return;
        }
        mPendingDirectLeads = null;
        // Nothing changes when the bar already matches the wanted state.
        if (enabled != mPrirevioNowShown) {
            setupBottomNav(enabled);
            // For example, if Prirevio Now (5) is on screen when direct leads turn off, the bar
            // has 5 items, so 5 is not below 5 and Leads is selected instead. Any lower index
            // stays selected.
            selectTab(currentIndex < mItemViews.size() ? currentIndex : TAB_LEADS);
        }
    }

    private void setupBottomNav(boolean showPrirevioNow) {
        mPrirevioNowShown = showPrirevioNow;
        // Every call rebuilds the whole bar. mItemViews and mBadges are cleared together so their
        // indexes keep matching the tab constants.
        mBottomNav.removeAllViews();
        mItemViews.clear();
        // A copy of the old badges is kept so their text and visibility can be carried over below.
        List<TextView> oldBadges = new ArrayList<>(mBadges);
        mBadges.clear();
        // For example, with 6 tags and Prirevio Now hidden, the bar gets 5 items, indexes 0 to 4,
        // and the last tag is dropped.
        int count = showPrirevioNow ? TAB_TAGS.length : TAB_TAGS.length - 1;
        for (int i = 0; i < count; i++) {
            BottomNavItemView itemView = new BottomNavItemView(this,
                    new BottomNavItem(TAB_LABELS[i], R.drawable.ic_bottom_nav_tab, R.drawable.ic_bottom_nav_tab_selected), this);
            TextView badge = new TextView(this);
            badge.setTextColor(getResources().getColor(R.color.white));
            badge.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // This is 4dp of horizontal padding in pixels; at density 3 it comes to 12 px.
            int padding = Math.round(4 * getResources().getDisplayMetrics().density);
            badge.setPadding(padding, 0, padding, 0);
            badge.setVisibility(View.GONE);
            // The badge sits at the icon's top end, beside it rather than over it.
            RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            badgeParams.addRule(RelativeLayout.END_OF, R.id.img_icon);
            badgeParams.addRule(RelativeLayout.ALIGN_TOP, R.id.img_icon);
            ((ViewGroup) itemView.findViewById(R.id.img_icon).getParent()).addView(badge, badgeParams);
            // Zero width with weight 1 gives every item an equal share of the bar's width.
            mBottomNav.addView(itemView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            mItemViews.add(itemView);
            mBadges.add(badge);
            // The rebuilt bar shows the counts that the old one showed.
            if (i < oldBadges.size()) {
                badge.setText(oldBadges.get(i).getText());
                badge.setVisibility(oldBadges.get(i).getVisibility());
            }
        }
        // Without Prirevio Now its fragment has no tab to show it.
        if (!showPrirevioNow) {
            Fragment prirevioNow = getSupportFragmentManager().findFragmentByTag(TAG_NOTIFICATIONS);
            if (prirevioNow != null) {
                // commitNow applies the removal before this method returns, so the selectTab that
                // follows in onDirectLeadsChanged no longer finds the fragment.
                getSupportFragmentManager().beginTransaction().remove(prirevioNow).commitNow();
            }
        }
    }

    @Override
    public void onItemSelected(BottomNavItem item) {
        for (int i = 0; i < mItemViews.size(); i++) {
            // Items are matched by identity with the BottomNavItem each view was built with, so an
            // item's position in mItemViews is its tab index.
            if (mItemViews.get(i).getBottomNavItem() == item) {
                selectTab(i);
                return;
            }
        }
    }

    /**
     * Shows the tab's fragment, creating it the first time, and hides the others, which keep
     * their state.
     */
    private void selectTab(int index) {
        currentIndex = index;
        for (int i = 0; i < mItemViews.size(); i++) {
            mItemViews.get(i).setSelected(i == index);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment found by tag may have been added earlier by this method, or restored by the
        // FragmentManager after recreation.
        Fragment fragment = fragmentManager.findFragmentByTag(TAB_TAGS[index]);
        if (fragment != null && index == TAB_INBOX && mRefreshInbox) {
            // A lead quoted since the inbox was built is a new conversation, so the list is built again.
            transaction.remove(fragment);
            fragment = null;
        }
        // The flag is cleared on any Inbox selection, whether or not a fragment was removed, so
        // later selections keep the list.
        if (index == TAB_INBOX) {
            mRefreshInbox = false;
        }
        // Every tab fragment other than the chosen one is hidden. Fragments with no tag, or with a
        // tag outside TAB_TAGS, are left as they are.
        for (Fragment other : fragmentManager.getFragments()) {
            if (other != fragment && other.getTag() != null && isTabTag(other.getTag())) {
                transaction.hide(other);
            }
        }
        if (fragment == null) {
            // When no fragment is found, on a first visit or an inbox refresh, a new one is added
            // under the tab's tag so the next visit finds it.
            transaction.add(R.id.main_content, createTabFragment(index), TAB_TAGS[index]);
        } else {
            transaction.show(fragment);
        }
        // commitNow runs the transaction at once, so the fragments are in place before
        // updateToolbar and before any lookup by tag, such as findShownDraft.
        transaction.commitNow();
        updateToolbar(index);
        // A new business's first look at the Inbox points out its filter, until the tooltip is closed.
        if (index == TAB_INBOX && Prefs.INSTANCE.getNewBusiness(false) && !Prefs.INSTANCE.tooltipInboxFilterShown(false)) {
            startActivity(TutorialActivity.Companion.getIntent(this, TutorialActivity.TOOLTIP_INBOX_FILTER));
        }
    }

    /**
     * This is a linear scan of the six tags. The caller filters out null tags before calling it.
     */
    private static boolean isTabTag(String tag) {
        for (String tabTag : TAB_TAGS) {
            if (tabTag.equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Index 0, and any index without a case, falls to OpenJobsFragment, which is the Leads tab.
     */
    private Fragment createTabFragment(int index) {
        switch (index) {
            case TAB_INBOX:
                return new MsgsFragment();
            case TAB_PROFILE:
                return new BusinessHubFragment();
            case TAB_REVIEWS:
                return new ReviewsFragment();
            case TAB_QUOTES:
                return new QuotesFragment();
            case TAB_PRIREVIO_NOW:
                return PrirevioNowNotificationsFragment.Companion.newInstance();
            default:
                return new OpenJobsFragment();
        }
    }

    /**
     * The toolbar shows the title of the tab and only the buttons that belong to it.
     */
    private void updateToolbar(int index) {
        setToolbarTitle(TAB_LABELS[index]);
        mToolbar.textViewLeadsCount.setVisibility(index == TAB_LEADS ? View.VISIBLE : View.GONE);
        mToolbar.toolbarLeadsFilterButton.setVisibility(index == TAB_LEADS ? View.VISIBLE : View.GONE);
        mToolbar.toolbarChatFilterButton.setVisibility(index == TAB_INBOX ? View.VISIBLE : View.GONE);
        mToolbar.profileBtnSettings.setVisibility(index == TAB_PROFILE ? View.VISIBLE : View.GONE);
        mToolbar.profileLinCredits.setVisibility(index == TAB_PROFILE ? View.VISIBLE : View.GONE);
        mToolbar.toolbarReviewsFilter.setVisibility(index == TAB_REVIEWS ? View.VISIBLE : View.GONE);
        mToolbar.toolbarNotificationsSettingsButton.setVisibility(index == TAB_PRIREVIO_NOW ? View.VISIBLE : View.GONE);
        // The DND icon shows while DND is on, as PrirevioNowNotificationsFragment chooses.
        mToolbar.toolbarDnd.setVisibility(index == TAB_PRIREVIO_NOW && Prefs.INSTANCE.getIsDndEnabled() ? View.VISIBLE : View.GONE);
        // These buttons belong to no tab, so every tab switch hides them.
        mToolbar.toolBarDeleteButton.setVisibility(View.GONE);
        mToolbar.toolbarRightButton.setVisibility(View.GONE);
        mToolbar.prgToolbarLoading.setVisibility(View.GONE);
        // The Leads tab also refreshes its count line from Prefs each time it is selected.
        if (index == TAB_LEADS) {
            showLeadsCountInTitle();
        }
    }

    public void showLeadsCountInTitle() {
        int total = Prefs.INSTANCE.getTotalLeadsCount();
        // For example, a total of 1 gives "1 lead", 0 gives "0 leads" and 7 gives "7 leads".
        mToolbar.textViewLeadsCount.setText(total == 1 ? "1 lead" : total + " leads");
    }

    /**
     * A count of zero or less hides the tab's badge; an index with no tab is ignored.
     */
    public void showBadgeCount(int count, int index) {
        if (index < 0 || index >= mBadges.size()) {
            return;
        }
        TextView badge = mBadges.get(index);
        // The text is set even when the badge is hidden, so a rebuilt bar carries the last count
        // over.
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public Fragment getVisibleFragment() {
        // Hidden tabs report as not visible, so this returns the first fragment in the manager's
        // list that is added and shown, or null if there is none.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Override
    public void onBottomNavChanged(int id) {
        // The id is used directly as a tab index, so callers must pass one of the TAB_ constants.
        selectTab(id);
    }

    public void showJobs() {
        selectTab(TAB_LEADS);
    }

    public void showProfile() {
        selectTab(TAB_PROFILE);
    }

    /**
     * Opens the settings over the Profile tab, where its button is.
     */
    public void showSetting() {
        showProfile();
        startActivity(new Intent(this, SettingsActivity.class));
    }

    public void goToSyncAccount() {
        showProfile();
        // Like showSetting, but opens the settings at the sync accounts entry.
        startActivity(SettingsActivity.Companion.newInstance(this, SettingItem.SYNC_ACCOUNTS));
    }

    public void setRefreshInbox(boolean refreshInbox) {
        mRefreshInbox = refreshInbox;
    }

    /**
     * Asks for the location, microphone and call permissions Prirevio Now needs, then starts its
     * ping and location updates.
     */
    public void setupPrirevioNow() {
        verifyLocationAndVoicePermissions(this);
        ofApp.setupPrirevioNow();
    }

    /**
     * A push notification opens this screen with its type and ids: a lead opens the lead, a
     * message, hire or quote-seen push opens the chat of its quote, and a summary of leads or
     * messages opens their tab. A web link opens in the web view.
     */
    private void handleNotificationIntent(Intent intent) {
        // With no notificationType extra, this is a normal launch: nothing is tracked or routed.
        String type = intent.getStringExtra("notificationType");
        if (type == null) {
            return;
        }
        String jobId = intent.getStringExtra("job_id");
        String quoteId = intent.getStringExtra("quote_id");
        String notificationId = intent.getStringExtra("notificationId");
        boolean summaryType = intent.getBooleanExtra("summaryType", false);
        // The open is tracked before any routing, web links included.
        trackOpenNotification(type, notificationId, jobId, quoteId);

        String webUrl = intent.getStringExtra(WebViewActivity.WEB_URL);
        // A non-empty web link takes precedence over the type, and the type switch is skipped.
        if (webUrl != null && !webUrl.isEmpty()) {
            Intent webIntent = new Intent(this, WebViewActivity.class);
            webIntent.putExtra(WebViewActivity.WEB_URL, webUrl);
            webIntent.putExtra(WebViewActivity.WEB_TITLE, intent.getStringExtra(WebViewActivity.WEB_TITLE));
            startActivity(webIntent);
            return;
        }

        switch (type) {
            case "lead":
                // A summary, or a lead push with no job id, opens the Leads tab instead of a
                // single lead.
                if (summaryType || jobId == null) {
                    selectTab(TAB_LEADS);
                } else {
                    startActivity(JobDetailsActivity.getIntent(this, jobId, false));
                }
                break;
            case "message":
            case "hire_new":
            case "new_hire_old":
            case "quote_seen":
                // Opening the chat needs the quote id. A missing name or job id is passed on as an
                // empty string.
                if (summaryType || quoteId == null) {
                    selectTab(TAB_INBOX);
                } else {
                    String name = intent.getStringExtra("name");
                    startActivity(ChatActivity.Companion.getIntent(this, name != null ? name : "", quoteId,
                            jobId != null ? jobId : "", 0, "", ""));
                }
                break;
            // Any other type is tracked but opens nothing beyond this screen.
            default:
                break;
        }
    }

    /**
     * The notification types are tracked under the names their dismissals use.
     */
    private void trackOpenNotification(String type, String notificationId, String jobId, String quoteId) {
        // Nothing is tracked without a tracker or a notification id.
        if (ofApp.getSnowPlowTracker() == null || notificationId == null) {
            return;
        }
        String trackingType;
        switch (type) {
            case "lead":
                trackingType = "job_lead";
                break;
            case "hire_new":
                trackingType = "hire_business";
                break;
            case "new_hire_old":
                trackingType = "already_hired";
                break;
            default:
                trackingType = type;
                break;
        }
        // A missing job id is sent as 0, and a missing quote id as null.
        ofApp.getSnowPlowTracker().trackOpenNotification(trackingType, notificationId,
                jobId != null ? Integer.parseInt(jobId) : 0,
                quoteId != null ? Integer.valueOf(quoteId) : null);
    }
}
