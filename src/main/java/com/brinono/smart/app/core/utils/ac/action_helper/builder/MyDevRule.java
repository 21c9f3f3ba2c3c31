/*
 * Reads, filters and rewrites a device's rule set, which is held either as JSON text or as parsed
 * MyRules objects, and turns single rules into ComfyModal upper/lower views or MTFSModel display
 * rows. An instance carries three inputs: a rule list, a rule array and one working rule, set
 * through the nested builder. List-based and array-based lookups read the matching field, while
 * the conversion methods read mySingleRule, which many lookups overwrite before delegating, so
 * results depend on call order. Two methods parse a rules string and replace myRulesArr, so a
 * later array-based call sees that parsed set. The sync methods write enabled state back to a
 * device entity, recording an enabled rule's template id in its comfy temperature, humidity or max
 * field and storing rule JSON.
 */
package com.brinono.smart.app.core.utils.ac.action_helper.builder;

import app.core.ApplianceRulesController;
import android.content.Context;
import android.util.Pair;

import com.brinono.smart.app.core.R;
import app.core.TemplateRules;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.model.MTFSModel;
import app.core.DeviceRulesListingModel;
import com.brinono.smart.app.core.model.comfy.DataComfyAndHumidityModel;
import com.brinono.smart.app.core.model.comfy.ResMyRulesComfyAndHumidityModel;
import app.core.MyDevRangeRulesStatus;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.MiniSplitCommandBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Created through MyDevRuleBuilder or the constructor; any of the three inputs may be null, and
 * the methods that read a null field return null or an empty result instead of throwing.
 */
public class MyDevRule {
    /**
     * Rule list read by getDevRuleFromListByTemplateId, getLatestComfyActiveModel,
     * getMyRangeModelFromList and isRangeRuleEnabledInList; it is never reassigned after
     * construction, and methods taking a parameter of the same name use that parameter instead.
     */
    private List<ResMyRules.MyRules> myRulesList;
    /**
     * Working rule that getComfyModelUsingSingleRule and getMyRangeSingleRule convert;
     * getBothComfyHumidityAndTemp, getLatestComfyActiveModel, getMyRangeModelFromList,
     * getRangeModalFromArr and getRecentComfyRuleFromArr overwrite it before delegating, so after
     * those calls it holds the last rule they examined, not the builder's value.
     */
    private ResMyRules.MyRules mySingleRule;
    /**
     * Rule array read by the array-based lookups; getDevRangeRules and getRangeRulesFromStr
     * replace it with the array parsed from their string argument, including null when parsing
     * yields null.
     */
    private ResMyRules.MyRules[] myRulesArr;

    /**
     * Keeps the given references without copying, so a caller's list or array and the rule objects
     * inside them are shared with this instance.
     */
    public MyDevRule(List<ResMyRules.MyRules> myRulesList, ResMyRules.MyRules mySingleRule, ResMyRules.MyRules[] myRulesArr) {
        this.myRulesList = myRulesList;
        this.mySingleRule = mySingleRule;
        this.myRulesArr = myRulesArr;
    }

    //region [PRIVATE METHOD(S)]

    private void isThisRuleAlreadyHave(List<ResMyRules.MyRules> myRulesList, ResMyRules.MyRules newData) {
        // Upserts newData by the key (ruleType, templateId): the first entry with the same key is
        // replaced at its index, otherwise newData is appended. Example: with types A and B, list
        // [(A,3),(B,5)] and new (B,5) replaces index 1 and keeps the size at 2, while new (B,6) is
        // appended at index 2. idx tracks the position because the enhanced for loop gives none.
        int idx = 0;
        for (ResMyRules.MyRules model : myRulesList) {
            if (model.getRuleType() == newData.getRuleType() && model.getTemplateId() == newData.getTemplateId()) {
                myRulesList.set(idx, newData);
                return;
            } else {
                idx++;
            }
        }
        myRulesList.add(newData);
    }

    //endregion

    //region [PUBLIC METHOD(S)]

    public void disableComfyMaxInMyRulesList(EntityDeviceMiniSplitCopy devCopy) {
        // The device's comfy-max field is cleared first, so it is zero even when the method
        // returns early because the stored rules are null, blank or unparseable.
        devCopy.setComfyMaxEnabled(0);

        if (devCopy.getMyRules() == null) {
            return;
        }

        if (devCopy.getMyRules().trim().isEmpty()) {
            return;
        }

        List<ResMyRules.MyRules> myRulesList = AppUtils.convertStringToRuleListObjects(devCopy.getMyRules());

        if (myRulesList == null) {
            return;
        }

        // Every rule is copied to newList in its original order; only TYPE_COMFY_MAX rules change,
        // getting isEnabled set to 0 on the same objects.
        List<ResMyRules.MyRules> newList = new ArrayList<>();

        if (!myRulesList.isEmpty()) {
            for (ResMyRules.MyRules myRules : myRulesList) {
                if (myRules.getRuleType() == AppUtils.TYPE_COMFY_MAX) {
                    myRules.setIsEnabled(0);
                }

                newList.add(myRules);
            }
        }

        // An empty parsed list is still written back, serialized by Gson as an empty JSON array.
        devCopy.setMyRules(new Gson().toJson(newList));
    }

    /**
     * Returns a two-slot array: index 0 takes the limit of the status entry whose subType is
     * "lower" (case-insensitive), index 1 the limit of any other entry, and a later entry
     * overwrites an earlier one in the same slot. Example: status [lower "18", upper "30"] gives
     * {18, 30}; a null model or a missing side leaves that slot at 0.
     */
    public int[] fetchRulesLimit(ResMyRules.MyRules model) {
        int[] rulesArr = new int[2];

        if (model == null) {
            return rulesArr;
        }

        for (ResMyRules.ActionList actionList : model.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase("lower")) {
                rulesArr[0] = AppUtils.convertStringToInt(actionList.getLimit());
            } else {
                rulesArr[1] = AppUtils.convertStringToInt(actionList.getLimit());
            }
        }

        return rulesArr;
    }

    /**
     * Filters myRulesArr to rules whose type equals ruleType, preserving array order; a null or
     * empty array gives an empty list, never null.
     */
    public List<ResMyRules.MyRules> getAllComfyTemplatesFromArr(int ruleType) {
        List<ResMyRules.MyRules> myRulesList = new ArrayList<>();

        if (myRulesArr == null) {
            return myRulesList;
        }

        if (myRulesArr.length == 0) {
            return myRulesList;
        }

        for (ResMyRules.MyRules model : myRulesArr) {
            if (model.getRuleType() == ruleType) {
                myRulesList.add(model);
            }
        }

        return myRulesList;
    }

    /**
     * Parses the JSON string into a fresh ArrayList; null, blank or unparseable input yields an
     * empty list, so callers can always iterate or add to the result.
     */
    public List<ResMyRules.MyRules> getAllDevRules(String myRulesStr) {
        List<ResMyRules.MyRules> rulesList = new ArrayList<>();

        if (myRulesStr == null) {
            return rulesList;
        }

        if (myRulesStr.trim().isEmpty()) {
            return rulesList;
        }

        ResMyRules.MyRules[] myRulesArr = AppUtils.convertStringToObjects(myRulesStr);

        if (myRulesArr == null) {
            return rulesList;
        }

        rulesList.addAll(Arrays.asList(myRulesArr));

        return rulesList;
    }

    /**
     * Converts every TYPE_COMFY and TYPE_COMFY_HUMIDITY rule in myRulesArr through
     * getComfyModelUsingSingleRule, which reads mySingleRule; that is why each branch assigns the
     * field before the call, and why the field ends up holding the last such rule. Rules whose
     * status does not have exactly two entries convert to null and are dropped, and other types
     * are ignored.
     */
    public DataComfyAndHumidityModel getBothComfyHumidityAndTemp(boolean includeSwingInternal) {
        List<ComfyModal> comfyRules = new ArrayList<>();
        List<ComfyModal> humidityRules = new ArrayList<>();

        if (myRulesArr == null) {
            return new DataComfyAndHumidityModel(comfyRules, humidityRules);
        }

        for (ResMyRules.MyRules model : myRulesArr) {
            if (model.getRuleType() == AppUtils.TYPE_COMFY) {
                mySingleRule = model;
                ComfyModal comfyModal = getComfyModelUsingSingleRule(includeSwingInternal);

                if (comfyModal != null) {
                    comfyRules.add(comfyModal);
                }
            } else if (model.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                mySingleRule = model;
                ComfyModal comfyModal = getComfyModelUsingSingleRule(includeSwingInternal);

                if (comfyModal != null) {
                    humidityRules.add(comfyModal);
                }
            }
        }

        // Only the comfy list goes through TemplateRules.filterListByTemplateId; the humidity list
        // is returned as collected.
        TemplateRules.INSTANCE.filterListByTemplateId(comfyRules);

        return new DataComfyAndHumidityModel(comfyRules, humidityRules);
    }

    /**
     * Builds a ComfyModal from mySingleRule's status entries, routing the one with subType "upper"
     * to the upper* fields and "lower" to the lower* fields, case-insensitively. Exactly two
     * entries are required and anything else returns null. Entries of another subType are skipped,
     * and two entries for the same side mean the second overwrites the first while the other side
     * is never filled.
     */
    public ComfyModal getComfyModelUsingSingleRule(boolean includeSwingInternal) {
        if (mySingleRule == null) {
            return null;
        }

        if (mySingleRule.getStatus() == null) {
            return null;
        }

        if (mySingleRule.getStatus().size() != 2) {
            return null;
        }

        ComfyModal comfyModal = new ComfyModal();

        for (ResMyRules.ActionList actionList : mySingleRule.getStatus()) {
            if (actionList.getSubType().toLowerCase().equalsIgnoreCase("upper")) {
                comfyModal.upperCZ1 = actionList.getCs1();
                comfyModal.upperCZ0 = actionList.getCs0();
                comfyModal.upperLimit.set(actionList.getLimit());
                comfyModal.upperActionString = actionList.getActionString();
                // Action values go into single-key maps under fixed keys ("power", "mode", "fan",
                // "light", "swing"); isInRange reads the "power" key back, so the key names must
                // stay in step with it.
                comfyModal.upperPowerValue.put("power", actionList.getActions().getPower());
                comfyModal.upperTempValue.set(actionList.getActions().getTemp());
                comfyModal.upperModeValue.put("mode", actionList.getActions().getMode());
                comfyModal.upperFanValue.put("fan", actionList.getActions().getFanSpeed());
                comfyModal.upperFanSpeedPercentageValue.set(actionList.getActions().getFanSpeedPercentage());
                comfyModal.upperLightValue.put("light", actionList.getActions().getLight());
                comfyModal.upperSwingValue.put("swing", actionList.getActions().getSwing());

                // The swing-internal entry is written only when requested, so with
                // includeSwingInternal false no "swingInternal" entry is added here.
                if (includeSwingInternal) {
                    comfyModal.upperSwingInternalValue.put("swingInternal", actionList.getActions().getSwingInternal());
                }

                comfyModal.upperModeUiRule = actionList.getActions().getUiRules();
                comfyModal.upperModeRule = actionList.getActions().getModeRules();
                comfyModal.upperRulesId = actionList.getRuleId();
            } else if (actionList.getSubType().toLowerCase().equalsIgnoreCase("lower")) {
                comfyModal.lowerCZ1 = actionList.getCs1();
                comfyModal.lowerCZ0 = actionList.getCs0();
                comfyModal.lowerLimit.set(actionList.getLimit());
                comfyModal.lowerActionString = actionList.getActionString();
                comfyModal.lowerPowerValue.put("power", actionList.getActions().getPower());
                comfyModal.lowerTempValue.set(actionList.getActions().getTemp());
                comfyModal.lowerModeValue.put("mode", actionList.getActions().getMode());
                comfyModal.lowerFanValue.put("fan", actionList.getActions().getFanSpeed());
                comfyModal.lowerFanSpeedPercentageValue.set(actionList.getActions().getFanSpeedPercentage());
                comfyModal.lowerLightValue.put("light", actionList.getActions().getLight());
                comfyModal.lowerSwingValue.put("swing", actionList.getActions().getSwing());

                if (includeSwingInternal) {
                    comfyModal.lowerSwingInternalValue.put("swingInternal", actionList.getActions().getSwingInternal());
                }

                comfyModal.lowerModeUiRule = actionList.getActions().getUiRules();
                comfyModal.lowerModeRule = actionList.getActions().getModeRules();
                comfyModal.lowerRulesId = actionList.getRuleId();
                // pix is taken only from the lower entry; the upper branch has no counterpart.
                comfyModal.pix = actionList.getPix();
            }
        }

        // Rule-level fields are copied after the loop, so they are set even when neither entry
        // matched upper or lower.
        comfyModal.templateId = mySingleRule.getTemplateId();
        comfyModal.templateName = mySingleRule.getTemplateName();
        comfyModal.updatedAt = mySingleRule.getUpdatedAt();
        comfyModal.ruleType = mySingleRule.getRuleType();
        comfyModal.enabled = mySingleRule.getIsEnabled();
        comfyModal.isSyncedWithDevice = mySingleRule.getIsSyncedWithDevice();
        comfyModal.isLightBaseString = mySingleRule.getIsLightBaseString();
        comfyModal.isSwingBaseString = mySingleRule.getIsSwingBaseString();

        return comfyModal;
    }

    /**
     * Produces display rows: an optional temperature header, the TYPE_COMFY rows, an optional
     * humidity header, then the TYPE_COMFY_HUMIDITY rows, skipping rules of other types; the list
     * read is the parameter, not the field. showTempHumidityLabels is a boxed Boolean unboxed in
     * the if, so it must not be null. Example: two comfy rules and one humidity rule with labels
     * on give five rows in that order.
     */
    public List<MTFSModel> getDevDisplayList(boolean showSelected, int homeDevices, List<ResMyRules.MyRules> myRulesList, Context context, Boolean showTempHumidityLabels) {
        List<MTFSModel> devList = new ArrayList<>();

        List<MTFSModel> comfyList = new ArrayList<>();
        List<MTFSModel> humidityList = new ArrayList<>();

        for (ResMyRules.MyRules model : myRulesList) {
            if (model.getRuleType() == AppUtils.TYPE_COMFY) {
                MTFSModel mtfsModel = new MTFSModel();
                mtfsModel.setDisplayValue(model.getTemplateName());
                // originalValue carries the template id as text, so template 7 becomes "7"; the
                // template name is only the display value.
                mtfsModel.setOriginalValue(model.getTemplateId() + "");
                mtfsModel.setType(homeDevices);

                // Selection is set only when showSelected is true and mirrors isEnabled == 1;
                // otherwise setComfySelected is not called at all.
                if (showSelected) {
                    mtfsModel.setComfySelected(model.getIsEnabled() == 1);
                }

                mtfsModel.setComfyRules(model);

                comfyList.add(mtfsModel);
            } else if (model.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                MTFSModel mtfsModel = new MTFSModel();
                mtfsModel.setDisplayValue(model.getTemplateName());
                mtfsModel.setOriginalValue(model.getTemplateId() + "");

                if (showSelected) {
                    mtfsModel.setComfySelected(model.getIsEnabled() == 1);
                }

                mtfsModel.setType(homeDevices);
                mtfsModel.setComfyRules(model);

                humidityList.add(mtfsModel);
            }
        }

        if (showTempHumidityLabels) {
            MTFSModel tempTitle = new MTFSModel();
            tempTitle.setDisplayValue(context.getString(R.string.temp));
            // Header rows get type 11 and no rule attached, whereas rule rows get homeDevices as
            // their type and carry their rule.
            tempTitle.setType(11);
            devList.add(tempTitle);
        }

        devList.addAll(comfyList);

        if (showTempHumidityLabels) {
            MTFSModel humidityTitle = new MTFSModel();
            humidityTitle.setDisplayValue(context.getString(R.string.control_str_unit_humidity));
            humidityTitle.setType(11);
            devList.add(humidityTitle);
        }

        devList.addAll(humidityList);

        return devList;
    }

    /**
     * Parses myRules into myRulesArr, replacing the instance's array, then reports the first
     * TYPE_RANGE rule as (enabled, lower limit, upper limit); any missing input or missing range
     * rule gives (false, 0, 0). Example: a range rule with isEnabled 1 and limits lower "16",
     * upper "30" gives (true, 16, 30); with isEnabled 0 the limits are still reported but the flag
     * is false.
     */
    public MyDevRangeRulesStatus getDevRangeRules(String myRules) {
        if (myRules == null) {
            return new MyDevRangeRulesStatus(false, 0, 0); //"" default rules; when no data found.
        }

        if (myRules.trim().isEmpty()) {
            return new MyDevRangeRulesStatus(false, 0, 0); //"" default rules; when no data found.
        }

        myRulesArr = AppUtils.convertStringToObjects(myRules);

        if (myRulesArr == null) {
            return new MyDevRangeRulesStatus(false, 0, 0); //"" default rules; when no data found.
        }

        ResMyRules.MyRules rangeModel = isRangeRuleEnabledInArr();

        if (rangeModel != null) {
            int[] rangeLimits = fetchRulesLimit(rangeModel);

            return new MyDevRangeRulesStatus(rangeModel.getIsEnabled() == 1, rangeLimits[0], rangeLimits[1]);
        }

        return new MyDevRangeRulesStatus(false, 0, 0); //"" default rules; when no data found.
    }

    /**
     * Returns the first TYPE_COMFY rule in the myRulesList field with the given template id; rules
     * of other types sharing that id are passed over, and null means no match.
     */
    public ResMyRules.MyRules getDevRuleFromListByTemplateId(int templateId) {
        if (myRulesList == null) {
            return null;
        }

        if (myRulesList.size() == 0) {
            return null;
        }

        for (ResMyRules.MyRules model : myRulesList) {
            if (model.getTemplateId() == templateId && model.getRuleType() == AppUtils.TYPE_COMFY) {
                return model;
            }
        }

        return null;
    }

    /**
     * Maps every rule in the parameter list to a row carrying its cool and heat set temperatures
     * as text, without filtering by type, so the caller decides which rules to pass; unlike
     * getDevDisplayList, no header rows are added.
     */
    public List<MTFSModel> getDevRuleMaxDisplayList(boolean showSelected, int homeDevices, List<ResMyRules.MyRules> myRulesList, Context context) {
        List<MTFSModel> devList = new ArrayList<>();

        for (ResMyRules.MyRules model : myRulesList) {
            MTFSModel mtfsModel = new MTFSModel();
            mtfsModel.setDisplayValue(model.getTemplateName());
            mtfsModel.setOriginalValue(model.getTemplateId() + "");

            if (showSelected) {
                mtfsModel.setComfySelected(model.getIsEnabled() == 1);
            }

            mtfsModel.setType(homeDevices);
            mtfsModel.setCoolSetVal(String.valueOf(model.getCoolTemp()));
            mtfsModel.setHeatSetVal(String.valueOf(model.getHeatTemp()));
            mtfsModel.setComfyRules(model);
            devList.add(mtfsModel);
        }

        return devList;
    }

    /**
     * Returns null rather than an empty array for null or blank text, so callers must null-check;
     * otherwise it returns whatever AppUtils.convertStringToObjects produces.
     */
    public ResMyRules.MyRules[] getDevRulesIfHave(String myRules) {
        if (myRules == null) {
            return null;
        }

        if (myRules.trim().isEmpty()) {
            return null;
        }

        return AppUtils.convertStringToObjects(myRules);
    }

    /**
     * Parses rulesArr and splits it by type into comfy, humidity, max and range groups, also
     * picking the enabled rule of each comfy type and the range rule. With several enabled rules
     * of one type, or several range rules, the last in the array wins. Null, blank or unparseable
     * input gives empty lists and null single rules.
     */
    public DeviceRulesListingModel getDevRulesListing(String rulesArr) {
        List<ResMyRules.MyRules> myComfyRules = new ArrayList<>();
        List<ResMyRules.MyRules> myHumidityRules = new ArrayList<>();
        List<ResMyRules.MyRules> myMaxRules = new ArrayList<>();
        List<ResMyRules.MyRules> myDevRules = new ArrayList<>();

        if (rulesArr == null) {
            return new DeviceRulesListingModel(null, null, null, myComfyRules, myHumidityRules, myMaxRules, new ArrayList<>(), null, new ArrayList<>(), null, null); //"" default rules; when no data found.
        }

        if (rulesArr.trim().isEmpty()) {
            return new DeviceRulesListingModel(null, null, null, myComfyRules, myHumidityRules, myMaxRules, new ArrayList<>(), null, new ArrayList<>(), null, null); //"" default rules; when no data found.
        }

        ResMyRules.MyRules[] myRules = AppUtils.convertStringToObjects(rulesArr);

        if (myRules == null) {
            return new DeviceRulesListingModel(null, null, null, myComfyRules, myHumidityRules, myMaxRules, new ArrayList<>(), null, new ArrayList<>(), null, null); //"" default rules; when no data found.
        }

        ResMyRules.MyRules myComfySingleRules = null;
        ResMyRules.MyRules myHumiditySingleRules = null;
        ResMyRules.MyRules myMaxSingleRules = null;
        ResMyRules.MyRules myRangeSingleRules = null;

        for (ResMyRules.MyRules model : myRules) {
            if (model.getRuleType() == AppUtils.TYPE_RANGE) {
                myDevRules.add(model);
                myRangeSingleRules = model;
            } else if (model.getRuleType() == AppUtils.TYPE_COMFY) {
                myComfyRules.add(model);

                if (model.getIsEnabled() == 1) {
                    myComfySingleRules = model;
                }
            } else if (model.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                myHumidityRules.add(model);

                if (model.getIsEnabled() == 1) {
                    myHumiditySingleRules = model;
                }
            } else if (model.getRuleType() == AppUtils.TYPE_COMFY_MAX) {
                myMaxRules.add(model);

                if (model.getIsEnabled() == 1) {
                    myMaxSingleRules = model;
                }
            }
        }

        // Comfy and humidity rules are combined here, before the template filter below runs, so
        // this combined list is built from the unfiltered comfy group.
        List<ResMyRules.MyRules> temHumidityRules = new ArrayList<>();

        if (!myComfyRules.isEmpty()) {
            temHumidityRules.addAll(myComfyRules);
        }

        if (!myHumidityRules.isEmpty()) {
            temHumidityRules.addAll(myHumidityRules);
        }

        // Only the comfy and max groups are filtered; humidity rules pass through unchanged.
        TemplateRules.INSTANCE.filterListByTemplateId2(myComfyRules);
        TemplateRules.INSTANCE.filterListByTemplateId2(myMaxRules);

        // myDevRules already holds the range rules, so the final order is range, max, humidity,
        // comfy.
        myDevRules.addAll(myMaxRules);
        myDevRules.addAll(myHumidityRules);
        myDevRules.addAll(myComfyRules);

        return new DeviceRulesListingModel(myComfySingleRules, myHumiditySingleRules, myMaxSingleRules, myComfyRules, myHumidityRules, myMaxRules, temHumidityRules, myRangeSingleRules, myDevRules, null, null);
    }

    /**
     * Builds a comfy-max ComfyModal whose lower and upper action strings are the same command from
     * MiniSplitCommandBuilder.enableDisableComfyMax; the template id is passed when the rule is
     * enabled and 0 otherwise. Example: template 4 enabled passes 4, the same template disabled
     * passes 0. Limits and action maps are not set, and a null rule returns null.
     */
    public ComfyModal getDeviceComfyMax(ApplianceRulesController model, EntityAppliance entityAppliances, ResMyRules.MyRules arg) {
        if (arg == null) {
            return null;
        }

        ComfyModal comfyModal = new ComfyModal();
        MiniSplitCommandBuilder devShortString = MiniSplitCommandBuilder.INSTANCE;
        comfyModal.lowerActionString = devShortString.enableDisableComfyMax(model, entityAppliances, arg.getIsEnabled() == 1 ? arg.getTemplateId() : 0);
        comfyModal.upperActionString = devShortString.enableDisableComfyMax(model, entityAppliances, arg.getIsEnabled() == 1 ? arg.getTemplateId() : 0);
        comfyModal.updatedAt = arg.getUpdatedAt();
        comfyModal.enabled = arg.getIsEnabled();
        comfyModal.templateId = arg.getTemplateId();
        comfyModal.templateName = arg.getTemplateName();
        comfyModal.ruleType = arg.getRuleType();

        return comfyModal;
    }

    /**
     * Like getComfyModelUsingSingleRule but takes the rule as an argument, skips the two-entry
     * check, and for SMART_BREEZ_MAX devices rewrites the tail of each action string; it sets no
     * fan-speed percentage or isSyncedWithDevice. alreadyControlledDev with its
     * entityDeviceMiniSplit and arg with its status list must be non-null, since their members are
     * read directly.
     */
    public ComfyModal getDeviceComfyOrHumidityViaType(ResMyRules.MyRules arg, EnumAddDeviceType enumAddDeviceType, ApplianceRulesController alreadyControlledDev,boolean includeSwingInternal) {
        ComfyModal comfyModal = new ComfyModal();

        // Concatenates the device's current comfy max, temperature and humidity enabled values in
        // that order. Example: max 0, temperature 5, humidity 0 gives "050".
        StringBuilder appendComfyMax = new StringBuilder();
        appendComfyMax.append(alreadyControlledDev.entityDeviceMiniSplit.getComfyMaxEnabled());
        appendComfyMax.append(alreadyControlledDev.entityDeviceMiniSplit.getComfyTempEnabled());
        appendComfyMax.append(alreadyControlledDev.entityDeviceMiniSplit.getComfyHumidityEnabled());

        for (ResMyRules.ActionList actionList : arg.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase("upper")) {
                comfyModal.upperCZ1 = actionList.getCs1();
                comfyModal.upperCZ0 = actionList.getCs0();
                comfyModal.upperLimit.set(actionList.getLimit());
                if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                    if (actionList.getActionString() != null && !actionList.getActionString().trim().isEmpty()) {
                        // Drops the last three characters of the stored action string and appends
                        // the concatenation built above. Example: "XYZ123" with suffix "050"
                        // becomes "XYZ050". The string must be at least three characters long, and
                        // a null or blank string leaves upperActionString unset.
                        comfyModal.upperActionString = actionList.getActionString().substring(0, actionList.getActionString().length() - 3) + appendComfyMax;
                    }
                } else {
                    comfyModal.upperActionString = actionList.getActionString();
                }
                comfyModal.upperPowerValue.put("power", actionList.getActions().getPower());
                comfyModal.upperTempValue.set(actionList.getActions().getTemp());
                comfyModal.upperModeValue.put("mode", actionList.getActions().getMode());
                comfyModal.upperFanValue.put("fan", actionList.getActions().getFanSpeed());
                comfyModal.upperLightValue.put("light", actionList.getActions().getLight());
                comfyModal.upperSwingValue.put("swing", actionList.getActions().getSwing());

                if (includeSwingInternal) {
                    comfyModal.upperSwingInternalValue.put("swingInternal", actionList.getActions().getSwingInternal());
                }

                comfyModal.upperModeUiRule = actionList.getActions().getUiRules();
                comfyModal.upperModeRule = actionList.getActions().getModeRules();
                comfyModal.upperRulesId = actionList.getRuleId();
            } else if (actionList.getSubType().equalsIgnoreCase("lower")) {
                comfyModal.lowerCZ1 = actionList.getCs1();
                comfyModal.lowerCZ0 = actionList.getCs0();
                comfyModal.lowerLimit.set(actionList.getLimit());
                if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                    if (actionList.getActionString() != null && !actionList.getActionString().trim().isEmpty()) {
                        // Same tail replacement for the lower side.
                        comfyModal.lowerActionString = actionList.getActionString().substring(0, actionList.getActionString().length() - 3) + appendComfyMax;
                    }
                } else {
                    comfyModal.lowerActionString = actionList.getActionString();
                }
                comfyModal.lowerPowerValue.put("power", actionList.getActions().getPower());
                comfyModal.lowerTempValue.set(actionList.getActions().getTemp());
                comfyModal.lowerModeValue.put("mode", actionList.getActions().getMode());
                comfyModal.lowerFanValue.put("fan", actionList.getActions().getFanSpeed());
                comfyModal.lowerLightValue.put("light", actionList.getActions().getLight());
                comfyModal.lowerSwingValue.put("swing", actionList.getActions().getSwing());

                if (includeSwingInternal) {
                    comfyModal.lowerSwingInternalValue.put("swingInternal", actionList.getActions().getSwingInternal());
                }

                comfyModal.lowerModeUiRule = actionList.getActions().getUiRules();
                comfyModal.lowerModeRule = actionList.getActions().getModeRules();
                comfyModal.lowerRulesId = actionList.getRuleId();
                comfyModal.pix = actionList.getPix();
            }
        }

        comfyModal.updatedAt = arg.getUpdatedAt();
        comfyModal.ruleType = arg.getRuleType();
        comfyModal.enabled = arg.getIsEnabled();
        comfyModal.templateId = arg.getTemplateId();
        comfyModal.templateName = arg.getTemplateName();
        comfyModal.isLightBaseString = arg.getIsLightBaseString();
        comfyModal.isSwingBaseString = arg.getIsSwingBaseString();

        return comfyModal;
    }

    /**
     * Picks the rule to convert from the myRulesList field and stores it in mySingleRule: a lone
     * rule is used only if it is TYPE_COMFY or TYPE_COMFY_HUMIDITY, and several rules go through
     * AppUtils.getLatestRuleModel. When the lone rule has another type, mySingleRule keeps its
     * earlier value and that value is what gets converted.
     */
    public ComfyModal getLatestComfyActiveModel(boolean includeSwingInternal) {
        if (myRulesList == null) {
            return null;
        }

        if (myRulesList.size() == 0) {
            return null;
        }

        if (myRulesList.size() == 1) {
            if (myRulesList.get(0).getRuleType() == AppUtils.TYPE_COMFY || myRulesList.get(0).getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                mySingleRule = myRulesList.get(0);
            }
        } else {
            // A null choice from getLatestRuleModel ends the call with null, leaving mySingleRule
            // unchanged.
            ResMyRules.MyRules myRuleModel = AppUtils.getLatestRuleModel(myRulesList);

            if (myRuleModel == null) {
                return null;
            }

            mySingleRule = myRuleModel;
        }

        return getComfyModelUsingSingleRule(includeSwingInternal);
    }

    /**
     * Finds the first TYPE_RANGE rule in the myRulesList field, makes it mySingleRule and converts
     * it with getMyRangeSingleRule; the result is null when the list is null, empty or has no
     * range rule.
     */
    public ComfyModal getMyRangeModelFromList() {
        if (myRulesList == null) {
            return null;
        }

        if (myRulesList.size() == 0) {
            return null;
        }

        for (ResMyRules.MyRules model : myRulesList) {
            if (model.getRuleType() == AppUtils.TYPE_RANGE) {
                mySingleRule = model;
                return getMyRangeSingleRule();
            }
        }

        return null;
    }

    /**
     * Converts mySingleRule into a ComfyModal holding only the limits and rule ids of its upper
     * and lower entries plus the rule's update time, enabled flag and type. It needs exactly two
     * status entries and returns null for TYPE_COMFY and TYPE_COMFY_HUMIDITY rules, so a comfy
     * rule can't be read as a range.
     */
    public ComfyModal getMyRangeSingleRule() {
        if (mySingleRule == null) {
            return null;
        }

        if (mySingleRule.getStatus() == null) {
            return null;
        }

        if (mySingleRule.getStatus().size() != 2) {
            return null;
        }

        if (mySingleRule.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY || mySingleRule.getRuleType() == AppUtils.TYPE_COMFY) {
            return null;
        }

        ComfyModal comfyModal = new ComfyModal();

        for (ResMyRules.ActionList actionList : mySingleRule.getStatus()) {
            if (actionList.getSubType().toLowerCase().equalsIgnoreCase("upper")) {
                comfyModal.upperRulesId = actionList.getRuleId();
                comfyModal.upperLimit.set(actionList.getLimit());
            } else if (actionList.getSubType().toLowerCase().equalsIgnoreCase("lower")) {
                comfyModal.lowerRulesId = actionList.getRuleId();
                comfyModal.lowerLimit.set(actionList.getLimit());
            }
        }

        comfyModal.updatedAt = mySingleRule.getUpdatedAt();
        comfyModal.enabled = mySingleRule.getIsEnabled();
        comfyModal.ruleType = mySingleRule.getRuleType();

        return comfyModal;
    }

    /**
     * Array counterpart of getMyRangeModelFromList: the first TYPE_RANGE rule in myRulesArr
     * becomes mySingleRule and is converted.
     */
    public ComfyModal getRangeModalFromArr() {
        if (myRulesArr == null) {
            return null;
        }

        if (myRulesArr.length == 0) {
            return null;
        }

        for (ResMyRules.MyRules model : myRulesArr) {
            if (model.getRuleType() == AppUtils.TYPE_RANGE) {
                mySingleRule = model;
                return getMyRangeSingleRule();
            }
        }

        return null;
    }

    /**
     * Same lookup as getDevRangeRules, also replacing myRulesArr, but returns a Pair of the
     * enabled flag and the fetchRulesLimit array. The array is empty when nothing is found and has
     * two slots {lower, upper} whenever a range rule exists, even a disabled one, so callers
     * should check its length before indexing.
     */
    public Pair<Boolean, int[]> getRangeRulesFromStr(String myRules) {
        if (myRules == null) {
            return new Pair<>(false, new int[]{}); //"" default rules; when no data found.
        }

        if (myRules.trim().isEmpty()) {
            return new Pair<>(false, new int[]{}); //"" default rules; when no data found.
        }

        myRulesArr = AppUtils.convertStringToObjects(myRules);

        if (myRulesArr == null) {
            return new Pair<>(false, new int[]{}); //"" default rules; when no data found.
        }

        ResMyRules.MyRules rangeModel = isRangeRuleEnabledInArr();

        if (rangeModel != null) {
            return new Pair<>(rangeModel.getIsEnabled() == 1, fetchRulesLimit(rangeModel));
        }

        return new Pair<>(false, new int[]{}); //"" default rules; when no data found.
    }

    /**
     * Returns the first enabled TYPE_COMFY or TYPE_COMFY_HUMIDITY rule of myRulesArr as a
     * ComfyModal at once, even if its conversion is null. If none is enabled, the disabled ones
     * are converted and keyed by updatedAt and the largest key wins; on equal updatedAt the later
     * rule replaces the earlier. Example: disabled rules updated at 100 and 250 yield the one at
     * 250. mySingleRule is overwritten along the way.
     */
    public ComfyModal getRecentComfyRuleFromArr(boolean includeSwingInternal) {
        TreeMap<Long, ComfyModal> myTreeMap = new TreeMap<>();

        if (myRulesArr == null) {
            return null;
        }

        if (myRulesArr.length == 0) {
            return null;
        }

        for (ResMyRules.MyRules model : myRulesArr) {
            if (model.getRuleType() == AppUtils.TYPE_COMFY || model.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                if (model.getIsEnabled() == 1) {
                    mySingleRule = model;
                    return getComfyModelUsingSingleRule(includeSwingInternal);
                } else {
                    mySingleRule = model;
                    ComfyModal comfyModal = getComfyModelUsingSingleRule(includeSwingInternal);

                    if (comfyModal != null) {
                        myTreeMap.put(model.getUpdatedAt(), comfyModal);
                    }
                }
            }
        }

        if (myTreeMap.size() > 0) {
            if (myTreeMap.lastEntry() == null) {
                return null;
            }
            return Objects.requireNonNull(myTreeMap.lastEntry()).getValue();
        }

        return null;
    }

    /**
     * Returns a rule of the given type from myRulesArr: with a single element, that element if its
     * type matches (whatever its enabled flag) and otherwise null; with more, the first enabled
     * match, else the match with the latest updatedAt. Example: disabled matches updated at 10 and
     * 40 return the one at 40.
     */
    public ResMyRules.MyRules getRecentRuleTempFromArr(int ruleType) {
        TreeMap<Long, ResMyRules.MyRules> treeMap = new TreeMap<>();

        if (myRulesArr == null) {
            return null;
        }

        if (myRulesArr.length == 0) {
            return null;
        }

        if (myRulesArr.length == 1) {
            if (myRulesArr[0].getRuleType() == ruleType) {
                return myRulesArr[0];
            }
        } else {
            for (ResMyRules.MyRules model : myRulesArr) {
                if (model.getRuleType() == ruleType) {
                    if (model.getIsEnabled() == 1) {
                        return model;
                    } else {
                        treeMap.put(model.getUpdatedAt(), model);
                    }
                }
            }
        }

        if (treeMap.size() > 0) {
            if (treeMap.lastEntry() == null) {
                return null;
            }
            Map.Entry<Long, ResMyRules.MyRules> entry = treeMap.lastEntry();
            return Objects.requireNonNull(entry).getValue();
        }

        return null;
    }

    /**
     * Splits myRulesArr into raw TYPE_COMFY and TYPE_COMFY_HUMIDITY rules without converting them;
     * only the comfy list is filtered by filterListByTemplateId2, and a null array gives two empty
     * lists.
     */
    public ResMyRulesComfyAndHumidityModel getResMyComfyAndHumidityRules(boolean includeSwingInternal) {
        List<ResMyRules.MyRules> comfyRules = new ArrayList<>();
        List<ResMyRules.MyRules> humidityRules = new ArrayList<>();

        if (myRulesArr == null) {
            return new ResMyRulesComfyAndHumidityModel(comfyRules, humidityRules);
        }

        for (ResMyRules.MyRules model : myRulesArr) {
            if (model.getRuleType() == AppUtils.TYPE_COMFY) {
                comfyRules.add(model);
            } else if (model.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                humidityRules.add(model);
            }
        }

        TemplateRules.INSTANCE.filterListByTemplateId2(comfyRules);

        return new ResMyRulesComfyAndHumidityModel(comfyRules, humidityRules);
    }

    /**
     * Parses myRules into a local array, leaving the myRulesArr field untouched, keeps rules of
     * ruleType and filters them with filterListByTemplateId2; missing or unparseable input gives
     * an empty list.
     */
    public List<ResMyRules.MyRules> getRuleTypesForSchedule(String myRules, int ruleType) {
        List<ResMyRules.MyRules> myRulesList = new ArrayList<>();
        if (myRules == null) {
            return myRulesList; //"" default rules; when no data found.
        }

        if (myRules.trim().isEmpty()) {
            return myRulesList; //"" default rules; when no data found.
        }

        ResMyRules.MyRules[] myRulesArr = AppUtils.convertStringToObjects(myRules);
        if (myRulesArr == null) {
            return myRulesList; //"" default rules; when no data found.
        }

        for (ResMyRules.MyRules model : myRulesArr) {
            if (ruleType == model.getRuleType()) {
                myRulesList.add(model);
            }
        }

        TemplateRules.INSTANCE.filterListByTemplateId2(myRulesList);

        return myRulesList;
    }

    /**
     * Returns the updatedAt of the first rule whose type equals homeDevices and whose template id
     * equals selectedTemplate, falling back to the passed-in updatedAt when the list is null,
     * empty or has no match.
     */
    public long getUpdatedAtFromMyRulesListing(long updatedAt, List<ResMyRules.MyRules> myRulesList, int homeDevices, int selectedTemplate) {
        if (myRulesList == null) {
            return updatedAt;
        }

        if (myRulesList.isEmpty()) {
            return updatedAt;
        }

        for (ResMyRules.MyRules model : myRulesList) {
            if (model.getRuleType() == homeDevices && model.getTemplateId() == selectedTemplate) {
                updatedAt = model.getUpdatedAt();
                break;
            }
        }

        return updatedAt;
    }

    /**
     * Checks that every powered side of currentComfyModel keeps its temperature inside the range
     * model's limits, inclusive at both ends. A side whose "power" value is not "on" is not
     * checked, and a null model on either side counts as in range. Example: range 18 to 30 with
     * the lower side on at 17 gives false; at 18 or 30 it gives true.
     */
    public boolean isInRange(ComfyModal currentComfyModel, ComfyModal myRangeModel) {
        if (currentComfyModel == null) {
            return true;
        }

        if (myRangeModel == null) {
            return true;
        }

        boolean isInRange = true;

        // Objects.requireNonNull throws NullPointerException if the "power" entry is absent, so
        // both power maps must already be filled, as getComfyModelUsingSingleRule does.
        if (Objects.requireNonNull(currentComfyModel.lowerPowerValue.get("power")).equalsIgnoreCase("on")) {
            if (AppUtils.convertStringToInt(currentComfyModel.lowerTempValue.get()) < AppUtils.convertStringToInt(myRangeModel.lowerLimit.get())) {
                isInRange = false;
            }

            if (AppUtils.convertStringToInt(currentComfyModel.lowerTempValue.get()) > AppUtils.convertStringToInt(myRangeModel.upperLimit.get())) {
                isInRange = false;
            }
        }

        if (Objects.requireNonNull(currentComfyModel.upperPowerValue.get("power")).equalsIgnoreCase("on")) {
            if (AppUtils.convertStringToInt(currentComfyModel.upperTempValue.get()) < AppUtils.convertStringToInt(myRangeModel.lowerLimit.get())) {
                isInRange = false;
            }

            if (AppUtils.convertStringToInt(currentComfyModel.upperTempValue.get()) > AppUtils.convertStringToInt(myRangeModel.upperLimit.get())) {
                isInRange = false;
            }
        }

        return isInRange;
    }

    /**
     * Returns the first TYPE_RANGE rule in myRulesArr whatever its isEnabled value; callers read
     * the flag themselves, as getDevRangeRules does.
     */
    public ResMyRules.MyRules isRangeRuleEnabledInArr() {
        if (myRulesArr == null) {
            return null;
        }

        if (myRulesArr.length == 0) {
            return null;
        }

        for (ResMyRules.MyRules model : myRulesArr) {
            if (model.getRuleType() == AppUtils.TYPE_RANGE) {
                return model;
            }
        }

        return null;
    }

    /**
     * List counterpart of isRangeRuleEnabledInArr over the myRulesList field, also ignoring
     * isEnabled.
     */
    public ResMyRules.MyRules isRangeRuleEnabledInList() {
        if (myRulesList == null) {
            return null;
        }

        if (myRulesList.size() == 0) {
            return null;
        }

        for (ResMyRules.MyRules model : myRulesList) {
            if (model.getRuleType() == AppUtils.TYPE_RANGE) {
                return model;
            }
        }

        return null;
    }

    /**
     * Same inclusive bounds test as isInRange, but the powers and temperatures arrive as strings
     * and the limits come from comfyModal. Example: limits 16 to 30 with upperPower "on" and
     * upperTemp "31" gives false. lowerPower and upperPower must be non-null because
     * equalsIgnoreCase is called on them; a null comfyModal counts as in range.
     */
    public boolean isVacationInRange(String lowerPower, String upperPower, String lowerTemp, String upperTemp, ComfyModal comfyModal) {
        if (comfyModal == null) {
            return true;
        }

        boolean isInRange = true;

        if (lowerPower.equalsIgnoreCase("on")) {
            if (AppUtils.convertStringToInt(lowerTemp) < AppUtils.convertStringToInt(comfyModal.lowerLimit.get())) {
                isInRange = false;
            }

            if (AppUtils.convertStringToInt(lowerTemp) > AppUtils.convertStringToInt(comfyModal.upperLimit.get())) {
                isInRange = false;
            }
        }

        if (upperPower.equalsIgnoreCase("on")) {
            if (AppUtils.convertStringToInt(upperTemp) < AppUtils.convertStringToInt(comfyModal.lowerLimit.get())) {
                isInRange = false;
            }

            if (AppUtils.convertStringToInt(upperTemp) > AppUtils.convertStringToInt(comfyModal.upperLimit.get())) {
                isInRange = false;
            }
        }

        return isInRange;
    }

    /**
     * Applies a four-character configuration to the device's stored rules: the last character is
     * the humidity template, the one before it the temperature template and the one before that
     * the max template, while the first character is not read. The first value above zero, checked
     * in that order, decides which rule type and template id become enabled; any other length does
     * nothing.
     */
    public void syncDevRuleAndRuleConfiguration(ApplianceRulesController model, String config) {
        if (config.length() == 4) {
            String[] configArr = {
                    config.substring(config.length() - 1), //Comfy Humidity;
                    config.substring(config.length() - 2, config.length() - 1),  //Comfy Temperature;
                    config.substring(config.length() - 3, config.length() - 2), //Comfy Max;
            };

            // Integer.parseInt throws NumberFormatException if any of these three characters is
            // not a digit.
            int humidityConfig = Integer.parseInt(configArr[0]);
            int tempConfig = Integer.parseInt(configArr[1]);
            int maxConfig = Integer.parseInt(configArr[2]);

            int ruleType = 0;
            int configSelected = 0;

            // Example: config "0030" gives humidity 0, temperature 3, max 0, so TYPE_COMFY
            // template 3 is chosen; "0000" leaves ruleType 0, which disables every non-range rule.
            if (humidityConfig > 0) {
                ruleType = AppUtils.TYPE_COMFY_HUMIDITY;
                configSelected = humidityConfig;
            } else if (tempConfig > 0) {
                ruleType = AppUtils.TYPE_COMFY;
                configSelected = tempConfig;
            } else if (maxConfig > 0) {
                ruleType = AppUtils.TYPE_COMFY_MAX;
                // Choosing comfy max also sets the device's follow-me value to 0 before the stored
                // rules are checked, so this happens even if the method returns early below.
                model.entityDeviceMiniSplit.setDevFollowMe(0);
                configSelected = maxConfig;
            }

            String myRules = model.entityDeviceMiniSplit.getMyRules();

            if (myRules == null || myRules.isEmpty()) {
                return;
            }

            ResMyRules.MyRules[] myRulesFromList = AppUtils.convertStringToObjects(myRules);

            if (myRulesFromList == null) {
                return;
            }

            if (myRulesFromList.length == 0) {
                return;
            }

            // Null entries are dropped and range rules are copied unchanged; every other rule is
            // enabled only if it matches both the chosen type and template id, and disabled
            // otherwise.
            List<ResMyRules.MyRules> myRulesList = new ArrayList<>();
            for (ResMyRules.MyRules model1 : myRulesFromList) {
                if (model1 != null) {
                    if (model1.getRuleType() != AppUtils.TYPE_RANGE) {
                        if (ruleType == 0) {
                            // With nothing chosen, all three device fields are cleared, but only
                            // if at least one non-range rule exists to reach this branch.
                            model.entityDeviceMiniSplit.setComfyTempEnabled(0);
                            model.entityDeviceMiniSplit.setComfyHumidityEnabled(0);
                            model.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                            model1.setIsEnabled(0);
                        } else {
                            if (model1.getRuleType() == ruleType) {
                                if (model1.getTemplateId() == configSelected) {
                                    model1.setIsEnabled(1);

                                    // The matching rule's template id goes into the device field
                                    // for its type and the other two fields are zeroed; if no rule
                                    // matches, the device fields keep their earlier values.
                                    if (model1.getRuleType() == AppUtils.TYPE_COMFY) {
                                        model.entityDeviceMiniSplit.setComfyTempEnabled(model1.getTemplateId());
                                        model.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                                        model.entityDeviceMiniSplit.setComfyHumidityEnabled(0);
                                    } else if (model1.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                                        model.entityDeviceMiniSplit.setComfyHumidityEnabled(model1.getTemplateId());
                                        model.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                                        model.entityDeviceMiniSplit.setComfyTempEnabled(0);
                                    } else if (model1.getRuleType() == AppUtils.TYPE_COMFY_MAX) {
                                        model.entityDeviceMiniSplit.setComfyMaxEnabled(model1.getTemplateId());
                                        model.entityDeviceMiniSplit.setComfyHumidityEnabled(0);
                                        model.entityDeviceMiniSplit.setComfyTempEnabled(0);
                                    }
                                } else {
                                    model1.setIsEnabled(0);
                                }
                            } else {
                                model1.setIsEnabled(0);
                            }
                        }
                    }

                    myRulesList.add(model1);
                }
            }

            // The rules are written back only when at least one non-null entry survived.
            if (!myRulesList.isEmpty()) {
                model.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(myRulesList));
            }
        }
    }

    /**
     * Rebuilds the device copy's three comfy fields from the json: all are zeroed first, then each
     * enabled rule writes its template id into the field for its type, a later enabled rule of the
     * same type overwriting an earlier one. The json is stored unchanged only if it parses; null,
     * blank or unparseable json leaves the fields zeroed and the stored rules as they were.
     */
    public void syncDeviceWithMyRules(EntityDeviceMiniSplitCopy model, String json) {
        model.setComfyTempEnabled(0);
        model.setComfyMaxEnabled(0);
        model.setComfyHumidityEnabled(0);

        if (json == null) {
            return;
        }

        if (json.trim().isEmpty()) {
            return;
        }

        ResMyRules.MyRules[] myRules = AppUtils.convertStringToObjects(json);

        if (myRules == null) {
            return;
        }

        for (ResMyRules.MyRules model1 : myRules) {
            if (model1.getRuleType() == AppUtils.TYPE_COMFY) {
                if (model1.getIsEnabled() == 1) {
                    model.setComfyTempEnabled(model1.getTemplateId());
                }
            } else if (model1.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                if (model1.getIsEnabled() == 1) {
                    model.setComfyHumidityEnabled(model1.getTemplateId());
                }
            } else if (model1.getRuleType() == AppUtils.TYPE_COMFY_MAX) {
                if (model1.getIsEnabled() == 1) {
                    model.setComfyMaxEnabled(model1.getTemplateId());
                }
            }
        }

        model.setMyRules(json);
    }

    /**
     * Merges newly received rules into the device's previous ones. Old rules are copied first,
     * with non-range rules disabled when disablePreviousSelection is true; each new rule then
     * replaces the old rule with the same type and template id or is appended, via
     * isThisRuleAlreadyHave. The merged list is what finally gets stored, replacing the json set
     * earlier in the method.
     */
    public void syncDeviceWithMyRulesWithOldRules(ApplianceRulesController model, String json, String myOldRules, int ruleType, int selectedTemplateId, boolean disablePreviousSelection) {
        // The three comfy fields are zeroed first, so only the selected rule below can set one
        // again; an early return leaves them all at zero.
        model.entityDeviceMiniSplit.setComfyTempEnabled(0);
        model.entityDeviceMiniSplit.setComfyMaxEnabled(0);
        model.entityDeviceMiniSplit.setComfyHumidityEnabled(0);

        if (json == null) {
            return;
        }

        if (json.trim().isEmpty()) {
            return;
        }

        List<ResMyRules.MyRules> myRules = AppUtils.convertStringToRuleListObjects(json);

        if (myRules == null) {
            return;
        }

        model.entityDeviceMiniSplit.setMyRules(json);

        List<ResMyRules.MyRules> myDevRules = AppUtils.convertStringToRuleListObjects(myOldRules);

        List<ResMyRules.MyRules> myUniqueRules = new ArrayList<>();

        if (myDevRules != null) {
            if (myDevRules.size() > 0) {
                for (ResMyRules.MyRules model1 : myDevRules) {
                    if (model1.getRuleType() != AppUtils.TYPE_RANGE) {
                        if (disablePreviousSelection) {
                            model1.setIsEnabled(0);
                        }
                    }

                    myUniqueRules.add(model1);
                }
            }
        }

        for (ResMyRules.MyRules model1 : myRules) {
            // Only the rule matching ruleType and selectedTemplateId updates a device field, with
            // its template id when enabled and 0 when not. Example: TYPE_COMFY template 2 enabled
            // sets the temperature field to 2.
            if (model1.getRuleType() == ruleType && model1.getTemplateId() == selectedTemplateId) {
                if (model1.getRuleType() == AppUtils.TYPE_COMFY) {
                    model.entityDeviceMiniSplit.setComfyTempEnabled(model1.getIsEnabled() == 1 ? model1.getTemplateId() : 0);
                } else if (model1.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                    model.entityDeviceMiniSplit.setComfyHumidityEnabled(model1.getIsEnabled() == 1 ? model1.getTemplateId() : 0);
                } else if (model1.getRuleType() == AppUtils.TYPE_COMFY_MAX) {
                    model.entityDeviceMiniSplit.setComfyMaxEnabled(model1.getIsEnabled() == 1 ? model1.getTemplateId() : 0);
                }
            }

            // Every new rule is merged, not only the selected one, so the stored result holds all
            // new rules plus any old rules whose keys the new set lacks.
            isThisRuleAlreadyHave(myUniqueRules, model1);
        }

        Gson myObj = new Gson();
        String myRulesStr = myObj.toJson(myUniqueRules);

        model.entityDeviceMiniSplit.setMyRules(myRulesStr);
    }

    //endregion

    //region MyDevRuleBuilder
    public static class MyDevRuleBuilder {
        /**
         * Fields start as null and stay so unless a with* method sets them; build passes them on
         * unchanged, so an unset input reaches MyDevRule as null.
         */
        private List<ResMyRules.MyRules> myRulesList;
        private ResMyRules.MyRules mySingleRule;
        private ResMyRules.MyRules[] myRulesArr;

        public MyDevRule build() {
            return new MyDevRule(myRulesList, mySingleRule, myRulesArr);
        }

        /**
         * Each with* method returns this so calls can be chained before build(); calling one twice
         * keeps the last value.
         */
        public MyDevRuleBuilder withRuleArr(ResMyRules.MyRules[] myRulesArr) {
            this.myRulesArr = myRulesArr;
            return this;
        }

        public MyDevRuleBuilder withRuleList(List<ResMyRules.MyRules> myRulesList) {
            this.myRulesList = myRulesList;
            return this;
        }

        public MyDevRuleBuilder withSingleRule(ResMyRules.MyRules myRules) {
            this.mySingleRule = myRules;
            return this;
        }
    }
    //endregion
}
