/*
 * Single-method contract that measures using a ComposeLayoutFactory and returns a PlaceableSize.
 */
package app.core;

public interface MeasureProvider {
  PlaceableSize measure(ComposeLayoutFactory paramComposeLayoutFactory);
}
