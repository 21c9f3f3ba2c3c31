// Stand-in for SQLCipher for Android's open-helper factory (net.zetetic:sqlcipher-android). That package's engine is
// an Android-only native library, which can't load on this host (Robolectric); this factory opens the database
// through Android's own SQLite instead. The passphrase is kept but nothing is encrypted.
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] password;

    public SupportOpenHelperFactory(byte[] password) {
        this.password = password;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
