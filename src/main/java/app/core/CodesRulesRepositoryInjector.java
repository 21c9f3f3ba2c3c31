/*
 * Dagger members injector for AcSettingsFragment2: create builds it from two providers, and
 * injectMembers sets the Android injector first and then the CodesRulesRepository field.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects AcSettingsFragment2 members from providers that are fetched anew on each injectMembers
 * call.
 */
public final class CodesRulesRepositoryInjector implements MembersInjector<AcSettingsFragment2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CodesRulesRepository> codesRulesRepositoryProvider;

  /**
   * Private so that instances come only from create.
   */
  private CodesRulesRepositoryInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
  }

  public static MembersInjector<AcSettingsFragment2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CodesRulesRepository> codesRulesRepositoryProvider) {
    return new CodesRulesRepositoryInjector(androidInjectorProvider, codesRulesRepositoryProvider);
  }

  @Override
  public void injectMembers(AcSettingsFragment2 instance) {
    // The Android injector field is set by AndroidInjectorMembersInjector2; only the repository
    // field is set in this class.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
  }

  /**
   * Public and static so callers can set the field directly without an injector instance; the
   * field must be visible from this package, and a null repository is stored as given.
   */
  public static void injectCodesRulesRepository(
      AcSettingsFragment2 instance, CodesRulesRepository codesRulesRepository) {
    instance.codesRulesRepository = codesRulesRepository;
  }
}
