/*
 * Static helper that writes a CodesRulesRepository into a MiniSplitPresetEditFragment field; its
 * private constructor blocks instances.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;

public final class MiniSplitPresetEditFragment_MembersInjector {
  private MiniSplitPresetEditFragment_MembersInjector() {
  }

  public static void injectCodesRulesRepository(MiniSplitPresetEditFragment instance, CodesRulesRepository codesRulesRepository) {
    instance.codesRulesRepository = codesRulesRepository;
  }
}
