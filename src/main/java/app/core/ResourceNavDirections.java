/*
 * Navigation action identified only by its id: equality and hash use actionId alone, so two
 * instances with the same id are equal whatever their bundles hold.
 */
package app.core;

import android.os.Bundle;

/**
 * A navigation action that carries only its id, with an empty arguments bundle.
 */
public final class ResourceNavDirections implements NavigationAction {
  private final int actionId;
  private final Bundle arguments = new Bundle();

  public ResourceNavDirections(int actionId) {
    this.actionId = actionId;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    // Returns the same mutable Bundle on every call.
    return arguments;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ResourceNavDirections && ((ResourceNavDirections) other).actionId == actionId;
  }

  @Override
  public int hashCode() {
    // For example, id 5 hashes to 36.
    return 31 + actionId;
  }
}
