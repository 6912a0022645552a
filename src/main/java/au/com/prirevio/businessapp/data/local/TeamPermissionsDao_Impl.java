/*
 * Stores team permission settings in the TeamPermissions table and exposes the row with id 1 as
 * LiveData. insert writes a TeamPermissions object through a replace-on-conflict statement inside
 * a transaction. getPermissions observes the table and runs its query again when the table
 * changes, emitting the id-1 row or null when none exists. Rows stored under any other id are kept
 * but never read by this class, and every permission field is a nullable string.
 */
package au.com.prirevio.businessapp.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.prirevio.businessapp.data.models.profile.TeamPermissions;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TeamPermissionsDao_Impl implements TeamPermissionsDao {
  /**
   * Database shared by the insertion adapter, the insert transaction and the LiveData query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeamPermissions> __insertionAdapterOfTeamPermissions;

  public TeamPermissionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamPermissions = new EntityInsertionAdapter<TeamPermissions>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness conflict into an overwrite, so inserting again with the
        // same id replaces the stored permissions. The column order must match bind indexes 1 to
        // 10.
        return "INSERT OR REPLACE INTO `TeamPermissions` (`id`,`autoQuoteSettings`,`billingSettings`,`businessProfile`,`leadSettings`,`leads`,`missionControlSettings`,`planDetails`,`quoteActivity`,`teamMemberManagement`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamPermissions value) {
        // id is bound directly as a number with no null branch; only a row written with id 1 is
        // visible to getPermissions.
        stmt.bindLong(1, value.getId());
        // Each permission string binds NULL when its getter returns null, and reads back as null.
        if (value.getAutoQuoteSettings() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAutoQuoteSettings());
        }
        if (value.getBillingSettings() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBillingSettings());
        }
        if (value.getBusinessProfile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBusinessProfile());
        }
        if (value.getLeadSettings() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLeadSettings());
        }
        if (value.getLeads() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLeads());
        }
        if (value.getMissionControlSettings() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMissionControlSettings());
        }
        if (value.getPlanDetails() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlanDetails());
        }
        if (value.getQuoteActivity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuoteActivity());
        }
        if (value.getTeamMemberManagement() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTeamMemberManagement());
        }
      }
    };
  }

  @Override
  public void insert(final TeamPermissions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs inside the transaction; a thrown exception skips setTransactionSuccessful,
      // so endTransaction rolls it back.
      __insertionAdapterOfTeamPermissions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<TeamPermissions> getPermissions() {
    // SQLite treats table names as case-insensitive, so teampermissions here reaches the
    // TeamPermissions table the insert writes to. The id is fixed at 1 in the SQL, so the query
    // takes no bound arguments.
    final String _sql = "SELECT * FROM teampermissions WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the teampermissions table and runs the callable again after each change
    // to it; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"teampermissions"}, false, new Callable<TeamPermissions>() {
      @Override
      public TeamPermissions call() throws Exception {
        // A new cursor is opened on each run and closed in finally, even if reading a column
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAutoQuoteSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "autoQuoteSettings");
          final int _cursorIndexOfBillingSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "billingSettings");
          final int _cursorIndexOfBusinessProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "businessProfile");
          final int _cursorIndexOfLeadSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "leadSettings");
          final int _cursorIndexOfLeads = CursorUtil.getColumnIndexOrThrow(_cursor, "leads");
          final int _cursorIndexOfMissionControlSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "missionControlSettings");
          final int _cursorIndexOfPlanDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "planDetails");
          final int _cursorIndexOfQuoteActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteActivity");
          final int _cursorIndexOfTeamMemberManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "teamMemberManagement");
          final TeamPermissions _result;
          // Only the first row is used. With no id-1 row, moveToFirst is false and the LiveData
          // emits null, so observers must handle a missing row.
          if(_cursor.moveToFirst()) {
            // Unlike Review, this object is built with a no-argument constructor and filled field
            // by field through setters.
            _result = new TeamPermissions();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            String _tmpAutoQuoteSettings;
            if (_cursor.isNull(_cursorIndexOfAutoQuoteSettings)) {
              _tmpAutoQuoteSettings = null;
            } else {
              _tmpAutoQuoteSettings = _cursor.getString(_cursorIndexOfAutoQuoteSettings);
            }
            _result.setAutoQuoteSettings(_tmpAutoQuoteSettings);
            String _tmpBillingSettings;
            if (_cursor.isNull(_cursorIndexOfBillingSettings)) {
              _tmpBillingSettings = null;
            } else {
              _tmpBillingSettings = _cursor.getString(_cursorIndexOfBillingSettings);
            }
            _result.setBillingSettings(_tmpBillingSettings);
            String _tmpBusinessProfile;
            if (_cursor.isNull(_cursorIndexOfBusinessProfile)) {
              _tmpBusinessProfile = null;
            } else {
              _tmpBusinessProfile = _cursor.getString(_cursorIndexOfBusinessProfile);
            }
            _result.setBusinessProfile(_tmpBusinessProfile);
            String _tmpLeadSettings;
            if (_cursor.isNull(_cursorIndexOfLeadSettings)) {
              _tmpLeadSettings = null;
            } else {
              _tmpLeadSettings = _cursor.getString(_cursorIndexOfLeadSettings);
            }
            _result.setLeadSettings(_tmpLeadSettings);
            String _tmpLeads;
            if (_cursor.isNull(_cursorIndexOfLeads)) {
              _tmpLeads = null;
            } else {
              _tmpLeads = _cursor.getString(_cursorIndexOfLeads);
            }
            _result.setLeads(_tmpLeads);
            String _tmpMissionControlSettings;
            if (_cursor.isNull(_cursorIndexOfMissionControlSettings)) {
              _tmpMissionControlSettings = null;
            } else {
              _tmpMissionControlSettings = _cursor.getString(_cursorIndexOfMissionControlSettings);
            }
            _result.setMissionControlSettings(_tmpMissionControlSettings);
            String _tmpPlanDetails;
            if (_cursor.isNull(_cursorIndexOfPlanDetails)) {
              _tmpPlanDetails = null;
            } else {
              _tmpPlanDetails = _cursor.getString(_cursorIndexOfPlanDetails);
            }
            _result.setPlanDetails(_tmpPlanDetails);
            String _tmpQuoteActivity;
            if (_cursor.isNull(_cursorIndexOfQuoteActivity)) {
              _tmpQuoteActivity = null;
            } else {
              _tmpQuoteActivity = _cursor.getString(_cursorIndexOfQuoteActivity);
            }
            _result.setQuoteActivity(_tmpQuoteActivity);
            String _tmpTeamMemberManagement;
            if (_cursor.isNull(_cursorIndexOfTeamMemberManagement)) {
              _tmpTeamMemberManagement = null;
            } else {
              _tmpTeamMemberManagement = _cursor.getString(_cursorIndexOfTeamMemberManagement);
            }
            _result.setTeamMemberManagement(_tmpTeamMemberManagement);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is shared by every run of the callable and is returned to the pool only
      // when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * All columns are a number or plain strings, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
