/*
 * Stores and reads appliance rows in the SQLite table tbl_appliance through Room, turning each
 * EntityAppliance into 53 columns and back. Writes use three statement holders that the
 * constructor builds once: an insert-or-replace adapter, an update adapter that matches on
 * applianceId, and a shared delete-all statement, each run inside its own transaction. Reads take
 * a pooled RoomSQLiteQuery, bind arguments by position, run it with DBUtil.query, and copy cursor
 * columns into full EntityAppliance objects, reduced EntityApplianceMin objects, string lists or
 * single values. Every read closes its cursor and releases its query in a finally block.
 * Single-row lookups return null or 0 when no row matches.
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

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.core.ApplianceDao;

/**
 * One instance holds one RoomDatabase and reuses its statement holders for every call. The column
 * lists in the insert SQL, the update SQL and the cursor reads must stay in the same order and use
 * the same names as the table, because values are bound by position and read either by name or by
 * fixed position.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplianceDao_Impl implements ApplianceDao {
  // Database handle shared by the three statement holders and every query. Transactions begin and
  // end on it, and each public method calls its thread check before touching the table.
  private final RoomDatabase __db;

  // Shared by insert and insertAll. It compiles the INSERT OR REPLACE text when first acquired and
  // fills its 53 placeholders from one entity per execution.
  private final EntityInsertionAdapter<EntityAppliance> __insertionAdapterOfEntityAppliance;

  // Used only by updateApplianceInfo. Its handle method runs the UPDATE for one entity and returns
  // how many rows changed, which becomes that method's result.
  private final EntityDeletionOrUpdateAdapter<EntityAppliance> __updateAdapterOfEntityAppliance;

  // Holds the single delete-all statement for deleteAll, which acquires it and releases it around
  // each use so the compiled statement can be reused on later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the three holders. No SQL is compiled or run here; each holder compiles its text
  // when a method first acquires it, so a bad column name surfaces on first use, not at
  // construction.
  public ApplianceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityAppliance = new EntityInsertionAdapter<EntityAppliance>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes SQLite remove a row that collides on a unique key, such as an
        // existing applianceId, and then write the new one, so inserting the same appliance twice
        // keeps the newer copy instead of failing. The 53 backticked names and the 53 question
        // marks pair up one-to-one by position, and bind below fills them in that order.
        return "INSERT OR REPLACE INTO `tbl_appliance` (`base_signal_format`,`is_power_ignore`,`display_light`,`temp_increment`,`is_display_light`,`is_de_humidity`,`eco_mode_config`,`breeze_away_config`,`custom_dry_config`,`active_clean_config`,`tbl_extra_fan_speed_support`,`fan`,`is_sleep_mode`,`appliance_temp`,`temp_range_original`,`appliance_mode`,`appliance_swing`,`appliance_swing_internal_default`,`appliance_horizontal_swing`,`show_swing_tray`,`show_horizontal_swing_tray`,`service_f`,`service_f_def`,`will_service_f_display`,`is_partial_ignore`,`is_freeze_point_display`,`is_turbo_display`,`is_follow_me_display`,`follow_me_config`,`follow_me`,`freeze_point_config`,`turbo_config`,`turbo`,`is_variable_base_string`,`is_multi_mode_temp_range`,`is_detail_done`,`mode_ranges`,`protocol_id`,`base_string_decider`,`multi_mode_temp_range`,`applianceId`,`manufacturer_id`,`manufacture_name`,`appliance_name`,`is_fahrenheit`,`opposite_unit_id`,`priority`,`is_screen_less`,`appliance_type`,`isConvertedUnit`,`oppositeConvertedUnit`,`isJValue`,`col_db_max_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final EntityAppliance value) {
        // Each nullable string is tested first because Android's bindString throws on a null
        // argument; bindNull stores SQL NULL instead, which the readers turn back into a Java
        // null.
        if (value.getBaseSignalFormat() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBaseSignalFormat());
        }
        // Integer-valued fields go straight to bindLong with no null check, so they are always
        // stored as numbers, never as NULL; the int values are widened to long.
        stmt.bindLong(2, value.getIsPowerIgnore());
        if (value.getDisplayLight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayLight());
        }
        // Columns 4 to 6 are three integers in a row; temp_increment is stored as a plain number
        // alongside the two flag columns that follow it.
        stmt.bindLong(4, value.getTempIncrement());
        stmt.bindLong(5, value.getIsDisplayLight());
        stmt.bindLong(6, value.getIsDeHumidity());
        if (value.getEcoModeConfig() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEcoModeConfig());
        }
        if (value.getBreezeAwayConfig() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBreezeAwayConfig());
        }
        if (value.getCustomDryConfig() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomDryConfig());
        }
        if (value.getActiveCleanConfig() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActiveCleanConfig());
        }
        // Column 11 is named tbl_extra_fan_speed_support in the table and is filled from
        // getExtraFanSpeedSupported; getAllAppliancesWithoutExtraFanSpeed filters on this column
        // being 0, so the value written here decides whether the appliance appears in that list.
        stmt.bindLong(11, value.getExtraFanSpeedSupported());
        if (value.getFan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFan());
        }
        // is_sleep_mode sits between the fan and appliance_temp strings, which shows the binding
        // follows the column list and not a grouping by type.
        stmt.bindLong(13, value.getIsSleepMode());
        if (value.getApplianceTemp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApplianceTemp());
        }
        if (value.getApplianceTempRangeOriginal() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getApplianceTempRangeOriginal());
        }
        if (value.getApplianceMode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getApplianceMode());
        }
        if (value.getApplianceSwing() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getApplianceSwing());
        }
        if (value.getSwingInternalDefault() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSwingInternalDefault());
        }
        if (value.getApplianceHorizontalSwing() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getApplianceHorizontalSwing());
        }
        // Columns 20 and 21 are integer flags read back under the same names in every full-row
        // reader, so renaming either here requires the same change in each getColumnIndexOrThrow
        // call.
        stmt.bindLong(20, value.getShowSwingTray());
        stmt.bindLong(21, value.getShowHorizontalSwingTray());
        if (value.getServiceFunction() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getServiceFunction());
        }
        if (value.getServiceFunctionDefault() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getServiceFunctionDefault());
        }
        // Columns 24 to 28 are five consecutive integer flags, bound without null checks;
        // is_turbo_display at 27 is the value getApplianceTurboStatus later returns on its own.
        stmt.bindLong(24, value.getWillServiceFunctionDisplay());
        stmt.bindLong(25, value.getIsPartialIgnore());
        stmt.bindLong(26, value.getIsFreezePointDisplay());
        stmt.bindLong(27, value.getIsTurboDisplay());
        stmt.bindLong(28, value.getIsFollowMeDisplay());
        if (value.getFollowMeConfig() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFollowMeConfig());
        }
        // follow_me and the turbo strings at 30 to 33 may be null and are stored as NULL in that
        // case; getApplianceTurboConfig returns column 32 directly.
        if (value.getFollowMe() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFollowMe());
        }
        if (value.getFreezePointConfig() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFreezePointConfig());
        }
        if (value.getTurboConfig() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTurboConfig());
        }
        if (value.getTurbo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTurbo());
        }
        // Columns 34 to 36 are integer flags; is_detail_done at 36 is the value
        // isApplianceDetailSyncWithLocalData returns and isApplianceExist matches against.
        stmt.bindLong(34, value.getIsVariableBaseString());
        stmt.bindLong(35, value.getIsMultiModeTempRange());
        stmt.bindLong(36, value.getIsDetailDone());
        if (value.getModeRanges() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getModeRanges());
        }
        // protocol_id is an integer placed between two string columns, so its index, 38, is fixed
        // by the column list; moving it would shift every later placeholder.
        stmt.bindLong(38, value.getProtocolId());
        if (value.getBaseStringDecider() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBaseStringDecider());
        }
        // multi_mode_temp_range is the last nullable string before the identity block; its getter
        // is getMultiModeTempRanges, plural, while the column name is singular.
        if (value.getMultiModeTempRanges() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getMultiModeTempRanges());
        }
        // applianceId is placeholder 41, not the first; the update's WHERE clause and every lookup
        // in this class match rows on this value, and the reduced queries read it at position 0.
        stmt.bindLong(41, value.getApplianceId());
        stmt.bindLong(42, value.getManufacturerId());
        if (value.getManufactureName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getManufactureName());
        }
        if (value.getApplianceName() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getApplianceName());
        }
        // Columns 45 to 48 are integers that the EntityApplianceMin queries read again at
        // positions 4 to 7, after the ids at 41 and 42 and the two name strings at 43 and 44.
        stmt.bindLong(45, value.getIsFahrenheit());
        stmt.bindLong(46, value.getOppositeUnitId());
        stmt.bindLong(47, value.getPriority());
        stmt.bindLong(48, value.getIsScreenLess());
        if (value.getApplianceType() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getApplianceType());
        }
        // isConvertedUnit at 50 drives the isConvertedUnit = 0 filter in the list queries; an
        // entity stored with 1 here is left out of getAllAppliances, allApplianceByOrder and the
        // two variants.
        stmt.bindLong(50, value.getConvertedUnit());
        stmt.bindLong(51, value.getOppositeConvertedUnit());
        stmt.bindLong(52, value.getIsJValue());
        // col_db_max_version is the final placeholder; getAllAppliancesForEdge keeps only rows
        // where this stored value is at least 106.
        stmt.bindLong(53, value.getDbMaxVersion());
      }
    };
    this.__updateAdapterOfEntityAppliance = new EntityDeletionOrUpdateAdapter<EntityAppliance>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement and raises an error on a constraint conflict;
        // because updateApplianceInfo then never reaches setTransactionSuccessful, the transaction
        // rolls back and nothing is committed. The SET list repeats the 53 insert columns in the
        // same order and adds a 54th placeholder for the WHERE key.
        return "UPDATE OR ABORT `tbl_appliance` SET `base_signal_format` = ?,`is_power_ignore` = ?,`display_light` = ?,`temp_increment` = ?,`is_display_light` = ?,`is_de_humidity` = ?,`eco_mode_config` = ?,`breeze_away_config` = ?,`custom_dry_config` = ?,`active_clean_config` = ?,`tbl_extra_fan_speed_support` = ?,`fan` = ?,`is_sleep_mode` = ?,`appliance_temp` = ?,`temp_range_original` = ?,`appliance_mode` = ?,`appliance_swing` = ?,`appliance_swing_internal_default` = ?,`appliance_horizontal_swing` = ?,`show_swing_tray` = ?,`show_horizontal_swing_tray` = ?,`service_f` = ?,`service_f_def` = ?,`will_service_f_display` = ?,`is_partial_ignore` = ?,`is_freeze_point_display` = ?,`is_turbo_display` = ?,`is_follow_me_display` = ?,`follow_me_config` = ?,`follow_me` = ?,`freeze_point_config` = ?,`turbo_config` = ?,`turbo` = ?,`is_variable_base_string` = ?,`is_multi_mode_temp_range` = ?,`is_detail_done` = ?,`mode_ranges` = ?,`protocol_id` = ?,`base_string_decider` = ?,`multi_mode_temp_range` = ?,`applianceId` = ?,`manufacturer_id` = ?,`manufacture_name` = ?,`appliance_name` = ?,`is_fahrenheit` = ?,`opposite_unit_id` = ?,`priority` = ?,`is_screen_less` = ?,`appliance_type` = ?,`isConvertedUnit` = ?,`oppositeConvertedUnit` = ?,`isJValue` = ?,`col_db_max_version` = ? WHERE `applianceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final EntityAppliance value) {
        // Null handling matches the insert path: nullable strings become SQL NULL, so an update
        // can clear a stored string by passing null in the entity.
        if (value.getBaseSignalFormat() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBaseSignalFormat());
        }
        stmt.bindLong(2, value.getIsPowerIgnore());
        if (value.getDisplayLight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayLight());
        }
        stmt.bindLong(4, value.getTempIncrement());
        stmt.bindLong(5, value.getIsDisplayLight());
        stmt.bindLong(6, value.getIsDeHumidity());
        if (value.getEcoModeConfig() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEcoModeConfig());
        }
        if (value.getBreezeAwayConfig() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBreezeAwayConfig());
        }
        if (value.getCustomDryConfig() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomDryConfig());
        }
        if (value.getActiveCleanConfig() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActiveCleanConfig());
        }
        // Position 11 again feeds tbl_extra_fan_speed_support; an update can move an appliance
        // into or out of the extra-fan-speed filter by changing this value.
        stmt.bindLong(11, value.getExtraFanSpeedSupported());
        if (value.getFan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFan());
        }
        stmt.bindLong(13, value.getIsSleepMode());
        if (value.getApplianceTemp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApplianceTemp());
        }
        if (value.getApplianceTempRangeOriginal() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getApplianceTempRangeOriginal());
        }
        if (value.getApplianceMode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getApplianceMode());
        }
        if (value.getApplianceSwing() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getApplianceSwing());
        }
        if (value.getSwingInternalDefault() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSwingInternalDefault());
        }
        if (value.getApplianceHorizontalSwing() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getApplianceHorizontalSwing());
        }
        stmt.bindLong(20, value.getShowSwingTray());
        stmt.bindLong(21, value.getShowHorizontalSwingTray());
        if (value.getServiceFunction() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getServiceFunction());
        }
        if (value.getServiceFunctionDefault() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getServiceFunctionDefault());
        }
        // Integers at 24 to 28 are overwritten unconditionally; there is no partial update, so
        // every column takes the entity's current value, including ones the caller did not mean to
        // change.
        stmt.bindLong(24, value.getWillServiceFunctionDisplay());
        stmt.bindLong(25, value.getIsPartialIgnore());
        stmt.bindLong(26, value.getIsFreezePointDisplay());
        stmt.bindLong(27, value.getIsTurboDisplay());
        stmt.bindLong(28, value.getIsFollowMeDisplay());
        if (value.getFollowMeConfig() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFollowMeConfig());
        }
        if (value.getFollowMe() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFollowMe());
        }
        if (value.getFreezePointConfig() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFreezePointConfig());
        }
        if (value.getTurboConfig() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTurboConfig());
        }
        if (value.getTurbo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTurbo());
        }
        stmt.bindLong(34, value.getIsVariableBaseString());
        stmt.bindLong(35, value.getIsMultiModeTempRange());
        stmt.bindLong(36, value.getIsDetailDone());
        if (value.getModeRanges() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getModeRanges());
        }
        // protocol_id at 38 is rewritten on every update, like every other column, from the entity
        // passed in.
        stmt.bindLong(38, value.getProtocolId());
        if (value.getBaseStringDecider() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBaseStringDecider());
        }
        if (value.getMultiModeTempRanges() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getMultiModeTempRanges());
        }
        // applianceId is written into the SET list as well as matched in WHERE; both come from the
        // same getter, so the matched row keeps its key and only the other columns change.
        stmt.bindLong(41, value.getApplianceId());
        stmt.bindLong(42, value.getManufacturerId());
        if (value.getManufactureName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getManufactureName());
        }
        if (value.getApplianceName() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getApplianceName());
        }
        // Integers 45 to 48 are rewritten here too; a caller holding a stale entity would restore
        // old flag values, since no column is skipped.
        stmt.bindLong(45, value.getIsFahrenheit());
        stmt.bindLong(46, value.getOppositeUnitId());
        stmt.bindLong(47, value.getPriority());
        stmt.bindLong(48, value.getIsScreenLess());
        if (value.getApplianceType() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getApplianceType());
        }
        // isConvertedUnit and oppositeConvertedUnit at 50 and 51 are bound in table order here,
        // while the reduced queries read them at positions 9 and 12.
        stmt.bindLong(50, value.getConvertedUnit());
        stmt.bindLong(51, value.getOppositeConvertedUnit());
        stmt.bindLong(52, value.getIsJValue());
        stmt.bindLong(53, value.getDbMaxVersion());
        // Placeholder 54 is the WHERE key. With applianceId 7 the statement rewrites the row whose
        // applianceId is 7, and changes nothing when no such row exists.
        stmt.bindLong(54, value.getApplianceId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Unconditional delete of every row in the table; with no WHERE clause and no arguments,
        // one compiled statement serves every call.
        final String _query = "delete from tbl_appliance";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EntityAppliance template) {
    // Throws when the caller is inside a suspending Room transaction, since this blocking call
    // would not join it; the same check opens every method in this class.
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction so the write commits only if it completes; if
    // the adapter throws, setTransactionSuccessful is skipped and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityAppliance.insert(template);
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed on every path: committed when
      // setTransactionSuccessful ran, rolled back when an exception left the try block first.
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose applianceId matched the entity's key, 0 when none did. Unlike
  // insert, a missing row is not created, so callers that need the row to exist must check for 0
  // or insert first.
  @Override
  public int updateApplianceInfo(final EntityAppliance template) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and receives the count from handle; the result stays 0 when the key
    // matches nothing.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEntityAppliance.handle(template);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction is committed after
      // the count is known and before the caller receives it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Same thread check as the other writes; it runs before the statement is acquired so a
    // rejected call takes nothing from the holder.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back to its holder even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, but the count is discarded and
        // deleteAll returns nothing; on an empty table it deletes zero rows and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Writes the whole list in one transaction: the insert-or-replace statement is bound and run for
  // each element in turn, and a failure on any element rolls back those already written in this
  // call. An empty list runs no statement and commits an empty transaction.
  @Override
  public void insertAll(final List<EntityAppliance> applianceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Duplicates within the list follow INSERT OR REPLACE: two entities with applianceId 3 leave
      // only the later one stored.
      __insertionAdapterOfEntityAppliance.insert(applianceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Counts rows whose applianceId is not NULL. Since every insert binds applianceId as a number,
  // this equals the number of stored appliances.
  @Override
  public int getTotalAppliances() {
    final String _sql = "SELECT count(applianceId) from tbl_appliance";
    // acquire takes a query object from Room's shared pool sized for zero arguments; it must be
    // given back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal; the returned cursor is read
    // in place and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count always produces one row, so moveToFirst succeeds and the 0 fallback guards only an
      // empty cursor. Example: with three rows stored, the single row holds 3 and 3 is returned.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run on every path, including an
      // exception while reading, so the pool entry is never lost.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads one full appliance by applianceId, or returns null when no row matches. Only the first
  // row is read, so if several rows shared an id the rest would be ignored.
  @Override
  public EntityAppliance getApplianceDetail(final int id) {
    final String _sql = "SELECT * from tbl_appliance where applianceId = ?";
    // Capacity 1 matches the single ? in the SQL; the following bindLong fills index 1 with the id
    // widened from int.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by name because SELECT * returns columns in table order.
      // getColumnIndexOrThrow throws if a name is missing, so a renamed or dropped column fails
      // here, before any row is read, rather than filling fields with the wrong data.
      final int _cursorIndexOfBaseSignalFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "base_signal_format");
      final int _cursorIndexOfIsPowerIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_power_ignore");
      final int _cursorIndexOfDisplayLight = CursorUtil.getColumnIndexOrThrow(_cursor, "display_light");
      final int _cursorIndexOfTempIncrement = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_increment");
      final int _cursorIndexOfIsDisplayLight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_display_light");
      final int _cursorIndexOfIsDeHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "is_de_humidity");
      final int _cursorIndexOfEcoModeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_mode_config");
      final int _cursorIndexOfBreezeAwayConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "breeze_away_config");
      final int _cursorIndexOfCustomDryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_dry_config");
      final int _cursorIndexOfActiveCleanConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "active_clean_config");
      final int _cursorIndexOfExtraFanSpeedSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "tbl_extra_fan_speed_support");
      final int _cursorIndexOfFan = CursorUtil.getColumnIndexOrThrow(_cursor, "fan");
      final int _cursorIndexOfIsSleepMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sleep_mode");
      final int _cursorIndexOfApplianceTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_temp");
      final int _cursorIndexOfApplianceTempRangeOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_range_original");
      final int _cursorIndexOfApplianceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_mode");
      final int _cursorIndexOfApplianceSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_swing");
      final int _cursorIndexOfSwingInternalDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_swing_internal_default");
      final int _cursorIndexOfApplianceHorizontalSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_horizontal_swing");
      final int _cursorIndexOfShowSwingTray = CursorUtil.getColumnIndexOrThrow(_cursor, "show_swing_tray");
      final int _cursorIndexOfShowHorizontalSwingTray = CursorUtil.getColumnIndexOrThrow(_cursor, "show_horizontal_swing_tray");
      final int _cursorIndexOfServiceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "service_f");
      final int _cursorIndexOfServiceFunctionDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "service_f_def");
      final int _cursorIndexOfWillServiceFunctionDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "will_service_f_display");
      final int _cursorIndexOfIsPartialIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_partial_ignore");
      final int _cursorIndexOfIsFreezePointDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_freeze_point_display");
      final int _cursorIndexOfIsTurboDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_turbo_display");
      final int _cursorIndexOfIsFollowMeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_follow_me_display");
      final int _cursorIndexOfFollowMeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_me_config");
      final int _cursorIndexOfFollowMe = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_me");
      final int _cursorIndexOfFreezePointConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "freeze_point_config");
      final int _cursorIndexOfTurboConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "turbo_config");
      final int _cursorIndexOfTurbo = CursorUtil.getColumnIndexOrThrow(_cursor, "turbo");
      final int _cursorIndexOfIsVariableBaseString = CursorUtil.getColumnIndexOrThrow(_cursor, "is_variable_base_string");
      final int _cursorIndexOfIsMultiModeTempRange = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_mode_temp_range");
      final int _cursorIndexOfIsDetailDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_detail_done");
      final int _cursorIndexOfModeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_ranges");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
      final int _cursorIndexOfBaseStringDecider = CursorUtil.getColumnIndexOrThrow(_cursor, "base_string_decider");
      final int _cursorIndexOfMultiModeTempRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_mode_temp_range");
      final int _cursorIndexOfApplianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applianceId");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufactureName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture_name");
      final int _cursorIndexOfApplianceName = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_name");
      final int _cursorIndexOfIsFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fahrenheit");
      final int _cursorIndexOfOppositeUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "opposite_unit_id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsScreenLess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_screen_less");
      final int _cursorIndexOfApplianceType = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_type");
      final int _cursorIndexOfConvertedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "isConvertedUnit");
      final int _cursorIndexOfOppositeConvertedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "oppositeConvertedUnit");
      final int _cursorIndexOfIsJValue = CursorUtil.getColumnIndexOrThrow(_cursor, "isJValue");
      final int _cursorIndexOfDbMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "col_db_max_version");
      final EntityAppliance _result;
      // moveToFirst is false on an empty result, which takes the branch that returns null.
      if (_cursor.moveToFirst()) {
        // The entity is created with its no-argument constructor and filled through setters one
        // column at a time, in the same order the insert adapter binds them.
        _result = new com.brinono.smart.app.core.dagger.db.entities.EntityAppliance();
        final String _tmpBaseSignalFormat;
        // isNull is checked before getString so a NULL column becomes a Java null explicitly,
        // mirroring the bindNull calls on the write side.
        if (_cursor.isNull(_cursorIndexOfBaseSignalFormat)) {
          _tmpBaseSignalFormat = null;
        } else {
          _tmpBaseSignalFormat = _cursor.getString(_cursorIndexOfBaseSignalFormat);
        }
        _result.setBaseSignalFormat(_tmpBaseSignalFormat);
        // Integer columns are read with getInt and no NULL check; an Android cursor returns 0 for
        // a NULL field, so a NULL there would come back as 0.
        _result.setIsPowerIgnore(_cursor.getInt(_cursorIndexOfIsPowerIgnore));
        final String _tmpDisplayLight;
        if (_cursor.isNull(_cursorIndexOfDisplayLight)) {
          _tmpDisplayLight = null;
        } else {
          _tmpDisplayLight = _cursor.getString(_cursorIndexOfDisplayLight);
        }
        _result.setDisplayLight(_tmpDisplayLight);
        // temp_increment is read back as an int; a value written through bindLong from an int
        // returns unchanged.
        _result.setTempIncrement(_cursor.getInt(_cursorIndexOfTempIncrement));
        _result.setIsDisplayLight(_cursor.getInt(_cursorIndexOfIsDisplayLight));
        _result.setIsDeHumidity(_cursor.getInt(_cursorIndexOfIsDeHumidity));
        final String _tmpEcoModeConfig;
        if (_cursor.isNull(_cursorIndexOfEcoModeConfig)) {
          _tmpEcoModeConfig = null;
        } else {
          _tmpEcoModeConfig = _cursor.getString(_cursorIndexOfEcoModeConfig);
        }
        _result.setEcoModeConfig(_tmpEcoModeConfig);
        final String _tmpBreezeAwayConfig;
        if (_cursor.isNull(_cursorIndexOfBreezeAwayConfig)) {
          _tmpBreezeAwayConfig = null;
        } else {
          _tmpBreezeAwayConfig = _cursor.getString(_cursorIndexOfBreezeAwayConfig);
        }
        _result.setBreezeAwayConfig(_tmpBreezeAwayConfig);
        final String _tmpCustomDryConfig;
        if (_cursor.isNull(_cursorIndexOfCustomDryConfig)) {
          _tmpCustomDryConfig = null;
        } else {
          _tmpCustomDryConfig = _cursor.getString(_cursorIndexOfCustomDryConfig);
        }
        _result.setCustomDryConfig(_tmpCustomDryConfig);
        final String _tmpActiveCleanConfig;
        if (_cursor.isNull(_cursorIndexOfActiveCleanConfig)) {
          _tmpActiveCleanConfig = null;
        } else {
          _tmpActiveCleanConfig = _cursor.getString(_cursorIndexOfActiveCleanConfig);
        }
        _result.setActiveCleanConfig(_tmpActiveCleanConfig);
        // tbl_extra_fan_speed_support feeds setExtraFanSpeedSupported, the counterpart of position
        // 11 in both bind methods.
        _result.setExtraFanSpeedSupported(_cursor.getInt(_cursorIndexOfExtraFanSpeedSupported));
        final String _tmpFan;
        if (_cursor.isNull(_cursorIndexOfFan)) {
          _tmpFan = null;
        } else {
          _tmpFan = _cursor.getString(_cursorIndexOfFan);
        }
        _result.setFan(_tmpFan);
        _result.setIsSleepMode(_cursor.getInt(_cursorIndexOfIsSleepMode));
        final String _tmpApplianceTemp;
        if (_cursor.isNull(_cursorIndexOfApplianceTemp)) {
          _tmpApplianceTemp = null;
        } else {
          _tmpApplianceTemp = _cursor.getString(_cursorIndexOfApplianceTemp);
        }
        _result.setApplianceTemp(_tmpApplianceTemp);
        final String _tmpApplianceTempRangeOriginal;
        if (_cursor.isNull(_cursorIndexOfApplianceTempRangeOriginal)) {
          _tmpApplianceTempRangeOriginal = null;
        } else {
          _tmpApplianceTempRangeOriginal = _cursor.getString(_cursorIndexOfApplianceTempRangeOriginal);
        }
        _result.setApplianceTempRangeOriginal(_tmpApplianceTempRangeOriginal);
        final String _tmpApplianceMode;
        if (_cursor.isNull(_cursorIndexOfApplianceMode)) {
          _tmpApplianceMode = null;
        } else {
          _tmpApplianceMode = _cursor.getString(_cursorIndexOfApplianceMode);
        }
        _result.setApplianceMode(_tmpApplianceMode);
        final String _tmpApplianceSwing;
        if (_cursor.isNull(_cursorIndexOfApplianceSwing)) {
          _tmpApplianceSwing = null;
        } else {
          _tmpApplianceSwing = _cursor.getString(_cursorIndexOfApplianceSwing);
        }
        _result.setApplianceSwing(_tmpApplianceSwing);
        final String _tmpSwingInternalDefault;
        if (_cursor.isNull(_cursorIndexOfSwingInternalDefault)) {
          _tmpSwingInternalDefault = null;
        } else {
          _tmpSwingInternalDefault = _cursor.getString(_cursorIndexOfSwingInternalDefault);
        }
        _result.setSwingInternalDefault(_tmpSwingInternalDefault);
        final String _tmpApplianceHorizontalSwing;
        if (_cursor.isNull(_cursorIndexOfApplianceHorizontalSwing)) {
          _tmpApplianceHorizontalSwing = null;
        } else {
          _tmpApplianceHorizontalSwing = _cursor.getString(_cursorIndexOfApplianceHorizontalSwing);
        }
        _result.setApplianceHorizontalSwing(_tmpApplianceHorizontalSwing);
        // The two tray flags follow the three swing strings, keeping the same sequence as the
        // insert binding so the read and write paths can be compared line by line.
        _result.setShowSwingTray(_cursor.getInt(_cursorIndexOfShowSwingTray));
        _result.setShowHorizontalSwingTray(_cursor.getInt(_cursorIndexOfShowHorizontalSwingTray));
        final String _tmpServiceFunction;
        if (_cursor.isNull(_cursorIndexOfServiceFunction)) {
          _tmpServiceFunction = null;
        } else {
          _tmpServiceFunction = _cursor.getString(_cursorIndexOfServiceFunction);
        }
        _result.setServiceFunction(_tmpServiceFunction);
        final String _tmpServiceFunctionDefault;
        if (_cursor.isNull(_cursorIndexOfServiceFunctionDefault)) {
          _tmpServiceFunctionDefault = null;
        } else {
          _tmpServiceFunctionDefault = _cursor.getString(_cursorIndexOfServiceFunctionDefault);
        }
        _result.setServiceFunctionDefault(_tmpServiceFunctionDefault);
        // The five display and ignore flags are copied as stored; 0 and non-zero values pass
        // through with no conversion to boolean.
        _result.setWillServiceFunctionDisplay(_cursor.getInt(_cursorIndexOfWillServiceFunctionDisplay));
        _result.setIsPartialIgnore(_cursor.getInt(_cursorIndexOfIsPartialIgnore));
        _result.setIsFreezePointDisplay(_cursor.getInt(_cursorIndexOfIsFreezePointDisplay));
        _result.setIsTurboDisplay(_cursor.getInt(_cursorIndexOfIsTurboDisplay));
        _result.setIsFollowMeDisplay(_cursor.getInt(_cursorIndexOfIsFollowMeDisplay));
        final String _tmpFollowMeConfig;
        if (_cursor.isNull(_cursorIndexOfFollowMeConfig)) {
          _tmpFollowMeConfig = null;
        } else {
          _tmpFollowMeConfig = _cursor.getString(_cursorIndexOfFollowMeConfig);
        }
        _result.setFollowMeConfig(_tmpFollowMeConfig);
        final String _tmpFollowMe;
        if (_cursor.isNull(_cursorIndexOfFollowMe)) {
          _tmpFollowMe = null;
        } else {
          _tmpFollowMe = _cursor.getString(_cursorIndexOfFollowMe);
        }
        _result.setFollowMe(_tmpFollowMe);
        final String _tmpFreezePointConfig;
        if (_cursor.isNull(_cursorIndexOfFreezePointConfig)) {
          _tmpFreezePointConfig = null;
        } else {
          _tmpFreezePointConfig = _cursor.getString(_cursorIndexOfFreezePointConfig);
        }
        _result.setFreezePointConfig(_tmpFreezePointConfig);
        final String _tmpTurboConfig;
        if (_cursor.isNull(_cursorIndexOfTurboConfig)) {
          _tmpTurboConfig = null;
        } else {
          _tmpTurboConfig = _cursor.getString(_cursorIndexOfTurboConfig);
        }
        _result.setTurboConfig(_tmpTurboConfig);
        final String _tmpTurbo;
        if (_cursor.isNull(_cursorIndexOfTurbo)) {
          _tmpTurbo = null;
        } else {
          _tmpTurbo = _cursor.getString(_cursorIndexOfTurbo);
        }
        _result.setTurbo(_tmpTurbo);
        // is_detail_done is one of these three integer flags; the same value is what
        // isApplianceDetailSyncWithLocalData returns for this id.
        _result.setIsVariableBaseString(_cursor.getInt(_cursorIndexOfIsVariableBaseString));
        _result.setIsMultiModeTempRange(_cursor.getInt(_cursorIndexOfIsMultiModeTempRange));
        _result.setIsDetailDone(_cursor.getInt(_cursorIndexOfIsDetailDone));
        final String _tmpModeRanges;
        if (_cursor.isNull(_cursorIndexOfModeRanges)) {
          _tmpModeRanges = null;
        } else {
          _tmpModeRanges = _cursor.getString(_cursorIndexOfModeRanges);
        }
        _result.setModeRanges(_tmpModeRanges);
        // protocol_id comes back as an int through getInt, matching how it was bound from an int
        // getter.
        _result.setProtocolId(_cursor.getInt(_cursorIndexOfProtocolId));
        final String _tmpBaseStringDecider;
        if (_cursor.isNull(_cursorIndexOfBaseStringDecider)) {
          _tmpBaseStringDecider = null;
        } else {
          _tmpBaseStringDecider = _cursor.getString(_cursorIndexOfBaseStringDecider);
        }
        _result.setBaseStringDecider(_tmpBaseStringDecider);
        final String _tmpMultiModeTempRanges;
        if (_cursor.isNull(_cursorIndexOfMultiModeTempRanges)) {
          _tmpMultiModeTempRanges = null;
        } else {
          _tmpMultiModeTempRanges = _cursor.getString(_cursorIndexOfMultiModeTempRanges);
        }
        _result.setMultiModeTempRanges(_tmpMultiModeTempRanges);
        // applianceId is set from the row itself, so the returned entity carries the key it was
        // looked up by.
        _result.setApplianceId(_cursor.getInt(_cursorIndexOfApplianceId));
        _result.setManufacturerId(_cursor.getInt(_cursorIndexOfManufacturerId));
        final String _tmpManufactureName;
        if (_cursor.isNull(_cursorIndexOfManufactureName)) {
          _tmpManufactureName = null;
        } else {
          _tmpManufactureName = _cursor.getString(_cursorIndexOfManufactureName);
        }
        _result.setManufactureName(_tmpManufactureName);
        final String _tmpApplianceName;
        if (_cursor.isNull(_cursorIndexOfApplianceName)) {
          _tmpApplianceName = null;
        } else {
          _tmpApplianceName = _cursor.getString(_cursorIndexOfApplianceName);
        }
        _result.setApplianceName(_tmpApplianceName);
        // The block of integers from is_fahrenheit to is_screen_less here is the same data the
        // reduced queries read at positions 4 to 7.
        _result.setIsFahrenheit(_cursor.getInt(_cursorIndexOfIsFahrenheit));
        _result.setOppositeUnitId(_cursor.getInt(_cursorIndexOfOppositeUnitId));
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setIsScreenLess(_cursor.getInt(_cursorIndexOfIsScreenLess));
        final String _tmpApplianceType;
        if (_cursor.isNull(_cursorIndexOfApplianceType)) {
          _tmpApplianceType = null;
        } else {
          _tmpApplianceType = _cursor.getString(_cursorIndexOfApplianceType);
        }
        _result.setApplianceType(_tmpApplianceType);
        // The four trailing integers are read by name, so their order here does not need to match
        // the order used in the reduced SELECT lists.
        _result.setConvertedUnit(_cursor.getInt(_cursorIndexOfConvertedUnit));
        _result.setOppositeConvertedUnit(_cursor.getInt(_cursorIndexOfOppositeConvertedUnit));
        _result.setIsJValue(_cursor.getInt(_cursorIndexOfIsJValue));
        _result.setDbMaxVersion(_cursor.getInt(_cursorIndexOfDbMaxVersion));
      } else {
        // No matching row: the method returns null instead of an empty entity, so callers must
        // handle a missing appliance.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every full appliance row for a manufacturer id, in no fixed order because the SQL has
  // no ORDER BY; an unknown id yields an empty list, never null.
  @Override
  public List<EntityAppliance> getApplianceByManufactureId(final int manufacturerId) {
    final String _sql = "SELECT * from tbl_appliance WHERE manufacturer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, manufacturerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name lookups happen once, before the loop, and the same positions are reused for every row
      // of the result.
      final int _cursorIndexOfBaseSignalFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "base_signal_format");
      final int _cursorIndexOfIsPowerIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_power_ignore");
      final int _cursorIndexOfDisplayLight = CursorUtil.getColumnIndexOrThrow(_cursor, "display_light");
      final int _cursorIndexOfTempIncrement = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_increment");
      final int _cursorIndexOfIsDisplayLight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_display_light");
      final int _cursorIndexOfIsDeHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "is_de_humidity");
      final int _cursorIndexOfEcoModeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_mode_config");
      final int _cursorIndexOfBreezeAwayConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "breeze_away_config");
      final int _cursorIndexOfCustomDryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_dry_config");
      final int _cursorIndexOfActiveCleanConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "active_clean_config");
      final int _cursorIndexOfExtraFanSpeedSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "tbl_extra_fan_speed_support");
      final int _cursorIndexOfFan = CursorUtil.getColumnIndexOrThrow(_cursor, "fan");
      final int _cursorIndexOfIsSleepMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sleep_mode");
      final int _cursorIndexOfApplianceTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_temp");
      final int _cursorIndexOfApplianceTempRangeOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_range_original");
      final int _cursorIndexOfApplianceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_mode");
      final int _cursorIndexOfApplianceSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_swing");
      final int _cursorIndexOfSwingInternalDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_swing_internal_default");
      final int _cursorIndexOfApplianceHorizontalSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_horizontal_swing");
      final int _cursorIndexOfShowSwingTray = CursorUtil.getColumnIndexOrThrow(_cursor, "show_swing_tray");
      final int _cursorIndexOfShowHorizontalSwingTray = CursorUtil.getColumnIndexOrThrow(_cursor, "show_horizontal_swing_tray");
      final int _cursorIndexOfServiceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "service_f");
      final int _cursorIndexOfServiceFunctionDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "service_f_def");
      final int _cursorIndexOfWillServiceFunctionDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "will_service_f_display");
      final int _cursorIndexOfIsPartialIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_partial_ignore");
      final int _cursorIndexOfIsFreezePointDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_freeze_point_display");
      final int _cursorIndexOfIsTurboDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_turbo_display");
      final int _cursorIndexOfIsFollowMeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_follow_me_display");
      final int _cursorIndexOfFollowMeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_me_config");
      final int _cursorIndexOfFollowMe = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_me");
      final int _cursorIndexOfFreezePointConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "freeze_point_config");
      final int _cursorIndexOfTurboConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "turbo_config");
      final int _cursorIndexOfTurbo = CursorUtil.getColumnIndexOrThrow(_cursor, "turbo");
      final int _cursorIndexOfIsVariableBaseString = CursorUtil.getColumnIndexOrThrow(_cursor, "is_variable_base_string");
      final int _cursorIndexOfIsMultiModeTempRange = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_mode_temp_range");
      final int _cursorIndexOfIsDetailDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_detail_done");
      final int _cursorIndexOfModeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_ranges");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
      final int _cursorIndexOfBaseStringDecider = CursorUtil.getColumnIndexOrThrow(_cursor, "base_string_decider");
      final int _cursorIndexOfMultiModeTempRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_mode_temp_range");
      final int _cursorIndexOfApplianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applianceId");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufactureName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture_name");
      final int _cursorIndexOfApplianceName = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_name");
      final int _cursorIndexOfIsFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fahrenheit");
      final int _cursorIndexOfOppositeUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "opposite_unit_id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsScreenLess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_screen_less");
      final int _cursorIndexOfApplianceType = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_type");
      final int _cursorIndexOfConvertedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "isConvertedUnit");
      final int _cursorIndexOfOppositeConvertedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "oppositeConvertedUnit");
      final int _cursorIndexOfIsJValue = CursorUtil.getColumnIndexOrThrow(_cursor, "isJValue");
      final int _cursorIndexOfDbMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "col_db_max_version");
      // The list is presized to getCount so it does not grow while rows are appended.
      final List<EntityAppliance> _result = new ArrayList<EntityAppliance>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last, ending the loop; with no rows the body never runs.
      while(_cursor.moveToNext()) {
        final EntityAppliance _item;
        // Each row gets its own entity, filled by the same column sequence as getApplianceDetail,
        // so items in the list share no state.
        _item = new com.brinono.smart.app.core.dagger.db.entities.EntityAppliance();
        final String _tmpBaseSignalFormat;
        if (_cursor.isNull(_cursorIndexOfBaseSignalFormat)) {
          _tmpBaseSignalFormat = null;
        } else {
          _tmpBaseSignalFormat = _cursor.getString(_cursorIndexOfBaseSignalFormat);
        }
        _item.setBaseSignalFormat(_tmpBaseSignalFormat);
        _item.setIsPowerIgnore(_cursor.getInt(_cursorIndexOfIsPowerIgnore));
        final String _tmpDisplayLight;
        if (_cursor.isNull(_cursorIndexOfDisplayLight)) {
          _tmpDisplayLight = null;
        } else {
          _tmpDisplayLight = _cursor.getString(_cursorIndexOfDisplayLight);
        }
        _item.setDisplayLight(_tmpDisplayLight);
        _item.setTempIncrement(_cursor.getInt(_cursorIndexOfTempIncrement));
        _item.setIsDisplayLight(_cursor.getInt(_cursorIndexOfIsDisplayLight));
        _item.setIsDeHumidity(_cursor.getInt(_cursorIndexOfIsDeHumidity));
        final String _tmpEcoModeConfig;
        if (_cursor.isNull(_cursorIndexOfEcoModeConfig)) {
          _tmpEcoModeConfig = null;
        } else {
          _tmpEcoModeConfig = _cursor.getString(_cursorIndexOfEcoModeConfig);
        }
        _item.setEcoModeConfig(_tmpEcoModeConfig);
        final String _tmpBreezeAwayConfig;
        if (_cursor.isNull(_cursorIndexOfBreezeAwayConfig)) {
          _tmpBreezeAwayConfig = null;
        } else {
          _tmpBreezeAwayConfig = _cursor.getString(_cursorIndexOfBreezeAwayConfig);
        }
        _item.setBreezeAwayConfig(_tmpBreezeAwayConfig);
        final String _tmpCustomDryConfig;
        if (_cursor.isNull(_cursorIndexOfCustomDryConfig)) {
          _tmpCustomDryConfig = null;
        } else {
          _tmpCustomDryConfig = _cursor.getString(_cursorIndexOfCustomDryConfig);
        }
        _item.setCustomDryConfig(_tmpCustomDryConfig);
        final String _tmpActiveCleanConfig;
        if (_cursor.isNull(_cursorIndexOfActiveCleanConfig)) {
          _tmpActiveCleanConfig = null;
        } else {
          _tmpActiveCleanConfig = _cursor.getString(_cursorIndexOfActiveCleanConfig);
        }
        _item.setActiveCleanConfig(_tmpActiveCleanConfig);
        // As in the single-row reader, the extra-fan-speed value comes from the column named
        // tbl_extra_fan_speed_support.
        _item.setExtraFanSpeedSupported(_cursor.getInt(_cursorIndexOfExtraFanSpeedSupported));
        final String _tmpFan;
        if (_cursor.isNull(_cursorIndexOfFan)) {
          _tmpFan = null;
        } else {
          _tmpFan = _cursor.getString(_cursorIndexOfFan);
        }
        _item.setFan(_tmpFan);
        _item.setIsSleepMode(_cursor.getInt(_cursorIndexOfIsSleepMode));
        final String _tmpApplianceTemp;
        if (_cursor.isNull(_cursorIndexOfApplianceTemp)) {
          _tmpApplianceTemp = null;
        } else {
          _tmpApplianceTemp = _cursor.getString(_cursorIndexOfApplianceTemp);
        }
        _item.setApplianceTemp(_tmpApplianceTemp);
        final String _tmpApplianceTempRangeOriginal;
        if (_cursor.isNull(_cursorIndexOfApplianceTempRangeOriginal)) {
          _tmpApplianceTempRangeOriginal = null;
        } else {
          _tmpApplianceTempRangeOriginal = _cursor.getString(_cursorIndexOfApplianceTempRangeOriginal);
        }
        _item.setApplianceTempRangeOriginal(_tmpApplianceTempRangeOriginal);
        final String _tmpApplianceMode;
        if (_cursor.isNull(_cursorIndexOfApplianceMode)) {
          _tmpApplianceMode = null;
        } else {
          _tmpApplianceMode = _cursor.getString(_cursorIndexOfApplianceMode);
        }
        _item.setApplianceMode(_tmpApplianceMode);
        final String _tmpApplianceSwing;
        if (_cursor.isNull(_cursorIndexOfApplianceSwing)) {
          _tmpApplianceSwing = null;
        } else {
          _tmpApplianceSwing = _cursor.getString(_cursorIndexOfApplianceSwing);
        }
        _item.setApplianceSwing(_tmpApplianceSwing);
        final String _tmpSwingInternalDefault;
        if (_cursor.isNull(_cursorIndexOfSwingInternalDefault)) {
          _tmpSwingInternalDefault = null;
        } else {
          _tmpSwingInternalDefault = _cursor.getString(_cursorIndexOfSwingInternalDefault);
        }
        _item.setSwingInternalDefault(_tmpSwingInternalDefault);
        final String _tmpApplianceHorizontalSwing;
        if (_cursor.isNull(_cursorIndexOfApplianceHorizontalSwing)) {
          _tmpApplianceHorizontalSwing = null;
        } else {
          _tmpApplianceHorizontalSwing = _cursor.getString(_cursorIndexOfApplianceHorizontalSwing);
        }
        _item.setApplianceHorizontalSwing(_tmpApplianceHorizontalSwing);
        _item.setShowSwingTray(_cursor.getInt(_cursorIndexOfShowSwingTray));
        _item.setShowHorizontalSwingTray(_cursor.getInt(_cursorIndexOfShowHorizontalSwingTray));
        final String _tmpServiceFunction;
        if (_cursor.isNull(_cursorIndexOfServiceFunction)) {
          _tmpServiceFunction = null;
        } else {
          _tmpServiceFunction = _cursor.getString(_cursorIndexOfServiceFunction);
        }
        _item.setServiceFunction(_tmpServiceFunction);
        final String _tmpServiceFunctionDefault;
        if (_cursor.isNull(_cursorIndexOfServiceFunctionDefault)) {
          _tmpServiceFunctionDefault = null;
        } else {
          _tmpServiceFunctionDefault = _cursor.getString(_cursorIndexOfServiceFunctionDefault);
        }
        _item.setServiceFunctionDefault(_tmpServiceFunctionDefault);
        // Integer flags are copied without NULL checks, so a NULL in any of them appears as 0 in
        // the item.
        _item.setWillServiceFunctionDisplay(_cursor.getInt(_cursorIndexOfWillServiceFunctionDisplay));
        _item.setIsPartialIgnore(_cursor.getInt(_cursorIndexOfIsPartialIgnore));
        _item.setIsFreezePointDisplay(_cursor.getInt(_cursorIndexOfIsFreezePointDisplay));
        _item.setIsTurboDisplay(_cursor.getInt(_cursorIndexOfIsTurboDisplay));
        _item.setIsFollowMeDisplay(_cursor.getInt(_cursorIndexOfIsFollowMeDisplay));
        final String _tmpFollowMeConfig;
        if (_cursor.isNull(_cursorIndexOfFollowMeConfig)) {
          _tmpFollowMeConfig = null;
        } else {
          _tmpFollowMeConfig = _cursor.getString(_cursorIndexOfFollowMeConfig);
        }
        _item.setFollowMeConfig(_tmpFollowMeConfig);
        final String _tmpFollowMe;
        if (_cursor.isNull(_cursorIndexOfFollowMe)) {
          _tmpFollowMe = null;
        } else {
          _tmpFollowMe = _cursor.getString(_cursorIndexOfFollowMe);
        }
        _item.setFollowMe(_tmpFollowMe);
        final String _tmpFreezePointConfig;
        if (_cursor.isNull(_cursorIndexOfFreezePointConfig)) {
          _tmpFreezePointConfig = null;
        } else {
          _tmpFreezePointConfig = _cursor.getString(_cursorIndexOfFreezePointConfig);
        }
        _item.setFreezePointConfig(_tmpFreezePointConfig);
        final String _tmpTurboConfig;
        if (_cursor.isNull(_cursorIndexOfTurboConfig)) {
          _tmpTurboConfig = null;
        } else {
          _tmpTurboConfig = _cursor.getString(_cursorIndexOfTurboConfig);
        }
        _item.setTurboConfig(_tmpTurboConfig);
        final String _tmpTurbo;
        if (_cursor.isNull(_cursorIndexOfTurbo)) {
          _tmpTurbo = null;
        } else {
          _tmpTurbo = _cursor.getString(_cursorIndexOfTurbo);
        }
        _item.setTurbo(_tmpTurbo);
        _item.setIsVariableBaseString(_cursor.getInt(_cursorIndexOfIsVariableBaseString));
        _item.setIsMultiModeTempRange(_cursor.getInt(_cursorIndexOfIsMultiModeTempRange));
        _item.setIsDetailDone(_cursor.getInt(_cursorIndexOfIsDetailDone));
        final String _tmpModeRanges;
        if (_cursor.isNull(_cursorIndexOfModeRanges)) {
          _tmpModeRanges = null;
        } else {
          _tmpModeRanges = _cursor.getString(_cursorIndexOfModeRanges);
        }
        _item.setModeRanges(_tmpModeRanges);
        _item.setProtocolId(_cursor.getInt(_cursorIndexOfProtocolId));
        final String _tmpBaseStringDecider;
        if (_cursor.isNull(_cursorIndexOfBaseStringDecider)) {
          _tmpBaseStringDecider = null;
        } else {
          _tmpBaseStringDecider = _cursor.getString(_cursorIndexOfBaseStringDecider);
        }
        _item.setBaseStringDecider(_tmpBaseStringDecider);
        final String _tmpMultiModeTempRanges;
        if (_cursor.isNull(_cursorIndexOfMultiModeTempRanges)) {
          _tmpMultiModeTempRanges = null;
        } else {
          _tmpMultiModeTempRanges = _cursor.getString(_cursorIndexOfMultiModeTempRanges);
        }
        _item.setMultiModeTempRanges(_tmpMultiModeTempRanges);
        // applianceId and manufacturer_id are both copied, so each item carries the manufacturer
        // id that selected it.
        _item.setApplianceId(_cursor.getInt(_cursorIndexOfApplianceId));
        _item.setManufacturerId(_cursor.getInt(_cursorIndexOfManufacturerId));
        final String _tmpManufactureName;
        if (_cursor.isNull(_cursorIndexOfManufactureName)) {
          _tmpManufactureName = null;
        } else {
          _tmpManufactureName = _cursor.getString(_cursorIndexOfManufactureName);
        }
        _item.setManufactureName(_tmpManufactureName);
        final String _tmpApplianceName;
        if (_cursor.isNull(_cursorIndexOfApplianceName)) {
          _tmpApplianceName = null;
        } else {
          _tmpApplianceName = _cursor.getString(_cursorIndexOfApplianceName);
        }
        _item.setApplianceName(_tmpApplianceName);
        _item.setIsFahrenheit(_cursor.getInt(_cursorIndexOfIsFahrenheit));
        _item.setOppositeUnitId(_cursor.getInt(_cursorIndexOfOppositeUnitId));
        _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _item.setIsScreenLess(_cursor.getInt(_cursorIndexOfIsScreenLess));
        final String _tmpApplianceType;
        if (_cursor.isNull(_cursorIndexOfApplianceType)) {
          _tmpApplianceType = null;
        } else {
          _tmpApplianceType = _cursor.getString(_cursorIndexOfApplianceType);
        }
        _item.setApplianceType(_tmpApplianceType);
        // The converted-unit pair, isJValue and col_db_max_version close each item, read by name
        // like every other column here.
        _item.setConvertedUnit(_cursor.getInt(_cursorIndexOfConvertedUnit));
        _item.setOppositeConvertedUnit(_cursor.getInt(_cursorIndexOfOppositeConvertedUnit));
        _item.setIsJValue(_cursor.getInt(_cursorIndexOfIsJValue));
        _item.setDbMaxVersion(_cursor.getInt(_cursorIndexOfDbMaxVersion));
        // Items are appended in cursor order, which is the order SQLite returned them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stored is_detail_done value, or 0 when no row has that id, so a missing appliance
  // and one stored with 0 look the same to the caller.
  @Override
  public int isApplianceDetailSyncWithLocalData(final int applianceId) {
    final String _sql = "SELECT is_detail_done from tbl_appliance where applianceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applianceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Position 0 is the only selected column; getInt returns the flag as stored, for example 1
        // when detail data was saved with 1.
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

  // Returns only the appliance_name values for one manufacturer, one entry per row, duplicates
  // included, in no fixed order.
  @Override
  public List<String> getApplianceNamesByManufactureId(final int manufacturerId) {
    final String _sql = "SELECT appliance_name from tbl_appliance WHERE manufacturer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, manufacturerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // NULL names are kept as null entries rather than skipped, so the list size always equals
        // the number of matching rows.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows matching both the applianceId and the is_detail_done value. Example: with one row
  // of id 5 and is_detail_done 1, the call (5, 1) returns 1 and (5, 0) returns 0.
  @Override
  public int isApplianceExist(final long applianceId, final int isDetailDone) {
    final String _sql = "SELECT count(*) FROM tbl_appliance where applianceId =? and is_detail_done =?";
    // Two placeholders filled in order: index 1 takes the id and index 2 the detail flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The id parameter is a long here while the other lookups take int; bindLong takes it as it
    // is.
    _statement.bindLong(_argIndex, applianceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isDetailDone);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Returns a single EntityApplianceMin for the given applianceId, holding 13 of the 53 columns,
  // or null when no row matches.
  @Override
  public EntityApplianceMin listOfAppliances(final int applianceId) {
    // Selects 13 named columns, and the reads below use fixed positions 0 to 12 in exactly this
    // order, so adding or reordering a column here shifts every later index. Here isJValue and
    // col_db_max_version come before oppositeConvertedUnit, unlike the table order.
    final String _sql = "SELECT  applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit from tbl_appliance where applianceId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applianceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final EntityApplianceMin _result;
      if (_cursor.moveToFirst()) {
        _result = new EntityApplianceMin();
        // Position 0 is applianceId and 1 is manufacturer_id, as listed first in the SELECT.
        _result.setApplianceId(_cursor.getInt(0));
        _result.setManufacturerId(_cursor.getInt(1));
        final String _tmpManufactureName;
        // Positions 2 and 3 are the manufacturer and appliance names; each is null-checked because
        // either may be stored as NULL.
        if (_cursor.isNull(2)) {
          _tmpManufactureName = null;
        } else {
          _tmpManufactureName = _cursor.getString(2);
        }
        _result.setManufactureName(_tmpManufactureName);
        final String _tmpApplianceName;
        if (_cursor.isNull(3)) {
          _tmpApplianceName = null;
        } else {
          _tmpApplianceName = _cursor.getString(3);
        }
        _result.setApplianceName(_tmpApplianceName);
        _result.setIsFahrenheit(_cursor.getInt(4));
        _result.setOppositeUnitId(_cursor.getInt(5));
        _result.setPriority(_cursor.getInt(6));
        _result.setIsScreenLess(_cursor.getInt(7));
        final String _tmpApplianceType;
        if (_cursor.isNull(8)) {
          _tmpApplianceType = null;
        } else {
          _tmpApplianceType = _cursor.getString(8);
        }
        _result.setApplianceType(_tmpApplianceType);
        _result.setConvertedUnit(_cursor.getInt(9));
        // Positions 10 to 12 are isJValue, col_db_max_version and oppositeConvertedUnit, which is
        // why setOppositeConvertedUnit is called last here, while the full-row readers call it
        // before setIsJValue.
        _result.setIsJValue(_cursor.getInt(10));
        _result.setDbMaxVersion(_cursor.getInt(11));
        _result.setOppositeConvertedUnit(_cursor.getInt(12));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists appliances whose isConvertedUnit is 0 and whose manufacturer_id is not 202, sorted by
  // manufacture_name, as reduced EntityApplianceMin objects.
  @Override
  public List<EntityApplianceMin> getAllAppliances() {
    // ORDER BY uses SQLite's default binary comparison, so the sort is case-sensitive and NULL
    // names come first: names null, "beta" and "Alpha" come back as null, "Alpha", "beta". Rows
    // stored with isConvertedUnit 1 never appear.
    final String _sql = "SELECT applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit FROM tbl_appliance where ((isConvertedUnit = 0 )  and manufacturer_id != 202)  ORDER BY  manufacture_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result gives an empty list; the positional reads below follow the same 13-column
      // order as listOfAppliances.
      final List<EntityApplianceMin> _result = new ArrayList<EntityApplianceMin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityApplianceMin _item;
        _item = new EntityApplianceMin();
        _item.setApplianceId(_cursor.getInt(0));
        _item.setManufacturerId(_cursor.getInt(1));
        final String _tmpManufactureName;
        if (_cursor.isNull(2)) {
          _tmpManufactureName = null;
        } else {
          _tmpManufactureName = _cursor.getString(2);
        }
        _item.setManufactureName(_tmpManufactureName);
        final String _tmpApplianceName;
        if (_cursor.isNull(3)) {
          _tmpApplianceName = null;
        } else {
          _tmpApplianceName = _cursor.getString(3);
        }
        _item.setApplianceName(_tmpApplianceName);
        _item.setIsFahrenheit(_cursor.getInt(4));
        _item.setOppositeUnitId(_cursor.getInt(5));
        _item.setPriority(_cursor.getInt(6));
        _item.setIsScreenLess(_cursor.getInt(7));
        final String _tmpApplianceType;
        if (_cursor.isNull(8)) {
          _tmpApplianceType = null;
        } else {
          _tmpApplianceType = _cursor.getString(8);
        }
        _item.setApplianceType(_tmpApplianceType);
        _item.setConvertedUnit(_cursor.getInt(9));
        _item.setIsJValue(_cursor.getInt(10));
        _item.setDbMaxVersion(_cursor.getInt(11));
        _item.setOppositeConvertedUnit(_cursor.getInt(12));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every appliance with isConvertedUnit 0, with no manufacturer exclusion, sorted by
  // priority first and name second.
  @Override
  public List<EntityApplianceMin> allApplianceByOrder() {
    // Ties on priority fall back to manufacture_name. Example: rows (priority 1, "B"), (1, "A")
    // and (0, "Z") come back as Z, A, B.
    final String _sql = "SELECT  applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit  from tbl_appliance where  isConvertedUnit = 0 order by  priority ASC, manufacture_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One reduced item per row, filled by the same positional reads as getAllAppliances, so the
      // SELECT order must stay identical between the two.
      final List<EntityApplianceMin> _result = new ArrayList<EntityApplianceMin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityApplianceMin _item;
        _item = new EntityApplianceMin();
        _item.setApplianceId(_cursor.getInt(0));
        _item.setManufacturerId(_cursor.getInt(1));
        final String _tmpManufactureName;
        if (_cursor.isNull(2)) {
          _tmpManufactureName = null;
        } else {
          _tmpManufactureName = _cursor.getString(2);
        }
        _item.setManufactureName(_tmpManufactureName);
        final String _tmpApplianceName;
        if (_cursor.isNull(3)) {
          _tmpApplianceName = null;
        } else {
          _tmpApplianceName = _cursor.getString(3);
        }
        _item.setApplianceName(_tmpApplianceName);
        _item.setIsFahrenheit(_cursor.getInt(4));
        _item.setOppositeUnitId(_cursor.getInt(5));
        _item.setPriority(_cursor.getInt(6));
        _item.setIsScreenLess(_cursor.getInt(7));
        final String _tmpApplianceType;
        if (_cursor.isNull(8)) {
          _tmpApplianceType = null;
        } else {
          _tmpApplianceType = _cursor.getString(8);
        }
        _item.setApplianceType(_tmpApplianceType);
        _item.setConvertedUnit(_cursor.getInt(9));
        _item.setIsJValue(_cursor.getInt(10));
        _item.setDbMaxVersion(_cursor.getInt(11));
        _item.setOppositeConvertedUnit(_cursor.getInt(12));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same columns, ordering and manufacturer exclusion as getAllAppliances, with one more condition
  // on the extra-fan-speed column.
  @Override
  public List<EntityApplianceMin> getAllAppliancesWithoutExtraFanSpeed() {
    // SQLite accepts == as equality, so tbl_extra_fan_speed_support ==0 means the same as = 0. All
    // three conditions must hold: a row with extra fan speed 1 is left out even when
    // isConvertedUnit is 0.
    final String _sql = "SELECT applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit FROM tbl_appliance where  ((tbl_extra_fan_speed_support ==0 and isConvertedUnit = 0)  and manufacturer_id != 202)  ORDER BY  manufacture_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EntityApplianceMin> _result = new ArrayList<EntityApplianceMin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityApplianceMin _item;
        _item = new EntityApplianceMin();
        _item.setApplianceId(_cursor.getInt(0));
        _item.setManufacturerId(_cursor.getInt(1));
        final String _tmpManufactureName;
        if (_cursor.isNull(2)) {
          _tmpManufactureName = null;
        } else {
          _tmpManufactureName = _cursor.getString(2);
        }
        _item.setManufactureName(_tmpManufactureName);
        final String _tmpApplianceName;
        if (_cursor.isNull(3)) {
          _tmpApplianceName = null;
        } else {
          _tmpApplianceName = _cursor.getString(3);
        }
        _item.setApplianceName(_tmpApplianceName);
        _item.setIsFahrenheit(_cursor.getInt(4));
        _item.setOppositeUnitId(_cursor.getInt(5));
        _item.setPriority(_cursor.getInt(6));
        _item.setIsScreenLess(_cursor.getInt(7));
        final String _tmpApplianceType;
        if (_cursor.isNull(8)) {
          _tmpApplianceType = null;
        } else {
          _tmpApplianceType = _cursor.getString(8);
        }
        _item.setApplianceType(_tmpApplianceType);
        _item.setConvertedUnit(_cursor.getInt(9));
        _item.setIsJValue(_cursor.getInt(10));
        _item.setDbMaxVersion(_cursor.getInt(11));
        _item.setOppositeConvertedUnit(_cursor.getInt(12));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getAllAppliances plus a lower bound on col_db_max_version.
  @Override
  public List<EntityApplianceMin> getAllAppliancesForEdge() {
    // The bound is inclusive: a row with col_db_max_version 106 is listed, one with 105 is not.
    // The manufacturer exclusion and name ordering are the same as getAllAppliances.
    final String _sql = "SELECT applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit FROM tbl_appliance where  ((isConvertedUnit = 0 and col_db_max_version >= 106)  and manufacturer_id != 202)  ORDER BY  manufacture_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EntityApplianceMin> _result = new ArrayList<EntityApplianceMin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityApplianceMin _item;
        _item = new EntityApplianceMin();
        _item.setApplianceId(_cursor.getInt(0));
        _item.setManufacturerId(_cursor.getInt(1));
        final String _tmpManufactureName;
        if (_cursor.isNull(2)) {
          _tmpManufactureName = null;
        } else {
          _tmpManufactureName = _cursor.getString(2);
        }
        _item.setManufactureName(_tmpManufactureName);
        final String _tmpApplianceName;
        if (_cursor.isNull(3)) {
          _tmpApplianceName = null;
        } else {
          _tmpApplianceName = _cursor.getString(3);
        }
        _item.setApplianceName(_tmpApplianceName);
        _item.setIsFahrenheit(_cursor.getInt(4));
        _item.setOppositeUnitId(_cursor.getInt(5));
        _item.setPriority(_cursor.getInt(6));
        _item.setIsScreenLess(_cursor.getInt(7));
        final String _tmpApplianceType;
        if (_cursor.isNull(8)) {
          _tmpApplianceType = null;
        } else {
          _tmpApplianceType = _cursor.getString(8);
        }
        _item.setApplianceType(_tmpApplianceType);
        _item.setConvertedUnit(_cursor.getInt(9));
        _item.setIsJValue(_cursor.getInt(10));
        _item.setDbMaxVersion(_cursor.getInt(11));
        _item.setOppositeConvertedUnit(_cursor.getInt(12));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns is_fahrenheit for the appliance, or 0 when no row has that id, so an unknown id reads
  // like a stored 0.
  @Override
  public int getApplianceFahrenheitStatus(final int id) {
    final String _sql = "SELECT is_fahrenheit from tbl_appliance where applianceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Runs the same query with the same positional mapping as listOfAppliances and returns null when
  // the id is unknown.
  @Override
  public EntityApplianceMin getSingleApplianceMin(final int applianceId) {
    final String _sql = "SELECT  applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit from tbl_appliance where applianceId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applianceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final EntityApplianceMin _result;
      if (_cursor.moveToFirst()) {
        _result = new EntityApplianceMin();
        // Reads follow the 13-column order in the SQL above; position 12, oppositeConvertedUnit,
        // is read last.
        _result.setApplianceId(_cursor.getInt(0));
        _result.setManufacturerId(_cursor.getInt(1));
        final String _tmpManufactureName;
        if (_cursor.isNull(2)) {
          _tmpManufactureName = null;
        } else {
          _tmpManufactureName = _cursor.getString(2);
        }
        _result.setManufactureName(_tmpManufactureName);
        final String _tmpApplianceName;
        if (_cursor.isNull(3)) {
          _tmpApplianceName = null;
        } else {
          _tmpApplianceName = _cursor.getString(3);
        }
        _result.setApplianceName(_tmpApplianceName);
        _result.setIsFahrenheit(_cursor.getInt(4));
        _result.setOppositeUnitId(_cursor.getInt(5));
        _result.setPriority(_cursor.getInt(6));
        _result.setIsScreenLess(_cursor.getInt(7));
        final String _tmpApplianceType;
        if (_cursor.isNull(8)) {
          _tmpApplianceType = null;
        } else {
          _tmpApplianceType = _cursor.getString(8);
        }
        _result.setApplianceType(_tmpApplianceType);
        _result.setConvertedUnit(_cursor.getInt(9));
        _result.setIsJValue(_cursor.getInt(10));
        _result.setDbMaxVersion(_cursor.getInt(11));
        _result.setOppositeConvertedUnit(_cursor.getInt(12));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns is_screen_less, or 0 when no row matches; a missing row cannot be told apart from a
  // stored 0.
  @Override
  public int getApplianceScreenLessStatus(final int id) {
    final String _sql = "SELECT is_screen_less from tbl_appliance where applianceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Returns the whole reduced record for the id, whose isConvertedUnit is at position 9 and
  // oppositeConvertedUnit at 12, or null when no row matches.
  @Override
  public EntityApplianceMin getApplianceConvertedUnitStatus(final int applianceId) {
    final String _sql = "SELECT  applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit  from tbl_appliance where applianceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applianceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final EntityApplianceMin _result;
      if (_cursor.moveToFirst()) {
        _result = new EntityApplianceMin();
        _result.setApplianceId(_cursor.getInt(0));
        _result.setManufacturerId(_cursor.getInt(1));
        final String _tmpManufactureName;
        if (_cursor.isNull(2)) {
          _tmpManufactureName = null;
        } else {
          _tmpManufactureName = _cursor.getString(2);
        }
        _result.setManufactureName(_tmpManufactureName);
        final String _tmpApplianceName;
        if (_cursor.isNull(3)) {
          _tmpApplianceName = null;
        } else {
          _tmpApplianceName = _cursor.getString(3);
        }
        _result.setApplianceName(_tmpApplianceName);
        _result.setIsFahrenheit(_cursor.getInt(4));
        _result.setOppositeUnitId(_cursor.getInt(5));
        _result.setPriority(_cursor.getInt(6));
        _result.setIsScreenLess(_cursor.getInt(7));
        final String _tmpApplianceType;
        if (_cursor.isNull(8)) {
          _tmpApplianceType = null;
        } else {
          _tmpApplianceType = _cursor.getString(8);
        }
        _result.setApplianceType(_tmpApplianceType);
        // isConvertedUnit at position 9 is the same column the list queries require to be 0.
        _result.setConvertedUnit(_cursor.getInt(9));
        _result.setIsJValue(_cursor.getInt(10));
        _result.setDbMaxVersion(_cursor.getInt(11));
        _result.setOppositeConvertedUnit(_cursor.getInt(12));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the appliance_swing string, or null both when the row is missing and when the column
  // is NULL.
  @Override
  public String getApplianceSwing(final int id) {
    final String _sql = "SELECT appliance_swing from tbl_appliance where applianceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // The inner isNull check covers a NULL column in an existing row; the outer else covers no
        // row at all. Both give null.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns is_turbo_display, or 0 when the id is unknown.
  @Override
  public int getApplianceTurboStatus(final int id) {
    final String _sql = "SELECT is_turbo_display from tbl_appliance where applianceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Returns turbo_config exactly as stored; null when the row is missing or the column is NULL.
  @Override
  public String getApplianceTurboConfig(final int id) {
    final String _sql = "SELECT turbo_config from tbl_appliance where applianceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first full appliance row for a manufacturer. The second argument is a row limit
  // for the query, not an applianceId.
  @Override
  public EntityAppliance getSingleApplianceByManufacturerId(final int manufacturerId,
      final int id) {
    // The second ? is the LIMIT. With 0 no row comes back and the method returns null; SQLite
    // treats a negative limit as no limit. Only the first row is read either way, and without
    // ORDER BY which matching row comes first is not fixed.
    final String _sql = "SELECT * from tbl_appliance WHERE manufacturer_id = ? limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, manufacturerId);
    _argIndex = 2;
    // id goes into LIMIT, so passing an appliance id here caps the row count instead of selecting
    // that appliance.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As in the other full-row readers, a column missing from the table makes this throw before
      // any row is read, even when the result would be empty.
      final int _cursorIndexOfBaseSignalFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "base_signal_format");
      final int _cursorIndexOfIsPowerIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_power_ignore");
      final int _cursorIndexOfDisplayLight = CursorUtil.getColumnIndexOrThrow(_cursor, "display_light");
      final int _cursorIndexOfTempIncrement = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_increment");
      final int _cursorIndexOfIsDisplayLight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_display_light");
      final int _cursorIndexOfIsDeHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "is_de_humidity");
      final int _cursorIndexOfEcoModeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_mode_config");
      final int _cursorIndexOfBreezeAwayConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "breeze_away_config");
      final int _cursorIndexOfCustomDryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_dry_config");
      final int _cursorIndexOfActiveCleanConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "active_clean_config");
      final int _cursorIndexOfExtraFanSpeedSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "tbl_extra_fan_speed_support");
      final int _cursorIndexOfFan = CursorUtil.getColumnIndexOrThrow(_cursor, "fan");
      final int _cursorIndexOfIsSleepMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sleep_mode");
      final int _cursorIndexOfApplianceTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_temp");
      final int _cursorIndexOfApplianceTempRangeOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_range_original");
      final int _cursorIndexOfApplianceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_mode");
      final int _cursorIndexOfApplianceSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_swing");
      final int _cursorIndexOfSwingInternalDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_swing_internal_default");
      final int _cursorIndexOfApplianceHorizontalSwing = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_horizontal_swing");
      final int _cursorIndexOfShowSwingTray = CursorUtil.getColumnIndexOrThrow(_cursor, "show_swing_tray");
      final int _cursorIndexOfShowHorizontalSwingTray = CursorUtil.getColumnIndexOrThrow(_cursor, "show_horizontal_swing_tray");
      final int _cursorIndexOfServiceFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "service_f");
      final int _cursorIndexOfServiceFunctionDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "service_f_def");
      final int _cursorIndexOfWillServiceFunctionDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "will_service_f_display");
      final int _cursorIndexOfIsPartialIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "is_partial_ignore");
      final int _cursorIndexOfIsFreezePointDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_freeze_point_display");
      final int _cursorIndexOfIsTurboDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_turbo_display");
      final int _cursorIndexOfIsFollowMeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_follow_me_display");
      final int _cursorIndexOfFollowMeConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_me_config");
      final int _cursorIndexOfFollowMe = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_me");
      final int _cursorIndexOfFreezePointConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "freeze_point_config");
      final int _cursorIndexOfTurboConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "turbo_config");
      final int _cursorIndexOfTurbo = CursorUtil.getColumnIndexOrThrow(_cursor, "turbo");
      final int _cursorIndexOfIsVariableBaseString = CursorUtil.getColumnIndexOrThrow(_cursor, "is_variable_base_string");
      final int _cursorIndexOfIsMultiModeTempRange = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_mode_temp_range");
      final int _cursorIndexOfIsDetailDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_detail_done");
      final int _cursorIndexOfModeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_ranges");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
      final int _cursorIndexOfBaseStringDecider = CursorUtil.getColumnIndexOrThrow(_cursor, "base_string_decider");
      final int _cursorIndexOfMultiModeTempRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_mode_temp_range");
      final int _cursorIndexOfApplianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applianceId");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufactureName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture_name");
      final int _cursorIndexOfApplianceName = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_name");
      final int _cursorIndexOfIsFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fahrenheit");
      final int _cursorIndexOfOppositeUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "opposite_unit_id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsScreenLess = CursorUtil.getColumnIndexOrThrow(_cursor, "is_screen_less");
      final int _cursorIndexOfApplianceType = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_type");
      final int _cursorIndexOfConvertedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "isConvertedUnit");
      final int _cursorIndexOfOppositeConvertedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "oppositeConvertedUnit");
      final int _cursorIndexOfIsJValue = CursorUtil.getColumnIndexOrThrow(_cursor, "isJValue");
      final int _cursorIndexOfDbMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "col_db_max_version");
      final EntityAppliance _result;
      // Only the first row becomes an entity; further rows allowed by the limit are ignored.
      if (_cursor.moveToFirst()) {
        _result = new com.brinono.smart.app.core.dagger.db.entities.EntityAppliance();
        final String _tmpBaseSignalFormat;
        if (_cursor.isNull(_cursorIndexOfBaseSignalFormat)) {
          _tmpBaseSignalFormat = null;
        } else {
          _tmpBaseSignalFormat = _cursor.getString(_cursorIndexOfBaseSignalFormat);
        }
        // Field copying from here on matches getApplianceDetail column for column.
        _result.setBaseSignalFormat(_tmpBaseSignalFormat);
        _result.setIsPowerIgnore(_cursor.getInt(_cursorIndexOfIsPowerIgnore));
        final String _tmpDisplayLight;
        if (_cursor.isNull(_cursorIndexOfDisplayLight)) {
          _tmpDisplayLight = null;
        } else {
          _tmpDisplayLight = _cursor.getString(_cursorIndexOfDisplayLight);
        }
        _result.setDisplayLight(_tmpDisplayLight);
        _result.setTempIncrement(_cursor.getInt(_cursorIndexOfTempIncrement));
        _result.setIsDisplayLight(_cursor.getInt(_cursorIndexOfIsDisplayLight));
        _result.setIsDeHumidity(_cursor.getInt(_cursorIndexOfIsDeHumidity));
        final String _tmpEcoModeConfig;
        if (_cursor.isNull(_cursorIndexOfEcoModeConfig)) {
          _tmpEcoModeConfig = null;
        } else {
          _tmpEcoModeConfig = _cursor.getString(_cursorIndexOfEcoModeConfig);
        }
        _result.setEcoModeConfig(_tmpEcoModeConfig);
        final String _tmpBreezeAwayConfig;
        if (_cursor.isNull(_cursorIndexOfBreezeAwayConfig)) {
          _tmpBreezeAwayConfig = null;
        } else {
          _tmpBreezeAwayConfig = _cursor.getString(_cursorIndexOfBreezeAwayConfig);
        }
        _result.setBreezeAwayConfig(_tmpBreezeAwayConfig);
        final String _tmpCustomDryConfig;
        if (_cursor.isNull(_cursorIndexOfCustomDryConfig)) {
          _tmpCustomDryConfig = null;
        } else {
          _tmpCustomDryConfig = _cursor.getString(_cursorIndexOfCustomDryConfig);
        }
        _result.setCustomDryConfig(_tmpCustomDryConfig);
        final String _tmpActiveCleanConfig;
        if (_cursor.isNull(_cursorIndexOfActiveCleanConfig)) {
          _tmpActiveCleanConfig = null;
        } else {
          _tmpActiveCleanConfig = _cursor.getString(_cursorIndexOfActiveCleanConfig);
        }
        _result.setActiveCleanConfig(_tmpActiveCleanConfig);
        _result.setExtraFanSpeedSupported(_cursor.getInt(_cursorIndexOfExtraFanSpeedSupported));
        final String _tmpFan;
        if (_cursor.isNull(_cursorIndexOfFan)) {
          _tmpFan = null;
        } else {
          _tmpFan = _cursor.getString(_cursorIndexOfFan);
        }
        _result.setFan(_tmpFan);
        _result.setIsSleepMode(_cursor.getInt(_cursorIndexOfIsSleepMode));
        final String _tmpApplianceTemp;
        if (_cursor.isNull(_cursorIndexOfApplianceTemp)) {
          _tmpApplianceTemp = null;
        } else {
          _tmpApplianceTemp = _cursor.getString(_cursorIndexOfApplianceTemp);
        }
        _result.setApplianceTemp(_tmpApplianceTemp);
        final String _tmpApplianceTempRangeOriginal;
        if (_cursor.isNull(_cursorIndexOfApplianceTempRangeOriginal)) {
          _tmpApplianceTempRangeOriginal = null;
        } else {
          _tmpApplianceTempRangeOriginal = _cursor.getString(_cursorIndexOfApplianceTempRangeOriginal);
        }
        _result.setApplianceTempRangeOriginal(_tmpApplianceTempRangeOriginal);
        final String _tmpApplianceMode;
        if (_cursor.isNull(_cursorIndexOfApplianceMode)) {
          _tmpApplianceMode = null;
        } else {
          _tmpApplianceMode = _cursor.getString(_cursorIndexOfApplianceMode);
        }
        _result.setApplianceMode(_tmpApplianceMode);
        final String _tmpApplianceSwing;
        if (_cursor.isNull(_cursorIndexOfApplianceSwing)) {
          _tmpApplianceSwing = null;
        } else {
          _tmpApplianceSwing = _cursor.getString(_cursorIndexOfApplianceSwing);
        }
        _result.setApplianceSwing(_tmpApplianceSwing);
        final String _tmpSwingInternalDefault;
        if (_cursor.isNull(_cursorIndexOfSwingInternalDefault)) {
          _tmpSwingInternalDefault = null;
        } else {
          _tmpSwingInternalDefault = _cursor.getString(_cursorIndexOfSwingInternalDefault);
        }
        _result.setSwingInternalDefault(_tmpSwingInternalDefault);
        final String _tmpApplianceHorizontalSwing;
        if (_cursor.isNull(_cursorIndexOfApplianceHorizontalSwing)) {
          _tmpApplianceHorizontalSwing = null;
        } else {
          _tmpApplianceHorizontalSwing = _cursor.getString(_cursorIndexOfApplianceHorizontalSwing);
        }
        _result.setApplianceHorizontalSwing(_tmpApplianceHorizontalSwing);
        // The two tray flags are copied with getInt, so a NULL would read as 0.
        _result.setShowSwingTray(_cursor.getInt(_cursorIndexOfShowSwingTray));
        _result.setShowHorizontalSwingTray(_cursor.getInt(_cursorIndexOfShowHorizontalSwingTray));
        final String _tmpServiceFunction;
        if (_cursor.isNull(_cursorIndexOfServiceFunction)) {
          _tmpServiceFunction = null;
        } else {
          _tmpServiceFunction = _cursor.getString(_cursorIndexOfServiceFunction);
        }
        _result.setServiceFunction(_tmpServiceFunction);
        final String _tmpServiceFunctionDefault;
        if (_cursor.isNull(_cursorIndexOfServiceFunctionDefault)) {
          _tmpServiceFunctionDefault = null;
        } else {
          _tmpServiceFunctionDefault = _cursor.getString(_cursorIndexOfServiceFunctionDefault);
        }
        _result.setServiceFunctionDefault(_tmpServiceFunctionDefault);
        _result.setWillServiceFunctionDisplay(_cursor.getInt(_cursorIndexOfWillServiceFunctionDisplay));
        _result.setIsPartialIgnore(_cursor.getInt(_cursorIndexOfIsPartialIgnore));
        _result.setIsFreezePointDisplay(_cursor.getInt(_cursorIndexOfIsFreezePointDisplay));
        _result.setIsTurboDisplay(_cursor.getInt(_cursorIndexOfIsTurboDisplay));
        _result.setIsFollowMeDisplay(_cursor.getInt(_cursorIndexOfIsFollowMeDisplay));
        final String _tmpFollowMeConfig;
        if (_cursor.isNull(_cursorIndexOfFollowMeConfig)) {
          _tmpFollowMeConfig = null;
        } else {
          _tmpFollowMeConfig = _cursor.getString(_cursorIndexOfFollowMeConfig);
        }
        _result.setFollowMeConfig(_tmpFollowMeConfig);
        final String _tmpFollowMe;
        if (_cursor.isNull(_cursorIndexOfFollowMe)) {
          _tmpFollowMe = null;
        } else {
          _tmpFollowMe = _cursor.getString(_cursorIndexOfFollowMe);
        }
        _result.setFollowMe(_tmpFollowMe);
        final String _tmpFreezePointConfig;
        if (_cursor.isNull(_cursorIndexOfFreezePointConfig)) {
          _tmpFreezePointConfig = null;
        } else {
          _tmpFreezePointConfig = _cursor.getString(_cursorIndexOfFreezePointConfig);
        }
        _result.setFreezePointConfig(_tmpFreezePointConfig);
        final String _tmpTurboConfig;
        if (_cursor.isNull(_cursorIndexOfTurboConfig)) {
          _tmpTurboConfig = null;
        } else {
          _tmpTurboConfig = _cursor.getString(_cursorIndexOfTurboConfig);
        }
        _result.setTurboConfig(_tmpTurboConfig);
        final String _tmpTurbo;
        if (_cursor.isNull(_cursorIndexOfTurbo)) {
          _tmpTurbo = null;
        } else {
          _tmpTurbo = _cursor.getString(_cursorIndexOfTurbo);
        }
        _result.setTurbo(_tmpTurbo);
        _result.setIsVariableBaseString(_cursor.getInt(_cursorIndexOfIsVariableBaseString));
        _result.setIsMultiModeTempRange(_cursor.getInt(_cursorIndexOfIsMultiModeTempRange));
        _result.setIsDetailDone(_cursor.getInt(_cursorIndexOfIsDetailDone));
        final String _tmpModeRanges;
        if (_cursor.isNull(_cursorIndexOfModeRanges)) {
          _tmpModeRanges = null;
        } else {
          _tmpModeRanges = _cursor.getString(_cursorIndexOfModeRanges);
        }
        _result.setModeRanges(_tmpModeRanges);
        // protocol_id is read by name, so its place in the table does not affect this read.
        _result.setProtocolId(_cursor.getInt(_cursorIndexOfProtocolId));
        final String _tmpBaseStringDecider;
        if (_cursor.isNull(_cursorIndexOfBaseStringDecider)) {
          _tmpBaseStringDecider = null;
        } else {
          _tmpBaseStringDecider = _cursor.getString(_cursorIndexOfBaseStringDecider);
        }
        _result.setBaseStringDecider(_tmpBaseStringDecider);
        final String _tmpMultiModeTempRanges;
        if (_cursor.isNull(_cursorIndexOfMultiModeTempRanges)) {
          _tmpMultiModeTempRanges = null;
        } else {
          _tmpMultiModeTempRanges = _cursor.getString(_cursorIndexOfMultiModeTempRanges);
        }
        _result.setMultiModeTempRanges(_tmpMultiModeTempRanges);
        _result.setApplianceId(_cursor.getInt(_cursorIndexOfApplianceId));
        _result.setManufacturerId(_cursor.getInt(_cursorIndexOfManufacturerId));
        final String _tmpManufactureName;
        if (_cursor.isNull(_cursorIndexOfManufactureName)) {
          _tmpManufactureName = null;
        } else {
          _tmpManufactureName = _cursor.getString(_cursorIndexOfManufactureName);
        }
        _result.setManufactureName(_tmpManufactureName);
        final String _tmpApplianceName;
        if (_cursor.isNull(_cursorIndexOfApplianceName)) {
          _tmpApplianceName = null;
        } else {
          _tmpApplianceName = _cursor.getString(_cursorIndexOfApplianceName);
        }
        _result.setApplianceName(_tmpApplianceName);
        _result.setIsFahrenheit(_cursor.getInt(_cursorIndexOfIsFahrenheit));
        _result.setOppositeUnitId(_cursor.getInt(_cursorIndexOfOppositeUnitId));
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setIsScreenLess(_cursor.getInt(_cursorIndexOfIsScreenLess));
        final String _tmpApplianceType;
        if (_cursor.isNull(_cursorIndexOfApplianceType)) {
          _tmpApplianceType = null;
        } else {
          _tmpApplianceType = _cursor.getString(_cursorIndexOfApplianceType);
        }
        _result.setApplianceType(_tmpApplianceType);
        // The four trailing integers are copied in the full-row order, where oppositeConvertedUnit
        // comes before isJValue.
        _result.setConvertedUnit(_cursor.getInt(_cursorIndexOfConvertedUnit));
        _result.setOppositeConvertedUnit(_cursor.getInt(_cursorIndexOfOppositeConvertedUnit));
        _result.setIsJValue(_cursor.getInt(_cursorIndexOfIsJValue));
        _result.setDbMaxVersion(_cursor.getInt(_cursorIndexOfDbMaxVersion));
      } else {
        // No row within the manufacturer and limit gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters: every column is bound and read as either a String or an int, so
  // none are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
