/*
 * Supplies the Room database and its DAOs as provider methods. providesRoomDatabase builds one
 * encrypted AppDatabase from the application context. Each other method takes that AppDatabase and
 * returns one DAO from its matching getter, so every DAO here depends on the database provider.
 * Nothing is cached in this class; whether instances are shared depends on how the methods are
 * invoked.
 */
package app.core;

import android.app.Application;

import androidx.room.Room;

import com.brinono.smart.app.core.dagger.db.AppDatabase;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;

import java.nio.charset.StandardCharsets;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

public class DatabaseModule {
    ApplianceCodesDao providesApplianceCodesDao(AppDatabase appDatabase) {
        return appDatabase.getApplianceCodesDao();
    }

    ApplianceDao providesApplianceDao(AppDatabase appDatabase) {
        return appDatabase.getApplianceDao();
    }

    ApplianceMultiBaseStringDao providesApplianceMultiBaseStringDao(AppDatabase appDatabase) {
        return appDatabase.getApplianceMultiBaseStringDao();
    }

    ApplianceRulesDao providesApplianceRulesDao(AppDatabase appDatabase) {
        return appDatabase.getApplianceRulesDao();
    }

    DevActionStore providesDevActionsDao(AppDatabase appDatabase) {
        return appDatabase.getDevActionsDao();
    }

    DeviceDao providesDeviceDao(AppDatabase appDatabase) {
        return appDatabase.getDeviceDao();
    }

    GroupDao providesGroupDao(AppDatabase appDatabase) {
        return appDatabase.getGroupDao();
    }

    HistoryDao providesHistoryNewDao(AppDatabase appDatabase) {
        return appDatabase.getHistoryNewDao();
    }

    LocationDao providesLocationDao(AppDatabase appDatabase) {
        return appDatabase.getLocationDao();
    }

    ManufacturerDao providesManufacturerDao(AppDatabase appDatabase) {
        return appDatabase.getManufacturerDao();
    }

    RatingAlgoDao providesRatingAlgoDao(AppDatabase appDatabase) {
        return appDatabase.getRatingAlgoDao();
    }

    // Builds the SQLCipher-encrypted Room database.
    AppDatabase providesRoomDatabase(Application application) {
        // The passphrase is the UTF-8 bytes of AppConfig2.JIN_CS_BSL. The same bytes must be used
        // on every start, or the existing encrypted database file cannot be opened.
        byte[] bytes = AppConfig2.JIN_CS_BSL.getBytes(StandardCharsets.UTF_8);
        SupportOpenHelperFactory supportOpenHelperFactory = new SupportOpenHelperFactory(bytes);
        // The file name is AppConfig2.cieloHome plus "_env". fallbackToDestructiveMigration drops
        // and recreates the tables when no migration path exists, losing stored rows, and
        // allowMainThreadQueries turns off Room's check against querying on the main thread.
        return (AppDatabase) Room.databaseBuilder(application, AppDatabase.class, AppConfig2.cieloHome + "_env").fallbackToDestructiveMigration().openHelperFactory(supportOpenHelperFactory).allowMainThreadQueries().build();
    }

    ScheduleDao providesScheduleDao(AppDatabase appDatabase) {
        return appDatabase.getScheduleDao();
    }

    ThermostatDao providesThermostatDao(AppDatabase appDatabase) {
        return appDatabase.getThermostatDao();
    }

    TimelineDao providesTimelineDao(AppDatabase appDatabase) {
        return appDatabase.getTimelineDao();
    }
}
