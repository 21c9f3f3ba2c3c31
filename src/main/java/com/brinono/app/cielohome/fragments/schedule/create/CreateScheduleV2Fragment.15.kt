package com.brinono.app.cielohome.fragments.schedule.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.fragments.schedule.ScheduleCallback
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.base.AppBaseProvider
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.CieloDevice
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.enums.DevShortActionStringTypes
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.extensions.viewmodel.CieloObserver
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel
import com.brinono.smart.app.core.network.EnumNetworkReqType
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.utils.CustomToast
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import com.brinono.smart.app.core.utils.ac.stringsgen.MaxGenerateDevShortString

// Screen for creating or editing a device schedule and sending it to the cloud.
class CreateScheduleV2Fragment : NewAcBaseFragment(), IOnBaseMultiStringListener,
    NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder {

    private var entityDevice: CieloMiniSplitDeviceModel? = null
    private lateinit var entityAppliance: EntityAppliance
    private lateinit var entitySchedule: EntitySchedule

    private var rulesListingModel: DeviceRulesListingModel? = null
    private var swingInternalSupported: Boolean = false

    private var curAdapterSchedulePosition: Int = -1

    private val maxPresetList: MutableList<ResBreezMaxPreset> = mutableListOf()
    private lateinit var devShortActionTypes: DevShortActionStringTypes

    private val myRulesList: MutableList<ResMyRules.MyRules> = mutableListOf()

    private var selectedId: Int = 0


    private lateinit var scheduleTypesEnum: ScheduleTypesEnum
    private lateinit var callbackSchedule: ScheduleCallback


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * This restores the theme status bar colour and clears all system UI visibility flags, so the
     * screen underneath does not inherit this screen's look.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),R.color.btn_theme_color)
        val decorView = requireActivity().window.decorView
        decorView.systemUiVisibility = 0

    }

    fun onDeviceReady() {
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : CieloObserver<CieloDevice>() {
            override fun onChanged(value: CieloDevice, vmState: EnumVMState) {

                // The observer can fire more than once. Setup runs only for the first mini-split
                // value, so the preset and rule lists are filled once and not appended again.
                if (value is CieloMiniSplitDeviceModel && entityDevice == null) {
                    entityDevice = value

                    // These lateinit fields and entityDevice are first set here. onBaseStringReady
                    // dereferences them, so it must not run before this block.
                    entityAppliance = entityDevice!!.entityAppliance
                    swingInternalSupported =
                        entityAppliance.isInternalSwingSupportedInAppliance(entityDevice!!.deviceBasicInfo.isDeviceBreezMaxWithVersion110)

                    maxPresetList.addAll(entityDevice!!.entityDeviceMiniSplit.resBreezMaxList)
                    rulesListingModel =
                        MyDevRule.MyDevRuleBuilder().build().getDevRulesListing(entityDevice!!.entityDeviceMiniSplit.myRules)

                    myRulesList.addAll(MyDevRule.MyDevRuleBuilder().build().getAllDevRules(entityDevice!!.entityDeviceMiniSplit.myRules))
                    setUpDeviceRules()
                    initComfyList()
                    initScheduleGui()
                    initSchedule()
                    listeners()

                }

            }
        })
    }

    override fun onBaseStringReady(
        actionDevState: CieloMiniSplitDeviceModel?,
        miniSplitActionDetail: MiniSplitActionDetail?,
        enumRulesUtils: EnumRulesUtils?,
        baseString: String?,
        dps: Int,
        cs0: String?,
        cs1: String?,
        workingBaseString: String?
    ) {

        if (entityDevice!!.deviceBasicInfo.isCurDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {

            // CUSTOM schedules keep the raw strings on entitySchedule and save through
            // addMaxCustomSettingSchedule. Other types send a generated short string straight to
            // the cloud.
            if (scheduleTypesEnum==ScheduleTypesEnum.CUSTOM) {
                entitySchedule.baseString = baseString
                entitySchedule.dps = dps
                entitySchedule.cs0 = cs0
                entitySchedule.cs1 = cs1
                entitySchedule.pwr = workingBaseString

                // A null cs0 or cs1 is stored as "0", so a saved schedule never holds null for
                // these fields.
                if (cs0==null){
                    entitySchedule.cs0 = "0"
                }
                if (cs1==null){
                    entitySchedule.cs1 = "0"
                }

                addMaxCustomSettingSchedule()
            } else if (baseString != null) {
                // The substring drops the first 2 and last 15 characters of baseString. For
                // example, a length of 30 keeps characters 2 through 14, which is 13 characters. A
                // baseString shorter than 17 characters throws StringIndexOutOfBoundsException.
                sendScheduleToCloud(
                    MaxGenerateDevShortString.prepareDevShortString(
                        devShortActionTypes,
                        entityDevice!!,
                        miniSplitActionDetail!!,
                        entityAppliance, selectedId,
                        true,
                        baseString.substring(2, baseString.length - 15)
                    ), cs0, cs1
                )
            }


        } else {

            // When latestBucketError is 100, the schedule is refused with an alert. Nothing is
            // stored or sent.
            if (entityDevice!!.entityDeviceMiniSplit.latestBucketError != 0 && entityDevice!!.entityDeviceMiniSplit.latestBucketError == 100) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.control_str_water_bucket_full),
                    getString(R.string.schedule_str_cannot_be_added),
                    getString(R.string.str_ok)
                )

            } else {
                entitySchedule.baseString = baseString
                entitySchedule.dps = dps
                entitySchedule.cs0 = cs0
                entitySchedule.cs1 = cs1
                entitySchedule.pwr = workingBaseString

                if (cs0==null){
                    entitySchedule.cs0 = "0"
                }
                if (cs1==null){
                    entitySchedule.cs1 = "0"
                }

                // The default of -1 means a new schedule. Any index of 0 or more edits the
                // existing entry at that adapter position.
                if (curAdapterSchedulePosition > -1) {
                    editOtherAcDeviceNewSch(miniSplitActionDetail!!)
                } else {
                    addOtherAcDeviceNewSch(miniSplitActionDetail!!)
                }
            }
        }

    }

    override fun onFailedRetrofit(
        enumNetworkReqType: EnumNetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressDialogs.dismissProgressDialog()
        // This skips the alert when the fragment is no longer attached to an activity.
        activity?.let {

            showAlertWithMsgAndBtnTitle(
                getString(R.string.error),
                msg,
                getString(R.string.str_ok)
            )
        }

    }

    /**
     * The progress dialog is dismissed on every result path, so it never stays on screen after a
     * response.
     */
    override fun onMapperFailure(networkMapper: EnumNetworkMapper?) {
        appProgressDialogs.dismissProgressDialog()
        CustomToast.showToast(context, getString(R.string.schedule_notsaved))
    }

    /**
     * The list is refreshed before this fragment is popped, so the previous screen shows the saved
     * schedule. callbackSchedule must be set before this callback arrives.
     */
    override fun onMapperSuccess(networkMapper: EnumNetworkMapper?) {
        appProgressDialogs.dismissProgressDialog()
        callbackSchedule.refreshList()

        FragmentUtil.removeFromTop(requireActivity(), 1)
    }

    /**
     * This assumes the hosting context implements AppBaseProvider. Any other host throws
     * ClassCastException.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onResume() {
        super.onResume()
        changeStatusBarToWhite()
    }

    override fun onRetry(enumNetworkReqType: EnumNetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        activity?.let {

            showAlertWithMsgAndBtnTitle(
                getString(R.string.error),
                msg,
                getString(R.string.str_ok)
            )
        }
    }

    /**
     * Short strings carry no cs0 or cs1 of their own, so both are sent as "0". A null shortString
     * sends nothing.
     */
    override fun onShortStringReady(type: DevShortActionStringTypes?, shortString: String?) {
        if (shortString != null) {
            sendScheduleToCloud(
                shortString,
                "0", "0"
            )
        }
    }

    override fun onStop() {
        super.onStop()
    }


}
