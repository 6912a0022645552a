/*
 * Only the "job" key is read; job is null if it is absent.
 */
package au.com.prirevio.businessapp.data.models.job;

/**
 * Response of the job details endpoint: the job under "job".
 */
public class JobDetailsModel {
    protected Job job;

    public Job getJob() {
        return job;
    }
}
