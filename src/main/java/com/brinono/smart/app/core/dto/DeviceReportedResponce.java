/*
 * Holds one device state report; state starts as an empty StateDto, and the transient fields are
 * left out of Java serialization.
 */
package com.brinono.smart.app.core.dto;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class DeviceReportedResponce {
    public StateDto state=new StateDto();
    public transient int version;
    public transient String deviceMAC;
    public transient boolean didSucessfullyUpted=false;
    public transient long  timestamp;
}
