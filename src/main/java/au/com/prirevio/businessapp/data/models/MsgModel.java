/*
 * Gson model of one page of chat messages with its paging Data, plus the Msg type that also serves
 * as a Room row. Each Msg holds the server fields, a local hasDateHeader flag, optional system job
 * details kept as raw maps, and an Attachment. The Attachment's Sources are embedded, so its three
 * picture URLs become columns of the message row. Msgs sort by id, and jobDetails turns the raw
 * maps into SystemJobDetail pairs each time it is called.
 */
package au.com.prirevio.businessapp.data.models;

import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One page of chat messages. A message is also stored flattened in the chat_messages and
 * unsent_messages rows, with its attachment sources embedded.
 */
public class MsgModel {
    /**
     * Null when the response has no msgs key; messages stay in the order received until something
     * sorts them with compareTo.
     */
    protected List<Msg> msgs;
    /**
     * The current and total page numbers of this page of messages.
     */
    protected Data data;

    public List<Msg> getMsgs() {
        return msgs;
    }

    public Data getData() {
        return data;
    }

    public static class Msg implements Comparable<Msg> {
        /**
         * compareTo orders messages by this id. A Msg built locally keeps id 0 until setId is
         * called, so it sorts before every positive id.
         */
        protected int id;
        @SerializedName("from_id")
        protected int fromId;
        @SerializedName("temp_id")
        protected String tempId;
        @SerializedName("message_type")
        protected String messageType;
        protected String header;
        @SerializedName("raw_message")
        protected String rawMessage;
        protected List<Tag> tags;
        @SerializedName("from_me")
        protected boolean fromMe;
        @SerializedName("created_at")
        protected String createdAt;
        /**
         * Boxed, so it stays null when the server sends no seen value, unlike the primitive flags,
         * which read false.
         */
        protected Boolean seen;
        @SerializedName("is_system_message")
        protected boolean isSystemMessage;
        @SerializedName("initial_enquiry_message")
        protected boolean initialEnquiryMessage;
        /**
         * Local only: whether the list shows a date header above this message.
         */
        protected boolean hasDateHeader;
        /**
         * Question and answer pairs of a system job-details message.
         */
        @SerializedName("job_details")
        protected List<Map<String, Object>> jobDetailsList;
        /**
         * Embedded flattens the attachment's sources into columns of the message row. Room reads
         * the attachment back as null when all of those columns are NULL.
         */
        @Embedded
        protected Attachment attachment;

        /**
         * Both constructors leave id 0 and every primitive flag false until set.
         */
        public Msg() {
        }

        /**
         * Makes a message that holds only its text; every other field stays null, 0 or false until
         * set.
         */
        public Msg(String rawMessage) {
            this.rawMessage = rawMessage;
        }

        /** Oldest first: message ids grow with time. */
        @Override
        public int compareTo(Msg other) {
            // Integer.compare avoids the overflow that subtracting ids can cause. For example,
            // Integer.MAX_VALUE minus -1 wraps to a negative number and would sort the pair the
            // wrong way.
            return Integer.compare(id, other.id);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFromId() {
            return fromId;
        }

        public void setFromId(int fromId) {
            this.fromId = fromId;
        }

        public String getTempId() {
            return tempId;
        }

        public void setTempId(String tempId) {
            this.tempId = tempId;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getRawMessage() {
            return rawMessage;
        }

        public void setRawMessage(String rawMessage) {
            this.rawMessage = rawMessage;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }

        public boolean getFromMe() {
            return fromMe;
        }

        public void setFromMe(boolean fromMe) {
            this.fromMe = fromMe;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public Boolean getSeen() {
            return seen;
        }

        public void setSeen(Boolean seen) {
            this.seen = seen;
        }

        public boolean getIsSystemMessage() {
            return isSystemMessage;
        }

        public void setSystemMessage(boolean systemMessage) {
            isSystemMessage = systemMessage;
        }

        public boolean isInitialEnquiryMessage() {
            return initialEnquiryMessage;
        }

        public boolean hasDateHeader() {
            return hasDateHeader;
        }

        public void setHasDateHeader(boolean hasDateHeader) {
            this.hasDateHeader = hasDateHeader;
        }

        public List<Map<String, Object>> jobDetailsList() {
            return jobDetailsList;
        }

        public void setJobDetailsList(List<Map<String, Object>> jobDetailsList) {
            this.jobDetailsList = jobDetailsList;
        }

        /**
         * A message that carries job details is shown as the job summary card.
         */
        public boolean isJobDetail() {
            // Null and empty are treated the same, so a message with an empty job_details array is
            // an ordinary message.
            return jobDetailsList != null && !jobDetailsList.isEmpty();
        }

        /**
         * Builds a new list on every call, empty when jobDetailsList is null. Each question or
         * answer value is turned into text by its own toString.
         */
        public List<SystemJobDetail> jobDetails() {
            List<SystemJobDetail> details = new ArrayList<>();
            if (jobDetailsList != null) {
                for (Map<String, Object> detail : jobDetailsList) {
                    // A missing key or a JSON null gives a null question or answer, which is kept
                    // rather than skipped, so each map yields exactly one detail.
                    Object question = detail.get("question");
                    Object answer = detail.get("answer");
                    details.add(new SystemJobDetail(question == null ? null : question.toString(),
                            answer == null ? null : answer.toString()));
                }
            }
            return details;
        }

        public Attachment getAttachment() {
            return attachment;
        }

        public void setAttachment(Attachment attachment) {
            this.attachment = attachment;
        }

        /**
         * Full size picture of the attachment, or null when the message has none.
         */
        public String getAttachmentUrl() {
            // Both levels are checked because either can be null. For example, a message read back
            // from a row whose source columns are all NULL has no attachment.
            if (attachment == null || attachment.getSources() == null) {
                return null;
            }
            // Returns original only, so the result can still be null when just lightbox or thumb
            // is set.
            return attachment.getSources().getOriginal();
        }
    }

    /**
     * Holds only the sources, which Embedded again flattens into the enclosing message row.
     */
    public static class Attachment {
        @Embedded
        protected Sources sources;

        public Sources getSources() {
            return sources;
        }

        public void setSources(Sources sources) {
            this.sources = sources;
        }

        /**
         * Three URLs of one picture; once embedded, each is its own nullable column.
         */
        public static class Sources {
            protected String original;
            protected String lightbox;
            protected String thumb;

            public String getOriginal() {
                return original;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public String getLightbox() {
                return lightbox;
            }

            public void setLightbox(String lightbox) {
                this.lightbox = lightbox;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }

    /**
     * Formatting of a run of a system message's text, e.g. tag "b" from startIndex to endIndex.
     */
    public static class Tag {
        protected String tag;
        /**
         * Indexes into the message text that the tag covers; both read 0 when absent from the
         * JSON.
         */
        @SerializedName("start_index")
        protected int startIndex;
        @SerializedName("end_index")
        protected int endIndex;

        public String getTag() {
            return tag;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public int getEndIndex() {
            return endIndex;
        }
    }
}
