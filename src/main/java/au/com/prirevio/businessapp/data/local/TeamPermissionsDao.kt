/*
 * Room DAO that stores team permissions as the row with id 1, written with replace-on-conflict and
 * observed as LiveData.
 */
package au.com.prirevio.businessapp.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import au.com.prirevio.businessapp.data.models.profile.TeamPermissions

@Dao
interface TeamPermissionsDao {

    @Insert(onConflict = REPLACE)
    fun insert(permissions: TeamPermissions)

    /**
     * The LiveData holds null until a row with id 1 is inserted, then updates on each change to
     * teampermissions.
     */
    @Query("SELECT * FROM teampermissions WHERE id = 1")
    fun getPermissions(): LiveData<TeamPermissions>
}
