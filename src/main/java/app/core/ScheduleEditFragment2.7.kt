package app.core

import android.text.format.DateFormat
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors
import com.brinono.smart.app.core.network.request.ReqSyncSchedule
import com.brinono.smart.app.core.network.response.ResMyRules

class ScheduleEditFragment2 : BaseFragment2(), ActionResultListener, ActionCallback, NetworkCallback, AlertDialogListener, BleCallbackView {
    private var swingInternalSupported = false
    private lateinit var entityDevice: DeviceEntity
    private lateinit var entityAppliance: ApplianceEntity
    private lateinit var callbackSchedule: ScheduleCallback
    private lateinit var entitySchedule: ScheduleEntity
    private var oldEntitySchedule: ScheduleEntity? = null
    private var curAdapterSchedulePosition: Int = -1
    private var isFromDelete: Boolean = false
    private var scheduleStr: String? = null
    private var macAddress: String? = null
    private var myRulesList: MutableList<ResMyRules.MyRules> = mutableListOf()

    private val listener: ScheduleFragmentListener = object : ScheduleFragmentListener {
        /**
         * Handles the custom setting selection
         * @param item AcSettings param
         */
        override fun onCustomSettingSelection(item: AcSettings?) {
            // A null selection is ignored, so the fragment's handler never gets null.
            item?.let { this@ScheduleEditFragment2.onCustomSettingSelection(it) }
        }
    }


    private fun swingVisibility(isInternalSwing: Boolean) {
        if (isInternalSwing) {
            val layoutCustom = binding.layoutCustom
            // Internal swing is shown only when the feature is supported and the appliance base
            // string allows it.
            if (swingInternalSupported) {
                if (entityAppliance.getMultiBaseString().isSwingInternalAvailable()) {
                    layoutCustom.grpSwingInternal.makeVisible()
                } else {
                    layoutCustom.grpSwingInternal.makeVisibilityGone()
                }
            } else {
                layoutCustom.grpSwingInternal.makeVisibilityGone()
            }
        } else {
            val layoutCustom = binding.layoutCustom
            // This model has no swing choice: the schedule's swing is forced to "pos3" and the
            // control is hidden.
            if (entityDevice.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
                entitySchedule.setSwing("pos3")
                layoutCustom.grpSwing.makeVisibilityGone()
            } else {
                if (entityAppliance.getMultiBaseString().isSwingAvailable()) {
                    layoutCustom.grpSwing.makeVisible()
                } else {
                    layoutCustom.grpSwing.makeVisibilityGone()
                }
            }
        }
    }

    private fun syncScheduleWithCloudAfterDevice() {
        // Without a repository there is nothing to sync, so the BLE process ends at once.
        val scheduleRepo = scheduleRepository ?: run {
            finishBleScheduleProcess()
            return
        }


        // A delete goes back to the device instead of syncing; only added or edited schedules
        // report their device sync to the cloud.
        if (isFromDelete) {
            sendScheduleToDevice()
            return
        }

        val unSyncedSchedules = scheduleRepo.getScheduleDao().getUnSyncScheduleViaDeviceIdForMiniStat(
            entityDevice.deviceBasicInfo.getUserId(),
            entityDevice.deviceBasicInfo.getDeviceId()
        )
        if (unSyncedSchedules.isNullOrEmpty()) {
            finishBleScheduleProcess()
            return
        }

        val reqSync = ReqSyncSchedule().apply {
            // Each unsynced schedule is reported as synced with the device (isSyncedWithDevice =
            // 1), keeping its own id and last-updated time.
            schedules = unSyncedSchedules.map { schedule ->
                ReqSyncSchedule.Schedules().apply {
                    lastUpdatedAt = schedule.getLastUpdatedAt()
                    scheduleId = schedule.getScheduleId()
                    isSyncedWithDevice = 1
                }
            }
            deviceId = entityDevice.deviceBasicInfo.getDeviceId()
            macAddress = entityDevice.deviceBasicInfo.getMacAddress()
        }

        // The cloud sync runs only on Wi-Fi; otherwise the BLE process ends and the schedules stay
        // unsynced.
        if (NetworkStatusChecker.Builder().checkWifi(requireContext()).build().isWifiConnected()) {
            appProgressDialogs?.showProgressDialog(
                null, false, EnumAddDeviceType.CIELO
            )
            networkClient.syncSchedule(reqSync, 4)
        } else {
            finishBleScheduleProcess()
        }
    }

    private fun updateCustomSettingObject() {
        // Copies the schedule's current values into AcSettings so the custom-settings controls
        // match the schedule being edited.
        onCustomSettingSelection(AcSettings().apply {
            power = entitySchedule.power
            mode = entitySchedule.mode
            temp = entitySchedule.temp
            fan = entitySchedule.fanSpeed
            swing = entitySchedule.swing
            light = entitySchedule.light
            swingInternal = entitySchedule.swingInternal
        })
    }

    fun getListener(): ScheduleFragmentListener? {
        return listener
    }

    private fun updateStatusBar() {
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(
                false, ColorUtils.getColor(it, R.color.frag_bg_color)
            )
        }
    }

    override fun <T> dismissWithCancelButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
    }

    override fun <T> dismissWithContinueButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
    }

    override fun <T> dismissWithOkButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        when (appAlertAction) {
            EnumAppAlertAction.SCHEDULE_DELETE_ERROR -> {
                FragmentStackUtils.removeFromTop(requireActivity(), 1)
            }

            EnumAppAlertAction.DEVICE_NOT_SUBSCRIBED -> {
                openBlueToothConnection(activity)
            }

            // A failed bond is retried by reconnecting to the same MAC address.
            EnumAppAlertAction.BLE_NOT_BOND_SUCCESSFULLY -> {
                BleManager.getInstance().connectDevice(
                    entityDevice.deviceBasicInfo.getMacAddress(), this
                )}

            else -> {}
        }
    }
    /**
     * it used to initialize base setting
     */
    override fun initBaseSettings() {
        // The dialogs and network client must exist before onDeviceReady, which may show a loader
        // or make requests.
        appProgressDialogs = ProgressDialogs(requireContext())
        networkClient = NetworkClient(requireContext(), this)
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(requireActivity()))
        myRulesList.clear()
        onDeviceReady()
        listeners()
    }

    override fun initToolBar() {
    }

    override fun onBackgroundFwProcess(enumFwSendingBle: EnumFwSendingBle?, progress: Int) {

    }

    override fun onBaseStringReady(
        actionDevState: DeviceEntity?,
        deviceAction: EntityDeviceMiniSplit?,
        enumRulesUtils: EnumRulesUtils?,
        baseString: String?,
        dps: Int,
        cs0: String?,
        cs1: String?,
        workingBaseString: String?
    ) {
        // Only bucket error 100 blocks the schedule, with the bucket-full alert. Other nonzero
        // errors fall through and the schedule is still saved.
        if (entityDevice.entityDeviceMiniSplit.getLatestBucketError() != 0) {
            if (entityDevice.entityDeviceMiniSplit.getLatestBucketError() == 100) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.control_str_water_bucket_full),
                    getString(R.string.schedule_str_cannot_be_added),
                    getString(R.string.str_ok)
                )
                return
            }
        }
        entitySchedule.baseString = baseString
        entitySchedule.dps = dps
        entitySchedule.cs0 = cs0
        entitySchedule.cs1 = cs1
        entitySchedule.setPWR(workingBaseString)

        // A null cs0 or cs1 is stored as "0" so the schedule never keeps a null checksum field.
        if (cs0 == null) {
            entitySchedule.cs0 = "0"
        }
        if (cs1 == null) {
            entitySchedule.cs1 = "0"
        }
        when {
            // A position of -1 means no existing row, so a new schedule is added; any row index
            // edits that schedule.
            curAdapterSchedulePosition > -1 -> {
                editOtherAcDeviceNewSch()
            }

            else -> {
                addOtherAcDeviceNewSch()
            }
        }
    }

    override fun onBleDismissLoader(willDismissLoader: Boolean) {
        if (willDismissLoader) {
            appProgressDialogs.dismissProgressDialog()
        }
    }

    override fun onBleDisplayLoader(
        willDisplayLoader: Boolean, willDisplayBlueToothAnimation: Boolean
    ) {
        if (willDisplayLoader) {
            appProgressDialogs?.showProgressDialog(
                null,
                willDisplayBlueToothAnimation,
                entityDevice.deviceBasicInfo.getIsCurDeviceType()
            )
        }
    }

    override fun onBleFailed(
        bleDevice: BleDevice?,
        enumMyBluetoothConnectionErrors: EnumMyBluetoothConnectionErrors?,
        enumMiniStateCommands: EnumMiniStateCommands?
    ) {
        // Only a connect failure shows the Bluetooth error and leaves the process open for a
        // retry; every other failure ends the schedule process.
        if (enumMyBluetoothConnectionErrors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
            appProgressDialogs.dismissProgressDialog()
            showBluetoothErrorAccordingToErrorStatus(
                BleManager.getInstance().isEverythingReadyForAction(
                    requireContext(),
                    buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
                ),
                requireContext(),
                entityDevice.deviceBasicInfo.getIsCurDeviceType(),
                this
            )
            return
        }
        finishBleScheduleProcess()

    }

    /**
     * @param mtuSize bluetooth allowed MTU size
     */
    override fun onBleProcessSuccessfullyDone(
        mtuSize: Int, msg: String?, enumMiniStateCommands: EnumMiniStateCommands?, msgBytes: ByteArray?
    ) {
        when (enumMiniStateCommands) {
            // Once subscribed, the same connection serves both flows: isFromDelete picks deletion,
            // otherwise the add or edit action runs.
            EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY -> if (isFromDelete) {
                deleteScheduleRequest()
            } else {
                performOtherAcAction()
            }



            // Step two: after the length is accepted, send scheduleStr itself, tagged
            // DEV_SCHEDULE, so completion is handled in the FinalACK branch.
            EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH -> BleManager.getInstance()
                .sendSchMsgToBleDev(
                    requireContext(),
                    entityDevice.deviceBasicInfo.getMacAddress(),
                    scheduleStr,
                    EnumMiniStateCommands.DEV_SCHEDULE,
                    this,
                    entityDevice.entityDeviceMiniSplit.getBluetoothPin()
                )


            // Step one of the schedule transfer: send the length bytes of scheduleStr, tagged
            // DEV_SENDING_BYTES_LENGTH, so the next callback lands in the branch below.
            EnumMiniStateCommands.DEV_SCHEDULE_SYC -> {
                val data = getBytesFromLength(scheduleStr)
                BleManager.getInstance().sendSchMsgToBleDev(
                    requireContext(),
                    entityDevice.deviceBasicInfo.getMacAddress(),
                    data,
                    EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH,
                    this,
                    entityDevice.entityDeviceMiniSplit.getBluetoothPin()
                )
            }

            // The device reports completion with a message containing "FinalACK"; any other
            // DEV_SCHEDULE message is ignored. A null msg throws here.
            EnumMiniStateCommands.DEV_SCHEDULE -> if (msg!!.contains("FinalACK")) {
                // Add and edit continue to the cloud sync; only a delete removes the local record
                // here.
                if (!isFromDelete) {
                    syncScheduleWithCloudAfterDevice()
                    return
                }
                appProgressDialogs.dismissProgressDialog()
                val list = scheduleRepository.fetchScheduleRecord(
                    requireContext(),
                    entityDevice.deviceBasicInfo.getUserId(),
                    entityDevice,
                    true
                )

                if (list.isNullOrEmpty()) return


                // The local record is removed only if its id matches oldEntitySchedule. With no
                // match, nothing is deleted and the fragment stays open.
                list.firstOrNull { it.getScheduleId() == oldEntitySchedule?.getScheduleId() }
                    ?.let {
                        scheduleRepository.getScheduleDao().deleteSchedule(it)
                        callbackSchedule.delete(it, curAdapterSchedulePosition)
                        FragmentStackUtils.removeFromTop(requireActivity(), 1)
                    }

            }

            else -> {
                appProgressDialogs?.dismissProgressDialog()
            }
        }
    }
}
