/*
 * Stores one LeadSettings record in SQLite and reads it back in three forms: an observable
 * LiveData, an RxJava Flowable and a blocking call. Writes go through a single insertion adapter
 * built in the constructor. It binds each field to a positional SQL parameter, storing the boolean
 * as 1/0 and turning the clusters and recommended service types into strings through
 * JavaTypeConverters. All three readers run the same query for the row with id 1, rebuild it with
 * the inverse conversions, and give null when no such row exists. The two observable readers
 * re-run after writes to the table, so an insert made here reaches their subscribers.
 */
package au.com.prirevio.businessapp.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.prirevio.businessapp.ui.leads.LeadSettings;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LeadSettingsDao_Impl implements LeadSettingsDao {
  /**
   * Database that owns every transaction, query and invalidation notice used below; the adapter
   * and the observable readers are all tied to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert; its compiled statement is bound afresh for
   * each entity.
   */
  private final EntityInsertionAdapter<LeadSettings> __insertionAdapterOfLeadSettings;

  public LeadSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each parameter index in bind must match the column position in the SQL text, so adding a
    // column means changing both together.
    this.__insertionAdapterOfLeadSettings = new EntityInsertionAdapter<LeadSettings>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a write that clashes with an existing row on a unique key replace that
        // row rather than fail, so repeated inserts update the stored settings in place.
        return "INSERT OR REPLACE INTO `LeadSettings` (`id`,`estimatedAdjacentLeadsCountSummary`,`servicesSummary`,`locationsSummary`,`quotesSentLastWeek`,`adjacentServiceAreasToggled`,`clusters`,`recommendedServiceTypes`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeadSettings value) {
        // Readers only query id = 1, so a record saved with any other id is stored but never
        // returned by this DAO.
        stmt.bindLong(1, value.getId());
        // Each nullable string gets an explicit bindNull, which keeps null in the column instead
        // of binding a string value.
        if (value.getEstimatedAdjacentLeadsCountSummary() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEstimatedAdjacentLeadsCountSummary());
        }
        if (value.getServicesSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServicesSummary());
        }
        if (value.getLocationsSummary() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationsSummary());
        }
        // Stored as a plain integer, with no null case because the getter returns a primitive.
        stmt.bindLong(5, value.getQuotesSentLastWeek());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers map any
        // non-zero value back to true.
        _tmp = value.getAdjacentServiceAreasToggled() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Clusters are kept as a single text column; whatever string the converter returns (or
        // null) is what the readers later pass to stringToClusters.
        final String _tmp_1 = JavaTypeConverters.clustersToString(value.getClusters());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Same string round trip as clusters, paired with stringToRecommendedSt on the read side.
        final String _tmp_2 = JavaTypeConverters.recommendedStToString(value.getRecommendedServiceTypes());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
      }
    };
  }

  @Override
  public void insert(final LeadSettings leadSettings) {
    // Room raises an error here if the current thread is inside a suspending transaction, where
    // this blocking transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back, so a half-bound row is never committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeadSettings.insert(leadSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<LeadSettings> getLiveLeadSettings() {
    // SQLite treats table names without regard to case, so leadsettings here names the same table
    // as `LeadSettings` in the insert.
    final String _sql = "SELECT * FROM leadsettings WHERE id = 1";
    // Zero arguments because the id is written into the SQL text rather than bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable each time the leadsettings table is marked changed; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"leadsettings"}, false, new Callable<LeadSettings>() {
      @Override
      public LeadSettings call() throws Exception {
        // Runs on Room's background executor, not on the thread that called getLiveLeadSettings.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query is SELECT *; a missing column throws
          // here rather than yielding wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEstimatedAdjacentLeadsCountSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedAdjacentLeadsCountSummary");
          final int _cursorIndexOfServicesSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesSummary");
          final int _cursorIndexOfLocationsSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "locationsSummary");
          final int _cursorIndexOfQuotesSentLastWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "quotesSentLastWeek");
          final int _cursorIndexOfAdjacentServiceAreasToggled = CursorUtil.getColumnIndexOrThrow(_cursor, "adjacentServiceAreasToggled");
          final int _cursorIndexOfClusters = CursorUtil.getColumnIndexOrThrow(_cursor, "clusters");
          final int _cursorIndexOfRecommendedServiceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedServiceTypes");
          final LeadSettings _result;
          // Empty result (no row with id 1) skips mapping and leaves the result null, which the
          // LiveData delivers to observers as null.
          if(_cursor.moveToFirst()) {
            _result = new LeadSettings();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpEstimatedAdjacentLeadsCountSummary;
            if (_cursor.isNull(_cursorIndexOfEstimatedAdjacentLeadsCountSummary)) {
              _tmpEstimatedAdjacentLeadsCountSummary = null;
            } else {
              _tmpEstimatedAdjacentLeadsCountSummary = _cursor.getString(_cursorIndexOfEstimatedAdjacentLeadsCountSummary);
            }
            _result.setEstimatedAdjacentLeadsCountSummary(_tmpEstimatedAdjacentLeadsCountSummary);
            final String _tmpServicesSummary;
            if (_cursor.isNull(_cursorIndexOfServicesSummary)) {
              _tmpServicesSummary = null;
            } else {
              _tmpServicesSummary = _cursor.getString(_cursorIndexOfServicesSummary);
            }
            _result.setServicesSummary(_tmpServicesSummary);
            final String _tmpLocationsSummary;
            if (_cursor.isNull(_cursorIndexOfLocationsSummary)) {
              _tmpLocationsSummary = null;
            } else {
              _tmpLocationsSummary = _cursor.getString(_cursorIndexOfLocationsSummary);
            }
            _result.setLocationsSummary(_tmpLocationsSummary);
            final int _tmpQuotesSentLastWeek;
            _tmpQuotesSentLastWeek = _cursor.getInt(_cursorIndexOfQuotesSentLastWeek);
            _result.setQuotesSentLastWeek(_tmpQuotesSentLastWeek);
            final boolean _tmpAdjacentServiceAreasToggled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAdjacentServiceAreasToggled);
            // Inverse of the 1/0 written in bind: 1 becomes true, 0 false.
            _tmpAdjacentServiceAreasToggled = _tmp != 0;
            _result.setAdjacentServiceAreasToggled(_tmpAdjacentServiceAreasToggled);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClusters)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfClusters);
            }
            // The column value, null included, goes straight to the converter, so how a missing
            // value is handled depends on stringToClusters.
            _result.setClusters(JavaTypeConverters.stringToClusters(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecommendedServiceTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRecommendedServiceTypes);
            }
            _result.setRecommendedServiceTypes(JavaTypeConverters.stringToRecommendedSt(_tmp_2));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of this callable, so it goes back to Room's query
      // pool only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<LeadSettings> getFlowableLeadSettings() {
    // Same query and mapping as getLiveLeadSettings, delivered as an RxJava stream instead of
    // LiveData.
    final String _sql = "SELECT * FROM leadsettings WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom emits a fresh query result each time the leadsettings table changes, on the
    // subscriber's scheduler for the query.
    return RxRoom.createFlowable(__db, false, new String[]{"leadsettings"}, new Callable<LeadSettings>() {
      @Override
      public LeadSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEstimatedAdjacentLeadsCountSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedAdjacentLeadsCountSummary");
          final int _cursorIndexOfServicesSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesSummary");
          final int _cursorIndexOfLocationsSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "locationsSummary");
          final int _cursorIndexOfQuotesSentLastWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "quotesSentLastWeek");
          final int _cursorIndexOfAdjacentServiceAreasToggled = CursorUtil.getColumnIndexOrThrow(_cursor, "adjacentServiceAreasToggled");
          final int _cursorIndexOfClusters = CursorUtil.getColumnIndexOrThrow(_cursor, "clusters");
          final int _cursorIndexOfRecommendedServiceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedServiceTypes");
          final LeadSettings _result;
          if(_cursor.moveToFirst()) {
            _result = new LeadSettings();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpEstimatedAdjacentLeadsCountSummary;
            if (_cursor.isNull(_cursorIndexOfEstimatedAdjacentLeadsCountSummary)) {
              _tmpEstimatedAdjacentLeadsCountSummary = null;
            } else {
              _tmpEstimatedAdjacentLeadsCountSummary = _cursor.getString(_cursorIndexOfEstimatedAdjacentLeadsCountSummary);
            }
            _result.setEstimatedAdjacentLeadsCountSummary(_tmpEstimatedAdjacentLeadsCountSummary);
            final String _tmpServicesSummary;
            if (_cursor.isNull(_cursorIndexOfServicesSummary)) {
              _tmpServicesSummary = null;
            } else {
              _tmpServicesSummary = _cursor.getString(_cursorIndexOfServicesSummary);
            }
            _result.setServicesSummary(_tmpServicesSummary);
            final String _tmpLocationsSummary;
            if (_cursor.isNull(_cursorIndexOfLocationsSummary)) {
              _tmpLocationsSummary = null;
            } else {
              _tmpLocationsSummary = _cursor.getString(_cursorIndexOfLocationsSummary);
            }
            _result.setLocationsSummary(_tmpLocationsSummary);
            final int _tmpQuotesSentLastWeek;
            _tmpQuotesSentLastWeek = _cursor.getInt(_cursorIndexOfQuotesSentLastWeek);
            _result.setQuotesSentLastWeek(_tmpQuotesSentLastWeek);
            final boolean _tmpAdjacentServiceAreasToggled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAdjacentServiceAreasToggled);
            _tmpAdjacentServiceAreasToggled = _tmp != 0;
            _result.setAdjacentServiceAreasToggled(_tmpAdjacentServiceAreasToggled);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClusters)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfClusters);
            }
            _result.setClusters(JavaTypeConverters.stringToClusters(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecommendedServiceTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRecommendedServiceTypes);
            }
            _result.setRecommendedServiceTypes(JavaTypeConverters.stringToRecommendedSt(_tmp_2));
          } else {
            // RxJava 2 streams cannot carry null, so when no row has id 1 this re-run emits
            // nothing instead of a null value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LeadSettings getLeadSettings() {
    // Blocking version: queries once on the caller's thread and returns the mapped row or null.
    final String _sql = "SELECT * FROM leadsettings WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks this call if the current thread is in a suspending transaction, where a blocking
    // query must not run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEstimatedAdjacentLeadsCountSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedAdjacentLeadsCountSummary");
      final int _cursorIndexOfServicesSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesSummary");
      final int _cursorIndexOfLocationsSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "locationsSummary");
      final int _cursorIndexOfQuotesSentLastWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "quotesSentLastWeek");
      final int _cursorIndexOfAdjacentServiceAreasToggled = CursorUtil.getColumnIndexOrThrow(_cursor, "adjacentServiceAreasToggled");
      final int _cursorIndexOfClusters = CursorUtil.getColumnIndexOrThrow(_cursor, "clusters");
      final int _cursorIndexOfRecommendedServiceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedServiceTypes");
      final LeadSettings _result;
      if(_cursor.moveToFirst()) {
        _result = new LeadSettings();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEstimatedAdjacentLeadsCountSummary;
        if (_cursor.isNull(_cursorIndexOfEstimatedAdjacentLeadsCountSummary)) {
          _tmpEstimatedAdjacentLeadsCountSummary = null;
        } else {
          _tmpEstimatedAdjacentLeadsCountSummary = _cursor.getString(_cursorIndexOfEstimatedAdjacentLeadsCountSummary);
        }
        _result.setEstimatedAdjacentLeadsCountSummary(_tmpEstimatedAdjacentLeadsCountSummary);
        final String _tmpServicesSummary;
        if (_cursor.isNull(_cursorIndexOfServicesSummary)) {
          _tmpServicesSummary = null;
        } else {
          _tmpServicesSummary = _cursor.getString(_cursorIndexOfServicesSummary);
        }
        _result.setServicesSummary(_tmpServicesSummary);
        final String _tmpLocationsSummary;
        if (_cursor.isNull(_cursorIndexOfLocationsSummary)) {
          _tmpLocationsSummary = null;
        } else {
          _tmpLocationsSummary = _cursor.getString(_cursorIndexOfLocationsSummary);
        }
        _result.setLocationsSummary(_tmpLocationsSummary);
        final int _tmpQuotesSentLastWeek;
        _tmpQuotesSentLastWeek = _cursor.getInt(_cursorIndexOfQuotesSentLastWeek);
        _result.setQuotesSentLastWeek(_tmpQuotesSentLastWeek);
        final boolean _tmpAdjacentServiceAreasToggled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdjacentServiceAreasToggled);
        _tmpAdjacentServiceAreasToggled = _tmp != 0;
        _result.setAdjacentServiceAreasToggled(_tmpAdjacentServiceAreasToggled);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClusters)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfClusters);
        }
        _result.setClusters(JavaTypeConverters.stringToClusters(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRecommendedServiceTypes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRecommendedServiceTypes);
        }
        _result.setRecommendedServiceTypes(JavaTypeConverters.stringToRecommendedSt(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if mapping
      // throws.
      _cursor.close();
      // Unlike the observable readers, the statement serves a single query, so it can go back to
      // the pool at once.
      _statement.release();
    }
  }

  /**
   * No extra converter classes are declared for this DAO, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
