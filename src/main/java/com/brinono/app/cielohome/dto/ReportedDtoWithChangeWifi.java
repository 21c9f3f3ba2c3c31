/*
 * Builds a command payload for a device, naming MAC, command, port and MID. TS and ASrc are read
 * from DateUtils.getUtcTimestamp() and NetworkClient.getApplicationType() when each object is
 * made, and the checksum and DPS fields default to "0".
 */
package com.brinono.app.cielohome.dto;

import androidx.annotation.Keep;

import app.core.DateUtils;
import app.core.NetworkClient;
import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class ReportedDtoWithChangeWifi {
    public String MAC;
    public String PORT;
    public String CMD;
    public String TS = String.valueOf(DateUtils.getUtcTimestamp());
    public String DPS = "0";
    public String AStr = "0";
    public String ASrc = NetworkClient.getApplicationType();
    public String CS0 = "0";
    public String CS1 = "0";
    public String MID = "";
    public String AVer = "5.0.6";

    /**
     * Argument order is mac, cmd, port, mid, all strings, so a mix-up still compiles.
     */
    public ReportedDtoWithChangeWifi(String mac, String cmd, String port, String mid) {
        this.MAC = mac;
        this.PORT = port;
        this.CMD = cmd;
        this.MID = mid;
    }
}
