package app.core;

/**
 * Which device's comfy rules to fetch: its MAC address and the id of the user that owns it. Both
 * go out as query parameters of the comfy lookup.
 */
public class ComfyRequest {
    private String macAddress;
    private String ownerID;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getOwnerID() {
        return ownerID;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }
}
