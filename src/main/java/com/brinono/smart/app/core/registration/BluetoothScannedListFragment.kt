/*
 * Shows the BLE devices reported by a scan and turns a tap on one into a connect request that
 * carries its MAC address. Requests go out as BluetoothMessagingModel commands through
 * BleActionSender, each with an EnumMiniStateCommands action and a string payload. Scan results
 * come back through onScanningBleList, which passes each list to the adapter. The other
 * BleListener callbacks have empty bodies, so this screen ignores them.
 */
package com.brinono.smart.app.core.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.BleActionSender
import com.clj.fastble.data.BleDevice
import app.core.BleDevicesScanListingBinding
import app.core.BleListener
import app.core.BleScannedListAdapter
import app.core.BluetoothMessagingModel
import app.core.DeviceState
import app.core.DeviceInfo5
import app.core.NavigationHelper
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.model.WifiModel

/**
 * Lists nearby BLE devices. It is the DeviceState callback only between onResume and onPause,
 * and a scan runs only in that window.
 */
class BluetoothScannedListFragment : Fragment(), BleListener {

    /**
     * Set in onCreateView. intAdapter and the back-button handler read it, so they may only run
     * after that, which onViewCreated guarantees.
     */
    private lateinit var binding:BleDevicesScanListingBinding




    /**
     * Created once per fragment instance on first use, so if the view is recreated, the same
     * adapter is attached to the new binding.
     */
    private val adapterBleScannedList:BleScannedListAdapter by lazy { BleScannedListAdapter() }

    private fun intAdapter(){

        binding.rcvListing.adapter = adapterBleScannedList

        // The click handler receives the tapped device and uses only its mac.
        adapterBleScannedList.onBleDeviceClicked {

            onStartConnect(it.mac)

        }
    }


    /**
     * The address is sent as given, with no check here that it is non-empty or well formed.
     */
    private fun onStartConnect(macAddress:String){

        BluetoothMessagingModel(
            EnumMiniStateCommands.ACTION_CONNECT_BLE_FROM_LIST,
            macAddress).also {
            BleActionSender.sendActionToBle(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = BleDevicesScanListingBinding.inflate(inflater)
        return binding.root
    }

    override fun onBleConnectionStatus(status: Boolean) {

    }

    override fun onBleMsgReceived(msg: String) {

    }

    override fun onBleCommunication(status: Boolean) {

    }


    override fun onBleModelUpdated(bleDevM: DeviceInfo5) {

    }

    override fun onPause() {
        super.onPause()
        // Teardown runs in the reverse order of onResume: the callback is cleared first, then the
        // stop-scan command is sent with an empty payload.
        DeviceState.setCallback(null)

        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(EnumMiniStateCommands.ACTION_BLE_STOP_SCANNING,"")
        )
    }


    override fun onResume() {
        super.onResume()

        // The callback is registered before the scan is requested, so the first scan results
        // already have a receiver.
        DeviceState.setCallback(this)

        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(EnumMiniStateCommands.ACTION_BLE_SCANNING_LIST,"")
        )
    }

    override fun onScanningBleList(scanningList: List<BleDevice>) {
        // Each list from the scan is handed to the adapter whole, not merged here with earlier
        // results.
        adapterBleScannedList.setData(scanningList)

    }

    override fun onScanningBleWifiList(scanningList: List<WifiModel>) {

    }

    override fun onScanningStatus(status: Boolean) {


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has assigned binding, which intAdapter needs.
        intAdapter()

        binding.imgBack.setSafeOnClickListener {
            NavigationHelper.findNavController(binding.root)
                .popBackStack()
        }
    }


}
