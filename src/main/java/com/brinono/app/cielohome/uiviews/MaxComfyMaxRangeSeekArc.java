package com.brinono.app.cielohome.uiviews;

import android.content.Context;
import android.util.AttributeSet;

import com.brinono.smart.app.core.uiviews.ThermostatRangeSeekArc;

/**
 * Range arc of the max comfy editor. It is the thermostat's heat/cool range arc that also
 * remembers which of the two set points the popup is adjusting (isHeating).
 */
public class MaxComfyMaxRangeSeekArc extends ThermostatRangeSeekArc {
    private boolean isHeating;

    public MaxComfyMaxRangeSeekArc(Context context) {
        super(context);
    }

    public MaxComfyMaxRangeSeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Heating fills the arc on the heat (left) side, cooling on the cool (right) side. */
    public void setHeatingCoolingStatus(boolean isHeat) {
        isHeating = isHeat;
        setHeatingCoolingStatus(isHeat ? 1 : 2);
        invalidate();
    }

    public boolean isHeating() {
        return isHeating;
    }
}
