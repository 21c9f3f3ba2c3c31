/*
 * Draws a cut corner as one straight edge from distance size along one side to distance size along
 * the other, where size is interpolatedSize times radius.
 */
package app.core;

public class CutCornerTreatment extends CornerTreatment {
    float size;

    public CutCornerTreatment() {
        this.size = -1f;
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolatedSize, float radius) {
        float size = interpolatedSize * radius;
        shapePath.reset(0.0f, size, 180.0f, 180.0f - angle);
        // sin(90 - angle) equals cos(angle); at angle 90 the end point is (size, 0), giving a
        // diagonal from (0, size).
        shapePath.lineTo(((float)(((double)size) * Math.sin(Math.toRadians(((double)angle))))), ((float)(((double)size) * Math.sin(Math.toRadians(((double)(90f - angle)))))));
    }

    @Deprecated
    public CutCornerTreatment(float size) {
        this.size = size;
    }
}
