/*
 * Declares the callbacks a thermostat control screen implements, grouped as value callbacks, two
 * dialog overloads, setup methods, UI refresh methods and per-mode view methods. The interface
 * holds no state and fixes no call order.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.enums.EnumRulesUtils;

/**
 * Screen callbacks for thermostat control. Most onXView methods take the current ScopeKind to
 * render; the onXValue methods take no arguments except onSpValue.
 */
public interface ThermostatControlView {
    void onComfyMaxValue();
    void onComfyTempOrHumidityValue();
    void onTurboValue();
    void onFollowMeValue();
    void onLightValue();
    void onSleepValue();
    void onPresetValue();
    void onTimerValue();
    void onModeValue();
    void onFanSpeedValue();
    void onSwingValue();
    void onSpValue(int mSetTemperature);

    /**
     * The shorter overload takes only a type, leaving title, message and button layout to the
     * implementation.
     */
    void onShowDialog(int type, String title, String message, boolean isSingleBtn);
    void onShowDialog(int type);

    void initBottomSheetMenu();
    void setUpTempSliderValue();

    void onSwingUi();
    void onFanSpeedUi();
    void onRefreshViewColors();
    void onPowerOrHoldBtnView(ScopeKind mode);
    /**
     * Delivers a MiniSplitActionDetail and an EnumRulesUtils instance together with strings for
     * the temperature unit, humidity, hour, minutes and a date suffix, all in one call.
     */
    void onBaseStringReady(MiniSplitActionDetail minisplit, EnumRulesUtils utils, String temp_unit,
                                                      String humidity, String hour, String minutes, String dateSuffix);
    void onModeView(ScopeKind mode);
    void onFanSpeedView(ScopeKind mode);
    void onSwingView(ScopeKind mode);
    void onSpView(ScopeKind mode);
    void onTempSliderView(ScopeKind mode);
    void onHumidityAndTemperatureView();
    void onTempUi();
    void onPresetView(ScopeKind mode);
}
