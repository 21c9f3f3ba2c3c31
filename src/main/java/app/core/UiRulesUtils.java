/*
 * Turns an appliance's stored rule record into per-setting values and visibility flags, and sends
 * them one by one to a UiRulesCallBack listener. Each of the three public apply methods loads an
 * EntityApplianceRules row through the DAO held by CodesRulesRepository. It reads the first three
 * parts of the row's model rules as code keys and looks each key up with getCodeValue, under a
 * lookup name chosen by which letter the appliance's working base string contains. Values that are
 * found go out through onRulesAppliedSuccess; missing or short values go out through
 * onRulesAppliedError with a fallback value. On the main path each method then ends with two
 * rulesVisibility calls built from the UI rules; the only state kept between calls is the
 * listener.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;

import com.brinono.smart.app.core.callbacks.UiRulesCallBack;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import android.content.Context;

import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumUiRuleValues;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;

/**
 * Holds nothing but the listener, so one instance can serve any number of apply calls. Every
 * callback is a direct call made on the calling thread, in the order the code reaches it, so the
 * listener sees the settings in a fixed sequence for each branch.
 */
public class UiRulesUtils
{
    /**
     * Receives every value, error and visibility array that the apply methods produce; only the
     * two-argument constructor sets it, and nothing here reassigns it.
     */
    private UiRulesCallBack uiRulesCallBack;

    /**
     * The context argument is accepted but not stored. Only the listener is kept, so all later
     * apply calls on this instance report to that one listener.
     */
    public UiRulesUtils(Context context, UiRulesCallBack listener)
    {
        this.uiRulesCallBack = listener;
    }

    /**
     * Loads the rule row named rules_name for this appliance and reports temp, swing and fan
     * values, then visibility, to the listener. In this method every success callback passes true
     * as its fourth argument and the trimmed model rules text as its last. Any failure, from a
     * missing row to an exception anywhere in the body, ends in an ERROR callback with an empty
     * value.
     */
    public void applyUiRules(EntityAppliance applianceEntity, String rules_name, EnumRulesUtils criteria, ApplianceRulesController DeviceInfo, CodesRulesRepository codesRulesRepository)
    {
        // The whole body sits in one try, so a runtime failure such as a null model rules string
        // or too few rule parts becomes an ERROR callback instead of reaching the caller.
        try
        {
            // Shared by every slot below. Each slot overwrites it with its own split before
            // reading it, so no slot ever reads parts left by an earlier one.
            String codeParts[] = null;
            // The DAO is taken from the repository passed in on each call, not from a field, so a
            // different repository per call gives a different data source.
            ApplianceRulesDao applianceRulesDao = codesRulesRepository.getApplianceRulesDao();
            // Finds the row by appliance id together with rules_name; a null result is handled
            // just below before anything else is touched.
            EntityApplianceRules applianceRules = applianceRulesDao.getApplianceRules(applianceEntity.getApplianceId(), rules_name);
            if (applianceRules == null)
            {
                // An empty value paired with EnumRulesTypes.ERROR is the generic failure signal.
                // Returning here means the listener gets no setting or visibility callbacks for
                // this request.
                uiRulesCallBack.onRulesAppliedError("", EnumRulesTypes.ERROR, criteria);
                return;
            }
            else if (applianceRules.getUiRules() != null)
            {

                // The UI rules feed only the visibility arrays at the end, while the model rules
                // below supply the code keys. Both strings are trimmed and then split with ':' as
                // the separator.
                String rulesVisibility[] = AppUtils.splitConversion(applianceRules.getUiRules().trim(), ":");
                // Only getUiRules was null-checked above, so a null model rules string throws here
                // and lands in the catch. The slots read indices 0, 1 and 2 as the temp, swing and
                // fan keys. A model rule with fewer than three parts therefore throws too,
                // possibly after earlier slots have already reported.
                String finalRules[] = AppUtils.splitConversion(applianceRules.getModelRules().trim(), ":");
                // The letters are tested in the order J, I, K, G, followed by a catch-all, and the
                // first letter found wins. For example, a working base string containing both K
                // and J takes this J branch. The branch fixes the lookup name given to
                // getCodeValue and which comma-separated position each setting is read from.
                if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("J"))
                {
                    // A key equal to "default", in any letter case, skips the slot entirely: no
                    // success or error callback is sent for that setting.
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        // In this branch all three slots use the same lookup name and differ only
                        // in the key. Each slot then reads its own position out of the returned
                        // text.
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "powerwtempwmodewfanwswing");
                        if (temp != null)
                        {
                            // Example: if the split gives five parts p0 to p4, the temp slot
                            // reports p1, the swing slot reports p4 and the fan slot reports p3.
                            // In this branch p0 and p2 are never reported.
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Reading index 1 needs at least two parts. A single-part value takes
                            // the fixed fallback below instead of throwing.
                            if (codeParts.length > 1)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[1], EnumRulesTypes.TEMP, criteria, true, applianceRules.getModelRules().trim());
                            else
                            {
                                // The fallback is chosen by the appliance's isFahrenheit flag:
                                // exactly 1 sends "78" and any other value sends "26". The same
                                // pair is used whether the lookup gave too few parts or returned
                                // null.
                                if (applianceEntity.getIsFahrenheit() == 1)
                                    uiRulesCallBack.onRulesAppliedError("78", EnumRulesTypes.TEMP, criteria);
                                else
                                    uiRulesCallBack.onRulesAppliedError("26", EnumRulesTypes.TEMP, criteria);
                            }
                        }
                        else
                        {
                            // A null lookup result gets the same flag-based fallback as a value
                            // that is too short.
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError("78", EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError("26", EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    // Index 1 of the model rules is the swing key. This slot runs whether or not
                    // the temp slot above succeeded, so both a temp error and a swing success can
                    // arrive in one request.
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "powerwtempwmodewfanwswing");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Index 4 needs at least five parts; with four or fewer, "auto" is
                            // sent as the SWING fallback.
                            if (codeParts.length > 4)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[4], EnumRulesTypes.SWING, criteria, true, applianceRules.getModelRules().trim());
                            else
                                uiRulesCallBack.onRulesAppliedError("auto", EnumRulesTypes.SWING, criteria);
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError("auto", EnumRulesTypes.SWING, criteria);
                    }
                    // Index 2 of the model rules is the fan key, checked last in this branch.
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "powerwtempwmodewfanwswing");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Fan is read from index 3, so at least four parts are needed;
                            // otherwise "high" is sent as the FAN fallback.
                            if (codeParts.length > 3)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[3], EnumRulesTypes.FAN, criteria, true, applianceRules.getModelRules().trim());
                            else
                                uiRulesCallBack.onRulesAppliedError("high", EnumRulesTypes.FAN, criteria);
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError("high", EnumRulesTypes.FAN, criteria);
                    }
                }
                else if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("I"))
                {
                    // Same layout as the J branch, but all three slots look up under
                    // "powerwtempwmodewfan" instead.
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "powerwtempwmodewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Temp again comes from index 1, with the same "78"/"26" fallbacks
                            // chosen by isFahrenheit.
                            if (codeParts.length > 1)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[1], EnumRulesTypes.TEMP, criteria, true, applianceRules.getModelRules().trim());
                            else
                            {
                                if (applianceEntity.getIsFahrenheit() == 1)
                                    uiRulesCallBack.onRulesAppliedError("78", EnumRulesTypes.TEMP, criteria);
                                else
                                    uiRulesCallBack.onRulesAppliedError("26", EnumRulesTypes.TEMP, criteria);
                            }
                        }
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError("78", EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError("26", EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    // The swing slot in this branch does not split its result at all.
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "powerwtempwmodewfan");
                        // The whole lookup result is sent as SWING without trimming or splitting;
                        // only a null result triggers the "auto" fallback.
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp, EnumRulesTypes.SWING, criteria, true, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError("auto", EnumRulesTypes.SWING, criteria);
                    }
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "powerwtempwmodewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Fan at index 3 needs four or more parts. For example, a three-part
                            // value p0,p1,p2 sends "high" instead.
                            if (codeParts.length > 3)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[3], EnumRulesTypes.FAN, criteria, true, applianceRules.getModelRules().trim());
                            else
                                uiRulesCallBack.onRulesAppliedError("high", EnumRulesTypes.FAN, criteria);
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError("high", EnumRulesTypes.FAN, criteria);
                    }

                }
                else if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("K"))
                {
                    // The K branch looks up under "tempwmodewfan", and its fallbacks come from
                    // EnumDefaultSettingValue rather than string literals.
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "tempwmodewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Temp is read from index 0 here. Any non-empty split passes this
                            // check, so the fallback below is reached only when the split yields
                            // no parts.
                            if (codeParts.length > 0)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[0], EnumRulesTypes.TEMP, criteria, true, applianceRules.getModelRules().trim());
                            else
                            {
                                // TEMP_WITH_FAHRENHEIT is used when isFahrenheit is 1 and TEMP
                                // otherwise. The K, G and catch-all branches all take their
                                // fallbacks from these enum defaults.
                                if (applianceEntity.getIsFahrenheit() == 1)
                                    uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                                else
                                    uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                            }
                        }
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "tempwmodewfan");
                        // Swing sends the whole trimmed lookup result, not one of its comma parts.
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.SWING, criteria, true, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.SWING.getDefaultValue(), EnumRulesTypes.SWING, criteria);
                    }
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "tempwmodewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Fan is index 2 in this branch, so three parts are enough: for
                            // p0,p1,p2 the slot sends p2.
                            if (codeParts.length > 2)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[2], EnumRulesTypes.FAN, criteria, true, applianceRules.getModelRules().trim());
                            else
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.FAN.getDefaultValue(), EnumRulesTypes.FAN, criteria);
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.FAN.getDefaultValue(), EnumRulesTypes.FAN, criteria);
                    }

                }
                else if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("G"))
                {
                    // The G branch handles the fan key first, then temp, then swing. The listener
                    // therefore receives mode and fan before temp and swing.
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        // The value stored under "modewfan" feeds two settings: index 0 is sent as
                        // MODE and index 1 as FAN.
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "modewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // The two length checks are independent. One part sends only MODE, two
                            // or more parts send MODE and then FAN, and an empty split sends
                            // nothing, not even an error.
                            if (codeParts.length > 0)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[0], EnumRulesTypes.MODE, criteria, true, applianceRules.getModelRules().trim());
                            if (codeParts.length > 1)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[1], EnumRulesTypes.FAN, criteria, true, applianceRules.getModelRules().trim());
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.FAN.getDefaultValue(), EnumRulesTypes.FAN, criteria);
                    }
                    // Temp and swing here each use their own lookup name, "temp" and "swing", and
                    // send the whole trimmed result.
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "temp");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.TEMP, criteria, true, applianceRules.getModelRules().trim());
                        else
                        {
                            // This fallback fires only on a null lookup, because the temp value is
                            // never split in this branch.
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        // Swing looks up under "swing" with the swing key from model rules index
                        // 1.
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "swing");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.SWING, criteria, true, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.SWING.getDefaultValue(), EnumRulesTypes.SWING, criteria);
                    }

                }
                else
                {
                    // Catch-all for working base strings that contain none of J, I, K or G. Every
                    // slot uses its own lookup name and sends the whole trimmed value, so no comma
                    // splitting happens.
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "temp");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.TEMP, criteria, true, applianceRules.getModelRules().trim());
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    // The swing slot falls back to EnumDefaultSettingValue.SWING when the lookup
                    // returns null.
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "swing");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.SWING, criteria, true, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.SWING.getDefaultValue(), EnumRulesTypes.SWING, criteria);
                    }
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        // The fan key is looked up under "fanspeed" here, not under the "modewfan"
                        // name used by the G branch.
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "fanspeed");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.FAN, criteria, true, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.FAN.getDefaultValue(), EnumRulesTypes.FAN, criteria);
                    }
                }

                // Holds one int per UI rule part, in the same order, so positions in this array
                // line up with the string array sent right after it.
                int tempVisibility[] = new int[rulesVisibility.length];
                for (int i = 0; i < rulesVisibility.length; i++)
                {
                    // An entry that equals the rule value of DEFAULT or VANISH gets 1 only if,
                    // once trimmed, it reads "default" ignoring case; otherwise it gets 0. An
                    // entry matching neither gets 1. Example: parts [default, v], where v equals
                    // VANISH's rule value and is not "default", give [1, 0]. The match uses equals
                    // on the untrimmed part.
                    if (rulesVisibility[i].equals(EnumUiRuleValues.DEFAULT.getRuleVal()) || rulesVisibility[i].equals(EnumUiRuleValues.VANISH.getRuleVal()))
                    {
                        tempVisibility[i] = rulesVisibility[i].trim().equalsIgnoreCase("default") ? 1 : 0;
                    }
                    else
                    {
                        tempVisibility[i] = 1;
                    }
                }
                // The int array goes out first, paired with the trimmed model rules text.
                uiRulesCallBack.rulesVisibility(tempVisibility, criteria, applianceRules.getModelRules().trim());
                // The raw string parts follow, paired with the UI rules text exactly as stored,
                // without trimming.
                uiRulesCallBack.rulesVisibility(rulesVisibility, criteria, applianceRules.getUiRules());
            }
            else
                uiRulesCallBack.onRulesAppliedError("", EnumRulesTypes.ERROR, criteria);
        }
        catch (Exception e)
        {
            // printStackTrace writes the trace to standard error. The listener learns of the
            // failure only through the ERROR callback that follows, which may come after some
            // setting callbacks were already sent.
            e.printStackTrace();
            uiRulesCallBack.onRulesAppliedError("", EnumRulesTypes.ERROR, criteria);
        }
    }


    /**
     * Follows applyUiRules step for step: the same row lookup, J/I/K/G branching, fallbacks and
     * visibility arrays. The differences are that every success callback passes isFromSchedule as
     * its fourth argument instead of true, and the second visibility call sends the UI rules text
     * trimmed.
     */
    public void applyUiRulesForComfy(EntityAppliance applianceEntity, String rules_name, EnumRulesUtils criteria, ApplianceRulesController DeviceInfo, CodesRulesRepository codesRulesRepository, boolean isFromSchedule)
    {
        // As in applyUiRules, any exception in the body becomes an empty ERROR callback in the
        // catch below.
        try
        {
            String codeParts[] = null;
            ApplianceRulesDao applianceRulesDao = codesRulesRepository.getApplianceRulesDao();
            // Uses the same lookup by appliance id and rules_name. A null row sends ERROR and
            // stops before any setting callback.
            EntityApplianceRules applianceRules = applianceRulesDao.getApplianceRules(applianceEntity.getApplianceId(), rules_name);
            if (applianceRules == null)
            {
                uiRulesCallBack.onRulesAppliedError("", EnumRulesTypes.ERROR, criteria);
                return;
            }
            else if (applianceRules.getUiRules() != null)
            {

                // The UI rules parts are used only for the visibility arrays at the end of this
                // method.
                String rulesVisibility[] = AppUtils.splitConversion(applianceRules.getUiRules().trim(), ":");
                // A null model rules string, or fewer than three parts, throws into the catch,
                // just as it does in applyUiRules.
                String finalRules[] = AppUtils.splitConversion(applianceRules.getModelRules().trim(), ":");
                // The branch order J, I, K, G decides the result here too, so a base string
                // containing several of these letters takes the earliest one.
                if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("J"))
                {
                    // A "default" key, in any case, skips the temp slot with no callback at all.
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "powerwtempwmodewfanwswing");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // isFromSchedule is passed through unchanged in the fourth position,
                            // where applyUiRules always sends true.
                            if (codeParts.length > 1)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[1], EnumRulesTypes.TEMP, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                            else
                            {
                                // Same literal fallback pair, chosen only by whether isFahrenheit
                                // equals 1.
                                if (applianceEntity.getIsFahrenheit() == 1)
                                    uiRulesCallBack.onRulesAppliedError("78", EnumRulesTypes.TEMP, criteria);
                                else
                                    uiRulesCallBack.onRulesAppliedError("26", EnumRulesTypes.TEMP, criteria);
                            }
                        }
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError("78", EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError("26", EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "powerwtempwmodewfanwswing");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Swing still needs at least five parts to read index 4; otherwise
                            // "auto" is sent.
                            if (codeParts.length > 4)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[4], EnumRulesTypes.SWING, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                            else
                                uiRulesCallBack.onRulesAppliedError("auto", EnumRulesTypes.SWING, criteria);
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError("auto", EnumRulesTypes.SWING, criteria);
                    }
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "powerwtempwmodewfanwswing");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Fan at index 3 again needs four or more parts, with "high" as the
                            // fallback.
                            if (codeParts.length > 3)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[3], EnumRulesTypes.FAN, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                            else
                                uiRulesCallBack.onRulesAppliedError("high", EnumRulesTypes.FAN, criteria);
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError("high", EnumRulesTypes.FAN, criteria);
                    }
                }
                else if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("I"))
                {
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "powerwtempwmodewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            if (codeParts.length > 1)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[1], EnumRulesTypes.TEMP, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                            else
                            {
                                if (applianceEntity.getIsFahrenheit() == 1)
                                    uiRulesCallBack.onRulesAppliedError("78", EnumRulesTypes.TEMP, criteria);
                                else
                                    uiRulesCallBack.onRulesAppliedError("26", EnumRulesTypes.TEMP, criteria);
                            }
                        }
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError("78", EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError("26", EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "powerwtempwmodewfan");
                        // The swing value is the whole untrimmed lookup result, not split into
                        // parts.
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp, EnumRulesTypes.SWING, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError("auto", EnumRulesTypes.SWING, criteria);
                    }
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "powerwtempwmodewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Fan comes from index 3 of the split value when it has at least four
                            // parts.
                            if (codeParts.length > 3)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[3], EnumRulesTypes.FAN, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                            else
                                uiRulesCallBack.onRulesAppliedError("high", EnumRulesTypes.FAN, criteria);
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError("high", EnumRulesTypes.FAN, criteria);
                    }

                }
                else if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("K"))
                {
                    // The K branch keeps temp at index 0 and fan at index 2 of the "tempwmodewfan"
                    // value.
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "tempwmodewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Any non-empty split is enough here, so the enum fallback below
                            // covers only an empty split or a null lookup.
                            if (codeParts.length > 0)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[0], EnumRulesTypes.TEMP, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                            else
                            {
                                if (applianceEntity.getIsFahrenheit() == 1)
                                    uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                                else
                                    uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                            }
                        }
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "tempwmodewfan");
                        // Swing is the whole trimmed result, not one of its parts.
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.SWING, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.SWING.getDefaultValue(), EnumRulesTypes.SWING, criteria);
                    }
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "tempwmodewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Three parts are enough here because fan sits at index 2.
                            if (codeParts.length > 2)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[2], EnumRulesTypes.FAN, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                            else
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.FAN.getDefaultValue(), EnumRulesTypes.FAN, criteria);
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.FAN.getDefaultValue(), EnumRulesTypes.FAN, criteria);
                    }

                }
                else if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("G"))
                {
                    // Mode and fan come first, then temp, then swing, in the same order as the G
                    // branch of applyUiRules.
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "modewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // MODE needs at least one part and FAN at least two. An empty split
                            // sends nothing for this slot.
                            if (codeParts.length > 0)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[0], EnumRulesTypes.MODE, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                            if (codeParts.length > 1)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[1], EnumRulesTypes.FAN, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.FAN.getDefaultValue(), EnumRulesTypes.FAN, criteria);
                    }
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "temp");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.TEMP, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "swing");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.SWING, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.SWING.getDefaultValue(), EnumRulesTypes.SWING, criteria);
                    }
                }
                else
                {
                    // In the catch-all branch each setting has its own lookup name and no
                    // splitting is done.
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "temp");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.TEMP, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "swing");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.SWING, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.SWING.getDefaultValue(), EnumRulesTypes.SWING, criteria);
                    }
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        // The fan slot looks up under "fanspeed" with the key from model rules
                        // index 2.
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "fanspeed");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.FAN, criteria, isFromSchedule, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.FAN.getDefaultValue(), EnumRulesTypes.FAN, criteria);
                    }
                }

                // The visibility array is built exactly as in applyUiRules: positions line up with
                // the UI rule parts.
                int tempVisibility[] = new int[rulesVisibility.length];
                for (int i = 0; i < rulesVisibility.length; i++)
                {
                    // Matching either enum value gives 1 for a "default" entry and 0 otherwise;
                    // entries matching neither value get 1.
                    if (rulesVisibility[i].equals(EnumUiRuleValues.DEFAULT.getRuleVal()) || rulesVisibility[i].equals(EnumUiRuleValues.VANISH.getRuleVal()))
                    {
                        tempVisibility[i] = rulesVisibility[i].trim().equalsIgnoreCase("default") ? 1 : 0;
                    }
                    else
                    {
                        tempVisibility[i] = 1;
                    }
                }
                // The int array is paired with the trimmed model rules text.
                uiRulesCallBack.rulesVisibility(tempVisibility, criteria, applianceRules.getModelRules().trim());
                // Here the UI rules text is trimmed before being sent with the string parts.
                uiRulesCallBack.rulesVisibility(rulesVisibility, criteria, applianceRules.getUiRules().trim());
            }
            else
                uiRulesCallBack.onRulesAppliedError("", EnumRulesTypes.ERROR, criteria);
        }
        catch (Exception e)
        {
            // The trace is printed, then the listener receives the generic empty ERROR callback.
            e.printStackTrace();
            uiRulesCallBack.onRulesAppliedError("", EnumRulesTypes.ERROR, criteria);
        }
    }


    /**
     * Picks the rule row in two steps. It first looks for a row tied to the turbo action with
     * state "on", and uses the rules_name row only when none exists. After that it runs the same
     * branches and fallbacks as applyUiRules, with true as the success flag.
     */
    public void applyUiRulesWithTurbo(EntityAppliance applianceEntity, String rules_name, EnumRulesUtils criteria, ApplianceRulesController DeviceInfo, CodesRulesRepository codesRulesRepository)
    {
        // One try covers both lookups and all slots, so a failure in any of them becomes an ERROR
        // callback.
        try
        {
            String codeParts[] = null;
            ApplianceRulesDao applianceRulesDao = codesRulesRepository.getApplianceRulesDao();
            // The turbo lookup passes the literal state "on" and the action name from
            // EnumDefaultActionNames.TURBO. rules_name plays no part in this first query.
            EntityApplianceRules tempApplianceRules = applianceRulesDao.getApplianceRulesForTurbo(applianceEntity.getApplianceId(),
                    "on", EnumDefaultActionNames.TURBO.getActionName());
            // The normal lookup by rules_name runs only when the turbo row is null, so a turbo
            // row, when one exists, always takes priority.
            EntityApplianceRules applianceRules = tempApplianceRules == null ? applianceRulesDao.getApplianceRules(applianceEntity.getApplianceId(), rules_name) : tempApplianceRules;
            // A null row after both lookups sends ERROR and returns before any setting callback.
            if (applianceRules == null)
            {
                uiRulesCallBack.onRulesAppliedError("", EnumRulesTypes.ERROR, criteria);
                return;
            }
            else if (applianceRules.getUiRules() != null)
            {
                // Whichever row was chosen supplies both the UI rules and the model rules below;
                // the two are never mixed across rows.
                String rulesVisibility[] = AppUtils.splitConversion(applianceRules.getUiRules().trim(), ":");
                String finalRules[] = AppUtils.splitConversion(applianceRules.getModelRules().trim(), ":");
                // Branch selection by the working base string is the same as in the other two
                // apply methods: J, then I, K, G, then the catch-all.
                if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("J"))
                {
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "powerwtempwmodewfanwswing");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Temp comes from index 1 when the split has two or more parts, and
                            // the flag is fixed at true.
                            if (codeParts.length > 1)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[1], EnumRulesTypes.TEMP, criteria, true, applianceRules.getModelRules().trim());
                            else
                            {
                                if (applianceEntity.getIsFahrenheit() == 1)
                                    uiRulesCallBack.onRulesAppliedError("78", EnumRulesTypes.TEMP, criteria);
                                else
                                    uiRulesCallBack.onRulesAppliedError("26", EnumRulesTypes.TEMP, criteria);
                            }
                        }
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError("78", EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError("26", EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "powerwtempwmodewfanwswing");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Swing at index 4 needs five parts; otherwise "auto" is sent.
                            if (codeParts.length > 4)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[4], EnumRulesTypes.SWING, criteria, true, applianceRules.getModelRules().trim());
                            else
                                uiRulesCallBack.onRulesAppliedError("auto", EnumRulesTypes.SWING, criteria);
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError("auto", EnumRulesTypes.SWING, criteria);
                    }
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "powerwtempwmodewfanwswing");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Fan at index 3 needs four parts; otherwise "high" is sent.
                            if (codeParts.length > 3)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[3], EnumRulesTypes.FAN, criteria, true, applianceRules.getModelRules().trim());
                            else
                                uiRulesCallBack.onRulesAppliedError("high", EnumRulesTypes.FAN, criteria);
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError("high", EnumRulesTypes.FAN, criteria);
                    }
                }
                else if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("I"))
                {
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "powerwtempwmodewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            if (codeParts.length > 1)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[1], EnumRulesTypes.TEMP, criteria, true, applianceRules.getModelRules().trim());
                            else
                            {
                                if (applianceEntity.getIsFahrenheit() == 1)
                                    uiRulesCallBack.onRulesAppliedError("78", EnumRulesTypes.TEMP, criteria);
                                else
                                    uiRulesCallBack.onRulesAppliedError("26", EnumRulesTypes.TEMP, criteria);
                            }
                        }
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError("78", EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError("26", EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "powerwtempwmodewfan");
                        // Swing is sent as the raw, untrimmed lookup result.
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp, EnumRulesTypes.SWING, criteria, true, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError("auto", EnumRulesTypes.SWING, criteria);
                    }
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "powerwtempwmodewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            if (codeParts.length > 3)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[3], EnumRulesTypes.FAN, criteria, true, applianceRules.getModelRules().trim());
                            else
                                uiRulesCallBack.onRulesAppliedError("high", EnumRulesTypes.FAN, criteria);
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError("high", EnumRulesTypes.FAN, criteria);
                    }

                }
                else if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("K"))
                {
                    // The K branch reads temp from index 0 and falls back to the enum defaults.
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "tempwmodewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Only an empty split or a null lookup reaches the temp fallback here.
                            if (codeParts.length > 0)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[0], EnumRulesTypes.TEMP, criteria, true, applianceRules.getModelRules().trim());
                            else
                            {
                                if (applianceEntity.getIsFahrenheit() == 1)
                                    uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                                else
                                    uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                            }
                        }
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "tempwmodewfan");
                        // The whole trimmed value is sent as SWING.
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.SWING, criteria, true, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.SWING.getDefaultValue(), EnumRulesTypes.SWING, criteria);
                    }
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "tempwmodewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Fan needs at least three parts, since it is read from index 2.
                            if (codeParts.length > 2)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[2], EnumRulesTypes.FAN, criteria, true, applianceRules.getModelRules().trim());
                            else
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.FAN.getDefaultValue(), EnumRulesTypes.FAN, criteria);
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.FAN.getDefaultValue(), EnumRulesTypes.FAN, criteria);
                    }
                }
                else if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("G"))
                {
                    // Mode and fan come from the "modewfan" value before temp and swing are looked
                    // up.
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "modewfan");
                        if (temp != null)
                        {
                            codeParts = AppUtils.splitConversion(temp.trim(), ",");
                            // Index 0 is sent as MODE and index 1 as FAN; each check stands alone.
                            if (codeParts.length > 0)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[0], EnumRulesTypes.MODE, criteria, true, applianceRules.getModelRules().trim());
                            if (codeParts.length > 1)
                                uiRulesCallBack.onRulesAppliedSuccess(codeParts[1], EnumRulesTypes.FAN, criteria, true, applianceRules.getModelRules().trim());
                        }
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.FAN.getDefaultValue(), EnumRulesTypes.FAN, criteria);
                    }
                    // Temp is looked up under "temp" and sent whole and trimmed.
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "temp");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.TEMP, criteria, true, applianceRules.getModelRules().trim());
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "swing");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.SWING, criteria, true, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.SWING.getDefaultValue(), EnumRulesTypes.SWING, criteria);
                    }
                }
                else
                {
                    // Catch-all branch: whole trimmed values under "temp", "swing" and "fanspeed",
                    // with enum fallbacks.
                    if (!finalRules[0].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[0], "temp");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.TEMP, criteria, true, applianceRules.getModelRules().trim());
                        else
                        {
                            if (applianceEntity.getIsFahrenheit() == 1)
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                            else
                                uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.TEMP.getDefaultValue(), EnumRulesTypes.TEMP, criteria);
                        }
                    }
                    if (!finalRules[1].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[1], "swing");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.SWING, criteria, true, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.SWING.getDefaultValue(), EnumRulesTypes.SWING, criteria);
                    }
                    // The fan key from model rules index 2 is looked up under "fanspeed".
                    if (!finalRules[2].equalsIgnoreCase("default"))
                    {
                        String temp = codesRulesRepository.getCodeValue(DeviceInfo.deviceBasicInfo, applianceEntity.getApplianceId(), finalRules[2], "fanspeed");
                        if (temp != null)
                            uiRulesCallBack.onRulesAppliedSuccess(temp.trim(), EnumRulesTypes.FAN, criteria, true, applianceRules.getModelRules().trim());
                        else
                            uiRulesCallBack.onRulesAppliedError(EnumDefaultSettingValue.FAN.getDefaultValue(), EnumRulesTypes.FAN, criteria);
                    }
                }

                // Builds one flag per UI rule part, in the same order as the parts.
                int tempVisibility[] = new int[rulesVisibility.length];
                for (int i = 0; i < rulesVisibility.length; i++)
                {
                    // DEFAULT or VANISH matches give 1 only for a "default" entry, ignoring case
                    // after trimming, and 0 otherwise. Any other entry gets 1.
                    if (rulesVisibility[i].equals(EnumUiRuleValues.DEFAULT.getRuleVal()) || rulesVisibility[i].equals(EnumUiRuleValues.VANISH.getRuleVal()))
                    {
                        tempVisibility[i] = rulesVisibility[i].trim().equalsIgnoreCase("default") ? 1 : 0;
                    }
                    else
                    {
                        tempVisibility[i] = 1;
                    }
                }
                // The int array goes first, with the trimmed model rules text.
                uiRulesCallBack.rulesVisibility(tempVisibility, criteria, applianceRules.getModelRules().trim());
                // The string parts are sent with the trimmed model rules text, the same text sent
                // with the int array, where the other two methods send the UI rules text.
                uiRulesCallBack.rulesVisibility(rulesVisibility, criteria, applianceRules.getModelRules().trim());
            }
            else
                uiRulesCallBack.onRulesAppliedError("", EnumRulesTypes.ERROR, criteria);
        }
        catch (Exception e)
        {
            // Prints the trace and then sends the empty ERROR callback to the listener.
            e.printStackTrace();
            uiRulesCallBack.onRulesAppliedError("", EnumRulesTypes.ERROR, criteria);
        }
    }

    /**
     * Leaves uiRulesCallBack null. Every apply method reports through that field, including inside
     * its catch block, so an instance built this way has no listener for them to call.
     */
    public UiRulesUtils()
    {
    }
}
