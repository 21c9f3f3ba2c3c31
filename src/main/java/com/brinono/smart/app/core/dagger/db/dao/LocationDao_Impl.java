/*
 * Implements LocationDao by mapping rows of the tbl_location SQLite table to EntityLocation
 * objects and back through Room. The constructor builds three entity adapters (insert, delete,
 * update) and five shared SQL statements, all tied to the single RoomDatabase held in __db. Every
 * write method acquires its statement, binds arguments by 1-based position, and runs it between
 * beginTransaction and endTransaction, so it commits only when setTransactionSuccessful is reached
 * and rolls back otherwise. Reads acquire a pooled RoomSQLiteQuery, walk the cursor into entities,
 * strings or a count, and close the cursor and release the query in a finally block. String
 * columns carry SQL NULL both ways, numbers travel as primitives, and booleans are stored as 1 or
 * 0.
 */
package com.brinono.smart.app.core.dagger.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.core.LocationDao;

/**
 * Implements the LocationDao operations against tbl_location; an instance works only with the
 * RoomDatabase given to its constructor, because its adapters and shared statements compile
 * against that database.
 */
@SuppressWarnings("unchecked")
public final class LocationDao_Impl implements LocationDao {
  /**
   * Database on which all statements are compiled and all transactions run; it also supplies the
   * main-thread and suspending-transaction checks made before each call.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, which is compiled when first needed and rebound for
   * each call; only insert uses it.
   */
  private final EntityInsertionAdapter<EntityLocation> __insertionAdapterOfEntityLocation;

  /**
   * Deletes by primary key only, so any other fields of the entity passed in are ignored when
   * choosing the row to remove.
   */
  private final EntityDeletionOrUpdateAdapter<EntityLocation> __deletionAdapterOfEntityLocation;

  /**
   * Rewrites all 31 columns of the row whose id matches the entity's id; only
   * updateLocation(EntityLocation) uses it.
   */
  private final EntityDeletionOrUpdateAdapter<EntityLocation> __updateAdapterOfEntityLocation;

  /**
   * Shared DELETE that removes every row of one device_id, for all users; only
   * deleteLocationViaDevId uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationViaDevId;

  /**
   * Shared UPDATE that sets is_loc_enabled_for_this_device on every row of one device_id; only
   * updateLocation(boolean, String) uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocation;

  /**
   * Shared UPDATE of last_action_stat on the one row chosen by id; only updateLastActionStat uses
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastActionStat;

  /**
   * Shared DELETE used by deleteAll; its WHERE clause filters on device_id, the same column as the
   * statement in __preparedStmtOfDeleteLocationViaDevId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared DELETE that removes every row owned by one user_id, whatever its device; only
   * deleteAllViaUserId uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllViaUserId;

  /**
   * Only stores the database and creates the adapter objects; no SQL is compiled here, because
   * each adapter compiles its createQuery text the first time it is acquired.
   */
  public LocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter supplies the SQL text and the bind order; Room's
    // EntityInsertionAdapter acquires the compiled statement, calls bind, executes the insert and
    // releases the statement.
    this.__insertionAdapterOfEntityLocation = new EntityInsertionAdapter<EntityLocation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here sets bind positions 1 to 31 in bind below. nullif(?, 0) turns an
        // id of 0 into NULL, so SQLite assigns a new rowid: an entity with id 0 adds a row, while
        // one with id 12 replaces the row whose primary key is 12 under OR REPLACE. id is the key,
        // as the WHERE clauses of the delete and update adapters show.
        return "INSERT OR REPLACE INTO `tbl_location` (`id`,`entering_mode`,`entering_temp`,`entering_fan`,`entering_swing`,`entering_internal_swing`,`entering_light`,`entering_power`,`entering_comfy`,`entering_comfy_rule_type`,`leaving_comfy_rule_type`,`entering_comfy_template_id`,`leaving_comfy_template_id`,`last_action_stat`,`leaving_temp`,`leaving_mode`,`leaving_fan`,`leaving_swing`,`leaving_internal_swing`,`leaving_light`,`leaving_power`,`leaving_comfy`,`device_local_id`,`loc_distance`,`loc_lat`,`loc_lng`,`device_id`,`user_id`,`is_loc_enabled_for_this_device`,`leaving_fan_speed_percentage`,`entering_fan_speed_percentage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds all 31 placeholders in the same order as the column list above; SQLite columns
      // accept values of any type, so a shift of one position would store values in the wrong
      // columns without raising an SQL error.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final EntityLocation value) {
        // The id is bound unchanged; the nullif in the SQL, not this code, turns the 0 case into a
        // new row.
        stmt.bindLong(1, value.getId());
        // Android's bindString rejects a null value, so each nullable String column takes this
        // bindNull branch, stored as SQL NULL and read back as null by the queries below.
        if (value.getEnteringMode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnteringMode());
        }
        // Numeric fields are bound with bindLong and no null branch, so their getters must yield a
        // value; int values widen to long without loss.
        stmt.bindLong(3, value.getEnteringTemp());
        if (value.getEnteringFan() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnteringFan());
        }
        if (value.getEnteringSwing() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnteringSwing());
        }
        if (value.getEnteringInternalSwing() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnteringInternalSwing());
        }
        if (value.getEnteringLight() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnteringLight());
        }
        // entering_power and entering_comfy are plain integers here; the code gives no range, so
        // whatever int the entity holds is stored.
        stmt.bindLong(8, value.getEnteringPower());
        stmt.bindLong(9, value.getEnteringComfy());
        stmt.bindLong(10, value.getEnteringComfyRuleType());
        stmt.bindLong(11, value.getLeavingComfyRuleType());
        stmt.bindLong(12, value.getEnteringComfyTemplateId());
        stmt.bindLong(13, value.getLeavingComfyTemplateId());
        // last_action_stat is written on insert as well, so replacing a row replaces any value
        // updateLastActionStat had set on it earlier.
        stmt.bindLong(14, value.getLastActionStat());
        stmt.bindLong(15, value.getLeavingTemp());
        if (value.getLeavingMode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLeavingMode());
        }
        if (value.getLeavingFan() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLeavingFan());
        }
        if (value.getLeavingSwing() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLeavingSwing());
        }
        if (value.getLeavingInternalSwing() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLeavingInternalSwing());
        }
        if (value.getLeavingLight() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLeavingLight());
        }
        stmt.bindLong(21, value.getLeavingPower());
        stmt.bindLong(22, value.getLeavingComfy());
        // device_local_id is written as a long and read back with getLong, so its full 64-bit
        // range survives the round trip.
        stmt.bindLong(23, value.getDeviceLocalId());
        // The entity's distance property is stored in column loc_distance, the one property whose
        // column name adds a prefix; it is read back with getInt.
        stmt.bindLong(24, value.getDistance());
        // Latitude and longitude go through bindDouble and come back through getDouble, keeping
        // full double precision.
        stmt.bindDouble(25, value.getLocLat());
        stmt.bindDouble(26, value.getLocLng());
        if (value.getDeviceId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDeviceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUserId());
        }
        // The boolean is stored as 1 for true and 0 for false; the queries read any nonzero value
        // as true.
        final int _tmp = value.isLocEnabledForThisDevice() ? 1 : 0;
        stmt.bindLong(29, _tmp);
        // The two fan-speed percentages come last in the column list, after
        // is_loc_enabled_for_this_device, and so must keep positions 30 and 31.
        stmt.bindLong(30, value.getLeavingFanSpeedPercentage());
        stmt.bindLong(31, value.getEnteringFanSpeedPercentage());
      }
    };
    // Room's handle on this adapter binds one entity, runs the DELETE and returns the number of
    // rows removed.
    this.__deletionAdapterOfEntityLocation = new EntityDeletionOrUpdateAdapter<EntityLocation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary key is matched, so an entity whose other fields differ from the stored
        // row still deletes that row.
        return "DELETE FROM `tbl_location` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final EntityLocation value) {
        // Position 1 is the only placeholder, filled with the entity's key.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter reuses the insert's bind sequence for positions 1 to 31 and adds the key
    // again at position 32 for the WHERE clause.
    this.__updateAdapterOfEntityLocation = new EntityDeletionOrUpdateAdapter<EntityLocation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and throw, undoing its
        // partial changes; because the same id goes into SET and WHERE, the key itself stays the
        // same.
        return "UPDATE OR ABORT `tbl_location` SET `id` = ?,`entering_mode` = ?,`entering_temp` = ?,`entering_fan` = ?,`entering_swing` = ?,`entering_internal_swing` = ?,`entering_light` = ?,`entering_power` = ?,`entering_comfy` = ?,`entering_comfy_rule_type` = ?,`leaving_comfy_rule_type` = ?,`entering_comfy_template_id` = ?,`leaving_comfy_template_id` = ?,`last_action_stat` = ?,`leaving_temp` = ?,`leaving_mode` = ?,`leaving_fan` = ?,`leaving_swing` = ?,`leaving_internal_swing` = ?,`leaving_light` = ?,`leaving_power` = ?,`leaving_comfy` = ?,`device_local_id` = ?,`loc_distance` = ?,`loc_lat` = ?,`loc_lng` = ?,`device_id` = ?,`user_id` = ?,`is_loc_enabled_for_this_device` = ?,`leaving_fan_speed_percentage` = ?,`entering_fan_speed_percentage` = ? WHERE `id` = ?";
      }

      // Any change to the column list above has to be mirrored here and in the insert adapter's
      // bind, or the positions fall out of step.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final EntityLocation value) {
        // Position 1 sets id to the entity's own id, the same value that position 32 uses to find
        // the row.
        stmt.bindLong(1, value.getId());
        if (value.getEnteringMode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnteringMode());
        }
        stmt.bindLong(3, value.getEnteringTemp());
        if (value.getEnteringFan() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnteringFan());
        }
        if (value.getEnteringSwing() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnteringSwing());
        }
        if (value.getEnteringInternalSwing() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnteringInternalSwing());
        }
        if (value.getEnteringLight() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnteringLight());
        }
        stmt.bindLong(8, value.getEnteringPower());
        stmt.bindLong(9, value.getEnteringComfy());
        stmt.bindLong(10, value.getEnteringComfyRuleType());
        stmt.bindLong(11, value.getLeavingComfyRuleType());
        stmt.bindLong(12, value.getEnteringComfyTemplateId());
        stmt.bindLong(13, value.getLeavingComfyTemplateId());
        // Like insert, an entity update writes last_action_stat, so an entity loaded before a call
        // to updateLastActionStat carries the older value back.
        stmt.bindLong(14, value.getLastActionStat());
        stmt.bindLong(15, value.getLeavingTemp());
        if (value.getLeavingMode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLeavingMode());
        }
        if (value.getLeavingFan() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLeavingFan());
        }
        if (value.getLeavingSwing() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLeavingSwing());
        }
        if (value.getLeavingInternalSwing() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLeavingInternalSwing());
        }
        if (value.getLeavingLight() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLeavingLight());
        }
        stmt.bindLong(21, value.getLeavingPower());
        stmt.bindLong(22, value.getLeavingComfy());
        stmt.bindLong(23, value.getDeviceLocalId());
        stmt.bindLong(24, value.getDistance());
        stmt.bindDouble(25, value.getLocLat());
        stmt.bindDouble(26, value.getLocLng());
        if (value.getDeviceId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDeviceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUserId());
        }
        // Booleans take the same 1 or 0 form as on insert, so the flag queries keep matching
        // updated rows.
        final int _tmp = value.isLocEnabledForThisDevice() ? 1 : 0;
        stmt.bindLong(29, _tmp);
        stmt.bindLong(30, value.getLeavingFanSpeedPercentage());
        stmt.bindLong(31, value.getEnteringFanSpeedPercentage());
        // Position 32 feeds the WHERE clause; if no row has this id the update changes nothing and
        // raises no error.
        stmt.bindLong(32, value.getId());
      }
    };
    // Each SharedSQLiteStatement compiles its SQL once and hands the same statement to callers in
    // turn; the methods below must release it after use.
    this.__preparedStmtOfDeleteLocationViaDevId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The one placeholder is bound in deleteLocationViaDevId; there is no user filter, so rows
        // of that device owned by any user are removed.
        final String _query = "DELETE FROM tbl_location where device_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the flag as 1 or 0 and placeholder 2 the device_id; every row of that
        // device changes, whatever its user_id.
        final String _query = "UPDATE tbl_location SET is_loc_enabled_for_this_device=? WHERE device_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastActionStat = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 the primary key, so at most one row
        // changes.
        final String _query = "UPDATE tbl_location SET last_action_stat=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same filter as the statement in __preparedStmtOfDeleteLocationViaDevId; the different
        // letter case has no effect because SQLite keywords are not case-sensitive.
        final String _query = "Delete from tbl_location where device_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllViaUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row of the given user, across all devices.
        final String _query = "Delete from tbl_location where user_id = ?";
        return _query;
      }
    };
  }

  /**
   * Tells Room that no TypeConverter classes are needed: every column maps to a String, a number
   * or a boolean stored as an integer.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes every row whose device_id equals the argument; a null argument binds SQL NULL, and
   * because device_id = NULL is never true in SQL, nothing is deleted.
   */
  @Override
  public void deleteAll(final String deviceId) {
    // Throws if this blocking call comes from a coroutine context that inherited a suspending
    // transaction but is not on that transaction's thread.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free and compiles a fresh one
    // when another caller holds it; without the release in the finally block, each later call
    // would compile a new statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // Placeholders bind from index 1; null is routed to bindNull because bindString rejects it.
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    try {
      // The transaction opens inside the outer try, so the statement is released even when
      // beginTransaction or the delete throws.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is dropped here, so the
        // caller cannot tell whether any row matched.
        _stmt.executeUpdateDelete();
        // Reached only when the delete completed; endTransaction then commits, while an exception
        // skips this line and endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes every row whose user_id equals the argument, in its own transaction; a null userId
   * deletes nothing, since user_id = NULL matches no row.
   */
  @Override
  public void deleteAllViaUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllViaUserId.acquire();
    int _argIndex = 1;
    // The null branch keeps bindString from rejecting a null argument; the resulting NULL
    // comparison matches no row.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is dropped here too; the statement is released by the outer
        // finally whether or not the delete succeeds.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllViaUserId.release(_stmt);
    }
  }

  /**
   * Removes the row whose id equals entity.getId(); the delete adapter binds only that key, and
   * the row count it returns is dropped.
   */
  @Override
  public void deleteLocation(final EntityLocation entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle compiles, binds and runs the DELETE for this one entity inside the transaction
      // opened above, so a failure rolls it back.
      __deletionAdapterOfEntityLocation.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row of one device across all users; its transaction and release steps are the
   * same as in deleteAll.
   */
  @Override
  public void deleteLocationViaDevId(final String deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationViaDevId.acquire();
    int _argIndex = 1;
    // A null deviceId binds NULL, which matches no row, so the call then removes nothing.
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    try {
      __db.beginTransaction();
      try {
        // The rows-affected result is dropped; a device with no rows ends the call with no error
        // and no change.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLocationViaDevId.release(_stmt);
    }
  }

  /**
   * Returns every row of one user whose enabled flag equals isEnabled; for example (true, "u1")
   * selects rows with is_loc_enabled_for_this_device = 1 and user_id = "u1". The result is an
   * empty list, not null, when nothing matches.
   */
  @Override
  public List<EntityLocation> getDeviceLocationEnabled(final boolean isEnabled,
      final String userId) {
    // select * returns every column; the columns are then found by name, so the table's column
    // order does not matter, but a missing column throws.
    final String _sql = "select * from tbl_location where is_loc_enabled_for_this_device = ? and user_id = ?";
    // Takes a pooled query object sized for two arguments; it goes back to the pool in the finally
    // block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The flag is bound as 1 or 0, the same form the adapters store, so a row saved with true
    // matches a query for true.
    final int _tmp = isEnabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The check comes after binding, which does not touch the database, and before the query runs.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory and null means the query cannot be
    // cancelled; Room's query also refuses main-thread access unless the database allows it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a schema
      // lacking any of these 31 columns fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnteringMode = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_mode");
      final int _cursorIndexOfEnteringTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_temp");
      final int _cursorIndexOfEnteringFan = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_fan");
      final int _cursorIndexOfEnteringSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_swing");
      final int _cursorIndexOfEnteringInternalSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_internal_swing");
      final int _cursorIndexOfEnteringLight = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_light");
      final int _cursorIndexOfEnteringPower = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_power");
      final int _cursorIndexOfEnteringComfy = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_comfy");
      final int _cursorIndexOfEnteringComfyRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_comfy_rule_type");
      final int _cursorIndexOfLeavingComfyRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_comfy_rule_type");
      final int _cursorIndexOfEnteringComfyTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_comfy_template_id");
      final int _cursorIndexOfLeavingComfyTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_comfy_template_id");
      final int _cursorIndexOfLastActionStat = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_stat");
      final int _cursorIndexOfLeavingTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_temp");
      final int _cursorIndexOfLeavingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_mode");
      final int _cursorIndexOfLeavingFan = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_fan");
      final int _cursorIndexOfLeavingSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_swing");
      final int _cursorIndexOfLeavingInternalSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_internal_swing");
      final int _cursorIndexOfLeavingLight = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_light");
      final int _cursorIndexOfLeavingPower = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_power");
      final int _cursorIndexOfLeavingComfy = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_comfy");
      final int _cursorIndexOfDeviceLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_local_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_distance");
      final int _cursorIndexOfLocLat = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_lat");
      final int _cursorIndexOfLocLng = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_lng");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIsLocEnabledForThisDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loc_enabled_for_this_device");
      final int _cursorIndexOfLeavingFanSpeedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_fan_speed_percentage");
      final int _cursorIndexOfEnteringFanSpeedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_fan_speed_percentage");
      // The list capacity is preset to the cursor's row count, so getCount is asked before the
      // first row is read.
      final List<EntityLocation> _result = new ArrayList<EntityLocation>(_cursor.getCount());
      // The cursor starts before the first row, so an empty result skips the loop and the empty
      // list is returned.
      while (_cursor.moveToNext()) {
        final EntityLocation _item;
        // A new entity for each row; each field below is read with the cursor getter that matches
        // how the adapters bind it.
        _item = new EntityLocation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEnteringMode;
        // String columns turn SQL NULL into Java null, mirroring the bindNull branches of the
        // adapters.
        if (_cursor.isNull(_cursorIndexOfEnteringMode)) {
          _tmpEnteringMode = null;
        } else {
          _tmpEnteringMode = _cursor.getString(_cursorIndexOfEnteringMode);
        }
        _item.setEnteringMode(_tmpEnteringMode);
        final int _tmpEnteringTemp;
        // On Android's SQLite cursor, getInt on a NULL numeric column yields 0, so a missing
        // number reads back as 0.
        _tmpEnteringTemp = _cursor.getInt(_cursorIndexOfEnteringTemp);
        _item.setEnteringTemp(_tmpEnteringTemp);
        final String _tmpEnteringFan;
        if (_cursor.isNull(_cursorIndexOfEnteringFan)) {
          _tmpEnteringFan = null;
        } else {
          _tmpEnteringFan = _cursor.getString(_cursorIndexOfEnteringFan);
        }
        _item.setEnteringFan(_tmpEnteringFan);
        final String _tmpEnteringSwing;
        if (_cursor.isNull(_cursorIndexOfEnteringSwing)) {
          _tmpEnteringSwing = null;
        } else {
          _tmpEnteringSwing = _cursor.getString(_cursorIndexOfEnteringSwing);
        }
        _item.setEnteringSwing(_tmpEnteringSwing);
        final String _tmpEnteringInternalSwing;
        if (_cursor.isNull(_cursorIndexOfEnteringInternalSwing)) {
          _tmpEnteringInternalSwing = null;
        } else {
          _tmpEnteringInternalSwing = _cursor.getString(_cursorIndexOfEnteringInternalSwing);
        }
        _item.setEnteringInternalSwing(_tmpEnteringInternalSwing);
        final String _tmpEnteringLight;
        if (_cursor.isNull(_cursorIndexOfEnteringLight)) {
          _tmpEnteringLight = null;
        } else {
          _tmpEnteringLight = _cursor.getString(_cursorIndexOfEnteringLight);
        }
        _item.setEnteringLight(_tmpEnteringLight);
        final int _tmpEnteringPower;
        _tmpEnteringPower = _cursor.getInt(_cursorIndexOfEnteringPower);
        _item.setEnteringPower(_tmpEnteringPower);
        final int _tmpEnteringComfy;
        _tmpEnteringComfy = _cursor.getInt(_cursorIndexOfEnteringComfy);
        _item.setEnteringComfy(_tmpEnteringComfy);
        final int _tmpEnteringComfyRuleType;
        _tmpEnteringComfyRuleType = _cursor.getInt(_cursorIndexOfEnteringComfyRuleType);
        _item.setEnteringComfyRuleType(_tmpEnteringComfyRuleType);
        final int _tmpLeavingComfyRuleType;
        _tmpLeavingComfyRuleType = _cursor.getInt(_cursorIndexOfLeavingComfyRuleType);
        _item.setLeavingComfyRuleType(_tmpLeavingComfyRuleType);
        final int _tmpEnteringComfyTemplateId;
        _tmpEnteringComfyTemplateId = _cursor.getInt(_cursorIndexOfEnteringComfyTemplateId);
        _item.setEnteringComfyTemplateId(_tmpEnteringComfyTemplateId);
        final int _tmpLeavingComfyTemplateId;
        _tmpLeavingComfyTemplateId = _cursor.getInt(_cursorIndexOfLeavingComfyTemplateId);
        _item.setLeavingComfyTemplateId(_tmpLeavingComfyTemplateId);
        final int _tmpLastActionStat;
        _tmpLastActionStat = _cursor.getInt(_cursorIndexOfLastActionStat);
        _item.setLastActionStat(_tmpLastActionStat);
        final int _tmpLeavingTemp;
        _tmpLeavingTemp = _cursor.getInt(_cursorIndexOfLeavingTemp);
        _item.setLeavingTemp(_tmpLeavingTemp);
        final String _tmpLeavingMode;
        if (_cursor.isNull(_cursorIndexOfLeavingMode)) {
          _tmpLeavingMode = null;
        } else {
          _tmpLeavingMode = _cursor.getString(_cursorIndexOfLeavingMode);
        }
        _item.setLeavingMode(_tmpLeavingMode);
        final String _tmpLeavingFan;
        if (_cursor.isNull(_cursorIndexOfLeavingFan)) {
          _tmpLeavingFan = null;
        } else {
          _tmpLeavingFan = _cursor.getString(_cursorIndexOfLeavingFan);
        }
        _item.setLeavingFan(_tmpLeavingFan);
        final String _tmpLeavingSwing;
        if (_cursor.isNull(_cursorIndexOfLeavingSwing)) {
          _tmpLeavingSwing = null;
        } else {
          _tmpLeavingSwing = _cursor.getString(_cursorIndexOfLeavingSwing);
        }
        _item.setLeavingSwing(_tmpLeavingSwing);
        final String _tmpLeavingInternalSwing;
        if (_cursor.isNull(_cursorIndexOfLeavingInternalSwing)) {
          _tmpLeavingInternalSwing = null;
        } else {
          _tmpLeavingInternalSwing = _cursor.getString(_cursorIndexOfLeavingInternalSwing);
        }
        _item.setLeavingInternalSwing(_tmpLeavingInternalSwing);
        final String _tmpLeavingLight;
        if (_cursor.isNull(_cursorIndexOfLeavingLight)) {
          _tmpLeavingLight = null;
        } else {
          _tmpLeavingLight = _cursor.getString(_cursorIndexOfLeavingLight);
        }
        _item.setLeavingLight(_tmpLeavingLight);
        final int _tmpLeavingPower;
        _tmpLeavingPower = _cursor.getInt(_cursorIndexOfLeavingPower);
        _item.setLeavingPower(_tmpLeavingPower);
        final int _tmpLeavingComfy;
        _tmpLeavingComfy = _cursor.getInt(_cursorIndexOfLeavingComfy);
        _item.setLeavingComfy(_tmpLeavingComfy);
        final long _tmpDeviceLocalId;
        // device_local_id is read as a long to match its bindLong write, so no narrowing happens.
        _tmpDeviceLocalId = _cursor.getLong(_cursorIndexOfDeviceLocalId);
        _item.setDeviceLocalId(_tmpDeviceLocalId);
        final int _tmpDistance;
        // loc_distance is read with getInt although it is written with bindLong, so only values
        // within int range read back unchanged.
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpLocLat;
        _tmpLocLat = _cursor.getDouble(_cursorIndexOfLocLat);
        _item.setLocLat(_tmpLocLat);
        final double _tmpLocLng;
        _tmpLocLng = _cursor.getDouble(_cursorIndexOfLocLng);
        _item.setLocLng(_tmpLocLng);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final boolean _tmpIsLocEnabledForThisDevice;
        final int _tmp_1;
        // Any nonzero stored value becomes true: 1 or 2 give true, 0 gives false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocEnabledForThisDevice);
        _tmpIsLocEnabledForThisDevice = _tmp_1 != 0;
        _item.setLocEnabledForThisDevice(_tmpIsLocEnabledForThisDevice);
        final int _tmpLeavingFanSpeedPercentage;
        _tmpLeavingFanSpeedPercentage = _cursor.getInt(_cursorIndexOfLeavingFanSpeedPercentage);
        _item.setLeavingFanSpeedPercentage(_tmpLeavingFanSpeedPercentage);
        final int _tmpEnteringFanSpeedPercentage;
        _tmpEnteringFanSpeedPercentage = _cursor.getInt(_cursorIndexOfEnteringFanSpeedPercentage);
        _item.setEnteringFanSpeedPercentage(_tmpEnteringFanSpeedPercentage);
        // Rows are appended in cursor order; without ORDER BY in the SQL, that order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run even when
      // a getter throws partway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row matching both device and user, or null when none does; any further
   * matching rows are ignored.
   */
  @Override
  public EntityLocation getLocationDetail(final String deviceId, final String userId) {
    final String _sql = "select * from tbl_location where device_id = ? and user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null deviceId or userId binds NULL, which matches no row, so the method then returns null.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor reads straight from the database, as in the list query, since copying is turned
    // off.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 31 by-name lookups as the list query; they run before moveToFirst, so a missing
      // column throws even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnteringMode = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_mode");
      final int _cursorIndexOfEnteringTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_temp");
      final int _cursorIndexOfEnteringFan = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_fan");
      final int _cursorIndexOfEnteringSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_swing");
      final int _cursorIndexOfEnteringInternalSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_internal_swing");
      final int _cursorIndexOfEnteringLight = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_light");
      final int _cursorIndexOfEnteringPower = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_power");
      final int _cursorIndexOfEnteringComfy = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_comfy");
      final int _cursorIndexOfEnteringComfyRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_comfy_rule_type");
      final int _cursorIndexOfLeavingComfyRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_comfy_rule_type");
      final int _cursorIndexOfEnteringComfyTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_comfy_template_id");
      final int _cursorIndexOfLeavingComfyTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_comfy_template_id");
      final int _cursorIndexOfLastActionStat = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_stat");
      final int _cursorIndexOfLeavingTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_temp");
      final int _cursorIndexOfLeavingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_mode");
      final int _cursorIndexOfLeavingFan = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_fan");
      final int _cursorIndexOfLeavingSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_swing");
      final int _cursorIndexOfLeavingInternalSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_internal_swing");
      final int _cursorIndexOfLeavingLight = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_light");
      final int _cursorIndexOfLeavingPower = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_power");
      final int _cursorIndexOfLeavingComfy = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_comfy");
      final int _cursorIndexOfDeviceLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_local_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_distance");
      final int _cursorIndexOfLocLat = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_lat");
      final int _cursorIndexOfLocLng = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_lng");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIsLocEnabledForThisDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loc_enabled_for_this_device");
      final int _cursorIndexOfLeavingFanSpeedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_fan_speed_percentage");
      final int _cursorIndexOfEnteringFanSpeedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_fan_speed_percentage");
      final EntityLocation _result;
      // moveToFirst is false on an empty result, which leads to the null branch; with several
      // matches only the first one returned is mapped, and without ORDER BY which one that is is
      // not defined.
      if (_cursor.moveToFirst()) {
        _result = new EntityLocation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEnteringMode;
        if (_cursor.isNull(_cursorIndexOfEnteringMode)) {
          _tmpEnteringMode = null;
        } else {
          _tmpEnteringMode = _cursor.getString(_cursorIndexOfEnteringMode);
        }
        _result.setEnteringMode(_tmpEnteringMode);
        final int _tmpEnteringTemp;
        _tmpEnteringTemp = _cursor.getInt(_cursorIndexOfEnteringTemp);
        _result.setEnteringTemp(_tmpEnteringTemp);
        final String _tmpEnteringFan;
        if (_cursor.isNull(_cursorIndexOfEnteringFan)) {
          _tmpEnteringFan = null;
        } else {
          _tmpEnteringFan = _cursor.getString(_cursorIndexOfEnteringFan);
        }
        _result.setEnteringFan(_tmpEnteringFan);
        final String _tmpEnteringSwing;
        if (_cursor.isNull(_cursorIndexOfEnteringSwing)) {
          _tmpEnteringSwing = null;
        } else {
          _tmpEnteringSwing = _cursor.getString(_cursorIndexOfEnteringSwing);
        }
        _result.setEnteringSwing(_tmpEnteringSwing);
        final String _tmpEnteringInternalSwing;
        if (_cursor.isNull(_cursorIndexOfEnteringInternalSwing)) {
          _tmpEnteringInternalSwing = null;
        } else {
          _tmpEnteringInternalSwing = _cursor.getString(_cursorIndexOfEnteringInternalSwing);
        }
        _result.setEnteringInternalSwing(_tmpEnteringInternalSwing);
        final String _tmpEnteringLight;
        if (_cursor.isNull(_cursorIndexOfEnteringLight)) {
          _tmpEnteringLight = null;
        } else {
          _tmpEnteringLight = _cursor.getString(_cursorIndexOfEnteringLight);
        }
        _result.setEnteringLight(_tmpEnteringLight);
        final int _tmpEnteringPower;
        _tmpEnteringPower = _cursor.getInt(_cursorIndexOfEnteringPower);
        _result.setEnteringPower(_tmpEnteringPower);
        final int _tmpEnteringComfy;
        _tmpEnteringComfy = _cursor.getInt(_cursorIndexOfEnteringComfy);
        _result.setEnteringComfy(_tmpEnteringComfy);
        final int _tmpEnteringComfyRuleType;
        _tmpEnteringComfyRuleType = _cursor.getInt(_cursorIndexOfEnteringComfyRuleType);
        _result.setEnteringComfyRuleType(_tmpEnteringComfyRuleType);
        final int _tmpLeavingComfyRuleType;
        _tmpLeavingComfyRuleType = _cursor.getInt(_cursorIndexOfLeavingComfyRuleType);
        _result.setLeavingComfyRuleType(_tmpLeavingComfyRuleType);
        final int _tmpEnteringComfyTemplateId;
        _tmpEnteringComfyTemplateId = _cursor.getInt(_cursorIndexOfEnteringComfyTemplateId);
        _result.setEnteringComfyTemplateId(_tmpEnteringComfyTemplateId);
        final int _tmpLeavingComfyTemplateId;
        _tmpLeavingComfyTemplateId = _cursor.getInt(_cursorIndexOfLeavingComfyTemplateId);
        _result.setLeavingComfyTemplateId(_tmpLeavingComfyTemplateId);
        final int _tmpLastActionStat;
        _tmpLastActionStat = _cursor.getInt(_cursorIndexOfLastActionStat);
        _result.setLastActionStat(_tmpLastActionStat);
        final int _tmpLeavingTemp;
        _tmpLeavingTemp = _cursor.getInt(_cursorIndexOfLeavingTemp);
        _result.setLeavingTemp(_tmpLeavingTemp);
        final String _tmpLeavingMode;
        if (_cursor.isNull(_cursorIndexOfLeavingMode)) {
          _tmpLeavingMode = null;
        } else {
          _tmpLeavingMode = _cursor.getString(_cursorIndexOfLeavingMode);
        }
        _result.setLeavingMode(_tmpLeavingMode);
        final String _tmpLeavingFan;
        if (_cursor.isNull(_cursorIndexOfLeavingFan)) {
          _tmpLeavingFan = null;
        } else {
          _tmpLeavingFan = _cursor.getString(_cursorIndexOfLeavingFan);
        }
        _result.setLeavingFan(_tmpLeavingFan);
        final String _tmpLeavingSwing;
        if (_cursor.isNull(_cursorIndexOfLeavingSwing)) {
          _tmpLeavingSwing = null;
        } else {
          _tmpLeavingSwing = _cursor.getString(_cursorIndexOfLeavingSwing);
        }
        _result.setLeavingSwing(_tmpLeavingSwing);
        final String _tmpLeavingInternalSwing;
        if (_cursor.isNull(_cursorIndexOfLeavingInternalSwing)) {
          _tmpLeavingInternalSwing = null;
        } else {
          _tmpLeavingInternalSwing = _cursor.getString(_cursorIndexOfLeavingInternalSwing);
        }
        _result.setLeavingInternalSwing(_tmpLeavingInternalSwing);
        final String _tmpLeavingLight;
        if (_cursor.isNull(_cursorIndexOfLeavingLight)) {
          _tmpLeavingLight = null;
        } else {
          _tmpLeavingLight = _cursor.getString(_cursorIndexOfLeavingLight);
        }
        _result.setLeavingLight(_tmpLeavingLight);
        final int _tmpLeavingPower;
        _tmpLeavingPower = _cursor.getInt(_cursorIndexOfLeavingPower);
        _result.setLeavingPower(_tmpLeavingPower);
        final int _tmpLeavingComfy;
        _tmpLeavingComfy = _cursor.getInt(_cursorIndexOfLeavingComfy);
        _result.setLeavingComfy(_tmpLeavingComfy);
        final long _tmpDeviceLocalId;
        _tmpDeviceLocalId = _cursor.getLong(_cursorIndexOfDeviceLocalId);
        _result.setDeviceLocalId(_tmpDeviceLocalId);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final double _tmpLocLat;
        _tmpLocLat = _cursor.getDouble(_cursorIndexOfLocLat);
        _result.setLocLat(_tmpLocLat);
        final double _tmpLocLng;
        _tmpLocLng = _cursor.getDouble(_cursorIndexOfLocLng);
        _result.setLocLng(_tmpLocLng);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final boolean _tmpIsLocEnabledForThisDevice;
        final int _tmp;
        // The flag uses the same nonzero-means-true rule as the list queries.
        _tmp = _cursor.getInt(_cursorIndexOfIsLocEnabledForThisDevice);
        _tmpIsLocEnabledForThisDevice = _tmp != 0;
        _result.setLocEnabledForThisDevice(_tmpIsLocEnabledForThisDevice);
        final int _tmpLeavingFanSpeedPercentage;
        _tmpLeavingFanSpeedPercentage = _cursor.getInt(_cursorIndexOfLeavingFanSpeedPercentage);
        _result.setLeavingFanSpeedPercentage(_tmpLeavingFanSpeedPercentage);
        final int _tmpEnteringFanSpeedPercentage;
        _tmpEnteringFanSpeedPercentage = _cursor.getInt(_cursorIndexOfEnteringFanSpeedPercentage);
        _result.setEnteringFanSpeedPercentage(_tmpEnteringFanSpeedPercentage);
      } else {
        // null, not an empty entity, tells the caller that no row matched.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs in the finally block, so a null result and an exception both close the cursor
      // and release the query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of one user as entities, in no set order; a null userId gives an empty list,
   * because user_id = NULL matches nothing.
   */
  @Override
  public List<EntityLocation> getLocationEntities(final String userId) {
    // The only filter is the user, so disabled and enabled rows both come back.
    final String _sql = "select * from tbl_location where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop and reused for every row instead of being
      // looked up again per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnteringMode = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_mode");
      final int _cursorIndexOfEnteringTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_temp");
      final int _cursorIndexOfEnteringFan = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_fan");
      final int _cursorIndexOfEnteringSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_swing");
      final int _cursorIndexOfEnteringInternalSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_internal_swing");
      final int _cursorIndexOfEnteringLight = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_light");
      final int _cursorIndexOfEnteringPower = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_power");
      final int _cursorIndexOfEnteringComfy = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_comfy");
      final int _cursorIndexOfEnteringComfyRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_comfy_rule_type");
      final int _cursorIndexOfLeavingComfyRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_comfy_rule_type");
      final int _cursorIndexOfEnteringComfyTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_comfy_template_id");
      final int _cursorIndexOfLeavingComfyTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_comfy_template_id");
      final int _cursorIndexOfLastActionStat = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_stat");
      final int _cursorIndexOfLeavingTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_temp");
      final int _cursorIndexOfLeavingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_mode");
      final int _cursorIndexOfLeavingFan = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_fan");
      final int _cursorIndexOfLeavingSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_swing");
      final int _cursorIndexOfLeavingInternalSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_internal_swing");
      final int _cursorIndexOfLeavingLight = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_light");
      final int _cursorIndexOfLeavingPower = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_power");
      final int _cursorIndexOfLeavingComfy = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_comfy");
      final int _cursorIndexOfDeviceLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_local_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_distance");
      final int _cursorIndexOfLocLat = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_lat");
      final int _cursorIndexOfLocLng = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_lng");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIsLocEnabledForThisDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loc_enabled_for_this_device");
      final int _cursorIndexOfLeavingFanSpeedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_fan_speed_percentage");
      final int _cursorIndexOfEnteringFanSpeedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_fan_speed_percentage");
      // The list is built even when empty, so callers receive an empty list, never null.
      final List<EntityLocation> _result = new ArrayList<EntityLocation>(_cursor.getCount());
      // Each pass maps one row; an exception here leaves the list unreturned and the finally block
      // still cleans up.
      while (_cursor.moveToNext()) {
        final EntityLocation _item;
        _item = new EntityLocation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEnteringMode;
        if (_cursor.isNull(_cursorIndexOfEnteringMode)) {
          _tmpEnteringMode = null;
        } else {
          _tmpEnteringMode = _cursor.getString(_cursorIndexOfEnteringMode);
        }
        _item.setEnteringMode(_tmpEnteringMode);
        final int _tmpEnteringTemp;
        _tmpEnteringTemp = _cursor.getInt(_cursorIndexOfEnteringTemp);
        _item.setEnteringTemp(_tmpEnteringTemp);
        final String _tmpEnteringFan;
        if (_cursor.isNull(_cursorIndexOfEnteringFan)) {
          _tmpEnteringFan = null;
        } else {
          _tmpEnteringFan = _cursor.getString(_cursorIndexOfEnteringFan);
        }
        _item.setEnteringFan(_tmpEnteringFan);
        final String _tmpEnteringSwing;
        if (_cursor.isNull(_cursorIndexOfEnteringSwing)) {
          _tmpEnteringSwing = null;
        } else {
          _tmpEnteringSwing = _cursor.getString(_cursorIndexOfEnteringSwing);
        }
        _item.setEnteringSwing(_tmpEnteringSwing);
        final String _tmpEnteringInternalSwing;
        if (_cursor.isNull(_cursorIndexOfEnteringInternalSwing)) {
          _tmpEnteringInternalSwing = null;
        } else {
          _tmpEnteringInternalSwing = _cursor.getString(_cursorIndexOfEnteringInternalSwing);
        }
        _item.setEnteringInternalSwing(_tmpEnteringInternalSwing);
        final String _tmpEnteringLight;
        if (_cursor.isNull(_cursorIndexOfEnteringLight)) {
          _tmpEnteringLight = null;
        } else {
          _tmpEnteringLight = _cursor.getString(_cursorIndexOfEnteringLight);
        }
        _item.setEnteringLight(_tmpEnteringLight);
        final int _tmpEnteringPower;
        _tmpEnteringPower = _cursor.getInt(_cursorIndexOfEnteringPower);
        _item.setEnteringPower(_tmpEnteringPower);
        final int _tmpEnteringComfy;
        _tmpEnteringComfy = _cursor.getInt(_cursorIndexOfEnteringComfy);
        _item.setEnteringComfy(_tmpEnteringComfy);
        final int _tmpEnteringComfyRuleType;
        _tmpEnteringComfyRuleType = _cursor.getInt(_cursorIndexOfEnteringComfyRuleType);
        _item.setEnteringComfyRuleType(_tmpEnteringComfyRuleType);
        final int _tmpLeavingComfyRuleType;
        _tmpLeavingComfyRuleType = _cursor.getInt(_cursorIndexOfLeavingComfyRuleType);
        _item.setLeavingComfyRuleType(_tmpLeavingComfyRuleType);
        final int _tmpEnteringComfyTemplateId;
        _tmpEnteringComfyTemplateId = _cursor.getInt(_cursorIndexOfEnteringComfyTemplateId);
        _item.setEnteringComfyTemplateId(_tmpEnteringComfyTemplateId);
        final int _tmpLeavingComfyTemplateId;
        _tmpLeavingComfyTemplateId = _cursor.getInt(_cursorIndexOfLeavingComfyTemplateId);
        _item.setLeavingComfyTemplateId(_tmpLeavingComfyTemplateId);
        final int _tmpLastActionStat;
        _tmpLastActionStat = _cursor.getInt(_cursorIndexOfLastActionStat);
        _item.setLastActionStat(_tmpLastActionStat);
        final int _tmpLeavingTemp;
        _tmpLeavingTemp = _cursor.getInt(_cursorIndexOfLeavingTemp);
        _item.setLeavingTemp(_tmpLeavingTemp);
        final String _tmpLeavingMode;
        if (_cursor.isNull(_cursorIndexOfLeavingMode)) {
          _tmpLeavingMode = null;
        } else {
          _tmpLeavingMode = _cursor.getString(_cursorIndexOfLeavingMode);
        }
        _item.setLeavingMode(_tmpLeavingMode);
        final String _tmpLeavingFan;
        if (_cursor.isNull(_cursorIndexOfLeavingFan)) {
          _tmpLeavingFan = null;
        } else {
          _tmpLeavingFan = _cursor.getString(_cursorIndexOfLeavingFan);
        }
        _item.setLeavingFan(_tmpLeavingFan);
        final String _tmpLeavingSwing;
        if (_cursor.isNull(_cursorIndexOfLeavingSwing)) {
          _tmpLeavingSwing = null;
        } else {
          _tmpLeavingSwing = _cursor.getString(_cursorIndexOfLeavingSwing);
        }
        _item.setLeavingSwing(_tmpLeavingSwing);
        final String _tmpLeavingInternalSwing;
        if (_cursor.isNull(_cursorIndexOfLeavingInternalSwing)) {
          _tmpLeavingInternalSwing = null;
        } else {
          _tmpLeavingInternalSwing = _cursor.getString(_cursorIndexOfLeavingInternalSwing);
        }
        _item.setLeavingInternalSwing(_tmpLeavingInternalSwing);
        final String _tmpLeavingLight;
        if (_cursor.isNull(_cursorIndexOfLeavingLight)) {
          _tmpLeavingLight = null;
        } else {
          _tmpLeavingLight = _cursor.getString(_cursorIndexOfLeavingLight);
        }
        _item.setLeavingLight(_tmpLeavingLight);
        final int _tmpLeavingPower;
        // leaving_power and leaving_comfy come back through getInt, so any value beyond int range
        // written with bindLong would not read back unchanged.
        _tmpLeavingPower = _cursor.getInt(_cursorIndexOfLeavingPower);
        _item.setLeavingPower(_tmpLeavingPower);
        final int _tmpLeavingComfy;
        _tmpLeavingComfy = _cursor.getInt(_cursorIndexOfLeavingComfy);
        _item.setLeavingComfy(_tmpLeavingComfy);
        final long _tmpDeviceLocalId;
        _tmpDeviceLocalId = _cursor.getLong(_cursorIndexOfDeviceLocalId);
        _item.setDeviceLocalId(_tmpDeviceLocalId);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final double _tmpLocLat;
        _tmpLocLat = _cursor.getDouble(_cursorIndexOfLocLat);
        _item.setLocLat(_tmpLocLat);
        final double _tmpLocLng;
        _tmpLocLng = _cursor.getDouble(_cursorIndexOfLocLng);
        _item.setLocLng(_tmpLocLng);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final boolean _tmpIsLocEnabledForThisDevice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocEnabledForThisDevice);
        // As in the other mappers, only 0 reads back as false.
        _tmpIsLocEnabledForThisDevice = _tmp != 0;
        _item.setLocEnabledForThisDevice(_tmpIsLocEnabledForThisDevice);
        final int _tmpLeavingFanSpeedPercentage;
        _tmpLeavingFanSpeedPercentage = _cursor.getInt(_cursorIndexOfLeavingFanSpeedPercentage);
        _item.setLeavingFanSpeedPercentage(_tmpLeavingFanSpeedPercentage);
        final int _tmpEnteringFanSpeedPercentage;
        _tmpEnteringFanSpeedPercentage = _cursor.getInt(_cursorIndexOfEnteringFanSpeedPercentage);
        _item.setEnteringFanSpeedPercentage(_tmpEnteringFanSpeedPercentage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the device_id of each row whose user_id equals the argument; the parameter is named
   * deviceId, but the SQL uses it as the user filter. There is one entry per row, so a device in
   * several rows repeats, and a NULL device_id shows up as a null entry.
   */
  @Override
  public List<String> getLocationOfDevices(final String deviceId) {
    // Only device_id is selected, so no entity is built and the adapters' column order plays no
    // part.
    final String _sql = "select device_id from tbl_location where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The capacity equals the row count, with one string, possibly null, for each row.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // device_id is the only selected column, so it is read by position 0 instead of by name.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the entity queries: the cursor is closed first, then the query goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows whose user_id equals the argument, which is named deviceId; for example a user
   * with rows for three devices gives 3.
   */
  @Override
  public int getTotalLocations(final String deviceId) {
    // An aggregate without GROUP BY returns exactly one row, so an unknown or null user gives 0
    // rather than no row; count(id) skips only rows whose id is NULL.
    final String _sql = "select count(id) from tbl_location where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch guards an empty cursor, which this count query does not produce.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Released in finally, so the pooled query returns even when reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts or replaces one row in its own transaction; OR REPLACE deletes an existing row with
   * the same id and writes the new values, so a duplicate id raises no conflict exception.
   */
  @Override
  public void insert(final EntityLocation entityLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's insert discards the new rowid, so a caller that passed id 0 has to query
      // again to learn the id it was given.
      __insertionAdapterOfEntityLocation.insert(entityLocation);
      // The insert and any replacement delete commit together; an exception before this line rolls
      // both back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many of the user's rows have the flag equal to isEnabled, a count and not a
   * boolean: with three enabled rows, (true, user) gives 3, and any nonzero result means at least
   * one such row.
   */
  @Override
  public int isLocationEnabledOfAnyDevice(final boolean isEnabled, final String userId) {
    final String _sql = "select count(id) from tbl_location where is_loc_enabled_for_this_device = ? and user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // true is bound as 1 and false as 0, matching how the adapters store the flag.
    final int _tmp = isEnabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count row always exists, so the result is 0 only when no row of that user has the
      // requested flag.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets last_action_stat on the single row whose id equals id; an unknown id updates nothing and
   * raises no error.
   */
  @Override
  public void updateLastActionStat(final int lastActionStat, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastActionStat.acquire();
    int _argIndex = 1;
    // Position 1 is the SET value and position 2 the WHERE key, in the order of the placeholders
    // in the SQL; the int status widens to long without loss.
    _stmt.bindLong(_argIndex, lastActionStat);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Only the status column changes, so other fields of that row, including its enabled flag,
        // stay as stored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released even after a failed update, so the shared statement is free for the next caller.
      __preparedStmtOfUpdateLastActionStat.release(_stmt);
    }
  }

  /**
   * Overwrites every column of the row with the entity's id in one transaction; fields left unset
   * on the entity overwrite stored values too, so the entity has to carry every field the row
   * should keep.
   */
  @Override
  public void updateLocation(final EntityLocation entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter and returns the number of rows changed,
      // 0 or 1 since id is the key; the count is dropped.
      __updateAdapterOfEntityLocation.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overload that changes only is_loc_enabled_for_this_device for all rows of one device; for
   * example (false, "d1") sets the flag to 0 on every d1 row of every user.
   */
  @Override
  public void updateLocation(final boolean isLocEnabledForThisDevice, final String deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocation.acquire();
    int _argIndex = 1;
    // The boolean is converted to 1 or 0 before binding, in the same form the adapters and queries
    // use.
    final int _tmp = isLocEnabledForThisDevice ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null deviceId binds NULL and updates nothing, because device_id = NULL matches no row.
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    try {
      __db.beginTransaction();
      try {
        // The number of rows changed is dropped; a device with no rows ends the call silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLocation.release(_stmt);
    }
  }

  /**
   * Looks up one row by primary key and returns null when no row has that id; since id is the key,
   * at most one row can match.
   */
  @Override
  public EntityLocation getLocationDetail(final long uId) {
    final String _sql = "select * from tbl_location where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound as a long, so there is no null case here, unlike the String lookups.
    _statement.bindLong(_argIndex, uId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The lookups throw before any row is read if the table lacks a column, even when the id
      // does not exist.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnteringMode = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_mode");
      final int _cursorIndexOfEnteringTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_temp");
      final int _cursorIndexOfEnteringFan = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_fan");
      final int _cursorIndexOfEnteringSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_swing");
      final int _cursorIndexOfEnteringInternalSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_internal_swing");
      final int _cursorIndexOfEnteringLight = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_light");
      final int _cursorIndexOfEnteringPower = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_power");
      final int _cursorIndexOfEnteringComfy = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_comfy");
      final int _cursorIndexOfEnteringComfyRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_comfy_rule_type");
      final int _cursorIndexOfLeavingComfyRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_comfy_rule_type");
      final int _cursorIndexOfEnteringComfyTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_comfy_template_id");
      final int _cursorIndexOfLeavingComfyTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_comfy_template_id");
      final int _cursorIndexOfLastActionStat = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_stat");
      final int _cursorIndexOfLeavingTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_temp");
      final int _cursorIndexOfLeavingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_mode");
      final int _cursorIndexOfLeavingFan = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_fan");
      final int _cursorIndexOfLeavingSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_swing");
      final int _cursorIndexOfLeavingInternalSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_internal_swing");
      final int _cursorIndexOfLeavingLight = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_light");
      final int _cursorIndexOfLeavingPower = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_power");
      final int _cursorIndexOfLeavingComfy = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_comfy");
      final int _cursorIndexOfDeviceLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_local_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_distance");
      final int _cursorIndexOfLocLat = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_lat");
      final int _cursorIndexOfLocLng = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_lng");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIsLocEnabledForThisDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loc_enabled_for_this_device");
      final int _cursorIndexOfLeavingFanSpeedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "leaving_fan_speed_percentage");
      final int _cursorIndexOfEnteringFanSpeedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "entering_fan_speed_percentage");
      final EntityLocation _result;
      // moveToFirst is false for an unknown id, and the method then returns null instead of an
      // entity.
      if (_cursor.moveToFirst()) {
        _result = new EntityLocation();
        final long _tmpId;
        // The id read back equals uId, because the WHERE clause matched on it.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEnteringMode;
        if (_cursor.isNull(_cursorIndexOfEnteringMode)) {
          _tmpEnteringMode = null;
        } else {
          _tmpEnteringMode = _cursor.getString(_cursorIndexOfEnteringMode);
        }
        _result.setEnteringMode(_tmpEnteringMode);
        final int _tmpEnteringTemp;
        _tmpEnteringTemp = _cursor.getInt(_cursorIndexOfEnteringTemp);
        _result.setEnteringTemp(_tmpEnteringTemp);
        final String _tmpEnteringFan;
        if (_cursor.isNull(_cursorIndexOfEnteringFan)) {
          _tmpEnteringFan = null;
        } else {
          _tmpEnteringFan = _cursor.getString(_cursorIndexOfEnteringFan);
        }
        _result.setEnteringFan(_tmpEnteringFan);
        final String _tmpEnteringSwing;
        if (_cursor.isNull(_cursorIndexOfEnteringSwing)) {
          _tmpEnteringSwing = null;
        } else {
          _tmpEnteringSwing = _cursor.getString(_cursorIndexOfEnteringSwing);
        }
        _result.setEnteringSwing(_tmpEnteringSwing);
        final String _tmpEnteringInternalSwing;
        if (_cursor.isNull(_cursorIndexOfEnteringInternalSwing)) {
          _tmpEnteringInternalSwing = null;
        } else {
          _tmpEnteringInternalSwing = _cursor.getString(_cursorIndexOfEnteringInternalSwing);
        }
        _result.setEnteringInternalSwing(_tmpEnteringInternalSwing);
        final String _tmpEnteringLight;
        if (_cursor.isNull(_cursorIndexOfEnteringLight)) {
          _tmpEnteringLight = null;
        } else {
          _tmpEnteringLight = _cursor.getString(_cursorIndexOfEnteringLight);
        }
        _result.setEnteringLight(_tmpEnteringLight);
        final int _tmpEnteringPower;
        _tmpEnteringPower = _cursor.getInt(_cursorIndexOfEnteringPower);
        _result.setEnteringPower(_tmpEnteringPower);
        final int _tmpEnteringComfy;
        _tmpEnteringComfy = _cursor.getInt(_cursorIndexOfEnteringComfy);
        _result.setEnteringComfy(_tmpEnteringComfy);
        final int _tmpEnteringComfyRuleType;
        _tmpEnteringComfyRuleType = _cursor.getInt(_cursorIndexOfEnteringComfyRuleType);
        _result.setEnteringComfyRuleType(_tmpEnteringComfyRuleType);
        final int _tmpLeavingComfyRuleType;
        _tmpLeavingComfyRuleType = _cursor.getInt(_cursorIndexOfLeavingComfyRuleType);
        _result.setLeavingComfyRuleType(_tmpLeavingComfyRuleType);
        final int _tmpEnteringComfyTemplateId;
        _tmpEnteringComfyTemplateId = _cursor.getInt(_cursorIndexOfEnteringComfyTemplateId);
        _result.setEnteringComfyTemplateId(_tmpEnteringComfyTemplateId);
        final int _tmpLeavingComfyTemplateId;
        _tmpLeavingComfyTemplateId = _cursor.getInt(_cursorIndexOfLeavingComfyTemplateId);
        _result.setLeavingComfyTemplateId(_tmpLeavingComfyTemplateId);
        final int _tmpLastActionStat;
        _tmpLastActionStat = _cursor.getInt(_cursorIndexOfLastActionStat);
        _result.setLastActionStat(_tmpLastActionStat);
        final int _tmpLeavingTemp;
        _tmpLeavingTemp = _cursor.getInt(_cursorIndexOfLeavingTemp);
        _result.setLeavingTemp(_tmpLeavingTemp);
        final String _tmpLeavingMode;
        if (_cursor.isNull(_cursorIndexOfLeavingMode)) {
          _tmpLeavingMode = null;
        } else {
          _tmpLeavingMode = _cursor.getString(_cursorIndexOfLeavingMode);
        }
        _result.setLeavingMode(_tmpLeavingMode);
        final String _tmpLeavingFan;
        if (_cursor.isNull(_cursorIndexOfLeavingFan)) {
          _tmpLeavingFan = null;
        } else {
          _tmpLeavingFan = _cursor.getString(_cursorIndexOfLeavingFan);
        }
        _result.setLeavingFan(_tmpLeavingFan);
        final String _tmpLeavingSwing;
        if (_cursor.isNull(_cursorIndexOfLeavingSwing)) {
          _tmpLeavingSwing = null;
        } else {
          _tmpLeavingSwing = _cursor.getString(_cursorIndexOfLeavingSwing);
        }
        _result.setLeavingSwing(_tmpLeavingSwing);
        final String _tmpLeavingInternalSwing;
        if (_cursor.isNull(_cursorIndexOfLeavingInternalSwing)) {
          _tmpLeavingInternalSwing = null;
        } else {
          _tmpLeavingInternalSwing = _cursor.getString(_cursorIndexOfLeavingInternalSwing);
        }
        _result.setLeavingInternalSwing(_tmpLeavingInternalSwing);
        final String _tmpLeavingLight;
        if (_cursor.isNull(_cursorIndexOfLeavingLight)) {
          _tmpLeavingLight = null;
        } else {
          _tmpLeavingLight = _cursor.getString(_cursorIndexOfLeavingLight);
        }
        _result.setLeavingLight(_tmpLeavingLight);
        final int _tmpLeavingPower;
        _tmpLeavingPower = _cursor.getInt(_cursorIndexOfLeavingPower);
        _result.setLeavingPower(_tmpLeavingPower);
        final int _tmpLeavingComfy;
        _tmpLeavingComfy = _cursor.getInt(_cursorIndexOfLeavingComfy);
        _result.setLeavingComfy(_tmpLeavingComfy);
        final long _tmpDeviceLocalId;
        _tmpDeviceLocalId = _cursor.getLong(_cursorIndexOfDeviceLocalId);
        _result.setDeviceLocalId(_tmpDeviceLocalId);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final double _tmpLocLat;
        _tmpLocLat = _cursor.getDouble(_cursorIndexOfLocLat);
        _result.setLocLat(_tmpLocLat);
        final double _tmpLocLng;
        _tmpLocLng = _cursor.getDouble(_cursorIndexOfLocLng);
        _result.setLocLng(_tmpLocLng);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final boolean _tmpIsLocEnabledForThisDevice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocEnabledForThisDevice);
        // A stored 0 gives false and any other value gives true, the same rule as the other
        // mappers.
        _tmpIsLocEnabledForThisDevice = _tmp != 0;
        _result.setLocEnabledForThisDevice(_tmpIsLocEnabledForThisDevice);
        final int _tmpLeavingFanSpeedPercentage;
        _tmpLeavingFanSpeedPercentage = _cursor.getInt(_cursorIndexOfLeavingFanSpeedPercentage);
        _result.setLeavingFanSpeedPercentage(_tmpLeavingFanSpeedPercentage);
        final int _tmpEnteringFanSpeedPercentage;
        _tmpEnteringFanSpeedPercentage = _cursor.getInt(_cursorIndexOfEnteringFanSpeedPercentage);
        _result.setEnteringFanSpeedPercentage(_tmpEnteringFanSpeedPercentage);
      } else {
        // A missing id gives null rather than an empty entity, so callers must check before using
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup order matches the other queries: the cursor is closed, then the pooled query is
      // released, on every path out of the try.
      _cursor.close();
      _statement.release();
    }
  }
}
