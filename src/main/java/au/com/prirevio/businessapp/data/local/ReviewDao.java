/*
 * Declares the reviews table operations: insert one review, replacing any row it conflicts with,
 * delete every review of one origin, and watch all reviews newest first.
 */
package au.com.prirevio.businessapp.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import au.com.prirevio.businessapp.data.models.Review;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Room access for the reviews table; synced Facebook and Google reviews can be dropped by origin.
 */
@Dao
public interface ReviewDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Review review);

    /**
     * The origin literal is compared with =, so only rows whose origin equals this exact text are
     * deleted.
     */
    @Query("DELETE FROM reviews WHERE origin = 'Facebook'")
    void removeAllFacebook();

    @Query("DELETE FROM reviews WHERE origin = 'Google'")
    void removeAllGoogle();

    /**
     * Room's Flowable emits the whole list again each time the reviews table changes.
     */
    @Query("SELECT * FROM reviews ORDER BY review_created_at DESC")
    Flowable<List<Review>> getAll();
}
