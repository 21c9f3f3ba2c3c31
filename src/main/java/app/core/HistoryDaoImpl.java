/*
 * Stores and reads rows of the tbl_history_new table through Room, looked up mostly by device id
 * and time-zone name. Writes go through one shared insert adapter that replaces any row with a
 * conflicting key, and deletes and most reads block the calling thread until done, while
 * getHistory wraps the same query in an RxJava Single that runs only when subscribed. Each read
 * binds its parameters by position, resolves column indexes by name once, then steps the statement
 * and copies each row into a new HistoryEntity. Every prepared statement is closed in a finally
 * block, whether or not binding or stepping throws.
 */
package app.core;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HistoryDaoImpl implements HistoryDao {
  /**
   * The database every operation runs against; it is set once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by insert and insertAll; it pairs the INSERT
   * statement with the mapping of entity fields to its placeholders.
   */
  private final EntityInsertAdapter<HistoryEntity> __insertAdapterOfHistoryEntity;

  public HistoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHistoryEntity = new EntityInsertAdapter<HistoryEntity>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a row that hits a primary-key or unique conflict delete the
        // existing row and take its place instead of failing. The column order here fixes
        // placeholder indexes 1 to 7, which bind must follow exactly.
        return "INSERT OR REPLACE INTO `tbl_history_new` (`id`,`device_id`,`device_local_id`,`time_stamp`,`time_zone_name`,`action_json`,`previous_sync_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final HistoryEntity entity) {
        // Placeholder indexes are 1-based. A null id is bound as SQL NULL rather than unboxed,
        // which would throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        // These long columns are bound with no null branch, and the read methods read them as
        // primitive longs with no isNull check, so a stored NULL would come back as 0.
        statement.bindLong(3, entity.getDeviceLocalId());
        statement.bindLong(4, entity.getTimeStamp());
        if (entity.getTimeZoneName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTimeZoneName());
        }
        if (entity.getActionJson() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getActionJson());
        }
        statement.bindLong(7, entity.getPreviousSyncAt());
      }
    };
  }

  /**
   * No type converters are needed because every column maps directly to a Long, long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final HistoryEntity profileEntity) {
    // The flags ask for a writable connection inside a transaction; the lambda returns null only
    // because the block must produce a value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfHistoryEntity.insert(_connection, profileEntity);
      return null;
    });
  }

  @Override
  public void insertAll(final List<HistoryEntity> profileEntity) {
    // The whole list is written inside one transaction, so an exception partway through rolls back
    // the rows already written by this call; an empty list writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfHistoryEntity.insert(_connection, profileEntity);
      return null;
    });
  }

  @Override
  public void deleteLatestRecord(final String deviceId, final String tz, final long timestamp) {
    // Deletes every row for the device and zone whose time_stamp is at or after the given value:
    // with rows at 100, 200 and 300 and timestamp 200, the rows at 200 and 300 go. A null deviceId
    // or tz binds NULL, and in SQL `= NULL` never matches, so nothing is deleted.
    final String _sql = "DELETE FROM tbl_history_new WHERE (device_id = ? AND time_zone_name =?) and time_stamp >= ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        _argIndex = 2;
        if (tz == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tz);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timestamp);
        // For a DELETE, one step runs the whole statement and yields no rows, so its return value
        // is ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteSpecificRecord(final String deviceId, final String tz, final long timestamp) {
    // Mirror of deleteLatestRecord with <=: with rows at 100, 200 and 300 and timestamp 200, the
    // rows at 100 and 200 go. Both bounds include the equal timestamp, so calling the two with the
    // same value clears every row for that device and zone.
    final String _sql = "DELETE FROM tbl_history_new WHERE (device_id = ? AND time_zone_name =?) and time_stamp <= ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        _argIndex = 2;
        if (tz == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tz);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timestamp);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll(final String deviceId) {
    // Removes the device's rows in every time zone, since no zone is bound; a null deviceId
    // matches nothing.
    final String _sql = "Delete from tbl_history_new where device_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single getHistory(final String deviceId, final String tz, final int limit) {
    // DISTINCT compares whole rows. There is no ORDER BY, so row order is whatever SQLite returns.
    // A limit of 0 yields an empty list, and SQLite treats a negative limit as no limit.
    final String _sql = "SELECT DISTINCT * FROM tbl_history_new WHERE device_id = ? AND time_zone_name =? LIMIT ?";
    // The flags ask for a read-only connection outside a transaction; the query runs when the
    // Single is subscribed, again on each subscription, and emits the list, which is never null.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        _argIndex = 2;
        if (tz == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tz);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, limit);
        // Indexes are looked up by name before the first step, and getColumnIndexOrThrow throws
        // when a column is absent, so a schema mismatch fails loudly instead of mapping the wrong
        // column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
        final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_stamp");
        final int _columnIndexOfTimeZoneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_name");
        final int _columnIndexOfActionJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_json");
        final int _columnIndexOfPreviousSyncAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previous_sync_at");
        final List<HistoryEntity> _result = new ArrayList<HistoryEntity>();
        // Each step moves to the next row and returns false once the rows run out, leaving an
        // empty list when nothing matched.
        while (_stmt.step()) {
          final HistoryEntity _item;
          _item = new HistoryEntity();
          final Long _tmpId;
          // Checking isNull first keeps a NULL id as a null Long instead of the 0 that getLong
          // would give.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _item.setDeviceId(_tmpDeviceId);
          final long _tmpDeviceLocalId;
          _tmpDeviceLocalId = _stmt.getLong(_columnIndexOfDeviceLocalId);
          _item.setDeviceLocalId(_tmpDeviceLocalId);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _item.setTimeStamp(_tmpTimeStamp);
          final String _tmpTimeZoneName;
          if (_stmt.isNull(_columnIndexOfTimeZoneName)) {
            _tmpTimeZoneName = null;
          } else {
            _tmpTimeZoneName = _stmt.getText(_columnIndexOfTimeZoneName);
          }
          _item.setTimeZoneName(_tmpTimeZoneName);
          final String _tmpActionJson;
          if (_stmt.isNull(_columnIndexOfActionJson)) {
            _tmpActionJson = null;
          } else {
            _tmpActionJson = _stmt.getText(_columnIndexOfActionJson);
          }
          _item.setActionJson(_tmpActionJson);
          final long _tmpPreviousSyncAt;
          _tmpPreviousSyncAt = _stmt.getLong(_columnIndexOfPreviousSyncAt);
          _item.setPreviousSyncAt(_tmpPreviousSyncAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<HistoryEntity> getHistoryWithNewStyle(final String deviceId, final String tz,
      final int limit) {
    final String _sql = "SELECT DISTINCT * FROM tbl_history_new WHERE device_id = ? AND time_zone_name =? LIMIT ?";
    // Same query and row mapping as getHistory, but it runs right away and blocks until the list
    // is built; Room refuses this on the main thread unless the database allows main-thread
    // queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        _argIndex = 2;
        if (tz == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tz);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
        final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_stamp");
        final int _columnIndexOfTimeZoneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_name");
        final int _columnIndexOfActionJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_json");
        final int _columnIndexOfPreviousSyncAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previous_sync_at");
        final List<HistoryEntity> _result = new ArrayList<HistoryEntity>();
        while (_stmt.step()) {
          final HistoryEntity _item;
          _item = new HistoryEntity();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _item.setDeviceId(_tmpDeviceId);
          final long _tmpDeviceLocalId;
          _tmpDeviceLocalId = _stmt.getLong(_columnIndexOfDeviceLocalId);
          _item.setDeviceLocalId(_tmpDeviceLocalId);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _item.setTimeStamp(_tmpTimeStamp);
          final String _tmpTimeZoneName;
          if (_stmt.isNull(_columnIndexOfTimeZoneName)) {
            _tmpTimeZoneName = null;
          } else {
            _tmpTimeZoneName = _stmt.getText(_columnIndexOfTimeZoneName);
          }
          _item.setTimeZoneName(_tmpTimeZoneName);
          final String _tmpActionJson;
          if (_stmt.isNull(_columnIndexOfActionJson)) {
            _tmpActionJson = null;
          } else {
            _tmpActionJson = _stmt.getText(_columnIndexOfActionJson);
          }
          _item.setActionJson(_tmpActionJson);
          final long _tmpPreviousSyncAt;
          _tmpPreviousSyncAt = _stmt.getLong(_columnIndexOfPreviousSyncAt);
          _item.setPreviousSyncAt(_tmpPreviousSyncAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public HistoryEntity getLatestHistoryModal(final String deviceId, final String tz,
      final int limit) {
    // Sorting by time_stamp descending puts the newest row first: for stamps 100, 300 and 200 the
    // row at 300 is returned. Only the first row is read even when limit is above 1, and a limit
    // of 0 yields no row.
    final String _sql = "SELECT * FROM tbl_history_new WHERE device_id = ? AND time_zone_name =? ORDER BY time_stamp DESC LIMIT ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        _argIndex = 2;
        if (tz == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tz);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
        final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_stamp");
        final int _columnIndexOfTimeZoneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_name");
        final int _columnIndexOfActionJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_json");
        final int _columnIndexOfPreviousSyncAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previous_sync_at");
        final HistoryEntity _result;
        // A single step reads at most one row; when nothing matches, the method returns null
        // rather than an empty entity.
        if (_stmt.step()) {
          _result = new HistoryEntity();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _result.setDeviceId(_tmpDeviceId);
          final long _tmpDeviceLocalId;
          _tmpDeviceLocalId = _stmt.getLong(_columnIndexOfDeviceLocalId);
          _result.setDeviceLocalId(_tmpDeviceLocalId);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _result.setTimeStamp(_tmpTimeStamp);
          final String _tmpTimeZoneName;
          if (_stmt.isNull(_columnIndexOfTimeZoneName)) {
            _tmpTimeZoneName = null;
          } else {
            _tmpTimeZoneName = _stmt.getText(_columnIndexOfTimeZoneName);
          }
          _result.setTimeZoneName(_tmpTimeZoneName);
          final String _tmpActionJson;
          if (_stmt.isNull(_columnIndexOfActionJson)) {
            _tmpActionJson = null;
          } else {
            _tmpActionJson = _stmt.getText(_columnIndexOfActionJson);
          }
          _result.setActionJson(_tmpActionJson);
          final long _tmpPreviousSyncAt;
          _tmpPreviousSyncAt = _stmt.getLong(_columnIndexOfPreviousSyncAt);
          _result.setPreviousSyncAt(_tmpPreviousSyncAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Long> getTotalHistoryRecords(final String deviceId, final String tz) {
    // Returns only the time stamps, newest first, so the list size is the record count for that
    // device and zone: rows at 100, 300 and 200 give [300, 200, 100].
    final String _sql = "SELECT time_stamp FROM tbl_history_new WHERE device_id = ? AND time_zone_name =? ORDER BY time_stamp DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        _argIndex = 2;
        if (tz == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tz);
        }
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item;
          // Index 0 is the only selected column, time_stamp; a NULL there is added as a null
          // element rather than skipped.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getLong(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
