/*
 * Declares storage operations for unsent chat messages: insert, update, deletion, and a
 * per-business lookup that returns a Maybe.
 */
package au.com.prirevio.businessapp.data.local;

import au.com.prirevio.businessapp.data.models.chat.UnsentMessage;

import io.reactivex.Maybe;

import java.util.List;

public interface UnsentMessageDao {

    void insert(UnsentMessage message);

    void update(UnsentMessage message);

    Maybe<List<UnsentMessage>> getAllMessages(int businessId);

    void delete(String localUuId, String businessChatId);

    void deleteAll();

}
