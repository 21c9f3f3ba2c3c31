package com.brinono.smart.app.core.callbacks;

import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumRulesUtils;

/**
 * Screens that apply an appliance's UI rules (UiRulesUtils): told the value a rule gives or that
 * it could not be applied, and which controls the rules show (one flag or value per control).
 */
public interface UiRulesCallBack {
    void onRulesAppliedSuccess(String value, EnumRulesTypes rulesTypes, EnumRulesUtils rulesUtils, boolean isRuleApplied, String rules);

    void onRulesAppliedError(String value, EnumRulesTypes rulesTypes, EnumRulesUtils rulesUtils);

    void rulesVisibility(int[] visibility, EnumRulesUtils rulesUtils, String rules);

    void rulesVisibility(String[] values, EnumRulesUtils rulesUtils, String rules);
}
