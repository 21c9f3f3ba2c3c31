/*
 * Declares the accessors that FpAndTurboUtils implements over its configuration string; getters
 * taking defaultValue return it there when the value is absent.
 */
package com.brinono.smart.app.core.utils.ac;

public interface IFpAndTurbo {

  String getFpDevTemp(String defaultValue);

  String getFpDisplayTemp(String defaultValue);

  String getFpHistoryTemp(String defaultValue);

  String getFpModeName();

  String getFpUiMode(String defaultValue);

  boolean isFollowMeToggle();

  String getTurboDisplayTempVal(String defaultValue);

  String getTurboDisplayFanVal(String defaultValue);

  String getTurboName();

  int getTurboConfigTime();

  boolean isThisFpToggle();
}
