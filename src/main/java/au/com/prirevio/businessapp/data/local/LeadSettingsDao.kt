/*
 * Room DAO that keeps lead settings as a single row with id 1. Insert writes or replaces that row,
 * and three queries read it back: synchronously, as LiveData, or as an RxJava Flowable.
 */
package au.com.prirevio.businessapp.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import au.com.prirevio.businessapp.ui.leads.LeadSettings
import io.reactivex.Flowable

@Dao
interface LeadSettingsDao {

    @Insert(onConflict = REPLACE)
    fun insert(leadSettings: LeadSettings)

    /**
     * Blocking read, so callers must run it off the main thread unless the database is built to
     * allow main-thread queries.
     */
    @Query("SELECT * FROM leadsettings WHERE id = 1")
    fun getLeadSettings(): LeadSettings

    /**
     * Observed LiveData re-emits whenever LeadSettings changes.
     */
    @Query("SELECT * FROM leadsettings WHERE id = 1")
    fun getLiveLeadSettings(): LiveData<LeadSettings>

    /**
     * Room's Flowable for a single object emits nothing while no row with id 1 exists, then
     * re-emits on each change to leadsettings.
     */
    @Query("SELECT * FROM leadsettings WHERE id = 1")
    fun getFlowableLeadSettings(): Flowable<LeadSettings>
}
