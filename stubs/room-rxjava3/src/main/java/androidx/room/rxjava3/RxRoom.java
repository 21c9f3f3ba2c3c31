// Stand-in for androidx.room:room-rxjava3 (not served by the registries reached here): only
// createSingle, which the DAO implementations call. It runs the query through Room's own
// DBUtil.performBlocking on each subscription and emits its result.
package androidx.room.rxjava3;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * The block runs when the Single is subscribed, on the subscribing thread, and again for each
     * subscription. A null result is an error (NullPointerException), because a Single cannot
     * emit null; the callers' queries return lists, never null.
     */
    public static <T> Single<T> createSingle(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
                                             Function1<SQLiteConnection, T> block) {
        return Single.fromCallable(() -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block));
    }
}
