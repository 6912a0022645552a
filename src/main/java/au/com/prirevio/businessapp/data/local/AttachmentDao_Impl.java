/*
 * Stores Attachments entities in the attachments table. The constructor prepares one insert
 * adapter, and insertAttachment runs it inside a transaction that commits only when the insert
 * returns normally. The attachment list is saved as one string from JavaTypeConverters, or as NULL
 * when that converter gives null.
 */
package au.com.prirevio.businessapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.prirevio.businessapp.data.models.chat.Attachments;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentDao_Impl implements AttachmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Attachments> __insertionAdapterOfAttachments;

  public AttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachments = new EntityInsertionAdapter<Attachments>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an attachmentsId of 0 as NULL, so 0 means no explicit key is given.
        // An id of 5 is stored as 5 and, through OR REPLACE, replaces any existing row 5.
        return "INSERT OR REPLACE INTO `attachments` (`attachmentsId`,`attachments`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachments value) {
        stmt.bindLong(1, value.getAttachmentsId());
        final String _tmp = JavaTypeConverters.attachmentsListToString(value.getAttachments());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insertAttachment(final Attachments attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttachments.insert(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
