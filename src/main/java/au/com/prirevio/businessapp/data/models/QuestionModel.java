/*
 * Gson fills Question and Attachment from the job JSON. Each question can carry a list of
 * attachments, and each attachment holds a nested Url with a thumbnail link and a full-size link.
 * Questions and the flagged state of attachments have setters, so they can be built or changed
 * after parsing.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A job's questions with the customer's answers, and the photos attached to a job or an answer.
 */
public class QuestionModel {

    public static class Question {
        protected int id;
        protected String question;
        protected String answer;
        /**
         * Kept as the raw string the server sends and never checked here; null when absent.
         */
        @SerializedName("display_as")
        protected String displayAs;
        /**
         * Null rather than empty when the answer has no "attachments" key, so callers must check
         * before iterating.
         */
        protected List<Attachment> attachments;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getDisplayAs() {
            return displayAs;
        }

        public void setDisplayAs(String displayAs) {
            this.displayAs = displayAs;
        }

        public List<Attachment> getAttachments() {
            return attachments;
        }
    }

    public static class Attachment {
        protected int id;
        protected boolean flagged;
        /**
         * Null when the key is missing; getThumb and getOriginal can only be reached through a
         * non-null url.
         */
        protected Url url;

        public int getId() {
            return id;
        }

        public boolean isFlagged() {
            return flagged;
        }

        /**
         * Only changes this in-memory object; nothing here sends the flag to the server.
         */
        public void setFlagged(boolean flagged) {
            this.flagged = flagged;
        }

        public Url getUrl() {
            return url;
        }

        /**
         * Two sizes of the same image: thumb for lists and original for the full view, either of
         * which can be null.
         */
        public static class Url {
            protected String thumb;
            protected String original;

            public String getThumb() {
                return thumb;
            }

            public String getOriginal() {
                return original;
            }
        }
    }
}
