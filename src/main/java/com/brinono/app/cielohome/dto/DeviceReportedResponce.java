/*
 * Holds one device report in which state is the only non-transient field, so serializers that
 * honor transient carry only state; state starts as an empty StateDto.
 */
package com.brinono.app.cielohome.dto;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class DeviceReportedResponce {

    public transient String deviceMAC;
    public transient int version;
    public transient long timestamp;
    public StateDto state = new StateDto();
    public transient boolean didSucessfullyUpted = false;

}
