/*
 * Holds one temperature-control schedule: enable and power flags as ints, device identifiers, a
 * 9:00 to 17:00 default window, and an observable mode and temperature. Observable fields let
 * bound views update on set(), and the copy constructor duplicates a schedule.
 */
package com.brinono.app.cielohome.dto;

import androidx.annotation.Keep;
import androidx.databinding.ObservableField;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@Keep
@KeepName
public class TemperatureControlDto implements Serializable {
    public int isEnable = 0;
    /**
     * Unlike ParentalControlDto, power defaults to 1 here.
     */
    public int isPowerON = 1;
    public String macAddress;
    public String devServerId;
    public String endTime = "17:00", startTime = "9:00";
    public int ischecked = 0;
    public ObservableField<String> mode = new ObservableField<>("cool");
    public ObservableField<Integer> temp = new ObservableField<>(26);
    public TemperatureControlDto instance;

    public TemperatureControlDto() {
        this.instance = this;
    }

    /**
     * Copies the plain fields but shares temp and mode with dto, so set() on either object's mode
     * or temp changes both; instance stays null in the copy.
     */
    public TemperatureControlDto(TemperatureControlDto dto) {
        this.isEnable = dto.isEnable;
        this.isPowerON  = dto.isPowerON ;
        this.macAddress = dto.macAddress;
        this.devServerId = dto.devServerId;
        this.endTime = dto.endTime;
        this.startTime = dto.startTime;
        this.ischecked = dto.ischecked;
        this.temp = dto.temp;
        this.mode = dto.mode;

    }

}
