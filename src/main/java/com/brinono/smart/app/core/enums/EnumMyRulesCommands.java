/*
 * Maps each rules constant to a fixed command string. OLD-prefixed constants hold upper-case
 * strings such as ENABLE, while their partners hold camel-case ones such as RuleStatus.
 */
package com.brinono.smart.app.core.enums;

public enum EnumMyRulesCommands {
    SETTING("Settings"),
    ACTION("Action"),
    MY_RULES("MYRULES"),
    MY_RULES_UPDATED("MyRules"),
    TEST_COMMAND("TestCommand"),
    CMD_OLD_ENABLE("ENABLE"),
    CMD_ENABLE("RuleStatus"),
    CMD_OLD_RULE_LIMIT("LIMIT"),
    CMD_RULE_LIMIT("RuleLimit"),
    CMD_OLD_RULE_TYPE("TYPE"),
    CMD_RULE_TYPE("RuleType");

EnumMyRulesCommands(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    private String command;

}
