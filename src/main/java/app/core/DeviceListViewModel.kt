/*
 * Builds the sectioned list shown on a device list screen. It fetches the current user's linked
 * devices and splits them into thermostats and everything else. For each non-empty group it adds a
 * header followed by one item that holds the whole group. getDeviceFromDb drives this: it fetches
 * first, then calls the two add helpers in a fixed order, so thermostats always come before
 * mini-splits. The nested factory lets ViewModelProvider build the view model with its two
 * repositories.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel

class DeviceListViewModel(
    val deviceRepository: DeviceRepository,
    val applianceRepository: ApplianceManager
) : ViewModel() {
    /**
     * The mapper is created on the first fetch and reused for later fetches.
     */
    private val networkRequestMapper: NetworkRequestMapper by lazy { NetworkRequestMapper() }

    /**
     * Adds nothing for an empty list, otherwise exactly two entries. For example, one thermostat
     * picks the single-device header string, and three pick the multi-device one.
     */
    private fun addThermostatDevicesToCollection(
        devices: MutableList<DeviceListItem2>,
        thermostatDevices: List<DeviceModel>
    ) {
        if (thermostatDevices.isNotEmpty()) {
            val headerRes: Int
            headerRes = if (thermostatDevices.size == 1) {
                R.string.smart_thermostats_single_device
            } else {
                R.string.smart_thermostats_multi_device
            }
            // The header's last argument is 1 here and 2 in the mini-split header, which keeps the
            // two sections' headers distinct.
            devices.add(
                DeviceListItem2.HeaderItem(
                    headerRes,
                    R.drawable.svg_arrow_cirle,
                    1
                )
            )
            // Each element is cast to CieloThermostatDeviceModel, so every device that passes
            // isDeviceThermostat must be of that type.
            devices.add(
                DeviceListItem2.ThermostatListItem(
                    thermostatDevices.map { it as CieloThermostatDeviceModel }
                )
            )
        }
    }

    /**
     * Receives every device the partition did not class as a thermostat, and each must cast to
     * ApplianceRulesController.
     */
    private fun addMiniSplitDevicesToCollection(
        devices: MutableList<DeviceListItem2>,
        miniSplitDevices: List<DeviceModel>
    ) {
        if (miniSplitDevices.isNotEmpty()) {
            val headerRes: Int
            headerRes = if (miniSplitDevices.size == 1) {
                R.string.smart_thermostats_mini_split_single_device
            } else {
                R.string.smart_thermostats_mini_split_multi_device
            }
            devices.add(
                DeviceListItem2.HeaderItem(
                    headerRes,
                    R.drawable.svg_arrow_cirle,
                    2
                )
            )
            devices.add(
                DeviceListItem2.MiniSplitListItem(
                    miniSplitDevices.map { it as ApplianceRulesController }
                )
            )
        }
    }

    private fun fetchAllDevices(): List<DeviceModel> {
        // The user id is read from app preferences on every call, so the latest stored id is used
        // each time.
        return networkRequestMapper.fetchAllDevicesForLinked(
            deviceRepository,
            applianceRepository,
            AppController.getInstance().mAppComponents.appPreferencesHelper.userId,
            true
        )
    }

    fun getDeviceFromDb(): List<DeviceListItem2> {
        val deviceCollectionList = ArrayList<DeviceListItem2>()
        var deviceList = emptyList<DeviceModel>()
        deviceList = fetchAllDevices()
        // first holds the devices that pass the predicate and second holds the rest, each in its
        // original order.
        val pair = deviceList.partition {
            it.isDeviceThermostat()
        }
        val thermostatDevices = pair.first
        val miniSplitDevices = pair.second
        // With 2 thermostats and no mini-splits, the result has 2 entries: a header and one
        // thermostat item.
        addThermostatDevicesToCollection(deviceCollectionList, thermostatDevices)
        addMiniSplitDevicesToCollection(deviceCollectionList, miniSplitDevices)
        return deviceCollectionList
    }

    @Suppress("UNCHECKED_CAST")
    class DeviceListViewModelFactory(
        private val deviceRepository: DeviceRepository,
        private val applianceRepository: ApplianceManager
    )

        : ViewModelProvider.NewInstanceFactory()


    {


        /**
         * modelClass is not checked, so this factory always builds a DeviceListViewModel whatever
         * class is requested.
         */
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            return DeviceListViewModel(deviceRepository, applianceRepository) as T
        }

    }

    fun dummydevices(
        allDevices: MutableList<DeviceListItem2>,
        thermostatDevices: List<DeviceModel>
    ) {
    }
}
