/*
 * Turns thermostat history entries into localized timeline text. defaultViaMsg is the entry point:
 * it stores the appliance, then switches on the entry's action source index to pick a via label
 * and a builder. That builder is most often translateMsg, which dispatches on action type and
 * source to smaller builders for power, fan speed, light, temperature, presets and enable/disable
 * flags. Display text comes from StringRes lookups and AppUtils.getResourceIdentifierValue, which
 * maps raw entry values to resource text. The appliance field is state shared across calls and
 * read for freeze point handling, so defaultViaMsg must run before the actionWithType-style
 * methods are called directly.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import android.annotation.SuppressLint;
import android.content.Context;

import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;

import java.util.Objects;

public class HistoryMessageFormatter {
    /**
     * Appliance for the entry being formatted. It is assigned only in defaultViaMsg and read by
     * the actionWithType overloads and actionWithTypeRemoteBI03BI04. A direct call to those before
     * defaultViaMsg dereferences null, and their catch turns that into an empty string.
     */
    private EntityAppliance entityAppliance;

    public String actionSourceIndexWithFotaUpgrade(Context mContext) {
        // Used by defaultViaMsg for action source index 10; nothing from the entry goes into this
        // text.
        return mContext.getResources().getString(StringRes.timeline_str_msg_upgrade);
    }

    public String getComfyName(Context context, String name) {
        // Fallback returned as is, without localization, for a null or blank template name.
        String unWantedCString = "Comfy";
        if (name == null) {
            return unWantedCString;
        }
        if (name.trim().isEmpty()) {
            return unWantedCString;
        }
        // Otherwise spaces are replaced by an empty string through AppUtils.replace before the
        // resource lookup, so "Night Rule" is looked up as "NightRule".
        return AppUtils.getResourceIdentifierValue(context, AppUtils.replace(name, " ", ""));
    }

    public String getFollowMeMsg(ThermostatHistoryEntry historyEntry, Context context) {
        String msg = "";
        // A case-insensitive "on" picks the history template with the enabled label. Any other
        // value, including "off" or unknown text, picks the other template with the disabled
        // label. A null action value throws here.
        if (historyEntry.getActionValue().equalsIgnoreCase("on")) {
            msg = String.format(context.getString(StringRes.timeline_follow_me_msg_history), context.getString(StringRes.enabled));
        } else {
            msg = String.format(context.getString(StringRes.timeline_follow_me_msg), context.getString(StringRes.disabled));
        }
        return msg;
    }

    private String setComfyMsg(Context context, String actionType, ThermostatHistoryEntry historyEntry) {
        String msg = "";
        // The null check must come before the trim in the next branch, which would otherwise
        // throw. Null and blank both yield the generic comfy mode label.
        if (Objects.isNull(actionType)) {
            msg = context.getResources().getString(StringRes.e_saver_str_my_comfy_mode);
            return msg;
        }

        if (actionType.trim().isEmpty()) {
            msg = context.getResources().getString(StringRes.e_saver_str_my_comfy_mode);
        } else if (historyEntry.getRuleType() == 1) {
            // Template id 6 uses the humidity-control template with the freeze protection label.
            // Other ids fill the comfy template with the mode label, the localized template name
            // and the localized action value.
            if (historyEntry.getTemplateId() == 6) {
                msg = String.format(context.getResources().getString(StringRes.str_timeline_humidity_control), context.getString(StringRes.str_freeze_protection), AppUtils.getResourceIdentifierValue(context, historyEntry.getActionValue()));
            } else {
                msg = String.format(context.getString(StringRes.str_comfy_history_msg), context.getResources().getString(StringRes.e_saver_str_my_comfy_mode), AppUtils.getResourceIdentifierValue(context, historyEntry.getTemplateName()), AppUtils.getResourceIdentifierValue(context, historyEntry.getActionValue()));
            }
        } else if (historyEntry.getRuleType() == 3) {
            // Same template as the rule type 1 branch, but the template name is inserted raw
            // instead of being looked up.
            msg = String.format(context.getString(StringRes.str_comfy_history_msg), context.getResources().getString(StringRes.e_saver_str_my_comfy_mode), historyEntry.getTemplateName(), AppUtils.getResourceIdentifierValue(context, historyEntry.getActionValue()));
        } else if (historyEntry.getRuleType() == 5) {
             msg = String.format(context.getResources().getString(StringRes.str_timeline_humidity_control), context.getResources().getString(StringRes.humidity_control), AppUtils.getResourceIdentifierValue(context, historyEntry.getActionValue()));
        }else {
            // Any other rule type takes its label from the action type itself. For "Away-Night",
            // parts[0] "Away" is localized and parts[1] "Night" is inserted raw. An action type
            // with no hyphen leaves msg empty, and any text after a second hyphen is dropped.
            String[] parts = actionType.split("-");
            if (parts.length >= 2) {
                msg = String.format(context.getString(StringRes.str_comfy_history_msg), AppUtils.getResourceIdentifierValue(context, parts[0]), parts[1], AppUtils.getResourceIdentifierValue(context, historyEntry.getActionValue()));
            }
        }
        return msg;
    }

    public String getActionValue(Context context,String actionValue){
        // One call through which translateMsg and defaultViaMsg localize raw action values.
        return AppUtils.getResourceIdentifierValue(context,actionValue);
    }

    public String actionWithType(String action_changed, String action_value, Context context) {
        try {
            // The freeze point label is used only when the appliance flags freeze point display as
            // 1 and the value exactly equals the upper-cased default of Freeze_Point. The
            // comparison is case-sensitive, so the value must already be upper case to match.
            if (entityAppliance.getIsFreezePointDisplay() == 1 && action_value.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue().toUpperCase())) {
                // A parser is built from the appliance's stored freeze point config so that its
                // mode name replaces the raw value in the message.
                ThermostatConfigParser config = new ThermostatConfigParser.ThermostatConfigBuilder()
                        .withConfigVal(entityAppliance.getFreezePointConfig()).build();
                return String.format(context.getResources().getString(StringRes.timeline_str_type_with_value_history_1), AppUtils.getResourceIdentifierValue(context, action_changed), config.getFpModeName());
            }
            // In the normal path the localized action type is paired with the value after
            // AppUtils.capFirstCharacter.
            return String.format(context.getResources().getString(StringRes.timeline_str_type_with_value_history_1), AppUtils.getResourceIdentifierValue(context, action_changed), AppUtils.capFirstCharacter(action_value));
        } catch (Exception e) {
            return "";
        }
    }

    public String actionWithTypeRemoteBI03BI04(String action_changed, String action_value, String suffix, Context context) {
        try {
            if (entityAppliance.getIsFreezePointDisplay() == 1 && action_value.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue().toUpperCase())) {
                ThermostatConfigParser config = new ThermostatConfigParser.ThermostatConfigBuilder()
                        .withConfigVal(entityAppliance.getFreezePointConfig()).build();
                // Unlike the suffix overload of actionWithType, the suffix goes in front of the
                // message: suffix "A" gives "A " followed by the formatted text. A null suffix
                // becomes the text "null" through string concatenation.
                return suffix + " " + String.format(context.getResources().getString(StringRes.timeline_str_type_with_value_history_1), AppUtils.getResourceIdentifierValue(context, action_changed), config.getFpModeName());
            }
            return suffix + " " + String.format(context.getResources().getString(StringRes.timeline_str_type_with_value_history_1), AppUtils.getResourceIdentifierValue(context, action_changed), AppUtils.capFirstCharacter(action_value));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String actionSourceIndexWithHeartBeat(ThermostatHistoryEntry historyEntry, Context context, String via) {
        // Only a power-off entry gets the short powered-off text; a power-on entry continues to
        // the mode-based text below. A null action type or action value throws.
        if (historyEntry.getActionType().equalsIgnoreCase("power")) {
            if (historyEntry.getActionValue().equalsIgnoreCase("off")) {
                return AppUtils.mergeFourStrings(via, " - ", getPoweredStringNewHistory(historyEntry.getActionValue(), context), "");
            }
        }

        // A freezepoint mode, trimmed and matched case-insensitively, shows the mode only, with no
        // temperature.
        if (historyEntry.getMode().trim().equalsIgnoreCase("freezepoint")) {
            return via + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, historyEntry.getMode().trim()));
        }
        // For example, via "V", mode "cool" and set temp "24" give "V - ", then the localized mode
        // after AppUtils.capFirstCharacter, then ", 24". A null mode throws at the trim above.
        return via + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, historyEntry.getMode().trim())) + ", " + historyEntry.getSetTemp();
    }

    private String getPoweredStringNewHistory(String action_value, Context context) {
        String poweringString;
        // Any value other than a case-insensitive "on" gives the powered-off text.
        if (action_value.equalsIgnoreCase("on")) {
            poweringString = context.getString(StringRes.timeline_powered_on_history_new);
        } else {
            poweringString = context.getString(StringRes.timeline_powered_off_history_new);
        }
        return poweringString;
    }

    /**
     * The tests run in order, so the action-type branches are checked before the preset
     * action-source branches, and an entry whose action type matches an earlier branch never
     * reaches them. via is the source label, excludeViaMsg drops it from the branches that honor
     * the flag, and childPos limits the fan speed and mode branches to level 1.
     */
    private String translateMsg(ThermostatHistoryEntry historyEntry, Context mContext, int childPos, String via, String action, boolean excludeViaMsg) {
        String description = "";
        // A fanspeed entry at any other level skips this branch, matches no later action type and
        // ends in the generic branch at the bottom.
        if (historyEntry.getActionType().equalsIgnoreCase("fanspeed") && childPos == 1) {
            description = getFanSpeedMsg(historyEntry, mContext, childPos);
            // When excludeViaMsg is true, this branch yields the bare fan speed text.
            if (!excludeViaMsg) {
                description = AppUtils.mergeTwoStrings(getFanSpeedMsg(historyEntry, mContext, childPos), via);
            } else {
                description = getFanSpeedMsg(historyEntry, mContext, childPos);
            }
        } else if (historyEntry.getActionType().equalsIgnoreCase("mode") && childPos == 1
                && (action.contains("mode") || action.contains("inc:dec"))) {
            // Mode entries at level 1 whose action contains "mode" or "inc:dec" get the generic
            // mode text without the entry's value. Other mode entries fall through to the generic
            // branch.
            description = String.format(mContext.getResources().getString(StringRes.timeline_mode), mContext.getResources().getString(StringRes.mode));
            description = !excludeViaMsg ? AppUtils.mergeTwoStrings(description, via) : description;
        } else if (historyEntry.getActionType().equalsIgnoreCase("power")) {
            // Mode and set temperature are passed so that the powered-on text can include them.
            description = getPoweredString(historyEntry.getActionValue(), mContext, historyEntry.getMode(), historyEntry.getSetTemp());
            description = !excludeViaMsg ? AppUtils.mergeTwoStrings(description, via) : description;
        } else if (historyEntry.getActionType().equalsIgnoreCase("light")) {
            description = getLightMsg(mContext, historyEntry.getDeviceName(), historyEntry.getActionValue());
            description = !excludeViaMsg ? AppUtils.mergeTwoStrings(description, via) : description;
        } else if (historyEntry.getActionType().equalsIgnoreCase("temp")) {
            description = getTempMsg(historyEntry, mContext);
            description = !excludeViaMsg ? AppUtils.mergeTwoStrings(description, via) : description;
        } else if (historyEntry.getActionType().equalsIgnoreCase("followme")) {
            // The follow me, device status and appliance changed messages never include via,
            // whatever the flag says.
            description = getFollowMeMsg(historyEntry, mContext);
        } else if (historyEntry.getActionType().equalsIgnoreCase("devicestatus")) {
            if (historyEntry.getActionValue().equalsIgnoreCase("online")) {
                // Only a case-insensitive "online" counts as online; any other value reports
                // offline.
                description = mContext.getResources().getString(StringRes.timeline_thermostat_came_online);
            } else {
                description = mContext.getResources().getString(StringRes.timeline_thermostat_went_offline);
            }
        } else if (historyEntry.getActionType().equalsIgnoreCase("appliancechanged")) {

            description = mContext.getResources().getString(StringRes.chnge_appliencemessage);
        } else if (historyEntry.getActionType().equalsIgnoreCase("Preferences")) {
            // The preferences text always includes via, regardless of excludeViaMsg, and the
            // action value is upper-cased before the lookup.
            description = String.format(mContext.getResources().getString(StringRes.timeline_str_type_with_value_preferences), AppUtils.getResourceIdentifierValue(mContext, historyEntry.getActionType()), AppUtils.getResourceIdentifierValue(mContext, historyEntry.getActionValue().toUpperCase()), via);
        } else if (historyEntry.getActionSource().equalsIgnoreCase("PresetUpdatedApp")) {
            // Preset entries from the app pass an empty string where device entries pass via, and
            // both return at once. The preset must be non-null for toLowerCase.
            return String.format(mContext.getResources().getString(StringRes.str_timeline_preset_update_msg), mContext.getResources().getString(StringRes.preset), AppUtils.getResourceIdentifierValue(mContext, historyEntry.getPreset().toLowerCase()), "");
        } else if (historyEntry.getActionSource().equalsIgnoreCase("PresetUpdatedDevice")) {
            return String.format(mContext.getResources().getString(StringRes.str_timeline_preset_update_msg), mContext.getResources().getString(StringRes.preset), AppUtils.getResourceIdentifierValue(mContext, historyEntry.getPreset().toLowerCase()), via);
        } else if (historyEntry.getActionType().equalsIgnoreCase("custom_dry_percentage") || historyEntry.getActionType().equalsIgnoreCase("fan_speed_percentage")) {
            // Percentage types append a percent sign to the raw value before formatting, so "40"
            // becomes "40%".
            String percentageValue = historyEntry.getActionValue() + "%";
            String msg = actionWithType(AppUtils.getResourceIdentifierValue(mContext, historyEntry.getActionType()), percentageValue, mContext);
            // When via is kept, the suffix overload appends it after the value; otherwise the
            // plain message from the line above stands.
            msg = !excludeViaMsg ? actionWithType(AppUtils.getResourceIdentifierValue(mContext, historyEntry.getActionType()), percentageValue, via, mContext) : msg;
            return msg;
        } else if (historyEntry.getActionType().equalsIgnoreCase("breeze_away") || historyEntry.getActionType().equalsIgnoreCase("eco_mode") || historyEntry.getActionType().equalsIgnoreCase("custom_dry")) {
            String enabledDisabledStr = mContext.getString(StringRes.disabled);
            // Only the exact string "1" means enabled; "0", "true" or anything else shows as
            // disabled.
            if (historyEntry.getActionValue().equals("1")) {
                enabledDisabledStr = mContext.getString(StringRes.enabled);
            }
            description = String.format(mContext.getResources().getString(StringRes.timeline_str_comfy_schedule_new_history_1), AppUtils.getResourceIdentifierValue(mContext, historyEntry.getActionType()), enabledDisabledStr);
            // When via is kept, it is appended to the enabled or disabled word inside the same
            // template argument.
            description = !excludeViaMsg ? String.format(mContext.getResources().getString(StringRes.timeline_str_comfy_schedule_new_history_1), AppUtils.getResourceIdentifierValue(mContext, historyEntry.getActionType()), enabledDisabledStr + " " + via) : description;
            return description;

        } else if (historyEntry.getActionType().equalsIgnoreCase("active_clean")) {
            String activeCleanMessage = mContext.getString(StringRes.active_cleaning_started_history);
            // "1" means started. Otherwise a Device source means the cycle completed, and any
            // other source means it was stopped. The source comparison ignores case but the value
            // comparison does not.
            if (historyEntry.getActionValue().equals("1")) { // start
                activeCleanMessage = mContext.getString(StringRes.active_cleaning_started_history);
            } else if (historyEntry.getActionSource().equalsIgnoreCase(
                    "Device")) {
                activeCleanMessage = mContext.getString(StringRes.active_cleaning_completed_history);
            } else { // stop
                activeCleanMessage = mContext.getString(StringRes.active_cleaning_stopped_history);
            }
            description = activeCleanMessage;
            return description;

        } else {
            // Fallback for every other action type: the value is localized first and then passed
            // through actionWithType, so freeze point handling applies here too.
            description = actionWithType(historyEntry.getActionType(), getActionValue(mContext,historyEntry.getActionValue()), mContext);
            description = !excludeViaMsg ? actionWithType(AppUtils.getResourceIdentifierValue(mContext, historyEntry.getActionType()), getActionValue(mContext,historyEntry.getActionValue()), via, mContext) : description;
        }

        return description;
    }

    public String getLightMsg(Context mContext, String deviceName, String actionValue) {
        String lightMsg;
        // Anything other than a case-insensitive "on" reports the light as turned off, and the
        // device name leads the merged text.
        if (actionValue.equalsIgnoreCase("on")) {
            lightMsg = AppUtils.mergeTwoStrings(deviceName, mContext.getResources().getString(StringRes.timeline_light_turned_on));
        } else {
            lightMsg = AppUtils.mergeTwoStrings(deviceName, mContext.getResources().getString(StringRes.timeline_light_turned_off));
        }
        return lightMsg;
    }

    public String getTempMsg(ThermostatHistoryEntry historyEntry, Context mContext) {
        String historyMsg;
        // Unlike actionWithType, the value is inserted raw, with no localization or
        // AppUtils.capFirstCharacter.
        historyMsg = String.format(mContext.getResources().getString(StringRes.timeline_str_type_with_value_history_1), AppUtils.getResourceIdentifierValue(mContext, historyEntry.getActionType()), historyEntry.getActionValue());
        return historyMsg;
    }

    public String getTempViaSchedule(ThermostatHistoryEntry historyEntry, Context mContext) {
        String historyMsg;
        // Same format and arguments as getTempMsg.
        historyMsg = String.format(mContext.getResources().getString(StringRes.timeline_str_type_with_value_history_1), AppUtils.getResourceIdentifierValue(mContext, historyEntry.getActionType()), historyEntry.getActionValue());
        return historyMsg;
    }

    private String getPoweredString(String action, Context context, String historyMsg, String setTemp) {
        String poweringString;
        // historyMsg receives the entry's mode, not a message. For "on", mode "cool" and set temp
        // "24", the result is the powered-on text, then " - ", the localized mode, and ", 24".
        if (action.equalsIgnoreCase("on")) { // on
            poweringString = context.getString(StringRes.timeline_powered_on_history) + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context,historyMsg)) + ", " + setTemp;
        } else {  // off
            poweringString = context.getString(StringRes.timeline_powered_off_history);
        }
        return poweringString;
    }

    public String getFanSpeedMsg(ThermostatHistoryEntry historyEntry, Context mContext, int level) {
        String fanSpeedMessage = "";
        // Only level 1 produces text; any other level returns an empty string. "inc" and "dec"
        // match case-insensitively, and any other value gets the generic fan speed text.
        if (level == 1) {
            if (historyEntry.getActionValue().equalsIgnoreCase("inc")) {
                fanSpeedMessage = mContext.getString(StringRes.timeline_fan_speed_inc_new_history);
            } else if (historyEntry.getActionValue().equalsIgnoreCase("dec")) {
                fanSpeedMessage = mContext.getString(StringRes.timeline_fan_speed_dec_new_history);
            } else {
                fanSpeedMessage = mContext.getString(StringRes.timeline_fan_speed_history);
            }
        }

        return fanSpeedMessage;
    }

    public String defaultViaMsg(EntityDeviceBasicInfoCopy d, EntityAppliance ap, ThermostatHistoryEntry historyEntry, Context context, int level, String action) {
        // The appliance must be stored before dispatch because translateMsg's generic and
        // percentage branches, and cases 36 and 37, reach actionWithType, which reads it.
        entityAppliance = ap;
        String initMsg = "";

        // the action source index decides which "via" text is attached to the message
        switch (historyEntry.getActionSourceIndex()) {
            // Every translateMsg call in this switch passes excludeViaMsg as true. So the via
            // label chosen per case reaches the output only through branches that ignore the flag,
            // such as preferences and device preset updates.
            case 0:
                // Device type version BI03 or BI04, matched case-insensitively, uses the
                // sync-state label; any other version uses the remote label. A null device type
                // version throws.
                if (!(d.getDeviceTypeVersion().equalsIgnoreCase("BI03") || d.getDeviceTypeVersion().equalsIgnoreCase("BI04"))) {
                    String remoteMsg = context.getString(StringRes.timeline_str_via_remote_history);
                    initMsg = translateMsg(historyEntry, context, level, remoteMsg, action, true);
                } else {
                    String syncChangeFromRemote = context.getString(StringRes.new_history_sync_ac_state);
                    initMsg = translateMsg(historyEntry, context, level, syncChangeFromRemote, action, true);
                }
                break;
            case 1:
                String collectiveMsg = context.getString(StringRes.timeline_str_via_collective_history);
                initMsg = translateMsg(historyEntry, context, level, collectiveMsg, action, true);
                break;
            case 2:
                String locSenseMsg = context.getString(StringRes.timeline_str_via_loc_sensing_history);
                initMsg = translateMsg(historyEntry, context, level, locSenseMsg, action, true);
                break;
            case 3:
            case 4:
            case 38:
                // Indexes 3, 4 and 38 pass an empty via.
                initMsg = translateMsg(historyEntry, context, level, "", action, true);
                break;
            case 5:
            case 39:
                // Indexes 5 and 39 skip translateMsg and build the heartbeat text, with the
                // sync-state label as its prefix.
                initMsg = actionSourceIndexWithHeartBeat(historyEntry, context, context.getString(StringRes.new_history_sync_ac_state));
                break;
            case 6:
                String switch_locals = context.getString(StringRes.viaswitch);
                initMsg = translateMsg(historyEntry, context, level, switch_locals, action, true);
                break;
            case 7:
                String scheduleMsg = context.getString(StringRes.timeline_str_via_schedule_history);
                initMsg = translateMsg(historyEntry, context, level, scheduleMsg, action, true);
                break;
            case 8:
                String breezAwayKey = context.getString(StringRes.timeline_str_via_breez_btn_history);
                initMsg = translateMsg(historyEntry, context, level, breezAwayKey, action, true);
                break;
            case 9:
                String parentalControlKey = context.getString(StringRes.viaparential_control);
                initMsg = translateMsg(historyEntry, context, level, parentalControlKey, action, true);
                break;
            case 10:
                // Index 10 ignores the entry and returns only the upgrade text.
                initMsg = actionSourceIndexWithFotaUpgrade(context);
                break;
            case 11:
            case 12:
            case 15:
                // The text is merged from two empty strings, so no entry detail appears for
                // indexes 11, 12 and 15.
                initMsg = AppUtils.mergeTwoStrings("", "");
                break;
            case 13:
                String alexa = context.getString(StringRes.timeline_str_via_alexa_history);
                initMsg = translateMsg(historyEntry, context, level, alexa, action, true);
                break;
            case 14:
                String google = context.getString(StringRes.timeline_str_via_google_history);
                initMsg = translateMsg(historyEntry, context, level, google, action, true);
                break;
            case 16:
                // The via label comes from the action source itself, with spaces replaced by
                // underscores before the lookup, so "Smart Hub" is looked up as "Smart_Hub".
                String actionSourceMsg = AppUtils.getResourceIdentifierValue(context, AppUtils.replace(historyEntry.getActionSource(), " ", "_"));
                initMsg = translateMsg(historyEntry, context, level, actionSourceMsg, action, true);
                break;
            case 17:
                String iftttt = context.getString(StringRes.timeline_str_via_ifttt_history);
                initMsg = translateMsg(historyEntry, context, level, iftttt, action, true);
                break;
            case 18:
                String binarySyncChangeByUser = context.getString(StringRes.new_history_user_sync_state);
                initMsg = translateMsg(historyEntry, context, level, binarySyncChangeByUser, action, true);
                break;
            case 19:
                // The template name goes through getComfyName, so a null or blank name yields the
                // fallback label.
                String comfyRule = String.format(context.getString(StringRes.timeline_str_via_comfy_history), getComfyName(context, historyEntry.getTemplateName()));
                initMsg = translateMsg(historyEntry, context, level, comfyRule, action, true);
                break;
            case 20:
                String comfyNewRule = String.format(context.getString(StringRes.timeline_str_via_comfy_new_history), getComfyName(context, historyEntry.getTemplateName()));
                initMsg = translateMsg(historyEntry, context, level, comfyNewRule, action, true);
                break;
            case 21:
                String sire = context.getString(StringRes.timeline_str_via_sire_history);
                initMsg = translateMsg(historyEntry, context, level, sire, action, true);
                break;
            case 22:
                String smartAutoUpdate = context.getString(StringRes.timeline_str_via_smart_history);
                initMsg = translateMsg(historyEntry, context, level, smartAutoUpdate, action, true);
                break;
            case 23:
            case 24:
            case 27:
            case 28:
                // Same as indexes 3, 4 and 38: no via label.
                initMsg = translateMsg(historyEntry, context, level, "", action, true);
                break;
            case 25:
            case 26:
            case 29:
                // Comfy rule indexes bypass translateMsg, and their text depends on the entry's
                // rule type and template rather than on level or action.
                initMsg = setComfyMsg(context, historyEntry.getActionType(), historyEntry);
                break;
            case 31:
            case 32:
            case 33:
                initMsg = translateMsg(historyEntry, context, level, context.getString(StringRes.history_str_via_multi_zone), action, true);
                break;
            case 34:
            case 35:
                initMsg = presetUpdatedMsgViaDevice(historyEntry, context);
                break;
            case 36:
            case 37:
                // With an empty suffix, the normal path formats the value followed by a single
                // trailing space.
                initMsg = actionWithType(AppUtils.getResourceIdentifierValue(context, historyEntry.getActionType()), getActionValue(context, historyEntry.getActionValue()), "", context);
                break;
            case 40:
                // Reuses the comfy via template with a fixed label in place of a template name.
                String homeAssistance = String.format(context.getString(StringRes.timeline_str_via_comfy_history), context.getString(StringRes.home_assistance));
                initMsg = translateMsg(historyEntry, context, level, homeAssistance, action, true);
                break;
            case 41:
                String humidityControl = context.getResources().getString(StringRes.timeline_str_via_humidity_control);
                initMsg = translateMsg(historyEntry, context, level, humidityControl, action, true);
                break;
            case 42:
                String jarvisgoogle = String.format(context.getResources().getString(StringRes.timeline_via_msg_format), context.getString(StringRes.str_jarvis));
                initMsg = translateMsg(historyEntry, context, level, jarvisgoogle, action, true);
                break;
            default:
                // Any index not listed, such as 30, 43 or a negative value, gives an empty string.
                initMsg = "";
                break;
        }

        return initMsg;
    }

    /**
     * The annotation only silences Android lint's check of format arguments against the string
     * resource. Both recognized sources produce the same text with an empty third argument, and
     * any other source returns an empty string.
     */
    @SuppressLint("StringFormatMatches")
    public String presetUpdatedMsgViaDevice(ThermostatHistoryEntry historyEntry, Context context) {
        if (historyEntry.getActionSource().equalsIgnoreCase("PresetUpdatedApp")) {
            return String.format(context.getResources().getString(StringRes.str_timeline_preset_update_msg_for_history), context.getResources().getString(StringRes.preset), AppUtils.getResourceIdentifierValue(context, historyEntry.getPreset().toLowerCase()), "");
        } else if (historyEntry.getActionSource().equalsIgnoreCase("PresetUpdatedDevice")) {
            return String.format(context.getResources().getString(StringRes.str_timeline_preset_update_msg_for_history), context.getResources().getString(StringRes.preset), AppUtils.getResourceIdentifierValue(context, historyEntry.getPreset().toLowerCase()), "");
        } else return "";
    }

    public String getHumidityControlMsg(Context context, String name) {
        // Same rules as getComfyName, but the fallback is the localized humidity control label
        // instead of a fixed literal.
        String unWantedCString = context.getString(StringRes.humidity_control);
        if (name == null) {
            return unWantedCString;
        }
        if (name.trim().isEmpty()) {
            return unWantedCString;
        }
        return AppUtils.getResourceIdentifierValue(context, AppUtils.replace(name, " ", ""));
    }

    public String getThermostatFanSpeedMsg(ThermostatHistoryEntry historyEntry, Context mContext) {
        String fanSpeedMessage = "";
        // Same mapping as getFanSpeedMsg at level 1, without the level check.
        if (historyEntry.getActionValue().equalsIgnoreCase("inc")) {
            fanSpeedMessage = mContext.getString(StringRes.timeline_fan_speed_inc_new_history);
        } else if (historyEntry.getActionValue().equalsIgnoreCase("dec")) {
            fanSpeedMessage = mContext.getString(StringRes.timeline_fan_speed_dec_new_history);
        } else {
            fanSpeedMessage = mContext.getString(StringRes.timeline_fan_speed_history);
        }
        return fanSpeedMessage;
    }

    public String thermostatActionWithType(String action_changed, String action_value, String message, Context context) {
        try {
            // The message is joined to the value with a space inside one template argument. Unlike
            // actionWithType, there is no freeze point check and no appliance is read.
            return String.format(context.getResources().getString(StringRes.timeline_str_type_with_value_history_1), AppUtils.getResourceIdentifierValue(context, action_changed), AppUtils.capFirstCharacter(action_value) + " " + message);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String actionWithType(String action_changed, String action_value, String suffix, Context context) {
        try {
            if (entityAppliance.getIsFreezePointDisplay() == 1 && action_value.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue().toUpperCase())) {
                ThermostatConfigParser config = new ThermostatConfigParser.ThermostatConfigBuilder()
                        .withConfigVal(entityAppliance.getFreezePointConfig()).build();
                // The freeze point path appends the suffix after the whole formatted text, while
                // the normal path below places it inside the value argument; both put a single
                // space before it.
                return String.format(context.getResources().getString(StringRes.timeline_str_type_with_value_history_1), AppUtils.getResourceIdentifierValue(context, action_changed), config.getFpModeName()) + " " + suffix;
            }

            // For example, value "cool" with suffix "V" fills the value argument with the
            // AppUtils.capFirstCharacter result for "cool" followed by " V".
            return String.format(context.getResources().getString(StringRes.timeline_str_type_with_value_history_1), AppUtils.getResourceIdentifierValue(context, action_changed), AppUtils.capFirstCharacter(action_value) + " " + suffix);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
