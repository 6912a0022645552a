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
     * Blocking read that returns one row; must not run on the main thread.
     */
    @Query("SELECT * FROM lead_settings")
    fun getLeadSettings(): LeadSettings

    /**
     * Observed LiveData re-emits whenever lead_settings changes.
     */
    @Query("SELECT * FROM lead_settings")
    fun getLiveLeadSettings(): LiveData<LeadSettings>

    @Query("SELECT * FROM lead_settings")
    fun getFlowableLeadSettings(): Flowable<LeadSettings>
}
