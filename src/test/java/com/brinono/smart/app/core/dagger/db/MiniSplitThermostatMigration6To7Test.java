/*
 * Checks that mini split rows written before the pro columns existed survive Room's upgrade. The
 * test builds a database file through Room and inserts a device and its mini split row. It then
 * closes the file and edits it with plain SQLite to drop the three pro columns and stamp version
 * 6. Reopening through Room with the same file name makes Room see the older version and run its
 * migrations before any query. The row is then read back and the restored column is selected.
 */
package com.brinono.smart.app.core.dagger.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.ApplianceRulesController;

@RunWith(RobolectricTestRunner.class)
public class MiniSplitThermostatMigration6To7Test {

    private static final String NAME = "migration-test.db";

    private AppDatabase open(Context context) {
        // Room rejects queries on the main thread unless told otherwise, and the test calls the
        // DAO straight from its own thread.
        return Room.databaseBuilder(context, AppDatabase.class, NAME).allowMainThreadQueries().build();
    }

    @Test
    public void versionSixMiniSplitRowsSurviveTheUpgradeWithTheProColumnsAdded() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = open(context);
        EntityDeviceBasicInfoCopy device = new EntityDeviceBasicInfoCopy();
        device.setUserId("user-1");
        device.setMacAddress("A4CF12000001");
        device.setDeviceType("BREEZ-PLUS");
        db.getDeviceDao().insert(device);
        EntityDeviceMiniSplitCopy miniSplit = new EntityDeviceMiniSplitCopy();
        // The mini split row points at the device row by its local id, so the device has to be
        // inserted first.
        miniSplit.setDeviceLocalId(db.getDeviceDao().getDeviceIdViaMacAddress("A4CF12000001", "user-1"));
        miniSplit.setMiniSplitMacAddress("A4CF12000001");
        miniSplit.setMode("heat");
        db.getDeviceDao().insert(miniSplit);
        // Room's connection is closed so plain SQLite can rewrite the same file.
        db.close();

        // Turn the file back into a version 6 one: its mini split table has no pro* columns.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath(NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("ALTER TABLE `tbl_mini_split` DROP COLUMN `col_preference_proInfoExists`");
        raw.execSQL("ALTER TABLE `tbl_mini_split` DROP COLUMN `col_preference_proLogoExists`");
        raw.execSQL("ALTER TABLE `tbl_mini_split` DROP COLUMN `col_preference_proLogoEnable`");
        // A stored version lower than Room's own is what makes Room run its migrations on the next
        // open.
        raw.setVersion(6);
        raw.close();

        db = open(context);
        ApplianceRulesController model = db.getDeviceDao().getCieloMiniSplitDevice("A4CF12000001", "user-1");
        Cursor cursor = db.query("SELECT `col_preference_proInfoExists` FROM `tbl_mini_split`", null);
        int rows = cursor.getCount();
        cursor.close();
        db.close();

        assertEquals("heat", model.entityDeviceMiniSplit.getMode());
        // One row means the upgrade kept the existing row. The select itself would fail if the
        // column had not been added back.
        assertEquals(1, rows);
    }
}
