/*
 * Declares conversions from a raw string to display values for turbo and Fp readings, plus two
 * toggle flags, an int setting and two names.
 */
package app.core;

public interface ClimateDisplayText {
    String getTurboDisplayTempVal(String str);

    String getTurboDisplayFanVal(String str);

    String getFpDisplayTemp(String str);

    String getFpDevTemp(String str);

    String getFpUiMode(String str);

    String getFpHistoryTemp(String str);

    boolean isThisFpToggle();

    boolean isFollowMeToggle();

    String getTurboName();

    int getTurboConfigTime();

    String getFpModeName();
}
