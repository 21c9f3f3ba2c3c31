/*
 * Drives the Bluetooth discovery step of device registration. Its screen switches between a
 * searching state and a found or connected state. onResume registers the fragment as
 * DeviceState.callback and then either shows the device that is already connected or asks
 * BleActionSender to start scanning. onPause clears the callback and asks for the scan to stop.
 * Scan results come back through onScanningBleList and onScanningStatus, and initView fills the
 * screen from a broadcast name. The connect button never connects by itself: it records a
 * navigation direction and sends a connect command, and the outcome arrives through the callbacks.
 */
package com.brinono.smart.app.accontroller.registration.ui

import app.core.DeviceInfo5
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.AppBaseProvider
import app.core.BleConnectionCallback
import com.clj.fastble.BleManager as BleScanManager
import app.core.BluetoothMessagingModel
import androidx.core.content.ContextCompat
import app.core.DeviceState
import app.core.BleManager as BleDeviceManager
import app.core.DimensionIds
import app.core.StringIds
import app.core.NavigationHelper
import app.core.MiniSplitScanningBinding
import app.ActionIds
import app.core.NavigationHelper2
import app.core.BleActionSender
import app.core.HtmlUtils
import app.core.BleListener
import app.core.DrawableIds
import app.core.ColorRes
import app.RawIds
import app.core.WifiSetupStep
import com.clj.fastble.data.BleDevice
import app.core.SingleClickListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.model.WifiModel

class MiniSplitScanningFragment : Fragment(), BleConnectionCallback, BleListener {
    /**
     * Inflated on first access and then kept, so onCreateView and every later call use the same
     * views for the life of the fragment.
     */
    private val binding: MiniSplitScanningBinding by lazy {
        MiniSplitScanningBinding.inflate(layoutInflater)
    }


    /**
     * Used when the flow did not start from Wi‑Fi. If the fragment has no activity, the let block
     * skips all styling. The button corners here use 10sdp, against 50sdp in the white theme.
     */
    private fun applyBlackTheme() {
        binding.apply {
            activity?.let { ctx: Context ->
                imgBack.setColorFilter(ContextCompat.getColor(ctx, ColorRes.tvColorWhite))
                tvHeading.setTextColor(ContextCompat.getColor(ctx, ColorRes.tvColorWhite))
                tvSubHeading.setTextColor(ContextCompat.getColor(ctx, ColorRes.tvColorWhite))

                mainConstraintLayout.setBackgroundResource(DrawableIds.gradient_black_radial)
                scanningView.setAnimation(RawIds.bluetooth_scanning)

                //Button Colors
                btnConnect.setBackgroundColor(ContextCompat.getColor(ctx, ColorRes.colorScreenSubBg))
                btnConnect.setTextColor(ContextCompat.getColor(ctx, ColorRes.tvColorWhite))
                btnConnect.setCornerRadius(resources.getDimension(DimensionIds._10sdp).toInt())
            }
        }
    }

    private fun applyWhiteTheme() {
        binding.apply {
            activity?.let { ctx: Context ->
                //TextColors
                imgBack.setColorFilter(ContextCompat.getColor(ctx, ColorRes.black))
                tvHeading.setTextColor(ContextCompat.getColor(ctx, ColorRes.tvHeadingColor))
                tvSubHeading.setTextColor(ContextCompat.getColor(ctx, ColorRes.tvHeadingColor))
                //Background
                mainConstraintLayout.setBackgroundResource(DrawableIds.gradient_ble_scanning_white)
                scanningView.setAnimation(RawIds.bluetooth_scanning_theme_black)
                //Button Colors
                btnConnect.setBackgroundColor(ContextCompat.getColor(ctx, ColorRes.btn_theme_color))
                btnConnect.setTextColor(ContextCompat.getColor(ctx, ColorRes.tvColorWhite))
                btnConnect.setCornerRadius(resources.getDimension(DimensionIds._50sdp).toInt())
            }

        }
    }


    /**
     * Sends a connect-after-scan command with an empty payload. The fragment learns the result
     * only through the BLE callbacks.
     */
    private fun connectBleDevice() {
        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(
                EnumMiniStateCommands.ACTION_BLE_CONNECT_AFTER_SCAN, ""
            )
        )
    }

    /**
     * Checks the name for each substring, ignoring case, in the order listed, and the first match
     * wins. For example, "X_BM03" fails every test above "_bm03", matches it and returns
     * breez_max_black_intro. Names that match nothing fall back to the same black Max animation.
     */
    private fun fetchImgResource(broadcastName: String): Int {
        return when {
            broadcastName.contains("_bb11", true) -> RawIds.breez_eco_black_intro
            broadcastName.contains("_bb12", true) -> RawIds.breez_eco_white_intro
            broadcastName.contains("_bl01", true) -> RawIds.breez_lite_black_intro
            broadcastName.contains("_bl03", true) -> RawIds.breez_lite_black_intro
            broadcastName.contains("_bl02", true) -> RawIds.breez_lite_white_intro
            broadcastName.contains("_bl04", true) -> RawIds.breez_lite_white_intro

            broadcastName.contains("_bm01", true) -> RawIds.breez_max_black_intro
            broadcastName.contains("_bm03", true) -> RawIds.breez_max_black_intro
            broadcastName.contains("_bm02", true) -> RawIds.breez_max_white_intro
            broadcastName.contains("_bm04", true) -> RawIds.breez_max_white_intro

            broadcastName.contains("_msmt06", true) -> RawIds.cool_max_white_intro
            broadcastName.contains("_msmt05", true) -> RawIds.cool_max_white_intro


            broadcastName.contains("_cstm01", true) -> RawIds.edge
            broadcastName.contains("_cstm02", true) -> RawIds.edge

            broadcastName.contains("_bi11", true) -> {
                // The cassette animation is chosen only when the flow came from Wi‑Fi and
                // airHandlerType is 2. Any other combination shows the controller animation.
                if (DeviceState.isFromWifi && DeviceState.airHandlerType == 2) RawIds.anim_cassette
                else RawIds.mrcoolcontroller
            }

            broadcastName.contains("_bi12", true) -> {
                if (DeviceState.isFromWifi && DeviceState.airHandlerType == 2) RawIds.anim_cassette
                else RawIds.mrcoolcontroller
            }

            else -> RawIds.breez_max_black_intro
        }
    }

    /**
     * Stores the broadcast name in DeviceState and switches the screen from the searching state
     * to the found or connected state. Call it from the UI thread, since it touches views.
     */
    private fun initView(broadcastName: String, isConnected: Boolean) {
        DeviceState.setDeviceBroadcastName(broadcastName)

        intDevicePreview(broadcastName)
        binding.apply {
            // Records the state in the button's tag: 1 means connected, 0 means found but not yet
            // connected.
            btnConnect.tag = if (isConnected) 1 else 0
            btnConnect.visibility = View.VISIBLE
            // Shows "next" when the device is already connected or the flow came from Wi‑Fi, and
            // "connect" otherwise.
            btnConnect.text =
                getString(if (isConnected || DeviceState.isFromWifi) StringIds.str_next else StringIds.dev_reg_str_connect)

            // The title is the mini-stat string when the name identifies a Smart Wi‑Fi mini stat.
            // Otherwise it comes from the current add-device type.
            val title = if (DeviceState.isDeviceSmartWifiMiniStat(broadcastName)) {
                getString(StringIds.reg_remote_str_smart_wifi_mini_stat)
            } else {
                getString(DeviceState.enumAddDeviceType.resTitle)
            }

            tvHeading.text = HtmlUtils.fromHtml(
                if (isConnected || DeviceState.isFromWifi) {
                    getString(StringIds.dev_connected)
                } else {
                    // Puts the device title into the "found" string's format placeholder.
                    getString(StringIds.reg_dev_found).format(title)
                },
                63
            )

            tvSubHeading.text = HtmlUtils.fromHtml(
                if (isConnected || DeviceState.isFromWifi) {
                    getString(StringIds.reg_dev_found_and_connect_to_device).format(title)
                } else {
                    getString(StringIds.reg_dev_found_msg)

                },
                63
            )
            animatedDeviceImageEcoBlack.visibility = View.VISIBLE
            animatedDeviceImageEcoBlack.playAnimation()
            // Only the connected case hides this button here. For scan results, onScanningBleList
            // sets its visibility right after calling initView.
            if (isConnected) btnMoreDevice.visibility = View.GONE


        }
    }


    private fun intDevicePreview(broadcastName: String) {
        binding.animatedDeviceImageEcoBlack.setAnimation(fetchImgResource(broadcastName))
    }

    /**
     * Sets the navigation direction to 0 with step SCANNING before sending the connect command, so
     * the direction is already stored when the connection result arrives.
     */
    private fun onConnect() {
        NavigationHelper2.setNavDirection(0, null, WifiSetupStep.SCANNING)
        connectBleDevice()
    }

    /**
     * Stores the scan-to-listing action as the pending direction instead of navigating directly.
     */
    private fun openBleListingScreen() {
        NavigationHelper2.setNavDirection(
            ActionIds.actionScanToListing,
            null,
            WifiSetupStep.SCANNING
        )
    }


    /**
     * The cast throws if the host activity does not implement AppBaseProvider. The status bar is
     * grey2 for the Wi‑Fi flow and black otherwise.
     */
    private fun updateStatusBar() {
        activity?.let { ctx ->
            (ctx as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(
                    ctx,
                    if (DeviceState.isFromWifi) ColorRes.grey2
                    else ColorRes.black
                )
            )
        }
    }


    /**
     * The connect and more-device buttons use SingleClickListener. The back arrow uses a plain
     * listener that only pops the back stack, without the BLE teardown that onBackPress performs.
     */
    fun initBaseSettings() {
        binding.btnConnect.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                onConnect()
            }
        })

        binding.btnMoreDevice.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                openBleListingScreen()
            }
        })

        binding.imgBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Destroys both the connection manager and the scanner before leaving the screen, so going
     * back through this path ends all Bluetooth activity.
     */
    override fun onBackPress() {
        BleDeviceManager.getInstance().destroyBle()
        BleScanManager.getInstance().destroy()
        NavigationHelper.findNavController(binding.root).popBackStack()
    }

    /**
     * While a BLE exchange is in progress (status true), both buttons are disabled. They are
     * re-enabled when it reports false.
     */
    override fun onBleCommunication(status: Boolean) {
        binding.btnConnect.isEnabled = !status
        binding.btnMoreDevice.isEnabled = !status
    }

    override fun onBleConnectionStatus(status: Boolean) {
    }

    override fun onBleModelUpdated(bleDevM: DeviceInfo5) {
    }

    override fun onBleMsgReceived(msg: String) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Undoes what onResume set up: the callback registered there is cleared, and the scan it may
     * have started is stopped.
     */
    override fun onPause() {
        super.onPause()
        DeviceState.callback = null
        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(
                EnumMiniStateCommands.ACTION_BLE_STOP_SCANNING, ""
            )
        )
    }

    override fun onResume() {
        super.onResume()
        DeviceState.callback = this
        updateStatusBar()

        // With a live connection, the screen goes straight to the connected state using the stored
        // model's broadcast name, and no scan is sent.
        if (DeviceState.bleConnectionStatus) {
            with(DeviceState) {
                initView(bleDevModel.deviceBroadcastName, true)
            }
        } else {
            BleActionSender.sendActionToBle(
                BluetoothMessagingModel(
                    EnumMiniStateCommands.ACTION_BLE_SCANNING, ""
                )
            )
        }
    }


    /**
     * Only the first device in the list is shown, and only if it has a non-empty name. This method
     * changes views without posting to the UI thread, so it must be delivered on that thread, as
     * initView requires.
     */
    override fun onScanningBleList(scanningList: List<BleDevice>) {


        if (scanningList.isNotEmpty() && !scanningList[0].name.isNullOrEmpty()) {
            initView(scanningList[0].name, false)
        }

        // An empty or single-entry list hides the more-devices button. For example, 3 results show
        // the first device with the button visible.
        binding.btnMoreDevice.visibility = if (scanningList.size <= 1) View.GONE else View.VISIBLE
    }

    override fun onScanningBleWifiList(scanningList: List<WifiModel>) {
    }

    override fun onScanningStatus(status: Boolean) {
        // requireActivity throws if the fragment is detached when this callback arrives.
        requireActivity().runOnUiThread {
            binding.apply {
                // true hides the result views and plays the scanning animation. false only stops
                // and hides that animation and leaves the result views as initView set them.
                if (status) {
                    with(DeviceState) {
                        btnConnect.visibility = View.GONE
                        btnMoreDevice.visibility = View.GONE
                        animatedDeviceImageEcoBlack.visibility = View.GONE
                        animatedDeviceImageEcoBlack.pauseAnimation()
                        scanningView.visibility = View.VISIBLE
                        scanningView.playAnimation()

                        // The searching heading uses the mini-stat string when the stored model's
                        // name matches. Otherwise it uses the add-device type's title.
                        val headingText = getString(StringIds.searching_for_device).format(
                            if (isDeviceSmartWifiMiniStat(bleDevModel.deviceBroadcastName)) getString(
                                StringIds.reg_remote_str_smart_wifi_mini_stat
                            )
                            else if (enumAddDeviceType == EnumAddDeviceType.CIELO || enumAddDeviceType == EnumAddDeviceType.SMART_USB_AC_CONTROLLER) {
                                getString(enumAddDeviceType.resTitle)
                            } else {
                                getString(enumAddDeviceType.resTitle)
                            }
                        )

                        tvHeading.text = HtmlUtils.fromHtml(headingText, 63)
                        tvSubHeading.text =
                            HtmlUtils.fromHtml(getString(StringIds.reg_step_4_description), 63)

                    }

                } else {
                    scanningView.pauseAnimation()
                    scanningView.visibility = View.GONE
                }


            }
        }
    }

    /**
     * Picks the theme from DeviceState.isFromWifi before the click listeners are attached. The
     * light theme matches the grey status bar used in updateStatusBar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (DeviceState.isFromWifi) {
            applyWhiteTheme()
        } else {
            applyBlackTheme()
        }
        DeviceState.bleDisplayErrorStatus = true
        initBaseSettings()
    }
}
