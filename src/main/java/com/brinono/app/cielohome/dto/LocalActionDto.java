/*
 * Flat record of one user action on an appliance, with identifiers, action type and value, origin
 * and timestamps, held in public fields whose names keep their mixed casing. It has no behavior;
 * the full constructor fills every field except id.
 */
package com.brinono.app.cielohome.dto;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class LocalActionDto {

    /**
     * No constructor assigns id, so it stays 0 until set directly.
     */
    public long id;
    public int Applienceid;
    public int deviceid;
    public int userid;
    public String Macaddress;
    public String ActionSource;
    public long TimeStamp;
    public String Actiontype;
    public String Actionvalue;
    public String application;
    public String ApplicationVersion;
    public String mobiledeviceid;
    public long Createdate;
    public String communicationsource;
    public String deviceServerId;
    public String username;

/**
 * Leaves every field at its Java default: null strings and zero numbers.
 */
public LocalActionDto(){}

    /**
     * Copies each argument into the field of matching name, in order; TimeStamp and Createdate
     * take the longs exactly as given.
     */
    public LocalActionDto(int applienceid, int deviceid, int userid, String macaddress, String actionSource, long timeStamp, String actiontype, String actionvalue, String application, String applicationVersion, String mobiledeviceid, long createdate, String communicationsource, String deviceServerId, String username) {
        Applienceid = applienceid;
        this.deviceid = deviceid;
        this.userid = userid;
        Macaddress = macaddress;
        ActionSource = actionSource;
        TimeStamp = timeStamp;
        Actiontype = actiontype;
        Actionvalue = actionvalue;
        this.application = application;
        ApplicationVersion = applicationVersion;
        this.mobiledeviceid = mobiledeviceid;
        Createdate = createdate;
        this.communicationsource = communicationsource;
        this.deviceServerId = deviceServerId;
        this.username = username;
    }
}
