/*
 * Stores and reads device action rows in tbl_dev_actions, filtered by device and user,
 * implementing DevActionStore on a Room database. Delete and insert run as writes inside a
 * transaction, while the list query runs read-only. Null arguments are bound as SQL NULL, and
 * result columns are mapped back by name into new EntityDevActions objects.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDevActions;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Table access for tbl_dev_actions. Every call runs blocking through DBUtil.performBlocking and
 * opens and closes its own statement.
 */
public final class RoomDevActionStore implements DevActionStore {
  private final RoomDatabase __db;

  private final EntityInsertAdapter __insertAdapterOfEntityDevActions;

  public RoomDevActionStore(RoomDatabase __db) {
    this.__db = __db;
    // Built once so that every insert reuses the same SQL and binding logic, binding the entity's
    // four fields in column order.
    this.__insertAdapterOfEntityDevActions = new EntityInsertAdapter<EntityDevActions>() {

      @Override
      protected String createQuery() {
      // OR REPLACE overwrites a row whose key already exists, and nullif turns an id of 0 into
      // NULL, which for an integer primary key makes SQLite assign a fresh id.
      return "INSERT OR REPLACE INTO `tbl_dev_actions` (`id`,`str_actions`,`device_id`,`user_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, EntityDevActions value) {
        stmt.bindLong(1, value.getId());
        if (value.getStrActions() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getStrActions());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getDeviceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getUserId());
        }
      }
    };
  }

  @Override
  public void deleteAll(final String deviceID, final String userID) {
    // The arguments false and true request a writable connection inside a transaction, so the
    // delete commits or rolls back as one unit.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "delete from tbl_dev_actions where device_id = ? and user_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and device_id = NULL is never true in SQL, so a null id
        // deletes no rows and, in getAllActions, returns an empty list.
        if (deviceID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceID);
        }
        _argIndex = 2;
        if (userID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userID);
        }
        _stmt.step();
        return null;
      } finally {
        // Closed in finally so the prepared statement is released even if binding or stepping
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final EntityDevActions t) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEntityDevActions.insert(_connection, t);
      return null;
    });
  }

  @Override
  public List<EntityDevActions> getAllActions(final String deviceID, final String userID, final int limit) {
    // The arguments true and false request a read-only connection without a transaction, since
    // nothing is written.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Rows come back highest id first; with limit 3 and ids 1 to 5 the list is 5, 4, 3. SQLite
      // treats a negative LIMIT as no limit.
      final String _sql = "select * from tbl_dev_actions where device_id = ? and user_id = ? ORDER BY id desc LIMIT ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deviceID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceID);
        }
        _argIndex = 2;
        if (userID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userID);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, limit);
        // Columns are resolved by name once, before the loop, and a missing column throws instead
        // of reading the wrong index.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfStrActions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_actions");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final List<EntityDevActions> _result = new ArrayList<EntityDevActions>();
        // Each step moves to the next row and returns false when none remain, so a query with no
        // matching rows returns an empty, non-null list.
        while (_stmt.step()) {
          final EntityDevActions _item;
          _item = new EntityDevActions();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpStrActions;
          // NULL text columns become null fields rather than being read with getText.
          if (_stmt.isNull(_columnIndexOfStrActions)) {
            _tmpStrActions = null;
          } else {
            _tmpStrActions = _stmt.getText(_columnIndexOfStrActions);
          }
          _item.setStrActions(_tmpStrActions);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _item.setDeviceId(_tmpDeviceId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * No type converters are needed because every column maps to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
