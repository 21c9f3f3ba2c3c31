/*
 * Extends the inherited device basic info entity with one mutable integer appliance id.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
public class ApplianceModel extends EntityDeviceBasicInfoCopy {
	private int applianceId;

	public int getApplianceId() {
		return applianceId;
	}

	public void setApplianceId(int applianceId) {
		this.applianceId = applianceId;
	}
}
