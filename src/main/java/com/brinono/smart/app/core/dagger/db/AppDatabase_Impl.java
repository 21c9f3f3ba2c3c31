/*
 * Defines the app's SQLite schema through Room's AppDatabase base class and hands out one shared
 * DAO per interface. There are fifteen entity tables plus room_master_table. The delegate from
 * createOpenDelegate creates, drops and checks the tables. Its onOpen turns on foreign keys before
 * the invalidation tracker starts, so the cascade rules in the CREATE statements take effect. The
 * same fifteen table names appear in clearAllTables, createInvalidationTracker, createAllTables,
 * dropAllTables and onValidateSchema, and all five lists must change together. Each DAO is built
 * on first request, cached in a volatile field and then reused by every caller of that database
 * instance.
 */
package com.brinono.smart.app.core.dagger.db;

import app.core.ThermostatUiController;
import androidx.room.InvalidationTracker;
import app.core.ApplianceCodeDaoImpl;
import app.core.ApplianceCodesDao;
import app.core.ApplianceDao;
import app.core.ApplianceDaoImpl;
import app.core.ApplianceMultiBaseStringDao;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao_Impl;
import androidx.room.util.DBUtil;
import app.core.DevActionStore;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao_Impl;
import app.core.GroupDao;
import app.core.GroupDaoImpl;
import app.core.HistoryDao;
import app.core.HistoryDaoImpl;
import app.core.LocationDao;
import app.core.LocationDaoImpl;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import app.core.ManufacturerDao;
import app.core.ManufacturerDaoImpl;
import app.core.MultiBaseStringDaoImpl;
import app.core.RatingAlgoDao;
import app.core.RatingAlgoDaoImpl;
import app.core.RoomDevActionStore;
import androidx.room.RoomOpenDelegate;
import app.core.ScheduleDao;
import app.core.ScheduleDaoImpl;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;
import androidx.room.util.TableInfo;
import app.core.ThermostatDao;
import app.core.ThermostatDeviceDaoImpl;
import app.core.TimelineDao;
import app.core.TimelineDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete database behind the abstract AppDatabase getters. Every DAO it returns gets this
 * instance as its only constructor argument, so all of them share this object's connections and
 * its invalidation tracker. The class keeps no table data. Its only mutable state is the fourteen
 * cached DAO references below, and each one is assigned at most once per instance. Any change to a
 * table touches both the CREATE string and the matching validation block, and it also needs a new
 * version and identity hash in createOpenDelegate.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for the object returned by getRatingAlgoDao, null until the first call. It is volatile
  // so that a thread reading it without the lock sees either null or a fully built
  // RatingAlgoDaoImpl, never a half-constructed one. The same reasoning holds for every cached DAO
  // field below.
  private volatile RatingAlgoDao _ratingAlgoDao;

  // Assigned once by getLocationDao with a LocationDaoImpl, then returned unchanged to every later
  // caller.
  private volatile LocationDao _locationDao;

  // Cached HistoryDao. The field and its getter use the HistoryNew name, but the class built is
  // HistoryDaoImpl, so a search by one name will not find the other.
  private volatile HistoryDao _historyNewDao;

  // Assigned once by getScheduleDao with a ScheduleDaoImpl.
  private volatile ScheduleDao _scheduleDao;

  // Assigned once by getTimelineDao with a TimelineDaoImpl.
  private volatile TimelineDao _timelineDao;

  // Cached DeviceDao. Its interface and implementation come from the dagger.db.dao package, not
  // from app.core like most others here, which matters when tracing imports.
  private volatile DeviceDao _deviceDao;

  // Assigned once by getGroupDao with a GroupDaoImpl.
  private volatile GroupDao _groupDao;

  // Assigned once by getApplianceDao with an ApplianceDaoImpl.
  private volatile ApplianceDao _applianceDao;

  // Cached ApplianceCodesDao. Note that its implementation class is ApplianceCodeDaoImpl,
  // singular, while the interface is plural.
  private volatile ApplianceCodesDao _applianceCodesDao;

  // Cached ApplianceRulesDao, the second DAO from the dagger.db.dao package, built as
  // ApplianceRulesDao_Impl.
  private volatile ApplianceRulesDao _applianceRulesDao;

  // Cached ThermostatDao, built by getThermostatDao as a ThermostatDeviceDaoImpl.
  private volatile ThermostatDao _thermostatDao;

  // Assigned once by getManufacturerDao with a ManufacturerDaoImpl.
  private volatile ManufacturerDao _manufacturerDao;

  // Cached ApplianceMultiBaseStringDao, built as MultiBaseStringDaoImpl, whose name drops the
  // Appliance prefix.
  private volatile ApplianceMultiBaseStringDao _applianceMultiBaseStringDao;

  // Cached DevActionStore, built by getDevActionsDao as a RoomDevActionStore. Its type breaks the
  // Dao naming used elsewhere, but it follows the same lazy scheme and has its own entry in
  // getRequiredTypeConverters.
  private volatile DevActionStore _devActionsDao;

  // Empties every entity table but keeps the schema, the indexes and the room_master_table row,
  // because that table is not in the list. The list must name each table that createAllTables
  // builds. A table left out would keep its rows after a clear. A name with no matching table
  // would make SQLite reject its delete with a no-such-table error.
  @Override
  public void clearAllTables() {
    // The true argument tells the base class that foreign keys exist among these tables. The
    // CREATE statements declare eight of them, each pointing at tbl_appliance or tbl_device_new
    // with ON DELETE CASCADE. Parents and children are both listed, so after the call every listed
    // table is empty and no child row is left naming a removed parent.
    super.performClear(true, "tbl_appliance", "tbl_appliance_codes", "tbl_appliance_rules", "tbl_group", "tbl_location", "tbl_manufacturer", "tbl_schedule", "tbl_history_new", "tbl_thermostat", "tbl_mini_split", "tbl_device_new", "tbl_timeline", "tbl_multi_base_string", "tbl_rating_algo", "tbl_dev_actions");
  }

  // Builds the tracker that records which tables changed, so that queries observing them can be
  // told to run again. A table must be in the name list for the tracker to know about it at all.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is mapped to a shadow table, so change reports need no
    // translation from one table name to another.
    final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    // Empty because the database declares no views, so no view name has to be expanded into the
    // tables it reads.
    final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    // These names match clearAllTables and createAllTables one for one and in the same order.
    // room_master_table is not listed, so writes to it never notify observers.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "tbl_appliance","tbl_appliance_codes","tbl_appliance_rules","tbl_group","tbl_location","tbl_manufacturer","tbl_schedule","tbl_history_new","tbl_thermostat","tbl_mini_split","tbl_device_new","tbl_timeline","tbl_multi_base_string","tbl_rating_algo","tbl_dev_actions");
  }

  // Assembles the callback object that the base class drives while opening the file. The delegate
  // creates or drops tables, runs hooks around migrations and validates the schema it finds.
  // Nothing inside runs here; the callbacks fire later, when the database is first opened.
  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // 7 is the schema version the opened file must reach, and getAutoMigrations supplies the one
    // migration object used for older files. The first hash string is the one that createAllTables
    // writes into room_master_table, and the library compares the stored value with it when
    // opening. Any change to the schema needs a new hash and a higher version here. Otherwise
    // opening an existing file stops with an identity mismatch.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(7, "4d27eaab45aac3cae80550af8e6a1c64", "15a305a2cb0209965ea3c65ce68dea6c") {
      // Builds the schema in a file that has none. tbl_appliance is created before the three
      // tables that reference it. tbl_schedule, tbl_history_new, tbl_thermostat and tbl_mini_split
      // reference tbl_device_new before it exists, which SQLite accepts because foreign keys are
      // checked when rows change, not when tables are made. Every statement uses IF NOT EXISTS, so
      // a table already in the file is left as it is.
      @Override
      public void createAllTables(SQLiteConnection db) {
        // applianceId is the key through a table-level PRIMARY KEY without AUTOINCREMENT, unlike
        // most tables here. Four text columns have DEFAULT strings, which apply only when an
        // insert leaves the column out. onValidateSchema repeats each default verbatim, quotes
        // included, so editing one here without its matching Column line fails validation. The
        // INTEGER flags are NOT NULL with no default, so every insert must give them a value.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_appliance` (`base_signal_format` TEXT, `is_power_ignore` INTEGER NOT NULL, `display_light` TEXT, `temp_increment` INTEGER NOT NULL, `is_display_light` INTEGER NOT NULL, `is_de_humidity` INTEGER NOT NULL, `eco_mode_config` TEXT DEFAULT 'cool,ECO,24,ECO:ECO:cool:swing,light,fanspeed,breeze_away:1', `breeze_away_config` TEXT DEFAULT '::cool,dry,fan:temp,fanspeed,eco_mode,custom_dry:1', `custom_dry_config` TEXT DEFAULT 'custom dry,,,:CD:dry:swing,light,fanspeed,custom_dry_percentage,breeze_away:1', `active_clean_config` TEXT DEFAULT ',CL,,CL:CL:ALL:swing,light,fanspeed,breeze_away:20-45:1', `tbl_extra_fan_speed_support` INTEGER NOT NULL, `fan` TEXT, `is_sleep_mode` INTEGER NOT NULL, `appliance_temp` TEXT, `temp_range_original` TEXT, `appliance_mode` TEXT, `appliance_swing` TEXT, `appliance_swing_internal_default` TEXT, `appliance_horizontal_swing` TEXT, `show_swing_tray` INTEGER NOT NULL, `show_horizontal_swing_tray` INTEGER NOT NULL, `service_f` TEXT, `service_f_def` TEXT, `will_service_f_display` INTEGER NOT NULL, `is_partial_ignore` INTEGER NOT NULL, `is_freeze_point_display` INTEGER NOT NULL, `is_turbo_display` INTEGER NOT NULL, `is_follow_me_display` INTEGER NOT NULL, `follow_me_config` TEXT, `follow_me` TEXT, `freeze_point_config` TEXT, `turbo_config` TEXT, `turbo` TEXT, `is_variable_base_string` INTEGER NOT NULL, `is_multi_mode_temp_range` INTEGER NOT NULL, `is_detail_done` INTEGER NOT NULL, `mode_ranges` TEXT, `protocol_id` INTEGER NOT NULL, `base_string_decider` TEXT, `multi_mode_temp_range` TEXT, `applianceId` INTEGER NOT NULL, `manufacturer_id` INTEGER NOT NULL, `manufacture_name` TEXT, `appliance_name` TEXT, `is_fahrenheit` INTEGER NOT NULL, `opposite_unit_id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `is_screen_less` INTEGER NOT NULL, `appliance_type` TEXT, `isConvertedUnit` INTEGER NOT NULL, `oppositeConvertedUnit` INTEGER NOT NULL, `isJValue` INTEGER NOT NULL, `col_db_max_version` INTEGER NOT NULL, PRIMARY KEY(`applianceId`))");
        // Each code row belongs to one appliance, and while foreign keys are on, appliance_id must
        // match an existing tbl_appliance.applianceId. ON DELETE CASCADE removes an appliance's
        // codes along with it. ON UPDATE CASCADE moves them when its key changes: renumbering
        // applianceId 12 to 15 rewrites those rows' appliance_id to 15.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_appliance_codes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `new_cz3` INTEGER NOT NULL, `code` TEXT, `new_code` TEXT, `cz2` INTEGER NOT NULL, `cz3` INTEGER NOT NULL, `cz1` INTEGER NOT NULL, `value` TEXT, `new_constructed_base_string` TEXT, `is_base_string` INTEGER NOT NULL, `constructed_base_string` TEXT, `type` TEXT, `appliance_id` INTEGER NOT NULL, `base_string_index` INTEGER NOT NULL, FOREIGN KEY(`appliance_id`) REFERENCES `tbl_appliance`(`applianceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the child column of the foreign key above. SQLite uses it to find child rows on
        // each parent delete or key change; without it every cascade would scan the whole table.
        // onValidateSchema also expects this index by exactly this name.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tbl_appliance_codes_appliance_id` ON `tbl_appliance_codes` (`appliance_id`)");
        // Same ownership as tbl_appliance_codes: rules follow their appliance row on delete and on
        // key change. manufacturer_id has no foreign key, so its value is not checked against
        // tbl_manufacturer.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_appliance_rules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `model_rules` TEXT, `ui_rules` TEXT, `mode` TEXT, `manufacturer_id` INTEGER NOT NULL, `appliance_id` INTEGER NOT NULL, `type` TEXT, FOREIGN KEY(`appliance_id`) REFERENCES `tbl_appliance`(`applianceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for the rules foreign key, named exactly as the validation block expects.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tbl_appliance_rules_appliance_id` ON `tbl_appliance_rules` (`appliance_id`)");
        // No foreign keys. zone_devices_count and group_type are the only columns with defaults,
        // so a row inserted without them reads back 0 and 'N/A'. group_id is plain TEXT, and no
        // constraint ties it to tbl_device_new.group_id.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` TEXT, `group_name` TEXT, `user_id` TEXT, `is_fahrenheit` INTEGER NOT NULL, `image_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `request_status` INTEGER NOT NULL, `zone_devices_count` INTEGER NOT NULL DEFAULT 0, `group_type` TEXT DEFAULT 'N/A')");
        // Each row holds an entering set and a leaving set of settings. device_local_id is NOT
        // NULL but has no foreign key, so deleting a tbl_device_new row leaves its location rows
        // in place. The two fan speed percentage columns default to 0 when an insert omits them.
        // loc_lat and loc_lng are REAL, the only floating-point columns in this table.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entering_mode` TEXT, `entering_temp` INTEGER NOT NULL, `entering_fan` TEXT, `entering_swing` TEXT, `entering_internal_swing` TEXT, `entering_light` TEXT, `entering_power` INTEGER NOT NULL, `entering_comfy` INTEGER NOT NULL, `entering_comfy_rule_type` INTEGER NOT NULL, `leaving_comfy_rule_type` INTEGER NOT NULL, `entering_comfy_template_id` INTEGER NOT NULL, `leaving_comfy_template_id` INTEGER NOT NULL, `last_action_stat` INTEGER NOT NULL, `leaving_temp` INTEGER NOT NULL, `leaving_mode` TEXT, `leaving_fan` TEXT, `leaving_swing` TEXT, `leaving_internal_swing` TEXT, `leaving_light` TEXT, `leaving_power` INTEGER NOT NULL, `leaving_comfy` INTEGER NOT NULL, `device_local_id` INTEGER NOT NULL, `loc_distance` INTEGER NOT NULL, `loc_lat` REAL NOT NULL, `loc_lng` REAL NOT NULL, `device_id` TEXT, `user_id` TEXT, `is_loc_enabled_for_this_device` INTEGER NOT NULL, `leaving_fan_speed_percentage` INTEGER NOT NULL DEFAULT 0, `entering_fan_speed_percentage` INTEGER NOT NULL DEFAULT 0)");
        // Keyed by manufacturerId without AUTOINCREMENT, like tbl_appliance. No foreign key in
        // this schema points here.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_manufacturer` (`manufacturerId` INTEGER NOT NULL, `manufacturer_name` TEXT, PRIMARY KEY(`manufacturerId`))");
        // Each schedule row depends on tbl_device_new through device_local_id, with cascades on
        // delete and on update. Deleting device 5 deletes its schedules, and renumbering it to 9
        // rewrites their device_local_id to 9. appliance_id has no constraint. fanSpeedPercentage,
        // dev_display_status and dev_display_percentage default to 0.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT, `schedule_created_at` INTEGER NOT NULL, `user_id` TEXT, `power` TEXT, `temp` INTEGER NOT NULL, `light` TEXT, `mode_rules` TEXT, `ui_rules` TEXT, `mode` TEXT, `swing` TEXT, `swing_internal` TEXT, `fanSpeedPercentage` INTEGER NOT NULL DEFAULT 0, `fan_speed` TEXT, `last_updated_at` INTEGER NOT NULL, `schedule_time` TEXT, `is_enabled` INTEGER NOT NULL, `label` TEXT, `schedule_id` TEXT, `device_id` TEXT, `is_executed` INTEGER NOT NULL, `is_repeat` INTEGER NOT NULL, `api_version` INTEGER NOT NULL, `preset_settings_id` INTEGER NOT NULL, `heat_temp` TEXT, `cool_temp` TEXT, `heat_fan` INTEGER NOT NULL, `cool_fan` INTEGER NOT NULL, `schedule_sub_type` INTEGER NOT NULL, `disabled_days` TEXT, `is_synced_with_device` INTEGER NOT NULL, `schedule_days_time_stamps` TEXT, `curr_app_time_zone` TEXT, `days` TEXT, `appliance_id` INTEGER NOT NULL, `device_local_id` INTEGER NOT NULL, `is_comfy_linked` INTEGER NOT NULL, `is_comfy_enabled` INTEGER NOT NULL, `comfy_rule_type` INTEGER NOT NULL, `comfy_rule_template` INTEGER NOT NULL, `time_zone_name` TEXT, `dev_display_status` INTEGER NOT NULL DEFAULT 0, `dev_display_percentage` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`device_local_id`) REFERENCES `tbl_device_new`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on device_local_id, used by the cascades from tbl_device_new and expected by name
        // in validation.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tbl_schedule_device_local_id` ON `tbl_schedule` (`device_local_id`)");
        // This id has no NOT NULL, unlike the other AUTOINCREMENT keys. The validation entry
        // mirrors that with notNull false, and the two must stay alike. Rows are deleted and
        // renumbered along with their tbl_device_new parent.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_history_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_id` TEXT, `device_local_id` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `time_zone_name` TEXT, `action_json` TEXT, `previous_sync_at` INTEGER NOT NULL, FOREIGN KEY(`device_local_id`) REFERENCES `tbl_device_new`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Child-column index for the history foreign key.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tbl_history_new_device_local_id` ON `tbl_history_new` (`device_local_id`)");
        // Apart from col_equipment_configured, the col_preference_ and col_equipment_ columns are
        // nullable, so a row may hold NULL in all of them. col_preference_fanRunning is the only
        // one with a default, 'off'. Each row belongs to one tbl_device_new row and cascades with
        // it.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_thermostat` (`thermostatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thermostat_threshold_settings` TEXT, `col_equipment_configured` INTEGER NOT NULL, `thermostat_preset_settings` TEXT, `device_local_id` INTEGER NOT NULL, `thermostat_mac_address` TEXT, `isTestInProgress` INTEGER NOT NULL, `testStartedAt` INTEGER NOT NULL, `col_preference_isTwelveHours` INTEGER, `col_preference_currentStage` INTEGER, `col_preference_fanTimerDuration` INTEGER, `col_preference_devBtnLockStatus` INTEGER, `col_preference_devWifiStatus` INTEGER, `col_preference_equipmentStatus` INTEGER, `col_preference_lastEquipmentStatus` INTEGER, `col_preference_holdTillTimestamp` INTEGER, `col_preference_isAuxRunning` INTEGER, `col_preference_customFanDuration` INTEGER, `col_preference_isAccessoryEnabled` INTEGER, `col_preference_isAccessoryRunning` INTEGER, `col_preference_humidity` TEXT, `col_preference_humidityLowerLimit` TEXT, `col_preference_humidityUpperLimit` TEXT, `col_preference_smartHomeAway` INTEGER, `col_preference_activeScreenBrightness` INTEGER, `col_preference_holdSettingsActive` INTEGER, `col_preference_motionDetection` INTEGER, `col_preference_mode` INTEGER, `col_preference_fan` INTEGER, `col_preference_fanRunning` TEXT DEFAULT 'off', `col_preference_tempSp` TEXT, `col_preference_coolLimit` TEXT, `col_preference_heatLimit` TEXT, `col_preference_activeScreenTimer` INTEGER, `col_preference_activePresetId` INTEGER, `col_preference_coolingSREnabled` INTEGER, `col_preference_heatingSREnabled` INTEGER, `col_preference_heatCoolDelta` REAL, `col_preference_tempCalibrationOffset` INTEGER, `col_preference_humidityCalibrationOffset` INTEGER, `col_preference_preferencesTimestamp` INTEGER, `col_preference_holdTimeHours` INTEGER, `col_preference_standbyScreenBrightness` INTEGER, `col_preference_smartRecoveryTime` INTEGER, `col_preference_pinLockStatus` INTEGER, `col_preference_devPinCode` TEXT, `col_preference_devPinRecoveryCode` TEXT, `col_preference_proInfoExists` INTEGER, `col_preference_proLogoExists` INTEGER, `col_preference_proLogoEnable` INTEGER, `col_preference_col_preference_manual_id` INTEGER, `col_preference_col_preference_manual_fanHeat` INTEGER, `col_preference_col_preference_manual_isHomeAwayCategory` INTEGER, `col_preference_col_preference_manual_title` TEXT, `col_preference_col_preference_manual_coolSetPoint` TEXT, `col_preference_col_preference_manual_heatSetPoint` TEXT, `col_preference_col_preference_manual_autoHeatSetPoint` TEXT, `col_preference_col_preference_manual_autoCoolSetPoint` TEXT, `col_preference_col_preference_manual_fanCool` INTEGER, `col_preference_col_preference_manual_isSelected` INTEGER, `col_preference_col_preference_manual_isManualSetting` INTEGER, `col_preference_col_preference_manual_willHideOtherSetting` INTEGER, `col_preference_col_preference_manual_modeID` INTEGER, `col_preference_col_preference_manual_presetID` INTEGER, `col_preference_col_preference_manual_heatFanSpeed` INTEGER, `col_preference_col_preference_manual_coolFanSpeed` INTEGER, `col_equipment_selectedWires` TEXT, `col_equipment_convHeatType` INTEGER, `col_equipment_detectedWires` TEXT, `col_equipment_auxHeatStages` TEXT, `col_equipment_obValve` INTEGER, `col_equipment_obValveIdStat` INTEGER, `col_equipment_equipmentType` INTEGER, `col_equipment_heatPumpType` INTEGER, `col_equipment_auxHeatPumpSimultaneous` INTEGER, `col_equipment_fanControl` INTEGER, `col_equipment_heatPumpStages` TEXT, `col_equipment_convHeatStages` TEXT, `col_equipment_convCoolStages` TEXT, `col_equipment_heatPumpFanControl` INTEGER, `col_equipment_furnaceType` INTEGER, `col_equipment_accessoryType` INTEGER, `col_equipment_accessoryPreference` INTEGER, `col_equipment_accessoryFanControl` INTEGER, `col_equipment_dehumRelayState` INTEGER, FOREIGN KEY(`device_local_id`) REFERENCES `tbl_device_new`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Child-column index for the thermostat foreign key.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tbl_thermostat_device_local_id` ON `tbl_thermostat` (`device_local_id`)");
        // The widest table. It belongs to tbl_device_new through device_local_id, with cascades.
        // Its appliance_id has no foreign key, so deleting an appliance does not touch mini split
        // rows. Columns with DEFAULT clauses, such as col_equipment_protocol and the dev_ flags
        // set to 0, may be left out of an insert. Several col_preference_ names also appear in
        // tbl_thermostat, but they are separate columns in separate tables.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_mini_split` (`miniSplitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_local_id` INTEGER NOT NULL, `last_device_sync` INTEGER NOT NULL, `is_wifi_disabled` INTEGER NOT NULL, `appliance_type` TEXT, `turbo_initiated_time` INTEGER NOT NULL, `dev_eco_color` INTEGER NOT NULL, `bluetooth_pin` TEXT, `dev_mini_stat_time_format` INTEGER NOT NULL, `is_comfy_edge_enabled` INTEGER NOT NULL, `col_equipment_protocol` INTEGER NOT NULL DEFAULT 0, `is_temp_calibration_sync` INTEGER NOT NULL, `is_hum_calibration_sync` INTEGER NOT NULL, `mini_split_mac_address` TEXT, `tb_enabled` INTEGER NOT NULL, `screen_display_value` INTEGER NOT NULL, `brightness_value` INTEGER NOT NULL, `idle_brightness_value` INTEGER NOT NULL, `idle_screen_timeout` INTEGER NOT NULL, `my_rules` TEXT, `device_filtration_duration` INTEGER NOT NULL, `filterTimestamp` INTEGER NOT NULL, `lastCleanFilterTimestamp` INTEGER NOT NULL, `deviceFilterDurationLimit` INTEGER NOT NULL, `device_filter_flag` INTEGER NOT NULL, `appliance_id` INTEGER NOT NULL, `temp_calibration_offset` TEXT, `humidity_calibration_offset` TEXT, `outdoor_temp_calibration_offset` TEXT DEFAULT '', `latest_bucket_error` INTEGER NOT NULL, `appliance_sub_type` INTEGER NOT NULL, `error_message` TEXT, `device_authentic_status` INTEGER NOT NULL, `device_image_url` TEXT, `tb_sensitivity` INTEGER NOT NULL, `default_image` INTEGER NOT NULL, `down_tb_power` INTEGER NOT NULL, `last_updated_at` INTEGER NOT NULL, `is_ac_screen_less_synced` INTEGER NOT NULL, `is_fota_already_initiated` INTEGER NOT NULL, `is_fp_in_progress` INTEGER NOT NULL, `dev_schedule_count` INTEGER NOT NULL, `dev_battery_voltage` TEXT, `cloud_ble_enable_duration` TEXT, `dev_ble_enable_duration` TEXT, `dev_button_lock_status` INTEGER NOT NULL, `db_local_file_status` INTEGER NOT NULL, `dev_bluetooth_status` INTEGER NOT NULL, `dev_ble_deleted` INTEGER NOT NULL, `dev_display_preference` INTEGER NOT NULL, `dev_comfy_temp_count` INTEGER NOT NULL, `dev_comfy_humidity_count` INTEGER NOT NULL, `dev_will_return_comfy_value` INTEGER NOT NULL, `dev_fresh` INTEGER NOT NULL, `dev_sleep` INTEGER NOT NULL, `dev_silence` INTEGER NOT NULL, `dev_ble_settings` INTEGER NOT NULL, `dev_power_saving` INTEGER NOT NULL, `col_device_max_preset` TEXT, `max_threshold_gap` INTEGER NOT NULL, `multiZoneSplitId` TEXT, `multiZoneCreatedAt` TEXT, `air_handler_type` INTEGER NOT NULL, `mini_split_type` INTEGER NOT NULL, `power` TEXT, `temp` INTEGER NOT NULL, `fan_speed` TEXT, `mode` TEXT, `swing` TEXT, `swing_horizontal` TEXT, `dev_follow_me` INTEGER NOT NULL, `turbo` TEXT, `light` TEXT, `comfy_temp_enabled` INTEGER NOT NULL DEFAULT 0, `comfy_humidity_enabled` INTEGER NOT NULL DEFAULT 0, `comfy_max_enabled` INTEGER NOT NULL DEFAULT 0, `active_preset_id` INTEGER NOT NULL, `bio3_fp_try_failure_counter` INTEGER NOT NULL, `bio3_turbo_try_failure_counter` INTEGER NOT NULL, `bio3_fp_try_success_counter` INTEGER NOT NULL, `bio3_turbo_try_success_counter` INTEGER NOT NULL, `dev_last_mode_before_fp` TEXT, `dev_eco_mode` INTEGER NOT NULL DEFAULT 0, `dev_breez_away` INTEGER NOT NULL DEFAULT 0, `dev_custom_dry` INTEGER NOT NULL DEFAULT 0, `dev_custom_dry_percentage` INTEGER NOT NULL DEFAULT 0, `dev_custom_clean` INTEGER NOT NULL DEFAULT 0, `dev_fan_percentage` INTEGER NOT NULL DEFAULT 0, `col_preference_turbo` INTEGER, `col_preference_comfyMaxEdgeStages` INTEGER, `col_preference_sleep` INTEGER, `col_preference_comfyId` INTEGER, `col_preference_userFanSpeedComfyEdge` INTEGER, `col_preference_comfyTemplateId` INTEGER, `col_preference_timestamp` INTEGER, `col_preference_fanTime` INTEGER, `col_preference_fanCustom` INTEGER, `col_preference_freezeProtection` INTEGER, `col_preference_preferencesUpdatedAt` INTEGER, `col_preference_twelveHrsFormat` INTEGER, `col_preference_equipmentStatus` INTEGER, `col_preference_devWifiStatus` INTEGER, `col_preference_customFanDuration` INTEGER, `col_preference_holdTillTimestamp` INTEGER, `col_preference_fanTimerDuration` INTEGER, `col_preference_active_threshold_id` INTEGER, `col_preference_smartHomeAway` INTEGER, `col_preference_activeScreenBrightness` INTEGER, `col_preference_holdSettingsActive` INTEGER, `col_preference_motionDetection` INTEGER, `col_preference_mode` INTEGER, `col_preference_fan` INTEGER, `col_preference_fanRunning` TEXT DEFAULT 'off', `col_preference_tempSp` TEXT, `col_preference_coolLimit` TEXT, `col_preference_heatLimit` TEXT, `col_preference_activeScreenTimer` INTEGER, `col_preference_activePresetId` INTEGER, `col_preference_coolingSREnabled` INTEGER, `col_preference_heatingSREnabled` INTEGER, `col_preference_heatCoolDelta` REAL, `col_preference_tempCalibrationOffset` INTEGER, `col_preference_humidityCalibrationOffset` INTEGER, `col_preference_preferencesTimestamp` INTEGER, `col_preference_holdTimeHours` INTEGER, `col_preference_standbyScreenBrightness` INTEGER, `col_preference_smartRecoveryTime` INTEGER, `col_preference_pinLockStatus` INTEGER, `col_preference_devPinCode` TEXT, `col_preference_devPinRecoveryCode` TEXT, `col_preference_proInfoExists` INTEGER, `col_preference_proLogoExists` INTEGER, `col_preference_proLogoEnable` INTEGER, `col_cfg_comfyTemp` TEXT, `col_cfg_devRange` TEXT, `col_cfg_comfyHumidity` TEXT, `col_cfg_comfyMax` TEXT, `col_cfg_comfyHumidControl` TEXT, `col_cfg_tempRangeLimit` TEXT, `col_cfg_active_comfyTempTemplate` INTEGER, `col_cfg_active_comfyHumidityTemplate` INTEGER, `col_cfg_active_comfyMaxTemplate` INTEGER, `col_cfg_active_comfyHumidCtrlTemplate` INTEGER, FOREIGN KEY(`device_local_id`) REFERENCES `tbl_device_new`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Child-column index for the mini split foreign key.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tbl_mini_split_device_local_id` ON `tbl_mini_split` (`device_local_id`)");
        // Parent of five tables: tbl_schedule, tbl_history_new, tbl_thermostat, tbl_mini_split and
        // tbl_timeline all point their device_local_id here. Deleting one row here removes its
        // rows in all five. The id is AUTOINCREMENT, so SQLite never reissues the id of a deleted
        // row, and a later device cannot match leftover rows in unlinked tables such as
        // tbl_location. col_shared_owner_name and col_shared_owner_id default to '-1'.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_device_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `block_message` TEXT, `is_fota_required` INTEGER NOT NULL, `fw_initiate_at` INTEGER NOT NULL, `vocation_schedule_info` TEXT, `priority` INTEGER NOT NULL, `isWifiConfigured` INTEGER NOT NULL DEFAULT 0, `isProApp` INTEGER NOT NULL DEFAULT 0, `is_updating_fw` INTEGER NOT NULL, `wifi_name` TEXT, `countryName` TEXT, `created_at` INTEGER NOT NULL, `retain_created_at` INTEGER NOT NULL, `broadcast_name` TEXT, `ble_mac_address` TEXT, `is_blocked` INTEGER NOT NULL, `device_time_zone` TEXT, `device_time_zone_name` TEXT, `is_device_synced_with_cloud` INTEGER NOT NULL, `is_wifi_synced` INTEGER NOT NULL, `error_message` TEXT, `device_authentic_status` INTEGER NOT NULL, `un_sync_device_req` TEXT, `is_pull_to_refresh_required` INTEGER NOT NULL, `last_updated_at` INTEGER NOT NULL, `is_fota_already_initiated` INTEGER NOT NULL, `request_status` INTEGER NOT NULL, `dev_fota_progress` INTEGER NOT NULL, `dev_fota_recent_progress` INTEGER NOT NULL, `dev_button_lock_status` INTEGER NOT NULL, `col_schedule_detail_vacation` TEXT, `col_schedule_detail_timer` TEXT, `col_schedule_detail_schedule_count` INTEGER NOT NULL, `col_vacation_applied` INTEGER NOT NULL, `deviceWeatherLocation` TEXT, `isFromSyncScreen` INTEGER NOT NULL, `group_id` TEXT, `fw_version` TEXT, `device_type_version` TEXT, `user_id` TEXT, `room_temperature` INTEGER NOT NULL, `room_humidity` INTEGER NOT NULL, `outdoor_temp` INTEGER NOT NULL DEFAULT 0, `thermostat_connection_type` INTEGER NOT NULL, `isFahrenheit` INTEGER NOT NULL, `device_status` INTEGER NOT NULL, `action_time_stamp` INTEGER NOT NULL, `col_proId` TEXT, `col_shared_owner_name` TEXT DEFAULT '-1', `col_shared_owner_id` TEXT DEFAULT '-1', `col_shared_duration` TEXT DEFAULT '', `col_shared_policy` TEXT DEFAULT '', `mac_address` TEXT, `device_id` TEXT, `device_name` TEXT, `device_type` TEXT)");
        // Like tbl_history_new, the id is not declared NOT NULL. templateId defaults to 0. Rows
        // follow their tbl_device_new parent on delete and on renumbering.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_timeline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_id` TEXT, `last_evaluated_key` INTEGER NOT NULL, `communication_source` TEXT, `device_name` TEXT, `user_id` TEXT, `action_type` TEXT, `action_value` TEXT, `appliance_id` INTEGER NOT NULL, `action_source` TEXT, `templateName` TEXT, `action_source_index` INTEGER NOT NULL, `action_times_tamp` INTEGER NOT NULL, `device_local_id` INTEGER NOT NULL, `action_detail` TEXT, `preset` TEXT, `exclusive_key_time_stamp` INTEGER NOT NULL, `rule_type` INTEGER NOT NULL, `templateId` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`device_local_id`) REFERENCES `tbl_device_new`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Child-column index for the timeline foreign key.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tbl_timeline_device_local_id` ON `tbl_timeline` (`device_local_id`)");
        // Child of tbl_appliance through appliance_id, with cascades. CZ1, CZ2, CZ3 and new_CZ3
        // are upper case here but lower case in tbl_appliance_codes. SQLite ignores case in column
        // names, but the validation map keys are compared as Java strings. Each table's spelling
        // must therefore match its own validation block.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_multi_base_string` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `base_string` TEXT, `bt_string_length` INTEGER NOT NULL, `CZ1` INTEGER NOT NULL, `CZ2` INTEGER NOT NULL, `CZ3` INTEGER NOT NULL, `new_base_string` TEXT, `new_bt_string_length` INTEGER NOT NULL, `new_CZ3` INTEGER NOT NULL, `checksum` TEXT, `carry_type` TEXT, `operation_type` TEXT, `new_constructed_length` INTEGER NOT NULL, `constructed_length` INTEGER NOT NULL, `appliance_id` INTEGER NOT NULL, `decider_pattern` TEXT, `key_index` INTEGER NOT NULL, FOREIGN KEY(`appliance_id`) REFERENCES `tbl_appliance`(`applianceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Child-column index for the multi base string foreign key.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_tbl_multi_base_string_appliance_id` ON `tbl_multi_base_string` (`appliance_id`)");
        // No foreign keys, and user_id is free text. Every counter and time stamp column is NOT
        // NULL with no default.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_rating_algo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `user_total_action` INTEGER NOT NULL, `user_action_type` INTEGER NOT NULL, `user_rating_time_stamp` INTEGER NOT NULL, `user_rating_reset_time_stamp` INTEGER NOT NULL)");
        // The smallest table: an id plus three nullable text columns. It stores a device_id but
        // has no link to tbl_device_new, so device deletes do not reach it.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tbl_dev_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `str_actions` TEXT, `device_id` TEXT, `user_id` TEXT)");
        // Bookkeeping table kept out of every entity-table list, so clearing, tracking and
        // dropping all leave it alone.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 makes this an upsert of a single row: INSERT OR REPLACE overwrites the
        // stored hash instead of adding a second row. The value must equal the first hash passed
        // to RoomOpenDelegate, or the next open reports a mismatch.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d27eaab45aac3cae80550af8e6a1c64')");
      }

      // Drops the fifteen entity tables and nothing else. Indexes go with their tables, so no DROP
      // INDEX is needed, and room_master_table survives. IF EXISTS lets this succeed on a file
      // that has only some of the tables. If foreign keys are on at this point, SQLite first
      // deletes the rows of each dropped parent, and the CASCADE rules empty its children before
      // they are dropped in turn.
      @Override
      public void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_appliance`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_appliance_codes`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_appliance_rules`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_group`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_location`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_manufacturer`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_schedule`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_history_new`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_thermostat`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_mini_split`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_device_new`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_timeline`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_multi_base_string`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_rating_algo`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `tbl_dev_actions`");
      }

      // Left empty, so no rows are seeded after createAllTables and a new database starts with
      // every table empty.
      @Override
      public void onCreate(SQLiteConnection db) {
      }

      @Override
      public void onOpen(SQLiteConnection db) {
        SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
        // Starts the tracker made in createInvalidationTracker on this connection, so table change
        // reports begin from this open.
        internalInitInvalidationTracker(db);
      }

      // Hook that runs before migration steps change the schema.
      @Override
      public void onPreMigrate(SQLiteConnection db) {
        // Removes full-text-search sync triggers through the library helper before any migration
        // SQL runs. This class maps no shadow tables in createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty, so migrations end without extra work in this class.
      @Override
      public void onPostMigrate(SQLiteConnection db) {
      }

      // Checks the open file against the expected schema, one table at a time, in the same order
      // as createAllTables. For each table it builds the expected TableInfo from literal column,
      // foreign key and index descriptions, reads the real one with TableInfo.read, and returns a
      // failure at the first difference. Later tables are not checked after a failure. Success is
      // returned only when all fifteen match, and the failure message prints both descriptions so
      // the differing column or key can be found.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        // Keys are column names, so the order of the put calls does not matter. The capacity of 53
        // equals the number of columns in this block.
        final Map<String, TableInfo.Column> _columnsTblAppliance = new HashMap<String, TableInfo.Column>(53);
        // Column arguments, in order: name, declared type, whether NOT NULL, position in the
        // primary key (0 when not part of it), the default as SQL text or null, and a marker that
        // the description comes from the entity. base_signal_format is TEXT, nullable, not in the
        // key and has no default, exactly as its CREATE entry says.
        _columnsTblAppliance.put("base_signal_format", new TableInfo.Column("base_signal_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_power_ignore", new TableInfo.Column("is_power_ignore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("display_light", new TableInfo.Column("display_light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("temp_increment", new TableInfo.Column("temp_increment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_display_light", new TableInfo.Column("is_display_light", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_de_humidity", new TableInfo.Column("is_de_humidity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as SQL text, single quotes included, so it must equal the
        // DEFAULT clause in the CREATE statement character for character. Its content is not
        // interpreted here.
        _columnsTblAppliance.put("eco_mode_config", new TableInfo.Column("eco_mode_config", "TEXT", false, 0, "'cool,ECO,24,ECO:ECO:cool:swing,light,fanspeed,breeze_away:1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("breeze_away_config", new TableInfo.Column("breeze_away_config", "TEXT", false, 0, "'::cool,dry,fan:temp,fanspeed,eco_mode,custom_dry:1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("custom_dry_config", new TableInfo.Column("custom_dry_config", "TEXT", false, 0, "'custom dry,,,:CD:dry:swing,light,fanspeed,custom_dry_percentage,breeze_away:1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("active_clean_config", new TableInfo.Column("active_clean_config", "TEXT", false, 0, "',CL,,CL:CL:ALL:swing,light,fanspeed,breeze_away:20-45:1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("tbl_extra_fan_speed_support", new TableInfo.Column("tbl_extra_fan_speed_support", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("fan", new TableInfo.Column("fan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_sleep_mode", new TableInfo.Column("is_sleep_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("appliance_temp", new TableInfo.Column("appliance_temp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("temp_range_original", new TableInfo.Column("temp_range_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("appliance_mode", new TableInfo.Column("appliance_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("appliance_swing", new TableInfo.Column("appliance_swing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("appliance_swing_internal_default", new TableInfo.Column("appliance_swing_internal_default", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("appliance_horizontal_swing", new TableInfo.Column("appliance_horizontal_swing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("show_swing_tray", new TableInfo.Column("show_swing_tray", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("show_horizontal_swing_tray", new TableInfo.Column("show_horizontal_swing_tray", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("service_f", new TableInfo.Column("service_f", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("service_f_def", new TableInfo.Column("service_f_def", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("will_service_f_display", new TableInfo.Column("will_service_f_display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_partial_ignore", new TableInfo.Column("is_partial_ignore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_freeze_point_display", new TableInfo.Column("is_freeze_point_display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_turbo_display", new TableInfo.Column("is_turbo_display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_follow_me_display", new TableInfo.Column("is_follow_me_display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("follow_me_config", new TableInfo.Column("follow_me_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("follow_me", new TableInfo.Column("follow_me", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("freeze_point_config", new TableInfo.Column("freeze_point_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("turbo_config", new TableInfo.Column("turbo_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("turbo", new TableInfo.Column("turbo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_variable_base_string", new TableInfo.Column("is_variable_base_string", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_multi_mode_temp_range", new TableInfo.Column("is_multi_mode_temp_range", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_detail_done", new TableInfo.Column("is_detail_done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("mode_ranges", new TableInfo.Column("mode_ranges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("protocol_id", new TableInfo.Column("protocol_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("base_string_decider", new TableInfo.Column("base_string_decider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("multi_mode_temp_range", new TableInfo.Column("multi_mode_temp_range", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks applianceId as the only primary key column; every other column of
        // tbl_appliance has 0.
        _columnsTblAppliance.put("applianceId", new TableInfo.Column("applianceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("manufacturer_id", new TableInfo.Column("manufacturer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("manufacture_name", new TableInfo.Column("manufacture_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("appliance_name", new TableInfo.Column("appliance_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_fahrenheit", new TableInfo.Column("is_fahrenheit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("opposite_unit_id", new TableInfo.Column("opposite_unit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("is_screen_less", new TableInfo.Column("is_screen_less", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("appliance_type", new TableInfo.Column("appliance_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("isConvertedUnit", new TableInfo.Column("isConvertedUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("oppositeConvertedUnit", new TableInfo.Column("oppositeConvertedUnit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("isJValue", new TableInfo.Column("isJValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAppliance.put("col_db_max_version", new TableInfo.Column("col_db_max_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, because tbl_appliance declares no foreign keys and no index. The real table
        // must have none either.
        final Set<TableInfo.ForeignKey> _foreignKeysTblAppliance = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTblAppliance = new HashSet<TableInfo.Index>(0);
        // Expected description, built from the column map and the two empty sets.
        final TableInfo _infoTblAppliance = new TableInfo("tbl_appliance", _columnsTblAppliance, _foreignKeysTblAppliance, _indicesTblAppliance);
        // Reads the live description from the open file. For a table missing from the file this
        // yields one with no columns, which then fails the comparison.
        final TableInfo _existingTblAppliance = TableInfo.read(db, "tbl_appliance");
        // Equality covers each column's type, nullability, key position and default, plus the sets
        // of foreign keys and indexes. Any single difference makes the method return a failure.
        if (!_infoTblAppliance.equals(_existingTblAppliance)) {
          // The entity class name is just text inside the message. Nothing here loads or checks
          // that class.
          return new RoomOpenDelegate.ValidationResult(false, "tbl_appliance(com.brinono.smart.app.core.dagger.db.entities.EntityAppliance).\n"
                  + " Expected:\n" + _infoTblAppliance + "\n"
                  + " Found:\n" + _existingTblAppliance);
        }
        // Fourteen columns: id is the only key column, and appliance_id is the source of the
        // foreign key.
        final Map<String, TableInfo.Column> _columnsTblApplianceCodes = new HashMap<String, TableInfo.Column>(14);
        _columnsTblApplianceCodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("new_cz3", new TableInfo.Column("new_cz3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("new_code", new TableInfo.Column("new_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("cz2", new TableInfo.Column("cz2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("cz3", new TableInfo.Column("cz3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("cz1", new TableInfo.Column("cz1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("new_constructed_base_string", new TableInfo.Column("new_constructed_base_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("is_base_string", new TableInfo.Column("is_base_string", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("constructed_base_string", new TableInfo.Column("constructed_base_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("appliance_id", new TableInfo.Column("appliance_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceCodes.put("base_string_index", new TableInfo.Column("base_string_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblApplianceCodes = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments, in order: referenced table, ON DELETE action, ON UPDATE action,
        // local columns, referenced columns, with the two column lists matched by position. Here
        // appliance_id pairs with applianceId, and both actions are CASCADE as in the CREATE
        // statement.
        _foreignKeysTblApplianceCodes.add(new TableInfo.ForeignKey("tbl_appliance", "CASCADE", "CASCADE", Arrays.asList("appliance_id"), Arrays.asList("applianceId")));
        final Set<TableInfo.Index> _indicesTblApplianceCodes = new HashSet<TableInfo.Index>(1);
        // Index arguments, in order: name, whether unique, columns, and one sort order per column.
        // The name must equal the one in CREATE INDEX, and false matches that plain, non-unique
        // index.
        _indicesTblApplianceCodes.add(new TableInfo.Index("index_tbl_appliance_codes_appliance_id", false, Arrays.asList("appliance_id"), Arrays.asList("ASC")));
        final TableInfo _infoTblApplianceCodes = new TableInfo("tbl_appliance_codes", _columnsTblApplianceCodes, _foreignKeysTblApplianceCodes, _indicesTblApplianceCodes);
        final TableInfo _existingTblApplianceCodes = TableInfo.read(db, "tbl_appliance_codes");
        if (!_infoTblApplianceCodes.equals(_existingTblApplianceCodes)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_appliance_codes(com.brinono.smart.app.core.dagger.db.entities.EntityApplianceCodes).\n"
                  + " Expected:\n" + _infoTblApplianceCodes + "\n"
                  + " Found:\n" + _existingTblApplianceCodes);
        }
        // Seven columns, one foreign key to tbl_appliance and one index, checked the same way as
        // the codes table.
        final Map<String, TableInfo.Column> _columnsTblApplianceRules = new HashMap<String, TableInfo.Column>(7);
        _columnsTblApplianceRules.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceRules.put("model_rules", new TableInfo.Column("model_rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceRules.put("ui_rules", new TableInfo.Column("ui_rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceRules.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceRules.put("manufacturer_id", new TableInfo.Column("manufacturer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceRules.put("appliance_id", new TableInfo.Column("appliance_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblApplianceRules.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblApplianceRules = new HashSet<TableInfo.ForeignKey>(1);
        // Same foreign key shape as the codes table: appliance_id against applianceId, CASCADE on
        // delete and on update.
        _foreignKeysTblApplianceRules.add(new TableInfo.ForeignKey("tbl_appliance", "CASCADE", "CASCADE", Arrays.asList("appliance_id"), Arrays.asList("applianceId")));
        final Set<TableInfo.Index> _indicesTblApplianceRules = new HashSet<TableInfo.Index>(1);
        _indicesTblApplianceRules.add(new TableInfo.Index("index_tbl_appliance_rules_appliance_id", false, Arrays.asList("appliance_id"), Arrays.asList("ASC")));
        final TableInfo _infoTblApplianceRules = new TableInfo("tbl_appliance_rules", _columnsTblApplianceRules, _foreignKeysTblApplianceRules, _indicesTblApplianceRules);
        final TableInfo _existingTblApplianceRules = TableInfo.read(db, "tbl_appliance_rules");
        if (!_infoTblApplianceRules.equals(_existingTblApplianceRules)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_appliance_rules(com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules).\n"
                  + " Expected:\n" + _infoTblApplianceRules + "\n"
                  + " Found:\n" + _existingTblApplianceRules);
        }
        // Ten columns, no foreign keys and no indexes.
        final Map<String, TableInfo.Column> _columnsTblGroup = new HashMap<String, TableInfo.Column>(10);
        _columnsTblGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGroup.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGroup.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGroup.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGroup.put("is_fahrenheit", new TableInfo.Column("is_fahrenheit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGroup.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGroup.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGroup.put("request_status", new TableInfo.Column("request_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Integer defaults are written without quotes, so "0" here pairs with DEFAULT 0. The text
        // default of group_type on the next line keeps its quotes.
        _columnsTblGroup.put("zone_devices_count", new TableInfo.Column("zone_devices_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGroup.put("group_type", new TableInfo.Column("group_type", "TEXT", false, 0, "'N/A'", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblGroup = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTblGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblGroup = new TableInfo("tbl_group", _columnsTblGroup, _foreignKeysTblGroup, _indicesTblGroup);
        final TableInfo _existingTblGroup = TableInfo.read(db, "tbl_group");
        if (!_infoTblGroup.equals(_existingTblGroup)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_group(com.brinono.smart.app.core.dagger.db.entities.EntityGroup).\n"
                  + " Expected:\n" + _infoTblGroup + "\n"
                  + " Found:\n" + _existingTblGroup);
        }
        // Thirty-one columns, matching the location CREATE statement.
        final Map<String, TableInfo.Column> _columnsTblLocation = new HashMap<String, TableInfo.Column>(31);
        _columnsTblLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("entering_mode", new TableInfo.Column("entering_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("entering_temp", new TableInfo.Column("entering_temp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("entering_fan", new TableInfo.Column("entering_fan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("entering_swing", new TableInfo.Column("entering_swing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("entering_internal_swing", new TableInfo.Column("entering_internal_swing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("entering_light", new TableInfo.Column("entering_light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("entering_power", new TableInfo.Column("entering_power", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("entering_comfy", new TableInfo.Column("entering_comfy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("entering_comfy_rule_type", new TableInfo.Column("entering_comfy_rule_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("leaving_comfy_rule_type", new TableInfo.Column("leaving_comfy_rule_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("entering_comfy_template_id", new TableInfo.Column("entering_comfy_template_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("leaving_comfy_template_id", new TableInfo.Column("leaving_comfy_template_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("last_action_stat", new TableInfo.Column("last_action_stat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("leaving_temp", new TableInfo.Column("leaving_temp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("leaving_mode", new TableInfo.Column("leaving_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("leaving_fan", new TableInfo.Column("leaving_fan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("leaving_swing", new TableInfo.Column("leaving_swing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("leaving_internal_swing", new TableInfo.Column("leaving_internal_swing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("leaving_light", new TableInfo.Column("leaving_light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("leaving_power", new TableInfo.Column("leaving_power", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("leaving_comfy", new TableInfo.Column("leaving_comfy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("device_local_id", new TableInfo.Column("device_local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("loc_distance", new TableInfo.Column("loc_distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL must match the declared type of loc_lat and loc_lng. Changing it in only one of the
        // two places fails the check.
        _columnsTblLocation.put("loc_lat", new TableInfo.Column("loc_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("loc_lng", new TableInfo.Column("loc_lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("is_loc_enabled_for_this_device", new TableInfo.Column("is_loc_enabled_for_this_device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("leaving_fan_speed_percentage", new TableInfo.Column("leaving_fan_speed_percentage", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocation.put("entering_fan_speed_percentage", new TableInfo.Column("entering_fan_speed_percentage", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // These empty sets confirm that tbl_location has no foreign key even though it stores
        // device_local_id. Adding one would need matching changes here and in createAllTables.
        final Set<TableInfo.ForeignKey> _foreignKeysTblLocation = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTblLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblLocation = new TableInfo("tbl_location", _columnsTblLocation, _foreignKeysTblLocation, _indicesTblLocation);
        final TableInfo _existingTblLocation = TableInfo.read(db, "tbl_location");
        if (!_infoTblLocation.equals(_existingTblLocation)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_location(com.brinono.smart.app.core.dagger.db.entities.EntityLocation).\n"
                  + " Expected:\n" + _infoTblLocation + "\n"
                  + " Found:\n" + _existingTblLocation);
        }
        // Two columns, with manufacturerId at key position 1.
        final Map<String, TableInfo.Column> _columnsTblManufacturer = new HashMap<String, TableInfo.Column>(2);
        _columnsTblManufacturer.put("manufacturerId", new TableInfo.Column("manufacturerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblManufacturer.put("manufacturer_name", new TableInfo.Column("manufacturer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblManufacturer = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTblManufacturer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblManufacturer = new TableInfo("tbl_manufacturer", _columnsTblManufacturer, _foreignKeysTblManufacturer, _indicesTblManufacturer);
        final TableInfo _existingTblManufacturer = TableInfo.read(db, "tbl_manufacturer");
        if (!_infoTblManufacturer.equals(_existingTblManufacturer)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_manufacturer(com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer).\n"
                  + " Expected:\n" + _infoTblManufacturer + "\n"
                  + " Found:\n" + _existingTblManufacturer);
        }
        // Forty-three columns, including three integer columns with default "0".
        final Map<String, TableInfo.Column> _columnsTblSchedule = new HashMap<String, TableInfo.Column>(43);
        _columnsTblSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("mac_address", new TableInfo.Column("mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("schedule_created_at", new TableInfo.Column("schedule_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("power", new TableInfo.Column("power", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("temp", new TableInfo.Column("temp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("light", new TableInfo.Column("light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("mode_rules", new TableInfo.Column("mode_rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("ui_rules", new TableInfo.Column("ui_rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("swing", new TableInfo.Column("swing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("swing_internal", new TableInfo.Column("swing_internal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("fanSpeedPercentage", new TableInfo.Column("fanSpeedPercentage", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("fan_speed", new TableInfo.Column("fan_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("last_updated_at", new TableInfo.Column("last_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("schedule_time", new TableInfo.Column("schedule_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("schedule_id", new TableInfo.Column("schedule_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("is_executed", new TableInfo.Column("is_executed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("is_repeat", new TableInfo.Column("is_repeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("api_version", new TableInfo.Column("api_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("preset_settings_id", new TableInfo.Column("preset_settings_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("heat_temp", new TableInfo.Column("heat_temp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("cool_temp", new TableInfo.Column("cool_temp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("heat_fan", new TableInfo.Column("heat_fan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("cool_fan", new TableInfo.Column("cool_fan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("schedule_sub_type", new TableInfo.Column("schedule_sub_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("disabled_days", new TableInfo.Column("disabled_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("is_synced_with_device", new TableInfo.Column("is_synced_with_device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("schedule_days_time_stamps", new TableInfo.Column("schedule_days_time_stamps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("curr_app_time_zone", new TableInfo.Column("curr_app_time_zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("days", new TableInfo.Column("days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("appliance_id", new TableInfo.Column("appliance_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("device_local_id", new TableInfo.Column("device_local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("is_comfy_linked", new TableInfo.Column("is_comfy_linked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("is_comfy_enabled", new TableInfo.Column("is_comfy_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("comfy_rule_type", new TableInfo.Column("comfy_rule_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("comfy_rule_template", new TableInfo.Column("comfy_rule_template", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("time_zone_name", new TableInfo.Column("time_zone_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("dev_display_status", new TableInfo.Column("dev_display_status", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSchedule.put("dev_display_percentage", new TableInfo.Column("dev_display_percentage", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblSchedule = new HashSet<TableInfo.ForeignKey>(1);
        // The same cascade link to tbl_device_new that the history, thermostat, mini split and
        // timeline blocks declare. All five use device_local_id against id.
        _foreignKeysTblSchedule.add(new TableInfo.ForeignKey("tbl_device_new", "CASCADE", "CASCADE", Arrays.asList("device_local_id"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesTblSchedule = new HashSet<TableInfo.Index>(1);
        _indicesTblSchedule.add(new TableInfo.Index("index_tbl_schedule_device_local_id", false, Arrays.asList("device_local_id"), Arrays.asList("ASC")));
        final TableInfo _infoTblSchedule = new TableInfo("tbl_schedule", _columnsTblSchedule, _foreignKeysTblSchedule, _indicesTblSchedule);
        final TableInfo _existingTblSchedule = TableInfo.read(db, "tbl_schedule");
        if (!_infoTblSchedule.equals(_existingTblSchedule)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_schedule(com.brinono.smart.app.core.dagger.db.entities.EntitySchedule).\n"
                  + " Expected:\n" + _infoTblSchedule + "\n"
                  + " Found:\n" + _existingTblSchedule);
        }
        // Seven columns, one foreign key and one index.
        final Map<String, TableInfo.Column> _columnsTblHistoryNew = new HashMap<String, TableInfo.Column>(7);
        // notNull is false because the CREATE entry for this id has no NOT NULL. Adding NOT NULL
        // in only one of the two places fails validation.
        _columnsTblHistoryNew.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblHistoryNew.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblHistoryNew.put("device_local_id", new TableInfo.Column("device_local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblHistoryNew.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblHistoryNew.put("time_zone_name", new TableInfo.Column("time_zone_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblHistoryNew.put("action_json", new TableInfo.Column("action_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblHistoryNew.put("previous_sync_at", new TableInfo.Column("previous_sync_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblHistoryNew = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTblHistoryNew.add(new TableInfo.ForeignKey("tbl_device_new", "CASCADE", "CASCADE", Arrays.asList("device_local_id"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesTblHistoryNew = new HashSet<TableInfo.Index>(1);
        _indicesTblHistoryNew.add(new TableInfo.Index("index_tbl_history_new_device_local_id", false, Arrays.asList("device_local_id"), Arrays.asList("ASC")));
        final TableInfo _infoTblHistoryNew = new TableInfo("tbl_history_new", _columnsTblHistoryNew, _foreignKeysTblHistoryNew, _indicesTblHistoryNew);
        final TableInfo _existingTblHistoryNew = TableInfo.read(db, "tbl_history_new");
        if (!_infoTblHistoryNew.equals(_existingTblHistoryNew)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_history_new(com.brinono.smart.app.core.dagger.db.entities.EntityHistoryNew).\n"
                  + " Expected:\n" + _infoTblHistoryNew + "\n"
                  + " Found:\n" + _existingTblHistoryNew);
        }
        // Eighty-five columns, most of them nullable preference and equipment fields.
        final Map<String, TableInfo.Column> _columnsTblThermostat = new HashMap<String, TableInfo.Column>(85);
        _columnsTblThermostat.put("thermostatId", new TableInfo.Column("thermostatId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("thermostat_threshold_settings", new TableInfo.Column("thermostat_threshold_settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_configured", new TableInfo.Column("col_equipment_configured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("thermostat_preset_settings", new TableInfo.Column("thermostat_preset_settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("device_local_id", new TableInfo.Column("device_local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("thermostat_mac_address", new TableInfo.Column("thermostat_mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("isTestInProgress", new TableInfo.Column("isTestInProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("testStartedAt", new TableInfo.Column("testStartedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on, the col_preference_ columns are nullable with no default, as in the CREATE
        // statement.
        _columnsTblThermostat.put("col_preference_isTwelveHours", new TableInfo.Column("col_preference_isTwelveHours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_currentStage", new TableInfo.Column("col_preference_currentStage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_fanTimerDuration", new TableInfo.Column("col_preference_fanTimerDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_devBtnLockStatus", new TableInfo.Column("col_preference_devBtnLockStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_devWifiStatus", new TableInfo.Column("col_preference_devWifiStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_equipmentStatus", new TableInfo.Column("col_preference_equipmentStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_lastEquipmentStatus", new TableInfo.Column("col_preference_lastEquipmentStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_holdTillTimestamp", new TableInfo.Column("col_preference_holdTillTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_isAuxRunning", new TableInfo.Column("col_preference_isAuxRunning", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_customFanDuration", new TableInfo.Column("col_preference_customFanDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_isAccessoryEnabled", new TableInfo.Column("col_preference_isAccessoryEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_isAccessoryRunning", new TableInfo.Column("col_preference_isAccessoryRunning", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_humidity", new TableInfo.Column("col_preference_humidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_humidityLowerLimit", new TableInfo.Column("col_preference_humidityLowerLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_humidityUpperLimit", new TableInfo.Column("col_preference_humidityUpperLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_smartHomeAway", new TableInfo.Column("col_preference_smartHomeAway", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_activeScreenBrightness", new TableInfo.Column("col_preference_activeScreenBrightness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_holdSettingsActive", new TableInfo.Column("col_preference_holdSettingsActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_motionDetection", new TableInfo.Column("col_preference_motionDetection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_mode", new TableInfo.Column("col_preference_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_fan", new TableInfo.Column("col_preference_fan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only thermostat column with a default. The quoted "'off'" must equal the DEFAULT
        // clause exactly.
        _columnsTblThermostat.put("col_preference_fanRunning", new TableInfo.Column("col_preference_fanRunning", "TEXT", false, 0, "'off'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_tempSp", new TableInfo.Column("col_preference_tempSp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_coolLimit", new TableInfo.Column("col_preference_coolLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_heatLimit", new TableInfo.Column("col_preference_heatLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_activeScreenTimer", new TableInfo.Column("col_preference_activeScreenTimer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_activePresetId", new TableInfo.Column("col_preference_activePresetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_coolingSREnabled", new TableInfo.Column("col_preference_coolingSREnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_heatingSREnabled", new TableInfo.Column("col_preference_heatingSREnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_heatCoolDelta", new TableInfo.Column("col_preference_heatCoolDelta", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_tempCalibrationOffset", new TableInfo.Column("col_preference_tempCalibrationOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_humidityCalibrationOffset", new TableInfo.Column("col_preference_humidityCalibrationOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_preferencesTimestamp", new TableInfo.Column("col_preference_preferencesTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_holdTimeHours", new TableInfo.Column("col_preference_holdTimeHours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_standbyScreenBrightness", new TableInfo.Column("col_preference_standbyScreenBrightness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_smartRecoveryTime", new TableInfo.Column("col_preference_smartRecoveryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_pinLockStatus", new TableInfo.Column("col_preference_pinLockStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_devPinCode", new TableInfo.Column("col_preference_devPinCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_devPinRecoveryCode", new TableInfo.Column("col_preference_devPinRecoveryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_proInfoExists", new TableInfo.Column("col_preference_proInfoExists", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_proLogoExists", new TableInfo.Column("col_preference_proLogoExists", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_proLogoEnable", new TableInfo.Column("col_preference_proLogoEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The col_preference_col_preference_manual_ names are used as they stand. SQLite and this
        // map must spell them identically, repetition included.
        _columnsTblThermostat.put("col_preference_col_preference_manual_id", new TableInfo.Column("col_preference_col_preference_manual_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_fanHeat", new TableInfo.Column("col_preference_col_preference_manual_fanHeat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_isHomeAwayCategory", new TableInfo.Column("col_preference_col_preference_manual_isHomeAwayCategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_title", new TableInfo.Column("col_preference_col_preference_manual_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_coolSetPoint", new TableInfo.Column("col_preference_col_preference_manual_coolSetPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_heatSetPoint", new TableInfo.Column("col_preference_col_preference_manual_heatSetPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_autoHeatSetPoint", new TableInfo.Column("col_preference_col_preference_manual_autoHeatSetPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_autoCoolSetPoint", new TableInfo.Column("col_preference_col_preference_manual_autoCoolSetPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_fanCool", new TableInfo.Column("col_preference_col_preference_manual_fanCool", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_isSelected", new TableInfo.Column("col_preference_col_preference_manual_isSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_isManualSetting", new TableInfo.Column("col_preference_col_preference_manual_isManualSetting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_willHideOtherSetting", new TableInfo.Column("col_preference_col_preference_manual_willHideOtherSetting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_modeID", new TableInfo.Column("col_preference_col_preference_manual_modeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_presetID", new TableInfo.Column("col_preference_col_preference_manual_presetID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_heatFanSpeed", new TableInfo.Column("col_preference_col_preference_manual_heatFanSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_preference_col_preference_manual_coolFanSpeed", new TableInfo.Column("col_preference_col_preference_manual_coolFanSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_selectedWires", new TableInfo.Column("col_equipment_selectedWires", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_convHeatType", new TableInfo.Column("col_equipment_convHeatType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_detectedWires", new TableInfo.Column("col_equipment_detectedWires", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_auxHeatStages", new TableInfo.Column("col_equipment_auxHeatStages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_obValve", new TableInfo.Column("col_equipment_obValve", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_obValveIdStat", new TableInfo.Column("col_equipment_obValveIdStat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_equipmentType", new TableInfo.Column("col_equipment_equipmentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_heatPumpType", new TableInfo.Column("col_equipment_heatPumpType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_auxHeatPumpSimultaneous", new TableInfo.Column("col_equipment_auxHeatPumpSimultaneous", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_fanControl", new TableInfo.Column("col_equipment_fanControl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_heatPumpStages", new TableInfo.Column("col_equipment_heatPumpStages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_convHeatStages", new TableInfo.Column("col_equipment_convHeatStages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_convCoolStages", new TableInfo.Column("col_equipment_convCoolStages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_heatPumpFanControl", new TableInfo.Column("col_equipment_heatPumpFanControl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_furnaceType", new TableInfo.Column("col_equipment_furnaceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_accessoryType", new TableInfo.Column("col_equipment_accessoryType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_accessoryPreference", new TableInfo.Column("col_equipment_accessoryPreference", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_accessoryFanControl", new TableInfo.Column("col_equipment_accessoryFanControl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblThermostat.put("col_equipment_dehumRelayState", new TableInfo.Column("col_equipment_dehumRelayState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblThermostat = new HashSet<TableInfo.ForeignKey>(1);
        // The only foreign key of tbl_thermostat: device_local_id against tbl_device_new.id,
        // cascading both ways.
        _foreignKeysTblThermostat.add(new TableInfo.ForeignKey("tbl_device_new", "CASCADE", "CASCADE", Arrays.asList("device_local_id"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesTblThermostat = new HashSet<TableInfo.Index>(1);
        _indicesTblThermostat.add(new TableInfo.Index("index_tbl_thermostat_device_local_id", false, Arrays.asList("device_local_id"), Arrays.asList("ASC")));
        final TableInfo _infoTblThermostat = new TableInfo("tbl_thermostat", _columnsTblThermostat, _foreignKeysTblThermostat, _indicesTblThermostat);
        final TableInfo _existingTblThermostat = TableInfo.read(db, "tbl_thermostat");
        if (!_infoTblThermostat.equals(_existingTblThermostat)) {
          // The class name in this message is just text and is not checked against any class.
          return new RoomOpenDelegate.ValidationResult(false, "tbl_thermostat(com.brinono.smart.app.core.dagger.db.entities.ThermostatUiController).\n"
                  + " Expected:\n" + _infoTblThermostat + "\n"
                  + " Found:\n" + _existingTblThermostat);
        }
        // Columns of the widest table. The keys must match its CREATE statement name for name.
        final Map<String, TableInfo.Column> _columnsTblMiniSplit = new HashMap<String, TableInfo.Column>(140);
        _columnsTblMiniSplit.put("miniSplitId", new TableInfo.Column("miniSplitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("device_local_id", new TableInfo.Column("device_local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("last_device_sync", new TableInfo.Column("last_device_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("is_wifi_disabled", new TableInfo.Column("is_wifi_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("appliance_type", new TableInfo.Column("appliance_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("turbo_initiated_time", new TableInfo.Column("turbo_initiated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_eco_color", new TableInfo.Column("dev_eco_color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("bluetooth_pin", new TableInfo.Column("bluetooth_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_mini_stat_time_format", new TableInfo.Column("dev_mini_stat_time_format", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("is_comfy_edge_enabled", new TableInfo.Column("is_comfy_edge_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // col_equipment_protocol is NOT NULL with default 0, so an insert may omit it. The "0"
        // pairs with DEFAULT 0 in the CREATE statement.
        _columnsTblMiniSplit.put("col_equipment_protocol", new TableInfo.Column("col_equipment_protocol", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("is_temp_calibration_sync", new TableInfo.Column("is_temp_calibration_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("is_hum_calibration_sync", new TableInfo.Column("is_hum_calibration_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("mini_split_mac_address", new TableInfo.Column("mini_split_mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("tb_enabled", new TableInfo.Column("tb_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("screen_display_value", new TableInfo.Column("screen_display_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("brightness_value", new TableInfo.Column("brightness_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("idle_brightness_value", new TableInfo.Column("idle_brightness_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("idle_screen_timeout", new TableInfo.Column("idle_screen_timeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("my_rules", new TableInfo.Column("my_rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("device_filtration_duration", new TableInfo.Column("device_filtration_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("filterTimestamp", new TableInfo.Column("filterTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("lastCleanFilterTimestamp", new TableInfo.Column("lastCleanFilterTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("deviceFilterDurationLimit", new TableInfo.Column("deviceFilterDurationLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("device_filter_flag", new TableInfo.Column("device_filter_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("appliance_id", new TableInfo.Column("appliance_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("temp_calibration_offset", new TableInfo.Column("temp_calibration_offset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("humidity_calibration_offset", new TableInfo.Column("humidity_calibration_offset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Text default written as SQL text with quotes, compared verbatim with the CREATE clause.
        _columnsTblMiniSplit.put("outdoor_temp_calibration_offset", new TableInfo.Column("outdoor_temp_calibration_offset", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("latest_bucket_error", new TableInfo.Column("latest_bucket_error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("appliance_sub_type", new TableInfo.Column("appliance_sub_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("error_message", new TableInfo.Column("error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("device_authentic_status", new TableInfo.Column("device_authentic_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("device_image_url", new TableInfo.Column("device_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("tb_sensitivity", new TableInfo.Column("tb_sensitivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("default_image", new TableInfo.Column("default_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("down_tb_power", new TableInfo.Column("down_tb_power", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("last_updated_at", new TableInfo.Column("last_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("is_ac_screen_less_synced", new TableInfo.Column("is_ac_screen_less_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("is_fota_already_initiated", new TableInfo.Column("is_fota_already_initiated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("is_fp_in_progress", new TableInfo.Column("is_fp_in_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_schedule_count", new TableInfo.Column("dev_schedule_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_battery_voltage", new TableInfo.Column("dev_battery_voltage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("cloud_ble_enable_duration", new TableInfo.Column("cloud_ble_enable_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_ble_enable_duration", new TableInfo.Column("dev_ble_enable_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_button_lock_status", new TableInfo.Column("dev_button_lock_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("db_local_file_status", new TableInfo.Column("db_local_file_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_bluetooth_status", new TableInfo.Column("dev_bluetooth_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_ble_deleted", new TableInfo.Column("dev_ble_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_display_preference", new TableInfo.Column("dev_display_preference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_comfy_temp_count", new TableInfo.Column("dev_comfy_temp_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_comfy_humidity_count", new TableInfo.Column("dev_comfy_humidity_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_will_return_comfy_value", new TableInfo.Column("dev_will_return_comfy_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_fresh", new TableInfo.Column("dev_fresh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_sleep", new TableInfo.Column("dev_sleep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_silence", new TableInfo.Column("dev_silence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_ble_settings", new TableInfo.Column("dev_ble_settings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_power_saving", new TableInfo.Column("dev_power_saving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_device_max_preset", new TableInfo.Column("col_device_max_preset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("max_threshold_gap", new TableInfo.Column("max_threshold_gap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("multiZoneSplitId", new TableInfo.Column("multiZoneSplitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("multiZoneCreatedAt", new TableInfo.Column("multiZoneCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("air_handler_type", new TableInfo.Column("air_handler_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("mini_split_type", new TableInfo.Column("mini_split_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("power", new TableInfo.Column("power", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("temp", new TableInfo.Column("temp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("fan_speed", new TableInfo.Column("fan_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("swing", new TableInfo.Column("swing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("swing_horizontal", new TableInfo.Column("swing_horizontal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_follow_me", new TableInfo.Column("dev_follow_me", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("turbo", new TableInfo.Column("turbo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("light", new TableInfo.Column("light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("comfy_temp_enabled", new TableInfo.Column("comfy_temp_enabled", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("comfy_humidity_enabled", new TableInfo.Column("comfy_humidity_enabled", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("comfy_max_enabled", new TableInfo.Column("comfy_max_enabled", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("active_preset_id", new TableInfo.Column("active_preset_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("bio3_fp_try_failure_counter", new TableInfo.Column("bio3_fp_try_failure_counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("bio3_turbo_try_failure_counter", new TableInfo.Column("bio3_turbo_try_failure_counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("bio3_fp_try_success_counter", new TableInfo.Column("bio3_fp_try_success_counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("bio3_turbo_try_success_counter", new TableInfo.Column("bio3_turbo_try_success_counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_last_mode_before_fp", new TableInfo.Column("dev_last_mode_before_fp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_eco_mode", new TableInfo.Column("dev_eco_mode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_breez_away", new TableInfo.Column("dev_breez_away", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_custom_dry", new TableInfo.Column("dev_custom_dry", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_custom_dry_percentage", new TableInfo.Column("dev_custom_dry_percentage", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_custom_clean", new TableInfo.Column("dev_custom_clean", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("dev_fan_percentage", new TableInfo.Column("dev_fan_percentage", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // These col_preference_ columns share names with tbl_thermostat's, but they belong to this
        // table only, and each block is checked on its own.
        _columnsTblMiniSplit.put("col_preference_turbo", new TableInfo.Column("col_preference_turbo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_comfyMaxEdgeStages", new TableInfo.Column("col_preference_comfyMaxEdgeStages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_sleep", new TableInfo.Column("col_preference_sleep", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_comfyId", new TableInfo.Column("col_preference_comfyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_userFanSpeedComfyEdge", new TableInfo.Column("col_preference_userFanSpeedComfyEdge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_comfyTemplateId", new TableInfo.Column("col_preference_comfyTemplateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_timestamp", new TableInfo.Column("col_preference_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_fanTime", new TableInfo.Column("col_preference_fanTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_fanCustom", new TableInfo.Column("col_preference_fanCustom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_freezeProtection", new TableInfo.Column("col_preference_freezeProtection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_preferencesUpdatedAt", new TableInfo.Column("col_preference_preferencesUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_twelveHrsFormat", new TableInfo.Column("col_preference_twelveHrsFormat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_equipmentStatus", new TableInfo.Column("col_preference_equipmentStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_devWifiStatus", new TableInfo.Column("col_preference_devWifiStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_customFanDuration", new TableInfo.Column("col_preference_customFanDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_holdTillTimestamp", new TableInfo.Column("col_preference_holdTillTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_fanTimerDuration", new TableInfo.Column("col_preference_fanTimerDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_active_threshold_id", new TableInfo.Column("col_preference_active_threshold_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_smartHomeAway", new TableInfo.Column("col_preference_smartHomeAway", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_activeScreenBrightness", new TableInfo.Column("col_preference_activeScreenBrightness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_holdSettingsActive", new TableInfo.Column("col_preference_holdSettingsActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_motionDetection", new TableInfo.Column("col_preference_motionDetection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_mode", new TableInfo.Column("col_preference_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_fan", new TableInfo.Column("col_preference_fan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_fanRunning", new TableInfo.Column("col_preference_fanRunning", "TEXT", false, 0, "'off'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_tempSp", new TableInfo.Column("col_preference_tempSp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_coolLimit", new TableInfo.Column("col_preference_coolLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_heatLimit", new TableInfo.Column("col_preference_heatLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_activeScreenTimer", new TableInfo.Column("col_preference_activeScreenTimer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_activePresetId", new TableInfo.Column("col_preference_activePresetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_coolingSREnabled", new TableInfo.Column("col_preference_coolingSREnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_heatingSREnabled", new TableInfo.Column("col_preference_heatingSREnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_heatCoolDelta", new TableInfo.Column("col_preference_heatCoolDelta", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_tempCalibrationOffset", new TableInfo.Column("col_preference_tempCalibrationOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_humidityCalibrationOffset", new TableInfo.Column("col_preference_humidityCalibrationOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_preferencesTimestamp", new TableInfo.Column("col_preference_preferencesTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_holdTimeHours", new TableInfo.Column("col_preference_holdTimeHours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_standbyScreenBrightness", new TableInfo.Column("col_preference_standbyScreenBrightness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_smartRecoveryTime", new TableInfo.Column("col_preference_smartRecoveryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_pinLockStatus", new TableInfo.Column("col_preference_pinLockStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_devPinCode", new TableInfo.Column("col_preference_devPinCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_devPinRecoveryCode", new TableInfo.Column("col_preference_devPinRecoveryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_proInfoExists", new TableInfo.Column("col_preference_proInfoExists", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_proLogoExists", new TableInfo.Column("col_preference_proLogoExists", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_preference_proLogoEnable", new TableInfo.Column("col_preference_proLogoEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_cfg_comfyTemp", new TableInfo.Column("col_cfg_comfyTemp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_cfg_devRange", new TableInfo.Column("col_cfg_devRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_cfg_comfyHumidity", new TableInfo.Column("col_cfg_comfyHumidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_cfg_comfyMax", new TableInfo.Column("col_cfg_comfyMax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_cfg_comfyHumidControl", new TableInfo.Column("col_cfg_comfyHumidControl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_cfg_tempRangeLimit", new TableInfo.Column("col_cfg_tempRangeLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_cfg_active_comfyTempTemplate", new TableInfo.Column("col_cfg_active_comfyTempTemplate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_cfg_active_comfyHumidityTemplate", new TableInfo.Column("col_cfg_active_comfyHumidityTemplate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_cfg_active_comfyMaxTemplate", new TableInfo.Column("col_cfg_active_comfyMaxTemplate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMiniSplit.put("col_cfg_active_comfyHumidCtrlTemplate", new TableInfo.Column("col_cfg_active_comfyHumidCtrlTemplate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblMiniSplit = new HashSet<TableInfo.ForeignKey>(1);
        // The only foreign key here is device_local_id. appliance_id, listed among the columns
        // above, has no entry in this set.
        _foreignKeysTblMiniSplit.add(new TableInfo.ForeignKey("tbl_device_new", "CASCADE", "CASCADE", Arrays.asList("device_local_id"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesTblMiniSplit = new HashSet<TableInfo.Index>(1);
        _indicesTblMiniSplit.add(new TableInfo.Index("index_tbl_mini_split_device_local_id", false, Arrays.asList("device_local_id"), Arrays.asList("ASC")));
        final TableInfo _infoTblMiniSplit = new TableInfo("tbl_mini_split", _columnsTblMiniSplit, _foreignKeysTblMiniSplit, _indicesTblMiniSplit);
        final TableInfo _existingTblMiniSplit = TableInfo.read(db, "tbl_mini_split");
        if (!_infoTblMiniSplit.equals(_existingTblMiniSplit)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_mini_split(com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy).\n"
                  + " Expected:\n" + _infoTblMiniSplit + "\n"
                  + " Found:\n" + _existingTblMiniSplit);
        }
        // Fifty-six columns for the table that five others reference.
        final Map<String, TableInfo.Column> _columnsTblDeviceNew = new HashMap<String, TableInfo.Column>(56);
        _columnsTblDeviceNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("block_message", new TableInfo.Column("block_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("is_fota_required", new TableInfo.Column("is_fota_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("fw_initiate_at", new TableInfo.Column("fw_initiate_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("vocation_schedule_info", new TableInfo.Column("vocation_schedule_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("isWifiConfigured", new TableInfo.Column("isWifiConfigured", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("isProApp", new TableInfo.Column("isProApp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("is_updating_fw", new TableInfo.Column("is_updating_fw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("wifi_name", new TableInfo.Column("wifi_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("retain_created_at", new TableInfo.Column("retain_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("broadcast_name", new TableInfo.Column("broadcast_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("ble_mac_address", new TableInfo.Column("ble_mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("device_time_zone", new TableInfo.Column("device_time_zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("device_time_zone_name", new TableInfo.Column("device_time_zone_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("is_device_synced_with_cloud", new TableInfo.Column("is_device_synced_with_cloud", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("is_wifi_synced", new TableInfo.Column("is_wifi_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("error_message", new TableInfo.Column("error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("device_authentic_status", new TableInfo.Column("device_authentic_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("un_sync_device_req", new TableInfo.Column("un_sync_device_req", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("is_pull_to_refresh_required", new TableInfo.Column("is_pull_to_refresh_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("last_updated_at", new TableInfo.Column("last_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("is_fota_already_initiated", new TableInfo.Column("is_fota_already_initiated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("request_status", new TableInfo.Column("request_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("dev_fota_progress", new TableInfo.Column("dev_fota_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("dev_fota_recent_progress", new TableInfo.Column("dev_fota_recent_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("dev_button_lock_status", new TableInfo.Column("dev_button_lock_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("col_schedule_detail_vacation", new TableInfo.Column("col_schedule_detail_vacation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("col_schedule_detail_timer", new TableInfo.Column("col_schedule_detail_timer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("col_schedule_detail_schedule_count", new TableInfo.Column("col_schedule_detail_schedule_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("col_vacation_applied", new TableInfo.Column("col_vacation_applied", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("deviceWeatherLocation", new TableInfo.Column("deviceWeatherLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("isFromSyncScreen", new TableInfo.Column("isFromSyncScreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("fw_version", new TableInfo.Column("fw_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("device_type_version", new TableInfo.Column("device_type_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("room_temperature", new TableInfo.Column("room_temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("room_humidity", new TableInfo.Column("room_humidity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("outdoor_temp", new TableInfo.Column("outdoor_temp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("thermostat_connection_type", new TableInfo.Column("thermostat_connection_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("isFahrenheit", new TableInfo.Column("isFahrenheit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("device_status", new TableInfo.Column("device_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("action_time_stamp", new TableInfo.Column("action_time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("col_proId", new TableInfo.Column("col_proId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both shared-owner columns default to '-1' with quotes. The text must equal the DEFAULT
        // clauses in the CREATE statement.
        _columnsTblDeviceNew.put("col_shared_owner_name", new TableInfo.Column("col_shared_owner_name", "TEXT", false, 0, "'-1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("col_shared_owner_id", new TableInfo.Column("col_shared_owner_id", "TEXT", false, 0, "'-1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("col_shared_duration", new TableInfo.Column("col_shared_duration", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("col_shared_policy", new TableInfo.Column("col_shared_policy", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("mac_address", new TableInfo.Column("mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeviceNew.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: tbl_device_new references nothing; the five child tables point at it
        // instead.
        final Set<TableInfo.ForeignKey> _foreignKeysTblDeviceNew = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTblDeviceNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDeviceNew = new TableInfo("tbl_device_new", _columnsTblDeviceNew, _foreignKeysTblDeviceNew, _indicesTblDeviceNew);
        final TableInfo _existingTblDeviceNew = TableInfo.read(db, "tbl_device_new");
        if (!_infoTblDeviceNew.equals(_existingTblDeviceNew)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_device_new(com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy).\n"
                  + " Expected:\n" + _infoTblDeviceNew + "\n"
                  + " Found:\n" + _existingTblDeviceNew);
        }
        // Nineteen columns, with templateId the only one carrying a default.
        final Map<String, TableInfo.Column> _columnsTblTimeline = new HashMap<String, TableInfo.Column>(19);
        // notNull is false for id, mirroring its CREATE entry, as in tbl_history_new.
        _columnsTblTimeline.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("last_evaluated_key", new TableInfo.Column("last_evaluated_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("communication_source", new TableInfo.Column("communication_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("action_type", new TableInfo.Column("action_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("action_value", new TableInfo.Column("action_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("appliance_id", new TableInfo.Column("appliance_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("action_source", new TableInfo.Column("action_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("templateName", new TableInfo.Column("templateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("action_source_index", new TableInfo.Column("action_source_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("action_times_tamp", new TableInfo.Column("action_times_tamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("device_local_id", new TableInfo.Column("device_local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("action_detail", new TableInfo.Column("action_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("preset", new TableInfo.Column("preset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("exclusive_key_time_stamp", new TableInfo.Column("exclusive_key_time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("rule_type", new TableInfo.Column("rule_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTimeline.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblTimeline = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTblTimeline.add(new TableInfo.ForeignKey("tbl_device_new", "CASCADE", "CASCADE", Arrays.asList("device_local_id"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesTblTimeline = new HashSet<TableInfo.Index>(1);
        _indicesTblTimeline.add(new TableInfo.Index("index_tbl_timeline_device_local_id", false, Arrays.asList("device_local_id"), Arrays.asList("ASC")));
        final TableInfo _infoTblTimeline = new TableInfo("tbl_timeline", _columnsTblTimeline, _foreignKeysTblTimeline, _indicesTblTimeline);
        final TableInfo _existingTblTimeline = TableInfo.read(db, "tbl_timeline");
        if (!_infoTblTimeline.equals(_existingTblTimeline)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_timeline(com.brinono.smart.app.core.dagger.db.entities.EntityTimeline).\n"
                  + " Expected:\n" + _infoTblTimeline + "\n"
                  + " Found:\n" + _existingTblTimeline);
        }
        // Seventeen columns for the multi base string table.
        final Map<String, TableInfo.Column> _columnsTblMultiBaseString = new HashMap<String, TableInfo.Column>(17);
        _columnsTblMultiBaseString.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("base_string", new TableInfo.Column("base_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("bt_string_length", new TableInfo.Column("bt_string_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Upper-case keys like CZ1 must match the spelling in this table's CREATE statement,
        // because the map compares them as exact strings.
        _columnsTblMultiBaseString.put("CZ1", new TableInfo.Column("CZ1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("CZ2", new TableInfo.Column("CZ2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("CZ3", new TableInfo.Column("CZ3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("new_base_string", new TableInfo.Column("new_base_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("new_bt_string_length", new TableInfo.Column("new_bt_string_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("new_CZ3", new TableInfo.Column("new_CZ3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("checksum", new TableInfo.Column("checksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("carry_type", new TableInfo.Column("carry_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("operation_type", new TableInfo.Column("operation_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("new_constructed_length", new TableInfo.Column("new_constructed_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("constructed_length", new TableInfo.Column("constructed_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("appliance_id", new TableInfo.Column("appliance_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("decider_pattern", new TableInfo.Column("decider_pattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMultiBaseString.put("key_index", new TableInfo.Column("key_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblMultiBaseString = new HashSet<TableInfo.ForeignKey>(1);
        // Links appliance_id to tbl_appliance.applianceId with cascades, the third child of that
        // table besides codes and rules.
        _foreignKeysTblMultiBaseString.add(new TableInfo.ForeignKey("tbl_appliance", "CASCADE", "CASCADE", Arrays.asList("appliance_id"), Arrays.asList("applianceId")));
        final Set<TableInfo.Index> _indicesTblMultiBaseString = new HashSet<TableInfo.Index>(1);
        _indicesTblMultiBaseString.add(new TableInfo.Index("index_tbl_multi_base_string_appliance_id", false, Arrays.asList("appliance_id"), Arrays.asList("ASC")));
        final TableInfo _infoTblMultiBaseString = new TableInfo("tbl_multi_base_string", _columnsTblMultiBaseString, _foreignKeysTblMultiBaseString, _indicesTblMultiBaseString);
        final TableInfo _existingTblMultiBaseString = TableInfo.read(db, "tbl_multi_base_string");
        if (!_infoTblMultiBaseString.equals(_existingTblMultiBaseString)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_multi_base_string(com.brinono.smart.app.core.dagger.db.entities.EntityMultiBaseString).\n"
                  + " Expected:\n" + _infoTblMultiBaseString + "\n"
                  + " Found:\n" + _existingTblMultiBaseString);
        }
        // Six columns, no foreign keys and no indexes.
        final Map<String, TableInfo.Column> _columnsTblRatingAlgo = new HashMap<String, TableInfo.Column>(6);
        _columnsTblRatingAlgo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRatingAlgo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRatingAlgo.put("user_total_action", new TableInfo.Column("user_total_action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRatingAlgo.put("user_action_type", new TableInfo.Column("user_action_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRatingAlgo.put("user_rating_time_stamp", new TableInfo.Column("user_rating_time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRatingAlgo.put("user_rating_reset_time_stamp", new TableInfo.Column("user_rating_reset_time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblRatingAlgo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTblRatingAlgo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRatingAlgo = new TableInfo("tbl_rating_algo", _columnsTblRatingAlgo, _foreignKeysTblRatingAlgo, _indicesTblRatingAlgo);
        final TableInfo _existingTblRatingAlgo = TableInfo.read(db, "tbl_rating_algo");
        if (!_infoTblRatingAlgo.equals(_existingTblRatingAlgo)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_rating_algo(com.brinono.smart.app.core.dagger.db.entities.EntityRatingAlgo).\n"
                  + " Expected:\n" + _infoTblRatingAlgo + "\n"
                  + " Found:\n" + _existingTblRatingAlgo);
        }
        // Four columns. device_id is plain nullable text with no foreign key.
        final Map<String, TableInfo.Column> _columnsTblDevActions = new HashMap<String, TableInfo.Column>(4);
        _columnsTblDevActions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDevActions.put("str_actions", new TableInfo.Column("str_actions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDevActions.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDevActions.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblDevActions = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTblDevActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDevActions = new TableInfo("tbl_dev_actions", _columnsTblDevActions, _foreignKeysTblDevActions, _indicesTblDevActions);
        final TableInfo _existingTblDevActions = TableInfo.read(db, "tbl_dev_actions");
        if (!_infoTblDevActions.equals(_existingTblDevActions)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_dev_actions(com.brinono.smart.app.core.dagger.db.entities.EntityDevActions).\n"
                  + " Expected:\n" + _infoTblDevActions + "\n"
                  + " Found:\n" + _existingTblDevActions);
        }
        // Reached only after all fifteen tables matched. The null message means there is nothing
        // to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Returns the assembled delegate; its callbacks run later, when the base class opens the file.
    return _openDelegate;
  }

  // Returns the automatic migrations for this database, as a new list with one entry on each call.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // A fresh MiniSplitThermostatMigration6To7 is created on every call, and nothing here caches
    // it.
    _autoMigrations.add(new MiniSplitThermostatMigration6To7());
    return _autoMigrations;
  }

  // No automatic migration here needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set, so no spec instance has to be supplied when the database is built.
    final HashSet<Class<? extends AutoMigrationSpec>> _specsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _specsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports through
  // getRequiredConverters, so the base class can check that those converters were supplied. There
  // are fourteen entries, one for each DAO getter below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the interface types that the getters return, while each converter list comes from
    // the implementation class. A new DAO needs an entry pairing its interface with its own
    // implementation.
    _typeConvertersMap.put(ApplianceDao.class, ApplianceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ApplianceCodesDao.class, ApplianceCodeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ApplianceRulesDao.class, ApplianceRulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    // ThermostatDao pairs with ThermostatDeviceDaoImpl, the same class that getThermostatDao
    // builds.
    _typeConvertersMap.put(ThermostatDao.class, ThermostatDeviceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ManufacturerDao.class, ManufacturerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TimelineDao.class, TimelineDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RatingAlgoDao.class, RatingAlgoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ApplianceMultiBaseStringDao.class, MultiBaseStringDaoImpl.getRequiredConverters());
    // DevActionStore pairs with RoomDevActionStore, the class that getDevActionsDao builds, so the
    // list matches the object actually handed out.
    _typeConvertersMap.put(DevActionStore.class, RoomDevActionStore.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the one RatingAlgoDaoImpl for this database, creating it on first use with
  // double-checked locking. Two threads calling at once both see null, but only the first to get
  // the lock builds the object; the second finds it set. Every later call returns the same
  // instance without locking, which the volatile field makes reliable.
  @Override
  public RatingAlgoDao getRatingAlgoDao() {
    // Fast path: once the field is set, callers get it without taking the lock.
    if (_ratingAlgoDao != null) {
      return _ratingAlgoDao;
    } else {
      // Locks on the database object itself, so all fourteen getters share one lock. Threads
      // asking for different DAOs on first use wait for each other briefly.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have built the DAO while this
        // one waited. Without this second check two instances could be created.
        if(_ratingAlgoDao == null) {
          _ratingAlgoDao = new RatingAlgoDaoImpl(this);
        }
        // Returned while still holding the lock; this is the value just written or the one found
        // by the second check.
        return _ratingAlgoDao;
      }
    }
  }

  // Same once-only construction as getRatingAlgoDao, producing a LocationDaoImpl bound to this
  // database.
  @Override
  public LocationDao getLocationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          // Built with this database as its only constructor argument.
          _locationDao = new LocationDaoImpl(this);
        }
        return _locationDao;
      }
    }
  }

  // Hands out a HistoryDaoImpl under the HistoryNew getter name, built once and then shared.
  @Override
  public HistoryDao getHistoryNewDao() {
    if (_historyNewDao != null) {
      return _historyNewDao;
    } else {
      synchronized(this) {
        if(_historyNewDao == null) {
          // Reached only by the first thread that finds the field null inside the lock.
          _historyNewDao = new HistoryDaoImpl(this);
        }
        return _historyNewDao;
      }
    }
  }

  // Lazily builds and caches a ScheduleDaoImpl, locking only on first use.
  @Override
  public ScheduleDao getScheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          // Created once per database instance; later callers take the unlocked path.
          _scheduleDao = new ScheduleDaoImpl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // Lazily builds and caches a TimelineDaoImpl, locking only on first use.
  @Override
  public TimelineDao getTimelineDao() {
    if (_timelineDao != null) {
      return _timelineDao;
    } else {
      synchronized(this) {
        if(_timelineDao == null) {
          // Constructed inside the lock, so no concurrent first call can produce a second
          // instance.
          _timelineDao = new TimelineDaoImpl(this);
        }
        return _timelineDao;
      }
    }
  }

  // Same pattern, backed by DeviceDao_Impl.
  @Override
  public DeviceDao getDeviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          // DeviceDao_Impl receives this database as its only constructor argument, like every
          // other DAO here.
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Lazily builds and caches a GroupDaoImpl, locking only on first use.
  @Override
  public GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          // Assigned once and never cleared, so the object lives as long as this database
          // instance.
          _groupDao = new GroupDaoImpl(this);
        }
        return _groupDao;
      }
    }
  }

  // Lazily builds and caches an ApplianceDaoImpl, locking only on first use.
  @Override
  public ApplianceDao getApplianceDao() {
    if (_applianceDao != null) {
      return _applianceDao;
    } else {
      synchronized(this) {
        if(_applianceDao == null) {
          // Constructed once, under the lock shared with every other getter.
          _applianceDao = new ApplianceDaoImpl(this);
        }
        return _applianceDao;
      }
    }
  }

  // Returns the cached codes DAO, built as ApplianceCodeDaoImpl on first use.
  @Override
  public ApplianceCodesDao getApplianceCodesDao() {
    if (_applianceCodesDao != null) {
      return _applianceCodesDao;
    } else {
      synchronized(this) {
        if(_applianceCodesDao == null) {
          // The implementation name is singular, unlike the interface, which matters when matching
          // this to the converter entry.
          _applianceCodesDao = new ApplianceCodeDaoImpl(this);
        }
        return _applianceCodesDao;
      }
    }
  }

  // Same pattern, backed by ApplianceRulesDao_Impl.
  @Override
  public ApplianceRulesDao getApplianceRulesDao() {
    if (_applianceRulesDao != null) {
      return _applianceRulesDao;
    } else {
      synchronized(this) {
        if(_applianceRulesDao == null) {
          // Created inside the shared lock; its interface comes from the dagger.db.dao package.
          _applianceRulesDao = new ApplianceRulesDao_Impl(this);
        }
        return _applianceRulesDao;
      }
    }
  }

  // Lazily builds and caches a ThermostatDeviceDaoImpl, returned under the ThermostatDao
  // interface.
  @Override
  public ThermostatDao getThermostatDao() {
    if (_thermostatDao != null) {
      return _thermostatDao;
    } else {
      synchronized(this) {
        if(_thermostatDao == null) {
          // Constructed once per database instance, while holding the lock on this.
          _thermostatDao = new ThermostatDeviceDaoImpl(this);
        }
        return _thermostatDao;
      }
    }
  }

  // Lazily builds and caches a ManufacturerDaoImpl, locking only on first use.
  @Override
  public ManufacturerDao getManufacturerDao() {
    if (_manufacturerDao != null) {
      return _manufacturerDao;
    } else {
      synchronized(this) {
        if(_manufacturerDao == null) {
          // Assigned once and then returned to every caller without locking.
          _manufacturerDao = new ManufacturerDaoImpl(this);
        }
        return _manufacturerDao;
      }
    }
  }

  // Lazily builds and caches a MultiBaseStringDaoImpl behind the ApplianceMultiBaseStringDao
  // interface.
  @Override
  public ApplianceMultiBaseStringDao getApplianceMultiBaseStringDao() {
    if (_applianceMultiBaseStringDao != null) {
      return _applianceMultiBaseStringDao;
    } else {
      synchronized(this) {
        if(_applianceMultiBaseStringDao == null) {
          // Constructed inside the lock, so only one instance exists per database.
          _applianceMultiBaseStringDao = new MultiBaseStringDaoImpl(this);
        }
        return _applianceMultiBaseStringDao;
      }
    }
  }

  // Lazily builds and caches the DevActionStore, using the same locking as every other getter.
  @Override
  public DevActionStore getDevActionsDao() {
    if (_devActionsDao != null) {
      return _devActionsDao;
    } else {
      synchronized(this) {
        if(_devActionsDao == null) {
          // RoomDevActionStore takes this database as its constructor argument, as the other
          // implementations do.
          _devActionsDao = new RoomDevActionStore(this);
        }
        return _devActionsDao;
      }
    }
  }
}
