/*
 * Mutable data holder for a group record: identifiers, owner, name, type text, image, device
 * count, temperature-unit flag and request status. The type is kept as raw text and converted to
 * the GroupType enum only when requested, so setting an unrecognised value and reading it back
 * returns the same string.
 */
package app.core;

import com.brinono.smart.app.core.enums.GroupType;

public class GroupInfo {
    private long createdAt;
    private String groupId;
    private String groupName;
    private String groupType;
    private int id;
    private int imageId;
    private String userId;
    private int zoneDevicesCount;
    /**
     * Int flag that starts at 0 until setIsFahrenheit changes it.
     */
    private int isFahrenheit = 0;
    /**
     * Starts at 0 until setRequestStatus changes it.
     */
    private int requestStatus = 0;
    private boolean selected = false;

    public long getCreatedAt() {
        return this.createdAt;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getGroupType() {
        return this.groupType;
    }

    /**
     * Null, empty and unmatched type text all map to GroupType.NA. Matching is exact and
     * case-sensitive, so text that differs from a constant's toString only in letter case still
     * gives NA.
     */
    public GroupType getGroupTypeForEnums() {
        String type = getGroupType();
        if (type == null) {
            return GroupType.NA;
        }
        if (type.isEmpty()) {
            return GroupType.NA;
        }
        // Scans the constants in declaration order, and the first whose toString equals the stored
        // text is returned.
        for (GroupType groupType : GroupType.values()) {
            if (groupType.toString().equals(type)) {
                return groupType;
            }
        }
        return GroupType.NA;
    }

    public int getId() {
        return this.id;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getImageId() {
        return this.imageId;
    }

    public int getIsFahrenheit() {
        return this.isFahrenheit;
    }

    public int getRequestStatus() {
        return this.requestStatus;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getZoneDevicesCount() {
        return this.zoneDevicesCount;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFahrenheit(int isFahrenheit) {
        this.isFahrenheit = isFahrenheit;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setZoneDevicesCount(int zoneDevicesCount) {
        this.zoneDevicesCount = zoneDevicesCount;
    }
}
