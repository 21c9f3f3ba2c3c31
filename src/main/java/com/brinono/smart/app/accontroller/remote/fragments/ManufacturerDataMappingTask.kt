package com.brinono.smart.app.accontroller.remote.fragments

import app.core.ApplianceSearchData
import app.core.DataMappingHolder
import app.core.DeviceCategory
import app.core.StringIds

/**
 * Always publishes the manufacturer list. Both branches use the same header. They differ only in
 * the selected item name.
 */
fun manufacturerDataMappingTask(manually: MiniSplitChangeApplianceManually) {
    var getVm = manually.applianceChangeVM
    val tittle: Int
    // A null VM also takes this branch, giving an empty manufacturer list and no selected item.
    if (getVm?.selectedAppliance==null) {
        tittle = StringIds.reg_remote_str_select_manufacturer
        DataMappingHolder.setDataMappingModel(ApplianceSearchData(
            category = DeviceCategory.MANUFACTURER,
            headerTextId = tittle,
            subHeaderTextId = StringIds.select_appliance_manufacturer_desc,
            listOfManufacturer = getVm?.listOfDisplayManufacturer ?: arrayListOf(),
            listOfAppliance = arrayListOf(),
            selectedItemName = null,
            isEndButtonVisible = !RemoteControlFragment.isFromHomeScreen()
        ))
    }else{
        tittle = StringIds.reg_remote_str_select_manufacturer
        // The selected appliance's manufacturer name becomes the selected item.
        DataMappingHolder.setDataMappingModel(ApplianceSearchData(
            category = DeviceCategory.MANUFACTURER,
            headerTextId = tittle,
            subHeaderTextId = StringIds.select_appliance_manufacturer_desc,
            listOfManufacturer = getVm?.listOfDisplayManufacturer ?: arrayListOf(),
            listOfAppliance = arrayListOf(),
            selectedItemName = getVm?.selectedAppliance!!.manufactureName,
            isEndButtonVisible = !RemoteControlFragment.isFromHomeScreen()
        ))
    }

}
