/*
 * Sets the fragment's factory field to the given DeviceViewModelFactory; with a private
 * constructor, the class offers only this static call.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment;

import app.core.DeviceViewModel;

public final class ResetSettingFragmentMembersInjector {
  private ResetSettingFragmentMembersInjector() {
  }

  public static void injectFactory(ResetSettingFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
