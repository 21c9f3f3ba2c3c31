/*
 * Declares the app's Room database as an abstract RoomDatabase subclass whose only members are
 * thirteen abstract DAO accessors, drawn from three packages. Callers get each DAO through these
 * methods instead of building one, and a concrete subclass supplies the instance behind each
 * accessor.
 */
package com.brinono.app.cielohome.dagger.local.db;

import androidx.room.RoomDatabase;

import app.core.ApplianceCodesDao;
import app.core.ApplianceDao;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.app.cielohome.dagger.local.db.dao.ConfigDao;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import com.brinono.app.cielohome.dagger.local.db.dao.DeviceDao2;
import app.core.GroupDao;
import app.core.HistoryDao;
import com.brinono.app.cielohome.dagger.local.db.dao.LocalActionDao;
import app.core.LocationDao;
import com.brinono.app.cielohome.dagger.local.db.dao.ModeDao;
import com.brinono.app.cielohome.dagger.local.db.dao.MultiBaseStringDao;
import app.core.ScheduleDao;

abstract public class AppDatabase extends RoomDatabase {
    /**
     * Pick an accessor by its return type, not its name: getTimerDao returns MultiBaseStringDao,
     * getPowerDao returns ConfigDao, and getDeviceDao returns DeviceDao2 while
     * getParentalControlDao returns DeviceDao.
     */
    public abstract LocalActionDao getLocalActionDao();
    public abstract MultiBaseStringDao getTimerDao();
    public abstract ModeDao getModeDao();
    public abstract ApplianceCodesDao getApplianceDao();
    public abstract ApplianceRulesDao getBaseDao();
    public abstract DeviceDao getParentalControlDao();
    public abstract ApplianceDao getLocationSensingDao();
    public abstract GroupDao getRulesDao();
    public abstract HistoryDao getReportedStateDao();
    public abstract LocationDao getTemperatureControlDao();
    public abstract DeviceDao2 getDeviceDao();
    public abstract ScheduleDao getScheduleDao();
    public abstract ConfigDao getPowerDao();
}
