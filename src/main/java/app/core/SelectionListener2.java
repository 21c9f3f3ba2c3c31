/*
 * Single-method callback that passes a RuleItem together with an on/off flag.
 */
package app.core;

public interface SelectionListener2 {
    void onSwingSelectionListener(RuleItem action, boolean isOn);
}
