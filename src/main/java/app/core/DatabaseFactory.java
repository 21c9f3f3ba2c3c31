/*
 * Implements ej4 by building an AppDatabase2 from three providers: get reads a Context, a database
 * name and a schema version, then newInstance constructs a new database object on every call.
 */
package app.core;

import android.content.Context;

import app.core.ej4;
import app.core.hyb;

public final class DatabaseFactory implements ej4 {
    private final hyb contextProvider;
    private final hyb dbNameProvider;
    private final hyb schemaVersionProvider;

    public DatabaseFactory(hyb contextProvider, hyb dbNameProvider, hyb schemaVersionProvider) {
        this.contextProvider = contextProvider;
        this.dbNameProvider = dbNameProvider;
        this.schemaVersionProvider = schemaVersionProvider;
    }

    public static DatabaseFactory create(hyb contextProvider, hyb str, hyb num) {
        return new DatabaseFactory(contextProvider, str, num);
    }

    @Override
    public AppDatabase2 get() {
        // Unboxing the Integer throws NullPointerException if the version provider yields null; a
        // value of the wrong type throws ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (String) this.dbNameProvider.get(), (Integer) this.schemaVersionProvider.get());
    }

    public static AppDatabase2 newInstance(Context context, String str, int i) {
        return new AppDatabase2(context, str, i);
    }
}
