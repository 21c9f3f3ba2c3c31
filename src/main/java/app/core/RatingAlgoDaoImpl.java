/*
 * Maps EntityRatingAlgo rows to and from the tbl_rating_algo table of a Room database. The
 * constructor builds three adapters that hold the insert, delete and update SQL and know how to
 * bind an entity to it. The insert, delete and update methods hand each call's connection to those
 * adapters. deleteAll and the three queries prepare their SQL inline. Each read binds a user id,
 * and optionally an action type, then finds the columns by name. It then copies each row it steps
 * over into a new EntityRatingAlgo. The database and the three adapters are set once in the
 * constructor and are the only state the methods share.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityRatingAlgo;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method runs its statement through DBUtil.performBlocking. Writes pass the flags false, true
 * and reads pass true, false. Each method closes its own prepared statement.
 */
public final class RatingAlgoDaoImpl implements RatingAlgoDao {
    /**
     * Every statement runs against this database, and no other mutable state is held apart from
     * the adapters below.
     */
    private final RoomDatabase __db;
    private final EntityInsertAdapter<EntityRatingAlgo> __insertAdapterOfEntityRatingAlgo;
    private final EntityDeleteOrUpdateAdapter<EntityRatingAlgo> __deleteAdapterOfEntityRatingAlgo;
    private final EntityDeleteOrUpdateAdapter<EntityRatingAlgo> __updateAdapterOfEntityRatingAlgo;

    public RatingAlgoDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfEntityRatingAlgo = new EntityInsertAdapter<EntityRatingAlgo>() {
            @Override
            protected String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL rather than 0, while any other id, such as
                // 7, is written as given. Because of INSERT OR REPLACE, a row that conflicts with
                // an existing one replaces it instead of failing.
                return "INSERT OR REPLACE INTO `tbl_rating_algo` (`id`,`user_id`,`user_total_action`,`user_action_type`,`user_rating_time_stamp`,`user_rating_reset_time_stamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            // Parameter positions follow the column list in the SQL. The user id is the only value
            // that may be NULL and is bound as NULL explicitly. The action type is widened from
            // int to long for bindLong.
            protected void bind(SQLiteStatement stmt, EntityRatingAlgo value) {
                stmt.bindLong(1, value.getId());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getUserId());
                }
                stmt.bindLong(3, value.getUserTotalActions());
                stmt.bindLong(4, (long) value.getUserActionType());
                stmt.bindLong(5, value.getUserRatingTimeStamp());
                stmt.bindLong(6, value.getUserRatingResetTimeStamp());
            }
        };
        this.__deleteAdapterOfEntityRatingAlgo = new EntityDeleteOrUpdateAdapter<EntityRatingAlgo>() {
            @Override
            protected String createQuery() {
                // The row is chosen by id alone, so the other fields of the entity passed in have
                // no effect on which row is removed.
                return "DELETE FROM `tbl_rating_algo` WHERE `id` = ?";
            }

            protected void bind(SQLiteStatement stmt, EntityRatingAlgo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfEntityRatingAlgo = new EntityDeleteOrUpdateAdapter<EntityRatingAlgo>() {
            @Override
            protected String createQuery() {
                // UPDATE OR ABORT means a constraint violation stops the statement rather than
                // replacing or ignoring rows.
                return "UPDATE OR ABORT `tbl_rating_algo` SET `id` = ?,`user_id` = ?,`user_total_action` = ?,`user_action_type` = ?,`user_rating_time_stamp` = ?,`user_rating_reset_time_stamp` = ? WHERE `id` = ?";
            }

            protected void bind(SQLiteStatement stmt, EntityRatingAlgo value) {
                // Positions 1 to 6 bind the same values, in the same order, as the insert binder.
                stmt.bindLong(1, value.getId());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getUserId());
                }
                stmt.bindLong(3, value.getUserTotalActions());
                stmt.bindLong(4, (long) value.getUserActionType());
                stmt.bindLong(5, value.getUserRatingTimeStamp());
                stmt.bindLong(6, value.getUserRatingResetTimeStamp());
                // The id is bound twice: position 1 rewrites the id column with the value it
                // already has, and position 7 selects the row in the WHERE clause. An update
                // therefore never moves a row to a different id.
                stmt.bindLong(7, value.getId());
            }
        };
    }

    @Override
    public void insert(EntityRatingAlgo entry) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            // The adapter's result is not used, and the lambda returns null only because
            // performBlocking expects a value.
            this.__insertAdapterOfEntityRatingAlgo.insert(_connection, entry);
            return null;
        });
    }

    @Override
    public int deleteRatingAlgoEntry(EntityRatingAlgo entry) {
        // handle returns the number of rows the DELETE removed, which is 0 when no row has the
        // entity's id.
        return (DBUtil.performBlocking(this.__db, false, true, _connection ->
                this.__deleteAdapterOfEntityRatingAlgo.handle(_connection, entry)));
    }

    @Override
    public void updateRatingAlgo(EntityRatingAlgo ratingAlgoEntry) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // The affected-row count from handle is dropped, so an entity whose id matches no row
            // produces no error and no change.
            __updateAdapterOfEntityRatingAlgo.handle(_connection, ratingAlgoEntry);
            return null;
        });
    }

    @Override
    public int deleteAll() {
        return DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // With no WHERE clause, every row in the table is removed.
            final String _sql = "DELETE FROM tbl_rating_algo";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                // The count is read on the same connection right after step, so it is the number
                // of rows this DELETE removed; for example, a table of three rows returns 3.
                return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public EntityRatingAlgo getEntityRatingAlgo(String userId) {
        // Rows are filtered by user id only. If several rows share that id, only the first row
        // SQLite returns is mapped, and without ORDER BY which row comes first is not fixed.
        final String _sql = "select * from tbl_rating_algo where user_id = ?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null userId is bound as NULL. Since user_id = NULL is never true in SQL, the
                // query then matches nothing and the method returns null.
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, userId);
                }
                // Columns are looked up by name because the order of select * depends on the table
                // definition. If any column is missing, an exception is thrown before any row is
                // read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                final int _columnIndexOfUserTotalAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_total_action");
                final int _columnIndexOfUserActionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_action_type");
                final int _columnIndexOfUserRatingTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_rating_time_stamp");
                final int _columnIndexOfUserRatingResetTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_rating_reset_time_stamp");
                final EntityRatingAlgo _result;
                // The statement is stepped only once, so any rows after the first are ignored.
                if (_stmt.step()) {
                    _result = new EntityRatingAlgo();
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                    _result.setId(_tmpId);
                    final String _tmpUserId;
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                    }
                    _result.setUserId(_tmpUserId);
                    final int _tmpUserTotalActions;
                    // The stored long is narrowed to int, so a value outside the int range wraps.
                    _tmpUserTotalActions = (int) (_stmt.getLong(_columnIndexOfUserTotalAction));
                    _result.setUserTotalActions(_tmpUserTotalActions);
                    final int _tmpUserActionType;
                    _tmpUserActionType = (int) (_stmt.getLong(_columnIndexOfUserActionType));
                    _result.setUserActionType(_tmpUserActionType);
                    final long _tmpUserRatingTimeStamp;
                    _tmpUserRatingTimeStamp = _stmt.getLong(_columnIndexOfUserRatingTimeStamp);
                    _result.setUserRatingTimeStamp(_tmpUserRatingTimeStamp);
                    final long _tmpUserRatingResetTimeStamp;
                    _tmpUserRatingResetTimeStamp = _stmt.getLong(_columnIndexOfUserRatingResetTimeStamp);
                    _result.setUserRatingResetTimeStamp(_tmpUserRatingResetTimeStamp);
                } else {
                    // When no row matches, the method returns null rather than throwing, so
                    // callers must check for null.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public EntityRatingAlgo getSingleActionWithType(String userId, int actionType) {
        // Reads like getEntityRatingAlgo but also filters on user_action_type. It still maps only
        // the first matching row.
        final String _sql = "select * from tbl_rating_algo where user_id = ? and user_action_type = ?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, userId);
                }
                _argIndex = 2;
                // The action type is bound as an integer at position 2, after the user id.
                _stmt.bindLong(_argIndex, (long) actionType);
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                final int _columnIndexOfUserTotalAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_total_action");
                final int _columnIndexOfUserActionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_action_type");
                final int _columnIndexOfUserRatingTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_rating_time_stamp");
                final int _columnIndexOfUserRatingResetTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_rating_reset_time_stamp");
                final EntityRatingAlgo _result;
                // A null userId, or a user with no row of this action type, reaches this branch
                // and returns null.
                if (_stmt.step()) {
                    _result = new EntityRatingAlgo();
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                    _result.setId(_tmpId);
                    final String _tmpUserId;
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                    }
                    _result.setUserId(_tmpUserId);
                    final int _tmpUserTotalActions;
                    _tmpUserTotalActions = (int) (_stmt.getLong(_columnIndexOfUserTotalAction));
                    _result.setUserTotalActions(_tmpUserTotalActions);
                    final int _tmpUserActionType;
                    _tmpUserActionType = (int) (_stmt.getLong(_columnIndexOfUserActionType));
                    _result.setUserActionType(_tmpUserActionType);
                    final long _tmpUserRatingTimeStamp;
                    _tmpUserRatingTimeStamp = _stmt.getLong(_columnIndexOfUserRatingTimeStamp);
                    _result.setUserRatingTimeStamp(_tmpUserRatingTimeStamp);
                    final long _tmpUserRatingResetTimeStamp;
                    _tmpUserRatingResetTimeStamp = _stmt.getLong(_columnIndexOfUserRatingResetTimeStamp);
                    _result.setUserRatingResetTimeStamp(_tmpUserRatingResetTimeStamp);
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
    public List<EntityRatingAlgo> getActionsList(String userId, int actionType) {
        // Same SQL and bindings as getSingleActionWithType, but every matching row is collected
        // instead of only the first.
        final String _sql = "select * from tbl_rating_algo where user_id = ? and user_action_type = ?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, userId);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, (long) actionType);
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                final int _columnIndexOfUserTotalAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_total_action");
                final int _columnIndexOfUserActionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_action_type");
                final int _columnIndexOfUserRatingTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_rating_time_stamp");
                final int _columnIndexOfUserRatingResetTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_rating_reset_time_stamp");
                // The list is created before the loop, so when no rows match, an empty list is
                // returned rather than null.
                final List<EntityRatingAlgo> _result = new ArrayList<EntityRatingAlgo>();
                // Each step advances to the next matching row and returns false once the rows run
                // out, which ends the loop.
                while (_stmt.step()) {
                    final EntityRatingAlgo _item;
                    _item = new EntityRatingAlgo();
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                    _item.setId(_tmpId);
                    final String _tmpUserId;
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                    }
                    _item.setUserId(_tmpUserId);
                    final int _tmpUserTotalActions;
                    _tmpUserTotalActions = (int) (_stmt.getLong(_columnIndexOfUserTotalAction));
                    _item.setUserTotalActions(_tmpUserTotalActions);
                    final int _tmpUserActionType;
                    _tmpUserActionType = (int) (_stmt.getLong(_columnIndexOfUserActionType));
                    _item.setUserActionType(_tmpUserActionType);
                    final long _tmpUserRatingTimeStamp;
                    _tmpUserRatingTimeStamp = _stmt.getLong(_columnIndexOfUserRatingTimeStamp);
                    _item.setUserRatingTimeStamp(_tmpUserRatingTimeStamp);
                    final long _tmpUserRatingResetTimeStamp;
                    _tmpUserRatingResetTimeStamp = _stmt.getLong(_columnIndexOfUserRatingResetTimeStamp);
                    _item.setUserRatingResetTimeStamp(_tmpUserRatingResetTimeStamp);
                    // A new entity is built for every row, so the items in the list share no
                    // state.
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * No type converters are needed, because every column maps to a long, an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
