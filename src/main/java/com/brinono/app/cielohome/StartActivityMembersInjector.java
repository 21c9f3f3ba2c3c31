package com.brinono.app.cielohome;

import app.core.AndroidInjectionHelper;
import app.core.InstanceInjector;
import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository;
import app.core.SharedAppPreferences;
import app.core.ValueSupplier;

import dagger.android.DispatchingAndroidInjector;

public final class StartActivityMembersInjector implements InstanceInjector {
  private final ValueSupplier androidInjectorProvider;

  private final ValueSupplier appPreferencesHelperProvider;

  private final ValueSupplier ratingAlgoRepositoryProvider;

  private StartActivityMembersInjector(ValueSupplier androidInjectorProvider, ValueSupplier appPreferencesHelperProvider, ValueSupplier ratingAlgoRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
  }

  public static InstanceInjector create(ValueSupplier androidInjectorProvider, ValueSupplier appPreferencesHelperProvider, ValueSupplier ratingAlgoRepositoryProvider) {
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
