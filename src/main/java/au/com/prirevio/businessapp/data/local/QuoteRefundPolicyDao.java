/*
 * Declares three operations on stored refund policy checks: save one quote's checks, clear them
 * all, and look one up by quote id. QuoteRefundPolicyDao_Impl carries out each of them.
 */
package au.com.prirevio.businessapp.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel;

import io.reactivex.Maybe;

/**
 * Room access for the quote_refund_policies table: the last refund policy check of each quote.
 */
@Dao
public interface QuoteRefundPolicyDao {

    /**
     * REPLACE means a quote that conflicts with a stored row on a key overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QuoteRefundPolicyChecksModel.Quote quote);

    @Query("DELETE FROM quote_refund_policies")
    void deleteAll();

    @Query("SELECT * FROM quote_refund_policies WHERE id = :quoteId")
    Maybe<QuoteRefundPolicyChecksModel.Quote> getRefundPolicy(String quoteId);
}
