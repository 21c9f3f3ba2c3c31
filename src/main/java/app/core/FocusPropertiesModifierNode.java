/*
 * Declares a delegatable modifier node that takes focus properties and returns its node.
 */
package app.core;

public abstract interface FocusPropertiesModifierNode extends DelegatableModifierNode
{
  public abstract void applyFocusProperties(androidx.compose.ui.focus.h focusProperties);
  
  @Override
  public abstract androidx.compose.ui.i.c getNode();
}
