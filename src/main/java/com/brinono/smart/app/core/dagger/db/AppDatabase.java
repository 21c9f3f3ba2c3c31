package com.brinono.smart.app.core.dagger.db;

import app.ApplianceCodesDao;
import app.core.ApplianceDao;
import app.core.ApplianceMultiBaseStringDao;
import app.ApplianceRulesDao;
import app.BaseDatabase;
import app.DevActionsDao;
import app.DeviceDao;
import app.GroupDao;
import app.HistoryDao;
import app.LocationDao;
import app.ManufacturerDao;
import app.core.RatingAlgoDao;
import app.ScheduleDao;
import app.core.ThermostatDao;
import app.TimelineDao;

/**
 * Abstract accessors, one per DAO; the concrete database subclass supplies each body.
 * getHistoryNewDao returns HistoryDao, so callers look it up by that method name.
 */
public abstract class AppDatabase extends BaseDatabase {
    public abstract ManufacturerDao getManufacturerDao();
    public abstract LocationDao getLocationDao();
    public abstract ApplianceRulesDao getApplianceRulesDao();
    public abstract RatingAlgoDao getRatingAlgoDao();
    public abstract ApplianceCodesDao getApplianceCodesDao();
    public abstract ApplianceMultiBaseStringDao getApplianceMultiBaseStringDao();
    public abstract HistoryDao getHistoryNewDao();
    public abstract DeviceDao getDeviceDao();
    public abstract DevActionsDao getDevActionsDao();
    public abstract ApplianceDao getApplianceDao();
    public abstract ScheduleDao getScheduleDao();
    public abstract GroupDao getGroupDao();
    public abstract TimelineDao getTimelineDao();
    public abstract ThermostatDao getThermostatDao();
}
