/*
 * Single-method callback interface that hands an ItemPayload to its implementer.
 */
package app.core;

public interface EventCallback {
  void onEvent(ItemPayload payload);
}
