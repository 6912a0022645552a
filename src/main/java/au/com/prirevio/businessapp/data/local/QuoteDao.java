/*
 * Declares the operations on the quotes table and leaves the SQL implementation to Room. Writes
 * return nothing except delete, which returns a row count. Each flag method sets one column of the
 * quote with the given id to a fixed value. Reads come either as a one-shot Maybe or as a LiveData
 * that updates with the table.
 */
package au.com.prirevio.businessapp.data.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Room access for the quotes table, including the refund flags kept on each quote.
 */
@Dao
public interface QuoteDao {

    /**
     * A quote whose primary key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Quote quote);

    @Update
    void update(Quote quote);

    @Query("DELETE FROM quotes")
    void deleteAll();

    /**
     * Returns the number of rows removed, which is 0 when no quote has the id.
     */
    @Query("DELETE FROM quotes WHERE id = :id")
    int delete(String id);

    /**
     * These updates touch only the row with the given id, and an unknown id changes nothing.
     */
    @Query("UPDATE quotes SET sentFollowUpMessage = 1 WHERE id = :quoteId")
    void updateRefundFollowUpMessage(String quoteId);

    @Query("UPDATE quotes SET phoneRevealed = 1 WHERE id = :quoteId")
    void updateRefundPhoneRevealed(String quoteId);

    @Query("UPDATE quotes SET mPickedByBusiness = 1 WHERE id = :quoteId")
    void disableRefundPickedByBusiness(String quoteId);

    @Query("UPDATE quotes SET customerResponded = 1 WHERE id = :quoteId")
    void disableRefundCustomerResponded(String quoteId);

    /**
     * Unlike the other flag methods, this one writes 0.
     */
    @Query("UPDATE quotes SET canCancelRefund = 0 WHERE id = :quoteId")
    void disableCanCancelRefund(String quoteId);

    @Query("UPDATE quotes SET canRequestRefund = 1 WHERE id = :quoteId")
    void updateCanRequestRefundButton(String quoteId);

    @Query("SELECT * FROM quotes")
    Maybe<List<Quote>> getAll();

    /**
     * With no matching row the Maybe completes without a value.
     */
    @Query("SELECT * FROM quotes WHERE id = :id")
    Maybe<Quote> get(String id);

    /**
     * The LiveData emits again whenever the quotes table changes.
     */
    @Query("SELECT * FROM quotes WHERE id = :id")
    LiveData<Quote> getQuote(String id);
}
