/*
 * Maps EntitySchedule objects to and from rows of the tbl_schedule table in a Room database,
 * implementing the ScheduleDao interface. Writes go through adapters and shared statements built
 * once in the constructor and reused on each call, and each write runs in its own transaction that
 * commits only if the statement finishes without throwing. The row-reading queries bind their
 * arguments into a pooled query and run it through DBUtil. They look up every column by name and
 * copy each row, field by field, into a new EntitySchedule, turning SQL NULL into Java null for
 * the string fields. The 41 columns appear in the same order in the insert column list, the update
 * SET list and both bind methods, so a new entity field must be added at the same position in all
 * of them and to every read block.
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

import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.core.ScheduleDao;

/**
 * The suppression covers the whole class and only silences unchecked and deprecation warnings; it
 * has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDao_Impl implements ScheduleDao {
  // Every adapter, shared statement, query and transaction in this class runs against this one
  // database object. Because the adapters are built from it too, a write made through an adapter
  // takes part in whatever transaction the calling method has opened on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for a whole EntitySchedule. Both insert and insertAll go
  // through it, so one entity or a list of them is written with the same column order and the same
  // null handling.
  private final EntityInsertionAdapter<EntitySchedule> __insertionAdapterOfEntitySchedule;

  // Deletes by primary key only. The deleteSchedule method hands it an entity, but only that
  // entity's id reaches the SQL.
  private final EntityDeletionOrUpdateAdapter<EntitySchedule> __deletionAdapterOfEntitySchedule;

  // Rewrites every column of the row whose id matches the entity passed to updateSchedule. Unlike
  // the insertion adapter it never creates a row.
  private final EntityDeletionOrUpdateAdapter<EntitySchedule> __updateAdapterOfEntitySchedule;

  // Shared statement that deletes by schedule_id, which is a string column separate from the
  // numeric id used by the adapters. Several rows can carry the same schedule_id, and all of them
  // are removed.
  private final SharedSQLiteStatement __preparedStmtOfDeleteScheduleViaScheduleId;

  // Shared statement behind deleteAll. Despite that method's name, it only removes rows whose
  // mac_address equals the bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement behind updateScheduleStatus. It changes only is_enabled and leaves all other
  // columns of the matching rows as they were.
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleStatus;

  // Only creates the adapter and statement objects and stores the database. The SQL each
  // createQuery returns is compiled when a statement is first acquired, so constructing this class
  // does no database work.
  public ScheduleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the two parts the adapter needs: the SQL text and a bind
    // method. The adapter fills the placeholders once per entity it is asked to insert.
    this.__insertionAdapterOfEntitySchedule = new EntityInsertionAdapter<EntitySchedule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so an entity whose id is 0 is inserted
        // with a NULL id. For example, an id of 0 becomes NULL, which lets SQLite pick the key
        // when id is the integer primary key, while an id of 7 is stored as 7. Because of OR
        // REPLACE, a row that already holds a conflicting unique value is deleted and replaced
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `tbl_schedule` (`id`,`mac_address`,`schedule_created_at`,`user_id`,`power`,`temp`,`light`,`mode_rules`,`ui_rules`,`mode`,`swing`,`swing_internal`,`fanSpeedPercentage`,`fan_speed`,`last_updated_at`,`schedule_time`,`is_enabled`,`label`,`schedule_id`,`device_id`,`is_executed`,`is_repeat`,`api_version`,`preset_settings_id`,`heat_temp`,`cool_temp`,`heat_fan`,`cool_fan`,`schedule_sub_type`,`disabled_days`,`is_synced_with_device`,`schedule_days_time_stamps`,`curr_app_time_zone`,`days`,`appliance_id`,`device_local_id`,`is_comfy_linked`,`is_comfy_enabled`,`comfy_rule_type`,`comfy_rule_template`,`time_zone_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final EntitySchedule value) {
        // Binds the raw id; the nullif in the SQL, not this line, turns 0 into NULL. The id is
        // bound as a long with no null branch.
        statement.bindLong(1, value.getId());
        // Each nullable string column follows this pattern: a null getter result is stored as SQL
        // NULL through bindNull, and any other value goes through bindString. Without the check, a
        // null would be handed to bindString instead of becoming a stored NULL.
        if (value.getMacAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMacAddress());
        }
        // Numeric columns such as schedule_created_at are bound straight as longs with no null
        // branch, so this method never writes NULL into them.
        statement.bindLong(3, value.getScheduleCreatedAt());
        if (value.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUserId());
        }
        if (value.getPower() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPower());
        }
        // temp is bound as an integer, while heat_temp and cool_temp further down are stored as
        // strings. A change to one does not carry over to the others.
        statement.bindLong(6, value.getTemp());
        if (value.getLight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLight());
        }
        if (value.getModeRules() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getModeRules());
        }
        if (value.getUiRules() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUiRules());
        }
        if (value.getMode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getMode());
        }
        if (value.getSwing() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSwing());
        }
        if (value.getSwingInternal() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getSwingInternal());
        }
        // fanSpeedPercentage is numeric, while fan_speed at position 14 is a separate nullable
        // string. Both are written on every insert.
        statement.bindLong(13, value.getFanSpeedPercentage());
        if (value.getFanSpeed() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getFanSpeed());
        }
        statement.bindLong(15, value.getLastUpdatedAt());
        if (value.getScheduleTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getScheduleTime());
        }
        // is_enabled is stored as a plain number. The count and list queries below treat only the
        // exact value 1 as enabled, so any other value written here, such as 2, leaves the row out
        // of those results.
        statement.bindLong(17, value.getIsEnabled());
        if (value.getLabel() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getLabel());
        }
        if (value.getScheduleId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getScheduleId());
        }
        if (value.getDeviceId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getDeviceId());
        }
        // is_executed, is_repeat, api_version and preset_settings_id fill positions 21 through 24
        // as numbers. Moving any of them would shift every later placeholder.
        statement.bindLong(21, value.getIsExecuted());
        statement.bindLong(22, value.getIsRepeat());
        statement.bindLong(23, value.getApiVersion());
        statement.bindLong(24, value.getPresetSettingsId());
        if (value.getHeatTemp() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getHeatTemp());
        }
        if (value.getCoolTemp() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getCoolTemp());
        }
        // heat_fan, cool_fan and schedule_sub_type are numeric and sit between the string columns
        // cool_temp and disabled_days, so the string and numeric bind calls alternate here.
        statement.bindLong(27, value.getHeatFan());
        statement.bindLong(28, value.getCoolFan());
        statement.bindLong(29, value.getScheduleSubType());
        if (value.getDisabledDays() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getDisabledDays());
        }
        // getUnSyncScheduleViaDeviceIdForMiniStat selects rows where is_synced_with_device equals
        // 0. Writing any other value through this bind drops a row from that query's results.
        statement.bindLong(31, value.getIsSyncedWithDevice());
        if (value.getScheduleDaysTimestamps() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getScheduleDaysTimestamps());
        }
        if (value.getCurrAppTimeZone() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getCurrAppTimeZone());
        }
        if (value.getDays() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getDays());
        }
        // appliance_id and device_local_id are bound as longs here, but the read methods load
        // appliance_id with getInt and device_local_id with getLong. A stored appliance_id is only
        // read back unchanged while it fits in an int.
        statement.bindLong(35, value.getApplianceId());
        statement.bindLong(36, value.getDeviceLocalId());
        // The four numeric columns from is_comfy_linked through comfy_rule_template occupy
        // positions 37 to 40, in the same order as in the SQL column list.
        statement.bindLong(37, value.getIsComfyLinked());
        statement.bindLong(38, value.getIsComfyEnabled());
        statement.bindLong(39, value.getComfyRuleType());
        statement.bindLong(40, value.getComfyRuleTemplate());
        // time_zone_name is the 41st and last placeholder. The number of bind positions used here
        // must equal the number of question marks in the INSERT text, or the statement fails when
        // it is bound or run.
        if (value.getTimeZoneName() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getTimeZoneName());
        }
      }
    };
    // The deletion adapter binds only the id, so two entities that differ in every other field but
    // share an id delete the same row.
    this.__deletionAdapterOfEntitySchedule = new EntityDeletionOrUpdateAdapter<EntitySchedule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The match is by id alone. A stored row is deleted even if its other fields differ from
        // the passed entity, and an id with no matching row deletes nothing without raising an
        // error.
        return "DELETE FROM `tbl_schedule` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final EntitySchedule value) {
        statement.bindLong(1, value.getId());
      }
    };
    // The update adapter uses the same positions 1 to 41 as the insertion adapter and adds a 42nd
    // for the WHERE clause.
    this.__updateAdapterOfEntitySchedule = new EntityDeletionOrUpdateAdapter<EntitySchedule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and throw. The throw
        // skips setTransactionSuccessful in updateSchedule, so its transaction is rolled back. A
        // row is changed only if its id equals the value bound at position 42; an unknown id
        // changes nothing.
        return "UPDATE OR ABORT `tbl_schedule` SET `id` = ?,`mac_address` = ?,`schedule_created_at` = ?,`user_id` = ?,`power` = ?,`temp` = ?,`light` = ?,`mode_rules` = ?,`ui_rules` = ?,`mode` = ?,`swing` = ?,`swing_internal` = ?,`fanSpeedPercentage` = ?,`fan_speed` = ?,`last_updated_at` = ?,`schedule_time` = ?,`is_enabled` = ?,`label` = ?,`schedule_id` = ?,`device_id` = ?,`is_executed` = ?,`is_repeat` = ?,`api_version` = ?,`preset_settings_id` = ?,`heat_temp` = ?,`cool_temp` = ?,`heat_fan` = ?,`cool_fan` = ?,`schedule_sub_type` = ?,`disabled_days` = ?,`is_synced_with_device` = ?,`schedule_days_time_stamps` = ?,`curr_app_time_zone` = ?,`days` = ?,`appliance_id` = ?,`device_local_id` = ?,`is_comfy_linked` = ?,`is_comfy_enabled` = ?,`comfy_rule_type` = ?,`comfy_rule_template` = ?,`time_zone_name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final EntitySchedule value) {
        // This bind sequence must stay identical to the insertion adapter's for positions 1 to 41.
        // The two SQL column lists share the same order, and a mismatch would write values into
        // the wrong columns without any error.
        statement.bindLong(1, value.getId());
        if (value.getMacAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMacAddress());
        }
        statement.bindLong(3, value.getScheduleCreatedAt());
        if (value.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUserId());
        }
        if (value.getPower() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPower());
        }
        statement.bindLong(6, value.getTemp());
        if (value.getLight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLight());
        }
        if (value.getModeRules() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getModeRules());
        }
        if (value.getUiRules() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUiRules());
        }
        if (value.getMode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getMode());
        }
        if (value.getSwing() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSwing());
        }
        if (value.getSwingInternal() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getSwingInternal());
        }
        statement.bindLong(13, value.getFanSpeedPercentage());
        if (value.getFanSpeed() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getFanSpeed());
        }
        statement.bindLong(15, value.getLastUpdatedAt());
        if (value.getScheduleTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getScheduleTime());
        }
        statement.bindLong(17, value.getIsEnabled());
        if (value.getLabel() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getLabel());
        }
        if (value.getScheduleId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getScheduleId());
        }
        if (value.getDeviceId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getDeviceId());
        }
        statement.bindLong(21, value.getIsExecuted());
        statement.bindLong(22, value.getIsRepeat());
        statement.bindLong(23, value.getApiVersion());
        statement.bindLong(24, value.getPresetSettingsId());
        if (value.getHeatTemp() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getHeatTemp());
        }
        if (value.getCoolTemp() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getCoolTemp());
        }
        statement.bindLong(27, value.getHeatFan());
        statement.bindLong(28, value.getCoolFan());
        statement.bindLong(29, value.getScheduleSubType());
        if (value.getDisabledDays() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getDisabledDays());
        }
        statement.bindLong(31, value.getIsSyncedWithDevice());
        if (value.getScheduleDaysTimestamps() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getScheduleDaysTimestamps());
        }
        if (value.getCurrAppTimeZone() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getCurrAppTimeZone());
        }
        if (value.getDays() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getDays());
        }
        statement.bindLong(35, value.getApplianceId());
        statement.bindLong(36, value.getDeviceLocalId());
        statement.bindLong(37, value.getIsComfyLinked());
        statement.bindLong(38, value.getIsComfyEnabled());
        statement.bindLong(39, value.getComfyRuleType());
        statement.bindLong(40, value.getComfyRuleTemplate());
        if (value.getTimeZoneName() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getTimeZoneName());
        }
        // Position 42 selects the row by the entity's current id, and position 1 writes that same
        // id back. For example, an entity with id 15 runs SET id = 15 ... WHERE id = 15, so the
        // update can never move a row to another key.
        statement.bindLong(42, value.getId());
      }
    };
    // Shared statements hand out one compiled statement at a time. A caller must acquire it, bind
    // it, run it and then release it, which the delete and update methods below do.
    this.__preparedStmtOfDeleteScheduleViaScheduleId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null schedule id bound here compares as NULL = NULL, which SQL never treats as true,
        // so a null argument deletes no rows.
        final String _query = "delete from tbl_schedule where schedule_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The only filter is mac_address. Every schedule stored for that address is removed,
        // whatever its device_id or user_id.
        final String _query = "Delete from tbl_schedule where mac_address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 takes the new is_enabled value and placeholder 2 takes the schedule id.
        // updateScheduleStatus binds them in that order even though its parameters come the other
        // way round.
        final String _query = "Update tbl_schedule SET is_enabled = ? where schedule_id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one schedule inside its own transaction. If the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public void insert(final EntitySchedule schedule) {
    // Room's guard against making this blocking call while a suspending transaction is active. It
    // throws rather than running the write.
    __db.assertNotSuspendingTransaction();
    // beginTransaction comes before the try so that endTransaction in the finally block only runs
    // for a transaction that actually started.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntitySchedule.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so a failure on any entity rolls back the ones
  // already written by this call. With OR REPLACE, two entries sharing a non-zero id leave one row
  // holding the later entry's values. For example, entries with ids 5, 5 and 0 give one row 5 plus
  // a row under a new key. An empty list binds nothing and commits an empty transaction.
  @Override
  public void insertAll(final List<EntitySchedule> schedules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntitySchedule.insert(schedules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals scheduleDB's id. The count of deleted rows returned by handle
  // is discarded, so the caller cannot tell whether a row existed.
  @Override
  public void deleteSchedule(final EntitySchedule scheduleDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the deletion adapter's bind method and runs the DELETE
      // once.
      __deletionAdapterOfEntitySchedule.handle(scheduleDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row with the entity's id in one transaction. An entity whose id
  // matches no row changes nothing and raises no error, so a caller that needs a new row must use
  // insert.
  @Override
  public void updateSchedule(final EntitySchedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntitySchedule.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row with the given schedule_id. The argument is bound before the transaction
  // starts, and the shared statement is released in the outer finally block whether or not the
  // delete succeeds.
  @Override
  public void deleteScheduleViaScheduleId(final String scheduleId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement when it is free, or a new one otherwise. It
    // must be handed back through release so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScheduleViaScheduleId.acquire();
    int _argIndex = 1;
    if (scheduleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scheduleId);
    }
    // The outer try/finally owns releasing the statement and the inner one owns ending the
    // transaction. The transaction therefore closes before the statement goes back to the pool.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is discarded. Zero
        // matching rows counts as success and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteScheduleViaScheduleId.release(_stmt);
    }
  }

  // Removes every schedule whose mac_address equals the argument, across all devices and users, in
  // one transaction. Rows stored under other addresses are untouched. A null address matches
  // nothing, because NULL never compares equal in SQL.
  @Override
  public void deleteAll(final String macAddress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // The same null branch as in the adapters: a null address is bound as SQL NULL rather than
    // passed to bindString.
    if (macAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, macAddress);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets is_enabled on every row with the given schedule_id. Any int is stored as given. For
  // example, updateScheduleStatus("abc", 0) sets 0 on the rows whose schedule_id is abc, and those
  // rows then drop out of getScheduleCountViaDeviceId and getScheduleViaDeviceIdForMiniStat, which
  // only accept 1.
  @Override
  public void updateScheduleStatus(final String scheduleId, final int isEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleStatus.acquire();
    int _argIndex = 1;
    // isEnabled goes into placeholder 1 because the SET clause comes before the WHERE clause in
    // the SQL, even though it is the second parameter.
    _stmt.bindLong(_argIndex, isEnabled);
    _argIndex = 2;
    // A null scheduleId binds NULL, so the UPDATE matches no rows and only is_enabled on matching
    // rows could ever change.
    if (scheduleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scheduleId);
    }
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded. An unknown schedule id leaves the table unchanged
        // and the empty transaction still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateScheduleStatus.release(_stmt);
    }
  }

  // Counts the enabled schedules for one device and user. is_enabled must be exactly 1, so rows
  // holding 0 or 2 are not counted. For example, three rows for the pair with is_enabled 1, 0 and
  // 1 give 2. A null for either argument gives 0, because an equality with NULL is never true.
  @Override
  public int getScheduleCountViaDeviceId(final String userId, final String deviceId) {
    // The WHERE clause lists device_id first and user_id second. The bind order below follows this
    // placeholder order, not the order of the method's parameters.
    final String _sql = "select count(*) from tbl_schedule where device_id = ? AND user_id = ? AND is_enabled == 1";
    // The pooled query is acquired for two arguments. It is returned to the pool by release in the
    // finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // deviceId, the second parameter, is bound to placeholder 1. Swapping these two binds would
    // compare the device id against user_id and count the wrong rows.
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
    // The transaction guard runs after binding, just before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and the null means the query has no
    // cancellation signal. The cursor is read directly and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields one row even when nothing matches, so the first branch is the normal path.
      // The 0 fallback only covers a cursor that returns no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the schedule with the given schedule_id, built from the first row the cursor yields,
  // or null when no row matches. A null scheduleId also returns null, because NULL never equals a
  // stored value. If several rows share the id, only the first one read becomes the result.
  @Override
  public EntitySchedule getSchedule(final String scheduleId) {
    final String _sql = "select * from tbl_schedule where schedule_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (scheduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scheduleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up by name once, before any row is read. This keeps select *
      // working whatever the physical column order is. A missing column makes
      // getColumnIndexOrThrow throw instead of returning a bad index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfScheduleCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_created_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
      final int _cursorIndexOfModeRules = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_rules");
      final int _cursorIndexOfUiRules = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_rules");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "swing");
      final int _cursorIndexOfSwingInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_internal");
      final int _cursorIndexOfFanSpeedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "fanSpeedPercentage");
      final int _cursorIndexOfFanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fan_speed");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfIsExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_executed");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_repeat");
      final int _cursorIndexOfApiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "api_version");
      final int _cursorIndexOfPresetSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "preset_settings_id");
      final int _cursorIndexOfHeatTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "heat_temp");
      final int _cursorIndexOfCoolTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "cool_temp");
      final int _cursorIndexOfHeatFan = CursorUtil.getColumnIndexOrThrow(_cursor, "heat_fan");
      final int _cursorIndexOfCoolFan = CursorUtil.getColumnIndexOrThrow(_cursor, "cool_fan");
      final int _cursorIndexOfScheduleSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_sub_type");
      final int _cursorIndexOfDisabledDays = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled_days");
      final int _cursorIndexOfIsSyncedWithDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_with_device");
      final int _cursorIndexOfScheduleDaysTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_days_time_stamps");
      final int _cursorIndexOfCurrAppTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "curr_app_time_zone");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfApplianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_id");
      final int _cursorIndexOfDeviceLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_local_id");
      final int _cursorIndexOfIsComfyLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comfy_linked");
      final int _cursorIndexOfIsComfyEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comfy_enabled");
      final int _cursorIndexOfComfyRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "comfy_rule_type");
      final int _cursorIndexOfComfyRuleTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "comfy_rule_template");
      final int _cursorIndexOfTimeZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone_name");
      final EntitySchedule _result;
      // moveToFirst returning false is the only way to reach the null result. The query has no
      // ORDER BY, so when ids repeat, which row comes first is left to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new EntitySchedule();
        final long _tmpId;
        // Numeric columns are read with no isNull check. On Android a stored NULL reads back as 0
        // through getLong or getInt, so the entity cannot tell a NULL from a real 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMacAddress;
        // The string columns check isNull first so that a stored NULL becomes a Java null rather
        // than whatever getString would return. Each one is passed to its setter in the same
        // pattern.
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        _result.setMacAddress(_tmpMacAddress);
        final long _tmpScheduleCreatedAt;
        _tmpScheduleCreatedAt = _cursor.getLong(_cursorIndexOfScheduleCreatedAt);
        _result.setScheduleCreatedAt(_tmpScheduleCreatedAt);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _result.setPower(_tmpPower);
        final int _tmpTemp;
        // temp is read as an int, matching the int temporary, while the insert path bound it as a
        // long. Only values inside the int range read back unchanged.
        _tmpTemp = _cursor.getInt(_cursorIndexOfTemp);
        _result.setTemp(_tmpTemp);
        final String _tmpLight;
        if (_cursor.isNull(_cursorIndexOfLight)) {
          _tmpLight = null;
        } else {
          _tmpLight = _cursor.getString(_cursorIndexOfLight);
        }
        _result.setLight(_tmpLight);
        final String _tmpModeRules;
        if (_cursor.isNull(_cursorIndexOfModeRules)) {
          _tmpModeRules = null;
        } else {
          _tmpModeRules = _cursor.getString(_cursorIndexOfModeRules);
        }
        _result.setModeRules(_tmpModeRules);
        final String _tmpUiRules;
        if (_cursor.isNull(_cursorIndexOfUiRules)) {
          _tmpUiRules = null;
        } else {
          _tmpUiRules = _cursor.getString(_cursorIndexOfUiRules);
        }
        _result.setUiRules(_tmpUiRules);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _result.setMode(_tmpMode);
        final String _tmpSwing;
        if (_cursor.isNull(_cursorIndexOfSwing)) {
          _tmpSwing = null;
        } else {
          _tmpSwing = _cursor.getString(_cursorIndexOfSwing);
        }
        _result.setSwing(_tmpSwing);
        final String _tmpSwingInternal;
        if (_cursor.isNull(_cursorIndexOfSwingInternal)) {
          _tmpSwingInternal = null;
        } else {
          _tmpSwingInternal = _cursor.getString(_cursorIndexOfSwingInternal);
        }
        _result.setSwingInternal(_tmpSwingInternal);
        final int _tmpFanSpeedPercentage;
        _tmpFanSpeedPercentage = _cursor.getInt(_cursorIndexOfFanSpeedPercentage);
        _result.setFanSpeedPercentage(_tmpFanSpeedPercentage);
        final String _tmpFanSpeed;
        if (_cursor.isNull(_cursorIndexOfFanSpeed)) {
          _tmpFanSpeed = null;
        } else {
          _tmpFanSpeed = _cursor.getString(_cursorIndexOfFanSpeed);
        }
        _result.setFanSpeed(_tmpFanSpeed);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _result.setLastUpdatedAt(_tmpLastUpdatedAt);
        final String _tmpScheduleTime;
        if (_cursor.isNull(_cursorIndexOfScheduleTime)) {
          _tmpScheduleTime = null;
        } else {
          _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
        }
        _result.setScheduleTime(_tmpScheduleTime);
        final int _tmpIsEnabled;
        // is_enabled is copied as the stored number, not turned into a boolean, so callers see
        // exactly the value that updateScheduleStatus or the adapters wrote.
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _result.setIsEnabled(_tmpIsEnabled);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final String _tmpScheduleId;
        if (_cursor.isNull(_cursorIndexOfScheduleId)) {
          _tmpScheduleId = null;
        } else {
          _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
        }
        _result.setScheduleId(_tmpScheduleId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final int _tmpIsExecuted;
        _tmpIsExecuted = _cursor.getInt(_cursorIndexOfIsExecuted);
        _result.setIsExecuted(_tmpIsExecuted);
        final int _tmpIsRepeat;
        _tmpIsRepeat = _cursor.getInt(_cursorIndexOfIsRepeat);
        _result.setIsRepeat(_tmpIsRepeat);
        final int _tmpApiVersion;
        _tmpApiVersion = _cursor.getInt(_cursorIndexOfApiVersion);
        _result.setApiVersion(_tmpApiVersion);
        final int _tmpPresetSettingsId;
        _tmpPresetSettingsId = _cursor.getInt(_cursorIndexOfPresetSettingsId);
        _result.setPresetSettingsId(_tmpPresetSettingsId);
        final String _tmpHeatTemp;
        if (_cursor.isNull(_cursorIndexOfHeatTemp)) {
          _tmpHeatTemp = null;
        } else {
          _tmpHeatTemp = _cursor.getString(_cursorIndexOfHeatTemp);
        }
        _result.setHeatTemp(_tmpHeatTemp);
        final String _tmpCoolTemp;
        if (_cursor.isNull(_cursorIndexOfCoolTemp)) {
          _tmpCoolTemp = null;
        } else {
          _tmpCoolTemp = _cursor.getString(_cursorIndexOfCoolTemp);
        }
        _result.setCoolTemp(_tmpCoolTemp);
        final int _tmpHeatFan;
        _tmpHeatFan = _cursor.getInt(_cursorIndexOfHeatFan);
        _result.setHeatFan(_tmpHeatFan);
        final int _tmpCoolFan;
        _tmpCoolFan = _cursor.getInt(_cursorIndexOfCoolFan);
        _result.setCoolFan(_tmpCoolFan);
        final int _tmpScheduleSubType;
        _tmpScheduleSubType = _cursor.getInt(_cursorIndexOfScheduleSubType);
        _result.setScheduleSubType(_tmpScheduleSubType);
        final String _tmpDisabledDays;
        if (_cursor.isNull(_cursorIndexOfDisabledDays)) {
          _tmpDisabledDays = null;
        } else {
          _tmpDisabledDays = _cursor.getString(_cursorIndexOfDisabledDays);
        }
        _result.setDisabledDays(_tmpDisabledDays);
        final int _tmpIsSyncedWithDevice;
        // is_synced_with_device is read back as an int, so the 0 that
        // getUnSyncScheduleViaDeviceIdForMiniStat filters on is visible on the entity too.
        _tmpIsSyncedWithDevice = _cursor.getInt(_cursorIndexOfIsSyncedWithDevice);
        _result.setIsSyncedWithDevice(_tmpIsSyncedWithDevice);
        final String _tmpScheduleDaysTimestamps;
        if (_cursor.isNull(_cursorIndexOfScheduleDaysTimestamps)) {
          _tmpScheduleDaysTimestamps = null;
        } else {
          _tmpScheduleDaysTimestamps = _cursor.getString(_cursorIndexOfScheduleDaysTimestamps);
        }
        _result.setScheduleDaysTimestamps(_tmpScheduleDaysTimestamps);
        final String _tmpCurrAppTimeZone;
        if (_cursor.isNull(_cursorIndexOfCurrAppTimeZone)) {
          _tmpCurrAppTimeZone = null;
        } else {
          _tmpCurrAppTimeZone = _cursor.getString(_cursorIndexOfCurrAppTimeZone);
        }
        _result.setCurrAppTimeZone(_tmpCurrAppTimeZone);
        final String _tmpDays;
        if (_cursor.isNull(_cursorIndexOfDays)) {
          _tmpDays = null;
        } else {
          _tmpDays = _cursor.getString(_cursorIndexOfDays);
        }
        _result.setDays(_tmpDays);
        final int _tmpApplianceId;
        // appliance_id is read with getInt while device_local_id below is read with getLong. The
        // two columns carry different ranges, even though both were written with bindLong.
        _tmpApplianceId = _cursor.getInt(_cursorIndexOfApplianceId);
        _result.setApplianceId(_tmpApplianceId);
        final long _tmpDeviceLocalId;
        _tmpDeviceLocalId = _cursor.getLong(_cursorIndexOfDeviceLocalId);
        _result.setDeviceLocalId(_tmpDeviceLocalId);
        final int _tmpIsComfyLinked;
        _tmpIsComfyLinked = _cursor.getInt(_cursorIndexOfIsComfyLinked);
        _result.setIsComfyLinked(_tmpIsComfyLinked);
        final int _tmpIsComfyEnabled;
        _tmpIsComfyEnabled = _cursor.getInt(_cursorIndexOfIsComfyEnabled);
        _result.setIsComfyEnabled(_tmpIsComfyEnabled);
        final int _tmpComfyRuleType;
        _tmpComfyRuleType = _cursor.getInt(_cursorIndexOfComfyRuleType);
        _result.setComfyRuleType(_tmpComfyRuleType);
        final int _tmpComfyRuleTemplate;
        _tmpComfyRuleTemplate = _cursor.getInt(_cursorIndexOfComfyRuleTemplate);
        _result.setComfyRuleTemplate(_tmpComfyRuleTemplate);
        final String _tmpTimeZoneName;
        if (_cursor.isNull(_cursorIndexOfTimeZoneName)) {
          _tmpTimeZoneName = null;
        } else {
          _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZoneName);
        }
        _result.setTimeZoneName(_tmpTimeZoneName);
      } else {
        // The null result is set only when the cursor has no first row. Callers must check for
        // null before using the schedule.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path, including a throw from a column
      // lookup, before the result or the exception leaves the method.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every schedule whose mac_address and device_id both equal the arguments, so matching
  // only the address is not enough. For example, two rows with the same address but different
  // device ids give a one-element list for either device. The list is empty, never null, when
  // nothing matches or either argument is null.
  @Override
  public List<EntitySchedule> getScheduleViaMacAddress(final String macAddress,
      final String deviceId) {
    // The mac_address placeholder is first and device_id second. Unlike the count query, this
    // order matches the order of the method's parameters, so they bind straight across.
    final String _sql = "select * from tbl_schedule where mac_address = ? AND device_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs outside any transaction opened here. It sees whatever has been committed when
    // the query executes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups repeat those of getSchedule. A column added to the entity needs a new
      // lookup and a new copy step in every read method, not just one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfScheduleCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_created_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
      final int _cursorIndexOfModeRules = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_rules");
      final int _cursorIndexOfUiRules = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_rules");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "swing");
      final int _cursorIndexOfSwingInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_internal");
      final int _cursorIndexOfFanSpeedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "fanSpeedPercentage");
      final int _cursorIndexOfFanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fan_speed");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfIsExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_executed");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_repeat");
      final int _cursorIndexOfApiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "api_version");
      final int _cursorIndexOfPresetSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "preset_settings_id");
      final int _cursorIndexOfHeatTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "heat_temp");
      final int _cursorIndexOfCoolTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "cool_temp");
      final int _cursorIndexOfHeatFan = CursorUtil.getColumnIndexOrThrow(_cursor, "heat_fan");
      final int _cursorIndexOfCoolFan = CursorUtil.getColumnIndexOrThrow(_cursor, "cool_fan");
      final int _cursorIndexOfScheduleSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_sub_type");
      final int _cursorIndexOfDisabledDays = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled_days");
      final int _cursorIndexOfIsSyncedWithDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_with_device");
      final int _cursorIndexOfScheduleDaysTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_days_time_stamps");
      final int _cursorIndexOfCurrAppTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "curr_app_time_zone");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfApplianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_id");
      final int _cursorIndexOfDeviceLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_local_id");
      final int _cursorIndexOfIsComfyLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comfy_linked");
      final int _cursorIndexOfIsComfyEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comfy_enabled");
      final int _cursorIndexOfComfyRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "comfy_rule_type");
      final int _cursorIndexOfComfyRuleTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "comfy_rule_template");
      final int _cursorIndexOfTimeZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone_name");
      // The list is sized to the cursor's row count so adding the rows does not grow it. A count
      // of zero gives an empty list that is still returned.
      final List<EntitySchedule> _result = new ArrayList<EntitySchedule>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs exactly once for each row
      // and not at all for an empty cursor.
      while(_cursor.moveToNext()) {
        final EntitySchedule _item;
        // A fresh EntitySchedule is created for each row, so the entities in the returned list
        // share no mutable state with each other.
        _item = new EntitySchedule();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        _item.setMacAddress(_tmpMacAddress);
        final long _tmpScheduleCreatedAt;
        _tmpScheduleCreatedAt = _cursor.getLong(_cursorIndexOfScheduleCreatedAt);
        _item.setScheduleCreatedAt(_tmpScheduleCreatedAt);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _item.setPower(_tmpPower);
        final int _tmpTemp;
        _tmpTemp = _cursor.getInt(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpLight;
        if (_cursor.isNull(_cursorIndexOfLight)) {
          _tmpLight = null;
        } else {
          _tmpLight = _cursor.getString(_cursorIndexOfLight);
        }
        _item.setLight(_tmpLight);
        final String _tmpModeRules;
        if (_cursor.isNull(_cursorIndexOfModeRules)) {
          _tmpModeRules = null;
        } else {
          _tmpModeRules = _cursor.getString(_cursorIndexOfModeRules);
        }
        _item.setModeRules(_tmpModeRules);
        final String _tmpUiRules;
        if (_cursor.isNull(_cursorIndexOfUiRules)) {
          _tmpUiRules = null;
        } else {
          _tmpUiRules = _cursor.getString(_cursorIndexOfUiRules);
        }
        _item.setUiRules(_tmpUiRules);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpSwing;
        if (_cursor.isNull(_cursorIndexOfSwing)) {
          _tmpSwing = null;
        } else {
          _tmpSwing = _cursor.getString(_cursorIndexOfSwing);
        }
        _item.setSwing(_tmpSwing);
        final String _tmpSwingInternal;
        if (_cursor.isNull(_cursorIndexOfSwingInternal)) {
          _tmpSwingInternal = null;
        } else {
          _tmpSwingInternal = _cursor.getString(_cursorIndexOfSwingInternal);
        }
        _item.setSwingInternal(_tmpSwingInternal);
        final int _tmpFanSpeedPercentage;
        _tmpFanSpeedPercentage = _cursor.getInt(_cursorIndexOfFanSpeedPercentage);
        _item.setFanSpeedPercentage(_tmpFanSpeedPercentage);
        final String _tmpFanSpeed;
        if (_cursor.isNull(_cursorIndexOfFanSpeed)) {
          _tmpFanSpeed = null;
        } else {
          _tmpFanSpeed = _cursor.getString(_cursorIndexOfFanSpeed);
        }
        _item.setFanSpeed(_tmpFanSpeed);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        final String _tmpScheduleTime;
        if (_cursor.isNull(_cursorIndexOfScheduleTime)) {
          _tmpScheduleTime = null;
        } else {
          _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
        }
        _item.setScheduleTime(_tmpScheduleTime);
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _item.setIsEnabled(_tmpIsEnabled);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpScheduleId;
        if (_cursor.isNull(_cursorIndexOfScheduleId)) {
          _tmpScheduleId = null;
        } else {
          _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
        }
        _item.setScheduleId(_tmpScheduleId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpIsExecuted;
        _tmpIsExecuted = _cursor.getInt(_cursorIndexOfIsExecuted);
        _item.setIsExecuted(_tmpIsExecuted);
        final int _tmpIsRepeat;
        _tmpIsRepeat = _cursor.getInt(_cursorIndexOfIsRepeat);
        _item.setIsRepeat(_tmpIsRepeat);
        final int _tmpApiVersion;
        _tmpApiVersion = _cursor.getInt(_cursorIndexOfApiVersion);
        _item.setApiVersion(_tmpApiVersion);
        final int _tmpPresetSettingsId;
        _tmpPresetSettingsId = _cursor.getInt(_cursorIndexOfPresetSettingsId);
        _item.setPresetSettingsId(_tmpPresetSettingsId);
        final String _tmpHeatTemp;
        if (_cursor.isNull(_cursorIndexOfHeatTemp)) {
          _tmpHeatTemp = null;
        } else {
          _tmpHeatTemp = _cursor.getString(_cursorIndexOfHeatTemp);
        }
        _item.setHeatTemp(_tmpHeatTemp);
        final String _tmpCoolTemp;
        if (_cursor.isNull(_cursorIndexOfCoolTemp)) {
          _tmpCoolTemp = null;
        } else {
          _tmpCoolTemp = _cursor.getString(_cursorIndexOfCoolTemp);
        }
        _item.setCoolTemp(_tmpCoolTemp);
        final int _tmpHeatFan;
        _tmpHeatFan = _cursor.getInt(_cursorIndexOfHeatFan);
        _item.setHeatFan(_tmpHeatFan);
        final int _tmpCoolFan;
        _tmpCoolFan = _cursor.getInt(_cursorIndexOfCoolFan);
        _item.setCoolFan(_tmpCoolFan);
        final int _tmpScheduleSubType;
        _tmpScheduleSubType = _cursor.getInt(_cursorIndexOfScheduleSubType);
        _item.setScheduleSubType(_tmpScheduleSubType);
        final String _tmpDisabledDays;
        if (_cursor.isNull(_cursorIndexOfDisabledDays)) {
          _tmpDisabledDays = null;
        } else {
          _tmpDisabledDays = _cursor.getString(_cursorIndexOfDisabledDays);
        }
        _item.setDisabledDays(_tmpDisabledDays);
        final int _tmpIsSyncedWithDevice;
        _tmpIsSyncedWithDevice = _cursor.getInt(_cursorIndexOfIsSyncedWithDevice);
        _item.setIsSyncedWithDevice(_tmpIsSyncedWithDevice);
        final String _tmpScheduleDaysTimestamps;
        if (_cursor.isNull(_cursorIndexOfScheduleDaysTimestamps)) {
          _tmpScheduleDaysTimestamps = null;
        } else {
          _tmpScheduleDaysTimestamps = _cursor.getString(_cursorIndexOfScheduleDaysTimestamps);
        }
        _item.setScheduleDaysTimestamps(_tmpScheduleDaysTimestamps);
        final String _tmpCurrAppTimeZone;
        if (_cursor.isNull(_cursorIndexOfCurrAppTimeZone)) {
          _tmpCurrAppTimeZone = null;
        } else {
          _tmpCurrAppTimeZone = _cursor.getString(_cursorIndexOfCurrAppTimeZone);
        }
        _item.setCurrAppTimeZone(_tmpCurrAppTimeZone);
        final String _tmpDays;
        if (_cursor.isNull(_cursorIndexOfDays)) {
          _tmpDays = null;
        } else {
          _tmpDays = _cursor.getString(_cursorIndexOfDays);
        }
        _item.setDays(_tmpDays);
        final int _tmpApplianceId;
        _tmpApplianceId = _cursor.getInt(_cursorIndexOfApplianceId);
        _item.setApplianceId(_tmpApplianceId);
        final long _tmpDeviceLocalId;
        _tmpDeviceLocalId = _cursor.getLong(_cursorIndexOfDeviceLocalId);
        _item.setDeviceLocalId(_tmpDeviceLocalId);
        final int _tmpIsComfyLinked;
        _tmpIsComfyLinked = _cursor.getInt(_cursorIndexOfIsComfyLinked);
        _item.setIsComfyLinked(_tmpIsComfyLinked);
        final int _tmpIsComfyEnabled;
        _tmpIsComfyEnabled = _cursor.getInt(_cursorIndexOfIsComfyEnabled);
        _item.setIsComfyEnabled(_tmpIsComfyEnabled);
        final int _tmpComfyRuleType;
        _tmpComfyRuleType = _cursor.getInt(_cursorIndexOfComfyRuleType);
        _item.setComfyRuleType(_tmpComfyRuleType);
        final int _tmpComfyRuleTemplate;
        _tmpComfyRuleTemplate = _cursor.getInt(_cursorIndexOfComfyRuleTemplate);
        _item.setComfyRuleTemplate(_tmpComfyRuleTemplate);
        final String _tmpTimeZoneName;
        if (_cursor.isNull(_cursorIndexOfTimeZoneName)) {
          _tmpTimeZoneName = null;
        } else {
          _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZoneName);
        }
        _item.setTimeZoneName(_tmpTimeZoneName);
        // Rows are added in the order the cursor returns them. With no ORDER BY in the query,
        // callers cannot rely on that order.
        _result.add(_item);
      }
      // The list is fully built before the finally block closes the cursor, so the returned
      // entities stay usable after the cursor is gone.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the enabled schedules for one device and user, using the same WHERE clause as
  // getScheduleCountViaDeviceId. At any one moment the list's size equals that count; for example,
  // rows with is_enabled 1, 0 and 1 give two entities.
  @Override
  public List<EntitySchedule> getScheduleViaDeviceIdForMiniStat(final String userId,
      final String deviceId) {
    // As in the count query, device_id is bound first and user_id second, so the two parameters
    // are bound in reverse of their declared order.
    final String _sql = "select * from tbl_schedule where device_id = ? AND user_id = ? AND is_enabled == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // deviceId goes to placeholder 1. Binding userId here instead would compare it against
    // device_id and return an empty or wrong list.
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
    // The query runs against committed data with no transaction of its own, so a write made at the
    // same time by another thread is either fully visible or not visible.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfScheduleCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_created_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
      final int _cursorIndexOfModeRules = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_rules");
      final int _cursorIndexOfUiRules = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_rules");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "swing");
      final int _cursorIndexOfSwingInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_internal");
      final int _cursorIndexOfFanSpeedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "fanSpeedPercentage");
      final int _cursorIndexOfFanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fan_speed");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfIsExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_executed");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_repeat");
      final int _cursorIndexOfApiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "api_version");
      final int _cursorIndexOfPresetSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "preset_settings_id");
      final int _cursorIndexOfHeatTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "heat_temp");
      final int _cursorIndexOfCoolTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "cool_temp");
      final int _cursorIndexOfHeatFan = CursorUtil.getColumnIndexOrThrow(_cursor, "heat_fan");
      final int _cursorIndexOfCoolFan = CursorUtil.getColumnIndexOrThrow(_cursor, "cool_fan");
      final int _cursorIndexOfScheduleSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_sub_type");
      final int _cursorIndexOfDisabledDays = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled_days");
      final int _cursorIndexOfIsSyncedWithDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_with_device");
      final int _cursorIndexOfScheduleDaysTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_days_time_stamps");
      final int _cursorIndexOfCurrAppTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "curr_app_time_zone");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfApplianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_id");
      final int _cursorIndexOfDeviceLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_local_id");
      final int _cursorIndexOfIsComfyLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comfy_linked");
      final int _cursorIndexOfIsComfyEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comfy_enabled");
      final int _cursorIndexOfComfyRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "comfy_rule_type");
      final int _cursorIndexOfComfyRuleTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "comfy_rule_template");
      final int _cursorIndexOfTimeZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone_name");
      // An empty cursor gives an empty, not null, list. Callers can iterate the result without a
      // null check.
      final List<EntitySchedule> _result = new ArrayList<EntitySchedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntitySchedule _item;
        _item = new EntitySchedule();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        _item.setMacAddress(_tmpMacAddress);
        final long _tmpScheduleCreatedAt;
        _tmpScheduleCreatedAt = _cursor.getLong(_cursorIndexOfScheduleCreatedAt);
        _item.setScheduleCreatedAt(_tmpScheduleCreatedAt);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _item.setPower(_tmpPower);
        final int _tmpTemp;
        _tmpTemp = _cursor.getInt(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpLight;
        if (_cursor.isNull(_cursorIndexOfLight)) {
          _tmpLight = null;
        } else {
          _tmpLight = _cursor.getString(_cursorIndexOfLight);
        }
        _item.setLight(_tmpLight);
        final String _tmpModeRules;
        if (_cursor.isNull(_cursorIndexOfModeRules)) {
          _tmpModeRules = null;
        } else {
          _tmpModeRules = _cursor.getString(_cursorIndexOfModeRules);
        }
        _item.setModeRules(_tmpModeRules);
        final String _tmpUiRules;
        if (_cursor.isNull(_cursorIndexOfUiRules)) {
          _tmpUiRules = null;
        } else {
          _tmpUiRules = _cursor.getString(_cursorIndexOfUiRules);
        }
        _item.setUiRules(_tmpUiRules);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpSwing;
        if (_cursor.isNull(_cursorIndexOfSwing)) {
          _tmpSwing = null;
        } else {
          _tmpSwing = _cursor.getString(_cursorIndexOfSwing);
        }
        _item.setSwing(_tmpSwing);
        final String _tmpSwingInternal;
        if (_cursor.isNull(_cursorIndexOfSwingInternal)) {
          _tmpSwingInternal = null;
        } else {
          _tmpSwingInternal = _cursor.getString(_cursorIndexOfSwingInternal);
        }
        _item.setSwingInternal(_tmpSwingInternal);
        final int _tmpFanSpeedPercentage;
        _tmpFanSpeedPercentage = _cursor.getInt(_cursorIndexOfFanSpeedPercentage);
        _item.setFanSpeedPercentage(_tmpFanSpeedPercentage);
        final String _tmpFanSpeed;
        if (_cursor.isNull(_cursorIndexOfFanSpeed)) {
          _tmpFanSpeed = null;
        } else {
          _tmpFanSpeed = _cursor.getString(_cursorIndexOfFanSpeed);
        }
        _item.setFanSpeed(_tmpFanSpeed);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        final String _tmpScheduleTime;
        if (_cursor.isNull(_cursorIndexOfScheduleTime)) {
          _tmpScheduleTime = null;
        } else {
          _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
        }
        _item.setScheduleTime(_tmpScheduleTime);
        final int _tmpIsEnabled;
        // The filter guarantees is_enabled is 1 for every row, but the value is still read from
        // the cursor, not set to a constant.
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _item.setIsEnabled(_tmpIsEnabled);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpScheduleId;
        if (_cursor.isNull(_cursorIndexOfScheduleId)) {
          _tmpScheduleId = null;
        } else {
          _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
        }
        _item.setScheduleId(_tmpScheduleId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpIsExecuted;
        _tmpIsExecuted = _cursor.getInt(_cursorIndexOfIsExecuted);
        _item.setIsExecuted(_tmpIsExecuted);
        final int _tmpIsRepeat;
        _tmpIsRepeat = _cursor.getInt(_cursorIndexOfIsRepeat);
        _item.setIsRepeat(_tmpIsRepeat);
        final int _tmpApiVersion;
        _tmpApiVersion = _cursor.getInt(_cursorIndexOfApiVersion);
        _item.setApiVersion(_tmpApiVersion);
        final int _tmpPresetSettingsId;
        _tmpPresetSettingsId = _cursor.getInt(_cursorIndexOfPresetSettingsId);
        _item.setPresetSettingsId(_tmpPresetSettingsId);
        final String _tmpHeatTemp;
        if (_cursor.isNull(_cursorIndexOfHeatTemp)) {
          _tmpHeatTemp = null;
        } else {
          _tmpHeatTemp = _cursor.getString(_cursorIndexOfHeatTemp);
        }
        _item.setHeatTemp(_tmpHeatTemp);
        final String _tmpCoolTemp;
        if (_cursor.isNull(_cursorIndexOfCoolTemp)) {
          _tmpCoolTemp = null;
        } else {
          _tmpCoolTemp = _cursor.getString(_cursorIndexOfCoolTemp);
        }
        _item.setCoolTemp(_tmpCoolTemp);
        final int _tmpHeatFan;
        _tmpHeatFan = _cursor.getInt(_cursorIndexOfHeatFan);
        _item.setHeatFan(_tmpHeatFan);
        final int _tmpCoolFan;
        _tmpCoolFan = _cursor.getInt(_cursorIndexOfCoolFan);
        _item.setCoolFan(_tmpCoolFan);
        final int _tmpScheduleSubType;
        _tmpScheduleSubType = _cursor.getInt(_cursorIndexOfScheduleSubType);
        _item.setScheduleSubType(_tmpScheduleSubType);
        final String _tmpDisabledDays;
        if (_cursor.isNull(_cursorIndexOfDisabledDays)) {
          _tmpDisabledDays = null;
        } else {
          _tmpDisabledDays = _cursor.getString(_cursorIndexOfDisabledDays);
        }
        _item.setDisabledDays(_tmpDisabledDays);
        final int _tmpIsSyncedWithDevice;
        _tmpIsSyncedWithDevice = _cursor.getInt(_cursorIndexOfIsSyncedWithDevice);
        _item.setIsSyncedWithDevice(_tmpIsSyncedWithDevice);
        final String _tmpScheduleDaysTimestamps;
        if (_cursor.isNull(_cursorIndexOfScheduleDaysTimestamps)) {
          _tmpScheduleDaysTimestamps = null;
        } else {
          _tmpScheduleDaysTimestamps = _cursor.getString(_cursorIndexOfScheduleDaysTimestamps);
        }
        _item.setScheduleDaysTimestamps(_tmpScheduleDaysTimestamps);
        final String _tmpCurrAppTimeZone;
        if (_cursor.isNull(_cursorIndexOfCurrAppTimeZone)) {
          _tmpCurrAppTimeZone = null;
        } else {
          _tmpCurrAppTimeZone = _cursor.getString(_cursorIndexOfCurrAppTimeZone);
        }
        _item.setCurrAppTimeZone(_tmpCurrAppTimeZone);
        final String _tmpDays;
        if (_cursor.isNull(_cursorIndexOfDays)) {
          _tmpDays = null;
        } else {
          _tmpDays = _cursor.getString(_cursorIndexOfDays);
        }
        _item.setDays(_tmpDays);
        final int _tmpApplianceId;
        _tmpApplianceId = _cursor.getInt(_cursorIndexOfApplianceId);
        _item.setApplianceId(_tmpApplianceId);
        final long _tmpDeviceLocalId;
        _tmpDeviceLocalId = _cursor.getLong(_cursorIndexOfDeviceLocalId);
        _item.setDeviceLocalId(_tmpDeviceLocalId);
        final int _tmpIsComfyLinked;
        _tmpIsComfyLinked = _cursor.getInt(_cursorIndexOfIsComfyLinked);
        _item.setIsComfyLinked(_tmpIsComfyLinked);
        final int _tmpIsComfyEnabled;
        _tmpIsComfyEnabled = _cursor.getInt(_cursorIndexOfIsComfyEnabled);
        _item.setIsComfyEnabled(_tmpIsComfyEnabled);
        final int _tmpComfyRuleType;
        _tmpComfyRuleType = _cursor.getInt(_cursorIndexOfComfyRuleType);
        _item.setComfyRuleType(_tmpComfyRuleType);
        final int _tmpComfyRuleTemplate;
        _tmpComfyRuleTemplate = _cursor.getInt(_cursorIndexOfComfyRuleTemplate);
        _item.setComfyRuleTemplate(_tmpComfyRuleTemplate);
        final String _tmpTimeZoneName;
        if (_cursor.isNull(_cursorIndexOfTimeZoneName)) {
          _tmpTimeZoneName = null;
        } else {
          _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZoneName);
        }
        _item.setTimeZoneName(_tmpTimeZoneName);
        // Each fully populated entity is appended only after all 41 setters have run, so no partly
        // filled entity enters the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the schedules for one device and user whose is_synced_with_device is exactly 0, whatever
  // their is_enabled value. Rows holding NULL or any nonzero value in that column are left out.
  // For example, flags 0, 1 and 0 give two entities.
  @Override
  public List<EntitySchedule> getUnSyncScheduleViaDeviceIdForMiniStat(final String userId,
      final String deviceId) {
    // == in SQLite means the same as =, so this selects rows equal to 0. A stored NULL compares as
    // unknown and is not selected.
    final String _sql = "select * from tbl_schedule where device_id = ? AND user_id = ? AND is_synced_with_device == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // deviceId is bound first and userId second to follow the WHERE clause, the same reversal as
    // in the other two device-and-user queries.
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfScheduleCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_created_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
      final int _cursorIndexOfModeRules = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_rules");
      final int _cursorIndexOfUiRules = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_rules");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "swing");
      final int _cursorIndexOfSwingInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_internal");
      final int _cursorIndexOfFanSpeedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "fanSpeedPercentage");
      final int _cursorIndexOfFanSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "fan_speed");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfIsExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_executed");
      final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_repeat");
      final int _cursorIndexOfApiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "api_version");
      final int _cursorIndexOfPresetSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "preset_settings_id");
      final int _cursorIndexOfHeatTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "heat_temp");
      final int _cursorIndexOfCoolTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "cool_temp");
      final int _cursorIndexOfHeatFan = CursorUtil.getColumnIndexOrThrow(_cursor, "heat_fan");
      final int _cursorIndexOfCoolFan = CursorUtil.getColumnIndexOrThrow(_cursor, "cool_fan");
      final int _cursorIndexOfScheduleSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_sub_type");
      final int _cursorIndexOfDisabledDays = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled_days");
      final int _cursorIndexOfIsSyncedWithDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced_with_device");
      final int _cursorIndexOfScheduleDaysTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_days_time_stamps");
      final int _cursorIndexOfCurrAppTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "curr_app_time_zone");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfApplianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_id");
      final int _cursorIndexOfDeviceLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_local_id");
      final int _cursorIndexOfIsComfyLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comfy_linked");
      final int _cursorIndexOfIsComfyEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comfy_enabled");
      final int _cursorIndexOfComfyRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "comfy_rule_type");
      final int _cursorIndexOfComfyRuleTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "comfy_rule_template");
      final int _cursorIndexOfTimeZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone_name");
      // The list is created before the loop and returned even if the loop never runs, so the
      // no-match case gives an empty list.
      final List<EntitySchedule> _result = new ArrayList<EntitySchedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntitySchedule _item;
        _item = new EntitySchedule();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        _item.setMacAddress(_tmpMacAddress);
        final long _tmpScheduleCreatedAt;
        _tmpScheduleCreatedAt = _cursor.getLong(_cursorIndexOfScheduleCreatedAt);
        _item.setScheduleCreatedAt(_tmpScheduleCreatedAt);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _item.setPower(_tmpPower);
        final int _tmpTemp;
        _tmpTemp = _cursor.getInt(_cursorIndexOfTemp);
        _item.setTemp(_tmpTemp);
        final String _tmpLight;
        if (_cursor.isNull(_cursorIndexOfLight)) {
          _tmpLight = null;
        } else {
          _tmpLight = _cursor.getString(_cursorIndexOfLight);
        }
        _item.setLight(_tmpLight);
        final String _tmpModeRules;
        if (_cursor.isNull(_cursorIndexOfModeRules)) {
          _tmpModeRules = null;
        } else {
          _tmpModeRules = _cursor.getString(_cursorIndexOfModeRules);
        }
        _item.setModeRules(_tmpModeRules);
        final String _tmpUiRules;
        if (_cursor.isNull(_cursorIndexOfUiRules)) {
          _tmpUiRules = null;
        } else {
          _tmpUiRules = _cursor.getString(_cursorIndexOfUiRules);
        }
        _item.setUiRules(_tmpUiRules);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpSwing;
        if (_cursor.isNull(_cursorIndexOfSwing)) {
          _tmpSwing = null;
        } else {
          _tmpSwing = _cursor.getString(_cursorIndexOfSwing);
        }
        _item.setSwing(_tmpSwing);
        final String _tmpSwingInternal;
        if (_cursor.isNull(_cursorIndexOfSwingInternal)) {
          _tmpSwingInternal = null;
        } else {
          _tmpSwingInternal = _cursor.getString(_cursorIndexOfSwingInternal);
        }
        _item.setSwingInternal(_tmpSwingInternal);
        final int _tmpFanSpeedPercentage;
        _tmpFanSpeedPercentage = _cursor.getInt(_cursorIndexOfFanSpeedPercentage);
        _item.setFanSpeedPercentage(_tmpFanSpeedPercentage);
        final String _tmpFanSpeed;
        if (_cursor.isNull(_cursorIndexOfFanSpeed)) {
          _tmpFanSpeed = null;
        } else {
          _tmpFanSpeed = _cursor.getString(_cursorIndexOfFanSpeed);
        }
        _item.setFanSpeed(_tmpFanSpeed);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        final String _tmpScheduleTime;
        if (_cursor.isNull(_cursorIndexOfScheduleTime)) {
          _tmpScheduleTime = null;
        } else {
          _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
        }
        _item.setScheduleTime(_tmpScheduleTime);
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _item.setIsEnabled(_tmpIsEnabled);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpScheduleId;
        if (_cursor.isNull(_cursorIndexOfScheduleId)) {
          _tmpScheduleId = null;
        } else {
          _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
        }
        _item.setScheduleId(_tmpScheduleId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpIsExecuted;
        _tmpIsExecuted = _cursor.getInt(_cursorIndexOfIsExecuted);
        _item.setIsExecuted(_tmpIsExecuted);
        final int _tmpIsRepeat;
        _tmpIsRepeat = _cursor.getInt(_cursorIndexOfIsRepeat);
        _item.setIsRepeat(_tmpIsRepeat);
        final int _tmpApiVersion;
        _tmpApiVersion = _cursor.getInt(_cursorIndexOfApiVersion);
        _item.setApiVersion(_tmpApiVersion);
        final int _tmpPresetSettingsId;
        _tmpPresetSettingsId = _cursor.getInt(_cursorIndexOfPresetSettingsId);
        _item.setPresetSettingsId(_tmpPresetSettingsId);
        final String _tmpHeatTemp;
        if (_cursor.isNull(_cursorIndexOfHeatTemp)) {
          _tmpHeatTemp = null;
        } else {
          _tmpHeatTemp = _cursor.getString(_cursorIndexOfHeatTemp);
        }
        _item.setHeatTemp(_tmpHeatTemp);
        final String _tmpCoolTemp;
        if (_cursor.isNull(_cursorIndexOfCoolTemp)) {
          _tmpCoolTemp = null;
        } else {
          _tmpCoolTemp = _cursor.getString(_cursorIndexOfCoolTemp);
        }
        _item.setCoolTemp(_tmpCoolTemp);
        final int _tmpHeatFan;
        _tmpHeatFan = _cursor.getInt(_cursorIndexOfHeatFan);
        _item.setHeatFan(_tmpHeatFan);
        final int _tmpCoolFan;
        _tmpCoolFan = _cursor.getInt(_cursorIndexOfCoolFan);
        _item.setCoolFan(_tmpCoolFan);
        final int _tmpScheduleSubType;
        _tmpScheduleSubType = _cursor.getInt(_cursorIndexOfScheduleSubType);
        _item.setScheduleSubType(_tmpScheduleSubType);
        final String _tmpDisabledDays;
        if (_cursor.isNull(_cursorIndexOfDisabledDays)) {
          _tmpDisabledDays = null;
        } else {
          _tmpDisabledDays = _cursor.getString(_cursorIndexOfDisabledDays);
        }
        _item.setDisabledDays(_tmpDisabledDays);
        final int _tmpIsSyncedWithDevice;
        // is_synced_with_device is copied as stored, so every entity in this result reads back 0
        // here.
        _tmpIsSyncedWithDevice = _cursor.getInt(_cursorIndexOfIsSyncedWithDevice);
        _item.setIsSyncedWithDevice(_tmpIsSyncedWithDevice);
        final String _tmpScheduleDaysTimestamps;
        if (_cursor.isNull(_cursorIndexOfScheduleDaysTimestamps)) {
          _tmpScheduleDaysTimestamps = null;
        } else {
          _tmpScheduleDaysTimestamps = _cursor.getString(_cursorIndexOfScheduleDaysTimestamps);
        }
        _item.setScheduleDaysTimestamps(_tmpScheduleDaysTimestamps);
        final String _tmpCurrAppTimeZone;
        if (_cursor.isNull(_cursorIndexOfCurrAppTimeZone)) {
          _tmpCurrAppTimeZone = null;
        } else {
          _tmpCurrAppTimeZone = _cursor.getString(_cursorIndexOfCurrAppTimeZone);
        }
        _item.setCurrAppTimeZone(_tmpCurrAppTimeZone);
        final String _tmpDays;
        if (_cursor.isNull(_cursorIndexOfDays)) {
          _tmpDays = null;
        } else {
          _tmpDays = _cursor.getString(_cursorIndexOfDays);
        }
        _item.setDays(_tmpDays);
        final int _tmpApplianceId;
        _tmpApplianceId = _cursor.getInt(_cursorIndexOfApplianceId);
        _item.setApplianceId(_tmpApplianceId);
        final long _tmpDeviceLocalId;
        _tmpDeviceLocalId = _cursor.getLong(_cursorIndexOfDeviceLocalId);
        _item.setDeviceLocalId(_tmpDeviceLocalId);
        final int _tmpIsComfyLinked;
        _tmpIsComfyLinked = _cursor.getInt(_cursorIndexOfIsComfyLinked);
        _item.setIsComfyLinked(_tmpIsComfyLinked);
        final int _tmpIsComfyEnabled;
        _tmpIsComfyEnabled = _cursor.getInt(_cursorIndexOfIsComfyEnabled);
        _item.setIsComfyEnabled(_tmpIsComfyEnabled);
        final int _tmpComfyRuleType;
        _tmpComfyRuleType = _cursor.getInt(_cursorIndexOfComfyRuleType);
        _item.setComfyRuleType(_tmpComfyRuleType);
        final int _tmpComfyRuleTemplate;
        _tmpComfyRuleTemplate = _cursor.getInt(_cursorIndexOfComfyRuleTemplate);
        _item.setComfyRuleTemplate(_tmpComfyRuleTemplate);
        final String _tmpTimeZoneName;
        if (_cursor.isNull(_cursorIndexOfTimeZoneName)) {
          _tmpTimeZoneName = null;
        } else {
          _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZoneName);
        }
        _item.setTimeZoneName(_tmpTimeZoneName);
        // Entities are appended in cursor order. With no ORDER BY in the query, callers must sort
        // the list themselves if they need a set order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room calls this to learn which type converters the DAO needs. The list is empty because every
  // column here is read and written as a string, int or long directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared immutable empty list, so a caller cannot add
    // converters to the result.
    return Collections.emptyList();
  }
}
