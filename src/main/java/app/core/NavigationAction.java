package app.core;

import android.os.Bundle;

/**
 * Pairs a navigation action id with its arguments bundle.
 */
public interface NavigationAction {
  int getActionId();

  Bundle getArguments();
}
