/*
 * Room data access interface for the all_leads table. Queries return RxJava Maybe values, writes
 * return plain values, and inserts replace any existing row that has the same key.
 */
package au.com.prirevio.businessapp.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import au.com.prirevio.businessapp.data.models.job.Job;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface JobDao {

    @Query("SELECT * FROM all_leads")
    Maybe<List<Job>> getAll();

    @Query("SELECT * FROM all_leads where id = :id")
    Maybe<Job> get(String id);

    /**
     * A row counts as active when display_status equals 1, and deleteAllActive removes that same
     * set of rows.
     */
    @Query("SELECT * FROM all_leads where display_status== 1")
    Maybe<List<Job>> getAllActive();

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Job quotes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Job> jobEntities);

    @Update
    void update(Job quote);

    /**
     * Returns how many rows were deleted, which is 0 when no id matches.
     */
    @Query("DELETE FROM all_leads WHERE id = :userId")
    int delete(int userId);

    @Query("DELETE FROM all_leads")
    void deleteAll();

    @Query("DELETE FROM all_leads where display_status == 1")
    void deleteAllActive();

    /**
     * Runs the same query as get.
     */
    @Query("SELECT * FROM all_leads where id = :jobId")
    Maybe<Job> getForQuoteId(String jobId);

}
