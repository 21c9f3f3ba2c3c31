/*
 * Stores and loads the rows of tbl_schedule and moves 43 column values between each row and a
 * ScheduleEntity. Writes of a whole entity go through three adapters built once in the
 * constructor: an insert that replaces conflicting rows, a delete that matches on id alone, and an
 * update that rewrites every column of the row with the same id. Narrower writes and all reads
 * prepare their own SQL on each call, bind arguments by position, and close the statement in a
 * finally block. Reads look up every column index by name before stepping, then copy each row into
 * a new entity and keep NULL text as null. The database and the adapters are final fields shared
 * by every call; the adapters hold no connection and are given one on each call.
 */
package app.core;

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
 * This class implements ScheduleDao over the tbl_schedule table. Every public method runs its SQL
 * through DBUtil.performBlocking on the database given to the constructor. The reads pass the flag
 * pair (true, false) and the writes pass (false, true). A new method should use the pair that
 * matches its kind.
 */
public final class ScheduleDaoImpl implements ScheduleDao {
    /**
     * The database every data method runs against; each one hands it to DBUtil.performBlocking,
     * which supplies the connection that the lambda and the adapters work on. It is assigned once
     * in the constructor and never replaced.
     */
    private final RoomDatabase __db;

    /**
     * Writes a full entity with INSERT OR REPLACE. Both insert and insertAll go through this
     * adapter, so a change to its column list or bind order affects single and batch inserts
     * alike.
     */
    private final EntityInsertAdapter __insertAdapterOfEntitySchedule;

    /**
     * Holds a statement that deletes by id only. deleteSchedule is its one caller, and every other
     * entity field is ignored when matching.
     */
    private final  EntityDeleteOrUpdateAdapter __deleteAdapterOfEntitySchedule;

    /**
     * The update adapter shares the type EntityDeleteOrUpdateAdapter with the delete adapter but holds a different
     * statement. The two fields must not be swapped.
     */
    private final  EntityDeleteOrUpdateAdapter __updateAdapterOfEntitySchedule;

    /**
     * Builds the three entity adapters once from fixed SQL text. Each adapter's bind method must
     * fill exactly the placeholders its createQuery string declares, in the same order, or values
     * land in the wrong columns without any error.
     */
    public ScheduleDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Binds one entity into 43 positions that follow the INSERT column list one for one; for
        // example, position 16 is schedule_time and position 30 is disabled_days. Adding a column
        // means adding its name, one more placeholder and one more bind here. The update adapter
        // needs the same change, and its WHERE position then moves from 44 to 45.
        this.__insertAdapterOfEntitySchedule = new EntityInsertAdapter<ScheduleEntity>() {
            @Override
            protected void bind(final SQLiteStatement statement,
                    final ScheduleEntity schedule) {
                // The id is bound even when it is 0. The nullif in the query turns 0 into NULL, so
                // a new entity with id 0 is written with no explicit id. An id of 7 is written as
                // 7 and can replace the stored row that has id 7.
                statement.bindLong(1, schedule.getId());
                // When the getter returns null, a text field is bound with bindNull instead of
                // passing null to bindText, so the column stores SQL NULL. The readers below test
                // isNull and set null back, so a null field comes back unchanged after a write and
                // a read.
                if (schedule.getMacAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, schedule.getMacAddress());
                }
                // Numeric getters are bound with bindLong and no null branch. Int values are
                // widened to long here and narrowed back with an (int) cast when read. This
                // column, like id, last_updated_at and device_local_id, is read back as a full
                // long.
                statement.bindLong(3, schedule.getScheduleCreatedAt());
                if (schedule.getUserId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, schedule.getUserId());
                }
                // power is bound as text, as are light, mode, swing and fan_speed, and the readers
                // fetch all of them with getText. An edit that switches one of these to bindLong
                // must also change the matching reader in getSchedule and in the three list
                // methods.
                if (schedule.getPower() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, schedule.getPower());
                }
                // temp is bound as a number, while heat_temp and cool_temp further down are bound
                // as text. The readers mirror this with getLong for temp and getText for the other
                // two, so the two kinds must not be swapped when editing.
                statement.bindLong(6, schedule.getTemp());
                if (schedule.getLight() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, schedule.getLight());
                }
                if (schedule.getModeRules() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, schedule.getModeRules());
                }
                if (schedule.getUiRules() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, schedule.getUiRules());
                }
                if (schedule.getMode() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, schedule.getMode());
                }
                if (schedule.getSwing() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, schedule.getSwing());
                }
                if (schedule.getSwingInternal() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, schedule.getSwingInternal());
                }
                // Position 13 goes to the column spelled fanSpeedPercentage, the one camel-case
                // name in the list, and position 14, fan_speed, is a separate text column. Every
                // SQL string and getColumnIndexOrThrow call must spell it exactly this way.
                statement.bindLong(13, schedule.getFanSpeedPercentage());
                if (schedule.getFanSpeed() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, schedule.getFanSpeed());
                }
                statement.bindLong(15, schedule.getLastUpdatedAt());
                if (schedule.getScheduleTime() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, schedule.getScheduleTime());
                }
                // getScheduleCountViaDeviceId and getScheduleViaDeviceIdForMiniStat filter on
                // is_enabled with == 1, and updateScheduleStatus rewrites this column on its own.
                // A row inserted with any other value, say 0 or 2, is left out of those two reads.
                statement.bindLong(17, schedule.getIsEnabled());
                if (schedule.getLabel() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, schedule.getLabel());
                }
                // schedule_id is the key for getSchedule, deleteScheduleViaScheduleId and
                // updateScheduleStatus. A null scheduleId is stored as NULL here, and a comparison
                // with NULL is never true in SQL, so none of those three methods can reach that
                // row.
                if (schedule.getScheduleId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, schedule.getScheduleId());
                }
                // device_id is matched by the count query and by all three list queries. A null
                // deviceId stored here keeps the row out of every one of them, even when null is
                // passed in as the argument.
                if (schedule.getDeviceId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, schedule.getDeviceId());
                }
                // Positions 21 through 24 are numeric and read back through (int) casts. No query
                // in this class filters on them, so they only pass between entity and row.
                statement.bindLong(21, schedule.getIsExecuted());
                statement.bindLong(22, schedule.getIsRepeat());
                statement.bindLong(23, schedule.getApiVersion());
                statement.bindLong(24, schedule.getPresetSettingsId());
                if (schedule.getHeatTemp() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, schedule.getHeatTemp());
                }
                if (schedule.getCoolTemp() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindText(26, schedule.getCoolTemp());
                }
                statement.bindLong(27, schedule.getHeatFan());
                statement.bindLong(28, schedule.getCoolFan());
                statement.bindLong(29, schedule.getScheduleSubType());
                if (schedule.getDisabledDays() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindText(30, schedule.getDisabledDays());
                }
                // getUnSyncScheduleViaDeviceIdForMiniStat returns only rows where this column
                // equals 0. Any other value, not only 1, excludes the row from that query.
                statement.bindLong(31, schedule.getIsSyncedWithDevice());
                // The column is spelled schedule_days_time_stamps, which splits the words
                // differently from the getter, and the readers look it up by the column's
                // spelling, not the getter's.
                if (schedule.getScheduleDaysTimestamps() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindText(32, schedule.getScheduleDaysTimestamps());
                }
                if (schedule.getCurrAppTimeZone() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindText(33, schedule.getCurrAppTimeZone());
                }
                if (schedule.getDays() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindText(34, schedule.getDays());
                }
                // appliance_id is read back through an (int) cast, while device_local_id on the
                // next line is read back as a full long. A stored value above 2147483647 comes
                // back intact only in the second.
                statement.bindLong(35, schedule.getApplianceId());
                statement.bindLong(36, schedule.getDeviceLocalId());
                statement.bindLong(37, schedule.getIsComfyLinked());
                statement.bindLong(38, schedule.getIsComfyEnabled());
                statement.bindLong(39, schedule.getComfyRuleType());
                statement.bindLong(40, schedule.getComfyRuleTemplate());
                // time_zone_name is the last text column. The two positions after it are numeric
                // and close the list at 43.
                if (schedule.getTimeZoneName() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindText(41, schedule.getTimeZoneName());
                }
                statement.bindLong(42, schedule.getDevDisplayStatus());
                // Position 43 is the last placeholder of the INSERT. All 43 positions are bound on
                // each call, so when the statement serves a list in insertAll no earlier entity's
                // value can stay bound.
                statement.bindLong(43, schedule.getDevDisplayPercentage());
            }

            @Override
            protected String createQuery() {
                // INSERT OR REPLACE removes any stored row that conflicts with the new one on a
                // uniqueness constraint and then inserts. Calling insert twice with the same
                // nonzero id leaves one row holding the second entity's values. nullif(?, 0)
                // yields NULL for a bound 0 and the id itself otherwise.
                return "INSERT OR REPLACE INTO `tbl_schedule` (`id`,`mac_address`,`schedule_created_at`,`user_id`,`power`,`temp`,`light`,`mode_rules`,`ui_rules`,`mode`,`swing`,`swing_internal`,`fanSpeedPercentage`,`fan_speed`,`last_updated_at`,`schedule_time`,`is_enabled`,`label`,`schedule_id`,`device_id`,`is_executed`,`is_repeat`,`api_version`,`preset_settings_id`,`heat_temp`,`cool_temp`,`heat_fan`,`cool_fan`,`schedule_sub_type`,`disabled_days`,`is_synced_with_device`,`schedule_days_time_stamps`,`curr_app_time_zone`,`days`,`appliance_id`,`device_local_id`,`is_comfy_linked`,`is_comfy_enabled`,`comfy_rule_type`,`comfy_rule_template`,`time_zone_name`,`dev_display_status`,`dev_display_percentage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Its bind fills one position, so the entity passed to deleteSchedule only needs a correct
        // id. Its other fields may differ from the stored row without any effect.
        this.__deleteAdapterOfEntitySchedule = new EntityDeleteOrUpdateAdapter<ScheduleEntity>() {
            @Override
            protected void bind(final SQLiteStatement statement,
                    final ScheduleEntity schedule) {
                statement.bindLong(1, schedule.getId());
            }

            @Override
            protected String createQuery() {
                // Removes the rows whose id equals the bound value. An entity whose id is still 0,
                // as before its first insert, matches no row unless some row was stored with id 0.
                return "DELETE FROM `tbl_schedule` WHERE `id` = ?";
            }
        };
        // bind fills the 43 SET positions in the insert adapter's order, then a 44th position for
        // the WHERE clause. Every stored column of the matched row is overwritten, and text
        // columns become NULL wherever the entity's field is null.
        this.__updateAdapterOfEntitySchedule = new EntityDeleteOrUpdateAdapter<ScheduleEntity>() {
            @Override
            protected void bind(final SQLiteStatement statement,
                    final ScheduleEntity schedule) {
                // Position 1 sets id to the entity's own id, and position 44 below matches on the
                // same getter. The row therefore keeps its id, and an update can never move a row
                // to a different key.
                statement.bindLong(1, schedule.getId());
                if (schedule.getMacAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, schedule.getMacAddress());
                }
                // From here to position 43, the same getters are bound at the same positions as in
                // the insert adapter, so an edit to one bind list has to be copied to the other.
                statement.bindLong(3, schedule.getScheduleCreatedAt());
                if (schedule.getUserId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, schedule.getUserId());
                }
                if (schedule.getPower() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, schedule.getPower());
                }
                statement.bindLong(6, schedule.getTemp());
                if (schedule.getLight() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, schedule.getLight());
                }
                if (schedule.getModeRules() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, schedule.getModeRules());
                }
                if (schedule.getUiRules() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, schedule.getUiRules());
                }
                if (schedule.getMode() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, schedule.getMode());
                }
                if (schedule.getSwing() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, schedule.getSwing());
                }
                if (schedule.getSwingInternal() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, schedule.getSwingInternal());
                }
                statement.bindLong(13, schedule.getFanSpeedPercentage());
                if (schedule.getFanSpeed() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, schedule.getFanSpeed());
                }
                statement.bindLong(15, schedule.getLastUpdatedAt());
                if (schedule.getScheduleTime() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, schedule.getScheduleTime());
                }
                statement.bindLong(17, schedule.getIsEnabled());
                if (schedule.getLabel() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, schedule.getLabel());
                }
                if (schedule.getScheduleId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, schedule.getScheduleId());
                }
                if (schedule.getDeviceId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, schedule.getDeviceId());
                }
                statement.bindLong(21, schedule.getIsExecuted());
                statement.bindLong(22, schedule.getIsRepeat());
                statement.bindLong(23, schedule.getApiVersion());
                statement.bindLong(24, schedule.getPresetSettingsId());
                if (schedule.getHeatTemp() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, schedule.getHeatTemp());
                }
                if (schedule.getCoolTemp() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindText(26, schedule.getCoolTemp());
                }
                statement.bindLong(27, schedule.getHeatFan());
                statement.bindLong(28, schedule.getCoolFan());
                statement.bindLong(29, schedule.getScheduleSubType());
                if (schedule.getDisabledDays() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindText(30, schedule.getDisabledDays());
                }
                statement.bindLong(31, schedule.getIsSyncedWithDevice());
                if (schedule.getScheduleDaysTimestamps() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindText(32, schedule.getScheduleDaysTimestamps());
                }
                if (schedule.getCurrAppTimeZone() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindText(33, schedule.getCurrAppTimeZone());
                }
                if (schedule.getDays() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindText(34, schedule.getDays());
                }
                statement.bindLong(35, schedule.getApplianceId());
                statement.bindLong(36, schedule.getDeviceLocalId());
                statement.bindLong(37, schedule.getIsComfyLinked());
                statement.bindLong(38, schedule.getIsComfyEnabled());
                statement.bindLong(39, schedule.getComfyRuleType());
                statement.bindLong(40, schedule.getComfyRuleTemplate());
                if (schedule.getTimeZoneName() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindText(41, schedule.getTimeZoneName());
                }
                statement.bindLong(42, schedule.getDevDisplayStatus());
                statement.bindLong(43, schedule.getDevDisplayPercentage());
                // Position 44 feeds WHERE id = ?. It repeats the value bound at position 1, so the
                // two binds must stay on the same getter.
                statement.bindLong(44, schedule.getId());
            }

            @Override
            protected String createQuery() {
                // UPDATE OR ABORT stops the statement on a constraint violation and undoes its
                // change to the row. An id with no stored row matches nothing and changes nothing
                // without an error, so updateSchedule never creates rows; insert does that.
                return "UPDATE OR ABORT `tbl_schedule` SET `id` = ?,`mac_address` = ?,`schedule_created_at` = ?,`user_id` = ?,`power` = ?,`temp` = ?,`light` = ?,`mode_rules` = ?,`ui_rules` = ?,`mode` = ?,`swing` = ?,`swing_internal` = ?,`fanSpeedPercentage` = ?,`fan_speed` = ?,`last_updated_at` = ?,`schedule_time` = ?,`is_enabled` = ?,`label` = ?,`schedule_id` = ?,`device_id` = ?,`is_executed` = ?,`is_repeat` = ?,`api_version` = ?,`preset_settings_id` = ?,`heat_temp` = ?,`cool_temp` = ?,`heat_fan` = ?,`cool_fan` = ?,`schedule_sub_type` = ?,`disabled_days` = ?,`is_synced_with_device` = ?,`schedule_days_time_stamps` = ?,`curr_app_time_zone` = ?,`days` = ?,`appliance_id` = ?,`device_local_id` = ?,`is_comfy_linked` = ?,`is_comfy_enabled` = ?,`comfy_rule_type` = ?,`comfy_rule_template` = ?,`time_zone_name` = ?,`dev_display_status` = ?,`dev_display_percentage` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Returns an empty list because every column here is bound and read as a plain long or text
     * value, so no type converter takes part in the mapping. Collections.emptyList returns an
     * immutable list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Deletes every row whose mac_address equals the argument, across all users and devices. A
     * null argument is bound as NULL, which equals nothing in SQL, so deleteAll(null) removes no
     * rows, not even those with a null mac_address.
     */
    @Override
    public void deleteAll(final String macAddress) {
        DBUtil.performBlocking(__db, false, true, (__connection) -> {
            final String _sql = "Delete from tbl_schedule where mac_address = ?";
            final SQLiteStatement _stmt = __connection.prepare(_sql);
            // The try/finally closes the prepared statement whether binding and stepping succeed
            // or throw. Every hand-written statement below is guarded the same way.
            try {
                int _argIndex = 1;
                if (macAddress == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, macAddress);
                }
                // One step runs the DELETE to completion. The block returns null only because
                // performBlocking hands back the block's value and this method returns nothing.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Deletes by the entity's id through the delete adapter.
     */
    @Override
    public void deleteSchedule(final ScheduleEntity schedule) {
        DBUtil.performBlocking(__db, false, true, (__connection) -> {
            // handle binds only the id into the adapter's statement and runs the DELETE on this
            // connection.
            __deleteAdapterOfEntitySchedule.handle(__connection, schedule);
            return null;
        });
    }

    /**
     * Removes all rows that share the given schedule_id, whereas deleteSchedule matches on id. A
     * null scheduleId deletes nothing.
     */
    @Override
    public void deleteScheduleViaScheduleId(final String scheduleId) {
        DBUtil.performBlocking(__db, false, true, (__connection) -> {
            final String _sql = "delete from tbl_schedule where schedule_id = ?";
            final SQLiteStatement _stmt = __connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (scheduleId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, scheduleId);
                }
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns the row whose schedule_id equals the argument, or null when none matches. A null
     * argument returns null because NULL never compares equal.
     */
    @Override
    public ScheduleEntity getSchedule(final String scheduleId) {
        return DBUtil.performBlocking(__db, true, false, (__connection) -> {
            // select * brings back the whole row, but only the 43 names looked up below are copied
            // into the entity.
            final String _sql = "select * from tbl_schedule where schedule_id = ?";
            final SQLiteStatement _stmt = __connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (scheduleId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, scheduleId);
                }
                // Column positions are looked up by name once, before the first step, so the
                // mapping does not depend on the order in which select * returns columns. A name
                // that is missing from the result throws instead of reading the wrong column.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac_address");
                final int _columnIndexOfScheduleCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_created_at");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                final int _columnIndexOfPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power");
                final int _columnIndexOfTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp");
                final int _columnIndexOfLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light");
                final int _columnIndexOfModeRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode_rules");
                final int _columnIndexOfUiRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ui_rules");
                final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
                final int _columnIndexOfSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swing");
                final int _columnIndexOfSwingInternal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swing_internal");
                final int _columnIndexOfFanSpeedPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fanSpeedPercentage");
                final int _columnIndexOfFanSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fan_speed");
                final int _columnIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated_at");
                final int _columnIndexOfScheduleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_time");
                final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_enabled");
                final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
                final int _columnIndexOfScheduleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_id");
                final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
                final int _columnIndexOfIsExecuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_executed");
                final int _columnIndexOfIsRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_repeat");
                final int _columnIndexOfApiVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_version");
                final int _columnIndexOfPresetSettingsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preset_settings_id");
                final int _columnIndexOfHeatTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heat_temp");
                final int _columnIndexOfCoolTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cool_temp");
                final int _columnIndexOfHeatFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heat_fan");
                final int _columnIndexOfCoolFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cool_fan");
                final int _columnIndexOfScheduleSubType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_sub_type");
                final int _columnIndexOfDisabledDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled_days");
                final int _columnIndexOfIsSyncedWithDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced_with_device");
                final int _columnIndexOfScheduleDaysTimestamps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_days_time_stamps");
                final int _columnIndexOfCurrAppTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "curr_app_time_zone");
                final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days");
                final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
                final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
                final int _columnIndexOfIsComfyLinked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_comfy_linked");
                final int _columnIndexOfIsComfyEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_comfy_enabled");
                final int _columnIndexOfComfyRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comfy_rule_type");
                final int _columnIndexOfComfyRuleTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comfy_rule_template");
                final int _columnIndexOfTimeZoneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_name");
                final int _columnIndexOfDevDisplayStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_display_status");
                final int _columnIndexOfDevDisplayPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_display_percentage");
                final ScheduleEntity _result;
                // Only the first row produced is read. There is no ORDER BY, so if several rows
                // share this schedule_id, SQLite decides which one comes first, and the rest are
                // ignored.
                if (_stmt.step()) {
                    _result = new ScheduleEntity();
                    // Numeric fields are set with no null test. This matches the adapters, which
                    // bind these positions with bindLong and never with bindNull.
                    _result.setId(_stmt.getLong(_columnIndexOfId));
                    // Each text column is tested with isNull first, so a stored NULL comes back as
                    // a null field rather than going through getText.
                    if (_stmt.isNull(_columnIndexOfMacAddress)) {
                        _result.setMacAddress(null);
                    } else {
                        _result.setMacAddress(_stmt.getText(_columnIndexOfMacAddress));
                    }
                    _result.setScheduleCreatedAt(_stmt.getLong(_columnIndexOfScheduleCreatedAt));
                    // user_id comes back as text or null. The count and list queries compare this
                    // column with their userId argument as text.
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _result.setUserId(null);
                    } else {
                        _result.setUserId(_stmt.getText(_columnIndexOfUserId));
                    }
                    if (_stmt.isNull(_columnIndexOfPower)) {
                        _result.setPower(null);
                    } else {
                        _result.setPower(_stmt.getText(_columnIndexOfPower));
                    }
                    // (int) keeps only the low 32 bits of the stored long. A stored 75 reads back
                    // as 75, but a stored 4294967297 would read back as 1. Every field below that
                    // is read through an (int) cast is narrowed the same way.
                    _result.setTemp((int) (_stmt.getLong(_columnIndexOfTemp)));
                    if (_stmt.isNull(_columnIndexOfLight)) {
                        _result.setLight(null);
                    } else {
                        _result.setLight(_stmt.getText(_columnIndexOfLight));
                    }
                    if (_stmt.isNull(_columnIndexOfModeRules)) {
                        _result.setModeRules(null);
                    } else {
                        _result.setModeRules(_stmt.getText(_columnIndexOfModeRules));
                    }
                    if (_stmt.isNull(_columnIndexOfUiRules)) {
                        _result.setUiRules(null);
                    } else {
                        _result.setUiRules(_stmt.getText(_columnIndexOfUiRules));
                    }
                    if (_stmt.isNull(_columnIndexOfMode)) {
                        _result.setMode(null);
                    } else {
                        _result.setMode(_stmt.getText(_columnIndexOfMode));
                    }
                    if (_stmt.isNull(_columnIndexOfSwing)) {
                        _result.setSwing(null);
                    } else {
                        _result.setSwing(_stmt.getText(_columnIndexOfSwing));
                    }
                    if (_stmt.isNull(_columnIndexOfSwingInternal)) {
                        _result.setSwingInternal(null);
                    } else {
                        _result.setSwingInternal(_stmt.getText(_columnIndexOfSwingInternal));
                    }
                    _result.setFanSpeedPercentage((int) (_stmt.getLong(_columnIndexOfFanSpeedPercentage)));
                    if (_stmt.isNull(_columnIndexOfFanSpeed)) {
                        _result.setFanSpeed(null);
                    } else {
                        _result.setFanSpeed(_stmt.getText(_columnIndexOfFanSpeed));
                    }
                    _result.setLastUpdatedAt(_stmt.getLong(_columnIndexOfLastUpdatedAt));
                    if (_stmt.isNull(_columnIndexOfScheduleTime)) {
                        _result.setScheduleTime(null);
                    } else {
                        _result.setScheduleTime(_stmt.getText(_columnIndexOfScheduleTime));
                    }
                    // is_enabled is read back as whatever number is stored, so an entity from
                    // getSchedule can carry 0, 1 or any other value, even though two queries only
                    // select 1.
                    _result.setIsEnabled((int) (_stmt.getLong(_columnIndexOfIsEnabled)));
                    if (_stmt.isNull(_columnIndexOfLabel)) {
                        _result.setLabel(null);
                    } else {
                        _result.setLabel(_stmt.getText(_columnIndexOfLabel));
                    }
                    // This can only be the argument itself, since the WHERE clause matched on it.
                    if (_stmt.isNull(_columnIndexOfScheduleId)) {
                        _result.setScheduleId(null);
                    } else {
                        _result.setScheduleId(_stmt.getText(_columnIndexOfScheduleId));
                    }
                    if (_stmt.isNull(_columnIndexOfDeviceId)) {
                        _result.setDeviceId(null);
                    } else {
                        _result.setDeviceId(_stmt.getText(_columnIndexOfDeviceId));
                    }
                    _result.setIsExecuted((int) (_stmt.getLong(_columnIndexOfIsExecuted)));
                    _result.setIsRepeat((int) (_stmt.getLong(_columnIndexOfIsRepeat)));
                    _result.setApiVersion((int) (_stmt.getLong(_columnIndexOfApiVersion)));
                    _result.setPresetSettingsId((int) (_stmt.getLong(_columnIndexOfPresetSettingsId)));
                    if (_stmt.isNull(_columnIndexOfHeatTemp)) {
                        _result.setHeatTemp(null);
                    } else {
                        _result.setHeatTemp(_stmt.getText(_columnIndexOfHeatTemp));
                    }
                    if (_stmt.isNull(_columnIndexOfCoolTemp)) {
                        _result.setCoolTemp(null);
                    } else {
                        _result.setCoolTemp(_stmt.getText(_columnIndexOfCoolTemp));
                    }
                    _result.setHeatFan((int) (_stmt.getLong(_columnIndexOfHeatFan)));
                    _result.setCoolFan((int) (_stmt.getLong(_columnIndexOfCoolFan)));
                    _result.setScheduleSubType((int) (_stmt.getLong(_columnIndexOfScheduleSubType)));
                    if (_stmt.isNull(_columnIndexOfDisabledDays)) {
                        _result.setDisabledDays(null);
                    } else {
                        _result.setDisabledDays(_stmt.getText(_columnIndexOfDisabledDays));
                    }
                    _result.setIsSyncedWithDevice((int) (_stmt.getLong(_columnIndexOfIsSyncedWithDevice)));
                    if (_stmt.isNull(_columnIndexOfScheduleDaysTimestamps)) {
                        _result.setScheduleDaysTimestamps(null);
                    } else {
                        _result.setScheduleDaysTimestamps(_stmt.getText(_columnIndexOfScheduleDaysTimestamps));
                    }
                    if (_stmt.isNull(_columnIndexOfCurrAppTimeZone)) {
                        _result.setCurrAppTimeZone(null);
                    } else {
                        _result.setCurrAppTimeZone(_stmt.getText(_columnIndexOfCurrAppTimeZone));
                    }
                    if (_stmt.isNull(_columnIndexOfDays)) {
                        _result.setDays(null);
                    } else {
                        _result.setDays(_stmt.getText(_columnIndexOfDays));
                    }
                    _result.setApplianceId((int) (_stmt.getLong(_columnIndexOfApplianceId)));
                    // device_local_id is read as a long with no cast, as are id,
                    // schedule_created_at and last_updated_at. Every other numeric field in this
                    // block is narrowed to int.
                    _result.setDeviceLocalId(_stmt.getLong(_columnIndexOfDeviceLocalId));
                    _result.setIsComfyLinked((int) (_stmt.getLong(_columnIndexOfIsComfyLinked)));
                    _result.setIsComfyEnabled((int) (_stmt.getLong(_columnIndexOfIsComfyEnabled)));
                    _result.setComfyRuleType((int) (_stmt.getLong(_columnIndexOfComfyRuleType)));
                    _result.setComfyRuleTemplate((int) (_stmt.getLong(_columnIndexOfComfyRuleTemplate)));
                    if (_stmt.isNull(_columnIndexOfTimeZoneName)) {
                        _result.setTimeZoneName(null);
                    } else {
                        _result.setTimeZoneName(_stmt.getText(_columnIndexOfTimeZoneName));
                    }
                    _result.setDevDisplayStatus((int) (_stmt.getLong(_columnIndexOfDevDisplayStatus)));
                    _result.setDevDisplayPercentage((int) (_stmt.getLong(_columnIndexOfDevDisplayPercentage)));
                } else {
                    // No matching row leaves _result null, and the finally block still closes the
                    // statement before null is returned.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Counts the enabled rows for one device and user. The method takes userId first, but the SQL
     * binds deviceId at position 1 and userId at position 2, so the binds follow the placeholders,
     * not the parameter order.
     */
    @Override
    public int getScheduleCountViaDeviceId(final String userId,
            final String deviceId) {
        return DBUtil.performBlocking(__db, true, false, (__connection) -> {
            // Only rows with is_enabled exactly 1 are counted, because == is SQLite's equality, so
            // 0, 2 or NULL in that column excludes the row. A null deviceId or userId gives a
            // count of 0.
            final String _sql = "select count(*) from tbl_schedule where device_id = ? AND user_id = ? AND is_enabled == 1";
            final SQLiteStatement _stmt = __connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // deviceId fills position 1 because device_id is the first condition in the SQL
                // text.
                if (deviceId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, deviceId);
                }
                // userId fills position 2, the user_id condition.
                _argIndex = 2;
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, userId);
                }
                // Reads the count from the single result row, or 0 if no row is returned
                final int _result;
                if (_stmt.step()) {
                    // The count is read from position 0 because the query selects one unnamed
                    // expression. It is then narrowed to int.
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

    /**
     * Returns the enabled rows that getScheduleViaDeviceIdForMiniStat's sibling
     * getScheduleCountViaDeviceId counts, since the WHERE clauses are identical. With equal
     * arguments and no write in between, the list size equals that count.
     */
    @Override
    public List<ScheduleEntity> getScheduleViaDeviceIdForMiniStat(final String userId,
            final String deviceId) {
        return DBUtil.performBlocking(__db, true, false, (__connection) -> {
            // The WHERE text repeats the count query's text, including is_enabled == 1. Changing
            // one without the other lets the list and the count disagree.
            final String _sql = "select * from tbl_schedule where device_id = ? AND user_id = ? AND is_enabled == 1";
            final SQLiteStatement _stmt = __connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // As in the count query, deviceId goes to position 1 even though userId is the
                // method's first parameter.
                if (deviceId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, deviceId);
                }
                _argIndex = 2;
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, userId);
                }
                // The indices are resolved once per call, before stepping, and reused for every
                // row in the loop below instead of being looked up per row.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac_address");
                final int _columnIndexOfScheduleCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_created_at");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                final int _columnIndexOfPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power");
                final int _columnIndexOfTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp");
                final int _columnIndexOfLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light");
                final int _columnIndexOfModeRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode_rules");
                final int _columnIndexOfUiRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ui_rules");
                final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
                final int _columnIndexOfSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swing");
                final int _columnIndexOfSwingInternal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swing_internal");
                final int _columnIndexOfFanSpeedPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fanSpeedPercentage");
                final int _columnIndexOfFanSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fan_speed");
                final int _columnIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated_at");
                final int _columnIndexOfScheduleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_time");
                final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_enabled");
                final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
                final int _columnIndexOfScheduleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_id");
                final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
                final int _columnIndexOfIsExecuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_executed");
                final int _columnIndexOfIsRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_repeat");
                final int _columnIndexOfApiVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_version");
                final int _columnIndexOfPresetSettingsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preset_settings_id");
                final int _columnIndexOfHeatTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heat_temp");
                final int _columnIndexOfCoolTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cool_temp");
                final int _columnIndexOfHeatFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heat_fan");
                final int _columnIndexOfCoolFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cool_fan");
                final int _columnIndexOfScheduleSubType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_sub_type");
                final int _columnIndexOfDisabledDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled_days");
                final int _columnIndexOfIsSyncedWithDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced_with_device");
                final int _columnIndexOfScheduleDaysTimestamps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_days_time_stamps");
                final int _columnIndexOfCurrAppTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "curr_app_time_zone");
                final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days");
                final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
                final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
                final int _columnIndexOfIsComfyLinked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_comfy_linked");
                final int _columnIndexOfIsComfyEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_comfy_enabled");
                final int _columnIndexOfComfyRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comfy_rule_type");
                final int _columnIndexOfComfyRuleTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comfy_rule_template");
                final int _columnIndexOfTimeZoneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_name");
                final int _columnIndexOfDevDisplayStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_display_status");
                final int _columnIndexOfDevDisplayPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_display_percentage");
                // The list starts empty and is returned as is when nothing matches, so callers get
                // an empty list, not null, when there are no rows.
                final List<ScheduleEntity> _result = new ArrayList<ScheduleEntity>();
                // Each step moves to the next row and returns false after the last one. Every row
                // yields a fresh entity, so no entity object is shared between list items.
                while (_stmt.step()) {
                    final ScheduleEntity _item;
                    _item = new ScheduleEntity();
                    _item.setId(_stmt.getLong(_columnIndexOfId));
                    if (_stmt.isNull(_columnIndexOfMacAddress)) {
                        _item.setMacAddress(null);
                    } else {
                        _item.setMacAddress(_stmt.getText(_columnIndexOfMacAddress));
                    }
                    _item.setScheduleCreatedAt(_stmt.getLong(_columnIndexOfScheduleCreatedAt));
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _item.setUserId(null);
                    } else {
                        _item.setUserId(_stmt.getText(_columnIndexOfUserId));
                    }
                    if (_stmt.isNull(_columnIndexOfPower)) {
                        _item.setPower(null);
                    } else {
                        _item.setPower(_stmt.getText(_columnIndexOfPower));
                    }
                    _item.setTemp((int) (_stmt.getLong(_columnIndexOfTemp)));
                    if (_stmt.isNull(_columnIndexOfLight)) {
                        _item.setLight(null);
                    } else {
                        _item.setLight(_stmt.getText(_columnIndexOfLight));
                    }
                    if (_stmt.isNull(_columnIndexOfModeRules)) {
                        _item.setModeRules(null);
                    } else {
                        _item.setModeRules(_stmt.getText(_columnIndexOfModeRules));
                    }
                    if (_stmt.isNull(_columnIndexOfUiRules)) {
                        _item.setUiRules(null);
                    } else {
                        _item.setUiRules(_stmt.getText(_columnIndexOfUiRules));
                    }
                    if (_stmt.isNull(_columnIndexOfMode)) {
                        _item.setMode(null);
                    } else {
                        _item.setMode(_stmt.getText(_columnIndexOfMode));
                    }
                    if (_stmt.isNull(_columnIndexOfSwing)) {
                        _item.setSwing(null);
                    } else {
                        _item.setSwing(_stmt.getText(_columnIndexOfSwing));
                    }
                    if (_stmt.isNull(_columnIndexOfSwingInternal)) {
                        _item.setSwingInternal(null);
                    } else {
                        _item.setSwingInternal(_stmt.getText(_columnIndexOfSwingInternal));
                    }
                    _item.setFanSpeedPercentage((int) (_stmt.getLong(_columnIndexOfFanSpeedPercentage)));
                    if (_stmt.isNull(_columnIndexOfFanSpeed)) {
                        _item.setFanSpeed(null);
                    } else {
                        _item.setFanSpeed(_stmt.getText(_columnIndexOfFanSpeed));
                    }
                    _item.setLastUpdatedAt(_stmt.getLong(_columnIndexOfLastUpdatedAt));
                    if (_stmt.isNull(_columnIndexOfScheduleTime)) {
                        _item.setScheduleTime(null);
                    } else {
                        _item.setScheduleTime(_stmt.getText(_columnIndexOfScheduleTime));
                    }
                    _item.setIsEnabled((int) (_stmt.getLong(_columnIndexOfIsEnabled)));
                    if (_stmt.isNull(_columnIndexOfLabel)) {
                        _item.setLabel(null);
                    } else {
                        _item.setLabel(_stmt.getText(_columnIndexOfLabel));
                    }
                    if (_stmt.isNull(_columnIndexOfScheduleId)) {
                        _item.setScheduleId(null);
                    } else {
                        _item.setScheduleId(_stmt.getText(_columnIndexOfScheduleId));
                    }
                    if (_stmt.isNull(_columnIndexOfDeviceId)) {
                        _item.setDeviceId(null);
                    } else {
                        _item.setDeviceId(_stmt.getText(_columnIndexOfDeviceId));
                    }
                    _item.setIsExecuted((int) (_stmt.getLong(_columnIndexOfIsExecuted)));
                    _item.setIsRepeat((int) (_stmt.getLong(_columnIndexOfIsRepeat)));
                    _item.setApiVersion((int) (_stmt.getLong(_columnIndexOfApiVersion)));
                    _item.setPresetSettingsId((int) (_stmt.getLong(_columnIndexOfPresetSettingsId)));
                    if (_stmt.isNull(_columnIndexOfHeatTemp)) {
                        _item.setHeatTemp(null);
                    } else {
                        _item.setHeatTemp(_stmt.getText(_columnIndexOfHeatTemp));
                    }
                    if (_stmt.isNull(_columnIndexOfCoolTemp)) {
                        _item.setCoolTemp(null);
                    } else {
                        _item.setCoolTemp(_stmt.getText(_columnIndexOfCoolTemp));
                    }
                    _item.setHeatFan((int) (_stmt.getLong(_columnIndexOfHeatFan)));
                    _item.setCoolFan((int) (_stmt.getLong(_columnIndexOfCoolFan)));
                    _item.setScheduleSubType((int) (_stmt.getLong(_columnIndexOfScheduleSubType)));
                    if (_stmt.isNull(_columnIndexOfDisabledDays)) {
                        _item.setDisabledDays(null);
                    } else {
                        _item.setDisabledDays(_stmt.getText(_columnIndexOfDisabledDays));
                    }
                    _item.setIsSyncedWithDevice((int) (_stmt.getLong(_columnIndexOfIsSyncedWithDevice)));
                    if (_stmt.isNull(_columnIndexOfScheduleDaysTimestamps)) {
                        _item.setScheduleDaysTimestamps(null);
                    } else {
                        _item.setScheduleDaysTimestamps(_stmt.getText(_columnIndexOfScheduleDaysTimestamps));
                    }
                    if (_stmt.isNull(_columnIndexOfCurrAppTimeZone)) {
                        _item.setCurrAppTimeZone(null);
                    } else {
                        _item.setCurrAppTimeZone(_stmt.getText(_columnIndexOfCurrAppTimeZone));
                    }
                    if (_stmt.isNull(_columnIndexOfDays)) {
                        _item.setDays(null);
                    } else {
                        _item.setDays(_stmt.getText(_columnIndexOfDays));
                    }
                    _item.setApplianceId((int) (_stmt.getLong(_columnIndexOfApplianceId)));
                    _item.setDeviceLocalId(_stmt.getLong(_columnIndexOfDeviceLocalId));
                    _item.setIsComfyLinked((int) (_stmt.getLong(_columnIndexOfIsComfyLinked)));
                    _item.setIsComfyEnabled((int) (_stmt.getLong(_columnIndexOfIsComfyEnabled)));
                    _item.setComfyRuleType((int) (_stmt.getLong(_columnIndexOfComfyRuleType)));
                    _item.setComfyRuleTemplate((int) (_stmt.getLong(_columnIndexOfComfyRuleTemplate)));
                    if (_stmt.isNull(_columnIndexOfTimeZoneName)) {
                        _item.setTimeZoneName(null);
                    } else {
                        _item.setTimeZoneName(_stmt.getText(_columnIndexOfTimeZoneName));
                    }
                    _item.setDevDisplayStatus((int) (_stmt.getLong(_columnIndexOfDevDisplayStatus)));
                    _item.setDevDisplayPercentage((int) (_stmt.getLong(_columnIndexOfDevDisplayPercentage)));
                    // Rows are appended in the order SQLite returns them. The query has no ORDER
                    // BY, so this code does not fix that order.
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns all rows for one mac_address and device_id pair, with no filter on is_enabled, sync
     * state or user, so disabled and unsynced schedules are included. Unlike the device queries
     * above, the first placeholder here takes the first parameter.
     */
    @Override
    public List<ScheduleEntity> getScheduleViaMacAddress(final String macAddress,
            final String deviceId) {
        return DBUtil.performBlocking(__db, true, false, (__connection) -> {
            // Both conditions must hold, and a null for either argument yields an empty list.
            final String _sql = "select * from tbl_schedule where mac_address = ? AND device_id = ?";
            final SQLiteStatement _stmt = __connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (macAddress == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, macAddress);
                }
                _argIndex = 2;
                if (deviceId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, deviceId);
                }
                // Names such as schedule_days_time_stamps and fanSpeedPercentage must match the
                // stored column names exactly, because getColumnIndexOrThrow throws when no column
                // fits.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac_address");
                final int _columnIndexOfScheduleCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_created_at");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                final int _columnIndexOfPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power");
                final int _columnIndexOfTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp");
                final int _columnIndexOfLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light");
                final int _columnIndexOfModeRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode_rules");
                final int _columnIndexOfUiRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ui_rules");
                final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
                final int _columnIndexOfSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swing");
                final int _columnIndexOfSwingInternal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swing_internal");
                final int _columnIndexOfFanSpeedPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fanSpeedPercentage");
                final int _columnIndexOfFanSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fan_speed");
                final int _columnIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated_at");
                final int _columnIndexOfScheduleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_time");
                final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_enabled");
                final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
                final int _columnIndexOfScheduleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_id");
                final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
                final int _columnIndexOfIsExecuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_executed");
                final int _columnIndexOfIsRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_repeat");
                final int _columnIndexOfApiVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_version");
                final int _columnIndexOfPresetSettingsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preset_settings_id");
                final int _columnIndexOfHeatTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heat_temp");
                final int _columnIndexOfCoolTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cool_temp");
                final int _columnIndexOfHeatFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heat_fan");
                final int _columnIndexOfCoolFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cool_fan");
                final int _columnIndexOfScheduleSubType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_sub_type");
                final int _columnIndexOfDisabledDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled_days");
                final int _columnIndexOfIsSyncedWithDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced_with_device");
                final int _columnIndexOfScheduleDaysTimestamps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_days_time_stamps");
                final int _columnIndexOfCurrAppTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "curr_app_time_zone");
                final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days");
                final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
                final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
                final int _columnIndexOfIsComfyLinked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_comfy_linked");
                final int _columnIndexOfIsComfyEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_comfy_enabled");
                final int _columnIndexOfComfyRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comfy_rule_type");
                final int _columnIndexOfComfyRuleTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comfy_rule_template");
                final int _columnIndexOfTimeZoneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_name");
                final int _columnIndexOfDevDisplayStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_display_status");
                final int _columnIndexOfDevDisplayPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_display_percentage");
                final List<ScheduleEntity> _result = new ArrayList<ScheduleEntity>();
                // The loop body is the same mapping as in getScheduleViaDeviceIdForMiniStat. A
                // change to one entity column has to be repeated in getSchedule and in all three
                // list readers.
                while (_stmt.step()) {
                    final ScheduleEntity _item;
                    _item = new ScheduleEntity();
                    _item.setId(_stmt.getLong(_columnIndexOfId));
                    if (_stmt.isNull(_columnIndexOfMacAddress)) {
                        _item.setMacAddress(null);
                    } else {
                        _item.setMacAddress(_stmt.getText(_columnIndexOfMacAddress));
                    }
                    _item.setScheduleCreatedAt(_stmt.getLong(_columnIndexOfScheduleCreatedAt));
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _item.setUserId(null);
                    } else {
                        _item.setUserId(_stmt.getText(_columnIndexOfUserId));
                    }
                    if (_stmt.isNull(_columnIndexOfPower)) {
                        _item.setPower(null);
                    } else {
                        _item.setPower(_stmt.getText(_columnIndexOfPower));
                    }
                    _item.setTemp((int) (_stmt.getLong(_columnIndexOfTemp)));
                    if (_stmt.isNull(_columnIndexOfLight)) {
                        _item.setLight(null);
                    } else {
                        _item.setLight(_stmt.getText(_columnIndexOfLight));
                    }
                    if (_stmt.isNull(_columnIndexOfModeRules)) {
                        _item.setModeRules(null);
                    } else {
                        _item.setModeRules(_stmt.getText(_columnIndexOfModeRules));
                    }
                    if (_stmt.isNull(_columnIndexOfUiRules)) {
                        _item.setUiRules(null);
                    } else {
                        _item.setUiRules(_stmt.getText(_columnIndexOfUiRules));
                    }
                    if (_stmt.isNull(_columnIndexOfMode)) {
                        _item.setMode(null);
                    } else {
                        _item.setMode(_stmt.getText(_columnIndexOfMode));
                    }
                    if (_stmt.isNull(_columnIndexOfSwing)) {
                        _item.setSwing(null);
                    } else {
                        _item.setSwing(_stmt.getText(_columnIndexOfSwing));
                    }
                    if (_stmt.isNull(_columnIndexOfSwingInternal)) {
                        _item.setSwingInternal(null);
                    } else {
                        _item.setSwingInternal(_stmt.getText(_columnIndexOfSwingInternal));
                    }
                    _item.setFanSpeedPercentage((int) (_stmt.getLong(_columnIndexOfFanSpeedPercentage)));
                    if (_stmt.isNull(_columnIndexOfFanSpeed)) {
                        _item.setFanSpeed(null);
                    } else {
                        _item.setFanSpeed(_stmt.getText(_columnIndexOfFanSpeed));
                    }
                    _item.setLastUpdatedAt(_stmt.getLong(_columnIndexOfLastUpdatedAt));
                    if (_stmt.isNull(_columnIndexOfScheduleTime)) {
                        _item.setScheduleTime(null);
                    } else {
                        _item.setScheduleTime(_stmt.getText(_columnIndexOfScheduleTime));
                    }
                    _item.setIsEnabled((int) (_stmt.getLong(_columnIndexOfIsEnabled)));
                    if (_stmt.isNull(_columnIndexOfLabel)) {
                        _item.setLabel(null);
                    } else {
                        _item.setLabel(_stmt.getText(_columnIndexOfLabel));
                    }
                    if (_stmt.isNull(_columnIndexOfScheduleId)) {
                        _item.setScheduleId(null);
                    } else {
                        _item.setScheduleId(_stmt.getText(_columnIndexOfScheduleId));
                    }
                    if (_stmt.isNull(_columnIndexOfDeviceId)) {
                        _item.setDeviceId(null);
                    } else {
                        _item.setDeviceId(_stmt.getText(_columnIndexOfDeviceId));
                    }
                    _item.setIsExecuted((int) (_stmt.getLong(_columnIndexOfIsExecuted)));
                    _item.setIsRepeat((int) (_stmt.getLong(_columnIndexOfIsRepeat)));
                    _item.setApiVersion((int) (_stmt.getLong(_columnIndexOfApiVersion)));
                    _item.setPresetSettingsId((int) (_stmt.getLong(_columnIndexOfPresetSettingsId)));
                    if (_stmt.isNull(_columnIndexOfHeatTemp)) {
                        _item.setHeatTemp(null);
                    } else {
                        _item.setHeatTemp(_stmt.getText(_columnIndexOfHeatTemp));
                    }
                    if (_stmt.isNull(_columnIndexOfCoolTemp)) {
                        _item.setCoolTemp(null);
                    } else {
                        _item.setCoolTemp(_stmt.getText(_columnIndexOfCoolTemp));
                    }
                    _item.setHeatFan((int) (_stmt.getLong(_columnIndexOfHeatFan)));
                    _item.setCoolFan((int) (_stmt.getLong(_columnIndexOfCoolFan)));
                    _item.setScheduleSubType((int) (_stmt.getLong(_columnIndexOfScheduleSubType)));
                    if (_stmt.isNull(_columnIndexOfDisabledDays)) {
                        _item.setDisabledDays(null);
                    } else {
                        _item.setDisabledDays(_stmt.getText(_columnIndexOfDisabledDays));
                    }
                    _item.setIsSyncedWithDevice((int) (_stmt.getLong(_columnIndexOfIsSyncedWithDevice)));
                    if (_stmt.isNull(_columnIndexOfScheduleDaysTimestamps)) {
                        _item.setScheduleDaysTimestamps(null);
                    } else {
                        _item.setScheduleDaysTimestamps(_stmt.getText(_columnIndexOfScheduleDaysTimestamps));
                    }
                    if (_stmt.isNull(_columnIndexOfCurrAppTimeZone)) {
                        _item.setCurrAppTimeZone(null);
                    } else {
                        _item.setCurrAppTimeZone(_stmt.getText(_columnIndexOfCurrAppTimeZone));
                    }
                    if (_stmt.isNull(_columnIndexOfDays)) {
                        _item.setDays(null);
                    } else {
                        _item.setDays(_stmt.getText(_columnIndexOfDays));
                    }
                    _item.setApplianceId((int) (_stmt.getLong(_columnIndexOfApplianceId)));
                    _item.setDeviceLocalId(_stmt.getLong(_columnIndexOfDeviceLocalId));
                    _item.setIsComfyLinked((int) (_stmt.getLong(_columnIndexOfIsComfyLinked)));
                    _item.setIsComfyEnabled((int) (_stmt.getLong(_columnIndexOfIsComfyEnabled)));
                    _item.setComfyRuleType((int) (_stmt.getLong(_columnIndexOfComfyRuleType)));
                    _item.setComfyRuleTemplate((int) (_stmt.getLong(_columnIndexOfComfyRuleTemplate)));
                    if (_stmt.isNull(_columnIndexOfTimeZoneName)) {
                        _item.setTimeZoneName(null);
                    } else {
                        _item.setTimeZoneName(_stmt.getText(_columnIndexOfTimeZoneName));
                    }
                    _item.setDevDisplayStatus((int) (_stmt.getLong(_columnIndexOfDevDisplayStatus)));
                    _item.setDevDisplayPercentage((int) (_stmt.getLong(_columnIndexOfDevDisplayPercentage)));
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns the rows for one device and user whose is_synced_with_device is 0, whatever their
     * is_enabled value, so a disabled schedule that is not yet synced still appears. Binding goes
     * deviceId first, then userId, the reverse of the parameters.
     */
    @Override
    public List<ScheduleEntity> getUnSyncScheduleViaDeviceIdForMiniStat(
            final String userId, final String deviceId) {
        return DBUtil.performBlocking(__db, true, false, (__connection) -> {
            // A row with NULL in is_synced_with_device is not returned, because NULL == 0 is not
            // true. Rows written through the adapters carry a number in that column.
            final String _sql = "select * from tbl_schedule where device_id = ? AND user_id = ? AND is_synced_with_device == 0";
            final SQLiteStatement _stmt = __connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // deviceId binds first to match the SQL, not the parameter list.
                if (deviceId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, deviceId);
                }
                _argIndex = 2;
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, userId);
                }
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfMacAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac_address");
                final int _columnIndexOfScheduleCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_created_at");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                final int _columnIndexOfPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power");
                final int _columnIndexOfTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temp");
                final int _columnIndexOfLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light");
                final int _columnIndexOfModeRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode_rules");
                final int _columnIndexOfUiRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ui_rules");
                final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
                final int _columnIndexOfSwing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swing");
                final int _columnIndexOfSwingInternal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "swing_internal");
                final int _columnIndexOfFanSpeedPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fanSpeedPercentage");
                final int _columnIndexOfFanSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fan_speed");
                final int _columnIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated_at");
                final int _columnIndexOfScheduleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_time");
                final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_enabled");
                final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
                final int _columnIndexOfScheduleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_id");
                final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
                final int _columnIndexOfIsExecuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_executed");
                final int _columnIndexOfIsRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_repeat");
                final int _columnIndexOfApiVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_version");
                final int _columnIndexOfPresetSettingsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preset_settings_id");
                final int _columnIndexOfHeatTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heat_temp");
                final int _columnIndexOfCoolTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cool_temp");
                final int _columnIndexOfHeatFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heat_fan");
                final int _columnIndexOfCoolFan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cool_fan");
                final int _columnIndexOfScheduleSubType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_sub_type");
                final int _columnIndexOfDisabledDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled_days");
                final int _columnIndexOfIsSyncedWithDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced_with_device");
                final int _columnIndexOfScheduleDaysTimestamps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_days_time_stamps");
                final int _columnIndexOfCurrAppTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "curr_app_time_zone");
                final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days");
                final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
                final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
                final int _columnIndexOfIsComfyLinked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_comfy_linked");
                final int _columnIndexOfIsComfyEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_comfy_enabled");
                final int _columnIndexOfComfyRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comfy_rule_type");
                final int _columnIndexOfComfyRuleTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comfy_rule_template");
                final int _columnIndexOfTimeZoneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_name");
                final int _columnIndexOfDevDisplayStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_display_status");
                final int _columnIndexOfDevDisplayPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_display_percentage");
                // The list is empty, never null, when the device and user have no unsynced rows.
                final List<ScheduleEntity> _result = new ArrayList<ScheduleEntity>();
                // Every remaining row is copied in full, so the entities can be written back whole
                // through updateSchedule after they are synced.
                while (_stmt.step()) {
                    final ScheduleEntity _item;
                    _item = new ScheduleEntity();
                    _item.setId(_stmt.getLong(_columnIndexOfId));
                    if (_stmt.isNull(_columnIndexOfMacAddress)) {
                        _item.setMacAddress(null);
                    } else {
                        _item.setMacAddress(_stmt.getText(_columnIndexOfMacAddress));
                    }
                    _item.setScheduleCreatedAt(_stmt.getLong(_columnIndexOfScheduleCreatedAt));
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _item.setUserId(null);
                    } else {
                        _item.setUserId(_stmt.getText(_columnIndexOfUserId));
                    }
                    if (_stmt.isNull(_columnIndexOfPower)) {
                        _item.setPower(null);
                    } else {
                        _item.setPower(_stmt.getText(_columnIndexOfPower));
                    }
                    _item.setTemp((int) (_stmt.getLong(_columnIndexOfTemp)));
                    if (_stmt.isNull(_columnIndexOfLight)) {
                        _item.setLight(null);
                    } else {
                        _item.setLight(_stmt.getText(_columnIndexOfLight));
                    }
                    if (_stmt.isNull(_columnIndexOfModeRules)) {
                        _item.setModeRules(null);
                    } else {
                        _item.setModeRules(_stmt.getText(_columnIndexOfModeRules));
                    }
                    if (_stmt.isNull(_columnIndexOfUiRules)) {
                        _item.setUiRules(null);
                    } else {
                        _item.setUiRules(_stmt.getText(_columnIndexOfUiRules));
                    }
                    if (_stmt.isNull(_columnIndexOfMode)) {
                        _item.setMode(null);
                    } else {
                        _item.setMode(_stmt.getText(_columnIndexOfMode));
                    }
                    if (_stmt.isNull(_columnIndexOfSwing)) {
                        _item.setSwing(null);
                    } else {
                        _item.setSwing(_stmt.getText(_columnIndexOfSwing));
                    }
                    if (_stmt.isNull(_columnIndexOfSwingInternal)) {
                        _item.setSwingInternal(null);
                    } else {
                        _item.setSwingInternal(_stmt.getText(_columnIndexOfSwingInternal));
                    }
                    _item.setFanSpeedPercentage((int) (_stmt.getLong(_columnIndexOfFanSpeedPercentage)));
                    if (_stmt.isNull(_columnIndexOfFanSpeed)) {
                        _item.setFanSpeed(null);
                    } else {
                        _item.setFanSpeed(_stmt.getText(_columnIndexOfFanSpeed));
                    }
                    _item.setLastUpdatedAt(_stmt.getLong(_columnIndexOfLastUpdatedAt));
                    if (_stmt.isNull(_columnIndexOfScheduleTime)) {
                        _item.setScheduleTime(null);
                    } else {
                        _item.setScheduleTime(_stmt.getText(_columnIndexOfScheduleTime));
                    }
                    _item.setIsEnabled((int) (_stmt.getLong(_columnIndexOfIsEnabled)));
                    if (_stmt.isNull(_columnIndexOfLabel)) {
                        _item.setLabel(null);
                    } else {
                        _item.setLabel(_stmt.getText(_columnIndexOfLabel));
                    }
                    if (_stmt.isNull(_columnIndexOfScheduleId)) {
                        _item.setScheduleId(null);
                    } else {
                        _item.setScheduleId(_stmt.getText(_columnIndexOfScheduleId));
                    }
                    if (_stmt.isNull(_columnIndexOfDeviceId)) {
                        _item.setDeviceId(null);
                    } else {
                        _item.setDeviceId(_stmt.getText(_columnIndexOfDeviceId));
                    }
                    _item.setIsExecuted((int) (_stmt.getLong(_columnIndexOfIsExecuted)));
                    _item.setIsRepeat((int) (_stmt.getLong(_columnIndexOfIsRepeat)));
                    _item.setApiVersion((int) (_stmt.getLong(_columnIndexOfApiVersion)));
                    _item.setPresetSettingsId((int) (_stmt.getLong(_columnIndexOfPresetSettingsId)));
                    if (_stmt.isNull(_columnIndexOfHeatTemp)) {
                        _item.setHeatTemp(null);
                    } else {
                        _item.setHeatTemp(_stmt.getText(_columnIndexOfHeatTemp));
                    }
                    if (_stmt.isNull(_columnIndexOfCoolTemp)) {
                        _item.setCoolTemp(null);
                    } else {
                        _item.setCoolTemp(_stmt.getText(_columnIndexOfCoolTemp));
                    }
                    _item.setHeatFan((int) (_stmt.getLong(_columnIndexOfHeatFan)));
                    _item.setCoolFan((int) (_stmt.getLong(_columnIndexOfCoolFan)));
                    _item.setScheduleSubType((int) (_stmt.getLong(_columnIndexOfScheduleSubType)));
                    if (_stmt.isNull(_columnIndexOfDisabledDays)) {
                        _item.setDisabledDays(null);
                    } else {
                        _item.setDisabledDays(_stmt.getText(_columnIndexOfDisabledDays));
                    }
                    // Each entity in this list reads 0 here because the query selects only such
                    // rows. A row drops out of this query only after a nonzero value is written to
                    // it, for example through updateSchedule.
                    _item.setIsSyncedWithDevice((int) (_stmt.getLong(_columnIndexOfIsSyncedWithDevice)));
                    if (_stmt.isNull(_columnIndexOfScheduleDaysTimestamps)) {
                        _item.setScheduleDaysTimestamps(null);
                    } else {
                        _item.setScheduleDaysTimestamps(_stmt.getText(_columnIndexOfScheduleDaysTimestamps));
                    }
                    if (_stmt.isNull(_columnIndexOfCurrAppTimeZone)) {
                        _item.setCurrAppTimeZone(null);
                    } else {
                        _item.setCurrAppTimeZone(_stmt.getText(_columnIndexOfCurrAppTimeZone));
                    }
                    if (_stmt.isNull(_columnIndexOfDays)) {
                        _item.setDays(null);
                    } else {
                        _item.setDays(_stmt.getText(_columnIndexOfDays));
                    }
                    _item.setApplianceId((int) (_stmt.getLong(_columnIndexOfApplianceId)));
                    _item.setDeviceLocalId(_stmt.getLong(_columnIndexOfDeviceLocalId));
                    _item.setIsComfyLinked((int) (_stmt.getLong(_columnIndexOfIsComfyLinked)));
                    _item.setIsComfyEnabled((int) (_stmt.getLong(_columnIndexOfIsComfyEnabled)));
                    _item.setComfyRuleType((int) (_stmt.getLong(_columnIndexOfComfyRuleType)));
                    _item.setComfyRuleTemplate((int) (_stmt.getLong(_columnIndexOfComfyRuleTemplate)));
                    if (_stmt.isNull(_columnIndexOfTimeZoneName)) {
                        _item.setTimeZoneName(null);
                    } else {
                        _item.setTimeZoneName(_stmt.getText(_columnIndexOfTimeZoneName));
                    }
                    _item.setDevDisplayStatus((int) (_stmt.getLong(_columnIndexOfDevDisplayStatus)));
                    _item.setDevDisplayPercentage((int) (_stmt.getLong(_columnIndexOfDevDisplayPercentage)));
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Writes one entity through the insert adapter and replaces any conflicting stored row. An id
     * of 0 is written without an explicit id.
     */
    @Override
    public void insert(final ScheduleEntity schedule) {
        DBUtil.performBlocking(__db, false, true, (__connection) -> {
            __insertAdapterOfEntitySchedule.insert(__connection, schedule);
            return null;
        });
    }

    /**
     * Writes every entity in the list with the same insert adapter inside one performBlocking
     * call, and the write flag pair wraps that block in a transaction. If one entity fails, those
     * before it in this call are rolled back. Two entries with the same nonzero id leave only the
     * later one stored. An empty list writes nothing.
     */
    @Override
    public void insertAll(final List<ScheduleEntity> scheduleList) {
        DBUtil.performBlocking(__db, false, true, (__connection) -> {
            // The adapter receives the whole list and binds and runs its statement once per
            // entity, in list order.
            __insertAdapterOfEntitySchedule.insert(__connection, scheduleList);
            return null;
        });
    }

    /**
     * Rewrites every column of the stored row that has the entity's id. No row is created when
     * that id is absent, and schedule_id plays no part in the match.
     */
    @Override
    public void updateSchedule(final ScheduleEntity schedule) {
        DBUtil.performBlocking(__db, false, true, (__connection) -> {
            // handle binds the entity into all 44 positions and runs the UPDATE. This method is
            // void, so the caller learns nothing about whether a row matched.
            __updateAdapterOfEntitySchedule.handle(__connection, schedule);
            return null;
        });
    }

    /**
     * Changes only is_enabled, on every row whose schedule_id matches, and leaves the rest of each
     * row as it is. A null scheduleId updates nothing.
     */
    @Override
    public void updateScheduleStatus(final String scheduleId, final int isEnabled) {
        DBUtil.performBlocking(__db, false, true, (__connection) -> {
            final String _sql = "Update tbl_schedule SET is_enabled = ? where schedule_id = ?";
            final SQLiteStatement _stmt = __connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // isEnabled is stored as given, with no range check. A value of 1 makes the rows
                // visible to the two enabled-only queries, while 0 or any other value, such as 2,
                // hides them there.
                _stmt.bindLong(_argIndex, isEnabled);
                _argIndex = 2;
                if (scheduleId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, scheduleId);
                }
                // A single step runs the UPDATE. A scheduleId with no rows is not an error and
                // simply changes nothing.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }
}
