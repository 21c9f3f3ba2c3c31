/*
 * Defines the concrete Room database: it hands out one shared DAO per accessor, tells Room's
 * invalidation tracker which tables to watch, and supplies the open helper that creates, migrates,
 * checks and opens the SQLite schema. Each accessor builds its DAO implementation on first use
 * with double-checked locking over a volatile field, passing this database in, and returns the
 * same instance after that. Opening runs through createOpenHelper: RoomOpenHelper calls
 * createAllTables for a new file, validateMigration after upgrades and onOpen on every open.
 * onOpen turns on foreign keys and starts change tracking before any registered callback runs. The
 * tracker's table list, the DDL, the drop list and the expected TableInfo blocks all describe the
 * same thirteen tables and must be changed together.
 */
package com.brinono.app.cielohome.dagger.local.db;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.ApplianceCodesDao;
import com.brinono.app.cielohome.dagger.local.db.dao.ApplianceCodesDaoImpl;
import app.core.ApplianceDao;
import app.core.ApplianceDaoImpl;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.app.cielohome.dagger.local.db.dao.ApplianceRulesDaoImpl;
import com.brinono.app.cielohome.dagger.local.db.dao.ConfigDao;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import com.brinono.app.cielohome.dagger.local.db.dao.DeviceDao2;
import com.brinono.app.cielohome.dagger.local.db.dao.DeviceDaoImpl;
import app.core.GroupDao;
import app.core.GroupDaoImpl;
import app.core.HistoryDao;
import app.core.HistoryDaoImpl;
import com.brinono.app.cielohome.dagger.local.db.dao.HistoryNewDaoImpl;
import com.brinono.app.cielohome.dagger.local.db.dao.LocalActionDao;
import app.core.LocationDao;
import app.core.LocationDaoImpl;
import app.core.ManufacturerDaoImpl;
import com.brinono.app.cielohome.dagger.local.db.dao.ModeDao;
import com.brinono.app.cielohome.dagger.local.db.dao.MultiBaseStringDao;
import app.core.MultiBaseStringDaoImpl;
import app.core.RatingAlgoDaoImpl;
import app.core.ScheduleDao;
import app.core.ScheduleDaoImpl;
import app.core.TimelineDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Overrides the abstract DAO getters of AppDatabase and Room's two factory hooks. Every DAO
 * implementation is constructed with this database instance, so all DAOs share its connection and
 * invalidation tracker. Each getter is tied to one field, and the declared return type, not the
 * getter name, tells which DAO interface a caller gets.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each volatile field caches one DAO. It stays null until its getter first runs, and this
     * class assigns it only inside that getter's lock while it is still null, so it is set at most
     * once. Because the field is volatile, a thread taking the getter's lock-free path sees a
     * fully constructed object and never a half-built one.
     */
    private volatile ApplianceCodesDao applianceCodesDao;
    private volatile ApplianceDao applianceDao;
    private volatile ApplianceRulesDao applianceRulesDao;
    private volatile GroupDao groupDao;
    private volatile HistoryDao historyDao;
    /**
     * Cached DeviceDao2 returned by getDeviceDao; it is built as a ManufacturerDaoImpl. It is a
     * different field and type from deviceDao below, so the two device DAOs never share an
     * instance.
     */
    private volatile DeviceDao2 deviceDao2;
    private volatile MultiBaseStringDao multiBaseStringDao;
    private volatile LocalActionDao localActionDao;
    private volatile LocationDao locationDao;
    private volatile ScheduleDao scheduleDao;
    private volatile ConfigDao configDao;
    private volatile ModeDao modeDao;
    /**
     * Cached DeviceDao of the core package type, returned by getParentalControlDao and built as a
     * DeviceDaoImpl; separate from deviceDao2 above.
     */
    private volatile DeviceDao deviceDao;

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public MultiBaseStringDao getTimerDao() {
        MultiBaseStringDao multiBaseStringDao;
        // Fast path: once the field is set, the method returns without locking. A null seen here
        // only means another thread may still be building the DAO, which the locked block settles.
        if (this.multiBaseStringDao != null) {
            return this.multiBaseStringDao;
        }
        // Locks on this database object. Every getter in the class uses the same monitor, so two
        // threads creating different DAOs at the same moment briefly wait for each other; after
        // creation, no getter locks again.
        synchronized (this) {
            // Second check under the lock. A thread that blocked here while another thread built
            // the DAO finds the field set and reuses that object, so only one
            // MultiBaseStringDaoImpl is ever constructed for this database.
            if (this.multiBaseStringDao == null) {
                this.multiBaseStringDao = new MultiBaseStringDaoImpl(this);
            }
            // Copies the field into a local while still holding the lock, so the return does not
            // read the volatile field again.
            multiBaseStringDao = this.multiBaseStringDao;
        }
        return multiBaseStringDao;
    }

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public LocationDao getTemperatureControlDao() {
        LocationDao locationDao;
        if (this.locationDao != null) {
            return this.locationDao;
        }
        synchronized (this) {
            // Re-check under the lock so that concurrent first callers all receive the single
            // LocationDaoImpl created by whichever thread entered first.
            if (this.locationDao == null) {
                this.locationDao = new LocationDaoImpl(this);
            }
            locationDao = this.locationDao;
        }
        return locationDao;
    }

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public DeviceDao getParentalControlDao() {
        DeviceDao deviceDao;
        if (this.deviceDao != null) {
            return this.deviceDao;
        }
        synchronized (this) {
            // Only the thread that finds the field still null under the lock constructs
            // DeviceDaoImpl; the others return that same instance.
            if (this.deviceDao == null) {
                this.deviceDao = new DeviceDaoImpl(this);
            }
            deviceDao = this.deviceDao;
        }
        return deviceDao;
    }

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public ApplianceRulesDao getBaseDao() {
        ApplianceRulesDao applianceRulesDao;
        if (this.applianceRulesDao != null) {
            return this.applianceRulesDao;
        }
        synchronized (this) {
            // Re-check inside the lock prevents a second ApplianceRulesDaoImpl when two threads
            // both saw null on the fast path.
            if (this.applianceRulesDao == null) {
                this.applianceRulesDao = new ApplianceRulesDaoImpl(this);
            }
            applianceRulesDao = this.applianceRulesDao;
        }
        return applianceRulesDao;
    }

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public HistoryDao getReportedStateDao() {
        HistoryDao historyDao;
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            // Construction happens only here, under the lock, and only while the field is still
            // null.
            if (this.historyDao == null) {
                this.historyDao = new HistoryDaoImpl(this);
            }
            historyDao = this.historyDao;
        }
        return historyDao;
    }

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public LocalActionDao getLocalActionDao() {
        LocalActionDao localActionDao;
        if (this.localActionDao != null) {
            return this.localActionDao;
        }
        synchronized (this) {
            if (this.localActionDao == null) {
                // Any implementation assigned here must implement LocalActionDao, because that is
                // the field's type; TimelineDaoImpl is the one built.
                this.localActionDao = new TimelineDaoImpl(this);
            }
            localActionDao = this.localActionDao;
        }
        return localActionDao;
    }

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public ModeDao getModeDao() {
        ModeDao modeDao;
        if (this.modeDao != null) {
            return this.modeDao;
        }
        synchronized (this) {
            if (this.modeDao == null) {
                // RatingAlgoDaoImpl is what every ModeDao caller receives; it is built only on the
                // first call that finds the field null.
                this.modeDao = new RatingAlgoDaoImpl(this);
            }
            modeDao = this.modeDao;
        }
        return modeDao;
    }

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public ApplianceDao getLocationSensingDao() {
        ApplianceDao applianceDao;
        if (this.applianceDao != null) {
            return this.applianceDao;
        }
        synchronized (this) {
            if (this.applianceDao == null) {
                // Single construction point for ApplianceDaoImpl, reached only while the field is
                // null under the lock.
                this.applianceDao = new ApplianceDaoImpl(this);
            }
            applianceDao = this.applianceDao;
        }
        return applianceDao;
    }

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public GroupDao getRulesDao() {
        GroupDao groupDao;
        if (this.groupDao != null) {
            return this.groupDao;
        }
        synchronized (this) {
            if (this.groupDao == null) {
                // Only created while the field is still null under the lock; concurrent first
                // callers get this one instance.
                this.groupDao = new GroupDaoImpl(this);
            }
            groupDao = this.groupDao;
        }
        return groupDao;
    }

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public ApplianceCodesDao getApplianceDao() {
        ApplianceCodesDao applianceCodesDao;
        if (this.applianceCodesDao != null) {
            return this.applianceCodesDao;
        }
        synchronized (this) {
            if (this.applianceCodesDao == null) {
                // ApplianceCodesDaoImpl is constructed at most once per database object.
                this.applianceCodesDao = new ApplianceCodesDaoImpl(this);
            }
            applianceCodesDao = this.applianceCodesDao;
        }
        return applianceCodesDao;
    }

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public ConfigDao getPowerDao() {
        ConfigDao configDao;
        if (this.configDao != null) {
            return this.configDao;
        }
        synchronized (this) {
            if (this.configDao == null) {
                // HistoryNewDaoImpl must implement ConfigDao for this assignment to compile; it is
                // built once and reused.
                this.configDao = new HistoryNewDaoImpl(this);
            }
            configDao = this.configDao;
        }
        return configDao;
    }

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public ScheduleDao getScheduleDao() {
        ScheduleDao scheduleDao;
        if (this.scheduleDao != null) {
            return this.scheduleDao;
        }
        synchronized (this) {
            if (this.scheduleDao == null) {
                // Created only when the field is still null inside the lock.
                this.scheduleDao = new ScheduleDaoImpl(this);
            }
            scheduleDao = this.scheduleDao;
        }
        return scheduleDao;
    }

    @Override // com.brinono.app.cielohome.dagger.local.db.AppDatabase
    public DeviceDao2 getDeviceDao() {
        DeviceDao2 deviceDao2;
        if (this.deviceDao2 != null) {
            return this.deviceDao2;
        }
        synchronized (this) {
            if (this.deviceDao2 == null) {
                // ManufacturerDaoImpl is what every DeviceDao2 caller receives; only one is built
                // per database object.
                this.deviceDao2 = new ManufacturerDaoImpl(this);
            }
            deviceDao2 = this.deviceDao2;
        }
        return deviceDao2;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The first empty map declares no shadow tables, such as FTS content tables would need.
        // The second declares no views mapped to underlying tables, so observers watch the
        // thirteen listed tables directly.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "tbl_appliance", "tbl_appliance_codes", "tbl_appliance_rules", "tbl_device", "tbl_group", "tbl_history", "tbl_location", "tbl_manufacturer", "tbl_schedule", "tbl_history_new", "tbl_timeline", "tbl_multi_base_string", "tbl_rating_algo");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 55 is the schema version handed to the open helper. A file stored at a lower version
        // takes the migration path, and a newly created file is stamped with this version. The two
        // strings passed after the delegate are the identity hash and the legacy hash that
        // RoomOpenHelper compares with the row in room_master_table when the database opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(55) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // tbl_appliance is keyed by applianceId, a plain INTEGER NOT NULL without
                // AUTOINCREMENT, so inserts must supply the id themselves. The table has no
                // foreign keys; manufacturer_id is an ordinary column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_appliance` (`applianceId` INTEGER NOT NULL, `base_signal_format` TEXT, `is_power_ignore` INTEGER NOT NULL, `display_light` TEXT, `temp_increment` INTEGER NOT NULL, `is_fahrenheit` INTEGER NOT NULL, `is_display_light` INTEGER NOT NULL, `is_de_humidity` INTEGER NOT NULL, `opposite_unit_id` INTEGER NOT NULL, `manufacturer_id` INTEGER NOT NULL, `is_screen_less` INTEGER NOT NULL, `appliance_type` TEXT, `fan` TEXT, `is_sleep_mode` INTEGER NOT NULL, `manufacture_name` TEXT, `appliance_temp` TEXT, `appliance_name` TEXT, `appliance_mode` TEXT, `appliance_swing` TEXT, `show_swing_tray` INTEGER NOT NULL, `is_partial_ignore` INTEGER NOT NULL, `is_freeze_point_display` INTEGER NOT NULL, `is_turbo_display` INTEGER NOT NULL, `freeze_point_config` TEXT, `turbo_config` TEXT, `turbo` TEXT, `is_variable_base_string` INTEGER NOT NULL, `is_multi_mode_temp_range` INTEGER NOT NULL, `is_detail_done` INTEGER NOT NULL, `mode_ranges` TEXT, `protocol_id` INTEGER NOT NULL, `base_string_decider` TEXT, `multi_mode_temp_range` TEXT, PRIMARY KEY(`applianceId`))");
                // The id here is declared NOT NULL as well as AUTOINCREMENT, which is why
                // validateMigration expects notNull true for it. appliance_id carries no foreign
                // key, so deleting an appliance row does not remove its code rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_appliance_codes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `new_cz3` INTEGER NOT NULL, `code` TEXT, `new_code` TEXT, `cz2` INTEGER NOT NULL, `cz3` INTEGER NOT NULL, `cz1` INTEGER NOT NULL, `value` TEXT, `new_constructed_base_string` TEXT, `is_base_string` INTEGER NOT NULL, `constructed_base_string` TEXT, `type` TEXT, `appliance_id` INTEGER NOT NULL, `base_string_index` INTEGER NOT NULL)");
                // tbl_appliance_rules links to appliances and manufacturers only through plain
                // integer columns, with no declared constraints.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_appliance_rules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `model_rules` TEXT, `ui_rules` TEXT, `mode` TEXT, `manufacturer_id` INTEGER NOT NULL, `appliance_id` INTEGER NOT NULL, `type` TEXT)");
                // tbl_device is the parent table: five other tables reference its id through
                // device_local_id with cascading updates and deletes. dev_last_action_temp is its
                // only INTEGER column declared without NOT NULL, so it alone can hold null, while
                // temp cannot.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `block_message` TEXT, `room_temperature` INTEGER NOT NULL, `room_humidity` INTEGER NOT NULL, `mac_address` TEXT, `user_id` TEXT, `is_wifi_disabled` INTEGER NOT NULL, `action_time_stamp` INTEGER NOT NULL, `power` TEXT, `mode` TEXT, `swing` TEXT, `fan_speed` TEXT, `temp` INTEGER NOT NULL, `fw_version` TEXT, `structure_id` TEXT, `appliance_type` TEXT, `is_fota_required` INTEGER NOT NULL, `fw_initiate_at` INTEGER NOT NULL, `turbo_initiated_time` INTEGER NOT NULL, `vocation_schedule_info` TEXT, `is_updating_fw` INTEGER NOT NULL, `wifi_name` TEXT, `group_id` TEXT, `my_rules` TEXT, `device_filtration_duration` INTEGER NOT NULL, `device_filter_flag` INTEGER NOT NULL, `device_name` TEXT, `device_type_version` TEXT, `device_status` INTEGER NOT NULL, `appliance_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `temp_calibration_offset` INTEGER NOT NULL, `humidity_calibration_offset` INTEGER NOT NULL, `isFahrenheit` INTEGER NOT NULL, `broadcast_name` TEXT, `device_type` TEXT, `brightness_value` INTEGER NOT NULL, `tb_enabled` INTEGER NOT NULL, `screen_display_value` INTEGER NOT NULL, `latest_bucket_error` INTEGER NOT NULL, `is_energy_device` INTEGER NOT NULL, `device_time_zone` TEXT, `is_blocked` INTEGER NOT NULL, `appliance_sub_type` INTEGER NOT NULL, `device_time_zone_name` TEXT, `device_id` TEXT, `is_device_synced_with_cloud` INTEGER NOT NULL, `is_wifi_synced` INTEGER NOT NULL, `error_message` TEXT, `device_authentic_status` INTEGER NOT NULL, `device_image_url` TEXT, `un_sync_device_req` TEXT, `is_pull_to_refresh_required` INTEGER NOT NULL, `tb_sensitivity` INTEGER NOT NULL, `default_image` INTEGER NOT NULL, `down_tb_power` INTEGER NOT NULL, `light` TEXT, `watts` TEXT, `completed` INTEGER NOT NULL, `last_updated_at` INTEGER NOT NULL, `usage_today` INTEGER NOT NULL, `cost_today` TEXT, `est_monthly` TEXT, `avg_daily` TEXT, `is_ac_screen_less_synced` INTEGER NOT NULL, `is_fota_already_initiated` INTEGER NOT NULL, `request_status` INTEGER NOT NULL, `dev_fota_progress` INTEGER NOT NULL, `dev_fota_recent_progress` INTEGER NOT NULL, `is_fp_in_progress` INTEGER NOT NULL, `turbo` TEXT, `bio3_fp_try_failure_counter` INTEGER NOT NULL, `bio3_turbo_try_failure_counter` INTEGER NOT NULL, `bio3_fp_try_success_counter` INTEGER NOT NULL, `bio3_turbo_try_success_counter` INTEGER NOT NULL, `schedule_detail` TEXT, `isFromSyncScreen` INTEGER NOT NULL, `dev_last_action_mode` TEXT, `dev_last_action_temp` INTEGER, `dev_last_action_swing` TEXT, `dev_last_action_fanSpeed` TEXT, `dev_last_action_light` TEXT, `dev_last_action_power` TEXT, `dev_last_action_turbo` TEXT)");
                // tbl_group stores group_id as TEXT next to its own autoincrement id. Devices name
                // a group only through their group_id text, with no foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` TEXT, `group_name` TEXT, `user_id` TEXT, `is_fahrenheit` INTEGER NOT NULL, `image_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `request_status` INTEGER NOT NULL)");
                // This id is declared without NOT NULL, so validateMigration expects notNull false
                // for it. Rows cascade with their tbl_device parent through device_local_id once
                // foreign keys are enabled in onOpen.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stat_db_type` INTEGER NOT NULL, `graph_type` INTEGER NOT NULL, `device_id` TEXT, `stat_time_stamp` INTEGER NOT NULL, `last_updated_at` INTEGER NOT NULL, `history_date` TEXT, `avg_temp` REAL NOT NULL, `unit_cost` REAL NOT NULL, `on_duration` REAL NOT NULL, `zone` TEXT, `time_zone` TEXT, `device_local_id` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `action_json` TEXT, `test_visible_date` TEXT, FOREIGN KEY(`device_local_id`) REFERENCES `tbl_device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // tbl_location keeps an entering and a leaving setting set per row, and cascades
                // with its device through device_local_id. Its id also omits NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `entering_mode` TEXT, `entering_temp` INTEGER NOT NULL, `entering_fan` TEXT, `entering_swing` TEXT, `entering_light` TEXT, `entering_power` INTEGER NOT NULL, `entering_comfy` INTEGER NOT NULL, `leaving_temp` INTEGER NOT NULL, `leaving_mode` TEXT, `leaving_fan` TEXT, `leaving_swing` TEXT, `leaving_light` TEXT, `leaving_power` INTEGER NOT NULL, `leaving_comfy` INTEGER NOT NULL, `device_local_id` INTEGER NOT NULL, `loc_distance` INTEGER NOT NULL, `loc_lat` REAL NOT NULL, `loc_lng` REAL NOT NULL, `device_id` TEXT, `user_id` TEXT, `is_loc_enabled_for_this_device` INTEGER NOT NULL, FOREIGN KEY(`device_local_id`) REFERENCES `tbl_device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // tbl_manufacturer is keyed by a caller-supplied manufacturerId, like
                // tbl_appliance, rather than an autoincrement id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_manufacturer` (`manufacturerId` INTEGER NOT NULL, `manufacturer_name` TEXT, PRIMARY KEY(`manufacturerId`))");
                // tbl_schedule declares its id NOT NULL and cascades with its device through
                // device_local_id. It also stores mac_address and device_id as plain text copies
                // with no constraint on them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT, `schedule_created_at` INTEGER NOT NULL, `user_id` TEXT, `power` TEXT, `temp` INTEGER NOT NULL, `light` TEXT, `mode_rules` TEXT, `ui_rules` TEXT, `mode` TEXT, `swing` TEXT, `fan_speed` TEXT, `last_updated_at` INTEGER NOT NULL, `schedule_time` TEXT, `is_enabled` INTEGER NOT NULL, `label` TEXT, `schedule_id` TEXT, `device_id` TEXT, `is_executed` INTEGER NOT NULL, `is_repeat` INTEGER NOT NULL, `api_version` INTEGER NOT NULL, `disabled_days` TEXT, `curr_app_time_zone` TEXT, `days` TEXT, `appliance_id` INTEGER NOT NULL, `device_local_id` INTEGER NOT NULL, `is_comfy_linked` INTEGER NOT NULL, `is_comfy_enabled` INTEGER NOT NULL, `comfy_rule_type` INTEGER NOT NULL, `time_zone_name` TEXT, FOREIGN KEY(`device_local_id`) REFERENCES `tbl_device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // tbl_history_new is a smaller companion to tbl_history with the same cascading
                // link to tbl_device and the same nullable id declaration.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_history_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_id` TEXT, `device_local_id` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `time_zone_name` TEXT, `action_json` TEXT, `test_visible_date` TEXT, FOREIGN KEY(`device_local_id`) REFERENCES `tbl_device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // tbl_timeline rows cascade with their device. action_times_tamp is spelled
                // exactly as the entity maps it and must keep that spelling here and in
                // validateMigration.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_timeline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_id` TEXT, `last_evaluated_key` INTEGER NOT NULL, `communication_source` TEXT, `device_name` TEXT, `user_id` TEXT, `action_type` TEXT, `action_value` TEXT, `appliance_id` INTEGER NOT NULL, `action_source` TEXT, `action_source_index` INTEGER NOT NULL, `action_times_tamp` INTEGER NOT NULL, `device_local_id` INTEGER NOT NULL, `action_detail` TEXT, `exclusive_key_time_stamp` INTEGER NOT NULL, FOREIGN KEY(`device_local_id`) REFERENCES `tbl_device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The checksum columns are named CZ1, CZ2, CZ3 and new_CZ3 in uppercase here,
                // whereas tbl_appliance_codes uses lowercase names. Each table's expected column
                // map follows its own DDL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_multi_base_string` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `base_string` TEXT, `bt_string_length` INTEGER NOT NULL, `CZ1` INTEGER NOT NULL, `CZ2` INTEGER NOT NULL, `CZ3` INTEGER NOT NULL, `new_base_string` TEXT, `new_bt_string_length` INTEGER NOT NULL, `new_CZ3` INTEGER NOT NULL, `checksum` TEXT, `carry_type` TEXT, `operation_type` TEXT, `new_constructed_length` INTEGER NOT NULL, `constructed_length` INTEGER NOT NULL, `appliance_id` INTEGER NOT NULL, `decider_pattern` TEXT, `key_index` INTEGER NOT NULL)");
                // tbl_rating_algo is a standalone table with no links to any other table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_rating_algo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `user_total_action` INTEGER NOT NULL, `user_action_type` INTEGER NOT NULL, `user_rating_time_stamp` INTEGER NOT NULL, `user_rating_reset_time_stamp` INTEGER NOT NULL)");
                // room_master_table holds the schema identity hash that Room checks on every open.
                // dropAllTables never drops it, so IF NOT EXISTS lets this statement run again
                // after a destructive rebuild.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row: running this again
                // overwrites the stored hash instead of adding a second row. The stored value must
                // equal the identity hash passed to RoomOpenHelper, or the open check fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af1b76dc56f15554b4bbb349913914f9')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tbl_appliance`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_appliance_codes`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_appliance_rules`");
                // tbl_device is dropped before the tables that reference it. Those child tables
                // are dropped in the following statements, so none of them remains afterwards.
                db.execSQL("DROP TABLE IF EXISTS `tbl_device`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_group`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_history`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_location`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_manufacturer`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_schedule`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_history_new`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_timeline`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_multi_base_string`");
                // A table added to createAllTables must also be added here, or a destructive
                // rebuild would keep its old rows and its old definition.
                db.execSQL("DROP TABLE IF EXISTS `tbl_rating_algo`");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks stays null when no callbacks were registered, so the loop is guarded
                // rather than iterating an empty list.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    // Uses an indexed loop over the size read once, calling each callback with the
                    // same database object.
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the connection before anything else so that code run by the tracker setup
                // or by callbacks finds this database already attached.
                AppDatabase_Impl.this.mDatabase = db;
                // SQLite turns foreign-key enforcement off by default on each connection. Without
                // this statement, the CASCADE clauses on the five child tables would have no
                // effect, and deleting a tbl_device row would leave its history, location,
                // schedule and timeline rows behind.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Installs the tracker's bookkeeping on this connection so that writes to the
                // watched tables are recorded; this comes before the callbacks so their writes are
                // seen too.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                // Same null guard as in onCreate; each callback's onOpen receives the already
                // configured connection.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void validateMigration(SupportSQLiteDatabase db) {
                // Capacity 33 equals the number of tbl_appliance columns put below, matching the
                // 33 columns in its CREATE statement.
                HashMap hashMap = new HashMap(33);
                // applianceId: INTEGER, not null, primary-key position 1. This mirrors INTEGER NOT
                // NULL together with PRIMARY KEY(applianceId) in the DDL.
                hashMap.put("applianceId", new TableInfo.Column("applianceId", "INTEGER", true, 1));
                hashMap.put("base_signal_format", new TableInfo.Column("base_signal_format", "TEXT", false, 0));
                hashMap.put("is_power_ignore", new TableInfo.Column("is_power_ignore", "INTEGER", true, 0));
                hashMap.put("display_light", new TableInfo.Column("display_light", "TEXT", false, 0));
                hashMap.put("temp_increment", new TableInfo.Column("temp_increment", "INTEGER", true, 0));
                hashMap.put("is_fahrenheit", new TableInfo.Column("is_fahrenheit", "INTEGER", true, 0));
                hashMap.put("is_display_light", new TableInfo.Column("is_display_light", "INTEGER", true, 0));
                hashMap.put("is_de_humidity", new TableInfo.Column("is_de_humidity", "INTEGER", true, 0));
                hashMap.put("opposite_unit_id", new TableInfo.Column("opposite_unit_id", "INTEGER", true, 0));
                hashMap.put("manufacturer_id", new TableInfo.Column("manufacturer_id", "INTEGER", true, 0));
                hashMap.put("is_screen_less", new TableInfo.Column("is_screen_less", "INTEGER", true, 0));
                hashMap.put("appliance_type", new TableInfo.Column("appliance_type", "TEXT", false, 0));
                hashMap.put("fan", new TableInfo.Column("fan", "TEXT", false, 0));
                hashMap.put("is_sleep_mode", new TableInfo.Column("is_sleep_mode", "INTEGER", true, 0));
                hashMap.put("manufacture_name", new TableInfo.Column("manufacture_name", "TEXT", false, 0));
                hashMap.put("appliance_temp", new TableInfo.Column("appliance_temp", "TEXT", false, 0));
                hashMap.put("appliance_name", new TableInfo.Column("appliance_name", "TEXT", false, 0));
                hashMap.put("appliance_mode", new TableInfo.Column("appliance_mode", "TEXT", false, 0));
                hashMap.put("appliance_swing", new TableInfo.Column("appliance_swing", "TEXT", false, 0));
                hashMap.put("show_swing_tray", new TableInfo.Column("show_swing_tray", "INTEGER", true, 0));
                hashMap.put("is_partial_ignore", new TableInfo.Column("is_partial_ignore", "INTEGER", true, 0));
                hashMap.put("is_freeze_point_display", new TableInfo.Column("is_freeze_point_display", "INTEGER", true, 0));
                hashMap.put("is_turbo_display", new TableInfo.Column("is_turbo_display", "INTEGER", true, 0));
                hashMap.put("freeze_point_config", new TableInfo.Column("freeze_point_config", "TEXT", false, 0));
                hashMap.put("turbo_config", new TableInfo.Column("turbo_config", "TEXT", false, 0));
                hashMap.put("turbo", new TableInfo.Column("turbo", "TEXT", false, 0));
                hashMap.put("is_variable_base_string", new TableInfo.Column("is_variable_base_string", "INTEGER", true, 0));
                hashMap.put("is_multi_mode_temp_range", new TableInfo.Column("is_multi_mode_temp_range", "INTEGER", true, 0));
                hashMap.put("is_detail_done", new TableInfo.Column("is_detail_done", "INTEGER", true, 0));
                hashMap.put("mode_ranges", new TableInfo.Column("mode_ranges", "TEXT", false, 0));
                hashMap.put("protocol_id", new TableInfo.Column("protocol_id", "INTEGER", true, 0));
                hashMap.put("base_string_decider", new TableInfo.Column("base_string_decider", "TEXT", false, 0));
                hashMap.put("multi_mode_temp_range", new TableInfo.Column("multi_mode_temp_range", "TEXT", false, 0));
                // No foreign keys and no indices are expected for tbl_appliance, so a migration
                // that adds either makes the comparison fail.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo infoAppliance = new TableInfo("tbl_appliance", hashMap, hashSet, hashSet2);
                // Reads the live definition of the table from the open database, including its
                // columns, foreign keys and indices, for comparison with the expected description.
                TableInfo existingAppliance = TableInfo.read(db, "tbl_appliance");
                // A missing table, an extra or renamed column, a changed type, a changed
                // nullability or a different key makes the two descriptions unequal.
                if (!infoAppliance.equals(existingAppliance)) {
                    // The message contains both descriptions, so the log shows exactly which
                    // column or key differs between what the entity expects and what the migration
                    // produced.
                    throw new IllegalStateException("Migration didn't properly handle tbl_appliance(com.brinono.app.cielohome.dagger.local.db.entities.EntityAppliance).\n Expected:\n" + infoAppliance + "\n Found:\n" + existingAppliance);
                }
                HashMap hashMap2 = new HashMap(14);
                // This id is expected with notNull true because the DDL says INTEGER PRIMARY KEY
                // AUTOINCREMENT NOT NULL; compare tbl_history below, where the same declaration
                // without NOT NULL expects false.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap2.put("new_cz3", new TableInfo.Column("new_cz3", "INTEGER", true, 0));
                hashMap2.put("code", new TableInfo.Column("code", "TEXT", false, 0));
                hashMap2.put("new_code", new TableInfo.Column("new_code", "TEXT", false, 0));
                hashMap2.put("cz2", new TableInfo.Column("cz2", "INTEGER", true, 0));
                hashMap2.put("cz3", new TableInfo.Column("cz3", "INTEGER", true, 0));
                hashMap2.put("cz1", new TableInfo.Column("cz1", "INTEGER", true, 0));
                hashMap2.put("value", new TableInfo.Column("value", "TEXT", false, 0));
                hashMap2.put("new_constructed_base_string", new TableInfo.Column("new_constructed_base_string", "TEXT", false, 0));
                hashMap2.put("is_base_string", new TableInfo.Column("is_base_string", "INTEGER", true, 0));
                hashMap2.put("constructed_base_string", new TableInfo.Column("constructed_base_string", "TEXT", false, 0));
                hashMap2.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                hashMap2.put("appliance_id", new TableInfo.Column("appliance_id", "INTEGER", true, 0));
                hashMap2.put("base_string_index", new TableInfo.Column("base_string_index", "INTEGER", true, 0));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                // tbl_appliance_codes expects 14 columns and no keys or indices beyond its primary
                // key.
                TableInfo infoApplianceCodes = new TableInfo("tbl_appliance_codes", hashMap2, hashSet3, hashSet4);
                TableInfo existingApplianceCodes = TableInfo.read(db, "tbl_appliance_codes");
                if (!infoApplianceCodes.equals(existingApplianceCodes)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_appliance_codes(com.brinono.app.cielohome.dagger.local.db.entities.EntityApplianceCodes).\n Expected:\n" + infoApplianceCodes + "\n Found:\n" + existingApplianceCodes);
                }
                HashMap hashMap3 = new HashMap(7);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap3.put("model_rules", new TableInfo.Column("model_rules", "TEXT", false, 0));
                hashMap3.put("ui_rules", new TableInfo.Column("ui_rules", "TEXT", false, 0));
                hashMap3.put("mode", new TableInfo.Column("mode", "TEXT", false, 0));
                hashMap3.put("manufacturer_id", new TableInfo.Column("manufacturer_id", "INTEGER", true, 0));
                hashMap3.put("appliance_id", new TableInfo.Column("appliance_id", "INTEGER", true, 0));
                hashMap3.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                // tbl_appliance_rules expects seven columns and no foreign keys.
                TableInfo infoApplianceRules = new TableInfo("tbl_appliance_rules", hashMap3, hashSet5, hashSet6);
                TableInfo existingApplianceRules = TableInfo.read(db, "tbl_appliance_rules");
                if (!infoApplianceRules.equals(existingApplianceRules)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_appliance_rules(com.brinono.app.cielohome.dagger.local.db.entities.EntityApplianceRules).\n Expected:\n" + infoApplianceRules + "\n Found:\n" + existingApplianceRules);
                }
                // Capacity 84 equals the number of tbl_device columns put below, the widest table
                // in the schema.
                HashMap hashMap4 = new HashMap(84);
                // tbl_device id is expected not null at primary-key position 1, matching its NOT
                // NULL AUTOINCREMENT declaration.
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap4.put("block_message", new TableInfo.Column("block_message", "TEXT", false, 0));
                hashMap4.put("room_temperature", new TableInfo.Column("room_temperature", "INTEGER", true, 0));
                hashMap4.put("room_humidity", new TableInfo.Column("room_humidity", "INTEGER", true, 0));
                hashMap4.put("mac_address", new TableInfo.Column("mac_address", "TEXT", false, 0));
                hashMap4.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
                hashMap4.put("is_wifi_disabled", new TableInfo.Column("is_wifi_disabled", "INTEGER", true, 0));
                hashMap4.put("action_time_stamp", new TableInfo.Column("action_time_stamp", "INTEGER", true, 0));
                hashMap4.put("power", new TableInfo.Column("power", "TEXT", false, 0));
                hashMap4.put("mode", new TableInfo.Column("mode", "TEXT", false, 0));
                hashMap4.put("swing", new TableInfo.Column("swing", "TEXT", false, 0));
                hashMap4.put("fan_speed", new TableInfo.Column("fan_speed", "TEXT", false, 0));
                hashMap4.put("temp", new TableInfo.Column("temp", "INTEGER", true, 0));
                hashMap4.put("fw_version", new TableInfo.Column("fw_version", "TEXT", false, 0));
                hashMap4.put("structure_id", new TableInfo.Column("structure_id", "TEXT", false, 0));
                hashMap4.put("appliance_type", new TableInfo.Column("appliance_type", "TEXT", false, 0));
                hashMap4.put("is_fota_required", new TableInfo.Column("is_fota_required", "INTEGER", true, 0));
                hashMap4.put("fw_initiate_at", new TableInfo.Column("fw_initiate_at", "INTEGER", true, 0));
                hashMap4.put("turbo_initiated_time", new TableInfo.Column("turbo_initiated_time", "INTEGER", true, 0));
                hashMap4.put("vocation_schedule_info", new TableInfo.Column("vocation_schedule_info", "TEXT", false, 0));
                hashMap4.put("is_updating_fw", new TableInfo.Column("is_updating_fw", "INTEGER", true, 0));
                hashMap4.put("wifi_name", new TableInfo.Column("wifi_name", "TEXT", false, 0));
                hashMap4.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0));
                hashMap4.put("my_rules", new TableInfo.Column("my_rules", "TEXT", false, 0));
                hashMap4.put("device_filtration_duration", new TableInfo.Column("device_filtration_duration", "INTEGER", true, 0));
                hashMap4.put("device_filter_flag", new TableInfo.Column("device_filter_flag", "INTEGER", true, 0));
                hashMap4.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0));
                hashMap4.put("device_type_version", new TableInfo.Column("device_type_version", "TEXT", false, 0));
                hashMap4.put("device_status", new TableInfo.Column("device_status", "INTEGER", true, 0));
                hashMap4.put("appliance_id", new TableInfo.Column("appliance_id", "INTEGER", true, 0));
                hashMap4.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
                hashMap4.put("temp_calibration_offset", new TableInfo.Column("temp_calibration_offset", "INTEGER", true, 0));
                hashMap4.put("humidity_calibration_offset", new TableInfo.Column("humidity_calibration_offset", "INTEGER", true, 0));
                hashMap4.put("isFahrenheit", new TableInfo.Column("isFahrenheit", "INTEGER", true, 0));
                hashMap4.put("broadcast_name", new TableInfo.Column("broadcast_name", "TEXT", false, 0));
                hashMap4.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0));
                hashMap4.put("brightness_value", new TableInfo.Column("brightness_value", "INTEGER", true, 0));
                hashMap4.put("tb_enabled", new TableInfo.Column("tb_enabled", "INTEGER", true, 0));
                hashMap4.put("screen_display_value", new TableInfo.Column("screen_display_value", "INTEGER", true, 0));
                hashMap4.put("latest_bucket_error", new TableInfo.Column("latest_bucket_error", "INTEGER", true, 0));
                hashMap4.put("is_energy_device", new TableInfo.Column("is_energy_device", "INTEGER", true, 0));
                hashMap4.put("device_time_zone", new TableInfo.Column("device_time_zone", "TEXT", false, 0));
                hashMap4.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", true, 0));
                hashMap4.put("appliance_sub_type", new TableInfo.Column("appliance_sub_type", "INTEGER", true, 0));
                hashMap4.put("device_time_zone_name", new TableInfo.Column("device_time_zone_name", "TEXT", false, 0));
                hashMap4.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
                hashMap4.put("is_device_synced_with_cloud", new TableInfo.Column("is_device_synced_with_cloud", "INTEGER", true, 0));
                hashMap4.put("is_wifi_synced", new TableInfo.Column("is_wifi_synced", "INTEGER", true, 0));
                hashMap4.put("error_message", new TableInfo.Column("error_message", "TEXT", false, 0));
                hashMap4.put("device_authentic_status", new TableInfo.Column("device_authentic_status", "INTEGER", true, 0));
                hashMap4.put("device_image_url", new TableInfo.Column("device_image_url", "TEXT", false, 0));
                hashMap4.put("un_sync_device_req", new TableInfo.Column("un_sync_device_req", "TEXT", false, 0));
                hashMap4.put("is_pull_to_refresh_required", new TableInfo.Column("is_pull_to_refresh_required", "INTEGER", true, 0));
                hashMap4.put("tb_sensitivity", new TableInfo.Column("tb_sensitivity", "INTEGER", true, 0));
                hashMap4.put("default_image", new TableInfo.Column("default_image", "INTEGER", true, 0));
                hashMap4.put("down_tb_power", new TableInfo.Column("down_tb_power", "INTEGER", true, 0));
                hashMap4.put("light", new TableInfo.Column("light", "TEXT", false, 0));
                hashMap4.put("watts", new TableInfo.Column("watts", "TEXT", false, 0));
                hashMap4.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0));
                hashMap4.put("last_updated_at", new TableInfo.Column("last_updated_at", "INTEGER", true, 0));
                hashMap4.put("usage_today", new TableInfo.Column("usage_today", "INTEGER", true, 0));
                hashMap4.put("cost_today", new TableInfo.Column("cost_today", "TEXT", false, 0));
                hashMap4.put("est_monthly", new TableInfo.Column("est_monthly", "TEXT", false, 0));
                hashMap4.put("avg_daily", new TableInfo.Column("avg_daily", "TEXT", false, 0));
                hashMap4.put("is_ac_screen_less_synced", new TableInfo.Column("is_ac_screen_less_synced", "INTEGER", true, 0));
                hashMap4.put("is_fota_already_initiated", new TableInfo.Column("is_fota_already_initiated", "INTEGER", true, 0));
                hashMap4.put("request_status", new TableInfo.Column("request_status", "INTEGER", true, 0));
                hashMap4.put("dev_fota_progress", new TableInfo.Column("dev_fota_progress", "INTEGER", true, 0));
                hashMap4.put("dev_fota_recent_progress", new TableInfo.Column("dev_fota_recent_progress", "INTEGER", true, 0));
                hashMap4.put("is_fp_in_progress", new TableInfo.Column("is_fp_in_progress", "INTEGER", true, 0));
                hashMap4.put("turbo", new TableInfo.Column("turbo", "TEXT", false, 0));
                hashMap4.put("bio3_fp_try_failure_counter", new TableInfo.Column("bio3_fp_try_failure_counter", "INTEGER", true, 0));
                hashMap4.put("bio3_turbo_try_failure_counter", new TableInfo.Column("bio3_turbo_try_failure_counter", "INTEGER", true, 0));
                hashMap4.put("bio3_fp_try_success_counter", new TableInfo.Column("bio3_fp_try_success_counter", "INTEGER", true, 0));
                hashMap4.put("bio3_turbo_try_success_counter", new TableInfo.Column("bio3_turbo_try_success_counter", "INTEGER", true, 0));
                hashMap4.put("schedule_detail", new TableInfo.Column("schedule_detail", "TEXT", false, 0));
                hashMap4.put("isFromSyncScreen", new TableInfo.Column("isFromSyncScreen", "INTEGER", true, 0));
                hashMap4.put("dev_last_action_mode", new TableInfo.Column("dev_last_action_mode", "TEXT", false, 0));
                // dev_last_action_temp is the INTEGER column here expected with notNull false,
                // matching the plain INTEGER in the DDL. Adding NOT NULL to it in a migration
                // would fail this check.
                hashMap4.put("dev_last_action_temp", new TableInfo.Column("dev_last_action_temp", "INTEGER", false, 0));
                hashMap4.put("dev_last_action_swing", new TableInfo.Column("dev_last_action_swing", "TEXT", false, 0));
                hashMap4.put("dev_last_action_fanSpeed", new TableInfo.Column("dev_last_action_fanSpeed", "TEXT", false, 0));
                hashMap4.put("dev_last_action_light", new TableInfo.Column("dev_last_action_light", "TEXT", false, 0));
                hashMap4.put("dev_last_action_power", new TableInfo.Column("dev_last_action_power", "TEXT", false, 0));
                hashMap4.put("dev_last_action_turbo", new TableInfo.Column("dev_last_action_turbo", "TEXT", false, 0));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                // tbl_device expects no foreign keys of its own; the cascades are declared on the
                // child tables that point to it.
                TableInfo infoDevice = new TableInfo("tbl_device", hashMap4, hashSet7, hashSet8);
                TableInfo existingDevice = TableInfo.read(db, "tbl_device");
                if (!infoDevice.equals(existingDevice)) {
                    // The message names the device entity class that maps this table.
                    throw new IllegalStateException("Migration didn't properly handle tbl_device(com.brinono.app.cielohome.dagger.local.db.entities.CieloThermostatDeviceModel).\n Expected:\n" + infoDevice + "\n Found:\n" + existingDevice);
                }
                HashMap hashMap5 = new HashMap(8);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap5.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0));
                hashMap5.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0));
                hashMap5.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
                hashMap5.put("is_fahrenheit", new TableInfo.Column("is_fahrenheit", "INTEGER", true, 0));
                hashMap5.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 0));
                hashMap5.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
                hashMap5.put("request_status", new TableInfo.Column("request_status", "INTEGER", true, 0));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                // tbl_group expects eight columns with no constraints beyond the autoincrement
                // key.
                TableInfo infoGroup = new TableInfo("tbl_group", hashMap5, hashSet9, hashSet10);
                TableInfo existingGroup = TableInfo.read(db, "tbl_group");
                if (!infoGroup.equals(existingGroup)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_group(com.brinono.app.cielohome.dagger.local.db.entities.EntityGroup).\n Expected:\n" + infoGroup + "\n Found:\n" + existingGroup);
                }
                HashMap hashMap6 = new HashMap(16);
                // Expected notNull false, because tbl_history declares id INTEGER PRIMARY KEY
                // AUTOINCREMENT without NOT NULL. A migration that recreates the table with NOT
                // NULL on id would fail here even though the primary key is unchanged.
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                hashMap6.put("stat_db_type", new TableInfo.Column("stat_db_type", "INTEGER", true, 0));
                hashMap6.put("graph_type", new TableInfo.Column("graph_type", "INTEGER", true, 0));
                hashMap6.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
                hashMap6.put("stat_time_stamp", new TableInfo.Column("stat_time_stamp", "INTEGER", true, 0));
                hashMap6.put("last_updated_at", new TableInfo.Column("last_updated_at", "INTEGER", true, 0));
                hashMap6.put("history_date", new TableInfo.Column("history_date", "TEXT", false, 0));
                // The REAL NOT NULL columns are expected as type REAL with notNull true.
                hashMap6.put("avg_temp", new TableInfo.Column("avg_temp", "REAL", true, 0));
                hashMap6.put("unit_cost", new TableInfo.Column("unit_cost", "REAL", true, 0));
                hashMap6.put("on_duration", new TableInfo.Column("on_duration", "REAL", true, 0));
                hashMap6.put("zone", new TableInfo.Column("zone", "TEXT", false, 0));
                hashMap6.put("time_zone", new TableInfo.Column("time_zone", "TEXT", false, 0));
                hashMap6.put("device_local_id", new TableInfo.Column("device_local_id", "INTEGER", true, 0));
                hashMap6.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0));
                hashMap6.put("action_json", new TableInfo.Column("action_json", "TEXT", false, 0));
                hashMap6.put("test_visible_date", new TableInfo.Column("test_visible_date", "TEXT", false, 0));
                // Exactly one foreign key is expected: device_local_id referencing tbl_device.id,
                // with CASCADE for both delete and update. A migration that rebuilds tbl_history
                // without this constraint fails the check even if every column matches.
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new TableInfo.ForeignKey("tbl_device", "CASCADE", "CASCADE", Arrays.asList("device_local_id"), Arrays.asList("id")));
                HashSet hashSet12 = new HashSet(0);
                // Expected description for tbl_history: 16 columns, the single foreign key and no
                // indices.
                TableInfo infoHistory = new TableInfo("tbl_history", hashMap6, hashSet11, hashSet12);
                TableInfo existingHistory = TableInfo.read(db, "tbl_history");
                if (!infoHistory.equals(existingHistory)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_history(com.brinono.app.cielohome.dagger.local.db.entities.EntityHistory).\n Expected:\n" + infoHistory + "\n Found:\n" + existingHistory);
                }
                HashMap hashMap7 = new HashMap(22);
                // tbl_location id is also expected nullable, since its DDL omits NOT NULL on the
                // key.
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                hashMap7.put("entering_mode", new TableInfo.Column("entering_mode", "TEXT", false, 0));
                hashMap7.put("entering_temp", new TableInfo.Column("entering_temp", "INTEGER", true, 0));
                hashMap7.put("entering_fan", new TableInfo.Column("entering_fan", "TEXT", false, 0));
                hashMap7.put("entering_swing", new TableInfo.Column("entering_swing", "TEXT", false, 0));
                hashMap7.put("entering_light", new TableInfo.Column("entering_light", "TEXT", false, 0));
                hashMap7.put("entering_power", new TableInfo.Column("entering_power", "INTEGER", true, 0));
                hashMap7.put("entering_comfy", new TableInfo.Column("entering_comfy", "INTEGER", true, 0));
                hashMap7.put("leaving_temp", new TableInfo.Column("leaving_temp", "INTEGER", true, 0));
                hashMap7.put("leaving_mode", new TableInfo.Column("leaving_mode", "TEXT", false, 0));
                hashMap7.put("leaving_fan", new TableInfo.Column("leaving_fan", "TEXT", false, 0));
                hashMap7.put("leaving_swing", new TableInfo.Column("leaving_swing", "TEXT", false, 0));
                hashMap7.put("leaving_light", new TableInfo.Column("leaving_light", "TEXT", false, 0));
                hashMap7.put("leaving_power", new TableInfo.Column("leaving_power", "INTEGER", true, 0));
                hashMap7.put("leaving_comfy", new TableInfo.Column("leaving_comfy", "INTEGER", true, 0));
                hashMap7.put("device_local_id", new TableInfo.Column("device_local_id", "INTEGER", true, 0));
                hashMap7.put("loc_distance", new TableInfo.Column("loc_distance", "INTEGER", true, 0));
                hashMap7.put("loc_lat", new TableInfo.Column("loc_lat", "REAL", true, 0));
                hashMap7.put("loc_lng", new TableInfo.Column("loc_lng", "REAL", true, 0));
                hashMap7.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
                hashMap7.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
                hashMap7.put("is_loc_enabled_for_this_device", new TableInfo.Column("is_loc_enabled_for_this_device", "INTEGER", true, 0));
                HashSet hashSet13 = new HashSet(1);
                // Same cascading link to tbl_device as tbl_history, from device_local_id to id.
                hashSet13.add(new TableInfo.ForeignKey("tbl_device", "CASCADE", "CASCADE", Arrays.asList("device_local_id"), Arrays.asList("id")));
                HashSet hashSet14 = new HashSet(0);
                TableInfo infoLocation = new TableInfo("tbl_location", hashMap7, hashSet13, hashSet14);
                TableInfo existingLocation = TableInfo.read(db, "tbl_location");
                if (!infoLocation.equals(existingLocation)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_location(com.brinono.app.cielohome.dagger.local.db.entities.EntityLocation).\n Expected:\n" + infoLocation + "\n Found:\n" + existingLocation);
                }
                HashMap hashMap8 = new HashMap(2);
                // manufacturerId is the caller-supplied primary key, expected not null at key
                // position 1; the name column may be null.
                hashMap8.put("manufacturerId", new TableInfo.Column("manufacturerId", "INTEGER", true, 1));
                hashMap8.put("manufacturer_name", new TableInfo.Column("manufacturer_name", "TEXT", false, 0));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo infoManufacturer = new TableInfo("tbl_manufacturer", hashMap8, hashSet15, hashSet16);
                TableInfo existingManufacturer = TableInfo.read(db, "tbl_manufacturer");
                if (!infoManufacturer.equals(existingManufacturer)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_manufacturer(com.brinono.app.cielohome.dagger.local.db.entities.EntityManufacturer).\n Expected:\n" + infoManufacturer + "\n Found:\n" + existingManufacturer);
                }
                HashMap hashMap9 = new HashMap(30);
                // tbl_schedule id is expected not null, because its DDL includes NOT NULL, unlike
                // the history, location and timeline tables.
                hashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap9.put("mac_address", new TableInfo.Column("mac_address", "TEXT", false, 0));
                hashMap9.put("schedule_created_at", new TableInfo.Column("schedule_created_at", "INTEGER", true, 0));
                hashMap9.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
                hashMap9.put("power", new TableInfo.Column("power", "TEXT", false, 0));
                hashMap9.put("temp", new TableInfo.Column("temp", "INTEGER", true, 0));
                hashMap9.put("light", new TableInfo.Column("light", "TEXT", false, 0));
                hashMap9.put("mode_rules", new TableInfo.Column("mode_rules", "TEXT", false, 0));
                hashMap9.put("ui_rules", new TableInfo.Column("ui_rules", "TEXT", false, 0));
                hashMap9.put("mode", new TableInfo.Column("mode", "TEXT", false, 0));
                hashMap9.put("swing", new TableInfo.Column("swing", "TEXT", false, 0));
                hashMap9.put("fan_speed", new TableInfo.Column("fan_speed", "TEXT", false, 0));
                hashMap9.put("last_updated_at", new TableInfo.Column("last_updated_at", "INTEGER", true, 0));
                hashMap9.put("schedule_time", new TableInfo.Column("schedule_time", "TEXT", false, 0));
                hashMap9.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0));
                hashMap9.put("label", new TableInfo.Column("label", "TEXT", false, 0));
                hashMap9.put("schedule_id", new TableInfo.Column("schedule_id", "TEXT", false, 0));
                hashMap9.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
                hashMap9.put("is_executed", new TableInfo.Column("is_executed", "INTEGER", true, 0));
                hashMap9.put("is_repeat", new TableInfo.Column("is_repeat", "INTEGER", true, 0));
                hashMap9.put("api_version", new TableInfo.Column("api_version", "INTEGER", true, 0));
                hashMap9.put("disabled_days", new TableInfo.Column("disabled_days", "TEXT", false, 0));
                hashMap9.put("curr_app_time_zone", new TableInfo.Column("curr_app_time_zone", "TEXT", false, 0));
                hashMap9.put("days", new TableInfo.Column("days", "TEXT", false, 0));
                hashMap9.put("appliance_id", new TableInfo.Column("appliance_id", "INTEGER", true, 0));
                hashMap9.put("device_local_id", new TableInfo.Column("device_local_id", "INTEGER", true, 0));
                hashMap9.put("is_comfy_linked", new TableInfo.Column("is_comfy_linked", "INTEGER", true, 0));
                hashMap9.put("is_comfy_enabled", new TableInfo.Column("is_comfy_enabled", "INTEGER", true, 0));
                hashMap9.put("comfy_rule_type", new TableInfo.Column("comfy_rule_type", "INTEGER", true, 0));
                hashMap9.put("time_zone_name", new TableInfo.Column("time_zone_name", "TEXT", false, 0));
                HashSet hashSet17 = new HashSet(1);
                // tbl_schedule expects the same single cascading foreign key to tbl_device.
                hashSet17.add(new TableInfo.ForeignKey("tbl_device", "CASCADE", "CASCADE", Arrays.asList("device_local_id"), Arrays.asList("id")));
                HashSet hashSet18 = new HashSet(0);
                TableInfo infoSchedule = new TableInfo("tbl_schedule", hashMap9, hashSet17, hashSet18);
                TableInfo existingSchedule = TableInfo.read(db, "tbl_schedule");
                if (!infoSchedule.equals(existingSchedule)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_schedule(com.brinono.app.cielohome.dagger.local.db.entities.EntitySchedule).\n Expected:\n" + infoSchedule + "\n Found:\n" + existingSchedule);
                }
                HashMap hashMap10 = new HashMap(7);
                // tbl_history_new id is expected nullable, matching its DDL.
                hashMap10.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                hashMap10.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
                hashMap10.put("device_local_id", new TableInfo.Column("device_local_id", "INTEGER", true, 0));
                hashMap10.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0));
                hashMap10.put("time_zone_name", new TableInfo.Column("time_zone_name", "TEXT", false, 0));
                hashMap10.put("action_json", new TableInfo.Column("action_json", "TEXT", false, 0));
                hashMap10.put("test_visible_date", new TableInfo.Column("test_visible_date", "TEXT", false, 0));
                HashSet hashSet19 = new HashSet(1);
                // tbl_history_new cascades with tbl_device through device_local_id.
                hashSet19.add(new TableInfo.ForeignKey("tbl_device", "CASCADE", "CASCADE", Arrays.asList("device_local_id"), Arrays.asList("id")));
                HashSet hashSet20 = new HashSet(0);
                TableInfo infoHistoryNew = new TableInfo("tbl_history_new", hashMap10, hashSet19, hashSet20);
                TableInfo existingHistoryNew = TableInfo.read(db, "tbl_history_new");
                if (!infoHistoryNew.equals(existingHistoryNew)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_history_new(com.brinono.app.cielohome.dagger.local.db.entities.EntityHistoryNew).\n Expected:\n" + infoHistoryNew + "\n Found:\n" + existingHistoryNew);
                }
                HashMap hashMap11 = new HashMap(15);
                // tbl_timeline id is expected nullable, matching its DDL.
                hashMap11.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                hashMap11.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
                hashMap11.put("last_evaluated_key", new TableInfo.Column("last_evaluated_key", "INTEGER", true, 0));
                hashMap11.put("communication_source", new TableInfo.Column("communication_source", "TEXT", false, 0));
                hashMap11.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0));
                hashMap11.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
                hashMap11.put("action_type", new TableInfo.Column("action_type", "TEXT", false, 0));
                hashMap11.put("action_value", new TableInfo.Column("action_value", "TEXT", false, 0));
                hashMap11.put("appliance_id", new TableInfo.Column("appliance_id", "INTEGER", true, 0));
                hashMap11.put("action_source", new TableInfo.Column("action_source", "TEXT", false, 0));
                hashMap11.put("action_source_index", new TableInfo.Column("action_source_index", "INTEGER", true, 0));
                hashMap11.put("action_times_tamp", new TableInfo.Column("action_times_tamp", "INTEGER", true, 0));
                hashMap11.put("device_local_id", new TableInfo.Column("device_local_id", "INTEGER", true, 0));
                hashMap11.put("action_detail", new TableInfo.Column("action_detail", "TEXT", false, 0));
                hashMap11.put("exclusive_key_time_stamp", new TableInfo.Column("exclusive_key_time_stamp", "INTEGER", true, 0));
                HashSet hashSet21 = new HashSet(1);
                // tbl_timeline is the fifth and last table expected to carry the cascading foreign
                // key to tbl_device.
                hashSet21.add(new TableInfo.ForeignKey("tbl_device", "CASCADE", "CASCADE", Arrays.asList("device_local_id"), Arrays.asList("id")));
                HashSet hashSet22 = new HashSet(0);
                TableInfo infoTimeline = new TableInfo("tbl_timeline", hashMap11, hashSet21, hashSet22);
                TableInfo existingTimeline = TableInfo.read(db, "tbl_timeline");
                if (!infoTimeline.equals(existingTimeline)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_timeline(com.brinono.app.cielohome.dagger.local.db.entities.EntityTimeline).\n Expected:\n" + infoTimeline + "\n Found:\n" + existingTimeline);
                }
                HashMap hashMap12 = new HashMap(17);
                hashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap12.put("base_string", new TableInfo.Column("base_string", "TEXT", false, 0));
                hashMap12.put("bt_string_length", new TableInfo.Column("bt_string_length", "INTEGER", true, 0));
                // These keys use the uppercase names from this table's own DDL. Column names in
                // each expected map must be spelled exactly as in the corresponding CREATE
                // statement.
                hashMap12.put("CZ1", new TableInfo.Column("CZ1", "INTEGER", true, 0));
                hashMap12.put("CZ2", new TableInfo.Column("CZ2", "INTEGER", true, 0));
                hashMap12.put("CZ3", new TableInfo.Column("CZ3", "INTEGER", true, 0));
                hashMap12.put("new_base_string", new TableInfo.Column("new_base_string", "TEXT", false, 0));
                hashMap12.put("new_bt_string_length", new TableInfo.Column("new_bt_string_length", "INTEGER", true, 0));
                hashMap12.put("new_CZ3", new TableInfo.Column("new_CZ3", "INTEGER", true, 0));
                hashMap12.put("checksum", new TableInfo.Column("checksum", "TEXT", false, 0));
                hashMap12.put("carry_type", new TableInfo.Column("carry_type", "TEXT", false, 0));
                hashMap12.put("operation_type", new TableInfo.Column("operation_type", "TEXT", false, 0));
                hashMap12.put("new_constructed_length", new TableInfo.Column("new_constructed_length", "INTEGER", true, 0));
                hashMap12.put("constructed_length", new TableInfo.Column("constructed_length", "INTEGER", true, 0));
                hashMap12.put("appliance_id", new TableInfo.Column("appliance_id", "INTEGER", true, 0));
                hashMap12.put("decider_pattern", new TableInfo.Column("decider_pattern", "TEXT", false, 0));
                hashMap12.put("key_index", new TableInfo.Column("key_index", "INTEGER", true, 0));
                HashSet hashSet23 = new HashSet(0);
                HashSet hashSet24 = new HashSet(0);
                // tbl_multi_base_string expects 17 columns and no foreign keys; appliance_id is a
                // plain integer.
                TableInfo infoMultiBaseString = new TableInfo("tbl_multi_base_string", hashMap12, hashSet23, hashSet24);
                TableInfo existingMultiBaseString = TableInfo.read(db, "tbl_multi_base_string");
                if (!infoMultiBaseString.equals(existingMultiBaseString)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_multi_base_string(com.brinono.app.cielohome.dagger.local.db.entities.EntityMultiBaseString).\n Expected:\n" + infoMultiBaseString + "\n Found:\n" + existingMultiBaseString);
                }
                HashMap hashMap13 = new HashMap(6);
                // tbl_rating_algo is checked last. When it matches, validation ends without an
                // exception and the open continues to onOpen.
                hashMap13.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap13.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
                hashMap13.put("user_total_action", new TableInfo.Column("user_total_action", "INTEGER", true, 0));
                hashMap13.put("user_action_type", new TableInfo.Column("user_action_type", "INTEGER", true, 0));
                hashMap13.put("user_rating_time_stamp", new TableInfo.Column("user_rating_time_stamp", "INTEGER", true, 0));
                hashMap13.put("user_rating_reset_time_stamp", new TableInfo.Column("user_rating_reset_time_stamp", "INTEGER", true, 0));
                HashSet hashSet25 = new HashSet(0);
                HashSet hashSet26 = new HashSet(0);
                TableInfo infoRatingAlgo = new TableInfo("tbl_rating_algo", hashMap13, hashSet25, hashSet26);
                TableInfo existingRatingAlgo = TableInfo.read(db, "tbl_rating_algo");
                if (!infoRatingAlgo.equals(existingRatingAlgo)) {
                    throw new IllegalStateException("Migration didn't properly handle tbl_rating_algo(com.brinono.app.cielohome.dagger.local.db.entities.EntityRatingAlgo).\n Expected:\n" + infoRatingAlgo + "\n Found:\n" + existingRatingAlgo);
                }
            }
        }, "af1b76dc56f15554b4bbb349913914f9", "f9f0538ddd287c3e2fb398db38463efa");
        // Starts the platform helper configuration from the context that the database builder
        // supplied.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        // Uses the file name from the builder; a null name makes the platform helper use an
        // in-memory database.
        builder.name(configuration.name);
        // Registers RoomOpenHelper as the callback, which routes create, upgrade and open events
        // into the delegate above.
        builder.callback(openHelper);
        // The factory chosen in the database configuration builds the actual helper. The database
        // file itself is opened later, when a connection is first requested.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }
}
