package com.brinono.app.cielohome.fragments.schedule.create

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.fragments.schedule.ScheduleCallback
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.ble.MyBlueToothCommunication
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication
import com.brinono.smart.app.core.comfy.ICallbackBsAskingName
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors
import com.brinono.smart.app.core.network.NetworkClient
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.uiviews.AppProgressDialogs
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.clj.fastble.data.BleDevice

class CreateScheduleMiniStatFragment : NewAcBaseFragment(), IOnBaseStringListener2,
    NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication {

    private lateinit var macAddress: String
    private lateinit var entityDevice: CieloMiniSplitDeviceModel
    private lateinit var entitySchedule: EntitySchedule
    /**
     * -1 marks a schedule being created rather than edited.
     */
    private var curAdapterSchedulePosition = -1
    private var myRulesList: MutableList<ResMyRules.MyRules> = ArrayList()
    val listener: ICallbackBsAskingName
    private var oldEntitySchedule : EntitySchedule?=null
    private var scheduleStr: String = ""
    private var isFromDelete = false
    private lateinit var callbackSchedule: ScheduleCallback

    private fun updateCustomSettingObject() {
        // Copies the schedule's AC values into the custom-setting form so it opens with the stored
        // choices.
        val builder = AcSettings.Builder()
            .setPower_2(entitySchedule.power)
            .setMode_2(entitySchedule.mode)
            .setTemp_2(entitySchedule.temp)
            .setFan_2(entitySchedule.fanSpeed)
            .setSwing_2(entitySchedule.swing)
            .setLight_2(entitySchedule.light)
            .setSwingInternal_2(entitySchedule.swingInternal)
            .build()
        onCustomSettingSelection(builder)
    }


    override fun <T : Any?> dismissWithOkButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        when (appAlertAction) {
            EnumAppAlertAction.PHONE_BLE_STATE_ALERT -> {
                openBlueToothConnection(activity)
            }
            EnumAppAlertAction.PHONE_SCANNER_ALERT -> {
                MyBlueToothCommunication.getInstance()
                    .connectDevice(entityDevice.deviceBasicInfo.macAddress, this)
            }
            EnumAppAlertAction.OTHER_ACTIONS_ALERT -> {
                // Closes just this screen, the top fragment.
                FragmentUtil.removeFromTop(requireActivity(), 1)
            }
            else -> {
            }
        }
    }

    override fun initBaseSettings() {
        appProgressDialogs = AppProgressDialogs(requireContext())
        networkClient = NetworkClient(requireContext(), this)
        // The picker follows the phone's 12/24-hour setting.
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(requireActivity()))
        // Cleared before onDeviceReady so rules from an earlier load are not kept alongside the
        // new ones.
        myRulesList.clear()
        onDeviceReady()
        listeners()
    }

    override fun onBaseStringReady(
        actionDevState: CieloMiniSplitDeviceModel?,
        deviceAction: MiniSplitActionDetail?,
        enumRulesUtils: EnumRulesUtils?,
        baseString: String?,
        dps: Int,
        cs0: String?,
        cs1: String?,
        workingBaseString: String?
    ) {
        //bucketHasProblem
        if (entityDevice.entityDeviceMiniSplit.latestBucketError != 0) {
            // Only latestBucketError 100 blocks saving; any other nonzero value falls through and
            // the schedule is stored as usual.
            if (entityDevice.entityDeviceMiniSplit.latestBucketError == 100) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.control_str_water_bucket_full),
                    getString(R.string.schedule_str_cannot_be_added),
                    getString(R.string.str_ok)
                )
                return
            }
        }


        // Store the generated base string, dps, checksums and working base string in the entitySchedule object.
        entitySchedule.baseString = baseString
        entitySchedule.dps = dps
        entitySchedule.cs0 = cs0
        entitySchedule.cs1 = cs1
        entitySchedule.setPWR(workingBaseString)
        // Null checksums are stored as "0", so cs0 and cs1 are never null after this point.
        if (cs0 == null) entitySchedule.cs0 = "0"
        if (cs1 == null) entitySchedule.cs1 = "0"
        // A position of -1 means a new schedule; any index from the list means the existing entry
        // at that position is replaced.
        if (curAdapterSchedulePosition > -1) {
            editOtherAcDeviceNewSch()
        } else {
            addOtherAcDeviceNewSch()
        }
    }

    override fun onBleDismissLoader(willDismissLoader: Boolean) {
        if (willDismissLoader) appProgressDialogs.dismissProgressDialog()
    }

    override fun onBleDisplayLoader(
        willDisplayLoader: Boolean,
        willDisplayBlueToothAnimation: Boolean
    ) {
        // The loader is shown only when requested; a false flag leaves any current dialog as it
        // is.
        if (willDisplayLoader && appProgressDialogs != null) appProgressDialogs.showProgressDialog(
            null,
            willDisplayBlueToothAnimation,
            entityDevice.deviceBasicInfo.isCurDeviceType
        )
    }

    override fun onBleFailed(
        bleDevice: BleDevice?,
        enumMyBluetoothConnectionErrors: EnumMyBluetoothConnectionErrors?,
        enumMiniStateCommands: EnumMiniStateCommands?
    ) {
        // Only a connect failure re-checks readiness and shows the matching Bluetooth error; every
        // other failure ends the schedule process.
        if (enumMyBluetoothConnectionErrors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
            appProgressDialogs.dismissProgressDialog()
            val enumBleActionErrorStatus = MyBlueToothCommunication.getInstance()
                .isEverythingReadyForAction(requireContext(), AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.macAddress))
            showBluetoothErrorAccordingToErrorStatus(
                enumBleActionErrorStatus,
                requireContext(),
                entityDevice.deviceBasicInfo.isCurDeviceType,
                this
            )
        } else {
            finishBleScheduleProcess()
        }
    }

    override fun onBleProcessSuccessfullyDone(
        msg: String?,
        enumMiniStateCommands: EnumMiniStateCommands?,
        msgBytes: ByteArray?
    ) {
        // Once subscribed, the same connection serves both flows: isFromDelete decides whether to
        // delete or to push the new settings.
        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            if(isFromDelete){
                deleteScheduleRequest()
            }else{
                performOtherAcAction()
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH) {
            // Third step: the length has been accepted, so the schedule body goes out tagged
            // DEV_SCHEDULE, whose reply is handled below.
            MyBlueToothCommunication.getInstance()
                .sendSchMsgToBleDev(
                    requireContext(),
                    entityDevice.deviceBasicInfo.macAddress,
                    scheduleStr,
                    EnumMiniStateCommands.DEV_SCHEDULE,
                    this,
                    entityDevice.entityDeviceMiniSplit.bluetoothPin
                )
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SCHEDULE_SYC) {
            // Second step of the write: the device is told the payload length before the body, and
            // its reply arrives as DEV_SENDING_BYTES_LENGTH, which then sends scheduleStr itself.
            val lengthBytes = AppUtils.getBytesFromLength(scheduleStr)
            MyBlueToothCommunication.getInstance()
                .sendSchMsgToBleDev(
                    requireContext(),
                    entityDevice.deviceBasicInfo.macAddress,
                    lengthBytes,
                    EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH,
                    this,
                    entityDevice.entityDeviceMiniSplit.bluetoothPin
                )
        }else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SCHEDULE){
            // Expects a non-null reply here; only a reply containing "FinalACK" finishes the
            // transfer, and any other DEV_SCHEDULE reply is ignored while the loader stays up.
            if(msg!!.contains("FinalACK")){
                if(isFromDelete){
                    appProgressDialogs.dismissProgressDialog()
                    // The local row is deleted only after the device has acknowledged, so a failed
                    // BLE delete leaves the stored schedule in place. With no records, nothing is
                    // removed and the screen stays open.
                    var scheduleRecord = scheduleRepository.fetchScheduleRecord(requireContext(), entityDevice.deviceBasicInfo.userId, entityDevice, true) ?: return
                    if (scheduleRecord.size ==0) return

                    // The row is matched by the scheduleId of the schedule being edited; if none
                    // matches, nothing is deleted or closed.
                    var model = scheduleRecord.firstOrNull {
                        it.scheduleId == oldEntitySchedule?.scheduleId
                    }
                    if(model!=null) {
                        scheduleRepository.scheduleDao.deleteSchedule(model)
                        callbackSchedule.delete(model,curAdapterSchedulePosition)
                        FragmentUtil.removeFromTop(requireActivity(), 1)
                    }
                }else {
                    syncScheduleWithCloudAfterDevice()
                }
            }

        } else {
            if (appProgressDialogs != null) appProgressDialogs.dismissProgressDialog()
        }
    }

    override fun onBleSystemErrors(enumBleActionErrorStatus: EnumBleActionErrorStatus?) {
        appProgressDialogs.dismissProgressDialog()
        showBluetoothErrorAccordingToErrorStatus(
            enumBleActionErrorStatus,
            requireContext(),
            entityDevice.deviceBasicInfo.isCurDeviceType,
            this
        )
    }

    override fun onBluetoothPinHasBeenReset() {
        if (deviceRepository == null) return
        if (deviceRepository.deviceDao == null) return
        // The in-memory pin and the stored pin are both cleared so later sends do not use the
        // reset pin.
        entityDevice.entityDeviceMiniSplit.bluetoothPin = ""
        deviceRepository.deviceDao.updateBluetoothPin(entityDevice.deviceBasicInfo.macAddress, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = binding.root
        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the theme status bar colour and clears the system UI visibility flags (0) when
        // this screen is destroyed.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.btn_theme_color)

        val decorView = requireActivity().window.decorView
        decorView.systemUiVisibility = 0
    }

}
