/*
 * Mutable holder for two control points and a vertex, each a PointF that the setters update in
 * place rather than replace.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public class CubicCurveSegment {
    private final PointF controlPoint1;
    private final PointF controlPoint2;
    private final PointF vertex;

    /**
     * Keeps the given PointF objects themselves, so later changes made through either reference
     * show up in both places.
     */
    public CubicCurveSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    public CubicCurveSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Returns the live internal point, so writing to it changes this segment directly.
     */
    public PointF getControlPoint1() {
        return this.controlPoint1;
    }

    public PointF getControlPoint2() {
        return this.controlPoint2;
    }

    public PointF getVertex() {
        return this.vertex;
    }

    public void setControlPoint1(float x, float y) {
        this.controlPoint1.set(x, y);
    }

    public void setControlPoint2(float x, float y) {
        this.controlPoint2.set(x, y);
    }

    /**
     * Copies coordinates rather than references, so afterwards the two segments share no PointF
     * and can change independently.
     */
    public void setFrom(CubicCurveSegment cubicCurveSegment) {
        PointF vertex = cubicCurveSegment.vertex;
        setVertex(vertex.x, vertex.y);
        PointF controlPoint1 = cubicCurveSegment.controlPoint1;
        setControlPoint1(controlPoint1.x, controlPoint1.y);
        PointF controlPoint2 = cubicCurveSegment.controlPoint2;
        setControlPoint2(controlPoint2.x, controlPoint2.y);
    }

    public void setVertex(float x, float y) {
        this.vertex.set(x, y);
    }

    /**
     * Uses the default locale, which the lint suppression accepts; each value gets two decimals,
     * so a vertex at (1, 0.5) prints as v=1.00,0.50 in a locale with a dot separator.
     */
    @Override
    @SuppressLint({"DefaultLocale"})
    public String toString() {
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", Float.valueOf(this.vertex.x), Float.valueOf(this.vertex.y), Float.valueOf(this.controlPoint1.x), Float.valueOf(this.controlPoint1.y), Float.valueOf(this.controlPoint2.x), Float.valueOf(this.controlPoint2.y));
    }
}
