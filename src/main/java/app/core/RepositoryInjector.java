/*
 * Each static method stores one dependency into the matching field of a BaseFragment2 by direct
 * assignment, with no checks: a null argument is stored as null, and a second call replaces the
 * earlier value. The methods share no state and need no order among themselves, but fragment code
 * reading these fields only sees them after injection has run.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
/**
 * Sets the injected fields BaseFragment2 declares; the generated members injectors of its
 * subclasses call these setters before their own.
 */
public final class RepositoryInjector {

    private RepositoryInjector() {
    }

    public static void injectScheduleRepository(BaseFragment2 instance, ScheduleRepository scheduleRepository) {
        instance.scheduleRepository = scheduleRepository;
    }

    public static void injectRatingAlgoRepository(BaseFragment2 instance, RatingManager ratingAlgoRepository) {
        instance.ratingAlgoRepository = ratingAlgoRepository;
    }

    public static void injectDeviceRepository(BaseFragment2 instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    public static void injectApplianceRepository(BaseFragment2 instance, ApplianceManager applianceRepository) {
        instance.applianceRepository = applianceRepository;
    }

    public static void injectManufacturerDao(BaseFragment2 instance, ManufacturerDao manufacturerDao) {
        instance.manufacturerDao = manufacturerDao;
    }

    public static void injectLocationDao(BaseFragment2 instance, LocationDao locationDao) {
        instance.locationDao = locationDao;
    }

    public static void injectCodesRulesRepository(BaseFragment2 instance, CodesRulesRepository codesRulesRepository) {
        instance.codesRulesRepository = codesRulesRepository;
    }
}
