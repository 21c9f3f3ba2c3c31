/*
 * Binding state for a device: two observable strings, which start empty, that bound views can
 * watch. The rest are plain public fields: an on flag, selection indexes, a temperature range and
 * string option lists.
 */
package com.brinono.app.cielohome.model;

import androidx.annotation.Keep;
import androidx.databinding.ObservableField;

import com.google.android.gms.common.annotation.KeepName;

import java.util.List;

@Keep
@KeepName
public class DeviceOperationEnvModel {

    public ObservableField<String> obFanSpeed = new ObservableField<>("");
    public ObservableField<String> obSwingPosition = new ObservableField<>("");
    public boolean isOn;
    public int modeIndex;
    public int fanIndex;
    public int swingIndex;
    public int minTemp;
    public int maxTemp;
    /**
     * Fixed at three slots, all zero when created.
     */
    public int[] uIRulesVisibility = new int[3];
    public List<String> acModes;
    public List<String> fanPosition;
    public List<String> swingPosition;
    public List<String> ligtMode;

}
