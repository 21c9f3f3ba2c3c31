/*
 * Plain mutable holder for one device option: a type enum, three strings and five int values, each
 * stored by a setter and returned unchanged by its getter. Nothing is checked or defaulted here,
 * so unset strings and the enum read as null and unset ints read as 0.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;

/**
 * Model class for adding device
 */

public class AddDeviceItem {
    private EnumAddDeviceType enumAddDeviceType;
    private String title, deviceType, identifier;
    /**
     * Five int values are kept exactly as given, with no range check.
     */
    private int mainImg, firstImg, secondImg,thirdImg, tagLine;

    public String getDeviceType() {
        return deviceType;
    }

    public EnumAddDeviceType getEnumAddDeviceType() {
        return enumAddDeviceType;
    }

    public int getFirstImg() {
        return firstImg;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getMainImg() {
        return mainImg;
    }

    public int getSecondImg() {
        return secondImg;
    }

    public int getTagLine() {
        return tagLine;
    }

    public int getThirdImg() {
        return thirdImg;
    }

    public String getTitle() {
        return title;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEnumAddDeviceType(EnumAddDeviceType enumAddDeviceType) {
        this.enumAddDeviceType = enumAddDeviceType;
    }

    public void setFirstImg(int firstImg) {
        this.firstImg = firstImg;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMainImg(int mainImg) {
        this.mainImg = mainImg;
    }

    /**
     * There is no setTitle, so this setter is the only way to fill the field that getTitle
     * returns.
     */
    public void setResTitle(String title) {
        this.title = title;
    }

    public void setSecondImg(int secondImg) {
        this.secondImg = secondImg;
    }

    public void setTagLine(int tagLine) {
        this.tagLine = tagLine;
    }

    public void setThirdImg(int thirdImg){this.thirdImg = thirdImg; }
}
