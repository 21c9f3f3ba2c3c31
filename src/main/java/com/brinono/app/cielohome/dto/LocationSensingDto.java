/*
 * Carries the location-sensing settings for one appliance: whether it is on, a center point and
 * radius, and the mode, temperature, fan, light and swing values to apply. Each setting with a
 * screen label pairs a raw ObservableField with a display ObservableField, so bound views update
 * when set() is called. The instance field lets a caller reach a shared object through getInstnce.
 */
package com.brinono.app.cielohome.dto;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.databinding.ObservableField;

import com.brinono.app.cielohome.utils.DisplayTextUtils;
import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@Keep
@KeepName
public class LocationSensingDto implements Serializable {

    public int isEnabled;
    public double lat, lng;
    public float radiusInMeters;
    public boolean isTempForLeave;
    public boolean isComfyChecked;
    public int powerOnChecked = 1, powerOffChecked = 1;
    public boolean isDefaultValue = true;
    public int distance = 1;
    public LocationSensingDto instance;
    public String selectedMode = "";
    public ObservableField<String> mode = new ObservableField<>();
    public ObservableField<String> modeDispaly = new ObservableField<>();
    public ObservableField<String> dehumidifiermode = new ObservableField<>("target");
    /**
     * Holds 26 only until the full constructor swaps in the caller's field object; tempKeep keeps
     * its own 26.
     */
    public ObservableField<Integer> temp = new ObservableField<>(26);
    public ObservableField<Integer> tempKeep = new ObservableField<>(26);
    public int selectedTemp=0;

    public ObservableField<String> fan = new ObservableField<>();
    public ObservableField<String> fanDisplay = new ObservableField<>();
    public String selectedFanSpeed = "";


    public ObservableField<String> light = new ObservableField<>();
    public ObservableField<String> lightDisplay = new ObservableField<>();

    public ObservableField<String> swing = new ObservableField<>();
    public ObservableField<String> swingDisplay = new ObservableField<>();

    public String deviceServerId;
    public boolean isKeepOn;

    /**
     * Each display field is filled by passing the raw value through DisplayTextUtils with the
     * given context. temp is stored as the caller's object, so a later set() through either
     * reference shows in both. The int flags become booleans only on an exact 1: isKeepOn of 2
     * gives false. The int radius becomes a float, and isDefaultValue stays true.
     */
    public LocationSensingDto(Context context, int powerOnChecked, int powerOffChecked, String mode, ObservableField<Integer> temp, String fanSpeed, int distance, long lat, long lng, int isEnabled, int radius,String selectedMode,int selectedTemp,String selectedFanSpeed,int isKeepOn,int isDehumidifier,int isEmergencyHeat,int powerOn,int comfyMode, LocationSensingDto instance) {
        this.powerOnChecked = powerOnChecked;
        this.powerOffChecked = powerOffChecked;
        this.mode.set(mode);
        this.modeDispaly.set(DisplayTextUtils.getDisplayText(context,mode));
        this.temp = temp;
        this.fan.set(fanSpeed);
        this.fanDisplay.set(DisplayTextUtils.getDisplayText(context,fanSpeed));
        this.distance = distance;
        this.lat = lat;
        this.lng = lng;
        this.isEnabled = isEnabled;
        this.radiusInMeters = radius;
        this.selectedMode=selectedMode;
        this.selectedTemp=selectedTemp;
        this.selectedFanSpeed=selectedFanSpeed;
        this.isKeepOn = isKeepOn == 1;
        this.isComfyChecked = comfyMode == 1;
        this.instance = instance;

    }

    /**
     * Points instance at the new object itself, so getInstnce returns this.
     */
    public LocationSensingDto() {
        this.instance = this;
    }

    /**
     * Returns the stored instance; if it is null, as after a full constructor given null, a new
     * default object is made and kept, not this.
     */
    public LocationSensingDto getInstnce() {
        if (instance == null) {
            instance = new LocationSensingDto();
        }
        return instance;
    }

}
