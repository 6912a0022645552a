/*
 * Declares the chat message store: insert replaces a clashing row, update matches by primary key,
 * and deleteAll clears the table.
 */
package au.com.prirevio.businessapp.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import au.com.prirevio.businessapp.data.models.chat.ChatMessage;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ChatMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ChatMessage message);

    /**
     * Returns only the quote's rows with status 2, as a list that may be empty.
     */
    @Query("SELECT * FROM chat_messages WHERE quoteId = :quoteId AND status = 2")
    Maybe<List<ChatMessage>> getAllMessages(int quoteId);

    @Update
    void update(ChatMessage chatMessage);

    @Query("DELETE FROM chat_messages")
    void deleteAll();
}
