/*
 * Holds a single count, jobsCount, which reads 0 when the key is absent. toString prints it, for
 * example as JobsCountResponse{jobsCount=12}.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * How many jobs match the chosen service types and areas.
 */
public class JobsCountResponse {
    @SerializedName("jobs_count")
    protected int jobsCount;

    public int getJobsCount() {
        return jobsCount;
    }

    @Override
    public String toString() {
        return "JobsCountResponse{jobsCount=" + jobsCount + '}';
    }
}
