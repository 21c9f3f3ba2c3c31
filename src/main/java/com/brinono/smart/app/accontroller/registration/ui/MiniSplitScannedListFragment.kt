/*
 * Shows the BLE devices found by a scan that runs only while the fragment is resumed. onResume
 * registers the fragment as DeviceState's listener and sends the scanning-list command through
 * BleActionSender; onPause unregisters it and sends the stop command. Results arrive through
 * onScanningBleList. Tapping a device records the SCANNING_LIST step and sends a connect command
 * with its MAC. The other listener callbacks are left empty.
 */
package com.brinono.smart.app.accontroller.registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.DeviceState
import app.core.BleActionSender
import com.clj.fastble.data.BleDevice
import app.core.BleListener
import app.core.BleScannedListAdapter
import app.core.BluetoothMessagingModel
import app.core.DeviceInfo5
import app.core.FragmentMiniSplitScannedListBinding
import app.core.NavigationHelper2
import app.core.WifiSetupStep
import androidx.navigation.findNavController
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.model.WifiModel

/**
 * Lists BLE devices found during a scan. Updates arrive through the BleListener registered with
 * DeviceState.
 */
class MiniSplitScannedListFragment : Fragment(), BleListener {
    /**
     * Inflated from the fragment's own layoutInflater; the first access happens in onCreateView.
     */
    private val binding by lazy {
        FragmentMiniSplitScannedListBinding.inflate(layoutInflater)
    }

    private val adapterBleScannedList by lazy {
        BleScannedListAdapter()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The listener is set before the scan command is sent, so a list pushed in response
        // reaches this fragment.
        DeviceState.setCallback(this)
        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(
                EnumMiniStateCommands.ACTION_BLE_SCANNING_LIST,
                ""
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Cleared before the stop command, so no list arrives while the fragment is paused.
        DeviceState.setCallback(null)
        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(
                EnumMiniStateCommands.ACTION_BLE_STOP_SCANNING,
                ""
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        intAdapter()
        binding.imgBack.setSafeOnClickListener {
            binding.root.findNavController().popBackStack()
        }
    }


    private fun intAdapter() {
        binding.rcvListing.adapter = adapterBleScannedList
        // Only the tapped device's MAC address is passed on to start the connection.
        adapterBleScannedList.onBleDeviceClicked { device ->
            onStartConnect(device.mac)
        }
    }

    private fun onStartConnect(macAddress: String) {
        val ex = BluetoothMessagingModel(EnumMiniStateCommands.ACTION_CONNECT_BLE_FROM_LIST, macAddress)
        // Sets SCANNING_LIST as the current step with destination id 0 before the connect request
        // is sent.
        NavigationHelper2.setNavDirection(
            0,
            null,
            WifiSetupStep.SCANNING_LIST
        )
        BleActionSender.sendActionToBle(ex)
    }

    override fun onBleModelUpdated(bleDevM: DeviceInfo5) {
    }

    override fun onBleConnectionStatus(status: Boolean) {
    }

    override fun onBleMsgReceived(msg: String) {
    }

    override fun onBleCommunication(status: Boolean) {
    }

    override fun onScanningStatus(status: Boolean) {

    }

    override fun onScanningBleList(scanningList: List<BleDevice>) {
        // Each update hands the adapter the whole latest scan list.
        adapterBleScannedList.setData(scanningList)
    }

    override fun onScanningBleWifiList(scanningList: List<WifiModel>) {

    }
}
