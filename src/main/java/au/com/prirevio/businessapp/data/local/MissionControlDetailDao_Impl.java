/*
 * Stores a single mission control settings record and exposes it as an RxJava Flowable that
 * re-emits after writes to mission_control_details. Insert binds the id, three flags stored as 1/0
 * and a platforms list turned into a string by JavaTypeConverters. The reader takes the first row,
 * converts the values back and builds the record through its constructor rather than setters.
 */
package au.com.prirevio.businessapp.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.prirevio.businessapp.data.models.MissionControlPlatform;
import au.com.prirevio.businessapp.data.models.MissionControlSetting;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MissionControlDetailDao_Impl implements MissionControlDetailDao {
  private final RoomDatabase __db;

  /**
   * Created in the constructor and reused for every insert; bind is called again for each entity.
   */
  private final EntityInsertionAdapter<MissionControlSetting> __insertionAdapterOfMissionControlSetting;

  public MissionControlDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMissionControlSetting = new EntityInsertionAdapter<MissionControlSetting>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes with an existing one on a unique key, so saving
        // again replaces the stored settings instead of failing.
        return "INSERT OR REPLACE INTO `mission_control_details` (`id`,`canUseMissionControl`,`isEligibleSubscription`,`isDeactivatedBySubscription`,`platforms`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissionControlSetting value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Each boolean becomes 1 or 0 because SQLite has no boolean column type.
        _tmp = value.getCanUseMissionControl() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEligibleSubscription() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDeactivatedBySubscription() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // The platforms list is stored as one text column; a null result from the converter is
        // stored as SQL NULL.
        final String _tmp_3 = JavaTypeConverters.missionControlPlatformToString(value.getPlatforms());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
      }
    };
  }

  @Override
  public void insert(final MissionControlSetting setting) {
    // Fails if the current thread is in a suspending transaction, where this blocking transaction
    // must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, the transaction is not marked successful, so endTransaction rolls the
      // write back.
      __insertionAdapterOfMissionControlSetting.insert(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<MissionControlSetting> get() {
    // LIMIT 1 with no ORDER BY means that, if several rows exist, the query does not fix which one
    // is returned.
    final String _sql = "SELECT * FROM mission_control_details LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the callable each time mission_control_details is changed and emits the new result.
    return RxRoom.createFlowable(__db, false, new String[]{"mission_control_details"}, new Callable<MissionControlSetting>() {
      @Override
      public MissionControlSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCanUseMissionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "canUseMissionControl");
          final int _cursorIndexOfIsEligibleSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleSubscription");
          final int _cursorIndexOfIsDeactivatedBySubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeactivatedBySubscription");
          final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
          final MissionControlSetting _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpCanUseMissionControl;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanUseMissionControl);
            // Any non-zero stored value reads back as true, matching the 1/0 written in bind.
            _tmpCanUseMissionControl = _tmp != 0;
            final boolean _tmpIsEligibleSubscription;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEligibleSubscription);
            _tmpIsEligibleSubscription = _tmp_1 != 0;
            final boolean _tmpIsDeactivatedBySubscription;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeactivatedBySubscription);
            _tmpIsDeactivatedBySubscription = _tmp_2 != 0;
            final List<MissionControlPlatform> _tmpPlatforms;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPlatforms)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPlatforms);
            }
            // The raw column value, including null, goes to the converter, so an absent column
            // yields whatever stringToMissionControlPlatform returns for null.
            _tmpPlatforms = JavaTypeConverters.stringToMissionControlPlatform(_tmp_3);
            // All values are read before construction because the record is built through its
            // constructor; their order here must match the constructor's parameters.
            _result = new MissionControlSetting(_tmpId,_tmpCanUseMissionControl,_tmpIsEligibleSubscription,_tmpIsDeactivatedBySubscription,_tmpPlatforms);
          } else {
            // With an empty table the result is null, and RxJava 2 cannot emit null, so that
            // re-run emits nothing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every re-run, so it is returned to Room's pool only when the
        // callable is garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
