package app.core;

/**
 * Wraps another treatment. Intersection behaviour is passed through unchanged.
 */
public final class OffsetEdgeTreatment extends EdgeTreatment {
    private final EdgeTreatment other;
    private final float offset;

    @Override
    boolean forceIntersection() {
        return this.other.forceIntersection();
    }

    public OffsetEdgeTreatment(EdgeTreatment edgeTreatment, float offset) {
        this.other = edgeTreatment;
        this.offset = offset;
    }

    // Delegates to the wrapped treatment with the second coordinate shifted by the offset.
    @Override
    public void getEdgePath(float length, float position, float progress, ShapePath shapePath) {
        // For example, position 10 with offset 4 reaches the wrapped treatment as 6.
        this.other.getEdgePath(length, position - this.offset, progress, shapePath);
    }
}
