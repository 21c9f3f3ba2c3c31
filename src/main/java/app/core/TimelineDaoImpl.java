/*
 * Stores and reads timeline rows in the tbl_timeline table through Room. The constructor builds
 * one insert adapter that maps a TimelineEntry's nineteen properties to the statement's
 * placeholders, and insert runs it on a write connection inside a transaction. deleteAll,
 * getTimeline and getTimelineThermostat each filter by device_id with one bound parameter. Both
 * readers turn each result row back into a new TimelineEntry using the same column-to-setter
 * mapping. Those three methods prepare their statement on the connection Room supplies and close
 * it in a finally block, so a failed bind or step still releases it.
 */
package app.core;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Its only state is the database and the insert adapter, both final and set once in the
 * constructor.
 */
public final class TimelineDaoImpl implements TimelineDao {
    /**
     * Supplies the connection for every call; each method passes it to DBUtil or RxRoom rather
     * than opening a connection itself.
     */
    private final RoomDatabase __db;
    /**
     * Built once and reused for each insert; its query text and its bind positions must stay in
     * step with each other.
     */
    private final EntityInsertAdapter<TimelineEntry> __insertAdapterOfEntityTimeline;

    public TimelineDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfEntityTimeline = new EntityInsertAdapter<TimelineEntry>() {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE means a row that clashes with an existing one on a unique or
                // primary key replaces it instead of failing, so inserting an entry with an
                // existing id overwrites that row. The nineteen placeholders are filled by bind in
                // this column order; for example, placeholder 13 is action_times_tamp.
                return "INSERT OR REPLACE INTO `tbl_timeline` (`id`,`device_id`,`last_evaluated_key`,`communication_source`,`device_name`,`user_id`,`action_type`,`action_value`,`appliance_id`,`action_source`,`templateName`,`action_source_index`,`action_times_tamp`,`device_local_id`,`action_detail`,`preset`,`exclusive_key_time_stamp`,`rule_type`,`templateId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement stmt, TimelineEntry value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getDeviceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getDeviceId());
                }
                stmt.bindLong(3, value.getLastEvaluatedKey());
                if (value.getCommunicationSource() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindText(4, value.getCommunicationSource());
                }
                if (value.getDeviceName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindText(5, value.getDeviceName());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindText(6, value.getUserId());
                }
                if (value.getActionType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindText(7, value.getActionType());
                }
                if (value.getActionValue() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindText(8, value.getActionValue());
                }
                // appliance_id, at position 9, has no null branch, and the readers narrow it back
                // to int with a cast.
                stmt.bindLong(9, value.getApplianceId());
                if (value.getActionSource() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindText(10, value.getActionSource());
                }
                if (value.getTemplateName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindText(11, value.getTemplateName());
                }
                stmt.bindLong(12, value.getActionSourceIndex());
                // Positions 12 to 14 and 17 to 19 are bound without a null branch. An int value
                // widens to long without loss, and the readers narrow the int-typed fields back
                // with (int) casts.
                stmt.bindLong(13, value.getActionTimeStamp());
                stmt.bindLong(14, value.getDeviceLocalId());
                if (value.getActionDetail() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindText(15, value.getActionDetail());
                }
                if (value.getPreset() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindText(16, value.getPreset());
                }
                stmt.bindLong(17, value.getExclusiveKeyTimeStamp());
                stmt.bindLong(18, value.getRuleType());
                // Position 19 is the last placeholder. Adding a column means extending the column
                // list, the VALUES list and this method together, with matching reads in both
                // query methods.
                stmt.bindLong(19, value.getTemplateId());
            }
        };
    }

    /**
     * Returns an empty list because every column is bound and read as plain long or text, so no
     * type converter is involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final TimelineEntry timelineEntry) {
        // The flags are read-only false and in-transaction true, so the insert runs on a writable
        // connection inside a transaction and the call blocks until it finishes. The lambda
        // returns null because there is no result.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __insertAdapterOfEntityTimeline.insert(_connection, timelineEntry);
            return null;
        });
    }

    @Override
    public void deleteAll(final String deviceId) {
        // Uses the same write-and-transaction flags as insert, so the delete also blocks the
        // caller until it completes.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // Matches every row for that device, so one call removes all of them while rows of
            // other devices stay untouched.
            final String _sql = "Delete from tbl_timeline where device_id = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null deviceId binds SQL NULL, and in SQL the test NULL = NULL is not true, so
                // no rows match and nothing is deleted.
                if (deviceId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, deviceId);
                }
                // One step runs the DELETE to completion; there are no rows to read back.
                _stmt.step();
            } finally {
                // Closing in finally releases the prepared statement even when binding or stepping
                // throws.
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public List<TimelineEntry> getTimeline(final String deviceId) {
        // Flags true, false: a read-only connection with no transaction, and the caller blocks
        // until the whole list is built.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            // select * returns the table's columns by name. The indices below are looked up rather
            // than assumed, so the column order in the table does not matter.
            final String _sql = "select * from tbl_timeline where device_id = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // As in deleteAll, a null deviceId matches no rows, so the method returns an empty
                // list.
                if (deviceId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, deviceId);
                }
                // Each name is resolved once, before the loop. getColumnIndexOrThrow throws if the
                // result lacks that column, so a renamed column fails here before any row is read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
                final int _columnIndexOfLastEvaluatedKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_evaluated_key");
                final int _columnIndexOfCommunicationSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communication_source");
                final int _columnIndexOfDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_name");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                final int _columnIndexOfActionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_type");
                final int _columnIndexOfActionValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_value");
                final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
                final int _columnIndexOfActionSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_source");
                final int _columnIndexOfTemplateName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "templateName");
                final int _columnIndexOfActionSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_source_index");
                // This name must be spelled exactly as in the insert's column list, or the lookup
                // throws.
                final int _columnIndexOfActionTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_times_tamp");
                final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
                final int _columnIndexOfActionDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_detail");
                final int _columnIndexOfPreset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preset");
                final int _columnIndexOfExclusiveKeyTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exclusive_key_time_stamp");
                final int _columnIndexOfRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule_type");
                final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "templateId");
                // When no rows match, this empty list is returned; the method never returns null.
                final List<TimelineEntry> _result = new ArrayList<TimelineEntry>();
                // step returns true while a row is available, and each iteration builds one fresh
                // TimelineEntry.
                while (_stmt.step()) {
                    final TimelineEntry _item;
                    _item = new TimelineEntry();
                    final Long _tmpId;
                    // Nullable columns are tested with isNull first, so SQL NULL becomes a Java
                    // null rather than 0.
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = (_stmt.getLong(_columnIndexOfId));
                    }
                    _item.setId(_tmpId);
                    final String _tmpDeviceId;
                    if (_stmt.isNull(_columnIndexOfDeviceId)) {
                        _tmpDeviceId = null;
                    } else {
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
                    }
                    _item.setDeviceId(_tmpDeviceId);
                    final int _tmpLastEvaluatedKey;
                    // Columns read without an isNull check, like this one, turn SQL NULL into 0.
                    // The (int) cast keeps only the low 32 bits, so a stored 4294967297 reads back
                    // as 1.
                    _tmpLastEvaluatedKey = (int) (_stmt.getLong(_columnIndexOfLastEvaluatedKey));
                    _item.setLastEvaluatedKey(_tmpLastEvaluatedKey);
                    final String _tmpCommunicationSource;
                    if (_stmt.isNull(_columnIndexOfCommunicationSource)) {
                        _tmpCommunicationSource = null;
                    } else {
                        _tmpCommunicationSource = _stmt.getText(_columnIndexOfCommunicationSource);
                    }
                    _item.setCommunicationSource(_tmpCommunicationSource);
                    final String _tmpDeviceName;
                    if (_stmt.isNull(_columnIndexOfDeviceName)) {
                        _tmpDeviceName = null;
                    } else {
                        _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName);
                    }
                    _item.setDeviceName(_tmpDeviceName);
                    final String _tmpUserId;
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                    }
                    _item.setUserId(_tmpUserId);
                    final String _tmpActionType;
                    if (_stmt.isNull(_columnIndexOfActionType)) {
                        _tmpActionType = null;
                    } else {
                        _tmpActionType = _stmt.getText(_columnIndexOfActionType);
                    }
                    _item.setActionType(_tmpActionType);
                    final String _tmpActionValue;
                    if (_stmt.isNull(_columnIndexOfActionValue)) {
                        _tmpActionValue = null;
                    } else {
                        _tmpActionValue = _stmt.getText(_columnIndexOfActionValue);
                    }
                    _item.setActionValue(_tmpActionValue);
                    final int _tmpApplianceId;
                    // appliance_id gets the same narrowing as last_evaluated_key, so values
                    // outside the int range wrap instead of failing.
                    _tmpApplianceId = (int) (_stmt.getLong(_columnIndexOfApplianceId));
                    _item.setApplianceId(_tmpApplianceId);
                    final String _tmpActionSource;
                    if (_stmt.isNull(_columnIndexOfActionSource)) {
                        _tmpActionSource = null;
                    } else {
                        _tmpActionSource = _stmt.getText(_columnIndexOfActionSource);
                    }
                    _item.setActionSource(_tmpActionSource);
                    final String _tmpTemplateName;
                    if (_stmt.isNull(_columnIndexOfTemplateName)) {
                        _tmpTemplateName = null;
                    } else {
                        _tmpTemplateName = _stmt.getText(_columnIndexOfTemplateName);
                    }
                    _item.setTemplateName(_tmpTemplateName);
                    final int _tmpActionSourceIndex;
                    _tmpActionSourceIndex = (int) (_stmt.getLong(_columnIndexOfActionSourceIndex));
                    _item.setActionSourceIndex(_tmpActionSourceIndex);
                    final long _tmpActionTimeStamp;
                    // action_times_tamp and device_local_id are kept as long, so they round-trip
                    // at full 64-bit width.
                    _tmpActionTimeStamp = _stmt.getLong(_columnIndexOfActionTimeStamp);
                    _item.setActionTimeStamp(_tmpActionTimeStamp);
                    final long _tmpDeviceLocalId;
                    _tmpDeviceLocalId = _stmt.getLong(_columnIndexOfDeviceLocalId);
                    _item.setDeviceLocalId(_tmpDeviceLocalId);
                    final String _tmpActionDetail;
                    if (_stmt.isNull(_columnIndexOfActionDetail)) {
                        _tmpActionDetail = null;
                    } else {
                        _tmpActionDetail = _stmt.getText(_columnIndexOfActionDetail);
                    }
                    _item.setActionDetail(_tmpActionDetail);
                    final String _tmpPreset;
                    if (_stmt.isNull(_columnIndexOfPreset)) {
                        _tmpPreset = null;
                    } else {
                        _tmpPreset = _stmt.getText(_columnIndexOfPreset);
                    }
                    _item.setPreset(_tmpPreset);
                    final long _tmpExclusiveKeyTimeStamp;
                    // exclusive_key_time_stamp is also read at full long width, while rule_type
                    // and templateId below are narrowed to int.
                    _tmpExclusiveKeyTimeStamp = _stmt.getLong(_columnIndexOfExclusiveKeyTimeStamp);
                    _item.setExclusiveKeyTimeStamp(_tmpExclusiveKeyTimeStamp);
                    final int _tmpRuleType;
                    _tmpRuleType = (int) (_stmt.getLong(_columnIndexOfRuleType));
                    _item.setRuleType(_tmpRuleType);
                    final int _tmpTemplateId;
                    _tmpTemplateId = (int) (_stmt.getLong(_columnIndexOfTemplateId));
                    _item.setTemplateId(_tmpTemplateId);
                    // Rows are appended in the order SQLite returns them; the query has no ORDER
                    // BY, so that order is not guaranteed.
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closed in finally so the statement is released even if a column lookup or a
                // setter throws.
                _stmt.close();
            }
        });
    }

    @Override
    public Single<List<TimelineEntry>> getTimelineThermostat(final String deviceId) {
        // This runs the same query and row mapping as getTimeline but returns the result as an
        // Single. A column added to the table needs matching changes here, in getTimeline, and
        // in the insert's column list and binds.
        return RxRoom.createSingle(__db, true, false, (_connection) -> {
            // createSingle gets the same read-only, no-transaction flags that getTimeline passes
            // to performBlocking. The lambda always returns a list, which is empty when nothing
            // matches.
            final String _sql = "select * from tbl_timeline where device_id = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null deviceId again matches nothing and yields an empty list.
                if (deviceId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, deviceId);
                }
                // A missing column throws here as in getTimeline. In this method the exception is
                // delivered as the Single's error rather than thrown to the caller.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
                final int _columnIndexOfLastEvaluatedKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_evaluated_key");
                final int _columnIndexOfCommunicationSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communication_source");
                final int _columnIndexOfDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_name");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                final int _columnIndexOfActionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_type");
                final int _columnIndexOfActionValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_value");
                final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
                final int _columnIndexOfActionSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_source");
                final int _columnIndexOfTemplateName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "templateName");
                final int _columnIndexOfActionSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_source_index");
                final int _columnIndexOfActionTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_times_tamp");
                final int _columnIndexOfDeviceLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_local_id");
                final int _columnIndexOfActionDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "action_detail");
                final int _columnIndexOfPreset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preset");
                final int _columnIndexOfExclusiveKeyTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exclusive_key_time_stamp");
                final int _columnIndexOfRuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule_type");
                final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "templateId");
                final List<TimelineEntry> _result = new ArrayList<TimelineEntry>();
                while (_stmt.step()) {
                    final TimelineEntry _item;
                    _item = new TimelineEntry();
                    final Long _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = (_stmt.getLong(_columnIndexOfId));
                    }
                    _item.setId(_tmpId);
                    final String _tmpDeviceId;
                    if (_stmt.isNull(_columnIndexOfDeviceId)) {
                        _tmpDeviceId = null;
                    } else {
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
                    }
                    _item.setDeviceId(_tmpDeviceId);
                    final int _tmpLastEvaluatedKey;
                    // Same int narrowing as in getTimeline: a value beyond the int range keeps
                    // only its low 32 bits.
                    _tmpLastEvaluatedKey = (int) (_stmt.getLong(_columnIndexOfLastEvaluatedKey));
                    _item.setLastEvaluatedKey(_tmpLastEvaluatedKey);
                    final String _tmpCommunicationSource;
                    if (_stmt.isNull(_columnIndexOfCommunicationSource)) {
                        _tmpCommunicationSource = null;
                    } else {
                        _tmpCommunicationSource = _stmt.getText(_columnIndexOfCommunicationSource);
                    }
                    _item.setCommunicationSource(_tmpCommunicationSource);
                    final String _tmpDeviceName;
                    if (_stmt.isNull(_columnIndexOfDeviceName)) {
                        _tmpDeviceName = null;
                    } else {
                        _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName);
                    }
                    _item.setDeviceName(_tmpDeviceName);
                    final String _tmpUserId;
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                    }
                    _item.setUserId(_tmpUserId);
                    final String _tmpActionType;
                    if (_stmt.isNull(_columnIndexOfActionType)) {
                        _tmpActionType = null;
                    } else {
                        _tmpActionType = _stmt.getText(_columnIndexOfActionType);
                    }
                    _item.setActionType(_tmpActionType);
                    final String _tmpActionValue;
                    if (_stmt.isNull(_columnIndexOfActionValue)) {
                        _tmpActionValue = null;
                    } else {
                        _tmpActionValue = _stmt.getText(_columnIndexOfActionValue);
                    }
                    _item.setActionValue(_tmpActionValue);
                    final int _tmpApplianceId;
                    _tmpApplianceId = (int) (_stmt.getLong(_columnIndexOfApplianceId));
                    _item.setApplianceId(_tmpApplianceId);
                    final String _tmpActionSource;
                    if (_stmt.isNull(_columnIndexOfActionSource)) {
                        _tmpActionSource = null;
                    } else {
                        _tmpActionSource = _stmt.getText(_columnIndexOfActionSource);
                    }
                    _item.setActionSource(_tmpActionSource);
                    final String _tmpTemplateName;
                    if (_stmt.isNull(_columnIndexOfTemplateName)) {
                        _tmpTemplateName = null;
                    } else {
                        _tmpTemplateName = _stmt.getText(_columnIndexOfTemplateName);
                    }
                    _item.setTemplateName(_tmpTemplateName);
                    final int _tmpActionSourceIndex;
                    _tmpActionSourceIndex = (int) (_stmt.getLong(_columnIndexOfActionSourceIndex));
                    _item.setActionSourceIndex(_tmpActionSourceIndex);
                    final long _tmpActionTimeStamp;
                    // The timestamps and device_local_id stay long here too, matching the long
                    // binds at positions 13, 14 and 17.
                    _tmpActionTimeStamp = _stmt.getLong(_columnIndexOfActionTimeStamp);
                    _item.setActionTimeStamp(_tmpActionTimeStamp);
                    final long _tmpDeviceLocalId;
                    _tmpDeviceLocalId = _stmt.getLong(_columnIndexOfDeviceLocalId);
                    _item.setDeviceLocalId(_tmpDeviceLocalId);
                    final String _tmpActionDetail;
                    if (_stmt.isNull(_columnIndexOfActionDetail)) {
                        _tmpActionDetail = null;
                    } else {
                        _tmpActionDetail = _stmt.getText(_columnIndexOfActionDetail);
                    }
                    _item.setActionDetail(_tmpActionDetail);
                    final String _tmpPreset;
                    if (_stmt.isNull(_columnIndexOfPreset)) {
                        _tmpPreset = null;
                    } else {
                        _tmpPreset = _stmt.getText(_columnIndexOfPreset);
                    }
                    _item.setPreset(_tmpPreset);
                    final long _tmpExclusiveKeyTimeStamp;
                    _tmpExclusiveKeyTimeStamp = _stmt.getLong(_columnIndexOfExclusiveKeyTimeStamp);
                    _item.setExclusiveKeyTimeStamp(_tmpExclusiveKeyTimeStamp);
                    final int _tmpRuleType;
                    _tmpRuleType = (int) (_stmt.getLong(_columnIndexOfRuleType));
                    _item.setRuleType(_tmpRuleType);
                    final int _tmpTemplateId;
                    _tmpTemplateId = (int) (_stmt.getLong(_columnIndexOfTemplateId));
                    _item.setTemplateId(_tmpTemplateId);
                    // Each row appends a new entry, in SQLite's output order, since there is no
                    // ORDER BY.
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the statement whether the work completes or throws.
                _stmt.close();
            }
        });
    }
}
