package app.core;

public final class RepositoryInjector2 {
  private RepositoryInjector2() {
  }

  public static void injectFactory(DevDisplayFragment instance, CtrlDeviceViewModel.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
