package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response for a schedule request; it adds a Data payload to what ResBase carries. Data stays null
 * until setData runs.
 */
public class ResVocationSchedule extends ResBase
{
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * addedScheduleId and lastUpdatedAt carry oi4 and a tjd string equal to their own field names.
     * schedule carries neither annotation.
     */
    public static class Data
    {
        @Expose
        @SerializedName("addedScheduleId")
        private String addedScheduleId;
        /**
         * This lastUpdatedAt is a String, while Schedule.lastUpdatedAt is a long, so moving a
         * value between the two needs parsing or formatting.
         */
        @Expose
        @SerializedName("lastUpdatedAt")
        private String lastUpdatedAt;
        private Schedule schedule;

        public String getAddedScheduleId()
        {
            return addedScheduleId;
        }

        public String getLastUpdatedAt()
        {
            return lastUpdatedAt;
        }

        public Schedule getSchedule()
        {
            return schedule;
        }

        public void setAddedScheduleId(String addedScheduleId)
        {
            this.addedScheduleId = addedScheduleId;
        }

        public void setLastUpdatedAt(String lastUpdatedAt)
        {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        public void setSchedule(Schedule schedule)
        {
            this.schedule = schedule;
        }
    }

    /**
     * Action values for one schedule setting. Set points, fan speed, mode, power and temp are all
     * Strings, except fanSpeedPercentage, an int that reads 0 when never set.
     */
    public static class Actions
    {
        private String coolSetPoint;
        /**
         * fanCool and fanHeat start as "0" rather than null. A newly constructed Actions returns
         * "0" from their getters until a setter runs, while the other String fields return null.
         */
        private String fanCool = "0";
        private String fanHeat = "0";
        private int fanSpeedPercentage;
        private String fanspeed;
        private String heatSetPoint;
        private String mode;
        private String power;
        private String temp;

        public String getCoolSetPoint()
        {
            return this.coolSetPoint;
        }

        public String getFanCool()
        {
            return this.fanCool;
        }

        public String getFanHeat()
        {
            return this.fanHeat;
        }

        public int getFanSpeedPercentage()
        {
            return this.fanSpeedPercentage;
        }

        public String getFanspeed()
        {
            return this.fanspeed;
        }

        public String getHeatSetPoint()
        {
            return this.heatSetPoint;
        }

        public String getMode()
        {
            return this.mode;
        }

        public String getPower()
        {
            return this.power;
        }

        public String getTemp()
        {
            return this.temp;
        }

        public void setCoolSetPoint(String coolSetPoint)
        {
            this.coolSetPoint = coolSetPoint;
        }

        public void setFanCool(String fanCool)
        {
            this.fanCool = fanCool;
        }

        public void setFanHeat(String fanHeat)
        {
            this.fanHeat = fanHeat;
        }

        public void setFanSpeedPercentage(int fanSpeedPercentage)
        {
            this.fanSpeedPercentage = fanSpeedPercentage;
        }

        public void setFanspeed(String fanspeed)
        {
            this.fanspeed = fanspeed;
        }

        public void setHeatSetPoint(String heatSetPoint)
        {
            this.heatSetPoint = heatSetPoint;
        }

        public void setMode(String mode)
        {
            this.mode = mode;
        }

        public void setPower(String power)
        {
            this.power = power;
        }

        public void setTemp(String temp)
        {
            this.temp = temp;
        }
    }

    /**
     * One end of a schedule. Schedule holds two of these, startSettings and endSettings. actions
     * and actionString sit side by side, and nothing here keeps them in step.
     */
    public static class ScheduleSetting
    {
        private String actionString;
        private Actions actions;
        private String cs0;
        private String cs1;
        private String dps;
        /**
         * Kept as a String. No format is checked here.
         */
        private String scheduleDatetime;

        public String getActionString()
        {
            return this.actionString;
        }

        public Actions getActions()
        {
            return this.actions;
        }

        public String getCs0()
        {
            return this.cs0;
        }

        public String getCs1()
        {
            return this.cs1;
        }

        public String getDps()
        {
            return this.dps;
        }

        public String getScheduleDatetime()
        {
            return this.scheduleDatetime;
        }

        public void setActionString(String actionString)
        {
            this.actionString = actionString;
        }

        public void setActions(Actions actions)
        {
            this.actions = actions;
        }

        public void setCs0(String cs0)
        {
            this.cs0 = cs0;
        }

        public void setCs1(String cs1)
        {
            this.cs1 = cs1;
        }

        public void setDps(String dps)
        {
            this.dps = dps;
        }

        public void setScheduleDatetime(String scheduleDatetime)
        {
            this.scheduleDatetime = scheduleDatetime;
        }
    }

    /**
     * The stored schedule. isEnabled, isExecuted, isRunning and isSyncedWithDevice are ints rather
     * than booleans, so callers compare numbers, and each reads 0 when never set.
     */
    public static class Schedule
    {
        private String deviceId;
        private ScheduleSetting endSettings;
        private int isEnabled;
        private int isExecuted;
        /**
         * The explicit 0 is the same value an unset int gets, so removing it changes nothing.
         */
        private int isRunning = 0;
        private int isSyncedWithDevice;
        /**
         * lastUpdatedAt and scheduleCreatedAt are longs, so they can hold values past
         * 2,147,483,647, the int limit.
         */
        private long lastUpdatedAt;
        private String macAddress;
        private long scheduleCreatedAt;
        private String scheduleId;
        private int scheduleType;
        private ScheduleSetting startSettings;
        private String userId;

        public String getDeviceId()
        {
            return this.deviceId;
        }

        public ScheduleSetting getEndSettings()
        {
            return this.endSettings;
        }

        public int getIsEnabled()
        {
            return this.isEnabled;
        }

        public int getIsExecuted()
        {
            return this.isExecuted;
        }

        public int getIsRunning()
        {
            return this.isRunning;
        }

        public int getIsSyncedWithDevice()
        {
            return this.isSyncedWithDevice;
        }

        public long getLastUpdatedAt()
        {
            return this.lastUpdatedAt;
        }

        public String getMacAddress()
        {
            return this.macAddress;
        }

        public long getScheduleCreatedAt()
        {
            return this.scheduleCreatedAt;
        }

        public String getScheduleId()
        {
            return this.scheduleId;
        }

        public int getScheduleType()
        {
            return this.scheduleType;
        }

        public ScheduleSetting getStartSettings()
        {
            return this.startSettings;
        }

        public String getUserId()
        {
            return this.userId;
        }

        public void setDeviceId(String deviceId)
        {
            this.deviceId = deviceId;
        }

        public void setEndSettings(ScheduleSetting endSettings)
        {
            this.endSettings = endSettings;
        }

        public void setIsEnabled(int isEnabled)
        {
            this.isEnabled = isEnabled;
        }

        public void setIsExecuted(int isExecuted)
        {
            this.isExecuted = isExecuted;
        }

        public void setIsRunning(int isRunning)
        {
            this.isRunning = isRunning;
        }

        public void setIsSyncedWithDevice(int isSyncedWithDevice)
        {
            this.isSyncedWithDevice = isSyncedWithDevice;
        }

        public void setLastUpdatedAt(long lastUpdatedAt)
        {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        public void setMacAddress(String macAddress)
        {
            this.macAddress = macAddress;
        }

        public void setScheduleCreatedAt(long scheduleCreatedAt)
        {
            this.scheduleCreatedAt = scheduleCreatedAt;
        }

        public void setScheduleId(String scheduleId)
        {
            this.scheduleId = scheduleId;
        }

        public void setScheduleType(int scheduleType)
        {
            this.scheduleType = scheduleType;
        }

        public void setStartSettings(ScheduleSetting startSettings)
        {
            this.startSettings = startSettings;
        }

        public void setUserId(String userId)
        {
            this.userId = userId;
        }
    }
}
