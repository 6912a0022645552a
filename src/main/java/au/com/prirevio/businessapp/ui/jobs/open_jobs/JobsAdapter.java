/*
 * Feeds a RecyclerView with up to three banner rows followed by job rows from mJobs; a null entry
 * in mJobs shows as a loading row. Three flags control the banners, and getActiveBannerCount turns
 * them into the number of leading positions. Every method that maps between a list index and an
 * adapter position adds or subtracts that count. Lists arrive whole and are diffed with DiffUtil,
 * or are changed one entry at a time, or a Job is edited in place and then a notify call follows.
 * JobViewHolder.setJob fills job rows and bind reports their taps to OnItemClickListener as
 * numbered actions; setTabType supplies the Context that view creation needs, so it has to run
 * first.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.AccountHelper;
import au.com.prirevio.businessapp.data.models.QuestionModel;
import au.com.prirevio.businessapp.data.models.job.DraftQuote;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.data.models.leads.SuggestedArea;
import au.com.prirevio.businessapp.data.models.profile.ServiceArea;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.leads.LeadManagementActivity;
import au.com.prirevio.businessapp.ui.profile.searchservicekind.SearchServiceKindActivity;
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceAreaActivity;
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceKind;
import au.com.prirevio.businessapp.ui.verifications.VerificationsHorizontalList;
import au.com.prirevio.businessapp.util.DateUtil;
import au.com.prirevio.businessapp.util.FeatureFlag;
import au.com.prirevio.businessapp.util.FeatureFlagManager;
import au.com.prirevio.businessapp.util.JobDiffCallBack;
import au.com.prirevio.businessapp.util.UIUtil;
import au.com.prirevio.businessapp.util.Utility;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class JobsAdapter extends RecyclerSwipeAdapter {

	/**
	 * View type codes returned by getItemViewType and mapped to layouts in onCreateViewHolder;
	 * VIEW_ITEM is reached there through the final else branch.
	 */
	private static final int VIEW_SWIPE_INFO_LAYOUT = 0;
	private static final int VIEW_ITEM = 1;
	private static final int VIEW_PROG = 2;
	private static final int VIEW_CHANGE_LEADS_AREA = 3;
	private static final int VIEW_SUGGESTED_AREAS = 4;

	/**
	 * Job entries in display order; a null entry binds as the VIEW_PROG loading row.
	 */
	private List<Job> mJobs;
	private Context mContext;
	/**
	 * Banner flags. With the defaults only the change-leads-area banner counts, so the first job
	 * sits at adapter position 1.
	 */
	private Boolean showSwipeInfoLayout = false;
	private Boolean showChangeLeadsArea = true;
	private Boolean showSuggestedAreas = false;
	private boolean disableSwipe = false;
	/**
	 * One flag shared by all rows: set when any row opens its ignore-reasons panel, cleared by
	 * resetLayout or the No thanks button.
	 */
	private boolean ignoreLayoutBeingShown = false;
	/**
	 * Loaded again by each new JobViewHolder, which replaces the pair that all rows share.
	 */
	private Animation animShow, animHide;
	private OnItemClickListener listener;
	private OnSuggestedBannerListener suggestedBannerListener;
	/**
	 * Sum of lead counts gathered by setLeadsCount, shown in the suggested-areas banner text.
	 */
	int leadsCount = 0;
	/**
	 * When true, the loading row keeps its place in the list but its progress bar is GONE.
	 */
	boolean hideProgressBar = false;
	/**
	 * Largest bottom edge seen among bound banner views; getFirstLeadPosY offsets from it.
	 */
	float firstLeadPosY = 0;
	
	@Inject
	public JobsAdapter() {
	}

	/**
	 * Any tab other than the open one disables row swiping and leaves the change-leads-area banner
	 * as the only banner. The open tab keeps the flags it already has.
	 */
	public void setTabType(boolean isOpenTab, Context context) {
		disableSwipe = !isOpenTab;
		if(!isOpenTab){
			showSwipeInfoLayout = false;
			showChangeLeadsArea = true;
			showSuggestedAreas = false;
		}
		mContext = context;

	}

	/**
	 * updateJobListItems already swaps in a non-null list and dispatches the diff. The assignment
	 * after it also takes effect for a null list, which leaves getItemCount at 0.
	 */
	public void setJobs(List<Job> jobsData) {
		updateJobListItems(jobsData);
		mJobs = jobsData;
	}

	public void clearJobs() {
		if(mJobs == null) return;
		mJobs.clear();
		notifyDataSetChanged();
	}

	/**
	 * The single null entry keeps getItemCount above zero, so the banners stay on screen. With
	 * hideProgressBar set, that entry binds as an empty loading row.
	 */
	public void clearJobsExceptBanners(){
		if(mJobs == null) return;
		mJobs.clear();
		mJobs.add(null);
		hideProgressBar = true;
		notifyDataSetChanged();
	}
	
	/**
	 * Replaces the list without a diff and redraws every row.
	 */
	public void setFilteredJobs(List<Job> jobs) {
		mJobs = jobs;
		notifyDataSetChanged();
	}

	/**
	 * Nothing happens for a null or empty list, or once the user has closed the banner, which is
	 * kept as a saved preference. With LEAD_MANAGEMENT off, each area's count is added to
	 * leadsCount without any reset. For example, areas with 4 and 6 leads add 10, and calling
	 * again adds another 10.
	 */
	public void setLeadsCount(List<SuggestedArea> areas) {
		if(areas == null || areas.isEmpty() || Prefs.INSTANCE.getIgnoreSuggestedAreasBanner(false)) {
			return;
		}
		if(!FeatureFlagManager.Companion.isFeatureEnabled(FeatureFlag.LEAD_MANAGEMENT)){
			for (SuggestedArea a : areas) {
				leadsCount += a.getLeadsCount();
			}
			showSuggestedAreas = true;
			notifyDataSetChanged();
		}
	}

	public void setListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public void setSuggestedBannerListener(OnSuggestedBannerListener suggestedBannerListener) {
		this.suggestedBannerListener = suggestedBannerListener;
	}

	/**
	 * position is a list index; the notify calls use the adapter position. With the swipe-info and
	 * change-leads banners shown, index 0 is notified as position 2. The range change afterwards
	 * rebinds the rows that follow, because bind captures each row's index in its click listeners.
	 */
	public void removeJob(int position) {
		int notifyPos = position;
		if (showSwipeInfoLayout || showChangeLeadsArea || showSuggestedAreas) {
			notifyPos = position + getActiveBannerCount();
		}
		if (indexExists(position)) {
			// Make sure mIgnoredReasonsLayout is being set to false to
			// avoid issues.
			if (mJobs.get(position) != null)
				mJobs.get(position).setShowIgnoreLayout(false);

			mJobs.remove(position);
			notifyItemRemoved(notifyPos);
			notifyItemRangeChanged(notifyPos, getItemCount());
		}
	}

	/**
	 * Removing through the iterator avoids a ConcurrentModificationException during the walk.
	 * Every entry with the id is removed, and null loading rows are skipped.
	 */
	public void removeJobById(String jobId){
		if(mJobs == null || jobId == null) return;
		
		Iterator<Job> iterator = mJobs.iterator();
		while (iterator.hasNext()){
			Job j = iterator.next();
			if(j != null && j.getId().equals(jobId)){
				iterator.remove();
			}
		}
		
		notifyDataSetChanged();
	}
	
	/**
	 * Only sends notifications: the entry must already be gone from mJobs, and itemPosition is
	 * passed on unchanged as an adapter position.
	 */
	public void deleteItem(int itemPosition) {
		notifyItemRemoved(itemPosition);
		notifyItemRangeChanged(itemPosition, getItemCount());
		notifyDataSetChanged();
	}
	/**
	 * Gives each matching job a DraftQuote carrying quoteId. On the next bind the row shows the
	 * draft label, its swipe action becomes archive and a row tap reports action 4.
	 */
	public void convertJobToDraft(String jobId, String quoteId){
		if(mJobs == null || jobId == null) return;

		for (Job j : mJobs) {
			if(j != null && j.getId().equals(jobId)){
				j.setDraftQuote(new DraftQuote(quoteId));
			}
		}

		notifyDataSetChanged();
	}
	/**
	 * Only flags the job and redraws its row; setJob sees the flag and opens the reasons panel.
	 * The row position is shifted past the banners, as in removeJob.
	 */
	public void showIgnoreReasonsLayout(int position) {
		if (indexExists(position)) {
			Job job = mJobs.get(position);
			job.setShowIgnoreLayout(true);
			int notifyPos = position;
			if (showSwipeInfoLayout || showChangeLeadsArea || showSuggestedAreas) {
				notifyPos = position + getActiveBannerCount();
			}
			notifyItemChanged(notifyPos);
		}
	}

	/**
	 * Creates the list on first use; addDemoJob and addNewJobs expect it to exist already.
	 */
	public void addJob(Job mJob) {
		if(mJobs == null) mJobs = new ArrayList<>();

		mJobs.add(mJob);
		notifyDataSetChanged();
	}

	public void addDemoJob(Job mJob) {
		mJobs.add(0, mJob);
		notifyDataSetChanged();
	}

	/**
	 * Removes index 0 whatever it holds, so it relies on the job from addDemoJob still being
	 * first.
	 */
	public void removeDemoJob() {
		if (!mJobs.isEmpty()) {
			mJobs.remove(0);
			notifyDataSetChanged();
		}
	}

	/**
	 * Appends without a notify call; the RecyclerView sees the new entries only at a later notify.
	 */
	public void addNewJobs(List<Job> jobs) {
		mJobs.addAll(jobs);
	}

	/**
	 * Returns null both for an out-of-range index and for a loading row.
	 */
	public Job getJob(int position) {
		if (indexExists(position))
			return mJobs.get(position);
		return null;
	}

	// add a loading transaction to display a progressbar
	public void addNullTransaction() {
		// Resets the flag so that the new loading row shows its spinner, even after
		// clearJobsExceptBanners had hidden it.
		hideProgressBar = false;
		mJobs.add(null);
		notifyDataSetChanged();
	}

	// remove the loading transaction after data is loaded
	public void removeNullTransaction() {
		// Assumes the last entry is the null loading row added by addNullTransaction; an empty
		// list throws here. The notify index is shifted by the banner count to the row's position.
		int index = mJobs.size() - 1;
		mJobs.remove(index);
		notifyItemRemoved(index + getActiveBannerCount());
	}

	/**
	 * The diff positions come from list indices and are shifted by the banner count to adapter
	 * positions. A null argument keeps the current list and diffs it against itself.
	 */
	public void updateJobListItems(List<Job> jobs) {

		// oldJobs holds the previous reference. If the caller changed that same list and passes it
		// back, old and new are one object and the diff reports no change.
		List<Job> oldJobs = mJobs;
		List<Job> newJobs = null;

		if (jobs != null) {
			newJobs = jobs;
			mJobs = newJobs;
		}

		final JobDiffCallBack diffCallback = new JobDiffCallBack(oldJobs, mJobs);
		final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

		// With one banner shown, an insert of 3 at list index 0 becomes notifyItemRangeInserted(1,
		// 3).
		diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
			@Override
			public void onInserted(int position, int count) {
				notifyItemRangeInserted(position + getActiveBannerCount(), count);
			}
			@Override
			public void onRemoved(int position, int count) {
				notifyItemRangeRemoved(position + getActiveBannerCount(), count);
			}
			@Override
			public void onMoved(int fromPosition, int toPosition) {
				notifyItemMoved(fromPosition + getActiveBannerCount(), toPosition + getActiveBannerCount());
			}
			@Override
			public void onChanged(int position, int count, Object payload) {
				notifyItemRangeChanged(position + getActiveBannerCount(), count, payload);
			}
		});
	}

	/**
	 * The change-leads-area banner sits at position 0, or at 1 when the swipe-info banner is above
	 * it; nothing is redrawn while it is hidden.
	 */
	public void updateChangeServiceAreaBanner() {
		if (showChangeLeadsArea) {
			if(!showSwipeInfoLayout){
				notifyItemChanged(0);
			}
			else{
				notifyItemChanged(1);
			}
		}
	}

	/**
	 * Hides the banner for this adapter instance only; unlike the banner's close button, it saves
	 * no preference.
	 */
	public void hideSuggestedAreaBanner(){
		showSuggestedAreas = false;
		notifyDataSetChanged();
	}

	/**
	 * Needs mJobs to be non-null.
	 */
	private boolean indexExists(int index) {

		if ((index < mJobs.size()) && (index >= 0)) {
			return true;
		}
		return false;
	}

	/**
	 * Positions below the banner count are banners. Position 0 takes the first one shown, in the
	 * order swipe info, change leads area, suggested areas. Position 1 is the change-leads banner
	 * when swipe info is shown, and any other banner position falls to suggested areas. With all
	 * three shown, positions 0, 1 and 2 are the banners and position 3 reads mJobs index 0.
	 */
	@Override
	public int getItemViewType(int position) {
		if(position < getActiveBannerCount()) {
			if (position == 0) {
				if(showSwipeInfoLayout) return VIEW_SWIPE_INFO_LAYOUT;
				else if(showChangeLeadsArea) return VIEW_CHANGE_LEADS_AREA;
				else return VIEW_SUGGESTED_AREAS;
			}
			else if(position == 1) {
				if(showSwipeInfoLayout) {
					return VIEW_CHANGE_LEADS_AREA;
				}
			}
			return VIEW_SUGGESTED_AREAS;
		}

		// adjust position to show correct data
		if (showSwipeInfoLayout || showChangeLeadsArea || showSuggestedAreas) {
			position = position - getActiveBannerCount();
		}
		// A null entry becomes the loading row.
		return mJobs.get(position) == null ? VIEW_PROG : VIEW_ITEM;
	}

	/**
	 * jobPosition is the list index and only the job branch uses it; the banner branches choose by
	 * view type.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// adjust position to show correct data
		int jobPosition = position;
		if (showSwipeInfoLayout || showChangeLeadsArea || showSuggestedAreas) {
			jobPosition = position - getActiveBannerCount();
		}

		// The loading row is checked by class first. Its spinner is hidden when hideProgressBar is
		// set.
		if (holder instanceof ProgressViewHolder) {
			ProgressViewHolder progressHolder = (ProgressViewHolder) holder;
			progressHolder.progressBar.setIndeterminate(true);
			progressHolder.progressBar.setVisibility(hideProgressBar ? View.GONE : View.VISIBLE);
		} else if(holder.getItemViewType() == VIEW_SWIPE_INFO_LAYOUT){
			HelpBannerViewHolder viewHolder = (HelpBannerViewHolder) holder;
			// Closing saves the preference and drops the banner. notifyDataSetChanged is used
			// because every later position moves up by one.
			viewHolder.mCloseButton.setOnClickListener(v ->{
				showSwipeInfoLayout = false;
				Prefs.INSTANCE.saveIgnoreJobHelpTip(true);
				notifyDataSetChanged();
			});

			// Bottom edges only ever raise firstLeadPosY, so it records the lowest banner bottom
			// seen so far.
			float yPos = holder.itemView.getBottom();
			if(yPos >= firstLeadPosY) firstLeadPosY = yPos;
		}
		else if(holder.getItemViewType() == VIEW_CHANGE_LEADS_AREA){
			// With LEAD_MANAGEMENT on, onCreateViewHolder made a LeadManagementBannerViewHolder,
			// which sets itself up in its constructor. Nothing is bound here in that case, and the
			// cast below is not reached for it.
			if(!FeatureFlagManager.Companion.isFeatureEnabled(FeatureFlag.LEAD_MANAGEMENT)) {
				Intent intent = new Intent(mContext, ServiceAreaActivity.class);
				ChangeLeadsAreaViewHolder viewHolder = (ChangeLeadsAreaViewHolder) holder;
				viewHolder.mChangeLeadsAreaLayout.setOnClickListener(v -> mContext.startActivity(intent));
				// The helper receives the action text view as well as the context, and the message
				// it returns goes into the area text.
				String changeAreaMsg = ServiceArea.Companion.changeLeadsAreaString(mContext, viewHolder.mChangeActionTextView);
				viewHolder.mChangeAreaTextView.setText(changeAreaMsg);

				float yPos = holder.itemView.getBottom();
				if (yPos >= firstLeadPosY) firstLeadPosY = yPos;
			}
		}
		else if(holder.getItemViewType() == VIEW_SUGGESTED_AREAS) {

			Intent intent = new Intent(mContext, SearchServiceKindActivity.class);
			intent.putExtra("ServiceKind", ServiceKind.SERVICE_AREA.toString());

			SuggestedAreaViewHolder viewHolder = (SuggestedAreaViewHolder) holder;
			// A tap reports the banner's adapter position, then opens the service-kind search for
			// service areas. suggestedBannerListener must be set before any tap.
			viewHolder.mSuggestedAreasLayout.setOnClickListener(v -> {
                // open service areas activity
                suggestedBannerListener.onSuggestedBannerClicked(position);
                mContext.startActivity(intent);
            });
			CharSequence changeAreaMsg = ServiceArea.Companion.changeSuggestedAreasString(mContext, leadsCount);
			viewHolder.mSuggestedAreasTextView.setText(changeAreaMsg);

			// handle close button
			viewHolder.mCloseButton.setOnClickListener(v -> {
                showSuggestedAreas = false;
                Prefs.INSTANCE.saveIgnoreSuggestedAreasBanner(true);
                notifyDataSetChanged();
            });

			float yPos = holder.itemView.getBottom();
			if(yPos >= firstLeadPosY) firstLeadPosY = yPos;
		}
		else {
			// setJob fills the views and bind wires the click listeners with the list index.
			JobViewHolder jobViewHolder = (JobViewHolder) holder;
			jobViewHolder.setJob(mJobs.get(jobPosition));
			jobViewHolder.bind(mJobs.get(jobPosition), listener, jobPosition);
		}
	}

	@Override
	public int getItemCount() {
		if(mJobs == null) return 0;

		if(mJobs.size() == 0) return 0;
		if (showSwipeInfoLayout || showChangeLeadsArea || showSuggestedAreas) {
			return mJobs.size() + getActiveBannerCount();
		} else {
			return mJobs.size();
		}
	}

	/**
	 * Counts list entries, including any null loading row, and never the banners.
	 */
	public int getJobsCount() {
		if(mJobs == null) return 0;

		if (mJobs.size() == 0) {
			return 0;
		} else {
			return mJobs.size();
		}
	}

	/**
	 * Returns the live list, so changes made through it bypass the notify calls.
	 */
	public List<Job> getJobs(){
		return mJobs;
	}

	/**
	 * The LEAD_MANAGEMENT flag chooses between two layouts for VIEW_CHANGE_LEADS_AREA, and it must
	 * agree with the same check in onBindViewHolder. VIEW_ITEM, and any type not listed, gets the
	 * swipeable job row.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		RecyclerView.ViewHolder viewHolder = null;
		if (viewType == VIEW_PROG) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
			viewHolder = new ProgressViewHolder(v);
		} else if (viewType == VIEW_SWIPE_INFO_LAYOUT) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.jobs_help_banner_item, parent, false);
			viewHolder = new HelpBannerViewHolder(v);
		} else if (viewType == VIEW_CHANGE_LEADS_AREA && !FeatureFlagManager.Companion.isFeatureEnabled(FeatureFlag.LEAD_MANAGEMENT)) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.jobs_leads_area_banner, parent, false);
			viewHolder = new ChangeLeadsAreaViewHolder(v);
		} else if (viewType == VIEW_CHANGE_LEADS_AREA && FeatureFlagManager.Companion.isFeatureEnabled(FeatureFlag.LEAD_MANAGEMENT)) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.jobs_lead_management_banner, parent, false);
			viewHolder = new LeadManagementBannerViewHolder(v, mContext);
		} else if (viewType == VIEW_SUGGESTED_AREAS) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.jobs_suggested_areas_banner, parent, false);
			viewHolder = new SuggestedAreaViewHolder(v);
		}else {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.jobs_swipe_row_item, parent, false);
			viewHolder = new JobViewHolder(v);
		}

		return viewHolder;
	}

	/**
	 * Banner positions return 0 and all others return 1. The inner flag check always holds below
	 * the banner count, since a nonzero count needs at least one flag set.
	 */
	@Override
	public int getSwipeLayoutResourceId(int position) {
		if(position < getActiveBannerCount()) {
			if (showSwipeInfoLayout || showChangeLeadsArea || showSuggestedAreas) {
				return 0;
			}
		}
		return 1;
	}

	/**
	 * Cancels Glide work on the recycled row's verification list. mContext must be a BaseActivity,
	 * and nothing is cleared once that activity is finishing.
	 */
	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder) {
		if(holder != null &&
				holder instanceof JobViewHolder){
			JobViewHolder jobViewHolder = (JobViewHolder) holder;
			if(mContext != null && !((BaseActivity)mContext).isFinishing()){
				Glide.with(mContext).clear(jobViewHolder.mVerificationsList);
			}
		}
		super.onViewRecycled(holder);
	}

	/**
	 * Loading row holding a single progress bar.
	 */
	protected static class ProgressViewHolder extends RecyclerView.ViewHolder {
		public ProgressBar progressBar;

		public ProgressViewHolder(View v) {
			super(v);
			progressBar = v.findViewById(R.id.progressBar);
		}
	}

	/**
	 * Swipe help banner; only its close button is wired.
	 */
	protected static class HelpBannerViewHolder extends RecyclerView.ViewHolder {
		public ImageView mCloseButton;

		public HelpBannerViewHolder(View v) {
			super(v);
			mCloseButton = v.findViewById(R.id.closeButton);
		}
	}

	/**
	 * Change-leads-area banner, used when LEAD_MANAGEMENT is off.
	 */
	protected static class ChangeLeadsAreaViewHolder extends RecyclerView.ViewHolder {
		public ConstraintLayout mChangeLeadsAreaLayout;
		public TextView mChangeTitleTextView;
		public TextView mChangeAreaTextView;
		public TextView mChangeActionTextView;

		public ChangeLeadsAreaViewHolder(View v) {
			super(v);
			mChangeLeadsAreaLayout = v.findViewById(R.id.change_leads_area_layout);
			mChangeTitleTextView = v.findViewById(R.id.leads_title_text);
			mChangeAreaTextView = v.findViewById(R.id.leads_area_text);
			mChangeActionTextView = v.findViewById(R.id.leads_action_text);
		}
	}

	/**
	 * Suggested-areas banner with a tap target, a message text and a close button.
	 */
	protected static class SuggestedAreaViewHolder extends RecyclerView.ViewHolder {
		public ConstraintLayout mSuggestedAreasLayout;
		public TextView mSuggestedAreasTextView;
		public ImageView mCloseButton;

		public SuggestedAreaViewHolder(View v) {
			super(v);
			mSuggestedAreasLayout = v.findViewById(R.id.suggested_areas_layout);
			mSuggestedAreasTextView = v.findViewById(R.id.suggested_areas_text);
			mCloseButton = v.findViewById(2131362214);
		}
	}

	class JobViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.customerName) TextView mTxtCustomerName;
		@BindView(R.id.jobTitle) TextView mTxtJobTitle;
		@BindView(R.id.jobAnswerSummaryTextLine1) TextView mTxtJobAnswerSummaryTextLine1;
		@BindView(R.id.jobAnswerSummaryTextLine2) TextView mTxtJobAnswerSummaryTextLine2;
		@BindView(R.id.urgentFlag) TextView mTxtUrgentFlag;
		@BindView(R.id.postedAt) TextView mTxtPostedAt;
		@BindView(R.id.location) TextView mTxtLocation;
		@BindView(R.id.ignoreLayout) RelativeLayout mRelIgnoreLayout;
		@BindView(R.id.clickIgnoreLayout) RelativeLayout mRelClickIgnoreLayout;
		@BindView(R.id.swipe) SwipeLayout mSwipeLayout;
		@BindView(R.id.lin_credits_cost) LinearLayout mLinCreditsCost;
		@BindView(R.id.txt_credits_cost) TextView mTxtCreditsCost;
		@BindView(R.id.layout_credits_divider) LinearLayout mCreditsDivider;
		@BindView(R.id.txt_credits_discount) TextView mTxtCreditsDiscount;

		@BindView(R.id.ignoreReasonLayout) RelativeLayout mIgnoreReasonLayout;
		@BindView(R.id.itemLayout) RelativeLayout mItemLayout;
		@BindView(R.id.continueButton) Button mContinueButton;
		@BindView(R.id.noThanksButton) TextView mNoThanksButton;
		// Drafts
		@BindView (R.id.lin_draft) LinearLayout mLinDraft;
		@BindView(R.id.label_be_the_first) LinearLayout mLinBeTheFirst;
		@BindView(R.id.label_get_in_quick) LinearLayout mLinGetInQuick;
		@BindView(R.id.label_free_to_connect) LinearLayout mLinFreeToConnect;
		@BindView(R.id.label_more_quotes_requested) LinearLayout mLinMoreQuotesRequested;

		@BindView(R.id.verifications_list) VerificationsHorizontalList mVerificationsList;
		@BindView(R.id.imageViewSwipe) ImageView imageViewSwipe;
		@BindView(R.id.textViewSwipe) TextView textViewSwipe;

		@BindView(R.id.divider) View divider;

		private void initAnimation() {
			animShow = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_left);
			animHide = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
		}

		/**
		 * The animations load before binding and need mContext, so setTabType must have run before
		 * the first job row is created.
		 */
		public JobViewHolder(View itemView) {
			super(itemView);
			initAnimation();
			ButterKnife.bind(this, itemView);
		}

		/**
		 * Visibilities are set on each call because the holder is reused for other jobs.
		 */
		public void setJob(Job mJob) {

			if (mJob.getNumOfAttachments() > 0) {
				mTxtJobTitle.setText(UIUtil.addAttachmentIcon(mContext, mJob.getNumOfAttachments(), new SpannableStringBuilder(mJob.getTitle()), false));
			} else {
				mTxtJobTitle.setText(mJob.getTitle());
			}

			// Both summary lines start hidden. Only the first one or two questions bring them
			// back, each written as display text, a space and the answer.
			mTxtJobAnswerSummaryTextLine1.setVisibility(View.GONE);
			mTxtJobAnswerSummaryTextLine2.setVisibility(View.GONE);

			if (mJob.getJobQuestions() != null && mJob.getJobQuestions().size() >= 1) {
				mTxtJobAnswerSummaryTextLine1.setText(mJob.getJobQuestions().get(0).getDisplayAs()+" "+mJob.getJobQuestions().get(0).getAnswer());
				mTxtJobAnswerSummaryTextLine1.setVisibility(View.VISIBLE);
				if(mJob.getJobQuestions().size() > 1) {
					mTxtJobAnswerSummaryTextLine2.setText(mJob.getJobQuestions().get(1).getDisplayAs() + " " + mJob.getJobQuestions().get(1).getAnswer());
					mTxtJobAnswerSummaryTextLine2.setVisibility(View.VISIBLE);
				}
			}

			if (mJob.getCustomer() != null) {
				mTxtCustomerName.setText(mJob.getCustomer().getName());
			}

			if (mJob.getLocation() != null) {
				mTxtLocation.setText(mJob.getLocation().getSuburb() + ", " + mJob.getLocation().getState());
			}

			// set time since request was created
			if (mJob.getCreatedAt() != null && !mJob.getCreatedAt().isEmpty()){
				Date jobDate = DateUtil.getDateFromISOString(mJob.getCreatedAt());
				mTxtPostedAt.setText(DateUtil.getTimeSinceString(mContext, jobDate));
			} else mTxtPostedAt.setText("");

			// On credits the cost is shown, and the discount and its divider appear only when the
			// discount is above zero; otherwise the whole cost block is hidden.
			if (AccountHelper.userIsOnCredits()) {
				mLinCreditsCost.setVisibility(View.VISIBLE); 
				mTxtCreditsCost.setText(String.format(mContext.getString(R.string.credits_cost), mJob.getValue()));

				if (mJob.getValueDiscount() > 0) {
					mTxtCreditsDiscount.setText(mContext.getResources().getString(R.string.job_value_discount,Integer.toString(mJob.getValueDiscount())));

					mCreditsDivider.setVisibility(View.VISIBLE);
					mTxtCreditsDiscount.setVisibility(View.VISIBLE);
				} else {
					
					mCreditsDivider.setVisibility(View.GONE);
					mTxtCreditsDiscount.setVisibility(View.GONE);
				}
			} else {
				mLinCreditsCost.setVisibility(View.GONE);
			}

			//stop swipe if job was ignored or swipe disabled
			if (!disableSwipe && !mJob.isIgnored()) {
				((SwipeLayout) itemView).setSwipeEnabled(true);
			} else {
				((SwipeLayout) itemView).setSwipeEnabled(false);
			}

			// A draft turns the swipe action into archive; otherwise the swipe offers ignore.
			if(mJob.getDraftQuote() != null){
				imageViewSwipe.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.archive_icon));
				textViewSwipe.setText(mContext.getResources().getString(R.string.archive));
			}
			else{
				imageViewSwipe.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ignore_icon));
				textViewSwipe.setText(mContext.getResources().getString(R.string.swipe_row_ignore));
			}
			
			if (mJob.getUrgent()) {
				mTxtUrgentFlag.setVisibility(View.VISIBLE);
			} else {
				mTxtUrgentFlag.setVisibility(View.GONE); 
			}

			if (mJob.getCustomer() != null && mJob.getCustomer().getVerifications() != null)
				mVerificationsList.setVerifications(mJob.getCustomer().getVerifications());


			// The flag set by showIgnoreReasonsLayout decides which panel the reused row shows.
			if (mJob.isShowIgnoreLayout()) {
				showReasonsLayout();
			} else {
				resetLayout();
			}

			mLinDraft.setVisibility(mJob.getDraftQuote() != null ? View.VISIBLE : View.GONE);
			// Be-the-first appears when there are no quotes yet. Get-in-quick appears when exactly
			// one slot is left, for example max 3 with 2 quotes.
			mLinBeTheFirst.setVisibility(mJob.getQuotesCounter() == 0 ? View.VISIBLE : View.GONE);
			int quotesLeft = mJob.getMaxQuotes() - mJob.getQuotesCounter();
			mLinGetInQuick.setVisibility(quotesLeft == 1 ? View.VISIBLE : View.GONE);
			mLinFreeToConnect.setVisibility(mJob.getFreeQuote() ? View.VISIBLE : View.GONE);
			// A free quote hides the credits cost, even after the credits block above set it
			// visible; otherwise the credits block decides.
			if (mJob.getFreeQuote()) mLinCreditsCost.setVisibility(View.GONE);

			// setTooltipText exists only from API 26 (Android O), hence the version check.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mJob.getCustomer() != null)
		        mLinMoreQuotesRequested.setTooltipText(String.format(mContext.getString(R.string.label_more_quotes_requested_tooltip), mJob.getCustomer().getName()));

			mLinMoreQuotesRequested.setVisibility(mJob.getRequestMoreQuotes() ? View.VISIBLE : View.GONE);
		}

		/**
		 * The click listeners capture item and position at bind time, so a row must be rebound
		 * when its index changes. Reported actions: 0 for a surface tap, 4 for a surface tap on a
		 * draft, 1 for the ignore area, 2 for continue and 3 for no thanks.
		 */
		public void bind(final Job item, final OnItemClickListener listener, int position) {

			if(position == mJobs.size() + getActiveBannerCount() - 1){
				divider.setVisibility(View.GONE);
			}
			else {
				divider.setVisibility(View.VISIBLE);
			}

			mSwipeLayout.getSurfaceView().setOnClickListener(v -> {
				if(item.getDraftQuote() != null){
					listener.onItemClick(item, 4, position);
				}
				else {
					listener.onItemClick(item, 0, position);
				}
			});

			mRelClickIgnoreLayout.setOnClickListener(v -> listener.onItemClick(item, 1, position));

			mContinueButton.setOnClickListener(v -> listener.onItemClick(item, 2, position));

			// An empty listener makes the panel clickable, so taps on it are consumed rather than
			// reaching the row underneath.
			mIgnoreReasonLayout.setOnClickListener(v -> {});

			mNoThanksButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	// Clears the shared flag before handing off to the listener, as resetLayout
	            	// would.
	            	ignoreLayoutBeingShown = false;
	            	listener.onItemClick(item, 3, position);
	            }
	        });
		}

		public void resetLayout() {
			ignoreLayoutBeingShown = false;
			mItemLayout.setVisibility(View.VISIBLE);
			mIgnoreReasonLayout.setVisibility(View.INVISIBLE);
		}

		/**
		 * Closes any open swipe first. INVISIBLE keeps the item layout's space, so the row height
		 * holds while the panel slides in.
		 */
		public void showReasonsLayout() {
			ignoreLayoutBeingShown = true;
			mSwipeLayout.close();
			mItemLayout.setVisibility(View.INVISIBLE);
			mIgnoreReasonLayout.setVisibility(View.VISIBLE);
			mIgnoreReasonLayout.startAnimation(animShow);
		}

	}

	/**
	 * action is one of the codes described at bind, and position is the list index.
	 */
	public interface OnItemClickListener {
		void onItemClick(Job item, int action, int position);
	}

	/**
	 * position is the banner's adapter position.
	 */
	public interface OnSuggestedBannerListener{
		void onSuggestedBannerClicked(int position);
	}

	/**
	 * Builds display text, a space and the answer. When attachments exist it appends four spaces
	 * and places an 18sp icon over the second of them: a 9-character answer grows to 13 and the
	 * span covers index 10 to 11. The text ends with an ellipsis when truncating and with a
	 * newline otherwise.
	 */
	private SpannableStringBuilder accumulateAttachments(boolean truncateText, QuestionModel.Question question) {

		Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_hollow_image_attachment);

		int size = Utility.convertSpToPx(mContext, 18);
		
		drawable.setBounds(0, 0, size, size);
		Boolean imageDeload = question.getAttachments() != null && question.getAttachments().size() > 0;

		String answerString = question.getDisplayAs() + " " + question.getAnswer();

		SpannableStringBuilder ssb = new SpannableStringBuilder(answerString);
		if (imageDeload) {
			answerString += "    ";
			ssb = new SpannableStringBuilder(answerString);
			ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
			ssb.setSpan(imageSpan, answerString.length() - 3, answerString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (truncateText) {
			ssb.append("...");
		} else
			ssb.append("\n");

		return ssb;
	}

	/**
	 * Number of leading banner rows, from 0 to 3; every shift between list index and adapter
	 * position uses it.
	 */
	private int getActiveBannerCount(){
		int count = 0;
		if(showSwipeInfoLayout) count++;
		if(showChangeLeadsArea) count++;
		if(showSuggestedAreas) count++;
		return count;
	}

	/**
	 * Adds the caller's height to the lowest banner bottom recorded during binding.
	 */
	public float getFirstLeadPosY(float height){
		return firstLeadPosY + height;
	}

	/**
	 * Banner for VIEW_CHANGE_LEADS_AREA when LEAD_MANAGEMENT is on. All of its setup happens in
	 * the constructor, so onBindViewHolder leaves it untouched.
	 */
	protected static class LeadManagementBannerViewHolder extends RecyclerView.ViewHolder{

		public LeadManagementBannerViewHolder(View v, Context context) {
			super(v);

			SpannableString text = new SpannableString(context.getString(R.string.jobs_lead_management_banner_title));
			// Tapping the span opens LeadManagementActivity, and updateDrawState removes the
			// default link underline.
			ClickableSpan learnMoreClick = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					Intent intent = new Intent(context, LeadManagementActivity.class);
					context.startActivity(intent);
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(false);
				}
			};
			// The span offsets are fixed, so the string resource must be at least 67 characters
			// long; setSpan rejects an end past the text.
			text.setSpan(learnMoreClick, 52, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			TextView titlTextView = v.findViewById(R.id.lead_management_banner_title);
			titlTextView.setText(text);
			// LinkMovementMethod is what lets a ClickableSpan inside a TextView receive taps.
			titlTextView.setMovementMethod(LinkMovementMethod.getInstance());

		}
	}
}
