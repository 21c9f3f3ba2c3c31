/*
 * Callback interface whose single method receives one RuleItem.
 */
package app.core;

public interface ActionSelectionListener {
    void onActionSelectionListener(RuleItem ruleItem);
}
