/*
 * Declares the callbacks a presenter uses to render the open-jobs list: appending job pages,
 * loading indicators, empty and error states, lead and filter counts, suggested areas, and the
 * outcome of ignoring a lead.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.data.models.leads.SuggestedArea;
import au.com.prirevio.businessapp.ui.MvpView;

import java.util.List;

import javax.annotation.Nullable;

public interface OpenJobsMvpView extends MvpView {

    /**
     * The presenter passes isFreshLoad as true when the page is page 1. It passes shouldClear as
     * true only for draft or ignored filter results.
     */
    void showJobs(List<Job> jobs, boolean isFreshLoad, boolean shouldClear);

    /**
     * The presenter calls this just before it requests a page after the first, and only when that
     * page is within the known page count.
     */
    void addNullObject();

    void showGetJobsError(Throwable throwable);

    void triggerSnowplowTracker(String eventName, int eventValue);

    void showLoader(boolean show);

    void showTopLoader(boolean show);

    void clearJobs();

    void showEmptyView();

    void onItemsLoadComplete();

    void updateLeadCount();

    void updateScroll();

    void cancelNotificationsForJobs();

    void setFiltersCount(int filtersCount);

    void updateJobIgnored(int position, boolean showFeedbackPopUp, String leadId);

    void showSuggestedAreasLeadsCount(@Nullable List<SuggestedArea> suggestedAreas);
}
