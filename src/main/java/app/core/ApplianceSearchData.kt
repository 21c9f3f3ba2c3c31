package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin
import com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer

/**
 * What the appliance search sheet lists (manufacturers or appliances of the manual appliance
 * change), with its heading texts and the row already chosen. The end button shows except when
 * the flow was opened from the home screen.
 */
data class ApplianceSearchData(
    val category: DeviceCategory,
    val headerTextId: Int,
    val subHeaderTextId: Int,
    val listOfManufacturer: List<EntityManufacturer>,
    val listOfAppliance: List<EntityApplianceMin>,
    val selectedItemName: String?,
    val isEndButtonVisible: Boolean
)
