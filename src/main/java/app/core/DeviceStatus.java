/*
 * Mutable holder for one device's reported state: Bluetooth status, MAC address, battery voltage
 * and version string, room, set-point, humidity and comfy values, timer values and several
 * int-coded flags, each with a plain getter and setter. Every field starts at the Java default (0,
 * false or null) except powerSaving, which starts at 85. getVersion also reports "V1.0.0" while no
 * version has been set. Nothing here validates the values or keeps them consistent with one
 * another, so whichever code fills an instance decides their ranges.
 */
package app.core;

public  class DeviceStatus {
    private int blueToothStatus;
    /**
     * Held as text, not a number; the getter returns it unparsed and returns null when it was
     * never set.
     */
    private String bluetoothEnableDuration;
    /**
     * Null until set; unlike getVersion, the getter puts no default in its place.
     */
    private String macAddress;
    /**
     * A float, unlike the int-coded settings, so fractional voltages are kept as they are.
     */
    private float batteryVoltage;
    private String version;
    private boolean bleDeviceHasHistory;

    public int getComfyReturnValue() {
        return comfyReturnValue;
    }

    public void setComfyReturnValue(int comfyReturnValue) {
        this.comfyReturnValue = comfyReturnValue;
    }

    public int getRoomOrSetPointWillBeLarger() {
        return roomOrSetPointWillBeLarger;
    }

    public void setRoomOrSetPointWillBeLarger(int roomOrSetPointWillBeLarger) {
        this.roomOrSetPointWillBeLarger = roomOrSetPointWillBeLarger;
    }

    /**
     * An int rather than a boolean; no value is checked or restricted here.
     */
    private int roomOrSetPointWillBeLarger;

    public int getComfyHumidity() {
        return comfyHumidity;
    }

    public void setComfyHumidity(int comfyHumidity) {
        this.comfyHumidity = comfyHumidity;
    }

    private  int comfyHumidity;
    private int comfyReturnValue;
    private int roomTemp;
    /**
     * lowerRange and upperRange are independent; nothing keeps lowerRange <= upperRange or
     * setPointValue between them.
     */
    private int lowerRange;
    private int upperRange;
    private int power;
    /**
     * These settings are raw int codes that this class neither maps nor range-checks; an unset one
     * reads as 0, which can't be told apart from a reported 0.
     */
    private int mode;
    private int setPointValue;
    private int fan;
    private int swing;
    private int devSleep;
    private int unitType;
    private int buttonLockStatus;
    private int silence;
    /**
     * Remaining timer times are long while the matching total times are int, so moving a value
     * from one to the other needs a narrowing cast.
     */
    private long timerOnRemainingTime;
    private long timerOffRemainingTime;
    private  int timerOnTotalTime;
    private int timerOffTotalTime;
    private int brightness;
    /**
     * vocationEnable and vocationRunningStatus are separate ints; no setter updates one when the
     * other changes.
     */
    private int vocationEnable;
    /**
     * Starts at 85 rather than 0, so an instance that never gets a power-saving value reports 85.
     */
    private int powerSaving = 85;
    private int vocationRunningStatus;
    private int followMe;
    private int humidity;
    private int comfyTemp;


    public String getMacAddress() {
        return macAddress;
    }

    public boolean isBleDeviceHasHistory() {
        return bleDeviceHasHistory;
    }

    public void setBleDeviceHasHistory(boolean bleDeviceHasHistory) {
        this.bleDeviceHasHistory = bleDeviceHasHistory;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * @return 是否处于静音状态
     */
    public int getSilence() {
        return silence;
    }

    public void setSilence(int silence) {
        this.silence = silence;
    }


    public int getBlueToothStatus() {
        return blueToothStatus;
    }

    public void setBlueToothStatus(int blueToothStatus) {
        this.blueToothStatus = blueToothStatus;
    }


    public float getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(float batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public String getVersion() {
        // Falls back only on null; any value that has been set, including one set by a caller,
        // comes back unchanged.
        if (version == null){
            return "V1.0.0";
        }
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }



    public int getLowerRange() {
        return lowerRange;
    }

    public void setLowerRange(int lowerRange) {
        this.lowerRange = lowerRange;
    }

    public int getUpperRange() {
        return upperRange;
    }

    public void setUpperRange(int upperRange) {
        this.upperRange = upperRange;
    }

    /**
     * @return 当前机器的开关状态
     */
    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    /**
     * @return 当前机器的模式
     */
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * @return 获取当前温度的设定值
     */
    public int getSetPointValue() {
        return setPointValue;
    }

    public void setSetPointValue(int setPointValue) {
        this.setPointValue = setPointValue;
    }

    /**
     * @return 风速
     */
    public int getFan() {
        return fan;
    }

    public void setFan(int fan) {
        this.fan = fan;
    }

    /**
     * @return 是否开启摇摆模式
     */
    public int getSwing() {
        return swing;
    }

    public void setSwing(int swing) {
        this.swing = swing;
    }

    /**
     * @return 是否开启睡眠模式
     */
    public int getDevSleep() {
        return devSleep;
    }

    public void setDevSleep(int devSleep) {
        this.devSleep = devSleep;
    }

    /**
     * @return 当下单位
     */
    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    /**
     * @return 按键是否上锁
     */
    public int getButtonLockStatus() {
        return buttonLockStatus;
    }

    public void setButtonLockStatus(int buttonLockStatus) {
        this.buttonLockStatus = buttonLockStatus;
    }


    /**
     * @return 剩余定时开机时间
     */
    public long getTimerOnRemainingTime() {
        return timerOnRemainingTime;
    }

    public void setTimerOnRemainingTime(long timerOnRemainingTime) {
        this.timerOnRemainingTime = timerOnRemainingTime;
    }

    /**
     * @return 剩余定时关机时间
     */
    public long getTimerOffRemainingTime() {
        return timerOffRemainingTime;
    }

    public void setTimerOffRemainingTime(long timerOffRemainingTime) {
        this.timerOffRemainingTime = timerOffRemainingTime;
    }

    /**
     * @return 定时开机的设定总时间
     */
    public int getTimerOnTotalTime() {
        return timerOnTotalTime;
    }

    public void setTimerOnTotalTime(int timerOnTotalTime) {
        this.timerOnTotalTime = timerOnTotalTime;
    }

    /**
     * @return 定时关机的设定总时间
     */
    public int getTimerOffTotalTime() {
        return timerOffTotalTime;
    }

    public void setTimerOffTotalTime(int timerOffTotalTime) {
        this.timerOffTotalTime = timerOffTotalTime;
    }


    /**
     * @return 当前亮度
     */
    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getVocationEnable() {
        return vocationEnable;
    }

    public void setVocationEnable(int vocationEnable) {
        this.vocationEnable = vocationEnable;
    }

    public int getPowerSaving() {
        return powerSaving;
    }

    public void setPowerSaving(int powerSaving) {
        this.powerSaving = powerSaving;
    }

    public int getVocationRunningStatus() {
        return vocationRunningStatus;
    }

    public void setVocationRunningStatus(int vocationRunningStatus) {
        this.vocationRunningStatus = vocationRunningStatus;
    }

    public int getFollowMe() {
        return followMe;
    }

    public void setFollowMe(int followMe) {
        this.followMe = followMe;
    }

    public String getBluetoothEnableDuration() {
        return bluetoothEnableDuration;
    }

    public void setBluetoothEnableDuration(String bluetoothEnableDuration) {
        this.bluetoothEnableDuration = bluetoothEnableDuration;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }


    public int getRoomTemp() {
        return roomTemp;
    }

    public void setRoomTemp(int roomTemp) {
        this.roomTemp = roomTemp;
    }

    public int getComfyTemp() {
        return comfyTemp;
    }

    public void setComfyTemp(int comfyTemp) {
        this.comfyTemp = comfyTemp;
    }


    /**
     * Defaults to 0; the setter takes any int, negatives included, because nothing checks it.
     */
    private int scheduleCount;

    public int getScheduleCount() {
        return scheduleCount;
    }

    public void setScheduleCount(int scheduleCount) {
        this.scheduleCount = scheduleCount;
    }

}
