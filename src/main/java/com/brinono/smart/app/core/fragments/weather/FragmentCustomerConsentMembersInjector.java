/*
 * Static helpers that write the preferences helper and view-model factory straight into a
 * FragmentCustomerConsent's fields, so those fields must stay non-private. The private constructor
 * keeps the class from being instantiated.
 */
package com.brinono.smart.app.core.fragments.weather;

import app.core.DeviceViewModel;
import app.core.SharedAppPreferences;

public final class FragmentCustomerConsentMembersInjector {
  private FragmentCustomerConsentMembersInjector() {
  }

  public static void injectAppPreferencesHelper(FragmentCustomerConsent instance, SharedAppPreferences appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectFactory(FragmentCustomerConsent instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
