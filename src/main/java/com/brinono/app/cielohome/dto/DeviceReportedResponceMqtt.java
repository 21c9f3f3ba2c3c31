/*
 * Same shape as DeviceReportedResponce, but state is a StateDtoMqtt, and every field except state
 * is transient and left out of serialization.
 */
package com.brinono.app.cielohome.dto;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class DeviceReportedResponceMqtt {

    public transient String deviceMAC;
    public transient int version;
    public transient long timestamp;
    public StateDtoMqtt state = new StateDtoMqtt();
    public transient boolean didSucessfullyUpted = false;

}
