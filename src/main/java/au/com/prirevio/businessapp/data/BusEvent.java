/*
 * Gathers small static nested classes, each wrapping a fixed set of values passed to its
 * constructor, so code receiving one can tell them apart by class and read what they carry. Most
 * expose values through getters over private or package-private fields, while IgnoredLead and
 * AttachmentTracking expose public fields instead. The boolean holders also have setters, as does
 * MicLocationPermissionRequest, so those instances can change after creation. DialogClose and
 * AuthenticationError carry nothing, and only their type conveys meaning. Nothing here validates
 * or copies its inputs.
 */
package au.com.prirevio.businessapp.data;

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.data.models.ProfileScoreModelEnum;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceKind;

public class BusEvent {
    /**
     * Holds the job in a public, reassignable field with no getter, so readers use mIgnoredJob
     * directly and get null if null was passed in.
     */
    public static class IgnoredLead {

        public IgnoredLead(Job ignoredJob) {
            mIgnoredJob = ignoredJob;
        }

        public Job mIgnoredJob;
    }

    /**
     * Carries the whole quote object, while ArchivedQuoteId below carries only an id string; the
     * two are separate types, so code matching one does not receive the other.
     */
    public static class ArchivedQuote {

        public ArchivedQuote(PrepareQuoteResponseModel.Quote archivedQuote) {
            mArchivedQuote = archivedQuote;
        }

        public PrepareQuoteResponseModel.Quote getQuote() {
            return mArchivedQuote;
        }

        private PrepareQuoteResponseModel.Quote mArchivedQuote;

    }

    public static class ArchivedQuoteId {

        public ArchivedQuoteId(String quoteId) {
            mQuoteId = quoteId;
        }

        public String getQuoteId() {
            return mQuoteId;
        }

        private String mQuoteId;

    }

    /**
     * Both ids are kept as the strings given, with the job id first in the constructor; swapped
     * arguments would not be caught because both are String.
     */
    public static class DraftQuote {

        public DraftQuote(String jobId, String quoteId) {
            mJobId = jobId;
            mQuoteId = quoteId;
        }

        public String getJobId() {
            return mJobId;
        }

        public String getQuoteId() {
            return mQuoteId;
        }

        private String mJobId;
        private String mQuoteId;
    }

    public static class QuotedJob {

        public QuotedJob(String jobId) {
            mJobId = jobId;
        }

        public String getJobId() {
            return mJobId;
        }

        private String mJobId;
    }

    /**
     * Has no fields, so an instance signals only through its type.
     */
    public static class DialogClose {

    }

    public static class ProfileScoreItem {
        private ProfileScoreModelEnum mNotificationType;

        public ProfileScoreItem(ProfileScoreModelEnum notificationType) {
            this.mNotificationType = notificationType;
        }

        public ProfileScoreModelEnum getNotificationType() {
            return mNotificationType;
        }

    }

    /**
     * The getter is named serviceKindUpdated instead of using the get prefix that the other
     * classes here follow.
     */
    public static class ServiceKindUpdated {
        public ServiceKindUpdated(ServiceKind serviceKind) {
            mServiceKind = serviceKind;
        }

        private ServiceKind mServiceKind;

        public ServiceKind serviceKindUpdated() {
            return mServiceKind;
        }
    }

    /**
     * All three fields are public and can be reassigned; questionId is a boxed Integer, so unlike
     * an int field it can hold null.
     */
    public static class AttachmentTracking {
        public String action;
        public String property;
        public Integer questionId;

        public AttachmentTracking(String action, String property, Integer questionId) {
            this.action = action;
            this.property = property;
            this.questionId = questionId;
        }
    }

    public static class DirectLeadsCallEnabled {

        boolean isDirectLeadsCallEnabled;

        public DirectLeadsCallEnabled(boolean isDirectLeadsCallEnabled) {
            this.isDirectLeadsCallEnabled = isDirectLeadsCallEnabled;
        }

        public boolean isDirectLeadsCallEnabled() {
            return isDirectLeadsCallEnabled;
        }

        public void setDirectLeadsCallEnabled(boolean directLeadsCallEnabled) {
            isDirectLeadsCallEnabled = directLeadsCallEnabled;
        }
    }

    /**
     * The id is a primitive int, so it is never null, and 0 is stored like any other value.
     */
    public static class AttachmentAction {

        public AttachmentAction(int attachmentId) {
            this.attachmentId = attachmentId;
        }

        public int getAttachmentId() {
            return attachmentId;
        }

        int attachmentId;
    }

    /**
     * Holds a validity result; ValidEmail and ValidPhone below share this shape: a package-private
     * boolean set in the constructor and changeable through a setter.
     */
    public static class ValidAbn {

        boolean validAbn;

        public ValidAbn(boolean validAbn) {
            this.validAbn = validAbn;
        }

        public boolean isValidAbn() {
            return validAbn;
        }

        public void setValidAbn(boolean validAbn) {
            this.validAbn = validAbn;
        }
    }

    public static class ValidEmail {

        boolean validEmail;

        public ValidEmail(boolean validEmail) {
            this.validEmail = validEmail;
        }

        public boolean isValidEmail() {
            return validEmail;
        }

        public void setValidEmail(boolean validEmail) {
            this.validEmail = validEmail;
        }
    }

    public static class ValidPhone {

        boolean validPhone;

        public ValidPhone(boolean validPhone) {
            this.validPhone = validPhone;
        }

        public boolean isValidPhone() {
            return validPhone;
        }

        public void setValidPhone(boolean validPhone) {
            this.validPhone = validPhone;
        }
    }

    /**
     * Both arrays are stored by reference, so a later change to either array, including one made
     * through a getter, shows up for every holder of this object; their lengths are not checked
     * against each other.
     */
    public static class MicLocationPermissionRequest {

        String[] permissions;
        int[] grantResults;

        public MicLocationPermissionRequest(String[] permissions, int[] grantResults) {
            this.permissions = permissions;
            this.grantResults = grantResults;
        }

        public String[] getPermissions() {
            return permissions;
        }

        public void setPermissions(String[] permissions) {
            this.permissions = permissions;
        }

        public int[] getGrantResults() {
            return grantResults;
        }

        public void setGrantResults(int[] grantResults) {
            this.grantResults = grantResults;
        }
    }

    /**
     * Like DialogClose, a marker with no state.
     */
    public static class AuthenticationError {

    }
}
