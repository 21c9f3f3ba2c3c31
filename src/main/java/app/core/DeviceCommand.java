/*
 * Pairs each command constant with a fixed string label returned by getCommand.
 */
package app.core;

public enum DeviceCommand {
    SETTING("Settings"),
    ACTION("Action"),
    MY_RULES("MYRULES"),
    /**
     * Only letter case separates this string from MY_RULES.
     */
    MY_RULES_UPDATED("MyRules"),
    TEST_COMMAND("TestCommand");

    private String command;

    DeviceCommand(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}
