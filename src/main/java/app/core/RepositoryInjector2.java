/*
 * Stores a DeviceViewModelFactory into a DevDisplayFragment's factory field by direct assignment.
 */
package app.core;

public final class RepositoryInjector2 {
  private RepositoryInjector2() {
  }

  public static void injectFactory(DevDisplayFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
