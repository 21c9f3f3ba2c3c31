/*
 * Shows the thermostat's wire terminals as a selectable list, pre-marks the wires the device
 * reports as detected, and sends the confirmed selection to the device over BLE. The device model
 * arrives from DeviceState when the view is created and, while the fragment is resumed, through
 * the BleListener callback. Each arrival reapplies the detected wires to the view model, whose
 * LiveData then refills the adapter. Wire taps and Next both go through
 * WireMessageHelper.validateWire, which reports back through onValidated. A tap only toggles the
 * error card, while a successful Next records fan and G-wire flags on the model and sends the wire
 * message, after a caution sheet when the accessory answer was yes.
 */
package com.brinono.smart.app.thermostat.registration.wire

import app.core.DeviceInfo5
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.AccessoryCheckDialogFragment
import app.core.AccessoryCheckListener
import app.core.DeviceState
import app.core.AppAlertDisplay
import app.core.BleActionSender
import com.clj.fastble.data.BleDevice
import app.core.BleListener
import app.core.BluetoothMessagingModel
import app.core.CautionBottomSheet
import app.core.CautionBottomSheetCallback
import app.core.ReconfigSelectionWireBinding
import app.core.HtmlUtils
import app.core.NavigationHelper
import app.core.OnConfigValidatedListener
import app.core.StringIds
import app.core.StringResources
import app.core.ThemeResources
import app.core.ViewClickUtils
import app.core.ViewIds
import app.core.WireAdapter
import app.core.WireItem
import app.core.WireMessageHelper
import app.core.WireSelectionViewModel
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.model.WifiModel
import com.brinono.smart.app.thermostat.enums.EnumConfigEquipmentError
import com.brinono.smart.app.thermostat.enums.EnumThermostatWires

class RegWireSelectionFragment : Fragment(), AppAlertDisplay, OnConfigValidatedListener,
    BleListener, AccessoryCheckListener,
    CautionBottomSheetCallback {

    private val binding by lazy { ReconfigSelectionWireBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[WireSelectionViewModel::class.java] }
    private val wireAdapter by lazy { WireAdapter() }
    /**
     * Stays null until onBleModelUpdated runs, and every use is null-safe, so earlier calls skip
     * the model work or treat the version check as false.
     */
    private var bleDevModel: DeviceInfo5? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lazy, so inflation happens on the next line, after the Material 3 style has
        // been applied to the context theme.
        requireContext().theme.applyStyle(ThemeResources.material3Theme, true)
        return binding.root
    }

    private fun listeners() {
        ViewClickUtils.setSafeOnClickListener(binding.imgBack) {
            NavigationHelper.findNavController(
                requireActivity(),
                ViewIds.nav_host_device_registration_container
            ).popBackStack()
        }
        ViewClickUtils.setSafeOnClickListener(binding.btnNext) {
            // The accessory question is asked only when isDeviceThermostatStVersion130() is true
            // and the CWA wire is selected; every other case validates at once with NONE.
            if (bleDevModel?.isDeviceThermostatStVersion130() == true && wireAdapter.isCwaWireSelected()) {
                openAccessoryCheckBottomSheet()
            } else {
                validateWire(true, AccessorySelectionEnum.NONE)
            }
        }
    }

    private fun openAccessoryCheckBottomSheet() {
        val accessoryCheckDialogFragment = AccessoryCheckDialogFragment()
        accessoryCheckDialogFragment.setAccessoryCheckCallback(this)
        accessoryCheckDialogFragment.show(
            childFragmentManager,
            AccessoryCheckDialogFragment::class.java.name
        )
    }

    /**
     * wires is the already-built message. It is handed to the sheet as data and is sent only from
     * onContinueClickListener.
     */
    private fun openAccessoryWarningBottomSheet(wires: String) {
        val cautionBottomSheet = CautionBottomSheet()
        val warning =
            getString(StringResources.accessory_caution_str_1) + "<br><br>" + getString(StringResources.accessory_caution_str_2)

        val content =
            "" + "<b>1.</b>" + getString(StringResources.wire_accessory) + "<b>:</b>" + "<br><br>" +
                    getString(StringIds.wire_accesory_str) + "<br><br>" +
                    "<b>2.</b>" + getString(StringResources.wire_accessory) + "<b>:</b>" + "<br><br>" +
                    String.format(
                        getString(StringIds.wire_accessory_str_2), resources.getString(StringIds.cielo)
                    )
        cautionBottomSheet.setWarning(warning)
        cautionBottomSheet.setContent(content)
        cautionBottomSheet.setIsThemeBlack(true)
        cautionBottomSheet.setCautionBottomSheetCallback(this as CautionBottomSheetCallback)
        cautionBottomSheet.setData(wires)
        cautionBottomSheet.show(childFragmentManager, cautionBottomSheet.tag)
    }

    private fun sendSelectedWireToTheDevice(wires: String) {
        // The message string is sent unchanged under the CMD_SET_WIRE_STATUS command.
        val bluetoothMessagingModel =
            BluetoothMessagingModel(EnumMiniStateCommands.CMD_SET_WIRE_STATUS, wires)
        BleActionSender.sendActionToBle(bluetoothMessagingModel)
    }

    /**
     * The detected-wire string is split on commas and each list item reads the field at its wire's
     * wireMsgIndex, where "1" marks it selected. For example, "0,1,0,0,0,0,0,0,0,0" selects only
     * the wire whose wireMsgIndex is 1. With no model, fewer than 10 fields or no view-model data,
     * nothing is marked, but any existing list is still posted back. Selections are only ever
     * added here, never cleared.
     */
    private fun setDetectedWireToDisplay() {
        val wiresdetected: String? = bleDevModel?.getDetectedWire()
        val wires: List<String>? = wiresdetected?.split(",")
        val currentList = viewModel.wireData.value?.toMutableList()
        if (!wires.isNullOrEmpty() && wires.size >= 10 && currentList != null) {
            for (wireIndex in currentList.indices) {
                val item = currentList[wireIndex]
                // For device types other than thermostat, W1 is never auto-selected. For
                // thermostats, CWA is enabled on version-130 devices before its detected flag is
                // checked.
                if (bleDevModel?.getDeviceType() != EnumAddDeviceType.THERMOSTAT.getDeviceType()) {
                    if (item.wire == EnumThermostatWires.WIRE_W1) continue
                } else {
                    if (bleDevModel?.isDeviceThermostatStVersion130() == true && item.wire == EnumThermostatWires.WIRE_CWA) {
                        item.wire.enable = true
                    }
                }
                if (wires[item.wire.wireMsgIndex] == "1") {
                    item.isSelected = true
                    currentList[wireIndex] = item
                }
            }
        }
        if (currentList != null) {
            // Posting to the view model fires the wireData observer, which passes the list to the
            // adapter.
            viewModel.setWire(currentList)
        }
    }

    private fun setupRecyclerView() {
        binding.rvWires.setAdapter(wireAdapter)
        // Every tap revalidates the whole adapter list with fromButton false; the tapped item and
        // its new state are not used.
        wireAdapter.setOnWireClicked { wire, newSelectionState ->
            validateW1(wire)
        }

    }

    private fun validateW1(thermostatEcoWires: WireItem) {
        validateWire(false, AccessorySelectionEnum.NONE)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission replaces the adapter's data and attaches the adapter to the RecyclerView
        // again.
        viewModel.wireData.observe(viewLifecycleOwner) {
            wireAdapter.setData(it)
            setupRecyclerView()
        }
        // The observer is registered first so the list that setDetectedWireToDisplay posts reaches
        // the adapter.
        onBleModelUpdated(DeviceState.getBleDevModel())
        listeners()
    }

    private fun validateWire(fromButton: Boolean, accessorySelectionEnum: AccessorySelectionEnum) {
        // Validation reads the adapter's current list, so it includes the user's taps. This
        // fragment is passed as the OnConfigValidatedListener whose onValidated handles the
        // result.
        val currentList = wireAdapter.getWireData()
        WireMessageHelper.validateWire(
            fromButton,
            currentList,
            accessorySelectionEnum,
            this
        )
    }

    override fun <T> dismissWithOkButton(
        tag: T,
        code: EnumAppAlertAction,
        vararg params: String
    ) {
    }

    override fun <T> dismissWithCancelButton(
        tag: T,
        code: EnumAppAlertAction,
        vararg params: String
    ) {
    }

    override fun <T> dismissWithContinueButton(
        tag: T,
        code: EnumAppAlertAction,
        vararg params: String
    ) {
    }

    override fun onBleConnectionStatus(isConnected: Boolean) {
    }

    override fun onBleCommunication(isFailed: Boolean) {
    }

    override fun onScanningStatus(start: Boolean) {
    }

    override fun onScanningBleList(scanningList: List<BleDevice>) {
    }

    override fun onScanningBleWifiList(scanningList: List<WifiModel>) {
    }

    override fun onBleMsgReceived(msg: String) {
    }

    /**
     * Called directly from onViewCreated and also by DeviceState while this fragment is its
     * registered callback. Each call replaces the model and reapplies the detected wires.
     */
    override fun onBleModelUpdated(bleDevM: DeviceInfo5) {
        bleDevModel = bleDevM
        setDetectedWireToDisplay()
    }

    override fun onPause() {
        super.onPause()
        // DeviceState holds this fragment as its callback only between onResume and onPause.
        DeviceState.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        DeviceState.setCallback(this)
    }

    override fun onAccessoryCheckYesButtonClick() {
        // Both answers resubmit the list with fromButton true; only SELECTED leads to the caution
        // sheet before sending.
        validateWire(true, AccessorySelectionEnum.SELECTED)
    }

    override fun onAccessoryCheckNoButtonClick() {
        validateWire(true, AccessorySelectionEnum.NOT_SELECTED)
    }

    override fun onValidated(
        fromButton: Boolean,
        wireSelectedList: MutableList<WireItem>,
        accessorySelectionEnum: AccessorySelectionEnum,
        enumEquipmentConfigSetting: EnumConfigEquipmentError
    ) {
        // On success from Next, the code sets flags and sends; on success from a tap, it only
        // hides the error and enables Next; on failure, it shows the mapped error message.
        if (enumEquipmentConfigSetting == EnumConfigEquipmentError.EC_SUCCESS) {
            if (fromButton) {
                // The fan wire counts as connected (1) when G or CWA is selected and 0 otherwise;
                // for example, G off and CWA on gives 1. The lookups use adapterIndex, so
                // wireSelectedList must be in adapter order.
                bleDevModel?.setFanWireConnected(
                    if (wireSelectedList[EnumThermostatWires.WIRE_G.adapterIndex].isSelected ||
                        wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected
                    ) 1
                    else {
                        0
                    }
                )
                bleDevModel?.setG_WireSelected(
                    wireSelectedList[EnumThermostatWires.WIRE_G.adapterIndex].isSelected
                )
                bleDevModel?.setAccessorySelectionEnum(accessorySelectionEnum)
                val currentList = wireAdapter.getWireData()
                // The message is built from a new list sorted by wireMsgIndex, so wires come out
                // in message order; the adapter's own list keeps its order.
                val sortedList: List<WireItem> =
                    currentList.sortedWith(WireIndexComparator())
                val wireSelectionMsgToSend = WireMessageHelper.getWireSelectionMsg(
                    accessorySelectionEnum,
                    sortedList
                )
                if (accessorySelectionEnum == AccessorySelectionEnum.SELECTED) {
                    openAccessoryWarningBottomSheet(wireSelectionMsgToSend)
                } else {
                    sendSelectedWireToTheDevice(wireSelectionMsgToSend)
                }
            } else {
                binding.errorPopUp.cardErrorPopUp.visibility = View.GONE
                binding.btnNext.isEnabled = true
            }
        } else {
            // A failed validation disables Next unless it carried an accessory answer of SELECTED
            // or NOT_SELECTED.
            binding.btnNext.isEnabled = !(accessorySelectionEnum == AccessorySelectionEnum.NONE)
            binding.errorPopUp.cardErrorPopUp.visibility = View.VISIBLE
            binding.errorPopUp.tvPopError.text = HtmlUtils.fromHtml(
                context?.getString(enumEquipmentConfigSetting.getMsgResId()) ?: "error", 0
            )
        }
    }

    override fun onContinueClickListener(data: Any?) {
        // data is the wire message set in openAccessoryWarningBottomSheet; a null payload sends
        // nothing.
        if (data != null) {
            sendSelectedWireToTheDevice(data as String)
        }
    }
}
