package com.brinono.app.cielohome.fragments.schedule.create

import android.os.Bundle
import android.view.View
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.fragments.schedule.ScheduleCallback
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.base.AppBaseProvider
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.CieloDevice
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle
import com.brinono.smart.app.core.extensions.viewmodel.CieloObserver
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel
import com.brinono.smart.app.core.network.EnumNetworkReqType
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResEditSchedule
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.network.response.ResSchedule
import com.brinono.smart.app.core.network.response.ResSyncSchedule
import com.brinono.smart.app.core.utils.CustomToast
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import java.util.ArrayList

class CreateScheduleMiniStatFragment() : NewAcBaseFragment(), IOnBaseStringListener2, NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication {

    private lateinit var entityAppliance: EntityAppliance
    private lateinit var entityDevice: CieloMiniSplitDeviceModel
    private lateinit var entitySchedule: EntitySchedule
    private var rulesListingModel: DeviceRulesListingModel? = null
    private var swingInternalSupported = false
    private var curAdapterSchedulePosition = -1
    private var scheduleName: MutableList<EntitySchedule?> = ArrayList()
    private val maxPresetList: MutableList<ResBreezMaxPreset> = ArrayList()
    private var myRulesList: MutableList<ResMyRules.MyRules> = ArrayList()
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum
    private lateinit var macAddress: String
    private var oldEntitySchedule: EntitySchedule? = null
    private lateinit var callbackSchedule: ScheduleCallback

    fun onDeviceReady() {

        ctrlDeviceViewModel.onDeviceReady2().observe(
            viewLifecycleOwner,
            object : CieloObserver<CieloDevice>() {
                override fun onChanged(value: CieloDevice, vmState: EnumVMState) {

                    if (value is CieloMiniSplitDeviceModel) {

                        // The guard makes this setup run only once, even if the observer fires
                        // again. The lists below are filled with addAll, so a second run would add
                        // duplicate presets and rules.
                        if (!::entityDevice.isInitialized) {
                            entityDevice = value

                            entityAppliance = entityDevice.entityAppliance

                            entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0)

                            swingInternalSupported =
                                entityAppliance.isInternalSwingSupportedInAppliance(
                                    entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110
                                )


                            val resBreezMaxList = entityDevice.entityDeviceMiniSplit.resBreezMaxList
                            maxPresetList.addAll(resBreezMaxList)
                            rulesListingModel = MyDevRule.MyDevRuleBuilder()
                                .build()
                                .getDevRulesListing(entityDevice.entityDeviceMiniSplit.myRules)

                            myRulesList.addAll(
                                MyDevRule.MyDevRuleBuilder()
                                    .build()
                                    .getAllDevRules(entityDevice.entityDeviceMiniSplit.myRules)
                            )

                            // This flag stays set while the screen is visible. onStop clears it
                            // again.
                            entityDevice.entityDeviceMiniSplit.setWithScheduleAndComfy(
                                true
                            )
                            // Order matters: rules, presets and the appliance are set before the
                            // GUI and schedule are built from them.
                            setUpDeviceRules()
                            initScheduleGui()
                            initSchedule()
                        }
                    }

                }
            }
        )

    }

    override fun openNextFragmentScreen() {

    }

    override fun onFailedRetrofit(enumNetworkReqType: EnumNetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        // A network callback can arrive after the fragment is detached. getString needs an
        // attached context, so the alert is skipped in that case.
        if (activity != null) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.error),
                msg,
                getString(R.string.str_ok)
            )
        }
    }


    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: EnumNetworkReqType?,
        type: Int,
        response: T,
    ) {

        // The type code picks the step: 1 is an add response and 2 an edit response, both saved
        // through the mapper. 3 means the device step finished, so a cloud sync starts. 4 is the
        // sync result.
        when (type) {
            1 -> {
                val data = response as ResSchedule.Data

                networkRequestMapper.addNewSchedule(
                    this, EnumNetworkMapper.ADD_SCHEDULE,
                    scheduleRepository.scheduleDao,
                    data, entityDevice.deviceBasicInfo.macAddress,
                    entityDevice.deviceBasicInfo.id, entityDevice.deviceBasicInfo.deviceTimeZoneName,
                    entityDevice.deviceBasicInfo.deviceTimeZone, false, EnumAddDeviceType.SMART_BREEZ_MAX, swingInternalSupported
                )
            }

            2 -> {


                val schedule = response as ResEditSchedule


                networkRequestMapper.edtSchedule(this, EnumNetworkMapper.EDT_SCHEDULE, scheduleRepository.scheduleDao, schedule, entitySchedule,
                        entityDevice.deviceBasicInfo.macAddress,
                    entitySchedule.comfyRuleTemplate, entitySchedule.comfyRuleType
                )


            }

            3 -> {
                // The progress dialog is dismissed before the cloud sync starts.
                appProgressDialogs.dismissProgressDialog()
                syncScheduleWithCloudAfterDevice()
            }

            4 -> {
                val response1 = response as ResSyncSchedule


                val statusCode = response1.status

                // This status is read from the response body. Only 207 leads to a local sync
                // through the mapper. Every other value goes straight to finishing the BLE
                // process.
                when (statusCode){
                    207->{

                        networkRequestMapper.syncSchedule(this, EnumNetworkMapper.SYNC_SCHEDULE, scheduleRepository.scheduleDao, context, response1
                            , entityDevice.deviceBasicInfo.id, entityDevice.deviceBasicInfo.macAddress)
                    }
                    else ->{
                        finishBleScheduleProcess()
                    }
                }

            }
        }
    }

    /**
     * Any record-update result is shown as an error, whatever the value of willUpdate.
     */
    override fun willUserUpdatedRecord(enumNetworkReqType: EnumNetworkReqType?, type: Int, willUpdate: Boolean, msg: String?, httpCode: Int) {
        appProgressDialogs.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(getString(R.string.error), msg)
    }

    /**
     * Add and edit first update the caller's list, then push the schedule to the device. Any other
     * mapper result (for example a sync) refreshes the list and pops this screen.
     */
    override fun <T : Any?> onMapperSuccess(networkMapper: EnumNetworkMapper?, valObj: T) {
        appProgressDialogs.dismissProgressDialog()
        when (networkMapper) {

            EnumNetworkMapper.ADD_SCHEDULE -> {
                callbackSchedule.add(valObj as EntitySchedule)
                sendScheduleToDevice()
            }
            EnumNetworkMapper.EDT_SCHEDULE -> {
                // curAdapterSchedulePosition comes from the constructor. It stays -1 when the
                // fragment was built without it.
                callbackSchedule.update(valObj as EntitySchedule, curAdapterSchedulePosition)
                sendScheduleToDevice()

            }

            else -> {
                callbackSchedule.refreshList()
                // This removes one fragment from the top of the back stack, which closes this
                // screen.
                FragmentUtil.removeFromTop(requireActivity(), 1)
            }
        }
    }

    override fun onMapperSuccess(networkMapper: EnumNetworkMapper?) {
        appProgressDialogs.dismissProgressDialog()
        callbackSchedule.refreshList()
        FragmentUtil.removeFromTop(requireActivity(), 1)
    }

    override fun onMapperFailure(networkMapper: EnumNetworkMapper?) {
        appProgressDialogs.dismissProgressDialog()
        CustomToast.showToast(context, getString(R.string.schedule_notsaved))
    }

    override fun initToolBar() {

    }

    override fun onRetry(enumNetworkReqType: EnumNetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        if (activity != null) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.error),
                msg,
                getString(R.string.str_ok),
            )
        }
    }

    /**
     * This assumes the host context implements AppBaseProvider. Any other context throws
     * ClassCastException.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * This replaces the contents but keeps the same list instance.
     */
    fun setList(name: List<EntitySchedule?>) {
        scheduleName.clear()
        scheduleName.addAll(name)
    }

    /**
     * These values are kept only in fields, not in the arguments Bundle. They exist only on
     * instances built with this constructor. An instance created through the no-arg constructor
     * leaves the lateinit fields unset.
     */
    constructor(
            scheduleTypesEnum: ScheduleTypesEnum,
            macAddress: String,
            oldEntitySchedule: EntitySchedule?,
            curAdapterSchedulePosition: Int,
            callbackSchedule: ScheduleCallback
    ) : this() {
        this.scheduleTypesEnum = scheduleTypesEnum
        this.macAddress = macAddress
        this.oldEntitySchedule = oldEntitySchedule
        this.curAdapterSchedulePosition = curAdapterSchedulePosition
        this.callbackSchedule = callbackSchedule
    }

    override fun onResume() {
        super.onResume()
        changeStatusBarToWhite()
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseSettings()
    }




    override fun onStop() {
        super.onStop()
        // This undoes the flag set in onDeviceReady. It reads entityDevice, so it relies on the
        // device having been delivered first.
        entityDevice.entityDeviceMiniSplit.setWithScheduleAndComfy(false)
    }

    override fun <T : Any?> dismissWithContinueButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?,
    ) {

    }

    override fun <T : Any?> dismissWithCancelButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?,
    ) {

    }

    override fun onReconnectAgain() {

    }

    override fun onErrorGeneratingString(
        actionDevState: CieloMiniSplitDeviceModel?,
        enumRulesUtils: EnumRulesUtils?,
    ) {

    }

    override fun onBackgroundFwProcess(enumFwSendingBle: EnumFwSendingBle?, progress: Int)  = Unit

}
