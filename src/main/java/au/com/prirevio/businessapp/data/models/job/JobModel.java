/*
 * Wraps a jobs response that holds the list of jobs, a Data block and a Ui block of counters and
 * help-tip flags, each with plain accessors and no checks. Inside Ui, @SerializedName maps
 * snake_case JSON keys onto the fields; jobs, data and ui themselves have no annotation and are
 * matched under their own names.
 */
package au.com.prirevio.businessapp.data.models.job;

import au.com.prirevio.businessapp.data.models.Data;
import au.com.prirevio.businessapp.data.models.misc.AbstractBaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobModel extends AbstractBaseResponse {
    /**
     * Constants
     */
    protected static final String TAG = "JobModel";
    /**
     * @return The ui
     */
    public Ui getUi() {
        return ui;
    }
    protected Ui ui;

    protected List<Job> jobs;
    protected Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * @param ui The UI
     */
    public void setUi(Ui ui) {
        this.ui = ui;
    }


    public List<Job> getJobs() {
        return jobs;
    }

    public void setJobs(List<Job> jobs) {
        this.jobs = jobs;
    }

    @Override
    public String toString() {
        // Leaves out data, so only the Ui block and the job list show up.
        return "JobModel{ui=" + ui +
                ", jobs=" + jobs +
                '}';
    }

    /**
     * Counters and help-tip flags from the response's ui object; the ints default to 0 and the
     * flags to false when their keys are absent.
     */
    public static class Ui {


        @SerializedName("ignore_job_helptip")
        protected boolean ignoreJobHelpTip;
        /**
         * The accessors for this field are spelled HelpTip while the field is spelled Helptip; the
         * JSON key is relevant_leads_helptip either way.
         */
        @SerializedName("relevant_leads_helptip")
        protected boolean relevantLeadsHelptip;
        @SerializedName("new_unread_message_count")
        protected int newUnreadMsgCount;
        @SerializedName("new_lead_count")
        protected int newLeadCount;
        @SerializedName("total_leads_count")
        protected int totalLeadsCount;

        public boolean isIgnoreJobHelpTip() {
            return ignoreJobHelpTip;
        }

        public void setIgnoreJobHelpTip(boolean ignoreJobHelpTip) {
            this.ignoreJobHelpTip = ignoreJobHelpTip;
        }

        public boolean isRelevantLeadsHelpTip() {
            return relevantLeadsHelptip;
        }

        public void setRelevantLeadsHelpTip(boolean relevantLeadsHelptip) {
            this.relevantLeadsHelptip = relevantLeadsHelptip;
        }

        public int getNewUnreadMsgCount() {
            return newUnreadMsgCount;
        }

        public void setNewUnreadMsgCount(int newUnreadMsgCount) {
            this.newUnreadMsgCount = newUnreadMsgCount;
        }


        public int getNewLeadCount() {
            return newLeadCount;
        }

        public void setNewLeadCount(int newLeadCount) {
            this.newLeadCount = newLeadCount;
        }

        public int getTotalLeadsCount() {
            return totalLeadsCount;
        }

        public void setTotalLeadsCount(int totalLeadsCount) {
            this.totalLeadsCount = totalLeadsCount;
        }
    }


}
