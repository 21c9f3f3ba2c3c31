/*
 * Stores and queries rows of the SQLite table tbl_appliance_codes through Room, turning each row
 * into an ApplianceRecord and back. Every operation goes through DBUtil.performBlocking on the
 * shared RoomDatabase, so the calling thread waits until the SQL has finished. Writes run inside a
 * transaction, and reads run as read-only. Each statement is prepared on the connection given to
 * the lambda, bound by 1-based position, stepped, and then closed in a finally block. Lookups
 * always filter on appliance_id, and most also match on one of code, new_code or value together
 * with type; inserts all go through one adapter that the constructor builds.
 */
package app.core;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ApplianceCodesDao against tbl_appliance_codes. Besides the database handle it keeps
 * only the insert adapter, and both are set once in the constructor and never reassigned. The
 * "unchecked" suppression covers the raw EntityInsertAdapter field type, which is assigned a typed
 * anonymous subclass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplianceCodeDaoImpl implements ApplianceCodesDao {
  // Database handle that every method passes to DBUtil.performBlocking; the connection each lambda
  // receives comes from it.
  private final RoomDatabase __db;

  // Adapter built once and reused by insert(); its createQuery supplies the INSERT text and its
  // bind fills that statement from one ApplianceRecord.
  private final EntityInsertAdapter __insertAdapterOfEntityApplianceCodes;

  // Only stores the database and builds the adapter; no SQL runs until a DAO method is called.
  public ApplianceCodeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEntityApplianceCodes = new EntityInsertAdapter<ApplianceRecord>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL, so a record with id 0 is written with a
        // NULL id while a record with id 7 is written with 7. OR REPLACE means that when the new
        // row clashes with an existing row on a uniqueness constraint, such as the primary key,
        // the old row is deleted and the new one takes its place, so inserting id 7 twice leaves
        // one row holding the second record's fields.
        return "INSERT OR REPLACE INTO `tbl_appliance_codes` (`id`,`new_cz3`,`code`,`new_code`,`cz2`,`cz3`,`cz1`,`value`,`new_constructed_base_string`,`is_base_string`,`constructed_base_string`,`type`,`appliance_id`,`base_string_index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement stmt, ApplianceRecord value) {
        // Positions 1 to 14 must follow the column order in createQuery, because position n fills
        // the nth listed column; reordering one list without the other shifts every later value
        // into the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNewCZ3());
        // Text fields are checked for null first: a null field is bound explicitly as SQL NULL,
        // and bindText only ever receives a real string. The same pattern repeats for new_code,
        // value, both base-string columns and type.
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getCode());
        }
        if (value.getNewCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getNewCode());
        }
        // The numeric getters are bound with bindLong and no null branch, so the three cz columns
        // always receive a number.
        stmt.bindLong(5, value.getCZ2());
        stmt.bindLong(6, value.getCZ3());
        stmt.bindLong(7, value.getCZ1());
        if (value.getValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindText(8, value.getValue());
        }
        if (value.getNewConstructedBaseString() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindText(9, value.getNewConstructedBaseString());
        }
        // is_base_string is stored as whatever integer the record holds. getApplianceCodes later
        // selects only rows where it equals exactly 1, so a row stored with 2 is not treated as a
        // base string there.
        stmt.bindLong(10, value.getIsBaseString());
        if (value.getConstructedBaseString() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, value.getConstructedBaseString());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, value.getType());
        }
        // appliance_id is the column that every query and deleteCodesOfThisAppliance filter on, so
        // a record stored with the wrong appliance id cannot be found by those calls.
        stmt.bindLong(13, value.getApplianceId());
        stmt.bindLong(14, value.getBaseStringIndex());
      }
    };
  }

  // Returns an empty list because every column is bound and read directly as text or integer, so
  // no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
  @Override
  public void deleteAll() {
    // The arguments false and true request a writable connection with a transaction. The DELETE
    // has no WHERE clause, so every appliance's rows are removed, and the number of deleted rows
    // is not reported.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete from tbl_appliance_codes";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE, since it returns no rows to iterate.
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the statement even when step throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteCodesOfThisAppliance(final int applianceId) {
    // Deletes only the rows whose appliance_id equals the argument. An id that has no rows deletes
    // nothing and raises no error.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete from tbl_appliance_codes where appliance_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ApplianceRecord> getApplianceCodes(final int applianceId) {
    // Runs as a read with no transaction. It returns only rows flagged is_base_string = 1 for the
    // appliance, and it returns an empty list, never null, when none match.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from tbl_appliance_codes where appliance_id = ? and is_base_string = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        // Columns are looked up by name because select * gives no fixed column order.
        // getColumnIndexOrThrow throws before any row is read if the table lacks one of these
        // columns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNewCZ3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_cz3");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfNewCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_code");
        final int _columnIndexOfCZ2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz2");
        final int _columnIndexOfCZ3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz3");
        final int _columnIndexOfCZ1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz1");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfNewConstructedBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_constructed_base_string");
        final int _columnIndexOfIsBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_base_string");
        final int _columnIndexOfConstructedBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "constructed_base_string");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
        final int _columnIndexOfBaseStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_string_index");
        final List<ApplianceRecord> _result = new ArrayList<ApplianceRecord>();
        // Each step advances one row and returns false after the last one. The query has no ORDER
        // BY, so the list order follows whatever order SQLite returns.
        while (_stmt.step()) {
          final ApplianceRecord _item;
          _item = new ApplianceRecord();
          // id is kept as a long. The other integer columns are narrowed with an (int) cast, which
          // keeps the low 32 bits, so a stored 4294967297 would be read as 1.
          _item.setId(_stmt.getLong(_columnIndexOfId));
          _item.setNewCZ3((int) (_stmt.getLong(_columnIndexOfNewCZ3)));
          // A NULL text column becomes a null field, mirroring how bind writes null fields. Every
          // text column in this loop is handled the same way.
          if (_stmt.isNull(_columnIndexOfCode)) {
            _item.setCode(null);
          } else {
            _item.setCode(_stmt.getText(_columnIndexOfCode));
          }
          if (_stmt.isNull(_columnIndexOfNewCode)) {
            _item.setNewCode(null);
          } else {
            _item.setNewCode(_stmt.getText(_columnIndexOfNewCode));
          }
          _item.setCZ2((int) (_stmt.getLong(_columnIndexOfCZ2)));
          _item.setCZ3((int) (_stmt.getLong(_columnIndexOfCZ3)));
          _item.setCZ1((int) (_stmt.getLong(_columnIndexOfCZ1)));
          if (_stmt.isNull(_columnIndexOfValue)) {
            _item.setValue(null);
          } else {
            _item.setValue(_stmt.getText(_columnIndexOfValue));
          }
          if (_stmt.isNull(_columnIndexOfNewConstructedBaseString)) {
            _item.setNewConstructedBaseString(null);
          } else {
            _item.setNewConstructedBaseString(_stmt.getText(_columnIndexOfNewConstructedBaseString));
          }
          _item.setIsBaseString((int) (_stmt.getLong(_columnIndexOfIsBaseString)));
          if (_stmt.isNull(_columnIndexOfConstructedBaseString)) {
            _item.setConstructedBaseString(null);
          } else {
            _item.setConstructedBaseString(_stmt.getText(_columnIndexOfConstructedBaseString));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _item.setType(null);
          } else {
            _item.setType(_stmt.getText(_columnIndexOfType));
          }
          _item.setApplianceId((int) (_stmt.getLong(_columnIndexOfApplianceId)));
          _item.setBaseStringIndex((int) (_stmt.getLong(_columnIndexOfBaseStringIndex)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ApplianceRecord> getApplianceCodesList(final String code, final String type,
      final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The argument named code is compared against the new_code column, not code. If code or type
      // is null, NULL is bound, and because "= NULL" is never true in SQL the list comes back
      // empty.
      final String _sql = "select * from tbl_appliance_codes where new_code = ? and type = ? and appliance_id= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, code);
        }
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, applianceId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNewCZ3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_cz3");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfNewCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_code");
        final int _columnIndexOfCZ2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz2");
        final int _columnIndexOfCZ3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz3");
        final int _columnIndexOfCZ1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz1");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfNewConstructedBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_constructed_base_string");
        final int _columnIndexOfIsBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_base_string");
        final int _columnIndexOfConstructedBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "constructed_base_string");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
        final int _columnIndexOfBaseStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_string_index");
        final List<ApplianceRecord> _result = new ArrayList<ApplianceRecord>();
        // Unlike getApplianceCodes there is no is_base_string filter, so base and non-base rows
        // both come back, and there may be several for one code.
        while (_stmt.step()) {
          final ApplianceRecord _item;
          _item = new ApplianceRecord();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          _item.setNewCZ3((int) (_stmt.getLong(_columnIndexOfNewCZ3)));
          if (_stmt.isNull(_columnIndexOfCode)) {
            _item.setCode(null);
          } else {
            _item.setCode(_stmt.getText(_columnIndexOfCode));
          }
          if (_stmt.isNull(_columnIndexOfNewCode)) {
            _item.setNewCode(null);
          } else {
            _item.setNewCode(_stmt.getText(_columnIndexOfNewCode));
          }
          _item.setCZ2((int) (_stmt.getLong(_columnIndexOfCZ2)));
          _item.setCZ3((int) (_stmt.getLong(_columnIndexOfCZ3)));
          _item.setCZ1((int) (_stmt.getLong(_columnIndexOfCZ1)));
          if (_stmt.isNull(_columnIndexOfValue)) {
            _item.setValue(null);
          } else {
            _item.setValue(_stmt.getText(_columnIndexOfValue));
          }
          if (_stmt.isNull(_columnIndexOfNewConstructedBaseString)) {
            _item.setNewConstructedBaseString(null);
          } else {
            _item.setNewConstructedBaseString(_stmt.getText(_columnIndexOfNewConstructedBaseString));
          }
          _item.setIsBaseString((int) (_stmt.getLong(_columnIndexOfIsBaseString)));
          if (_stmt.isNull(_columnIndexOfConstructedBaseString)) {
            _item.setConstructedBaseString(null);
          } else {
            _item.setConstructedBaseString(_stmt.getText(_columnIndexOfConstructedBaseString));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _item.setType(null);
          } else {
            _item.setType(_stmt.getText(_columnIndexOfType));
          }
          _item.setApplianceId((int) (_stmt.getLong(_columnIndexOfApplianceId)));
          _item.setBaseStringIndex((int) (_stmt.getLong(_columnIndexOfBaseStringIndex)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public ApplianceRecord getApplianceCodesViaValue(final String value, final String type,
      final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // limit 1 returns at most one row. When several rows share the same value and type, which
      // one is returned is not fixed, because there is no ORDER BY.
      final String _sql = "select * from tbl_appliance_codes where value = ? and type = ? and appliance_id= ? limit 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (value == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, value);
        }
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, applianceId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNewCZ3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_cz3");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfNewCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_code");
        final int _columnIndexOfCZ2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz2");
        final int _columnIndexOfCZ3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz3");
        final int _columnIndexOfCZ1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz1");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfNewConstructedBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_constructed_base_string");
        final int _columnIndexOfIsBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_base_string");
        final int _columnIndexOfConstructedBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "constructed_base_string");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
        final int _columnIndexOfBaseStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_string_index");
        final ApplianceRecord _result;
        // Only one step is taken. A false result means no row matched, and the method returns
        // null, which callers must handle.
        if (_stmt.step()) {
          _result = new ApplianceRecord();
          _result.setId(_stmt.getLong(_columnIndexOfId));
          _result.setNewCZ3((int) (_stmt.getLong(_columnIndexOfNewCZ3)));
          if (_stmt.isNull(_columnIndexOfCode)) {
            _result.setCode(null);
          } else {
            _result.setCode(_stmt.getText(_columnIndexOfCode));
          }
          if (_stmt.isNull(_columnIndexOfNewCode)) {
            _result.setNewCode(null);
          } else {
            _result.setNewCode(_stmt.getText(_columnIndexOfNewCode));
          }
          _result.setCZ2((int) (_stmt.getLong(_columnIndexOfCZ2)));
          _result.setCZ3((int) (_stmt.getLong(_columnIndexOfCZ3)));
          _result.setCZ1((int) (_stmt.getLong(_columnIndexOfCZ1)));
          if (_stmt.isNull(_columnIndexOfValue)) {
            _result.setValue(null);
          } else {
            _result.setValue(_stmt.getText(_columnIndexOfValue));
          }
          if (_stmt.isNull(_columnIndexOfNewConstructedBaseString)) {
            _result.setNewConstructedBaseString(null);
          } else {
            _result.setNewConstructedBaseString(_stmt.getText(_columnIndexOfNewConstructedBaseString));
          }
          _result.setIsBaseString((int) (_stmt.getLong(_columnIndexOfIsBaseString)));
          if (_stmt.isNull(_columnIndexOfConstructedBaseString)) {
            _result.setConstructedBaseString(null);
          } else {
            _result.setConstructedBaseString(_stmt.getText(_columnIndexOfConstructedBaseString));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _result.setType(null);
          } else {
            _result.setType(_stmt.getText(_columnIndexOfType));
          }
          _result.setApplianceId((int) (_stmt.getLong(_columnIndexOfApplianceId)));
          _result.setBaseStringIndex((int) (_stmt.getLong(_columnIndexOfBaseStringIndex)));
        } else {
          // Null is also the outcome whenever value or type was passed as null, because NULL never
          // compares equal.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public ApplianceRecord getApplianceNewCodes(final String newCode, final String type,
      final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Uses the same filter as getApplianceCodesList on new_code, type and appliance_id, but with
      // limit 1, so it yields at most one of the rows that list would hold.
      final String _sql = "select * from tbl_appliance_codes where new_code = ? and type = ? and appliance_id= ? limit 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (newCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newCode);
        }
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, applianceId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNewCZ3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_cz3");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfNewCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_code");
        final int _columnIndexOfCZ2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz2");
        final int _columnIndexOfCZ3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz3");
        final int _columnIndexOfCZ1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz1");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfNewConstructedBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_constructed_base_string");
        final int _columnIndexOfIsBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_base_string");
        final int _columnIndexOfConstructedBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "constructed_base_string");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
        final int _columnIndexOfBaseStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_string_index");
        final ApplianceRecord _result;
        if (_stmt.step()) {
          _result = new ApplianceRecord();
          _result.setId(_stmt.getLong(_columnIndexOfId));
          _result.setNewCZ3((int) (_stmt.getLong(_columnIndexOfNewCZ3)));
          if (_stmt.isNull(_columnIndexOfCode)) {
            _result.setCode(null);
          } else {
            _result.setCode(_stmt.getText(_columnIndexOfCode));
          }
          if (_stmt.isNull(_columnIndexOfNewCode)) {
            _result.setNewCode(null);
          } else {
            _result.setNewCode(_stmt.getText(_columnIndexOfNewCode));
          }
          _result.setCZ2((int) (_stmt.getLong(_columnIndexOfCZ2)));
          _result.setCZ3((int) (_stmt.getLong(_columnIndexOfCZ3)));
          _result.setCZ1((int) (_stmt.getLong(_columnIndexOfCZ1)));
          if (_stmt.isNull(_columnIndexOfValue)) {
            _result.setValue(null);
          } else {
            _result.setValue(_stmt.getText(_columnIndexOfValue));
          }
          if (_stmt.isNull(_columnIndexOfNewConstructedBaseString)) {
            _result.setNewConstructedBaseString(null);
          } else {
            _result.setNewConstructedBaseString(_stmt.getText(_columnIndexOfNewConstructedBaseString));
          }
          _result.setIsBaseString((int) (_stmt.getLong(_columnIndexOfIsBaseString)));
          if (_stmt.isNull(_columnIndexOfConstructedBaseString)) {
            _result.setConstructedBaseString(null);
          } else {
            _result.setConstructedBaseString(_stmt.getText(_columnIndexOfConstructedBaseString));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _result.setType(null);
          } else {
            _result.setType(_stmt.getText(_columnIndexOfType));
          }
          _result.setApplianceId((int) (_stmt.getLong(_columnIndexOfApplianceId)));
          _result.setBaseStringIndex((int) (_stmt.getLong(_columnIndexOfBaseStringIndex)));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public ApplianceRecord getApplianceOldCodes(final String newCode, final String type,
      final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The parameter named newCode is bound to the code column, so this is the lookup keyed on
      // code, the counterpart of getApplianceNewCodes.
      final String _sql = "select * from tbl_appliance_codes where code = ? and type = ? and appliance_id= ? limit 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (newCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newCode);
        }
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, applianceId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNewCZ3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_cz3");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfNewCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_code");
        final int _columnIndexOfCZ2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz2");
        final int _columnIndexOfCZ3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz3");
        final int _columnIndexOfCZ1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cz1");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfNewConstructedBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_constructed_base_string");
        final int _columnIndexOfIsBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_base_string");
        final int _columnIndexOfConstructedBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "constructed_base_string");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
        final int _columnIndexOfBaseStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_string_index");
        final ApplianceRecord _result;
        if (_stmt.step()) {
          _result = new ApplianceRecord();
          _result.setId(_stmt.getLong(_columnIndexOfId));
          _result.setNewCZ3((int) (_stmt.getLong(_columnIndexOfNewCZ3)));
          if (_stmt.isNull(_columnIndexOfCode)) {
            _result.setCode(null);
          } else {
            _result.setCode(_stmt.getText(_columnIndexOfCode));
          }
          if (_stmt.isNull(_columnIndexOfNewCode)) {
            _result.setNewCode(null);
          } else {
            _result.setNewCode(_stmt.getText(_columnIndexOfNewCode));
          }
          _result.setCZ2((int) (_stmt.getLong(_columnIndexOfCZ2)));
          _result.setCZ3((int) (_stmt.getLong(_columnIndexOfCZ3)));
          _result.setCZ1((int) (_stmt.getLong(_columnIndexOfCZ1)));
          if (_stmt.isNull(_columnIndexOfValue)) {
            _result.setValue(null);
          } else {
            _result.setValue(_stmt.getText(_columnIndexOfValue));
          }
          if (_stmt.isNull(_columnIndexOfNewConstructedBaseString)) {
            _result.setNewConstructedBaseString(null);
          } else {
            _result.setNewConstructedBaseString(_stmt.getText(_columnIndexOfNewConstructedBaseString));
          }
          _result.setIsBaseString((int) (_stmt.getLong(_columnIndexOfIsBaseString)));
          if (_stmt.isNull(_columnIndexOfConstructedBaseString)) {
            _result.setConstructedBaseString(null);
          } else {
            _result.setConstructedBaseString(_stmt.getText(_columnIndexOfConstructedBaseString));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _result.setType(null);
          } else {
            _result.setType(_stmt.getText(_columnIndexOfType));
          }
          _result.setApplianceId((int) (_stmt.getLong(_columnIndexOfApplianceId)));
          _result.setBaseStringIndex((int) (_stmt.getLong(_columnIndexOfBaseStringIndex)));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getTempCode(final int applianceId, final String oldCodes, final String type) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Placeholders are in the order appliance_id, type, code, which differs from the parameter
      // order (applianceId, oldCodes, type). The binding indices below follow the SQL, not the
      // parameter list.
      final String _sql = "select value from tbl_appliance_codes where appliance_id = ? and type =? and code =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 3;
        if (oldCodes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, oldCodes);
        }
        final String _result;
        // The query has no limit, but only one step is taken, so just the first returned row is
        // read.
        if (_stmt.step()) {
          // Column 0 is the only selected column, value. A null result means either that no row
          // matched or that the matching row's value is NULL, and the caller cannot tell these
          // apart.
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

  @Override
  public String getValueFromNewCode(final int Id, final String newCodes, final String type) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Has the same shape as getTempCode but matches new_code instead of code. The parentheses do
      // not change the meaning because every condition is joined by AND.
      final String _sql = "select value from tbl_appliance_codes where appliance_id = ? and (new_code = ? and type = ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, Id);
        _argIndex = 2;
        if (newCodes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newCodes);
        }
        _argIndex = 3;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        final String _result;
        // As elsewhere, only the first matching row is read, and a null is returned both for no
        // match and for a NULL value.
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

  @Override
  public String getValueFromOldCode(final int Id, final String newCodes, final String type) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Matches the same rows as getTempCode (appliance_id, code, type). The parameter named
      // newCodes is bound to the code column, and the parameters come in the order Id, code, type.
      final String _sql = "select value from tbl_appliance_codes where appliance_id = ? and (code = ? and type = ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, Id);
        _argIndex = 2;
        if (newCodes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newCodes);
        }
        _argIndex = 3;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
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

  @Override
  public void insert(final ApplianceRecord record) {
    // Runs in a write transaction. The adapter prepares the statement from createQuery, binds the
    // record and executes it. The new row's key is not returned because the method is void, so a
    // record inserted with id 0 keeps 0 in memory.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEntityApplianceCodes.insert(_connection, record);
      return null;
    });
  }

  @Override
  public int isCodeAlreadyExist(final int applianceId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // count(*) with no GROUP BY always yields exactly one row, even for an unknown appliance, so
      // the else branch below is only a fallback. The result is the number of rows for the
      // appliance, for example 3 for three stored codes and 0 for none.
      final String _sql = "select count(*) from tbl_appliance_codes where appliance_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        final int _result;
        if (_stmt.step()) {
          // The count is narrowed from long to int with a cast.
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
}
