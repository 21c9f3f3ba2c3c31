/*
 * Applies a four-character status code from a mini-split device to its stored rule list. One of
 * three digits picks a comfy rule type and template id, matching non-range rules are enabled or
 * disabled, and the updated list is serialized back onto rules.entityDeviceMiniSplit. A code of
 * any other length changes nothing.
 */
package app.core;

import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.List;

public class DeviceRuleSync {
    public static void syncDevRuleAndRuleConfiguration(ApplianceRulesController rules, String input) {
        // The first character is never read; only the last three are parsed, and a non-digit among
        // them makes Integer.parseInt throw NumberFormatException.
        if (input.length() == 4) {
            int comfyValue = 0;
            int devType = 0;
            // Last digit: comfy humidity, second to last: comfy, third to last: comfy max
            int minTymVal = Integer.parseInt(input.substring(input.length() - 1));
            int ohtVal = Integer.parseInt(input.substring(input.length() - 2, input.length() - 1));
            int jihtVal = Integer.parseInt(input.substring(input.length() - 3, input.length() - 2));
            // The last digit wins: for "0120" the last digit is 0, so the next one, 2, selects
            // TYPE_COMFY with comfyValue 2, and the third digit is ignored. If all three are zero,
            // devType stays 0.
            if (minTymVal > 0){
                devType = AppUtils.TYPE_COMFY_HUMIDITY;
                comfyValue = minTymVal;
            }else if (ohtVal > 0) {
                devType = AppUtils.TYPE_COMFY;
                comfyValue = ohtVal;
            } else if (jihtVal > 0) {
                devType = AppUtils.TYPE_COMFY_MAX;
                // Follow-me is cleared only in the comfy max case, before the stored rules are
                // checked, so it happens even when no rules are stored.
                rules.entityDeviceMiniSplit.setDevFollowMe(0);
                comfyValue = jihtVal;
            }
            String myRule = rules.entityDeviceMiniSplit.getMyRules();
            if (myRule == null || myRule.isEmpty()) {
                return; // No rules to update
            }

            ResMyRules.MyRules[] myRules = AppUtils.convertStringToObjects(myRule);
            if (myRules == null || myRules.length == 0) {
                return; // No rules to update
            }
            List<ResMyRules.MyRules> transformedList = new ArrayList<>();
            for (ResMyRules.MyRules rule : myRules) {
                if (rule == null) {
                    continue; // Skip null rules
                }
                // Range rules keep their state but are still copied into the output list.
                if (rule.getRuleType() != AppUtils.TYPE_RANGE) {
                    // With no digit set, every non-range rule is disabled, and resetAllComfy runs
                    // once for each such rule.
                    if (devType==0) {
                        rules.entityDeviceMiniSplit.resetAllComfy();
                        rule.setIsEnabled(0);
                    } else if (rule.getRuleType() == devType) {
                        if (rule.getTemplateId() == comfyValue) {
                            rule.setIsEnabled(1);
                        } else {
                            rule.setIsEnabled(0);
                        }
                        // Runs for each rule of that type, enabled or not, and stores the applied
                        // digit as the enabled id.
                        if (rule.getRuleType() == AppUtils.TYPE_COMFY) {
                            rules.entityDeviceMiniSplit.setComfyTempEnabled(comfyValue);
                        } else if (rule.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                            rules.entityDeviceMiniSplit.setComfyHumidityEnabled(comfyValue);
                        } else if (rule.getRuleType() == AppUtils.TYPE_COMFY_MAX) {
                            rules.entityDeviceMiniSplit.setComfyMaxEnabled(comfyValue);
                        }
                    } else {
                        rule.setIsEnabled(0);
                    }
                }
                transformedList.add(rule);
            }
            // Only non-null rules are copied, so an array holding only nulls leaves the stored
            // string untouched.
            if (transformedList.size() > 0) {
                rules.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(transformedList));
            }
        }
    }
}
