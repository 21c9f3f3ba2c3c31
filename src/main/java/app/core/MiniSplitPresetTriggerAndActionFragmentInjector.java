/*
 * Writes an ApplianceManager into a MiniSplitPresetFragment's applianceRepository field; only the
 * static call is usable.
 */
package app.core;

public final class MiniSplitPresetTriggerAndActionFragmentInjector {
  private MiniSplitPresetTriggerAndActionFragmentInjector() {
  }

  public static void injectApplianceRepository(MiniSplitPresetFragment instance, ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }
}
