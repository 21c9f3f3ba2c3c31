package com.brinono.app.cielohome;

import app.core.AndroidInjectionHelper;
import app.core.InstanceInjector;
import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository;
import app.core.SharedAppPreferences;
import dagger.internal.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class StartActivityMembersInjector implements InstanceInjector {
  private final Provider androidInjectorProvider;

  private final Provider appPreferencesHelperProvider;

  private final Provider ratingAlgoRepositoryProvider;

  private StartActivityMembersInjector(Provider androidInjectorProvider, Provider appPreferencesHelperProvider, Provider ratingAlgoRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
  }

  public static InstanceInjector create(Provider androidInjectorProvider, Provider appPreferencesHelperProvider, Provider ratingAlgoRepositoryProvider) {
    return new StartActivityMembersInjector(androidInjectorProvider, appPreferencesHelperProvider, ratingAlgoRepositoryProvider);
  }

  public static void injectAppPreferencesHelper(StartActivity instance,
      SharedAppPreferences appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectRatingAlgoRepository(StartActivity instance,
      RatingAlgoRepository ratingAlgoRepository) {
    instance.ratingAlgoRepository = ratingAlgoRepository;
  }

  @Override
  public void injectMembers(Object instance) {
    // The Object overload only casts. Passing anything other than a StartActivity throws
    // ClassCastException.
    injectMembers((StartActivity) instance);
  }

  public void injectMembers(StartActivity instance) {
    // The Android injector is set first, then the two fields. The fields are package-private,
    // which is why the static setters in this package can assign them directly.
    AndroidInjectionHelper.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectAppPreferencesHelper(instance, (SharedAppPreferences) appPreferencesHelperProvider.get());
    injectRatingAlgoRepository(instance, (RatingAlgoRepository) ratingAlgoRepositoryProvider.get());
  }
}
