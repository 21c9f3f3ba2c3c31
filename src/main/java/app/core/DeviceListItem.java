package app.core;

/**
 * One row of the home device list. sectionType says what the row shows: 1 a mini split, 5 a
 * thermostat (both with entityDevice), 2 a zone (entityGroup), 6 the "load more" row; header rows
 * carry only a title. A row is the user's own device unless it was marked as shared with them.
 */
public class DeviceListItem {
    private int sectionType;
    private String title;
    private DeviceModel entityDevice;
    private GroupInfo entityGroup;
    private boolean ownerDevice = true;
    private boolean loadingMoreAnimating;

    public int getSectionType() {
        return sectionType;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DeviceModel getEntityDevice() {
        return entityDevice;
    }

    public void setEntityDevice(DeviceModel entityDevice) {
        this.entityDevice = entityDevice;
    }

    public GroupInfo getEntityGroup() {
        return entityGroup;
    }

    public void setEntityGroup(GroupInfo entityGroup) {
        this.entityGroup = entityGroup;
    }

    public boolean isOwnerDevice() {
        return ownerDevice;
    }

    public void setOwnerDevice(boolean ownerDevice) {
        this.ownerDevice = ownerDevice;
    }

    public boolean isLoadingMoreAnimating() {
        return loadingMoreAnimating;
    }

    public void setLoadingMoreAnimating(boolean loadingMoreAnimating) {
        this.loadingMoreAnimating = loadingMoreAnimating;
    }
}
