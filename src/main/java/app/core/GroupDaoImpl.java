/*
 * Maps GroupInfo objects to rows of tbl_group and back for Room. The constructor builds three
 * adapters once: the insert, delete-by-id and update statements with their binding code. The
 * remaining methods prepare their own SQL on each call. Every method runs through
 * DBUtil.performBlocking on the shared database, writes as writable transactions and reads as
 * read-only, and each prepared statement is closed in a finally block. Null text arguments are
 * bound as SQL NULL, so filters like group_id = ? then match no row.
 */
package app.core;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupDaoImpl implements GroupDao {
  /**
   * Database shared by every method; each call receives a connection from it through
   * performBlocking.
   */
  private final RoomDatabase db;

  /**
   * Built once and reused by both insert and insertAll.
   */
  private final EntityInsertAdapter __insertionAdapterOfGroupInfo;

  private final EntityDeleteOrUpdateAdapter __deleteAdapterOfGroupInfo;

  private final EntityDeleteOrUpdateAdapter __updateAdapterOfGroupInfo;

  public GroupDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfGroupInfo = new EntityInsertAdapter<GroupInfo>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE removes any row that conflicts on a unique key before inserting.
        // nullif(?, 0) binds NULL instead of an id of 0, so a GroupInfo with id 0 is not stored
        // under the literal key 0.
        return "INSERT OR REPLACE INTO `tbl_group` (`id`,`group_id`,`group_name`,`user_id`,`is_fahrenheit`,`image_id`,`created_at`,`request_status`,`zone_devices_count`,`group_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement __stmt, GroupInfo value) {
        // Parameter positions follow the column list in the query, 1 for id through 10 for
        // group_type. Reordering either side means changing both.
        __stmt.bindLong(1, (long) value.getId());
        if (value.getGroupId() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindText(2, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindText(3, value.getGroupName());
        }
        if (value.getUserId() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindText(4, value.getUserId());
        }
        // Primitive numeric fields are widened to long and have no null case, unlike the text
        // fields.
        __stmt.bindLong(5, (long) value.getIsFahrenheit());
        __stmt.bindLong(6, (long) value.getImageId());
        __stmt.bindLong(7, value.getCreatedAt());
        __stmt.bindLong(8, (long) value.getRequestStatus());
        __stmt.bindLong(9, (long) value.getZoneDevicesCount());
        if (value.getGroupType() == null) {
          __stmt.bindNull(10);
        } else {
          __stmt.bindText(10, value.getGroupType());
        }
      }
    };
    this.__deleteAdapterOfGroupInfo = new EntityDeleteOrUpdateAdapter<GroupInfo>() {
      @Override
      protected String createQuery() {
        // Matches only on the id column, so the other fields of the entity passed in play no part.
        return "DELETE FROM `tbl_group` WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement __stmt, GroupInfo value) {
        __stmt.bindLong(1, (long) value.getId());
      }
    };
    this.__updateAdapterOfGroupInfo = new EntityDeleteOrUpdateAdapter<GroupInfo>() {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT undoes just this statement on a constraint violation and throws. The
        // WHERE clause reuses the entity's id, so the row is found by that id and the id is
        // written back unchanged.
        return "UPDATE OR ABORT `tbl_group` SET `id` = ?,`group_id` = ?,`group_name` = ?,`user_id` = ?,`is_fahrenheit` = ?,`image_id` = ?,`created_at` = ?,`request_status` = ?,`zone_devices_count` = ?,`group_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement __stmt, GroupInfo value) {
        __stmt.bindLong(1, (long) value.getId());
        if (value.getGroupId() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindText(2, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindText(3, value.getGroupName());
        }
        if (value.getUserId() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindText(4, value.getUserId());
        }
        __stmt.bindLong(5, (long) value.getIsFahrenheit());
        __stmt.bindLong(6, (long) value.getImageId());
        __stmt.bindLong(7, value.getCreatedAt());
        __stmt.bindLong(8, (long) value.getRequestStatus());
        __stmt.bindLong(9, (long) value.getZoneDevicesCount());
        if (value.getGroupType() == null) {
          __stmt.bindNull(10);
        } else {
          __stmt.bindText(10, value.getGroupType());
        }
        // Parameter 11 feeds the WHERE clause; an entity whose id has no row updates nothing.
        __stmt.bindLong(11, (long) value.getId());
      }
    };
  }

  /**
   * No type converters are listed because every column is bound and read as plain text or integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int deleteAll() {
    // Passing false, true runs the block on a writable connection inside a transaction; the read
    // methods below pass true, false.
    return (int) DBUtil.performBlocking(db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM tbl_group";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // Returns how many rows this DELETE removed, for example 4 when four groups were stored
        // and 0 on an empty table.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteGroup(final GroupInfo groups) {
    return (int) DBUtil.performBlocking(db, false, true, (_connection) -> {
      // The adapter reports the rows it removed, which is 0 when no row has the entity's id.
      int _result = __deleteAdapterOfGroupInfo.handle(_connection, groups);
      return _result;
    });
  }

  @Override
  public int deleteGroupViaId(final String groupId) {
    return (int) DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Matches on group_id, not on the id column the delete adapter uses, and removes every row
      // that shares that group_id.
      final String _sql = "DELETE FROM tbl_group where group_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null groupId turns the filter into group_id = NULL, which SQL never treats as true, so
        // nothing is deleted and 0 is returned.
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteViaRequestStatus(final String userId) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Only this user's rows whose request_status is 1 are removed; rows with other statuses
      // stay, and no count is returned.
      final String _sql = "delete from tbl_group where user_id = ? and request_status = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<String> getAllGroupName(final String userId) {
    // The list has one entry per group row of the user, duplicates included and in no guaranteed
    // order.
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final String _sql = "select group_name from tbl_group where user_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // A NULL group_name yields a null list element rather than being skipped.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public GroupInfo getGroupEntity(final String groupId) {
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final String _sql = "select * from tbl_group where group_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        // Column positions are looked up by name because select * leaves their order to the table
        // definition; a missing column throws.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _cursorIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_name");
        final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _cursorIndexOfIsFahrenheit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_fahrenheit");
        final int _cursorIndexOfImageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_id");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _cursorIndexOfRequestStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "request_status");
        final int _cursorIndexOfZoneDevicesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zone_devices_count");
        final int _cursorIndexOfGroupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_type");
        final GroupInfo _result;
        // Only the first matching row is read. With no match the result is null, and with several
        // matches which one comes first is unspecified.
        if (_stmt.step()) {
          _result = new GroupInfo();
          // Integer columns are narrowed from long to int, so stored values beyond the int range
          // wrap.
          _result.setId((int) (_stmt.getLong(_cursorIndexOfId)));
          if (_stmt.isNull(_cursorIndexOfGroupId)) {
            _result.setGroupId(null);
          } else {
            _result.setGroupId(_stmt.getText(_cursorIndexOfGroupId));
          }
          if (_stmt.isNull(_cursorIndexOfGroupName)) {
            _result.setGroupName(null);
          } else {
            _result.setGroupName(_stmt.getText(_cursorIndexOfGroupName));
          }
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _result.setUserId(null);
          } else {
            _result.setUserId(_stmt.getText(_cursorIndexOfUserId));
          }
          _result.setIsFahrenheit((int) (_stmt.getLong(_cursorIndexOfIsFahrenheit)));
          _result.setImageId((int) (_stmt.getLong(_cursorIndexOfImageId)));
          _result.setCreatedAt(_stmt.getLong(_cursorIndexOfCreatedAt));
          _result.setRequestStatus((int) (_stmt.getLong(_cursorIndexOfRequestStatus)));
          _result.setZoneDevicesCount((int) (_stmt.getLong(_cursorIndexOfZoneDevicesCount)));
          if (_stmt.isNull(_cursorIndexOfGroupType)) {
            _result.setGroupType(null);
          } else {
            _result.setGroupType(_stmt.getText(_cursorIndexOfGroupType));
          }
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
  public List<GroupInfo> getGroupsByUserId(final String userId) {
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      // Same row mapping as getGroupEntity, applied to every row with the oldest created_at first.
      // The list is empty when the user has no groups or userId is null.
      final String _sql = "select * from tbl_group where user_id = ? order by created_at ASC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _cursorIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_name");
        final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _cursorIndexOfIsFahrenheit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_fahrenheit");
        final int _cursorIndexOfImageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_id");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _cursorIndexOfRequestStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "request_status");
        final int _cursorIndexOfZoneDevicesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zone_devices_count");
        final int _cursorIndexOfGroupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_type");
        final List<GroupInfo> _result = new ArrayList<GroupInfo>();
        while (_stmt.step()) {
          final GroupInfo _item;
          _item = new GroupInfo();
          _item.setId((int) (_stmt.getLong(_cursorIndexOfId)));
          if (_stmt.isNull(_cursorIndexOfGroupId)) {
            _item.setGroupId(null);
          } else {
            _item.setGroupId(_stmt.getText(_cursorIndexOfGroupId));
          }
          if (_stmt.isNull(_cursorIndexOfGroupName)) {
            _item.setGroupName(null);
          } else {
            _item.setGroupName(_stmt.getText(_cursorIndexOfGroupName));
          }
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _item.setUserId(null);
          } else {
            _item.setUserId(_stmt.getText(_cursorIndexOfUserId));
          }
          _item.setIsFahrenheit((int) (_stmt.getLong(_cursorIndexOfIsFahrenheit)));
          _item.setImageId((int) (_stmt.getLong(_cursorIndexOfImageId)));
          _item.setCreatedAt(_stmt.getLong(_cursorIndexOfCreatedAt));
          _item.setRequestStatus((int) (_stmt.getLong(_cursorIndexOfRequestStatus)));
          _item.setZoneDevicesCount((int) (_stmt.getLong(_cursorIndexOfZoneDevicesCount)));
          if (_stmt.isNull(_cursorIndexOfGroupType)) {
            _item.setGroupType(null);
          } else {
            _item.setGroupType(_stmt.getText(_cursorIndexOfGroupType));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getTotalGroups(final String userId) {
    return (int) DBUtil.performBlocking(db, true, false, (_connection) -> {
      // COUNT(id) counts rows with a non-null id. An aggregate always yields one row, so the 0
      // branch only covers a step that returns false.
      final String _sql = "select COUNT(id) from tbl_group where user_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final GroupInfo groups) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // The OR REPLACE in the adapter's SQL makes this an upsert, with an id of 0 written as NULL.
      __insertionAdapterOfGroupInfo.insert(_connection, groups);
      return null;
    });
  }

  @Override
  public void insertAll(final List<GroupInfo> groups) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Every element goes through the same upsert inside one transaction.
      __insertionAdapterOfGroupInfo.insert(_connection, groups);
      return null;
    });
  }

  @Override
  public void setRequestStatus(final int status, final String user_id) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Sets the status on every group of the user at once; with a null user_id no row matches.
      final String _sql = "update tbl_group set request_status = ? where user_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, (long) status);
        _argIndex = 2;
        if (user_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, user_id);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateDecrementOfGroupDeviceCount(final String groupId, final int count) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // All SET expressions read the row's old zone_devices_count, so the three CASE tests agree.
      // Example: count 3 with 5 stored gives 2 and leaves is_fahrenheit and group_type alone.
      // Count 5 with 3 stored gives 0, is_fahrenheit -1 and group_type 'N/A'. Count 3 with 3
      // stored also resets, since 0 <= 0.
      final String _sql = "UPDATE tbl_group SET zone_devices_count = CASE WHEN zone_devices_count - ? <= 0 THEN 0 ELSE zone_devices_count - ? END, is_fahrenheit = CASE WHEN zone_devices_count - ? <= 0 THEN -1 ELSE is_fahrenheit END, group_type = CASE WHEN zone_devices_count - ? <= 0 THEN 'N/A' ELSE group_type END  WHERE group_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Each ? in the CASE expressions is its own parameter, so count is bound four times at
        // positions 1 to 4, with group_id at 5.
        _stmt.bindLong(_argIndex, (long) count);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, (long) count);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, (long) count);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, (long) count);
        _argIndex = 5;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateGroup(final GroupInfo device) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Overwrites all columns of the row whose id matches device; unlike deleteGroup, the number
      // of changed rows is discarded.
      __updateAdapterOfGroupInfo.handle(_connection, device);
      return null;
    });
  }

  @Override
  public void updateGroupViaGroupID(final int isFahrenheit, final String groupId,
      final String groupType) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Sets both fields on every row with this group_id. A null groupType is stored as NULL,
      // while a null groupId matches nothing.
      final String _sql = "update tbl_group SET is_fahrenheit = ?, group_type = ?   where group_id = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, (long) isFahrenheit);
        _argIndex = 2;
        if (groupType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupType);
        }
        _argIndex = 3;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateIncrementOfGroupDeviceCount(final String groupId, final int count) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Adds count with no bounds check, so a negative count lowers the total without the clamp at
      // 0 that updateDecrementOfGroupDeviceCount applies.
      final String _sql = "update tbl_group SET zone_devices_count = zone_devices_count + ?  where group_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, (long) count);
        _argIndex = 2;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }
}
