/*
 * Writes an ApplianceManager into a fragment's applianceRepository field, so an injector can
 * supply it after the fragment exists.
 */
package app.core;

public final class ComfyRuleSettingsFragment_MembersInjector {
  private ComfyRuleSettingsFragment_MembersInjector() {
  }

  public static void injectApplianceRepository(ComfyRuleSettingsFragment instance, ApplianceManager applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }
}
