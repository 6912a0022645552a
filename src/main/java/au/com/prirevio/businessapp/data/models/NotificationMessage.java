/*
 * Holds a push message's body and title, fixed at construction and read through getters. The
 * constructor takes the body first, then the title.
 */
package au.com.prirevio.businessapp.data.models;

/**
 * Title and body of a push message, parsed from the message JSON or made from the raw text.
 */
public class NotificationMessage {
    protected String body;
    protected String title;

    public NotificationMessage(String body, String title) {
        this.body = body;
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }
}
