package app.core;

/** An {@link EdgeTreatment} that draws a pointed marker at the center of an edge. */
public final class CornerEdgeTreatment extends EdgeTreatment {

  private final float radius;

  /**
   * @param radius the radius used to size the marker
   */
  public CornerEdgeTreatment(float radius) {
    // Stored 0.001 below the given value, so every point uses the slightly smaller radius.
    this.radius = radius - 0.001F;
  }

  @Override
  public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
    // With radius 10: offset ≈ 7.07, pathOffset ≈ 7.07, apex y ≈ -4.14. Both sides rise 7.07 over
    // 7.07, so the marker forms a right angle.
    float offset = (float) (radius * Math.sqrt(2) / 2);
    float pathOffset = (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(offset, 2));

    shapePath.reset(center - offset, (float) -(radius * Math.sqrt(2) - radius) + pathOffset);
    shapePath.lineTo(center, (float) -(radius * Math.sqrt(2) - radius));
    shapePath.lineTo(
        center + offset, (float) -(radius * Math.sqrt(2) - radius) + pathOffset);
  }

  @Override
  boolean forceIntersection() {
    return true;
  }
}
