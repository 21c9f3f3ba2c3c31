/*
 * Has six static setters, one per dependency of NewAcBaseFragment: the device, appliance,
 * codes-rules and schedule repositories, and the manufacturer and location DAOs. Each one writes
 * its argument straight into the instance's field with no null check. It must therefore run before
 * the fragment reads that field. The setters do not depend on each other and may be called in any
 * order.
 */
package com.brinono.app.cielohome.fragments;

import app.core.LocationDao;
import app.core.ManufacturerDao;
import app.core.ScheduleRepository;

import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.repository.CodesRulesRepository;

/**
 * Sets the injected fields NewAcBaseFragment declares. It sits in the fragment's package because
 * the fields are protected.
 */
public final class NewAcBaseFragment_MembersInjector {

    /**
     * The class is never instantiated; it holds only static methods.
     */
    private NewAcBaseFragment_MembersInjector() {
    }

    public static void injectDeviceRepository(NewAcBaseFragment instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    public static void injectApplianceRepository(NewAcBaseFragment instance, ApplianceRepository applianceRepository) {
        instance.applianceRepository = applianceRepository;
    }

    public static void injectManufacturerDao(NewAcBaseFragment instance, ManufacturerDao manufacturerDao) {
        instance.manufacturerDao = manufacturerDao;
    }

    public static void injectLocationDao(NewAcBaseFragment instance, LocationDao locationDao) {
        instance.locationDao = locationDao;
    }

    public static void injectCodesRulesRepository(NewAcBaseFragment instance, CodesRulesRepository codesRulesRepository) {
        instance.codesRulesRepository = codesRulesRepository;
    }

    public static void injectScheduleRepository(NewAcBaseFragment instance, ScheduleRepository scheduleRepository) {
        instance.scheduleRepository = scheduleRepository;
    }
}
