/*
 * Holds one inbox conversation as a plain data object whose fields are all public, so callers may
 * read them directly or through the accessors, which add no checks. Beyond plain access, a few
 * methods derive answers from raw strings: source_form decides whether the conversation is a
 * direct enquiry or a quote invitation, and current_state decides whether it is declined or
 * pending. chatOrderCount uses the same source_form test to choose between two order counters. The
 * nested Location and Note types carry the place details and an optional note.
 */
package au.com.prirevio.businessapp.data.models.inbox;

public class Conversation {
    public long id;
    public String name;
    public String job_title;
    public String job_id;
    public String latest_message;
    public String latest_message_sent_at;
    public String latest_message_sent_at_datetime;
    public int number_of_unread;
    /**
     * Order counter that chatOrderCount returns when source_form is an enquiry.
     */
    public int direct_chat_order;
    /**
     * Order counter that chatOrderCount returns when source_form is a quote invitation.
     */
    public int requested_chat_order_map;
    public String quote_id;
    /**
     * Only changed to true through the accessors: setSeen takes no value, and no accessor clears
     * it, though the public field can still be written directly.
     */
    public boolean seen;
    /**
     * Primitive flags default to false; user_online, user_avatar and archived are also exposed
     * through boxed Boolean accessors.
     */
    public boolean user_online, user_avatar, for_me, is_image, can_pick, hired,
            can_message, picked_by_business, refunded, archived, rejected, picked;
    public Location location;
    public String friendly_quote_status, quote_price;
    /**
     * Raw strings that the is... helpers below compare without regard to case; a null value makes
     * those helpers return false.
     */
    public String source_form, enquiry_origin, current_state;
    public boolean interaction_disabled;
    public Note note;

    public Conversation() {
    }

    public int getNumber_of_unread() {
        return number_of_unread;
    }

    public void setNumberOfUnread(int number_of_unread) {
        this.number_of_unread = number_of_unread;
    }

    public long getId() {
        return id;
    }
    public int getDirect_chat_order() {
        return direct_chat_order;
    }

    public void setDirect_chat_order(int direct_chat_order) {
        this.direct_chat_order = direct_chat_order;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public String getLatest_message() {
        return latest_message;
    }

    public void setLatest_message(String latest_message) {
        this.latest_message = latest_message;
    }

    public String getLatest_message_sent_at() {
        return latest_message_sent_at;
    }

    public void setLatest_message_sent_at(String latest_message_sent_at) {
        this.latest_message_sent_at = latest_message_sent_at;
    }

    public String getLatest_message_sent_at_datetime() {
        return latest_message_sent_at_datetime;
    }

    public void setLatest_message_sent_at_datetime(String latest_message_sent_at_datetime) {
        this.latest_message_sent_at_datetime = latest_message_sent_at_datetime;
    }

    public boolean getSeen() {
        return seen;
    }

    /**
     * Marks the conversation as seen; it cannot be used to unmark it.
     */
    public void setSeen() {
        this.seen = true;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Boolean getUser_online() {
        return user_online;
    }

    /**
     * The argument is unboxed into a primitive field, so passing null throws a
     * NullPointerException; setUser_avatar and setArchived behave the same way.
     */
    public void setUser_online(Boolean user_online) {
        this.user_online = user_online;
    }

    public Boolean getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(Boolean user_avatar) {
        this.user_avatar = user_avatar;
    }

    public boolean isForMe() {
        return for_me;
    }

    public boolean isImage() {
        return is_image;
    }

    public boolean isCanPick() {
        return can_pick;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isHired() {
        return hired;
    }

    public boolean isCanMessage() {
        return can_message;
    }

    public boolean isPickedByBusiness() {
        return picked_by_business;
    }

    public boolean isRefunded() {
        return refunded;
    }

    public String getFriendlyQuoteStatus() {
        return friendly_quote_status;
    }

    public void setFriendlyQuoteStatus(String friendly_quote_status) {
        this.friendly_quote_status = friendly_quote_status;
    }

    public Boolean isArchived() {
        return archived;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public String getQuotePrice() {
        return quote_price;
    }

    public void setQuotePrice(String quote_price) {
        this.quote_price = quote_price;
    }

    public boolean isRejected() {
        return rejected;
    }

    public boolean isPicked() {
        return picked;
    }

    public boolean isDirectMessage() {
        if(source_form != null) {
            // Lowercasing first makes "Enquiry" and "ENQUIRY" both match; a null source_form falls
            // to the else branch and yields false.
            return source_form.toLowerCase().equals("enquiry");
        } else {
            return false;
        }
    }

    public boolean isDeclined() {
        if(current_state != null) {
            // Same case-insensitive test as isDirectMessage, here applied to current_state;
            // "Declined" counts as declined.
            return current_state.toLowerCase().equals("declined");
        } else {
            return false;
        }
    }

    public boolean isPending() {
        if(current_state != null) {
            return current_state.toLowerCase().equals("pending");
        } else {
            return false;
        }
    }

    public boolean isQuoteInvite() {
        if(source_form != null) {
            // Only source_form equal to "quote_invitation" in any case matches; because it tests
            // the same field as isDirectMessage, at most one of the two is true.
            return source_form.toLowerCase().equals("quote_invitation");
        } else {
            return false;
        }
    }

    public String getSourceForm() {
        return source_form;
    }

    public void setSourceForm(String source_form) {
        this.source_form = source_form;
    }

    public String getEnquiryOrigin() {
        return enquiry_origin;
    }

    public void setEnquiryOrigin(String enquiry_origin) {
        this.enquiry_origin = enquiry_origin;
    }

    public String getCurrent_state() {
        return current_state;
    }

    public void setCurrent_state(String current_state) {
        this.current_state = current_state;
    }

    public boolean isInteraction_disabled() {
        return interaction_disabled;
    }

    public void setInteraction_disabled(boolean interaction_disabled) {
        this.interaction_disabled = interaction_disabled;
    }

    public boolean hasNote(){
        // A missing note counts as no note.
        if(note == null){
            return false;
        }

        // When a note is present, its content must be non-null or this throws a
        // NullPointerException; an empty string also counts as no note.
        return !note.content.isEmpty();
    }

    public int chatOrderCount(){
        // For example, source_form "Quote_Invitation" returns requested_chat_order_map, "enquiry"
        // returns direct_chat_order, and null or any other value returns 0.
        if(isQuoteInvite()){
            return requested_chat_order_map;
        } else if(isDirectMessage()){
            return direct_chat_order;
        } else {
            return 0;
        }
    }

    public Note getNote() {
        return note;
    }

    @Override
    public String toString() {
        // Leaves out id, location, note and requested_chat_order_map, so two different
        // conversations can print identically.
        return "Conversation{" +
                "number_of_unread='" + number_of_unread + '\'' +
                ", direct_chat_order='" + direct_chat_order + '\'' +
                ", job_id='" + job_id + '\'' +
                ", quote_id='" + quote_id + '\'' +
                ", latest_message='" + latest_message + '\'' +
                ", latest_message_sent_at='" + latest_message_sent_at + '\'' +
                ", latest_message_sent_at_datetime='" + latest_message_sent_at_datetime + '\'' +
                ", seen=" + seen +
                ", name='" + name + '\'' +
                ", user_online=" + user_online +
                ", user_avatar=" + user_avatar +
                ", for_me=" + for_me +
                ", is_image=" + is_image +
                ", can_pick=" + can_pick +
                ", job_title=" + job_title +
                ", hired=" + hired +
                ", can_message=" + can_message +
                ", picked_by_business=" + picked_by_business +
                ", refunded=" + refunded +
                ", friendly_quote_status=" + friendly_quote_status +
                ", archived=" + archived +
                ", quote_price=" + quote_price +
                ", rejected=" + rejected +
                ", picked=" + picked +
                ", source_form=" + source_form +
                ", enquiry_origin=" + enquiry_origin +
                ", current_state=" + current_state +
                ", interaction_disabled=" + interaction_disabled +
                '}';
    }

    /**
     * Location data
     */
    public static class Location {

        /**
         * All three parts of the place, including the postcode, are kept as plain strings.
         */
        public String suburb;
        public String postcode;
        public String state;

    }

    /**
     * NOTE DATA
     */
    public static class Note {
        public int noteId;
        /**
         * Read by hasNote, which treats an empty string as no note.
         */
        public String content;
    }
}
