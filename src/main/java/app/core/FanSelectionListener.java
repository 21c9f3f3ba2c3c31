package app.core;

public interface FanSelectionListener {

    /**
     * Receives the rule item and the device the fan selection applies to.
     */
    void onFanSelection(RuleItem ruleItem, EntityDevice entityDevice);
}
