/*
 * Computes wheel scroll as a long; by default, wheel input counts as imprecise and smooth
 * scrolling is enabled.
 */
package app.core;

public interface MouseWheelScrollBehavior
{
  public abstract long calculateMouseWheelScroll_8xgXZGE(ScreenDensity density, PointerEventInfo event, long bounds);
  
  public default boolean isPreciseWheelScroll(PointerEventInfo event)
  {
    return false;
  }
  
  public default boolean isSmoothScrollingEnabled()
  {
    return true;
  }
}
