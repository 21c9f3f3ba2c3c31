package app.core;

/**
 * Sets the injected fields of the edge schedule list, after its Android injector.
 */
public final class ScheduleFragment_MembersInjector {

    private ScheduleFragment_MembersInjector() {
    }

    public static void injectScheduleRepository(ScheduleFragment instance, ScheduleRepository scheduleRepository) {
        instance.scheduleRepository = scheduleRepository;
    }

    public static void injectApplianceRepository(ScheduleFragment instance, ApplianceManager applianceRepository) {
        instance.applianceRepository = applianceRepository;
    }
}
