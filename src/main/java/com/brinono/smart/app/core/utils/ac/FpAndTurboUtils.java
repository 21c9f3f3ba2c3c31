/*
 * Reads settings out of one colon-separated configuration string that the constructor splits once
 * into configArr. Each getter then indexes that array, and getters on the first part split it
 * again on commas on every call. When a position is absent, a getter falls back to the caller's
 * defaultValue, a fixed name ("FP" or "Turbo"), 0 or false. FP and Turbo getters read the same
 * positions, so one string serves whichever feature the caller asks about.
 */
package com.brinono.smart.app.core.utils.ac;

import com.brinono.smart.app.core.utils.AppUtils;

public class FpAndTurboUtils implements IFpAndTurbo {

  private String defaultFollowMeConfig = "cool,heat,auto:cool,heat,auto,fan,dry,off";
  private String defaultSleepConfig = "auto,cool,heat:fanspeed,turbo,fresh,Silence,Mode,off,sleep";
  private String defaultFreshConfig = "";
  /**
   * String.split drops trailing empty strings, so "a,b:Name::" yields two parts, not four, and the
   * later-position getters fall back even though the colons exist; ":" yields zero parts.
   */
  private String[] configArr;
  private String configValue;

  // The config value is split on ':'; its first part holds ','-separated values.
  public FpAndTurboUtils(String configValue) {
    this.configValue = configValue;
    configArr = configValue.split(":");
  }

  @Override
  public String getFpDevTemp(String defaultValue) {
    if (configArr.length > 0) {
      String[] views = configArr[0].split(",");
      if (views.length > 2) {
        // Only the trimmed text is compared with "default"; any other value comes back untrimmed,
        // so a first part of "auto,24, 26" gives " 26".
        defaultValue =
          views[2].trim().equals("default") ? defaultValue : views[2]; // dev optimize temp
      }
    }
    return defaultValue;
  }

  @Override
  public String getFpDisplayTemp(String defaultValue) {
    if (configArr.length > 0) {
      String[] views = configArr[0].split(",");
      if (views.length > 1) {
        defaultValue = views[1].trim().equals("default") ? defaultValue : views[1]; // display temp
      }
    }
    return defaultValue;
  }

  @Override
  public String getFpHistoryTemp(String defaultValue) {
    if (configArr.length > 0) {
      String[] views = configArr[0].split(",");
      if (views.length > 3) {
        defaultValue =
          views[3].trim().equals("default") ? defaultValue : views[3]; // history temp
      }
    }
    return defaultValue;
  }

  @Override
  public String getFpModeName() {
    if (configArr.length > 1) {
      return configArr[1];
    } else {

      return "FP";
    }

  }

  @Override
  public String getFpUiMode(String defaultValue) {
    if (configArr.length > 0) {

      String[] views = configArr[0].split(",");

      if (views.length > 0) {
        // Unlike getTurboDisplayTempVal at the same index, there is no "default" check here, so a
        // literal "default" is returned as is.
        defaultValue = views[0];
      }
    }
    return defaultValue;
  }

  @Override
  public int getTurboConfigTime() {
    if (configArr.length > 4) {
      // Reads the fifth part, the same one that isFollowMeToggle and isThisFpToggle compare with
      // "1"; AppUtils.convertStringToInt does the conversion.
      return AppUtils.convertStringToInt(configArr[4]);
    } else {
      return 0;
    }
  }

  @Override
  public String getTurboDisplayFanVal(String defaultValue) {
    if (configArr.length > 0) {
      String[] views = configArr[0].split(",");
      if (views.length > 1) {
        defaultValue = views[1].trim().equals("default") ? defaultValue : views[1];
      }
    }
    return defaultValue;
  }

  @Override
  public String getTurboDisplayTempVal(String defaultValue) {
    if (configArr.length > 0) {
      String[] views = configArr[0].split(",");
      if (views.length > 0) {
        defaultValue = views[0].trim().equals("default") ? defaultValue : views[0];
      }
    }
    return defaultValue;
  }

  @Override
  public String getTurboName() {
    if (configArr.length > 1) {
      return configArr[1];
    } else {
      return "Turbo";
    }
  }

  @Override
  public boolean isFollowMeToggle() {
    if (configArr.length > 4) {
      // Exact match with no trim, so " 1" or "true" gives false.
      return configArr[4].equals("1");
    } else {
      return false;
    }
  }

  @Override
  public boolean isThisFpToggle() {
    if (configArr.length > 4) {
      return configArr[4].equals("1");
    } else {
      return false;
    }
  }

  /**
   * Declared only on this class, not on IFpAndTurbo, so callers need the concrete type to reach
   * it; it reads the sixth part.
   */
  public boolean isThisTurboToggle() {
    if (configArr.length > 5) {
      return configArr[5].equals("1");
    } else {
      return false;
    }
  }

  public static class Builder {
    private String configValue;

    public Builder withConfigVal(String configValue) {
      this.configValue = configValue;
      return this;
    }

    /**
     * withConfigVal must come first, because a null value reaches the constructor and its split
     * call then throws NullPointerException.
     */
    public FpAndTurboUtils build() {
      return new FpAndTurboUtils(configValue);
    }
  }
}
