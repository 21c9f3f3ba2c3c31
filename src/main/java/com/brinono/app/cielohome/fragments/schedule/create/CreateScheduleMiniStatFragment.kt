package com.brinono.app.cielohome.fragments.schedule.create

import androidx.fragment.app.activityViewModels
import com.brinono.app.cielohome.databinding.FragmentCreateScheduleMinistatBinding
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.fragments.schedule.ScheduleCallback
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication
import com.brinono.smart.app.core.comfy.ICallbackBsAskingName
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel
import com.brinono.smart.app.core.network.NetworkRequestMapper
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.viewmodel.CtrlDeviceViewModel

class CreateScheduleMiniStatFragment : NewAcBaseFragment(), IOnBaseStringListener2, NetworkResponse,
    CallbackNetworkMapper,
    CallbackAppAlertBuilder, CallbackMyBlueToothCommunication {

    /**
     * These lateinit fields must be assigned before any read, or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var entityAppliance: EntityAppliance
    private lateinit var entityDevice: CieloMiniSplitDeviceModel
    private lateinit var entitySchedule: EntitySchedule
    private var isFromDelete: Boolean = false
    private var isRuleRangeAvailable: Boolean = false
    private var rulesListingModel: DeviceRulesListingModel? = null
    private var swingInternalSupported: Boolean = false
    /**
     * Stays -1 until a position is assigned.
     */
    private var curAdapterSchedulePosition: Int = -1
    private var scheduleName: MutableList<EntitySchedule> = ArrayList()
    private var scheduleList: MutableList<EntitySchedule> = ArrayList()


    /**
     * Inflated on first access, so the first read must come after the fragment is attached; before
     * that, layoutInflater throws.
     */
    private val binding: FragmentCreateScheduleMinistatBinding by lazy { FragmentCreateScheduleMinistatBinding.inflate(layoutInflater) }

    private val networkRequestMapper: NetworkRequestMapper by lazy { NetworkRequestMapper() }

    private val maxPresetList: MutableList<ResBreezMaxPreset> = ArrayList()

    // One flag per day of the week
    private var scheduleDays: Array<String> = arrayOf("0", "0", "0", "0", "0", "0", "0")

    /**
     * Scoped to the host activity, so this instance is shared with other fragments there and
     * outlives this fragment's recreation.
     */
    private val ctrlDeviceViewModel: CtrlDeviceViewModel by activityViewModels()
    private var myRulesList: MutableList<ResMyRules.MyRules> = ArrayList()
    /**
     * Always two slots, both zero until written.
     */
    private var rangeRuleValues: IntArray = IntArray(2)
    private var scheduleStr: String = String()
    private val onCustomScheduleBackPress: () -> Unit = {
        changeStatusBarToWhite()
    }
    private val onCustomSettingSelect: (item: AcSettings) -> Unit =
        { item -> onCustomSettingSelection(item) }

    /**
     * Can only fire once entitySchedule is assigned, since it writes the label into it.
     */
    private val listener = object : ICallbackBsAskingName {
        override fun onTemplateNameReceived(templateName: String) {
            // The label is stored first so setTemplateName shows the value now held by the
            // schedule.
            entitySchedule.label = templateName
            setTemplateName(entitySchedule.label)
        }
    }
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum

    private lateinit var macAddress: String
    private var oldEntitySchedule: EntitySchedule? = null
    private lateinit var callbackSchedule: ScheduleCallback

}
