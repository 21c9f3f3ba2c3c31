/*
 * Three observable counters for available ACs, lights and sockets, each starting at "0"; views
 * bound to them update when a new value is set.
 */
package com.brinono.app.cielohome.model;

import androidx.annotation.Keep;
import androidx.databinding.ObservableField;

import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class RegistrationAvailableDeviceModel {
    public ObservableField<String> totalAcAvailable = new ObservableField<>("0");
    public ObservableField<String> totalAvailableLights = new ObservableField<>("0");
    public ObservableField<String> totalAvailableSockets = new ObservableField<>("0");
}
