/*
 * Turns HistoryModelSet records into localized timeline text for a device's history. defaultViaMsg
 * is the entry point: it stores the given EntityAppliance in a field, then picks a builder from
 * the record's action source index. Most indexes go through translateMsg, which picks a template
 * by action type and fills it through AppUtils lookups. The actionWithType variants read the
 * stored appliance to decide whether a freeze-point value is shown by its configured mode name, so
 * they depend on defaultViaMsg having set the field. Because each defaultViaMsg call overwrites
 * the field, one instance reflects whichever appliance was passed last.
 */
package com.brinono.smart.app.core.history;

import android.annotation.SuppressLint;
import android.content.Context;

import com.brinono.smart.app.core.R;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.model.history.HistoryModelSet;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;

public class MessageFormat {
    /**
     * Set only in defaultViaMsg. While it is null, the freeze-point check in each actionWithType
     * variant and in actionWithTypeRemoteBI03BI04 throws before anything else runs, and their
     * catch blocks turn that into an empty message.
     */
    private EntityAppliance entityAppliance;


    /**
     * Fills the shared type-with-value template with AppUtils.getResourceIdentifierValue of the
     * action type and the raw action value. The code is identical to getTempMsg.
     */
    public String getTempViaSchedule(HistoryModelSet model, Context context) {

        String msg = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1),
                AppUtils.getResourceIdentifierValue(context, model.getActionType()), model.getActionValue());
        return msg;
    }


    /**
     * Builds the same type-with-value text as actionWithType, then prepends prefixText and a
     * space. Any exception, including a null appliance field or a null action_value, yields ""
     * rather than a partial message.
     */
    public String actionWithTypeRemoteBI03BI04(String action_type, String action_value, String prefixText, Context context) {

        String actionMsg;
        try {
            // Taken only when the appliance flag is exactly 1 and action_value equals the
            // upper-cased enum default exactly; a value in other casing goes to the generic
            // branch. The value is then replaced by the mode name that FpAndTurboUtils builds from
            // the appliance's freeze-point config.
            if (entityAppliance.getIsFreezePointDisplay() == 1 && action_value.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue().toUpperCase())) {
                actionMsg = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1),
                        AppUtils.getResourceIdentifierValue(context, action_type),
                        new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName());
            } else {
                actionMsg = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1),
                        AppUtils.getResourceIdentifierValue(context, action_type), AppUtils.capFirstCharacter(action_value));
            }
            // Reached only after formatting succeeds, so a failure never leaves a bare prefix
            // behind.
            actionMsg = prefixText + " " + actionMsg;
        } catch (Exception e) {
            e.printStackTrace();
            actionMsg = "";
        }
        return actionMsg;
    }

    /**
     * Two-argument form with the same freeze-point substitution. Unlike the other variants, its
     * catch discards the exception without printing it.
     */
    public String actionWithType(String action_type, String action_value, Context context) {
        String actionMsg;
        try {
            if (entityAppliance.getIsFreezePointDisplay() == 1 && action_value.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue().toUpperCase())) {
                actionMsg = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1),
                        AppUtils.getResourceIdentifierValue(context, action_type), new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName());
            } else {
                actionMsg = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1),
                        AppUtils.getResourceIdentifierValue(context, action_type), AppUtils.capFirstCharacter(action_value));
            }
        } catch (Exception e) {
            actionMsg = "";
        }
        return actionMsg;
    }

    /**
     * Never reads the stored appliance, so it works before defaultViaMsg has run. The value is
     * passed through AppUtils.capFirstCharacter and followed by a space and sValue.
     */
    public String thermostatActionWithType(String action_type, String action_value, String sValue, Context context) {
        String actionMsg;
        try {
            actionMsg = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1),
                    AppUtils.getResourceIdentifierValue(context, action_type), AppUtils.capFirstCharacter(action_value) + " " + sValue);

        } catch (Exception e) {
            e.printStackTrace();
            actionMsg = "";
        }
        return actionMsg;
    }

    /**
     * In the freeze-point branch, sValue is appended after the whole formatted template. In the
     * other branch it is joined to the value inside the template, so any text the template places
     * after its second argument lands on different sides of sValue in the two cases.
     */
    public String actionWithType(String action_type, String action_value, String sValue, Context context) {
        String actionMsg;
        try {
            if (entityAppliance.getIsFreezePointDisplay() == 1 && action_value.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue().toUpperCase())) {
                actionMsg = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1),
                        AppUtils.getResourceIdentifierValue(context, action_type),
                        new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName())
                        + " " + sValue;
            } else {
                actionMsg = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1),
                        AppUtils.getResourceIdentifierValue(context, action_type), AppUtils.capFirstCharacter(action_value) + " " + sValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            actionMsg = "";
        }
        return actionMsg;
    }

    /**
     * Any value other than "on" (in any casing), including "OFF" or an unknown word, gives the
     * powered-off text. A null value throws, and translateMsg does not catch it. Example: value
     * "On", mode "cool", setTemp "24" gives the on text, then " - ", the capitalized lookup of
     * "cool", then ", 24".
     */
    private String getPoweredString(String value, Context context, String mode, String setTemp) {
        if (value.equalsIgnoreCase("on")) {
            return context.getString(R.string.timeline_powered_on_history) + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, mode)) + ", " + setTemp;
        } else {
            return context.getString(R.string.timeline_powered_off_history);
        }
    }

    /**
     * Same on/off rule as getPoweredString, but without mode or temperature.
     * actionSourceIndexWithHeartBeat calls it only after confirming the value is "off", so there
     * it always returns the off text.
     */
    private String getPoweredStringNewHistory(String value, Context context) {
        if (value.equalsIgnoreCase("on")) {
            return context.getString(R.string.timeline_powered_on_history_new);
        } else {
            return context.getString(R.string.timeline_powered_off_history_new);
        }
    }


    /**
     * translateMsg passes the device name as actionType, and AppUtils.mergeTwoStrings joins it
     * with the turned-on or turned-off text. Only "on", ignoring case, counts as on.
     */
    public String getLightMsg(Context context, String actionType, String actionValue) {
        String actionMsg;
        if (actionValue.equalsIgnoreCase("on"))
            actionMsg = AppUtils.mergeTwoStrings(actionType, context.getResources().getString(R.string.timeline_light_turned_on));
        else
            actionMsg = AppUtils.mergeTwoStrings(actionType, context.getResources().getString(R.string.timeline_light_turned_off));
        return actionMsg;
    }

    /**
     * Returns text only when actionSourceIndex is 1. There, "inc" and "dec" in any casing pick the
     * increase and decrease texts, and any other value gets the plain fan-speed text. Every other
     * index returns "".
     */
    public String getFanSpeedMsg(HistoryModelSet model, Context context, int actionSourceIndex) {
        String actionMsg = "";
        if (actionSourceIndex == 1) {
            if (model.getActionValue().equalsIgnoreCase("inc"))
                actionMsg = context.getString(R.string.timeline_fan_speed_inc_new_history);
            else if (model.getActionValue().equalsIgnoreCase("dec"))
                actionMsg = context.getString(R.string.timeline_fan_speed_dec_new_history);
            else
                actionMsg = context.getString(R.string.timeline_fan_speed_history);
        }
        return actionMsg;
    }

    /**
     * The same three-way choice as getFanSpeedMsg with no index check, so it always returns one of
     * the three texts.
     */
    public String getThermostatFanSpeedMsg(HistoryModelSet model, Context context) {
        String actionMsg = "";
        if (model.getActionValue().equalsIgnoreCase("inc"))
            actionMsg = context.getString(R.string.timeline_fan_speed_inc_new_history);
        else if (model.getActionValue().equalsIgnoreCase("dec"))
            actionMsg = context.getString(R.string.timeline_fan_speed_dec_new_history);
        else
            actionMsg = context.getString(R.string.timeline_fan_speed_history);

        return actionMsg;
    }

    public String getActionValue(Context context, String actionValue) {
        String msg;
        msg = AppUtils.getResourceIdentifierValue(context, actionValue);
        return msg;
    }

    public String getTempMsg(HistoryModelSet model, Context context) {
        String msg = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_history_1),
                AppUtils.getResourceIdentifierValue(context, model.getActionType()), model.getActionValue());
        return msg;
    }

    /**
     * "on", ignoring case, selects the enabled wording; every other value, such as "OFF" or "1",
     * selects the disabled one. The two cases format different template resources.
     */
    public String getFollowMeMsg(HistoryModelSet model, Context context) {
        String msg;
        if (model.getActionValue().equalsIgnoreCase("on")) {
            msg = String.format(context.getString(R.string.timeline_follow_me_msg_history), context.getString(R.string.enabled));
        } else {
            msg = String.format(context.getString(R.string.timeline_follow_me_msg), context.getString(R.string.disabled));
        }
        return msg;
    }

    /**
     * A null or whitespace-only template name falls back to the literal "Comfy". Otherwise the
     * name goes through AppUtils.replace(name, " ", "") before the resource lookup.
     */
    public String getComfyName(Context context, String templateName) {
        if (templateName == null) {
            return "Comfy";
        } else if (templateName.trim().isEmpty()) {
            return "Comfy";
        } else {
            return AppUtils.getResourceIdentifierValue(context, AppUtils.replace(templateName, " ", ""));
        }
    }

    /**
     * Rule type is checked before actionType is parsed. Rule type 1 looks up both the template
     * name and the value; rule type 3 looks up only the value and shows the template name as
     * stored. Any other rule type splits actionType on "-": "Cool-Night" gives a looked-up "Cool"
     * and a literal "Night", parts after the second are ignored, and a type without "-" returns
     * "".
     */
    private String setComfyMsg(Context context, String actionType, HistoryModelSet historyModelSet) {
        // A null or blank action type takes priority over rule type and always returns the
        // my-comfy-mode text.
        if (actionType == null) {
            return context.getResources().getString(R.string.e_saver_str_my_comfy_mode);
        }
        if (actionType.trim().isEmpty()) {
            return context.getResources().getString(R.string.e_saver_str_my_comfy_mode);
        }

        if (historyModelSet.getRuleType() == 1) {
            return String.format(context.getString(R.string.str_comfy_history_msg),
                    context.getResources().getString(R.string.e_saver_str_my_comfy_mode),
                    AppUtils.getResourceIdentifierValue(context,historyModelSet.getTemplateName()),
                    AppUtils.getResourceIdentifierValue(context,historyModelSet.getActionValue()));
        } else if (historyModelSet.getRuleType() == 3) {
            return String.format(context.getString(R.string.str_comfy_history_msg),
                    context.getResources().getString(R.string.e_saver_str_my_comfy_mode),
                    historyModelSet.getTemplateName(),
                    AppUtils.getResourceIdentifierValue(context,historyModelSet.getActionValue()));
        }

        String[] action = actionType.split("-");
        if (action.length >= 2) {

            return String.format(context.getString(R.string.str_comfy_history_msg),
                    AppUtils.getResourceIdentifierValue(context,action[0]),
                    action[1],
                    AppUtils.getResourceIdentifierValue(context,historyModelSet.getActionValue()));
        }
        return "";
    }


    /**
     * Both recognised sources build the same text from the preset, which is lower-cased before
     * lookup; any other source returns "". The trailing "" is an extra format argument, and the
     * annotation silences lint's check that arguments match the string's placeholders.
     */
    @SuppressLint("StringFormatMatches")
    public String presetUpdatedMsgViaDevice(HistoryModelSet model, Context context) {
        String componentActionMsg = "";
        if (model.getActionSource().equalsIgnoreCase("PresetUpdatedApp")) {
            componentActionMsg = String.format(context.getResources().getString(R.string.str_timeline_preset_update_msg_for_history),
                    context.getResources().getString(R.string.preset),
                    getActionValue(context, model.getPreset().toLowerCase()), "");
        } else if (model.getActionSource().equalsIgnoreCase("PresetUpdatedDevice")) {
            componentActionMsg = String.format(context.getResources().getString(R.string.str_timeline_preset_update_msg_for_history),
                    context.getResources().getString(R.string.preset),
                    getActionValue(context, model.getPreset().toLowerCase()), "");
        }
        return componentActionMsg;
    }

    /**
     * Branch order matters: action types are tested before action sources, so a preset-updated
     * record whose type is "power" gets the power text. The fanspeed and mode branches apply only
     * when modelIndexPos is 1; at other positions those types fall through to later checks and can
     * end in the generic branch. When isOnlyValue is false, the chosen text is merged with
     * concatedMsg; when true, the bare text is kept.
     */
    private String translateMsg(HistoryModelSet model, Context context, int modelIndexPos, String concatedMsg, String actionType, boolean isOnlyValue) {
        String msg = "";
        if (model.getActionType().equalsIgnoreCase("fanspeed") && (modelIndexPos == 1)) {
            msg = getFanSpeedMsg(model, context, modelIndexPos);
            if (!isOnlyValue)
                msg = AppUtils.mergeTwoStrings(getFanSpeedMsg(model, context, modelIndexPos), concatedMsg);

        } else if (model.getActionType().equalsIgnoreCase("mode") && (modelIndexPos == 1)
                && (actionType.contains("mode") || actionType.contains("inc:dec"))) {
            // A mode record gets this fixed mode text only when the actionType parameter contains
            // "mode" or "inc:dec". Otherwise it falls through to the later branches.
            msg = String.format(context.getResources().getString(R.string.timeline_mode), context.getResources().getString(R.string.mode));
            if (!isOnlyValue)
                msg = AppUtils.mergeTwoStrings(msg, concatedMsg);
        } else if (model.getActionType().equalsIgnoreCase("power")) {
            msg = getPoweredString(model.getActionValue(), context, model.getMode(), model.getSetTemp());
            if (!isOnlyValue)
                msg = AppUtils.mergeTwoStrings(msg, concatedMsg);
        } else if (model.getActionType().equalsIgnoreCase("light")) {
            msg = getLightMsg(context, model.getDeviceName(), model.getActionValue());
            if (!isOnlyValue)
                msg = AppUtils.mergeTwoStrings(msg, concatedMsg);
        } else if (model.getActionType().equalsIgnoreCase("temp")) {
            msg = getTempMsg(model, context);
            if (!isOnlyValue)
                msg = AppUtils.mergeTwoStrings(msg, concatedMsg);
        } else if (model.getActionType().equalsIgnoreCase("followme")) {
            // Follow-me ignores isOnlyValue and concatedMsg entirely.
            msg = getFollowMeMsg(model, context);
        } else if (model.getActionType().equalsIgnoreCase("devicestatus")) {
            // "online", ignoring case, picks the came-online text; every other value picks the
            // went-offline text.
            if (model.getActionValue().equalsIgnoreCase("online"))
                msg = context.getResources().getString(R.string.timeline_thermostat_came_online);
            else msg = context.getResources().getString(R.string.timeline_thermostat_went_offline);

        } else if (model.getActionType().equalsIgnoreCase("appliancechanged")) {
            msg = context.getResources().getString(R.string.chnge_appliencemessage);
        } else if (model.getActionType().equalsIgnoreCase("Preferences")) {
            // The value is upper-cased before lookup, and concatedMsg is always filled in here
            // regardless of isOnlyValue.
            msg = String.format(context.getResources().getString(R.string.timeline_str_type_with_value_preferences), AppUtils.getResourceIdentifierValue(context, model.getActionType()), AppUtils.getResourceIdentifierValue(context, model.getActionValue().toUpperCase()), concatedMsg);
        } else if (model.getActionSource().equalsIgnoreCase("PresetUpdatedApp")) {
            // The app source fills the third slot with ""; the device source on the next branch
            // fills it with concatedMsg.
            msg = String.format(context.getResources().getString(R.string.str_timeline_preset_update_msg), context.getResources().getString(R.string.preset), getActionValue(context, model.getPreset().toLowerCase()), "");
        } else if (model.getActionSource().equalsIgnoreCase("PresetUpdatedDevice")) {
            msg = String.format(context.getResources().getString(R.string.str_timeline_preset_update_msg), context.getResources().getString(R.string.preset), getActionValue(context, model.getPreset().toLowerCase()), concatedMsg);
        } else if (model.getActionType().equalsIgnoreCase("custom_dry_percentage") || model.getActionType().equalsIgnoreCase("fan_speed_percentage")) {
            // The percent sign is added before formatting, so "45" appears as "45%". The type is
            // looked up here and then passed to actionWithType, which looks it up again.
            String actionValue = model.getActionValue() + "%";
            msg = actionWithType(AppUtils.getResourceIdentifierValue(context, model.getActionType()), actionValue, context);
            if (!isOnlyValue)
                msg = actionWithType(AppUtils.getResourceIdentifierValue(context, model.getActionType()), actionValue, concatedMsg, context);
        } else if (model.getActionType().equalsIgnoreCase("breeze_away") || model.getActionType().equalsIgnoreCase("eco_mode") || (model.getActionType().equalsIgnoreCase("custom_dry"))) {
            String val = context.getString(R.string.disabled);
            // Only the exact string "1" counts as enabled; "0", "true" or "ON" all show as
            // disabled.
            if (model.getActionValue().equals("1")) {
                val = context.getString(R.string.enabled);
            }
            msg = String.format(context.getResources().getString(R.string.timeline_str_comfy_schedule_new_history_1),
                    AppUtils.getResourceIdentifierValue(context, model.getActionType()), val);

            if (!isOnlyValue)
                msg = String.format(context.getResources().getString(R.string.timeline_str_comfy_schedule_new_history_1),
                        AppUtils.getResourceIdentifierValue(context, model.getActionType()), val + " " + concatedMsg);

        } else if (model.getActionType().equalsIgnoreCase("active_clean")) {
            // The stopped text is the default and is replaced only when the value is exactly "1".
            msg = context.getString(R.string.active_cleaning_stopped_history);
            if (model.getActionValue().equals("1")) {
                msg = context.getString(R.string.active_cleaning_started_history);
            }
        } else {
            // Generic fallback: the value is looked up first, then actionWithType looks up the
            // type and may swap in the freeze-point name. An exception inside actionWithType
            // yields "".
            msg = actionWithType(model.getActionType(), getActionValue(context, model.getActionValue()), context);
            if (!isOnlyValue)
                msg = actionWithType(AppUtils.getResourceIdentifierValue(context, model.getActionType()), getActionValue(context, model.getActionValue()), concatedMsg, context);
        }

        return msg;
    }

    /**
     * Must run before any actionWithType variant, because it sets the appliance field they read.
     * Every translateMsg call here passes true for isOnlyValue, so no merge takes place. The
     * fourth argument reaches translateMsg as its concatedMsg, and this method's concatedMsg
     * reaches it as actionType, which the mode branch tests. Indexes with no case, such as 30 or
     * anything above 38, return "".
     */
    public String defaultViaMsg(EntityDeviceBasicInfoCopy DEVICE, EntityAppliance entityAppliance, HistoryModelSet model, Context context, int position, String concatedMsg) {
        this.entityAppliance = entityAppliance;
        String msg = "";
        switch (model.getActionSourceIndex()) {
            case 0:
                // Device type versions BI03 and BI04, ignoring case, get the sync-state text
                // instead of the via-remote text.
                if (DEVICE.getDeviceTypeVersion().equalsIgnoreCase("BI03") || DEVICE.getDeviceTypeVersion().equalsIgnoreCase("BI04")) {
                    msg = translateMsg(model, context, position, context.getString(R.string.new_history_sync_ac_state), concatedMsg, true);
                } else {
                    msg = translateMsg(model, context, position, context.getString(R.string.timeline_str_via_remote_history), concatedMsg, true);
                }
                break;
            case 1:
                msg = translateMsg(model, context, position, context.getString(R.string.timeline_str_via_collective_history), concatedMsg, true);
                break;
            case 2:
                msg = translateMsg(model, context, position, context.getString(R.string.timeline_str_via_loc_sensing_history), concatedMsg, true);
                break;
            case 3:
                msg = translateMsg(model, context, position, "", concatedMsg, true);
                break;
            case 4:
            case 38:
                msg = translateMsg(model, context, position, "", concatedMsg, true);
                break;
            case 5:
                // Index 5 bypasses translateMsg and builds power or mode text with the sync-state
                // text as its lead.
                msg = actionSourceIndexWithHeartBeat(model, context, context.getString(R.string.new_history_sync_ac_state));
                break;
            case 6:
                msg = translateMsg(model, context, position, context.getString(R.string.viaswitch), concatedMsg, true);
                break;
            case 7:
                msg = translateMsg(model, context, position, context.getString(R.string.timeline_str_via_schedule_history), concatedMsg, true);
                break;
            case 8:
                msg = translateMsg(model, context, position, context.getString(R.string.timeline_str_via_breez_btn_history), concatedMsg, true);
                break;
            case 9:
                msg = translateMsg(model, context, position, context.getString(R.string.viaparential_control), concatedMsg, true);
                break;
            case 10:
                // Index 10 ignores the record and always gives the upgrade text.
                msg = actionSourceIndexWithFotaUpgrade(context);
                break;
            case 11:
                // Indexes 11, 12 and 15 return whatever AppUtils.mergeTwoStrings produces from two
                // empty strings.
                msg = AppUtils.mergeTwoStrings("", "");
                break;
            case 12:
                msg = AppUtils.mergeTwoStrings("", "");
                break;
            case 13:
                msg = translateMsg(model, context, position, context.getString(R.string.timeline_str_via_alexa_history), concatedMsg, true);
                break;
            case 14:
                msg = translateMsg(model, context, position, context.getString(R.string.timeline_str_via_google_history), concatedMsg, true);
                break;
            case 15:
                msg = AppUtils.mergeTwoStrings("", "");
                break;
            case 16:
                // The lead text is a resource lookup keyed by the action source after
                // AppUtils.replace(source, " ", "_").
                msg = translateMsg(model, context, position, AppUtils.getResourceIdentifierValue(context, AppUtils.replace(model.getActionSource(), " ", "_")), concatedMsg, true);
                break;
            case 17:
                msg = translateMsg(model, context, position, context.getString(R.string.timeline_str_via_ifttt_history), concatedMsg, true);
                break;
            case 18:
                msg = translateMsg(model, context, position, context.getString(R.string.new_history_user_sync_state), concatedMsg, true);
                break;
            case 19:
                // Indexes 19 and 20 differ only in the template used; both embed getComfyName, so
                // a missing template name shows "Comfy".
                msg = translateMsg(model, context, position, String.format(context.getString(R.string.timeline_str_via_comfy_history), getComfyName(context, model.getTemplateName())), concatedMsg, true);
                break;
            case 20:
                msg = translateMsg(model, context, position, String.format(context.getString(R.string.timeline_str_via_comfy_new_history), getComfyName(context, model.getTemplateName())), concatedMsg, true);
                break;
            case 21:
                msg = translateMsg(model, context, position, context.getString(R.string.timeline_str_via_sire_history), concatedMsg, true);
                break;
            case 22:
                msg = translateMsg(model, context, position, context.getString(R.string.timeline_str_via_smart_history), concatedMsg, true);
                break;
            case 23:
                msg = translateMsg(model, context, position, "", concatedMsg, true);
                break;
            case 24:
                msg = translateMsg(model, context, position, "", concatedMsg, true);
                break;
            case 25:
                // Indexes 25, 26 and 29 go through setComfyMsg, which ignores position and
                // concatedMsg.
                msg = setComfyMsg(context, model.getActionType(), model);
                break;
            case 26:
                msg = setComfyMsg(context, model.getActionType(), model);
                break;
            case 27:
                msg = translateMsg(model, context, position, "", concatedMsg, true);
                break;
            case 28:
                msg = translateMsg(model, context, position, "", concatedMsg, true);
                break;
            case 29:
                msg = setComfyMsg(context, model.getActionType(), model);
                break;
            case 31:
                // Indexes 31, 32 and 33 all use the same multi-zone text.
                msg = translateMsg(model, context, position, context.getString(R.string.history_str_via_multi_zone), concatedMsg, true);
                break;
            case 32:
                msg = translateMsg(model, context, position, context.getString(R.string.history_str_via_multi_zone), concatedMsg, true);
                break;
            case 33:
                msg = translateMsg(model, context, position, context.getString(R.string.history_str_via_multi_zone), concatedMsg, true);
                break;
            case 34:
                // Indexes 34 and 35 use presetUpdatedMsgViaDevice, which returns "" unless the
                // action source is one of the two preset-updated names.
                msg = presetUpdatedMsgViaDevice(model, context);
                break;
            case 35:
                msg = presetUpdatedMsgViaDevice(model, context);
                break;
            case 36:
                // Indexes 36 and 37 skip translateMsg and pass an empty sValue. Both branches of
                // actionWithType still add " " before sValue, so the value is followed by a single
                // space.
                msg = actionWithType(AppUtils.getResourceIdentifierValue(context, model.getActionType()), getActionValue(context, model.getActionValue()), "", context);
                break;
            case 37:
                msg = actionWithType(AppUtils.getResourceIdentifierValue(context, model.getActionType()), getActionValue(context, model.getActionValue()), "", context);
                break;
        }

        return msg;
    }

    /**
     * If both the action type is power and the value is off, ignoring case, the result is
     * openApText, " - " and the new powered-off text, joined by mergeFourStrings. Any other
     * record, including power on, shows the trimmed mode instead. Freezepoint mode omits the
     * temperature; otherwise ", " and setTemp follow, so mode " cool " with setTemp "24" ends in
     * ", 24". A null mode throws here, since nothing catches it.
     */
    public String actionSourceIndexWithHeartBeat(HistoryModelSet model, Context context, String openApText) {
        String actionMsg;
        if (model.getActionType().equalsIgnoreCase("power") && model.getActionValue().equalsIgnoreCase("off")) {
            actionMsg = AppUtils.mergeFourStrings(openApText, " - ", getPoweredStringNewHistory(model.getActionValue(), context), "");
        } else {
            if (model.getMode().trim().equalsIgnoreCase("freezepoint")) {
                actionMsg = openApText + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, (model.getMode().trim())));
            } else {
                actionMsg = openApText + " - " + AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, (model.getMode().trim()))) + ", " + model.getSetTemp();
            }
        }
        return actionMsg;
    }

    /**
     * Reads only the context, so every index-10 entry shows the same upgrade text.
     */
    public String actionSourceIndexWithFotaUpgrade(Context context) {
        String actionMsg;
        actionMsg = context.getResources().getString(R.string.timeline_str_msg_upgrade);
        return actionMsg;
    }
}
