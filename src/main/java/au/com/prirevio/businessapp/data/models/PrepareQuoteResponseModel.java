/*
 * Maps the JSON response for one quote onto plain objects that Gson fills field by field, using
 * each @SerializedName key or, where there is none, the field's own name. The outer model holds
 * one Quote. Quote's nested types (refund policy checks, refund request, quoting credit, payment
 * UI labels and business details) each read their own nested JSON object, and a Note sits beside
 * Quote in the outer class. Apart from getters and setters, the logic is a few null-guarded string
 * checks on state and source-form values, plus a builder that returns a fully populated sample
 * Quote without touching the stored one.
 */
package au.com.prirevio.businessapp.data.models;

import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.data.models.job.Location;
import au.com.prirevio.businessapp.data.models.verification.ImageUrl;
import au.com.prirevio.businessapp.data.models.verification.Verification;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Top-level response wrapper; its only instance state is the quote read from the "quote" key.
 */
public class PrepareQuoteResponseModel {
    /**
     * Payment-plan names as lower snake_case strings, so any comparison against them must use
     * equals on exact, case-sensitive text.
     */
    public static final String FREE = "free",
            ROLLOVER = "rollover",
            YEARLY_PPQ = "yearly_ppq",
            PAY_PER_QUOTE = "pay_per_quote",
            AVAILABLE_TO_UPGRADE = "available_to_upgrade",
            SUBSCRIPTION = "subscription";

    protected Quote quote;

    public Quote getQuote() {
        return quote;
    }

    public void setQuote(Quote mQuote) {
        this.quote = mQuote;
    }

    /**
     * Builds and returns a new Quote filled with fixed sample values, including a nested job,
     * customer, verifications and location. It never assigns the result to this.quote, so callers
     * who want it stored must call setQuote themselves. Each call makes fresh objects, so changes
     * to one returned quote never reach another.
     */
    public Quote createMockQuote() {
        Quote q = new Quote();
        q.setId("2");
        q.setConversation_id("2");
        // The price is stored as text in the same form a response would use, not as a number, so
        // consumers parse it themselves.
        q.setPrice("225.0");
        q.setType("FixedQuote");
        q.setCurrentState("active");
        q.setArchived(false);
        q.setPicked(false);
        q.setRefunded(false);
        q.setCanMarkAsWon(false);
        q.setPickedByBusiness(false);
        q.setMaterialsIncluded(true);
        q.setInspectionNeeded(true);
        q.setInformationNeeded(true);
        q.setSeen(false);
        q.setRejected(false);
        q.setCreatedAt("2018-10-29T10:51:04.000+11:00");
        q.setFriendlyQuoteType("Fixed rate: $225.00");
        q.setComment("I really need help with my bathroom.");
        q.setCurrentState("active");
        q.setFriendlyQuoteStatus("Unsuccessful");
        // Each array element is one paragraph of the message. Some contain inline <span> markup,
        // so a view must render them as HTML or the tags will show as plain text.
        q.setGeneratedMessage(new String[]{
                "Hi Meow.",
                "It looks like your job will cost close to <span>$225</span>. This price is only an estimate.",
                "Here are some extra details: " +
                        "<span>Nemo est magnam doloremque est dolores. Veniam sit maxime qui corporis quis dolorem. " +
                        "Fuga voluptas voluptatem aliquam dolor. Consectetur dolorum repudiandae reprehenderit soluta. " +
                        "Consequatur itaque et velit in excepturi et. Reprehenderit non ab consequatur repellendus tempore unde sed. " +
                        "Ut excepturi ad doloribus delectus.</span>",
                "I hope to hear from you shortly so don't hesitate to message me or visit my profile."
        });

        // This one list is passed to both the job and the quote below, so adding to or removing
        // from it through either object changes what the other sees.
        ArrayList<QuestionModel.Question> questions = new ArrayList<>();
        QuestionModel.Question question = new QuestionModel.Question();
        question.setId(8);
        question.setDisplayAs("Bathrooms");
        question.setQuestion("How many bathrooms?");
        question.setAnswer("3");
        questions.add(question);

        Job job = new Job();
        job.setTitle("Fake");
        job.setJobQuestions(questions);
        job.setUrgent(false);
        job.setAttachments(new ArrayList<>());
        job.setCurrentState("active");
        job.setHiredSomeoneElse(false);
        job.setCancelled(false);

        Customer customer = new Customer();
        customer.setName("Mr Meow");
        customer.setPhone("040202026480");
        // The verification entries pair a state string with a masked display value and an icon
        // given in both SVG and PNG form.
        Verification mobilePhone = new Verification();
        ImageUrl mobilePhoneImageUrl = new ImageUrl();
        mobilePhoneImageUrl.setSvg("https://www.tradesite.example/assets/shared_assets/oui-icons/coloured/oui-icon-solid-mobile-verified__808285-2c46ccc88663aeb46ccb5582aff57a675a656de0a31cbcc18fbcb88239e8ac10.svg");
        mobilePhoneImageUrl.setPng("https://www.tradesite.example/assets/shared_assets/oui-icons/coloured/oui-icon-solid-mobile-verified__808285-a33b81c29da09917f663bb0d0d2987539a5e94b5654dd9e315d591313e20e7f9.png");
        mobilePhone.setImageUrl(mobilePhoneImageUrl);
        mobilePhone.setState("verified");
        // The stored value is already masked, so screens showing it need no masking of their own.
        mobilePhone.setVerifiedValue("040202XXXX");
        mobilePhone.setName("Mobile Phone");

        Verification email = new Verification();
        ImageUrl emailImageUrl = new ImageUrl();
        emailImageUrl.setSvg("https://www.tradesite.example/assets/shared_assets/oui-icons/coloured/oui-icon-solid-email__808285-68a10d41fd068388bdbf5d2bfe6cd46d70d888fbe3344942aa44d820ac6ecbac.svg");
        emailImageUrl.setPng("https://www.tradesite.example/assets/shared_assets/oui-icons/coloured/oui-icon-solid-email__808285-43d40d8efb9758df31d667cd2af78698c71749d7230a89d56edf85cc67bd514b.png");
        email.setImageUrl(emailImageUrl);
        email.setState("supplied");
        email.setVerifiedValue("XXX...@XXX.com");
        email.setName("Email Address");

        // The list keeps insertion order, phone verification first and then email, and views that
        // walk it show them in that order.
        ArrayList<Verification> verifications = new ArrayList<>();
        verifications.add(mobilePhone);
        verifications.add(email);

        customer.setVerifications(verifications);
        job.setCustomer(customer);

        Location location = new Location();
        location.setPostcode("2000");
        location.setState("NSW");
        location.setSuburb("Sydney");
        job.setLocation(location);

        // The job and the quote end up holding the same questions list instance, set here and on
        // the next line.
        q.setJob(job);
        q.setJob_questions(questions);
        return q;
    }

    /**
     * Prints the wrapped quote through Quote.toString, or "null" when no quote has been set.
     */
    @Override
    public String toString() {
        return "QuoteResponseModel{" +
                "quote=" + quote +
                '}';
    }

    /**
     * One quote as the server sends it. Most fields are primitives or strings filled straight from
     * JSON keys. Booleans absent from the JSON stay false, except those that have initializers, as
     * long as Gson builds the object through the implicit no-arg constructor. Every query method
     * here reads only these fields and the attached job.
     */
    public static class Quote {
        /**
         * Four refund and feedback permission flags, read as server decisions; the class never
         * computes them itself.
         */
        @SerializedName("can_request_refund")
        protected boolean canRequestRefund;

        @SerializedName("can_cancel_refund")
        protected boolean canCancelRefund;

        @SerializedName("can_request_feedback")
        protected boolean canRequestFeedback;

        @SerializedName("requested_feedback")
        protected boolean requestedFeedback;

        protected boolean guaranteed;

        /**
         * Money amounts arrive as strings, so any arithmetic needs an explicit parse that can fail
         * on empty or badly formed text.
         */
        @SerializedName("pay_per_quote_fee")
        protected String payPerQuoteFee;

        @SerializedName("quoting_credit_amount")
        protected String quotingCreditAmount;

        @SerializedName("user_quoting_credit")
        protected UserQuotingCredit userQuotingCredit;

        @SerializedName("refund_request_policy_checks")
        protected RefundRequestPolicyChecks refundRequestPolicyChecks;

        protected boolean archived;
        protected boolean seen;
        protected boolean picked;
        protected boolean refunded;
        @SerializedName("picked_by_business")
        protected boolean pickedByBusiness;
        protected boolean rejected;
        /**
         * Starts as the empty string, so a quote built in code or missing the key still gives a
         * non-null state. An explicit JSON null replaces it with null, which is why the state
         * checks below also test for null.
         */
        @SerializedName("current_state")
        protected String currentState = "";
        @SerializedName("friendly_quote_status")
        protected String friendlyQuoteStatus;
        @SerializedName("friendly_quote_type")
        protected String friendlyQuoteType;
        /**
         * Boxed so that "no count sent" (null) can be told apart from zero.
         */
        @SerializedName("unread_messages_count")
        protected Integer unreadMessagesCount;
        /**
         * These three fields and price, comment, created_at and hours below carry no annotation,
         * so their JSON keys must match the field names exactly, underscores included.
         */
        protected String id;
        protected String conversation_id;
        protected String type;
        @SerializedName("information_needed")
        protected boolean informationNeeded;
        @SerializedName("inspection_needed")
        protected boolean inspectionNeeded;
        @SerializedName("materials_included")
        protected boolean materialsIncluded;
        @SerializedName("can_mark_as_won")
        protected boolean canMarkAsWon;
        /**
         * Defaults to true, so interaction stays disabled unless the response sends false for this
         * key.
         */
        @SerializedName("interaction_disabled")
        protected boolean interactionDisabled = true;

        /**
         * Private where its neighbours are protected, so subclasses reach it only through the
         * accessors.
         */
        @SerializedName("generated_message")
        private String[] generatedMessage;

        protected String price;
        protected String comment;
        protected String created_at;
        protected String hours;

        protected Business business;
        protected Job job;
        protected Note note;

        /**
         * Starts empty, so code that builds a Quote by hand can iterate it at once. A JSON null
         * sets it to null, and the setter accepts null as well.
         */
        protected List<QuestionModel.Question> job_questions = new ArrayList<>();
        protected List<MsgModel.Msg> messages = new ArrayList<>();
        /**
         * Package-private and without an initializer, unlike the lists above, so it stays null
         * whenever the response omits attachments.
         */
        List<QuestionModel.Attachment> attachments;
        /**
         * Holds the server-supplied payment label and payment UI strings for this quote.
         */
        protected Ui ui;

        public Note getNote() {
            return note;
        }

        public void setNote(Note note) {
            this.note = note;
        }

        /**
         * Returns false when there is no note or its content is the empty string, true otherwise.
         * A note whose content is null makes the isEmpty call throw, so a present note needs
         * non-null content. Example: content "" gives false, content "Call Tuesday" gives true.
         */
        public boolean hasNote() {
            if (note == null) {
                return false;
            }

            return !note.getContent().isEmpty();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConversation_id() {
            return conversation_id;
        }

        public void setConversation_id(String conversation_id) {
            this.conversation_id = conversation_id;
        }

        /**
         * Reads the same created_at field as getCreated_at below; the two getter names give the
         * same result.
         */
        public String getCreatedAt() {
            return created_at;
        }

        public void setCreatedAt(String createdAt) {
            this.created_at = createdAt;
        }

        public String getHours() {
            return hours;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFriendlyQuoteType() {
            return friendlyQuoteType;
        }

        public void setFriendlyQuoteType(String friendlyQuoteType) {
            this.friendlyQuoteType = friendlyQuoteType;
        }

        public boolean isRejected() {
            return rejected;
        }

        public void setRejected(boolean rejected) {
            this.rejected = rejected;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * A get-prefixed getter for a boolean, unlike the is-prefixed ones nearby; callers must
         * use this exact name.
         */
        public boolean getGuaranteed() {
            return guaranteed;
        }

        public void setGuaranteed(boolean guaranteed) {
            this.guaranteed = guaranteed;
        }

        public boolean getPickedByBusiness() {
            return pickedByBusiness;
        }

        public void setPickedByBusiness(boolean pickedByBusiness) {
            this.pickedByBusiness = pickedByBusiness;
        }

        /**
         * picked and pickedByBusiness are separate fields filled from different JSON keys, so
         * either can be true while the other is false.
         */
        public boolean isPicked() {
            return picked;
        }

        public void setRefunded(boolean refunded) {
            this.refunded = refunded;
        }

        public boolean isRefunded() {
            return refunded;
        }

        public void setPicked(boolean picked) {
            this.picked = picked;
        }

        public String getCurrentState() {
            return currentState;
        }

        public void setCurrentState(String currentState) {
            this.currentState = currentState;
        }

        public String getFriendlyQuoteStatus() {
            return friendlyQuoteStatus;
        }

        public void setFriendlyQuoteStatus(String friendlyQuoteStatus) {
            this.friendlyQuoteStatus = friendlyQuoteStatus;
        }

        public boolean isSeen() {
            return seen;
        }

        public void setSeen(boolean seen) {
            this.seen = seen;
        }

        public boolean isArchived() {
            return archived;
        }

        public void setArchived(boolean archived) {
            this.archived = archived;
        }

        /**
         * May return null when the response did not send a count, so auto-unboxing the result into
         * an int can throw.
         */
        public Integer getUnreadMessagesCount() {
            return unreadMessagesCount;
        }

        public void setUnreadMessagesCount(Integer unreadMessagesCount) {
            this.unreadMessagesCount = unreadMessagesCount;
        }

        public boolean getInspectionNeeded() {
            return inspectionNeeded;
        }

        public void setInspectionNeeded(boolean inspectionNeeded) {
            this.inspectionNeeded = inspectionNeeded;
        }

        public boolean getMaterialsIncluded() {
            return materialsIncluded;
        }

        public void setMaterialsIncluded(boolean materialsIncluded) {
            this.materialsIncluded = materialsIncluded;
        }

        public boolean getInformationNeeded() {
            return informationNeeded;
        }

        public void setInformationNeeded(boolean informationNeeded) {
            this.informationNeeded = informationNeeded;
        }

        public boolean getCanMarkAsWon() {
            return canMarkAsWon;
        }

        public void setCanMarkAsWon(boolean canMarkAsWon) {
            this.canMarkAsWon = canMarkAsWon;
        }

        /**
         * Null when the response carries no business object.
         */
        public Business getBusiness() {
            return business;
        }

        public void setBusiness(Business business) {
            this.business = business;
        }

        /**
         * Null when the response omits refund_request_policy_checks, so callers must check before
         * reading its nested eligibility or availability.
         */
        public RefundRequestPolicyChecks getRefundRequestPolicyChecks() {
            return refundRequestPolicyChecks;
        }

        public void setRefundRequestPolicyChecks(RefundRequestPolicyChecks refundRequestPolicyChecks) {
            this.refundRequestPolicyChecks = refundRequestPolicyChecks;
        }

        public Job getJob() {
            return job;
        }

        public void setJob(Job job) {
            this.job = job;
        }

        /**
         * Reads the refundRequest field declared just below; where a field is placed in the class
         * does not change how Java or Gson treat it.
         */
        public RefundRequest getRefundRequest() {
            return refundRequest;
        }

        public void setRefundRequest(RefundRequest refundRequest) {
            this.refundRequest = refundRequest;
        }

        /**
         * Filled from a nested refund_request object; it stays null when the quote has none.
         */
        @SerializedName("refund_request")
        protected RefundRequest refundRequest;

        /**
         * The snake_case getter and setter pairs from here to getCan_mark_as_won read and write
         * the same fields as the camelCase pairs above, so a value set through one name is read
         * back through the other.
         */
        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getFriendly_quote_type() {
            return friendlyQuoteType;
        }

        public void setFriendly_quote_type(String friendly_quote_type) {
            this.friendlyQuoteType = friendly_quote_type;
        }

        public boolean getPicked_by_business() {
            return pickedByBusiness;
        }

        public void setPicked_by_business(boolean picked_by_business) {
            this.pickedByBusiness = picked_by_business;
        }

        public String getFriendly_quote_status() {
            return friendlyQuoteStatus;
        }

        public void setFriendly_quote_status(String friendly_quote_status) {
            this.friendlyQuoteStatus = friendly_quote_status;
        }

        public Integer getUnread_messages_count() {
            return unreadMessagesCount;
        }

        public void setUnread_messages_count(Integer unread_messages_count) {
            this.unreadMessagesCount = unread_messages_count;
        }

        public boolean getInspection_needed() {
            return inspectionNeeded;
        }

        public void setInspection_needed(boolean inspection_needed) {
            this.inspectionNeeded = inspection_needed;
        }

        public boolean getMaterials_included() {
            return materialsIncluded;
        }

        public void setMaterials_included(boolean materials_included) {
            this.materialsIncluded = materials_included;
        }

        public boolean getInformation_needed() {
            return informationNeeded;
        }

        public void setInformation_needed(boolean information_needed) {
            this.informationNeeded = information_needed;
        }

        public boolean getCan_mark_as_won() {
            return canMarkAsWon;
        }

        public void setCan_mark_as_won(boolean can_mark_as_won) {
            this.canMarkAsWon = can_mark_as_won;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by a caller change this
         * quote.
         */
        public List<QuestionModel.Question> getJob_questions() {
            return job_questions;
        }

        public void setJob_questions(List<QuestionModel.Question> job_questions) {
            this.job_questions = job_questions;
        }

        /**
         * Same as job_questions: the live list is handed out, and it may be null after a JSON null
         * or a null setter call.
         */
        public List<MsgModel.Msg> getMessages() {
            return messages;
        }

        public void setMessages(List<MsgModel.Msg> messages) {
            this.messages = messages;
        }

        public Ui getUi() {
            return ui;
        }

        public void setUi(Ui ui) {
            this.ui = ui;
        }

        public String getPayPerQuoteFee() {
            return payPerQuoteFee;
        }

        /**
         * Returns the stored array itself; writing into its elements changes this quote's message.
         */
        public String[] getGeneratedMessage() {
            return generatedMessage;
        }

        public void setGeneratedMessage(String[] generatedMessage) {
            this.generatedMessage = generatedMessage;
        }

        public void setPayPerQuoteFee(String payPerQuoteFee) {
            this.payPerQuoteFee = payPerQuoteFee;
        }

        public String getQuotingCreditAmount() {
            return quotingCreditAmount;
        }

        public void setQuotingCreditAmount(String quotingCreditAmount) {
            this.quotingCreditAmount = quotingCreditAmount;
        }

        public List<QuestionModel.Attachment> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<QuestionModel.Attachment> attachments) {
            this.attachments = attachments;
        }

        /**
         * Returns a primitive, while the next two getters return boxed Booleans.
         */
        public boolean getCanRequestRefund() {
            return canRequestRefund;
        }

        public void setCanRequestRefund(boolean canRequestRefund) {
            this.canRequestRefund = canRequestRefund;
        }

        /**
         * Autoboxes a primitive field, so the result is never null even though the type allows it.
         */
        public Boolean getCanCancelRefund() {
            return canCancelRefund;
        }

        public void setCanCancelRefund(boolean canCancelRequestRefund) {
            this.canCancelRefund = canCancelRequestRefund;
        }

        public Boolean getCanRequestFeedback() {
            return canRequestFeedback;
        }

        public void setCanRequestFeedback(boolean canRequestFeedback) {
            this.canRequestFeedback = canRequestFeedback;
        }

        /**
         * The setter's parameter name differs from the field name, but it writes requestedFeedback
         * all the same.
         */
        public boolean getRequestedFeedback() {
            return requestedFeedback;
        }

        public void setRequestedFeedback(boolean requestedReview) {
            this.requestedFeedback = requestedReview;
        }

        /**
         * True only when the attached job's source form is exactly "enquiry"; a null source form
         * gives false. It calls job.getSourceForm without a check on job, so the quote must have a
         * job before this is called.
         */
        public boolean isDirectMessage() { return (job.getSourceForm() != null && job.getSourceForm().equals("enquiry")); }

        /**
         * The null check comes first because getCurrentState can return null after a JSON null,
         * and equals is case-sensitive, so "Pending" does not match.
         */
        public boolean isCurrentStatePending() { return (getCurrentState() != null && getCurrentState().equals("pending")); }

        /**
         * Same pattern as the pending check, matching only the exact lowercase "declined".
         */
        public boolean isCurrentStateDeclined() { return (getCurrentState() != null && getCurrentState().equals("declined")); }

        /**
         * Like isDirectMessage, but matches "quote_invitation"; it also needs a non-null job. Both
         * checks read the same value, so for a given quote at most one of them is true.
         */
        public boolean isQuoteInvitation() { return (job.getSourceForm() != null && job.getSourceForm().equals("quote_invitation")); }

        /**
         * Returns the field as is, true by default when the key was never sent.
         */
        public boolean getInteractionDisabled() { return this.interactionDisabled; }

        public void setInteractionDisabled(boolean interactionDisabled) {
            this.interactionDisabled = interactionDisabled;
        }

        /**
         * Null when the response has no user_quoting_credit object.
         */
        public UserQuotingCredit getUserQuotingCredit() {
            return userQuotingCredit;
        }

        public void setUserQuotingCredit(UserQuotingCredit userQuotingCredit) {
            this.userQuotingCredit = userQuotingCredit;
        }

        /**
         * Builds a one-line dump of the quote for logs. Nested objects print through their own
         * toString, and the generated message array goes through Arrays.toString so its elements
         * appear rather than the array identity. The credit-pack part is guarded so that a missing
         * credit object or pack prints an empty string instead of throwing.
         */
        @Override
        public String toString() {
            return "Quote{" +
                    "id=" + id +
                    ", created_at='" + created_at + '\'' +
                    ", hours='" + hours + '\'' +
                    ", price='" + price + '\'' +
                    ", type='" + type + '\'' +
                    ", friendly_quote_type='" + friendlyQuoteType + '\'' +
                    ", comment='" + comment + '\'' +
                    ", guaranteed=" + guaranteed +
                    ", picked_by_business=" + pickedByBusiness +
                    ", picked=" + picked +
                    ", current_state='" + currentState + '\'' +
                    ", friendly_quote_status='" + friendlyQuoteStatus + '\'' +
                    ", seen=" + seen +
                    ", archived=" + archived +
                    ", unread_messages_count=" + unreadMessagesCount +
                    ", inspection_needed=" + inspectionNeeded +
                    ", materials_included=" + materialsIncluded +
                    ", information_needed=" + informationNeeded +
                    ", can_mark_as_won=" + canMarkAsWon +
                    ", business=" + business +
                    ", job=" + job +
                    ", jobQuestions=" + job_questions +
                    ", messages=" + messages +
                    ", generated_message=" + Arrays.toString(generatedMessage) +
                    ", ui=" + ui +
                    ", pay_per_quote_fee=" + payPerQuoteFee +
                    ", archived=" + archived +
                    ", refund_request_policy_checks" + refundRequestPolicyChecks +
                    ", userQuotingCredit=" + userQuotingCredit +
                    ", defaultQuotingCreditPack=" + (userQuotingCredit != null && userQuotingCredit.getDefaultQuotingCreditPack() != null ? userQuotingCredit.getDefaultQuotingCreditPack().toString() : "") +
                    '}';
        }

        /**
         * Hides quote communication when the quote is rejected or its friendly status, after
         * lowercasing and trimming, is "cancelled" or "unsuccessful". Example: status "
         * Unsuccessful " becomes "unsuccessful" and returns false; status "Active" with rejected
         * false returns true. friendlyQuoteStatus must not be null, because toLowerCase is called
         * on it before anything else.
         */
        public boolean isQuoteCommsVisible() {
            String status = friendlyQuoteStatus.toLowerCase().trim();
            return !rejected && !(status.equals("cancelled")) && !(status.equals("unsuccessful"));
        }

        /**
         * Groups the server's refund-policy inputs: two top-level flags plus nested eligibility
         * and availability objects, each of which may be null if its key is absent.
         */
        public static class RefundRequestPolicyChecks {
            @SerializedName("subscribed")
            protected boolean subscribed;

            @SerializedName("eligibility")
            protected Eligibility eligibility;

            @SerializedName("availability")
            protected Availability availability;

            @SerializedName("within_hours_after_activation")
            protected boolean withinHoursAfterActivation;

            public boolean isSubscribed() {
                return subscribed;
            }

            public void setSubscribed(boolean subscribed) {
                this.subscribed = subscribed;
            }

            public boolean isWithinHoursAfterActivation() {
                return withinHoursAfterActivation;
            }

            /**
             * The parameter name differs from the field, but the value is stored in
             * withinHoursAfterActivation.
             */
            public void setWithinHoursAfterActivation(boolean payCycleCheck) {
                this.withinHoursAfterActivation = payCycleCheck;
            }

            public Availability getAvailability() {
                return availability;
            }

            public void setAvailability(Availability availability) {
                this.availability = availability;
            }

            public Eligibility getEligibility() {
                return eligibility;
            }

            public void setEligibility(Eligibility eligibility) {
                this.eligibility = eligibility;
            }

            /**
             * Two flags read from the nested "eligibility" object; both default to false when
             * absent.
             */
            public static class Eligibility {
                @SerializedName("phone_revealed")
                protected boolean phoneRevealed;

                @SerializedName("sent_follow_up_message")
                protected boolean sentFollowUpMessage;

                public boolean isPhoneRevealed() {
                    return phoneRevealed;
                }

                public void setPhoneRevealed(boolean phoneRevealed) {
                    this.phoneRevealed = phoneRevealed;
                }

                public boolean isSentFollowUpMessage() {
                    return sentFollowUpMessage;
                }

                public void setSentFollowUpMessage(boolean sentFollowUpMessage) {
                    this.sentFollowUpMessage = sentFollowUpMessage;
                }

                @Override
                public String toString() {
                    return "Eligibility{" +
                            "phoneRevealed=" + phoneRevealed +
                            ", sentFollowUpMessage=" + sentFollowUpMessage +
                            '}';
                }

            }

            /**
             * Nine flags describing where the job stands, read from the nested "availability"
             * object. Each one defaults to false when its key is missing.
             */
            public static class Availability {
                @SerializedName("customer_responded")
                protected boolean customerResponded;
                @SerializedName("hired")
                protected boolean hired;
                @SerializedName("hired_someone_else")
                protected boolean hiredSomeoneElse;
                @SerializedName("declined")
                protected boolean declined;
                /**
                 * This uses the same JSON key as Quote's pickedByBusiness but reads it from inside
                 * the availability object, so the two values are independent.
                 */
                @SerializedName("picked_by_business")
                protected boolean mPickedByBusiness;
                @SerializedName("completed_external")
                protected boolean completedExternal;
                @SerializedName("contacted_external")
                protected boolean contactedExternal;
                @SerializedName("requested_more_quotes")
                protected boolean requestedMoreQuotes;
                @SerializedName("customer_contacted_support")
                protected boolean customerContactedSupport;

                public boolean isCustomerResponded() {
                    return customerResponded;
                }

                public void setCustomerResponded(boolean customerResponded) {
                    this.customerResponded = customerResponded;
                }

                public boolean isHired() {
                    return hired;
                }

                public void setHired(boolean hired) {
                    this.hired = hired;
                }

                public boolean isHiredSomeoneElse() {
                    return hiredSomeoneElse;
                }

                public void setHiredSomeoneElse(boolean hiredSomeoneElse) {
                    this.hiredSomeoneElse = hiredSomeoneElse;
                }

                public boolean isDeclined() {
                    return declined;
                }

                public void setDeclined(boolean declined) {
                    this.declined = declined;
                }

                public boolean isPickedByBusiness() {
                    return mPickedByBusiness;
                }

                public void setPickedByBusiness(boolean pickedByBusiness) {
                    mPickedByBusiness = pickedByBusiness;
                }

                public boolean isCompletedExternal() {
                    return completedExternal;
                }

                public void setCompletedExternal(boolean completedExternal) {
                    this.completedExternal = completedExternal;
                }

                public boolean isContactedExternal() {
                    return contactedExternal;
                }

                public void setContactedExternal(boolean contactedExternal) {
                    this.contactedExternal = contactedExternal;
                }

                public boolean isRequestedMoreQuotes() {
                    return requestedMoreQuotes;
                }

                public void setRequestedMoreQuotes(boolean requestedMoreQuotes) {
                    this.requestedMoreQuotes = requestedMoreQuotes;
                }

                public boolean isCustomerContactedSupport() {
                    return customerContactedSupport;
                }

                public void setCustomerContactedSupport(boolean customerContactedSupport) {
                    this.customerContactedSupport = customerContactedSupport;
                }

                @Override
                public String toString() {
                    return "Availability{" +
                            "customerResponded=" + customerResponded +
                            ", hired=" + hired +
                            ", hiredSomeoneElse=" + hiredSomeoneElse +
                            ", declined=" + declined +
                            ", mPickedByBusiness=" + mPickedByBusiness +
                            ", completedExternal=" + completedExternal +
                            ", contactedExternal=" + contactedExternal +
                            ", requestedMoreQuotes=" + requestedMoreQuotes +
                            ", customerContactedSupport=" + customerContactedSupport +
                            '}';
                }
            }

            /**
             * Prints both flags and then the nested objects, each through its own toString, or
             * "null" when absent.
             */
            @Override
            public String toString() {
                return "RefundRequestPolicyChecks{" +
                        "subscribed=" + subscribed +
                        "withinHoursAfterActivation=" + withinHoursAfterActivation +
                        ", availability=" + availability +
                        ", eligibility=" + eligibility +
                        '}';
            }

        }

        /**
         * Holds only the state string of a refund request. Its "current_state" key is read from
         * inside the refund_request object, so it never collides with the quote's own current
         * state.
         */
        public static class RefundRequest {

            @SerializedName("current_state")
            protected String requestRefundState;

            /**
             * Null when the nested object lacks current_state, and also when getRefundRequest
             * itself is null, in which case the caller must check before calling this.
             */
            public String getRequestRefundState() {
                return requestRefundState;
            }

            public void setRequestRefundState(String currentState) {
                this.requestRefundState = currentState;
            }

            @Override
            public String toString() {
                return "RefundRequest{" +
                        "currentState=" + requestRefundState +
                        '}';
            }

        }

        /**
         * The user's quoting-credit status as sent with this quote. The balance is text and the
         * three flags default to false.
         */
        public static class UserQuotingCredit {
            @SerializedName("quoting_credit_balance")
            protected String quotingCreditBalance;

            @SerializedName("auto_recharge")
            protected boolean autoRecharge;

            @SerializedName("valid_credit_card")
            protected boolean validCreditCard;

            @SerializedName("free_quote")
            protected boolean freeQuote;

            /**
             * Reuses the credit-pack type nested in AccountSettingsModel, so the JSON shape here
             * must match the one that type expects.
             */
            @SerializedName("default_quoting_credit_pack")
            protected AccountSettingsModel.User.QuotingCredit.DefaultQuotingCreditPack defaultQuotingCreditPack;

            public String getQuotingCreditBalance() {
                return quotingCreditBalance;
            }

            public void setQuotingCreditBalance(String quotingCreditBalance) {
                this.quotingCreditBalance = quotingCreditBalance;
            }

            public boolean isAutoRecharge() {
                return autoRecharge;
            }

            public void setAutoRecharge(boolean autoRecharge) {
                this.autoRecharge = autoRecharge;
            }

            public boolean isValidCreditCard() {
                return validCreditCard;
            }

            public void setValidCreditCard(boolean validCreditCard) {
                this.validCreditCard = validCreditCard;
            }

            public boolean isFreeQuote() {
                return freeQuote;
            }

            public void setFreeQuote(boolean freeQuote) {
                this.freeQuote = freeQuote;
            }

            public AccountSettingsModel.User.QuotingCredit.DefaultQuotingCreditPack getDefaultQuotingCreditPack() {
                return defaultQuotingCreditPack;
            }

            public void setDefaultQuotingCreditPack(AccountSettingsModel.User.QuotingCredit.DefaultQuotingCreditPack defaultQuotingCreditPack) {
                this.defaultQuotingCreditPack = defaultQuotingCreditPack;
            }

            /**
             * Wraps every value, booleans included, in single quotes; freeQuote is left out of the
             * output.
             */
            @Override
            public String toString() {
                return "UserQuotingCredit{" +
                        "quotingCreditBalance='" + quotingCreditBalance + '\'' +
                        ", autoRecharge='" + autoRecharge + '\'' +
                        ", validCreditCard='" + validCreditCard  + '\'' +
                        ", defaultQuotingCreditPack='" + defaultQuotingCreditPack  + '\'' +
                        '}';
            }
        }

        /**
         * Two server-supplied strings for the quote's payment display, both null when the ui
         * object or its keys are missing.
         */
        public static class Ui {
            @SerializedName("quote_payment_label")
            private String quotePaymentLabel;
            @SerializedName("quote_payment_ui")
            private String quotePaymentUi;

            public String getQuotePaymentLabel() {
                return quotePaymentLabel;
            }

            public void setQuotePaymentLabel(String quotePaymentLabel) {
                this.quotePaymentLabel = quotePaymentLabel;
            }

            public String getQuotePaymentUi() {
                return quotePaymentUi;
            }

            public void setQuotePaymentUi(String quotePaymentUi) {
                this.quotePaymentUi = quotePaymentUi;
            }

            @Override
            public String toString() {
                return "Ui{" +
                        "quote_payment_label='" + quotePaymentLabel + '\'' +
                        ", quote_payment_ui='" + quotePaymentUi + '\'' +
                        '}';
            }
        }

        public static class Business {
            protected String name;
            /**
             * Both ratings are boxed so a missing value stays null instead of becoming zero; one
             * is a whole number and the other a decimal.
             */
            protected Integer overallRating;
            protected Double averageScore;
            protected String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getOverallRating() {
                return overallRating;
            }

            public void setOverallRating(Integer overallRating) {
                this.overallRating = overallRating;
            }

            public Double getAverageScore() {
                return averageScore;
            }

            public void setAverageScore(Double averageScore) {
                this.averageScore = averageScore;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }

    /**
     * A dated note attached to a quote. It is nested in the outer model, not in Quote, yet
     * Quote.hasNote reads its content.
     */
    public static class Note {

        /**
         * The fields are public as well as having accessors, so code can write them directly
         * without going through the setters.
         */
        @SerializedName("content")
        public String content;

        @SerializedName("created_at")
        public String createdAt;

        @SerializedName("updated_at")
        public String updatedAt;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * Quotes each value in single quotes; a null field prints as 'null'.
         */
        @Override
        public String toString() {
            return "Note{" +
                    "content='" + content + '\'' +
                    ", created_at='" + createdAt  + '\'' +
                    ", updated_at='" + updatedAt  + '\'' +
                    '}';
        }
    }
}
