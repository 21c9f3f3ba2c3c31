/*
 * Exposes the app's data-access objects through abstract getters on a RoomDatabase subclass;
 * Room's generated implementation supplies each DAO instance, and the class holds no fields or
 * logic of its own. Reads and writes for every table listed here go through one database object.
 */
package com.brinono.smart.app.core.dagger.db;

import androidx.room.RoomDatabase;

import app.core.ApplianceCodesDao;
import app.core.ApplianceDao;
import app.core.ApplianceMultiBaseStringDao;
import app.core.DevActionStore;
import app.core.GroupDao;
import app.core.HistoryDao;
import app.core.LocationDao;
import app.core.ManufacturerDao;
import app.core.RatingAlgoDao;
import app.core.ScheduleDao;
import app.core.ThermostatDao;
import app.core.TimelineDao;

import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ManufacturerDao getManufacturerDao();
    public abstract LocationDao getLocationDao();
    public abstract ApplianceRulesDao getApplianceRulesDao();
    public abstract RatingAlgoDao getRatingAlgoDao();
    public abstract ApplianceCodesDao getApplianceCodesDao();
    public abstract ApplianceMultiBaseStringDao getApplianceMultiBaseStringDao();
    /**
     * Getter names do not always match their types: this one returns HistoryDao and
     * getDevActionsDao returns DevActionStore, so search by type when looking for an accessor.
     */
    public abstract HistoryDao getHistoryNewDao();
    public abstract DeviceDao getDeviceDao();
    public abstract DevActionStore getDevActionsDao();
    public abstract ApplianceDao getApplianceDao();
    public abstract ScheduleDao getScheduleDao();
    public abstract GroupDao getGroupDao();
    public abstract TimelineDao getTimelineDao();
    public abstract ThermostatDao getThermostatDao();
}
