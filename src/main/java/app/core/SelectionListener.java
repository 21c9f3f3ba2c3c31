/*
 * Joins two listener interfaces into one and redeclares both of their callbacks.
 */
package app.core;

public interface SelectionListener extends ActionSelectionListener, SelectionListener2 {
  @Override
  void onActionSelectionListener(RuleItem ruleAction);

  @Override
  void onSwingSelectionListener(RuleItem ruleAction, boolean isLeftSwing);
}
