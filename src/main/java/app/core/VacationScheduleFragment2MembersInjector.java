/*
 * Writes the given view model factory into the fragment's factory field, with no check of either
 * argument.
 */
package app.core;

public final class VacationScheduleFragment2MembersInjector {
  private VacationScheduleFragment2MembersInjector() {
  }

  public static void injectFactory(VacationScheduleFragment2 instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
