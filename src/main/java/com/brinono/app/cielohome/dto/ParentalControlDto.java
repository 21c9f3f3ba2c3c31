/*
 * Holds one parental-control schedule: enable and power flags as 0/1 ints, device identifiers and
 * a start and end time as strings. The copy constructor gives a second object with the same
 * values.
 */
package com.brinono.app.cielohome.dto;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@Keep
@KeepName
public class ParentalControlDto implements Serializable {
    public int isEnable = 0;
    public int isPowerON = 0;
    public String macAddress;
    public String devServerId;
    /**
     * Defaults run from 17:01 to 8:59, a window that crosses midnight.
     */
    public String endTime = "8:59", startTime = "17:01";
    public int ischecked = 0;
    public ParentalControlDto instance;

    public ParentalControlDto() {
        this.instance = this;
    }

    /**
     * Copies every field except instance, which stays null in the copy.
     */
    public ParentalControlDto(ParentalControlDto dto) {
        this.isEnable = dto.isEnable;
        this.isPowerON = dto.isPowerON;
        this.macAddress = dto.macAddress;
        this.devServerId = dto.devServerId;
        this.endTime = dto.endTime;
        this.startTime = dto.startTime;
        this.ischecked = dto.ischecked;
    }

}
