/*
 * Carries one ownership entry as five plain string fields with getters and setters. There is no
 * validation or parsing, so times and dates stay in whatever text form the caller sets. Every
 * field is null until its setter runs, and setters store null or empty values unchanged.
 */
package app.core;

public class OwnershipRecord {
    // String values for all fields
    private String createdAt;
    private String expiryTime;
    private String ownerId;
    private String ownerName;
    private String startDate;

    // Getters
    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getStartDate() {
        return startDate;
    }

    // Setters
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
