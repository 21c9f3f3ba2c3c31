/*
 * Stores, reads, changes and deletes thermostat rows in the tbl_thermostat table, and maps each
 * row to a ThermostatUiController. The controller's nested preference settings, manual comfort
 * settings and equipment settings are flattened into prefixed columns. Two adapters, built once in
 * the constructor, hold the full-row INSERT OR REPLACE and UPDATE statements, and both bind the
 * same 85 columns in one fixed order; the single-row query reverses that mapping by column name.
 * Every public method runs its work through DBUtil.performBlocking on the database given to the
 * constructor, with writes in a transaction and reads marked read-only. Most lookups and partial
 * updates pick rows by MAC address text, the full update picks its row by thermostatId, and one
 * method writes a flag in tbl_device_new instead.
 */
package app.core;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings;

import java.util.Collections;
import java.util.List;

/**
 * Implements ThermostatDao against the RoomDatabase passed to the constructor. It keeps no copies
 * of rows between calls, so each method reads or writes the database directly and sees whatever
 * the last committed write left there.
 */
public final class ThermostatDeviceDaoImpl implements ThermostatDao {
  /**
   * The database handed to DBUtil.performBlocking by every method. That call supplies the
   * connection on which each statement is prepared, run and closed.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and used only by insertThermostatDevice. Its SQL and its bind
   * method cover all 85 columns of tbl_thermostat, listed in one order that both must keep.
   */
  private final EntityInsertAdapter __insertAdapterOfEntityDeviceThermostat;

  /**
   * Used only by updateThermostatDevice. It binds the same 85 column values as the insert adapter,
   * then one more value, the thermostatId, for the WHERE clause.
   */
  private final EntityDeleteOrUpdateAdapter __updateAdapterOfEntityDeviceThermostat;

  /**
   * Turns the ResThermostatComfortSettings held in thermostat_preset_settings into text on write,
   * and turns that text back into an object on read. The insert adapter, the update adapter and
   * the single-row query all share this one instance, so every path uses the same text form.
   */
  private final ThermostatTypeConverters __cieloTypeConverters = new ThermostatTypeConverters();

  /**
   * Stores the database and builds both adapters. No SQL runs here; each statement is prepared and
   * executed only when a DAO method calls an adapter or prepares its own query.
   */
  public ThermostatDeviceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is typed to ThermostatUiController, so insert accepts only that entity. Its
    // createQuery and bind must list the columns in the same order, because bind fills the
    // placeholders by position, not by name.
    this.__insertAdapterOfEntityDeviceThermostat = new EntityInsertAdapter<ThermostatUiController>() {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with a stored row on a primary key or unique
        // constraint makes SQLite delete the stored row and write the new one, instead of failing.
        // The first placeholder is wrapped in nullif(?, 0): an id of 0 is written as NULL, while
        // any other id, such as 7, is written as 7. There are 85 column names and 85 placeholders,
        // so adding a column means adding a name, a placeholder and a bind at the matching
        // position.
        return "INSERT OR REPLACE INTO `tbl_thermostat` (`thermostatId`,`thermostat_threshold_settings`,`col_equipment_configured`,`thermostat_preset_settings`,`device_local_id`,`thermostat_mac_address`,`isTestInProgress`,`testStartedAt`,`col_preference_isTwelveHours`,`col_preference_currentStage`,`col_preference_fanTimerDuration`,`col_preference_devBtnLockStatus`,`col_preference_devWifiStatus`,`col_preference_equipmentStatus`,`col_preference_lastEquipmentStatus`,`col_preference_holdTillTimestamp`,`col_preference_isAuxRunning`,`col_preference_customFanDuration`,`col_preference_isAccessoryEnabled`,`col_preference_isAccessoryRunning`,`col_preference_humidity`,`col_preference_humidityLowerLimit`,`col_preference_humidityUpperLimit`,`col_preference_smartHomeAway`,`col_preference_activeScreenBrightness`,`col_preference_holdSettingsActive`,`col_preference_motionDetection`,`col_preference_mode`,`col_preference_fan`,`col_preference_fanRunning`,`col_preference_tempSp`,`col_preference_coolLimit`,`col_preference_heatLimit`,`col_preference_activeScreenTimer`,`col_preference_activePresetId`,`col_preference_coolingSREnabled`,`col_preference_heatingSREnabled`,`col_preference_heatCoolDelta`,`col_preference_tempCalibrationOffset`,`col_preference_humidityCalibrationOffset`,`col_preference_preferencesTimestamp`,`col_preference_holdTimeHours`,`col_preference_standbyScreenBrightness`,`col_preference_smartRecoveryTime`,`col_preference_pinLockStatus`,`col_preference_devPinCode`,`col_preference_devPinRecoveryCode`,`col_preference_proInfoExists`,`col_preference_proLogoExists`,`col_preference_proLogoEnable`,`col_preference_col_preference_manual_id`,`col_preference_col_preference_manual_fanHeat`,`col_preference_col_preference_manual_isHomeAwayCategory`,`col_preference_col_preference_manual_title`,`col_preference_col_preference_manual_coolSetPoint`,`col_preference_col_preference_manual_heatSetPoint`,`col_preference_col_preference_manual_autoHeatSetPoint`,`col_preference_col_preference_manual_autoCoolSetPoint`,`col_preference_col_preference_manual_fanCool`,`col_preference_col_preference_manual_isSelected`,`col_preference_col_preference_manual_isManualSetting`,`col_preference_col_preference_manual_willHideOtherSetting`,`col_preference_col_preference_manual_modeID`,`col_preference_col_preference_manual_presetID`,`col_preference_col_preference_manual_heatFanSpeed`,`col_preference_col_preference_manual_coolFanSpeed`,`col_equipment_selectedWires`,`col_equipment_convHeatType`,`col_equipment_detectedWires`,`col_equipment_auxHeatStages`,`col_equipment_obValve`,`col_equipment_obValveIdStat`,`col_equipment_equipmentType`,`col_equipment_heatPumpType`,`col_equipment_auxHeatPumpSimultaneous`,`col_equipment_fanControl`,`col_equipment_heatPumpStages`,`col_equipment_convHeatStages`,`col_equipment_convCoolStages`,`col_equipment_heatPumpFanControl`,`col_equipment_furnaceType`,`col_equipment_accessoryType`,`col_equipment_accessoryPreference`,`col_equipment_accessoryFanControl`,`col_equipment_dehumRelayState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 85 in column-list order. Top-level fields take positions 1 to 8,
      // the flattened preference settings 9 to 50, their nested manual settings 51 to 66, and the
      // equipment settings 67 to 85. A nullable string is bound as NULL when it is absent. A
      // nested object that is null has every one of its columns bound NULL, which lets the query
      // tell an absent object from one whose values are all zero.
      @Override
      protected void bind(SQLiteStatement stmt, ThermostatUiController value) {
        // The id is bound as given; the SQL's nullif, not this Java code, turns an id of 0 into
        // NULL.
        stmt.bindLong(1, value.getThermostatId());
        // The threshold settings are stored as one text value, and a null value is kept as SQL
        // NULL so the query can give back null rather than a string.
        if (value.getThermostatThresholdSettings() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getThermostatThresholdSettings());
        }
        stmt.bindLong(3, value.getEquipmentConfigured());
        final String _tmp;
        // The converter packs the whole comfort settings object into a single text value for
        // thermostat_preset_settings. A null result is bound as SQL NULL, so the value is kept as
        // one column and not spread across several.
        _tmp = __cieloTypeConverters.fromResThermostatComfortSettings(value.getResThermostatComfortSettings());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, _tmp);
        }
        // deviceLocalId is bound with no null check, because bindLong takes it directly. The MAC
        // address next to it is text and may be absent, in which case NULL is stored, and a NULL
        // address can never be found again by the MAC-based queries.
        stmt.bindLong(5, value.getDeviceLocalId());
        if (value.getThermostatMacAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getThermostatMacAddress());
        }
        // isTestInProgress and testStartedAt are read straight from public fields rather than
        // through getters. Both are bound as integers, and the query writes them back into the
        // same fields.
        stmt.bindLong(7, value.isTestInProgress);
        stmt.bindLong(8, value.testStartedAt);
        // The preference object is fetched once into a local variable, so the null test and every
        // getter below work on the same instance.
        final ResThermostatPreferenceSettings _tmpResThermostatPreferenceSettings = value.getResThermostatPreferenceSettings();
        // Preference columns get values only when the object exists. Integer getters are bound
        // without a null check, so any stored preference row has non-null numbers in these
        // columns; the query relies on that to decide whether the object exists.
        if (_tmpResThermostatPreferenceSettings != null) {
          stmt.bindLong(9, _tmpResThermostatPreferenceSettings.getIsTwelveHours());
          stmt.bindLong(10, _tmpResThermostatPreferenceSettings.getCurrentStage());
          stmt.bindLong(11, _tmpResThermostatPreferenceSettings.getFanTimerDuration());
          stmt.bindLong(12, _tmpResThermostatPreferenceSettings.getDevBtnLockStatus());
          stmt.bindLong(13, _tmpResThermostatPreferenceSettings.getDevWifiStatus());
          stmt.bindLong(14, _tmpResThermostatPreferenceSettings.getEquipmentStatus());
          stmt.bindLong(15, _tmpResThermostatPreferenceSettings.getLastEquipmentStatus());
          stmt.bindLong(16, _tmpResThermostatPreferenceSettings.getHoldTillTimestamp());
          stmt.bindLong(17, _tmpResThermostatPreferenceSettings.getIsAuxRunning());
          stmt.bindLong(18, _tmpResThermostatPreferenceSettings.getCustomFanDuration());
          stmt.bindLong(19, _tmpResThermostatPreferenceSettings.getIsAccessoryEnabled());
          stmt.bindLong(20, _tmpResThermostatPreferenceSettings.getIsAccessoryRunning());
          // Humidity and its two limits are strings, not numbers, so each is bound as text after
          // its own null check; an absent one becomes NULL while the rest of the group keeps its
          // values.
          if (_tmpResThermostatPreferenceSettings.getHumidity() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindText(21, _tmpResThermostatPreferenceSettings.getHumidity());
          }
          if (_tmpResThermostatPreferenceSettings.getHumidityLowerLimit() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindText(22, _tmpResThermostatPreferenceSettings.getHumidityLowerLimit());
          }
          if (_tmpResThermostatPreferenceSettings.getHumidityUpperLimit() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindText(23, _tmpResThermostatPreferenceSettings.getHumidityUpperLimit());
          }
          stmt.bindLong(24, _tmpResThermostatPreferenceSettings.getSmartHomeAway());
          stmt.bindLong(25, _tmpResThermostatPreferenceSettings.getActiveScreenBrightness());
          stmt.bindLong(26, _tmpResThermostatPreferenceSettings.getHoldSettingsActive());
          stmt.bindLong(27, _tmpResThermostatPreferenceSettings.getMotionDetection());
          stmt.bindLong(28, _tmpResThermostatPreferenceSettings.getMode());
          stmt.bindLong(29, _tmpResThermostatPreferenceSettings.getFan());
          // fanRunning, tempSp, coolLimit and heatLimit are also strings, stored as text. A null
          // one stays NULL in the database and comes back as null on read, not as an empty string.
          if (_tmpResThermostatPreferenceSettings.getFanRunning() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindText(30, _tmpResThermostatPreferenceSettings.getFanRunning());
          }
          if (_tmpResThermostatPreferenceSettings.getTempSp() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindText(31, _tmpResThermostatPreferenceSettings.getTempSp());
          }
          if (_tmpResThermostatPreferenceSettings.getCoolLimit() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindText(32, _tmpResThermostatPreferenceSettings.getCoolLimit());
          }
          if (_tmpResThermostatPreferenceSettings.getHeatLimit() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindText(33, _tmpResThermostatPreferenceSettings.getHeatLimit());
          }
          stmt.bindLong(34, _tmpResThermostatPreferenceSettings.getActiveScreenTimer());
          stmt.bindLong(35, _tmpResThermostatPreferenceSettings.getActivePresetId());
          stmt.bindLong(36, _tmpResThermostatPreferenceSettings.getCoolingSREnabled());
          stmt.bindLong(37, _tmpResThermostatPreferenceSettings.getHeatingSREnabled());
          // heatCoolDelta is the only floating-point column in the row. bindDouble widens the
          // value and the query narrows it back with a float cast, so a value such as 1.5 comes
          // back exactly.
          stmt.bindDouble(38, _tmpResThermostatPreferenceSettings.getHeatCoolDelta());
          stmt.bindLong(39, _tmpResThermostatPreferenceSettings.getTempCalibrationOffset());
          stmt.bindLong(40, _tmpResThermostatPreferenceSettings.getHumidityCalibrationOffset());
          stmt.bindLong(41, _tmpResThermostatPreferenceSettings.getPreferencesTimestamp());
          stmt.bindLong(42, _tmpResThermostatPreferenceSettings.getHoldTimeHours());
          stmt.bindLong(43, _tmpResThermostatPreferenceSettings.getStandbyScreenBrightness());
          stmt.bindLong(44, _tmpResThermostatPreferenceSettings.getSmartRecoveryTime());
          stmt.bindLong(45, _tmpResThermostatPreferenceSettings.getPinLockStatus());
          // Both PIN fields are nullable text handled like the other strings: NULL when absent,
          // otherwise the exact text.
          if (_tmpResThermostatPreferenceSettings.getDevPinCode() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindText(46, _tmpResThermostatPreferenceSettings.getDevPinCode());
          }
          if (_tmpResThermostatPreferenceSettings.getDevPinRecoveryCode() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindText(47, _tmpResThermostatPreferenceSettings.getDevPinRecoveryCode());
          }
          stmt.bindLong(48, _tmpResThermostatPreferenceSettings.getProInfoExists());
          stmt.bindLong(49, _tmpResThermostatPreferenceSettings.getProLogoExists());
          stmt.bindLong(50, _tmpResThermostatPreferenceSettings.getProLogoEnable());
          // The manual settings are a ResThermostatComfortSettings nested inside the preferences.
          // They are flattened into the sixteen columns 51 to 66, whose names carry a doubled
          // col_preference_ prefix. They are kept apart from the converter-encoded comfort
          // settings in column 4, which come from a different getter on the controller.
          final ResThermostatComfortSettings _tmpManualSettings = _tmpResThermostatPreferenceSettings.getManualSettings();
          if (_tmpManualSettings != null) {
            // Integer fields of the manual settings are bound without null checks, so these
            // columns are non-null whenever the manual object exists. The five text fields that
            // follow are each null-checked.
            stmt.bindLong(51, _tmpManualSettings.getId());
            stmt.bindLong(52, _tmpManualSettings.getFanHeat());
            stmt.bindLong(53, _tmpManualSettings.getIsHomeAwayCategory());
            if (_tmpManualSettings.getTitle() == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindText(54, _tmpManualSettings.getTitle());
            }
            if (_tmpManualSettings.getCoolSetPoint() == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindText(55, _tmpManualSettings.getCoolSetPoint());
            }
            if (_tmpManualSettings.getHeatSetPoint() == null) {
              stmt.bindNull(56);
            } else {
              stmt.bindText(56, _tmpManualSettings.getHeatSetPoint());
            }
            if (_tmpManualSettings.getAutoHeatSetPoint() == null) {
              stmt.bindNull(57);
            } else {
              stmt.bindText(57, _tmpManualSettings.getAutoHeatSetPoint());
            }
            if (_tmpManualSettings.getAutoCoolSetPoint() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindText(58, _tmpManualSettings.getAutoCoolSetPoint());
            }
            stmt.bindLong(59, _tmpManualSettings.getFanCool());
            final int _tmp_1;
            // SQLite has no boolean type, so the three flags are stored as 1 for true and 0 for
            // false. The query turns any nonzero value back into true.
            _tmp_1 = _tmpManualSettings.isSelected() ? 1 : 0;
            stmt.bindLong(60, _tmp_1);
            final int _tmp_2;
            _tmp_2 = _tmpManualSettings.isManualSetting() ? 1 : 0;
            stmt.bindLong(61, _tmp_2);
            final int _tmp_3;
            _tmp_3 = _tmpManualSettings.isWillHideOtherSetting() ? 1 : 0;
            stmt.bindLong(62, _tmp_3);
            // The remaining manual integers, modeID, presetID and the two fan speeds, finish the
            // block at position 66. Position 67 starts the equipment group, so any new manual
            // column must be added before it, with the later positions renumbered in both
            // adapters.
            stmt.bindLong(63, _tmpManualSettings.getModeID());
            stmt.bindLong(64, _tmpManualSettings.getPresetID());
            stmt.bindLong(65, _tmpManualSettings.getHeatFanSpeed());
            stmt.bindLong(66, _tmpManualSettings.getCoolFanSpeed());
          } else {
            // If the preferences exist but their manual settings do not, only the sixteen manual
            // columns are NULL while positions 9 to 50 hold values. The query then rebuilds the
            // preferences and leaves their manual settings null.
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
            stmt.bindNull(65);
            stmt.bindNull(66);
          }
        } else {
          // When there is no preference object, all 58 columns from 9 to 66 are nulled, the manual
          // ones included. The query treats the preferences as absent only when every one of those
          // 58 columns is NULL, so leaving even one bound would make it rebuild a preference
          // object.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
        // Equipment settings are bound in their own block at positions 67 to 85. The block does
        // not depend on whether preferences were present, so either group can be stored without
        // the other.
        final ResThermostatEquipmentSettings _tmpResThermostatEquipmentSettings = value.getResThermostatEquipmentSettings();
        if (_tmpResThermostatEquipmentSettings != null) {
          if (_tmpResThermostatEquipmentSettings.getSelectedWires() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindText(67, _tmpResThermostatEquipmentSettings.getSelectedWires());
          }
          // convHeatType, like most equipment integers, is bound with no null check, so a stored
          // equipment row always has a number here.
          stmt.bindLong(68, _tmpResThermostatEquipmentSettings.getConvHeatType());
          if (_tmpResThermostatEquipmentSettings.getDetectedWires() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindText(69, _tmpResThermostatEquipmentSettings.getDetectedWires());
          }
          if (_tmpResThermostatEquipmentSettings.getAuxHeatStages() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindText(70, _tmpResThermostatEquipmentSettings.getAuxHeatStages());
          }
          stmt.bindLong(71, _tmpResThermostatEquipmentSettings.getObValve());
          // obValveIdStat is the only equipment integer that is null-checked, so its getter
          // returns a boxed value that may be null. A null value is stored as NULL, and the query
          // gives null back for it rather than a number.
          if (_tmpResThermostatEquipmentSettings.getObValveIdStat() == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindLong(72, _tmpResThermostatEquipmentSettings.getObValveIdStat());
          }
          // equipmentType, heatPumpType, auxHeatPumpSimultaneous and fanControl are plain integers
          // bound in column order. Their positions, 73 to 76, must match the names in the INSERT
          // list.
          stmt.bindLong(73, _tmpResThermostatEquipmentSettings.getEquipmentType());
          stmt.bindLong(74, _tmpResThermostatEquipmentSettings.getHeatPumpType());
          stmt.bindLong(75, _tmpResThermostatEquipmentSettings.getAuxHeatPumpSimultaneous());
          stmt.bindLong(76, _tmpResThermostatEquipmentSettings.getFanControl());
          if (_tmpResThermostatEquipmentSettings.getHeatPumpStages() == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindText(77, _tmpResThermostatEquipmentSettings.getHeatPumpStages());
          }
          if (_tmpResThermostatEquipmentSettings.getConvHeatStages() == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindText(78, _tmpResThermostatEquipmentSettings.getConvHeatStages());
          }
          if (_tmpResThermostatEquipmentSettings.getConvCoolStages() == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindText(79, _tmpResThermostatEquipmentSettings.getConvCoolStages());
          }
          // The last six equipment integers fill positions 80 to 85, ending at dehumRelayState,
          // the final column in the INSERT list. There is no position 86 in this statement.
          stmt.bindLong(80, _tmpResThermostatEquipmentSettings.getHeatPumpFanControl());
          stmt.bindLong(81, _tmpResThermostatEquipmentSettings.getFurnaceType());
          stmt.bindLong(82, _tmpResThermostatEquipmentSettings.getAccessoryType());
          stmt.bindLong(83, _tmpResThermostatEquipmentSettings.getAccessoryPreference());
          stmt.bindLong(84, _tmpResThermostatEquipmentSettings.getAccessoryFanControl());
          stmt.bindLong(85, _tmpResThermostatEquipmentSettings.getDehumRelayState());
        } else {
          // When there are no equipment settings, all nineteen columns 67 to 85 are nulled. This
          // matches the all-null test the query uses to leave this group null.
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
        }
      }
    };
    // The update adapter's bind repeats the insert mapping for positions 1 to 85, so a column that
    // is added or moved must be changed in both adapters and in the query's reading code.
    this.__updateAdapterOfEntityDeviceThermostat = new EntityDeleteOrUpdateAdapter<ThermostatUiController>() {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and undoes its own changes,
        // and the call fails with an error. The WHERE clause matches on thermostatId, so if no
        // stored row has that id, nothing changes and nothing is inserted. thermostatId also
        // appears in the SET list and is written back with the value it was matched on.
        return "UPDATE OR ABORT `tbl_thermostat` SET `thermostatId` = ?,`thermostat_threshold_settings` = ?,`col_equipment_configured` = ?,`thermostat_preset_settings` = ?,`device_local_id` = ?,`thermostat_mac_address` = ?,`isTestInProgress` = ?,`testStartedAt` = ?,`col_preference_isTwelveHours` = ?,`col_preference_currentStage` = ?,`col_preference_fanTimerDuration` = ?,`col_preference_devBtnLockStatus` = ?,`col_preference_devWifiStatus` = ?,`col_preference_equipmentStatus` = ?,`col_preference_lastEquipmentStatus` = ?,`col_preference_holdTillTimestamp` = ?,`col_preference_isAuxRunning` = ?,`col_preference_customFanDuration` = ?,`col_preference_isAccessoryEnabled` = ?,`col_preference_isAccessoryRunning` = ?,`col_preference_humidity` = ?,`col_preference_humidityLowerLimit` = ?,`col_preference_humidityUpperLimit` = ?,`col_preference_smartHomeAway` = ?,`col_preference_activeScreenBrightness` = ?,`col_preference_holdSettingsActive` = ?,`col_preference_motionDetection` = ?,`col_preference_mode` = ?,`col_preference_fan` = ?,`col_preference_fanRunning` = ?,`col_preference_tempSp` = ?,`col_preference_coolLimit` = ?,`col_preference_heatLimit` = ?,`col_preference_activeScreenTimer` = ?,`col_preference_activePresetId` = ?,`col_preference_coolingSREnabled` = ?,`col_preference_heatingSREnabled` = ?,`col_preference_heatCoolDelta` = ?,`col_preference_tempCalibrationOffset` = ?,`col_preference_humidityCalibrationOffset` = ?,`col_preference_preferencesTimestamp` = ?,`col_preference_holdTimeHours` = ?,`col_preference_standbyScreenBrightness` = ?,`col_preference_smartRecoveryTime` = ?,`col_preference_pinLockStatus` = ?,`col_preference_devPinCode` = ?,`col_preference_devPinRecoveryCode` = ?,`col_preference_proInfoExists` = ?,`col_preference_proLogoExists` = ?,`col_preference_proLogoEnable` = ?,`col_preference_col_preference_manual_id` = ?,`col_preference_col_preference_manual_fanHeat` = ?,`col_preference_col_preference_manual_isHomeAwayCategory` = ?,`col_preference_col_preference_manual_title` = ?,`col_preference_col_preference_manual_coolSetPoint` = ?,`col_preference_col_preference_manual_heatSetPoint` = ?,`col_preference_col_preference_manual_autoHeatSetPoint` = ?,`col_preference_col_preference_manual_autoCoolSetPoint` = ?,`col_preference_col_preference_manual_fanCool` = ?,`col_preference_col_preference_manual_isSelected` = ?,`col_preference_col_preference_manual_isManualSetting` = ?,`col_preference_col_preference_manual_willHideOtherSetting` = ?,`col_preference_col_preference_manual_modeID` = ?,`col_preference_col_preference_manual_presetID` = ?,`col_preference_col_preference_manual_heatFanSpeed` = ?,`col_preference_col_preference_manual_coolFanSpeed` = ?,`col_equipment_selectedWires` = ?,`col_equipment_convHeatType` = ?,`col_equipment_detectedWires` = ?,`col_equipment_auxHeatStages` = ?,`col_equipment_obValve` = ?,`col_equipment_obValveIdStat` = ?,`col_equipment_equipmentType` = ?,`col_equipment_heatPumpType` = ?,`col_equipment_auxHeatPumpSimultaneous` = ?,`col_equipment_fanControl` = ?,`col_equipment_heatPumpStages` = ?,`col_equipment_convHeatStages` = ?,`col_equipment_convCoolStages` = ?,`col_equipment_heatPumpFanControl` = ?,`col_equipment_furnaceType` = ?,`col_equipment_accessoryType` = ?,`col_equipment_accessoryPreference` = ?,`col_equipment_accessoryFanControl` = ?,`col_equipment_dehumRelayState` = ? WHERE `thermostatId` = ?";
      }

      // Binds positions 1 to 85 exactly as the insert adapter does, then position 86 for the WHERE
      // clause. Unlike the insert, position 1 has no nullif here, so an id of 0 sets the column to
      // 0 and matches only a row stored with id 0.
      @Override
      protected void bind(SQLiteStatement stmt, ThermostatUiController value) {
        // getThermostatId is read twice, here for the SET list and again for the WHERE argument.
        // The id column is therefore rewritten with the value it already holds and never moves to
        // a new id.
        stmt.bindLong(1, value.getThermostatId());
        if (value.getThermostatThresholdSettings() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getThermostatThresholdSettings());
        }
        stmt.bindLong(3, value.getEquipmentConfigured());
        final String _tmp;
        // This is the same converter call as the insert path, so the text in
        // thermostat_preset_settings has the same form whichever adapter wrote it.
        _tmp = __cieloTypeConverters.fromResThermostatComfortSettings(value.getResThermostatComfortSettings());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, _tmp);
        }
        stmt.bindLong(5, value.getDeviceLocalId());
        if (value.getThermostatMacAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getThermostatMacAddress());
        }
        stmt.bindLong(7, value.isTestInProgress);
        stmt.bindLong(8, value.testStartedAt);
        // As in the insert adapter, the preference object is fetched once. If it is null, all 58
        // preference and manual columns are set to NULL, which clears any preferences stored
        // before.
        final ResThermostatPreferenceSettings _tmpResThermostatPreferenceSettings = value.getResThermostatPreferenceSettings();
        if (_tmpResThermostatPreferenceSettings != null) {
          stmt.bindLong(9, _tmpResThermostatPreferenceSettings.getIsTwelveHours());
          stmt.bindLong(10, _tmpResThermostatPreferenceSettings.getCurrentStage());
          stmt.bindLong(11, _tmpResThermostatPreferenceSettings.getFanTimerDuration());
          stmt.bindLong(12, _tmpResThermostatPreferenceSettings.getDevBtnLockStatus());
          stmt.bindLong(13, _tmpResThermostatPreferenceSettings.getDevWifiStatus());
          stmt.bindLong(14, _tmpResThermostatPreferenceSettings.getEquipmentStatus());
          stmt.bindLong(15, _tmpResThermostatPreferenceSettings.getLastEquipmentStatus());
          stmt.bindLong(16, _tmpResThermostatPreferenceSettings.getHoldTillTimestamp());
          stmt.bindLong(17, _tmpResThermostatPreferenceSettings.getIsAuxRunning());
          stmt.bindLong(18, _tmpResThermostatPreferenceSettings.getCustomFanDuration());
          stmt.bindLong(19, _tmpResThermostatPreferenceSettings.getIsAccessoryEnabled());
          stmt.bindLong(20, _tmpResThermostatPreferenceSettings.getIsAccessoryRunning());
          // The humidity strings are null-checked here exactly as on insert, so an update with a
          // null humidity overwrites a stored value with NULL rather than keeping it.
          if (_tmpResThermostatPreferenceSettings.getHumidity() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindText(21, _tmpResThermostatPreferenceSettings.getHumidity());
          }
          if (_tmpResThermostatPreferenceSettings.getHumidityLowerLimit() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindText(22, _tmpResThermostatPreferenceSettings.getHumidityLowerLimit());
          }
          if (_tmpResThermostatPreferenceSettings.getHumidityUpperLimit() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindText(23, _tmpResThermostatPreferenceSettings.getHumidityUpperLimit());
          }
          stmt.bindLong(24, _tmpResThermostatPreferenceSettings.getSmartHomeAway());
          stmt.bindLong(25, _tmpResThermostatPreferenceSettings.getActiveScreenBrightness());
          stmt.bindLong(26, _tmpResThermostatPreferenceSettings.getHoldSettingsActive());
          stmt.bindLong(27, _tmpResThermostatPreferenceSettings.getMotionDetection());
          stmt.bindLong(28, _tmpResThermostatPreferenceSettings.getMode());
          stmt.bindLong(29, _tmpResThermostatPreferenceSettings.getFan());
          if (_tmpResThermostatPreferenceSettings.getFanRunning() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindText(30, _tmpResThermostatPreferenceSettings.getFanRunning());
          }
          if (_tmpResThermostatPreferenceSettings.getTempSp() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindText(31, _tmpResThermostatPreferenceSettings.getTempSp());
          }
          if (_tmpResThermostatPreferenceSettings.getCoolLimit() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindText(32, _tmpResThermostatPreferenceSettings.getCoolLimit());
          }
          if (_tmpResThermostatPreferenceSettings.getHeatLimit() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindText(33, _tmpResThermostatPreferenceSettings.getHeatLimit());
          }
          stmt.bindLong(34, _tmpResThermostatPreferenceSettings.getActiveScreenTimer());
          stmt.bindLong(35, _tmpResThermostatPreferenceSettings.getActivePresetId());
          stmt.bindLong(36, _tmpResThermostatPreferenceSettings.getCoolingSREnabled());
          stmt.bindLong(37, _tmpResThermostatPreferenceSettings.getHeatingSREnabled());
          // The float-to-double widening matches the insert adapter, so a value written by either
          // adapter reads back the same.
          stmt.bindDouble(38, _tmpResThermostatPreferenceSettings.getHeatCoolDelta());
          stmt.bindLong(39, _tmpResThermostatPreferenceSettings.getTempCalibrationOffset());
          stmt.bindLong(40, _tmpResThermostatPreferenceSettings.getHumidityCalibrationOffset());
          stmt.bindLong(41, _tmpResThermostatPreferenceSettings.getPreferencesTimestamp());
          stmt.bindLong(42, _tmpResThermostatPreferenceSettings.getHoldTimeHours());
          stmt.bindLong(43, _tmpResThermostatPreferenceSettings.getStandbyScreenBrightness());
          stmt.bindLong(44, _tmpResThermostatPreferenceSettings.getSmartRecoveryTime());
          stmt.bindLong(45, _tmpResThermostatPreferenceSettings.getPinLockStatus());
          if (_tmpResThermostatPreferenceSettings.getDevPinCode() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindText(46, _tmpResThermostatPreferenceSettings.getDevPinCode());
          }
          if (_tmpResThermostatPreferenceSettings.getDevPinRecoveryCode() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindText(47, _tmpResThermostatPreferenceSettings.getDevPinRecoveryCode());
          }
          stmt.bindLong(48, _tmpResThermostatPreferenceSettings.getProInfoExists());
          stmt.bindLong(49, _tmpResThermostatPreferenceSettings.getProLogoExists());
          stmt.bindLong(50, _tmpResThermostatPreferenceSettings.getProLogoEnable());
          // The manual settings follow the insert rules: values at positions 51 to 66 when
          // present, all NULL when absent. An update with no manual settings therefore clears the
          // stored ones while keeping the other preferences.
          final ResThermostatComfortSettings _tmpManualSettings = _tmpResThermostatPreferenceSettings.getManualSettings();
          if (_tmpManualSettings != null) {
            stmt.bindLong(51, _tmpManualSettings.getId());
            stmt.bindLong(52, _tmpManualSettings.getFanHeat());
            stmt.bindLong(53, _tmpManualSettings.getIsHomeAwayCategory());
            if (_tmpManualSettings.getTitle() == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindText(54, _tmpManualSettings.getTitle());
            }
            if (_tmpManualSettings.getCoolSetPoint() == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindText(55, _tmpManualSettings.getCoolSetPoint());
            }
            if (_tmpManualSettings.getHeatSetPoint() == null) {
              stmt.bindNull(56);
            } else {
              stmt.bindText(56, _tmpManualSettings.getHeatSetPoint());
            }
            if (_tmpManualSettings.getAutoHeatSetPoint() == null) {
              stmt.bindNull(57);
            } else {
              stmt.bindText(57, _tmpManualSettings.getAutoHeatSetPoint());
            }
            if (_tmpManualSettings.getAutoCoolSetPoint() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindText(58, _tmpManualSettings.getAutoCoolSetPoint());
            }
            stmt.bindLong(59, _tmpManualSettings.getFanCool());
            final int _tmp_1;
            // Booleans become 1 or 0 here as well, so rows written by either adapter hold the same
            // encoding.
            _tmp_1 = _tmpManualSettings.isSelected() ? 1 : 0;
            stmt.bindLong(60, _tmp_1);
            final int _tmp_2;
            _tmp_2 = _tmpManualSettings.isManualSetting() ? 1 : 0;
            stmt.bindLong(61, _tmp_2);
            final int _tmp_3;
            _tmp_3 = _tmpManualSettings.isWillHideOtherSetting() ? 1 : 0;
            stmt.bindLong(62, _tmp_3);
            stmt.bindLong(63, _tmpManualSettings.getModeID());
            stmt.bindLong(64, _tmpManualSettings.getPresetID());
            stmt.bindLong(65, _tmpManualSettings.getHeatFanSpeed());
            stmt.bindLong(66, _tmpManualSettings.getCoolFanSpeed());
          } else {
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
            stmt.bindNull(65);
            stmt.bindNull(66);
          }
        } else {
          // A controller without preferences nulls all 58 columns on update too, so the next query
          // for this row gives back null preferences even if they were stored before.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
        // Equipment settings are bound the same way as on insert. A null equipment object clears
        // all nineteen equipment columns of the stored row.
        final ResThermostatEquipmentSettings _tmpResThermostatEquipmentSettings = value.getResThermostatEquipmentSettings();
        if (_tmpResThermostatEquipmentSettings != null) {
          if (_tmpResThermostatEquipmentSettings.getSelectedWires() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindText(67, _tmpResThermostatEquipmentSettings.getSelectedWires());
          }
          stmt.bindLong(68, _tmpResThermostatEquipmentSettings.getConvHeatType());
          if (_tmpResThermostatEquipmentSettings.getDetectedWires() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindText(69, _tmpResThermostatEquipmentSettings.getDetectedWires());
          }
          if (_tmpResThermostatEquipmentSettings.getAuxHeatStages() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindText(70, _tmpResThermostatEquipmentSettings.getAuxHeatStages());
          }
          stmt.bindLong(71, _tmpResThermostatEquipmentSettings.getObValve());
          // obValveIdStat keeps its null check on update, so a null value is written as NULL
          // rather than failing on unboxing.
          if (_tmpResThermostatEquipmentSettings.getObValveIdStat() == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindLong(72, _tmpResThermostatEquipmentSettings.getObValveIdStat());
          }
          stmt.bindLong(73, _tmpResThermostatEquipmentSettings.getEquipmentType());
          stmt.bindLong(74, _tmpResThermostatEquipmentSettings.getHeatPumpType());
          stmt.bindLong(75, _tmpResThermostatEquipmentSettings.getAuxHeatPumpSimultaneous());
          stmt.bindLong(76, _tmpResThermostatEquipmentSettings.getFanControl());
          if (_tmpResThermostatEquipmentSettings.getHeatPumpStages() == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindText(77, _tmpResThermostatEquipmentSettings.getHeatPumpStages());
          }
          if (_tmpResThermostatEquipmentSettings.getConvHeatStages() == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindText(78, _tmpResThermostatEquipmentSettings.getConvHeatStages());
          }
          if (_tmpResThermostatEquipmentSettings.getConvCoolStages() == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindText(79, _tmpResThermostatEquipmentSettings.getConvCoolStages());
          }
          stmt.bindLong(80, _tmpResThermostatEquipmentSettings.getHeatPumpFanControl());
          stmt.bindLong(81, _tmpResThermostatEquipmentSettings.getFurnaceType());
          stmt.bindLong(82, _tmpResThermostatEquipmentSettings.getAccessoryType());
          stmt.bindLong(83, _tmpResThermostatEquipmentSettings.getAccessoryPreference());
          stmt.bindLong(84, _tmpResThermostatEquipmentSettings.getAccessoryFanControl());
          stmt.bindLong(85, _tmpResThermostatEquipmentSettings.getDehumRelayState());
        } else {
          // These nulls run only when the controller has no equipment settings. After them the
          // WHERE argument is bound last, at position 86.
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
        }
        // WHERE clause argument
        stmt.bindLong(86, value.getThermostatId());
      }
    };
  }

  /**
   * Returns an empty list, so this class names no converter classes for outside code to supply.
   * Its ThermostatTypeConverters instance is created directly in the field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes every tbl_thermostat row whose thermostat_mac_address equals mac, inside a write
   * transaction. A null mac is bound as SQL NULL, and since NULL = NULL is not true in SQL, the
   * DELETE then removes nothing. An unknown MAC also removes nothing and raises no error.
   */
  @Override
  public void deleteViaMacAddress(final String mac) {
    // The flags false and true mark the work as a write and ask for a transaction, so the DELETE
    // is committed as a whole or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM tbl_thermostat WHERE thermostat_mac_address = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        // step runs the DELETE. The affected-row count is not read, so callers cannot tell whether
        // any row was removed.
        _stmt.step();
      } finally {
        // Closing in finally releases the prepared statement even when binding or step throws.
        _stmt.close();
      }
      // performBlocking needs the lambda to return a value, so this void method returns null, and
      // the null is discarded.
      return null;
    });
  }

  /**
   * Looks up the thermostatId of the row with the given MAC. It returns 0 when no row matches,
   * which includes a null MAC, because NULL never equals a stored value; a 0 result therefore
   * looks the same as a stored id of 0. If several rows share the MAC, only the first row the
   * query gives is read.
   */
  @Override
  public long getThermostatIdViaMacAddress(final String thermostatMacAddress) {
    // The flags true and false run the work read-only without a transaction, which a single SELECT
    // does not need.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Only the thermostatId column is selected, so the result has one column at index 0. No
      // ORDER BY is given, so the order of rows that share a MAC is left to SQLite.
      final String _sql = "select thermostatId from tbl_thermostat where thermostat_mac_address = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (thermostatMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, thermostatMacAddress);
        }
        final long _result;
        // step returns true only when a row is available. Without a row the method falls back to 0
        // instead of reading a column.
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Loads the full row for a MAC and rebuilds a ThermostatUiController, with its nested
   * preference, manual and equipment settings. It returns null when no row matches, including for
   * a null MAC. Only the first row is used, and with no ORDER BY, which of several rows sharing a
   * MAC comes first is left to SQLite.
   */
  @Override
  public ThermostatUiController getThermostatViaMacAddress(final String thermostatMacAddress) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // SELECT * returns every column, so the reading code finds each column by name rather than
      // by position.
      final String _sql = "select * from tbl_thermostat where thermostat_mac_address = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (thermostatMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, thermostatMacAddress);
        }
        // All column positions are looked up by name once, before stepping, so the order of the
        // SELECT * columns does not matter. getColumnIndexOrThrow throws if a named column is
        // missing from the result, for example if the schema no longer has it.
        final int _columnIndexOfThermostatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thermostatId");
        final int _columnIndexOfThermostatThresholdSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thermostat_threshold_settings");
        final int _columnIndexOfEquipmentConfigured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_configured");
        final int _columnIndexOfResThermostatComfortSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thermostat_preset_settings");
        final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
        final int _columnIndexOfThermostatMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thermostat_mac_address");
        final int _columnIndexOfIsTestInProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTestInProgress");
        final int _columnIndexOfTestStartedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testStartedAt");
        final int _columnIndexOfIsTwelveHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_isTwelveHours");
        final int _columnIndexOfCurrentStage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_currentStage");
        final int _columnIndexOfFanTimerDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_fanTimerDuration");
        final int _columnIndexOfDevBtnLockStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_devBtnLockStatus");
        final int _columnIndexOfDevWifiStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_devWifiStatus");
        final int _columnIndexOfEquipmentStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_equipmentStatus");
        final int _columnIndexOfLastEquipmentStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_lastEquipmentStatus");
        final int _columnIndexOfHoldTillTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_holdTillTimestamp");
        final int _columnIndexOfIsAuxRunning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_isAuxRunning");
        final int _columnIndexOfCustomFanDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_customFanDuration");
        final int _columnIndexOfIsAccessoryEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_isAccessoryEnabled");
        final int _columnIndexOfIsAccessoryRunning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_isAccessoryRunning");
        final int _columnIndexOfHumidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_humidity");
        final int _columnIndexOfHumidityLowerLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_humidityLowerLimit");
        final int _columnIndexOfHumidityUpperLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_humidityUpperLimit");
        final int _columnIndexOfSmartHomeAway = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_smartHomeAway");
        final int _columnIndexOfActiveScreenBrightness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_activeScreenBrightness");
        final int _columnIndexOfHoldSettingsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_holdSettingsActive");
        final int _columnIndexOfMotionDetection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_motionDetection");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_mode");
        final int _columnIndexOfFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_fan");
        final int _columnIndexOfFanRunning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_fanRunning");
        final int _columnIndexOfTempSp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_tempSp");
        final int _columnIndexOfCoolLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_coolLimit");
        final int _columnIndexOfHeatLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_heatLimit");
        final int _columnIndexOfActiveScreenTimer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_activeScreenTimer");
        final int _columnIndexOfActivePresetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_activePresetId");
        final int _columnIndexOfCoolingSREnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_coolingSREnabled");
        final int _columnIndexOfHeatingSREnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_heatingSREnabled");
        final int _columnIndexOfHeatCoolDelta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_heatCoolDelta");
        final int _columnIndexOfTempCalibrationOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_tempCalibrationOffset");
        final int _columnIndexOfHumidityCalibrationOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_humidityCalibrationOffset");
        final int _columnIndexOfPreferencesTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_preferencesTimestamp");
        final int _columnIndexOfHoldTimeHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_holdTimeHours");
        final int _columnIndexOfStandbyScreenBrightness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_standbyScreenBrightness");
        final int _columnIndexOfSmartRecoveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_smartRecoveryTime");
        final int _columnIndexOfPinLockStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_pinLockStatus");
        final int _columnIndexOfDevPinCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_devPinCode");
        final int _columnIndexOfDevPinRecoveryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_devPinRecoveryCode");
        final int _columnIndexOfProInfoExists = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_proInfoExists");
        final int _columnIndexOfProLogoExists = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_proLogoExists");
        final int _columnIndexOfProLogoEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_proLogoEnable");
        // The manual-settings columns are looked up under their doubled col_preference_ prefix.
        // The index variables drop the prefix, so _columnIndexOfId means the manual settings id,
        // not thermostatId.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_id");
        final int _columnIndexOfFanHeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_fanHeat");
        final int _columnIndexOfIsHomeAwayCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_isHomeAwayCategory");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_title");
        final int _columnIndexOfCoolSetPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_coolSetPoint");
        final int _columnIndexOfHeatSetPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_heatSetPoint");
        final int _columnIndexOfAutoHeatSetPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_autoHeatSetPoint");
        final int _columnIndexOfAutoCoolSetPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_autoCoolSetPoint");
        final int _columnIndexOfFanCool = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_fanCool");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_isSelected");
        final int _columnIndexOfIsManualSetting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_isManualSetting");
        final int _columnIndexOfWillHideOtherSetting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_willHideOtherSetting");
        final int _columnIndexOfModeID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_modeID");
        final int _columnIndexOfPresetID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_presetID");
        final int _columnIndexOfHeatFanSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_heatFanSpeed");
        final int _columnIndexOfCoolFanSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_preference_col_preference_manual_coolFanSpeed");
        // The equipment columns carry the col_equipment_ prefix. col_equipment_configured is not
        // among them, because it belongs to the controller itself and is read into
        // equipmentConfigured.
        final int _columnIndexOfSelectedWires = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_selectedWires");
        final int _columnIndexOfConvHeatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_convHeatType");
        final int _columnIndexOfDetectedWires = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_detectedWires");
        final int _columnIndexOfAuxHeatStages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_auxHeatStages");
        final int _columnIndexOfObValve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_obValve");
        final int _columnIndexOfObValveIdStat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_obValveIdStat");
        final int _columnIndexOfEquipmentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_equipmentType");
        final int _columnIndexOfHeatPumpType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_heatPumpType");
        final int _columnIndexOfAuxHeatPumpSimultaneous = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_auxHeatPumpSimultaneous");
        final int _columnIndexOfFanControl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_fanControl");
        final int _columnIndexOfHeatPumpStages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_heatPumpStages");
        final int _columnIndexOfConvHeatStages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_convHeatStages");
        final int _columnIndexOfConvCoolStages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_convCoolStages");
        final int _columnIndexOfHeatPumpFanControl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_heatPumpFanControl");
        final int _columnIndexOfFurnaceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_furnaceType");
        final int _columnIndexOfAccessoryType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_accessoryType");
        final int _columnIndexOfAccessoryPreference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_accessoryPreference");
        final int _columnIndexOfAccessoryFanControl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_accessoryFanControl");
        final int _columnIndexOfDehumRelayState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "col_equipment_dehumRelayState");
        final ThermostatUiController _result;
        // If step finds no row, all the mapping below is skipped and the method returns null.
        if (_stmt.step()) {
          // The embedded preference settings stay null when every one of their columns is null
          final ResThermostatPreferenceSettings _tmpResThermostatPreferenceSettings;
          // The preferences are rebuilt as soon as any one of these 58 columns is non-null. The
          // write path binds the preference integers without null checks whenever the object
          // exists, so only a row stored with null preferences reaches the null branch. For
          // example, a row with mode 0 and every other value 0 still gives back a preference
          // object, because 0 is not NULL.
          if (_stmt.isNull(_columnIndexOfIsTwelveHours) && _stmt.isNull(_columnIndexOfCurrentStage) && _stmt.isNull(_columnIndexOfFanTimerDuration) && _stmt.isNull(_columnIndexOfDevBtnLockStatus) && _stmt.isNull(_columnIndexOfDevWifiStatus) && _stmt.isNull(_columnIndexOfEquipmentStatus) && _stmt.isNull(_columnIndexOfLastEquipmentStatus) && _stmt.isNull(_columnIndexOfHoldTillTimestamp) && _stmt.isNull(_columnIndexOfIsAuxRunning) && _stmt.isNull(_columnIndexOfCustomFanDuration) && _stmt.isNull(_columnIndexOfIsAccessoryEnabled) && _stmt.isNull(_columnIndexOfIsAccessoryRunning) && _stmt.isNull(_columnIndexOfHumidity) && _stmt.isNull(_columnIndexOfHumidityLowerLimit) && _stmt.isNull(_columnIndexOfHumidityUpperLimit) && _stmt.isNull(_columnIndexOfSmartHomeAway) && _stmt.isNull(_columnIndexOfActiveScreenBrightness) && _stmt.isNull(_columnIndexOfHoldSettingsActive) && _stmt.isNull(_columnIndexOfMotionDetection) && _stmt.isNull(_columnIndexOfMode) && _stmt.isNull(_columnIndexOfFan) && _stmt.isNull(_columnIndexOfFanRunning) && _stmt.isNull(_columnIndexOfTempSp) && _stmt.isNull(_columnIndexOfCoolLimit) && _stmt.isNull(_columnIndexOfHeatLimit) && _stmt.isNull(_columnIndexOfActiveScreenTimer) && _stmt.isNull(_columnIndexOfActivePresetId) && _stmt.isNull(_columnIndexOfCoolingSREnabled) && _stmt.isNull(_columnIndexOfHeatingSREnabled) && _stmt.isNull(_columnIndexOfHeatCoolDelta) && _stmt.isNull(_columnIndexOfTempCalibrationOffset) && _stmt.isNull(_columnIndexOfHumidityCalibrationOffset) && _stmt.isNull(_columnIndexOfPreferencesTimestamp) && _stmt.isNull(_columnIndexOfHoldTimeHours) && _stmt.isNull(_columnIndexOfStandbyScreenBrightness) && _stmt.isNull(_columnIndexOfSmartRecoveryTime) && _stmt.isNull(_columnIndexOfPinLockStatus) && _stmt.isNull(_columnIndexOfDevPinCode) && _stmt.isNull(_columnIndexOfDevPinRecoveryCode) && _stmt.isNull(_columnIndexOfProInfoExists) && _stmt.isNull(_columnIndexOfProLogoExists) && _stmt.isNull(_columnIndexOfProLogoEnable) && _stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfFanHeat) && _stmt.isNull(_columnIndexOfIsHomeAwayCategory) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfCoolSetPoint) && _stmt.isNull(_columnIndexOfHeatSetPoint) && _stmt.isNull(_columnIndexOfAutoHeatSetPoint) && _stmt.isNull(_columnIndexOfAutoCoolSetPoint) && _stmt.isNull(_columnIndexOfFanCool) && _stmt.isNull(_columnIndexOfIsSelected) && _stmt.isNull(_columnIndexOfIsManualSetting) && _stmt.isNull(_columnIndexOfWillHideOtherSetting) && _stmt.isNull(_columnIndexOfModeID) && _stmt.isNull(_columnIndexOfPresetID) && _stmt.isNull(_columnIndexOfHeatFanSpeed) && _stmt.isNull(_columnIndexOfCoolFanSpeed)) {
            _tmpResThermostatPreferenceSettings = null;
          } else {
            final ResThermostatComfortSettings _tmpManualSettings;
            // The manual settings get their own all-null test over their sixteen columns. A row
            // with preferences but no manual settings therefore gives back preferences whose
            // manual settings are null, matching what the write path stored.
            if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfFanHeat) && _stmt.isNull(_columnIndexOfIsHomeAwayCategory) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfCoolSetPoint) && _stmt.isNull(_columnIndexOfHeatSetPoint) && _stmt.isNull(_columnIndexOfAutoHeatSetPoint) && _stmt.isNull(_columnIndexOfAutoCoolSetPoint) && _stmt.isNull(_columnIndexOfFanCool) && _stmt.isNull(_columnIndexOfIsSelected) && _stmt.isNull(_columnIndexOfIsManualSetting) && _stmt.isNull(_columnIndexOfWillHideOtherSetting) && _stmt.isNull(_columnIndexOfModeID) && _stmt.isNull(_columnIndexOfPresetID) && _stmt.isNull(_columnIndexOfHeatFanSpeed) && _stmt.isNull(_columnIndexOfCoolFanSpeed)) {
              _tmpManualSettings = null;
            } else {
              // Integer fields are read with getLong and narrowed with an int cast. Text fields
              // keep the isNull check, so a stored NULL becomes a Java null rather than a string.
              _tmpManualSettings = new ResThermostatComfortSettings();
              _tmpManualSettings.setId((int) (_stmt.getLong(_columnIndexOfId)));
              _tmpManualSettings.setFanHeat((int) (_stmt.getLong(_columnIndexOfFanHeat)));
              _tmpManualSettings.setIsHomeAwayCategory((int) (_stmt.getLong(_columnIndexOfIsHomeAwayCategory)));
              if (_stmt.isNull(_columnIndexOfTitle)) {
                _tmpManualSettings.setTitle(null);
              } else {
                _tmpManualSettings.setTitle(_stmt.getText(_columnIndexOfTitle));
              }
              if (_stmt.isNull(_columnIndexOfCoolSetPoint)) {
                _tmpManualSettings.setCoolSetPoint(null);
              } else {
                _tmpManualSettings.setCoolSetPoint(_stmt.getText(_columnIndexOfCoolSetPoint));
              }
              if (_stmt.isNull(_columnIndexOfHeatSetPoint)) {
                _tmpManualSettings.setHeatSetPoint(null);
              } else {
                _tmpManualSettings.setHeatSetPoint(_stmt.getText(_columnIndexOfHeatSetPoint));
              }
              if (_stmt.isNull(_columnIndexOfAutoHeatSetPoint)) {
                _tmpManualSettings.setAutoHeatSetPoint(null);
              } else {
                _tmpManualSettings.setAutoHeatSetPoint(_stmt.getText(_columnIndexOfAutoHeatSetPoint));
              }
              if (_stmt.isNull(_columnIndexOfAutoCoolSetPoint)) {
                _tmpManualSettings.setAutoCoolSetPoint(null);
              } else {
                _tmpManualSettings.setAutoCoolSetPoint(_stmt.getText(_columnIndexOfAutoCoolSetPoint));
              }
              _tmpManualSettings.setFanCool((int) (_stmt.getLong(_columnIndexOfFanCool)));
              final boolean _tmpIsSelected;
              // Any nonzero stored value counts as true: 1 and 2 both give true, and 0 gives
              // false. The write path only ever stores 1 or 0.
              _tmpIsSelected = (int) (_stmt.getLong(_columnIndexOfIsSelected)) != 0;
              _tmpManualSettings.setSelected(_tmpIsSelected);
              final boolean _tmpIsManualSetting;
              _tmpIsManualSetting = (int) (_stmt.getLong(_columnIndexOfIsManualSetting)) != 0;
              _tmpManualSettings.setManualSetting(_tmpIsManualSetting);
              final boolean _tmpWillHideOtherSetting;
              _tmpWillHideOtherSetting = (int) (_stmt.getLong(_columnIndexOfWillHideOtherSetting)) != 0;
              _tmpManualSettings.setWillHideOtherSetting(_tmpWillHideOtherSetting);
              _tmpManualSettings.setModeID((int) (_stmt.getLong(_columnIndexOfModeID)));
              _tmpManualSettings.setPresetID((int) (_stmt.getLong(_columnIndexOfPresetID)));
              _tmpManualSettings.setHeatFanSpeed((int) (_stmt.getLong(_columnIndexOfHeatFanSpeed)));
              _tmpManualSettings.setCoolFanSpeed((int) (_stmt.getLong(_columnIndexOfCoolFanSpeed)));
            }
            // The preference object is built after its manual settings, so the finished manual
            // object, or null, can be attached at the end of this branch.
            _tmpResThermostatPreferenceSettings = new ResThermostatPreferenceSettings();
            _tmpResThermostatPreferenceSettings.setIsTwelveHours((int) (_stmt.getLong(_columnIndexOfIsTwelveHours)));
            _tmpResThermostatPreferenceSettings.setCurrentStage((int) (_stmt.getLong(_columnIndexOfCurrentStage)));
            _tmpResThermostatPreferenceSettings.setFanTimerDuration((int) (_stmt.getLong(_columnIndexOfFanTimerDuration)));
            _tmpResThermostatPreferenceSettings.setDevBtnLockStatus((int) (_stmt.getLong(_columnIndexOfDevBtnLockStatus)));
            _tmpResThermostatPreferenceSettings.setDevWifiStatus((int) (_stmt.getLong(_columnIndexOfDevWifiStatus)));
            _tmpResThermostatPreferenceSettings.setEquipmentStatus((int) (_stmt.getLong(_columnIndexOfEquipmentStatus)));
            _tmpResThermostatPreferenceSettings.setLastEquipmentStatus((int) (_stmt.getLong(_columnIndexOfLastEquipmentStatus)));
            // holdTillTimestamp is the only integer preference value kept as the full long.
            // preferencesTimestamp and the other integers are narrowed to int.
            _tmpResThermostatPreferenceSettings.setHoldTillTimestamp(_stmt.getLong(_columnIndexOfHoldTillTimestamp));
            _tmpResThermostatPreferenceSettings.setIsAuxRunning((int) (_stmt.getLong(_columnIndexOfIsAuxRunning)));
            _tmpResThermostatPreferenceSettings.setCustomFanDuration((int) (_stmt.getLong(_columnIndexOfCustomFanDuration)));
            _tmpResThermostatPreferenceSettings.setIsAccessoryEnabled((int) (_stmt.getLong(_columnIndexOfIsAccessoryEnabled)));
            _tmpResThermostatPreferenceSettings.setIsAccessoryRunning((int) (_stmt.getLong(_columnIndexOfIsAccessoryRunning)));
            // The three humidity strings keep SQL NULL as Java null, mirroring the null checks on
            // write.
            if (_stmt.isNull(_columnIndexOfHumidity)) {
              _tmpResThermostatPreferenceSettings.setHumidity(null);
            } else {
              _tmpResThermostatPreferenceSettings.setHumidity(_stmt.getText(_columnIndexOfHumidity));
            }
            if (_stmt.isNull(_columnIndexOfHumidityLowerLimit)) {
              _tmpResThermostatPreferenceSettings.setHumidityLowerLimit(null);
            } else {
              _tmpResThermostatPreferenceSettings.setHumidityLowerLimit(_stmt.getText(_columnIndexOfHumidityLowerLimit));
            }
            if (_stmt.isNull(_columnIndexOfHumidityUpperLimit)) {
              _tmpResThermostatPreferenceSettings.setHumidityUpperLimit(null);
            } else {
              _tmpResThermostatPreferenceSettings.setHumidityUpperLimit(_stmt.getText(_columnIndexOfHumidityUpperLimit));
            }
            _tmpResThermostatPreferenceSettings.setSmartHomeAway((int) (_stmt.getLong(_columnIndexOfSmartHomeAway)));
            _tmpResThermostatPreferenceSettings.setActiveScreenBrightness((int) (_stmt.getLong(_columnIndexOfActiveScreenBrightness)));
            _tmpResThermostatPreferenceSettings.setHoldSettingsActive((int) (_stmt.getLong(_columnIndexOfHoldSettingsActive)));
            _tmpResThermostatPreferenceSettings.setMotionDetection((int) (_stmt.getLong(_columnIndexOfMotionDetection)));
            _tmpResThermostatPreferenceSettings.setMode((int) (_stmt.getLong(_columnIndexOfMode)));
            _tmpResThermostatPreferenceSettings.setFan((int) (_stmt.getLong(_columnIndexOfFan)));
            // fanRunning, tempSp, coolLimit and heatLimit are text columns and are set to null
            // when their column is NULL.
            if (_stmt.isNull(_columnIndexOfFanRunning)) {
              _tmpResThermostatPreferenceSettings.setFanRunning(null);
            } else {
              _tmpResThermostatPreferenceSettings.setFanRunning(_stmt.getText(_columnIndexOfFanRunning));
            }
            if (_stmt.isNull(_columnIndexOfTempSp)) {
              _tmpResThermostatPreferenceSettings.setTempSp(null);
            } else {
              _tmpResThermostatPreferenceSettings.setTempSp(_stmt.getText(_columnIndexOfTempSp));
            }
            if (_stmt.isNull(_columnIndexOfCoolLimit)) {
              _tmpResThermostatPreferenceSettings.setCoolLimit(null);
            } else {
              _tmpResThermostatPreferenceSettings.setCoolLimit(_stmt.getText(_columnIndexOfCoolLimit));
            }
            if (_stmt.isNull(_columnIndexOfHeatLimit)) {
              _tmpResThermostatPreferenceSettings.setHeatLimit(null);
            } else {
              _tmpResThermostatPreferenceSettings.setHeatLimit(_stmt.getText(_columnIndexOfHeatLimit));
            }
            _tmpResThermostatPreferenceSettings.setActiveScreenTimer((int) (_stmt.getLong(_columnIndexOfActiveScreenTimer)));
            _tmpResThermostatPreferenceSettings.setActivePresetId((int) (_stmt.getLong(_columnIndexOfActivePresetId)));
            _tmpResThermostatPreferenceSettings.setCoolingSREnabled((int) (_stmt.getLong(_columnIndexOfCoolingSREnabled)));
            _tmpResThermostatPreferenceSettings.setHeatingSREnabled((int) (_stmt.getLong(_columnIndexOfHeatingSREnabled)));
            // The stored double is narrowed back to float, which undoes the widening done by
            // bindDouble on write.
            _tmpResThermostatPreferenceSettings.setHeatCoolDelta((float) (_stmt.getDouble(_columnIndexOfHeatCoolDelta)));
            _tmpResThermostatPreferenceSettings.setTempCalibrationOffset((int) (_stmt.getLong(_columnIndexOfTempCalibrationOffset)));
            _tmpResThermostatPreferenceSettings.setHumidityCalibrationOffset((int) (_stmt.getLong(_columnIndexOfHumidityCalibrationOffset)));
            _tmpResThermostatPreferenceSettings.setPreferencesTimestamp((int) (_stmt.getLong(_columnIndexOfPreferencesTimestamp)));
            _tmpResThermostatPreferenceSettings.setHoldTimeHours((int) (_stmt.getLong(_columnIndexOfHoldTimeHours)));
            _tmpResThermostatPreferenceSettings.setStandbyScreenBrightness((int) (_stmt.getLong(_columnIndexOfStandbyScreenBrightness)));
            _tmpResThermostatPreferenceSettings.setSmartRecoveryTime((int) (_stmt.getLong(_columnIndexOfSmartRecoveryTime)));
            _tmpResThermostatPreferenceSettings.setPinLockStatus((int) (_stmt.getLong(_columnIndexOfPinLockStatus)));
            // The two PIN fields come back as the exact stored text, or null when the column is
            // NULL.
            if (_stmt.isNull(_columnIndexOfDevPinCode)) {
              _tmpResThermostatPreferenceSettings.setDevPinCode(null);
            } else {
              _tmpResThermostatPreferenceSettings.setDevPinCode(_stmt.getText(_columnIndexOfDevPinCode));
            }
            if (_stmt.isNull(_columnIndexOfDevPinRecoveryCode)) {
              _tmpResThermostatPreferenceSettings.setDevPinRecoveryCode(null);
            } else {
              _tmpResThermostatPreferenceSettings.setDevPinRecoveryCode(_stmt.getText(_columnIndexOfDevPinRecoveryCode));
            }
            _tmpResThermostatPreferenceSettings.setProInfoExists((int) (_stmt.getLong(_columnIndexOfProInfoExists)));
            _tmpResThermostatPreferenceSettings.setProLogoExists((int) (_stmt.getLong(_columnIndexOfProLogoExists)));
            _tmpResThermostatPreferenceSettings.setProLogoEnable((int) (_stmt.getLong(_columnIndexOfProLogoEnable)));
            // The manual settings, or null, are attached last, once every other preference field
            // is set.
            _tmpResThermostatPreferenceSettings.setManualSettings(_tmpManualSettings);
          }
          // The embedded equipment settings stay null when every one of their columns is null
          final ResThermostatEquipmentSettings _tmpResThermostatEquipmentSettings;
          // The equipment group is tested over its nineteen columns, separately from the
          // preferences. A row may therefore have equipment settings without preferences, or the
          // reverse.
          if (_stmt.isNull(_columnIndexOfSelectedWires) && _stmt.isNull(_columnIndexOfConvHeatType) && _stmt.isNull(_columnIndexOfDetectedWires) && _stmt.isNull(_columnIndexOfAuxHeatStages) && _stmt.isNull(_columnIndexOfObValve) && _stmt.isNull(_columnIndexOfObValveIdStat) && _stmt.isNull(_columnIndexOfEquipmentType) && _stmt.isNull(_columnIndexOfHeatPumpType) && _stmt.isNull(_columnIndexOfAuxHeatPumpSimultaneous) && _stmt.isNull(_columnIndexOfFanControl) && _stmt.isNull(_columnIndexOfHeatPumpStages) && _stmt.isNull(_columnIndexOfConvHeatStages) && _stmt.isNull(_columnIndexOfConvCoolStages) && _stmt.isNull(_columnIndexOfHeatPumpFanControl) && _stmt.isNull(_columnIndexOfFurnaceType) && _stmt.isNull(_columnIndexOfAccessoryType) && _stmt.isNull(_columnIndexOfAccessoryPreference) && _stmt.isNull(_columnIndexOfAccessoryFanControl) && _stmt.isNull(_columnIndexOfDehumRelayState)) {
            _tmpResThermostatEquipmentSettings = null;
          } else {
            _tmpResThermostatEquipmentSettings = new ResThermostatEquipmentSettings();
            if (_stmt.isNull(_columnIndexOfSelectedWires)) {
              _tmpResThermostatEquipmentSettings.setSelectedWires(null);
            } else {
              _tmpResThermostatEquipmentSettings.setSelectedWires(_stmt.getText(_columnIndexOfSelectedWires));
            }
            // Equipment integers are narrowed to int. Text fields such as selectedWires and
            // detectedWires keep SQL NULL as Java null.
            _tmpResThermostatEquipmentSettings.setConvHeatType((int) (_stmt.getLong(_columnIndexOfConvHeatType)));
            if (_stmt.isNull(_columnIndexOfDetectedWires)) {
              _tmpResThermostatEquipmentSettings.setDetectedWires(null);
            } else {
              _tmpResThermostatEquipmentSettings.setDetectedWires(_stmt.getText(_columnIndexOfDetectedWires));
            }
            if (_stmt.isNull(_columnIndexOfAuxHeatStages)) {
              _tmpResThermostatEquipmentSettings.setAuxHeatStages(null);
            } else {
              _tmpResThermostatEquipmentSettings.setAuxHeatStages(_stmt.getText(_columnIndexOfAuxHeatStages));
            }
            _tmpResThermostatEquipmentSettings.setObValve((int) (_stmt.getLong(_columnIndexOfObValve)));
            // obValveIdStat keeps SQL NULL as Java null, unlike the other equipment integers, to
            // match the null check on the write path.
            if (_stmt.isNull(_columnIndexOfObValveIdStat)) {
              _tmpResThermostatEquipmentSettings.setObValveIdStat(null);
            } else {
              _tmpResThermostatEquipmentSettings.setObValveIdStat((int) (_stmt.getLong(_columnIndexOfObValveIdStat)));
            }
            _tmpResThermostatEquipmentSettings.setEquipmentType((int) (_stmt.getLong(_columnIndexOfEquipmentType)));
            _tmpResThermostatEquipmentSettings.setHeatPumpType((int) (_stmt.getLong(_columnIndexOfHeatPumpType)));
            _tmpResThermostatEquipmentSettings.setAuxHeatPumpSimultaneous((int) (_stmt.getLong(_columnIndexOfAuxHeatPumpSimultaneous)));
            _tmpResThermostatEquipmentSettings.setFanControl((int) (_stmt.getLong(_columnIndexOfFanControl)));
            if (_stmt.isNull(_columnIndexOfHeatPumpStages)) {
              _tmpResThermostatEquipmentSettings.setHeatPumpStages(null);
            } else {
              _tmpResThermostatEquipmentSettings.setHeatPumpStages(_stmt.getText(_columnIndexOfHeatPumpStages));
            }
            if (_stmt.isNull(_columnIndexOfConvHeatStages)) {
              _tmpResThermostatEquipmentSettings.setConvHeatStages(null);
            } else {
              _tmpResThermostatEquipmentSettings.setConvHeatStages(_stmt.getText(_columnIndexOfConvHeatStages));
            }
            if (_stmt.isNull(_columnIndexOfConvCoolStages)) {
              _tmpResThermostatEquipmentSettings.setConvCoolStages(null);
            } else {
              _tmpResThermostatEquipmentSettings.setConvCoolStages(_stmt.getText(_columnIndexOfConvCoolStages));
            }
            _tmpResThermostatEquipmentSettings.setHeatPumpFanControl((int) (_stmt.getLong(_columnIndexOfHeatPumpFanControl)));
            _tmpResThermostatEquipmentSettings.setFurnaceType((int) (_stmt.getLong(_columnIndexOfFurnaceType)));
            _tmpResThermostatEquipmentSettings.setAccessoryType((int) (_stmt.getLong(_columnIndexOfAccessoryType)));
            _tmpResThermostatEquipmentSettings.setAccessoryPreference((int) (_stmt.getLong(_columnIndexOfAccessoryPreference)));
            _tmpResThermostatEquipmentSettings.setAccessoryFanControl((int) (_stmt.getLong(_columnIndexOfAccessoryFanControl)));
            _tmpResThermostatEquipmentSettings.setDehumRelayState((int) (_stmt.getLong(_columnIndexOfDehumRelayState)));
          }
          // The controller is created only after both nested objects are built, and they are
          // attached at the end. thermostatId and deviceLocalId are read as full longs, while
          // equipmentConfigured is narrowed to int.
          _result = new ThermostatUiController();
          _result.setThermostatId(_stmt.getLong(_columnIndexOfThermostatId));
          if (_stmt.isNull(_columnIndexOfThermostatThresholdSettings)) {
            _result.setThermostatThresholdSettings(null);
          } else {
            _result.setThermostatThresholdSettings(_stmt.getText(_columnIndexOfThermostatThresholdSettings));
          }
          _result.setEquipmentConfigured((int) (_stmt.getLong(_columnIndexOfEquipmentConfigured)));
          final String _tmp;
          // The stored text is checked for NULL first, so the converter receives null rather than
          // a string when nothing was stored.
          if (_stmt.isNull(_columnIndexOfResThermostatComfortSettings)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfResThermostatComfortSettings);
          }
          // The text, or null, goes through the same converter used on writes, so
          // thermostat_preset_settings is turned back into an object with the same encoding that
          // wrote it.
          _result.setResThermostatComfortSettings(__cieloTypeConverters.toResThermostatComfortSettings(_tmp));
          _result.setDeviceLocalId(_stmt.getLong(_columnIndexOfDeviceLocalId));
          if (_stmt.isNull(_columnIndexOfThermostatMacAddress)) {
            _result.setThermostatMacAddress(null);
          } else {
            _result.setThermostatMacAddress(_stmt.getText(_columnIndexOfThermostatMacAddress));
          }
          // isTestInProgress is narrowed to int and written, with testStartedAt, straight into
          // public fields, mirroring how the adapters read them.
          _result.isTestInProgress = (int) (_stmt.getLong(_columnIndexOfIsTestInProgress));
          _result.testStartedAt = _stmt.getLong(_columnIndexOfTestStartedAt);
          // Each nested object may be null here, depending on the all-null tests above.
          _result.setResThermostatPreferenceSettings(_tmpResThermostatPreferenceSettings);
          _result.setResThermostatEquipmentSettings(_tmpResThermostatEquipmentSettings);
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
   * Writes the whole controller through the insert adapter inside a write transaction. Because the
   * SQL is INSERT OR REPLACE, a row that clashes on a key replaces the stored one rather than
   * being rejected, and an id of 0 is written as NULL by nullif. Nothing is returned, so a caller
   * that needs the stored id must read it back, for example with getThermostatIdViaMacAddress.
   */
  @Override
  public void insertThermostatDevice(final ThermostatUiController deviceThermostat) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares its own SQL on this connection, binds all 85 values from
      // deviceThermostat and runs the statement.
      __insertAdapterOfEntityDeviceThermostat.insert(_connection, deviceThermostat);
      return null;
    });
  }

  /**
   * Sets only col_equipment_configured on rows matching the MAC; every other column keeps its
   * stored value. A null MAC matches no row, and every row sharing the MAC is updated.
   */
  @Override
  public void updateEquipmentConfiguration(final int equipmentConfigured,
                                           final String thermostatMacAddress) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE tbl_thermostat SET col_equipment_configured = ? where thermostat_mac_address = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // equipmentConfigured is bound at position 1 and the MAC at position 2, in the same order
        // as the two ? marks in the SQL.
        _stmt.bindLong(_argIndex, equipmentConfigured);
        _argIndex = 2;
        if (thermostatMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, thermostatMacAddress);
        }
        // step runs the UPDATE. The affected-row count is not read, so a MAC with no stored row
        // goes unnoticed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Rewrites every column of the row whose thermostatId equals the controller's id. If no such row
   * exists, nothing is written and no error is raised, because the adapter runs a plain UPDATE.
   * Nested settings that are null on the controller set all their columns to NULL, so a partly
   * filled controller clears stored settings rather than keeping them.
   */
  @Override
  public void updateThermostatDevice(final ThermostatUiController deviceThermostat) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the UPDATE through the update adapter on this connection. Its affected-row
      // count is not used.
      __updateAdapterOfEntityDeviceThermostat.handle(_connection, deviceThermostat);
      return null;
    });
  }

  /**
   * Replaces only the thermostat_threshold_settings text on rows matching the MAC. A null
   * thresholdString stores SQL NULL, which the full-row query then gives back as a null threshold.
   */
  @Override
  public void updateThermostatThreshold(final String thresholdString,
                                        final String thermostatMacAddress) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE tbl_thermostat SET thermostat_threshold_settings = ? where thermostat_mac_address = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (thresholdString == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, thresholdString);
        }
        // The MAC goes at position 2, after the threshold text, following the order of the ?
        // marks; swapping them would write the MAC into the threshold column.
        _argIndex = 2;
        if (thermostatMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, thermostatMacAddress);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Writes isWifiConfigured in tbl_device_new, matching rows on that table's mac_address column;
   * tbl_thermostat is not touched. A null MAC matches no rows, and every row with the given
   * address is updated.
   */
  @Override
  public void updateThermostatWifiConfiguration(final int wifiConfigured,
                                                final String thermostatMacAddress) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The column names here, isWifiConfigured and mac_address, belong to tbl_device_new, not to
      // the thermostat table's prefixed columns.
      final String _sql = "UPDATE tbl_device_new SET isWifiConfigured = ? where mac_address = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, wifiConfigured);
        _argIndex = 2;
        if (thermostatMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, thermostatMacAddress);
        }
        // step runs the UPDATE, and the statement is closed in finally whether or not it succeeds.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }
}
