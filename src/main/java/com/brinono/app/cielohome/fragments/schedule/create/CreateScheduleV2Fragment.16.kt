package com.brinono.app.cielohome.fragments.schedule.create

import android.os.Bundle
import android.view.View
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.fragments.schedule.ScheduleCallback
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.network.EnumNetworkReqType
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.response.ResEditSchedule
import com.brinono.smart.app.core.network.response.ResSchedule
import com.brinono.smart.app.core.utils.FragmentUtil

class CreateScheduleV2Fragment() : NewAcBaseFragment(), IOnBaseMultiStringListener,
    NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder {

    private var entityDevice: CieloMiniSplitDeviceModel? = null
    private lateinit var entitySchedule: EntitySchedule
    private var swingInternalSupported = false
    private var scheduleName: MutableList<EntitySchedule> = arrayListOf()
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum
    private var oldEntitySchedule: EntitySchedule? = null
    /**
     * -1 means no adapter row is tied to this screen.
     */
    private var curAdapterSchedulePosition = -1
    private lateinit var callbackSchedule: ScheduleCallback

    /**
     * The items are copied into this fragment's own list, so later changes to data are not seen
     * here.
     */
    fun setList(data: List<EntitySchedule>) {
        scheduleName.clear()
        scheduleName.addAll(data)
    }

    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: EnumNetworkReqType?,
        typeNet: Int,
        response: T
    ) {
        // Codes 0x01 and 0x02 pass the raw response to the mapper, which reports back through
        // onMapperSuccess. Code 0x03 finishes here without the mapper.
        when (typeNet) {
            0x01 -> {
                response as ResSchedule.Data
                getNetworkRequestMapper().addNewSchedule(
                    this, EnumNetworkMapper.ADD_SCHEDULE, scheduleRepository.getScheduleDao(),
                    response,
                    entityDevice!!.deviceBasicInfo.macAddress,
                    entityDevice!!.deviceBasicInfo.id,
                    entityDevice!!.deviceBasicInfo.deviceTimeZoneName,
                    entityDevice!!.deviceBasicInfo.deviceTimeZone, false,
                    EnumAddDeviceType.SMART_BREEZ_MAX, swingInternalSupported
                )
            }

            0x02 -> {
                response as ResEditSchedule
                getNetworkRequestMapper().edtSchedule(
                    this, EnumNetworkMapper.EDT_SCHEDULE, scheduleRepository.getScheduleDao(),
                    response, entitySchedule,
                    entityDevice!!.deviceBasicInfo.macAddress, entitySchedule.comfyRuleTemplate,
                    entitySchedule.comfyRuleType
                )
            }

            0x03 -> {
                appProgressDialogs.dismissProgressDialog()
                // The local row and the list entry are removed only when an old schedule was
                // given. The screen is popped either way.
                if (oldEntitySchedule != null) {
                    scheduleRepository.getScheduleDao().deleteSchedule(oldEntitySchedule!!)
                    callbackSchedule.delete(oldEntitySchedule!!, curAdapterSchedulePosition)
                }
                FragmentUtil.removeFromTop(requireActivity(), 1)
            }
        }
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: EnumNetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
        // Any failure closes the progress dialog and shows the server message, and the screen
        // stays open so the user can retry.
        appProgressDialogs.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(getString(R.string.error), msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseSettings()
    }

    override fun initToolBar() {}

    override fun onErrorGeneratingString(
        actionDevState: CieloMiniSplitDeviceModel?,
        enumRulesUtils: EnumRulesUtils?
    ) {
    }

    override fun <T : Any?> onMapperSuccess(
        networkMapper: EnumNetworkMapper?,
        valObj: T
    ) {
        // The dialog is closed before the mapper result is examined, so every branch leaves it
        // closed.
        appProgressDialogs.dismissProgressDialog()
        when (networkMapper) {
            EnumNetworkMapper.ADD_SCHEDULE -> {
                callbackSchedule.add(valObj as EntitySchedule)
                // On add, leaving the screen is skipped if the fragment is detached. The other
                // branches use requireActivity, which throws in that case.
                activity?.let { FragmentUtil.removeFromTop(it, 1) }
            }
            EnumNetworkMapper.EDT_SCHEDULE -> {
                callbackSchedule.update(
                    valObj as EntitySchedule,
                    curAdapterSchedulePosition
                )
                FragmentUtil.removeFromTop(requireActivity(), 1)
            }
            else -> {
                callbackSchedule.refreshList()
                FragmentUtil.removeFromTop(requireActivity(), 1)
            }
        }
    }

    override fun openNextFragmentScreen() {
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

    /**
     * Only this constructor sets the lateinit callbackSchedule and scheduleTypesEnum. An instance
     * made with the no-arg constructor throws on first access to either.
     */
    constructor(
        scheduleTypesEnum: ScheduleTypesEnum,
        oldEntitySchedule: EntitySchedule?,
        curAdapterSchedulePosition: Int,
        callbackSchedule: ScheduleCallback
    ) : this() {
        this.scheduleTypesEnum = scheduleTypesEnum
        this.oldEntitySchedule = oldEntitySchedule
        this.curAdapterSchedulePosition = curAdapterSchedulePosition
        this.callbackSchedule = callbackSchedule
    }
}
