/*
 * Keeps one device's geofence entering and leaving settings and the snapshot they are compared
 * against, and drives a view callback as they change. The caller first sets the device and the
 * view callback, then calls initializeBasicInfo. That call builds a new location or takes an
 * existing one, builds the comfy and humidity rule lists, fills in the entering side and then the
 * leaving side, and sends each result to the view. Later, the on*Selection handlers write user
 * choices into the shared entityLocation and echo them to the view. isSettingApplyButtonEnabled
 * compares that working copy with the snapshot.
 */
package com.brinono.app.cielohome.geofence.presenter

import app.core.ApplianceRulesController
import android.content.Context
import android.content.ContextWrapper
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.geofence.ComfyBottomSheetActions
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation
import com.brinono.smart.app.core.model.GenericAdapterBackground
import com.brinono.smart.app.core.model.comfy.ResMyRulesComfyAndHumidityModel
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule

/**
 * A ContextWrapper so getString can resolve the section titles used in the comfy bottom-sheet
 * list.
 */
class GeoFencingPresenterMiniSplit(context: Context) : ContextWrapper(context),
    GeoFencePresenterCallback {
    /**
     * Every view update goes through safe calls, so if this is never set, state changes still
     * happen but nothing is shown.
     */
    private var geoFenceViewCallback: GeoFenceViewMiniSplitCallback? = null
    /**
     * Must be set before initializeBasicInfo; while it is null, that call and the new-location
     * branches do nothing.
     */
    private var entityDevice: ApplianceRulesController? = null
    /**
     * Working copy that every selection handler mutates in place; outside code can read it but
     * only this class replaces it.
     */
    var entityLocation: EntityLocation? = null
        private set
    /**
     * Deep-copied baseline taken only when an existing location is edited; it stays null for a
     * location created here.
     */
    private var oldEntityLocation: EntityLocation? = null
    /**
     * Filled by generateMyRulesList; getSelectedComfy and the bottom-sheet list read it, so it
     * must be built before either runs.
     */
    private var dataComfyModel: ResMyRulesComfyAndHumidityModel? = null
    /**
     * Starts true but is overwritten by initializeBasicInfo, which sets it according to whether a
     * location was passed in.
     */
    private var isForEditLocation: Boolean = true

    companion object {
        const val TAG: String = "GeoFenceCreate"
    }

    fun getIsForEditLocation(): Boolean {
        return isForEditLocation
    }

    fun setIsForEditLocation(isForEditLocation: Boolean) {
        this.isForEditLocation = isForEditLocation
    }

    /**
     * Only stores the reference; no state is rebuilt until initializeBasicInfo runs.
     */
    fun setEntityDevice(entityDevice: ApplianceRulesController?) {
        this.entityDevice = entityDevice
    }

    fun setGeoFenceViewCallback(geoFenceViewCallback: GeoFenceViewMiniSplitCallback) {
        this.geoFenceViewCallback = geoFenceViewCallback
    }

    /**
     * Compares field by field, so only the listed fields count as edits. Two null locations
     * compare equal, because every safe call then yields null on both sides.
     */
    private fun areEntityLocationsEqual(newEntityLoc: EntityLocation?, oldEntityLoc: EntityLocation?): Boolean {
        var isTempSame = false
        if((newEntityLoc?.id == oldEntityLoc?.id)
            && (newEntityLoc?.enteringMode == oldEntityLoc?.enteringMode)
            && (newEntityLoc?.enteringTemp == oldEntityLoc?.enteringTemp)
            && (newEntityLoc?.enteringFan == oldEntityLoc?.enteringFan)
            && (newEntityLoc?.enteringSwing == oldEntityLoc?.enteringSwing)
            && (newEntityLoc?.enteringInternalSwing == oldEntityLoc?.enteringInternalSwing)
            && (newEntityLoc?.enteringLight == oldEntityLoc?.enteringLight)
            && (newEntityLoc?.enteringPower == oldEntityLoc?.enteringPower)
            && (newEntityLoc?.enteringComfy == oldEntityLoc?.enteringComfy)
            && (newEntityLoc?.enteringComfyRuleType == oldEntityLoc?.enteringComfyRuleType)
            && (newEntityLoc?.enteringComfyTemplateId == oldEntityLoc?.enteringComfyTemplateId)
            && (newEntityLoc?.leavingComfyRuleType == oldEntityLoc?.leavingComfyRuleType)
            && (newEntityLoc?.leavingComfyTemplateId == oldEntityLoc?.leavingComfyTemplateId)
            && (newEntityLoc?.lastActionStat == oldEntityLoc?.lastActionStat)
            && (newEntityLoc?.leavingTemp == oldEntityLoc?.leavingTemp)
            && (newEntityLoc?.leavingMode == oldEntityLoc?.leavingMode)
            && (newEntityLoc?.leavingFan == oldEntityLoc?.leavingFan)
            && (newEntityLoc?.leavingSwing == oldEntityLoc?.leavingSwing)
            && (newEntityLoc?.leavingInternalSwing == oldEntityLoc?.leavingInternalSwing)
            && (newEntityLoc?.leavingLight == oldEntityLoc?.leavingLight)
            && (newEntityLoc?.leavingPower == oldEntityLoc?.leavingPower)
            && (newEntityLoc?.leavingComfy == oldEntityLoc?.leavingComfy)
            && (newEntityLoc?.deviceLocalId == oldEntityLoc?.deviceLocalId)
            && (newEntityLoc?.distance == oldEntityLoc?.distance)
            && (newEntityLoc?.locLat == oldEntityLoc?.locLat)
            && (newEntityLoc?.locLng == oldEntityLoc?.locLng)
            && (newEntityLoc?.deviceId == oldEntityLoc?.deviceId)
            && (newEntityLoc?.userId == oldEntityLoc?.userId)
            && (newEntityLoc?.isLocEnabledForThisDevice == oldEntityLoc?.isLocEnabledForThisDevice)
            && (newEntityLoc?.leavingFanSpeedPercentage == oldEntityLoc?.leavingFanSpeedPercentage)
            && (newEntityLoc?.enteringFanSpeedPercentage == oldEntityLoc?.enteringFanSpeedPercentage)) {
            isTempSame = true
        }
        return isTempSame;
    }

    /**
     * The !! is backed by the only shown caller, initializeBasicInfo, which runs this inside
     * entityDevice?.let.
     */
    private fun generateMyRulesList() {
        // First pass pulls the device's rules out of the mini split record; the second builder
        // wraps them to split them into comfy and humidity groups.
        val myRules =
            MyDevRule.MyDevRuleBuilder().build().getDevRulesIfHave(entityDevice!!.entityDeviceMiniSplit.myRules)
        dataComfyModel =
            MyDevRule.MyDevRuleBuilder().withRuleArr(myRules).build().getResMyComfyAndHumidityRules(false)
        // The comfy card is hidden when neither group has any rules; it is never re-shown here.
        if (!isComfyListAvailable()) geoFenceViewCallback?.hideComfyCardView()
    }

    // comfy: 0 = disabled, 2 = do nothing, otherwise a rule looked up by template id
    private fun getSelectedComfy(comfy: Int, templateID: Int, ruleType: Int): ComfyBottomSheetActions? {
        // Maps a stored comfy code to a sheet action: 0 gives DisableComfy and 2 gives DoNothing.
        // Any other value looks up the template id in the comfy list when ruleType is
        // AppUtils.TYPE_COMFY, and in the humidity list otherwise.
        return when (comfy) {
            0 -> ComfyBottomSheetActions.DisableComfy()
            2 -> ComfyBottomSheetActions.DoNothing()
            else -> {
                var myRules: ResMyRules.MyRules? = null
                if (ruleType == AppUtils.TYPE_COMFY) {
                    myRules = dataComfyModel?.comfy?.find {
                        it.templateId == templateID
                    }
                } else {
                    myRules = dataComfyModel?.humidity?.find {
                        it.templateId == templateID
                    }
                }
                // A template id that is not in the list yields null; both getters below turn that
                // into DisableComfy.
                if (myRules != null) {
                    ComfyBottomSheetActions.EnableComfy(myRules)
                } else null
            }
        }
    }

    /**
     * True only when both comfy fields and both power fields hold 2, so there is nothing at all to
     * apply on either side.
     */
    private fun isAllDoNothingEnable(): Boolean {
        return (entityLocation?.leavingComfy == 2) && (entityLocation?.enteringComfy == 2) && (entityLocation?.leavingPower == 2) && (entityLocation?.enteringPower == 2)
    }

    /**
     * Tags each rule with its position so the adapter can pick a background. For example, three
     * rules give Header, Central and Footer, two give Header and Footer, and one gives Individual.
     * An empty list gives an empty result.
     */
    private fun populateGenericBackgroundListForComfy(comfyRules: List<ResMyRules.MyRules>): List<GenericAdapterBackground<ResMyRules.MyRules>> {
        val list = ArrayList<GenericAdapterBackground<ResMyRules.MyRules>>()
        if (comfyRules.size == 1) list.add(GenericAdapterBackground.IndividualDataItem(comfyRules[0]))
        else {
            comfyRules.forEachIndexed { idx: Int, item: ResMyRules.MyRules ->
                if (idx == 0) list.add(GenericAdapterBackground.HeaderDataItem(item))
                else if (idx == comfyRules.lastIndex) list.add(GenericAdapterBackground.FooterDataItem(item))
                else list.add(GenericAdapterBackground.CentralDataItem(item))
            }
        }
        return list
    }

    /**
     * Each non-empty group gets a title item followed by its rules. For example, two comfy rules
     * and one humidity rule give Title, Header, Footer, Title, Individual.
     */
    override fun generateComfyListForBottomSheet(isEntering: Boolean): List<GenericAdapterBackground<ResMyRules.MyRules>> {
        val list = ArrayList<GenericAdapterBackground<ResMyRules.MyRules>>()
        if (dataComfyModel?.comfy?.isNullOrEmpty() == false) {
            list.add(GenericAdapterBackground.TitleItem(getString(R.string.comfytemperature)))
            dataComfyModel?.comfy?.let {
                list.addAll(populateGenericBackgroundListForComfy(it))
            }
        }
        if (dataComfyModel?.humidity?.isNullOrEmpty() == false) {
            list.add(GenericAdapterBackground.TitleItem(getString(R.string.comfyhumidity)))
            dataComfyModel?.humidity?.let {
                list.addAll(populateGenericBackgroundListForComfy(it))
            }
        }
        return list
    }

    /**
     * Returns null when no location is set. A stored power of 0 becomes "off", and any other
     * value, including the do-nothing 2, becomes "on".
     */
    override fun generateCustomSettingObjectForEnteringLocation(): AcSettings? {
        return entityLocation?.let {
            val newAC_Item = AcSettings.Builder()
                .setPower(if (it.enteringPower == 0) "off" else "on")
                .setMode(it.enteringMode)
                .setTemp(it.enteringTemp)
                .setFan(it.enteringFan)
                .setSwing(it.enteringSwing)
                .setSwingInternal(it.enteringInternalSwing)
                .setLight(it.enteringLight).build()
            // The fan percentage is set on the built object, and the safe call skips it if build
            // returns null.
            newAC_Item?.fanPercentage = it.enteringFanSpeedPercentage
            newAC_Item
        }
    }

    /**
     * Mirror of the entering builder, reading the leaving fields.
     */
    override fun generateCustomSettingObjectForLeavingLocation(): AcSettings? {
        return entityLocation?.let {
            val newAC_Item = AcSettings.Builder()
                .setPower(if (it.leavingPower == 0) "off" else "on")
                .setMode(it.leavingMode)
                .setTemp(it.leavingTemp)
                .setFan(it.leavingFan)
                .setSwing(it.leavingSwing)
                .setSwingInternal(it.leavingInternalSwing)
                .setLight(it.leavingLight).build()
            newAC_Item?.fanPercentage = it.leavingFanSpeedPercentage
            newAC_Item
        }
    }

    /**
     * Recomputed on each read from the current entityLocation and dataComfyModel, so it follows
     * later selections. It falls back to DisableComfy when there is no location or no matching
     * rule.
     */
    override val enteringComfyBottomSheetActions: ComfyBottomSheetActions get() {
        entityLocation?.let {
            getSelectedComfy(it.enteringComfy, it.enteringComfyTemplateId, it.enteringComfyRuleType)
                ?.let { action -> return action }
        }
        return ComfyBottomSheetActions.DisableComfy()
    }

    /**
     * Same lookup as the entering getter, using the leaving comfy code, template id and rule type.
     */
    override val leavingComfyBottomSheetActions: ComfyBottomSheetActions get() {
        entityLocation?.let {
            getSelectedComfy(it.leavingComfy, it.leavingComfyTemplateId, it.leavingComfyRuleType)
                ?.let { action -> return action }
        }
        return ComfyBottomSheetActions.DisableComfy()
    }

    /**
     * Does nothing at all when entityDevice is null.
     */
    override fun initializeBasicInfo(entityLocationOfDevice: EntityLocation?) {
        entityDevice?.let {
            // No location means creating one: edit mode is turned off, and the new record is tied
            // to the device's id, user id and local id.
            if (entityLocationOfDevice == null) {
                isForEditLocation = false
                entityLocation = EntityLocation().apply {
                    deviceId = it.deviceBasicInfo.deviceId
                    userId = it.deviceBasicInfo.userId
                    deviceLocalId = it.deviceBasicInfo.id
                }
            } else {
                isForEditLocation = true
                entityLocation = entityLocationOfDevice
                // The snapshot is a deep copy because the handlers mutate entityLocation, which
                // here is the caller's own object.
                oldEntityLocation = entityLocationOfDevice.deepCopy()
            }

            // The order matters: the rule lists must exist before the two initializers resolve
            // comfy actions through getSelectedComfy.
            generateMyRulesList()
            initializeEnteringLocationSetting()
            initializeLeavingLocationSetting()

            // A new location has isLocEnabledForThisDevice as the entity creates it, and null
            // falls back to false.
            geoFenceViewCallback?.setDefaultScreenUI(
                entityLocation?.isLocEnabledForThisDevice ?: false
            )
            geoFenceViewCallback?.buttonStateHandler()
        }
    }

    /**
     * In edit mode, shows the stored values. For a new location, seeds the entering side from the
     * device's current state.
     */
    override fun initializeEnteringLocationSetting() {
        if (isForEditLocation) {
            geoFenceViewCallback?.onEnteringCustomSettingChange(entityLocation, false)
            // Aligns the stored template id and rule type with the resolved action: -1/-1 for
            // disable, the rule's own ids for enable, and 0/0 for do nothing. The snapshot was
            // taken before this step, so any id changed here counts as an edit in
            // isSettingApplyButtonEnabled.
            enteringComfyBottomSheetActions.let {
                if (it is ComfyBottomSheetActions.DisableComfy) {
                    entityLocation?.enteringComfyTemplateId = -1
                    entityLocation?.enteringComfyRuleType = -1
                } else if (it is ComfyBottomSheetActions.EnableComfy) {
                    entityLocation?.enteringComfyTemplateId = it.myRules.templateId
                    entityLocation?.enteringComfyRuleType = it.myRules.ruleType
                } else {
                    entityLocation?.enteringComfyTemplateId = 0
                    entityLocation?.enteringComfyRuleType = 0
                }

                geoFenceViewCallback?.onEnteringLocationComfyChange(it, false)
            }
        } else {
            // Runs only when both the device and the location are set; otherwise neither the
            // fields nor the view are touched.
            entityDevice?.let {
                entityLocation?.apply {
                    // 2 = do nothing
                    enteringPower = 2
                    // For a device where isDeviceBreezEdge is true and the power is "off", the
                    // mode is stored as "off"; otherwise it copies the device mode.
                    enteringMode =
                        if (it.deviceBasicInfo.isDeviceBreezEdge()) {
                            if (it.entityDeviceMiniSplit.power == "off") "off"
                            else it.entityDeviceMiniSplit.mode
                        } else {
                            it.entityDeviceMiniSplit.mode
                        }
                    enteringTemp = it.entityDeviceMiniSplit.temp
                    enteringFan = it.entityDeviceMiniSplit.fanSpeed
                    enteringFanSpeedPercentage = it.entityDeviceMiniSplit.devFanPercentage
                    enteringSwing = it.entityDeviceMiniSplit.swing
                    enteringInternalSwing = it.entityDeviceMiniSplit.swingHorizontal
                    enteringLight = it.entityDeviceMiniSplit.light
                    // The 0/0 ids match the DoNothing action sent to the view just below.
                    enteringComfyTemplateId = 0
                    enteringComfyRuleType = 0
                }
                geoFenceViewCallback?.onEnteringCustomSettingChange(entityLocation, false)
                geoFenceViewCallback?.onEnteringLocationComfyChange(
                    ComfyBottomSheetActions.DoNothing(), false
                )
            }
        }
    }

    /**
     * Same flow as initializeEnteringLocationSetting, applied to the leaving fields and leaving
     * callbacks.
     */
    override fun initializeLeavingLocationSetting() {
        if (isForEditLocation) {
            geoFenceViewCallback?.onLeavingCustomSettingChange(entityLocation, false)
            leavingComfyBottomSheetActions.let {
                if (it is ComfyBottomSheetActions.DisableComfy) {
                    entityLocation?.leavingComfyTemplateId = -1
                    entityLocation?.leavingComfyRuleType = -1
                } else if (it is ComfyBottomSheetActions.EnableComfy) {
                    entityLocation?.leavingComfyTemplateId = it.myRules.templateId
                    entityLocation?.leavingComfyRuleType = it.myRules.ruleType
                } else {
                    entityLocation?.leavingComfyTemplateId = 0
                    entityLocation?.leavingComfyRuleType = 0
                }

                geoFenceViewCallback?.onLeavingLocationComfyChange(it, false)
            }
        } else {
            // Seeds the leaving side from the same device state, with power set to the do-nothing
            // 2 and comfy ids set to 0/0.
            entityDevice?.let {
                entityLocation?.apply {
                    // 2 = do nothing
                    leavingPower = 2
                    leavingMode =
                        if (it.deviceBasicInfo.isDeviceBreezEdge()) {
                            if (it.entityDeviceMiniSplit.power == "off") "off"
                            else it.entityDeviceMiniSplit.mode
                        } else {
                            it.entityDeviceMiniSplit.mode
                        }
                    leavingTemp = it.entityDeviceMiniSplit.temp
                    leavingFan = it.entityDeviceMiniSplit.fanSpeed
                    leavingFanSpeedPercentage = it.entityDeviceMiniSplit.devFanPercentage
                    leavingSwing = it.entityDeviceMiniSplit.swing
                    leavingInternalSwing = it.entityDeviceMiniSplit.swingHorizontal
                    leavingLight = it.entityDeviceMiniSplit.light
                    leavingComfyTemplateId = 0
                    leavingComfyRuleType = 0
                }
                geoFenceViewCallback?.onLeavingCustomSettingChange(entityLocation, false)
                geoFenceViewCallback?.onLeavingLocationComfyChange(
                    ComfyBottomSheetActions.DoNothing(), false
                )
            }
        }
    }

    /**
     * False when the model was never built or both groups are null or empty.
     */
    fun isComfyListAvailable(): Boolean {
        if (dataComfyModel?.comfy?.isNullOrEmpty() == false || dataComfyModel?.humidity?.isNullOrEmpty() == false) return true
        return false
    }

    /**
     * Always false for a location created here, because no snapshot exists then.
     */
    fun isOldLocationStateWasEnabled(): Boolean {
        return oldEntityLocation?.isLocEnabledForThisDevice ?: false
    }

    /**
     * When editing, the button is disabled if nothing differs from the snapshot or every comfy and
     * power field is 2. For a new location, only the all-do-nothing case disables it.
     */
    override fun isSettingApplyButtonEnabled(): Boolean {
        return if (isForEditLocation) {
            if (areEntityLocationsEqual(entityLocation, oldEntityLocation) || isAllDoNothingEnable())
                return false
            else
                return true
        } else {
            if (isAllDoNothingEnable())
                return false
            else
                return true
        }
    }

    /**
     * The ids written follow the same rule as the initializers: -1/-1 for disable, the rule's ids
     * for enable, and 0/0 for do nothing. enteringComfy takes the action's identification. Any
     * other subtype leaves the location unchanged but is still forwarded to the view.
     */
    override fun onEnteringLocationComfySelection(comfyGeoFenceActions: ComfyBottomSheetActions, isUserAction: Boolean) {
        if (comfyGeoFenceActions is ComfyBottomSheetActions.EnableComfy) {
            entityLocation?.enteringComfyRuleType = comfyGeoFenceActions.myRules.ruleType
            entityLocation?.enteringComfyTemplateId = comfyGeoFenceActions.myRules.templateId
            entityLocation?.enteringComfy = comfyGeoFenceActions.identification
        } else if (comfyGeoFenceActions is ComfyBottomSheetActions.DisableComfy) {
            entityLocation?.enteringComfyRuleType = -1
            entityLocation?.enteringComfyTemplateId = -1
            entityLocation?.enteringComfy = comfyGeoFenceActions.identification
        } else if (comfyGeoFenceActions is ComfyBottomSheetActions.DoNothing) {
            entityLocation?.enteringComfyRuleType = 0
            entityLocation?.enteringComfyTemplateId = 0
            entityLocation?.enteringComfy = comfyGeoFenceActions.identification
        }
        geoFenceViewCallback?.onEnteringLocationComfyChange(comfyGeoFenceActions, isUserAction)
    }

    /**
     * isUserAction is only passed on to the view; the stored values are updated the same way in
     * both cases.
     */
    override fun onEnteringLocationCustomSettingSelection(
        acSettings: AcSettings?, isDoNothingAction: Boolean, isUserAction: Boolean
    ) {
        // The do-nothing flag writes only the power code 2; the other entering fields keep their
        // values unless acSettings is given.
        if (isDoNothingAction) {
            entityLocation?.enteringPower = 2
        }
        if (acSettings != null) {
            entityLocation?.enteringMode = acSettings.mode
            // Any power string other than "off" is stored as 1, and "off" is stored as 0.
            entityLocation?.enteringPower =
                if (acSettings.power != "off") 1 else 0
            entityLocation?.enteringTemp = acSettings.temp
            entityLocation?.enteringFan = acSettings.fan
            entityLocation?.enteringSwing = acSettings.swing
            entityLocation?.enteringInternalSwing = acSettings.swingInternal
            entityLocation?.enteringLight = acSettings.light
            entityLocation?.enteringFanSpeedPercentage = acSettings.fanPercentage
        }
        geoFenceViewCallback?.onEnteringCustomSettingChange(entityLocation, isUserAction)
    }

    /**
     * Leaving counterpart of onEnteringLocationComfySelection, with the same id codes for each
     * action subtype.
     */
    override fun onLeavingLocationComfySelection(comfyGeoFenceActions: ComfyBottomSheetActions, isUserAction: Boolean) {
        if (comfyGeoFenceActions is ComfyBottomSheetActions.EnableComfy) {
            entityLocation?.leavingComfyRuleType = comfyGeoFenceActions.myRules.ruleType
            entityLocation?.leavingComfyTemplateId = comfyGeoFenceActions.myRules.templateId
            entityLocation?.leavingComfy = comfyGeoFenceActions.identification
        } else if (comfyGeoFenceActions is ComfyBottomSheetActions.DisableComfy) {
            entityLocation?.leavingComfyRuleType = -1
            entityLocation?.leavingComfyTemplateId = -1
            entityLocation?.leavingComfy = comfyGeoFenceActions.identification
        } else if (comfyGeoFenceActions is ComfyBottomSheetActions.DoNothing) {
            entityLocation?.leavingComfyRuleType = 0
            entityLocation?.leavingComfyTemplateId = 0
            entityLocation?.leavingComfy = comfyGeoFenceActions.identification
        }
        geoFenceViewCallback?.onLeavingLocationComfyChange(comfyGeoFenceActions, isUserAction)
    }

    /**
     * Leaving counterpart of onEnteringLocationCustomSettingSelection: 2 for do nothing, then 0 or
     * 1 from the power string when settings are given.
     */
    override fun onLeavingLocationCustomSettingSelection(
        acSettings: AcSettings?, isDoNothingAction: Boolean, isUserAction: Boolean
    ) {
        if (isDoNothingAction) {
            entityLocation?.leavingPower = 2
        }
        if (acSettings != null) {
            entityLocation?.leavingMode = acSettings.mode
            entityLocation?.leavingPower =
                if (acSettings.power != "off") 1 else 0
            entityLocation?.leavingTemp = acSettings.temp
            entityLocation?.leavingFan = acSettings.fan
            entityLocation?.leavingSwing = acSettings.swing
            entityLocation?.leavingInternalSwing = acSettings.swingInternal
            entityLocation?.leavingLight = acSettings.light
            entityLocation?.leavingFanSpeedPercentage = acSettings.fanPercentage
        }
        geoFenceViewCallback?.onLeavingCustomSettingChange(entityLocation, isUserAction)
    }
}
