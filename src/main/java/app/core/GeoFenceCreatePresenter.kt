/*
 * Holds one geofence location rule for an appliance while it is being created or edited, and keeps
 * it in step with a ComfySettingsListener view. Callers set the appliance and the listener first,
 * then call initializeBasicInfo. That call chooses create or edit mode, snapshots the stored
 * entity in edit mode, builds the comfy rule lists and fills both the entering and the leaving
 * side. After that, the selection callbacks write the user's choices straight into the live
 * EntityLocation and echo them to the view. The apply-button check compares the live entity with
 * the snapshot. Power codes used throughout are 0 off, 1 on and 2 follow the device; comfy code 0
 * means none and 2 means default.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import app.core.ComfyBottomSheetActions.ComfyDefaultAction
import app.core.ComfyBottomSheetActions.ComfyNoneAction
import app.core.ComfyBottomSheetActions.ComfyRuleAction
import app.core.ComfyItem.FirstItem
import app.core.ComfyItem.HeaderItem
import app.core.ComfyItem.LastItem
import app.core.ComfyItem.MiddleItem
import app.core.ComfyItem.SingleItem
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation

/**
 * Extending ContextWrapper lets getString resolve the section header labels from the context
 * passed in.
 */
class GeoFenceCreatePresenter(context: Context) : ContextWrapper(context), LocationSettingsView {

    companion object {
        const val TAG = "GeoFenceCreate"
    }

    /**
     * Every notification goes through a safe call, so without a listener the presenter still
     * changes its state but tells no one.
     */
    private var geoFenceViewCallback:ComfySettingsListener? = null
    /**
     * Must be set before initializeBasicInfo, which otherwise returns early; generateMyRulesList
     * dereferences it with !!.
     */
    private var entityDevice: ApplianceRulesController? = null // target Device Entity
    /**
     * Stays null until generateMyRulesList runs, so comfy lookups and list building yield nothing
     * before initialization.
     */
    private var dataComfyModel: ComfyRulesModel? = null//  comfy rules
    /**
     * initializeBasicInfo overwrites this from whether it received an entity; it selects both the
     * initialization path and the apply-button rule.
     */
    private var isForEditLocation: Boolean = true
    /**
     * Set only in edit mode, as a deep copy, so it stays the unchanged baseline while the live
     * entity is mutated.
     */
    private var oldEntityLocation : EntityLocation? = null

    /**
     * In edit mode this is the caller's own instance, so every selection callback also changes the
     * caller's object.
     */
    private var entityLocation : EntityLocation? = null

    /**
     * Returns the live instance that the callbacks keep mutating, not a copy.
     */
    fun getEntityLocation():EntityLocation? {
        return this.entityLocation
    }

    fun setIsForEditLocation(isForEditLocation: Boolean) {
        this.isForEditLocation = isForEditLocation
    }

    fun getIsForEditLocation():Boolean {
        return isForEditLocation
    }

    fun setEntityDevice(entityDevice: ApplianceRulesController?) {
        this.entityDevice = entityDevice
    }

    fun setGeoFenceViewCallback(geoFenceViewCallback: ComfySettingsListener) {
        this.geoFenceViewCallback = geoFenceViewCallback
    }

    private fun generateMyRulesList() {
        // The !! throws if no appliance was set; initializeBasicInfo only reaches this after its
        // null check.
        val myRules = DeviceRulesHelper.generateDeviceRules(entityDevice!!.entityDeviceMiniSplit.myRules)
        this.dataComfyModel = ComfyRulesModel(myRules.comfyTemp,myRules.comfyHumidity)
        // The card is hidden only when both the temperature list and the humidity list are null or
        // empty.
        if(!isComfyListAvailable()){
            this.geoFenceViewCallback?.hideComfyCardView()
        }
    }

    //resolve the comfy action for the selection, template id and rule type stored in the entity
    private fun getSelectedComfy(comfyType:Int,templateId:Int,ruleType:Int) : ComfyBottomSheetActions? {

        // Code 0 maps to none and 2 to default; any other code is treated as a rule reference. For
        // example, code 1 with templateId 7 and ruleType TYPE_COMFY searches the temperature list
        // for template 7.
        when(comfyType){
            0 -> return ComfyNoneAction()
            2 -> return ComfyDefaultAction()
            else -> {
                // Any rule type other than TYPE_COMFY is looked up in the humidity list.
                val myRules = if (ruleType==AppUtils.TYPE_COMFY) {
                    dataComfyModel?.comfy?.find { it.templateId==templateId }
                } else {
                    dataComfyModel?.humidity?.find { it.templateId==templateId }
                }
                if (myRules!=null) return ComfyRuleAction(myRules)
                // Null when the template is not in the current lists or the model is not built
                // yet; the public getters turn this into a none action.
                return null
            }
        }
    }

    override fun initializeBasicInfo(entityLocation:EntityLocation?) {
        // With no appliance set, nothing is initialized and the existing entity and mode flags
        // stay as they were.
        when(val device = entityDevice){
            null -> return
            else ->{
                if(entityLocation==null){
                    // A null entity means create mode; a fresh entity is tied to the appliance's
                    // device id, user id and local id.
                    isForEditLocation = false
                    this.entityLocation = EntityLocation().apply {
                        this.deviceId = device.deviceBasicInfo.deviceId
                    }
                    this.entityLocation?.userId = device.deviceBasicInfo.userId
                    this.entityLocation?.deviceLocalId = device.deviceBasicInfo.id
                }
                else{
                    isForEditLocation = true
                    this.entityLocation = entityLocation
                    // The deep copy keeps later in-place edits of the live entity from also
                    // changing the baseline used by isSettingApplyButtonEnabled.
                    oldEntityLocation = entityLocation.deepCopy()
                }
                // Order matters: the rule lists must exist before the two initializers, because in
                // edit mode they resolve stored comfy templates against dataComfyModel. The screen
                // and button state are pushed only after both sides are filled.
                generateMyRulesList()
                initializeEnteringLocationSetting()
                initializeLeavingLocationSetting()
                geoFenceViewCallback?.setDefaultScreenUI((this.entityLocation?.isLocEnabledForThisDevice ?: false))
                this.geoFenceViewCallback?.buttonStateHandler()
            }
        }
    }

    /**
     * True only when the leaving and entering values of both comfy and power equal 2; a null
     * entity gives false.
     */
    private fun isAllDoNothingEnable():Boolean{
        if(entityLocation!=null
            && entityLocation?.leavingComfy==2
            && entityLocation?.enteringComfy==2
            && entityLocation?.leavingPower==2
            && entityLocation?.enteringPower==2){
            return true
        }
        return false
    }


    //apply is enabled when something changed (in edit mode) and not everything is set to do nothing
    override fun isSettingApplyButtonEnabled(): Boolean{
        // In edit mode, an untouched entity compares equal to the snapshot, so the button stays
        // disabled until something differs.
        if(isForEditLocation){
            val isEqual = areEntityLocationsEqual(entityLocation, oldEntityLocation)
            return !isEqual && !isAllDoNothingEnable()
        }
        // In create mode there is no baseline, so only the all-2 check applies.
        return !isAllDoNothingEnable()
    }


    //AC settings to apply when entering the location
    override fun generateCustomSettingObjectForEnteringLocation(): AcSettings? {
        // Returns null when no entity has been initialized.
        entityLocation?.let {
            val mEnteringMode = it.enteringMode
            var mEnteringPower :String
            // Stored 0 gives "off" and 2 gives the device's current power, or "off" when that is
            // unavailable. Any other value gives "on"; for example, enteringPower 1 yields "on".
            if (it.enteringPower == 0) mEnteringPower = "off"
            else if (it.enteringPower == 2) mEnteringPower = entityDevice?.entityDeviceMiniSplit?.power ?: "off"
            else mEnteringPower = "on"
            // All fields other than power are copied from the entity unchanged.
            return AcSettings().apply {
                power = mEnteringPower
                mode = mEnteringMode
                temp = it.enteringTemp
                fan = it.enteringFan
                swing = it.enteringSwing
                swingInternal = it.enteringInternalSwing
                light = it.enteringLight
                fanPercentage = it.enteringFanSpeedPercentage
            }
        }
        return null
    }

    //comfy action selected for entering the location, none if nothing matches
    override fun getEnteringComfyBottomSheetActions(): ComfyBottomSheetActions {
        entityLocation?.let {
            var comfyBottomSheetActions = getSelectedComfy(it.enteringComfy,it.enteringComfyTemplateId,it.enteringComfyRuleType)
            if (comfyBottomSheetActions!=null) return comfyBottomSheetActions
        }
        return ComfyNoneAction()
    }

    //comfy action selected for leaving the location, none if nothing matches
    override fun getLeavingComfyBottomSheetActions(): ComfyBottomSheetActions {
        entityLocation?.let {
            var comfyBottomSheetActions = getSelectedComfy(it.leavingComfy,it.leavingComfyTemplateId,it.leavingComfyRuleType)
            if (comfyBottomSheetActions!=null) return comfyBottomSheetActions
        }
        return ComfyNoneAction()
    }

    /**
     * Mirrors the entering builder over the leaving fields, with the same power mapping: 0 "off",
     * 2 the device's power, otherwise "on".
     */
    override fun generateCustomSettingObjectForLeavingLocation(): AcSettings? {
        entityLocation?.let {
            val mLeavingMode = it.leavingMode
            var mLeavingPower :String
            if (it.leavingPower == 0) mLeavingPower = "off"
            else if (it.leavingPower == 2) mLeavingPower = entityDevice?.entityDeviceMiniSplit?.power ?: "off"
            else mLeavingPower = "on"
            return AcSettings().apply {
                power = mLeavingPower
                mode = mLeavingMode
                temp = it.leavingTemp
                fan = it.leavingFan
                swing = it.leavingSwing
                swingInternal = it.leavingInternalSwing
                light = it.leavingLight
                fanPercentage = it.leavingFanSpeedPercentage
            }
        }
        return null
    }

    /**
     * Tags each rule with its position in the list. One rule gives a single SingleItem; three give
     * First, Middle, Last; two give First, Last; an empty list gives an empty result. The size-1
     * branch keeps index 0 from also being lastIndex.
     */
    private fun populateGenericBackgroundListForComfy(rules: List<ResMyRules.MyRules>): List<ComfyItem> {
        val bgList = ArrayList<ComfyItem>()
        if (rules.size == 1) {
            val singleBg = SingleItem(rules[0])
            bgList.add(singleBg)
        } else {
            rules.forEachIndexed { index, myRules ->
                when(index) {
                    0-> {
                        val firstBg = FirstItem(myRules)
                        bgList.add(firstBg)
                    }
                    rules.lastIndex-> {
                        val lastBg = LastItem(myRules)
                        bgList.add(lastBg)
                    }
                    else-> {
                        val bgMiddle = MiddleItem(myRules)
                        bgList.add(bgMiddle)
                    }
                }
            }
        }
        return bgList
    }

    /**
     * Builds the temperature section and then the humidity section, each a header followed by
     * positioned items; an empty or null list drops its whole section. For example, two
     * temperature rules and no humidity rules give Header, First, Last.
     */
    override fun generateComfyListForBottomSheet(showAll: Boolean): List<ComfyItem> {
        val list = ArrayList<ComfyItem>()
        if (dataComfyModel != null && dataComfyModel?.comfy?.isNotEmpty() == true) {
            val headerComfy = HeaderItem(getString(R.string.comfytemperature))
            list.add(headerComfy)
            dataComfyModel?.let { model ->
                if (model.comfy != null) {
                    populateGenericBackgroundListForComfy(model.comfy!!)?.let { temp ->
                        list.addAll(temp)
                    }
                }
            }
        }
        if (dataComfyModel != null && dataComfyModel?.humidity?.isNotEmpty() == true) {
            val headerHumidity = HeaderItem(getString(R.string.comfyhumidity))
            list.add(headerHumidity)
            dataComfyModel?.let { model ->
                if (model.humidity != null) {
                    populateGenericBackgroundListForComfy(model.humidity!!)?.let { temp ->
                        list.addAll(temp)
                    }
                }
            }
        }
        return list
    }



    /**
     * True when at least one of the two rule lists has an entry; also false before the model is
     * built.
     */
    fun isComfyListAvailable():Boolean{
        if(dataComfyModel?.comfy.isNullOrEmpty().not()){
            return true
        }else if(dataComfyModel?.humidity.isNullOrEmpty().not()){
            return true
        }
        return false
    }

    // edit mode shows the stored selection, otherwise the settings follow the device
    override fun initializeEnteringLocationSetting() {
        // In edit mode the stored custom settings are pushed first, then the stored comfy code is
        // resolved. Its template id and rule type are rewritten to -1 for none, the rule's own
        // values for a matched rule, and 0 otherwise.
        when(isForEditLocation){
            true ->{
                geoFenceViewCallback?.onEnteringCustomSettingChange(entityLocation,false)
                val selectedItem = getEnteringComfyBottomSheetActions()
                // When a stored template no longer exists, the resolution falls to none and the
                // ids become -1 while enteringComfy keeps its old code, so the live entity can
                // differ from the snapshot right after loading.
                when(selectedItem) {
                    is ComfyNoneAction -> {
                        entityLocation?.enteringComfyTemplateId = -1
                        entityLocation?.enteringComfyRuleType = -1
                    }
                    is ComfyRuleAction -> {
                        entityLocation?.enteringComfyTemplateId = selectedItem.myRules.templateId
                        entityLocation?.enteringComfyRuleType = selectedItem.myRules.ruleType
                    }
                    else ->{
                        entityLocation?.enteringComfyTemplateId = 0
                        entityLocation?.enteringComfyRuleType = 0
                    }
                }
                geoFenceViewCallback?.onEnteringLocationComfyChange(selectedItem,false)
            }
            else ->{
                // In create mode the entering values start from the appliance's current mode,
                // temperature, fan, swing and light, with power set to follow the device. The view
                // is then told the default comfy action without a change notification.
                entityDevice?.let {
                    entityLocation?.enteringPower = 2
                    entityLocation?.enteringMode = it.entityDeviceMiniSplit.mode
                    entityLocation?.enteringTemp = it.entityDeviceMiniSplit.temp
                    entityLocation?.enteringFan = it.entityDeviceMiniSplit.fanSpeed
                    entityLocation?.enteringFanSpeedPercentage = it.entityDeviceMiniSplit.devFanPercentage
                    entityLocation?.enteringSwing = it.entityDeviceMiniSplit.swing
                    entityLocation?.enteringInternalSwing = it.entityDeviceMiniSplit.swingHorizontal
                    entityLocation?.enteringLight = it.entityDeviceMiniSplit.light
                    // The comfy code field itself is not set here, only its template id and rule
                    // type.
                    entityLocation?.enteringComfyTemplateId = 0
                    entityLocation?.enteringComfyRuleType = 0
                    geoFenceViewCallback?.onEnteringCustomSettingChange(entityLocation,false)
                    geoFenceViewCallback?.onEnteringLocationComfyChange(ComfyDefaultAction(), false)
                }
            }
        }
    }


    // edit mode shows the stored selection, otherwise the settings follow the device
    override fun initializeLeavingLocationSetting() {
        // Mirrors the entering initializer over the leaving fields: edit mode resolves the stored
        // selection, and create mode copies the device's current state with power 2.
        when(isForEditLocation){
            true ->{
                geoFenceViewCallback?.onLeavingCustomSettingChange(entityLocation,false)
                val selectedItem = getLeavingComfyBottomSheetActions()
                when(selectedItem) {
                    is ComfyNoneAction -> {
                        entityLocation?.leavingComfyTemplateId = -1
                        entityLocation?.leavingComfyRuleType = -1
                    }
                    is ComfyRuleAction -> {
                        entityLocation?.leavingComfyTemplateId = selectedItem.myRules.templateId
                        entityLocation?.leavingComfyRuleType = selectedItem.myRules.ruleType
                    }
                    else ->{
                        entityLocation?.leavingComfyTemplateId = 0
                        entityLocation?.leavingComfyRuleType = 0
                    }
                }
                geoFenceViewCallback?.onLeavingLocationComfyChange(selectedItem,false)
            }
            else -> {
                entityDevice?.let {
                    entityLocation?.leavingPower = 2
                    entityLocation?.leavingMode = it.entityDeviceMiniSplit.mode
                    entityLocation?.leavingTemp = it.entityDeviceMiniSplit.temp
                    entityLocation?.leavingFan = it.entityDeviceMiniSplit.fanSpeed
                    entityLocation?.leavingFanSpeedPercentage = it.entityDeviceMiniSplit.devFanPercentage
                    entityLocation?.leavingSwing = it.entityDeviceMiniSplit.swing
                    entityLocation?.leavingInternalSwing = it.entityDeviceMiniSplit.swingHorizontal
                    entityLocation?.leavingLight = it.entityDeviceMiniSplit.light
                    entityLocation?.leavingComfyTemplateId = 0
                    entityLocation?.leavingComfyRuleType = 0
                    geoFenceViewCallback?.onLeavingCustomSettingChange(entityLocation,false)
                    geoFenceViewCallback?.onLeavingLocationComfyChange(ComfyDefaultAction(), false)
                }
            }
        }
    }




    /**
     * Each known action writes its identification as the comfy code, together with the ids used by
     * the initializers: the rule's own values, -1 for none, 0 for default. Any other action type
     * changes nothing but is still forwarded to the view.
     */
    override fun onEnteringLocationComfySelection(comfyGeoFenceActions: ComfyBottomSheetActions, notifyChange: Boolean){
        if(comfyGeoFenceActions is ComfyRuleAction) {
            entityLocation?.enteringComfyRuleType = comfyGeoFenceActions.myRules.ruleType
            entityLocation?.enteringComfyTemplateId = comfyGeoFenceActions.myRules.templateId
            entityLocation?.enteringComfy = comfyGeoFenceActions.identification
        } else if(comfyGeoFenceActions is ComfyNoneAction) {
            entityLocation?.enteringComfyRuleType = -1
            entityLocation?.enteringComfyTemplateId = -1
            entityLocation?.enteringComfy = comfyGeoFenceActions.identification
        } else if(comfyGeoFenceActions is ComfyDefaultAction) {
            entityLocation?.enteringComfyRuleType = 0
            entityLocation?.enteringComfyTemplateId = 0
            entityLocation?.enteringComfy = comfyGeoFenceActions.identification
        }
        // notifyChange is passed through unchanged, so the caller decides whether the view treats
        // this as a user change.
        geoFenceViewCallback?.onEnteringLocationComfyChange(comfyGeoFenceActions,notifyChange)
    }



    /**
     * Leaving counterpart of the entering selection: the same id codes, written to the leaving
     * fields.
     */
    override fun onLeavingLocationComfySelection(comfyGeoFenceActions: ComfyBottomSheetActions, notifyChange: Boolean){
        if(comfyGeoFenceActions is ComfyRuleAction) {
            entityLocation?.leavingComfyRuleType = comfyGeoFenceActions.myRules.ruleType
            entityLocation?.leavingComfyTemplateId = comfyGeoFenceActions.myRules.templateId
            entityLocation?.leavingComfy = comfyGeoFenceActions.identification
        } else if(comfyGeoFenceActions is ComfyNoneAction) {
            entityLocation?.leavingComfyRuleType = -1
            entityLocation?.leavingComfyTemplateId = -1
            entityLocation?.leavingComfy = comfyGeoFenceActions.identification
        } else if(comfyGeoFenceActions is ComfyDefaultAction) {
            entityLocation?.leavingComfyRuleType = 0
            entityLocation?.leavingComfyTemplateId = 0
            entityLocation?.leavingComfy = comfyGeoFenceActions.identification
        }
        geoFenceViewCallback?.onLeavingLocationComfyChange(comfyGeoFenceActions,notifyChange)
    }
    

    /**
     * followDevice sets power 2 first, but non-null settings then overwrite it with 0 or 1. For
     * example, followDevice true with power "on" ends at 1, so code 2 survives only when settings
     * is null.
     */
    override fun onLeavingLocationCustomSettingSelection(settings: AcSettings?, followDevice: Boolean, notifyChange: Boolean){
        if(followDevice) {
            entityLocation?.leavingPower = 2
        }
        settings?.let {
            entityLocation?.leavingMode = it.mode
            entityLocation?.leavingPower =
                if (it.power == "off")0
                else 1
            entityLocation?.leavingTemp = it.temp
            entityLocation?.leavingFan = it.fan
            entityLocation?.leavingSwing = it.swing
            entityLocation?.leavingInternalSwing = it.swingInternal
            entityLocation?.leavingLight = it.light
            entityLocation?.leavingFanSpeedPercentage = it.fanPercentage
        }
        geoFenceViewCallback?.onLeavingCustomSettingChange(entityLocation,notifyChange)
    }


    /**
     * Same order as the leaving variant: a follow-device 2 is kept only when no settings object is
     * passed.
     */
    override fun onEnteringLocationCustomSettingSelection(settings: AcSettings?, followDevice: Boolean, notifyChange: Boolean){
        if(followDevice) {
            entityLocation?.enteringPower = 2
        }
        settings?.let {
            entityLocation?.enteringMode = it.mode
            entityLocation?.enteringPower =
                if (it.power == "off")0
                else 1
            entityLocation?.enteringTemp = it.temp
            entityLocation?.enteringFan = it.fan
            entityLocation?.enteringSwing = it.swing
            entityLocation?.enteringInternalSwing = it.swingInternal
            entityLocation?.enteringLight = it.light
            entityLocation?.enteringFanSpeedPercentage = it.fanPercentage
        }
        geoFenceViewCallback?.onEnteringCustomSettingChange(entityLocation,notifyChange)
    }


    ///whether the location being edited was enabled for this device before editing
    fun isOldLocationStateWasEnabled():Boolean{
        // False when there is no snapshot, which is always the case in create mode.
        oldEntityLocation?.let {
            return it.isLocEnabledForThisDevice
        }
        return false
    }

    // two missing locations count as equal
    private fun areEntityLocationsEqual(entityLocation: EntityLocation?, oldEntityLocation: EntityLocation?): Boolean {
        // Both null counts as equal; exactly one null counts as different.
        val entityLocationNonNull = entityLocation ?: return oldEntityLocation == null
        val oldEntityLocationNonNull = oldEntityLocation ?: return false

        // A single differing field makes the result false. The enabled flag, coordinates and
        // distance are compared along with the AC and comfy values, so toggling or moving the
        // location alone also enables apply.
        return entityLocationNonNull.id == oldEntityLocationNonNull.id &&
                entityLocationNonNull.enteringMode == oldEntityLocationNonNull.enteringMode &&
                entityLocationNonNull.enteringTemp == oldEntityLocationNonNull.enteringTemp &&
                entityLocationNonNull.enteringFan == oldEntityLocationNonNull.enteringFan &&
                entityLocationNonNull.enteringSwing == oldEntityLocationNonNull.enteringSwing &&
                entityLocationNonNull.enteringInternalSwing == oldEntityLocationNonNull.enteringInternalSwing &&
                entityLocationNonNull.enteringLight == oldEntityLocationNonNull.enteringLight &&
                entityLocationNonNull.enteringPower == oldEntityLocationNonNull.enteringPower &&
                entityLocationNonNull.enteringComfy == oldEntityLocationNonNull.enteringComfy &&
                entityLocationNonNull.enteringComfyRuleType == oldEntityLocationNonNull.enteringComfyRuleType &&
                entityLocationNonNull.enteringComfyTemplateId == oldEntityLocationNonNull.enteringComfyTemplateId &&
                entityLocationNonNull.leavingComfyRuleType == oldEntityLocationNonNull.leavingComfyRuleType &&
                entityLocationNonNull.leavingComfyTemplateId == oldEntityLocationNonNull.leavingComfyTemplateId &&
                entityLocationNonNull.lastActionStat == oldEntityLocationNonNull.lastActionStat &&
                entityLocationNonNull.leavingTemp == oldEntityLocationNonNull.leavingTemp &&
                entityLocationNonNull.leavingMode == oldEntityLocationNonNull.leavingMode &&
                entityLocationNonNull.leavingFan == oldEntityLocationNonNull.leavingFan &&
                entityLocationNonNull.leavingSwing == oldEntityLocationNonNull.leavingSwing &&
                entityLocationNonNull.leavingInternalSwing == oldEntityLocationNonNull.leavingInternalSwing &&
                entityLocationNonNull.leavingLight == oldEntityLocationNonNull.leavingLight &&
                entityLocationNonNull.leavingPower == oldEntityLocationNonNull.leavingPower &&
                entityLocationNonNull.leavingComfy == oldEntityLocationNonNull.leavingComfy &&
                entityLocationNonNull.deviceLocalId == oldEntityLocationNonNull.deviceLocalId &&
                entityLocationNonNull.distance == oldEntityLocationNonNull.distance &&
                entityLocationNonNull.locLat == oldEntityLocationNonNull.locLat &&
                entityLocationNonNull.locLng == oldEntityLocationNonNull.locLng &&
                entityLocationNonNull.deviceId == oldEntityLocationNonNull.deviceId &&
                entityLocationNonNull.userId == oldEntityLocationNonNull.userId &&
                entityLocationNonNull.isLocEnabledForThisDevice == oldEntityLocationNonNull.isLocEnabledForThisDevice &&
                entityLocationNonNull.leavingFanSpeedPercentage == oldEntityLocationNonNull.leavingFanSpeedPercentage &&
                entityLocationNonNull.enteringFanSpeedPercentage == oldEntityLocationNonNull.enteringFanSpeedPercentage
    }
}
