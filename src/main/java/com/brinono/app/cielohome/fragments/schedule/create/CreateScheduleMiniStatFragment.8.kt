package com.brinono.app.cielohome.fragments.schedule.create

import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.ble.MyBlueToothCommunication
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.request.ReqSyncSchedule
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.InternetConnectionUtils
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.ac.action_helper.MiniStateActionHelper
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule

class CreateScheduleMiniStatFragment : NewAcBaseFragment(),
    IOnBaseStringListener2,
    NetworkResponse,
    CallbackNetworkMapper,
    CallbackAppAlertBuilder,
    CallbackMyBlueToothCommunication {

    private lateinit var entityAppliance: EntityAppliance
    private lateinit var entityDevice: CieloMiniSplitDeviceModel
    private lateinit var entitySchedule: EntitySchedule
    private var isFromDelete = false
    private var isRuleRangeAvailable = false
    private var swingInternalSupported = false
    private var scheduleName: MutableList<EntitySchedule> = mutableListOf()
    private var scheduleList: MutableList<EntitySchedule> = mutableListOf()
    private var myRulesList: MutableList<ResMyRules.MyRules> = mutableListOf()
    private var macAddress : String? = null
    private lateinit var rangeRuleValues: IntArray
    private lateinit var scheduleStr: String

    /**
     * Holds the schedule whose id is matched and dropped from the device payload when deleting.
     */
    private var oldEntitySchedule: EntitySchedule? = null

    private fun sendScheduleToDevice() {
        // Any status other than SUCCESS skips the send and ends the process.
        if (MyBlueToothCommunication.getInstance()
                .isEverythingReadyForAction(
                    requireContext(),
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.macAddress)
                ) == EnumBleActionErrorStatus.SUCCESS
        ) {
            // A null or empty record list returns here without calling finishBleScheduleProcess,
            // unlike the not-ready branch below.
            var scheduleList = scheduleRepository.fetchScheduleRecord(
                requireContext(),
                entityDevice.deviceBasicInfo.userId,
                entityDevice,
                true
            ) ?: return

            if (scheduleList.size == 0) return

            // The schedule being deleted must not be part of the payload sent to the device
            if(isFromDelete) {
                val schedule = scheduleList.find { schedule -> schedule.scheduleId == oldEntitySchedule?.scheduleId }
                if(schedule != null){
                    scheduleList.removeAt(scheduleList.indexOf(schedule))
                }
            }

            scheduleStr = MiniStateActionHelper.MiniStateActionHelperBuilder()
                .build()
                .buildStrForSchedule(
                    entityDevice,
                    scheduleList,
                    entityDevice.entityDeviceMiniSplit.devMniStatTimeFormat,
                    entityDevice.deviceBasicInfo.isCurDeviceType
            )
            // The built schedule text is kept in scheduleStr, while this message carries only the
            // DEV_SCHEDULE_SYC command from scheduleSycStr(); replies come back to this fragment
            // through its Bluetooth callback.
            MyBlueToothCommunication.getInstance()
                .sendMsgToBleDev(
                    requireContext(),
                    entityDevice.deviceBasicInfo.macAddress,
                    MiniStateActionHelper.MiniStateActionHelperBuilder()
                        .build()
                        .scheduleSycStr(),
                    EnumMiniStateCommands.DEV_SCHEDULE_SYC,
                    this@CreateScheduleMiniStatFragment,
                    true,
                    entityDevice.entityDeviceMiniSplit.bluetoothPin
                )
        } else {
            finishBleScheduleProcess()
        }
    }

    private fun setTemplateName(templateName: String) {
        binding.inCreateCustomTemplate.btnAddTemplateName.text = templateName
    }

    /**
     * The list is cleared first so that calling this again rebuilds the rules instead of appending
     * duplicates.
     */
    private fun setUpDeviceRules() {
        if (myRulesList.size > 0)
            myRulesList.clear()

        myRulesList.addAll(
            MyDevRule.MyDevRuleBuilder().build()
                .getAllDevRules(entityDevice.entityDeviceMiniSplit.myRules)
        )

        // isRuleRangeAvailable becomes true only when a range rule exists and its isEnabled is 1,
        // and only then is rangeRuleValues assigned; it stays unassigned otherwise, so it must be
        // read only when the flag is true.
        MyDevRule.MyDevRuleBuilder().withRuleList(myRulesList)
            .build().isRangeRuleEnabledInList()?.let { rule ->
                isRuleRangeAvailable = if (rule.isEnabled == 1) {
                    rangeRuleValues =
                        MyDevRule.MyDevRuleBuilder().build().fetchRulesLimit(rule)
                    true
                } else false
            } ?: run {
                isRuleRangeAvailable = false
            }

    }

    /**
     * Hides every setting group and shows only the configure prompt, then derives a new label for
     * the schedule.
     */
    private fun showConfigCustomSetting() {
        binding.layoutCustom.apply {
            makeVisibilityGone(grpPower)
            makeVisibilityGone(grpFan)
            makeVisibilityGone(grpMode)
            makeVisibilityGone(grpTemp)
            makeVisibilityGone(grpSwing)
            makeVisibilityGone(grpSwingInternal)
            makeVisibilityGone(this.grpLight)
            makeVisibilityGone(divider)
            makeVisibilityGone(tvCustomView.ivArrow)
            makeVisible(tvConfigureSettings)
            // scheduleList is replaced with the contents of scheduleName before the label is
            // derived from it.
            scheduleList.clear()
            scheduleList.addAll(scheduleName)
            entitySchedule.label = getScheduleLabel(scheduleList)
            setTemplateName(entitySchedule.label)
        }
    }

    private fun showConfirmationView() {
        showConfirmationDialogWithTwoButton(
            context, getString(R.string.str_confirm),
            getString(R.string.str_confirm_del_msg),
            getString(R.string.yes),
            getString(R.string.no),
            EnumAppAlertAction.ACTION_FAILED,
            object : CallbackAppAlertBuilder {
                override fun <T : Any?> dismissWithOkButton(
                    obj: T,
                    appAlertAction: EnumAppAlertAction?,
                    vararg arg: String
                ) {
                    // The flag is set before the delete request so the later sync path resends the
                    // device list without the old schedule instead of syncing with the cloud.
                    isFromDelete = true
                    deleteScheduleRequest()
                }

                override fun <T : Any?> dismissWithCancelButton(
                    obj: T,
                    appAlertAction: EnumAppAlertAction?,
                    vararg arg: String?
                ) {

                }

                override fun <T : Any?> dismissWithContinueButton(
                    obj: T,
                    appAlertAction: EnumAppAlertAction?,
                    vararg arg: String?
                ) {
                }
            }
        )
    }

    private fun swingVisibility(isInternalSwing: Boolean) {
        if (isInternalSwing) {
            binding.layoutCustom.apply {
                // The internal swing group is shown only when swingInternalSupported and the
                // appliance's base string both allow it.
                if (swingInternalSupported) {
                    if (entityAppliance.multiBaseString.isSwingInternalAvailable) {
                        makeVisible(grpSwingInternal)
                    } else {
                        makeVisibilityGone(grpSwingInternal)
                    }
                } else {
                    makeVisibilityGone(grpSwingInternal)
                }
            }
        } else {
            binding.layoutCustom.apply {
                if (entityDevice.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
                    // This model uses a fixed swing position, so the swing option is hidden
                    entitySchedule.swing = "pos3"
                    makeVisibilityGone(grpSwing)
                } else {
                    if (entityAppliance.multiBaseString.isSwingAvailable) {
                        makeVisible(grpSwing)
                    } else {
                        makeVisibilityGone(grpSwing)
                    }
                }
            }
        }
    }

    private fun syncScheduleWithCloudAfterDevice() {
        // Without a repository nothing can be read or synced, so the flow ends at once.
        if (scheduleRepository == null) {
            finishBleScheduleProcess()
            return
        }
        // On delete, the device is rewritten with the remaining schedules and no cloud sync
        // request is built here.
        if (isFromDelete) {
            sendScheduleToDevice()
        } else {
            val unSyncedData =
                scheduleRepository.scheduleDao.getUnSyncScheduleViaDeviceIdForMiniStat(
                    entityDevice.deviceBasicInfo.userId,
                    entityDevice.deviceBasicInfo.deviceId
                )
            // A null or empty unsynced list means there is nothing to report, so the flow ends
            // here.
            if (unSyncedData == null) {
                finishBleScheduleProcess()
                return
            }
            if (unSyncedData.size == 0) {
                finishBleScheduleProcess()
                return
            }
            val reqSyncSchedule = ReqSyncSchedule()
            val listSchedule = mutableListOf<ReqSyncSchedule.Schedules>()
            for (item in unSyncedData) {
                listSchedule.add(
                    ReqSyncSchedule.Schedules()
                        .also {
                            it.lastUpdatedAt = item.lastUpdatedAt
                            it.scheduleId = item.scheduleId
                            // Every unsynced schedule is reported with its own lastUpdatedAt and
                            // scheduleId and marked as already synced with the device.
                            it.isSyncedWithDevice = 1
                        }
                )
            }
            reqSyncSchedule.also {
                it.deviceId = entityDevice.deviceBasicInfo.deviceId
                it.macAddress = entityDevice.deviceBasicInfo.macAddress
                it.schedules = listSchedule
            }
            // The cloud sync only goes out over Wi-Fi; otherwise the flow ends without telling the
            // server.
            if (InternetConnectionUtils.InternetConnectionUtilsBuilder()
                    .checkWifi(requireContext()).build().isWifiConnected
            ) {
                appProgressDialogs?.showProgressDialog(
                    null,
                    false,
                    EnumAddDeviceType.CIELO
                )
                networkClient.syncSchedule(reqSyncSchedule, 4)
            } else {
                finishBleScheduleProcess()
            }
        }
    }

}
