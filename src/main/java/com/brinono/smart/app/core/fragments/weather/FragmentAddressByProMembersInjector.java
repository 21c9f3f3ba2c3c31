/*
 * Static helpers that set the preferences helper and view-model factory of a FragmentAddressByPro
 * by writing its fields directly, so those fields must not be private. The private constructor
 * blocks instantiation.
 */
package com.brinono.smart.app.core.fragments.weather;

import app.core.DeviceViewModel;
import app.core.SharedAppPreferences;

public final class FragmentAddressByProMembersInjector {
  private FragmentAddressByProMembersInjector() {
  }

  public static void injectAppPreferencesHelper(FragmentAddressByPro instance, SharedAppPreferences appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectFactory(FragmentAddressByPro instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
