/*
 * Room DAO with a single insert that stores an Attachments row, replacing any row with the same
 * primary key.
 */
package au.com.prirevio.businessapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import au.com.prirevio.businessapp.data.models.chat.Attachments

@Dao
interface AttachmentDao {

    @Insert(onConflict = REPLACE)
    fun insertAttachment(attachments: Attachments)
}
