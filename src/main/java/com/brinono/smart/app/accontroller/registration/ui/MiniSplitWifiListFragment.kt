/*
 * Shows the Wi-Fi scan step of BLE device registration and lets the user pick a network the device
 * reports. onViewCreated picks a theme from DeviceState.isFromWifi and wires the list and buttons.
 * A scan plays the animation and sends a command through BleActionSender. The networks arrive in
 * onScanningBleWifiList, which keeps them in wifiModels and rebuilds the adapter, or returns to
 * the pre-scan layout when the list is empty. A row tap navigates through NavigationHelper2, with
 * the chosen network serialized by Gson under the "wifi_model" key.
 */
package com.brinono.smart.app.accontroller.registration.ui

import app.core.DeviceState
import app.core.AppBaseProvider
import app.core.BleActionSender
import com.clj.fastble.data.BleDevice
import app.core.BleListener
import app.core.BluetoothMessagingModel
import app.core.ColorRes
import androidx.core.content.ContextCompat
import app.core.DeviceInfo5
import app.core.DimensionIds
import app.core.DrawableIds
import app.core.HtmlUtils
import com.google.gson.Gson
import app.core.MiniSplitWifiListBinding
import app.core.NavigationHelper2
import app.core.ResourceIds5
import app.core.RowClickListener2
import app.core.SingleClickListener
import app.core.StringIds
import app.core.ViewIds3
import app.core.WifiListAdapter
import app.core.WifiSetupStep
import androidx.core.os.bundleOf
import com.brinono.smart.app.core.utils.setSafeOnClickListener

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.model.WifiModel

/**
 * Lists the Wi-Fi networks the device reports over BLE. It receives BLE events only while resumed,
 * because it registers itself as DeviceState.callback in onResume and clears that in onPause.
 */
class MiniSplitWifiListFragment : Fragment(), RowClickListener2, BleListener {


    /**
     * Lazy, so the first access inflates the layout and every later onCreateView returns that same
     * view tree.
     */
    private val binding: MiniSplitWifiListBinding by lazy { MiniSplitWifiListBinding.inflate(layoutInflater) }
    private var adapterDevWifiList: WifiListAdapter? = null
    /**
     * Holds the list as last delivered by onScanningBleWifiList, in the device's order;
     * onClickRcvRow measures row positions against its lastIndex.
     */
    private var wifiModels: List<WifiModel> = arrayListOf()
    /**
     * Starts false, and onBleConnectionStatus only reacts to a disconnect while it is false.
     */
    private var isBleProcessDone = false
    private var bleDevM: DeviceInfo5? = null
    /**
     * Dark styling used outside the Wi-Fi flow: white text, a raised card with 2f elevation and
     * 10sdp button corners. It changes nothing if the fragment has no activity.
     */
    private fun applyBlackTheme() {
        binding.run {

            val context: Context? = activity
            context?.let {
                tvHeading.setTextColor(ContextCompat.getColor(it, ColorRes.tvColorWhite))
                tvSubHeading.setTextColor(ContextCompat.getColor(it, ColorRes.tvColorWhite))
                mainConstraintLayout.setBackgroundResource(DrawableIds.gradient_black_radial)
                wifiScanningView.setAnimation(ResourceIds5.ble_wifi_scanning)

                btnProcess.setBackgroundColor(ContextCompat.getColor(it, ColorRes.colorScreenSubBg))
                rcvWifiListCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        ColorRes.colorScreenSubBg
                    )
                )
                rcvWifiListCardView.cardElevation = 2f
                btnProcess.setTextColor(ContextCompat.getColor(it, ColorRes.tvColorWhite))
                btnProcess.cornerRadius =
                    resources.getDimension(DimensionIds._10sdp).toInt()

            }
        }
    }
    /**
     * Light styling for the Wi-Fi flow: a transparent, flat card and 50sdp button corners, in
     * contrast to applyBlackTheme.
     */
    private fun applyWhiteTheme() {
        binding.run {
            val context: Context? = activity
            context?.let {
                tvHeading.setTextColor(ContextCompat.getColor(it, ColorRes.tvHeadingColor))
                tvSubHeading.setTextColor(ContextCompat.getColor(it, ColorRes.tvHeadingColor))
                mainConstraintLayout.setBackgroundResource(DrawableIds.gradient_ble_scanning_white)
                wifiScanningView.setAnimation(ResourceIds5.ble_wifi_scanning_white_theme)
                rcvWifiListCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        ColorRes.transparent
                    )
                )
                rcvWifiListCardView.cardElevation = 0f
                btnProcess.setBackgroundColor(ContextCompat.getColor(it, ColorRes.btn_theme_color))
                btnProcess.setTextColor(ContextCompat.getColor(it, ColorRes.tvColorWhite))
                btnProcess.cornerRadius =
                    resources.getDimension(DimensionIds._50sdp).toInt()

            }
        }
    }



    /**
     * Installs a new vertical LinearLayoutManager on each call; onViewCreated calls it twice, once
     * directly and once through initBaseSettings.
     */
    private fun initRcv() {
        activity?.apply{
            binding.run {
                val layoutManager = LinearLayoutManager(this@apply).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                rcvWifiList.layoutManager = layoutManager
            }
        }
    }

    /**
     * Switches to the results layout: the error image, skip button, scan button and the paused
     * animation are hidden, and the list card and rescan button are shown.
     */
    private fun initViewAfterScanWifiList() {
        binding.run {
            imgError.visibility = View.GONE
            btnSkipWifi.visibility = View.GONE
            wifiScanningView.pauseAnimation()
            wifiScanningView.visibility = View.GONE
            btnProcess.visibility = View.GONE
            rcvWifiListCardView.visibility = View.VISIBLE
            // Picks a string resource id, not text: the smart Wi-Fi mini stat name when the
            // broadcast name matches, otherwise the title resource of the current add-device type.
            val deviceName = if (DeviceState.isDeviceSmartWifiMiniStat(DeviceState.getBleDevModel().deviceBroadcastName))
                StringIds.reg_remote_str_smart_wifi_mini_stat
            else
                DeviceState.enumAddDeviceType.resTitle
            var message = getString(StringIds.str_choose_network)
            tvHeading.text = HtmlUtils.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)

            message =  getString(StringIds.reg_wifi_msg_detail)
            // Fills the placeholder in the detail message with the resolved device name.
            message = java.lang.String.format(message, getString(deviceName))
            tvSubHeading.text = HtmlUtils.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
            btnReScanWifi.visibility = View.VISIBLE
        }

    }

    /**
     * Restores the pre-scan layout: the animation is visible but paused until
     * startWifiScanningView plays it, and the list card is hidden.
     */
    private fun initViewBeforeScanningWifi() {
        binding.run {
            imgError.visibility = View.GONE
            btnReScanWifi.visibility = View.GONE
            tvHeading.text  = HtmlUtils.fromHtml(getString(StringIds.br_ba_btn_scan_wifi), Html.FROM_HTML_MODE_COMPACT)
            var strMessage = getString(StringIds.reg_scan_wifi_msg)
            // In the Wi-Fi flow the subheading becomes the password-change message, formatted with
            // the device's name.
            if(DeviceState.isFromWifi) {
                strMessage = getString(StringIds.lite_change_pwd_msg)
                strMessage = java.lang.String.format(strMessage, DeviceState.getBleDevModel().deviceName)
            }
            tvSubHeading.text = HtmlUtils.fromHtml(strMessage, Html.FROM_HTML_MODE_COMPACT)
            rcvWifiListCardView.visibility = View.GONE
            wifiScanningView.visibility = View.VISIBLE
            wifiScanningView.pauseAnimation()
            btnProcess.visibility = View.VISIBLE
        }
    }


    /**
     * Rescan first resets to the pre-scan layout, so the old list is hidden before the new request
     * goes out.
     */
    private fun initViewListener() {
        binding.run {
            btnProcess.setSafeOnClickListener {
                startWifiScanningView()
            }
            btnReScanWifi.setOnClickListener(object : SingleClickListener(){
                override fun onSingleClick(v: View) {
                    initViewBeforeScanningWifi()
                    startWifiScanningView()
                }
            })
        }
    }

    /**
     * Sends the network as JSON under "wifi_model" and tags the move with the SCANNING setup step,
     * as navigateToPasswordScreen does.
     */
    private fun navigateToHiddenNetworkScreen(wifiModel: WifiModel) {
        val bundle = bundleOf("wifi_model" to Gson().toJson(wifiModel))
        NavigationHelper2.setNavDirection(ViewIds3.action_regStepFive_to_miniSplitHiddenNetworkFragment,
            bundle,
            WifiSetupStep.SCANNING)
    }
    private fun navigateToPasswordScreen(item: WifiModel) {
        val bundle = bundleOf("wifi_model" to Gson().toJson(item))
        NavigationHelper2.setNavDirection(ViewIds3.action_regStepFive_to_reqWifiPassword,
            bundle,
            WifiSetupStep.SCANNING)
    }

    /**
     * Sends nothing over BLE itself; it passes destination 0, an empty "ssidPassword" and the
     * CONNECT_WIFI step, so an open network goes on with no password.
     */
    private fun sendDataToDevice(item: WifiModel) {
        val bundle = bundleOf("ssidPassword" to "", "wifi_model" to Gson().toJson(item))
        NavigationHelper2.setNavDirection(0,
            bundle,
            WifiSetupStep.CONNECT_WIFI)
    }

    /**
     * The scan request is the ACTION_MTU_REQUEST command with an empty payload; the networks come
     * back later through onScanningBleWifiList.
     */
    private fun sendScanMsgToBle() {
        val bluetoothMessagingModel = BluetoothMessagingModel(EnumMiniStateCommands.ACTION_MTU_REQUEST, "")
        BleActionSender.sendActionToBle(bluetoothMessagingModel)
    }

    /**
     * Builds a new adapter on each call. The adapter's dark mode is the inverse of isFromWifi,
     * which matches the theme chosen in onViewCreated.
     */
    private fun setUpWifiListInAdapter() {
        if (wifiModels.isNotEmpty()) {

            // Strongest first: with signal levels -70 and -40, the -40 network becomes row 0.
            val sortedList = wifiModels.sortedWith(SignalLevelComparator())
            adapterDevWifiList = WifiListAdapter(sortedList, this@MiniSplitWifiListFragment)
            adapterDevWifiList?.setBlackTheme(!DeviceState.isFromWifi)
            binding.rcvWifiList.adapter = adapterDevWifiList
            initViewAfterScanWifiList()
        } else {
            initViewBeforeScanningWifi()
        }
    }

    /**
     * Starts the animation before the request is sent; initViewAfterScanWifiList pauses it once
     * results arrive.
     */
    private fun startWifiScanningView() {
        binding.wifiScanningView.playAnimation()
        sendScanMsgToBle()
    }

    /**
     * The status bar is black by default and grey2 in the Wi-Fi flow. The cast requires the host
     * activity to implement AppBaseProvider, or it throws ClassCastException.
     */
    private fun updateStatusBar() {
        activity?.let {
            var color = ColorRes.black
            if (DeviceState.isFromWifi) {
                color = ColorRes.grey2
            }
            (it as AppBaseProvider).updateStatusBarColor(false, ContextCompat.getColor(it, color))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    /**
     * Order matters: the layout manager and listeners are set before the adapter. On a fresh view
     * wifiModels is empty, so this ends in the pre-scan layout.
     */
    fun initBaseSettings() {
        initRcv()
        initViewListener()
        setUpWifiListInAdapter()
    }
    /**
     * The theme is applied first, and the current device model is copied into bleDevM before the
     * list is set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(DeviceState.isFromWifi){
            applyWhiteTheme()
        }else{
            applyBlackTheme()
        }
        onBleModelUpdated(DeviceState.getBleDevModel())
        initRcv()
        initBaseSettings()
    }



    /**
     * The last row opens the hidden network screen; other rows ask for a password or connect directly.
     */
    override fun <T> onClickRcvRow(model: T, type: Int) {
        // type is the tapped row position. With 5 networks lastIndex is 4, so only position 4
        // opens the hidden network screen; with an empty list lastIndex is -1.
        if (type == wifiModels.lastIndex) {
            if(wifiModels.isNotEmpty()){
                navigateToHiddenNetworkScreen(wifiModels.first())
            }
        } else {
            // Assumes the adapter hands back a WifiModel; any other type throws
            // ClassCastException. Locked networks go to the password screen.
            val item = model as WifiModel
            if (item.isLocked) {
                navigateToPasswordScreen(item)
            } else {
                sendDataToDevice(item)
            }
        }
    }

    /**
     * [msg] new message received from ble device
     */
    override fun onBleMsgReceived(msg: String) {
        // Only SMART_BREEZ_EDGE devices react. A "DEVNAME_ACK" reply, matched without regard to
        // case, starts a scan; all other messages and device types are ignored.
        when(DeviceState.enumAddDeviceType){
            EnumAddDeviceType.SMART_BREEZ_EDGE -> {
                if(msg.equals("DEVNAME_ACK", ignoreCase = true)){
                    startWifiScanningView()
                }
            }
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks BLE communication as finished only when the connection has already dropped.
        if (!DeviceState.getBleConnectionStatus()) {
            DeviceState.setBleProcessCommunication(false)
        }
        DeviceState.setCallback(null)
    }
    override fun onResume() {
        super.onResume()
        // Each resume returns to the pre-scan layout and re-enables the scan button through
        // onBleCommunication(false), even if wifiModels still holds an earlier list.
        DeviceState.setCallback(this)
        initViewBeforeScanningWifi()
        updateStatusBar()
        onBleCommunication(false)
    }

    override fun onBleCommunication(status: Boolean) {
        // While communication is in progress the scan button is disabled and drawn at half
        // opacity.
        binding.btnProcess.isEnabled = status.not()
        binding.btnProcess.alpha = if (status) 0.5f else 1.0f
    }
    override fun onBleConnectionStatus(status: Boolean) {
        if (!isBleProcessDone) {
            // Only a disconnect is handled: it resets the screen to the pre-scan layout.
            if (!status) {
                initViewBeforeScanningWifi()
            }
        }

    }

    override fun onScanningStatus(status: Boolean) {

    }

    override fun onScanningBleList(scanningList: List<BleDevice>) {

    }

    override fun onScanningBleWifiList(scanningList: List<WifiModel>) {
        // Stored even when empty, so a later row tap measures positions against this latest list.
        wifiModels = scanningList
        if (scanningList.size == 0) {
            initViewBeforeScanningWifi()
        } else {
            setUpWifiListInAdapter()
        }
    }

    override fun onBleModelUpdated(bleDevM: DeviceInfo5) {
        this.bleDevM = bleDevM
    }
}
