/*
 * Conversation store whose list queries sort by updatedAt, newest first. Their Flowables emit
 * again when Room sees the table change.
 */
package au.com.prirevio.businessapp.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import au.com.prirevio.businessapp.data.models.inbox.Conversation;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ConversationDao {
    @Query("SELECT * FROM conversations ORDER BY updatedAt DESC")
    Flowable<List<Conversation>> getAll();

    /**
     * The term becomes '%term%', so it matches anywhere in guestName; a % or _ inside it acts as a
     * wildcard.
     */
    @Transaction
    @Query("SELECT * FROM conversations WHERE guestName LIKE '%' || :query || '%' ORDER BY updatedAt DESC")
    Flowable<List<Conversation>> searchConversations(String query);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Conversation> conversations);

    /**
     * A key clash throws; otherwise the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    long insert(Conversation conversation);

    @Query("DELETE FROM conversations")
    void deleteAll();

    @Query("DELETE FROM conversations WHERE id = :conversationId")
    int delete(int conversationId);
}
