/*
 * Gson fills the conversation list and the shared Data block of one page; either is null if its
 * key is missing.
 */
package au.com.prirevio.businessapp.data.models.inbox;

import au.com.prirevio.businessapp.data.models.Data;

import java.util.List;

/**
 * One page of inbox conversations.
 */
public class ConversationsModel {
    protected List<Conversation> conversations;
    protected Data data;

    public List<Conversation> getConversations() {
        return conversations;
    }

    public Data getData() {
        return data;
    }
}
