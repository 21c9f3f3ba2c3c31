/*
 * Static helper that writes the view-model factory straight into a FragmentWeatherIntro's field.
 * The private constructor blocks instantiation.
 */
package com.brinono.smart.app.core.fragments.weather;

import app.core.DeviceViewModel;

public final class FragmentWeatherIntroMembersInjector {
  private FragmentWeatherIntroMembersInjector() {
  }

  public static void injectFactory(FragmentWeatherIntro instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
