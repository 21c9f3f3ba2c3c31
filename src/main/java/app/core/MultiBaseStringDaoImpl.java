/*
 * Room data-access implementation for the tbl_multi_base_string table, storing and loading
 * ApplianceStatus2 rows keyed by appliance_id and key_index. Every method runs its SQL through
 * DBUtil.performBlocking on the shared RoomDatabase: the insert and the two deletes take a
 * writable connection inside a transaction, while the count and the two lookups take a read-only
 * connection without one. Inserts go through an EntityInsertAdapter that binds the entity's
 * seventeen columns by position, and reads map columns back by name into fresh ApplianceStatus2
 * objects. Each statement prepared in this class is closed in a finally block, so it is released
 * even when binding or stepping throws.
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

@SuppressWarnings("deprecation")
public final class MultiBaseStringDaoImpl implements ApplianceMultiBaseStringDao {
  /**
   * Database whose connections every query here borrows; apart from this and the insert adapter
   * the class keeps no state.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by each insert, so the INSERT text and the binding
   * logic are defined in one place.
   */
  private final EntityInsertAdapter<ApplianceStatus2> insertAdapterOfEntityMultiBaseString;


  /**
   * Takes the RoomDatabase and creates the insert adapter; nothing touches the database until a
   * DAO method is called.
   */
  public MultiBaseStringDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapterOfEntityMultiBaseString = new EntityInsertAdapter<ApplianceStatus2>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a unique or primary key and
        // writes the new one, so inserting a conflicting entity replaces it instead of failing.
        // nullif(?, 0) stores NULL when id is 0; if id is the table's integer primary key, SQLite
        // then assigns a fresh row id, e.g. an entity with id 0 gets the next free id while one
        // with id 12 overwrites row 12.
        return "INSERT OR REPLACE INTO `tbl_multi_base_string` (`id`,`base_string`,`bt_string_length`,`CZ1`,`CZ2`,`CZ3`,`new_base_string`,`new_bt_string_length`,`new_CZ3`,`checksum`,`carry_type`,`operation_type`,`new_constructed_length`,`constructed_length`,`appliance_id`,`decider_pattern`,`key_index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, ApplianceStatus2 entity) {
        // Placeholders are numbered from 1 in the order of the column list in the query, so
        // reordering either the list or these calls writes values into the wrong columns. The id
        // is always bound; the query's nullif decides whether it is kept.
        statement.bindLong(1, entity.getId());
        // Null strings are written as SQL NULL through bindNull instead of being passed to
        // bindText; the same pattern repeats for new_base_string, checksum, carry_type,
        // operation_type and decider_pattern, while int fields are widened to long without a
        // check.
        if (entity.getBaseString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBaseString());
        }
        statement.bindLong(3, entity.getBtStringLength());
        statement.bindLong(4, entity.getCZ1());
        statement.bindLong(5, entity.getCZ2());
        statement.bindLong(6, entity.getCZ3());
        if (entity.getNewBaseString() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNewBaseString());
        }
        statement.bindLong(8, entity.getNewBtStringLength());
        statement.bindLong(9, entity.getNewCZ3());
        if (entity.getChecksum() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getChecksum());
        }
        if (entity.getCarryType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCarryType());
        }
        if (entity.getOperationType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOperationType());
        }
        statement.bindLong(13, entity.getNewConstructedLength());
        statement.bindLong(14, entity.getConstructedLength());
        // appliance_id, bound here, is the column that every per-appliance delete, count and
        // lookup in this class filters on.
        statement.bindLong(15, entity.getApplianceId());
        if (entity.getDeciderPattern() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getDeciderPattern());
        }
        statement.bindLong(17, entity.getKeyIndex());
      }
    };
  }

  @Override
  public void insert(final ApplianceStatus2 multiBaseList) {
    // Arguments false, true ask performBlocking for a writable connection inside a transaction, so
    // the insert commits as a unit; the adapter prepares, binds and steps the statement on that
    // connection.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      insertAdapterOfEntityMultiBaseString.insert(_connection, multiBaseList);
      return null;
    });
  }

  @Override
  public void deleteAll() {
    // Removes every row of the table regardless of appliance; with no WHERE clause there is
    // nothing to bind.
    final String _sql = "delete from tbl_multi_base_string";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE to completion; the statement yields no rows, so its return
        // value is ignored.
        _stmt.step();
      } finally {
        // Closing in finally releases the prepared statement even if step throws.
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteMultiBaseStringOfThisAppliance(final int applianceId) {
    // Deletes only one appliance's rows; e.g. applianceId 7 binds ?1 = 7 and removes every row
    // whose appliance_id is 7, leaving other appliances untouched. An id with no rows deletes
    // nothing and does not fail.
    final String _sql = "delete from tbl_multi_base_string where appliance_id = ?";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public int isMultiBaseStringExist(final int applianceId) {
    // Returns the number of matching rows rather than a boolean, so callers compare it with 0;
    // e.g. three stored rows for appliance 4 yield 3.
    final String _sql = "select count(*) from tbl_multi_base_string where appliance_id = ?";
    // The arguments true, false request a read-only connection without a transaction, since the
    // query changes nothing.
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        final int _result;
        // count(*) produces one row even when nothing matches, so step normally returns true with
        // a count of 0; the else branch still yields 0 if no row comes back. The long count is
        // narrowed to int.
        if (_stmt.step()) {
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

  @Override
  public ApplianceStatus2 getMultiBaseString(final int applianceId, final int keyIndex) {
    // Looks up one row by appliance and key index; e.g. applianceId 5 and keyIndex 2 bind ?1 = 5
    // and ?2 = 2.
    final String _sql = "select * from tbl_multi_base_string where appliance_id = ? and key_index = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, keyIndex);
        // select * leaves column order to the table definition, so each column's index is resolved
        // by name; getColumnIndexOrThrow throws if a column is missing, before any row is read.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_string");
        final int _cursorIndexOfBtStringLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bt_string_length");
        final int _cursorIndexOfCZ1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CZ1");
        final int _cursorIndexOfCZ2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CZ2");
        final int _cursorIndexOfCZ3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CZ3");
        final int _cursorIndexOfNewBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_base_string");
        final int _cursorIndexOfNewBtStringLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_bt_string_length");
        final int _cursorIndexOfNewControlField3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_CZ3");
        final int _cursorIndexOfChecksum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checksum");
        final int _cursorIndexOfCarryType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carry_type");
        final int _cursorIndexOfOperationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operation_type");
        final int _cursorIndexOfNewConstructedLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_constructed_length");
        final int _cursorIndexOfConstructedLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "constructed_length");
        final int _cursorIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
        final int _cursorIndexOfDeciderPattern = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "decider_pattern");
        final int _cursorIndexOfKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key_index");
        final ApplianceStatus2 _result;
        // Only the first row is read: if several rows share this appliance_id and key_index, which
        // one is returned is up to SQLite since there is no ORDER BY; with no match the result is
        // null.
        if (_stmt.step()) {
          _result = new ApplianceStatus2();
          final int _tmpId;
          // Integer columns are read as long and narrowed to int, so a stored value outside the
          // int range would not survive the cast intact.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          _result.setId(_tmpId);
          final String _tmpBaseString;
          // Text columns are checked with isNull first so a SQL NULL becomes a null field instead
          // of being read as text; the same check guards each string column below.
          if (_stmt.isNull(_cursorIndexOfBaseString)) {
            _tmpBaseString = null;
          } else {
            _tmpBaseString = _stmt.getText(_cursorIndexOfBaseString);
          }
          _result.setBaseString(_tmpBaseString);
          final int _tmpBtStringLength;
          _tmpBtStringLength = (int) (_stmt.getLong(_cursorIndexOfBtStringLength));
          _result.setBtStringLength(_tmpBtStringLength);
          final int _tmpCZ1;
          _tmpCZ1 = (int) (_stmt.getLong(_cursorIndexOfCZ1));
          _result.setCZ1(_tmpCZ1);
          final int _tmpCZ2;
          _tmpCZ2 = (int) (_stmt.getLong(_cursorIndexOfCZ2));
          _result.setCZ2(_tmpCZ2);
          final int _tmpCZ3;
          _tmpCZ3 = (int) (_stmt.getLong(_cursorIndexOfCZ3));
          _result.setCZ3(_tmpCZ3);
          final String _tmpNewBaseString;
          if (_stmt.isNull(_cursorIndexOfNewBaseString)) {
            _tmpNewBaseString = null;
          } else {
            _tmpNewBaseString = _stmt.getText(_cursorIndexOfNewBaseString);
          }
          _result.setNewBaseString(_tmpNewBaseString);
          final int _tmpNewBtStringLength;
          _tmpNewBtStringLength = (int) (_stmt.getLong(_cursorIndexOfNewBtStringLength));
          _result.setNewBtStringLength(_tmpNewBtStringLength);
          final int _tmpNewControlField3;
          _tmpNewControlField3 = (int) (_stmt.getLong(_cursorIndexOfNewControlField3));
          _result.setNewCZ3(_tmpNewControlField3);
          final String _tmpChecksum;
          if (_stmt.isNull(_cursorIndexOfChecksum)) {
            _tmpChecksum = null;
          } else {
            _tmpChecksum = _stmt.getText(_cursorIndexOfChecksum);
          }
          _result.setChecksum(_tmpChecksum);
          final String _tmpCarryType;
          if (_stmt.isNull(_cursorIndexOfCarryType)) {
            _tmpCarryType = null;
          } else {
            _tmpCarryType = _stmt.getText(_cursorIndexOfCarryType);
          }
          _result.setCarryType(_tmpCarryType);
          final String _tmpOperationType;
          if (_stmt.isNull(_cursorIndexOfOperationType)) {
            _tmpOperationType = null;
          } else {
            _tmpOperationType = _stmt.getText(_cursorIndexOfOperationType);
          }
          _result.setOperationType(_tmpOperationType);
          final int _tmpNewConstructedLength;
          _tmpNewConstructedLength = (int) (_stmt.getLong(_cursorIndexOfNewConstructedLength));
          _result.setNewConstructedLength(_tmpNewConstructedLength);
          final int _tmpConstructedLength;
          _tmpConstructedLength = (int) (_stmt.getLong(_cursorIndexOfConstructedLength));
          _result.setConstructedLength(_tmpConstructedLength);
          final int _tmpApplianceId;
          _tmpApplianceId = (int) (_stmt.getLong(_cursorIndexOfApplianceId));
          _result.setApplianceId(_tmpApplianceId);
          final String _tmpDeciderPattern;
          if (_stmt.isNull(_cursorIndexOfDeciderPattern)) {
            _tmpDeciderPattern = null;
          } else {
            _tmpDeciderPattern = _stmt.getText(_cursorIndexOfDeciderPattern);
          }
          _result.setDeciderPattern(_tmpDeciderPattern);
          final int _tmpKeyIndex;
          _tmpKeyIndex = (int) (_stmt.getLong(_cursorIndexOfKeyIndex));
          _result.setKeyIndex(_tmpKeyIndex);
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
  public List<ApplianceStatus2> getMultiBaseString(final int applianceId) {
    // Returns every row of one appliance, in whatever order SQLite yields them since there is no
    // ORDER BY; an appliance with no rows gives an empty list, never null.
    final String _sql = "select * from tbl_multi_base_string where appliance_id = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applianceId);
        // Column indexes are looked up once by name before the loop and reused for every row.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "base_string");
        final int _cursorIndexOfBtStringLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bt_string_length");
        final int _cursorIndexOfCZ1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CZ1");
        final int _cursorIndexOfCZ2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CZ2");
        final int _cursorIndexOfCZ3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CZ3");
        final int _cursorIndexOfNewBaseString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_base_string");
        final int _cursorIndexOfNewBtStringLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_bt_string_length");
        final int _cursorIndexOfNewControlField3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_CZ3");
        final int _cursorIndexOfChecksum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checksum");
        final int _cursorIndexOfCarryType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carry_type");
        final int _cursorIndexOfOperationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operation_type");
        final int _cursorIndexOfNewConstructedLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "new_constructed_length");
        final int _cursorIndexOfConstructedLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "constructed_length");
        final int _cursorIndexOfApplianceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appliance_id");
        final int _cursorIndexOfDeciderPattern = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "decider_pattern");
        final int _cursorIndexOfKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key_index");
        final List<ApplianceStatus2> _result = new ArrayList<ApplianceStatus2>();
        // Each step advances to the next row and a new ApplianceStatus2 is built for it, so list
        // entries never share an object; the loop ends when step returns false.
        while (_stmt.step()) {
          final ApplianceStatus2 _item;
          _item = new ApplianceStatus2();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          _item.setId(_tmpId);
          final String _tmpBaseString;
          if (_stmt.isNull(_cursorIndexOfBaseString)) {
            _tmpBaseString = null;
          } else {
            _tmpBaseString = _stmt.getText(_cursorIndexOfBaseString);
          }
          _item.setBaseString(_tmpBaseString);
          final int _tmpBtStringLength;
          _tmpBtStringLength = (int) (_stmt.getLong(_cursorIndexOfBtStringLength));
          _item.setBtStringLength(_tmpBtStringLength);
          final int _tmpCZ1;
          _tmpCZ1 = (int) (_stmt.getLong(_cursorIndexOfCZ1));
          _item.setCZ1(_tmpCZ1);
          final int _tmpCZ2;
          _tmpCZ2 = (int) (_stmt.getLong(_cursorIndexOfCZ2));
          _item.setCZ2(_tmpCZ2);
          final int _tmpCZ3;
          _tmpCZ3 = (int) (_stmt.getLong(_cursorIndexOfCZ3));
          _item.setCZ3(_tmpCZ3);
          final String _tmpNewBaseString;
          if (_stmt.isNull(_cursorIndexOfNewBaseString)) {
            _tmpNewBaseString = null;
          } else {
            _tmpNewBaseString = _stmt.getText(_cursorIndexOfNewBaseString);
          }
          _item.setNewBaseString(_tmpNewBaseString);
          final int _tmpNewBtStringLength;
          _tmpNewBtStringLength = (int) (_stmt.getLong(_cursorIndexOfNewBtStringLength));
          _item.setNewBtStringLength(_tmpNewBtStringLength);
          final int _tmpNewControlField3;
          _tmpNewControlField3 = (int) (_stmt.getLong(_cursorIndexOfNewControlField3));
          _item.setNewCZ3(_tmpNewControlField3);
          final String _tmpChecksum;
          if (_stmt.isNull(_cursorIndexOfChecksum)) {
            _tmpChecksum = null;
          } else {
            _tmpChecksum = _stmt.getText(_cursorIndexOfChecksum);
          }
          _item.setChecksum(_tmpChecksum);
          final String _tmpCarryType;
          if (_stmt.isNull(_cursorIndexOfCarryType)) {
            _tmpCarryType = null;
          } else {
            _tmpCarryType = _stmt.getText(_cursorIndexOfCarryType);
          }
          _item.setCarryType(_tmpCarryType);
          final String _tmpOperationType;
          if (_stmt.isNull(_cursorIndexOfOperationType)) {
            _tmpOperationType = null;
          } else {
            _tmpOperationType = _stmt.getText(_cursorIndexOfOperationType);
          }
          _item.setOperationType(_tmpOperationType);
          final int _tmpNewConstructedLength;
          _tmpNewConstructedLength = (int) (_stmt.getLong(_cursorIndexOfNewConstructedLength));
          _item.setNewConstructedLength(_tmpNewConstructedLength);
          final int _tmpConstructedLength;
          _tmpConstructedLength = (int) (_stmt.getLong(_cursorIndexOfConstructedLength));
          _item.setConstructedLength(_tmpConstructedLength);
          final int _tmpApplianceId;
          _tmpApplianceId = (int) (_stmt.getLong(_cursorIndexOfApplianceId));
          _item.setApplianceId(_tmpApplianceId);
          final String _tmpDeciderPattern;
          if (_stmt.isNull(_cursorIndexOfDeciderPattern)) {
            _tmpDeciderPattern = null;
          } else {
            _tmpDeciderPattern = _stmt.getText(_cursorIndexOfDeciderPattern);
          }
          _item.setDeciderPattern(_tmpDeciderPattern);
          final int _tmpKeyIndex;
          _tmpKeyIndex = (int) (_stmt.getLong(_cursorIndexOfKeyIndex));
          _item.setKeyIndex(_tmpKeyIndex);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Room asks for the type converters this DAO depends on; none are needed because every column
   * maps to an int or a String, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
