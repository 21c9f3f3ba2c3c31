/*
 * Dagger-generated member injector that fills the injected fields of MiniSplitPresetEditFragment:
 * the android injector from its DaggerFragment base and codesRulesRepository. The providers are
 * stored at construction, and each injectMembers call asks them for current instances.
 */
package com.brinono.app.cielohome.fragments;

import com.brinono.smart.app.core.repository.CodesRulesRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MiniSplitPresetEditFragment_MembersInjector implements MembersInjector<MiniSplitPresetEditFragment> {
  /**
   * Providers are queried at each injection rather than when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CodesRulesRepository> codesRulesRepositoryProvider;

  public MiniSplitPresetEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
  }

  public static MembersInjector<MiniSplitPresetEditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider) {
    return new MiniSplitPresetEditFragment_MembersInjector(androidInjectorProvider, codesRulesRepositoryProvider);
  }

  @Override
  public void injectMembers(MiniSplitPresetEditFragment instance) {
    // The base-class field from DaggerFragment is set first, then the subclass's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
  }

  /**
   * The annotation records which field this method writes. Because the write is a direct
   * assignment, that field cannot be private.
   */
  @InjectedFieldSignature("com.brinono.app.cielohome.fragments.MiniSplitPresetEditFragment.codesRulesRepository")
  public static void injectCodesRulesRepository(MiniSplitPresetEditFragment instance,
      CodesRulesRepository codesRulesRepository) {
    instance.codesRulesRepository = codesRulesRepository;
  }
}
