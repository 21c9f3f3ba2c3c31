/*
 * Drives the BLE scan screen used while changing a thermostat's Wi‑Fi. It asks the BLE layer to
 * scan, then switches the layout between three states: a playing scan animation, a found-device
 * preview with a Connect/Next button, and an empty state. Every decision reads shared DeviceState:
 * the scanning flag, scan list, connection flag, add-device type and current device model.
 * Commands go out as BluetoothMessagingModel actions through BleActionSender. onResume passes this
 * fragment to DeviceState.setCallback and evaluates the screen, and onPause passes null and sends
 * stop-scanning.
 */
package com.brinono.smart.app.thermostat.changewifi

import app.core.DeviceInfo5
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.model.WifiModel
import app.core.AppBaseProvider
import app.core.BleConnectionCallback
import app.core.BleListener
import app.core.BleActionSender
import app.core.BluetoothMessagingModel
import app.core.BleManager as BleDeviceManager
import com.clj.fastble.BleManager as BleScanManager
import app.core.DeviceState
import com.clj.fastble.data.BleDevice
import app.core.FragThermostatChangeWifiScanningBinding
import app.core.NavigationHelper
import app.core.ResourceIds3
import app.RawResourceIds
import app.core.StringResourceIds
import app.StringIds
import app.core.HtmlUtils
import app.core.DrawableIds
import app.core.ColorResources2
import androidx.core.content.ContextCompat
import app.core.SingleClickListener

class FragThermostatChangeWifiScanning : Fragment(), BleConnectionCallback, BleListener {
    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws NullPointerException.
     */
    private var _binding: FragThermostatChangeWifiScanningBinding? = null
    private val binding get() = _binding!!

    /**
     * Captured in onCreate and used by onResume for the status bar colour. It is cast to
     * AppBaseProvider there, so the host context must implement that interface.
     */
    private var _context: Context? = null

    /**
     * Connect with selected device after scan
     */
    private fun connectDevice() {
        // Sends only the connect command with an empty message. No device is passed here, so the
        // BLE layer decides which scanned device to connect to.
        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(
                EnumMiniStateCommands.ACTION_BLE_CONNECT_AFTER_SCAN,
                bleMsg = ""
            )
        )
    }

    /**
     * Preview for device scanning and listing
     */
    private fun devicePreview(fromOnResume: Boolean = true) {
        // The shared state is read once per call. isList is true when the scan list is empty, not
        // when it has entries.
        val isScanning = DeviceState.getBleScanningStatus()
        val isList = DeviceState.getBleScanList().isEmpty()
        val isConnect = DeviceState.getBleConnectionStatus()
        val isThermostat =
            DeviceState.enumAddDeviceType.getDeviceType() == EnumAddDeviceType.THERMOSTAT.getDeviceType()

        // Branch order matters. Starting a scan needs all four conditions, so a call with
        // fromOnResume false (from onScanningStatus) never rescans; an idle empty list falls
        // through to the empty state instead. A running scan wins over a non-empty list. For
        // example, scanning false, one device listed and not connected gives
        // showDeviceFoundState(false, isThermostat) with a Connect label. The UI branches post
        // through runOnUiThread and draw nothing when the fragment has no activity.
        when {
            // No scanning activity, no device found, no connection, and onResume() -> Start scanning
            isList && !isScanning && !isConnect && fromOnResume -> {
                BleActionSender.sendActionToBle(
                    BluetoothMessagingModel(
                        EnumMiniStateCommands.ACTION_BLE_SCANNING,
                        bleMsg = ""
                    )
                )
            }

            // Scanning is in progress and displayed
            isScanning -> {
                activity?.runOnUiThread { showScanningState(isThermostat) }
            }

            // A device is found and displayed
            !isList -> {
                activity?.runOnUiThread { showDeviceFoundState(isConnect,isThermostat) }
            }

            // Unable to scan (no device found) and displayed
            else -> {
                activity?.runOnUiThread {
                    showEmptyState(fromOnResume)
                }
            }
        }
    }

    /**
     * Matches the whole model string exactly, so case matters, and several codes share one
     * drawable. Any value not listed gets the fallback drawable.
     */
    private fun fetchImgResource(modelNumber: String): Int = when (modelNumber) {
        "bb11" -> DrawableIds.ic_breez_eco_black
        "bb12" -> DrawableIds.ic_breez_eco_white
        "bl02" -> DrawableIds.ic_breez_lite_white
        "bm02" -> DrawableIds.ic_breez_max_white
        "bl01", "bl03" -> DrawableIds.ic_breez_lite_black
        "bl04" -> DrawableIds.ic_breez_lite_white
        "bm01", "bm03" -> DrawableIds.ic_breez_max_black
        "bm04" -> DrawableIds.ic_breez_max_white
        "te01" -> DrawableIds.teo2_black
        "te02" -> DrawableIds.teo1_white
        else -> DrawableIds.ic_breez
    }

    /**
     * Set thermostat Animation
     */
    private fun intDevicePreview(deviceBroadcastName: String){
        // Markers in the broadcast name are checked in order and the first match wins, so a name
        // containing both _TE01 and _MST06 gets the TE01 animation. Only when no marker matches
        // does the add-device type choose between thermostat_anim and te_black_found.
        binding.animatedDeviceImageEcoBlack.apply {
            when {
                deviceBroadcastName.contains("_TE01") -> {
                    setAnimation(RawResourceIds.te_white_eco_found)
                }
                deviceBroadcastName.contains("_MST04") ||
                        deviceBroadcastName.contains("_MST05") -> {
                    setAnimation(RawResourceIds.mrcool_mst_found)
                }
                deviceBroadcastName.contains("_MST06") -> {
                    setAnimation(RawResourceIds.main_thermostat_mrcool)
                }
                DeviceState.enumAddDeviceType.getDeviceType() == EnumAddDeviceType.THERMOSTAT.getDeviceType() -> {
                    setAnimation(RawResourceIds.thermostat_anim)
                }

                else -> {
                    setAnimation(RawResourceIds.te_black_found)
                }
            }
        }
    }

    /**
     * Set up device found
     */
    private fun showDeviceFoundState(
        isConnect: Boolean,
        isThermostat: Boolean
    ): LottieAnimationView {
        binding.apply {
            btnConnect.apply {
                visibility = View.VISIBLE
                // Only the label depends on isConnect. The click handler set in initBaseSettings
                // calls connectDevice for both labels.
                text = if (isConnect) {
                    getString(StringIds.str_next)
                } else {
                    getString(StringIds.dev_reg_str_connect)
                }
            }

            // Once connected, the heading shows the connected title; otherwise it shows the
            // thermostat or eco title according to the device type. The subtitle (the device
            // type's name) appears only in the connected description, where it fills the
            // placeholder of reg_dev_found_and_connect.
            val title = if (isConnect) {
                StringResourceIds.dev_connected
            } else {
                if (isThermostat) {
                    StringIds.thermostat_title
                } else {
                    StringResourceIds.thermostat_eco_title
                }
            }

            val subTitle = if (isThermostat) {
                getString(EnumAddDeviceType.THERMOSTAT.getResTitle())
            } else {
                getString(EnumAddDeviceType.THERMOSTAT_ECO.getResTitle())
            }

            val description =
                if (isConnect) {
                    String.format(
                        getString(StringResourceIds.reg_dev_found_and_connect),
                        subTitle
                    )
                } else {
                    getString(StringResourceIds.reg_dev_found_msg)
                }

            tvHeading.text = HtmlUtils.fromHtml(getString(title), 63)
            tvSubHeading.text = HtmlUtils.fromHtml(description, 63)

            // The scan animation is paused and hidden before the device animation is chosen, made
            // visible and played, so only one Lottie view is visible at a time.
            binding.scanningView.apply {
                pauseAnimation()
                visibility = View.GONE
            }

            // Show device image
            val deviceBroadcastName = DeviceState.getBleDevModel().getDeviceBroadcastName()

            intDevicePreview(deviceBroadcastName)

            binding.animatedDeviceImageEcoBlack.apply {
                visibility = View.VISIBLE
                playAnimation()
            }
            return binding.animatedDeviceImageEcoBlack
        }
    }

    /**
     * Empty state
     */
    private fun showEmptyState(fromOnResume: Boolean): LottieAnimationView {
        binding.apply {
            // The headings are left as the previous state set them. With fromOnResume false the
            // scan animation stays visible but frozen; only a call from onResume plays it.
            btnConnect.visibility = View.GONE

            binding.animatedDeviceImageEcoBlack.apply {
                visibility = View.GONE
                pauseAnimation()
            }

            binding.scanningView.apply {
                visibility = View.VISIBLE
                if (fromOnResume) {
                    playAnimation()
                } else {
                    pauseAnimation()
                }
            }
            return binding.scanningView
        }
    }

    /**
     * Scanning State
     */
    private fun showScanningState(isThermostat: Boolean) {
        binding.apply {
            btnConnect.visibility = View.GONE

            binding.animatedDeviceImageEcoBlack.apply {
                visibility = View.GONE
                pauseAnimation()
            }

            binding.scanningView.apply {
                visibility = View.VISIBLE
                playAnimation()
            }

            // Only the heading depends on device type; the sub-heading is the same step-4
            // description for both.
            val headingText =
                if (isThermostat) {
                    getString(StringIds.reg_step_main_thermostat_4_title)
                } else {
                    getString(StringIds.reg_step_4_title)
                }

            tvHeading.text = HtmlUtils.fromHtml(headingText, 63)
            tvSubHeading.text = HtmlUtils.fromHtml(getString(StringIds.reg_step_4_description), 63)

        }
    }

    /**
     * Init base settings
     */
    fun initBaseSettings() {
        binding.apply {
            // Connect always sends ACTION_BLE_CONNECT_AFTER_SCAN through connectDevice, whatever
            // label showDeviceFoundState gave the button.
            btnConnect.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(view: View) {
                    connectDevice()
                }
            })

            imgBack.setOnClickListener {
                // Pops the graph hosted in navThermostatChangeWifiContainer, found through the
                // activity, without the BLE teardown that onBackPress performs.
                NavigationHelper.findNavController(
                    requireActivity(),
                    ResourceIds3.navThermostatChangeWifiContainer
                )
                    .popBackStack()
            }
        }

    }

    // BLE connection callback override methods
    override fun onBleConnectionStatus(status: Boolean) {}

    /**
     * Disables Connect while BLE communication is in progress and re-enables it when communication
     * ends, so no further connect command can be sent mid-exchange.
     */
    override fun onBleCommunication(status: Boolean) {
        if (status) {
            binding.btnConnect.isEnabled = false
        } else {
            binding.btnConnect.isEnabled = true
        }
    }

    override fun onBleMsgReceived(msg: String) {}

    override fun onBleModelUpdated(bleDevM: DeviceInfo5) {}

    override fun onScanningStatus(status: Boolean) {
        // Every scan status change re-evaluates the screen with fromOnResume false, which never
        // starts a new scan. For example, a scan that ends with an empty list leaves the paused
        // empty state.
        devicePreview(false)
    }
    override fun onScanningBleList(scanningList: MutableList<BleDevice>) {}

    override fun onScanningBleWifiList(scanningList: MutableList<WifiModel>) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the parent, because the fragment framework adds the
        // returned root to the container itself.
        _binding = FragThermostatChangeWifiScanningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained; binding must not be read after
        // this point.
        _binding = null
    }

    override fun onBackPress() {
        // Destroys both BLE managers, the app's device manager and the fastble scan manager,
        // before popping the back stack. imgBack only pops. This handler reads binding.root, so it
        // needs the view to exist.
        BleDeviceManager.getInstance().destroyBle()
        BleScanManager.getInstance().destroy()
        NavigationHelper.findNavController(binding.root).popBackStack()
    }

    override fun onPause() {
        super.onPause()
        // The callback is cleared before stop-scanning is sent. On return, onResume registers
        // again and calls devicePreview, which restarts the scan if the list is empty, nothing is
        // scanning and there is no connection.
        DeviceState.setCallback(null)
        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(
                EnumMiniStateCommands.ACTION_BLE_STOP_SCANNING,
                bleMsg = ""
            )
        )
    }

    override fun onResume() {
        super.onResume()
        (_context as AppBaseProvider).updateStatusBarColor(
            false, ContextCompat.getColor(
                _context!!,
                ColorResources2.grey2
            )
        )
        // Registered before devicePreview, so status changes from a scan that devicePreview starts
        // are delivered to this fragment.
        DeviceState.setCallback(this)
        devicePreview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the shared error-display flag and calls onBleModelUpdated with DeviceState's
        // current device model. This happens before the click handlers are attached.
        with(DeviceState) {
            bleDisplayErrorStatus = true
            onBleModelUpdated(getBleDevModel())
        }
        initBaseSettings()
    }
}
