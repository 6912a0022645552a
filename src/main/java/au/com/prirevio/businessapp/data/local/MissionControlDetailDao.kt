/*
 * Room DAO that writes MissionControlSetting rows with replace-on-conflict and streams one row
 * from mission_control_details as an RxJava Flowable.
 */
package au.com.prirevio.businessapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import au.com.prirevio.businessapp.data.models.MissionControlSetting
import io.reactivex.Flowable

@Dao
interface MissionControlDetailDao {

    @Insert(onConflict = REPLACE)
    fun insert(setting: MissionControlSetting)

    /**
     * LIMIT 1 without ORDER BY leaves SQLite to pick the row if several exist. Nothing is emitted
     * while the table is empty.
     */
    @Query("SELECT * FROM mission_control_details LIMIT 1")
    fun get(): Flowable<MissionControlSetting>

}
