/*
 * Dagger members injector for ScheduleScreen2. It holds three providers. On each injectMembers
 * call it first sets the Android injector through AndroidInjection, then writes the schedule and
 * appliance repositories straight into the screen's fields, taking one value from each provider
 * per call.
 */
package app.core;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;

public final class ScheduleScreenMembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider applianceRepositoryProvider;
    private final Provider scheduleRepositoryProvider;

    /**
     * Parameter order is Android injector, schedule repository, appliance repository; create takes
     * the same order.
     */
    private ScheduleScreenMembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.androidInjectorProvider = provider;
        this.scheduleRepositoryProvider = provider2;
        this.applianceRepositoryProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new ScheduleScreenMembersInjector(provider, provider2, provider3);
    }

    /**
     * Writes the field directly, so ScheduleScreen2's field must be accessible from this package.
     */
    public static void injectApplianceRepository(ScheduleScreen2 scheduleScreen, ApplianceRepository applianceRepository) {
        scheduleScreen.applianceRepository = applianceRepository;
    }

    public static void injectScheduleRepository(ScheduleScreen2 scheduleScreen, ScheduleRepository scheduleRepository) {
        scheduleScreen.scheduleRepository = scheduleRepository;
    }

    @Override
    public void injectMembers(Object instance) {
        // The raw entry point casts to ScheduleScreen2, so any other instance throws
        // ClassCastException.
        injectMembers((ScheduleScreen2) instance);
    }

    public void injectMembers(ScheduleScreen2 scheduleScreen) {
        // Raw providers mean each value is cast here, and a wrongly typed binding fails with
        // ClassCastException.
        AndroidInjection.injectAndroidInjector(scheduleScreen, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectScheduleRepository(scheduleScreen, (ScheduleRepository) this.scheduleRepositoryProvider.get());
        injectApplianceRepository(scheduleScreen, (ApplianceRepository) this.applianceRepositoryProvider.get());
    }
}
