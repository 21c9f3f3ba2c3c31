/*
 * Writes the three repository fields of ScheduleEditFragment3 by direct assignment, one field per
 * static method. The private constructor keeps the class from being instantiated, and the fields
 * must be visible to this package.
 */
package app.core;

public final class ScheduleEditFragment3_MembersInjector {
  private ScheduleEditFragment3_MembersInjector() {
  }

  public static void injectApplianceRepository(ScheduleEditFragment3 instance, ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }

  public static void injectDeviceRepository(ScheduleEditFragment3 instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectScheduleRepository(ScheduleEditFragment3 instance, ScheduleRepository scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }
}
