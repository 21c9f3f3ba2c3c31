/*
 * Reads and writes manufacturer rows in the Room table tbl_manufacturer using hand-written SQL. A
 * single insert adapter, built once in the constructor, turns each entity into a bound INSERT OR
 * REPLACE statement for both the single and the list insert. Writes run inside a transaction, and
 * reads run read-only without one. Both queries map each result row into a new EntityManufacturer.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO over tbl_manufacturer. Every method runs blocking on the calling thread through
 * DBUtil.performBlocking.
 */
public final class ManufacturerDaoImpl implements ManufacturerDao {
    private final RoomDatabase __db;

    /**
     * Shared by both insert methods; it owns the SQL and the order in which columns are bound.
     */
    private final EntityInsertAdapter __insertionAdapterOfManufacturerEntity;

    public ManufacturerDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfManufacturerEntity = new EntityInsertAdapter<EntityManufacturer>() {
            @Override
            protected String createQuery() {
                // A row that clashes on a unique or primary key is replaced instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `tbl_manufacturer` (`manufacturerId`,`manufacturer_name`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, EntityManufacturer entity) {
                // Parameter 1 is the id and parameter 2 the name; a null name is stored as SQL
                // NULL rather than rejected.
                statement.bindLong(1, (long) entity.getManufacturerId());
                if (entity.getManufacturerName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getManufacturerName());
                }
            }
        };
    }

    /**
     * No type converters are needed, because both columns are plain integer and text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final EntityManufacturer manufacturer) {
        // The flags mark this as a write that runs inside a transaction.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __insertionAdapterOfManufacturerEntity.insert(_connection, manufacturer);
            return null;
        });
    }

    @Override
    public void insertAll(final List<EntityManufacturer> manufacturer) {
        // The whole list is inserted in one transaction, so a failure part-way leaves none of it
        // written; an empty list writes nothing.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __insertionAdapterOfManufacturerEntity.insert(_connection, manufacturer);
            return null;
        });
    }

    @Override
    public void deleteAll() {
        final String _sql = "delete from tbl_manufacturer";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // A single step runs the delete, and closing in finally frees the statement even
                // if the step throws.
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public List<EntityManufacturer> getAllManufacturer() {
        // Rows with manufacturerId 202 are left out and the rest come back sorted by name; an
        // empty table yields an empty list.
        final String _sql = "select * from tbl_manufacturer where manufacturerId != 202 order by manufacturer_name asc";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Column positions are looked up by name, and a missing column throws instead of
                // being read from the wrong position.
                final int _columnIndexOfManufacturerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manufacturerId");
                final int _columnIndexOfManufacturerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manufacturer_name");
                final List<EntityManufacturer> _result = new ArrayList<EntityManufacturer>();
                while (_stmt.step()) {
                    final EntityManufacturer _item;
                    _item = new EntityManufacturer();
                    final int _tmpManufacturerId;
                    // The stored integer is narrowed to int.
                    _tmpManufacturerId = (int) (_stmt.getLong(_columnIndexOfManufacturerId));
                    _item.setManufacturerId(_tmpManufacturerId);
                    final String _tmpManufacturerName;
                    if (_stmt.isNull(_columnIndexOfManufacturerName)) {
                        _tmpManufacturerName = null;
                    } else {
                        _tmpManufacturerName = _stmt.getText(_columnIndexOfManufacturerName);
                    }
                    _item.setManufacturerName(_tmpManufacturerName);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public List<EntityManufacturer> getAllManufacturerForEdge() {
        // Lists, once each, every manufacturer that has at least one appliance with
        // isConvertedUnit 0 and col_db_max_version of 106 or more, excluding id 202 and sorted by
        // name. DISTINCT collapses a manufacturer that several such appliances share.
        final String _sql = "select distinct tbl_manufacturer.manufacturerId, tbl_manufacturer.manufacturer_name from tbl_manufacturer inner join tbl_appliance on tbl_manufacturer.manufacturerId = tbl_appliance.manufacturer_id where  ((tbl_appliance.isConvertedUnit = 0 and tbl_appliance.col_db_max_version >= 106) and manufacturerId != 202)  order by tbl_manufacturer.manufacturer_name asc";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final List<EntityManufacturer> _result = new ArrayList<EntityManufacturer>();
                while (_stmt.step()) {
                    final EntityManufacturer _item;
                    _item = new EntityManufacturer();
                    final int _tmpManufacturerId;
                    // Columns are read by position because the select names them in a fixed order:
                    // 0 is the id and 1 the name.
                    _tmpManufacturerId = (int) (_stmt.getLong(0));
                    _item.setManufacturerId(_tmpManufacturerId);
                    final String _tmpManufacturerName;
                    if (_stmt.isNull(1)) {
                        _tmpManufacturerName = null;
                    } else {
                        _tmpManufacturerName = _stmt.getText(1);
                    }
                    _item.setManufacturerName(_tmpManufacturerName);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }
}
