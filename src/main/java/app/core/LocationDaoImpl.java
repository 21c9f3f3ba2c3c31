/*
 * Maps rows of tbl_location to and from EntityLocation through Room's connection and statement
 * API, implementing LocationDao. The constructor builds three adapters once, each pairing fixed
 * SQL with a bind routine. insert, insertAll, deleteLocation and updateLocation(EntityLocation)
 * hand the entity to one of these adapters; every other method prepares its own SQL, binds
 * arguments by 1-based index, steps the statement and closes it in a finally block. The four
 * full-row reads repeat one column-to-setter mapping and the adapters repeat one
 * getter-to-placeholder order, so a new column must be added to every copy.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes tbl_location rows as EntityLocation objects through Room. Every method blocks
 * the calling thread until SQLite finishes. Writes run inside a transaction, and reads run
 * read-only without one.
 */
public final class LocationDaoImpl implements LocationDao {
  /**
   * Database handle given to every DBUtil.performBlocking call. The adapters never touch it; each
   * of their calls receives the connection that performBlocking opens.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter shared by insert and insertAll, so a single entity and a list go through
   * identical column order, id handling and conflict rule.
   */
  private final EntityInsertAdapter<EntityLocation> __insertAdapterOfEntityLocation;

  /**
   * Delete adapter used only by deleteLocation. It keys on the entity's id alone, so every other
   * field of the entity passed in has no effect on which row goes.
   */
  private final EntityDeleteOrUpdateAdapter<EntityLocation> __deleteAdapterOfEntityLocation;

  /**
   * Rewrites all columns of the row matched by id; used by updateLocation(EntityLocation).
   */
  private final EntityDeleteOrUpdateAdapter<EntityLocation> __updateAdapterOfEntityLocation;

  /**
   * Builds all three adapters eagerly in the constructor. Their bind routines read only the entity
   * they are given, so creating them needs no open connection and no query runs here.
   */
  public LocationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies two pieces: createQuery gives the SQL text and bind fills
    // its 31 placeholders from one entity. Both must agree on column order.
    this.__insertAdapterOfEntityLocation = new EntityInsertAdapter<EntityLocation>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder 1 is wrapped in nullif(?, 0), so an entity whose id is still 0 inserts NULL
        // as its id instead of 0. A nonzero id that collides with an existing row makes OR REPLACE
        // drop that row and write this one in its place. The column list order here is the
        // contract every bind index below follows.
        return "INSERT OR REPLACE INTO `tbl_location` (`id`,`entering_mode`,`entering_temp`,`entering_fan`,`entering_swing`,`entering_internal_swing`,`entering_light`,`entering_power`,`entering_comfy`,`entering_comfy_rule_type`,`leaving_comfy_rule_type`,`entering_comfy_template_id`,`leaving_comfy_template_id`,`last_action_stat`,`leaving_temp`,`leaving_mode`,`leaving_fan`,`leaving_swing`,`leaving_internal_swing`,`leaving_light`,`leaving_power`,`leaving_comfy`,`device_local_id`,`loc_distance`,`loc_lat`,`loc_lng`,`device_id`,`user_id`,`is_loc_enabled_for_this_device`,`leaving_fan_speed_percentage`,`entering_fan_speed_percentage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 31 in the exact order of the column list in createQuery; an index
      // off by one would write a value into its neighbour's column without any error.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EntityLocation entity) {
        // The raw id is bound even when it is 0; the SQL's nullif, not this code, turns 0 into
        // NULL. Example: id 0 becomes NULL, id 17 stays 17 and replaces row 17 if it exists.
        statement.bindLong(1, entity.getId());
        // Nullable text fields bind SQL NULL explicitly when the getter returns null instead of
        // passing null to bindText. Every text field below, through user_id at 28, repeats this
        // branch.
        if (entity.getEnteringMode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEnteringMode());
        }
        // Numeric fields have no null branch and go straight to bindLong, so each numeric column
        // always receives a number from the entity.
        statement.bindLong(3, entity.getEnteringTemp());
        if (entity.getEnteringFan() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEnteringFan());
        }
        if (entity.getEnteringSwing() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEnteringSwing());
        }
        if (entity.getEnteringInternalSwing() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEnteringInternalSwing());
        }
        if (entity.getEnteringLight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEnteringLight());
        }
        // Indexes 8 to 15 run entering_power, entering_comfy, the two rule types, the two template
        // ids, last_action_stat and leaving_temp, matching the column list one for one.
        statement.bindLong(8, entity.getEnteringPower());
        statement.bindLong(9, entity.getEnteringComfy());
        statement.bindLong(10, entity.getEnteringComfyRuleType());
        statement.bindLong(11, entity.getLeavingComfyRuleType());
        statement.bindLong(12, entity.getEnteringComfyTemplateId());
        statement.bindLong(13, entity.getLeavingComfyTemplateId());
        statement.bindLong(14, entity.getLastActionStat());
        statement.bindLong(15, entity.getLeavingTemp());
        if (entity.getLeavingMode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLeavingMode());
        }
        if (entity.getLeavingFan() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getLeavingFan());
        }
        if (entity.getLeavingSwing() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getLeavingSwing());
        }
        if (entity.getLeavingInternalSwing() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getLeavingInternalSwing());
        }
        if (entity.getLeavingLight() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getLeavingLight());
        }
        statement.bindLong(21, entity.getLeavingPower());
        statement.bindLong(22, entity.getLeavingComfy());
        // device_local_id is bound as a long; the read side also keeps it as a long, unlike the
        // int-cast numeric columns next to it.
        statement.bindLong(23, entity.getDeviceLocalId());
        // Index 24 is the loc_distance column even though the getter is getDistance; the column
        // list, not the field name, fixes this position.
        statement.bindLong(24, entity.getDistance());
        // Latitude and longitude are the only floating-point values in the row; they go in through
        // bindDouble and come back through getDouble.
        statement.bindDouble(25, entity.getLocLat());
        statement.bindDouble(26, entity.getLocLng());
        if (entity.getDeviceId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getDeviceId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getUserId());
        }
        // The flag is stored as an integer, 1 for true and 0 for false. The reads turn any nonzero
        // value back into true.
        final int _tmp = entity.isLocEnabledForThisDevice() ? 1 : 0;
        statement.bindLong(29, _tmp);
        // The two fan-speed percentages close the list at 30 and 31. No range check happens here,
        // so whatever the entity holds, such as 150 or -1, is stored unchanged.
        statement.bindLong(30, entity.getLeavingFanSpeedPercentage());
        statement.bindLong(31, entity.getEnteringFanSpeedPercentage());
      }
    };
    // Delete adapter: one statement per entity, matched by the id column only.
    this.__deleteAdapterOfEntityLocation = new EntityDeleteOrUpdateAdapter<EntityLocation>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone. An entity whose id is not in the table deletes nothing and raises
        // no error.
        return "DELETE FROM `tbl_location` WHERE `id` = ?";
      }

      // Binds a single placeholder, so a freshly built EntityLocation carrying only the right id
      // is enough to remove a row.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EntityLocation entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Its bind routine repeats the insert bind for indexes 1 to 31 and adds the WHERE id at 32, so
    // both routines must change together when a column is added or moved.
    this.__updateAdapterOfEntityLocation = new EntityDeleteOrUpdateAdapter<EntityLocation>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT cancels just this statement on a constraint violation, undoes its changes and
        // lets the error reach the caller. SET id = ? receives the same value as WHERE id = ?, so
        // the key never changes through this path. An id with no row updates zero rows silently.
        return "UPDATE OR ABORT `tbl_location` SET `id` = ?,`entering_mode` = ?,`entering_temp` = ?,`entering_fan` = ?,`entering_swing` = ?,`entering_internal_swing` = ?,`entering_light` = ?,`entering_power` = ?,`entering_comfy` = ?,`entering_comfy_rule_type` = ?,`leaving_comfy_rule_type` = ?,`entering_comfy_template_id` = ?,`leaving_comfy_template_id` = ?,`last_action_stat` = ?,`leaving_temp` = ?,`leaving_mode` = ?,`leaving_fan` = ?,`leaving_swing` = ?,`leaving_internal_swing` = ?,`leaving_light` = ?,`leaving_power` = ?,`leaving_comfy` = ?,`device_local_id` = ?,`loc_distance` = ?,`loc_lat` = ?,`loc_lng` = ?,`device_id` = ?,`user_id` = ?,`is_loc_enabled_for_this_device` = ?,`leaving_fan_speed_percentage` = ?,`entering_fan_speed_percentage` = ? WHERE `id` = ?";
      }

      // Unlike the insert bind, id at 1 is bound plainly with no nullif, so an entity still
      // holding id 0 targets only a row stored with id 0.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EntityLocation entity) {
        // Indexes 1 to 31 follow the SET list in the same order as the insert columns; only index
        // 32 below is new.
        statement.bindLong(1, entity.getId());
        if (entity.getEnteringMode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEnteringMode());
        }
        statement.bindLong(3, entity.getEnteringTemp());
        if (entity.getEnteringFan() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEnteringFan());
        }
        if (entity.getEnteringSwing() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEnteringSwing());
        }
        if (entity.getEnteringInternalSwing() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEnteringInternalSwing());
        }
        if (entity.getEnteringLight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEnteringLight());
        }
        statement.bindLong(8, entity.getEnteringPower());
        statement.bindLong(9, entity.getEnteringComfy());
        statement.bindLong(10, entity.getEnteringComfyRuleType());
        statement.bindLong(11, entity.getLeavingComfyRuleType());
        statement.bindLong(12, entity.getEnteringComfyTemplateId());
        statement.bindLong(13, entity.getLeavingComfyTemplateId());
        statement.bindLong(14, entity.getLastActionStat());
        statement.bindLong(15, entity.getLeavingTemp());
        if (entity.getLeavingMode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLeavingMode());
        }
        if (entity.getLeavingFan() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getLeavingFan());
        }
        if (entity.getLeavingSwing() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getLeavingSwing());
        }
        if (entity.getLeavingInternalSwing() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getLeavingInternalSwing());
        }
        if (entity.getLeavingLight() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getLeavingLight());
        }
        statement.bindLong(21, entity.getLeavingPower());
        statement.bindLong(22, entity.getLeavingComfy());
        statement.bindLong(23, entity.getDeviceLocalId());
        statement.bindLong(24, entity.getDistance());
        statement.bindDouble(25, entity.getLocLat());
        statement.bindDouble(26, entity.getLocLng());
        if (entity.getDeviceId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getDeviceId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getUserId());
        }
        final int _tmp = entity.isLocEnabledForThisDevice() ? 1 : 0;
        statement.bindLong(29, _tmp);
        statement.bindLong(30, entity.getLeavingFanSpeedPercentage());
        statement.bindLong(31, entity.getEnteringFanSpeedPercentage());
        // Placeholder 32 is the WHERE id. It reads getId again, so the row rewritten is the one
        // whose id the entity already carries.
        statement.bindLong(32, entity.getId());
      }
    };
  }

  /**
   * Returns an empty list: every field maps directly to a long, double or text binding, and none
   * needs a type converter class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes every row whose device_id equals the argument, whatever user owns it. Because SQL's =
   * is never true against NULL, a null argument deletes nothing.
   */
  @Override
  public void deleteAll(@NonNull final String currentDeviceId) {
    // The lambda returns null only because performBlocking expects a result; the number of deleted
    // rows is not reported to the caller.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The SQL text is prepared afresh on each call and closed before returning, so no statement
      // is kept between calls.
      final String _sql = "Delete from tbl_location where device_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // @NonNull is not enforced at runtime, so this branch still decides what gets bound. With
        // NULL bound, the WHERE clause cannot match any row.
        if (currentDeviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentDeviceId);
        }
        // A DELETE yields no result rows, so a single step runs it to completion.
        _stmt.step();
      } finally {
        // Closing in finally releases the prepared statement even when binding or step throws.
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Deletes every row whose device_local_id equals the argument. The int widens to long for
   * binding, so a value such as -1 matches rows stored as -1.
   */
  @Override
  public void deleteAllViaLocalId(final int deviceLocaId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "Delete from tbl_location where device_local_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deviceLocaId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Deletes all rows of the given user across every device. A null userId matches no row, since
   * user_id = NULL is never true.
   */
  @Override
  public void deleteAllViaUserId(@NonNull final String userId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "Delete from tbl_location where user_id = ?";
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

  /**
   * Removes the row whose id equals the entity's id, using the delete adapter built in the
   * constructor.
   */
  @Override
  public void deleteLocation(@NonNull final EntityLocation locationEntity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle reports how many rows it removed, but the lambda returns null, so the count is
      // dropped and a missing row goes unnoticed.
      __deleteAdapterOfEntityLocation.handle(_connection, locationEntity);
      return null;
    });
  }

  /**
   * Runs the same device_id delete as deleteAll. Passing null binds NULL and so deletes nothing,
   * not even rows whose device_id is NULL.
   */
  @Override
  public void deleteLocationViaDevId(@Nullable final String devId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM tbl_location where device_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (devId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, devId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Returns every row of one user whose stored flag equals enabled. An empty list comes back when
   * nothing matches, not null.
   */
  @Override
  @NonNull
  public List<EntityLocation> getDeviceLocationEnabled(final boolean enabled,
      @NonNull final String userId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from tbl_location where is_loc_enabled_for_this_device = ? and user_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument is encoded as 1 or 0 to match how the adapters store the flag. A row
        // holding another nonzero value, say 2, would read as true yet not match enabled = true
        // here.
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The index is reset to 2 for the second placeholder; the order of ? in the SQL fixes
        // which argument each index carries.
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // Column positions are resolved by name once, before any row is stepped, so the loop reads
        // by index. getColumnIndexOrThrow throws if select * lacks one of these names, for example
        // after a column rename.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEnteringMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_mode");
        final int _columnIndexOfEnteringTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_temp");
        final int _columnIndexOfEnteringFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_fan");
        final int _columnIndexOfEnteringSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_swing");
        final int _columnIndexOfEnteringInternalSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_internal_swing");
        final int _columnIndexOfEnteringLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_light");
        final int _columnIndexOfEnteringPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_power");
        final int _columnIndexOfEnteringComfy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_comfy");
        final int _columnIndexOfEnteringComfyRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_comfy_rule_type");
        final int _columnIndexOfLeavingComfyRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_comfy_rule_type");
        final int _columnIndexOfEnteringComfyTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_comfy_template_id");
        final int _columnIndexOfLeavingComfyTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_comfy_template_id");
        final int _columnIndexOfLastActionStat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_action_stat");
        final int _columnIndexOfLeavingTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_temp");
        final int _columnIndexOfLeavingMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_mode");
        final int _columnIndexOfLeavingFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_fan");
        final int _columnIndexOfLeavingSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_swing");
        final int _columnIndexOfLeavingInternalSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_internal_swing");
        final int _columnIndexOfLeavingLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_light");
        final int _columnIndexOfLeavingPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_power");
        final int _columnIndexOfLeavingComfy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_comfy");
        final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_distance");
        final int _columnIndexOfLocLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
        final int _columnIndexOfLocLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfLocEnabledForThisDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_loc_enabled_for_this_device");
        final int _columnIndexOfLeavingFanSpeedPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_fan_speed_percentage");
        final int _columnIndexOfEnteringFanSpeedPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_fan_speed_percentage");
        // Rows are appended in the order SQLite yields them. The query has no ORDER BY, so the
        // list order is not defined by this code.
        final List<EntityLocation> _result = new ArrayList<EntityLocation>();
        // step returns false after the last row, so when no row matches, the loop body never runs
        // and _result stays empty.
        while (_stmt.step()) {
          final EntityLocation _item;
          _item = new EntityLocation();
          final long _tmpId;
          // id is read with getLong and kept as a long, the same width the adapters bind it with.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpEnteringMode;
          // isNull is checked before getText so a NULL column becomes a Java null explicitly
          // instead of going through getText.
          if (_stmt.isNull(_columnIndexOfEnteringMode)) {
            _tmpEnteringMode = null;
          } else {
            _tmpEnteringMode = _stmt.getText(_columnIndexOfEnteringMode);
          }
          _item.setEnteringMode(_tmpEnteringMode);
          final int _tmpEnteringTemp;
          // Integer columns are read as long and narrowed with an (int) cast, which keeps only the
          // low 32 bits: a stored 4294967297 would come back as 1.
          _tmpEnteringTemp = (int) (_stmt.getLong(_columnIndexOfEnteringTemp));
          _item.setEnteringTemp(_tmpEnteringTemp);
          final String _tmpEnteringFan;
          if (_stmt.isNull(_columnIndexOfEnteringFan)) {
            _tmpEnteringFan = null;
          } else {
            _tmpEnteringFan = _stmt.getText(_columnIndexOfEnteringFan);
          }
          _item.setEnteringFan(_tmpEnteringFan);
          final String _tmpEnteringSwing;
          if (_stmt.isNull(_columnIndexOfEnteringSwing)) {
            _tmpEnteringSwing = null;
          } else {
            _tmpEnteringSwing = _stmt.getText(_columnIndexOfEnteringSwing);
          }
          _item.setEnteringSwing(_tmpEnteringSwing);
          final String _tmpEnteringInternalSwing;
          if (_stmt.isNull(_columnIndexOfEnteringInternalSwing)) {
            _tmpEnteringInternalSwing = null;
          } else {
            _tmpEnteringInternalSwing = _stmt.getText(_columnIndexOfEnteringInternalSwing);
          }
          _item.setEnteringInternalSwing(_tmpEnteringInternalSwing);
          final String _tmpEnteringLight;
          if (_stmt.isNull(_columnIndexOfEnteringLight)) {
            _tmpEnteringLight = null;
          } else {
            _tmpEnteringLight = _stmt.getText(_columnIndexOfEnteringLight);
          }
          _item.setEnteringLight(_tmpEnteringLight);
          final int _tmpEnteringPower;
          _tmpEnteringPower = (int) (_stmt.getLong(_columnIndexOfEnteringPower));
          _item.setEnteringPower(_tmpEnteringPower);
          final int _tmpEnteringComfy;
          _tmpEnteringComfy = (int) (_stmt.getLong(_columnIndexOfEnteringComfy));
          _item.setEnteringComfy(_tmpEnteringComfy);
          final int _tmpEnteringComfyRuleType;
          _tmpEnteringComfyRuleType = (int) (_stmt.getLong(_columnIndexOfEnteringComfyRuleType));
          _item.setEnteringComfyRuleType(_tmpEnteringComfyRuleType);
          final int _tmpLeavingComfyRuleType;
          _tmpLeavingComfyRuleType = (int) (_stmt.getLong(_columnIndexOfLeavingComfyRuleType));
          _item.setLeavingComfyRuleType(_tmpLeavingComfyRuleType);
          final int _tmpEnteringComfyTemplateId;
          _tmpEnteringComfyTemplateId = (int) (_stmt.getLong(_columnIndexOfEnteringComfyTemplateId));
          _item.setEnteringComfyTemplateId(_tmpEnteringComfyTemplateId);
          final int _tmpLeavingComfyTemplateId;
          _tmpLeavingComfyTemplateId = (int) (_stmt.getLong(_columnIndexOfLeavingComfyTemplateId));
          _item.setLeavingComfyTemplateId(_tmpLeavingComfyTemplateId);
          final int _tmpLastActionStat;
          _tmpLastActionStat = (int) (_stmt.getLong(_columnIndexOfLastActionStat));
          _item.setLastActionStat(_tmpLastActionStat);
          final int _tmpLeavingTemp;
          _tmpLeavingTemp = (int) (_stmt.getLong(_columnIndexOfLeavingTemp));
          _item.setLeavingTemp(_tmpLeavingTemp);
          final String _tmpLeavingMode;
          if (_stmt.isNull(_columnIndexOfLeavingMode)) {
            _tmpLeavingMode = null;
          } else {
            _tmpLeavingMode = _stmt.getText(_columnIndexOfLeavingMode);
          }
          _item.setLeavingMode(_tmpLeavingMode);
          final String _tmpLeavingFan;
          if (_stmt.isNull(_columnIndexOfLeavingFan)) {
            _tmpLeavingFan = null;
          } else {
            _tmpLeavingFan = _stmt.getText(_columnIndexOfLeavingFan);
          }
          _item.setLeavingFan(_tmpLeavingFan);
          final String _tmpLeavingSwing;
          if (_stmt.isNull(_columnIndexOfLeavingSwing)) {
            _tmpLeavingSwing = null;
          } else {
            _tmpLeavingSwing = _stmt.getText(_columnIndexOfLeavingSwing);
          }
          _item.setLeavingSwing(_tmpLeavingSwing);
          final String _tmpLeavingInternalSwing;
          if (_stmt.isNull(_columnIndexOfLeavingInternalSwing)) {
            _tmpLeavingInternalSwing = null;
          } else {
            _tmpLeavingInternalSwing = _stmt.getText(_columnIndexOfLeavingInternalSwing);
          }
          _item.setLeavingInternalSwing(_tmpLeavingInternalSwing);
          final String _tmpLeavingLight;
          if (_stmt.isNull(_columnIndexOfLeavingLight)) {
            _tmpLeavingLight = null;
          } else {
            _tmpLeavingLight = _stmt.getText(_columnIndexOfLeavingLight);
          }
          _item.setLeavingLight(_tmpLeavingLight);
          final int _tmpLeavingPower;
          _tmpLeavingPower = (int) (_stmt.getLong(_columnIndexOfLeavingPower));
          _item.setLeavingPower(_tmpLeavingPower);
          final int _tmpLeavingComfy;
          _tmpLeavingComfy = (int) (_stmt.getLong(_columnIndexOfLeavingComfy));
          _item.setLeavingComfy(_tmpLeavingComfy);
          final long _tmpDeviceLocalId;
          // device_local_id is the one integer column passed on as a long without the int cast.
          _tmpDeviceLocalId = _stmt.getLong(_columnIndexOfDeviceLocalId);
          _item.setDeviceLocalId(_tmpDeviceLocalId);
          final int _tmpDistance;
          // loc_distance reaches setDistance after the same int narrowing as the other integer
          // columns.
          _tmpDistance = (int) (_stmt.getLong(_columnIndexOfDistance));
          _item.setDistance(_tmpDistance);
          final double _tmpLocLat;
          _tmpLocLat = _stmt.getDouble(_columnIndexOfLocLat);
          _item.setLocLat(_tmpLocLat);
          final double _tmpLocLng;
          _tmpLocLng = _stmt.getDouble(_columnIndexOfLocLng);
          _item.setLocLng(_tmpLocLng);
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
          final boolean _tmpIsLocEnabledForThisDevice;
          final int _tmp_1;
          // The flag is read as an integer and compared with 0, so 1, 2 or -1 all become true and
          // only 0 becomes false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLocEnabledForThisDevice));
          _tmpIsLocEnabledForThisDevice = _tmp_1 != 0;
          _item.setLocEnabledForThisDevice(_tmpIsLocEnabledForThisDevice);
          final int _tmpLeavingFanSpeedPercentage;
          _tmpLeavingFanSpeedPercentage = (int) (_stmt.getLong(_columnIndexOfLeavingFanSpeedPercentage));
          _item.setLeavingFanSpeedPercentage(_tmpLeavingFanSpeedPercentage);
          final int _tmpEnteringFanSpeedPercentage;
          _tmpEnteringFanSpeedPercentage = (int) (_stmt.getLong(_columnIndexOfEnteringFanSpeedPercentage));
          _item.setEnteringFanSpeedPercentage(_tmpEnteringFanSpeedPercentage);
          // Each row gets a fresh EntityLocation, so the entries in the returned list are separate
          // objects.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Looks up one row by device and user. If several rows match, only the first one SQLite yields
   * is mapped; null comes back when none match.
   */
  @Override
  @Nullable
  public EntityLocation getLocationDetail(@NonNull final String devId, @NonNull final String userId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from tbl_location where device_id = ? and user_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Both arguments bind NULL when null. Since = never matches NULL, a null devId or userId
        // always leads to a null result.
        if (devId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, devId);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // The same name-to-index lookups as the list reads. The four full-row reads each carry
        // their own copy, and all four must change together when the table does.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEnteringMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_mode");
        final int _columnIndexOfEnteringTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_temp");
        final int _columnIndexOfEnteringFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_fan");
        final int _columnIndexOfEnteringSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_swing");
        final int _columnIndexOfEnteringInternalSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_internal_swing");
        final int _columnIndexOfEnteringLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_light");
        final int _columnIndexOfEnteringPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_power");
        final int _columnIndexOfEnteringComfy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_comfy");
        final int _columnIndexOfEnteringComfyRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_comfy_rule_type");
        final int _columnIndexOfLeavingComfyRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_comfy_rule_type");
        final int _columnIndexOfEnteringComfyTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_comfy_template_id");
        final int _columnIndexOfLeavingComfyTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_comfy_template_id");
        final int _columnIndexOfLastActionStat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_action_stat");
        final int _columnIndexOfLeavingTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_temp");
        final int _columnIndexOfLeavingMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_mode");
        final int _columnIndexOfLeavingFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_fan");
        final int _columnIndexOfLeavingSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_swing");
        final int _columnIndexOfLeavingInternalSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_internal_swing");
        final int _columnIndexOfLeavingLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_light");
        final int _columnIndexOfLeavingPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_power");
        final int _columnIndexOfLeavingComfy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_comfy");
        final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_distance");
        final int _columnIndexOfLocLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
        final int _columnIndexOfLocLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfLocEnabledForThisDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_loc_enabled_for_this_device");
        final int _columnIndexOfLeavingFanSpeedPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_fan_speed_percentage");
        final int _columnIndexOfEnteringFanSpeedPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_fan_speed_percentage");
        final EntityLocation _result;
        // One step decides the outcome: true maps the current row into a new entity, false leaves
        // the result null. Any further matching rows are never stepped.
        if (_stmt.step()) {
          _result = new EntityLocation();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final String _tmpEnteringMode;
          if (_stmt.isNull(_columnIndexOfEnteringMode)) {
            _tmpEnteringMode = null;
          } else {
            _tmpEnteringMode = _stmt.getText(_columnIndexOfEnteringMode);
          }
          _result.setEnteringMode(_tmpEnteringMode);
          final int _tmpEnteringTemp;
          _tmpEnteringTemp = (int) (_stmt.getLong(_columnIndexOfEnteringTemp));
          _result.setEnteringTemp(_tmpEnteringTemp);
          final String _tmpEnteringFan;
          if (_stmt.isNull(_columnIndexOfEnteringFan)) {
            _tmpEnteringFan = null;
          } else {
            _tmpEnteringFan = _stmt.getText(_columnIndexOfEnteringFan);
          }
          _result.setEnteringFan(_tmpEnteringFan);
          final String _tmpEnteringSwing;
          if (_stmt.isNull(_columnIndexOfEnteringSwing)) {
            _tmpEnteringSwing = null;
          } else {
            _tmpEnteringSwing = _stmt.getText(_columnIndexOfEnteringSwing);
          }
          _result.setEnteringSwing(_tmpEnteringSwing);
          final String _tmpEnteringInternalSwing;
          if (_stmt.isNull(_columnIndexOfEnteringInternalSwing)) {
            _tmpEnteringInternalSwing = null;
          } else {
            _tmpEnteringInternalSwing = _stmt.getText(_columnIndexOfEnteringInternalSwing);
          }
          _result.setEnteringInternalSwing(_tmpEnteringInternalSwing);
          final String _tmpEnteringLight;
          if (_stmt.isNull(_columnIndexOfEnteringLight)) {
            _tmpEnteringLight = null;
          } else {
            _tmpEnteringLight = _stmt.getText(_columnIndexOfEnteringLight);
          }
          _result.setEnteringLight(_tmpEnteringLight);
          final int _tmpEnteringPower;
          _tmpEnteringPower = (int) (_stmt.getLong(_columnIndexOfEnteringPower));
          _result.setEnteringPower(_tmpEnteringPower);
          final int _tmpEnteringComfy;
          _tmpEnteringComfy = (int) (_stmt.getLong(_columnIndexOfEnteringComfy));
          _result.setEnteringComfy(_tmpEnteringComfy);
          final int _tmpEnteringComfyRuleType;
          _tmpEnteringComfyRuleType = (int) (_stmt.getLong(_columnIndexOfEnteringComfyRuleType));
          _result.setEnteringComfyRuleType(_tmpEnteringComfyRuleType);
          final int _tmpLeavingComfyRuleType;
          _tmpLeavingComfyRuleType = (int) (_stmt.getLong(_columnIndexOfLeavingComfyRuleType));
          _result.setLeavingComfyRuleType(_tmpLeavingComfyRuleType);
          final int _tmpEnteringComfyTemplateId;
          _tmpEnteringComfyTemplateId = (int) (_stmt.getLong(_columnIndexOfEnteringComfyTemplateId));
          _result.setEnteringComfyTemplateId(_tmpEnteringComfyTemplateId);
          final int _tmpLeavingComfyTemplateId;
          _tmpLeavingComfyTemplateId = (int) (_stmt.getLong(_columnIndexOfLeavingComfyTemplateId));
          _result.setLeavingComfyTemplateId(_tmpLeavingComfyTemplateId);
          final int _tmpLastActionStat;
          _tmpLastActionStat = (int) (_stmt.getLong(_columnIndexOfLastActionStat));
          _result.setLastActionStat(_tmpLastActionStat);
          final int _tmpLeavingTemp;
          _tmpLeavingTemp = (int) (_stmt.getLong(_columnIndexOfLeavingTemp));
          _result.setLeavingTemp(_tmpLeavingTemp);
          final String _tmpLeavingMode;
          if (_stmt.isNull(_columnIndexOfLeavingMode)) {
            _tmpLeavingMode = null;
          } else {
            _tmpLeavingMode = _stmt.getText(_columnIndexOfLeavingMode);
          }
          _result.setLeavingMode(_tmpLeavingMode);
          final String _tmpLeavingFan;
          if (_stmt.isNull(_columnIndexOfLeavingFan)) {
            _tmpLeavingFan = null;
          } else {
            _tmpLeavingFan = _stmt.getText(_columnIndexOfLeavingFan);
          }
          _result.setLeavingFan(_tmpLeavingFan);
          final String _tmpLeavingSwing;
          if (_stmt.isNull(_columnIndexOfLeavingSwing)) {
            _tmpLeavingSwing = null;
          } else {
            _tmpLeavingSwing = _stmt.getText(_columnIndexOfLeavingSwing);
          }
          _result.setLeavingSwing(_tmpLeavingSwing);
          final String _tmpLeavingInternalSwing;
          if (_stmt.isNull(_columnIndexOfLeavingInternalSwing)) {
            _tmpLeavingInternalSwing = null;
          } else {
            _tmpLeavingInternalSwing = _stmt.getText(_columnIndexOfLeavingInternalSwing);
          }
          _result.setLeavingInternalSwing(_tmpLeavingInternalSwing);
          final String _tmpLeavingLight;
          if (_stmt.isNull(_columnIndexOfLeavingLight)) {
            _tmpLeavingLight = null;
          } else {
            _tmpLeavingLight = _stmt.getText(_columnIndexOfLeavingLight);
          }
          _result.setLeavingLight(_tmpLeavingLight);
          final int _tmpLeavingPower;
          _tmpLeavingPower = (int) (_stmt.getLong(_columnIndexOfLeavingPower));
          _result.setLeavingPower(_tmpLeavingPower);
          final int _tmpLeavingComfy;
          _tmpLeavingComfy = (int) (_stmt.getLong(_columnIndexOfLeavingComfy));
          _result.setLeavingComfy(_tmpLeavingComfy);
          final long _tmpDeviceLocalId;
          _tmpDeviceLocalId = _stmt.getLong(_columnIndexOfDeviceLocalId);
          _result.setDeviceLocalId(_tmpDeviceLocalId);
          final int _tmpDistance;
          _tmpDistance = (int) (_stmt.getLong(_columnIndexOfDistance));
          _result.setDistance(_tmpDistance);
          final double _tmpLocLat;
          _tmpLocLat = _stmt.getDouble(_columnIndexOfLocLat);
          _result.setLocLat(_tmpLocLat);
          final double _tmpLocLng;
          _tmpLocLng = _stmt.getDouble(_columnIndexOfLocLng);
          _result.setLocLng(_tmpLocLng);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _result.setDeviceId(_tmpDeviceId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final boolean _tmpIsLocEnabledForThisDevice;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfLocEnabledForThisDevice));
          _tmpIsLocEnabledForThisDevice = _tmp != 0;
          _result.setLocEnabledForThisDevice(_tmpIsLocEnabledForThisDevice);
          final int _tmpLeavingFanSpeedPercentage;
          _tmpLeavingFanSpeedPercentage = (int) (_stmt.getLong(_columnIndexOfLeavingFanSpeedPercentage));
          _result.setLeavingFanSpeedPercentage(_tmpLeavingFanSpeedPercentage);
          final int _tmpEnteringFanSpeedPercentage;
          _tmpEnteringFanSpeedPercentage = (int) (_stmt.getLong(_columnIndexOfEnteringFanSpeedPercentage));
          _result.setEnteringFanSpeedPercentage(_tmpEnteringFanSpeedPercentage);
        } else {
          // null is the only signal that no row matched; no exception is thrown for a missing row.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * The argument is matched against user_id, not device_id, so this returns every row of that user
   * across all devices, or an empty list.
   */
  @Override
  @NonNull
  public List<EntityLocation> getLocationEntities(@NonNull final String currentDeviceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from tbl_location where user_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (currentDeviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentDeviceId);
        }
        // Same column lookup as in getDeviceLocationEnabled; only the WHERE clause and its single
        // binding differ between the two list reads.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEnteringMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_mode");
        final int _columnIndexOfEnteringTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_temp");
        final int _columnIndexOfEnteringFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_fan");
        final int _columnIndexOfEnteringSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_swing");
        final int _columnIndexOfEnteringInternalSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_internal_swing");
        final int _columnIndexOfEnteringLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_light");
        final int _columnIndexOfEnteringPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_power");
        final int _columnIndexOfEnteringComfy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_comfy");
        final int _columnIndexOfEnteringComfyRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_comfy_rule_type");
        final int _columnIndexOfLeavingComfyRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_comfy_rule_type");
        final int _columnIndexOfEnteringComfyTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_comfy_template_id");
        final int _columnIndexOfLeavingComfyTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_comfy_template_id");
        final int _columnIndexOfLastActionStat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_action_stat");
        final int _columnIndexOfLeavingTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_temp");
        final int _columnIndexOfLeavingMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_mode");
        final int _columnIndexOfLeavingFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_fan");
        final int _columnIndexOfLeavingSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_swing");
        final int _columnIndexOfLeavingInternalSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_internal_swing");
        final int _columnIndexOfLeavingLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_light");
        final int _columnIndexOfLeavingPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_power");
        final int _columnIndexOfLeavingComfy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_comfy");
        final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_distance");
        final int _columnIndexOfLocLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
        final int _columnIndexOfLocLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfLocEnabledForThisDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_loc_enabled_for_this_device");
        final int _columnIndexOfLeavingFanSpeedPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_fan_speed_percentage");
        final int _columnIndexOfEnteringFanSpeedPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_fan_speed_percentage");
        final List<EntityLocation> _result = new ArrayList<EntityLocation>();
        // Loops until step returns false, building one entity per row exactly as
        // getDeviceLocationEnabled does.
        while (_stmt.step()) {
          final EntityLocation _item;
          _item = new EntityLocation();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpEnteringMode;
          if (_stmt.isNull(_columnIndexOfEnteringMode)) {
            _tmpEnteringMode = null;
          } else {
            _tmpEnteringMode = _stmt.getText(_columnIndexOfEnteringMode);
          }
          _item.setEnteringMode(_tmpEnteringMode);
          final int _tmpEnteringTemp;
          _tmpEnteringTemp = (int) (_stmt.getLong(_columnIndexOfEnteringTemp));
          _item.setEnteringTemp(_tmpEnteringTemp);
          final String _tmpEnteringFan;
          if (_stmt.isNull(_columnIndexOfEnteringFan)) {
            _tmpEnteringFan = null;
          } else {
            _tmpEnteringFan = _stmt.getText(_columnIndexOfEnteringFan);
          }
          _item.setEnteringFan(_tmpEnteringFan);
          final String _tmpEnteringSwing;
          if (_stmt.isNull(_columnIndexOfEnteringSwing)) {
            _tmpEnteringSwing = null;
          } else {
            _tmpEnteringSwing = _stmt.getText(_columnIndexOfEnteringSwing);
          }
          _item.setEnteringSwing(_tmpEnteringSwing);
          final String _tmpEnteringInternalSwing;
          if (_stmt.isNull(_columnIndexOfEnteringInternalSwing)) {
            _tmpEnteringInternalSwing = null;
          } else {
            _tmpEnteringInternalSwing = _stmt.getText(_columnIndexOfEnteringInternalSwing);
          }
          _item.setEnteringInternalSwing(_tmpEnteringInternalSwing);
          final String _tmpEnteringLight;
          if (_stmt.isNull(_columnIndexOfEnteringLight)) {
            _tmpEnteringLight = null;
          } else {
            _tmpEnteringLight = _stmt.getText(_columnIndexOfEnteringLight);
          }
          _item.setEnteringLight(_tmpEnteringLight);
          final int _tmpEnteringPower;
          _tmpEnteringPower = (int) (_stmt.getLong(_columnIndexOfEnteringPower));
          _item.setEnteringPower(_tmpEnteringPower);
          final int _tmpEnteringComfy;
          _tmpEnteringComfy = (int) (_stmt.getLong(_columnIndexOfEnteringComfy));
          _item.setEnteringComfy(_tmpEnteringComfy);
          final int _tmpEnteringComfyRuleType;
          _tmpEnteringComfyRuleType = (int) (_stmt.getLong(_columnIndexOfEnteringComfyRuleType));
          _item.setEnteringComfyRuleType(_tmpEnteringComfyRuleType);
          final int _tmpLeavingComfyRuleType;
          _tmpLeavingComfyRuleType = (int) (_stmt.getLong(_columnIndexOfLeavingComfyRuleType));
          _item.setLeavingComfyRuleType(_tmpLeavingComfyRuleType);
          final int _tmpEnteringComfyTemplateId;
          _tmpEnteringComfyTemplateId = (int) (_stmt.getLong(_columnIndexOfEnteringComfyTemplateId));
          _item.setEnteringComfyTemplateId(_tmpEnteringComfyTemplateId);
          final int _tmpLeavingComfyTemplateId;
          _tmpLeavingComfyTemplateId = (int) (_stmt.getLong(_columnIndexOfLeavingComfyTemplateId));
          _item.setLeavingComfyTemplateId(_tmpLeavingComfyTemplateId);
          final int _tmpLastActionStat;
          _tmpLastActionStat = (int) (_stmt.getLong(_columnIndexOfLastActionStat));
          _item.setLastActionStat(_tmpLastActionStat);
          final int _tmpLeavingTemp;
          _tmpLeavingTemp = (int) (_stmt.getLong(_columnIndexOfLeavingTemp));
          _item.setLeavingTemp(_tmpLeavingTemp);
          final String _tmpLeavingMode;
          if (_stmt.isNull(_columnIndexOfLeavingMode)) {
            _tmpLeavingMode = null;
          } else {
            _tmpLeavingMode = _stmt.getText(_columnIndexOfLeavingMode);
          }
          _item.setLeavingMode(_tmpLeavingMode);
          final String _tmpLeavingFan;
          if (_stmt.isNull(_columnIndexOfLeavingFan)) {
            _tmpLeavingFan = null;
          } else {
            _tmpLeavingFan = _stmt.getText(_columnIndexOfLeavingFan);
          }
          _item.setLeavingFan(_tmpLeavingFan);
          final String _tmpLeavingSwing;
          if (_stmt.isNull(_columnIndexOfLeavingSwing)) {
            _tmpLeavingSwing = null;
          } else {
            _tmpLeavingSwing = _stmt.getText(_columnIndexOfLeavingSwing);
          }
          _item.setLeavingSwing(_tmpLeavingSwing);
          final String _tmpLeavingInternalSwing;
          if (_stmt.isNull(_columnIndexOfLeavingInternalSwing)) {
            _tmpLeavingInternalSwing = null;
          } else {
            _tmpLeavingInternalSwing = _stmt.getText(_columnIndexOfLeavingInternalSwing);
          }
          _item.setLeavingInternalSwing(_tmpLeavingInternalSwing);
          final String _tmpLeavingLight;
          if (_stmt.isNull(_columnIndexOfLeavingLight)) {
            _tmpLeavingLight = null;
          } else {
            _tmpLeavingLight = _stmt.getText(_columnIndexOfLeavingLight);
          }
          _item.setLeavingLight(_tmpLeavingLight);
          final int _tmpLeavingPower;
          _tmpLeavingPower = (int) (_stmt.getLong(_columnIndexOfLeavingPower));
          _item.setLeavingPower(_tmpLeavingPower);
          final int _tmpLeavingComfy;
          _tmpLeavingComfy = (int) (_stmt.getLong(_columnIndexOfLeavingComfy));
          _item.setLeavingComfy(_tmpLeavingComfy);
          final long _tmpDeviceLocalId;
          _tmpDeviceLocalId = _stmt.getLong(_columnIndexOfDeviceLocalId);
          _item.setDeviceLocalId(_tmpDeviceLocalId);
          final int _tmpDistance;
          _tmpDistance = (int) (_stmt.getLong(_columnIndexOfDistance));
          _item.setDistance(_tmpDistance);
          final double _tmpLocLat;
          _tmpLocLat = _stmt.getDouble(_columnIndexOfLocLat);
          _item.setLocLat(_tmpLocLat);
          final double _tmpLocLng;
          _tmpLocLng = _stmt.getDouble(_columnIndexOfLocLng);
          _item.setLocLng(_tmpLocLng);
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
          final boolean _tmpIsLocEnabledForThisDevice;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfLocEnabledForThisDevice));
          _tmpIsLocEnabledForThisDevice = _tmp != 0;
          _item.setLocEnabledForThisDevice(_tmpIsLocEnabledForThisDevice);
          final int _tmpLeavingFanSpeedPercentage;
          _tmpLeavingFanSpeedPercentage = (int) (_stmt.getLong(_columnIndexOfLeavingFanSpeedPercentage));
          _item.setLeavingFanSpeedPercentage(_tmpLeavingFanSpeedPercentage);
          final int _tmpEnteringFanSpeedPercentage;
          _tmpEnteringFanSpeedPercentage = (int) (_stmt.getLong(_columnIndexOfEnteringFanSpeedPercentage));
          _item.setEnteringFanSpeedPercentage(_tmpEnteringFanSpeedPercentage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Lists the device_id of every row the user owns, one entry per row. Duplicates are kept, and a
   * row with NULL device_id adds a null entry.
   */
  @Override
  @NonNull
  public List<String> getLocationOfDevices(@NonNull final String userId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Only one column is selected, so it is read at index 0 without a name lookup.
      final String _sql = "select device_id from tbl_location where user_id = ?";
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
          // The null check keeps a NULL device_id as a null element instead of skipping the row,
          // so the list length equals the number of matching rows.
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

  /**
   * Counts the rows whose user_id equals the argument, despite the parameter name.
   */
  @Override
  public int getTotalLocations(@NonNull final String currentDeviceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // count(id) counts rows whose id is not NULL and always produces one row, with the value 0
      // when nothing matches.
      final String _sql = "select count(id) from tbl_location where user_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (currentDeviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentDeviceId);
        }
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The count arrives as a long and is narrowed to int, which keeps it exact up to
          // 2147483647.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Writes one entity through the upsert adapter. Id 0 yields a new row and an existing id
   * replaces that row in full. The id assigned to a new row is not returned.
   */
  @Override
  public void insert(@NonNull final EntityLocation locationEntity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEntityLocation.insert(_connection, locationEntity);
      return null;
    });
  }

  /**
   * Writes the whole list in one transaction with the same upsert rule per entity. If any entity
   * throws, the transaction is not committed and none of the list is kept. An empty list writes
   * nothing.
   */
  @Override
  public void insertAll(@NonNull final List<EntityLocation> entities) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEntityLocation.insert(_connection, entities);
      return null;
    });
  }

  /**
   * Returns how many of the user's rows have the flag equal to enable, not a boolean, so a test
   * for any device needs a result greater than 0.
   */
  @Override
  public int isLocationEnabledOfAnyDevice(final boolean enable, @NonNull final String userId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select count(id) from tbl_location where is_loc_enabled_for_this_device = ? and user_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // _tmp holds the bound flag, so the count read below uses _tmp_1, because Java forbids
        // reusing a local name in the same scope.
        final int _tmp = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _result;
        if (_stmt.step()) {
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(0));
          _result = _tmp_1;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Changes only last_action_stat on the row with the given id and leaves every other column as
   * stored. An unknown id updates nothing and throws nothing.
   */
  @Override
  public void updateLastActionStat(final int lastActionStat, final long id) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE tbl_location SET last_action_stat=? WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int widens to long for binding, and the reads narrow it back with an int cast, so
        // any int value round-trips unchanged.
        _stmt.bindLong(_argIndex, lastActionStat);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Rewrites the row that matches the entity's id with every field of the entity, so fields left
   * unset on the entity overwrite stored values. updateLastActionStat and updateLocation(boolean,
   * String) change a single column instead.
   */
  @Override
  public void updateLocation(@NonNull final EntityLocation locationEntity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle's count of updated rows is dropped here, so updating an id that has no row passes
      // silently.
      __updateAdapterOfEntityLocation.handle(_connection, locationEntity);
      return null;
    });
  }

  /**
   * The argument is compared with the id column, not device_local_id, despite its name. Returns
   * the matching row, or null.
   */
  @Override
  @Nullable
  public EntityLocation getLocationDetail(final long deviceLocalId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from tbl_location where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The long is bound unchanged, so the id of an EntityLocation read earlier can be passed
        // straight in.
        _stmt.bindLong(_argIndex, deviceLocalId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEnteringMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_mode");
        final int _columnIndexOfEnteringTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_temp");
        final int _columnIndexOfEnteringFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_fan");
        final int _columnIndexOfEnteringSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_swing");
        final int _columnIndexOfEnteringInternalSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_internal_swing");
        final int _columnIndexOfEnteringLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_light");
        final int _columnIndexOfEnteringPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_power");
        final int _columnIndexOfEnteringComfy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_comfy");
        final int _columnIndexOfEnteringComfyRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_comfy_rule_type");
        final int _columnIndexOfLeavingComfyRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_comfy_rule_type");
        final int _columnIndexOfEnteringComfyTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_comfy_template_id");
        final int _columnIndexOfLeavingComfyTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_comfy_template_id");
        final int _columnIndexOfLastActionStat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_action_stat");
        final int _columnIndexOfLeavingTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_temp");
        final int _columnIndexOfLeavingMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_mode");
        final int _columnIndexOfLeavingFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_fan");
        final int _columnIndexOfLeavingSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_swing");
        final int _columnIndexOfLeavingInternalSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_internal_swing");
        final int _columnIndexOfLeavingLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_light");
        final int _columnIndexOfLeavingPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_power");
        final int _columnIndexOfLeavingComfy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_comfy");
        final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_distance");
        final int _columnIndexOfLocLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
        final int _columnIndexOfLocLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfLocEnabledForThisDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_loc_enabled_for_this_device");
        final int _columnIndexOfLeavingFanSpeedPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leaving_fan_speed_percentage");
        final int _columnIndexOfEnteringFanSpeedPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entering_fan_speed_percentage");
        final EntityLocation _result;
        // Only the first stepped row is mapped, so at most one entity comes back even if several
        // rows were to share this id.
        if (_stmt.step()) {
          _result = new EntityLocation();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final String _tmpEnteringMode;
          if (_stmt.isNull(_columnIndexOfEnteringMode)) {
            _tmpEnteringMode = null;
          } else {
            _tmpEnteringMode = _stmt.getText(_columnIndexOfEnteringMode);
          }
          _result.setEnteringMode(_tmpEnteringMode);
          final int _tmpEnteringTemp;
          _tmpEnteringTemp = (int) (_stmt.getLong(_columnIndexOfEnteringTemp));
          _result.setEnteringTemp(_tmpEnteringTemp);
          final String _tmpEnteringFan;
          if (_stmt.isNull(_columnIndexOfEnteringFan)) {
            _tmpEnteringFan = null;
          } else {
            _tmpEnteringFan = _stmt.getText(_columnIndexOfEnteringFan);
          }
          _result.setEnteringFan(_tmpEnteringFan);
          final String _tmpEnteringSwing;
          if (_stmt.isNull(_columnIndexOfEnteringSwing)) {
            _tmpEnteringSwing = null;
          } else {
            _tmpEnteringSwing = _stmt.getText(_columnIndexOfEnteringSwing);
          }
          _result.setEnteringSwing(_tmpEnteringSwing);
          final String _tmpEnteringInternalSwing;
          if (_stmt.isNull(_columnIndexOfEnteringInternalSwing)) {
            _tmpEnteringInternalSwing = null;
          } else {
            _tmpEnteringInternalSwing = _stmt.getText(_columnIndexOfEnteringInternalSwing);
          }
          _result.setEnteringInternalSwing(_tmpEnteringInternalSwing);
          final String _tmpEnteringLight;
          if (_stmt.isNull(_columnIndexOfEnteringLight)) {
            _tmpEnteringLight = null;
          } else {
            _tmpEnteringLight = _stmt.getText(_columnIndexOfEnteringLight);
          }
          _result.setEnteringLight(_tmpEnteringLight);
          final int _tmpEnteringPower;
          _tmpEnteringPower = (int) (_stmt.getLong(_columnIndexOfEnteringPower));
          _result.setEnteringPower(_tmpEnteringPower);
          final int _tmpEnteringComfy;
          _tmpEnteringComfy = (int) (_stmt.getLong(_columnIndexOfEnteringComfy));
          _result.setEnteringComfy(_tmpEnteringComfy);
          final int _tmpEnteringComfyRuleType;
          _tmpEnteringComfyRuleType = (int) (_stmt.getLong(_columnIndexOfEnteringComfyRuleType));
          _result.setEnteringComfyRuleType(_tmpEnteringComfyRuleType);
          final int _tmpLeavingComfyRuleType;
          _tmpLeavingComfyRuleType = (int) (_stmt.getLong(_columnIndexOfLeavingComfyRuleType));
          _result.setLeavingComfyRuleType(_tmpLeavingComfyRuleType);
          final int _tmpEnteringComfyTemplateId;
          _tmpEnteringComfyTemplateId = (int) (_stmt.getLong(_columnIndexOfEnteringComfyTemplateId));
          _result.setEnteringComfyTemplateId(_tmpEnteringComfyTemplateId);
          final int _tmpLeavingComfyTemplateId;
          _tmpLeavingComfyTemplateId = (int) (_stmt.getLong(_columnIndexOfLeavingComfyTemplateId));
          _result.setLeavingComfyTemplateId(_tmpLeavingComfyTemplateId);
          final int _tmpLastActionStat;
          _tmpLastActionStat = (int) (_stmt.getLong(_columnIndexOfLastActionStat));
          _result.setLastActionStat(_tmpLastActionStat);
          final int _tmpLeavingTemp;
          _tmpLeavingTemp = (int) (_stmt.getLong(_columnIndexOfLeavingTemp));
          _result.setLeavingTemp(_tmpLeavingTemp);
          final String _tmpLeavingMode;
          if (_stmt.isNull(_columnIndexOfLeavingMode)) {
            _tmpLeavingMode = null;
          } else {
            _tmpLeavingMode = _stmt.getText(_columnIndexOfLeavingMode);
          }
          _result.setLeavingMode(_tmpLeavingMode);
          final String _tmpLeavingFan;
          if (_stmt.isNull(_columnIndexOfLeavingFan)) {
            _tmpLeavingFan = null;
          } else {
            _tmpLeavingFan = _stmt.getText(_columnIndexOfLeavingFan);
          }
          _result.setLeavingFan(_tmpLeavingFan);
          final String _tmpLeavingSwing;
          if (_stmt.isNull(_columnIndexOfLeavingSwing)) {
            _tmpLeavingSwing = null;
          } else {
            _tmpLeavingSwing = _stmt.getText(_columnIndexOfLeavingSwing);
          }
          _result.setLeavingSwing(_tmpLeavingSwing);
          final String _tmpLeavingInternalSwing;
          if (_stmt.isNull(_columnIndexOfLeavingInternalSwing)) {
            _tmpLeavingInternalSwing = null;
          } else {
            _tmpLeavingInternalSwing = _stmt.getText(_columnIndexOfLeavingInternalSwing);
          }
          _result.setLeavingInternalSwing(_tmpLeavingInternalSwing);
          final String _tmpLeavingLight;
          if (_stmt.isNull(_columnIndexOfLeavingLight)) {
            _tmpLeavingLight = null;
          } else {
            _tmpLeavingLight = _stmt.getText(_columnIndexOfLeavingLight);
          }
          _result.setLeavingLight(_tmpLeavingLight);
          final int _tmpLeavingPower;
          _tmpLeavingPower = (int) (_stmt.getLong(_columnIndexOfLeavingPower));
          _result.setLeavingPower(_tmpLeavingPower);
          final int _tmpLeavingComfy;
          _tmpLeavingComfy = (int) (_stmt.getLong(_columnIndexOfLeavingComfy));
          _result.setLeavingComfy(_tmpLeavingComfy);
          final long _tmpDeviceLocalId;
          _tmpDeviceLocalId = _stmt.getLong(_columnIndexOfDeviceLocalId);
          _result.setDeviceLocalId(_tmpDeviceLocalId);
          final int _tmpDistance;
          _tmpDistance = (int) (_stmt.getLong(_columnIndexOfDistance));
          _result.setDistance(_tmpDistance);
          final double _tmpLocLat;
          _tmpLocLat = _stmt.getDouble(_columnIndexOfLocLat);
          _result.setLocLat(_tmpLocLat);
          final double _tmpLocLng;
          _tmpLocLng = _stmt.getDouble(_columnIndexOfLocLng);
          _result.setLocLng(_tmpLocLng);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _result.setDeviceId(_tmpDeviceId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final boolean _tmpIsLocEnabledForThisDevice;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfLocEnabledForThisDevice));
          _tmpIsLocEnabledForThisDevice = _tmp != 0;
          _result.setLocEnabledForThisDevice(_tmpIsLocEnabledForThisDevice);
          final int _tmpLeavingFanSpeedPercentage;
          _tmpLeavingFanSpeedPercentage = (int) (_stmt.getLong(_columnIndexOfLeavingFanSpeedPercentage));
          _result.setLeavingFanSpeedPercentage(_tmpLeavingFanSpeedPercentage);
          final int _tmpEnteringFanSpeedPercentage;
          _tmpEnteringFanSpeedPercentage = (int) (_stmt.getLong(_columnIndexOfEnteringFanSpeedPercentage));
          _result.setEnteringFanSpeedPercentage(_tmpEnteringFanSpeedPercentage);
        } else {
          // null means no row has this id, as the @Nullable return type declares.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets the location flag on every row with this device_id, whichever user owns it. All other
   * columns stay untouched, and a null deviceId matches nothing.
   */
  @Override
  public void updateLocation(final boolean locationEnabled, @NonNull final String deviceId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE tbl_location SET is_loc_enabled_for_this_device=? WHERE device_id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is stored as 1 or 0, the same encoding the adapters use, so rows changed here
        // match the flag filters in getDeviceLocationEnabled and isLocationEnabledOfAnyDevice.
        final int _tmp = locationEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (deviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deviceId);
        }
        // A single step runs the UPDATE. The number of rows changed is not read, so a device with
        // no rows passes without notice.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }
}
