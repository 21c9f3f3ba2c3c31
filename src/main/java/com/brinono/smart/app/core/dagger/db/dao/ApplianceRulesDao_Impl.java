/*
 * Implements ApplianceRulesDao on a RoomDatabase. Writes go through a pre-built insertion adapter
 * or shared delete statements, each run inside a transaction. Reads bind the arguments to a pooled
 * query, walk the cursor and turn each column into an EntityApplianceRules field. Every method
 * checks it is not called from inside a suspending transaction, and each one closes its cursor and
 * releases or returns its statement in a finally block, even when the query fails.
 */
package com.brinono.smart.app.core.dagger.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApplianceRulesDao_Impl implements ApplianceRulesDao {
  /**
   * Every query and transaction in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each insert.
   */
  private final EntityInsertionAdapter<EntityApplianceRules> __insertionAdapterOfEntityApplianceRules;

  /**
   * Compiled once and then borrowed and returned for each delete; the same applies to the
   * per-appliance delete below.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRulesOfThisAppliance;

  public ApplianceRulesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityApplianceRules = new EntityInsertionAdapter<EntityApplianceRules>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final EntityApplianceRules value) {
        // The id is bound as a long. In the SQL, nullif(?, 0) turns an id of 0 into NULL, so an
        // entity that still has id 0 is inserted without an explicit id, while a nonzero id that
        // already exists is overwritten by REPLACE.
        statement.bindLong(1, value.getId());
        // Nullable string columns are bound with bindNull when the getter returns null, instead of
        // passing null to bindString.
        if (value.getModelRules() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getModelRules());
        }
        if (value.getUiRules() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUiRules());
        }
        if (value.getMode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMode());
        }
        // The int manufacturer and appliance ids are widened to long for binding.
        statement.bindLong(5, value.getManufacturerId());
        statement.bindLong(6, value.getApplianceId());
        if (value.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getType());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The seven placeholders match the bind indices above in order: 1 id, 2 model_rules, 3
        // ui_rules, 4 mode, 5 manufacturer_id, 6 appliance_id, 7 type.
        return "INSERT OR REPLACE INTO `tbl_appliance_rules` (`id`,`model_rules`,`ui_rules`,`mode`,`manufacturer_id`,`appliance_id`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tbl_appliance_rules";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRulesOfThisAppliance = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tbl_appliance_rules where appliance_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EntityApplianceRules applianceRules) {
    // Fails fast if called inside a suspending transaction, then wraps the single insert in its
    // own transaction so it commits only if insert() returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityApplianceRules.insert(applianceRules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back in the outer
    // finally, so it is returned even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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

  @Override
  public void deleteRulesOfThisAppliance(final int applianceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRulesOfThisAppliance.acquire();
    // The argument is bound right after the statement is acquired, so the statement carries this
    // appliance id when executeUpdateDelete runs.
    _stmt.bindLong(1, applianceId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRulesOfThisAppliance.release(_stmt);
    }
  }

  @Override
  public EntityApplianceRules getApplianceRules(final int applianceId, final String mode) {
    final String _sql = "SELECT * from tbl_appliance_rules where appliance_id = ? and mode = ?";
    // Borrows a pooled query object sized for two arguments; it must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applianceId);
    _argIndex = 2;
    // A null mode is bound as SQL NULL; because "mode = NULL" is never true in SQL, a null mode
    // always produces a null result.
    if (mode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mode);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the rows are read, and a missing column
      // throws rather than reading the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModelRules = CursorUtil.getColumnIndexOrThrow(_cursor, "model_rules");
      final int _cursorIndexOfUiRules = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_rules");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfApplianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final EntityApplianceRules _result;
      // Only the first row is read; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new EntityApplianceRules();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpModelRules;
        // Each nullable text column is checked with isNull first, so a NULL becomes a Java null
        // instead of whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfModelRules)) {
          _tmpModelRules = null;
        } else {
          _tmpModelRules = _cursor.getString(_cursorIndexOfModelRules);
        }
        _result.setModelRules(_tmpModelRules);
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
        final int _tmpManufacturerId;
        // The manufacturer id and appliance id are read with getInt, with no null check.
        _tmpManufacturerId = _cursor.getInt(_cursorIndexOfManufacturerId);
        _result.setManufacturerId(_tmpManufacturerId);
        final int _tmpApplianceId;
        _tmpApplianceId = _cursor.getInt(_cursorIndexOfApplianceId);
        _result.setApplianceId(_tmpApplianceId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
      } else {
        // No matching row yields null, as the interface's @Nullable allows.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement here runs whether the mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntityApplianceRules> getAllApplianceRules(final int applianceId) {
    final String _sql = "SELECT * from tbl_appliance_rules where appliance_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applianceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModelRules = CursorUtil.getColumnIndexOrThrow(_cursor, "model_rules");
      final int _cursorIndexOfUiRules = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_rules");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfApplianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is sized from the row count up front, and it stays empty rather than null when
      // the appliance has no rules.
      final List<EntityApplianceRules> _result = new ArrayList<EntityApplianceRules>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        final EntityApplianceRules _item = new EntityApplianceRules();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setModelRules(_cursor.isNull(_cursorIndexOfModelRules) ? null : _cursor.getString(_cursorIndexOfModelRules));
        _item.setUiRules(_cursor.isNull(_cursorIndexOfUiRules) ? null : _cursor.getString(_cursorIndexOfUiRules));
        _item.setMode(_cursor.isNull(_cursorIndexOfMode) ? null : _cursor.getString(_cursorIndexOfMode));
        _item.setManufacturerId(_cursor.getInt(_cursorIndexOfManufacturerId));
        _item.setApplianceId(_cursor.getInt(_cursorIndexOfApplianceId));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getUiRuleOfMode(final int applianceId, final String mode) {
    final String _sql = "SELECT ui_rules from tbl_appliance_rules where appliance_id = ? and mode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applianceId);
    _argIndex = 2;
    if (mode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only selected column, ui_rules, so a NULL in that column and an empty
        // result both come back as null.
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

  @Override
  public EntityApplianceRules getApplianceRulesForTurbo(final int applianceId, final String mode,
      final String type) {
    final String _sql = "SELECT * from tbl_appliance_rules where appliance_id = ? and mode = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applianceId);
    _argIndex = 2;
    if (mode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mode);
    }
    _argIndex = 3;
    // The type goes through the same null handling as mode, so a null type never matches any row
    // and the method returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModelRules = CursorUtil.getColumnIndexOrThrow(_cursor, "model_rules");
      final int _cursorIndexOfUiRules = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_rules");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfApplianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appliance_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final EntityApplianceRules _result;
      // Maps the first matching row the same way as getApplianceRules; a lookup by appliance, mode
      // and type can still match more than one row, and only the first is used.
      if (_cursor.moveToFirst()) {
        _result = new EntityApplianceRules();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpModelRules;
        if (_cursor.isNull(_cursorIndexOfModelRules)) {
          _tmpModelRules = null;
        } else {
          _tmpModelRules = _cursor.getString(_cursorIndexOfModelRules);
        }
        _result.setModelRules(_tmpModelRules);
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
        final int _tmpManufacturerId;
        _tmpManufacturerId = _cursor.getInt(_cursorIndexOfManufacturerId);
        _result.setManufacturerId(_tmpManufacturerId);
        final int _tmpApplianceId;
        _tmpApplianceId = _cursor.getInt(_cursorIndexOfApplianceId);
        _result.setApplianceId(_tmpApplianceId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isRulesAlreadyExist(final int applianceIds) {
    final String _sql = "select count(*) from tbl_appliance_rules where appliance_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applianceIds);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count(*) query returns one row even when nothing matches, so the usual path reads 0 from
      // column 0; the else branch also gives 0 if no row comes back.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
