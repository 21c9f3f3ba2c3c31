/*
 * Stores and reads appliance rows in the SQLite table tbl_appliance through Room's androidx.room
 * and androidx.sqlite APIs, and each call blocks the calling thread until its statement finishes.
 * Each read prepares a statement, binds any integer arguments, steps through the result rows,
 * copies each column into a new entity or plain value, and closes the statement in a finally
 * block. Writes go through two adapters built once in the constructor. One is an INSERT OR REPLACE
 * adapter and the other an UPDATE OR ABORT adapter that finds the row by applianceId, and both
 * bind the same 53 columns in the same order. Reads run on a read-only connection outside a
 * transaction, while writes run on a writable connection inside one. The only state is the
 * database handle and the two adapters, which are set in the constructor and never reassigned, so
 * the only call order needed is that the object is constructed before any method runs.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;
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
 * Data access for table tbl_appliance. Methods that read every column (SELECT *) fill
 * EntityAppliance. Methods that read the fixed 13-column list (applianceId through
 * oppositeConvertedUnit) fill the lighter EntityApplianceMin. Both entity types must keep their
 * setters in step with the column names used here.
 */
public final class ApplianceDaoImpl implements ApplianceDao {
  /**
   * Every query and write in this class passes this handle to DBUtil.performBlocking, and the class
   * uses no other path to the database.
   */
  private final RoomDatabase __db;
  
  /**
   * Shared by insert and insertAll. Its SQL text and its bind method together decide how an
   * EntityAppliance becomes a row, so the 53 column names in the query and the 53 bind positions
   * must always change together.
   */
  private final EntityInsertAdapter<EntityAppliance> __insertAdapterOfEntityAppliance;
  
  /**
   * Used only by updateApplianceInfo. It binds the same 53 values as the insert adapter, then
   * binds applianceId a second time for the WHERE clause, so its statement has 54 placeholders
   * instead of 53.
   */
  private final EntityDeleteOrUpdateAdapter<EntityAppliance> __updateAdapterOfEntityAppliance;
  
  /**
   * Stores the handle and builds both adapters immediately. No statement runs here: the adapters
   * only hold SQL text and binding logic, which are used later inside performBlocking when a write
   * method is called.
   */
  public ApplianceDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter is an anonymous subclass that supplies only the query text and the bind step.
    // Preparing the statement against the connection and executing it is left to the library base
    // class.
    this.__insertAdapterOfEntityAppliance = new EntityInsertAdapter<EntityAppliance>() {
      // INSERT OR REPLACE means that a new row clashing with a uniqueness constraint on
      // tbl_appliance causes the old row to be deleted and the new one written in its place.
      // Inserting an entity whose key already exists therefore overwrites every column instead of
      // failing.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_appliance` (`base_signal_format`,`is_power_ignore`,`display_light`,`temp_increment`,`is_display_light`,`is_de_humidity`,`eco_mode_config`,`breeze_away_config`,`custom_dry_config`,`active_clean_config`,`tbl_extra_fan_speed_support`,`fan`,`is_sleep_mode`,`appliance_temp`,`temp_range_original`,`appliance_mode`,`appliance_swing`,`appliance_swing_internal_default`,`appliance_horizontal_swing`,`show_swing_tray`,`show_horizontal_swing_tray`,`service_f`,`service_f_def`,`will_service_f_display`,`is_partial_ignore`,`is_freeze_point_display`,`is_turbo_display`,`is_follow_me_display`,`follow_me_config`,`follow_me`,`freeze_point_config`,`turbo_config`,`turbo`,`is_variable_base_string`,`is_multi_mode_temp_range`,`is_detail_done`,`mode_ranges`,`protocol_id`,`base_string_decider`,`multi_mode_temp_range`,`applianceId`,`manufacturer_id`,`manufacture_name`,`appliance_name`,`is_fahrenheit`,`opposite_unit_id`,`priority`,`is_screen_less`,`appliance_type`,`isConvertedUnit`,`oppositeConvertedUnit`,`isJValue`,`col_db_max_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 through 53 in the order of the column names in the INSERT text, so
      // position n here must be the nth name there. For example, applianceId is the 41st name
      // listed, so it is bound at 41. A shifted position would write values into the wrong columns
      // without any error.
      @Override
      protected void bind(final SQLiteStatement statement,
          final EntityAppliance entity) {
        // Each text property is checked for null because bindText takes a non-null String. A Java
        // null becomes SQL NULL, and the read methods turn NULL back into null through isNull, so
        // the value survives a round trip.
        if (entity.getBaseSignalFormat() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBaseSignalFormat());
        }
        // Integer properties are passed straight to bindLong with no null branch, so these columns
        // always receive a number. A property holding 0 stores 0, and later reads cannot tell that
        // apart from a column that was never meant to be set.
        statement.bindLong(2, entity.getIsPowerIgnore());
        if (entity.getDisplayLight() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayLight());
        }
        statement.bindLong(4, entity.getTempIncrement());
        statement.bindLong(5, entity.getIsDisplayLight());
        statement.bindLong(6, entity.getIsDeHumidity());
        if (entity.getEcoModeConfig() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEcoModeConfig());
        }
        if (entity.getBreezeAwayConfig() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBreezeAwayConfig());
        }
        if (entity.getCustomDryConfig() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCustomDryConfig());
        }
        if (entity.getActiveCleanConfig() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getActiveCleanConfig());
        }
        // This property fills the column tbl_extra_fan_speed_support.
        // getAllAppliancesWithoutExtraFanSpeed keeps a row only when that column is exactly 0, so
        // any non-zero value stored here removes the appliance from that list.
        statement.bindLong(11, entity.getExtraFanSpeedSupported());
        if (entity.getFan() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFan());
        }
        statement.bindLong(13, entity.getIsSleepMode());
        if (entity.getApplianceTemp() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getApplianceTemp());
        }
        if (entity.getApplianceTempRangeOriginal() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getApplianceTempRangeOriginal());
        }
        if (entity.getApplianceMode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getApplianceMode());
        }
        if (entity.getApplianceSwing() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getApplianceSwing());
        }
        if (entity.getSwingInternalDefault() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getSwingInternalDefault());
        }
        if (entity.getApplianceHorizontalSwing() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getApplianceHorizontalSwing());
        }
        statement.bindLong(20, entity.getShowSwingTray());
        statement.bindLong(21, entity.getShowHorizontalSwingTray());
        if (entity.getServiceFunction() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getServiceFunction());
        }
        if (entity.getServiceFunctionDefault() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getServiceFunctionDefault());
        }
        statement.bindLong(24, entity.getWillServiceFunctionDisplay());
        statement.bindLong(25, entity.getIsPartialIgnore());
        statement.bindLong(26, entity.getIsFreezePointDisplay());
        statement.bindLong(27, entity.getIsTurboDisplay());
        statement.bindLong(28, entity.getIsFollowMeDisplay());
        if (entity.getFollowMeConfig() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getFollowMeConfig());
        }
        if (entity.getFollowMe() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getFollowMe());
        }
        if (entity.getFreezePointConfig() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getFreezePointConfig());
        }
        if (entity.getTurboConfig() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getTurboConfig());
        }
        if (entity.getTurbo() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getTurbo());
        }
        statement.bindLong(34, entity.getIsVariableBaseString());
        statement.bindLong(35, entity.getIsMultiModeTempRange());
        statement.bindLong(36, entity.getIsDetailDone());
        if (entity.getModeRanges() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getModeRanges());
        }
        // protocol_id is bound as a whole number. Reads narrow it back to int through a cast of
        // getLong, so values beyond the int range would not survive a round trip unchanged.
        statement.bindLong(38, entity.getProtocolId());
        if (entity.getBaseStringDecider() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getBaseStringDecider());
        }
        if (entity.getMultiModeTempRanges() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getMultiModeTempRanges());
        }
        // applianceId is bound here as an ordinary column at position 41. It is also the column
        // that the update adapter and every single-row lookup in this class match against.
        statement.bindLong(41, entity.getApplianceId());
        statement.bindLong(42, entity.getManufacturerId());
        if (entity.getManufactureName() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getManufactureName());
        }
        if (entity.getApplianceName() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getApplianceName());
        }
        // is_fahrenheit is read back on its own by getApplianceFahrenheitStatus. That method
        // returns whatever int is stored here, or 0 when the row is missing.
        statement.bindLong(45, entity.getIsFahrenheit());
        statement.bindLong(46, entity.getOppositeUnitId());
        statement.bindLong(47, entity.getPriority());
        // is_screen_less is read back on its own by getApplianceScreenLessStatus, with the same
        // rule of returning 0 when the row is missing.
        statement.bindLong(48, entity.getIsScreenLess());
        if (entity.getApplianceType() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getApplianceType());
        }
        // This fills isConvertedUnit. allApplianceByOrder, getAllAppliances,
        // getAllAppliancesForEdge and getAllAppliancesWithoutExtraFanSpeed all keep only rows
        // where this is 0, so storing any other value hides the appliance from all four lists.
        statement.bindLong(50, entity.getConvertedUnit());
        statement.bindLong(51, entity.getOppositeConvertedUnit());
        statement.bindLong(52, entity.getIsJValue());
        // col_db_max_version is the last placeholder, 53. getAllAppliancesForEdge keeps a row only
        // when this value is at least 106: for example, 105 is left out, while 106 or 200 is kept.
        statement.bindLong(53, entity.getDbMaxVersion());
      }
    };
    // The update adapter shares the bind layout of the insert adapter but targets an existing row.
    // Any column added to one adapter must be added at the same position in the other, or the two
    // will store different columns from the same entity.
    this.__updateAdapterOfEntityAppliance = new EntityDeleteOrUpdateAdapter<EntityAppliance>() {
      // UPDATE OR ABORT stops the statement and undoes its own changes if a constraint fails, and
      // an error is raised instead of a row being replaced. When no row matches the WHERE clause,
      // nothing is written and no error occurs.
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `tbl_appliance` SET `base_signal_format` = ?,`is_power_ignore` = ?,`display_light` = ?,`temp_increment` = ?,`is_display_light` = ?,`is_de_humidity` = ?,`eco_mode_config` = ?,`breeze_away_config` = ?,`custom_dry_config` = ?,`active_clean_config` = ?,`tbl_extra_fan_speed_support` = ?,`fan` = ?,`is_sleep_mode` = ?,`appliance_temp` = ?,`temp_range_original` = ?,`appliance_mode` = ?,`appliance_swing` = ?,`appliance_swing_internal_default` = ?,`appliance_horizontal_swing` = ?,`show_swing_tray` = ?,`show_horizontal_swing_tray` = ?,`service_f` = ?,`service_f_def` = ?,`will_service_f_display` = ?,`is_partial_ignore` = ?,`is_freeze_point_display` = ?,`is_turbo_display` = ?,`is_follow_me_display` = ?,`follow_me_config` = ?,`follow_me` = ?,`freeze_point_config` = ?,`turbo_config` = ?,`turbo` = ?,`is_variable_base_string` = ?,`is_multi_mode_temp_range` = ?,`is_detail_done` = ?,`mode_ranges` = ?,`protocol_id` = ?,`base_string_decider` = ?,`multi_mode_temp_range` = ?,`applianceId` = ?,`manufacturer_id` = ?,`manufacture_name` = ?,`appliance_name` = ?,`is_fahrenheit` = ?,`opposite_unit_id` = ?,`priority` = ?,`is_screen_less` = ?,`appliance_type` = ?,`isConvertedUnit` = ?,`oppositeConvertedUnit` = ?,`isJValue` = ?,`col_db_max_version` = ? WHERE `applianceId` = ?";
      }

      // Positions 1 to 53 mirror the insert bind line for line. applianceId is set at 41 and
      // matched at 54 from the same getter, so this update can never change an appliance's id; it
      // rewrites the row that already carries that id.
      @Override
      protected void bind(final SQLiteStatement statement,
          final EntityAppliance entity) {
        if (entity.getBaseSignalFormat() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBaseSignalFormat());
        }
        statement.bindLong(2, entity.getIsPowerIgnore());
        if (entity.getDisplayLight() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayLight());
        }
        statement.bindLong(4, entity.getTempIncrement());
        statement.bindLong(5, entity.getIsDisplayLight());
        statement.bindLong(6, entity.getIsDeHumidity());
        if (entity.getEcoModeConfig() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEcoModeConfig());
        }
        if (entity.getBreezeAwayConfig() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBreezeAwayConfig());
        }
        if (entity.getCustomDryConfig() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCustomDryConfig());
        }
        if (entity.getActiveCleanConfig() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getActiveCleanConfig());
        }
        // Same column as position 11 of the insert bind. Changing how this flag is stored affects
        // which rows getAllAppliancesWithoutExtraFanSpeed returns after an update.
        statement.bindLong(11, entity.getExtraFanSpeedSupported());
        if (entity.getFan() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFan());
        }
        statement.bindLong(13, entity.getIsSleepMode());
        if (entity.getApplianceTemp() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getApplianceTemp());
        }
        if (entity.getApplianceTempRangeOriginal() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getApplianceTempRangeOriginal());
        }
        if (entity.getApplianceMode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getApplianceMode());
        }
        if (entity.getApplianceSwing() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getApplianceSwing());
        }
        if (entity.getSwingInternalDefault() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getSwingInternalDefault());
        }
        if (entity.getApplianceHorizontalSwing() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getApplianceHorizontalSwing());
        }
        statement.bindLong(20, entity.getShowSwingTray());
        statement.bindLong(21, entity.getShowHorizontalSwingTray());
        if (entity.getServiceFunction() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getServiceFunction());
        }
        if (entity.getServiceFunctionDefault() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getServiceFunctionDefault());
        }
        statement.bindLong(24, entity.getWillServiceFunctionDisplay());
        statement.bindLong(25, entity.getIsPartialIgnore());
        statement.bindLong(26, entity.getIsFreezePointDisplay());
        statement.bindLong(27, entity.getIsTurboDisplay());
        statement.bindLong(28, entity.getIsFollowMeDisplay());
        if (entity.getFollowMeConfig() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getFollowMeConfig());
        }
        if (entity.getFollowMe() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getFollowMe());
        }
        if (entity.getFreezePointConfig() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getFreezePointConfig());
        }
        if (entity.getTurboConfig() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getTurboConfig());
        }
        if (entity.getTurbo() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getTurbo());
        }
        statement.bindLong(34, entity.getIsVariableBaseString());
        statement.bindLong(35, entity.getIsMultiModeTempRange());
        statement.bindLong(36, entity.getIsDetailDone());
        if (entity.getModeRanges() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getModeRanges());
        }
        statement.bindLong(38, entity.getProtocolId());
        if (entity.getBaseStringDecider() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getBaseStringDecider());
        }
        if (entity.getMultiModeTempRanges() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getMultiModeTempRanges());
        }
        // Position 41 writes applianceId back to its own value. The WHERE clause below uses the
        // same getter, so both positions always hold equal values.
        statement.bindLong(41, entity.getApplianceId());
        statement.bindLong(42, entity.getManufacturerId());
        if (entity.getManufactureName() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getManufactureName());
        }
        if (entity.getApplianceName() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getApplianceName());
        }
        statement.bindLong(45, entity.getIsFahrenheit());
        statement.bindLong(46, entity.getOppositeUnitId());
        statement.bindLong(47, entity.getPriority());
        statement.bindLong(48, entity.getIsScreenLess());
        if (entity.getApplianceType() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getApplianceType());
        }
        // isConvertedUnit is rewritten on every update. An update that sets it to a non-zero value
        // makes the row vanish from the four filtered list queries from then on.
        statement.bindLong(50, entity.getConvertedUnit());
        statement.bindLong(51, entity.getOppositeConvertedUnit());
        statement.bindLong(52, entity.getIsJValue());
        statement.bindLong(53, entity.getDbMaxVersion());
        // key for the WHERE clause
        statement.bindLong(54, entity.getApplianceId());
      }
    };
  }


  /**
   * Every column in this class maps to a Java String or int that is bound and read directly, so
   * this returns an empty list, meaning the DAO depends on no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
  }

  /**
   * Returns every row with isConvertedUnit = 0 as the 13-column projection, sorted by priority and
   * then by name. For example, rows (priority 2, "B"), (1, "Z") and (1, "A") come back as (1,
   * "A"), (1, "Z"), (2, "B"). Unlike the other list queries, it keeps rows with manufacturer_id
   * 202. An empty table gives an empty list, never null.
   */
  @Override
  public List<EntityApplianceMin> allApplianceByOrder() {
    // The arguments true, false mean the block runs on a read-only connection and outside a
    // transaction. The write methods pass false, true instead.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT  applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit  from tbl_appliance where  isConvertedUnit = 0 order by  priority ASC, manufacture_name ASC";
      // The statement is prepared on every call and closed in the finally block, so an exception
      // thrown while mapping a row still releases it.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<EntityApplianceMin> _result = new ArrayList<EntityApplianceMin>();
        // step returns true once for each result row and false after the last one. The loop
        // therefore creates one entity per row, in the ORDER BY sequence. SQLite sorts NULL names
        // before all others in ascending order.
        while (_stmt.step()) {
          final EntityApplianceMin _item;
          _item = new EntityApplianceMin();
          // Columns are read by position 0 to 12, following the SELECT list, not by name.
          // oppositeConvertedUnit comes last at 12 even though it sits before isJValue in the
          // INSERT column list. Reordering the SELECT text without changing these indexes would
          // put values into the wrong setters without any error.
          final int _tmpApplianceId;
          // getLong reads the 64-bit SQLite integer, and the cast keeps only its low 32 bits; for
          // example, 4294967297 becomes 1. A NULL in an integer column reads as 0.
          _tmpApplianceId = (int) (_stmt.getLong(0));
          _item.setApplianceId(_tmpApplianceId);
          final int _tmpManufacturerId;
          _tmpManufacturerId = (int) (_stmt.getLong(1));
          _item.setManufacturerId(_tmpManufacturerId);
          final String _tmpManufactureName;
          // Text columns are tested with isNull first, so that SQL NULL becomes Java null instead
          // of being passed to getText.
          if (_stmt.isNull(2)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _stmt.getText(2);
          }
          _item.setManufactureName(_tmpManufactureName);
          final String _tmpApplianceName;
          if (_stmt.isNull(3)) {
            _tmpApplianceName = null;
          } else {
            _tmpApplianceName = _stmt.getText(3);
          }
          _item.setApplianceName(_tmpApplianceName);
          final int _tmpIsFahrenheit;
          _tmpIsFahrenheit = (int) (_stmt.getLong(4));
          _item.setIsFahrenheit(_tmpIsFahrenheit);
          final int _tmpOppositeUnitId;
          _tmpOppositeUnitId = (int) (_stmt.getLong(5));
          _item.setOppositeUnitId(_tmpOppositeUnitId);
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(6));
          _item.setPriority(_tmpPriority);
          final int _tmpIsScreenLess;
          _tmpIsScreenLess = (int) (_stmt.getLong(7));
          _item.setIsScreenLess(_tmpIsScreenLess);
          final String _tmpApplianceType;
          if (_stmt.isNull(8)) {
            _tmpApplianceType = null;
          } else {
            _tmpApplianceType = _stmt.getText(8);
          }
          _item.setApplianceType(_tmpApplianceType);
          final int _tmpConvertedUnit;
          _tmpConvertedUnit = (int) (_stmt.getLong(9));
          _item.setConvertedUnit(_tmpConvertedUnit);
          final int _tmpIsJValue;
          _tmpIsJValue = (int) (_stmt.getLong(10));
          _item.setIsJValue(_tmpIsJValue);
          final int _tmpDbMaxVersion;
          _tmpDbMaxVersion = (int) (_stmt.getLong(11));
          _item.setDbMaxVersion(_tmpDbMaxVersion);
          final int _tmpOppositeConvertedUnit;
          _tmpOppositeConvertedUnit = (int) (_stmt.getLong(12));
          _item.setOppositeConvertedUnit(_tmpOppositeConvertedUnit);
          _result.add(_item);
        }
        // A fresh ArrayList is built on each call and handed to the caller, who may change it
        // without affecting later calls.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every row of tbl_appliance on a writable connection inside a transaction. The table
   * itself stays in place, so later inserts work without any setup.
   */
  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete from tbl_appliance";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // With no WHERE clause, one step runs the whole delete. The lambda returns null only
        // because performBlocking requires a result value.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Uses the same projection and position-based mapping as allApplianceByOrder, with two
   * differences: it drops rows whose manufacturer_id is 202, and it sorts by manufacture_name
   * alone. Priority plays no part in the order, and rows with equal names come back in an order
   * SQL does not define.
   */
  @Override
  public List<EntityApplianceMin> getAllAppliances() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The != test on a NULL manufacturer_id gives NULL, not true, so such a row is dropped along
      // with the 202 rows.
      final String _sql = "SELECT applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit FROM tbl_appliance where ((isConvertedUnit = 0 )  and manufacturer_id != 202)  ORDER BY  manufacture_name";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<EntityApplianceMin> _result = new ArrayList<EntityApplianceMin>();
        // The result is empty, not null, when every row is filtered out or the table is empty.
        while (_stmt.step()) {
          final EntityApplianceMin _item;
          _item = new EntityApplianceMin();
          final int _tmpApplianceId;
          _tmpApplianceId = (int) (_stmt.getLong(0));
          _item.setApplianceId(_tmpApplianceId);
          final int _tmpManufacturerId;
          _tmpManufacturerId = (int) (_stmt.getLong(1));
          _item.setManufacturerId(_tmpManufacturerId);
          final String _tmpManufactureName;
          if (_stmt.isNull(2)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _stmt.getText(2);
          }
          _item.setManufactureName(_tmpManufactureName);
          final String _tmpApplianceName;
          if (_stmt.isNull(3)) {
            _tmpApplianceName = null;
          } else {
            _tmpApplianceName = _stmt.getText(3);
          }
          _item.setApplianceName(_tmpApplianceName);
          final int _tmpIsFahrenheit;
          _tmpIsFahrenheit = (int) (_stmt.getLong(4));
          _item.setIsFahrenheit(_tmpIsFahrenheit);
          final int _tmpOppositeUnitId;
          _tmpOppositeUnitId = (int) (_stmt.getLong(5));
          _item.setOppositeUnitId(_tmpOppositeUnitId);
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(6));
          _item.setPriority(_tmpPriority);
          final int _tmpIsScreenLess;
          _tmpIsScreenLess = (int) (_stmt.getLong(7));
          _item.setIsScreenLess(_tmpIsScreenLess);
          final String _tmpApplianceType;
          if (_stmt.isNull(8)) {
            _tmpApplianceType = null;
          } else {
            _tmpApplianceType = _stmt.getText(8);
          }
          _item.setApplianceType(_tmpApplianceType);
          final int _tmpConvertedUnit;
          _tmpConvertedUnit = (int) (_stmt.getLong(9));
          _item.setConvertedUnit(_tmpConvertedUnit);
          final int _tmpIsJValue;
          _tmpIsJValue = (int) (_stmt.getLong(10));
          _item.setIsJValue(_tmpIsJValue);
          final int _tmpDbMaxVersion;
          _tmpDbMaxVersion = (int) (_stmt.getLong(11));
          _item.setDbMaxVersion(_tmpDbMaxVersion);
          final int _tmpOppositeConvertedUnit;
          _tmpOppositeConvertedUnit = (int) (_stmt.getLong(12));
          // oppositeConvertedUnit is read from position 12 because it is the last name in this
          // SELECT list.
          _item.setOppositeConvertedUnit(_tmpOppositeConvertedUnit);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Adds col_db_max_version >= 106 to the getAllAppliances filter. For example, a row with version
   * 105 is dropped, while one with 106 is kept. The isConvertedUnit = 0 rule, the exclusion of 202
   * and the name order stay as in getAllAppliances.
   */
  @Override
  public List<EntityApplianceMin> getAllAppliancesForEdge() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // All three conditions must hold together for a row to be returned. A NULL
      // col_db_max_version makes the comparison NULL, so that row is excluded as well.
      final String _sql = "SELECT applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit FROM tbl_appliance where  ((isConvertedUnit = 0 and col_db_max_version >= 106)  and manufacturer_id != 202)  ORDER BY  manufacture_name";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<EntityApplianceMin> _result = new ArrayList<EntityApplianceMin>();
        while (_stmt.step()) {
          final EntityApplianceMin _item;
          _item = new EntityApplianceMin();
          final int _tmpApplianceId;
          _tmpApplianceId = (int) (_stmt.getLong(0));
          _item.setApplianceId(_tmpApplianceId);
          final int _tmpManufacturerId;
          _tmpManufacturerId = (int) (_stmt.getLong(1));
          _item.setManufacturerId(_tmpManufacturerId);
          final String _tmpManufactureName;
          if (_stmt.isNull(2)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _stmt.getText(2);
          }
          _item.setManufactureName(_tmpManufactureName);
          final String _tmpApplianceName;
          if (_stmt.isNull(3)) {
            _tmpApplianceName = null;
          } else {
            _tmpApplianceName = _stmt.getText(3);
          }
          _item.setApplianceName(_tmpApplianceName);
          final int _tmpIsFahrenheit;
          _tmpIsFahrenheit = (int) (_stmt.getLong(4));
          _item.setIsFahrenheit(_tmpIsFahrenheit);
          final int _tmpOppositeUnitId;
          _tmpOppositeUnitId = (int) (_stmt.getLong(5));
          _item.setOppositeUnitId(_tmpOppositeUnitId);
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(6));
          _item.setPriority(_tmpPriority);
          final int _tmpIsScreenLess;
          _tmpIsScreenLess = (int) (_stmt.getLong(7));
          _item.setIsScreenLess(_tmpIsScreenLess);
          final String _tmpApplianceType;
          if (_stmt.isNull(8)) {
            _tmpApplianceType = null;
          } else {
            _tmpApplianceType = _stmt.getText(8);
          }
          _item.setApplianceType(_tmpApplianceType);
          final int _tmpConvertedUnit;
          _tmpConvertedUnit = (int) (_stmt.getLong(9));
          _item.setConvertedUnit(_tmpConvertedUnit);
          final int _tmpIsJValue;
          _tmpIsJValue = (int) (_stmt.getLong(10));
          _item.setIsJValue(_tmpIsJValue);
          final int _tmpDbMaxVersion;
          // col_db_max_version is read at position 11, and every row in this result holds a value
          // of at least 106 before the int cast.
          _tmpDbMaxVersion = (int) (_stmt.getLong(11));
          _item.setDbMaxVersion(_tmpDbMaxVersion);
          final int _tmpOppositeConvertedUnit;
          _tmpOppositeConvertedUnit = (int) (_stmt.getLong(12));
          _item.setOppositeConvertedUnit(_tmpOppositeConvertedUnit);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Adds tbl_extra_fan_speed_support = 0 to the getAllAppliances filter. A row with 1 or any other
   * non-zero value there is left out, and ordering is by name.
   */
  @Override
  public List<EntityApplianceMin> getAllAppliancesWithoutExtraFanSpeed() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // In SQLite, == is the same equality test as =, so this condition matches only a stored 0. A
      // NULL in that column does not match.
      final String _sql = "SELECT applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit FROM tbl_appliance where  ((tbl_extra_fan_speed_support ==0 and isConvertedUnit = 0)  and manufacturer_id != 202)  ORDER BY  manufacture_name";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<EntityApplianceMin> _result = new ArrayList<EntityApplianceMin>();
        while (_stmt.step()) {
          final EntityApplianceMin _item;
          _item = new EntityApplianceMin();
          final int _tmpApplianceId;
          _tmpApplianceId = (int) (_stmt.getLong(0));
          _item.setApplianceId(_tmpApplianceId);
          final int _tmpManufacturerId;
          _tmpManufacturerId = (int) (_stmt.getLong(1));
          _item.setManufacturerId(_tmpManufacturerId);
          final String _tmpManufactureName;
          if (_stmt.isNull(2)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _stmt.getText(2);
          }
          _item.setManufactureName(_tmpManufactureName);
          final String _tmpApplianceName;
          if (_stmt.isNull(3)) {
            _tmpApplianceName = null;
          } else {
            _tmpApplianceName = _stmt.getText(3);
          }
          _item.setApplianceName(_tmpApplianceName);
          final int _tmpIsFahrenheit;
          _tmpIsFahrenheit = (int) (_stmt.getLong(4));
          _item.setIsFahrenheit(_tmpIsFahrenheit);
          final int _tmpOppositeUnitId;
          _tmpOppositeUnitId = (int) (_stmt.getLong(5));
          _item.setOppositeUnitId(_tmpOppositeUnitId);
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(6));
          _item.setPriority(_tmpPriority);
          final int _tmpIsScreenLess;
          _tmpIsScreenLess = (int) (_stmt.getLong(7));
          _item.setIsScreenLess(_tmpIsScreenLess);
          final String _tmpApplianceType;
          if (_stmt.isNull(8)) {
            _tmpApplianceType = null;
          } else {
            _tmpApplianceType = _stmt.getText(8);
          }
          _item.setApplianceType(_tmpApplianceType);
          final int _tmpConvertedUnit;
          _tmpConvertedUnit = (int) (_stmt.getLong(9));
          _item.setConvertedUnit(_tmpConvertedUnit);
          final int _tmpIsJValue;
          _tmpIsJValue = (int) (_stmt.getLong(10));
          _item.setIsJValue(_tmpIsJValue);
          final int _tmpDbMaxVersion;
          _tmpDbMaxVersion = (int) (_stmt.getLong(11));
          _item.setDbMaxVersion(_tmpDbMaxVersion);
          final int _tmpOppositeConvertedUnit;
          _tmpOppositeConvertedUnit = (int) (_stmt.getLong(12));
          _item.setOppositeConvertedUnit(_tmpOppositeConvertedUnit);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every column of every row for one manufacturer, with no ORDER BY, so the row order is
   * not defined. The list is empty when the manufacturer has no rows.
   */
  @Override
  public List<EntityAppliance> getApplianceByManufactureId(final int manufactureId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * from tbl_appliance WHERE manufacturer_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions start at 1 in SQLite, while the column positions read below start at 0.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, manufactureId);
        // Each column name is looked up once, before the row loop, to find its position in the
        // SELECT * result. The table's column order therefore does not matter here, but a renamed
        // or dropped column makes getColumnIndexOrThrow throw before any row is read.
        final int _columnIndexOfBaseSignalFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_signal_format");
        final int _columnIndexOfIsPowerIgnore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_power_ignore");
        final int _columnIndexOfDisplayLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_light");
        final int _columnIndexOfTempIncrement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp_increment");
        final int _columnIndexOfIsDisplayLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_display_light");
        final int _columnIndexOfIsDeHumidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_de_humidity");
        final int _columnIndexOfEcoModeConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eco_mode_config");
        final int _columnIndexOfBreezeAwayConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breeze_away_config");
        final int _columnIndexOfCustomDryConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_dry_config");
        final int _columnIndexOfActiveCleanConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_clean_config");
        // The column name here is tbl_extra_fan_speed_support, while the setter further down is
        // setExtraFanSpeedSupported. Renaming either side means updating both adapters and all
        // four full-row read paths.
        final int _columnIndexOfExtraFanSpeedSupported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tbl_extra_fan_speed_support");
        final int _columnIndexOfFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fan");
        final int _columnIndexOfIsSleepMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sleep_mode");
        final int _columnIndexOfApplianceTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_temp");
        final int _columnIndexOfApplianceTempRangeOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp_range_original");
        final int _columnIndexOfApplianceMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_mode");
        final int _columnIndexOfApplianceSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_swing");
        final int _columnIndexOfSwingInternalDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_swing_internal_default");
        final int _columnIndexOfApplianceHorizontalSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_horizontal_swing");
        final int _columnIndexOfShowSwingTray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_swing_tray");
        final int _columnIndexOfShowHorizontalSwingTray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_horizontal_swing_tray");
        final int _columnIndexOfServiceFunction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "service_f");
        final int _columnIndexOfServiceFunctionDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "service_f_def");
        final int _columnIndexOfWillServiceFunctionDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "will_service_f_display");
        final int _columnIndexOfIsPartialIgnore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_partial_ignore");
        final int _columnIndexOfIsFreezePointDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_freeze_point_display");
        final int _columnIndexOfIsTurboDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_turbo_display");
        final int _columnIndexOfIsFollowMeDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_follow_me_display");
        final int _columnIndexOfFollowMeConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow_me_config");
        final int _columnIndexOfFollowMe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow_me");
        final int _columnIndexOfFreezePointConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeze_point_config");
        final int _columnIndexOfTurboConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turbo_config");
        final int _columnIndexOfTurbo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turbo");
        final int _columnIndexOfIsVariableBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_variable_base_string");
        final int _columnIndexOfIsMultiModeTempRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_multi_mode_temp_range");
        final int _columnIndexOfIsDetailDone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_detail_done");
        final int _columnIndexOfModeRanges = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode_ranges");
        final int _columnIndexOfProtocolId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "protocol_id");
        final int _columnIndexOfBaseStringDecider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_string_decider");
        final int _columnIndexOfMultiModeTempRanges = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multi_mode_temp_range");
        final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applianceId");
        final int _columnIndexOfManufacturerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manufacturer_id");
        final int _columnIndexOfManufactureName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manufacture_name");
        final int _columnIndexOfApplianceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_name");
        final int _columnIndexOfIsFahrenheit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_fahrenheit");
        final int _columnIndexOfOppositeUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opposite_unit_id");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfIsScreenLess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_screen_less");
        final int _columnIndexOfApplianceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_type");
        final int _columnIndexOfConvertedUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isConvertedUnit");
        final int _columnIndexOfOppositeConvertedUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oppositeConvertedUnit");
        final int _columnIndexOfIsJValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isJValue");
        final int _columnIndexOfDbMaxVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_db_max_version");
        // One new EntityAppliance is created per row, and all 53 columns are copied into it. Text
        // columns go through a NULL check, and integer columns go through getLong with an int
        // cast.
        final List<EntityAppliance> _result = new ArrayList<EntityAppliance>();
        // step is called until it returns false. Every matching row is mapped, unlike
        // getSingleApplianceByManufacturerId, which reads only the first row.
        while (_stmt.step()) {
          final EntityAppliance _item;
          _item = new EntityAppliance();
          final String _tmpBaseSignalFormat;
          if (_stmt.isNull(_columnIndexOfBaseSignalFormat)) {
            _tmpBaseSignalFormat = null;
          } else {
            _tmpBaseSignalFormat = _stmt.getText(_columnIndexOfBaseSignalFormat);
          }
          _item.setBaseSignalFormat(_tmpBaseSignalFormat);
          final int _tmpIsPowerIgnore;
          _tmpIsPowerIgnore = (int) (_stmt.getLong(_columnIndexOfIsPowerIgnore));
          _item.setIsPowerIgnore(_tmpIsPowerIgnore);
          final String _tmpDisplayLight;
          if (_stmt.isNull(_columnIndexOfDisplayLight)) {
            _tmpDisplayLight = null;
          } else {
            _tmpDisplayLight = _stmt.getText(_columnIndexOfDisplayLight);
          }
          _item.setDisplayLight(_tmpDisplayLight);
          final int _tmpTempIncrement;
          _tmpTempIncrement = (int) (_stmt.getLong(_columnIndexOfTempIncrement));
          _item.setTempIncrement(_tmpTempIncrement);
          final int _tmpIsDisplayLight;
          _tmpIsDisplayLight = (int) (_stmt.getLong(_columnIndexOfIsDisplayLight));
          _item.setIsDisplayLight(_tmpIsDisplayLight);
          final int _tmpIsDeHumidity;
          _tmpIsDeHumidity = (int) (_stmt.getLong(_columnIndexOfIsDeHumidity));
          _item.setIsDeHumidity(_tmpIsDeHumidity);
          final String _tmpEcoModeConfig;
          if (_stmt.isNull(_columnIndexOfEcoModeConfig)) {
            _tmpEcoModeConfig = null;
          } else {
            _tmpEcoModeConfig = _stmt.getText(_columnIndexOfEcoModeConfig);
          }
          _item.setEcoModeConfig(_tmpEcoModeConfig);
          final String _tmpBreezeAwayConfig;
          if (_stmt.isNull(_columnIndexOfBreezeAwayConfig)) {
            _tmpBreezeAwayConfig = null;
          } else {
            _tmpBreezeAwayConfig = _stmt.getText(_columnIndexOfBreezeAwayConfig);
          }
          _item.setBreezeAwayConfig(_tmpBreezeAwayConfig);
          final String _tmpCustomDryConfig;
          if (_stmt.isNull(_columnIndexOfCustomDryConfig)) {
            _tmpCustomDryConfig = null;
          } else {
            _tmpCustomDryConfig = _stmt.getText(_columnIndexOfCustomDryConfig);
          }
          _item.setCustomDryConfig(_tmpCustomDryConfig);
          final String _tmpActiveCleanConfig;
          if (_stmt.isNull(_columnIndexOfActiveCleanConfig)) {
            _tmpActiveCleanConfig = null;
          } else {
            _tmpActiveCleanConfig = _stmt.getText(_columnIndexOfActiveCleanConfig);
          }
          _item.setActiveCleanConfig(_tmpActiveCleanConfig);
          final int _tmpExtraFanSpeedSupported;
          _tmpExtraFanSpeedSupported = (int) (_stmt.getLong(_columnIndexOfExtraFanSpeedSupported));
          _item.setExtraFanSpeedSupported(_tmpExtraFanSpeedSupported);
          final String _tmpFan;
          if (_stmt.isNull(_columnIndexOfFan)) {
            _tmpFan = null;
          } else {
            _tmpFan = _stmt.getText(_columnIndexOfFan);
          }
          _item.setFan(_tmpFan);
          final int _tmpIsSleepMode;
          _tmpIsSleepMode = (int) (_stmt.getLong(_columnIndexOfIsSleepMode));
          _item.setIsSleepMode(_tmpIsSleepMode);
          final String _tmpApplianceTemp;
          if (_stmt.isNull(_columnIndexOfApplianceTemp)) {
            _tmpApplianceTemp = null;
          } else {
            _tmpApplianceTemp = _stmt.getText(_columnIndexOfApplianceTemp);
          }
          _item.setApplianceTemp(_tmpApplianceTemp);
          final String _tmpApplianceTempRangeOriginal;
          if (_stmt.isNull(_columnIndexOfApplianceTempRangeOriginal)) {
            _tmpApplianceTempRangeOriginal = null;
          } else {
            _tmpApplianceTempRangeOriginal = _stmt.getText(_columnIndexOfApplianceTempRangeOriginal);
          }
          _item.setApplianceTempRangeOriginal(_tmpApplianceTempRangeOriginal);
          final String _tmpApplianceMode;
          if (_stmt.isNull(_columnIndexOfApplianceMode)) {
            _tmpApplianceMode = null;
          } else {
            _tmpApplianceMode = _stmt.getText(_columnIndexOfApplianceMode);
          }
          _item.setApplianceMode(_tmpApplianceMode);
          final String _tmpApplianceSwing;
          if (_stmt.isNull(_columnIndexOfApplianceSwing)) {
            _tmpApplianceSwing = null;
          } else {
            _tmpApplianceSwing = _stmt.getText(_columnIndexOfApplianceSwing);
          }
          _item.setApplianceSwing(_tmpApplianceSwing);
          final String _tmpSwingInternalDefault;
          if (_stmt.isNull(_columnIndexOfSwingInternalDefault)) {
            _tmpSwingInternalDefault = null;
          } else {
            _tmpSwingInternalDefault = _stmt.getText(_columnIndexOfSwingInternalDefault);
          }
          _item.setSwingInternalDefault(_tmpSwingInternalDefault);
          final String _tmpApplianceHorizontalSwing;
          if (_stmt.isNull(_columnIndexOfApplianceHorizontalSwing)) {
            _tmpApplianceHorizontalSwing = null;
          } else {
            _tmpApplianceHorizontalSwing = _stmt.getText(_columnIndexOfApplianceHorizontalSwing);
          }
          _item.setApplianceHorizontalSwing(_tmpApplianceHorizontalSwing);
          final int _tmpShowSwingTray;
          _tmpShowSwingTray = (int) (_stmt.getLong(_columnIndexOfShowSwingTray));
          _item.setShowSwingTray(_tmpShowSwingTray);
          final int _tmpShowHorizontalSwingTray;
          _tmpShowHorizontalSwingTray = (int) (_stmt.getLong(_columnIndexOfShowHorizontalSwingTray));
          _item.setShowHorizontalSwingTray(_tmpShowHorizontalSwingTray);
          final String _tmpServiceFunction;
          if (_stmt.isNull(_columnIndexOfServiceFunction)) {
            _tmpServiceFunction = null;
          } else {
            _tmpServiceFunction = _stmt.getText(_columnIndexOfServiceFunction);
          }
          _item.setServiceFunction(_tmpServiceFunction);
          final String _tmpServiceFunctionDefault;
          if (_stmt.isNull(_columnIndexOfServiceFunctionDefault)) {
            _tmpServiceFunctionDefault = null;
          } else {
            _tmpServiceFunctionDefault = _stmt.getText(_columnIndexOfServiceFunctionDefault);
          }
          _item.setServiceFunctionDefault(_tmpServiceFunctionDefault);
          final int _tmpWillServiceFunctionDisplay;
          _tmpWillServiceFunctionDisplay = (int) (_stmt.getLong(_columnIndexOfWillServiceFunctionDisplay));
          _item.setWillServiceFunctionDisplay(_tmpWillServiceFunctionDisplay);
          final int _tmpIsPartialIgnore;
          _tmpIsPartialIgnore = (int) (_stmt.getLong(_columnIndexOfIsPartialIgnore));
          _item.setIsPartialIgnore(_tmpIsPartialIgnore);
          final int _tmpIsFreezePointDisplay;
          _tmpIsFreezePointDisplay = (int) (_stmt.getLong(_columnIndexOfIsFreezePointDisplay));
          _item.setIsFreezePointDisplay(_tmpIsFreezePointDisplay);
          final int _tmpIsTurboDisplay;
          _tmpIsTurboDisplay = (int) (_stmt.getLong(_columnIndexOfIsTurboDisplay));
          _item.setIsTurboDisplay(_tmpIsTurboDisplay);
          final int _tmpIsFollowMeDisplay;
          _tmpIsFollowMeDisplay = (int) (_stmt.getLong(_columnIndexOfIsFollowMeDisplay));
          _item.setIsFollowMeDisplay(_tmpIsFollowMeDisplay);
          final String _tmpFollowMeConfig;
          if (_stmt.isNull(_columnIndexOfFollowMeConfig)) {
            _tmpFollowMeConfig = null;
          } else {
            _tmpFollowMeConfig = _stmt.getText(_columnIndexOfFollowMeConfig);
          }
          _item.setFollowMeConfig(_tmpFollowMeConfig);
          final String _tmpFollowMe;
          if (_stmt.isNull(_columnIndexOfFollowMe)) {
            _tmpFollowMe = null;
          } else {
            _tmpFollowMe = _stmt.getText(_columnIndexOfFollowMe);
          }
          _item.setFollowMe(_tmpFollowMe);
          final String _tmpFreezePointConfig;
          if (_stmt.isNull(_columnIndexOfFreezePointConfig)) {
            _tmpFreezePointConfig = null;
          } else {
            _tmpFreezePointConfig = _stmt.getText(_columnIndexOfFreezePointConfig);
          }
          _item.setFreezePointConfig(_tmpFreezePointConfig);
          final String _tmpTurboConfig;
          if (_stmt.isNull(_columnIndexOfTurboConfig)) {
            _tmpTurboConfig = null;
          } else {
            _tmpTurboConfig = _stmt.getText(_columnIndexOfTurboConfig);
          }
          _item.setTurboConfig(_tmpTurboConfig);
          final String _tmpTurbo;
          if (_stmt.isNull(_columnIndexOfTurbo)) {
            _tmpTurbo = null;
          } else {
            _tmpTurbo = _stmt.getText(_columnIndexOfTurbo);
          }
          _item.setTurbo(_tmpTurbo);
          final int _tmpIsVariableBaseString;
          _tmpIsVariableBaseString = (int) (_stmt.getLong(_columnIndexOfIsVariableBaseString));
          _item.setIsVariableBaseString(_tmpIsVariableBaseString);
          final int _tmpIsMultiModeTempRange;
          _tmpIsMultiModeTempRange = (int) (_stmt.getLong(_columnIndexOfIsMultiModeTempRange));
          _item.setIsMultiModeTempRange(_tmpIsMultiModeTempRange);
          final int _tmpIsDetailDone;
          _tmpIsDetailDone = (int) (_stmt.getLong(_columnIndexOfIsDetailDone));
          _item.setIsDetailDone(_tmpIsDetailDone);
          final String _tmpModeRanges;
          if (_stmt.isNull(_columnIndexOfModeRanges)) {
            _tmpModeRanges = null;
          } else {
            _tmpModeRanges = _stmt.getText(_columnIndexOfModeRanges);
          }
          _item.setModeRanges(_tmpModeRanges);
          final int _tmpProtocolId;
          _tmpProtocolId = (int) (_stmt.getLong(_columnIndexOfProtocolId));
          _item.setProtocolId(_tmpProtocolId);
          final String _tmpBaseStringDecider;
          if (_stmt.isNull(_columnIndexOfBaseStringDecider)) {
            _tmpBaseStringDecider = null;
          } else {
            _tmpBaseStringDecider = _stmt.getText(_columnIndexOfBaseStringDecider);
          }
          _item.setBaseStringDecider(_tmpBaseStringDecider);
          final String _tmpMultiModeTempRanges;
          if (_stmt.isNull(_columnIndexOfMultiModeTempRanges)) {
            _tmpMultiModeTempRanges = null;
          } else {
            _tmpMultiModeTempRanges = _stmt.getText(_columnIndexOfMultiModeTempRanges);
          }
          _item.setMultiModeTempRanges(_tmpMultiModeTempRanges);
          final int _tmpApplianceId;
          _tmpApplianceId = (int) (_stmt.getLong(_columnIndexOfApplianceId));
          _item.setApplianceId(_tmpApplianceId);
          final int _tmpManufacturerId;
          _tmpManufacturerId = (int) (_stmt.getLong(_columnIndexOfManufacturerId));
          _item.setManufacturerId(_tmpManufacturerId);
          final String _tmpManufactureName;
          if (_stmt.isNull(_columnIndexOfManufactureName)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _stmt.getText(_columnIndexOfManufactureName);
          }
          _item.setManufactureName(_tmpManufactureName);
          final String _tmpApplianceName;
          if (_stmt.isNull(_columnIndexOfApplianceName)) {
            _tmpApplianceName = null;
          } else {
            _tmpApplianceName = _stmt.getText(_columnIndexOfApplianceName);
          }
          _item.setApplianceName(_tmpApplianceName);
          final int _tmpIsFahrenheit;
          _tmpIsFahrenheit = (int) (_stmt.getLong(_columnIndexOfIsFahrenheit));
          _item.setIsFahrenheit(_tmpIsFahrenheit);
          final int _tmpOppositeUnitId;
          _tmpOppositeUnitId = (int) (_stmt.getLong(_columnIndexOfOppositeUnitId));
          _item.setOppositeUnitId(_tmpOppositeUnitId);
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          _item.setPriority(_tmpPriority);
          final int _tmpIsScreenLess;
          _tmpIsScreenLess = (int) (_stmt.getLong(_columnIndexOfIsScreenLess));
          _item.setIsScreenLess(_tmpIsScreenLess);
          final String _tmpApplianceType;
          if (_stmt.isNull(_columnIndexOfApplianceType)) {
            _tmpApplianceType = null;
          } else {
            _tmpApplianceType = _stmt.getText(_columnIndexOfApplianceType);
          }
          _item.setApplianceType(_tmpApplianceType);
          final int _tmpConvertedUnit;
          _tmpConvertedUnit = (int) (_stmt.getLong(_columnIndexOfConvertedUnit));
          _item.setConvertedUnit(_tmpConvertedUnit);
          final int _tmpOppositeConvertedUnit;
          _tmpOppositeConvertedUnit = (int) (_stmt.getLong(_columnIndexOfOppositeConvertedUnit));
          _item.setOppositeConvertedUnit(_tmpOppositeConvertedUnit);
          final int _tmpIsJValue;
          _tmpIsJValue = (int) (_stmt.getLong(_columnIndexOfIsJValue));
          _item.setIsJValue(_tmpIsJValue);
          final int _tmpDbMaxVersion;
          _tmpDbMaxVersion = (int) (_stmt.getLong(_columnIndexOfDbMaxVersion));
          _item.setDbMaxVersion(_tmpDbMaxVersion);
          _result.add(_item);
        }
        // The caller owns the returned list. Rows for other manufacturers never appear in it
        // because the WHERE clause filters on manufacturer_id.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Despite the method name, this returns the whole 13-column EntityApplianceMin projection for one
   * applianceId, or null when no row has that id.
   */
  @Override
  public EntityApplianceMin getApplianceConvertedUnitStatus(final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT  applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit  from tbl_appliance where applianceId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        final EntityApplianceMin _result;
        // Only the first row is read. When step returns false, no row had the id, and the method
        // returns null instead of an empty entity.
        if (_stmt.step()) {
          _result = new EntityApplianceMin();
          final int _tmpApplianceId;
          _tmpApplianceId = (int) (_stmt.getLong(0));
          _result.setApplianceId(_tmpApplianceId);
          final int _tmpManufacturerId;
          _tmpManufacturerId = (int) (_stmt.getLong(1));
          _result.setManufacturerId(_tmpManufacturerId);
          final String _tmpManufactureName;
          if (_stmt.isNull(2)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _stmt.getText(2);
          }
          _result.setManufactureName(_tmpManufactureName);
          final String _tmpApplianceName;
          if (_stmt.isNull(3)) {
            _tmpApplianceName = null;
          } else {
            _tmpApplianceName = _stmt.getText(3);
          }
          _result.setApplianceName(_tmpApplianceName);
          final int _tmpIsFahrenheit;
          _tmpIsFahrenheit = (int) (_stmt.getLong(4));
          _result.setIsFahrenheit(_tmpIsFahrenheit);
          final int _tmpOppositeUnitId;
          _tmpOppositeUnitId = (int) (_stmt.getLong(5));
          _result.setOppositeUnitId(_tmpOppositeUnitId);
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(6));
          _result.setPriority(_tmpPriority);
          final int _tmpIsScreenLess;
          _tmpIsScreenLess = (int) (_stmt.getLong(7));
          _result.setIsScreenLess(_tmpIsScreenLess);
          final String _tmpApplianceType;
          if (_stmt.isNull(8)) {
            _tmpApplianceType = null;
          } else {
            _tmpApplianceType = _stmt.getText(8);
          }
          _result.setApplianceType(_tmpApplianceType);
          final int _tmpConvertedUnit;
          _tmpConvertedUnit = (int) (_stmt.getLong(9));
          _result.setConvertedUnit(_tmpConvertedUnit);
          final int _tmpIsJValue;
          _tmpIsJValue = (int) (_stmt.getLong(10));
          _result.setIsJValue(_tmpIsJValue);
          final int _tmpDbMaxVersion;
          _tmpDbMaxVersion = (int) (_stmt.getLong(11));
          _result.setDbMaxVersion(_tmpDbMaxVersion);
          final int _tmpOppositeConvertedUnit;
          _tmpOppositeConvertedUnit = (int) (_stmt.getLong(12));
          _result.setOppositeConvertedUnit(_tmpOppositeConvertedUnit);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Loads the full 53-column row for one applianceId, or returns null when none matches. Because
   * step is called once, only the first matching row would ever be mapped.
   */
  @Override
  public EntityAppliance getApplianceDetail(final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * from tbl_appliance where applianceId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        // Column positions are resolved by name before step, so the mapping below stays correct
        // even though SELECT * returns columns in table order.
        final int _columnIndexOfBaseSignalFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_signal_format");
        final int _columnIndexOfIsPowerIgnore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_power_ignore");
        final int _columnIndexOfDisplayLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_light");
        final int _columnIndexOfTempIncrement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp_increment");
        final int _columnIndexOfIsDisplayLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_display_light");
        final int _columnIndexOfIsDeHumidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_de_humidity");
        final int _columnIndexOfEcoModeConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eco_mode_config");
        final int _columnIndexOfBreezeAwayConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breeze_away_config");
        final int _columnIndexOfCustomDryConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_dry_config");
        final int _columnIndexOfActiveCleanConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_clean_config");
        final int _columnIndexOfExtraFanSpeedSupported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tbl_extra_fan_speed_support");
        final int _columnIndexOfFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fan");
        final int _columnIndexOfIsSleepMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sleep_mode");
        final int _columnIndexOfApplianceTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_temp");
        final int _columnIndexOfApplianceTempRangeOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp_range_original");
        final int _columnIndexOfApplianceMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_mode");
        final int _columnIndexOfApplianceSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_swing");
        final int _columnIndexOfSwingInternalDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_swing_internal_default");
        final int _columnIndexOfApplianceHorizontalSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_horizontal_swing");
        final int _columnIndexOfShowSwingTray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_swing_tray");
        final int _columnIndexOfShowHorizontalSwingTray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_horizontal_swing_tray");
        final int _columnIndexOfServiceFunction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "service_f");
        final int _columnIndexOfServiceFunctionDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "service_f_def");
        final int _columnIndexOfWillServiceFunctionDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "will_service_f_display");
        final int _columnIndexOfIsPartialIgnore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_partial_ignore");
        final int _columnIndexOfIsFreezePointDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_freeze_point_display");
        final int _columnIndexOfIsTurboDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_turbo_display");
        final int _columnIndexOfIsFollowMeDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_follow_me_display");
        final int _columnIndexOfFollowMeConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow_me_config");
        final int _columnIndexOfFollowMe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow_me");
        final int _columnIndexOfFreezePointConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeze_point_config");
        final int _columnIndexOfTurboConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turbo_config");
        final int _columnIndexOfTurbo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turbo");
        final int _columnIndexOfIsVariableBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_variable_base_string");
        final int _columnIndexOfIsMultiModeTempRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_multi_mode_temp_range");
        final int _columnIndexOfIsDetailDone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_detail_done");
        final int _columnIndexOfModeRanges = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode_ranges");
        final int _columnIndexOfProtocolId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "protocol_id");
        final int _columnIndexOfBaseStringDecider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_string_decider");
        final int _columnIndexOfMultiModeTempRanges = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multi_mode_temp_range");
        final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applianceId");
        final int _columnIndexOfManufacturerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manufacturer_id");
        final int _columnIndexOfManufactureName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manufacture_name");
        final int _columnIndexOfApplianceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_name");
        final int _columnIndexOfIsFahrenheit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_fahrenheit");
        final int _columnIndexOfOppositeUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opposite_unit_id");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfIsScreenLess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_screen_less");
        final int _columnIndexOfApplianceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_type");
        final int _columnIndexOfConvertedUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isConvertedUnit");
        final int _columnIndexOfOppositeConvertedUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oppositeConvertedUnit");
        final int _columnIndexOfIsJValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isJValue");
        final int _columnIndexOfDbMaxVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_db_max_version");
        final EntityAppliance _result;
        // A single step decides the result. true means the row exists and is copied in full; false
        // gives null without any of the setters being called.
        if (_stmt.step()) {
          _result = new EntityAppliance();
          final String _tmpBaseSignalFormat;
          if (_stmt.isNull(_columnIndexOfBaseSignalFormat)) {
            _tmpBaseSignalFormat = null;
          } else {
            _tmpBaseSignalFormat = _stmt.getText(_columnIndexOfBaseSignalFormat);
          }
          _result.setBaseSignalFormat(_tmpBaseSignalFormat);
          final int _tmpIsPowerIgnore;
          _tmpIsPowerIgnore = (int) (_stmt.getLong(_columnIndexOfIsPowerIgnore));
          _result.setIsPowerIgnore(_tmpIsPowerIgnore);
          final String _tmpDisplayLight;
          if (_stmt.isNull(_columnIndexOfDisplayLight)) {
            _tmpDisplayLight = null;
          } else {
            _tmpDisplayLight = _stmt.getText(_columnIndexOfDisplayLight);
          }
          _result.setDisplayLight(_tmpDisplayLight);
          final int _tmpTempIncrement;
          _tmpTempIncrement = (int) (_stmt.getLong(_columnIndexOfTempIncrement));
          _result.setTempIncrement(_tmpTempIncrement);
          final int _tmpIsDisplayLight;
          _tmpIsDisplayLight = (int) (_stmt.getLong(_columnIndexOfIsDisplayLight));
          _result.setIsDisplayLight(_tmpIsDisplayLight);
          final int _tmpIsDeHumidity;
          _tmpIsDeHumidity = (int) (_stmt.getLong(_columnIndexOfIsDeHumidity));
          _result.setIsDeHumidity(_tmpIsDeHumidity);
          final String _tmpEcoModeConfig;
          if (_stmt.isNull(_columnIndexOfEcoModeConfig)) {
            _tmpEcoModeConfig = null;
          } else {
            _tmpEcoModeConfig = _stmt.getText(_columnIndexOfEcoModeConfig);
          }
          _result.setEcoModeConfig(_tmpEcoModeConfig);
          final String _tmpBreezeAwayConfig;
          if (_stmt.isNull(_columnIndexOfBreezeAwayConfig)) {
            _tmpBreezeAwayConfig = null;
          } else {
            _tmpBreezeAwayConfig = _stmt.getText(_columnIndexOfBreezeAwayConfig);
          }
          _result.setBreezeAwayConfig(_tmpBreezeAwayConfig);
          final String _tmpCustomDryConfig;
          if (_stmt.isNull(_columnIndexOfCustomDryConfig)) {
            _tmpCustomDryConfig = null;
          } else {
            _tmpCustomDryConfig = _stmt.getText(_columnIndexOfCustomDryConfig);
          }
          _result.setCustomDryConfig(_tmpCustomDryConfig);
          final String _tmpActiveCleanConfig;
          if (_stmt.isNull(_columnIndexOfActiveCleanConfig)) {
            _tmpActiveCleanConfig = null;
          } else {
            _tmpActiveCleanConfig = _stmt.getText(_columnIndexOfActiveCleanConfig);
          }
          _result.setActiveCleanConfig(_tmpActiveCleanConfig);
          final int _tmpExtraFanSpeedSupported;
          _tmpExtraFanSpeedSupported = (int) (_stmt.getLong(_columnIndexOfExtraFanSpeedSupported));
          _result.setExtraFanSpeedSupported(_tmpExtraFanSpeedSupported);
          final String _tmpFan;
          if (_stmt.isNull(_columnIndexOfFan)) {
            _tmpFan = null;
          } else {
            _tmpFan = _stmt.getText(_columnIndexOfFan);
          }
          _result.setFan(_tmpFan);
          final int _tmpIsSleepMode;
          _tmpIsSleepMode = (int) (_stmt.getLong(_columnIndexOfIsSleepMode));
          _result.setIsSleepMode(_tmpIsSleepMode);
          final String _tmpApplianceTemp;
          if (_stmt.isNull(_columnIndexOfApplianceTemp)) {
            _tmpApplianceTemp = null;
          } else {
            _tmpApplianceTemp = _stmt.getText(_columnIndexOfApplianceTemp);
          }
          _result.setApplianceTemp(_tmpApplianceTemp);
          final String _tmpApplianceTempRangeOriginal;
          if (_stmt.isNull(_columnIndexOfApplianceTempRangeOriginal)) {
            _tmpApplianceTempRangeOriginal = null;
          } else {
            _tmpApplianceTempRangeOriginal = _stmt.getText(_columnIndexOfApplianceTempRangeOriginal);
          }
          _result.setApplianceTempRangeOriginal(_tmpApplianceTempRangeOriginal);
          final String _tmpApplianceMode;
          if (_stmt.isNull(_columnIndexOfApplianceMode)) {
            _tmpApplianceMode = null;
          } else {
            _tmpApplianceMode = _stmt.getText(_columnIndexOfApplianceMode);
          }
          _result.setApplianceMode(_tmpApplianceMode);
          final String _tmpApplianceSwing;
          if (_stmt.isNull(_columnIndexOfApplianceSwing)) {
            _tmpApplianceSwing = null;
          } else {
            _tmpApplianceSwing = _stmt.getText(_columnIndexOfApplianceSwing);
          }
          _result.setApplianceSwing(_tmpApplianceSwing);
          final String _tmpSwingInternalDefault;
          if (_stmt.isNull(_columnIndexOfSwingInternalDefault)) {
            _tmpSwingInternalDefault = null;
          } else {
            _tmpSwingInternalDefault = _stmt.getText(_columnIndexOfSwingInternalDefault);
          }
          _result.setSwingInternalDefault(_tmpSwingInternalDefault);
          final String _tmpApplianceHorizontalSwing;
          if (_stmt.isNull(_columnIndexOfApplianceHorizontalSwing)) {
            _tmpApplianceHorizontalSwing = null;
          } else {
            _tmpApplianceHorizontalSwing = _stmt.getText(_columnIndexOfApplianceHorizontalSwing);
          }
          _result.setApplianceHorizontalSwing(_tmpApplianceHorizontalSwing);
          final int _tmpShowSwingTray;
          _tmpShowSwingTray = (int) (_stmt.getLong(_columnIndexOfShowSwingTray));
          _result.setShowSwingTray(_tmpShowSwingTray);
          final int _tmpShowHorizontalSwingTray;
          _tmpShowHorizontalSwingTray = (int) (_stmt.getLong(_columnIndexOfShowHorizontalSwingTray));
          _result.setShowHorizontalSwingTray(_tmpShowHorizontalSwingTray);
          final String _tmpServiceFunction;
          if (_stmt.isNull(_columnIndexOfServiceFunction)) {
            _tmpServiceFunction = null;
          } else {
            _tmpServiceFunction = _stmt.getText(_columnIndexOfServiceFunction);
          }
          _result.setServiceFunction(_tmpServiceFunction);
          final String _tmpServiceFunctionDefault;
          if (_stmt.isNull(_columnIndexOfServiceFunctionDefault)) {
            _tmpServiceFunctionDefault = null;
          } else {
            _tmpServiceFunctionDefault = _stmt.getText(_columnIndexOfServiceFunctionDefault);
          }
          _result.setServiceFunctionDefault(_tmpServiceFunctionDefault);
          final int _tmpWillServiceFunctionDisplay;
          _tmpWillServiceFunctionDisplay = (int) (_stmt.getLong(_columnIndexOfWillServiceFunctionDisplay));
          _result.setWillServiceFunctionDisplay(_tmpWillServiceFunctionDisplay);
          final int _tmpIsPartialIgnore;
          _tmpIsPartialIgnore = (int) (_stmt.getLong(_columnIndexOfIsPartialIgnore));
          _result.setIsPartialIgnore(_tmpIsPartialIgnore);
          final int _tmpIsFreezePointDisplay;
          _tmpIsFreezePointDisplay = (int) (_stmt.getLong(_columnIndexOfIsFreezePointDisplay));
          _result.setIsFreezePointDisplay(_tmpIsFreezePointDisplay);
          final int _tmpIsTurboDisplay;
          _tmpIsTurboDisplay = (int) (_stmt.getLong(_columnIndexOfIsTurboDisplay));
          _result.setIsTurboDisplay(_tmpIsTurboDisplay);
          final int _tmpIsFollowMeDisplay;
          _tmpIsFollowMeDisplay = (int) (_stmt.getLong(_columnIndexOfIsFollowMeDisplay));
          _result.setIsFollowMeDisplay(_tmpIsFollowMeDisplay);
          final String _tmpFollowMeConfig;
          if (_stmt.isNull(_columnIndexOfFollowMeConfig)) {
            _tmpFollowMeConfig = null;
          } else {
            _tmpFollowMeConfig = _stmt.getText(_columnIndexOfFollowMeConfig);
          }
          _result.setFollowMeConfig(_tmpFollowMeConfig);
          final String _tmpFollowMe;
          if (_stmt.isNull(_columnIndexOfFollowMe)) {
            _tmpFollowMe = null;
          } else {
            _tmpFollowMe = _stmt.getText(_columnIndexOfFollowMe);
          }
          _result.setFollowMe(_tmpFollowMe);
          final String _tmpFreezePointConfig;
          if (_stmt.isNull(_columnIndexOfFreezePointConfig)) {
            _tmpFreezePointConfig = null;
          } else {
            _tmpFreezePointConfig = _stmt.getText(_columnIndexOfFreezePointConfig);
          }
          _result.setFreezePointConfig(_tmpFreezePointConfig);
          final String _tmpTurboConfig;
          if (_stmt.isNull(_columnIndexOfTurboConfig)) {
            _tmpTurboConfig = null;
          } else {
            _tmpTurboConfig = _stmt.getText(_columnIndexOfTurboConfig);
          }
          _result.setTurboConfig(_tmpTurboConfig);
          final String _tmpTurbo;
          if (_stmt.isNull(_columnIndexOfTurbo)) {
            _tmpTurbo = null;
          } else {
            _tmpTurbo = _stmt.getText(_columnIndexOfTurbo);
          }
          _result.setTurbo(_tmpTurbo);
          final int _tmpIsVariableBaseString;
          _tmpIsVariableBaseString = (int) (_stmt.getLong(_columnIndexOfIsVariableBaseString));
          _result.setIsVariableBaseString(_tmpIsVariableBaseString);
          final int _tmpIsMultiModeTempRange;
          _tmpIsMultiModeTempRange = (int) (_stmt.getLong(_columnIndexOfIsMultiModeTempRange));
          _result.setIsMultiModeTempRange(_tmpIsMultiModeTempRange);
          final int _tmpIsDetailDone;
          _tmpIsDetailDone = (int) (_stmt.getLong(_columnIndexOfIsDetailDone));
          _result.setIsDetailDone(_tmpIsDetailDone);
          final String _tmpModeRanges;
          if (_stmt.isNull(_columnIndexOfModeRanges)) {
            _tmpModeRanges = null;
          } else {
            _tmpModeRanges = _stmt.getText(_columnIndexOfModeRanges);
          }
          _result.setModeRanges(_tmpModeRanges);
          final int _tmpProtocolId;
          _tmpProtocolId = (int) (_stmt.getLong(_columnIndexOfProtocolId));
          _result.setProtocolId(_tmpProtocolId);
          final String _tmpBaseStringDecider;
          if (_stmt.isNull(_columnIndexOfBaseStringDecider)) {
            _tmpBaseStringDecider = null;
          } else {
            _tmpBaseStringDecider = _stmt.getText(_columnIndexOfBaseStringDecider);
          }
          _result.setBaseStringDecider(_tmpBaseStringDecider);
          final String _tmpMultiModeTempRanges;
          if (_stmt.isNull(_columnIndexOfMultiModeTempRanges)) {
            _tmpMultiModeTempRanges = null;
          } else {
            _tmpMultiModeTempRanges = _stmt.getText(_columnIndexOfMultiModeTempRanges);
          }
          _result.setMultiModeTempRanges(_tmpMultiModeTempRanges);
          final int _tmpApplianceId;
          _tmpApplianceId = (int) (_stmt.getLong(_columnIndexOfApplianceId));
          _result.setApplianceId(_tmpApplianceId);
          final int _tmpManufacturerId;
          _tmpManufacturerId = (int) (_stmt.getLong(_columnIndexOfManufacturerId));
          _result.setManufacturerId(_tmpManufacturerId);
          final String _tmpManufactureName;
          if (_stmt.isNull(_columnIndexOfManufactureName)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _stmt.getText(_columnIndexOfManufactureName);
          }
          _result.setManufactureName(_tmpManufactureName);
          final String _tmpApplianceName;
          if (_stmt.isNull(_columnIndexOfApplianceName)) {
            _tmpApplianceName = null;
          } else {
            _tmpApplianceName = _stmt.getText(_columnIndexOfApplianceName);
          }
          _result.setApplianceName(_tmpApplianceName);
          final int _tmpIsFahrenheit;
          _tmpIsFahrenheit = (int) (_stmt.getLong(_columnIndexOfIsFahrenheit));
          _result.setIsFahrenheit(_tmpIsFahrenheit);
          final int _tmpOppositeUnitId;
          _tmpOppositeUnitId = (int) (_stmt.getLong(_columnIndexOfOppositeUnitId));
          _result.setOppositeUnitId(_tmpOppositeUnitId);
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          _result.setPriority(_tmpPriority);
          final int _tmpIsScreenLess;
          _tmpIsScreenLess = (int) (_stmt.getLong(_columnIndexOfIsScreenLess));
          _result.setIsScreenLess(_tmpIsScreenLess);
          final String _tmpApplianceType;
          if (_stmt.isNull(_columnIndexOfApplianceType)) {
            _tmpApplianceType = null;
          } else {
            _tmpApplianceType = _stmt.getText(_columnIndexOfApplianceType);
          }
          _result.setApplianceType(_tmpApplianceType);
          final int _tmpConvertedUnit;
          _tmpConvertedUnit = (int) (_stmt.getLong(_columnIndexOfConvertedUnit));
          _result.setConvertedUnit(_tmpConvertedUnit);
          final int _tmpOppositeConvertedUnit;
          _tmpOppositeConvertedUnit = (int) (_stmt.getLong(_columnIndexOfOppositeConvertedUnit));
          _result.setOppositeConvertedUnit(_tmpOppositeConvertedUnit);
          final int _tmpIsJValue;
          _tmpIsJValue = (int) (_stmt.getLong(_columnIndexOfIsJValue));
          _result.setIsJValue(_tmpIsJValue);
          final int _tmpDbMaxVersion;
          _tmpDbMaxVersion = (int) (_stmt.getLong(_columnIndexOfDbMaxVersion));
          _result.setDbMaxVersion(_tmpDbMaxVersion);
        } else {
          // Callers must handle this null, which happens whenever the id is not in the table, for
          // example after deleteAll.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns is_fahrenheit for one appliance. A missing row returns 0, the same as a stored 0 or
   * NULL, so this method alone cannot tell "not found" from a zero flag.
   */
  @Override
  public int getApplianceFahrenheitStatus(final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT is_fahrenheit from tbl_appliance where applianceId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // The fallback for a missing row is 0. Any other stored value, such as 1, is returned
          // exactly as it is after the int cast.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns appliance_name for each row of one manufacturer. A NULL name is added as a null
   * element rather than skipped, and duplicate names are kept, so the list length always equals
   * the number of matching rows.
   */
  @Override
  public List<String> getApplianceNamesByManufactureId(final int mID) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT appliance_name from tbl_appliance WHERE manufacturer_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mID);
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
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
   * Returns is_screen_less for one appliance. As with the Fahrenheit lookup, a missing row and a
   * stored 0 both give 0.
   */
  @Override
  public int getApplianceScreenLessStatus(final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT is_screen_less from tbl_appliance where applianceId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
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
   * Returns the appliance_swing text for one appliance. null means either that no row had the id
   * or that the column held NULL, and the two branches below cover these cases.
   */
  @Override
  public String getApplianceSwing(final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT appliance_swing from tbl_appliance where applianceId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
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

  /**
   * Returns the turbo_config text for one appliance. It has the same null rules as
   * getApplianceSwing: null for a missing row and null for a stored NULL.
   */
  @Override
  public String getApplianceTurboConfig(final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT turbo_config from tbl_appliance where applianceId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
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

  /**
   * Reads is_turbo_display, not the turbo or turbo_config text columns, and returns 0 when the
   * appliance is missing.
   */
  @Override
  public int getApplianceTurboStatus(final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT is_turbo_display from tbl_appliance where applianceId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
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
   * The second argument is used as the LIMIT count, but only the first returned row is ever
   * mapped. Any positive value therefore gives the same result, 0 gives null, and a negative value
   * removes the cap in SQLite. With no ORDER BY, which row comes first is not defined.
   */
  @Override
  public EntityAppliance getSingleApplianceByManufacturerId(final int mId, final int forIndex) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * from tbl_appliance WHERE manufacturer_id = ? limit ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mId);
        // The LIMIT value is bound as the second placeholder because it follows manufacturer_id in
        // the SQL text.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, forIndex);
        final int _columnIndexOfBaseSignalFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_signal_format");
        final int _columnIndexOfIsPowerIgnore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_power_ignore");
        final int _columnIndexOfDisplayLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_light");
        final int _columnIndexOfTempIncrement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp_increment");
        final int _columnIndexOfIsDisplayLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_display_light");
        final int _columnIndexOfIsDeHumidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_de_humidity");
        final int _columnIndexOfEcoModeConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eco_mode_config");
        final int _columnIndexOfBreezeAwayConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breeze_away_config");
        final int _columnIndexOfCustomDryConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_dry_config");
        final int _columnIndexOfActiveCleanConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_clean_config");
        final int _columnIndexOfExtraFanSpeedSupported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tbl_extra_fan_speed_support");
        final int _columnIndexOfFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fan");
        final int _columnIndexOfIsSleepMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sleep_mode");
        final int _columnIndexOfApplianceTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_temp");
        final int _columnIndexOfApplianceTempRangeOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp_range_original");
        final int _columnIndexOfApplianceMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_mode");
        final int _columnIndexOfApplianceSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_swing");
        final int _columnIndexOfSwingInternalDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_swing_internal_default");
        final int _columnIndexOfApplianceHorizontalSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_horizontal_swing");
        final int _columnIndexOfShowSwingTray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_swing_tray");
        final int _columnIndexOfShowHorizontalSwingTray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_horizontal_swing_tray");
        final int _columnIndexOfServiceFunction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "service_f");
        final int _columnIndexOfServiceFunctionDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "service_f_def");
        final int _columnIndexOfWillServiceFunctionDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "will_service_f_display");
        final int _columnIndexOfIsPartialIgnore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_partial_ignore");
        final int _columnIndexOfIsFreezePointDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_freeze_point_display");
        final int _columnIndexOfIsTurboDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_turbo_display");
        final int _columnIndexOfIsFollowMeDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_follow_me_display");
        final int _columnIndexOfFollowMeConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow_me_config");
        final int _columnIndexOfFollowMe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow_me");
        final int _columnIndexOfFreezePointConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeze_point_config");
        final int _columnIndexOfTurboConfig = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turbo_config");
        final int _columnIndexOfTurbo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turbo");
        final int _columnIndexOfIsVariableBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_variable_base_string");
        final int _columnIndexOfIsMultiModeTempRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_multi_mode_temp_range");
        final int _columnIndexOfIsDetailDone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_detail_done");
        final int _columnIndexOfModeRanges = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode_ranges");
        final int _columnIndexOfProtocolId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "protocol_id");
        final int _columnIndexOfBaseStringDecider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_string_decider");
        final int _columnIndexOfMultiModeTempRanges = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "multi_mode_temp_range");
        final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "applianceId");
        final int _columnIndexOfManufacturerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manufacturer_id");
        final int _columnIndexOfManufactureName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manufacture_name");
        final int _columnIndexOfApplianceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_name");
        final int _columnIndexOfIsFahrenheit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_fahrenheit");
        final int _columnIndexOfOppositeUnitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opposite_unit_id");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfIsScreenLess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_screen_less");
        final int _columnIndexOfApplianceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_type");
        final int _columnIndexOfConvertedUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isConvertedUnit");
        final int _columnIndexOfOppositeConvertedUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oppositeConvertedUnit");
        final int _columnIndexOfIsJValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isJValue");
        final int _columnIndexOfDbMaxVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_db_max_version");
        final EntityAppliance _result;
        // One step reads the first row of the limited result. If the manufacturer has no rows or
        // the limit is 0, step returns false and the method returns null.
        if (_stmt.step()) {
          _result = new EntityAppliance();
          final String _tmpBaseSignalFormat;
          if (_stmt.isNull(_columnIndexOfBaseSignalFormat)) {
            _tmpBaseSignalFormat = null;
          } else {
            _tmpBaseSignalFormat = _stmt.getText(_columnIndexOfBaseSignalFormat);
          }
          _result.setBaseSignalFormat(_tmpBaseSignalFormat);
          final int _tmpIsPowerIgnore;
          _tmpIsPowerIgnore = (int) (_stmt.getLong(_columnIndexOfIsPowerIgnore));
          _result.setIsPowerIgnore(_tmpIsPowerIgnore);
          final String _tmpDisplayLight;
          if (_stmt.isNull(_columnIndexOfDisplayLight)) {
            _tmpDisplayLight = null;
          } else {
            _tmpDisplayLight = _stmt.getText(_columnIndexOfDisplayLight);
          }
          _result.setDisplayLight(_tmpDisplayLight);
          final int _tmpTempIncrement;
          _tmpTempIncrement = (int) (_stmt.getLong(_columnIndexOfTempIncrement));
          _result.setTempIncrement(_tmpTempIncrement);
          final int _tmpIsDisplayLight;
          _tmpIsDisplayLight = (int) (_stmt.getLong(_columnIndexOfIsDisplayLight));
          _result.setIsDisplayLight(_tmpIsDisplayLight);
          final int _tmpIsDeHumidity;
          _tmpIsDeHumidity = (int) (_stmt.getLong(_columnIndexOfIsDeHumidity));
          _result.setIsDeHumidity(_tmpIsDeHumidity);
          final String _tmpEcoModeConfig;
          if (_stmt.isNull(_columnIndexOfEcoModeConfig)) {
            _tmpEcoModeConfig = null;
          } else {
            _tmpEcoModeConfig = _stmt.getText(_columnIndexOfEcoModeConfig);
          }
          _result.setEcoModeConfig(_tmpEcoModeConfig);
          final String _tmpBreezeAwayConfig;
          if (_stmt.isNull(_columnIndexOfBreezeAwayConfig)) {
            _tmpBreezeAwayConfig = null;
          } else {
            _tmpBreezeAwayConfig = _stmt.getText(_columnIndexOfBreezeAwayConfig);
          }
          _result.setBreezeAwayConfig(_tmpBreezeAwayConfig);
          final String _tmpCustomDryConfig;
          if (_stmt.isNull(_columnIndexOfCustomDryConfig)) {
            _tmpCustomDryConfig = null;
          } else {
            _tmpCustomDryConfig = _stmt.getText(_columnIndexOfCustomDryConfig);
          }
          _result.setCustomDryConfig(_tmpCustomDryConfig);
          final String _tmpActiveCleanConfig;
          if (_stmt.isNull(_columnIndexOfActiveCleanConfig)) {
            _tmpActiveCleanConfig = null;
          } else {
            _tmpActiveCleanConfig = _stmt.getText(_columnIndexOfActiveCleanConfig);
          }
          _result.setActiveCleanConfig(_tmpActiveCleanConfig);
          final int _tmpExtraFanSpeedSupported;
          _tmpExtraFanSpeedSupported = (int) (_stmt.getLong(_columnIndexOfExtraFanSpeedSupported));
          _result.setExtraFanSpeedSupported(_tmpExtraFanSpeedSupported);
          final String _tmpFan;
          if (_stmt.isNull(_columnIndexOfFan)) {
            _tmpFan = null;
          } else {
            _tmpFan = _stmt.getText(_columnIndexOfFan);
          }
          _result.setFan(_tmpFan);
          final int _tmpIsSleepMode;
          _tmpIsSleepMode = (int) (_stmt.getLong(_columnIndexOfIsSleepMode));
          _result.setIsSleepMode(_tmpIsSleepMode);
          final String _tmpApplianceTemp;
          if (_stmt.isNull(_columnIndexOfApplianceTemp)) {
            _tmpApplianceTemp = null;
          } else {
            _tmpApplianceTemp = _stmt.getText(_columnIndexOfApplianceTemp);
          }
          _result.setApplianceTemp(_tmpApplianceTemp);
          final String _tmpApplianceTempRangeOriginal;
          if (_stmt.isNull(_columnIndexOfApplianceTempRangeOriginal)) {
            _tmpApplianceTempRangeOriginal = null;
          } else {
            _tmpApplianceTempRangeOriginal = _stmt.getText(_columnIndexOfApplianceTempRangeOriginal);
          }
          _result.setApplianceTempRangeOriginal(_tmpApplianceTempRangeOriginal);
          final String _tmpApplianceMode;
          if (_stmt.isNull(_columnIndexOfApplianceMode)) {
            _tmpApplianceMode = null;
          } else {
            _tmpApplianceMode = _stmt.getText(_columnIndexOfApplianceMode);
          }
          _result.setApplianceMode(_tmpApplianceMode);
          final String _tmpApplianceSwing;
          if (_stmt.isNull(_columnIndexOfApplianceSwing)) {
            _tmpApplianceSwing = null;
          } else {
            _tmpApplianceSwing = _stmt.getText(_columnIndexOfApplianceSwing);
          }
          _result.setApplianceSwing(_tmpApplianceSwing);
          final String _tmpSwingInternalDefault;
          if (_stmt.isNull(_columnIndexOfSwingInternalDefault)) {
            _tmpSwingInternalDefault = null;
          } else {
            _tmpSwingInternalDefault = _stmt.getText(_columnIndexOfSwingInternalDefault);
          }
          _result.setSwingInternalDefault(_tmpSwingInternalDefault);
          final String _tmpApplianceHorizontalSwing;
          if (_stmt.isNull(_columnIndexOfApplianceHorizontalSwing)) {
            _tmpApplianceHorizontalSwing = null;
          } else {
            _tmpApplianceHorizontalSwing = _stmt.getText(_columnIndexOfApplianceHorizontalSwing);
          }
          _result.setApplianceHorizontalSwing(_tmpApplianceHorizontalSwing);
          final int _tmpShowSwingTray;
          _tmpShowSwingTray = (int) (_stmt.getLong(_columnIndexOfShowSwingTray));
          _result.setShowSwingTray(_tmpShowSwingTray);
          final int _tmpShowHorizontalSwingTray;
          _tmpShowHorizontalSwingTray = (int) (_stmt.getLong(_columnIndexOfShowHorizontalSwingTray));
          _result.setShowHorizontalSwingTray(_tmpShowHorizontalSwingTray);
          final String _tmpServiceFunction;
          if (_stmt.isNull(_columnIndexOfServiceFunction)) {
            _tmpServiceFunction = null;
          } else {
            _tmpServiceFunction = _stmt.getText(_columnIndexOfServiceFunction);
          }
          _result.setServiceFunction(_tmpServiceFunction);
          final String _tmpServiceFunctionDefault;
          if (_stmt.isNull(_columnIndexOfServiceFunctionDefault)) {
            _tmpServiceFunctionDefault = null;
          } else {
            _tmpServiceFunctionDefault = _stmt.getText(_columnIndexOfServiceFunctionDefault);
          }
          _result.setServiceFunctionDefault(_tmpServiceFunctionDefault);
          final int _tmpWillServiceFunctionDisplay;
          _tmpWillServiceFunctionDisplay = (int) (_stmt.getLong(_columnIndexOfWillServiceFunctionDisplay));
          _result.setWillServiceFunctionDisplay(_tmpWillServiceFunctionDisplay);
          final int _tmpIsPartialIgnore;
          _tmpIsPartialIgnore = (int) (_stmt.getLong(_columnIndexOfIsPartialIgnore));
          _result.setIsPartialIgnore(_tmpIsPartialIgnore);
          final int _tmpIsFreezePointDisplay;
          _tmpIsFreezePointDisplay = (int) (_stmt.getLong(_columnIndexOfIsFreezePointDisplay));
          _result.setIsFreezePointDisplay(_tmpIsFreezePointDisplay);
          final int _tmpIsTurboDisplay;
          _tmpIsTurboDisplay = (int) (_stmt.getLong(_columnIndexOfIsTurboDisplay));
          _result.setIsTurboDisplay(_tmpIsTurboDisplay);
          final int _tmpIsFollowMeDisplay;
          _tmpIsFollowMeDisplay = (int) (_stmt.getLong(_columnIndexOfIsFollowMeDisplay));
          _result.setIsFollowMeDisplay(_tmpIsFollowMeDisplay);
          final String _tmpFollowMeConfig;
          if (_stmt.isNull(_columnIndexOfFollowMeConfig)) {
            _tmpFollowMeConfig = null;
          } else {
            _tmpFollowMeConfig = _stmt.getText(_columnIndexOfFollowMeConfig);
          }
          _result.setFollowMeConfig(_tmpFollowMeConfig);
          final String _tmpFollowMe;
          if (_stmt.isNull(_columnIndexOfFollowMe)) {
            _tmpFollowMe = null;
          } else {
            _tmpFollowMe = _stmt.getText(_columnIndexOfFollowMe);
          }
          _result.setFollowMe(_tmpFollowMe);
          final String _tmpFreezePointConfig;
          if (_stmt.isNull(_columnIndexOfFreezePointConfig)) {
            _tmpFreezePointConfig = null;
          } else {
            _tmpFreezePointConfig = _stmt.getText(_columnIndexOfFreezePointConfig);
          }
          _result.setFreezePointConfig(_tmpFreezePointConfig);
          final String _tmpTurboConfig;
          if (_stmt.isNull(_columnIndexOfTurboConfig)) {
            _tmpTurboConfig = null;
          } else {
            _tmpTurboConfig = _stmt.getText(_columnIndexOfTurboConfig);
          }
          _result.setTurboConfig(_tmpTurboConfig);
          final String _tmpTurbo;
          if (_stmt.isNull(_columnIndexOfTurbo)) {
            _tmpTurbo = null;
          } else {
            _tmpTurbo = _stmt.getText(_columnIndexOfTurbo);
          }
          _result.setTurbo(_tmpTurbo);
          final int _tmpIsVariableBaseString;
          _tmpIsVariableBaseString = (int) (_stmt.getLong(_columnIndexOfIsVariableBaseString));
          _result.setIsVariableBaseString(_tmpIsVariableBaseString);
          final int _tmpIsMultiModeTempRange;
          _tmpIsMultiModeTempRange = (int) (_stmt.getLong(_columnIndexOfIsMultiModeTempRange));
          _result.setIsMultiModeTempRange(_tmpIsMultiModeTempRange);
          final int _tmpIsDetailDone;
          _tmpIsDetailDone = (int) (_stmt.getLong(_columnIndexOfIsDetailDone));
          _result.setIsDetailDone(_tmpIsDetailDone);
          final String _tmpModeRanges;
          if (_stmt.isNull(_columnIndexOfModeRanges)) {
            _tmpModeRanges = null;
          } else {
            _tmpModeRanges = _stmt.getText(_columnIndexOfModeRanges);
          }
          _result.setModeRanges(_tmpModeRanges);
          final int _tmpProtocolId;
          _tmpProtocolId = (int) (_stmt.getLong(_columnIndexOfProtocolId));
          _result.setProtocolId(_tmpProtocolId);
          final String _tmpBaseStringDecider;
          if (_stmt.isNull(_columnIndexOfBaseStringDecider)) {
            _tmpBaseStringDecider = null;
          } else {
            _tmpBaseStringDecider = _stmt.getText(_columnIndexOfBaseStringDecider);
          }
          _result.setBaseStringDecider(_tmpBaseStringDecider);
          final String _tmpMultiModeTempRanges;
          if (_stmt.isNull(_columnIndexOfMultiModeTempRanges)) {
            _tmpMultiModeTempRanges = null;
          } else {
            _tmpMultiModeTempRanges = _stmt.getText(_columnIndexOfMultiModeTempRanges);
          }
          _result.setMultiModeTempRanges(_tmpMultiModeTempRanges);
          final int _tmpApplianceId;
          _tmpApplianceId = (int) (_stmt.getLong(_columnIndexOfApplianceId));
          _result.setApplianceId(_tmpApplianceId);
          final int _tmpManufacturerId;
          _tmpManufacturerId = (int) (_stmt.getLong(_columnIndexOfManufacturerId));
          _result.setManufacturerId(_tmpManufacturerId);
          final String _tmpManufactureName;
          if (_stmt.isNull(_columnIndexOfManufactureName)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _stmt.getText(_columnIndexOfManufactureName);
          }
          _result.setManufactureName(_tmpManufactureName);
          final String _tmpApplianceName;
          if (_stmt.isNull(_columnIndexOfApplianceName)) {
            _tmpApplianceName = null;
          } else {
            _tmpApplianceName = _stmt.getText(_columnIndexOfApplianceName);
          }
          _result.setApplianceName(_tmpApplianceName);
          final int _tmpIsFahrenheit;
          _tmpIsFahrenheit = (int) (_stmt.getLong(_columnIndexOfIsFahrenheit));
          _result.setIsFahrenheit(_tmpIsFahrenheit);
          final int _tmpOppositeUnitId;
          _tmpOppositeUnitId = (int) (_stmt.getLong(_columnIndexOfOppositeUnitId));
          _result.setOppositeUnitId(_tmpOppositeUnitId);
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          _result.setPriority(_tmpPriority);
          final int _tmpIsScreenLess;
          _tmpIsScreenLess = (int) (_stmt.getLong(_columnIndexOfIsScreenLess));
          _result.setIsScreenLess(_tmpIsScreenLess);
          final String _tmpApplianceType;
          if (_stmt.isNull(_columnIndexOfApplianceType)) {
            _tmpApplianceType = null;
          } else {
            _tmpApplianceType = _stmt.getText(_columnIndexOfApplianceType);
          }
          _result.setApplianceType(_tmpApplianceType);
          final int _tmpConvertedUnit;
          _tmpConvertedUnit = (int) (_stmt.getLong(_columnIndexOfConvertedUnit));
          _result.setConvertedUnit(_tmpConvertedUnit);
          final int _tmpOppositeConvertedUnit;
          _tmpOppositeConvertedUnit = (int) (_stmt.getLong(_columnIndexOfOppositeConvertedUnit));
          _result.setOppositeConvertedUnit(_tmpOppositeConvertedUnit);
          final int _tmpIsJValue;
          _tmpIsJValue = (int) (_stmt.getLong(_columnIndexOfIsJValue));
          _result.setIsJValue(_tmpIsJValue);
          final int _tmpDbMaxVersion;
          _tmpDbMaxVersion = (int) (_stmt.getLong(_columnIndexOfDbMaxVersion));
          _result.setDbMaxVersion(_tmpDbMaxVersion);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Uses the same SELECT list and positional mapping as listOfAppliances and
   * getApplianceConvertedUnitStatus: one 13-column projection matched by applianceId, or null when
   * the id is absent.
   */
  @Override
  public EntityApplianceMin getSingleApplianceMin(final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT  applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit from tbl_appliance where applianceId =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        final EntityApplianceMin _result;
        // The isConvertedUnit flag is not filtered here, so this returns a row that the list
        // queries hide.
        if (_stmt.step()) {
          _result = new EntityApplianceMin();
          final int _tmpApplianceId;
          _tmpApplianceId = (int) (_stmt.getLong(0));
          _result.setApplianceId(_tmpApplianceId);
          final int _tmpManufacturerId;
          _tmpManufacturerId = (int) (_stmt.getLong(1));
          _result.setManufacturerId(_tmpManufacturerId);
          final String _tmpManufactureName;
          if (_stmt.isNull(2)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _stmt.getText(2);
          }
          _result.setManufactureName(_tmpManufactureName);
          final String _tmpApplianceName;
          if (_stmt.isNull(3)) {
            _tmpApplianceName = null;
          } else {
            _tmpApplianceName = _stmt.getText(3);
          }
          _result.setApplianceName(_tmpApplianceName);
          final int _tmpIsFahrenheit;
          _tmpIsFahrenheit = (int) (_stmt.getLong(4));
          _result.setIsFahrenheit(_tmpIsFahrenheit);
          final int _tmpOppositeUnitId;
          _tmpOppositeUnitId = (int) (_stmt.getLong(5));
          _result.setOppositeUnitId(_tmpOppositeUnitId);
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(6));
          _result.setPriority(_tmpPriority);
          final int _tmpIsScreenLess;
          _tmpIsScreenLess = (int) (_stmt.getLong(7));
          _result.setIsScreenLess(_tmpIsScreenLess);
          final String _tmpApplianceType;
          if (_stmt.isNull(8)) {
            _tmpApplianceType = null;
          } else {
            _tmpApplianceType = _stmt.getText(8);
          }
          _result.setApplianceType(_tmpApplianceType);
          final int _tmpConvertedUnit;
          _tmpConvertedUnit = (int) (_stmt.getLong(9));
          _result.setConvertedUnit(_tmpConvertedUnit);
          final int _tmpIsJValue;
          _tmpIsJValue = (int) (_stmt.getLong(10));
          _result.setIsJValue(_tmpIsJValue);
          final int _tmpDbMaxVersion;
          _tmpDbMaxVersion = (int) (_stmt.getLong(11));
          _result.setDbMaxVersion(_tmpDbMaxVersion);
          final int _tmpOppositeConvertedUnit;
          _tmpOppositeConvertedUnit = (int) (_stmt.getLong(12));
          _result.setOppositeConvertedUnit(_tmpOppositeConvertedUnit);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * count(applianceId) counts only rows whose applianceId is not NULL, and it applies no
   * isConvertedUnit or manufacturer filter. It can therefore exceed the size of any list query
   * above. For example, with one converted and two plain rows, this returns 3 while
   * allApplianceByOrder returns 2.
   */
  @Override
  public int getTotalAppliances() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT count(applianceId) from tbl_appliance";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate with no GROUP BY always yields exactly one row. An empty table therefore
        // returns 0 from that row.
        if (_stmt.step()) {
          final int _tmp;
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
   * Writes one entity on a writable connection inside a transaction, through the INSERT OR REPLACE
   * adapter. An existing row with a clashing key is replaced with every column taken from the new
   * entity.
   */
  @Override
  public void insert(final EntityAppliance appliance) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares its INSERT, runs bind with this entity and executes it. It uses the
      // same connection that performBlocking opened for this transaction.
      __insertAdapterOfEntityAppliance.insert(_connection, appliance);
      return null;
    });
  }

  /**
   * Inserts the whole list inside one transaction. If a statement throws, the transaction is
   * rolled back and none of the rows remain. Entries are inserted in list order, so two entries
   * with the same key leave the later one stored.
   */
  @Override
  public void insertAll(final List<EntityAppliance> appliances) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter binds and executes its statement once for each element of the list, all within
      // this single transaction.
      __insertAdapterOfEntityAppliance.insert(_connection, appliances);
      return null;
    });
  }

  /**
   * Returns the stored is_detail_done value for one appliance, or 0 when the row is missing. The
   * insert and update adapters bind this column at position 36.
   */
  @Override
  public int isApplianceDetailSyncWithLocalData(final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT is_detail_done from tbl_appliance where applianceId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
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
   * Counts rows that have this applianceId and exactly this is_detail_done value. For example,
   * with one row (7, 1), the call (7, 1) returns 1 and (7, 0) returns 0, so an existing row still
   * counts as 0 when its flag differs. mId is a long, so it is bound without the int narrowing
   * used for the other id parameters.
   */
  @Override
  public int isApplianceExist(final long mId, final int is_detail_done) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT count(*) FROM tbl_appliance where applianceId =? and is_detail_done =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mId);
        _argIndex = 2;
        // The flag is compared for equality, so passing 1 matches only rows that store 1, not rows
        // that store any other non-zero value.
        _stmt.bindLong(_argIndex, is_detail_done);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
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
   * Despite its name, this returns a single EntityApplianceMin for one applianceId, or null; the
   * parameter is matched against applianceId, not manufacturer_id.
   */
  @Override
  public EntityApplianceMin listOfAppliances(final int mID) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT  applianceId,manufacturer_id,manufacture_name,appliance_name,is_fahrenheit,opposite_unit_id,priority,is_screen_less,appliance_type,isConvertedUnit,isJValue,col_db_max_version,oppositeConvertedUnit from tbl_appliance where applianceId =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // mID is bound against applianceId, so callers must pass an appliance id even though the
        // name suggests a manufacturer.
        _stmt.bindLong(_argIndex, mID);
        final EntityApplianceMin _result;
        if (_stmt.step()) {
          _result = new EntityApplianceMin();
          final int _tmpApplianceId;
          _tmpApplianceId = (int) (_stmt.getLong(0));
          _result.setApplianceId(_tmpApplianceId);
          final int _tmpManufacturerId;
          _tmpManufacturerId = (int) (_stmt.getLong(1));
          _result.setManufacturerId(_tmpManufacturerId);
          final String _tmpManufactureName;
          if (_stmt.isNull(2)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _stmt.getText(2);
          }
          _result.setManufactureName(_tmpManufactureName);
          final String _tmpApplianceName;
          if (_stmt.isNull(3)) {
            _tmpApplianceName = null;
          } else {
            _tmpApplianceName = _stmt.getText(3);
          }
          _result.setApplianceName(_tmpApplianceName);
          final int _tmpIsFahrenheit;
          _tmpIsFahrenheit = (int) (_stmt.getLong(4));
          _result.setIsFahrenheit(_tmpIsFahrenheit);
          final int _tmpOppositeUnitId;
          _tmpOppositeUnitId = (int) (_stmt.getLong(5));
          _result.setOppositeUnitId(_tmpOppositeUnitId);
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(6));
          _result.setPriority(_tmpPriority);
          final int _tmpIsScreenLess;
          _tmpIsScreenLess = (int) (_stmt.getLong(7));
          _result.setIsScreenLess(_tmpIsScreenLess);
          final String _tmpApplianceType;
          if (_stmt.isNull(8)) {
            _tmpApplianceType = null;
          } else {
            _tmpApplianceType = _stmt.getText(8);
          }
          _result.setApplianceType(_tmpApplianceType);
          final int _tmpConvertedUnit;
          _tmpConvertedUnit = (int) (_stmt.getLong(9));
          _result.setConvertedUnit(_tmpConvertedUnit);
          final int _tmpIsJValue;
          _tmpIsJValue = (int) (_stmt.getLong(10));
          _result.setIsJValue(_tmpIsJValue);
          final int _tmpDbMaxVersion;
          _tmpDbMaxVersion = (int) (_stmt.getLong(11));
          _result.setDbMaxVersion(_tmpDbMaxVersion);
          final int _tmpOppositeConvertedUnit;
          _tmpOppositeConvertedUnit = (int) (_stmt.getLong(12));
          _result.setOppositeConvertedUnit(_tmpOppositeConvertedUnit);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Rewrites every column of the row whose applianceId equals the entity's id and returns the
   * number of rows changed. The result is 0 when no row has that id, and in that case nothing is
   * inserted, unlike insert.
   */
  @Override
  public int updateApplianceInfo(final EntityAppliance appliance) {
    // The arguments false, true run the update on a writable connection inside a transaction. If
    // the UPDATE OR ABORT statement raises a constraint error, the transaction does not commit.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfEntityAppliance.handle(_connection, appliance));
  }
}
