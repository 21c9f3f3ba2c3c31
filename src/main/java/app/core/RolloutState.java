/*
 * Abstract holder of rollout assignments; create wraps the given set in a SimpleRolloutState.
 */
package app.core;

import java.util.Set;

public abstract class RolloutState {
  public abstract Set<RolloutAssignment> getRolloutAssignments();

  public static RolloutState create(Set<RolloutAssignment> rolloutAssignments) {
    return new SimpleRolloutState(rolloutAssignments);
  }
}
