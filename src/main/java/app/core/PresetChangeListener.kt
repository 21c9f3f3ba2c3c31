/*
 * Contract between the mini split control screen and its presenter. It holds queries for the rules
 * model, the active comfort and max rules, option lists, and slider or swing positions. It also
 * holds commands that build and send actions or refresh the view.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.network.response.ResMyRules.MyRules

/**
 * What the AC control screen asks of its presenter (MiniSplitControlPresenter): the active rules
 * and lists, the slider and swing positions, and the actions it sends to the unit.
 */
interface PresetChangeListener {
    fun deviceRuleListingModel(): DeviceRulesListingModel
    fun activeComfyTempOrHumidity(): ResMyRules.MyRules?
    fun activeComfyMax(): ResMyRules.MyRules?
    fun comfyMaxDisplaying(): Boolean
    /**
     * Both the list and its entries may be null.
     */
    fun activeTempRangeViaMode(): List<Int?>?
    fun activeModeList(commandKey: String?, reset: Boolean): List<RuleItem>?
    fun activeFanList(commandKey: String?, reset: Boolean): List<RuleItem>?
    fun activeSwing(commandKey: String?, reset: Boolean): List<RuleItem>?
    fun activeSwingHorizontal(commandKey: String?, reset: Boolean): List<RuleItem>?
    fun getTypeString(): String
    /**
     * The chosen max preset is passed as a plain int.
     */
    fun doActionWithMaxPreset(maxPresetSelected: Int)
    fun doPowerAction(isFromGeo: Boolean, lastPowerState: String)
    fun enableDisableComfyMyRules(myRules: ResMyRules.MyRules, isEnabled: Int)
    fun fetchRulesLimit(): Array<String>
    fun fetchSliderCurPosition(position: Int): Int
    fun generateAction(enumRulesUtils: EnumRulesUtils, enumActionType: EnumAcActionPerformed, actionDetail: MiniSplitActionDetail)
    fun generateActionStringForTimer()
    /**
     * withSelection and type are passed through to pick the list that is returned.
     */
    fun getDevDisplayList(withSelection: Boolean, type: Int): List<RuleItem>
    fun isComfyDisplaying(): Boolean
    fun getFpTemplateRule(): MyRules?
    fun isRulesModelAvailable(): Boolean
    /**
     * Two indexes returned as a pair; isTempRangeApplied is the matching yes-or-no query.
     */
    fun getTempRangeIndexes(): Pair<Int, Int>
    fun isTempRangeApplied(): Boolean
    fun getSpBgResources(): Int
    fun onRefreshStat()
    fun getHorizontalSelectedIndex(setUnit: String?): Int
    fun getSwingSelectedIndex(setUnit: String?): Int
    /**
     * The generation kind and action type are separate arguments, with skipTurboCheck given on
     * every call.
     */
    fun prepareActionForDevice(actionGenerationType: ScopeKind, actionType: MinisplitAction, skipTurboCheck: Boolean)
    fun refreshComfyAndComfyMaxView()
    fun refreshGui(skinBorrowMode: Boolean)
    fun setCieloMiniSplitModelInPresenter(cieloMiniSplitDeviceModel: ApplianceRulesController, isInitialCall: Boolean)
    fun setComfyMaxRule(myRules: MyRules)
    fun setComfyTempOrComfyHumidityRule(myRules: MyRules)
    fun syncScreenLessApplianceTemp(applianceTempVal: Int)
    fun willComfyMaxDisplayToUser(): Boolean
    fun willComfyOrHumidityDisplayToUser(): Boolean
    fun setUpDeviceESaverRules(isNeedToActiveFirstRule: Boolean)
}
