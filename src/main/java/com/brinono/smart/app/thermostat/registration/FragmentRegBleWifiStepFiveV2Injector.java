/*
 * Fills the three dependencies of a FragmentRegBleWifiStepFiveV2 (shared preferences, view-model
 * factory and thermostat DAO) by writing its public fields, one static method per field. Each
 * method writes a separate field, so the order in which they are called does not matter.
 */
package com.brinono.smart.app.thermostat.registration;

import app.core.DeviceViewModel;
import app.core.SharedAppPreferences;
import app.core.ThermostatDao;

public final class FragmentRegBleWifiStepFiveV2Injector {
  private FragmentRegBleWifiStepFiveV2Injector() {
  }

  public static void injectAppPreferencesHelper(FragmentRegBleWifiStepFiveV2 instance, SharedAppPreferences appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectFactory(FragmentRegBleWifiStepFiveV2 instance, DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectThermostatDao(FragmentRegBleWifiStepFiveV2 instance, ThermostatDao thermostatDao) {
    instance.thermostatDao = thermostatDao;
  }
}
