/*
 * Gives DiffUtil the two list sizes and the per-row identity and content checks it uses to turn
 * the old job list into the new one with the fewest adapter updates.
 */
package au.com.prirevio.businessapp.util;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import au.com.prirevio.businessapp.data.models.job.Job;

/**
 * Diffs two lead lists: rows are the same job when their ids match, and unchanged when what the row
 * shows is the same. A null list counts as empty.
 */
public class JobDiffCallBack extends DiffUtil.Callback {

    private final List<Job> mOldJobs;
    private final List<Job> mNewJobs;

    public JobDiffCallBack(List<Job> oldJobs, List<Job> newJobs) {
        mOldJobs = oldJobs;
        mNewJobs = newJobs;
    }

    @Override
    public int getOldListSize() {
        // DiffUtil only asks about positions below the reported sizes, so a null list that reports
        // zero never reaches the get calls below.
        return mOldJobs == null ? 0 : mOldJobs.size();
    }

    @Override
    public int getNewListSize() {
        return mNewJobs == null ? 0 : mNewJobs.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Job oldJob = mOldJobs.get(oldItemPosition);
        Job newJob = mNewJobs.get(newItemPosition);
        // Two null entries count as the same item; a null against a job never does.
        if (oldJob == null || newJob == null) {
            return oldJob == newJob;
        }
        return Objects.equals(oldJob.getId(), newJob.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Job oldJob = mOldJobs.get(oldItemPosition);
        Job newJob = mNewJobs.get(newItemPosition);
        // Covers both the same instance and two nulls.
        if (oldJob == newJob) {
            return true;
        }
        if (oldJob == null || newJob == null) {
            return false;
        }
        // Only the fields compared here cause a row to be rebound when they change. The draft
        // quote counts only by whether one exists, so a change inside an existing draft does not
        // by itself refresh the row.
        return Objects.equals(oldJob.getTitle(), newJob.getTitle())
                && Objects.equals(oldJob.getCreatedAt(), newJob.getCreatedAt())
                && Objects.equals(oldJob.getEndsIn(), newJob.getEndsIn())
                && Objects.equals(oldJob.getCurrentState(), newJob.getCurrentState())
                && Objects.equals(oldJob.getFriendlyStatus(), newJob.getFriendlyStatus())
                && oldJob.getQuotesCounter() == newJob.getQuotesCounter()
                && oldJob.isShowIgnoreLayout() == newJob.isShowIgnoreLayout()
                && (oldJob.getDraftQuote() == null) == (newJob.getDraftQuote() == null);
    }
}
