package com.brinono.smart.app.accontroller.remote.fragments

import app.core.ApplianceSearchData
import app.core.DataMappingHolder
import app.core.DeviceCategory
import app.core.StringIds
import kotlin.jvm.internal.Ref

/**
 * Publishes the appliance list to DataMappingHolder, using tittle.element as the header. Nothing
 * is published when neither a manufacturer nor an appliance is selected.
 */
fun applianceDataMappingTask(manually: MiniSplitChangeApplianceManually,tittle:Ref.IntRef) {
    val initVm = manually.applianceChangeVM
    if (initVm?.selectedManufacturer!=null){
        // An empty display list returns early and keeps the previous model. A null list does not
        // count as empty here.
        if (initVm?.listOfDisplayAppliance?.isEmpty() == true)return
        DataMappingHolder.setDataMappingModel(ApplianceSearchData(
            category = DeviceCategory.APPLIANCES,
            headerTextId = tittle.element,
            subHeaderTextId = StringIds.select_appliance_remote_desc,
            listOfManufacturer = arrayListOf(),
            listOfAppliance = initVm?.listOfDisplayAppliance!!,
            selectedItemName = initVm?.selectedAppliance?.applianceName,
            isEndButtonVisible = !RemoteControlFragment.isFromHomeScreen()
        ))
    }else if (initVm?.selectedAppliance!=null){
        if (initVm?.listOfDisplayAppliance?.isEmpty() == true)return
        DataMappingHolder.setDataMappingModel(ApplianceSearchData(
            category = DeviceCategory.APPLIANCES,
            headerTextId = tittle.element,
            subHeaderTextId = StringIds.select_appliance_remote_desc,
            listOfManufacturer = arrayListOf(),
            listOfAppliance = initVm?.listOfDisplayAppliance ?: arrayListOf(),
            selectedItemName = initVm?.selectedAppliance?.applianceName,
            isEndButtonVisible =  !RemoteControlFragment.isFromHomeScreen()
        ))
    }


}
