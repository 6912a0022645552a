/*
 * Holds one job lead as read by Gson. @SerializedName maps snake_case JSON keys onto camelCase
 * fields, and fields without the annotation are matched under their own names. Most methods are
 * plain accessors. Only isIgnored and the pair reachMaxQuotes and isQuotable compute anything: the
 * first tests ignoredState, and the other two compare the quote counter with the quote cap. Nested
 * data comes from other model types, such as the customer, the draft quote, question and
 * attachment lists, and customer answers.
 */
package au.com.prirevio.businessapp.data.models.job;

import au.com.prirevio.businessapp.data.models.Customer;
import au.com.prirevio.businessapp.data.models.QuestionModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Job {

    @SerializedName("id")
    protected String id;
    protected String title;
    protected String description;
    protected String when;
    @SerializedName("answer_summary")
    protected String answerSummary;
    protected Customer customer;
    protected Location location;
    protected String deadline;
    @SerializedName("draft_quote")
    protected DraftQuote draftQuote;
    /**
     * Filled separately from numOfAttachments; nothing in this class keeps that count equal to
     * this list's size.
     */
    protected List<QuestionModel.Attachment> attachments;

    protected String value;
    @SerializedName("value_discount")
    protected int valueDiscount;
    @SerializedName("source_form")
    protected String sourceForm = "";
    @SerializedName("created_at")
    protected String createdAt;
    @SerializedName("ends_in")
    protected String endsIn;
    protected boolean urgent;
    @SerializedName("friendly_status")
    protected String friendlyStatus;
    protected boolean cancelled;
    @SerializedName("pay_per_quote_fee")
    protected String payPerQuoteFee;
    /**
     * Raw state string; isIgnored treats only the exact value "ignored" as ignored.
     */
    @SerializedName("ignored_state")
    protected String ignoredState;
    @SerializedName("num_of_attachments")
    protected int numOfAttachments;

    @SerializedName("job_questions")
    protected List<QuestionModel.Question> jobQuestions;

    protected boolean showIgnoreLayout;

    @SerializedName("category_ids")
    protected List<Integer> categoryIds;

    @SerializedName("current_state")
    protected String currentState;

    @SerializedName("quotes_left")
    protected Integer quotesLeft;

    @SerializedName("quoting_credit_amount")
    protected String quotingCreditAmount;

    @SerializedName("hired_someone_else")
    protected boolean hiredSomeoneElse;

    @SerializedName("friendly_quote_count_hint")
    protected String friendlyQuoteCountHint;

    @SerializedName("quotes_counter")
    protected int quotesCounter;

    @SerializedName("max_quotes")
    protected int maxQuotes;
    /**
     * Has no annotation, so Gson fills it only from a key spelled "quoteId".
     */
    protected String quoteId;

    @SerializedName("job_customer_answers")
    private List<JobCustomerAnswer> jobCustomerAnswers;

    @SerializedName("request_more_quotes")
    protected boolean requestMoreQuotes;

    @SerializedName("free_quote")
    protected boolean freeQuote;
    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }


    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * @return The when
     */
    public String getWhen() {
        return when;
    }

    /**
     * @param when The when
     */
    public void setWhen(String when) {
        this.when = when;
    }


    /**
     * @return The customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * @param customer The customer data
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }


    /**
     * @return The location
     */
    public Location getLocation() {
        return location;
    }

    /**
     * @param location The location
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * @return The draftQuote
     */
    public DraftQuote getDraftQuote() {
        return draftQuote;
    }

    /**
     * @param draftQuote The draftQuote
     */
    public void setDraftQuote(DraftQuote draftQuote) {
        this.draftQuote = draftQuote;
    }

    /**
     * @return The isIgnored
     */
    public boolean isIgnored() {
        // The null check runs first, so a missing state gives false instead of an exception; the
        // comparison is case-sensitive, so "Ignored" also gives false.
        return ignoredState != null && ignoredState.equals("ignored");
    }

    /**
     * @return The attachments
     */
    public List<QuestionModel.Attachment> getAttachments() {
        return attachments;
    }

    /**
     * @return The value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value The value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return The valueDiscount
     */
    public int getValueDiscount() {
        return valueDiscount;
    }

    /**
     * @param valueDiscount The value_discount
     */
    public void setValueDiscount(int valueDiscount) {
        this.valueDiscount = valueDiscount;
    }

    /**
     * @return The sourceForm
     */
    public String getSourceForm() {
        return sourceForm;
    }

    /**
     * @param sourceForm The source_form
     */
    public void setSourceForm(String sourceForm) {
        this.sourceForm = sourceForm;
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * @param createdAt The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * @return The endsIn
     */
    public String getEndsIn() {
        return endsIn;
    }

    /**
     * @param endsIn The ends_in
     */
    public void setEndsIn(String endsIn) {
        this.endsIn = endsIn;
    }

    /**
     * @return The urgent
     */
    public boolean getUrgent() {
        return urgent;
    }

    /**
     * @param urgent The urgent
     */
    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    /**
     * @return The friendlyStatus
     */
    public String getFriendlyStatus() {
        return friendlyStatus;
    }

    /**
     * @param friendlyStatus The friendly_status
     */
    public void setFriendlyStatus(String friendlyStatus) {
        this.friendlyStatus = friendlyStatus;
    }

    /**
     * @return The cancelled
     */
    public boolean getCancelled() {
        return cancelled;
    }

    /**
     * @param cancelled The cancelled
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * @return The payPerQuoteFee
     */
    public String getPayPerQuoteFee() {
        return payPerQuoteFee;
    }

    /**
     * @param payPerQuoteFee The pay_per_quote_fee
     */
    public void setPayPerQuoteFee(String payPerQuoteFee) {
        this.payPerQuoteFee = payPerQuoteFee;
    }

    public String getIgnoredState() {
        return ignoredState;
    }

    public void setIgnoredState(String ignoredState) {
        this.ignoredState = ignoredState;
    }

    public String getAnswerSummary() {
        return answerSummary;
    }

    public void setAnswerSummary(String answerSummary) {
        this.answerSummary = answerSummary;
    }

    public int getNumOfAttachments() {
        return numOfAttachments;
    }

    public void setNumOfAttachments(int numOfAttachments) {
        this.numOfAttachments = numOfAttachments;
    }

    public List<QuestionModel.Question> getJobQuestions() {
        return jobQuestions;
    }

    public void setJobQuestions(List<QuestionModel.Question> jobQuestions) {
        this.jobQuestions = jobQuestions;
    }

    public void setAttachments(List<QuestionModel.Attachment> attachments) {
        this.attachments = attachments;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    /**
     * May return null; see the quotesLeft field.
     */
    public Integer getQuotesLeft() {
        return quotesLeft;
    }

    public void setQuotesLeft(Integer quotesLeft) {
        this.quotesLeft = quotesLeft;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getQuotingCreditAmount() {
        return quotingCreditAmount;
    }

    public void setQuotingCreditAmount(String quotingCreditAmount) {
        this.quotingCreditAmount = quotingCreditAmount;
    }

    public boolean getHiredSomeoneElse() {
        return hiredSomeoneElse;
    }

    public boolean isShowIgnoreLayout() {
        return showIgnoreLayout;
    }

    public void setShowIgnoreLayout(boolean showIgnoreLayout) {
        this.showIgnoreLayout = showIgnoreLayout;
    }

    public String getFriendlyQuoteCountHint() {
        return friendlyQuoteCountHint;
    }

    public int getQuotesCounter() {
        return quotesCounter;
    }

    public int getMaxQuotes() {
        return maxQuotes;
    }

    public boolean reachMaxQuotes() {
        // For example, a counter of 3 with a cap of 3 returns true, and 2 with a cap of 3 returns
        // false. If both keys were absent, 0 >= 0 also returns true.
        return quotesCounter >= maxQuotes;
    }

    public boolean isQuotable() {
        // The exact negation of reachMaxQuotes, so a job with both counts at their default of 0 is
        // not quotable.
        if(reachMaxQuotes()) {
            return false;
        } else {
            return true;
        }
    }

    public void setHiredSomeoneElse(boolean hiredSomeoneElse) {
        this.hiredSomeoneElse = hiredSomeoneElse;
    }

    public void setFriendlyQuoteCountHint(String friendlyQuoteCountHint) {
        this.friendlyQuoteCountHint = friendlyQuoteCountHint;
    }

    public void setQuotesCounter(int quotesCounter) {
        this.quotesCounter = quotesCounter;
    }

    public void setMaxQuotes(int maxQuotes) {
        this.maxQuotes = maxQuotes;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public List<JobCustomerAnswer> getJobCustomerAnswers() {
        return jobCustomerAnswers;
    }

    public void setJobCustomerAnswers(List<JobCustomerAnswer> jobCustomerAnswers) {
        this.jobCustomerAnswers = jobCustomerAnswers;
    }

    public boolean getRequestMoreQuotes() {
        return requestMoreQuotes;
    }

    public void setRequestMoreQuotes(boolean requestMoreQuotes) {
        this.requestMoreQuotes = requestMoreQuotes;
    }

    public boolean getFreeQuote() {
        return freeQuote;
    }

    public void setFreeQuote(boolean freeQuote) {
        this.freeQuote = freeQuote;
    }

    @Override
    public String toString() {
        // Prints only a subset of the fields; attachments appear through the list's own toString,
        // which shows "null" when the list is absent.
        return "Job{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", created_at='" + createdAt + '\'' +
                ", ends_in='" + endsIn + '\'' +
                ", urgent=" + urgent +
                ", when='" + when + '\'' +
                ", friendly_status='" + friendlyStatus + '\'' +
                ", cancelled=" + cancelled +
                ", attachments=" + attachments +
                '}';
    }
}
