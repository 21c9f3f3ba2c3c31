package app.core;

/**
 * Adds only an integer appliance id, which defaults to 0.
 */
public class ApplianceModel extends DeviceInfo4 {
	private int applianceId;

	public int getApplianceId() {
		return applianceId;
	}

	public void setApplianceId(int applianceId) {
		this.applianceId = applianceId;
	}
}
