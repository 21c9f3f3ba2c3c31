/*
 * Holds a device record as a mutable set of public fields and carries it between app components,
 * either by Java serialization or through an Android Parcel. Several constructors build full or
 * partial records: one from separate values, a copy of another record, and small ones that fill
 * only the three tb strings or a type, address and id. setInfo refreshes an existing record in
 * place from another one but keeps its current deviceStateDto if it already has one. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, because a Parcel is
 * read back by position only; CREATOR passes the Parcel to that constructor.
 */
package com.brinono.app.cielohome.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@Keep
@KeepName
public class UserDeviceDto implements Serializable, Parcelable {

    public String errorMessage;
    public String latestBucketError;
    public String ApplianceSubType;
    public String serverMessage;
    /**
     * The three tb strings start as "1", "2" and "0". Constructors that don't set them keep these
     * values; setInfo, the Parcel constructor and the three-string constructor overwrite them,
     * with null if the source holds null.
     */
    public String tbenabled = "1";
    public String tbsensitivity = "2";
    public String downtbpower = "0";
    public int devId;
    public String deviceServerId;
    public String Userid;
    public int applianceId;
    public String Macaddress;
    public int status;
    public String appliances;
    public String ApplicationType;
    public String ApplicationVersion;
    public String BroadCastName;
    public String Location;
    public String Devicename;
    public String Timezone;
    public String Wifi;
    public String DeviceType;
    public String DeviceTypev;
    public int Isenergydevice;
    public String fwverions;
    public String breezImageUrl;
    /**
     * Starts true and is carried through the Parcel, but neither setInfo nor the copy constructor
     * copies it, so those keep their own value.
     */
    public boolean isDefaultimage = true;
    public long createdAt;
    public String sleep = "off";
    public long lat;
    public long LNG;
    public int isSynced;
    public int isFaren;
    public boolean hasError = false;
    /**
     * Not written to the Parcel, so a record rebuilt from a Parcel always has null here.
     */
    public DeviceStateDto deviceStateDto;
    /**
     * Defaults to the string "-1"; setInfo and the copy constructor leave it untouched.
     */
    public String groupId = "-1";
    public int hasAppliance;
    public int filterFlag = 1;
    public int filterDuration;
    public String humidity;
    public String applianceTemp;
    /**
     * Being transient, Java serialization skips it, so a deserialized record has 0. It is not in
     * the Parcel either, though setInfo and the copy constructor do copy it.
     */
    public transient int index;
    private boolean isFromSchedule = false;
    /**
     * Not written to the Parcel, so it comes back false after a Parcel round trip; within this
     * class it only becomes true through setForComfy.
     */
    private boolean isForComfy = false;
    public int tempOffset = 0;
    /**
     * Not in the Parcel, so a record rebuilt from one has the initial empty string rather than the
     * sender's rules.
     */
    public String myRules = "";
    public int wifi_disabled_status = 0;
    /**
     * Neither parcelled nor copied by setInfo or either copy constructor, so it only survives Java
     * serialization.
     */
    public boolean isIncremented = false;
    public int IS_AC_SYNC_STATE = 0;
    public int APPLIANCE_SCREEN_LESS_TYPE = 0;

    public UserDeviceDto() {
    }

    public boolean getIsForComfy() {
        return isForComfy;
    }

    public boolean isFromSchedule() {
        return isFromSchedule;
    }

    /**
     * One-way: this class offers no method that sets the flag back to false.
     */
    public void setForComfy() {
        isForComfy = true;
    }

    public void setFromSchedule(boolean fromSchedule) {
        isFromSchedule = fromSchedule;
    }


    /**
     * Overwrites most identity, status and location fields from details, including the transient
     * index. It leaves out latestBucketError, ApplianceSubType, isDefaultimage, sleep, groupId,
     * filterFlag, humidity, applianceTemp, tempOffset, both flags, isIncremented and the two
     * upper-case ints, so those keep this record's values. The deviceStateDto is taken only when
     * this record's own is null. Example: if this holds state X and details holds Y, X stays; if
     * this holds null, it receives Y by reference and both records then share one object.
     */
    public void setInfo(UserDeviceDto details) {
        this.errorMessage = details.errorMessage;
        this.serverMessage = details.serverMessage;
        this.index = details.index;
        this.devId = details.devId;
        this.tbenabled = details.tbenabled;
        this.tbsensitivity = details.tbsensitivity;
        this.downtbpower = details.downtbpower;
        this.deviceServerId = details.deviceServerId;
        this.Userid = details.Userid;
        this.applianceId = details.applianceId;
        this.Macaddress = details.Macaddress;
        this.status = details.status;
        this.appliances = details.appliances;
        this.ApplicationType = details.ApplicationType;
        this.ApplicationVersion = details.ApplicationVersion;
        this.BroadCastName = details.BroadCastName;
        this.Location = details.Location;
        this.Devicename = details.Devicename;
        this.Timezone = details.Timezone;
        this.Wifi = details.Wifi;
        this.DeviceType = details.DeviceType;
        this.DeviceTypev = details.DeviceTypev;
        this.Isenergydevice = details.Isenergydevice;
        this.fwverions = details.fwverions;
        this.createdAt = details.createdAt;
        this.lat = details.lat;
        this.LNG = details.LNG;
        this.isSynced = details.isSynced;
        this.hasError = details.hasError;
        this.hasAppliance = details.hasAppliance;
        this.breezImageUrl = details.breezImageUrl;
        this.filterDuration = details.filterDuration;
        // Keep an existing state; only take the other one when none is set yet
        if (deviceStateDto == null)
            this.deviceStateDto = details.deviceStateDto;

        this.isFaren = details.isFaren;
        this.myRules = details.myRules;
        this.wifi_disabled_status = details.wifi_disabled_status;


    }

    @Override
    public String toString() {
        // Lists every field, including the transient index and the private flags. A null field
        // prints as null, and deviceStateDto prints through its own toString.
        return "UserDeviceDto{" +
                "errorMessage='" + errorMessage + '\'' +
                ", latestBucketError='" + latestBucketError + '\'' +
                ", ApplianceSubType='" + ApplianceSubType + '\'' +
                ", serverMessage='" + serverMessage + '\'' +
                ", tbenabled='" + tbenabled + '\'' +
                ", tbsensitivity='" + tbsensitivity + '\'' +
                ", downtbpower='" + downtbpower + '\'' +
                ", index=" + index +
                ", devId=" + devId +
                ", deviceServerId='" + deviceServerId + '\'' +
                ", Userid='" + Userid + '\'' +
                ", applianceId=" + applianceId +
                ", Macaddress='" + Macaddress + '\'' +
                ", status=" + status +
                ", appliances='" + appliances + '\'' +
                ", ApplicationType='" + ApplicationType + '\'' +
                ", ApplicationVersion='" + ApplicationVersion + '\'' +
                ", BroadCastName='" + BroadCastName + '\'' +
                ", Location='" + Location + '\'' +
                ", Devicename='" + Devicename + '\'' +
                ", Timezone='" + Timezone + '\'' +
                ", Wifi='" + Wifi + '\'' +
                ", DeviceType='" + DeviceType + '\'' +
                ", DeviceTypev='" + DeviceTypev + '\'' +
                ", Isenergydevice=" + Isenergydevice +
                ", fwverions='" + fwverions + '\'' +
                ", breezImageUrl='" + breezImageUrl + '\'' +
                ", isDefaultimage=" + isDefaultimage +
                ", createdAt=" + createdAt +
                ", sleep='" + sleep + '\'' +
                ", lat=" + lat +
                ", LNG=" + LNG +
                ", isSynced=" + isSynced +
                ", isFaren=" + isFaren +
                ", hasError=" + hasError +
                ", deviceStateDto=" + deviceStateDto +
                ", groupId='" + groupId + '\'' +
                ", hasAppliance=" + hasAppliance +
                ", isFromSchedule=" + isFromSchedule +
                ", filterFlag=" + filterFlag +
                ", filterDuration=" + filterDuration +
                ", humidity='" + humidity + '\'' +
                ", applianceTemp='" + applianceTemp + '\'' +
                ", tempOffset=" + tempOffset +
                ", myRules='" + myRules + '\'' +
                ", wifi_disabled_status=" + wifi_disabled_status +
                ", isForComfy=" + isForComfy +
                ", isIncremented=" + isIncremented +
                ", IS_AC_SYNC_STATE=" + IS_AC_SYNC_STATE +
                ", APPLIANCE_SECREEN_LESS_TYPE=" + APPLIANCE_SCREEN_LESS_TYPE +
                '}';
    }

    /**
     * Copies only the three tb strings from info. Every other field stays at its initial value,
     * for example groupId "-1", isDefaultimage true and an empty myRules.
     */
    public UserDeviceDto(UserDeviceDto info, boolean isTemp) {
        this.tbsensitivity = info.tbsensitivity;
        this.tbenabled = info.tbenabled;
        this.downtbpower = info.downtbpower;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the Parcel content includes no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * Sets only the three tb strings. Unlike the field defaults, nulls passed in are stored as
     * null.
     */
    public UserDeviceDto(String tbenabled, String tbsensitivity, String downtbpower) {
        this.tbenabled = tbenabled;
        this.tbsensitivity = tbsensitivity;
        this.downtbpower = downtbpower;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.errorMessage);
        dest.writeString(this.latestBucketError);
        dest.writeString(this.ApplianceSubType);
        dest.writeString(this.serverMessage);
        dest.writeString(this.tbenabled);
        dest.writeString(this.tbsensitivity);
        dest.writeString(this.downtbpower);
        dest.writeInt(this.devId);
        dest.writeString(this.deviceServerId);
        dest.writeString(this.Userid);
        dest.writeInt(this.applianceId);
        dest.writeString(this.Macaddress);
        dest.writeInt(this.status);
        dest.writeString(this.appliances);
        dest.writeString(this.ApplicationType);
        dest.writeString(this.ApplicationVersion);
        dest.writeString(this.BroadCastName);
        dest.writeString(this.Location);
        dest.writeString(this.Devicename);
        dest.writeString(this.Timezone);
        dest.writeString(this.Wifi);
        dest.writeString(this.DeviceType);
        dest.writeString(this.DeviceTypev);
        dest.writeInt(this.Isenergydevice);
        dest.writeString(this.fwverions);
        dest.writeString(this.breezImageUrl);
        // A boolean goes out as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isDefaultimage ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createdAt);
        dest.writeString(this.sleep);
        dest.writeLong(this.lat);
        dest.writeLong(this.LNG);
        dest.writeInt(this.isSynced);
        dest.writeInt(this.isFaren);
        dest.writeByte(this.hasError ? (byte) 1 : (byte) 0);
        // groupId is written between the hasError byte and hasAppliance. The reader has to expect
        // a string at that position.
        dest.writeString(this.groupId);
        dest.writeInt(this.hasAppliance);
        dest.writeByte(this.isFromSchedule ? (byte) 1 : (byte) 0);
        dest.writeInt(this.filterFlag);
        dest.writeInt(this.filterDuration);
        dest.writeString(this.humidity);
        dest.writeString(this.applianceTemp);
        // The four trailing ints must stay in this order to match the reads at the end of the
        // Parcel constructor.
        dest.writeInt(this.wifi_disabled_status);
        dest.writeInt(this.tempOffset);
        dest.writeInt(this.IS_AC_SYNC_STATE);
        dest.writeInt(this.APPLIANCE_SCREEN_LESS_TYPE);
    }

    /**
     * Rebuilds a record by reading values in the order writeToParcel wrote them. Field
     * initializers run first, so fields that are not parcelled end up with their defaults: myRules
     * is an empty string, deviceStateDto is null, isForComfy and isIncremented are false, and
     * index is 0.
     */
    protected UserDeviceDto(Parcel in) {
        this.errorMessage = in.readString();
        this.latestBucketError = in.readString();
        this.ApplianceSubType = in.readString();
        this.serverMessage = in.readString();
        this.tbenabled = in.readString();
        this.tbsensitivity = in.readString();
        this.downtbpower = in.readString();
        this.devId = in.readInt();
        this.deviceServerId = in.readString();
        this.Userid = in.readString();
        this.applianceId = in.readInt();
        this.Macaddress = in.readString();
        this.status = in.readInt();
        this.appliances = in.readString();
        this.ApplicationType = in.readString();
        this.ApplicationVersion = in.readString();
        this.BroadCastName = in.readString();
        this.Location = in.readString();
        this.Devicename = in.readString();
        this.Timezone = in.readString();
        this.Wifi = in.readString();
        this.DeviceType = in.readString();
        this.DeviceTypev = in.readString();
        this.Isenergydevice = in.readInt();
        this.fwverions = in.readString();
        this.breezImageUrl = in.readString();
        // Mirrors the 1/0 byte encoding: 1 reads as true and 0 as false.
        this.isDefaultimage = in.readByte() != 0;
        this.createdAt = in.readLong();
        this.sleep = in.readString();
        this.lat = in.readLong();
        this.LNG = in.readLong();
        this.isSynced = in.readInt();
        this.isFaren = in.readInt();
        this.hasError = in.readByte() != 0;
        this.groupId = in.readString();
        this.hasAppliance = in.readInt();
        this.isFromSchedule = in.readByte() != 0;
        this.filterFlag = in.readInt();
        this.filterDuration = in.readInt();
        this.humidity = in.readString();
        this.applianceTemp = in.readString();
        this.wifi_disabled_status = in.readInt();
        this.tempOffset = in.readInt();
        this.IS_AC_SYNC_STATE = in.readInt();
        this.APPLIANCE_SCREEN_LESS_TYPE = in.readInt();
    }

    /**
     * Android's Parcelable mechanism looks up this static field by the name CREATOR to rebuild
     * records. createFromParcel delegates to the Parcel constructor, and newArray returns an array
     * of the given size filled with nulls.
     */
    public static final Creator<UserDeviceDto> CREATOR = new Creator<UserDeviceDto>() {
        @Override
        public UserDeviceDto createFromParcel(Parcel source) {
            return new UserDeviceDto(source);
        }

        @Override
        public UserDeviceDto[] newArray(int size) {
            return new UserDeviceDto[size];
        }
    };


    /**
     * Fills the record from separate values. The lng argument goes to LNG, sensitivity goes to
     * tbsensitivity, and sync_state goes to IS_AC_SYNC_STATE. Fields not passed in, such as
     * serverMessage, hasError, deviceStateDto, groupId, breezImageUrl's neighbours hasAppliance
     * and filterDuration, keep their initial values.
     */
    public UserDeviceDto(int devId, String serverDevId, String userid, int applianceId, String macaddress,
                         int status, String appliances, String applicationType, String applicationVersion,
                         String broadCastName, String location, String devicename, String timezone, String wifi,
                         String deviceType, String deviceTypev, int isenergydevice, String fwverions,
                         long createdAt, String errorMessage, long lat, long lng, int isSynced, String
                                 tbenabled, String sensitivity, String downtbpower, String applianceSubType, String
                                 latestBucketError, String breezImageUrl, String myRules, int wifi_disabled_status,
                         int sync_state) {
        this.latestBucketError = latestBucketError;
        this.ApplianceSubType = applianceSubType;
        this.tbenabled = tbenabled;
        this.tbsensitivity = sensitivity;
        this.downtbpower = downtbpower;
        this.devId = devId;
        this.deviceServerId = serverDevId;
        this.Userid = userid;
        this.applianceId = applianceId;
        this.Macaddress = macaddress;
        this.status = status;
        this.appliances = appliances;
        this.ApplicationType = applicationType;
        this.ApplicationVersion = applicationVersion;
        this.BroadCastName = broadCastName;
        this.Location = location;
        this.Devicename = devicename;
        this.Timezone = timezone;
        this.Wifi = wifi;
        this.DeviceType = deviceType;
        this.DeviceTypev = deviceTypev;
        this.Isenergydevice = isenergydevice;
        this.fwverions = fwverions;
        this.createdAt = createdAt;
        this.errorMessage = errorMessage;
        this.lat = lat;
        this.LNG = lng;
        this.isSynced = isSynced;
        this.myRules = myRules;
        this.wifi_disabled_status = wifi_disabled_status;
        this.IS_AC_SYNC_STATE = sync_state;

    }

    /**
     * Builds a copy from details, but it shares the deviceStateDto reference rather than copying
     * that object. The tb strings are not copied, so the new record always has "1", "2" and "0"
     * whatever details holds. It also leaves breezImageUrl, hasAppliance and filterDuration at
     * their defaults, although setInfo copies them.
     */
    public UserDeviceDto(UserDeviceDto details) {
        this.errorMessage = details.errorMessage;
        this.serverMessage = details.serverMessage;
        this.index = details.index;
        this.devId = details.devId;
        this.deviceServerId = details.deviceServerId;
        this.Userid = details.Userid;
        this.applianceId = details.applianceId;
        this.Macaddress = details.Macaddress;
        this.status = details.status;
        this.appliances = details.appliances;
        this.ApplicationType = details.ApplicationType;
        this.ApplicationVersion = details.ApplicationVersion;
        this.BroadCastName = details.BroadCastName;
        this.Location = details.Location;
        this.Devicename = details.Devicename;
        this.Timezone = details.Timezone;
        this.Wifi = details.Wifi;
        this.DeviceType = details.DeviceType;
        this.DeviceTypev = details.DeviceTypev;
        this.Isenergydevice = details.Isenergydevice;
        this.fwverions = details.fwverions;
        this.createdAt = details.createdAt;
        this.lat = details.lat;
        this.LNG = details.LNG;
        this.isSynced = details.isSynced;
        this.hasError = details.hasError;
        this.deviceStateDto = details.deviceStateDto;
        this.isFaren = details.isFaren;
        this.wifi_disabled_status = details.wifi_disabled_status;
        this.myRules = details.myRules;
    }

    /**
     * Sets only the type, MAC address string and local id. Everything else keeps its initial
     * value, for example the three tb strings "1", "2", "0" and groupId "-1".
     */
    public UserDeviceDto(String DeviceType, String Macaddress, int devid) {
        this.DeviceType = DeviceType;
        this.Macaddress = Macaddress;
        this.devId = devid;
    }
}
