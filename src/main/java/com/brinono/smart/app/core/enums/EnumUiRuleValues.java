/*
 * Maps DEFAULT and VANISH to the lower-case rule strings default and vanish, which callers read
 * through getRuleVal.
 */
package com.brinono.smart.app.core.enums;

public enum EnumUiRuleValues {
    DEFAULT("default"),
    VANISH("vanish");
    private String ruleVal;

    EnumUiRuleValues(String ruleVal) {
        this.ruleVal = ruleVal;
    }

    public String getRuleVal() {
        return ruleVal;
    }
}
