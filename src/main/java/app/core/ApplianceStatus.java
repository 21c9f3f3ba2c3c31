/*
 * Holds one appliance's state as plain mutable values: an integer id, power and mode strings, and
 * a temperature, read and written through getters and setters.
 */
package app.core;

public class ApplianceStatus {
    private int applianceId;
    private String power = "off"; // Default value
    private String mode = "cool"; // Default value
    /**
     * temp starts at 0, and setTemp accepts any int because no range is checked.
     */
    private int temp = 0;

    public int getApplianceId() {
        return applianceId;
    }

    public String getMode() {
        return mode;
    }

    public String getPower() {
        return power;
    }

    public int getTemp() {
        return temp;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPower(String power) {
        // Like setMode, this stores any string, including null, without validation.
        this.power = power;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }
}
