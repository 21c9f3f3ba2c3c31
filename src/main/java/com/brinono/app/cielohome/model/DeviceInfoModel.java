/*
 * Data-binding holder for a single observable IP string, which reads "N/A" until something sets
 * it.
 */
package com.brinono.app.cielohome.model;

import androidx.annotation.Keep;
import androidx.databinding.ObservableField;

import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class DeviceInfoModel {
    public ObservableField<String> deviceIp = new ObservableField<>("N/A");
}
