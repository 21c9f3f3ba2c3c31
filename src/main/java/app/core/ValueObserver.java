package app.core;

import androidx.annotation.Nullable;

/** Receives change notifications for an observed value. */
public interface ValueObserver<T extends Object> {
  /**
   * Called when the observed value changes.
   *
   * @param value the new value
   */
  public void onChanged(@Nullable T value);
}
