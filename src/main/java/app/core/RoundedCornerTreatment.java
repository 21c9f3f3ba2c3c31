/*
 * Corner treatment that draws a quarter-style circular arc whose size is interpolation times the
 * radius argument of getCornerPath.
 */
package app.core;

public class RoundedCornerTreatment extends CornerTreatment {
    float radius;

    public RoundedCornerTreatment() {
        this.radius = -1.0f;
    }

    @Deprecated
    public RoundedCornerTreatment(float radius) {
        this.radius = radius;
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        // For example, interpolation 0.5 and radius 20 give a 10-unit corner, so the arc fits a 20
        // by 20 box starting at 180 degrees.
        float cornerSize = interpolation * radius;
        shapePath.reset(0.0f, cornerSize, 180.0f, 180.0f - angle);
        float f = cornerSize * 2.0f;
        shapePath.addArc(0.0f, 0.0f, f, f, 180.0f, angle);
    }
}
