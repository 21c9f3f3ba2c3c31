package com.brinono.app.cielohome.fragments.schedule.create

import androidx.fragment.app.activityViewModels
import com.brinono.app.cielohome.databinding.FragmentCreateScheduleV2Binding
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.fragments.schedule.ScheduleCallback
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.GenerateDevMultiStringString
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.comfy.ICallbackBsAskingName
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.DevShortActionStringTypes
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel
import com.brinono.smart.app.core.network.NetworkRequestMapper
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.viewmodel.CtrlDeviceViewModel

class CreateScheduleV2Fragment : NewAcBaseFragment(),
    IOnBaseMultiStringListener,
    NetworkResponse,
    CallbackNetworkMapper,
    CallbackAppAlertBuilder {

    private lateinit var entityAppliance: EntityAppliance
    private var entityDevice: CieloMiniSplitDeviceModel? = null
    private lateinit var entitySchedule: EntitySchedule
    private var isFromDelete: Boolean = false
    private var isRuleRangeAvailable: Boolean = false
    private var rulesListingModel: DeviceRulesListingModel? = null
    private var swingInternalSupported: Boolean = false
    /**
     * -1 lies outside any adapter index, so it matches no row until a real position is stored.
     */
    private var curAdapterSchedulePosition: Int = -1
    private var scheduleName: MutableList<EntitySchedule> = ArrayList()
    private var scheduleList: MutableList<EntitySchedule> = ArrayList()

    /**
     * Inflated on first read, which must come after the fragment is attached; the same binding is
     * then reused.
     */
    private val binding: FragmentCreateScheduleV2Binding by lazy {
        FragmentCreateScheduleV2Binding.inflate(layoutInflater)
    }

    /**
     * Built lazily because requireContext() throws while the fragment is detached.
     */
    private val devMultiStringGenerator: GenerateDevMultiStringString by lazy {
        GenerateDevMultiStringString(
            requireContext(),
            this,
            applianceRepository
        )
    }

    private val networkRequestMapper: NetworkRequestMapper by lazy {
        NetworkRequestMapper()
    }


    private val maxPresetList: MutableList<ResBreezMaxPreset> = mutableListOf()
    private val comfyList: MutableList<ResMyRules.MyRules> = mutableListOf()

    /**
     * Seven entries, all starting as "0"; the count matches the days of a week.
     */
    private var scheduleDays: Array<String> = arrayOf("0", "0", "0", "0", "0", "0", "0")
    private var devShortActionTypes: DevShortActionStringTypes =
        DevShortActionStringTypes.COMFY_TEMPERATURE

    private val myRulesList: MutableList<ResMyRules.MyRules> = mutableListOf()

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * state.
     */
    private val ctrlDeviceViewModel: CtrlDeviceViewModel by activityViewModels()


    // Range Rule related
    private var selectedId: Int = 1
    /**
     * Holds exactly two values, both zero until a range rule sets them.
     */
    private var rangeRuleValues: IntArray = IntArray(2)

    /*LAMBDAS AT CLASS LEVEL...*/

    /*Custom Schedule -> Preset Selection*/
    private val onPresetSelect: (ResBreezMaxPreset) -> Unit = {
        onPresetItemSelection(it)
    }

    /*Custom Schedule -> Comfy Selection*/
    private val onComfyItemSelect: (ResMyRules.MyRules?) -> Unit = {
        onComfyItemSelection(it)
    }

    /*Custom Schedule -> Custom Selection*/
    private val onCustomSettingSelect: (AcSettings) -> Unit = {
        onCustomSettingSelection(it)
    }

    /*Custom Schedule -> Back*/
    private val onCustomScheduleBackPress: () -> Unit = { changeStatusBarToWhite() }


    /**
     * Reads the lateinit entitySchedule, so it must only fire after that field is assigned.
     */
    private val listener = object : ICallbackBsAskingName {
        override fun onTemplateNameReceived(templateName: String) {
            // The label is stored first so setTemplateName shows the value just saved.
            entitySchedule.label = templateName
            setTemplateName(entitySchedule.label)
        }

    }

    /**
     * The lateinit fields here throw if read before they are assigned.
     */
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum
    private var oldEntitySchedule: EntitySchedule? = null
    private lateinit var callbackSchedule: ScheduleCallback

}
