/*
 * Room DAO for the business_hub table. Insert replaces a row with a matching primary key, update
 * changes existing rows, and get streams the whole table as an RxJava Flowable.
 */
package au.com.prirevio.businessapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile
import io.reactivex.Flowable

@Dao
interface BusinessHubDao {

    @Insert(onConflict = REPLACE)
    fun insert(businessProfile: BusinessProfile)

    @Update
    fun update(businessProfile: BusinessProfile)

    /**
     * Emits the whole table again on every change to business_hub.
     */
    @Query("SELECT * FROM business_hub")
    fun get(): Flowable<List<BusinessProfile>>
}
