package app.core;

/**
 * Public interface for listening to rollouts state changes.
 *
 * <p>Implementations of this interface receive updates whenever the rollouts state changes.
 */
public interface RolloutsStateListener {

  /**
   * Called when the rollouts state changes.
   *
   * @param state The updated rollouts state.
   */
  public void onRolloutsStateChanged( RolloutState state);
}
